/*
 * Checks request parameters and, for the NDB case, asks V5V5T0B for a quantity total. The caller
 * passes the fourteen fields listed by _params. _main runs the dispatch only when £v5tfu is "INT",
 * and int_ picks one handler from £v5tme. Each handler checks that £v5tp1 is filled; on failure it
 * writes a message code to £v5tms, sets £v5ti1 or £v5ti2 to "1" and jumps to its closing label.
 * Only ndb and dbo convert a date through da8Module, and only ndb builds a key and reads the total
 * back into £v5tqt.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5T0A")
public class V5V5T0A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DA8 da8Module;
	@DataDef(value="V5V5T0A   ", length=10)
	private QCharacter £u13mb;
	@DataDef(value="V5SRC     ", length=10)
	private QCharacter £u13fi;
	@DataDef(length=3)
	private QCharacter £çtien;
	@DataDef(length=15)
	private QCharacter £çcoen;
	@DataDef(length=15)
	private QCharacter £çarti;
	@DataDef(length=3)
	private QCharacter £çtio1;
	@DataDef(length=10)
	private QCharacter £çnro1;
	@DataDef(precision=8, packed=true)
	private QDecimal £çdto1;
	@DataDef(length=2)
	private QCharacter £çrtcd;
	/**
	 * Packed with 11 digits and 3 decimals, so it holds up to 8 integer digits, e.g. 12345678.123.
	 */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal £çqtra;
	@DataDef(length=10)
	private QCharacter £v5tfu;
	@DataDef(length=10)
	private QCharacter £v5tme;
	@DataDef(length=15)
	private QCharacter £v5tcl;
	@DataDef(length=15)
	private QCharacter £v5tar;
	@DataDef(length=15)
	private QCharacter £v5tp1;
	@DataDef(length=15)
	private QCharacter £v5tp2;
	@DataDef(length=15)
	private QCharacter £v5tp3;
	@DataDef(length=1)
	private QCharacter £v5ti1;
	@DataDef(length=1)
	private QCharacter £v5ti2;
	@DataDef(length=1)
	private QCharacter £v5ti3;
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal £v5tqt;
	/**
	 * Receives the seven-character message code; "BAS0002" fills it exactly.
	 */
	@DataDef(length=7)
	private QCharacter £v5tms;
	@DataDef(length=10)
	private QCharacter £v5tfi;
	@DataDef(length=2)
	private QCharacter £v5tcm;
	@DataDef(length=10)
	private QCharacter £dmsrl;
	@DataDef(length=10)
	private QCharacter £dmspt;

	/**
	 * One label per handler: a handler's qJump goes to the qLabel with the same tag at the end of
	 * that handler, so a failed check skips every step after it.
	 */
	public enum TAG { G9FAT, G9LIE, G9PGM, G9NDB, G9NBO, G9DBO }

	@Entry
	public QData[] _params() {
		// The array order is the positional order of the caller's parameters, so reordering it
		// changes which caller value lands in which field.
		return new QData[] {
			£v5tfu, £v5tme, £v5tcl, £v5tar, £v5tp1, £v5tp2, £v5tp3, £v5ti1, £v5ti2, £v5ti3, £v5tqt, 
			£v5tms, £v5tfi, £v5tcm
	};
	}

	/**
	 * Selezione operativa
	 */
	@Main
	public void _main() {
		imp1();
		// Esegue solo in INT
		if (£v5tfu.eq("INT")) int_();
		// Setting the last-record indicator ON ends the run after this call.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Lancia sottoprogramma per la funzione scelta
	 */
	public void int_() {
		// An unrecognised £v5tme matches no branch, so nothing is checked and no output field is
		// touched.
		if (£v5tme.eq("NDB")) { ndb(); } else
		if (£v5tme.eq("NBO")) { nbo(); } else
		if (£v5tme.eq("DBO")) { dbo(); } else
		if (£v5tme.eq("FAT")) { fat(); } else
		if (£v5tme.eq("PGM")) { pgm(); } else
		if (£v5tme.eq("LIE")) { lie(); }
	}

	/**
	 * Selezionato NDB
	 */
	public void ndb() {
		// Il parametro 1 deve essere valorizzato!
		if (£v5tp1.eq(RPJProgramSupport.Specials.BLANKS)) { 
			// "BAS0002" is written whenever a required field is blank, and the flag set next tells
			// the caller which field it was.
			£v5tms.movel("BAS0002");
			£v5ti1.movel("1");
			qRPJ.qJump(TAG.G9NDB); 
		}
		// Data Inizio deve essere valorizzato!
		if (£v5tp2.eq(RPJProgramSupport.Specials.BLANKS)) { 
			£v5tms.movel("BAS0002");
			£v5ti2.movel("1");
			qRPJ.qJump(TAG.G9NDB); 
		}
		// Data Inizio controllata in DMYY e poi convertita in AAAAMMDD
			da8Module.£da8ia.movel(£v5tp2, true);
			// The first pass reads and writes the same *DMYY format with "/" as separator, so it
			// only checks and normalises £v5tp2.
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*DMYY", true);
			da8Module.£da8a1.movel("CTE", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8();
			// A non-blank return code means the date was rejected; BAS0005 and £v5ti2 report it,
			// and the jump skips the conversion and the call below.
			if (da8Module.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) { 
				£v5tms.movel("BAS0005");
				£v5ti2.movel("1");
				qRPJ.qJump(TAG.G9NDB); 
			} else
			{
				£v5tp2.movel(da8Module.£da8oa, true);      // Rimetto nel display ddmmyy
			}
			// The second pass converts the normalised text to *YYMD; its numeric output £da8on is
			// stored as eight packed digits in £çdto1.
			da8Module.£da8ia.movel(£v5tp2, true);
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8a1.movel("CTE", true);
			da8Module.£da8();
			£çdto1.eval(da8Module.£da8on);  // Data in formato aaaammdd
		// Info sulla chiave di richiesta
		£çnro1.movel(£v5tp1, true);
		// £çtien is fixed to "CLI" and £çtio1 to "ORD", while £çcoen and £çarti come from £v5tcl
		// and £v5tar.
		£çtien.eval("CLI");
		£çcoen.eval(£v5tcl);
		£çarti.eval(£v5tar);
		£çtio1.eval("ORD");
		// Cleared before the call so a value left from an earlier call is not passed on.
		£çrtcd.eval(RPJProgramSupport.Specials.BLANKS);
		// Arguments are positional and must line up with the eight fields of V5V5T0B._params; the
		// total comes back in £çqtra.
		qRPJ.qCall("V5V5T0B", new QData[] { £çtien, £çcoen, £çarti, £çtio1, £çnro1, £çdto1, £çrtcd, £çqtra });
		£v5tqt.eval(£çqtra);
		qRPJ.qLabel(TAG.G9NDB);
	}

	/**
	 * Selezionato NBO
	 */
	public void nbo() {
		// Il parametro 1 deve essere valorizzato!
		if (£v5tp1.eq(RPJProgramSupport.Specials.BLANKS)) { 
			// Like fat, pgm and lie, nbo only checks that £v5tp1 is filled and sets no output on
			// success.
			£v5tms.movel("BAS0002");
			£v5ti1.movel("1");
			qRPJ.qJump(TAG.G9NBO); 
		}
		qRPJ.qLabel(TAG.G9NBO);
	}

	/**
	 * Selezionato DBO
	 */
	public void dbo() {
		// Il parametro 1 deve essere valorizzato!
		if (£v5tp1.eq(RPJProgramSupport.Specials.BLANKS)) { 
			£v5tms.movel("BAS0002");
			£v5ti1.movel("1");
			qRPJ.qJump(TAG.G9DBO); 
		}
		// Unlike ndb, dbo checks £v5tp1 itself as the date, so errors here flag £v5ti1.
		da8Module.£da8ia.movel(£v5tp1, true);
		da8Module.£da8if.movel("*DMYY", true);
		da8Module.£da8of.movel("*DMYY", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8();
		if (da8Module.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) { 
			£v5tms.movel("BAS0005");
			£v5ti1.movel("1");
			qRPJ.qJump(TAG.G9DBO); 
		} else
		{
			£v5tp1.movel(da8Module.£da8oa, true);      // Rimetto nel display ddmmyy
		}
		// Same *DMYY to *YYMD conversion as in ndb, leaving the eight-digit value in £çdto1.
		da8Module.£da8ia.movel(£v5tp1, true);
		da8Module.£da8if.movel("*DMYY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8();
		£çdto1.eval(da8Module.£da8on);  // Data in formato aaaammdd
		qRPJ.qLabel(TAG.G9DBO);
	}

	/**
	 * Selezionato FAT
	 */
	public void fat() {
		// Il parametro 1 deve essere valorizzato!
		if (£v5tp1.eq(RPJProgramSupport.Specials.BLANKS)) { 
			£v5tms.movel("BAS0002");
			£v5ti1.movel("1");
			qRPJ.qJump(TAG.G9FAT); 
		}
		qRPJ.qLabel(TAG.G9FAT);
	}

	/**
	 * Selezionato PGM
	 */
	public void pgm() {
		// Il parametro 1 deve essere valorizzato!
		if (£v5tp1.eq(RPJProgramSupport.Specials.BLANKS)) { 
			£v5tms.movel("BAS0002");
			£v5ti1.movel("1");
			qRPJ.qJump(TAG.G9PGM); 
		}
		qRPJ.qLabel(TAG.G9PGM);
	}

	/**
	 * Selezionato LIE
	 */
	public void lie() {
		// Il parametro 1 deve essere valorizzato!
		if (£v5tp1.eq(RPJProgramSupport.Specials.BLANKS)) { 
			£v5tms.movel("BAS0002");
			£v5ti1.movel("1");
			qRPJ.qJump(TAG.G9LIE); 
		}
		qRPJ.qLabel(TAG.G9LIE);
	}

	/**
	 * Called first by _main; its body is empty, so it changes no state.
	 */
	public void imp1() {
	}

	public void £inizi() {
		£dmsrl.movel("04.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}
}
