/*
 * Handles an import driven by the method code in uib.£uibds.£uibme. _main sets the SQL options,
 * reads the IMP and TPRO parameters and prepares the field setup in imp0 and fsetup, then runs the
 * setup, update/check, exit or MAT.PRO branch before the final processing in fin0. The jay
 * callbacks check the edited reminder fields of each line and keep an error flag in jay.£jay35.
 * For an inserted line in *UPDATE mode with no errors, fcre gets a list of codes from WFUTE_01 and
 * writes one record per code through wff, stopping at the first error.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFPROM0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.JA.gen.ua3JAY_C0;
import com.telbetix.erp.module.JA.gen.ua3JAY_C1;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFF;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="WFSUP_04")
public class WFSUP_04 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	public enum TAG { G9MAIN, G9CRE } 

	@Inject  private RPJProgramSupport qRPJ;
	@Inject  private RPJDatabaseSupport qSQL;
	@Inject  private RPJDisplaySupport qDSP;

	//System objects
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bua3;

	//Multiple module
	@Inject private ua3JAX jax;
	@Inject private ua3K04 k04;

	@Inject private ua3G61 g61;
	@Inject private ua3UI ui;

	//Subroutine module
	@Inject private ua3JA ja;

	@Inject private ua3UIB uib;
	@Inject private ua3UIC uic;
	@Inject private ua3G96 g96;
	@Inject private ua3J15 j15;
	@Inject private ua3DMS dms;
	@Inject private ua3DEC dec;

	@Inject private ua3FUN fun;
	@Inject private ua3OAV oav;

	@Inject private ua3RITES rites;
	@Inject private ua3JAY jay;
	@Inject private ua3TNU tnu;
	@Inject private ua3Aua3B translator;
	@Inject private ua3WFF wff;
	@Inject private ua3AUA aua;
	@Inject private ua3DA8 da8;
	@Inject private ua3ATR atr;
	
	@Inject private ua3JAY_C1 jayC1;
	@Inject private ua3JAY_C0 jayC0;

	/**
	 * Used as the object code in both translation requests of £iniztr.
	 */
	@DataDef(length=10, value="WFSUP_04  ")
	private QCharacter programName;
	
	@DataDef(length=10, value="JASRC     ")
	private QCharacter sourceFile;
	
	/**
	 * Six field definitions, each a name followed by type information, that fsetup loads into
	 * jay.£jayfldlst as the auto-completion list. Their order sets the element numbers used in
	 * £jay_after and fcre: 1 mode, 2 date, 3 hour, 4 days, 5 hours and 6 minutes before.
	 */
	@DataDef(dimension=50, length=100, values={
	"F3MCAL    BO2                 V2WF_23",
	"F3DPRO    B 2                 D8*YYMD",
	"F3HPRO    B 2                 I12",
	"F3DAPP    B 2                 NR",
	"F3HRPP    B 2                 NR",
	"F3MNPP    B 2                 NR"})
	private QArray<QCharacter> fld;

	/**
	 * The same six fields with Italian labels and display formats, handed to jax.£jaxswk in
	 * fmatimp; £iniztr replaces the text with translated text when a language is set.
	 */
	@DataDef(dimension=200, length=100, values={
	"F3MCAL    Modalit\u00e0 orario promemoria   V2WF_23              B 1",
	"F3DPRO    Data promemoria              D8*YYMD              B10",
	"F3HPRO    Ora promemoria               I12                  B 8",
	"F3DAPP    Giorni prima dell'impegno    NR                   B2;0",
	"F3HRPP    Ore prima dell'impegno       NR                   B2;0",
	"F3MNPP    Min. prima dell'impegno      NR                   B2;0"})
	private QArray<QCharacter> swkpro;
	
	/**
	 * Ten text lines that are filled only by the second translation request in £iniztr.
	 */
	@DataDef(dimension=10, length=80)
	private QArray<QCharacter> txt;
	
	/**
	 * Parameter area passed to WFUTE_01 in fcre; fcre clears it before each use.
	 */
	@DataDef(qualified=true, length=31000)
	private ua3UIB.ua3UIBDS uibds;

	/**
	 * Receives up to 999 ten-character codes returned by WFUTE_01; fcre stops reading at the first
	 * HIVAL entry.
	 */
	@DataDef(dimension=999, length=10)
	private QArray<QCharacter> uteRecords;
	
	@DataDef(length=10) private QCharacter impCode;

	@DataDef(length=3) private QCharacter tpro;

	private WFPROM0F wfprom;

	@DataDef(binaryType=BinaryType.SHORT) private QBinary i;
	@DataDef(binaryType=BinaryType.SHORT) private QBinary x;
	
	/**
	 * One-based index into uteRecords, used by the loop in fcre.
	 */
	@DataDef(precision=5, packed=true) private QDecimal cntUte;
	
	/**
	 * Order of the entry parameters; uib.£uibds carries the method code and the parameter string
	 * read in imp0.
	 */
	@Entry
	public QData[] _params() { return new QData[] {uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo}; }	
	
	@Main
	public void _main()	{	
		// The SQL options are set first, so every later database access runs with these settings.
		qSQL.qSetoption("SQLPATH", "*LIBL");				
		qSQL.qSetoption("Naming", "*SYS");				
		qSQL.qSetoption("Commit", "*NONE");				
		qSQL.qSetoption("UsrPrf", "*OWNER");				
		qSQL.qSetoption("DynUsrPrf", "*OWNER");				
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");				
		imp0();		
		// Only one branch runs, and a method code that matches none of them skips straight to
		// fin0.
		if (uib.£uibds.£uibme.eq("*SETUP")) { jayC0.£jay_setup();}// Setup per permettere la scrittura dei collegamenti campi				
		else { if (uib.£uibds.£uibme.eq("*UPDATE") || uib.£uibds.£uibme.eq("*CHECK")) { jayC1.£jay_update();}// Elaborazione e verifiche prima dell'aggiornamento/cancellazione record				
		else { if (uib.£uibds.£uibme.eq("*EXIT")) { jayC1.£jay_exit();}// Elaborazioni finali prima di uscire				
		else { if (uib.£uibds.£uibme.eq("MAT.PRO")) { fmatimp();}// Personalizzata per importazione materie prime				
		}}}// Elaborazione Import				
		fin0();		
		qRPJ.qLabel(TAG.G9MAIN);		
		qRPJ.qINRT.eval(Specials.ON);	
	}		
	
	public void £inizi() {
		// Translation runs only when the language code in bua3 is not blank, so otherwise the
		// built-in Italian labels stay in use.
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) { £iniztr(); }
		jax.£jax_inzp();
		jax.£jax_inz();
		
	}
	
	/**
	 * Sends two translation requests with the same header; the first covers swkpro, the second
	 * txt. Each request puts the array in £a£bio with its element count and copies the result back
	 * over the array.
	 */
	public void £iniztr() {
		//Recupero traduzioni							
		translator.£a£bdsi.£a£bi_fu.eval("TRA");//Per Sub routine di traduzione						
		translator.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);						
		translator.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);						
		translator.£a£bdsi.£a£bi_ti.eval("OJ*PGM");						
		translator.£a£bdsi.£a£bi_co.eval(programName);						
		translator.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);						
		translator.£a£bdsi.£a£bi_dt.eval("£JAXSWK");//Tipo trad. speciale						
		translator.£a£bdsi.£a£bi_d1.eval("SWKPRO");//Codice 1						
		translator.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);//Codice 2						
		translator.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);//Codice 3						
		translator.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);//Codice 4						
		translator.£a£bio.eval(swkpro);						
		translator.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkpro));						
		translator.£a£b();						
		swkpro.eval(translator.£a£bio);						
		//Testi								
		translator.£a£bdsi.£a£bi_fu.eval("TRA");//Per Sub routine di traduzione						
		translator.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);						
		translator.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);						
		translator.£a£bdsi.£a£bi_ti.eval("OJ*PGM");						
		translator.£a£bdsi.£a£bi_co.eval(programName);						
		translator.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);						
		translator.£a£bdsi.£a£bi_dt.eval("TXT");						
		translator.£a£bdsi.£a£bi_d1.eval("TXT");						
		translator.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);//Codice 2						
		translator.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);//Codice 3						
		translator.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);//Codice 4						
		translator.£a£bio.eval(txt);						
		translator.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));						
		translator.£a£b();						
		txt.eval(translator.£a£bio);						
	}
	
	/**
	 * Hands the swkpro field definitions to jax, then runs the three jax steps in this order.
	 */
	public void fmatimp() {
		//Parametrizzazione elaborazione import					
		jax.£jaxswk.eval(swkpro);					
		jax.£jax_agri();					
		jax.£jax_arig_i();					
		jax.£jax_arig_f();					
	}
	
	public void imp0() {
		//Decodifica Parametri							
		impCode.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "IMP(", " ", null, null));							
		tpro.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "TPRO(", "£01", null, null));							
		jax.£jax_imp0();//Settaggi iniziali (label)					
		// fsetup must run after impCode has been decoded, because it uses impCode to decide
		// whether insert is enabled.
		fsetup();						
	}
	
	/**
	 * Clears the error flag and the saved values for each new line, then sets £jay35 to "1" when
	 * the line operation is "I".
	 */
	public void £jay_load() {
		//Reset Variabili prima di nuovo utilizzo						
		jay.£jay35.clear();						
		jay.£jayvsav.clear();						
		jay.£jaynumsav.clear();						
		// In inserimento righe imposta l'indicatore 35								
		if (jay.£jaydsline.£jayop.eq("I")) { jay.£jay35.eval("1"); }						
	}

	
	/**
	 * Checks the after-edit values by the mode in element 1. With mode "1", a zero date gives
	 * BAS0009, and any nonzero days, hours or minutes before gives BAS0026. With mode "2", a
	 * nonzero date or hour gives BAS0026; for example, mode "2" with hour 930 marks element 3.
	 * Other modes pass unchecked. Each error sets the field flag, the field's message and £jay35.
	 */
	public void £jay_after() {
		//Controlli dopo dei dati editati (OLD/NEW)						
		if (jay.£jayvaft.get(1).eq("1")) { if (jay.£jaynumaft.get(2).eq(0)) { jay.£jayfld35.eval("1");							
			jay.£jayflderr.get(2).eval(jay.p_msg("MSGBA", "BAS0009", ""));							
			jay.£jay35.eval("1"); }						
			if (jay.£jaynumaft.get(4).ne(0)) { jay.£jayfld35.eval("1");							
			jay.£jayflderr.get(4).eval(jay.p_msg("MSGBA", "BAS0026", ""));							
			jay.£jay35.eval("1"); }						
			if (jay.£jaynumaft.get(5).ne(0)) { jay.£jayfld35.eval("1");							
			jay.£jayflderr.get(5).eval(jay.p_msg("MSGBA", "BAS0026", ""));							
			jay.£jay35.eval("1"); }						
			if (jay.£jaynumaft.get(6).ne(0)) { jay.£jayfld35.eval("1");							
			jay.£jayflderr.get(6).eval(jay.p_msg("MSGBA", "BAS0026", ""));							
			jay.£jay35.eval("1"); }}						
			else { if (jay.£jayvaft.get(1).eq("2")) { if (jay.£jaynumaft.get(2).ne(0)) { jay.£jayfld35.eval("1");							
			jay.£jayflderr.get(2).eval(jay.p_msg("MSGBA", "BAS0026", ""));							
			jay.£jay35.eval("1"); }							
			if (jay.£jaynumaft.get(3).ne(0)) { jay.£jayfld35.eval("1");							
			jay.£jayflderr.get(3).eval(jay.p_msg("MSGBA", "BAS0026", ""));							
			jay.£jay35.eval("1"); }}}						
	}
	
	/**
	 * Writes only when no error is flagged and the method is *UPDATE, so *CHECK never writes; the
	 * "U" and "D" branches do nothing.
	 */
	public void £jay_exec() {
		//Aggiornamento da import										
		if (jay.£jay35.eq(Specials.BLANKS) && uib.£uibds.£uibme.eq("*UPDATE")) { // Se non ci sono errori e il comando aggiorna la base dati					
			if (jay.£jaydsline.£jayop.eq("I")) { fcre();//Inserimento							
			} else { if (jay.£jaydsline.£jayop.eq("U")) { // In seguito gestire modifica per import							
			} else { if (jay.£jaydsline.£jayop.eq("D")) { // In seguito gestire righe cancellate per l'import							
			}}}}
	}

	
	/**
	 * Lists the codes linked to impCode with method LIS and type F2, then for each code clears the
	 * wff area and writes it with the mode and the five numbers from the edited line.
	 */
	public void fcre() {
		//Inserimento
		uibds.clear();
		uibds.£uibme.eval("LIS");
		uibds.£uibt1.eval("F2");
		uibds.£uibp1.eval(Specials.BLANKS);
		uibds.£uibk1.eval(impCode);
		uibds.£uibpa.eval("");
		// Indicator 37 is passed along with the call to WFUTE_01.
		qRPJ.qCall("WFUTE_01", new QData[] {uibds}, qRPJ.qIN.get(37));
		uteRecords.movea(uibds.£uibd1, true);
		cntUte.eval(1);
		// Example: with three codes followed by HIVAL, cntUte runs from 1 to 4 and makes three
		// CLEAR/WRI pairs. The loop also stops when qRunnable turns false.
		while (qRPJ.qRunnable() && !uteRecords.get(cntUte).eq(Specials.HIVAL)) {
			wff.£wffdi.clear();
			wff.£wfffu.eval("CLEAR");
			wff.£wffme.eval(Specials.BLANKS);
			wff.£wffdi.£wffni.eval(impCode);
			wff.£wffdi.£wffti.eval(tpro);
			wff.£wffdi.£wfftp.eval("UP");
			wff.£wffdi.£wffpa.eval("");	//Parametri input
			wff.£wffdi.£wffcd.eval(uteRecords.get(cntUte));
			wff.£wffdi.£wffmo.eval(jay.£jayvaft.get(1));
			wff.£wffdi.£wffdp.eval(jay.£jaynumaft.get(2));
			wff.£wffdi.£wffhp.eval(jay.£jaynumaft.get(3));
			wff.£wffdi.£wffgb.eval(jay.£jaynumaft.get(4));
			wff.£wffdi.£wffhb.eval(jay.£jaynumaft.get(5));
			wff.£wffdi.£wffmb.eval(jay.£jaynumaft.get(6));
			wff.£wff();
			// A message from wff becomes a level-90 line message and sets £jay35; the jump and
			// break leave the loop, so codes after the failing one are not written.
			if (wff.£wffms.ne(Specials.BLANKS)) {
				jax.£jaxdsmsg.£jaxmliv.eval("90");
				jax.£jaxdsmsg.£jaxmtxt.eval(jay.p_msg(wff.£wfffi.s(), wff.£wffms.s(), ""));
				jay.£jayms.eval(jax.£jaxdsmsg);
				jay.£jay35.eval("1");
				qRPJ.qJump(TAG.G9CRE);
				break;
			}
			// WRI reuses the data area that the successful CLEAR call just filled.
			wff.£wfffu.eval("WRI");
			wff.£wffme.eval(Specials.BLANKS);
			wff.£wff();
			if (wff.£wffms.ne(Specials.BLANKS)) {
				jax.£jaxdsmsg.£jaxmliv.eval("90");
				jax.£jaxdsmsg.£jaxmtxt.eval(jay.p_msg(wff.£wfffi.s(), wff.£wffms.s(), ""));
				jay.£jayms.eval(jax.£jaxdsmsg);
				jay.£jay35.eval("1");
				qRPJ.qJump(TAG.G9CRE);
				break;
			}
			cntUte.plus(1);
		}
		qRPJ.qLabel(TAG.G9CRE);
	}
	
	public void fin0() {
		//Elaborazioni Finali						
		jax.£jax_fin0();					
	}
	
	/**
	 * Resets all three automatic flags to blank first, so insert stays disabled unless the check
	 * below enables it.
	 */
	public void fsetup() {
		//Automaticismi insert/update/delete						
		jay.£jaydssetup.£jayautins.eval(" ");						
		jay.£jaydssetup.£jayautupd.eval(" ");						
		jay.£jaydssetup.£jayautdel.eval(" ");						
		
		//Impostazione opzioni di controllo							
		if (impCode.ne("")) {						
			// Looks up impCode with type F2; insert is enabled only when dec.£dec35 does not come
			// back as "1".
			dec.£deccd.eval(impCode);						
			dec.£dectp.eval("F2");						
			dec.£decpa.eval("");						
			dec.£dec();						
			if (dec.£dec35.ne("1")) { jay.£jaydssetup.£jayautins.eval("1");//Abilita insert						
			}}						
		//Lista auto-completamento							
		jay.£jayfldlst.clear();						
		jay.£jayfldlst.eval(fld);						
	}
	
	public void £jax_log() {
		}
}
