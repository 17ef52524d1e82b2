/*
 * Checks a remote site for a release file and returns a release code and a date, or finds a remote
 * directory by reading a folder name file. _main dispatches on u$funz and u$meto to verril, verdst
 * or dirdst. Each of these first loads connection data into ççdati by calling X1TRU_K or X1TRU_K2,
 * then runs £G53 transfers (function FTPSCP, method GET) into files in QTEMP and reads the first
 * row back through £Sqld. u$in35 is the result flag handed back to the caller: it is set ON before
 * the work and is turned OFF only when the last step succeeds.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SQLD;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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

@Program(name = "X1UT08A")
public class X1UT08A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G53 £G53;
	@Inject
	private ua3SQLD £Sqld;
	@Inject
	private ua3RITES £Rites;
	@DataDef(length = 10, value = "X1UT08A   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SRC_SYS   ")
	private QCharacter £u13fi;
	@DataDef(length = 10)
	private QCharacter u$funz;
	@DataDef(length = 10)
	private QCharacter u$meto;
	@DataDef(length = 10)
	private QCharacter u$rila;
	@DataDef(precision = 8, packed = true)
	private QDecimal u$data;
	private QIndicator u$in35;
	@DataDef(length = 256)
	private QCharacter u$path;
	@DataDef(length = 10)
	private QCharacter ççfunz;
	@DataDef(dimension = 50, length = 50)
	private QArray<QCharacter> ççsvlb;
	@DataDef(dimension = 5, length = 70)
	private QArray<QCharacter> ççmail;
	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> ççtext;
	/**
	 * ççdati is filled by X1TRU_K or X1TRU_K2: element 2 is used as the host, elements 3 and 4 go
	 * to £g53ut and £g53pw, and element 6 is the remote path.
	 */
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> ççdati;
	/**
	 * Holds the first row of QTEMP/RELEASE; the row must have exactly 19 significant characters to
	 * be used.
	 */
	@DataDef(length = 19)
	private QCharacter $$text;
	@DataDef(length = 256)
	private QCharacter $$path;
	/**
	 * $n ends as the position of the last '/' in ççdati(6), or 0 if there is none; $x holds each
	 * single scan result.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $n;
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(length = 256)
	private QCharacter nam;
	/**
	 * At 15 characters, ip fits a dotted IPv4 address such as 255.255.255.255.
	 */
	@DataDef(length = 15)
	private QCharacter ip;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_x1ut08a_1;

	@Entry
	public QData[] _params() {
		// Parameter order seen by callers: function, method, u$rila and u$data as outputs of the
		// VER checks, u$in35 as the result flag, and u$path as the output of DIR.
		return new QData[] { u$funz, u$meto, u$rila, u$data, u$in35, u$path };
	}

	@Main
	public void _main() {
		imp0();
		// Versione software internazionale
		if ((u$funz.eq("VER"))) {
			// Il metodo RIL è utilizzabile per il software prima della
			// versione internazionale ed anche per i sistemi interni.
			if ((u$meto.eq("RIL")) || (u$meto.eq("INT"))) {
				verril();
			} else {
				if ((u$meto.eq("DST"))) {
					verdst();
				}
			}
		} else {
			// Ricerca della directory della versione internazionale
			if ((u$funz.eq("DIR"))) {
				if ((u$meto.eq("DST"))) {
					// The flag is preset ON because dirdst returns early without touching u$in35
					// when the folder_name.txt transfer sets indicator 35.
					u$in35.eval(RPJProgramSupport.Specials.ON);
					dirdst();
					u$path.eval($$path);
				}
			}
		}
		qRPJ.qLabel(TAG.G9MAIN);
		/**
		 * Fine programma (LR on)
		 */
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		return;
	}

	/**
	 * Fails, with u$in35 left ON, if the ERROR file can be fetched, if release.txt cannot be
	 * fetched, or if the first row of release.txt is not a 19-character line with a valid date at
	 * characters 12–19.
	 */
	public void verril() {
		ççfunz.eval("DAT");
		qRPJ.qCall("X1TRU_K", new QData[] { ççfunz, ççsvlb, ççmail, ççtext, ççdati });
		// nome host troppo lungo: lo converto in indirizzo IP
		if (((ççdati.get(2))).qTrimr().qLen().gt(15)) {
			nam.eval(((ççdati.get(2))));
			ip.eval(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qCall("B£UT92CL", new QData[] { nam, ip });
			((ççdati.get(2))).eval(ip);
		}
		// Set ON up front so that every early return below reports failure.
		u$in35.eval(RPJProgramSupport.Specials.ON);
		/**
		 * FTP se in 35 su *ON - non esiste il file di ERRORE a Web (si)
		 **/
		£G53.£g53fu.eval("FTPSCP");
		£G53.£g53me.eval("GET");
		£G53.£g53pc.eval(ççdati.get(2));
		£G53.£g53nf.eval("ERROR");
		£G53.£g53pa.eval(ççdati.get(6));
		£G53.£g53d2.£g53li.eval("QTEMP");
		£G53.£g53d2.£g53af.eval("ERROR");
		£G53.£g53d2.£g53ut.eval(ççdati.get(3));
		£G53.£g53d2.£g53pw.eval(ççdati.get(4));
		£G53.£g53();
		// Indicator 35 OFF after this GET means the ERROR file arrived, so the check stops here as
		// failed.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			return;
		}
		/**
		 * FTP se in 35 su *ON - esiste il file di RELEASE a Web (si)
		 **/
		£G53.£g53fu.eval("FTPSCP");
		£G53.£g53me.eval("GET");
		£G53.£g53pc.eval(ççdati.get(2));
		£G53.£g53nf.eval("release.txt");
		£G53.£g53pa.eval(ççdati.get(6));
		£G53.£g53d2.£g53li.eval("QTEMP");
		£G53.£g53d2.£g53af.eval("RELEASE");
		£G53.£g53d2.£g53ut.eval(ççdati.get(3));
		£G53.£g53d2.£g53pw.eval(ççdati.get(4));
		£G53.£g53();
		// Here the test is reversed: indicator 35 ON means release.txt was not received.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		/**
		 * APRO SQL SULLA TEMP/RELEASE
		 **/
		£Sqld.£sqld_funfu.eval("OPEN");
		£Sqld.£sqld_funme.eval("NAM");
		£Sqld.£sqldstring.eval("SELECT * FROM QTEMP/RELEASE");
		£Sqld.£sqld();
		/**
		 * LEGGO RIGA A STRINGA
		 **/
		£Sqld.£sqld_funfu.eval("NXTREC");
		// Only the first row is read, and the cursor is closed before that row is checked.
		£Sqld.£sqld_funme.eval("DS");
		£Sqld.£sqld();
		$$text.eval(£Sqld.£sqldstring);
		/**
		 * CHIUDO SQL SULLA TEMP/RELEASE
		 **/
		£Sqld.£sqld_funfu.eval("CLOSE");
		£Sqld.£sqld_funme.eval("");
		£Sqld.£sqld();
		// Trailing blanks are dropped before counting, so 19 characters followed by spaces pass,
		// while 18 or 20 characters do not.
		if ($$text.qTrimr().qLen().ne(19)) {
			return;
		}
		// Characters 1–4 become the release code and characters 12–19 the date; characters 5–11
		// are not read.
		u$rila.eval($$text.qSubst(1, 4));
		// Test data
		£Dec.£dectp.eval("D8");
		// £Dec with type D8 and format *YYMD validates the 8 date characters; indicator 35 ON
		// rejects them and leaves u$data unchanged.
		£Dec.£decpa.eval("*YYMD");
		£Dec.£deccd.eval($$text.qSubst(12, 8));
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		// The date is stored as an integer only after it passes validation, and u$in35 goes OFF as
		// the only success exit.
		u$data.eval($$text.qSubst(12, 8).qInt());
		u$in35.eval(RPJProgramSupport.Specials.OFF);
		return;
	}

	/**
	 * Runs the same check as verril, but the connection data come from X1TRU_K2, and the remote
	 * path is replaced by the folder name that dirdst reads.
	 */
	public void verdst() {
		ççfunz.eval("DAT");
		qRPJ.qCall("X1TRU_K2", new QData[] { ççfunz, ççsvlb, ççmail, ççtext, ççdati });
		// nome host troppo lungo: lo converto in indirizzo IP
		if (((ççdati.get(2))).qTrimr().qLen().gt(15)) {
			nam.eval(((ççdati.get(2))));
			ip.eval(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qCall("B£UT92CL", new QData[] { nam, ip });
			((ççdati.get(2))).eval(ip);
		}
		u$in35.eval(RPJProgramSupport.Specials.ON);
		/**
		 * ricerco la directory remota
		 **/
		dirdst();
		(ççdati.get(6)).eval($$path);
		// Element 6 now holds $$path from dirdst, and u$in35 is reset to ON whatever dirdst left
		// in it.
		u$in35.eval(RPJProgramSupport.Specials.ON);
		/**
		 * FTP se in 35 su *ON - non esiste il file di ERRORE a Web (si)
		 **/
		£G53.£g53fu.eval("FTPSCP");
		£G53.£g53me.eval("GET");
		£G53.£g53pc.eval(ççdati.get(2));
		£G53.£g53nf.eval("ERROR");
		£G53.£g53pa.eval(ççdati.get(6));
		£G53.£g53d2.£g53li.eval("QTEMP");
		£G53.£g53d2.£g53af.eval("ERROR");
		£G53.£g53d2.£g53ut.eval(ççdati.get(3));
		£G53.£g53d2.£g53pw.eval(ççdati.get(4));
		£G53.£g53();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			return;
		}
		/**
		 * FTP se in 35 su *ON - esiste il file di RELEASE a Web (si)
		 **/
		£G53.£g53fu.eval("FTPSCP");
		£G53.£g53me.eval("GET");
		£G53.£g53pc.eval(ççdati.get(2));
		£G53.£g53nf.eval("release.txt");
		£G53.£g53pa.eval(ççdati.get(6));
		£G53.£g53d2.£g53li.eval("QTEMP");
		£G53.£g53d2.£g53af.eval("RELEASE");
		£G53.£g53d2.£g53ut.eval(ççdati.get(3));
		£G53.£g53d2.£g53pw.eval(ççdati.get(4));
		£G53.£g53();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		/**
		 * APRO SQL SULLA TEMP/RELEASE
		 **/
		£Sqld.£sqld_funfu.eval("OPEN");
		£Sqld.£sqld_funme.eval("NAM");
		£Sqld.£sqldstring.eval("SELECT * FROM QTEMP/RELEASE");
		£Sqld.£sqld();
		/**
		 * LEGGO RIGA A STRINGA
		 **/
		£Sqld.£sqld_funfu.eval("NXTREC");
		£Sqld.£sqld_funme.eval("DS");
		£Sqld.£sqld();
		$$text.eval(£Sqld.£sqldstring);
		/**
		 * CHIUDO SQL SULLA TEMP/RELEASE
		 **/
		£Sqld.£sqld_funfu.eval("CLOSE");
		£Sqld.£sqld_funme.eval("");
		£Sqld.£sqld();
		if ($$text.qTrimr().qLen().ne(19)) {
			return;
		}
		u$rila.eval($$text.qSubst(1, 4));
		// Test data
		£Dec.£dectp.eval("D8");
		£Dec.£decpa.eval("*YYMD");
		£Dec.£deccd.eval($$text.qSubst(12, 8));
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		u$data.eval($$text.qSubst(12, 8).qInt());
		u$in35.eval(RPJProgramSupport.Specials.OFF);
		return;
	}

	/**
	 * Fetches folder_name.txt from the parent of the path in ççdati(6) into QTEMP/FOLDERNAME,
	 * returns its first row in $$path and sets u$in35 from that row.
	 */
	public void dirdst() {
		ççfunz.eval("DAT");
		qRPJ.qCall("X1TRU_K2", new QData[] { ççfunz, ççsvlb, ççmail, ççtext, ççdati });
		// cerco la posizione dell'ultima '/' nel path
		$n.eval(0);
		£mu_x1ut08a_1.eval(1);
		while (qRPJ.qRunnable()) {
			$x.eval(ççdati.get(6).qScan("/", $n.i() + 1));
			if ($x.eq(0)) {
				break;
			}
			$n.eval($x);
			£mu_x1ut08a_1.plus(1);
		}
		// nome host troppo lungo: lo converto in indirizzo IP
		if (((ççdati.get(2))).qTrimr().qLen().gt(15)) {
			nam.eval(((ççdati.get(2))));
			ip.eval(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qCall("B£UT92CL", new QData[] { nam, ip });
			((ççdati.get(2))).eval(ip);
		}
		/**
		 * FTP del file folder_name.txt dalla directory padre
		 **/
		£G53.£g53fu.eval("FTPSCP");
		£G53.£g53me.eval("GET");
		£G53.£g53pc.eval(ççdati.get(2));
		£G53.£g53nf.eval("folder_name.txt");
		// For /a/b/c with $n = 5 this takes characters 1–4, giving /a/b. With no slash, or only a
		// leading one ($n 0 or 1), the whole path is used.
		if ($n.gt(1)) {
			£G53.£g53pa.eval(ççdati.get(6).qSubst(1, $n.i() - 1));
		} else {
			£G53.£g53pa.eval(ççdati.get(6));
		}
		£G53.£g53d2.£g53li.eval("QTEMP");
		£G53.£g53d2.£g53af.eval("FOLDERNAME");
		£G53.£g53d2.£g53ut.eval(ççdati.get(3));
		£G53.£g53d2.£g53pw.eval(ççdati.get(4));
		£G53.£g53();
		// An early return leaves u$in35 and $$path as they were before the call.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		/**
		 * SCRIVO IL PATH SULLA VAR OUT
		 **/
		£Sqld.£sqld_funfu.eval("OPEN");
		£Sqld.£sqld_funme.eval("NAM");
		£Sqld.£sqldstring.eval("SELECT * FROM QTEMP/FOLDERNAME");
		£Sqld.£sqld();
		/**
		 * LEGGO RIGA A STRINGA
		 **/
		£Sqld.£sqld_funfu.eval("NXTREC");
		£Sqld.£sqld_funme.eval("DS");
		£Sqld.£sqld();
		$$path.eval(£Sqld.£sqldstring);
		/**
		 * CHIUDO SQL SULLA TEMP/FOLDERNAME
		 **/
		£Sqld.£sqld_funfu.eval("CLOSE");
		£Sqld.£sqld_funme.eval("");
		£Sqld.£sqld();
		if ($$path.ne("")) {
			u$in35.eval(RPJProgramSupport.Specials.OFF);
		} else {
			u$in35.eval(RPJProgramSupport.Specials.ON);
		}
		return;
	}

	public void imp0() {
	}

	public void £inizi() {
	}

}
