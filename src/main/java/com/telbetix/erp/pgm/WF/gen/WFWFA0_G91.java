/*
 * Keeps a table of stored variables and answers lookups against it, with the function code in
 * yyfunz choosing the path. On LOAD the caller's 9999-row dsvari array is copied into the xxvari
 * rows of £mu_£wfa_mem_1. On READ a 25-character key is built from xxnmds, xxnume and xxfiel and
 * searched in the xvcodi slice of those same rows. The matching 200-character value is then handed
 * to £G91 together with xxfunz, xxmeto and xxnord, and the result lands in xxvalo when £G91
 * reports no error. In this program only LOAD writes those rows, so a READ searches whatever a
 * previous LOAD left in £mu_£wfa_mem_1.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// UA3 WFA - Gestione variabili Memorizzate
@Program(name = "WFWFA0_G91")
public class WFWFA0_G91 extends RPJProgram {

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
	private ua3FUN £Fun;

	@Inject
	private ua3G91 £G91;

	@Inject
	private ua3RITES £Rites;

	@DataDef(length = 10, value = "WFWFA0_G91")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;

	@DataDef(precision = 5, packed = true)
	private QDecimal countLuo;
	@DataDef(precision = 5, packed = true)
	private QDecimal countTra;
	@DataDef(precision = 5, packed = true)
	private QDecimal countArc;
	@DataDef(precision = 5, packed = true)
	private QDecimal countCon;
	@DataDef(precision = 5, packed = true)
	private QDecimal countCsl;
	@DataDef(precision = 5, packed = true)
	private QDecimal countCse;
	@DataDef(precision = 5, packed = true)
	private QDecimal countAzi;
	@DataDef(precision = 5, packed = true)
	private QDecimal countPgm;

	@DataDef(dimension = 200)
	private QStroller<DSLUOG> dsluog;

	@DataDef(dimension = 200)
	private QStroller<DSTRAN> dstran;

	@DataDef(dimension = 400)
	private QStroller<DSARCH> dsarch;

	@DataDef(dimension = 50)
	private QStroller<DSCOND> dscond;

	@DataDef(dimension = 50)
	private QStroller<DSCSLU> dscslu;

	@DataDef(dimension = 200)
	private QStroller<DSCSET> dscset;

	@DataDef(dimension = 200)
	private QStroller<DSAZIO> dsazio;

	@DataDef(dimension = 200)
	private QStroller<DSPROG> dsprog;

	/**
	 * Memory table used by both LOAD and READ: each of its 9999 rows is a 230-character xxvari
	 * entry, split by overlays into key, value and flag slices.
	 */
	private ua3MU_ua3WFA_MEM_1 £mu_£wfa_mem_1;
	/**
	 * Plist input: on LOAD every one of its rows is copied into xxvari, so its 9999 × 230 shape
	 * matches that array.
	 */
	@DataDef(dimension = 9999, length = 230)
	private QArray<QCharacter> dsvari;
	@DataDef(dimension = 9999, length = 230)
	private QArray<QCharacter> svvari;

	// [Wrk] Variabili
	@DataDef(length = 10)
	private QCharacter £mu_wfwfa0_g91_goto;

	/**
	 * Five-character text form of xxnume, used as the middle part of the lookup key.
	 */
	@DataDef(length = 5)
	private QCharacter numberText;
	/**
	 * Search key of 25 characters, the same width as one xvcodi entry, so a full key is compared
	 * against a whole code slice.
	 */
	@DataDef(length = 25)
	private QCharacter key;
	/**
	 * Start row for the lookup, set to 1 before every search, and the index later used to read
	 * xvvari.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rowIndex;

	/**
	 * Function code: only LOAD and READ lead to any work.
	 */
	@DataDef(length = 10)
	private QCharacter yyfunz;
	/**
	 * Passed unchanged to £G91 as £g91fu during READ.
	 */
	@DataDef(length = 10)
	private QCharacter xxfunz;
	/**
	 * Passed unchanged to £G91 as £g91me during READ.
	 */
	@DataDef(length = 10)
	private QCharacter xxmeto;
	/**
	 * Passed to £G91 in £g91ds.£g91cd.
	 */
	@DataDef(length = 10)
	private QCharacter xxnord;
	/**
	 * First 10 characters of the lookup key.
	 */
	@DataDef(length = 10)
	private QCharacter xxnmds;
	/**
	 * Number whose 5-character text fills key positions 11 to 15.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xxnume;
	/**
	 * Last 10 characters of the lookup key, positions 16 to 25.
	 */
	@DataDef(length = 10)
	private QCharacter xxfiel;
	/**
	 * Output: receives £g91so when £G91 ends without error; otherwise it keeps the value the
	 * caller passed in.
	 */
	@DataDef(length = 200)
	private QCharacter xxvalo;

	// --------------------------------------------------
	public static enum TAG {
		/**
		 * Single label, the common exit point at the end of _main.
		 */
		G9MAIN
	}

	// --------------------------------------------------
	// [Rpj] Entry Plist
	@Entry
	public QData[] _params() {
		// Parameters are matched by position, so callers pass these nine fields in exactly this
		// order, with dsvari last.
		return new QData[] {
				yyfunz, xxfunz, xxmeto, xxnord, xxnmds, xxnume, xxfiel, xxvalo, dsvari
		};
	}

	// --------------------------------------------------
	// [Rpj] Main Clause
	@Main
	public void _main() {

		// Reset on every call so a G9MAIN left over from an earlier READ cannot trigger the jump.
		£mu_wfwfa0_g91_goto.clear();
		imp1();

		// Any yyfunz other than LOAD or READ falls straight through to the label and returns with
		// every output unchanged.
		if (yyfunz.eq("LOAD")) {
			// -- ESEGUI GESTIONE LOAD
			fload();
		}
		else if (yyfunz.eq("READ")) {
			// ( * Azzera flag di uscita * )
			£mu_wfwfa0_g91_goto.clear();
			// -- ESEGUI GESTIONE READ
			fread();
			// ( * Se variabile non trovata vai a G9MAIN * )
			if (£mu_wfwfa0_g91_goto.eq("G9MAIN")) {
				// A failed READ jumps to G9MAIN, the same exit a successful READ reaches by
				// falling through.
				qRPJ.qJump(TAG.G9MAIN);
			}
		}

		qRPJ.qLabel(TAG.G9MAIN);

	}

	// --------------------------------------------------
	// [Rpj] fload - gestione load
	public void fload() {

		// ( * carica schiera dati della memoria delle variabili * )
		£mu_£wfa_mem_1.xxvari.eval(dsvari);
		return;
	}

	// --------------------------------------------------
	// [Rpj] fread - gestione read
	public void fread() {

		// Converts the packed number to text so it can be concatenated into the key.
		numberText.movel(xxnume, true);

		// ( * Prepara la chiave di ricerca * )
		key.clear();
		// The parts have declared widths of 10, 5 and 10 characters, adding up to the 25-character
		// key width.
		key.eval(new StringBuilder(String.valueOf(xxnmds.s())).append(numberText.s()).append(xxfiel.s()).toString());

		// ( * Cerca la chiave di ricerca * )
		rowIndex.eval(1);
		((QArray<?>) £mu_£wfa_mem_1.xvcodi).qLookup(key, rowIndex, qRPJ.qIN.get(50));

		// Key not found: flags G9MAIN for _main and returns before £G91 is called, so xxvalo stays
		// as received.
		if (!£mu_£wfa_mem_1.xvcodi.qFound().b()) {
			£mu_wfwfa0_g91_goto.eval("G9MAIN");
			return;
		}

		// ( * Chiama G91 con il valore memorizzato della variabile * )
		£G91.£g91fu.eval(xxfunz);
		£G91.£g91me.eval(xxmeto);
		// The stored 200-character value of the matching row is the input string for £G91.
		£G91.£g91si.eval((QString) £mu_£wfa_mem_1.xvvari.get(rowIndex));
		// Fixed settings for every READ: blank £g91co and £g91pa and type F1, with the caller's
		// xxnord as £g91cd.
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(xxnord);
		// Uses the fields assigned just above, so all of them are set before this call.
		£G91.£g91();

		// £g9135 OFF marks success; with any other value the result is dropped.
		if (£G91.£g9135.eq(RPJProgramSupport.Specials.OFF)) {
			// ( * se nessun errore sposta il valore nel campo * )
			xxvalo.eval(£G91.£g91so);
		}
		return;
	}

	// --------------------------------------------------
	// [Rpj] £inizi - * INIZI *
	public void £inizi() {

	}

	// --------------------------------------------------
	// [Rpj] Import parameters
	public void imp1() {

	}

	// --------------------------------------------------
	public static class DSLUOG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xlnluo;
		@DataDef(length = 10)
		public QCharacter xlcluo;
		@DataDef(length = 35)
		public QCharacter xldluo;
		@DataDef(length = 1)
		public QCharacter xltilu;
		@DataDef(length = 1)
		public QCharacter xltoke;
		@DataDef(precision = 5)
		public QDecimal xlnpar;
		@DataDef(precision = 5)
		public QDecimal xlnarr;
		@DataDef(length = 1)
		public QCharacter xlbifo;
		@DataDef(precision = 8)
		public QDecimal xldtok;
		@DataDef(precision = 6)
		public QDecimal xlhtok;
		@DataDef(length = 4)
		public QCharacter xlxpos;
		@DataDef(length = 4)
		public QCharacter xlypos;

	}

	// --------------------------------------------------
	public static class DSTRAN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xtntra;
		@DataDef(length = 10)
		public QCharacter xtctra;
		@DataDef(length = 35)
		public QCharacter xtdtra;
		@DataDef(length = 5)
		public QCharacter xttimp;
		@DataDef(length = 1)
		public QCharacter xtprca;
		@DataDef(length = 1)
		public QCharacter xteseg;
		@DataDef(length = 1)
		public QCharacter xtcimp;
		@DataDef(length = 1)
		public QCharacter xtsdic;
		@DataDef(length = 1)
		public QCharacter xtmoas;
		@DataDef(length = 1)
		public QCharacter xtrifa;
		@DataDef(length = 1)
		public QCharacter xtnowl;
		@DataDef(length = 1)
		public QCharacter xtslst;
		@DataDef(length = 1)
		public QCharacter xtprnv;
		@DataDef(length = 1)
		public QCharacter xtsuut;
		@DataDef(length = 1)
		public QCharacter xtcrsl;
		@DataDef(length = 1)
		public QCharacter xtclre;
		@DataDef(length = 1)
		public QCharacter xtpuad;
		@DataDef(length = 1)
		public QCharacter xtazge;
		@DataDef(length = 1)
		public QCharacter xtatti;
		@DataDef(length = 1)
		public QCharacter xtanut;
		@DataDef(length = 1)
		public QCharacter xtsflu;
		@DataDef(length = 1)
		public QCharacter xtfias;
		@DataDef(length = 1)
		public QCharacter xtazco;
		@DataDef(length = 1)
		public QCharacter xtsalt;
		@DataDef(length = 1)
		public QCharacter xtfrzs;
		@DataDef(length = 1)
		public QCharacter xtrias;
		@DataDef(length = 1)
		public QCharacter xtfl26;
		@DataDef(length = 1)
		public QCharacter xtfl27;
		@DataDef(length = 1)
		public QCharacter xtfl28;
		@DataDef(length = 1)
		public QCharacter xtfl29;
		@DataDef(length = 1)
		public QCharacter xtfl30;
		@DataDef(length = 1)
		public QCharacter xtstat;
		@DataDef(length = 1)
		public QCharacter xtasse;
		@DataDef(length = 1)
		public QCharacter xtdist;
		@DataDef(length = 1)
		public QCharacter xttnlu;
		@DataDef(precision = 5)
		public QDecimal xtpnlu;
		@DataDef(length = 1)
		public QCharacter xtsnlu;
		@DataDef(length = 1)
		public QCharacter xttnxt;
		@DataDef(length = 1)
		public QCharacter xtsnxt;
		@DataDef(precision = 5)
		public QDecimal xtpnxt;
		@DataDef(precision = 5)
		public QDecimal xtncon;
		@DataDef(length = 1)
		public QCharacter xttcsl;
		@DataDef(precision = 5)
		public QDecimal xtpcsl;
		@DataDef(precision = 5)
		public QDecimal xtncsl;
		@DataDef(precision = 5)
		public QDecimal xtncst;
		@DataDef(precision = 5)
		public QDecimal xtnlup;
		@DataDef(precision = 5)
		public QDecimal xtnlua;
		@DataDef(length = 30)
		public QCharacter xtticl;
		@DataDef(length = 30)
		public QCharacter xtpacl;
		@DataDef(length = 30)
		public QCharacter xtcdcl;
		@DataDef(length = 30)
		public QCharacter xtfucl;
		@DataDef(length = 30)
		public QCharacter xtvacl;
		@DataDef(length = 30)
		public QCharacter xtties;
		@DataDef(length = 30)
		public QCharacter xtpaes;
		@DataDef(length = 30)
		public QCharacter xtcdes;
		@DataDef(length = 30)
		public QCharacter xttire;
		@DataDef(length = 30)
		public QCharacter xtpare;
		@DataDef(length = 30)
		public QCharacter xtcdre;
		@DataDef(length = 30)
		public QCharacter xtfure;
		@DataDef(length = 30)
		public QCharacter xtvare;
		@DataDef(precision = 9, scale = 4)
		public QDecimal xtteas;
		@DataDef(precision = 9, scale = 4)
		public QDecimal xtlese;
		@DataDef(precision = 9, scale = 4)
		public QDecimal xtlass;
		@DataDef(length = 10)
		public QCharacter xtcmas;
		@DataDef(precision = 5)
		public QDecimal xtnmas;
		@DataDef(length = 10)
		public QCharacter xtimpe;
		@DataDef(length = 1)
		public QCharacter xtvalu;
		@DataDef(length = 4)
		public QCharacter xtxpos;
		@DataDef(length = 4)
		public QCharacter xtypos;
		@DataDef(length = 30)
		public QCharacter xtbcde;

	}

	// --------------------------------------------------
	public static class DSARCH extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xanarc;
		@DataDef(length = 10)
		public QCharacter xacarc;
		@DataDef(length = 35)
		public QCharacter xadarc;
		@DataDef(length = 1)
		public QCharacter xatiar;
		@DataDef(length = 10)
		public QCharacter xacluo;
		@DataDef(length = 10)
		public QCharacter xactra;
		@DataDef(precision = 5)
		public QDecimal xanluo;
		@DataDef(precision = 5)
		public QDecimal xantra;

	}

	// --------------------------------------------------
	public static class DSCOND extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xcncon;
		@DataDef(length = 35)
		public QCharacter xcdcon;
		@DataDef(length = 1000)
		public QCharacter xcdetc;

	}

	// --------------------------------------------------
	public static class DSCSLU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xsncsl;
		@DataDef(precision = 5)
		public QDecimal xsntra;
		@DataDef(precision = 5)
		public QDecimal xsncon;
		@DataDef(precision = 5)
		public QDecimal xsrilu;
		@DataDef(dimension = 20, length = 10)
		public QArray<QCharacter> xsskcl;
		@DataDef(dimension = 20, precision = 5)
		public QArray<QDecimal> xssknl;
		@DataDef(length = 35)
		public QCharacter xsdcon;
		@DataDef(length = 1)
		public QCharacter xsscon;

	}

	// --------------------------------------------------
	public static class DSCSET extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xencst;
		@DataDef(length = 35)
		public QCharacter xedcst;
		@DataDef(precision = 5)
		public QDecimal xentra;
		@DataDef(length = 6)
		public QCharacter xeclas;
		@DataDef(length = 2)
		public QCharacter xetipo;
		@DataDef(length = 3)
		public QCharacter xestip;
		@DataDef(precision = 5)
		public QDecimal xencon;
		@DataDef(length = 2560)
		public QCharacter xestaz;
		@DataDef(length = 1)
		public QCharacter xestat;
		@DataDef(length = 5)
		public QCharacter xeclaz;
		@DataDef(length = 15)
		public QCharacter xecata;

	}

	// --------------------------------------------------
	public static class DSAZIO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xznraz;
		@DataDef(length = 3)
		public QCharacter xzstip;
		@DataDef(length = 2560)
		public QCharacter xzstaz;
		@DataDef(length = 35)
		public QCharacter xzdcst;
		@DataDef(length = 5)
		public QCharacter xzclaz;

	}

	// --------------------------------------------------
	public static class DSPROG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xpnrpg;
		@DataDef(length = 10)
		public QCharacter xpnogm;
		@DataDef(length = 10)
		public QCharacter xpfupg;
		@DataDef(length = 200)
		public QCharacter xppapg;

	}

	// --------------------------------------------------
	public static class ua3MU_ua3WFA_MEM_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Whole 230-character row; fload fills it from dsvari, and the overlays below read slices
		 * of the same storage.
		 */
		@DataDef(dimension = 9999, length = 230)
		public QArray<QCharacter> xxvari;

		/**
		 * Key slice, starting at position 1 of each row and searched by fread; declared with the
		 * *HIVAL initial value.
		 */
		@DataDef(dimension = 9999, length = 25, value = "*HIVAL")
		@Overlay(name = "xxvari", position = 1)
		public QArray<QCharacter> xvcodi;

		/**
		 * Value slice passed to £G91 on a successful READ; with the 25-character key and the five
		 * 1-character flags it fills 25 + 200 + 5 × 1 = 230 characters, one full row.
		 */
		@DataDef(dimension = 9999, length = 200)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvvari;

		/**
		 * One-character flag slice, one of five that complete the row.
		 */
		@DataDef(dimension = 9999, length = 1)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvfl01;

		@DataDef(dimension = 9999, length = 1)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvfl02;

		@DataDef(dimension = 9999, length = 1)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvfl03;

		@DataDef(dimension = 9999, length = 1)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvfl04;

		@DataDef(dimension = 9999, length = 1)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvfl05;

	}

}
