/*
 * Downloads a public list of office codes through a remote server, converts the file locally and
 * loads it into BRENTI0F as '£PA' records. Each run then prints a log of the records that are
 * still disabled. elab drives the steps in order: srvsnd sends a request on a message queue and
 * waits for the reply; cnvfil converts the downloaded file; elaipa disables all existing '£PA'
 * records and then inserts or re-enables each office in the file; logufch reports the ones left
 * disabled. Every step reports through wrilog, which uses indicator 60 as the error flag, and
 * relies on the paths, server info and program info that £inizi loads.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G64;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Registered program entry point; the runtime injects the support services and helper modules
 * below, and they share state through their public data structures.
 */
@Program(name = "V5FTPA2")
public class V5FTPA2 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3TNU tnuModule;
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
	private ua3RITES ritesModule;
	@Inject
	private ua3G80 g80Module;
	@Inject
	private ua3G64 g64Module;
	@Inject
	private ua3G43 g43Module;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3G54 g54Module;
	@Inject
	private ua3IFCON ifconModule;

	/**
	 * Dynamic statement that logufch prepares at run time, read through the forward-only cursor
	 * below.
	 */
	protected transient QStatement s1;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor resultCursor;

	/**
	 * Printer file for the log; wrilog opens it on first use (userOpen) and writes the TEST1
	 * header and RIGA detail formats to it.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	@DataDef(length = 10, value = "V5FTPA2   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceLib;

	private BRENTI0F brentiFile;

	/**
	 * Message texts with &-placeholders that jaxModule.p_rxlate fills in; code reads them through
	 * 1-based get(n), so get(10) is the file-deletion error and get(16) is the disabled-office
	 * warning.
	 */
	@DataDef(dimension = 50, length = 100, values = {
			"Funzione &FUN immessa con successo!",
			"Mancata risposta da parte del server nell'immissione della funzione &FUN !",
			"Errore nell'invio su coda della funzione &FUN al server &SVR!",
			"Inviata funzione &FUN al server &SVR con chiave &KEY!",
			"Errore &ERR nella lettura con chiave &KEY della risposta da parte del server &SVR!",
			"Risposta ricevuta dal server &SVR con chiave &KEY per funzione &FUN:",
			"XML assente!",
			"Errore nel reperimento delle informazioni sul server &SVR!",
			"Errore nella conversione del file &TFIL in &DFIL!",
			"Errore nella eliminazione del file &FIL!",
			"Contenuto del file &FIL non conforme al formato previsto!",
			"Errore nella scrittura del codice univoco ufficio &UFE",
			"Errore nell'aggiornamento del codice univoco ufficio &UFE",
			"Aggiunto codice univoco ufficio &UFE",
			"Aggiornato codice univoco ufficio &UFE",
			"Disabilitato (livello 8) codice univoco ufficio &UFE &RA1&RA2"})
	private QArray<QCharacter> msgs;

	/**
	 * Function string template; setuibds replaces &PG, &FU, &ME and &IN, and wrilog substitutes
	 * the result for &FUN in log lines.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"F(&PG;&FU;&ME) 1(J1;URL;[K1]) 2(J1;PATHFILE;[K2]) INPUT(&IN)" })
	private QArray<QCharacter> funcTemplates;

	/**
	 * Download address base (element 1, trimmed) and file name (element 2); setuibds joins them
	 * into urlText.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"http://www.indicepa.gov.it/public-services/opendata-read-service.php?dstype=FS&filename=",
			"serv_fatt.txt"})
	private QArray<QCharacter> urlParts;

	/**
	 * Both elements are joined with a space into one UPDATE; the second element keeps records
	 * already at level 8 from being touched again, so their date stamp stays from an earlier run.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"UPDATE BRENTI0F SET E\u00a7LIVE='8', E\u00a7STAT='80', E\u00a7DTAG=&DT, E\u00a7ORAG=&HR, E\u00a7USAG='&US' WHERE E\u00a7TRAG='\u00a3PA'",
			"AND E\u00a7LIVE<>'8'"})
	private QArray<QCharacter> sqlUpdates;

	/**
	 * Selects level-8 '£PA' records whose update date equals &DT; since elaipa stamps today's date
	 * only on rows it newly disables, this lists the offices missing from today's file.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"SELECT E\u00a7CRAG, E\u00a7RAGS, E\u00a7RAGA FROM BRENTI0F WHERE E\u00a7TRAG='\u00a3PA' AND E\u00a7LIVE='8' AND E\u00a7DTAG=&DT" })
	private QArray<QCharacter> sqlSelects;

	@DataDef(length = 198)
	private QCharacter headerMsg;

	/**
	 * Status text for the log, split by wrilog into 174-character print lines, so it may hold
	 * several lines' worth.
	 */
	@DataDef(length = 32000)
	private QCharacter statusMsg;

	/**
	 * Print record: a 24-character timestamp followed by 174 characters of text.
	 */
	@DataDef(length = 198)
	private $MSGRI msgRecord;

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timeStampValue;

	@DataDef(length = 15)
	private QCharacter codeText;

	@DataDef(length = 256)
	private QCharacter messText;

	@DataDef(length = 256)
	private QCharacter msgPrefix;

	@DataDef(length = 300)
	private QCharacter errorMsg;

	@DataDef(length = 30000, varying = true)
	private QCharacter rowsText;

	@DataDef(length = 30000, varying = true)
	private QCharacter rowText;

	@DataDef(length = 30000, varying = true)
	private QCharacter field;

	@DataDef(length = 500, varying = true)
	private QCharacter updateSql;

	@DataDef(length = 500, varying = true)
	private QCharacter sqlText;

	@DataDef(length = 500)
	private QCharacter dirPath;

	@DataDef(length = 500)
	private QCharacter tmpPath;

	@DataDef(length = 500)
	private QCharacter urlText;

	@DataDef(length = 500)
	private QCharacter filPath;

	@DataDef(length = 500)
	private QCharacter defFile;

	@DataDef(length = 500)
	private QCharacter localFile;

	@DataDef(length = 500)
	private QCharacter backupFile;

	@DataDef(length = 1000)
	private QCharacter funcText;

	@DataDef(precision = 20, packed = true)
	private QDecimal timeStampNumber;

	@DataDef(length = 20)
	private QCharacter timeStampText;

	@DataDef(length = 100)
	private QCharacter equalsLine;

	@DataDef(precision = 5, packed = true)
	private QDecimal length;

	@DataDef(precision = 5, packed = true)
	private QDecimal upperBound;

	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * Parameter blocks for calls to B£UT65 (cnvfil, bckfil); defFund1.£fun35 = "1" signals a
	 * failed conversion.
	 */
	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3FUN.FUND1 defFund1;

	@DataDef(qualified = true, initialized = true, length = 512)
	private V5TR02D.SFUND2 defFund2;

	/**
	 * Parameter blocks for the V5FTPA3 call in £inizi; pgmFund2 returns the base directory.
	 */
	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3FUN.FUND1 pgmFund1;

	@DataDef(qualified = true, initialized = true, length = 512)
	private V5TR02D.SFUND2 pgmFund2;

	@DataDef(length = 15)
	private QCharacter companyCode;

	@DataDef(length = 35)
	private QCharacter companyName1;

	@DataDef(length = 35)
	private QCharacter companyName2;

	/**
	 * Work file name, joined to dirPath to form filPath; the converted file uses the D_ name
	 * below.
	 */
	@DataDef(length = 13, value = "serv_fatt.txt", constant = true)
	private String wwTextName;

	@DataDef(length = 15, value = "D_serv_fatt.txt", constant = true)
	private String defTextName;

	/**
	 * Server code already retrieved by inisrv, so a repeated call with the same code skips the
	 * retrieval.
	 */
	@DataDef(length = 10)
	private QCharacter savedServerCode;

	/**
	 * Program settings loaded by £inizi; a blank t$pgmb turns off status logging in wrilog.
	 */
	@DataDef(length = 100)
	private PGM$DS pgmInfo;

	/**
	 * Server settings loaded by £inizi; t$v50b is the server id used in the queue codes and for
	 * &SVR.
	 */
	@DataDef(length = 100)
	private V50$DS serverInfo;

	@DataDef(precision = 6, packed = true)
	private QDecimal waitSeconds;

	@DataDef(length = 10)
	private QCharacter callProgram1;

	@DataDef(length = 10)
	private QCharacter callFunction1;

	@DataDef(length = 10)
	private QCharacter callMethod1;

	@DataDef(length = 7)
	private QCharacter callMsg1;

	@DataDef(length = 10)
	private QCharacter callFile1;

	@DataDef(length = 2)
	private QCharacter callCommand1;

	@DataDef(precision = 10, packed = true)
	private QDecimal rowCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	@DataDef(length = 8)
	private QCharacter dateText;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	@DataDef(length = 10)
	private QCharacter defCallProgram;

	@DataDef(length = 10)
	private QCharacter defCallFunction;

	@DataDef(length = 10)
	private QCharacter defCallMethod;

	@DataDef(length = 7)
	private QCharacter defCallMsg;

	@DataDef(length = 10)
	private QCharacter defCallFile;

	@DataDef(length = 2)
	private QCharacter defCallCommand;

	/**
	 * Reply correlation key: the job value from £pdsjz, left-aligned, with nine time digits
	 * overlaid at the right end (see inisrv).
	 */
	@DataDef(length = 15)
	private QCharacter queueKey;

	@DataDef(length = 9)
	private QCharacter keyDigits;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter4;

	@DataDef(length = 5)
	private QCharacter prefixText;

	@DataDef(precision = 5, packed = true)
	private QDecimal lineNumber;

	@DataDef(length = 1)
	private QCharacter exitFlag;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter5;

	/**
	 * Overlay layout of the PGM settings line; only t$pgmb is read here.
	 */
	public static class PGM$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$pgma;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$pgmb;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t_pgmc;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t_pgmd;
		@DataDef(length = 30)
		@Overlay(position = 5)
		public QCharacter t_pgme;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t_pgmf;
	}

	/**
	 * Overlay layout of the V50 settings line; only t$v50b (positions 2–7) is read here.
	 */
	public static class V50$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v50a;
		@DataDef(length = 6)
		@Overlay(position = 2)
		public QCharacter t$v50b;
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$v50c;
		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$v50d;
		@DataDef(length = 15)
		@Overlay(position = 26)
		public QCharacter t$v50e;
		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter t$v50f;
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$v50g;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v50h;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v50i;
		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$v50l;
		@DataDef(length = 5)
		@Overlay(position = 60)
		public QCharacter t$v50m;
	}

	/**
	 * Layout of one log print line, matching the 198-character msgRecord.
	 */
	public static class $MSGRI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 24)
		public QCharacter $msgti;

		@DataDef(length = 174)
		public QCharacter $msgtx;
	}

	/* Tags for goto and label */

	public static enum TAG {

		/**
		 * Label at the end of srvsnd; qJump moves there when sending fails, so srvsnd skips the
		 * receive loop.
		 */
		G9SRVSND
	}

	/* Parameters */

	@Entry
	public QData[] _params() {
		// Entry parameters are bound straight to the module data structures, so the caller's
		// values reach uibModule and jaModule without copying.
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo };
	}

	/* Main procedure */

	@Main
	public void _main() {
		// SQL runtime options: library-list path, system naming, no commitment control, owner
		// authority, and cursors closed at module end.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDMOD");
		elab();

		// Setting LR ends the program once elab returns.
		qRPJ.qINLR.eval(Specials.ON);
	}

	/* Wait */

	public void £wait() {
		// Passes waitSeconds to B£WAIT; elab sets it to 10 before calling.
		qRPJ.qCall("B£WAIT", new QData[] { waitSeconds });
	}

	/* Elaboration procedure */

	public void elab() {
		// srvsnd must finish first because cnvfil reads the file that the server writes to
		// filPath; the 10-second wait sits between them.
		srvsnd();
		waitSeconds.eval(10);
		£wait();
		cnvfil();
		elaipa();
		logufch();
	}

	/* Init procedure */

	public void £inizi() {
		// Loads translated messages for tracing when ££b£2i is set, then fills the ATR module
		// data, which elaipa uses for £atrtb.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		atrModule.£atrc();

		pgmFund1.clear();
		pgmFund2.clear();
		// Asks V5FTPA3 (function GET, method PAT) for a base path, which comes back in pgmFund2.
		callProgram1.eval("V5FTPA3");
		callFunction1.eval("GET");
		callMethod1.eval("PAT");
		callMsg1.eval(Specials.BLANKS);
		callFile1.eval(Specials.BLANKS);
		callCommand1.eval(Specials.BLANKS);
		qRPJ.qCall(callProgram1.s(), new QData[] { callProgram1, callFunction1, callMethod1, callMsg1, callFile1, callCommand1, pgmFund1, pgmFund2 });
		/* Estrazione della directory */
		dirPath.eval(pgmFund2);
		// For example, a returned "/data" gives dirPath "/data/IPA/", filPath
		// "/data/IPA/serv_fatt.txt" and defFile "/data/IPA/D_serv_fatt.txt".
		dirPath.eval(dirPath.qTrim().s()+"/IPA/");
		/* Nome file di lavoro */
		filPath.eval(dirPath.qTrim().s()+wwTextName);
		/* Nome file convertito */
		defFile.eval(dirPath.qTrim().s()+defTextName);
		/* Salvo ed elimino file di lavoro, se esiste */
		g80Module.£g80ds.clear();
		// A blank function and method make £g80 a file-information lookup; £g8035 = "1" means the
		// lookup failed, so ne("1") means the file exists.
		g80Module.£g80fu.eval("");
		g80Module.£g80me.eval("");
		g80Module.£g80ds.£g80ph.eval(filPath);
		g80Module.£g80();
		if (g80Module.£g80ds.£g8035.ne("1")) {
			// Backs up the old work file before deleting it; bckfil reads £g80d2, which the lookup
			// just above has filled in.
			bckfil();
			g80Module.£g80ds.clear();
			g80Module.£g80fu.eval("DELETE");
			g80Module.£g80me.eval("*STMF");
			g80Module.£g80ds.£g80ph.eval(filPath);
			g80Module.£g80ds.£g80cp.eval("*DFT");
			g80Module.£g80();
			// A failed delete sets the error flag and logs message 10 with the path; the run still
			// goes on.
			if (g80Module.£g80ds.£g8035.eq("1")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				errorMsg.eval("*ERRORE "+msgs.get(10).s());
				errorMsg.eval(jaxModule.p_rxlate(errorMsg.s(), "&FIL", filPath.qTrim().s(), null, null));
				wrilog();
			}
		}
		/* Elimino file convertito, se esiste */
		g80Module.£g80ds.clear();
		g80Module.£g80fu.eval("");
		g80Module.£g80me.eval("");
		g80Module.£g80ds.£g80ph.eval(defFile);
		g80Module.£g80();
		if (g80Module.£g80ds.£g8035.ne("1")) {
			g80Module.£g80ds.clear();
			g80Module.£g80fu.eval("DELETE");
			g80Module.£g80me.eval("*STMF");
			g80Module.£g80ds.£g80ph.eval(defFile);
			g80Module.£g80ds.£g80cp.eval("*DFT");
			g80Module.£g80();
			if (g80Module.£g80ds.£g8035.eq("1")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				errorMsg.eval("*ERRORE "+msgs.get(10).s());
				errorMsg.eval(jaxModule.p_rxlate(errorMsg.s(), "&FIL", defFile.qTrim().s(), null, null));
				wrilog();
			}
		}
		/* Impostazione variabili RITES */
		ritesModule.£ritst.eval("V50");
		// Reads the V50 settings; indicator 35 on means no entry, and serverInfo is then cleared.
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		// Indicator 35 is tested for on and for off separately, so serverInfo is left unchanged if
		// 35 holds any other value.
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			serverInfo.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			serverInfo.movel(ritesModule.£ritli);
		ritesModule.£ritst.eval("PGM");
		ritesModule.£ritel.eval(£Mub.£mu_£pds_1.£pdsnp);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			pgmInfo.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			pgmInfo.movel(ritesModule.£ritli);
		// Fills equalsLine with '=' characters; it is used as the header line.
		equalsLine.eval(qRPJ.qAll("="));
		headerMsg.eval(equalsLine);
	}

	/* Init per il trace */

	public void £iniztr() {
		// Translation request (TRA) for this program's message table, using the language in
		// ££b£2i.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("MSG");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The whole msgs array goes out through £a£bio and comes back translated, with the element
		// count passed in £a£bi_ne.
		aModule.£a£bio.eval(msgs);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(msgs));
		aModule.£a£b();
		// Overwrites msgs, so every message logged afterwards uses the translated text.
		msgs.eval(aModule.£a£bio);
	}

	/* Elaboration procedure */

	public void elaipa() {
		// Reads defFile line by line through £g80; the READ settings are set once before the loop
		// and reused on each call.
		g80Module.£g80ds.clear();
		g80Module.£g80fu.eval("READ");
		g80Module.£g80me.eval("*STMF");
		g80Module.£g80ds.£g80ph.eval(defFile);
		g80Module.£g80ds.£g80cp.eval("*DFT");
		rowCount.clear();
		counter1.eval(1);
		// Each pass reads the next line; £g8035 = "1" (end of file or error) ends the loop.
		while (qRPJ.qRunnable()) {
			g80Module.£g80();
			if (g80Module.£g80ds.£g8035.eq("1"))
				break;
			rowCount.eval(rowCount.l()+1);
			// On the first line only, £g43 is set up (INC) with the ATR value £atrtb, using that
			// line as the sample record.
			if (rowCount.eq(1)) {
				g43Module.£g43fu.eval("SCO");
				g43Module.£g43nc.clear();
				g43Module.£g43me.eval("INC");
				g43Module.£g43cs.eval(atrModule.£atrtb);
				g43Module.£g43rc.eval(g80Module.£g80ds.£g80co);
				g43Module.£g43();
			}
			// Splits the current line into the £43a columns.
			g43Module.£g43fu.eval("SCO");
			g43Module.£g43me.eval("ELA");
			g43Module.£g43rc.eval(g80Module.£g80ds.£g80co);
			g43Module.£g43();
			// The first line is a header; columns 3, 10 and 12 must read cod_uni_ou, cf and
			// data_avvio_sfe, otherwise message 11 is logged and no record is changed.
			if (rowCount.eq(1)) {
				/* Se non è il tracciato atteso */
				if (!g43Module.£43a.get(3).eq("cod_uni_ou") ||
						!g43Module.£43a.get(10).eq("cf") ||
						!g43Module.£43a.get(12).eq("data_avvio_sfe")) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					errorMsg.eval("*ERRORE "+msgs.get(11).s());
					errorMsg.eval(jaxModule.p_rxlate(errorMsg.s(), "&FIL", defFile.qTrim().s(), null, null));
					wrilog();
					break;
				}
				/* Disabilito (livello 8) tutti i codici ufficio PA */
				g54Module.£g54();
				updateSql.eval(
						sqlUpdates.get(1).s()+
						" "+
						sqlUpdates.get(2).s());
				// Puts the date and hour as plain digits (edit code X) and the user name from
				// £pdsnu into the UPDATE before running it.
				updateSql.eval(jaxModule.p_rxlate(updateSql.s(), "&DT", qRPJ.qEditc(g54Module.£g54dt, "X").s(), null, null));
				updateSql.eval(jaxModule.p_rxlate(updateSql.s(), "&HR", qRPJ.qEditc(g54Module.£g54hr, "X").s(), null, null));
				updateSql.eval(jaxModule.p_rxlate(updateSql.s(), "&US", £Mub.£pdsnu.s(), null, null));
				qSQL.qExecute(updateSql);
			} else{
				// Clears the error flag for each data row, so one bad row does not mark later rows
				// as errors in wrilog.
				qRPJ.qIN.get(60).eval(Specials.OFF);
				brentiFile.clear();
				// Looks up the record by type '£PA' plus the code in column 3 through the CHA
				// function; indicator 35 on means not found.
				brentiFile.eçtrag.movel("£PA", true);
				brentiFile.eçcrag.eval((QString) g43Module.£43a.get(3));
				ifconModule.£$cofu.movel("CHA", true);
				ifconModule.£$come.movel("0L", true);
				ifconModule.£$conk.eval(2);
				ifconModule.£$colc.movel("Z", true);
				// Indicator 35 after the lookup chooses the branch: on means insert a new record,
				// off means update the existing one.
				ifconModule.£ifcon();
				if (qRPJ.qIN.get(35).b()) {
					/* Inserimento record */
					brentiFile.clear();
					ifconModule.£$cofu.movel("CLEAR", true);
					ifconModule.£$come.clear();
					ifconModule.£$co02.movel("£PA", true);
					brentiFile.eçcrag.eval((QString) g43Module.£43a.get(3));
					ifconModule.£$co01.movel(brentiFile.eçcrag, true);
					ifconModule.£$colc.movel("Z", true);
					ifconModule.£ifcon();
					set£pa();
					// CLEAR first sets up a new record with type and code, set£pa fills the other
					// fields, and WRI_NF writes it; on failure message 12 is logged, on success
					// message 14.
					ifconModule.£$cofu.movel("WRI_NF", true);
					ifconModule.£$come.clear();
					ifconModule.£$colc.movel("Z", true);
					ifconModule.£ifcon();
					if (qRPJ.qIN.get(35).b()) {
						qRPJ.qIN.get(60).eval(Specials.ON);
						errorMsg.eval("*ERRORE "+msgs.get(12).s());
						errorMsg.eval(jaxModule.p_rxlate(errorMsg.s(), "&UFE", g43Module.£43a.get(3).qTrim().s(), null, null));
						wrilog();
					} else{
						statusMsg.eval((QString) msgs.get(14));
						statusMsg.eval(jaxModule.p_rxlate(statusMsg.s(), "&UFE", g43Module.£43a.get(3).qTrim().s(), null, null));
						wrilog();
					}
				} else{
					/* Aggiornamento record */
					set£pa();
					// Sets level '2' and status '10' again on a record that the first-row UPDATE
					// had just set to '8'/'80'; on failure message 13 is logged, on success
					// message 15.
					brentiFile.eçlive.eval("2");
					brentiFile.eçstat.eval("10");
					ifconModule.£$cofu.movel("UPD_NF", true);
					ifconModule.£$come.clear();
					ifconModule.£$colc.movel("Z", true);
					ifconModule.£ifcon();
					if (qRPJ.qIN.get(35).b()) {
						qRPJ.qIN.get(60).eval(Specials.ON);
						errorMsg.eval("*ERRORE "+msgs.get(13).s());
						errorMsg.eval(jaxModule.p_rxlate(errorMsg.s(), "&UFE", g43Module.£43a.get(3).qTrim().s(), null, null));
						wrilog();
					} else{
						statusMsg.eval((QString) msgs.get(15));
						statusMsg.eval(jaxModule.p_rxlate(statusMsg.s(), "&UFE", g43Module.£43a.get(3).qTrim().s(), null, null));
						wrilog();
					}
				}
			}
			counter1.plus(1);
		}
		// Sets up a CLOSE request for defFile.
		g80Module.£g80ds.clear();
		g80Module.£g80fu.eval("CLOSE");
		g80Module.£g80me.eval("*STMF");
		g80Module.£g80ds.£g80ph.eval(defFile);
		g80Module.£g80ds.£g80cp.eval("*DFT");
	}

	/* set pa */

	public void set£pa() {
		// Copies the columns of the current row into brentiFile: 10 tax code, 12 start date, 4
		// name, 8 address, 6 province, 7 locality, 9 postal code.
		brentiFile.eçcofi.eval((QString) g43Module.£43a.get(10));
		dateText.clear();
		// Removes dashes from the date, for example "2015-03-31" becomes "20150331", which goes
		// into the 8-character dateText before £tnu converts it into eçdves.
		g43Module.£43a.get(12).eval(jaxModule.p_rxlate(g43Module.£43a.get(12).s(), "-", "", null, null));
		dateText.eval((QString) g43Module.£43a.get(12));
		tnuModule.£tn.movea(dateText, true);
		tnuModule.£tnutp.eval("A");
		tnuModule.£tnu();
		brentiFile.eçdves.eval(tnuModule.£tnunr);
		// Turns pipes and double quotes into spaces before the text is stored.
		g43Module.£43a.get(4).eval(jaxModule.p_rxlate(g43Module.£43a.get(4).s(), "|", " ", null, null));
		g43Module.£43a.get(4).eval(jaxModule.p_rxlate(g43Module.£43a.get(4).s(), "\"", " ", null, null));
		// The name is split at the length of eçrags; if eçrags held 35 characters, a 50-character
		// name would put characters 1–35 in eçrags and 36–50 in eçraga.
		brentiFile.eçrags.eval(g43Module.£43a.get(4).qSubst(1, brentiFile.eçrags.qLen()));
		brentiFile.eçraga.eval(g43Module.£43a.get(4).qSubst(brentiFile.eçrags.qLen().i()+1));
		g43Module.£43a.get(8).eval(jaxModule.p_rxlate(g43Module.£43a.get(8).s(), "|", " ", null, null));
		g43Module.£43a.get(8).eval(jaxModule.p_rxlate(g43Module.£43a.get(8).s(), "\"", " ", null, null));
		// The address is split the same way, at the length of eçindi.
		brentiFile.eçindi.eval(g43Module.£43a.get(8).qSubst(1, brentiFile.eçindi.qLen()));
		brentiFile.eçinda.eval(g43Module.£43a.get(8).qSubst(brentiFile.eçindi.qLen().i()+1));
		brentiFile.eçprov.eval((QString) g43Module.£43a.get(6));
		g43Module.£43a.get(7).eval(jaxModule.p_rxlate(g43Module.£43a.get(7).s(), "|", " ", null, null));
		g43Module.£43a.get(7).eval(jaxModule.p_rxlate(g43Module.£43a.get(7).s(), "\"", " ", null, null));
		brentiFile.eçloca.eval((QString) g43Module.£43a.get(7));
		brentiFile.eçcapa.eval((QString) g43Module.£43a.get(9));
	}

	/* Log dei codici ufficio disabilitati */

	public void logufch() {
		// Clears the error flag and status so that only the warnings below get printed.
		qRPJ.qIN.get(60).eval(Specials.OFF);
		statusMsg.clear();
		g54Module.£g54();
		// Puts today's date (edit code X) into the SELECT, so only records disabled by today's run
		// are listed.
		sqlText.eval((QString) sqlSelects.get(1));
		sqlText.eval(jaxModule.p_rxlate(sqlText.s(), "&DT", qRPJ.qEditc(g54Module.£g54dt, "X").s(), null, null));
		// Closes the cursor before s1 is prepared again, because it may still be open from an
		// earlier call; a negative SQLCODE on prepare or open ends the method silently.
		resultCursor.close();
		s1.prepare(sqlText);
		if (qSQL.sqlca.sqlcod.lt(0))
			return;
		/* Open cursor */
		resultCursor.open();
		if (qSQL.sqlca.sqlcod.lt(0))
			return;
		/* Read and write */
		counter2.eval(1);
		while (qRPJ.qRunnable()) {
			resultCursor.next(new QBufferedData[] { companyCode, companyName1, companyName2 });
			// SQLCODE 100 (no more rows) or any negative code ends the loop.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
				break;
			qRPJ.qIN.get(60).eval(Specials.ON);
			// Each disabled office is logged as a *WARNING line with message 16, giving its code
			// and both name parts.
			errorMsg.eval("*WARNING "+msgs.get(16).s());
			errorMsg.eval(jaxModule.p_rxlate(errorMsg.s(), "&UFE", companyCode.qTrim().s(), null, null));
			errorMsg.eval(jaxModule.p_rxlate(errorMsg.s(), "&RA1", companyName1.qTrim().s(), null, null));
			errorMsg.eval(jaxModule.p_rxlate(errorMsg.s(), "&RA2", companyName2.qTrim().s(), null, null));
			wrilog();
			counter2.plus(1);
		}
	}

	/* Convert file */

	public void cnvfil() {
		defFund1.clear();
		defFund2.clear();
		// Calls B£UT65 with function *DFT to convert filPath into defFile, passing both paths in
		// defFund2 as FILORI(...) FILDES(...).
		defCallProgram.eval("B£UT65");
		defCallFunction.eval("*DFT");
		defCallMethod.clear();
		defFund2.eval("FILORI("+filPath.qTrim().s()+") FILDES("+defFile.qTrim().s()+") ");
		defCallMsg.eval(Specials.BLANKS);
		defCallFile.eval(Specials.BLANKS);
		defCallCommand.eval(Specials.BLANKS);
		qRPJ.qCall(defCallProgram.s(), new QData[] { defCallProgram, defCallFunction, defCallMethod, defCallMsg, defCallFile, defCallCommand, defFund1, defFund2 });
		// A returned £fun35 of "1" means the conversion failed; message 9 is logged with both
		// paths.
		if (defFund1.£fun35.eq("1")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			errorMsg.eval("*ERRORE "+msgs.get(9).s());
			errorMsg.eval(jaxModule.p_rxlate(errorMsg.s(), "&TFIL", filPath.qTrim().s(), null, null));
			errorMsg.eval(jaxModule.p_rxlate(errorMsg.s(), "&DFIL", defFile.qTrim().s(), null, null));
			wrilog();
		}
	}

	/* Backup del file di lavoro */

	public void bckfil() {
		/* Suffisso del nome di backup dalla data del file */
		oavModule.£oavfu.eval("ATT");
		// Builds the backup name suffix by passing the file date £g80d2 (YYMD format, D8 type)
		// through £oav with attribute J/A01; the result comes back in £oavov.
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("D8");
		oavModule.£oavp1.eval("*YYMD");
		oavModule.£oavc1.eval(qRPJ.qEditc(g80Module.£g80ds.£g80d2, "X"));
		oavModule.£oavt2.clear();
		oavModule.£oavp2.clear();
		oavModule.£oavc2.clear();
		oavModule.£oavda.clear();
		oavModule.£oavct.clear();
		oavModule.£oavat.eval("J/A01");
		oavModule.£oav();
		// For example, if £oavov returned "20240115" the backup would be "<filPath>-20240115".
		backupFile.eval(filPath.qTrim().s()+"-"+oavModule.£oavov.qTrim().s());
		/* Elimino file di destinazione */
		g80Module.£g80ds.clear();
		g80Module.£g80fu.eval("");
		g80Module.£g80me.eval("");
		g80Module.£g80ds.£g80ph.eval(backupFile);
		g80Module.£g80();
		// Deletes any backup already at that name, so the copy below does not collide with it.
		if (g80Module.£g80ds.£g8035.ne("1")) {
			g80Module.£g80ds.clear();
			g80Module.£g80fu.eval("DELETE");
			g80Module.£g80me.eval("*STMF");
			g80Module.£g80ds.£g80ph.eval(backupFile);
			g80Module.£g80ds.£g80cp.eval("*DFT");
			g80Module.£g80();
		}
		defFund1.clear();
		defFund2.clear();
		defCallProgram.eval("B£UT65");
		// Calls the same utility with function *CALC, source filPath and target backupFile.
		defCallFunction.eval("*CALC");
		defCallMethod.clear();
		defFund2.eval("FILORI("+filPath.qTrim().s()+") FILDES("+backupFile.qTrim().s()+") ");
		defCallMsg.eval(Specials.BLANKS);
		defCallFile.eval(Specials.BLANKS);
		defCallCommand.eval(Specials.BLANKS);
		qRPJ.qCall(defCallProgram.s(), new QData[] { defCallProgram, defCallFunction, defCallMethod, defCallMsg, defCallFile, defCallCommand, defFund1, defFund2 });
	}

	/* Init server */

	public void inisrv() {
		// Starts with the error flag off; srvsnd tests it as soon as this method returns.
		qRPJ.qIN.get(60).eval(Specials.OFF);
		// movel left-aligns the job value in the 15-character key; the move further down
		// right-aligns keyDigits over its last 9 positions.
		queueKey.movel(£Mub.£mu_£pds_1.£pdsjz, true);
		keyDigits.clear();
		timeStampValue.time();
		// The timestamp becomes 20 digits (YYYYMMDDhhmmss plus fraction); qSubst(9) starts at the
		// hour and the 9-character field keeps hhmmss and three fraction digits, for example
		// 14:03:27.123456 gives "140327123".
		timeStampNumber.eval(qRPJ.qDec(timeStampValue, null, null));
		keyDigits.eval(qRPJ.qEditc(timeStampNumber, "X").qSubst(9));
		queueKey.move(keyDigits);
		// The send queue code is "ESTC" followed by the server id.
		g64Module.£g64di.£g64cd.eval("ESTC"+serverInfo.t$v50b.s());
		g64Module.£g64di.£g64cl.eval("SMEUPUIDQ");
		/* Se ho già recuperato il server, non lo rifaccio */
		if (g64Module.£g64di.£g64cd.ne(savedServerCode)) {
			// RTV fetches the queue's server details; this runs only when the code differs from
			// savedServerCode.
			g64Module.£g64fu.eval("RTV");
			g64Module.£g64dp.clear();
			g64Module.£g64me.clear();
			g64Module.£g64di.£g64at.clear();
			g64Module.£g64di.£g64ol.clear();
			g64Module.£g64co.clear();
			g64Module.£g64di.£g64kd.clear();
			g64Module.£g64();
			// On failure the flag is set and errorMsg is built, but it is not logged here; srvsnd
			// logs it and skips to the label.
			if (qRPJ.qIN.get(35).b()) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				errorMsg.eval("*ERRORE "+g64Module.£g64do.£g64oms.qTrim().s()+" "+msgs.get(8).s());
			}
			// The code is stored even when retrieval fails, so a later call with the same code
			// does not try again.
			savedServerCode.eval(g64Module.£g64di.£g64cd);
		}
	}

	/* Invio e ricezione risposta */

	public void srvsnd() {
		// inisrv builds queueKey and checks the server; if it raised the flag, the error is logged
		// and the send and receive are skipped.
		inisrv();
		/* Se ho segnalato errore del server, esco */
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			wrilog();
			qRPJ.qJump(TAG.G9SRVSND);
		}
		setuibds();
		// Puts the correlation key into the request so that the reply can be read back by that
		// key.
		uibModule.£uibds.£uibk6.eval(queueKey);
		/* Send the request */
		g64Module.£g64fu.eval("SND");
		g64Module.£g64me.clear();
		g64Module.£g64di.£g64at.clear();
		g64Module.£g64di.£g64ol.clear();
		g64Module.£g64di.£g64kd.clear();
		// SND sends the whole £uibds request structure as the message content.
		g64Module.£g64co.eval(uibModule.£uibds);
		g64Module.£g64();
		/* Se c'è stato errore del server, esco */
		if (qRPJ.qIN.get(35).b()) {
			// A send error logs message 3 with the module's error text and jumps to the end.
			qRPJ.qIN.get(60).eval(Specials.ON);
			statusMsg.eval((QString) msgs.get(3));
			errorMsg.eval("*ERRORE "+g64Module.£g64do.£g64oms.qTrim().s()+" - "+statusMsg.s());
			wrilog();
			qRPJ.qJump(TAG.G9SRVSND);
		} else{
			statusMsg.eval((QString) msgs.get(4));
			wrilog();
		}
		/* Ricezione della risposta */
		counter3.eval(1);
		// Waits for replies that match queueKey, one message per pass, until a FINE reply, a
		// receive error or a timeout.
		while (qRPJ.qRunnable()) {
			g64Module.£g64fu.eval("RCV");
			g64Module.£g64di.£g64cd.eval("ECTS"+serverInfo.t$v50b.s());
			g64Module.£g64di.£g64cl.eval("SMEUPUIDQ");
			g64Module.£g64di.£g64ol.eval("EQ");
			g64Module.£g64di.£g64kd.eval(queueKey);
			// The receive queue code is "ECTS" plus the server id, with an exact-key match and a
			// wait of 60.
			g64Module.£g64di.£g64at.eval(60);
			/* Read message from queue */
			g64Module.£g64();
			/* Check returned messages */
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				// A received message is read as Righe/Riga/Fld elements; any field that starts
				// with "*ERRORE" marks the reply as an error and keeps that field as its message
				// text.
				codeText.clear();
				messText.clear();
				errorMsg.clear();
				codeText.eval("*OK");
				rowsText.eval(g64Module.£g64co);
				rowsText.eval(jaxModule.p_rxele("Righe", "POS", 1, rowsText.s(), null, null, null, null));
				rowText.eval(jaxModule.p_rxele("Riga", "POS", 1, rowsText.s(), null, null, null, null));
				counter4.eval(1);
				while (qRPJ.qRunnable() && !rowText.eq(Specials.BLANKS)) {
					/* Get fields */
					field.eval(jaxModule.p_rxval(rowText.s(), "Fld"));
					// The length is checked first so that qSubst(1, 7) never runs on a field
					// shorter than 7 characters.
					length.eval(field.qLen());
					if (length.ge(7) && field.qSubst(1, 7).eq("*ERRORE")) {
						codeText.eval("*ERRORE");
						messText.eval(field);
					}
					rowText.eval(jaxModule.p_rxele("Riga", "    ", 1, rowsText.s(), null, null, null, null));
					counter4.plus(1);
				}
				/* Error returned check and format */
				messText.eval(qRPJ.qXlate("|", " ", messText).qTrim());
				// Pipes in the message become spaces; the error flag is set only when an "*ERRORE"
				// field was found.
				errorMsg.eval(messText);
				if (codeText.eq("*ERRORE"))
					qRPJ.qIN.get(60).eval(Specials.ON);
				/* Fine processo */
				if (g64Module.£g64co.qSubst(1, 4).eq("FINE")) {
					// A reply that starts with "FINE" is logged and ends the wait; any other reply
					// is logged, and the loop waits for the next one.
					statusMsg.eval(msgs.get(6).qTrimr().s()+g64Module.£g64co.s());
					wrilog();
					break;
				}
				statusMsg.eval(msgs.get(6).qTrimr().s()+g64Module.£g64co.s());
				wrilog();
			} else{
				qRPJ.qIN.get(60).eval(Specials.ON);
				// An empty message with level 0 is reported as TIMEOUT, so the log always gives a
				// reason; message 5 is logged and the loop ends.
				if (g64Module.£g64do.£g64oms.eq("") && g64Module.£g64do.£g64olv.eq(0))
					g64Module.£g64do.£g64oms.eval("TIMEOUT");
				statusMsg.eval((QString) msgs.get(5));
				errorMsg.eval("*ERRORE "+g64Module.£g64do.£g64oms.qTrim().s()+" - "+statusMsg.s());
				wrilog();
				break;
			}
			counter3.plus(1);
		}
		// The jump target; whichever path got here, a raised error flag also turns on indicator 61
		// for the caller.
		qRPJ.qLabel(TAG.G9SRVSND);
		if (qRPJ.qIN.get(60).eq(Specials.ON))
			qRPJ.qIN.get(61).eval(Specials.ON);
	}

	/* Set uibds */

	public void setuibds() {
		// Builds the download request: program INT, function JA_00_05, method CPY, with the source
		// URL and target path passed as K1 and K2.
		uibModule.£uibds.clear();
		/* Stringa per URL */
		urlText.eval(urlParts.get(1).qTrim().s()+urlParts.get(2).s());
		// Gives a path such as "\\[*SYSTEM]\data\IPA\serv_fatt.txt" for filPath
		// "/data/IPA/serv_fatt.txt".
		localFile.eval("\\\\[*SYSTEM]"+qRPJ.qXlate("/", "\\", filPath).qTrim().s());
		uibModule.£uibds.£uibpg.eval("INT");
		uibModule.£uibds.£uibfu.eval("JA_00_05");
		uibModule.£uibds.£uibme.eval("CPY");
		uibModule.£uibds.£uibt1.eval("J1");
		uibModule.£uibds.£uibp1.eval("URL");
		uibModule.£uibds.£uibk1.eval("[K1]");
		uibModule.£uibds.£uibt2.eval("J1");
		uibModule.£uibds.£uibp2.eval("PATHFILE");
		uibModule.£uibds.£uibk2.eval("[K2]");
		// The K1(...) K2(...) string fills the [K1] and [K2] placeholders set in £uibk1 and
		// £uibk2.
		uibModule.£uibds.£uibd1.eval("K1("+urlText.qTrim().s()+") K2("+localFile.qTrim().s()+")");
		// Produces, for example, "F(INT;JA_00_05;CPY) 1(J1;URL;[K1]) 2(J1;PATHFILE;[K2])
		// INPUT(K1(...) K2(...))" for use in the log.
		funcText.eval((QString) funcTemplates.get(1));
		funcText.eval(jaxModule.p_rxlate(funcText.s(), "&PG", uibModule.£uibds.£uibpg.qTrim().s(), null, null));
		funcText.eval(jaxModule.p_rxlate(funcText.s(), "&FU", uibModule.£uibds.£uibfu.qTrim().s(), null, null));
		funcText.eval(jaxModule.p_rxlate(funcText.s(), "&ME", uibModule.£uibds.£uibme.qTrim().s(), null, null));
		funcText.eval(jaxModule.p_rxlate(funcText.s(), "&IN", uibModule.£uibds.£uibd1.qTrim().s(), null, null));
	}

	/* Edit date */

	public void edtdta() {
		// Sets up a YYMD to DMYY date conversion with '/' separators and calls £da8; input and
		// output go through the module's own fields.
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMYY");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8sp.eval("/");
		da8Module.£da8();
	}

	/* Write log */

	public void wrilog() {
		/* Condition */

		if (pgmInfo.t$pgmb.eq("") && qRPJ.qIN.get(60).eq(Specials.OFF))
			return;
		/* Get timestamp */
		timeStampValue.time();
		// Runs only when error logging (flag 60) is on or status logging is enabled in
		// pgmInfo.t$pgmb; the timestamp is read once per call.
		timeStampNumber.eval(qRPJ.qDec(timeStampValue, null, null));
		timeStampText.eval(qRPJ.qEditc(timeStampNumber, "X"));
		/* Open file */
		if (!qRPJ.qOpen(prt198).b()) {
			// The first call opens the printer and forces overflow on, so the TEST1 header prints
			// once at the start and again on each page overflow.
			prt198.open();
			qRPJ.qINOF.eval(Specials.ON);
		}
		if (qRPJ.qINOF.eq(Specials.ON)) {
			/* Print */
			qRPJ.qExcept("TEST1");
			qRPJ.qINOF.eval(Specials.OFF);
		}
		/* Print */

		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			prefixText.clear();
			// The error line is errorMsg with &FUN, &SVR, &ERR and &KEY filled in, written as one
			// RIGA record.
			msgRecord.eval(prefixText.s()+errorMsg.qTrim().s());
			msgRecord.eval(jaxModule.p_rxlate(msgRecord.s(), "&FUN", funcText.qTrim().s(), null, null));
			msgRecord.eval(jaxModule.p_rxlate(msgRecord.s(), "&SVR", serverInfo.t$v50b.qTrim().s(), null, null));
			msgRecord.eval(jaxModule.p_rxlate(msgRecord.s(), "&ERR", g64Module.£g64do.£g64oms.qTrim().s(), null, null));
			msgRecord.eval(jaxModule.p_rxlate(msgRecord.s(), "&KEY", queueKey.qTrim().s(), null, null));
			qRPJ.qExcept("RIGA");
		}
		/* Breakdown of status into print lines */
		if (pgmInfo.t$pgmb.ne("") && statusMsg.ne("")) {
			// Splits statusMsg into 174-character chunks, filling in the placeholders before each
			// chunk is printed.
			lineNumber.clear();
			exitFlag.clear();
			counter5.eval(1);
			while (qRPJ.qRunnable()) {
				// Only the first chunk carries the timestamp, formatted from the 20 edited digits
				// as "YYYY-MM-DD hh:mm:ss.fff".
				lineNumber.eval(lineNumber.i()+1);
				exitFlag.eval("1");
				/* Replace key words */
				statusMsg.eval(jaxModule.p_rxlate(statusMsg.s(), "&FUN", funcText.qTrim().s(), null, null));
				statusMsg.eval(jaxModule.p_rxlate(statusMsg.s(), "&SVR", serverInfo.t$v50b.qTrim().s(), null, null));
				statusMsg.eval(jaxModule.p_rxlate(statusMsg.s(), "&ERR", g64Module.£g64do.£g64oms.qTrim().s(), null, null));
				statusMsg.eval(jaxModule.p_rxlate(statusMsg.s(), "&KEY", queueKey.qTrim().s(), null, null));
				if (lineNumber.eq(1)) {
					msgRecord.$msgti.eval(timeStampText.qSubst(1, 4).s()+"-"+timeStampText.qSubst(5, 2).s()+"-"+timeStampText.qSubst(7, 2).s()+" "+timeStampText.qSubst(9, 2).s()+":"+timeStampText.qSubst(11, 2).s()+":"+timeStampText.qSubst(13, 2).s()+"."+timeStampText.qSubst(15, 3).s());
				} else{
					msgRecord.$msgti.clear();
				}
				// Chunk n covers characters 174*(n-1)+1 through 174*n.
				msgRecord.$msgtx.eval(statusMsg.qSubst(msgRecord.$msgtx.qLen().i()*(lineNumber.i()-1)+1, msgRecord.$msgtx.qLen()));
				qRPJ.qExcept("RIGA");
				/* We have exceeded a line size */
				if (statusMsg.qTrimr().qLen().gt(msgRecord.$msgtx.qLen().i()*(lineNumber.i()))) {
					/* We have a following line */
					exitFlag.eval(" ");
				}
				/* Exit */
				if (exitFlag.eq("1"))
					break;
				// For example, a trimmed length of 400 prints 1–174 (400 > 174), 175–348 (400 >
				// 348), then 349–522, where 400 ≤ 522 ends the loop after three lines.
				counter5.plus(1);
			}
		}
	}
}
