/*
 * Runs a configured chain of up to ten step programs over the caller's 400-entry table sk, and
 * regroups the table between steps. letpas gets the step codes from the SFC and SFS tables. For
 * each non-blank code, esepas reads the SFP table and calls the step program named there, passing
 * sk with the group bounds kin/kfi and the count ktota that kinkfi derives. After each step sk is
 * sorted and the bounds are recomputed, and the chain stops early when no group remains. Finally
 * each flag-"2" entry's group field is moved into its position field; when the first parameter is
 * non-blank, the RCLRSC and CLRPFM commands run first and SFOT12 is called at the end.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "SFOT10")
public class SFOT10 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	public static enum TAG {G9MAIN};
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bua3;
	@Inject private ua3LC8 lc8;
	@Inject private ua3RITES rites;
	
	// Costanti del programma
	@DataDef(length=10, value="SFOT10    ") private QCharacter programName;
	@DataDef(length=10, value="SFSRC     ") private QCharacter sourceFile;
	
	// Schiere
	@DataDef(dimension = 400, length = 26) private QArray<QCharacter> sk;
	/**
	 * Holds up to ten step codes, copied from the SFS element by £kcsfs; a blank code is skipped
	 * in _main's step loop.
	 */
	@DataDef(dimension = 10, length = 3) private QArray<QCharacter> t$p;
	/**
	 * Holds six numeric step parameters, copied from the SFP element by £kcsfp and passed to each
	 * step program.
	 */
	@DataDef(dimension = 6, precision = 7, scale = 2, packed = true) private QArray<QDecimal> tpa;
	/**
	 * Hold, in slot n of kin and kfi, the first and last sk index of the n-th group found by
	 * kinkfi; ktota tells how many slots are filled.
	 */
	@DataDef(dimension = 200, precision = 4, packed = true) private QArray<QDecimal> kin;
	@DataDef(dimension = 200, precision = 4, packed = true) private QArray<QDecimal> kfi;
	
	// Strutture dati
	public static class ua3MU_SFOT10_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=26) @Overlay(position=1) public QCharacter dstutt;
			@DataDef(length=1) @Overlay(position=1) public QCharacter dsflag;
			@DataDef(precision=8) @Overlay(position=2) public QDecimal dsdata;
			@DataDef(precision=6) @Overlay(position=10) public QDecimal dsgrup;
			@DataDef(precision=4) @Overlay(position=16) public QDecimal dsposi;
			@DataDef(precision=7) @Overlay(position=20) public QDecimal dsnrek;
	}
	private ua3MU_SFOT10_1 muSfot101;
	public static class SFS$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3) @Overlay(position=1) public QCharacter t$p001;
		@DataDef(length=3) @Overlay(position=4) public QCharacter t$p002;
		@DataDef(length=3) @Overlay(position=7) public QCharacter t$p003;
		@DataDef(length=3) @Overlay(position=10) public QCharacter t$p004;
		@DataDef(length=3) @Overlay(position=13) public QCharacter t$p005;
		@DataDef(length=3) @Overlay(position=16) public QCharacter t$p006;
		@DataDef(length=3) @Overlay(position=19) public QCharacter t$p007;
		@DataDef(length=3) @Overlay(position=22) public QCharacter t$p008;
		@DataDef(length=3) @Overlay(position=25) public QCharacter t$p009;
		@DataDef(length=3) @Overlay(position=28) public QCharacter t$p010;
	}
	private SFS$DS sfsDs;
	public static class SFP$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision=7, scale=2) @Overlay(position=1) public QDecimal tpa01;
		@DataDef(precision=7, scale=2) @Overlay(position=8) public QDecimal tpa02;
		@DataDef(precision=7, scale=2) @Overlay(position=15) public QDecimal tpa03;
		@DataDef(precision=7, scale=2) @Overlay(position=22) public QDecimal tpa04;
		@DataDef(precision=7, scale=2) @Overlay(position=29) public QDecimal tpa05;
		@DataDef(precision=7, scale=2) @Overlay(position=36) public QDecimal tpa06;
		@DataDef(length=3) @Overlay(position=43) public QCharacter t$nt01;
		@DataDef(length=3) @Overlay(position=46) public QCharacter t$nt02;
		@DataDef(length=3) @Overlay(position=49) public QCharacter t$nt03;
		@DataDef(length=3) @Overlay(position=52) public QCharacter t$nt04;
		@DataDef(length=3) @Overlay(position=55) public QCharacter t$nt05;
		@DataDef(length=3) @Overlay(position=58) public QCharacter t$nt06;
		@DataDef(length=10) @Overlay(position=61) public QCharacter t$pgpa;
		@DataDef(length=2) @Overlay(position=71) public QCharacter t$palf;
	}
	private SFP$DS sfpDs;
	public static class SFC$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=6) @Overlay(position=1) public QCharacter t$sfco;
		@DataDef(length=2) @Overlay(position=7) public QCharacter t$sfcs;
		@DataDef(length=6) @Overlay(position=9) public QCharacter t$sfc1;
		@DataDef(length=6) @Overlay(position=15) public QCharacter t$sfc2;
		@DataDef(length=6) @Overlay(position=21) public QCharacter t$sfc3;
		@DataDef(length=3) @Overlay(position=27) public QCharacter t$sfcf;
		@DataDef(length=1) @Overlay(position=30) public QCharacter t$sfct;
		@DataDef(length=1) @Overlay(position=31) public QCharacter t$sfcu;
	}
	private SFC$DS sfcDs;
	public static class ua3MU_SFOT10_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=15) @Overlay(position=1) public QCharacter u$cocl;
	}
	/**
	 * The 15-character code held in £udlda is the first key tried for the SFC lookup.
	 */
	@Overlay(name="£udlda") private ua3MU_SFOT10_2 muSfot102;
	
	// Campi di comodo
	@DataDef(precision=3, packed=true) private QDecimal numpas;
	@DataDef(length=10) private QCharacter $$par1;
	@DataDef(length=10) private QCharacter $$par2;
	@DataDef(length=6) private QCharacter aaa006;
	@DataDef(precision=15, scale=5, packed=true) private QDecimal len;
	@DataDef(length=15) private QCharacter aaa015;
	@DataDef(precision=4, packed=true) private QDecimal jc;
	@DataDef(precision=4, packed=true) private QDecimal oldgru;
	@DataDef(precision=4, packed=true) private QDecimal jsk;
	@DataDef(precision=3, packed=true) private QDecimal ktota;
	@DataDef(precision=3, packed=true) private QDecimal jp;
	
	/**
	 * The caller passes the lc8 fields, the sk table and two ten-character parameters, in that
	 * order; sk is modified here, and the same fields are handed on to every step program.
	 */
	@Entry
	public QData []_params() {
		
		return new QData []{lc8.q£d8, lc8.q£gs, lc8.q£ns, lc8.q£no, lc8.q£oo, lc8.q£nr,
			   lc8.q£or, lc8.q£pu, lc8.q£ou, lc8.q£orar, sk, $$par1, $$par2};
	}
	
	@Main
	public void _main() {
		
	        letpas();
	        // With no first step code there is nothing to run, so control jumps straight to the
	        // end and skips both the commands and the SFOT12 call.
	        if(t$p.get(1).eq(Specials.BLANK))
	        	qRPJ.qJump(TAG.G9MAIN);
	        
	        // A non-blank first parameter turns on both the commands in pularc and the final
	        // SFOT12 call.
	        if ($$par1.ne(Specials.BLANK))
	        	pularc();
	        
	        // Bounds are computed once before the loop, so the first step program already gets
	        // kin, kfi and ktota for the incoming sk.
	        kinkfi();
	        numpas.eval(0);
	        jp.eval(1);
	        while(qRPJ.qRunnable() && jp.le(10)) {
	        
	        if(t$p.get(jp).ne(Specials.BLANK)) {
	        
	        esepas();
	        // Sorting orders the entries by all 26 characters, flag first, so kinkfi must rebuild
	        // the bounds before the next step uses them.
	        sk.sorta();
	        kinkfi();
	        // When kinkfi finds no flag-"2" entry, later steps would have no group to work on, so
	        // the remaining step codes are not run.
	        if(ktota.eq(0)) break;}
	        
	        jp.plus(1);}
	        
	        // sposta il gruppo nella posizione e azzera il gruppo
	        jsk.eval(1);
	        while(qRPJ.qRunnable() && jsk.le(400)) {
	        
	        muSfot101.dstutt.movel(sk.get(jsk));
	        // Every esepas is followed by kinkfi, which sets each flag-"2" entry's group field to
	        // that entry's own index, so the index becomes the position here; for example, the
	        // entry at index 7 ends with position 7 and group 0.
	        if(muSfot101.dsflag.eq("2")) {
	        muSfot101.dsposi.eval(muSfot101.dsgrup);
	        muSfot101.dsgrup.eval(0);
	        sk.get(jsk).movel(muSfot101.dstutt);
	           	}
	        else if(muSfot101.dsflag.ge("4")) break;
	        
	        jsk.plus(1);}
	        
	        if ($$par1.ne(Specials.BLANK))
	           	qRPJ.qCall("SFOT12", new QData[]{sk});
	        
	        // The lines after the label run on every path, including the early jump when no step
	        // is configured.
	        qRPJ.qLabel(TAG.G9MAIN);
	        qRPJ.qINLR.eval(Specials.ON);
	
	}
	
	/**
	 * Copies the ten step codes of the SFS element into t$p in order; if the lookup failed, sfsDs
	 * was cleared and the codes come out blank.
	 */
	public void £kcsfs() {
		t$p.get(1).movel(sfsDs.t$p001);
		t$p.get(2).movel(sfsDs.t$p002);
		t$p.get(3).movel(sfsDs.t$p003);
		t$p.get(4).movel(sfsDs.t$p004);
		t$p.get(5).movel(sfsDs.t$p005);
		t$p.get(6).movel(sfsDs.t$p006);
		t$p.get(7).movel(sfsDs.t$p007);
		t$p.get(8).movel(sfsDs.t$p008);
		t$p.get(9).movel(sfsDs.t$p009);
		t$p.get(10).movel(sfsDs.t$p010);
	}
	
	/**
	 * Copies the six step parameters of the SFP element into tpa; if the lookup failed, sfpDs was
	 * cleared and the values are zero.
	 */
	public void £kcsfp() {
		tpa.get(1).movel(sfpDs.tpa01);
		tpa.get(2).movel(sfpDs.tpa02);
		tpa.get(3).movel(sfpDs.tpa03);
		tpa.get(4).movel(sfpDs.tpa04);
		tpa.get(5).movel(sfpDs.tpa05);
		tpa.get(6).movel(sfpDs.tpa06);
	}
	
	public void £inizi() {
	
	}
	
	/**
	 * Finds the step list in two table reads: the SFC element keyed by the £udlda code, or else
	 * element "**", gives the code t$sfco, which keys the SFS element that holds the ten step
	 * codes. Indicator 35 is tested again after each read, because it reports whether that read
	 * found its element.
	 */
	public void letpas() {
		
	   	rites.£ritst.movel("SFC  ");
	        // The true flag pads the key with blanks, so nothing of an earlier key remains.
	        rites.£ritel.<QCharacter>movel(muSfot102.u$cocl, true);
	        rites.£rites();
	        if(qRPJ.qIN.get(35).eq(Specials.ON)) sfcDs.clear();
	        if(qRPJ.qIN.get(35).eq(Specials.OFF)) sfcDs.movel(rites.£ritli);
	        // se non trovato, riprova con l'elemento generico "**"
	        if(qRPJ.qIN.get(35).eq(Specials.ON)) rites.£ritel.movel("**", true);
	        if(qRPJ.qIN.get(35).eq(Specials.ON)) rites.£rites();
	        if(qRPJ.qIN.get(35).eq(Specials.ON)) sfcDs.clear();
	        if(qRPJ.qIN.get(35).eq(Specials.OFF)) sfcDs.movel(rites.£ritli);
	        // A missing or blank SFC code defaults to "*", so the SFS lookup always has a key.
	        if(qRPJ.qIN.get(35).eq(Specials.ON) || sfcDs.t$sfco.eq(Specials.BLANK))
	        	sfcDs.t$sfco.movel("*", true);
	        
	        rites.£ritst.movel("SFS  ");
	        rites.£ritel.<QCharacter>movel(sfcDs.t$sfco, true);
	        rites.£rites();
	        if(qRPJ.qIN.get(35).eq(Specials.ON)) sfsDs.clear();
	        if(qRPJ.qIN.get(35).eq(Specials.OFF)) sfsDs.movel(rites.£ritli);
	   
	        £kcsfs();
	        
	        // A missing SFS element blanks the whole step list, which sends _main straight to its
	        // end.
	        if(qRPJ.qIN.get(35).eq(Specials.ON)) t$p.movea(Specials.BLANK);
	}
	
	/**
	 * Passes each command string and its length to the program named by mub.£excmd. The length
	 * must match the text: 6 for RCLRSC and 15 for the CLRPFM command with its file name.
	 */
	public void pularc() { 
	   	
	   	aaa006.eval("RCLRSC");
	        len.eval(6);
	        qRPJ.qCall(mub.£excmd.s(), new QData[]{aaa006, len});
	   	
	   	aaa015.cat("CLRPFM ", "SFWKO00F");
	        len.eval(15);
	        qRPJ.qCall(mub.£excmd.s(), new QData[]{aaa015, len});
	   	
	}
	
	/**
	 * Reads the SFP element for the step code t$p(jp), so _main's loop must set jp before the
	 * call.
	 */
	public void esepas() {
		
	   	rites.£ritst.movel("SFP  ");
	        // The movel below does not pad, so the key is blanked first; otherwise a shorter code
	        // would keep trailing characters of the previous key.
	        rites.£ritel.move(Specials.BLANK);
	        rites.£ritel.<QCharacter>movel(t$p.get(jp));
	        rites.£rites();
	   	
	   	if(qRPJ.qIN.get(35).eq(Specials.ON)) sfpDs.clear();
	        if(qRPJ.qIN.get(35).eq(Specials.OFF)) sfpDs.movel(rites.£ritli);
	        £kcsfp();
	        
	        // esegue il programma del passo, se definito
	        if(qRPJ.qIN.get(35).eq(Specials.OFF) && sfpDs.t$pgpa.ne(Specials.BLANK)) {
	            numpas.plus(1);
	            qRPJ.qCall(sfpDs.t$pgpa.s(), new QData[]{
	            		   numpas,
	            		   tpa,
	                       lc8.q£d8, lc8.q£gs,
	                       lc8.q£ns, lc8.q£no,lc8.q£oo, lc8.q£nr, lc8.q£or, lc8.q£pu,
	                       lc8.q£ou, lc8.q£orar,
	            		   sk, ktota, kin, kfi,
	            		   sfpDs.t$palf,
	            		   $$par1, $$par2});
	        }
	}
	
	/**
	 * Scans the flag-"2" entries that come before the first flag of "4" or higher. A change of
	 * group value opens a slot whose kin and kfi are the group's first and last index, and each
	 * entry's group field is then overwritten with its own index. A slot advances only past a
	 * group of two or more entries, so a one-entry group is overwritten by the next one. Example:
	 * groups 5,5,7,9 at indexes 1-4 give slot 1 as 1-2; 7 takes slot 2 as 3-3; 9 then overwrites
	 * it as 4-4; ktota is 2.
	 */
	public void kinkfi() {
	   	kin.eval(0);
	   	kfi.eval(0);
	   	jc.eval(0);
	        // Starting at -1 means a first entry with group 0 still counts as a new group.
	        oldgru.eval(-1);
	        jsk.eval(1);
	        while(qRPJ.qRunnable() && jsk.le(400)) {
	        
	        muSfot101.dstutt.movel(sk.get(jsk));
	        if(muSfot101.dsflag.eq("2")) {
	        
	        // nuovo gruppo: registra l'indice iniziale
	        if(muSfot101.dsgrup.ne(oldgru)) {
	        oldgru.eval(muSfot101.dsgrup);
	        // jc is tested first, so kin and kfi are never read at index 0 before the first slot
	        // exists.
	        if(jc.eq(0) || kin.get(jc).ne(kfi.get(jc))) jc.plus(1);
	        kin.get(jc).eval(jsk);}
	        kfi.get(jc).eval(jsk);
	        muSfot101.dsgrup.eval(jsk);
	        sk.get(jsk).movel(muSfot101.dstutt);
	        }
	        else if(muSfot101.dsflag.ge("4")) break;
	        jsk.plus(1);}
	        // The count is at most 200, matching kin and kfi, because among the 400 entries a slot
	        // advances only past a group of at least two entries.
	        ktota.eval(jc);
	   	
	}
}
