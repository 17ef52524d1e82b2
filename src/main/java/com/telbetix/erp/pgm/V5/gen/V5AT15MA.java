/*
 * Marks grid rows for a caller that passes in a function code, grid data, and up to 500 page lines
 * with a parallel set of indicators. _main checks the function code, and only LOAD_PRE and RIC_PRE
 * lead to setgri. setgri copies element 3 of £G11.£11a into the £g11da structure and calls
 * £Jax.p_rxatt with £Uib.£uibds.£uibd1 and QTAT(. It sets the £11pr flag to blank or H from the
 * result, then writes the structure back into the same element. Results leave only through the
 * entry parameters, and six of those are fields of the injected £G11 module.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5G;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The name given here is the same value that £u13mb holds, padded with blanks to 10 characters.
 */
@Program(name = "V5AT15MA")
public class V5AT15MA extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// *******************************************************************
	// RPG support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	// *******************************************************************
	// Called module
	// *******************************************************************
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3JAY £Jay;
	@Inject
	private ua3K04 £K04;
	/**
	 * Its p_rxatt result is the only input that decides the £11pr flag in setgri.
	 */
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3G61 £G61;
	@Inject
	private ua3UI £Ui;
	@Inject
	private ua3JA £Ja;
	/**
	 * Its £uibds is bound as the ninth entry parameter, and setgri reads the £uibd1 part of it, so
	 * what setgri inspects is set by the caller.
	 */
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3UIC £Uic;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3TNU £Tnu;
	/**
	 * Six of the eleven entry parameters are fields of this module: £11a, £11m, £11n, £11e, £11d
	 * and £11v. setgri also uses its £g11da structure as a working copy of one £11a element.
	 */
	@Inject
	private ua3G11 £G11;
	@Inject
	private ua3G00 £G00;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5G £V5g;
	// *******************************************************************
	// Data areas
	// *******************************************************************
	@DataDef(length = 10, value = "V5AT15MA  ")
	private QCharacter £u13mb;

	/**
	 * Like £u13mb, this is a fixed constant padded with blanks to its 10-character length, so it
	 * holds V5SRC followed by five blanks.
	 */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Up to 500 rows of up to 2560 characters each; the caller passes this array in as the eighth
	 * entry parameter, so these sizes have to match the caller's.
	 */
	@DataDef(dimension = 500, length = 2560, varying = true)
	private QArray<QCharacter> pageLines;

	/**
	 * One indicator per row, kept parallel to pageLines; it is passed in as the seventh entry
	 * parameter.
	 */
	@DataDef(dimension = 500)
	private QArray<QIndicator> rowIndicators;

	// *******************************************************************
	// Work fields
	// *******************************************************************
	@DataDef(length = 30000, varying = true)
	private QCharacter paramList;
	// *******************************************************************
	// standalone fields
	// *******************************************************************
	@DataDef(length = 100)
	private BRL$DS brlDs;

	/**
	 * Overlay view of a 100-byte area in which positions 1 to 73 are mapped. Positions are 1-based
	 * and the fields do not overlap; for example t$brln covers bytes 6-8, so t$brll starts at 9.
	 */
	public static class BRL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brl1;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$brl2;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$brl3;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$brl4;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$brl5;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$brln;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$brll;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$brl6;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$brl7;

		@DataDef(length = 2)
		@Overlay(position = 12)
		public QCharacter t$brl8;

		/**
		 * Covers bytes 14 to 23, so the next field starts at 14 + 10 = 24.
		 */
		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter t$brl9;

		@DataDef(length = 2)
		@Overlay(position = 24)
		public QCharacter t$brla;

		@DataDef(length = 10)
		@Overlay(position = 26)
		public QCharacter t$brlb;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$brlc;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$brlt;

		@DataDef(length = 2)
		@Overlay(position = 40)
		public QCharacter t$brlp;

		@DataDef(length = 2)
		@Overlay(position = 42)
		public QCharacter t$brli;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$brlq;

		/**
		 * Covers bytes 45 to 59; at 15 bytes it is the widest field in this structure.
		 */
		@DataDef(length = 15)
		@Overlay(position = 45)
		public QCharacter t$brlo;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$brls;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$brlu;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$brlv;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$brlz;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$brlx;

		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brld;

		@DataDef(length = 2)
		@Overlay(position = 66)
		public QCharacter t$brle;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$brlf;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brlg;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$brlh;

		@DataDef(length = 2)
		@Overlay(position = 71)
		public QCharacter t$brlm;

		/**
		 * This is the last mapped byte; bytes 74 to 100 of the 100-byte area have no named field.
		 */
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brl0;

	}
	/**
	 * Bound as the first entry parameter and compared by _main against the function codes; it
	 * holds at most 10 characters.
	 */
	@DataDef(length = 10)
	private QCharacter xxfun;

	/**
	 * Declared as 100 bytes, although Bua3G$DS maps only bytes 1 to 87; the remaining bytes have
	 * no named field.
	 */
	@DataDef(length = 100)
	private Bua3G$DS bua3gDs;

	/**
	 * Holds three groups of key (2), parameter (10) and description (15), 27 bytes per group, at
	 * positions 1, 28 and 55. The per-group flags follow at 82-87, in the order obb1-3 then
	 * aca1-3.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Group 1 has its key at bytes 1-2, its parameter at 3-12 and its description at 13-27.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		/**
		 * Group 2 starts 27 bytes after group 1, at 1 + 27 = 28.
		 */
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		/**
		 * Group 3 starts at 28 + 27 = 55.
		 */
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		/**
		 * Ends at byte 67 + 15 - 1 = 81, which is why the flags start at 82.
		 */
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		/**
		 * Byte 87 is the last mapped byte; bytes 88 to 100 of bua3gDs are unnamed.
		 */
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Overlay view of 100 bytes in which positions 1 to 85 are mapped. Any change to a length here
	 * shifts every later position, so the positions must be changed along with it.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		/**
		 * Ten bytes, 9 to 18, so t$v5d1 follows at 19.
		 */
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		/**
		 * Although the names look alike, t1v5db at byte 82 is a separate field from t$v5db at
		 * bytes 35-37. The same holds for t1v5dc, t1v5dd and t1v5de against their t$ counterparts.
		 */
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		/**
		 * Byte 85 is the last mapped byte; bytes 86 to 100 of v5dDs have no named field.
		 */
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}
	/**
	 * The position in this array is the order in which the caller's parameters are bound.
	 * Reordering or inserting an entry misaligns every parameter that follows it.
	 */
	@Entry
	public QData[] _params() {
		// Only pageLines, rowIndicators and xxfun are this program's own fields. The six £G11
		// parameters and £Uib.£uibds are fields of the injected modules, so setgri works directly
		// on the storage the caller bound.
		return new QData[] { xxfun, £G11.£11a, £G11.£11m, £G11.£11n, £G11.£11e, £G11.£11d, rowIndicators, pageLines,
				£Uib.£uibds, £G11.£11v, paramList };
	}

	/**
	 * Only LOAD_PRE and RIC_PRE do any work. UPDATE and RIC_ESE are accepted but change nothing,
	 * and any other function code is ignored.
	 */
	@Main
	public void _main() {
		// * Call giusto in base al tipo di aggiornamento
		if (xxfun.eq(("LOAD_PRE")) || xxfun.eq(("RIC_PRE"))) {
			// Both function codes take the same path. The UPDATE and RIC_ESE branches below have
			// empty bodies, so no other code changes data.
			setgri();
		} else if (xxfun.eq(("UPDATE"))) {
		} else if (xxfun.eq(("RIC_ESE"))) {
		}
	}

	public void imp1() {
	}

	// ***************************************************************
	// * imposta x-quali campi del gridgrida con info di differenziazione righe
	// ***************************************************************
	public void setgri() {
		// * Salvare il contenuto della linea dentro una struttura dati
		£G11.£g11da.eval((QString) £G11.£11a.get(3));
		// * Identificare tipo di riga: in modifica ( o visualizzazione )
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), ("QTAT("), " ", null, null).ne(("") )) {
			// Taken when p_rxatt, called on £uibd1 with QTAT(, returns anything other than an
			// empty string; £11pr is then set to a single blank.
			£G11.£g11da.£11pr.eval(" "); // modificabile
		} else {
			// Any empty result from p_rxatt lands here, so £11pr gets H whenever the check yields
			// nothing.
			£G11.£g11da.£11pr.eval("H"); // invisibile
		}
		// Writes the edited copy back over element 3 of £11a; without this step the £11pr change
		// would stay only in £g11da. No other element of £11a is read or changed.
		£G11.£11a.get(3).eval(£G11.£g11da);
	}

	public void £inizi() {
	}
}
