/*
 * Writes records to modirFile that pair codes taken from table entries read through ritesModule,
 * unless muModule's £pdspr is above zero; in that case it only copies its three built-in tables to
 * the output parameters. _main calls costdo, cosmdo and costrg in that order. Each one opens a
 * read with mode P, loops with mode L until indicator 35 is on, and fills fields on the shared
 * record before handing it to scrrec. costdo first gathers V5D entries into three parallel arrays,
 * then reads the V5A entries under each gathered model code. inputTableA, inputTableC and
 * textLines supply text for the written fields, and £iniztr can replace their contents through
 * aModule.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MODI0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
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
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5MODI")
public class V5MODI extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies qRunnable, the indicators qIN 1 and 35, qINLR and the qElem count used below; every
	 * read loop also stops as soon as qRunnable turns false.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	/**
	 * Table reader used by costdo, cosmdo and costrg: callers set £ritst, £ritel and £ritrs, call
	 * £rites, then read £ritli and £ritel and test indicator 35 to end the loop.
	 */
	@Inject private ua3RITES ritesModule;

	/**
	 * Output record set; code fills fields on the current record from get(), and scrrec writes and
	 * clears it.
	 */
	protected transient QRRDataSet<Bua3MODI0F> modirFile;
	
	/**
	 * Passed to aModule as £a£bi_co in all three £iniztr calls.
	 */
	@DataDef(length=10, value="V5MODI    ") private QCharacter modelName;
	@DataDef(length=10, value="V5SRC     ") private QCharacter sourceName;

	/**
	 * Each 70-character entry starts with a 3-character code. movel copies from the left, so a
	 * record field shorter than the entry receives the code first: entry 1 yields TDC, entry 2
	 * TRG, entry 3 CCO and entry 4 GMC. Only entries 1 to 4 are used.
	 */
	@DataDef(dimension=50, length=70, values={
			"TDC  Tipo Documento      TAV5D",
			"TRG  Tipo Riga           TAV5B",
			"CCO  Causale Contabile   **",
			"GMC  Causale movimentaz. TAGMC                               GME",
	}) private QArray<QCharacter> inputTableA;
	@DataDef(dimension=50, length=70) private QArray<QCharacter> outputTableA;
	
	/**
	 * Entry 1 starts with MDC, entry 2 with TRG and entry 3 with ERR. These are the values written
	 * as mçcomt.
	 */
	@DataDef(dimension=50, length=70, values={
			"MDC  Modello Documento   SSV5A       TAV5A**",
			"TRG  Tipo Riga           TAV5B",
			"ERR  Errore              SSV5A",
	}) private QArray<QCharacter> inputTableC;
	@DataDef(dimension=50, length=70) private QArray<QCharacter> outputTableC;
	
	/**
	 * Each entry pairs an inputTableA code with an inputTableC code. The pairs match the
	 * mçasst/mçcomt combinations that costdo (TDC-MDC, TDC-ERR), cosmdo (TRG-MDC, CCO-MDC) and
	 * costrg (GMC-TRG) write.
	 */
	@DataDef(dimension=50, length=10, values={
			"TDC  MDC",
			"TDC  ERR",
			"TRG  MDC",
			"CCO  MDC",
			"GMC  TRG",
	}) private QArray<QCharacter> inputLogs;
	@DataDef(dimension=50, length=10) private QArray<QCharacter> outputLogs;
	
	/**
	 * Parallel arrays filled by costdo's V5D loop. Slot n of each holds data from the nth entry
	 * read, starting at 1, with room for 50.
	 */
	@DataDef(dimension=50, length=3) private QArray<QCharacter> docTypeCodes;
	@DataDef(dimension=50, length=2) private QArray<QCharacter> modelCodes;
	@DataDef(dimension=50, length=3) private QArray<QCharacter> modelDocs;

	/**
	 * Entry 1 is written as mçcok3 on the row whose £ritel equals the entry's t$v5dd. Entry 2 goes
	 * on the fallback record written when a model code has no V5A entries.
	 */
	@DataDef(dimension=10, length=80, values={
			"Assunto",
			"Nessun Modello",
	}) private QArray<QCharacter> textLines;
	
	/**
	 * Overlays for the 100-character £ritli text of V5A, V5B and V5D entries respectively.
	 */
	@DataDef(length=100) private V5A$DS modelLine;
	@DataDef(length=100) private V5B$DS ruleLine;
	@DataDef(length=100) private V5D$DS docTypeLine;
	
	/**
	 * Number of V5D entries costdo stored; rowIndex walks 1..docIndex over the same slots.
	 */
	@DataDef(precision=5, packed=true) private QDecimal docIndex;
	@DataDef(precision=5, packed=true) private QDecimal rowIndex;

	/**
	 * Takes the rightmost 2 characters of £ritst for mçcok1 in cosmdo.
	 */
	@DataDef(length=2) private QCharacter lastStatus;

	/**
	 * Exposes the three output arrays, in this order. _main fills them only on its first branch;
	 * on the other branch they are left untouched.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { outputTableA, outputTableC, outputLogs };
	}

	@Main
	public void _main() {

		// Copy-only branch: no record is written to modirFile. Otherwise the three writers run in
		// sequence, each starting a fresh read with mode P, so their order only decides the order
		// of the written records.
		if (muModule.£mu_£pds_1.£pdspr.gt(0)) {
			outputTableA.movel(inputTableA);
			outputTableC.movel(inputTableC);
			outputLogs.movel(inputLogs);
		} else {
			costdo();
			cosmdo();
			costrg();
		}
		
		qRPJ.qINLR.eval(ON);
	}

	/**
	 * Calls £iniztr only when ££b£2i of bModule's b£2$ds is not BLANK; that same value is passed
	 * to aModule as £a£bi_li.
	 */
	public void £inizi() {
		if(bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		if(bModule.b£2$ds.££b£2i.ne(BLANKS)) {

		}
	}

	/**
	 * Makes three calls of aModule.£a£b with function TRA, differing only in £a£bi_dt and £a£bi_d1
	 * (TAI, TCI and TXT). Each call processes one array: inputTableA, inputTableC and textLines in
	 * turn.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(modelName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S06,20");
		aModule.£a£bdsi.£a£bi_d1.eval("TAI");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);

		// The array goes in through £a£bio together with its element count, and after £a£b
		// returns, £a£bio is copied back. The array therefore holds whatever £a£b left there, and
		// later reads by costdo, cosmdo and costrg see that text.
		aModule.£a£bio.eval(inputTableA);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(inputTableA));
		aModule.£a£b();
		inputTableA.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(modelName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S06,20");
		aModule.£a£bdsi.£a£bi_d1.eval("TCI");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);

		aModule.£a£bio.eval(inputTableC);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(inputTableC));
		aModule.£a£b();
		inputTableC.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(modelName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// Unlike the first two calls, this one uses "TXT" as £a£bi_dt as well as £a£bi_d1.
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);

		aModule.£a£bio.eval(textLines);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(textLines));
		aModule.£a£b();
		textLines.eval(aModule.£a£bio);
	}

	/**
	 * Phase one collects every V5D entry. Phase two, for each collected entry, reads the V5A
	 * entries filed under its model code and writes one TDC-MDC record per entry. If none is
	 * found, it writes a single TDC-ERR record carrying textLines entry 2.
	 */
	public void costdo() {

		// Reset so that a second call starts filling the arrays at slot 1 again.
		docIndex.eval(0);
		
		docTypeCodes.clear();
		modelCodes.clear();
		modelDocs.clear();
		
		// The true flag clears £ritst before placing "V5D" at the left, so no characters from an
		// earlier key remain after it.
		ritesModule.£ritst.movel("V5D", true);
		ritesModule.£ritel.clear();
		ritesModule.£ritrs.movel("P");
		
		ritesModule.£rites();

		while(qRPJ.qRunnable() && qRPJ.qIN.get(35).eq(OFF)) {
			docIndex.plus(1);
			// For a V5D entry, t$v5ds (positions 1-2) becomes the model code that phase two
			// searches under, and t$v5dd (positions 3-5) the £ritel value that gets the mçcok3
			// text.
			docTypeLine.movel(ritesModule.£ritli);
			docTypeCodes.get(docIndex).movel(ritesModule.£ritel);
			modelCodes.get(docIndex).movel(docTypeLine.t$v5ds);
			modelDocs.get(docIndex).movel(docTypeLine.t$v5dd);
			ritesModule.£ritrs.movel("L");
			
			ritesModule.£rites();
		}
		
		// Leaves "V5A" at the left of £ritst. Inside the loop, move right-aligns the 2-character
		// model code, so only the tail of £ritst changes from one model code to the next.
		ritesModule.£ritst.movel("V5A", true);
		
		rowIndex.eval(1);
		
		while(qRPJ.qRunnable() && rowIndex.le(docIndex)) {
			// Indicator 1 records whether this model code produced any V5A record. It is turned
			// off for each new rowIndex and turned on after each write.
			qRPJ.qIN.get(1).eval(OFF);
			ritesModule.£ritst.move(modelCodes.get(rowIndex));
			ritesModule.£ritrs.movel("P");
			ritesModule.£ritel.clear();
			
			ritesModule.£rites();
			
			while(qRPJ.qRunnable() && qRPJ.qIN.get(35).eq(OFF)) {
				
				modelLine.movel(ritesModule.£ritli);
				modirFile.get().mçasst.movel(inputTableA.get(1));
				modirFile.get().mçask1.movel(docTypeCodes.get(rowIndex));
				modirFile.get().mçcomt.movel(inputTableC.get(1));
				modirFile.get().mçcok1.movel(modelCodes.get(rowIndex));
				modirFile.get().mçcok2.movel(ritesModule.£ritel);
				// scrrec clears the record after each write, so mçcok3 stays empty on rows whose
				// £ritel does not match modelDocs.
				if(ritesModule.£ritel.eq(modelDocs.get(rowIndex))) {
					modirFile.get().mçcok3.movel(textLines.get(1));					
				}
				qRPJ.qIN.get(1).eval(ON);
				scrrec();
				
				ritesModule.£ritrs.movel("L");
				ritesModule.£rites();
			}
			
			// Reached with indicator 1 off only when the first read for this model code already
			// set indicator 35.
			if(qRPJ.qIN.get(1).eq(OFF)) {
				
				// The fields are filled and scrrec writes this record at once, which also clears the
				// buffer before the next record.
				modirFile.get().mçasst.movel(inputTableA.get(1));
				modirFile.get().mçask1.movel(docTypeCodes.get(rowIndex));
				// Entry 3 starts with ERR, and mçcok2 is left empty here.
				modirFile.get().mçcomt.movel(inputTableC.get(3));
				modirFile.get().mçcok1.movel(modelCodes.get(rowIndex));
				modirFile.get().mçcok3.movel(textLines.get(2));
				scrrec();
			}
			
			rowIndex.plus(1);
		}
	}

	/**
	 * Reads every V5A entry. It writes a TRG-MDC record when t$v5aa (positions 18-20) is not blank
	 * and a CCO-MDC record when t$v5ah (positions 41-44) is not blank, so one entry yields zero,
	 * one or two records.
	 */
	public void cosmdo() {

		// Fills £ritst with HIVAL and then places "V5A" at the left, so everything after the
		// prefix is HIVAL for the first read.
		ritesModule.£ritst.movel(HIVAL,true);
		ritesModule.£ritst.movel("V5A");
		ritesModule.£ritel.clear();
		ritesModule.£ritrs.movel("P");
		
		ritesModule.£rites();

		while(qRPJ.qRunnable() && qRPJ.qIN.get(35).eq(OFF)) {
			modelLine.movel(ritesModule.£ritli);
			if(modelLine.t$v5aa.ne(BLANKS)) {
				modirFile.get().mçasst.movel(inputTableA.get(2));
				modirFile.get().mçask1.movel(modelLine.t$v5aa);
				modirFile.get().mçcomt.movel(inputTableC.get(1));
				// lastStatus is 2 characters long, and move right-aligns, so it takes the last 2
				// characters of £ritst as left by the latest £rites call.
				lastStatus.move(ritesModule.£ritst);
				modirFile.get().mçcok1.movel(lastStatus);
				modirFile.get().mçcok2.movel(ritesModule.£ritel);
				scrrec();
			}
			if(modelLine.t$v5ah.ne(BLANKS)) {
				modirFile.get().mçasst.movel(inputTableA.get(3));
				modirFile.get().mçask1.movel(modelLine.t$v5ah);
				modirFile.get().mçcomt.movel(inputTableC.get(1));
				lastStatus.move(ritesModule.£ritst);
				modirFile.get().mçcok1.movel(lastStatus);
				modirFile.get().mçcok2.movel(ritesModule.£ritel);
				scrrec();
			}
			
			// £ritst is rebuilt before each mode-L call the same way as before the opening mode-P
			// call.
			ritesModule.£ritst.movel(HIVAL,true);
			ritesModule.£ritst.movel("V5A");
			ritesModule.£ritrs.movel("L");
			
			ritesModule.£rites();
		}
	}

	/**
	 * Reads every V5B entry and writes a GMC-TRG record for each one whose t$v5ba (positions 7-10)
	 * is not blank. The entry's £ritel goes to mçcok1.
	 */
	public void costrg() {

		ritesModule.£ritst.movel(HIVAL,true);
		ritesModule.£ritst.movel("V5B");
		ritesModule.£ritel.clear();
		ritesModule.£ritrs.movel("P");
		
		ritesModule.£rites();
		
		while(qRPJ.qRunnable() && qRPJ.qIN.get(35).eq(OFF)) {
			ruleLine.movel(ritesModule.£ritli);
			if(ruleLine.t$v5ba.ne(BLANKS)) {
				modirFile.get().mçasst.movel(inputTableA.get(4));
				modirFile.get().mçask1.movel(ruleLine.t$v5ba);
				// Entry 2 of inputTableC starts with TRG.
				modirFile.get().mçcomt.movel(inputTableC.get(2));
				modirFile.get().mçcok1.movel(ritesModule.£ritel);
				scrrec();
			}
			
			ritesModule.£ritst.movel(HIVAL,true);
			ritesModule.£ritst.movel("V5B");
			ritesModule.£ritrs.movel("L");
			
			ritesModule.£rites();
		}
	}

	// Writes the current record for application V5, then clears it.
	public void scrrec() {
		
		modirFile.get().mçappl.movel("V5");
		// Callers set every other field on modirFile.get() before calling. The clear that follows
		// means fields a caller skips are empty on the next record.
		modirFile.write();
		modirFile.clear();
	}
	
	/**
	 * Positions are 1-based over the 100-character line. For example, t$v5ah, at position 41 with
	 * length 4, covers positions 41-44, and the next field starts at 45.
	 */
	public static class V5A$DS extends QDataStructWrapper{
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=1) @Overlay(position=1) public QCharacter t$v5av;
		@DataDef(length=2) @Overlay(position=2) public QCharacter t$v5a6;
		@DataDef(length=6) @Overlay(position=4) public QCharacter t$v5an;
		/**
		 * One digit at position 10: the next field begins at 11, so it takes a single character.
		 */
		@DataDef(precision=1) @Overlay(position=10) public QDecimal t$v5aq;
		@DataDef(length=3) @Overlay(position=11) public QCharacter t$v5ac;
		@DataDef(length=1) @Overlay(position=14) public QCharacter t$v5ae;
		@DataDef(length=1) @Overlay(position=15) public QCharacter t$v5ap;
		@DataDef(length=2) @Overlay(position=16) public QCharacter t$v5as;
		@DataDef(length=3) @Overlay(position=18) public QCharacter t$v5aa;
		@DataDef(length=3) @Overlay(position=21) public QCharacter t$v5af;
		@DataDef(precision=4) @Overlay(position=24) public QDecimal t$v5ar;
		@DataDef(length=6) @Overlay(position=28) public QCharacter t$v5ab;
		@DataDef(length=6) @Overlay(position=34) public QCharacter t$v5ad;
		@DataDef(length=1) @Overlay(position=40) public QCharacter t$v5ag;
		@DataDef(length=4) @Overlay(position=41) public QCharacter t$v5ah;
		@DataDef(length=3) @Overlay(position=45) public QCharacter t$v5aw;
		@DataDef(length=3) @Overlay(position=48) public QCharacter t$v5ax;
		@DataDef(length=3) @Overlay(position=51) public QCharacter t$v5ay;
		@DataDef(length=3) @Overlay(position=54) public QCharacter t$v5az;
		@DataDef(length=3) @Overlay(position=57) public QCharacter t$v5am;
		@DataDef(length=3) @Overlay(position=60) public QCharacter t$v5at;
		@DataDef(length=3) @Overlay(position=63) public QCharacter t$v5ai;
		@DataDef(length=1) @Overlay(position=66) public QCharacter t$v5ak;
		@DataDef(length=2) @Overlay(position=67) public QCharacter t$v5aj;
		@DataDef(length=3) @Overlay(position=69) public QCharacter t$v5au;
		@DataDef(length=1) @Overlay(position=72) public QCharacter t$v5ao;
		@DataDef(length=2) @Overlay(position=73) public QCharacter t$v5a0;
		@DataDef(length=1) @Overlay(position=75) public QCharacter t$v5a7;
		@DataDef(length=1) @Overlay(position=76) public QCharacter t$v5a1;
		@DataDef(length=1) @Overlay(position=77) public QCharacter t$v5a2;
		@DataDef(length=1) @Overlay(position=78) public QCharacter t$v5a3;
		@DataDef(length=6) @Overlay(position=79) public QCharacter t$v5a4;
		@DataDef(length=3) @Overlay(position=85) public QCharacter t$v5a5;
		@DataDef(length=1) @Overlay(position=88) public QCharacter t$v5a8;
		@DataDef(length=1) @Overlay(position=89) public QCharacter t$v5a9;
		@DataDef(length=1) @Overlay(position=90) public QCharacter t1v5aa;
		@DataDef(length=1) @Overlay(position=91) public QCharacter t1v5ab;
		@DataDef(length=1) @Overlay(position=92) public QCharacter t1v5ac;
	}
	
	/**
	 * Overlay for a V5B entry's £ritli text; costrg reads only t$v5ba from it.
	 */
	public static class V5B$DS extends QDataStructWrapper{
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3) @Overlay(position=1) public QCharacter t$v5bt;
		@DataDef(length=3) @Overlay(position=4) public QCharacter t$v5bs;
		@DataDef(length=4) @Overlay(position=7) public QCharacter t$v5ba;
		@DataDef(length=1) @Overlay(position=11) public QCharacter t$v5bc;
		@DataDef(length=1) @Overlay(position=12) public QCharacter t$v5be;
		@DataDef(length=3) @Overlay(position=13) public QCharacter t$v5by;
		@DataDef(length=3) @Overlay(position=16) public QCharacter t$v5bf;
		@DataDef(length=3) @Overlay(position=19) public QCharacter t$v5bp;
		@DataDef(length=1) @Overlay(position=22) public QCharacter t$v5bd;
		@DataDef(length=2) @Overlay(position=23) public QCharacter t$v5br;
		@DataDef(length=1) @Overlay(position=25) public QCharacter t$v5bl;
		@DataDef(length=2) @Overlay(position=26) public QCharacter t$v5bi;
		@DataDef(length=3) @Overlay(position=28) public QCharacter t$v5bn;
		@DataDef(length=4) @Overlay(position=31) public QCharacter t$v5bm;
		@DataDef(length=3) @Overlay(position=35) public QCharacter t$v5bg;
		@DataDef(length=1) @Overlay(position=38) public QCharacter t$v5bh;
		@DataDef(length=1) @Overlay(position=39) public QCharacter t$v5bo;
		@DataDef(length=1) @Overlay(position=40) public QCharacter t$v5bq;
		@DataDef(length=1) @Overlay(position=41) public QCharacter t$v5bb;
		@DataDef(length=1) @Overlay(position=42) public QCharacter t$v5bk;
		@DataDef(length=1) @Overlay(position=43) public QCharacter t$v5bw;
		@DataDef(length=3) @Overlay(position=44) public QCharacter t$v5bj;
		@DataDef(length=5) @Overlay(position=47) public QCharacter t$v5bu;
		@DataDef(length=4) @Overlay(position=52) public QCharacter t$v5bz;
		@DataDef(length=2) @Overlay(position=56) public QCharacter t$v5b0;
		@DataDef(length=1) @Overlay(position=58) public QCharacter t$v5b1;
		@DataDef(length=3) @Overlay(position=59) public QCharacter t$v5b2;
		@DataDef(length=1) @Overlay(position=62) public QCharacter t$v5b3;
		@DataDef(length=1) @Overlay(position=63) public QCharacter t$v5b4;
		@DataDef(length=3) @Overlay(position=64) public QCharacter t$v5b5;
		@DataDef(length=2) @Overlay(position=67) public QCharacter t$v5b6;
		@DataDef(length=1) @Overlay(position=69) public QCharacter t$v5b7;
		@DataDef(length=1) @Overlay(position=70) public QCharacter t$v5b8;
		@DataDef(length=3) @Overlay(position=71) public QCharacter t$v5b9;
		@DataDef(length=10) @Overlay(position=74) public QCharacter t$v5bv;
		@DataDef(length=1) @Overlay(position=84) public QCharacter t$v5bx;
		@DataDef(length=6) @Overlay(position=85) public QCharacter t$v5b$;
		@DataDef(length=1) @Overlay(position=91) public QCharacter t$v5b£;
		@DataDef(length=1) @Overlay(position=92) public QCharacter t2v5bh;
		@DataDef(length=1) @Overlay(position=93) public QCharacter t2v5bo;
		@DataDef(length=1) @Overlay(position=94) public QCharacter t2v5bq;
		@DataDef(length=1) @Overlay(position=95) public QCharacter t2v5ba;
		@DataDef(length=1) @Overlay(position=96) public QCharacter t2v5b1;
		@DataDef(length=1) @Overlay(position=97) public QCharacter t2v5b2;
		@DataDef(length=1) @Overlay(position=98) public QCharacter t2v5b3;
	}
	
	/**
	 * Overlay for a V5D entry's £ritli text; costdo reads only t$v5ds and t$v5dd from it.
	 */
	public static class V5D$DS extends QDataStructWrapper{
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=2) @Overlay(position=1) public QCharacter t$v5ds;
		@DataDef(length=3) @Overlay(position=3) public QCharacter t$v5dd;
		@DataDef(length=3) @Overlay(position=6) public QCharacter t$v5dc;
		@DataDef(length=10) @Overlay(position=9) public QCharacter t$v5dp;
		@DataDef(length=3) @Overlay(position=19) public QCharacter t$v5d1;
		@DataDef(length=3) @Overlay(position=22) public QCharacter t$v5d2;
		@DataDef(length=3) @Overlay(position=25) public QCharacter t$v5d3;
		@DataDef(length=2) @Overlay(position=28) public QCharacter t$v5d4;
		@DataDef(length=3) @Overlay(position=30) public QCharacter t$v5da;
		@DataDef(length=2) @Overlay(position=33) public QCharacter t$v5dr;
		@DataDef(length=3) @Overlay(position=35) public QCharacter t$v5db;
		@DataDef(length=3) @Overlay(position=38) public QCharacter t$v5dx;
		@DataDef(length=3) @Overlay(position=41) public QCharacter t$v5dy;
		@DataDef(length=1) @Overlay(position=44) public QCharacter t$v5dl;
		@DataDef(length=3) @Overlay(position=45) public QCharacter t$v5d5;
		@DataDef(length=3) @Overlay(position=48) public QCharacter t$v5d6;
		@DataDef(length=3) @Overlay(position=51) public QCharacter t$v5d7;
		@DataDef(length=3) @Overlay(position=54) public QCharacter t$v5d8;
		@DataDef(length=3) @Overlay(position=57) public QCharacter t$v5d9;
		@DataDef(length=1) @Overlay(position=60) public QCharacter t$v5dt;
		@DataDef(length=1) @Overlay(position=61) public QCharacter t$v5dv;
		@DataDef(length=1) @Overlay(position=62) public QCharacter t$v5d0;
		@DataDef(length=1) @Overlay(position=63) public QCharacter t$v5dz;
		@DataDef(length=3) @Overlay(position=64) public QCharacter t$v5df;
		@DataDef(length=1) @Overlay(position=67) public QCharacter t$v5de;
		@DataDef(length=1) @Overlay(position=68) public QCharacter t$v5dg;
		@DataDef(length=1) @Overlay(position=69) public QCharacter t$v5dh;
		@DataDef(length=1) @Overlay(position=70) public QCharacter t$v5di;
		@DataDef(length=1) @Overlay(position=71) public QCharacter t$v5dj;
		@DataDef(length=1) @Overlay(position=72) public QCharacter t$v5dk;
		@DataDef(length=2) @Overlay(position=73) public QCharacter t$v5dm;
		@DataDef(length=2) @Overlay(position=75) public QCharacter t$v5dn;
		@DataDef(length=1) @Overlay(position=77) public QCharacter t$v5do;
		@DataDef(length=1) @Overlay(position=78) public QCharacter t$v5dw;
		@DataDef(length=1) @Overlay(position=79) public QCharacter t$v5du;
		@DataDef(length=1) @Overlay(position=80) public QCharacter t$v5dq;
		@DataDef(length=1) @Overlay(position=81) public QCharacter t$v5d$;
		@DataDef(length=1) @Overlay(position=82) public QCharacter t1v5db;
		@DataDef(length=1) @Overlay(position=83) public QCharacter t1v5dc;
		@DataDef(length=1) @Overlay(position=84) public QCharacter t1v5dd;
		@DataDef(length=1) @Overlay(position=85) public QCharacter t1v5de;
	}
}
