/*
 * Prints a per-agent report of D5COSO0L movements whose d$dtva lies inside the period returned by
 * pe8, for each agent code from u$agei to u$agef. Each agent gets a month-by-month detail, agent
 * totals and a four-line trimester summary, and the run ends with grand totals and a grand
 * trimester summary. _main walks the AGE table through ritesModule, verd5 decides whether an agent
 * has any qualifying amounts, and elab clears the agent accumulators, prints the heading and reads
 * the movements. letd5 passes each accepted record to letv5t for the document lookup and sign, to
 * carval for accumulation and to wriage for the detail line, and fills months without movements
 * through mespre and messeg. Three levels of totals are shared as fields: xx scalars and arrays
 * per agent, x$ scalars across agents, and x$ trimester arrays that writri feeds from each agent's
 * arrays.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IFT;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program entry point is _main; formats are printed by name through qRPJ.qExcept, and detail and
 * total formats are preceded by tstovf so that page overflow emits the heading formats first.
 */
@Program(name = "V5PR15C")
public class V5PR15C extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Label targeted by qJump in _main, used to bypass the processing of the current agent and
	 * resume where the AGE read is repositioned.
	 */
	public enum TAG {
		SALTAGE
	}

	/**
	 * Parameter layout overlaid on £udlda, with 1-based byte positions: u$azie takes bytes 2-3,
	 * u$agei 4-18, u$agef 19-33, u$eser 50-53, and the one-byte flags u$cont and u$pena take bytes
	 * 54 and 55.
	 */
	public static class MuParams extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$tipo;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter u$azie;
		/**
		 * First agent code of the range; _main starts the AGE table read from this element.
		 */
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter u$agei;
		/**
		 * Last agent code of the range; the agent loop stops at the first element read that is
		 * greater than this.
		 */
		@DataDef(length = 15)
		@Overlay(position = 19)
		public QCharacter u$agef;
		@DataDef(precision = 8)
		@Overlay(position = 34)
		public QDecimal u$dati;
		@DataDef(precision = 8)
		@Overlay(position = 42)
		public QDecimal u$datf;
		/**
		 * Year passed to pe8 in imp1 and appended to the report title built by £inizi.
		 */
		@DataDef(length = 4)
		@Overlay(position = 50)
		public QCharacter u$eser;
		/**
		 * When "1", letd5 ignores movements whose d$c097 and d$c029 are both zero.
		 */
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter u$cont;
		/**
		 * When "1", agents whose t$aged is blank are not processed.
		 */
		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter u$pena;

	}

	// *RPJPROGRAMSUPPORT---------------------*
	@Inject
	private RPJProgramSupport qRPJ;

	// *RPJPRINTSUPPORT-----------------------*
	@Inject
	private RPJPrintSupport qPRT;

	// *RPJDISPLAYSUPPORT---------------------*
	@Inject
	private RPJDisplaySupport qDSP;

	// *MODULES-------------------------------*
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3PE8 pe8Module;
	@Inject
	private ua3IFT iftModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IDO idoModule;

	// *FILES---------------------------------*
	protected transient QKSDataSet<D5COSO0L> d5cosor;
	protected QPrint<PRT198> prt198;

	/**
	 * Passed as object code to each translation call in £iniztr.
	 */
	@DataDef(length = 10, value = "V5PR15C   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	// *VARIABLES-----------------------------*
	private D5COSO0F d5coso;
	/**
	 * Entity record whose fields fill the agent heading lines in intage; its eçrags is also given
	 * to ritesModule in _main.
	 */
	private BRENTI0F brenti;
	/**
	 * Document data used by letv5t: it is cleared for each movement and read after £ido for the
	 * printed type, number and invoice and for the sign flag tçfl19.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * Report texts read 1-based: entry 2 labels the agent, 4 the totals, 7, 1 and 5 form the
	 * title, and 3 and 8 to 11 label the heading values; £iniztr may overwrite them.
	 */
	@DataDef(dimension = 15, length = 80,
			values = { "Distinta di versamento", "Agente", "Ente", "Totale", "Esercizio", "FATTURA", "ENASARCO", "Partita iva", "Codice fiscale", "Inizio rapporto", "Fine rapporto" })
	private QArray<QCharacter> txt;

	/**
	 * Trimester labels printed by writri, indexed by trimester 1 to 4.
	 */
	@DataDef(dimension = 4, length = 20,
			values = { "1\u00b0 TRIMESTRE", "2\u00b0 TRIMESTRE", "3\u00b0 TRIMESTRE", "4\u00b0 TRIMESTRE" })
	private QArray<QCharacter> tri;

	/**
	 * Month names indexed by month number 1 to 12 for detail and empty-month lines.
	 */
	@DataDef(dimension = 12, length = 20,
			values = { "Gennaio", "Febbraio", "Marzo", "Aprile", "Maggio", "Giugno", "Luglio", "Agosto", "Settembre", "Ottobre", "Novembre", "Dicembre" })
	private QArray<QCharacter> mes;

	@DataDef(length = 15)
	private QCharacter agentCode;

	@DataDef(length = 15)
	private QCharacter contCode;

	/**
	 * Set to "1" by verd5 when the agent has no qualifying movement; any other value lets the
	 * agent be processed.
	 */
	@DataDef(length = 1)
	private QCharacter skipFlag;

	/**
	 * Together with savedDocNum and savedInvoice, keeps the document columns while mespre clears
	 * them for empty-month lines.
	 */
	@DataDef(length = 3)
	private QCharacter savedDocType;

	@DataDef(length = 10)
	private QCharacter savedDocNum;

	@DataDef(length = 10)
	private QCharacter savedInvoice;

	/**
	 * Month as two characters, compared in letd5 with positions 5-6 of d$dtva.
	 */
	@DataDef(length = 2)
	private QCharacter xxmese;

	/**
	 * Filled with dashes by £inizi.
	 */
	@DataDef(length = 198)
	private QCharacter strsep;

	@DataDef(length = 178)
	private QCharacter strsept2;

	/**
	 * Shared 188-character buffer that intage rebuilds before each TESTA2 heading line.
	 */
	@DataDef(length = 188)
	private QCharacter printLine;

	/**
	 * Period column of printed lines: a month name, a trimester label or the total text.
	 */
	@DataDef(length = 15)
	private QCharacter printMonth;

	/**
	 * Per-agent trimester arrays, together with the xx*t fields below, indexed 1 to 4 by
	 * trimester; carval adds to them, puli clears them, and writri prints them and adds them into
	 * the matching x$ arrays.
	 */
	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> xxiprot;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> xxiritt;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> xxvritt;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> xxienat;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> xximpot;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> xximpst;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> xxantat;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> xximptt;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> xxifirt;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> xxiisct;

	/**
	 * Trimester totals over all agents, with the x$*t fields below; writri adds each agent's
	 * arrays into them, and _main copies them into the xx arrays to print the final summary.
	 */
	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> x$iprot;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> x$iritt;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> x$vritt;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> x$ienat;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> x$impot;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> x$impst;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> x$antat;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> x$imptt;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> x$ifirt;

	@DataDef(dimension = 4, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> x$iisct;

	/**
	 * AGE table entry of the current agent, copied from £ritli in _main.
	 */
	@DataDef(length = 100)
	private AGE$DS ageDs;

	@DataDef(length = 100)
	private B4$DS b4Ds;

	/**
	 * Program parameters, laid out by MuParams and overlaid on £udlda.
	 */
	@Overlay(name = "\u00a3udlda")
	private MuParams muParams;

	/**
	 * Column headings; £inizi copies entries 1 to 13 into trimLabel01 to trimLabel13.
	 */
	@DataDef(dimension = 13, length = 80,
			values = { "Periodo", "Documento", "Fattura", "Imp.Provv.", "Prog.Provv.", "Imp.Ritenuta", "Ritenute", "Imponibile", "Dov.Azienda", "Dov.Agente", "Ant.Azienda", "Dov.Totale", "Riepilogo per trimestre:" })
	private QArray<QCharacter> trimLabels;

	@DataDef(length = 7)
	private QCharacter trimLabel01;

	@DataDef(length = 9)
	private QCharacter trimLabel02;

	@DataDef(length = 7)
	private QCharacter trimLabel03;

	@DataDef(length = 10)
	private QCharacter trimLabel04;

	@DataDef(length = 11)
	private QCharacter trimLabel05;

	@DataDef(length = 12)
	private QCharacter trimLabel06;

	@DataDef(length = 8)
	private QCharacter trimLabel07;

	@DataDef(length = 10)
	private QCharacter trimLabel08;

	@DataDef(length = 11)
	private QCharacter trimLabel09;

	@DataDef(length = 10)
	private QCharacter trimLabel10;

	@DataDef(length = 11)
	private QCharacter trimLabel11;

	@DataDef(length = 10)
	private QCharacter trimLabel12;

	@DataDef(length = 25)
	private QCharacter trimLabel13;

	/**
	 * Period bounds set by imp1; a movement counts only when d$dtva is neither below xxperi nor
	 * above xxperf.
	 */
	@DataDef(length = 6)
	private QCharacter xxperi;

	@DataDef(length = 6)
	private QCharacter xxperf;

	@DataDef(precision = 11, packed = true)
	private QDecimal verifyCount;

	/**
	 * Last month that has a detail or empty line for the agent, 0 before any; wriage, mespre and
	 * messeg advance it so each month gets a line.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal currentMonth;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal olprog;

	/**
	 * Month being scanned by letd5, from 1 to 12.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal lastMonth;

	@DataDef(precision = 11, packed = true)
	private QDecimal detailCount;

	@DataDef(precision = 2, packed = true)
	private QDecimal ultmes;

	@DataDef(length = 3)
	private QCharacter printDocType;

	@DataDef(length = 10)
	private QCharacter printDocNum;

	@DataDef(length = 10)
	private QCharacter printInvoice;

	/**
	 * Trimester of the current movement, set by carval; writri also uses it as its loop index.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal trimester;

	/**
	 * Grand totals across all agents, with the x$ scalars below; puli never clears them, and _main
	 * prints them as the final TOTAGE line.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$iena;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$impo;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$imps;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$anta;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$impt;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$ipro;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$prog;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$irit;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$vrit;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$ifir;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal x$iisc;

	/**
	 * Print fields, with the print fields below, hold 9 digits with 2 decimals, which is narrower
	 * than the accumulators copied into them.
	 */
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printIena;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printImpo;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printImps;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printAnta;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printImpt;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printIpro;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printProg;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printIrit;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printVrit;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printIfir;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal printIisc;

	/**
	 * Per-agent totals of 21 digits with 6 decimals, with the xx scalars below; puli clears them
	 * per agent and finage prints them, and xxprog is also the running progressive shown on each
	 * detail line.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxipro;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxprog;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxirit;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxvrit;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxiena;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximpo;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximps;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxanta;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximpt;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxifir;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxiisc;

	/**
	 * Start and end dates of the agent relationship, converted by da8 in intage.
	 */
	@DataDef(length = 10)
	private QCharacter xxinir;

	@DataDef(length = 10)
	private QCharacter xxfinr;

	@DataDef(precision = 11, packed = true)
	private QDecimal preMonthCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal messCount;

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	@DataDef(length = 198)
	private QCharacter strint;

	/**
	 * Four-part key of d5cosor: fixed type, agent code, fixed table code and company.
	 */
	@DataDef(length = 12)
	private QCharacter ktipa;

	@DataDef(length = 15)
	private QCharacter kcodi;

	@DataDef(length = 3)
	private QCharacter ktrot;

	@DataDef(length = 15)
	private QCharacter kcod1;

	@DataDef(precision = 11, packed = true)
	private QDecimal agentCount;

	@Main
	public void _main() {

		imp1();
		// The first AGE read starts at u$agei with mode "P"; later iterations read with the mode
		// left after SALTAGE.
		ritesModule.£ritst.eval("AGE");
		ritesModule.£ritel.eval(muParams.u$agei);
		ritesModule.£ritrs.eval("P");
		agentCount.eval(1);
		while (qRPJ.qRunnable()) {
			ritesModule.£rites();
			// The agent range ends when indicator 35 is on or on the first element beyond u$agef.
			if (qRPJ.qIN.get(35).b() || ritesModule.£ritel.gt(muParams.u$agef)) {
				break;
			}
			agentCode.eval(ritesModule.£ritel);
			// The table line is copied into the AGE$DS overlay so that its fields can be read by
			// position.
			ageDs.eval(ritesModule.£ritli);
			// With u$pena "1", an agent whose t$aged is blank is not processed, and control goes
			// to SALTAGE.
			if (ageDs.t$aged.eq(BLANKS) && muParams.u$pena.eq("1")) {
				qRPJ.qJump(TAG.SALTAGE);
				break;
			}
			verd5();
			// verd5 found no movement with amounts in the period, so neither a heading nor any
			// lines are printed for this agent.
			if (skipFlag.eq("1")) {
				qRPJ.qJump(TAG.SALTAGE);
				break;

			}
			// Only agents with t$agef set get contCode, the ifcon call keyed by t$agec and t$agef,
			// and the rites description taken from brenti.eçrags.
			if (ageDs.t$agef.ne(BLANKS)) {
				contCode.eval(ageDs.t$agef);
				ifconModule.£$co02.eval(ageDs.t$agec);
				ifconModule.£$co01.eval(ageDs.t$agef);
				ifconModule.£ifcon();
				ritesModule.£ritds.eval(brenti.eçrags);
			}
			elab();
			// Processed and skipped agents both resume here; the AGE read is reset to agentCode
			// with mode "G" and run once, and mode "L" is left for the next £rites at the loop
			// head.
			qRPJ.qLabel(TAG.SALTAGE);
			ritesModule.£ritst.eval("AGE");
			ritesModule.£ritel.eval(agentCode);
			ritesModule.£ritrs.eval("G");
			ritesModule.£rites();
			ritesModule.£ritrs.eval("L");
			agentCount.plus(1);
		}
		// Grand total line: txt entry 4 as the period, blank document columns, and the x$ totals
		// across all agents.
		printMonth.eval(txt.get(4));
		printDocType.clear();
		printDocNum.clear();
		printInvoice.clear();
		printProg.clear();
		printIpro.eval(x$ipro);
		printProg.eval(x$prog);
		printIrit.eval(x$irit);
		printVrit.eval(x$vrit);
		printIena.eval(x$iena);
		printImpo.eval(x$impo);
		printImps.eval(x$imps);
		printAnta.eval(x$anta);
		printImpt.eval(x$impt);
		printIfir.eval(x$ifir);
		printIisc.eval(x$iisc);
		// Turning overflow on makes tstovf print the three heading formats before TOTAGE, so the
		// grand totals start under a fresh heading.
		qRPJ.qINOF.eval(ON);
		tstovf();
		qRPJ.qExcept("TOTAGE");
		tstovf();
		qRPJ.qExcept("DOCAGETRI");
		// The grand trimester arrays are copied into the agent arrays because writri prints only
		// the xx arrays.
		xxiprot.eval(x$iprot);
		xxiritt.eval(x$iritt);
		xxvritt.eval(x$vritt);
		xxienat.eval(x$ienat);
		xximpot.eval(x$impot);
		xximpst.eval(x$impst);
		xxantat.eval(x$antat);
		xximptt.eval(x$imptt);
		xxifirt.eval(x$ifirt);
		xxiisct.eval(x$iisct);
		writri();
		// Setting the last-record indicator ends the program after this pass.
		qRPJ.qINLR.eval(ON);
	}

	public void imp1() {

		// Asks pe8 (function "DER", method "DAE") for the period of year u$eser and company
		// u$azie, then left-aligns the returned £pe8di and £pe8df with padding into the
		// six-character bounds.
		pe8Module.£pe8fu.eval("DER");
		pe8Module.£pe8me.eval("DAE");
		pe8Module.£pe8ds.£pe8ei.eval(muParams.u$eser);
		pe8Module.£pe8ds.£pe8az.eval(muParams.u$azie);
		pe8Module.£pe8();
		xxperi.movel(pe8Module.£pe8ds.£pe8di, true);
		xxperf.movel(pe8Module.£pe8ds.£pe8df, true);
	}

	public void elab() {

		// puli must run first so the xx accumulators start from zero; intage then prints the
		// heading, and letd5 prints the lines and totals.
		puli();
		intage();
		letd5();
	}

	// Sets the skip flag when no movement of the period carries any amount
	public void verd5() {

		// Reads the records for the key TAAGE, agent and company and returns at the first one
		// inside the period whose amounts qualify, leaving skipFlag blank; skipFlag becomes "1"
		// only once indicator 50 reports the end of the key.
		skipFlag.clear();
		ktipa.eval("TAAGE");
		kcodi.eval(agentCode);
		ktrot.eval("\u00a3PC");
		kcod1.eval(muParams.u$azie);
		d5cosor.setll(ktipa, kcodi, ktrot, kcod1);
		verifyCount.eval(1);
		while (qRPJ.qRunnable()) {
			d5cosor.reade(new QBufferedData[] { ktipa, kcodi, ktrot, kcod1 }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(ON)) {
				break;
			}
			if (d5coso.d$dtva.lt(xxperi) || d5coso.d$dtva.gt(xxperf)) {

			} else {
				// A record with d$c094 nonzero and d$c029 zero never qualifies; otherwise any
				// nonzero field in the list qualifies it. Example: d$c094=3, d$c029=0 and
				// d$c002=50 is passed over, while d$c094=0 and d$c002=50 returns.
				if (!(d5coso.d$c094.ne(0) && d5coso.d$c029.eq(0)) && (d5coso.d$c001.ne(0) || d5coso.d$c002.ne(0) || d5coso.d$c003.ne(0) || d5coso.d$c004.ne(0) || d5coso.d$c005.ne(0) || d5coso.d$c024.ne(0)
						|| d5coso.d$c025.ne(0) || d5coso.d$c026.ne(0) || d5coso.d$c027.ne(0) || d5coso.d$c042.ne(0) || d5coso.d$c045.ne(0) || d5coso.d$c062.ne(0) || d5coso.d$c065.ne(0))) {

					return;

				}
			}
			verifyCount.plus(1);
		}
		skipFlag.eval("1");
	}

	public void letd5() {
		// Scans the agent's records twelve times, once per month, so detail lines come out in
		// month order whatever the key order of the file; each pass restarts at setll and reads to
		// the end of the key.
		ktipa.eval("TAAGE");
		kcodi.eval(agentCode);
		ktrot.eval("\u00a3PC");
		kcod1.eval(muParams.u$azie);
		// currentMonth 0 means no line has been printed yet; wriage and messeg rely on this to
		// fill months without movements.
		currentMonth.clear();
		olprog.clear();
		lastMonth.eval(1);
		while (qRPJ.qRunnable() && lastMonth.le(12)) {
			// xxmese receives the month as two digits, e.g. 03 for March, and is compared with
			// positions 5-6 of d$dtva.
			xxmese.movel(lastMonth);
			d5cosor.setll(ktipa, kcodi, ktrot, kcod1);
			detailCount.eval(1);
			while (qRPJ.qRunnable()) {
				d5cosor.reade(new QBufferedData[] { ktipa, kcodi, ktrot, kcod1 }, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(ON)) {
					break;
				}
				if (d5coso.d$dtva.lt(xxperi) || d5coso.d$dtva.gt(xxperf)) {

				} else {
					// Records are passed over when they belong to another month, when d$c094 is
					// nonzero and d$c029 is zero, or, with u$cont "1", when d$c097 and d$c029 are
					// both zero.
					if (d5coso.d$dtva.qSubst(5, 2).ne(xxmese) || (d5coso.d$c094.ne(0) && d5coso.d$c029.eq(0)) || (muParams.u$cont.eq("1") && d5coso.d$c097.eq(0) && d5coso.d$c029.eq(0))) {

					} else {
						// The order of these calls matters: letv5t may negate the record amounts,
						// carval adds the possibly negated amounts, and wriage prints them along
						// with the progressive that carval has just updated.
						ultmes.eval(lastMonth);
						letv5t();
						carval();
						wriage();
					}
				}
				detailCount.plus(1);
			}
			olprog.eval(xxprog);
			lastMonth.plus(1);
		}
		// If the last printed month is before December, messeg prints empty lines for the
		// remaining months; when no line was printed at all (currentMonth 0), it prints all
		// twelve.
		if (currentMonth.lt(12)) {
			messeg();
		}
		// finage prints the agent totals, and writri prints the agent trimester summary and adds
		// it into the grand trimester arrays.
		finage();
		writri();
	}

	public void letv5t() {

		printDocType.clear();
		printDocNum.clear();
		printInvoice.clear();
		v5tdoc.clear();
		// The lookup depends on d$c097: 0 uses method "0L" with two keys, d$cod2 and d$cod3; 1
		// uses "7L" with one key after ift is called with d$cod2 from position 3 and d$cod3, and
		// its £iftco is put into tçcord.
		if (d5coso.d$c097.eq(0)) {
			idoModule.£idofu.eval("CHA");
			idoModule.£idome.eval("0L");
			idoModule.£idoam.eval(BLANKS);
			idoModule.£idonk.eval(2);
			idoModule.£idotd.eval(d5coso.d$cod2);
			idoModule.£idond.eval(d5coso.d$cod3);
			v5tdoc.tçtdoc.eval(d5coso.d$cod2);
			v5tdoc.tçndoc.eval(d5coso.d$cod3);
		} else {

			if (d5coso.d$c097.eq(1)) {
				idoModule.£idofu.eval("CHA");
				idoModule.£idome.eval("7L");
				idoModule.£idoam.eval(BLANKS);
				idoModule.£idonk.eval(1);
				iftModule.£iftfu.eval(" ");
				iftModule.£iftme.eval(" ");
				iftModule.£ifttf.eval(d5coso.d$cod2.qSubst(3));
				iftModule.£iftnf.eval(d5coso.d$cod3);
				iftModule.£ift();
				v5tdoc.tçcord.eval(iftModule.£iftds.£iftco);
			}
		}
		idoModule.£ido();
		// When indicator 35 is on after £ido, the document columns stay blank and no sign change
		// is applied.
		if (qRPJ.qIN.get(35).b()) {

		} else {
			printDocType.eval(v5tdoc.tçtdoc);
			printDocNum.eval(v5tdoc.tçndoc);
			printInvoice.eval(v5tdoc.tçnfat);
		}
		if (qRPJ.qIN.get(35).b()) {
		} else {
			// Amounts change sign when the document flag is one of "mnopq"
			if (qRPJ.qBox("mnopq").qScan(v5tdoc.tçfl19).gt(0)) {
				// The record buffer itself is negated, so carval and wriage see the reversed
				// values; d$c005 keeps its sign, so with c002=100 and c005=10 the provision
				// computed later becomes -100-10 = -110.
				d5coso.d$c001.eval(d5coso.d$c001.d() * -1);
				d5coso.d$c002.eval(d5coso.d$c002.d() * -1);
				d5coso.d$c003.eval(d5coso.d$c003.d() * -1);
				d5coso.d$c004.eval(d5coso.d$c004.d() * -1);
				d5coso.d$c005.eval(d5coso.d$c005.d() * -1);
				d5coso.d$c024.eval(d5coso.d$c024.d() * -1);
				d5coso.d$c025.eval(d5coso.d$c025.d() * -1);
				d5coso.d$c026.eval(d5coso.d$c026.d() * -1);
				d5coso.d$c027.eval(d5coso.d$c027.d() * -1);
				d5coso.d$c041.eval(d5coso.d$c041.d() * -1);
				d5coso.d$c042.eval(d5coso.d$c042.d() * -1);
				d5coso.d$c062.eval(d5coso.d$c062.d() * -1);
			}
		}
	}

	public void carval() {

		// The trimester comes from the two month digits of d$dtva by string comparison: 01-03
		// gives 1, 04-06 gives 2, 07-09 gives 3 and 10-12 gives 4; letd5 only passes months 01 to
		// 12.
		if (d5coso.d$dtva.qSubst(5, 2).le("03")) {
			trimester.eval(1);
		} else {
			if (d5coso.d$dtva.qSubst(5, 2).le("06")) {
				trimester.eval(2);
			} else {
				if (d5coso.d$dtva.qSubst(5, 2).le("09")) {
					trimester.eval(3);
				} else {
					if (d5coso.d$dtva.qSubst(5, 2).le("12")) {
						trimester.eval(4);
					}
				}
			}
		}
		// When d$c029 is 1 and either d$c097 is 0 or d$c094 is nonzero, only the c024-c027 group
		// is added at agent, grand and trimester level; the ipro, prog, irit, vrit, ifir and iisc
		// totals are left untouched.
		if (d5coso.d$c029.eq(1) && (d5coso.d$c097.eq(0) || d5coso.d$c094.ne(0))) {
			xxiena.plus(d5coso.d$c027);
			xximpo.plus(d5coso.d$c024);
			xximps.plus(d5coso.d$c025);
			xxanta.plus(d5coso.d$c026);
			// The impt total is the sum of c024, c025 and c026; for example 100, 20 and 5 add 125.
			xximpt.plus(d5coso.d$c024);
			xximpt.plus(d5coso.d$c025);
			xximpt.plus(d5coso.d$c026);
			x$iena.plus(d5coso.d$c027);
			x$impo.plus(d5coso.d$c024);
			x$imps.plus(d5coso.d$c025);
			x$anta.plus(d5coso.d$c026);
			x$impt.plus(d5coso.d$c024);
			x$impt.plus(d5coso.d$c025);
			x$impt.plus(d5coso.d$c026);
			xxienat.get(trimester).plus(d5coso.d$c027);
			xximpot.get(trimester).plus(d5coso.d$c024);
			xximpst.get(trimester).plus(d5coso.d$c025);
			xxantat.get(trimester).plus(d5coso.d$c026);
			xximptt.get(trimester).plus(d5coso.d$c024);
			xximptt.get(trimester).plus(d5coso.d$c025);
			xximptt.get(trimester).plus(d5coso.d$c026);
		} else {
			// For other records, ipro and prog get c002 minus c005, irit gets c003, vrit c004,
			// ifir c042 and iisc c062, and the c024-c027 group is added only when d$c029 is not 2.
			// Example: c002=200 and c005=50 add 150 to xxipro, xxprog, x$ipro, x$prog and the
			// trimester slot.
			xxipro.plus(d5coso.d$c002);
			xxipro.minus(d5coso.d$c005);
			xxprog.plus(d5coso.d$c002);
			xxprog.minus(d5coso.d$c005);
			xxirit.plus(d5coso.d$c003);
			xxvrit.plus(d5coso.d$c004);
			if (d5coso.d$c029.ne(2)) {
				xxiena.plus(d5coso.d$c027);
				xximpo.plus(d5coso.d$c024);
				xximps.plus(d5coso.d$c025);
				xxanta.plus(d5coso.d$c026);
				xximpt.plus(d5coso.d$c024);
				xximpt.plus(d5coso.d$c025);
				xximpt.plus(d5coso.d$c026);
			}
			xxifir.plus(d5coso.d$c042);
			xxiisc.plus(d5coso.d$c062);
			x$ipro.plus(d5coso.d$c002);
			x$ipro.minus(d5coso.d$c005);
			x$prog.plus(d5coso.d$c002);
			x$prog.minus(d5coso.d$c005);
			x$irit.plus(d5coso.d$c003);
			x$vrit.plus(d5coso.d$c004);
			if (d5coso.d$c029.ne(2)) {
				x$iena.plus(d5coso.d$c027);
				x$impo.plus(d5coso.d$c024);
				x$imps.plus(d5coso.d$c025);
				x$anta.plus(d5coso.d$c026);
				x$impt.plus(d5coso.d$c024);
				x$impt.plus(d5coso.d$c025);
				x$impt.plus(d5coso.d$c026);
			}
			x$ifir.plus(d5coso.d$c042);
			x$iisc.plus(d5coso.d$c062);

			// Agent trimester slot chosen by trimester; the x$ trimester arrays are not updated
			// here but later by writri.
			xxiprot.get(trimester).plus(d5coso.d$c002);
			xxiprot.get(trimester).minus(d5coso.d$c005);
			xxiritt.get(trimester).plus(d5coso.d$c003);
			xxvritt.get(trimester).plus(d5coso.d$c004);
			if (d5coso.d$c029.ne(2)) {
				xxienat.get(trimester).plus(d5coso.d$c027);
				xximpot.get(trimester).plus(d5coso.d$c024);
				xximpst.get(trimester).plus(d5coso.d$c025);
				xxantat.get(trimester).plus(d5coso.d$c026);
				xximptt.get(trimester).plus(d5coso.d$c024);
				xximptt.get(trimester).plus(d5coso.d$c025);
				xximptt.get(trimester).plus(d5coso.d$c026);
			}
			xxifirt.get(trimester).plus(d5coso.d$c042);
			xxiisct.get(trimester).plus(d5coso.d$c062);
		}
	}

	public void wriage() {

		// Empty lines are printed first for months skipped since the last line: with currentMonth
		// 2 and lastMonth 5, 2 < 4 so mespre prints months 3 and 4, while with currentMonth 4
		// nothing is added.
		if (currentMonth.lt((lastMonth.i() - 1))) {
			mespre();
		}
		currentMonth.eval(lastMonth);
		printMonth.eval(mes.get(lastMonth).qTrim());
		// Uses the same test as carval so that the printed columns match what was accumulated; in
		// this branch the ipro, prog, irit, vrit, ifir and iisc columns print blank.
		if (d5coso.d$c029.eq(1) && (d5coso.d$c097.eq(0) || d5coso.d$c094.ne(0))) {
			printIpro.clear();
			printProg.clear();
			printIrit.clear();
			printVrit.clear();
			printIfir.clear();
			printIisc.clear();
			printIena.eval(d5coso.d$c027);
			printImpo.eval(d5coso.d$c024);
			printImps.eval(d5coso.d$c025);
			printAnta.eval(d5coso.d$c026);
			printImpt.eval(d5coso.d$c024);
			printImpt.plus(d5coso.d$c025);
			printImpt.plus(d5coso.d$c026);
		} else {

			printIpro.eval(d5coso.d$c002);
			printIpro.minus(d5coso.d$c005);
			// printProg shows the agent progressive after carval has added this movement.
			printProg.eval(xxprog);
			printIrit.eval(d5coso.d$c003);
			printVrit.eval(d5coso.d$c004);
			if (d5coso.d$c029.ne(2)) {
				printIena.eval(d5coso.d$c027);
				printImpo.eval(d5coso.d$c024);
				printImps.eval(d5coso.d$c025);
				printAnta.eval(d5coso.d$c026);
				printImpt.eval(d5coso.d$c024);
				printImpt.plus(d5coso.d$c025);
				printImpt.plus(d5coso.d$c026);
			} else {
				printIena.clear();
				printImpo.clear();
				printImps.clear();
				printAnta.clear();
				printImpt.clear();
			}
			printIfir.eval(d5coso.d$c042);
			printIisc.eval(d5coso.d$c062);
		}
		// Indicator 41 is on when the printed ipro is zero, and it is passed to the DOCAGE format.
		qRPJ.qIN.get(41).eval(printIpro.eq(0));
		tstovf();
		qRPJ.qExcept("DOCAGE");
	}

	public void writri() {

		// Prints the INTTRI heading and four trimester lines from the agent arrays, then adds
		// those arrays into the grand x$ arrays; _main reuses this for the grand summary by first
		// copying the x$ arrays into the xx arrays.
		printMonth.clear();
		printDocType.clear();
		printDocNum.clear();
		printInvoice.clear();
		printProg.clear();
		tstovf();
		qRPJ.qExcept("INTTRI");
		trimester.eval(1);
		while (qRPJ.qRunnable() && trimester.le(4)) {
			printMonth.eval(tri.get(trimester));
			printIpro.eval(xxiprot.get(trimester));
			// printProg accumulates ipro across trimesters but is reset whenever a trimester's
			// ipro is zero: for 100, 0, 50 and 30 it prints 100, 0, 50 and 80.
			printProg.plus(xxiprot.get(trimester));
			if (xxiprot.get(trimester).eq(0)) {
				printProg.clear();
			}
			printIrit.eval(xxiritt.get(trimester));
			printVrit.eval(xxvritt.get(trimester));
			printIena.eval(xxienat.get(trimester));
			printImpo.eval(xximpot.get(trimester));
			printImps.eval(xximpst.get(trimester));
			printAnta.eval(xxantat.get(trimester));
			printImpt.eval(xximptt.get(trimester));
			printIfir.eval(xxifirt.get(trimester));
			printIisc.eval(xxiisct.get(trimester));
			// The total due is blanked when ipro is negative and anta is not positive.
			if (printIpro.lt(ZEROS) && printAnta.le(ZEROS)) {
				printImpt.clear();
			}
			qRPJ.qIN.get(41).eval(printIpro.eq(0));
			tstovf();
			qRPJ.qExcept("DOCAGETRI");
			trimester.plus(1);
		}
		trimester.eval(1);
		while (qRPJ.qRunnable() && trimester.le(4)) {
			x$iprot.get(trimester).plus(xxiprot.get(trimester));
			x$iritt.get(trimester).plus(xxiritt.get(trimester));
			x$vritt.get(trimester).plus(xxvritt.get(trimester));
			x$ienat.get(trimester).plus(xxienat.get(trimester));
			x$impot.get(trimester).plus(xximpot.get(trimester));
			x$impst.get(trimester).plus(xximpst.get(trimester));
			x$antat.get(trimester).plus(xxantat.get(trimester));
			x$imptt.get(trimester).plus(xximptt.get(trimester));
			x$ifirt.get(trimester).plus(xxifirt.get(trimester));
			x$iisct.get(trimester).plus(xxiisct.get(trimester));
			trimester.plus(1);
		}
	}

	// *finage-------------------------------*
	public void finage() {

		// Agent total line with the total text and the xx totals, printed first as TOTAGE and then
		// as DOCAGE, with indicator 41 on when ipro is zero.
		printMonth.eval(txt.get(4));
		printDocType.clear();
		printDocNum.clear();
		printInvoice.clear();
		printIpro.eval(xxipro);
		printProg.eval(xxprog);
		printIrit.eval(xxirit);
		printVrit.eval(xxvrit);
		printIena.eval(xxiena);
		printImpo.eval(xximpo);
		printImps.eval(xximps);
		printAnta.eval(xxanta);
		printImpt.eval(xximpt);
		printIfir.eval(xxifir);
		printIisc.eval(xxiisc);
		tstovf();
		qRPJ.qExcept("TOTAGE");
		qRPJ.qIN.get(41).eval(printIpro.eq(0));
		tstovf();
		qRPJ.qExcept("DOCAGE");
	}

	// *tstovf---------------------------------*
	public void tstovf() {

		// When the overflow indicator is on, prints the three heading formats and turns it off, so
		// each overflow yields one set of headings before the next line.
		if (qRPJ.qINOF.eq(ON)) {

			qRPJ.qExcept("TESTA");
			qRPJ.qExcept("TESTA2");
			qRPJ.qExcept("TESTA3");
			qRPJ.qINOF.eval(OFF);

		}

	}

	// *puli-------------------------------*
	public void puli() {
		// Clears only the per-agent xx totals and arrays; the x$ grand totals and arrays keep
		// accumulating across agents.
		xxipro.clear();
		xxprog.clear();
		xxirit.clear();
		xxvrit.clear();
		xxiena.clear();
		xximpo.clear();
		xximps.clear();
		xxanta.clear();
		xximpt.clear();
		xxifir.clear();
		xxiisc.clear();
		xxiprot.clear();
		xxiritt.clear();
		xxvritt.clear();
		xxienat.clear();
		xximpot.clear();
		xximpst.clear();
		xxantat.clear();
		xximptt.clear();
		xxifirt.clear();
		xxiisct.clear();
	}

	// *INTE-------------------------------*
	public void intage() {
		// TESTA is printed after tstovf in every case, so each agent starts with a heading even
		// without overflow.
		tstovf();
		qRPJ.qExcept("TESTA");
		xxinir.clear();
		xxfinr.clear();
		// Both dates go through da8 from "*YYMD" to "*DMYY" with "/" separators: t$ageh into
		// xxinir and t$agei into xxfinr.
		da8Module.£da8ia.eval(ageDs.t$ageh);
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMYY");
		da8Module.£da8sp.eval("/");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8();
		xxinir.eval(da8Module.£da8oa);
		da8Module.£da8ia.eval(ageDs.t$agei);
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMYY");
		da8Module.£da8sp.eval("/");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8();
		xxfinr.eval(da8Module.£da8oa);

		// First heading line: the labels for agent, entity, VAT number, tax code and start date
		// from txt, each followed by its value; the end label and date are appended only when
		// xxfinr is not blank.
		printLine.eval(txt.get(2).qTrim().s() + " " + agentCode.s() + " " + txt.get(3).qTrim().s() + " " + brenti.eçcrag.s() + " " + txt.get(8).qTrim().s() + " " + brenti.eçcpai.s() + " "
				+ txt.get(9).qTrim().s() + " " + brenti.eçcofi.s() + " " + txt.get(10).qTrim().s() + " " + xxinir.s());

		if (xxfinr.ne(BLANKS)) {
			printLine.eval(printLine.qTrim().s() + " " + txt.get(11).qTrim().s() + " " + xxfinr.s());
		}
		// Each TESTA2 prints printLine as it stands, so the buffer is rebuilt between calls: name,
		// then address, then postal code with locality and an optional province in brackets, then
		// the table description.
		qRPJ.qExcept("TESTA2");
		printLine.eval(brenti.eçrags.qTrim().s() + " " + brenti.eçraga.s());
		qRPJ.qExcept("TESTA2");
		printLine.eval(brenti.eçindi.qTrim().s() + " " + brenti.eçinda.s());
		qRPJ.qExcept("TESTA2");
		printLine.eval(brenti.eçcapa.qTrim().s() + " " + brenti.eçloca.qTrim().s());
		if (brenti.eçprov.ne(BLANKS)) {
			printLine.eval(printLine.qTrim().s() + " (" + brenti.eçprov.qTrim().s() + ")");
		}
		qRPJ.qExcept("TESTA2");
		// Reads a ritesModule table keyed by brenti.eçcnaz and prints its £ritds as the last
		// heading line; this overwrites £ritst, which SALTAGE sets back to "AGE" before the next
		// agent read.
		ritesModule.£ritst.eval("V\u00a7N");
		ritesModule.£ritel.eval(brenti.eçcnaz);
		ritesModule.£rites();
		printLine.eval(ritesModule.£ritds);
		qRPJ.qExcept("TESTA2");
		tstovf();
		qRPJ.qExcept("TESTA3");
	}

	// *mespre--------------------------------*
	public void mespre() {

		// Saves the document columns because the empty-month lines clear them; they are restored
		// for the DOCAGE line that wriage prints next.
		savedDocType.eval(printDocType);
		savedDocNum.eval(printDocNum);
		savedInvoice.eval(printInvoice);
		preMonthCount.eval(1);
		// Advances currentMonth and prints an empty line for each month strictly between the old
		// value and lastMonth, stopping with currentMonth equal to lastMonth.
		while (qRPJ.qRunnable()) {
			currentMonth.plus(1);
			if (currentMonth.eq(lastMonth)) {
				break;
			}
			printDocType.clear();
			printDocNum.clear();
			printInvoice.clear();
			printMonth.eval(mes.get(currentMonth).qTrim());
			wriman();
			preMonthCount.plus(1);
		}

		printDocType.eval(savedDocType);
		printDocNum.eval(savedDocNum);
		printInvoice.eval(savedInvoice);
	}

	// *messeg-------------------------------*
	public void messeg() {
		// Prints empty lines for each month after currentMonth through 12: from 9 it prints 10, 11
		// and 12 and stops when currentMonth reaches 13, leaving it at 13.
		for (messCount.eval(1); qRPJ.qRunnable(); messCount.plus(1)) {
			currentMonth.plus(1);
			if (currentMonth.eq(13)) {
				break;
			}
			printDocType.clear();
			printDocNum.clear();
			printInvoice.clear();
			printMonth.eval(mes.get(currentMonth).qTrim());
			wriman();
		}

	}

	// *WRIman-------------------------------*
	public void wriman() {
		// Empty month line: every amount is zero, so indicator 41 is on for the DOCAGE format.
		printIpro.clear();
		printProg.clear();
		printIrit.clear();
		printVrit.clear();
		printIena.clear();
		printImpo.clear();
		printImps.clear();
		printAnta.clear();
		printImpt.clear();
		printImpt.clear();
		printIfir.clear();
		printIisc.clear();
		tstovf();
		qRPJ.qIN.get(41).eval(printIpro.eq(0));
		qRPJ.qExcept("DOCAGE");
	}

	// *INIZIA-------------------------------*
	public void £inizi() {

		// A non-blank ££b£2i causes the text arrays to be translated before the labels are copied
		// out of them.
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		// Each label field is sized to its heading, so a longer translated text is cut at the
		// field length; trimLabel13 also gets a trailing space.
		trimLabel01.eval(trimLabels.get(1).qTrim());
		trimLabel02.eval(trimLabels.get(2).qTrim());
		trimLabel03.eval(trimLabels.get(3).qTrim());
		trimLabel04.eval(trimLabels.get(4).qTrim());
		trimLabel05.eval(trimLabels.get(5).qTrim());
		trimLabel06.eval(trimLabels.get(6).qTrim());
		trimLabel07.eval(trimLabels.get(7).qTrim());
		trimLabel08.eval(trimLabels.get(8).qTrim());
		trimLabel09.eval(trimLabels.get(9).qTrim());
		trimLabel10.eval(trimLabels.get(10).qTrim());
		trimLabel11.eval(trimLabels.get(11).qTrim());
		trimLabel12.eval(trimLabels.get(12).qTrim());
		trimLabel13.eval(trimLabels.get(13).qTrim().s() + " ");
		dmsrl.movel("V2R2");
		dmspt.movel(BLANKS, true);
		if (bModule.b£2$ds.££b£2i.ne(BLANKS)) {
		}
		strint.clear();
		// The report title is the description returned by dec for type "AZ" and company u$azie,
		// followed by txt entries 7, 1 and 5 and the year.
		decModule.£dectp.eval("AZ");
		decModule.£deccd.eval(muParams.u$azie);
		decModule.£dec();
		strint.eval(decModule.£decde.qTrim().s() + " " + txt.get(7).qTrim().s() + " - " + txt.get(1).qTrim().s() + " " + txt.get(5).qTrim().s() + " " + muParams.u$eser.s() + " ");
		// Both separator lines are filled with dashes over their full length.
		strsep.eval(qRPJ.qAll("-"));
		strsept2.eval(qRPJ.qAll("-"));
		// Overflow starts off, so the first heading comes from intage rather than from tstovf.
		qRPJ.qINOF.eval(OFF);

	}

	public void £iniztr() {
		// Runs the same aModule "TRA" call four times, once each for txt, tri, mes and trimLabels,
		// passing the program name, ££b£2i, an array identifier in £a£bi_d1 and the element count
		// from qElem, then copies £a£bio back over the array.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TRI");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(tri);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tri));
		aModule.£a£b();
		tri.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("MES");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(mes);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(mes));
		aModule.£a£b();
		mes.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("\u00a3\u00a7TR");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(trimLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(trimLabels));
		aModule.£a£b();
		trimLabels.eval(aModule.£a£bio);
	}

	/**
	 * Layout of an AGE table entry: 100 bytes, with fields up to position 78; this program reads
	 * t$agec, t$agef, t$aged, t$ageh and t$agei.
	 */
	public static class AGE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$agea;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$ageb;
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$agec;
		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$agef;
		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$aged;
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$agee;
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$ageg;
		@DataDef(length = 8)
		@Overlay(position = 35)
		public QCharacter t$ageh;
		@DataDef(length = 8)
		@Overlay(position = 43)
		public QCharacter t$agei;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$agej;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$agek;
		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$agel;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$agem;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$agen;
		@DataDef(precision = 2)
		@Overlay(position = 64)
		public QDecimal t$ageo;
		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter t$agep;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$ageq;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$ager;
		@DataDef(length = 8)
		@Overlay(position = 71)
		public QCharacter t$ages;

	}

	/**
	 * Layout of b4Ds: seven character fields covering positions 1 to 43.
	 */
	public static class B4$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£4a;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£4b;
		@DataDef(length = 8)
		@Overlay(position = 4)
		public QCharacter t$b£4c;
		@DataDef(length = 8)
		@Overlay(position = 12)
		public QCharacter t$b£4d;
		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter t$b£4e;
		@DataDef(length = 8)
		@Overlay(position = 30)
		public QCharacter t$b£4f;
		@DataDef(length = 6)
		@Overlay(position = 38)
		public QCharacter t$b£4g;

	}
}
