/*
 * Sends the result email for the X1TR10 procedure and writes one backup-log record for it. _main
 * runs imp0, which takes the warning flag and HTML body from the entry parameters and parses PROG,
 * FUNZ, METO and the SAV/FTP counters out of the attribute text that g00 returns for X1TR10.
 * Unless METO is NOMAIL, fmail builds the title, subject and header, and esemai passes them to
 * g53. flog then fills a save-log record and writes it, retrying with new ids. Addresses, titles,
 * extra data and system name come from mail, text, dati and snam, which £inizi fills; txt holds
 * labels that £iniztr can replace.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.file.dbf.Aua3.gen.Aua3SAVE0F;
import com.telbetix.erp.file.dbf.Aua3.gen.Aua3SAVE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * X1TR14 - Invio mail di esito e registrazione log della procedura X1TR10<br/>
 */
@Program(name = "X1TR14")
public class X1TR14 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bctx;

	@Inject
	private ua3Aua3B aua3b;

	@Inject
	private ua3G53 g53;

	@Inject
	private ua3G00 g00;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3JAX jax;

	@Inject
	private ua3K04 k04;

	@Inject
	private ua3G61 g61;

	@Inject
	private ua3UI ui;

	@Inject
	private ua3JA ja;

	@Inject
	private ua3UIB uib;

	@Inject
	private ua3UIC uic;

	@Inject
	private ua3G96 g96;

	@Inject
	private ua3J15 j15;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3OAV oav;

	@Inject
	private ua3RITES rites;

	@Inject
	private ua3G54 g54;

	/**
	 * Program name passed as the object code when £iniztr asks aua3b for text translations.
	 */
	@DataDef(length = 10, value = "X1TR14    ")
	private QCharacter pgmName;

	/**
	 * Srcf for This Compile
	 */
	@DataDef(length = 10, value = "SRC_UTI   ")
	private QCharacter srcFile;

	/**
	 * Labels are read by the 1-based position shown in the trailing comments, because £iniztr may
	 * overwrite the text with translations; leading spaces in entries 8, 13 and 14 are kept by the
	 * qTrimr calls that append them.
	 */
	@DataDef(dimension = 20, length = 100, values = { "ESITO:", // 1
			"WARNING", // 2
			"OK", // 3
			"Procedura: X1TR10", // 4
			"Suffisso Exit:", // 5
			"JOB:", // 6
			"Sistema:", // 7
			" (SEND)", // 8
			"Oggetti salvati correttamente:", // 9
			"Oggetti salvati con errore:", // 10
			"Oggetti trasferiti correttamente:", // 11
			"Oggetti trasferiti con errore:", // 12
			" -SAV-", // 13
			" -FTP-" }) // 14
	private QArray<QCharacter> txt;

	@DataDef(length = 2)
	private QCharacter exit;

	/**
	 * Entry parameter copied to warnFlag: ON turns the mail outcome into WARNING and sets svfl01
	 * to "1" in the log.
	 */
	private QIndicator warnIn;

	@DataDef(length = 30000)
	private QCharacter bodyIn;

	@DataDef(length = 10)
	private QCharacter funzCall;

	@DataDef(dimension = 50, length = 50)
	private QArray<QCharacter> svlbCall;

	@DataDef(dimension = 5, length = 70)
	private QArray<QCharacter> mailCall;

	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> textCall;

	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> datiCall;

	@DataDef(length = 8)
	private QCharacter snamRet;

	@DataDef(length = 4)
	private QCharacter stypRet;

	@DataDef(length = 3)
	private QCharacter smodRet;

	@DataDef(length = 10)
	private QCharacter sserRet;

	@DataDef(length = 6)
	private QCharacter svrmRet;

	@DataDef(length = 4)
	private QCharacter cfcdRet;

	@DataDef(length = 10)
	private QCharacter pgmeName;

	@DataDef(length = 30000)
	private QCharacter mailBody;

	@DataDef(length = 30000)
	private QCharacter mailSubject;

	@DataDef(length = 30000)
	private QCharacter mailHead;

	private QIndicator warnFlag;

	@DataDef(dimension = 5, length = 70)
	private QArray<QCharacter> mail;

	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> text;

	@DataDef(length = 8)
	private QCharacter snam;

	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> dati;

	/**
	 * Record buffer filled field by field in flog; saveOut, with the O:1 prefix, holds the copy
	 * used across the write attempts.
	 */
	@DataDef(initialized = true)
	private Aua3SAVE0F saveIn;

	@DataDef(prefix = "O:1")
	private Aua3SAVE0F saveOut;

	protected transient QKSDataSet<Aua3SAVE0L> a£saver;

	/**
	 * Set to HIVAL before setgt so the following readp lands on the last record in key order.
	 */
	@DataDef(precision = 30, packed = true)
	private QDecimal idog;

	@DataDef(precision = 30, packed = true)
	private QDecimal progn;

	@DataDef(length = 30)
	private QCharacter progA;

	/**
	 * Set to -1 when the attributes contain no SAVOGG, and to 0 when the key is present with a
	 * blank value; flog tests for -1 to decide which counters and texts to log. The FTP counters
	 * follow the same rule.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal savogg;

	@DataDef(precision = 9, packed = true)
	private QDecimal saverr;

	@DataDef(length = 9)
	private QCharacter savoggA;

	@DataDef(length = 9)
	private QCharacter saverrA;

	@DataDef(precision = 9, packed = true)
	private QDecimal ftpogg;

	@DataDef(precision = 9, packed = true)
	private QDecimal ftperr;

	@DataDef(length = 9)
	private QCharacter ftpoggA;

	@DataDef(length = 9)
	private QCharacter ftperrA;

	@DataDef(length = 10)
	private QCharacter funz;

	@DataDef(length = 10)
	private QCharacter meto;

	/* * Lung. 200 */

	@DataDef(length = 200)
	private QCharacter line200;

	/**
	 * Counts write attempts in flog, from 1 to 100.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal idSave;

	/**
	 * Entry order is exit suffix, warning indicator, HTML body; the 2-character suffix also names
	 * the exit program called by £inizi and forms part of svcdl1.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { exit, warnIn, bodyIn };
	}

	@Inject
	public transient ua3P006 £p006;

	/**
	 * Sets the procedure's parameter count from the last non-null optional argument before
	 * delegating to qExec.
	 */
	public void £p006(String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
			@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin,
			@Optional QCharacter xxogin) {

		if (£p006 == null) {
			// Bound lazily on first use if injection left it null.
			£p006 = qRPJ.bindProcedure(this, ua3P006.class);
		}

		/* Numero di parametri effettivamente passati */
		if (xxogin != null) {
			// For example, passing all four optional fields gives 9, xxdtin alone gives 6, and
			// none gives 5.
			£p006.qPRO.qParms().eval(9);
		} else if (xxusin != null) {
			£p006.qPRO.qParms().eval(8);
		} else if (xxorin != null) {
			£p006.qPRO.qParms().eval(7);
		} else if (xxdtin != null) {
			£p006.qPRO.qParms().eval(6);
		} else {
			£p006.qPRO.qParms().eval(5);
		}

		£p006.qExec(xxfunz, xxdtag, xxorag, xxusag, xxogag, xxdtin, xxorin, xxusin, xxogin);
	}

	@Procedure(name = "£P006")
	protected class ua3P006 {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@Inject
		private ua3G54 g54;

		public void qExec(String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
				@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin,
				@Optional QCharacter xxogin) {

			// Refreshes g54 so £g54dt and £g54hr hold the current date and time before they are
			// copied.
			g54.£g54();

			// "I" and "A" both stamp the ag fields with date, time, user and program. "I" also
			// stamps the in fields, so callers using "I" must pass all four optional arguments.
			if (qRPJ.qBox(xxfunz).eq("I") || qRPJ.qBox(xxfunz).eq("A")) {
				xxdtag.eval(g54.£g54dt);
				xxorag.eval(g54.£g54hr);
				xxusag.eval(£Mub.£pdsnu);
				xxogag.eval(£Mub.£mu_£pds_1.£pdsnp);
			}
			if (qRPJ.qBox(xxfunz).eq("I")) {
				xxdtin.eval(g54.£g54dt);
				xxorin.eval(g54.£g54hr);
				xxusin.eval(£Mub.£pdsnu);
				xxogin.eval(£Mub.£mu_£pds_1.£pdsnp);
			}
		}
	};

	@Main
	public void _main() {

		imp0();

		/* Invio MAIL */
		if (meto.ne("NOMAIL")) {
			fmail();
		}

		/* Registrazione dati di log */

		flog();

		/* Fine operazioni */

		fin0();

		// Setting INLR ends the program after this run.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * IMP0 - Inizio pgm
	 */
	public void imp0() {

		// Copied first because fmail and flog read warnFlag and mailBody, not the parameters.
		warnFlag.eval(warnIn);
		mailBody.eval(bodyIn);

		/* * PREPARO PARAMETRO g00re da solo */
		g00.£g00fu.eval("IN");
		// Blank re selects no stored data; g00 fills £g00re with the X1TR10 attribute string
		// parsed below.
		g00.£g00me.eval(RPJProgramSupport.Specials.BLANKS);
		g00.£g00da.£g00te.eval("X1TR10");
		g00.£g00da.£g00re.eval(""); // mette a bianco

		g00.£g00();

		/* * PROG */
		progA.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "PROG(", "", null, null).qTrim());
		// Blank PROG gives 0; otherwise the text is converted to a 30-digit integer that flog
		// stores in svnum1.
		if (progA.qTrim().ne("")) {
			progn.eval(qRPJ.qDec(progA.qTrim(), 30, 0));
		} else {
			progn.eval(0);
		}

		funz.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "FUNZ(", "", null, null).qTrim());
		meto.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "METO(", "", null, null).qTrim());

		/* * SAVOGG */
		if (g00.£g00da.£g00re.qScan("SAVOGG").gt(0)) {
			savoggA.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "SAVOGG(", "", null, null).qTrim());
			if (savoggA.qTrim().ne("")) {
				savogg.eval(qRPJ.qDec(savoggA.qTrim(), 9, 0));
			} else {
				savogg.eval(0);
			}
			saverrA.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "SAVERR(", "", null, null).qTrim());
			if (saverrA.qTrim().ne("")) {
				saverr.eval(qRPJ.qDec(saverrA.qTrim(), 9, 0));
			} else {
				saverr.eval(0);
			}
		} else {
			savogg.eval(-1);
			saverr.eval(-1);
		}

		/* * FTPOGG */
		if (g00.£g00da.£g00re.qScan("FTPOGG").gt(0)) {
			ftpoggA.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "FTPOGG(", "", null, null).qTrim());
			if (ftpoggA.qTrim().ne("")) {
				ftpogg.eval(qRPJ.qDec(ftpoggA.qTrim(), 9, 0));
			} else {
				ftpogg.eval(0);
			}
			ftperrA.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "FTPERR(", "", null, null).qTrim());
			if (ftperrA.qTrim().ne("")) {
				ftperr.eval(qRPJ.qDec(ftperrA.qTrim(), 9, 0));
			} else {
				ftperr.eval(0);
			}
		} else {
			ftpogg.eval(-1);
			ftperr.eval(-1);
		}
	}

	/**
	 * FIN0 - Fine pgm
	 */
	public void fin0() {

	}

	/**
	 * FMAIL - Composizione e invio mail
	 */
	public void fmail() {

		/* Titolo in base alla funzione 'ALL', 'SAV', 'FTP' */
		if (funz.eq("ALL")) {
			// Title choice: ALL uses text 1, SAV uses text 2, and FTP uses text 3. If the SAV or
			// FTP entry is blank, text 1 plus a tag is used instead. For example, funz SAV with a
			// blank text 2 and text 1 "Backup" gives "Backup -SAV-". Any other funz leaves line200
			// unchanged.
			line200.eval(text.get(1).qTrimr());
		} else if (funz.eq("SAV") && text.get(2).ne(RPJProgramSupport.Specials.BLANKS)) {
			line200.eval(text.get(2).qTrimr());
		} else if (funz.eq("SAV") && text.get(2).eq(RPJProgramSupport.Specials.BLANKS)) {
			line200.eval(text.get(1).qTrimr().s()
					+ txt.get(13).qTrimr().s()); // " -SAV-"
		} else if (funz.eq("FTP") && text.get(3).ne(RPJProgramSupport.Specials.BLANKS)) {
			line200.eval(text.get(3).qTrimr());
		} else if (funz.eq("FTP") && text.get(3).eq(RPJProgramSupport.Specials.BLANKS)) {
			line200.eval(text.get(1).qTrimr().s()
					+ txt.get(14).qTrimr().s()); // " -FTP-"
		}

		/* Suffisso di invio (se indicato) */
		if ((funz.eq("ALL") || funz.eq("FTP")) && dati.get(7).ne(RPJProgramSupport.Specials.BLANKS)) {
			// Appended only for ALL or FTP, and only when extra data entry 7 from the exit is not
			// blank.
			line200.eval(line200.qTrimr().s()
					+ txt.get(8).qTrimr().s()); // " (SEND)"
		}

		// The header starts with the title, a line break and the outcome label; the outcome word
		// is added below.
		mailHead
				.eval(line200.qTrimr().s()
						+ "<br>" /* Andata a capo */
						+ txt.get(1).qTrim().s()); // "ESITO:"

		/* Esito */

		if (warnFlag.eq(RPJProgramSupport.Specials.ON)) {
			// With the warning flag on, the subject is for example "WARNING - Backup -SAV-",
			// otherwise "OK - Backup -SAV-".
			mailSubject.eval(txt.get(2).qTrim().s()
					+ " - " /* Costante */
					+ line200.qTrimr().s());

			mailHead.eval(mailHead.qTrimr().s()
					+ " " /* Spazio */
					+ txt.get(2).qTrim().s()); // "WARNING"
		} else {
			mailSubject.eval(txt.get(3).qTrim().s()
					+ " - " /* Costante */
					+ line200.qTrimr().s());

			mailHead.eval(mailHead.qTrimr().s()
					+ " " /* Spazio */
					+ txt.get(3).qTrim().s()); // "OK"
		}

		// Adds the procedure line, the exit suffix, the job as number/user/name and the system
		// name. The job number is edited with code X before trimming. Three trailing breaks
		// separate the header from the caller's body.
		mailHead.eval(mailHead.qTrimr().s()
				+ "<br>" /* andata a capo */
				+ "*****"
				+ "<br>" /* andata a capo */
				+ txt.get(4).qTrim().s() /* Procedura */
				+ "<br> " /* andata a capo */
				+ txt.get(5).qTrim().s() /* Suffisso exit : */
				+ " " /* Spazio */
				+ exit.s() /* Suffisso exit */
				+ "<br> " /* andata a capo */
				+ txt.get(6).qTrim().s() /* JOB : */
				+ " " /* Spazio */
				/* Numero JOB : */
				+ qRPJ.qEditc(£Mub.£mu_£pds_1.£pdsjz, "X").qTrim().s()
				+ "/"
				/* Utente : */
				+ £Mub.£pdsnu.qTrim().s()
				+ "/"
				/* Nome JOB : */
				+ £Mub.£mu_£pds_1.£pdsjn.qTrim().s() + "<br> " /* andata a capo */
				+ txt.get(7).qTrim().s() /* Sistema : */
				+ " " /* Spazio */
				+ snam.qTrim().s() /* Sistema */
				+ "<br> " /* andata a capo */
				+ "<br> " /* andata a capo */
				+ "<br> "); // andata a capo

		// Sends the mail built from mailSubject, mailHead and mailBody.
		esemai();
	}

	/**
	 * ESEMAI - Esegui mail
	 */
	public void esemai() {

		// All four g53 data areas are cleared so no field from an earlier call leaks into this
		// mail.
		g53.£g53d1.clear();
		g53.£g53d2.clear();
		g53.£g53d3.clear();
		g53.£g53d4.clear();

		g53.£g53fu.eval("MAILTE");
		g53.£g53me.eval("AS400");

		// Mail entries 1, 2 and 3 from the exit go to £g53fr, £g53ee and £g53ce.
		g53.£g53d1.£g53fr.eval(mail.get(1));
		g53.£g53d4.£g53ee.eval(mail.get(2));
		g53.£g53d4.£g53ce.eval(mail.get(3));
		g53.£g53d1.£g53sj.eval(mailSubject);
		// The header and body are trimmed and concatenated inside one HTML element, so the body
		// must already be HTML markup.
		g53.£g53d4.£g53te
				.eval("<HTML>"
						+ mailHead.qTrim().s()
						+ mailBody.qTrim().s()
						+ "</HTML>");

		g53.£g53();
	}

	/**
	 * FLOG - Scrittura log di salvataggio
	 */
	public void flog() {

		// Clearing first leaves every field not set below blank or zero, including svdati when
		// neither counter section is present.
		saveIn.clear();

		/* Dati di inserimento */
		£p006("I", saveIn.svdtag, saveIn.svorag, saveIn.svusag, saveIn.svprag, saveIn.svdtin, saveIn.svorin,
				saveIn.svusin, saveIn.svprin);

		// £p006 "I" has already stamped insert and update data; this refresh supplies the save
		// date and time.
		g54.£g54();

		/* 'B' Backup */
		saveIn.svoper.eval("B");

		/* Recupero dati */
		if (funz.eq("SAV")) {
			// For SAV the path is extra data entry 9, which £inizi defaults to SMESAVF when blank.
			saveIn.svtdev.eval("*SAVF");
			saveIn.svpath.eval(dati.get(9));
		} else {
			// For other functions the device is entry 2, and entry 5 equal to LIB logs a library
			// target with a blank path; otherwise the target is a save file at the path in entry
			// 6.
			saveIn.svdevc.eval(dati.get(2).qTrim());

			if (dati.get(5).eq("LIB")) {
				saveIn.svtdev.eval("*LIB");
				saveIn.svpath.eval(RPJProgramSupport.Specials.BLANKS);
			} else {
				saveIn.svtdev.eval("*SAVF");
				saveIn.svpath.eval(dati.get(6).qTrim());
			}
		}

		saveIn.svfile.eval(RPJProgramSupport.Specials.BLANKS);
		saveIn.svtipa.eval(RPJProgramSupport.Specials.BLANKS);
		saveIn.svlibr.eval(RPJProgramSupport.Specials.BLANKS);

		saveIn.svnum1.eval(progn);

		// For example, exit "01" gives "*X1TR/01".
		saveIn.svcdl1.eval("*X1TR" + "/"
				+ exit.qTrim().s());

		// Funzione + metodo, se il metodo e' indicato
		if (meto.ne(RPJProgramSupport.Specials.BLANKS)) {
			// For example, funz SAV with meto X gives "SAV.X"; a blank method logs just "SAV".
			saveIn.svcdl2.eval(funz.qTrim().s() + "." + meto.qTrim().s());
		} else {
			saveIn.svcdl2.eval(funz.qTrim());
		}

		saveIn.svdtsv.eval(g54.£g54dt);
		saveIn.svorsv.eval(g54.£g54hr);
		saveIn.svasla.eval(£Mub.£mu_£pds_1.£pdsjn);
		saveIn.svasut.eval(£Mub.£pdsnu);
		saveIn.svasnr.eval(£Mub.£mu_£pds_1.£pdsjz);

		/* Contatori FTP se presenti, altrimenti SAV */
		if (ftpogg.ne(-1)) {
			// FTP counters take precedence whenever FTPOGG was present. When neither section was
			// present, the SAV values of -1 are logged.
			saveIn.svnogg.eval(ftpogg);
			saveIn.svnerr.eval(ftperr);
		} else {
			saveIn.svnogg.eval(savogg);
			saveIn.svnerr.eval(saverr);
		}

		saveIn.svnris.eval(0);

		if (warnFlag.eq(RPJProgramSupport.Specials.ON)) {
			// "1" marks a warning outcome; otherwise a blank is stored.
			saveIn.svfl01.eval("1");
		} else {
			saveIn.svfl01.eval(" ");
		}

		/* Dati specifici : Solo se SAV */
		if (savogg.ne(-1)) {
			// Built as saved label, edited count, ". ", error label, edited count, ". ", with
			// counts edited by code P.
			saveIn.svdati.eval(txt.get(9).qTrim().s()
					+ " "
					+ qRPJ.qEditc(savogg, "P").qTrim().s() + ". "
					+ txt.get(10).qTrim().s()
					+ " "
					+ qRPJ.qEditc(saverr, "P").qTrim().s() + ". ");
		}

		/* Dati specifici : Solo se FTP */
		if (ftpogg.ne(-1)) {
			// Appended after the right-trimmed SAV text, so with both sections present svdati
			// holds both sentences in order.
			saveIn.svdati.eval(saveIn.svdati.qTrimr().s() + txt.get(11).qTrim().s()
					+ " "
					+ qRPJ.qEditc(ftpogg, "P").qTrim().s() + ". "
					+ txt.get(12).qTrim().s()
					+ " "
					+ qRPJ.qEditc(ftperr, "P").qTrim().s() + ". ");
		}

		// saveOut keeps the prepared record so that each attempt can restore it after readp.
		saveOut.eval(saveIn);

		idSave.eval(1);

		/* * Massimo 100 tentativi di scrittura con nuovo progressivo */
		while (qRPJ.qRunnable() && idSave.le(100)) {
			// Each attempt repositions past the last key and reads back, so the new id follows the
			// highest one present at that moment. A write rejected on a duplicate id by a
			// concurrent writer is retried with a fresh id.
			idog.eval(RPJProgramSupport.Specials.HIVAL);

			a£saver.setgt(idog);
			a£saver.readp();

			// The new id is one more than svidog in saveIn after readp. The copy back then puts
			// the full log data, with that id, into saveIn for the write.
			saveOut.svidog.eval(saveIn.svidog.l() + 1);

			saveIn.eval(saveOut);

			/* * All'ultimo tentativo scrittura senza gestione errore */
			if (idSave.eq(100)) {
				// On attempt 100 indicator 50 is forced off and the plain write is used, so a
				// failure is not caught by the indicator and the test below ends the loop.
				qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);

				a£saver.write();
			} else {
				((QKSDataSet) a£saver).write(qRPJ.qIN.get(50));
			}

			// Indicator 50 off means the write succeeded; otherwise idSave grows and the loop
			// tries again with a new id.
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
				break;
			}

			idSave.plus(1);
		}
	}

	/**
	 * INIZI - Inizializzazione
	 */
	public void £inizi() {

		// A non-blank language code from bctx triggers translation of the txt labels before they
		// are used.
		if (bctx.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			/* Traduzione testi */
			£iniztr();
		}

		/* Richiamo exit X1TRU_ + suffisso */
		pgmeName.eval("X1TRU_" + exit.s());

		funzCall.eval("DAT");

		// The exit name is "X1TRU_" plus the suffix, for example X1TRU_01. Function DAT asks it to
		// fill the library, mail, text and extra-data arrays.
		qRPJ.qCall(pgmeName.s(), new QData[] { funzCall, svlbCall, mailCall, textCall, datiCall });

		// Gives flog a save-file path for SAV when the exit leaves entry 9 blank.
		if (datiCall.get(9).eq("")) {
			datiCall.get(9).eval("SMESAVF");
		}

		mail.eval(mailCall); // Indirizzi mail
		text.eval(textCall); // Testi
		dati.eval(datiCall); // Dati aggiuntivi

		/* Lettura nome sistema in esecuzione */
		qRPJ.qCall("B£UT23R", new QData[] { snamRet, stypRet, smodRet, sserRet, svrmRet, cfcdRet });

		// Only the system name of the six B£UT23R outputs is kept; fmail prints it in the header.
		snam.eval(snamRet);
	}

	/**
	 * INIZTR - Traduzione testi
	 */
	public void £iniztr() {

		/* * Traduzioni */
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA"); // funz
		// Asks for TRA on the OJ*PGM object named by pgmName, in the language held by bctx, with
		// text type TXT.
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS); // meto
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmName); // pgm
		aua3b.£a£bdsi.£a£bi_li.eval(bctx.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");

		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aua3b.£a£bio.eval(txt);
		// All elements of txt are sent with their count, which is 20 by its declared dimension.
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		aua3b.£a£b();

		// The result replaces the labels, so fmail and flog build their text from the
		// translations.
		txt.eval(aua3b.£a£bio);
	}
}
