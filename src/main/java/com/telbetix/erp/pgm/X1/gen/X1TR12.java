/*
 * Sends a list of save files by FTP to a remote system, can then submit a remote restore job
 * there, and writes one log record per save file plus a summary record through a£saver. _main runs
 * imp0, fftp and fin0 in that order. imp0 copies the caller's indicator and text into $$ing9 and
 * $$53te and reads progress attributes from £G00. fftp calls fftp_one and flog_lib for each $$svlb
 * entry, then decides on the remote command through esrcmd and writes the summary with flog_glob;
 * fin0 adds the outcome and writes the counts back through £G00. Only £inizi fills $$svlb, $$dati
 * and $$pgme, so the steps depend on it having run first, and the steps share failures through
 * $$erftp, $$ing9 and the $$ftpogg/$$ftperr counters.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.file.dbf.Aua3.gen.Aua3SAVE0F;
import com.telbetix.erp.file.dbf.Aua3.gen.Aua3SAVE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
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
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * All working state lives in instance fields, so the step methods pass data through fields rather
 * than parameters and must run in the order _main sets.
 */
@Program(name = "X1TR12")
public class X1TR12 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3G53 £G53;
	@Inject
	private ua3G00 £G00;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G49 £G49;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3K04 £K04;
	@Inject
	private ua3G61 £G61;
	@Inject
	private ua3UI £Ui;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3UIC £Uic;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3CKO £Cko;
	@Inject
	private ua3G54 £G54;

	/**
	 * Keyed data set of log records; flog_lib and flog_glob position it past the highest key and
	 * read backwards to find the last id before writing a new record.
	 */
	protected transient QKSDataSet<Aua3SAVE0L> a£saver;

	@DataDef(length = 10, value = "X1TR12    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SRC_UTI   ")
	private QCharacter £u13fi;
	/**
	 * Error templates, addressed from 1: 1 FTP failure, 2 remote command failure, 3 save file not
	 * found, and 4 and 5 joined into one not-submitted message. £iniztr may replace the whole
	 * array with translated texts.
	 */
	@DataDef(dimension = 20, length = 100, //
	values = { //
			"ERRORE: Errore nello spostamento via ftp del savf &&SAVL/&&SAVF verso &&RSYS", //
			"ERRORE: Errore nell'esecuzione del comando remoto di ripristino su &&RSYS", //
			"ERRORE: SAVF da trasferire &&SAVL/&&SAVF non trovato:", //
			"ERRORE: Non sottomesso il comando remoto di ripristino su &&RSYS a causa di errori nei", //
			" precedenti trasferimenti FTP", //
	})
	private QArray<QCharacter> err;
	/**
	 * Text templates addressed from 1: 2 to 4 header labels, 5 outcome label, 6 WARNING or 7 OK as
	 * chosen by $$erftp in fin0, 8 transfer done, 9 command submitted, 10 or 11 library or folder
	 * suffix, 12 no remote command configured.
	 */
	@DataDef(dimension = 20, length = 100, //
	values = { //
			"Trasferimento su &&SYSRMT", //
			"Programma:", //
			"Exit:", //
			"Utente:", //
			"ESITO:", //
			"WARNING", //
			"OK", //
			"Eseguito spostamento via ftp del savf &&SAVL/&&SAVF verso &&RSYS", //
			"Sottomesso il comando remoto di ripristino su &&RSYS", //
			"(Libreria: &&LIB)", //
			"(Cartella: &&FLD)", //
			"Sottomissione del comando remoto di ripristino su &&RSYS non prevista", //
	})
	private QArray<QCharacter> txt;
	/**
	 * Remote command split over two entries; entry 2 begins with its own space, so right-trimming
	 * both and joining them keeps the words apart.
	 */
	@DataDef(dimension = 50, length = 100, //
	values = { //
			"SBMJOB CMD(CALL PGM(X1TR20) PARM('&&EXIT' '&&10FU' '&&10ME')) JOB(X1TR20_&&EXIT)",
			" INLLIBL(*JOBD) JOBQ(&&JOBQ) JOBD(&&JOBD) INLASPGRP(*JOBD)",
	})
	private QArray<QCharacter> rcmd;

	/**
	 * Exit code received from the caller; it names the configuration program in £inizi and is
	 * stamped into the log records and the remote command.
	 */
	@DataDef(length = 2)
	private QCharacter u$exit;
	/**
	 * Caller's warning indicator, copied to $$ing9 on entry and set back from it in fin0, so an
	 * error turns it on but nothing here turns it off.
	 */
	private QIndicator u$ing9;
	/**
	 * Caller's message text; imp0 works on a copy in $$53te and fin0 writes the extended text back
	 * here.
	 */
	@DataDef(length = 30000)
	private QCharacter u$53te;
	@DataDef(length = 10)
	private QCharacter ççfunz;
	/**
	 * Save file list as the configuration program returns it; £inizi copies it into the $$svlb
	 * overlay structure.
	 */
	@DataDef(dimension = 50, length = 50)
	private QArray<QCharacter> ççsvlb;
	@DataDef(dimension = 5, length = 70)
	private QArray<QCharacter> ççmail;
	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> ççtext;
	/**
	 * Configuration values as returned; entry 9 is set to SMESAVF when the program leaves it
	 * empty.
	 */
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> ççdati;
	/**
	 * Record buffer of the log file; readp in the id loop overwrites it, which is why the prepared
	 * record is held in o£save.
	 */
	@DataDef(initialized = true)
	private Aua3SAVE0F a£save;
	/**
	 * Holding copy of the prepared log record, copied back into a£save after each backwards read.
	 */
	@DataDef(prefix = "O:1")
	private Aua3SAVE0F o£save;
	@DataDef(length = 10)
	private QCharacter $$pgme;
	/**
	 * Configuration used throughout: 1 remote system name for messages, 2 host with optional
	 * :port, 3 user, 4 password, 5 LIB for library mode and anything else for folder mode, 6
	 * folder, 7 restore job settings (blank means no remote command), 9 save file library.
	 */
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> $$dati;
	private ua3MU_X1TR12_1 £mu_x1tr12_1;
	private ua3MU_X1TR12_2 £mu_x1tr12_2;

	@DataDef(length = 30000)
	private QCharacter $$53te;
	/**
	 * Log of the per-file messages joined with <br>, built in fftp_one, appended to $$53te after
	 * the loop and stored whole in the summary record.
	 */
	@DataDef(length = 30000)
	private QCharacter $$logt;
	private QIndicator $$ing9;
	/**
	 * Run-wide error flag: a save file not found or a failed transfer sets it, and it is never
	 * reset, so one failure withholds the remote command and makes fin0 report WARNING.
	 */
	private QIndicator $$erftp;
	/**
	 * Per-entry error flag, reset at the start of fftp_one and read by flog_lib to fill the
	 * success or failure counts of that entry's record.
	 */
	private QIndicator $$erftplib;
	/**
	 * Per-entry message that flog_lib stores in the record for that entry.
	 */
	@DataDef(length = 2000)
	private QCharacter $$txterftplib;
	/**
	 * Counts of sent and failed save files across the loop; they go into the summary record and
	 * into the FTPOGG and FTPERR attributes in fin0.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal $$ftpogg;
	@DataDef(precision = 9, packed = true)
	private QDecimal $$ftperr;
	@DataDef(precision = 30, packed = true)
	private QDecimal k1idog;
	/**
	 * Value of the PROG( attribute read in imp0, or 0 when it is absent, stamped into every log
	 * record as svnum1.
	 */
	@DataDef(precision = 30, packed = true)
	private QDecimal $progn;
	@DataDef(length = 30)
	private QCharacter $prog_a;
	@DataDef(length = 9)
	private QCharacter $$ftpogg_a;
	@DataDef(length = 9)
	private QCharacter $$ftperr_a;
	@DataDef(length = 10)
	private QCharacter $$funz;
	@DataDef(length = 10)
	private QCharacter $$meto;
	/**
	 * Save file name of the current entry, taken from the _sv part or, when that is blank, from
	 * the _lo part.
	 */
	@DataDef(length = 10)
	private QCharacter nsavf;
	@DataDef(length = 100)
	private QCharacter çsql;
	/**
	 * Address passed to £G53: the host part itself when it is at most 15 characters, otherwise
	 * whatever B£UT92CL leaves in this field.
	 */
	@DataDef(length = 15)
	private QCharacter ip;
	@DataDef(length = 256)
	private QCharacter nam;
	@DataDef(length = 5)
	private QCharacter port;
	/**
	 * Position of the first colon in $$dati entry 2, or 0 when there is none.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $iniport;
	@DataDef(precision = 3, packed = true)
	private QDecimal $x;
	/**
	 * Attempt counter for the id loop, capped at 100.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $id_save;

	@Inject
	public transient ua3P006 £p006;

	/**
	 * Entry parameters in call order: exit code, warning indicator, message text.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { u$exit, u$ing9, u$53te };
	}

	/**
	 * Binds the £P006 procedure on first use and tells it how many arguments were passed, counting
	 * down from the last optional one: nine arguments give 9, and the five required ones alone
	 * give 5. A passed later optional argument counts even when an earlier one is null.
	 */
	public void £p006(String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
			@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin,
			@Optional QCharacter xxogin) {
		if (£p006 == null) {
			£p006 = qRPJ.bindProcedure(this, ua3P006.class);
		}
		// numero di parametri passati
		if (xxogin != null) {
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
		private ua3G54 £G54;

		public void qExec(//
				String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
				@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin,
				@Optional QCharacter xxogin) {
			£G54.£g54();
			if (qRPJ.qBox(xxfunz).eq("I") || qRPJ.qBox(xxfunz).eq("A")) {
				xxdtag.eval(£G54.£g54dt);
				xxorag.eval(£G54.£g54hr);
				xxusag.eval(£Mub.£pdsnu);
				xxogag.eval(£Mub.£mu_£pds_1.£pdsnp);
			}

			if (qRPJ.qBox(xxfunz).eq("I")) {
				xxdtin.eval(£G54.£g54dt);
				xxorin.eval(£G54.£g54hr);
				xxusin.eval(£Mub.£pdsnu);
				xxogin.eval(£Mub.£mu_£pds_1.£pdsnp);
			}
		}
	}

	/**
	 * Overlay view of the 30-character restore setting copied from $$dati entry 7; esrcmd takes
	 * the job queue and job description parts from it.
	 */
	public static class ua3MU_X1TR12_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter $$rstd;
		@DataDef(length = 10)
		@Overlay(name = "$$rstd", position = 1)
		public QCharacter $$rstd_jobq;
		@DataDef(length = 10)
		@Overlay(name = "$$rstd")
		public QCharacter $$rstd_jobd1;
		@DataDef(length = 10)
		@Overlay(name = "$$rstd")
		public QCharacter $$rstd_jobd2;
	}

	/**
	 * Overlay view of the save file list: each 50-character entry is split into named parts, and
	 * only _lo and _sv are read here, to pick the save file name.
	 */
	public static class ua3MU_X1TR12_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 50, length = 50)
		public QArray<QCharacter> $$svlb;
		@DataDef(dimension = 50, length = 10)
		@Overlay(name = "$$svlb", position = 1)
		public QArray<QCharacter> $$svlb_lo;
		@DataDef(dimension = 50, length = 10)
		@Overlay(name = "$$svlb")
		public QArray<QCharacter> $$svlb_sv;
		@DataDef(dimension = 50, length = 6)
		@Overlay(name = "$$svlb")
		public QArray<QCharacter> $$svlb_rl;
		@DataDef(dimension = 50, length = 10)
		@Overlay(name = "$$svlb")
		public QArray<QCharacter> $$svlb_ld;
		@DataDef(dimension = 50, length = 1)
		@Overlay(name = "$$svlb")
		public QArray<QCharacter> $$svlb_ns;
		@DataDef(dimension = 50, length = 1)
		@Overlay(name = "$$svlb")
		public QArray<QCharacter> $$svlb_do;
		@DataDef(dimension = 50, length = 1)
		@Overlay(name = "$$svlb")
		public QArray<QCharacter> $$svlb_dd;
		@DataDef(dimension = 50, length = 1)
		@Overlay(name = "$$svlb")
		public QArray<QCharacter> $$svlb_rv;
	}

	/**
	 * Setting LR after fin0 marks the program as finished once the results are back in the
	 * parameters.
	 */
	@Main
	public void _main() {
		imp0();
		fftp();
		fin0();
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Prepares the run: copies the inputs, resets the log and counters, writes a header into
	 * $$53te and reads the progress attributes from £G00.
	 */
	public void imp0() {
		$$ing9.eval(u$ing9);
		$$53te.eval(u$53te);
		$$logt.clear();
		$$ftperr.clear();
		$$ftpogg.clear();
		// £G49 gets a template in £g49si, a token in £g49sc and a value in £g49sd, and the result
		// is read back from £g49si; here &&SYSRMT is filled with the remote system name.
		£G49.£g49fu.eval("SOS");
		£G49.£g49me.eval("SMU");
		£G49.£g49si.eval(txt.get(1).qTrimr());
		£G49.£g49sc.eval("&&SYSRMT");
		£G49.£g49sd.eval($$dati.get(1).qTrim());
		£G49.£g49();
		// The header is joined with <br> breaks: a line of 50 asterisks and the filled title, then
		// the program, exit program and user lines.
		$$53te.eval($$53te.qTrim().s() + "<br>" + "*************************" + //
				"*************************" + "<br>" + //
				£G49.£g49si.qTrimr().s());
		$$53te.eval($$53te.qTrim().s() + "<br>*****<br>" + txt.get(2).qTrim().s() + " " + £Mub.£mu_£pds_1.£pdsnp.s());
		$$53te.eval(
				$$53te.qTrim().s() + "<br> " + txt.get(3).qTrim().s() + " " + $$pgme.s());
		$$53te.eval($$53te.qTrim().s() + "<br> " + txt.get(4).qTrim().s() + " " + £Mub.£pdsnu.s());
		$$53te.eval($$53te.qTrim().s() + "<br>*****");
		$$erftp.eval(Specials.OFF);
		// recupero statistiche iniziali
		£G00.£g00fu.eval("IN");
		£G00.£g00me.eval(Specials.BLANKS);
		£G00.£g00da.£g00te.eval("X1TR10");
		£G00.£g00da.£g00re.eval("");
		£G00.£g00();
		$prog_a
				.eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "PROG(", "", null, null).qTrim());
		// An absent PROG( value sets $progn to 0 instead of converting blanks; for example
		// PROG(123) gives 123.
		if ($prog_a.qTrim().ne("")) {
			$progn
					.eval(qRPJ.qDec($prog_a.qTrim(), 30, 0));
		} else {
			$progn.eval(0);
		}
		$$funz.eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "FUNZ(", "", null, null).qTrim());
		$$meto.eval(£Jax.p_rxatt(£G00.£g00da.£g00re.s(), "METO(", "", null, null).qTrim());
	}

	/**
	 * Closes the run: adds the outcome label, WARNING when any entry failed and OK otherwise, then
	 * writes the counts back and returns the indicator and text to the caller.
	 */
	public void fin0() {
		$$53te.eval($$53te.qTrim().s() + "<br>*****<br>" + txt.get(5).qTrim().s());
		if ($$erftp.b()) {
			$$53te.eval($$53te.qTrim().s() + " " + txt.get(6).qTrim().s());
		} else {
			$$53te.eval($$53te.qTrim().s() + " " + txt.get(7).qTrim().s());
		}

		// Rereads the X1TR10 attribute string so the OUT call below appends the counts to its
		// current content; for example 3 sent and 1 failed add FTPOGG(3) FTPERR(1).
		£G00.£g00fu.eval("IN");
		£G00.£g00me.eval(Specials.BLANKS);
		£G00.£g00da.£g00te.eval("X1TR10");
		£G00.£g00da.£g00re.eval("");
		£G00.£g00();
		$$ftpogg_a.eval(qRPJ.qEditc($$ftpogg, "Z").qTrim());
		$$ftperr_a.eval(qRPJ.qEditc($$ftperr, "Z").qTrim());
		// ESPORRE STATISTICHE FTP

		£G00.£g00fu.eval("OUT");
		£G00.£g00me.eval(Specials.BLANKS);
		£G00.£g00da.£g00te.eval("X1TR10");
		£G00.£g00da.£g00re.eval(£G00.£g00da.£g00re.qTrim().s() + //
				" FTPOGG(" + $$ftpogg_a.qTrim().s() + ")" + //
				" FTPERR(" + $$ftperr_a.qTrim().s() + ")");
		£G00.£g00();
		// The caller sees the results only here, after every step has updated the working copies.
		u$ing9.eval($$ing9);
		u$53te.eval($$53te);
	}

	/**
	 * Sends the save file entries from 1 up to the first empty entry or the end of the array, then
	 * decides whether the remote restore command is sent, and writes the summary record.
	 */
	public void fftp() {
		$x.eval(1);
		// The loop stops at the first empty entry, so entries after a gap are never sent; it also
		// stops when qRunnable turns false.
		while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(£mu_x1tr12_2.$$svlb))
				&& !£mu_x1tr12_2.$$svlb.get($x).eq("")) {
			if (£mu_x1tr12_2.$$svlb_sv.get($x).ne(Specials.BLANKS)) {
				nsavf.eval(£mu_x1tr12_2.$$svlb_sv.get($x));
			} else {
				nsavf.eval(£mu_x1tr12_2.$$svlb_lo.get($x));
			}
			// flog_lib logs each entry right after its transfer attempt, using the flags that
			// fftp_one left.
			fftp_one();
			flog_lib();
			$x.eval($x.i() + 1);
		}
		// Recupero di log
		$$53te.eval($$53te.qTrimr().s() + $$logt.qTrimr().s());
		// Three outcomes: with no restore settings no command is sent, with any transfer error the
		// command is withheld, and otherwise esrcmd sends it and indicator 35 picks the error or
		// the success message.
		if ($$dati.get(7).eq(Specials.BLANKS)) {
			// Sottomissione del comando remoto non prevista
			£G49.£g49fu.eval("SOS");
			£G49.£g49me.eval("SMU");
			£G49.£g49si.eval(txt.get(12).qTrimr());
			£G49.£g49sc.eval("&&RSYS");
			£G49.£g49sd.eval($$dati.get(1).qTrim());
			£G49.£g49();
			$$53te.eval($$53te.qTrim().s() + "<br>" + £G49.£g49si.qTrimr().s());
		}

		else {
			if ($$erftp.eq(Specials.ON)) {
				// Errori nei trasferimenti ftp: il comando remoto non viene
				// sottomesso
				£G49.£g49fu.eval("SOS");
				£G49.£g49me.eval("SMU");
				£G49.£g49si.eval(err.get(4).qTrimr().s() + //
						err.get(5).qTrimr().s());
				£G49.£g49sc.eval("&&RSYS");
				£G49.£g49sd.eval($$dati.get(1).qTrim());
				£G49.£g49();
				$$53te.eval($$53te.qTrim().s() + "<br>" + £G49.£g49si.qTrimr().s());
			} else {
				£mu_x1tr12_1.$$rstd.eval($$dati.get(7));
				esrcmd();
				// Indicator 35 after esrcmd counts as failure of the remote command; in this
				// branch only that case sets the warning indicator.
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£G49.£g49fu.eval("SOS");
					£G49.£g49me.eval("SMU");
					£G49.£g49si.eval(err.get(2).qTrimr());
					£G49.£g49sc.eval("&&RSYS");
					£G49.£g49sd.eval($$dati.get(1).qTrim());
					£G49.£g49();
					$$53te.eval($$53te.qTrim().s() + "<br>" + £G49.£g49si.qTrimr().s());
					$$ing9.eval(Specials.ON);
				} else {
					£G49.£g49fu.eval("SOS");
					£G49.£g49me.eval("SMU");
					£G49.£g49si.eval(txt.get(9).qTrimr());
					£G49.£g49sc.eval("&&RSYS");
					£G49.£g49sd.eval($$dati.get(1).qTrim());
					£G49.£g49();
					$$53te.eval($$53te.qTrim().s() + "<br>" + £G49.£g49si.qTrimr().s());
				}
			}
		}
		// Registrazione FLOGAAA globale
		flog_glob();
	}

	/**
	 * Sends the remote restore command through £G53 with method RCMD, using the host and
	 * credentials of $$dati entries 2 to 4.
	 */
	public void esrcmd() {
		// Splits host and port: srv01:2121 gives a colon position of 6, host srv01 and port 2121;
		// without a colon the whole entry is the host and the port stays blank.
		$iniport.eval($$dati.get(2).qScan(":"));
		if ($iniport.eq(0)) {
			nam.eval($$dati.get(2));
			port.eval(Specials.BLANKS);
		} else {
			nam.eval($$dati.get(2).qSubst(1, $iniport.i() - 1));
			port.eval($$dati.get(2).qSubst($iniport.i() + 1));
		}
		// A host string longer than the 15-character ip field is handed to B£UT92CL together with
		// ip instead of being copied.
		if (nam.qTrimr().qLen().gt(15)) {
			qRPJ.qCall("B£UT92CL", new QData[] { nam, ip });
		} else {
			ip.eval(nam);
		}
		// Preparo £g53
		£G53.£g53d1.clear();
		£G53.£g53d2.clear();
		£G53.£g53d3.clear();
		£G53.£g53d4.clear();
		£G53.£g53fu.eval("FTPSCP");
		£G53.£g53me.eval("RCMD");
		£G53.£g53pc.eval(ip);
		£G53.£g53d2.£g53po.eval(port);
		// Parametri Specifici
		// ftp connection
		£G53.£g53d2.£g53ba.eval("1");
		// single link for each file
		£G53.£g53d2.£g53sl.eval("1");
		// Comando remoto
		£G49.£g49fu.eval("SOS");
		£G49.£g49me.eval("SMU");
		{
			// The joined template holds &&EXIT, &&10FU, &&10ME, &&JOBQ and &&JOBD, which are
			// filled in turn below.
			String s1 = rcmd.get(1).qTrimr().s();
			String s2 = rcmd.get(2).qTrimr().s();
			£G49.£g49si.eval(s1 + s2);
		}
		// Add Parms
		£G49.£g49sc.eval("&&EXIT");
		£G49.£g49sd.eval(u$exit.qTrim());
		£G49.£g49();
		£G49.£g49sc.eval("&&10FU");
		£G49.£g49sd.eval($$funz.qTrim());
		£G49.£g49();
		£G49.£g49sc.eval("&&10ME");
		£G49.£g49sd.eval($$meto.qTrim());
		£G49.£g49();
		£G49.£g49sc.eval("&&JOBQ");
		£G49.£g49sd.eval(£mu_x1tr12_1.$$rstd_jobq.qTrim());
		£G49.£g49();
		£G49.£g49sc.eval("&&JOBD");
		£G49.£g49sd.eval(£mu_x1tr12_1.$$rstd_jobd1.qTrim());
		£G49.£g49();
		// The finished command goes into £g53pa, the credentials come from $$dati entries 3 and 4,
		// and £g53d2 is copied into £g53pp before the call.
		£G53.£g53pa.eval(£G49.£g49si.qTrimr());
		£G53.£g53d2.£g53ut.eval($$dati.get(3));
		£G53.£g53d2.£g53pw.eval($$dati.get(4));
		£G53.£g53pp.eval(£G53.£g53d2);
		£G53.£g53();
	}

	/**
	 * Checks that the save file exists in library $$dati entry 9, sends it with eseftp, and
	 * records the message, counts and flags for this entry.
	 */
	public void fftp_one() {
		// The per-entry flag and message are reset so flog_lib sees only this entry's result.
		$$erftplib.eval(Specials.OFF);
		$$txterftplib.eval(Specials.BLANKS);
		£Cko.£ckon.eval(nsavf);
		£Cko.£ckofu.eval(Specials.BLANKS);
		£Cko.£ckome.eval(Specials.BLANKS);
		£Cko.£ckot.eval("*FILE");
		£Cko.£ckol.eval($$dati.get(9).qTrim());
		£Cko.£ckom.clear();
		£Cko.£cko();
		// A nonzero £ckor counts as not found: the entry is a failure and the method returns
		// before any transfer, so its message gets no library or folder suffix.
		if (£Cko.£ckor.ne(0)) {
			/* Oggetto non trovato */
			£G49.£g49fu.eval("SOS");
			£G49.£g49me.eval("SMU");
			£G49.£g49si.eval(err.get(3).qTrimr());
			£G49.£g49sc.eval("&&SAVF");
			£G49.£g49sd.eval(nsavf.qTrim());
			£G49.£g49();
			£G49.£g49sc.eval("&&SAVL");
			£G49.£g49sd.eval($$dati.get(9).qTrim());
			£G49.£g49();
			$$logt.eval($$logt.qTrim().s() + "<br>" + £G49.£g49si.qTrimr().s());
			$$ing9.eval(Specials.ON);
			$$erftp.eval(Specials.ON);
			$$ftperr.eval($$ftperr.l() + 1);
			$$erftplib.eval(Specials.ON);
			$$txterftplib.eval(£G49.£g49si.qTrimr());
			return;
		}
		eseftp();
		// Indicator 35 after eseftp marks a failed transfer; both error paths set the run-wide
		// flag and the warning indicator, while success only increases $$ftpogg.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£G49.£g49fu.eval("SOS");
			£G49.£g49me.eval("SMU");
			£G49.£g49si.eval(err.get(1).qTrimr());
			£G49.£g49sc.eval("&&SAVF");
			£G49.£g49sd.eval(nsavf.qTrim());
			£G49.£g49();
			£G49.£g49sc.eval("&&SAVL");
			£G49.£g49sd.eval($$dati.get(9).qTrim());
			£G49.£g49();
			£G49.£g49sc.eval("&&RSYS");
			£G49.£g49sd.eval($$dati.get(1).qTrim());
			£G49.£g49();
			$$logt.eval($$logt.qTrim().s() + "<br>" + £G49.£g49si.qTrimr().s());
			$$ing9.eval(Specials.ON);
			$$erftp.eval(Specials.ON);
			$$ftperr.eval($$ftperr.l() + 1);
			$$erftplib.eval(Specials.ON);
			$$txterftplib.eval(£G49.£g49si.qTrimr());
		} else {

			// MESSAGGIO OK TRASFERIMENTO EFFETTUATO
			£G49.£g49fu.eval("SOS");
			£G49.£g49me.eval("SMU");
			£G49.£g49si.eval(txt.get(8).qTrimr());
			£G49.£g49sc.eval("&&SAVF");
			£G49.£g49sd.eval(nsavf.qTrim());
			£G49.£g49();
			£G49.£g49sc.eval("&&SAVL");
			£G49.£g49sd.eval($$dati.get(9).qTrim());
			£G49.£g49();
			£G49.£g49sc.eval("&&RSYS");
			£G49.£g49sd.eval($$dati.get(1).qTrim());
			£G49.£g49();
			$$logt.eval($$logt.qTrim().s() + "<br>" + £G49.£g49si.qTrimr().s());
			$$ftpogg.eval($$ftpogg.l() + 1);
			$$txterftplib.eval(£G49.£g49si.qTrimr());
		}
		// The suffix names the library in LIB mode or the folder otherwise, and it is added both
		// to the run log and to this entry's message.
		if ($$dati.get(5).eq("LIB")) {
			£G49.£g49fu.eval("SOS");
			£G49.£g49me.eval("SMU");
			// 10 "(Libreria: &&LIB)"
			£G49.£g49si.eval(txt.get(10).qTrimr());
			£G49.£g49sc.eval("&&LIB");
			£G49.£g49sd.eval($$dati.get(9).qTrim());
			£G49.£g49();
			$$logt.eval($$logt.qTrim().s() + " " + £G49.£g49si.qTrimr().s());
			$$txterftplib.eval($$txterftplib.qTrim().s() + " " + £G49.£g49si.qTrimr().s());
		} else {
			£G49.£g49fu.eval("SOS");
			£G49.£g49me.eval("SMU");
			// 11 "(Cartella: &&FLD)"
			£G49.£g49si.eval(txt.get(11).qTrimr());
			£G49.£g49sc.eval("&&FLD");
			£G49.£g49sd.eval($$dati.get(6).qTrim());
			£G49.£g49();
			$$logt.eval($$logt.qTrim().s() + " " + £G49.£g49si.qTrimr().s());
			$$txterftplib.eval($$txterftplib.qTrim().s() + " " + £G49.£g49si.qTrimr().s());
		}
	}

	/**
	 * Sends save file nsavf through £G53 with method PUT, splitting host and port the same way as
	 * esrcmd.
	 */
	public void eseftp() {
		$iniport.eval($$dati.get(2).qScan(":"));
		if ($iniport.eq(0)) {
			nam.eval($$dati.get(2));
			port.eval(Specials.BLANKS);
		} else {
			nam.eval($$dati.get(2).qSubst(1, $iniport.i() - 1));
			port.eval($$dati.get(2).qSubst($iniport.i() + 1));
		}
		if (nam.qTrimr().qLen().gt(15)) {
			qRPJ.qCall("B£UT92CL", new QData[] { nam, ip });
		} else {
			ip.eval(nam);
		}
		// Preparo £g53
		£G53.£g53d1.clear();
		£G53.£g53d2.clear();
		£G53.£g53d3.clear();
		£G53.£g53d4.clear();
		£G53.£g53fu.eval("FTPSCP");
		£G53.£g53me.eval("PUT");
		£G53.£g53pc.eval(ip);
		£G53.£g53d2.£g53po.eval(port);
		// Parametri Specifici
		if ($$dati.get(5).eq("LIB")) {
			£G53.£g53d2.£g53pg.eval("XC");
		} else {
			£G53.£g53d2.£g53pg.eval("XD");
			£G53.£g53pa.eval($$dati.get(6));
		}
		// ftp connection
		£G53.£g53d2.£g53ba.eval("1");
		£G53.£g53d2.£g53sl.eval("1");
		// The library is $$dati entry 9, which £inizi sets to SMESAVF when empty, and the save
		// file name is nsavf.
		£G53.£g53d2.£g53li.eval($$dati.get(9).qTrim());
		£G53.£g53d2.£g53af.eval(nsavf);
		£G53.£g53d2.£g53ut.eval($$dati.get(3));
		£G53.£g53d2.£g53pw.eval($$dati.get(4));
		£G53.£g53pp.eval(£G53.£g53d2);
		£G53.£g53();
	}

	/**
	 * Writes one log record for the current entry, operation F, with that entry's counts and
	 * message.
	 */
	public void flog_lib() {
		// Registrazione FLOGAAA per ogni libreria e batch di ftp
		a£save.clear();
		// Stamps the audit fields of the cleared record, the in fields included, since the
		// function is I.
		£p006("I", a£save.svdtag, a£save.svorag, a£save.svusag, a£save.svprag, a£save.svdtin,
				a£save.svorin, a£save.svusin, a£save.svprin);
		// Reset data/ora
		£G54.£g54();
		// Operazione
		a£save.svoper.eval("F");
		// indirizzo del sistema di destinazione
		a£save.svdevc.eval($$dati.get(2).qTrim());
		// Save export library or folder
		if ($$dati.get(5).eq("LIB")) {
			a£save.svpath.eval($$dati.get(9).qTrim());
		} else {
			a£save.svpath.eval($$dati.get(6).qTrim());
		}
		// The name of the exported obj
		a£save.svfile.eval(nsavf);
		// Tipo device
		a£save.svtdev.eval("*SAVF");
		// type aa
		a£save.svtipa.eval("OJ*FILE");
		// nome del savf
		a£save.svlibr.eval(nsavf);
		// Program Number
		a£save.svnum1.eval($progn);
		// This program
		a£save.svcdl1.eval("*X1TR/" + u$exit.qTrim().s());
		// invocation unit / operation code
		if ($$meto.ne(Specials.BLANKS)) {
			// Operation/method
			a£save.svcdl2.eval($$funz.qTrim().s() + "." + $$meto.qTrim().s());
		} else {
			// Operation/method
			a£save.svcdl2.eval($$funz.qTrim());
		}
		// data standard type
		a£save.svdtsv.eval(£G54.£g54dt);
		// ora standard type
		a£save.svorsv.eval(£G54.£g54hr);
		// ID sessione
		a£save.svasla.eval(£Mub.£mu_£pds_1.£pdsjn);
		// utente owner
		a£save.svasut.eval(£Mub.£pdsnu);
		// Numero Job
		a£save.svasnr.eval(£Mub.£mu_£pds_1.£pdsjz);
		// Trasferimento eseguito
		if ($$erftplib.eq(Specials.OFF)) {
			// A successful entry counts 1 sent and 0 errors with a blank flag, and a failed one
			// the reverse with flag 1.
			a£save.svfl01.eval(" ");
			// Tot savf trasferiti
			a£save.svnogg.eval(1);
			a£save.svnerr.eval(0);
		} else {
			a£save.svfl01.eval("1");
			a£save.svnerr.eval(1);
			a£save.svnogg.eval(0);
		}
		// Messaggi di errore imbustati
		a£save.svnris.eval(0);
		// Messaggi di trattamento libreria/folder
		a£save.svdati.eval($$txterftplib.qTrim());
		// write senza KEY
		o£save.eval(a£save);
		// gestione id progressivi
		$id_save.eval(1);
		// Finds the next id by positioning past the highest key with HIVAL and reading backwards,
		// then writes the last id plus one; for example a last id of 41 gives 42. When the write
		// turns indicator 50 on, the loop tries again and reads the newer last id; a write that
		// leaves it off ends the loop.
		while (qRPJ.qRunnable() && $id_save.le(100)) {
			k1idog.eval(Specials.HIVAL);
			a£saver.setgt(k1idog);
			a£saver.readp();
			o£save.svidog.eval(a£save.svidog.l() + 1);
			// The prepared record, which readp has overwritten, is copied back with its new id.
			a£save.eval(o£save);
			// The 100th attempt forces indicator 50 off and writes without it, so the loop never
			// goes past 100 attempts.
			if ($id_save.eq(100)) {
				qRPJ.qIN.get(50).eval(Specials.OFF);
				a£saver.write();
			} else {
				a£saver.write(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				break;
			}
			$id_save.plus(1);
		}
	}

	/**
	 * Writes the summary record, operation L, with blank file fields, the run totals, flag 1 if
	 * any entry failed and the whole $$logt as its message; the id loop works as in flog_lib.
	 */
	public void flog_glob() {
		// Registrazione FLOGAAA globale
		a£save.clear();
		£p006("I", a£save.svdtag, a£save.svorag, a£save.svusag, a£save.svprag, a£save.svdtin,
				a£save.svorin, a£save.svusin, a£save.svprin);
		// Reset data/ora
		£G54.£g54();
		// Operazione
		a£save.svoper.eval("L");
		// indirizzo del sistema di destinazione
		a£save.svdevc.eval($$dati.get(2).qTrim());
		// Save export library or folder
		if ($$dati.get(5).eq("LIB")) {
			a£save.svpath.eval($$dati.get(9).qTrim());
		} else {
			a£save.svpath.eval($$dati.get(6).qTrim());
		}
		// The name of the exported obj
		a£save.svfile.eval(Specials.BLANKS);
		// Tipo device
		a£save.svtdev.eval("*SAVF");
		// type aa
		a£save.svtipa.eval(Specials.BLANKS);
		// nome del savf
		a£save.svlibr.eval(Specials.BLANKS);
		// Program Number
		a£save.svnum1.eval($progn);
		// This program
		a£save.svcdl1.eval("*X1TR/" + u$exit.qTrim().s());
		// invocation unit / operation code
		if ($$meto.ne(Specials.BLANKS)) {
			// Operation/method
			a£save.svcdl2.eval($$funz.qTrim().s() + "." + $$meto.qTrim().s());
		} else {
			// Operation/method
			a£save.svcdl2.eval($$funz.qTrim());
		}
		// data standard type
		a£save.svdtsv.eval(£G54.£g54dt);
		// ora standard type
		a£save.svorsv.eval(£G54.£g54hr);
		// ID sessione
		a£save.svasla.eval(£Mub.£mu_£pds_1.£pdsjn);
		// utente owner
		a£save.svasut.eval(£Mub.£pdsnu);
		// Numero Job
		a£save.svasnr.eval(£Mub.£mu_£pds_1.£pdsjz);
		// Tot savf trasferiti
		a£save.svnogg.eval($$ftpogg);
		// Tot savf NON trasferiti
		a£save.svnerr.eval($$ftperr);
		// Messaggi di errore imbustati
		a£save.svnris.eval(0);
		// Trasferimento eseguito
		if ($$erftp.eq(Specials.ON)) {
			a£save.svfl01.eval("1");
		} else {
			a£save.svfl01.eval(" ");
		}
		// Messaggi di trattamento libreria/folder
		a£save.svdati.eval($$logt.qTrim());
		// write senza KEY
		o£save.eval(a£save);
		// gestione id progressivi
		$id_save.eval(1);
		while (qRPJ.qRunnable() && $id_save.le(100)) {
			k1idog.eval(Specials.HIVAL);
			a£saver.setgt(k1idog);
			a£saver.readp();
			o£save.svidog.eval(a£save.svidog.l() + 1);
			a£save.eval(o£save);
			if ($id_save.eq(100)) {
				qRPJ.qIN.get(50).eval(Specials.OFF);
				a£saver.write();
			} else {
				a£saver.write(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				break;
			}
			$id_save.plus(1);
		}
	}

	/**
	 * Loads configuration: translates the texts when £B£.b£2$ds.££b£2i is not blank, then calls
	 * X1TRU_ plus the exit code with function DAT to get the save file list and data; for example
	 * exit 01 calls X1TRU_01. It must run before imp0, because only here are $$svlb, $$dati and
	 * $$pgme filled.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		$$pgme.eval("X1TRU_" + u$exit.s());
		ççfunz.eval("DAT");
		qRPJ.qCall($$pgme.s(), new QData[] { ççfunz, ççsvlb, ççmail, ççtext, ççdati });
		/* Se non viene passato nemmeno questo si mette un default */
		if ((ççdati.get(9)).eq("")) {
			ççdati.get(9).eval("SMESAVF");
		}
		£mu_x1tr12_2.$$svlb.eval(ççsvlb);
		$$dati.eval(ççdati);
	}

	/**
	 * Replaces err and then txt with translations from £A£b, requested for program £u13mb and the
	 * value in ££b£2i. Each request passes the current array and its element count and reads the
	 * array back from £a£bio.
	 */
	public void £iniztr() {
		// Recupero la traduzione degli errori
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		// *PGM
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		// messaggi di errore
		£A£b.£a£bdsi.£a£bi_d1.eval("ERR");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(err);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(err));
		£A£b.£a£b();
		err.eval(£A£b.£a£bio);
		// Recupero la traduzione dei testi
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		// *PGM
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		// testi
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}
}
