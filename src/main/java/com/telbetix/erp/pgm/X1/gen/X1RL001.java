/*
 * Drives a scheduled library save and the shipment of its save files along two transfer paths,
 * recording each step as a row in the save-log file and mailing a summary. _main reads a function
 * code from a data area in imp0, then runs rsav, rftp, both, or only a log row, and then calls
 * fin0 to send the mail. rftp checks a marker data area and the last good save found by dat_rel,
 * then hands off to rftpdst and rftpril. Those two share the helpers wri_rel, del_saverr and
 * detftp and the settings that rdati loads into ççdati. The outcome codes errsav, errftp and
 * errdst are set by the steps and read only by sndmail.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.file.dbf.Aua3.gen.Aua3SAVE0F;
import com.telbetix.erp.file.dbf.Aua3.gen.Aua3SAVE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;
import com.telbetix.erp.module.XX.gen.ua3G02;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataArea;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1RL001")
public class X1RL001 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3G02 £G02;

	@Inject
	private ua3G49 £G49;

	@Inject
	private ua3G53 £G53;

	@Inject
	private ua3G80 £G80;

	@Inject
	private ua3EXC £Exc;

	@Inject
	private ua3G54 £G54;

	@Inject
	private ua3DA8 £Da8;

	/**
	 * Keyed access to the log file used by rlog: setgt with HIVAL followed by readp lands on the
	 * highest key, from which the next svidog is derived.
	 */
	protected transient QKSDataSet<Aua3SAVE0L> a£saver;

	// SQL1
	protected transient QStatement s1;
	/**
	 * Forward-only cursor over s1; dat_rel prepares s1 from çsql on each call, fetches at most one
	 * row and closes the cursor both before and after.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	// Pagina: 1 Prefisso: £u13
	@DataDef(length = 10, value = ("X1RL001   "))
	private QCharacter £u13mb;

	// Pagina: 1 Prefisso: £u13
	@DataDef(length = 10, value = ("SRC_SYS   "))
	private QCharacter £u13fi;

	@DataDef(precision = 5, packed = true)
	private QDecimal $c;

	/**
	 * Command templates run through £Exc, one-based. Entry 1 deletes the marker data area, entries
	 * 2 and 3 recreate it after a good or a failed save, and entry 6 deletes the function data
	 * area read by imp0. rdati replaces &LSAVF and &DATA in place and stops at the first blank
	 * entry, which is entry 7.
	 */
	@DataDef(dimension = (10), length = (100), values = {
			(("DLTDTAARA DTAARA(&LSAVF/X1RL001)")),
			(("CRTDTAARA DTAARA(&LSAVF/X1RL001) TYPE(*CHAR) LEN(100) VALUE('DA TRASFERIRE &DATA')")),
			(("CRTDTAARA DTAARA(&LSAVF/X1RL001) TYPE(*CHAR) LEN(100) VALUE('ERRORE SAVF &DATA')")),
			(("CRTDTAARA DTAARA(&LSAVF/X1RL001) TYPE(*CHAR) LEN(100) VALUE('TRASFERITI &DATA')")),
			(("CRTDTAARA DTAARA(&LSAVF/X1RL001) TYPE(*CHAR) LEN(100) VALUE('ERRORE FTP &DATA')")),
			(("DLTDTAARA DTAARA(&LSAVF/X1RL001F)")) })
	private QArray<QCharacter> cmd;

	/**
	 * Message table, one-based. Entries 2 to 4 head the mail body, entries 1, 5 to 10 and 25 to 29
	 * build the subject in sndmail, and the rest are log texts for rlog. £iniztr can replace the
	 * whole table through £A£b.
	 */
	@DataDef(dimension = (31), length = (100), values = {
			(("WARNING Mancato rilascio a causa di salvataggio precedentemente non effettuato.")),
			(("Procedura: X1RL001")), (("JOB:")), (("Sistema:")),
			(("WARNING - Errore in rilascio librerie a causa di errore in aggiornamento file di release")),
			(("WARNING - Errore in rilascio librerie a causa di errore in trasferimento FTP")),
			(("WARNING - Errore in rilascio librerie a causa di errore in cancellazione file ERRORE")),
			(("OK - Rilascio librerie standard")),
			(("WARNING - Errore in salvataggio librerie per successivo rilascio")),
			(("OK - Salvataggio librerie per successivo rilascio")),
			(("Errore in salvataggio librerie per successivo rilascio")),
			(("Effettuato correttamente salvataggio librerie per successivo rilascio")),
			(("Mancato rilascio a causa di salvataggio precedentemente non effettuato.")),
			(("Errore in trasferimento FTP Interno (DVD)")),
			(("Errore in aggiornamento file di release")),
			(("Errore in cancellazione file ERRORE")),
			(("Effettuato correttamente rilascio librerie standard")),
			(("Nessuna operazione da effettuare in questo giorno / momento")),
			(("Errore in trasferimento FTP SAVF Distribuzione (WEB)")),
			(("Nessuna operazione eseguita, per attivazione specifica.")),
			(("WARNING Mancata cancellazione Distribuzione precedente")),
			(("Errore in generazione HASH")),
			(("Errore in creazione folder_name.txt")),
			(("Errore in pubblicazione HASH")),
			(("WARNING - Errore in rilascio librerie a causa di errore in generazione HASH")),
			(("WARNING - Errore in rilascio librerie a causa di errore in creazione folder_name")),
			(("WARNING - Errore in rilascio librerie a causa di errore in pubblicazione HASH")), (("(Interno-DVD)")),
			(("(Distribuzione-WEB)")),
			(("Effettuata ridenominazione folder da MD5 a")),
			(("Nessuna operazione eseguita, per disattivazione persistente.")) })
	private QArray<QCharacter> txt;

	/**
	 * Pieces joined by dat_rel. After &DTFTP and &ORFTP are replaced with the current date and
	 * time, only SAV.NOMAIL save rows strictly earlier than now qualify, newest first.
	 */
	@DataDef(dimension = (10), length = (100), values = {
			(("SELECT * FROM A£SAVE0F WHERE SVOPER = 'B' AND TRIM(SVCDL1) = '*X1TR/K'")),
			(" AND TRIM(SVCDL2) = 'SAV.NOMAIL' AND (SVDTSV < &DTFTP OR (SVDTSV= &DTFTP AND SVORSV< &ORFTP))"),
			(" ORDER BY SVDTSV DESC, SVORSV DESC") })
	private QArray<QCharacter> sql;

	/**
	 * Holds the joined query text while £G49 substitutes into it, then the final statement for s1.
	 */
	@DataDef(length = 1000)
	private QCharacter çsql;

	/**
	 * Entry 1 is the work folder. Entries 1 and 2, each trimmed, give /SMEDOC/TMP/release.txt, and
	 * entries 1 and 3 give /SMEDOC/TMP/folder_name.txt.
	 */
	@DataDef(dimension = (10), length = (100), values = { (("/SMEDOC/TMP/")), (("release.txt")),
			(("folder_name.txt")) })
	private QArray<QCharacter> path;

	/**
	 * $1funz, $1meto, $1exit and $1in35 form the parameter list for X1TR10. $1in35 is reset OFF
	 * before each call, and ON on return selects the failure branch.
	 */
	@DataDef(length = 10)
	private QCharacter $1funz;

	@DataDef(length = 10)
	private QCharacter $1meto;

	@DataDef(length = 2)
	private QCharacter $1exit;

	private QIndicator $1in35;

	/**
	 * Mail body built by rmail; $$53sj below is the subject built by sndmail.
	 */
	@DataDef(length = 30000)
	private QCharacter $$53te;

	@DataDef(length = 30000)
	private QCharacter $$53sj;

	/**
	 * Name of the program that rdati calls to fill ççsvlb, ççmail, ççtext and ççdati. rftpril sets
	 * X1TRU_K and rftpdst sets X1TRU_K2, so each transfer works from its own settings.
	 */
	@DataDef(length = 10)
	private QCharacter $$pgme;

	@DataDef(length = 10)
	private QCharacter $$funz;

	@DataDef(length = 10)
	private QCharacter ççfunz;

	@DataDef(dimension = (50), length = (50))
	private QArray<QCharacter> ççsvlb;

	@DataDef(dimension = (5), length = (70))
	private QArray<QCharacter> ççmail;

	@DataDef(dimension = (20), length = (100))
	private QArray<QCharacter> ççtext;

	/**
	 * Settings filled by rdati. This program uses entry 2 (host with an optional :port), entries 3
	 * and 4 (copied to £g53ut and £g53pw), entry 6 (remote path, from which $$home is also
	 * derived) and entry 9 (library for the data areas and &LSAVF, defaulting to SMESAVF when
	 * blank).
	 */
	@DataDef(dimension = (10), length = (70))
	private QArray<QCharacter> ççdati;

	/**
	 * Computed by rdati as ççdati entry 6 cut just before its last slash.
	 */
	@DataDef(length = 256)
	private QCharacter $$home;

	@DataDef(precision = 5, packed = true)
	private QDecimal $x;

	@DataDef(precision = 5, packed = true)
	private QDecimal $n;

	/**
	 * Qualified data area name in library/name form, 10 + 1 + 10 = 21 characters. dx1rl001 is
	 * bound to this field through its external name, so the field is set before each in().
	 */
	@DataDef(length = 21)
	private QCharacter vx1rl001;

	@DataDef(length = 100, externalName = "#vx1rl001")
	private transient QDataArea<QCharacter> dx1rl001;

	/**
	 * Host value that detftp fills and each £G53 request passes in £g53pc.
	 */
	@DataDef(length = 15)
	private QCharacter ip;

	@DataDef(length = 256)
	private QCharacter nam;

	@DataDef(length = 5)
	private QCharacter port;

	@DataDef(precision = 5, packed = true)
	private QDecimal $iniport;

	/**
	 * Date of the last good save found by dat_rel, possibly moved through £Da8. It keeps its
	 * previous value when no row qualifies.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal ££data;

	/**
	 * Set ON by dat_rel when no row qualifies, when the query fails, or when the newest row has
	 * svfl01 '1'. gen_rel then clears ££rel.
	 */
	private QIndicator ££in35;

	@DataDef(length = 10)
	private QCharacter ££rila;

	/**
	 * Release line written to release.txt and passed to £G02. It is the untrimmed 10-character
	 * ££rila, a blank and the 8-digit date: 10 + 1 + 8 = 19 of the 20 characters.
	 */
	@DataDef(length = 20)
	private QCharacter ££rel;

	/**
	 * err_wri_rel, err_del_saverr and err_gen_dst are set ON at the start of their methods and
	 * cleared only when every step there succeeds, so an early exit leaves the error standing.
	 */
	private QIndicator err_wri_rel;

	private QIndicator err_del_saverr;

	private QIndicator err_gen_dst;

	/**
	 * Current date and six-digit time from £G54, used as the cut-off for the query in dat_rel.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal now_dt;

	@DataDef(precision = 6, packed = true)
	private QDecimal now_or;

	// Pagina: 1 Prefisso: a£save
	@DataDef(initialized = true)
	private Aua3SAVE0F a£save;

	// Pagina: 1 Prefisso: O:1
	@DataDef(prefix = "O:1")
	private Aua3SAVE0F o£save;

	/**
	 * $$errl and $$logt are the inputs of rlog. '1' marks an error row, and blank or empty marks
	 * an informational row. $$logt is stored trimmed in svdati.
	 */
	@DataDef(length = 1)
	private QCharacter $$errl;

	@DataDef(length = 30000, varying = true)
	private QCharacter $$logt;

	/**
	 * Outcome codes read by sndmail. '0' means success, '1' means stopped by the marker and date
	 * check, '2' the X1TR10 transfer failed, '3' the release file step failed and '4' the deletion
	 * request failed. errdst adds '5' to '7' for the hash steps.
	 */
	@DataDef(length = 1)
	private QCharacter errftp;

	@DataDef(length = 1)
	private QCharacter errdst;

	@DataDef(length = 1)
	private QCharacter errsav;

	/**
	 * esesav, eseftp and esedst record which steps ran. sndmail describes only those steps and
	 * sends no mail when none ran.
	 */
	private QIndicator esesav;

	private QIndicator eseftp;

	private QIndicator esedst;

	@DataDef(precision = 30, packed = true)
	private QDecimal k1idog;

	// Pagina: 1 Prefisso: $vfunz
	@DataDef(length = 10)
	private QCharacter $vfunz;

	// Pagina: 1 Prefisso: $vmeto
	@DataDef(length = 10)
	private QCharacter $vmeto;

	// Pagina: 1 Prefisso: $vrila
	@DataDef(length = 10)
	private QCharacter $vrila;

	// Pagina: 1 Prefisso: $vdata
	@DataDef(precision = 8, packed = true)
	private QDecimal $vdata;

	// Pagina: 1 Prefisso: $vin35
	@DataDef(length = 1)
	private QCharacter $vin35;

	// Pagina: 1 Prefisso: $vpath
	@DataDef(length = 256)
	private QCharacter $vpath;

	// Pagina: 1 Prefisso: $$meto
	@DataDef(length = 10)
	private QCharacter $$meto;

	// Pagina: 1 Prefisso: $$rila
	@DataDef(length = 10)
	private QCharacter $$rila;

	// Pagina: 1 Prefisso: $$data
	@DataDef(precision = 8, packed = true)
	private QDecimal $$data;

	// Pagina: 1 Prefisso: $$in35
	@DataDef(length = 1)
	private QCharacter $$in35;

	// Pagina: 1 Prefisso: $$path
	@DataDef(length = 256)
	private QCharacter $$path;

	/**
	 * Attempt counter for the key retry loop in rlog, running from 1 to 100.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $id_save;

	// System Data Structure
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_x1rl001_1;

	// System Data Structure
	@DataDef(length = 8)
	private QCharacter u$snam;

	// System Data Structure
	@DataDef(length = 4)
	private QCharacter u$styp;

	// System Data Structure
	@DataDef(length = 3)
	private QCharacter u$smod;

	// System Data Structure
	@DataDef(length = 10)
	private QCharacter u$sser;

	// System Data Structure
	@DataDef(length = 6)
	private QCharacter u$svrm;

	// System Data Structure
	@DataDef(length = 4)
	private QCharacter u$cfcd;

	/**
	 * Bound on demand by the £p006 method when still null.
	 */
	@Inject
	public transient ua3P006 £p006;

	/**
	 * Forwards to the £P006 procedure after setting the parameter count from the last optional
	 * argument that is not null. With xxdtin given and xxorin null the count is 6; with all four
	 * given it is 9, as in rlog.
	 */
	public void £p006(String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
			@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin,
			@Optional QCharacter xxogin) {

		if (£p006 == null) {
			£p006 = qRPJ.bindProcedure(this, ua3P006.class);
		}

		// Numero di parametri passati alla procedura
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

	/**
	 * Sets the SQL options first, so that every statement below runs without commitment control,
	 * with system naming and owner authority, and with cursors closed at module end.
	 */
	@Main
	public void _main() {

		qSQL.qSetoption("SQLPATH", "*LIBL");

		qSQL.qSetoption("Naming", "*SYS");

		qSQL.qSetoption("Commit", "*NONE");

		qSQL.qSetoption("UsrPrf", "*OWNER");

		qSQL.qSetoption("DynUsrPrf", "*OWNER");

		qSQL.qSetoption("CloSqlCsr", "*ENDMOD");

		// Lettura parametri di funzionamento da DTAARA
		imp0();

		// Dispatch on the code read by imp0. DIS and DISCON only write a log row. SAV, any code
		// starting with FTP, and ALL run the steps. A blank code falls back to £Da8.£da8gs as
		// rdati sets it: 4 selects the save and 5 the transfer. Any other case logs that there was
		// nothing to do.
		if ($$funz.eq("DIS")) {

			$$logt.eval(txt.get(20).qTrim());

			$$errl.eval(RPJProgramSupport.Specials.BLANKS);

			rlog();

		} else if ($$funz.eq("DISCON")) {

			$$logt.eval(txt.get(31).qTrim());

			$$errl.eval(RPJProgramSupport.Specials.BLANKS);

			rlog();

		} else if ($$funz.eq("SAV")
				|| ($$funz.eq(RPJProgramSupport.Specials.BLANKS) && £Da8.£da8gs.eq(4))) {

			rsav();

		} else if ($$funz.qSubst(1, 3).eq("FTP")
				|| ($$funz.eq(RPJProgramSupport.Specials.BLANKS) && £Da8.£da8gs.eq(5))) {

			rftp();

		} else if ($$funz.eq("ALL")) {

			rsav();

			rftp();

		} else {

			rnul();

		}

		// Routine di FINE
		fin0();

		// Fine programma
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	} // fine Main

	public void imp0() {

		// Blanked so that rftpdst sees a value in £g02en only if £G02 fills it again during this
		// run.
		£G02.£g02en.eval("");

		// Points dx1rl001 at X1RL001F in the library held in ççdati entry 9.
		vx1rl001.eval(new StringBuilder().append(ççdati.get(9).qTrim().s()).append("/X1RL001F").toString());

		try {
			// Any system message while reading, such as a missing data area, leaves the value
			// blank instead of ending the program. _main then treats the blank as an empty code.
			dx1rl001.in();
		} catch (OperatingSystemMessageException e) {
			String key = e.getMessageName();
			switch (key) {
			default:
				dx1rl001.get().eval("");
				break;
			}
		}

		$$funz.eval(dx1rl001);

		// The function data area is deleted after reading for every code except DISCON. Other
		// codes therefore apply to a single run, while DISCON remains until it is removed.
		if ($$funz.ne("DISCON")) {

			£Exc.£exccm.eval(cmd.get(6));

			£Exc.£exc_m();

		}

		// Resets the outcome codes to '0' and the step indicators to OFF, which sndmail relies on
		// for steps that never run.
		errsav.eval("0");

		esesav.eval(RPJProgramSupport.Specials.OFF);

		errftp.eval("0");

		eseftp.eval(RPJProgramSupport.Specials.OFF);

		errdst.eval("0");

		esedst.eval(RPJProgramSupport.Specials.OFF);

	} // fine imp0

	public void fin0() {

		sndmail();

	} // fine fin0

	public void sndmail() {

		// The subject starts empty. The save result is appended first with no leading blank; each
		// transfer result adds a blank before its text and before its target label, txt 28 or 29.
		$$53sj.eval("");

		if (esesav.b()) {

			// Example: esesav ON with errsav '0' adds txt 10, and with '1' adds txt 9.
			if (errsav.eq("0")) {

				$$53sj.eval(
						new StringBuilder().append($$53sj.qTrimr().s()).append(txt.get(10).qTrimr().s()).toString());

			} else if (errsav.eq("1")) {

				$$53sj.eval(
						new StringBuilder().append($$53sj.qTrimr().s()).append(txt.get(9).qTrimr().s()).toString());

			} // Fine se obligatoria .

		} // Fine se obligatoria .

		if (eseftp.b()) {

			// Codes map to texts as 0 to 8, 1 to 1, 2 to 6, 3 to 5 and 4 to 7. Any other code adds
			// nothing to the subject.
			if (errftp.eq("0")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(8).qTrimr().s())
						.append(" ").append(txt.get(28).qTrimr().s()).toString());

			} else if (errftp.eq("1")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(1).qTrimr().s())
						.append(" ").append(txt.get(28).qTrimr().s()).toString());

			} else if (errftp.eq("2")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(6).qTrimr().s())
						.append(" ").append(txt.get(28).qTrimr().s()).toString());

			} else if (errftp.eq("3")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(5).qTrimr().s())
						.append(" ").append(txt.get(28).qTrimr().s()).toString());

			} else if (errftp.eq("4")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(7).qTrimr().s())
						.append(" ").append(txt.get(28).qTrimr().s()).toString());

			} // FIne se

		} // Fine se obligatoria .

		if (esedst.b()) {

			// Same mapping as for errftp, with 5 to 25, 6 to 26 and 7 to 27 added for the hash
			// steps.
			if (errdst.eq("0")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(8).qTrimr().s())
						.append(" ").append(txt.get(29).qTrimr().s()).toString());

			} else if (errdst.eq("1")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(1).qTrimr().s())
						.append(" ").append(txt.get(29).qTrimr().s()).toString());

			} else if (errdst.eq("2")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(6).qTrimr().s())
						.append(" ").append(txt.get(29).qTrimr().s()).toString());

			} else if (errdst.eq("3")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(5).qTrimr().s())
						.append(" ").append(txt.get(29).qTrimr().s()).toString());

			} else if (errdst.eq("4")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(7).qTrimr().s())
						.append(" ").append(txt.get(29).qTrimr().s()).toString());

			} else if (errdst.eq("5")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(25).qTrimr().s())
						.append(" ").append(txt.get(29).qTrimr().s()).toString());

			} else if (errdst.eq("6")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(26).qTrimr().s())
						.append(" ").append(txt.get(29).qTrimr().s()).toString());

			} else if (errdst.eq("7")) {

				$$53sj.eval(new StringBuilder().append($$53sj.qTrimr().s()).append(" ").append(txt.get(27).qTrimr().s())
						.append(" ").append(txt.get(29).qTrimr().s()).toString());

			} // FIne se

		} // Fine se obligatoria .

		// DIS, DISCON and rnul set no step indicator, so they send no mail.
		if (esesav.b() || eseftp.b() || esedst.b()) {

			rmail();

		} // Fine se obligatoria .

	} // fine sndmail

	public void rsav() {

		// Set before any work, so sndmail reports the save even when it fails.
		esesav.eval(RPJProgramSupport.Specials.ON);

		// The marker is deleted first because entry 2 or 3 recreates it afterwards, and CRTDTAARA
		// does not replace an existing data area.
		£Exc.£exccm.eval(cmd.get(1));

		£Exc.£exc_m();

		// Salvataggio LIB

		$1funz.eval("SAV");

		$1meto.eval("NOMAIL");

		$1exit.eval("K");

		$1in35.eval(RPJProgramSupport.Specials.OFF);

		// X1TR10 runs the save with function SAV and exit K.
		qRPJ.qCall("X1TR10", new QData[] { $1funz, $1meto, $1exit, $1in35 });

		if ($1in35.eq(RPJProgramSupport.Specials.ON)) {

			// Failure path: the marker gets the ERRORE SAVF text, and errsav '1' makes the subject
			// report the failed save.
			£Exc.£exccm.eval(cmd.get(3));

			£Exc.£exc_m();

			errsav.eval("1");

			$$logt.eval(txt.get(11).qTrim());

			$$errl.eval("1");

			rlog();

		} else {

			// Success path: the marker gets DA TRASFERIRE plus the date, which rftp requires
			// before any transfer. X1NS001 is called afterwards.
			£Exc.£exccm.eval(cmd.get(2));

			£Exc.£exc_m();

			$$logt.eval(txt.get(12).qTrim());

			$$errl.eval(RPJProgramSupport.Specials.BLANKS);

			rlog();

			qRPJ.qCall("X1NS001", new QData[] {});

		}

	} // fine rsav

	public void rftp() {

		// A blank, "ALL" or plain "FTP" function enables both the distribution and the internal
		// transfer; FTPDST and FTPINT each enable only one.
		if ($$funz.eq("FTPDST") || $$funz.eq("FTP") || $$funz.eq("ALL") || $$funz.eq("")) {

			esedst.eval(RPJProgramSupport.Specials.ON);

		}

		if ($$funz.eq("FTPINT") || $$funz.eq("FTP") || $$funz.eq("ALL") || $$funz.eq("")) {

			eseftp.eval(RPJProgramSupport.Specials.ON);

		}

		// Reads the marker written by rsav; a missing marker reads as blank.
		vx1rl001.eval(new StringBuilder().append(ççdati.get(9).qTrim().s()).append("/X1RL001").toString());

		try {
			dx1rl001.in();
		} catch (OperatingSystemMessageException e) {
			String key = e.getMessageName();
			switch (key) {
			default:
				dx1rl001.get().eval("");
				break;
			}
		}

		// Check versione in rilascio versus versione installata

		dat_rel();

		// X1UT08A with VER and RIL returns the installed release date in $vdata, which is compared
		// with ££data below.
		$vfunz.eval("VER");

		$vmeto.eval("RIL");

		qRPJ.qCall("X1UT08A",
				new QData[] { $vfunz, $vmeto, $vrila, $vdata, $vin35, $vpath });

		// The transfer is refused when the marker does not start with DA TRASFERIRE, or when the
		// last good save date equals $vdata. Example: marker DA TRASFERIRE with equal dates gives
		// code '1' for each enabled target and one error row.
		if (dx1rl001.get().qSubst(1, 13).ne("DA TRASFERIRE")
				|| (dx1rl001.get().qSubst(1, 13).eq("DA TRASFERIRE") && ££data.eq($vdata))) {

			if (esedst.eq(RPJProgramSupport.Specials.ON)) {

				errdst.eval("1");

			}

			if (eseftp.eq(RPJProgramSupport.Specials.ON)) {

				errftp.eval("1");

			}

			$$logt.eval(txt.get(13).qTrim());

			$$errl.eval("1");

			rlog();

		} else {

			// La versione installata è differente

			if (esedst.eq(RPJProgramSupport.Specials.ON)) {

				// The distribution transfer runs before the internal one, and each reloads ççdati
				// through rdati before using it.
				rftpdst();

			}

			if (eseftp.eq(RPJProgramSupport.Specials.ON)) {

				rftpril();

			}

		}

	} // fine rftp

	public void rftpril() {

		// Trasferimento SAVF

		$$pgme.eval("X1TRU_K");

		// Loads the X1TRU_K settings into ççdati before X1TR10 and the £G53 helpers read them.
		rdati();

		$1funz.eval("FTP");

		$1meto.eval("NOMAIL");

		$1exit.eval("K");

		$1in35.eval(RPJProgramSupport.Specials.OFF);

		// Same call as in rftpdst, except that exit is K instead of K2.
		qRPJ.qCall("X1TR10", new QData[] { $1funz, $1meto, $1exit, $1in35 });

		if ($1in35.eq(RPJProgramSupport.Specials.ON)) {

			errftp.eval("2");

			$$logt.eval(txt.get(14).qTrim());

			$$errl.eval("1");

			rlog();

		} else {

			// Steps run in order and stop at the first failure: first the release file (code 3),
			// then the deletion request (code 4).
			wri_rel();

			if (err_wri_rel.b()) {

				errftp.eval("3");

				$$logt.eval(new StringBuilder().append(txt.get(15).qTrim().s()).append(" ")
						.append(path.get(2).qTrim().s()).toString());

				$$errl.eval("1");

				rlog();

			} else {

				del_saverr();

				if (err_del_saverr.b()) {

					errftp.eval("4");

					$$logt.eval(txt.get(16).qTrim());

					$$errl.eval("1");

					rlog();

				} else {

					$$logt.eval(txt.get(17).qTrim());

					$$errl.eval(RPJProgramSupport.Specials.BLANKS);

					rlog();

				}

			}

		}

	} // fine rftpril

	public void rftpdst() {

		// Trasferimento SAVF

		$$pgme.eval("X1TRU_K2");

		// Reloads ççdati with the X1TRU_K2 settings. Because ççdati is shared, detftp and every
		// £G53 request that follows use these values.
		rdati();

		// $$funz is reused as a parameter here, so later rlog rows record DIR in svcdl2 instead of
		// the dispatch code.
		$$funz.eval("DIR");

		$$meto.eval("DST");

		qRPJ.qCall("X1UT08A", new QData[] { $$funz, $$meto, $$rila, $$data, $$in35, $$path });

		// A non-blank path returned by X1UT08A with DIR and DST triggers rdeldst before the new
		// transfer.
		if ($$path.ne("")) {

			rdeldst();

		}

		$1funz.eval("FTP");

		$1meto.eval("NOMAIL");

		$1exit.eval("K2");

		$1in35.eval(RPJProgramSupport.Specials.OFF);

		qRPJ.qCall("X1TR10", new QData[] { $1funz, $1meto, $1exit, $1in35 });

		if ($1in35.eq(RPJProgramSupport.Specials.ON)) {

			errdst.eval("2");

			$$logt.eval(txt.get(19).qTrim());

			$$errl.eval("1");

			rlog();

		} else {

			wri_rel();

			if (err_wri_rel.b()) {

				errdst.eval("3");

				$$logt.eval(new StringBuilder().append(txt.get(15).qTrim().s()).append(" ")
						.append(path.get(2).qTrim().s()).toString());

				$$errl.eval("1");

				rlog();

			} else {

				del_saverr();

				if (err_del_saverr.b()) {

					errdst.eval("4");

					$$logt.eval(txt.get(16).qTrim());

					$$errl.eval("1");

					rlog();

				} else {

					// Generazione HASH

					if (£G02.£g02en.ne("")) {

						// Runs only when £g02en holds a value. rgendst logs its own failures, so
						// its error branch here adds nothing; on success X1NS002 is called.
						rgendst();

						if (err_gen_dst.b()) {
						} else {

							$$logt.eval(txt.get(17).qTrim());

							$$errl.eval(RPJProgramSupport.Specials.BLANKS);

							rlog();

							// Pubblicazione if

							qRPJ.qCall("X1NS002", new QData[] {});

						}

					} else {

						// £g02en is blank: this logs txt 22 and sets code 5.
						$$logt.eval(txt.get(22).qTrim());

						errdst.eval("5");

						$$errl.eval("1");

						rlog();

					}

				}

			}

		}

	} // fine rftpdst

	public void rdeldst() {

		detftp();

		// eliminazione file

		£G53.£g53d1.clear();

		£G53.£g53d2.clear();

		£G53.£g53d3.clear();

		£G53.£g53d4.clear();

		// Each £G53 request clears all four groups, fills function, method, host and the d2
		// fields, then copies d2 into £g53pp before the call. Indicator 35 ON afterwards marks a
		// failure.
		£G53.£g53fu.eval("FTPSCP");

		£G53.£g53me.eval("PUT");

		£G53.£g53pc.eval(ip);

		£G53.£g53d2.£g53po.eval(port);

		£G53.£g53d2.£g53pg.eval("K2");

		£G53.£g53pa.eval($$path);

		£G53.£g53d2.£g53ba.eval(RPJProgramSupport.Specials.BLANKS);

		£G53.£g53d2.£g53sl.eval("1");

		£G53.£g53d2.£g53fo.eval(RPJProgramSupport.Specials.BLANKS);

		£G53.£g53d2.£g53ut.eval(ççdati.get(3));

		£G53.£g53d2.£g53pw.eval(ççdati.get(4));

		£G53.£g53pp.eval(£G53.£g53d2);

		£G53.£g53();

		// A failure is logged as a warning with a blank error flag and leaves errdst unchanged.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			$$logt.eval(txt.get(21).qTrim());

			$$errl.eval(RPJProgramSupport.Specials.BLANKS);

			rlog();

		}

	} // fine rdeldst

	public void rgendst() {

		// Cleared only after both requests below succeed.
		err_gen_dst.eval(RPJProgramSupport.Specials.ON);

		// folder_name.txt is written with $$home, a slash and £g02en before either request runs.
		wrifnmifs();

		detftp();

		// Inserimento HASH file

		£G53.£g53d1.clear();

		£G53.£g53d2.clear();

		£G53.£g53d3.clear();

		£G53.£g53d4.clear();

		£G53.£g53fu.eval("FTPSCP");

		£G53.£g53me.eval("PUT");

		£G53.£g53pc.eval(ip);

		£G53.£g53d2.£g53po.eval(port);

		£G53.£g53d2.£g53pg.eval("H2");

		// The remote path is $$home, a slash and the £g02en value.
		£G53.£g53pa.eval(new StringBuilder().append($$home.qTrim().s()).append("/").append(£G02.£g02en.s()).toString());

		£G53.£g53d2.£g53ba.eval(RPJProgramSupport.Specials.BLANKS);

		£G53.£g53d2.£g53sl.eval("1");

		£G53.£g53d2.£g53fo.eval(RPJProgramSupport.Specials.BLANKS);

		£G53.£g53d2.£g53ut.eval(ççdati.get(3));

		£G53.£g53d2.£g53pw.eval(ççdati.get(4));

		£G53.£g53pp.eval(£G53.£g53d2);

		£G53.£g53();

		// Failure of the first request logs txt 24 and sets code 7, and the second request is
		// skipped.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			$$logt.eval(txt.get(24).qTrim());

			$$errl.eval("1");

			errdst.eval("7");

			rlog();

		} else {

			// log

			$$logt.eval(new StringBuilder().append(txt.get(30).qTrim().s()).append(" ").append(£G02.£g02en.s())
					.toString());

			// Empty, like blank, marks this row as informational.
			$$errl.eval("");

			rlog();

			// Inserimento Folder_name.txt

			£G53.£g53d1.clear();

			£G53.£g53d2.clear();

			£G53.£g53d3.clear();

			£G53.£g53d4.clear();

			£G53.£g53fu.eval("FTPSCP");

			£G53.£g53me.eval("PUT");

			£G53.£g53pc.eval(ip);

			£G53.£g53d2.£g53po.eval(port);

			£G53.£g53d2.£g53pg.eval(RPJProgramSupport.Specials.BLANKS);

			£G53.£g53pa.eval($$home);

			£G53.£g53d2.£g53ba.eval(RPJProgramSupport.Specials.BLANKS);

			£G53.£g53d2.£g53sl.eval("1");

			// The second request sends folder_name.txt, named in £g53pl, to $$home with £g53fo
			// '1', in the same way that wri_rel sends release.txt.
			£G53.£g53d2.£g53fo.eval("1");

			£G53.£g53d2.£g53ut.eval(ççdati.get(3));

			£G53.£g53d2.£g53pw.eval(ççdati.get(4));

			£G53.£g53d2.£g53pl
					.eval(new StringBuilder().append(path.get(1).qTrim().s()).append(path.get(3).qTrim().s()).toString());

			£G53.£g53pp.eval(£G53.£g53d2);

			£G53.£g53();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				$$logt.eval(txt.get(23).qTrim());

				$$errl.eval("1");

				// Failure of the second request logs txt 23 and sets code 6.
				errdst.eval("6");

				rlog();

			} else {

				err_gen_dst.eval(RPJProgramSupport.Specials.OFF);

			}

		}

	} // fine rgendst

	public void del_saverr() {

		// Stays ON unless the XK request succeeds.
		err_del_saverr.eval(RPJProgramSupport.Specials.ON);

		detftp();

		// Trasferimento DSTF1

		£G53.£g53d1.clear();

		£G53.£g53d2.clear();

		£G53.£g53d3.clear();

		£G53.£g53d4.clear();

		£G53.£g53fu.eval("FTPSCP");

		£G53.£g53me.eval("PUT");

		£G53.£g53pc.eval(ip);

		£G53.£g53d2.£g53po.eval(port);

		£G53.£g53d2.£g53pg.eval("XK");

		// The remote path is all of ççdati entry 6, not $$home.
		£G53.£g53pa.eval(ççdati.get(6));

		£G53.£g53d2.£g53ba.eval(RPJProgramSupport.Specials.BLANKS);

		£G53.£g53d2.£g53sl.eval("1");

		£G53.£g53d2.£g53fo.eval(RPJProgramSupport.Specials.BLANKS);

		£G53.£g53d2.£g53ut.eval(ççdati.get(3));

		£G53.£g53d2.£g53pw.eval(ççdati.get(4));

		£G53.£g53pp.eval(£G53.£g53d2);

		£G53.£g53();

		if (qRPJ.qIN.get(35).b()) {
		} else {

			err_del_saverr.eval(RPJProgramSupport.Specials.OFF);

		}

	} // fine del_saverr

	public void wri_rel() {

		// Stays ON until the transfer succeeds. A blank ££rel skips the transfer entirely, so when
		// no save qualifies the caller records code 3.
		err_wri_rel.eval(RPJProgramSupport.Specials.ON);

		gen_rel();

		if (££rel.ne(RPJProgramSupport.Specials.BLANKS)) {

			detftp();

			// Trasferimento release

			£G53.£g53d1.clear();

			£G53.£g53d2.clear();

			£G53.£g53d3.clear();

			£G53.£g53d4.clear();

			£G53.£g53fu.eval("FTPSCP");

			£G53.£g53me.eval("PUT");

			£G53.£g53pc.eval(ip);

			£G53.£g53d2.£g53po.eval(port);

			£G53.£g53d2.£g53pg.eval(RPJProgramSupport.Specials.BLANKS);

			£G53.£g53pa.eval(ççdati.get(6));

			£G53.£g53d2.£g53ba.eval(RPJProgramSupport.Specials.BLANKS);

			£G53.£g53d2.£g53sl.eval("1");

			£G53.£g53d2.£g53fo.eval("1");

			£G53.£g53d2.£g53ut.eval(ççdati.get(3));

			£G53.£g53d2.£g53pw.eval(ççdati.get(4));

			// The local file is /SMEDOC/TMP/release.txt, built from path entries 1 and 2.
			£G53.£g53d2.£g53pl
					.eval(new StringBuilder().append(path.get(1).qTrim().s()).append(path.get(2).qTrim().s()).toString());

			£G53.£g53pp.eval(£G53.£g53d2);

			£G53.£g53();

			if (qRPJ.qIN.get(35).b()) {
			} else {

				err_wri_rel.eval(RPJProgramSupport.Specials.OFF);

			}

		}

	} // fine wri_rel

	public void detftp() {

		// Splits ççdati entry 2 at its first colon. srv01:2222 has its colon at 6, giving nam
		// srv01 and port 2222; with no colon the whole value becomes nam and port stays blank.
		$iniport.eval(ççdati.get(2).qScan(":"));

		if ($iniport.eq(0)) {

			nam.eval(ççdati.get(2));

			port.eval(RPJProgramSupport.Specials.BLANKS);

		} else {

			nam.eval(ççdati.get(2).qSubst(1, $iniport.i() - 1));

			port.eval(ççdati.get(2).qSubst($iniport.i() + 1));

		}

		// Values longer than 15 characters go to B£UT92CL together with ip; shorter ones are
		// copied into ip as they are.
		if (nam.qTrimr().qLen().gt(15)) {

			qRPJ.qCall("B£UT92CL", new QData[] { nam, ip });

		} else {

			ip.eval(nam);

		}

	} // fine detftp

	public void gen_rel() {

		// B£QQ00S is called with ££rila, whose value then heads the release line.
		qRPJ.qCall("B£QQ00S", new QData[] { ££rila });

		dat_rel();

		if (!££in35.b()) {

			// Example: ££rila ABC and ££data 12345678 give ABC padded to 10 characters, a blank,
			// then 12345678.
			££rel.eval(new StringBuilder().append(££rila.s()).append(" ").append(qRPJ.qEditc(££data, "X").s())
					.toString());

			wrirelifs();

			// Esecuzione HASH file

			£G02.£g02fu.eval("HASH");

			£G02.£g02me.eval("MD5");

			£G02.£g02pl.eval(££rel);

			// £G02 is called with HASH and MD5 on ££rel; rftpdst later tests £g02en.
			£G02.£g02();

		} else {

			// With no qualifying save, ££rel is cleared so wri_rel skips the transfer.
			££rel.clear();

		}

	} // fine gen_rel

	public void dat_rel() {

		// Uses £G54 as it stands; rlog and rdati are the places that refresh it.
		now_dt.eval(£G54.£g54dt);

		now_or.eval(£G54.£g54hr);

		// Verifica se il rilascio effettuato è successivo al backup

		çsql.eval(new StringBuilder().append(sql.get(1).qTrimr().s()).append(sql.get(2).qTrimr().s())
				.append(sql.get(3).qTrimr().s()).toString());

		// £G49 is called once per placeholder and reads and writes £g49si, so the second
		// substitution works on the result of the first.
		£G49.£g49fu.eval("SOS");

		£G49.£g49me.eval("SMU");

		£G49.£g49si.eval(çsql);

		£G49.£g49sc.eval("&DTFTP");

		£G49.£g49sd.eval(qRPJ.qEditc(now_dt, "X"));

		£G49.£g49();

		£G49.£g49sc.eval("&ORFTP");

		£G49.£g49sd.eval(qRPJ.qEditc(now_or, "X"));

		£G49.£g49();

		çsql.eval(£G49.£g49si);

		// Closing before prepare lets dat_rel run again on the same cursor, which happens when
		// rftp and then gen_rel both call it.
		c1.close();

		s1.prepare(çsql);

		c1.open();

		c1.next(a£save);

		// SQLCODE 100 (no row) or any negative code sets ££in35.
		if (qSQL.sqlca.sqlcod.eq(100) || qSQL.sqlca.sqlcod.lt(0)) {

			££in35.eval(RPJProgramSupport.Specials.ON);

		} else {

			// svfl01 '1' marks an error row. A newest save that failed therefore blocks the
			// release even when an older save succeeded.
			if (a£save.svfl01.eq("1")) {

				££in35.eval(RPJProgramSupport.Specials.ON);

			} else {

				££data.eval(a£save.svdtsv);

				// A save time above 0 and below 70000 sends the date through £Da8 with quantity -1
				// before use. A time of 0, or of 70000 and above, keeps svdtsv as it is.
				if (a£save.svorsv.gt(0) && a£save.svorsv.lt(70000)) {

					£Da8.£da8in.eval(££data);

					£Da8.£da8if.eval("*YYMD");

					£Da8.£da8a1.eval("SG");

					£Da8.£da8qy.eval(-1);

					£Da8.£da8();

					££data.eval(£Da8.£da8on);

				}

				££in35.eval(RPJProgramSupport.Specials.OFF);

			}

		}

		c1.close();

	} // fine dat_rel

	public void wrirelifs() {

		// DELETE removes any earlier copy of the file before WRITE and CLOSE run on the same path.
		£G80.£g80fu.eval("DELETE");

		£G80.£g80me.eval("*STMF");

		£G80.£g80ds.£g80ph.eval(new StringBuilder().append(path.get(1).qTrim().s()).append(path.get(2).qTrim().s())
				.toString());

		£G80.£g80();

		£G80.£g80fu.eval("WRITE");

		£G80.£g80me.eval("*STMF");

		£G80.£g80ds.£g80st.eval(££rel);

		£G80.£g80ds.£g80rl.eval(0);

		£G80.£g80ds.£g80ph.eval(new StringBuilder().append(path.get(1).qTrim().s()).append(path.get(2).qTrim().s())
				.toString());

		£G80.£g80();

		£G80.£g80fu.eval("CLOSE");

		£G80.£g80me.eval("*STMF");

		£G80.£g80ds.£g80ph.eval(new StringBuilder().append(path.get(1).qTrim().s()).append(path.get(2).qTrim().s())
				.toString());

		£G80.£g80();

	} // fine wrirelifs

	public void wrifnmifs() {

		// Same DELETE, WRITE and CLOSE sequence as wrirelifs, applied to folder_name.txt with
		// $$home, a slash and £g02en as content.
		£G80.£g80fu.eval("DELETE");

		£G80.£g80me.eval("*STMF");

		£G80.£g80ds.£g80ph.eval(new StringBuilder().append(path.get(1).qTrim().s()).append(path.get(3).qTrim().s())
				.toString());

		£G80.£g80();

		£G80.£g80fu.eval("WRITE");

		£G80.£g80me.eval("*STMF");

		£G80.£g80ds.£g80st.eval(new StringBuilder().append($$home.qTrim().s()).append("/").append(£G02.£g02en.s())
				.toString());

		£G80.£g80ds.£g80rl.eval(0);

		£G80.£g80ds.£g80ph.eval(new StringBuilder().append(path.get(1).qTrim().s()).append(path.get(3).qTrim().s())
				.toString());

		£G80.£g80();

		£G80.£g80fu.eval("CLOSE");

		£G80.£g80me.eval("*STMF");

		£G80.£g80ds.£g80ph.eval(new StringBuilder().append(path.get(1).qTrim().s()).append(path.get(3).qTrim().s())
				.toString());

		£G80.£g80();

	} // fine wrifnmifs

	public void rmail() {

		// The body holds the program line, then the job number, user and job name from £Mub
		// separated by slashes, then the system name in u$snam, with <br> between lines.
		$$53te.eval(new StringBuilder().append(txt.get(2).qTrimr().s()).append("<br>")
				.append(txt.get(3).qTrimr().s()).append(" ")
				.append(qRPJ.qEditc(£Mub.£mu_£pds_1.£pdsjz, "X").s()).append("/")
				.append(£Mub.£pdsnu.qTrim().s()).append("/")
				.append(£Mub.£mu_£pds_1.£pdsjn.qTrim().s()).append("<br>")
				.append(txt.get(4).qTrimr().s()).append(" ")
				.append(u$snam.qTrim().s()).append("<br>").toString());

		esemai();

	} // fine rmail

	public void rlog() {

		// Cleared first, so the new row holds only the fields set below plus those £p006 stamps.
		a£save.clear();

		// Indicazione fine job

		£p006("I", a£save.svdtag, a£save.svorag, a£save.svusag,
				a£save.svprag, a£save.svdtin, a£save.svorin, a£save.svusin, a£save.svprin);

		// Refreshes £G54 so svdtsv and svorsv carry the time of this log row.
		£G54.£g54();

		a£save.svoper.eval("L");

		a£save.svdevc.eval(RPJProgramSupport.Specials.BLANKS);

		a£save.svtdev.eval("*SAVF");

		a£save.svfile.eval(RPJProgramSupport.Specials.BLANKS);

		a£save.svtipa.eval(RPJProgramSupport.Specials.BLANKS);

		a£save.svlibr.eval(RPJProgramSupport.Specials.BLANKS);

		a£save.svcdl1.eval("X1RL001");

		a£save.svcdl2.eval($$funz.qTrim());

		a£save.svdtsv.eval(£G54.£g54dt);

		a£save.svorsv.eval(£G54.£g54hr);

		a£save.svasla.eval(£Mub.£mu_£pds_1.£pdsjn);

		a£save.svasut.eval(£Mub.£pdsnu);

		a£save.svasnr.eval(£Mub.£mu_£pds_1.£pdsjz);

		a£save.svfl01.eval($$errl);

		a£save.svdati.eval($$logt.qTrim());

		// o£save keeps the prepared row, because readp below overwrites a£save.
		o£save.eval(a£save);

		$id_save.eval(1);

		// Makes up to 100 attempts. Each reads the highest existing key, adds 1 and writes. If
		// indicator 50 is ON after the write, another attempt follows with a fresh key.
		while (qRPJ.qRunnable() && $id_save.le(100)) {

			k1idog.eval(RPJProgramSupport.Specials.HIVAL);

			a£saver.setgt(k1idog);

			a£saver.readp();

			// Example: a highest existing svidog of 41 gives 42 for the new row.
			o£save.svidog.eval(a£save.svidog.l() + 1);

			a£save.eval(o£save);

			// Attempts 1 to 99 pass indicator 50 to write. Attempt 100 sets it OFF and writes
			// without it, so that attempt always ends the loop.
			if ($id_save.eq(100)) {

				qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);

				a£saver.write();

			} else {

				a£saver.write(qRPJ.qIN.get(50));

			}

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

				break;

			}

			$id_save.plus(1);

		}

	} // fine rlog

	public void esemai() {

		£G53.£g53d1.clear();

		£G53.£g53d2.clear();

		£G53.£g53d3.clear();

		£G53.£g53d4.clear();

		// MAILTE request with method AS400. It takes addresses from ççmail entries 1, 2 and 3, the
		// subject from $$53sj, and the body from $$53te wrapped in HTML tags.
		£G53.£g53fu.eval("MAILTE");

		£G53.£g53me.eval("AS400");

		£G53.£g53d1.£g53fr.eval(ççmail.get(1));

		£G53.£g53d4.£g53ee.eval(ççmail.get(2));

		£G53.£g53d4.£g53ce.eval(ççmail.get(3));

		£G53.£g53d1.£g53sj.eval($$53sj);

		£G53.£g53d4.£g53te.eval(new StringBuilder().append("<HTML>").append($$53te.qTrim().s()).append("</HTML>")
				.toString());

		£G53.£g53();

	} // fine esemai

	public void rnul() {

		// Writes an informational row when the dispatch matched no case.
		$$logt.eval(txt.get(18).qTrim());

		$$errl.eval(RPJProgramSupport.Specials.BLANKS);

		rlog();

	} // fine rnul

	public void rdati() {

		ççfunz.eval("DAT");

		// Calls the program named in $$pgme with DAT to refill the four settings arrays.
		qRPJ.qCall($$pgme.s(),
				new QData[] { ççfunz, ççsvlb, ççmail, ççtext, ççdati });

		$n.eval(0);

		£mu_x1rl001_1.eval(1);

		// Finds the last slash in entry 6: $n keeps the latest hit and £mu_x1rl001_1 counts hits
		// plus one. Example: /a/b/c has hits at 1, 3 and 5, so $n ends at 5 and the counter at 4.
		while (qRPJ.qRunnable()) {

			$x.eval(ççdati.get(6).qScan("/", $n.i() + 1));

			if ($x.eq(0)) {

				break;

			}

			$n.eval($x);

			£mu_x1rl001_1.plus(1);

		}

		// $$home is the text before the last slash, /a/b in the example. A last slash at position
		// 1, or no slash at all, keeps the whole entry.
		if ($n.gt(1)) {

			$$home.eval(ççdati.get(6).qSubst(1, $n.i() - 1));

		} else {

			$$home.eval(ççdati.get(6));

		}

		if (ççdati.get(9).eq("")) {

			ççdati.get(9).eval("SMESAVF");

		}

		// Aggiornamento data e ora in memoria

		£G54.£g54();

		£Da8.£da8in.eval(£G54.£g54dt);

		£Da8.£da8if.eval("*YYMD");

		£Da8.£da8a1.eval("R");

		// £Da8 with R fills £da8gs from today's date, and the value is then adjusted by the
		// current time.
		£Da8.£da8();

		// At or below 60000 the value drops by 1; above 60000 and below 200000 it becomes 0; from
		// 200000 it stays. Example: 5 at time 53000 becomes 4, so a blank code in _main runs the
		// save; at 100000 it becomes 0 and neither step runs.
		if (£G54.£g54hr.ge(0) && £G54.£g54hr.le(60000)) {

			£Da8.£da8gs.eval(£Da8.£da8gs.i() - 1);

		} else if (£G54.£g54hr.gt(60000) && £G54.£g54hr.lt(200000)) {

			£Da8.£da8gs.eval(0);

		}

		// Sostituzione parametri di default

		$c.eval(1);

		// Substitutes &LSAVF and &DATA in each cmd entry until the first blank one and stores the
		// results over the templates. A later call finds no placeholders left, so the date from
		// the first call stays.
		while (qRPJ.qRunnable() && !cmd.get($c).eq(RPJProgramSupport.Specials.BLANKS)) {

			£G49.£g49fu.eval("SOS");

			£G49.£g49me.eval("SMU");

			£G49.£g49si.eval(cmd.get($c).qTrimr());

			£G49.£g49sc.eval("&LSAVF");

			£G49.£g49sd.eval(ççdati.get(9).qTrim());

			£G49.£g49();

			£G49.£g49sc.eval("&DATA");

			£G49.£g49sd.eval(qRPJ.qEditc(£G54.£g54dt, "X"));

			£G49.£g49();

			cmd.get($c).eval(£G49.£g49si);

			$c.plus(1);

		}

	} // fine rdati

	/**
	 * Runs £iniztr when ££b£2i is not blank, loads the X1TRU_K settings through rdati, then calls
	 * B£UT23R with the u$ fields, including u$snam used in the mail body.
	 */
	public void £inizi() {

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {

			£iniztr();

		} // Fine se obligatoria .

		// Inizializzazione entry specifici di questo lavoro

		$$pgme.eval("X1TRU_K");

		rdati();

		// Ricerca parametri di esercizio in corso

		qRPJ.qCall("B£UT23R", new QData[] { u$snam, u$styp, u$smod, u$sser, u$svrm, u$cfcd });

	} // fine £inizi

	/**
	 * Passes the whole txt table with its element count of 31 to £A£b, using function TRA and
	 * ££b£2i, then copies the result back over txt, so every later txt lookup sees the returned
	 * texts.
	 */
	public void £iniztr() {

		// Trattamento valori di default

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");

		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);

		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");

		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");

		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bio.eval(txt);

		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		£A£b.£a£b();

		txt.eval(£A£b.£a£bio);

	} // fine £iniztr

	@Procedure(name = "£P006")
	protected class ua3P006 {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@Inject
		private ua3G54 £G54;

		// Pagina: 1 Prefisso: xx
		// Procedura di lancio ON-OFF controllo operatori/data e ora

		public void qExec(String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
				@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin,
				@Optional QCharacter xxogin) {

			// Refreshes £G54 so the stamped date and time are current.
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

			} // Fine se procedura.

		} // Fine procedura.

	} // fine procedura.

} // fine programma
