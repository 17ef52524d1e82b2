/*
 * Runs one step of a work flow, chosen by the method code in the UI input structure. imp0 always
 * runs first: it copies the input, reads the object, company, UUID and execution parameters from
 * its first data field, and registers the flow through WFFLUSP when the program code is FLU or
 * IFL. FLU.ESE queues an execute command built from the first template and then a FLU.NXT request
 * for this same program. FLU.NXT reads the record stored under the UUID and queues the second
 * template, and FLU.FIN only shows a final message. fin0 always runs last, and funCounter, shared
 * by all steps, numbers the keys of the queued records and decides whether fin0 adds an
 * end-of-program record.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3J03;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5_021_01")
public class V5_021_01 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/*-------------------------------------------------------------*/
	/* Labels declaration                                          */
	/*-------------------------------------------------------------*/
	public enum TAG {
		/**
		 * Target of the qLabel call in _main, placed just before fin0.
		 */
		G9MAIN
	}

	/********************************************************************/
	/* COMMON SUPPORT FIELDS */
	/********************************************************************/
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3JAX jaxModule;

	@Inject
	private ua3K04 k04Module;

	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;

	@Inject
	private ua3JA jaModule;

	@Inject
	private ua3UIB uibModule;

	@Inject
	private ua3UIC uicModule;

	@Inject
	private ua3G96 g96Module;

	@Inject
	private ua3J15 j15Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3J03 j03Module;

	@Inject
	private ua3G00 g00Module;

	@Inject
	private ua3G43 g43Module;

	/********************************************************************/
	/* VARIABLES */
	/********************************************************************/
	@DataDef(length = 10, value = "V5_021_01 ")
	private QCharacter programLib;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter fileLib;

	@DataDef(length = 2)
	private QCharacter tipogg;

	@DataDef(length = 10)
	private QCharacter parogg;

	@DataDef(length = 256)
	private QCharacter codogg;

	@DataDef(length = 10)
	private QCharacter codazi;

	/**
	 * Functions queued during this run, reset in imp0 and again in fflunxt; each increment becomes
	 * the suffix of the record key, and fin0 adds its end record only while it is still 0.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal funCounter;

	/**
	 * Working copy of the input structure, taken in imp0, so ffluese can change the method and
	 * data of the FLU.NXT request without touching the caller's structure.
	 */
	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS uibDs;

	@DataDef(length = 10)
	private QCharacter procFunz;

	@DataDef(length = 10)
	private QCharacter procMeto;

	@DataDef(length = 36)
	private QCharacter uuidValue;

	@DataDef(length = 1024, varying = true)
	private QCharacter parese;

	/**
	 * Command templates whose &-placeholders are replaced with p_rxlate: element 1 is used by
	 * FLU.ESE and element 2 by FLU.NXT; only element 2 holds &T2, &P2 and &K2, and only element 1
	 * holds &WFPA.
	 */
	@DataDef(dimension = 2, length = 100, values = { "F(EXD;*SCO;) 1(&TP;&PA;&CD) 2(MB;SCP_SCH;LOA36)"
			+ " P(AziExe(&AZ) ParK89(B£GES0(&UUID) WFPAREXE(&WFPA)))",
			"F(IFL;B£BASE_05;ESE.GES) 1(&TP;&PA;&CD) 2(&T2;&P2;&K2) P(Azi(&AZ)) INPUT(UUID(&UUID) EsePar(&D2))" })
	private QArray<QCharacter> sfun;

	/**
	 * Five message texts of which only the first is set; £iniztr translates all of them in place
	 * and fflufin shows element 1.
	 */
	@DataDef(dimension = 5, length = 100, values = { "Flusso terminato." })
	private QArray<QCharacter> txt;

	@DataDef(length = 10)
	private QCharacter pgmnam;

	@DataDef(length = 512)
	private QCharacter ssetup;

	@DataDef(length = 3)
	private QCharacter graCode;

	/**
	 * Flow number given to WFFLUSP as a parameter; its value after that call prefixes every record
	 * key and is logged by wrilog.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal numflu;

	@DataDef(length = 50)
	private QCharacter wfparexe;

	@DataDef(length = 2)
	private QCharacter wftp;

	@DataDef(length = 10)
	private QCharacter wfpa;

	@DataDef(length = 15)
	private QCharacter wfcd;

	@DataDef(length = 10)
	private QCharacter logFunz;

	@DataDef(length = 10)
	private QCharacter logMeto;

	@DataDef(length = 10)
	private QCharacter programNameLog;

	@DataDef(length = 30000)
	private QCharacter logFunl;

	@DataDef(precision = 7, packed = true)
	private QDecimal flowNumber;

	@DataDef(length = 10)
	private QCharacter funMs;

	/*-------------------------------PROGRAM START-------------------------------*/
	@Entry
	public QData[] _params() {

		// Entry parameters in call order: UI structure, JA structure, then three more UI fields.
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo };
	}

	@Main
	public void _main() {

		// * Import Input

		imp0();

		// * Call function to activate a certain flow

		if (uibModule.£uibds.£uibme.eq("FLU.ESE")) {

			ffluese();
		} else if (uibModule.£uibds.£uibme.eq("FLU.NXT")) {

			fflunxt();
		} else if (uibModule.£uibds.£uibme.eq("FLU.FIN")) {

			fflufin();
		}

		qRPJ.qLabel(TAG.G9MAIN);
		/* * Exit program */

		fin0();

		// * End program

		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/*******************************************************************/
	/* Import Input */
	/*******************************************************************/
	public void imp0() {

		// IMPORT INPUT
		jaxModule.£jax_imp0();

		// Reset Counter

		funCounter.eval(0);

		// Copia il DS in DS di appoggio

		uibDs.eval(uibModule.£uibds);

		// Only FLU and IFL program codes register the flow; ssetup is blanked before the call and
		// later handed to £jaxcp by fin0 under the same condition.
		if ((uibModule.£uibds.£uibpg.eq("FLU")) || (uibModule.£uibds.£uibpg.eq("IFL"))) {

			pgmnam.eval(muModule.£mu_£pds_1.£pdsnp);
			ssetup.eval(RPJProgramSupport.Specials.BLANKS);
			graCode.eval(uibModule.£uibds.£uibpg);
			numflu.eval(0);
			qRPJ.qCall("WFFLUSP", new QData[] { pgmnam, ssetup, graCode, numflu });
		}

		// Lettura parametri

		tipogg.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "TIPOGG(", "", null, null));
		parogg.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "PAROGG(", "", null, null));
		codogg.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "CODOGG(", "", null, null));
		codazi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "CODAZI(", "", null, null));
		uuidValue.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "UUID(", "", null, null));

		parese.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "ParEse(", "", null, null));

		// Cleared first so that, when WFPAREXE is absent, the three split fields stay blank and
		// fflunxt substitutes blanks for &T2, &P2 and &K2.
		wfparexe.clear();
		wftp.clear();
		wfpa.clear();
		wfcd.clear();

		wfparexe.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "WFPAREXE(", "", null, null));

		// A non-empty WFPAREXE is given to G43 with ';' as separator, first with method INC and
		// then ELA, and elements 1 to 3 of the result become type, parameter and code.
		if (wfparexe.ne("")) {

			g43Module.£g43fu.eval("SCO");
			g43Module.£g43me.eval("INC");

			g43Module.£g43nc.eval(0);
			g43Module.£g43cs.eval(";");
			g43Module.£g43rc.eval(wfparexe);
			g43Module.£g43();

			g43Module.£g43fu.eval("SCO");
			g43Module.£g43me.eval("ELA");
			g43Module.£g43();

			wftp.eval((g43Module.£43a.get(1)));
			wfpa.eval((g43Module.£43a.get(2)));
			wfcd.eval((g43Module.£43a.get(3)));

		}

	}

	/*******************************************************************/
	/* Finish Program */
	/*******************************************************************/
	public void fin0() {

		// * Add record di fine Programma

		if (((uibModule.£uibds.£uibpg.eq("FLU")) || (uibModule.£uibds.£uibpg.eq("IFL"))) && funCounter.eq(0)) {
			// * Incremento contatore funzioni

			funCounter.eval(funCounter.i() + 1);
			// Key is the flow number and counter joined by '_', both edited with code X (digits
			// with leading zeros), e.g. 123 and 1 give "0000123_00001".
			jaxModule.£jaxdsogg.£jaxk1.eval(qRPJ.qEditc(numflu, "X").s() + "_" + qRPJ.qEditc(funCounter, "X").s());

			jaxModule.£jaxdsogg.£jaxop.eval("F(FBK;" + muModule.£mu_£pds_1.£pdsnp.qTrim().s() + ";FLU.FIN)"
					+ " INPUT(TIPOGG(" + tipogg.s() + ") " + " PAROGG(" + parogg.s() + ") CODOGG(" + codogg.s() + "))");

			// Write to logfile
			wrilog();

			// wrilog runs before the add so the log holds the same command text that is queued.
			jaxModule.£jax_addo();
		}

		if ((uibModule.£uibds.£uibpg.eq("FLU")) || (uibModule.£uibds.£uibpg.eq("IFL"))) {

			// Setup text from the WFFLUSP registration is attached for FLU and IFL even when
			// funCounter is not 0.
			jaxModule.£jaxdsgen.£jaxcp.eval(ssetup.qTrim());
			jaxModule.£jax_add();
		}

		jaxModule.£jax_fin0();

	}

	/*******************************************************************/
	/* Routine Log */
	/*******************************************************************/
	public void wrilog() {

		// Logs the current command text with function WRI, this program's name and the flow number
		// through WFFLULOG; callers must set £jaxop first.
		logFunl.eval(jaxModule.£jaxdsogg.£jaxop);
		logFunz.eval("WRI");
		programNameLog.eval(muModule.£mu_£pds_1.£pdsnp);
		flowNumber.eval(numflu);

		qRPJ.qCall("WFFLULOG", new QData[] { logFunz, logMeto, programNameLog, logFunl, flowNumber });
	}

	/*******************************************************************/
	/* Initialize (Program) */
	/*******************************************************************/
	public void £inizi() {

		// * Initialize Program record

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	/*******************************************************************/
	/* Initialize translation */
	/*******************************************************************/
	public void £iniztr() {

		// * Traduzione dei testi del programma

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programLib);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// All five txt elements, the count given by qElem, go through the A£B translation and are
		// copied back into txt.
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		aModule.£a£b();

		txt.eval(aModule.£a£bio);

	}

	/*******************************************************************/
	/* Esecuzione flusso (FLU.ESE) */
	/*******************************************************************/
	public void ffluese() {

		// Only objects of type DO for company 01 queue the execute command; otherwise funCounter
		// stays 0, no FLU.NXT follows and fin0 adds its end record.
		if (tipogg.eq("DO") && codazi.eq("01")) {

			// A UUID is requested from B£QQ04 with function GETUID only when the input carried
			// none; the same UUID is then passed on to FLU.NXT.
			if (uuidValue.eq("")) {
				procFunz.eval("GETUID");
				procMeto.eval("");
				uuidValue.eval("");

				qRPJ.qCall("B£QQ04", new QData[] { procFunz, procMeto, uuidValue });

			}

			// Placeholders are replaced one at a time on the growing command; all but &UUID and
			// &D2 use right-trimmed values.
			jaxModule.£jaxdsogg.£jaxop.eval(sfun.get(1));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&TP", tipogg.qTrimr().s(),
					null, null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&PA", parogg.qTrimr().s(),
					null, null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&CD", codogg.qTrimr().s(),
					null, null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&AZ", codazi.qTrimr().s(),
					null, null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&UUID", uuidValue.s(), null,
					null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&WFPA",
					wfparexe.qTrimr().s(), null, null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&D2", parese.s(), null,
					null));

			// Incremento contatore funzioni

			funCounter.eval(funCounter.i() + 1);
			jaxModule.£jaxdsogg.£jaxk1.eval(qRPJ.qEditc(numflu, "X").s() + "_" + qRPJ.qEditc(funCounter, "X").s());

			// Write to logfile
			wrilog();

			jaxModule.£jax_addo();
		}

		// * Richiamo il passo successivo del flusso (FLU.NXT)

		if (funCounter.gt(0)) {

			uibDs.£uibme.eval("FLU.NXT");
			// Appending UUID and WFPAREXE to the data lets imp0 of the FLU.NXT run read them back,
			// e.g. "TIPOGG(DO)" becomes "TIPOGG(DO) UUID(x) WFPAREXE(y)".
			uibDs.£uibd1.eval(
					uibDs.£uibd1.qTrimr().s() + " UUID(" + uuidValue.qTrim().s() + ")" + " WFPAREXE(" + wfparexe.qTrimr().s() + ")");

			// J03 with FMT/D_S turns the changed copy of the input structure into text in £j03do,
			// which becomes the command of the FLU.NXT record.
			j03Module.£j03fu.eval("FMT");
			j03Module.£j03me.eval("D_S");
			j03Module.£j03se.clear();
			j03Module.£j03fm.clear();
			j03Module.£j03at.clear();
			j03Module.£j03di.eval(uibDs);

			j03Module.£j03();

			jaxModule.£jaxdsogg.£jaxop.eval(j03Module.£j03do);

			// Second record of the run, so its key ends in 00002.
			funCounter.eval(funCounter.i() + 1);
			jaxModule.£jaxdsogg.£jaxk1.eval(qRPJ.qEditc(numflu, "X").s() + "_" + qRPJ.qEditc(funCounter, "X").s());

			// Write to logfile
			wrilog();

			jaxModule.£jax_addo();
		}

	}

	/*******************************************************************/
	/* Passo successivo del flusso (FLU.NXT) */
	/*******************************************************************/
	public void fflunxt() {

		// Reset so an early return or a skipped branch leaves 0, making fin0 add its end record.
		funCounter.eval(0);
		if (tipogg.eq("DO") && codazi.eq("01")) {

			// * reperisco il CODOGG

			g00Module.£g00ds.clear();

			g00Module.£g00fu.eval("IN");
			// The record key is B£GES0 followed by the trimmed UUID, the same name placed in the
			// B£GES0(&UUID) parameter of the first template.
			g00Module.£g00da.£g00te.eval("B£GES0" + uuidValue.qTrim().s());

			g00Module.£g00();

			// Indicator 35 on clears the record data, so P1, K1 and MS below are read from blanks.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				g00Module.£g00da.£g00re.clear();
			}

			// parogg and codogg from the input are replaced by the P1 and K1 values of the stored
			// record.
			parogg.eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "P1(", " ", null, null));

			codogg.eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "K1(", " ", null, null));

			funMs.clear();

			funMs.eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "MS(", " ", null, null));

			// * Esco se MS è impostato con un valore diverso da ESEG

			if (funMs.ne(RPJProgramSupport.Specials.BLANKS)) {
				if (!funMs.eq("ESEG")) {
					return;
				}
			}

			// Unlike ffluese, a new UUID is always requested here, replacing the one used to read
			// the stored record.
			procFunz.eval("GETUID");
			procMeto.eval("");
			uuidValue.eval("");

			qRPJ.qCall("B£QQ04", new QData[] { procFunz, procMeto, uuidValue });

			jaxModule.£jaxdsogg.£jaxop.eval(sfun.get(2));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&TP", tipogg.qTrimr().s(),
					null, null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&PA", parogg.qTrimr().s(),
					null, null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&CD", codogg.qTrimr().s(),
					null, null));

			// Company placeholder is always replaced with RI here, not with codazi.
			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&AZ", "RI", null, null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&UUID", uuidValue.s(), null,
					null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&D2", parese.s(), null,
					null));

			// &T2, &P2 and &K2 take the three parts split from WFPAREXE in imp0.
			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&T2", wftp.qTrimr().s(),
					null, null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&P2", wfpa.qTrimr().s(),
					null, null));

			jaxModule.£jaxdsogg.£jaxop.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxop.s(), "&K2", wfcd.qTrimr().s(),
					null, null));

			// Incremento contatore funzioni

			funCounter.eval(funCounter.i() + 1);
			jaxModule.£jaxdsogg.£jaxk1.eval(qRPJ.qEditc(numflu, "X").s() + "_" + qRPJ.qEditc(funCounter, "X").s());

			// Write to logfile
			wrilog();

			jaxModule.£jax_addo();

		}

	}

	/*******************************************************************/
	/* Fine flusso (FLU.FIN) */
	/*******************************************************************/
	public void fflufin() {

		// * Imposto TXT mess finale

		jaxModule.£jaxdsmsg.£jaxmliv.eval("00");
		jaxModule.£jaxdsmsg.£jaxmtyp.eval("I");
		jaxModule.£jaxdsmsg.£jaxmtxt.eval(txt.get(1));

		jaxModule.£jax_bmes();

	}

	/*******************************************************************/
	/* Routine di log */
	/*******************************************************************/
	public void £jax_log() {

	}

}
