package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT11R")
public class V5AT11R extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	// --- Moduli e Costanti

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3CRN £Crn;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3IDR £Idr;

	@Inject
	private ua3RITES £Rites;

	/**
	 * The value is padded to the full 10 characters so comparisons against fixed-length fields
	 * match.
	 */
	@DataDef(length = 10, value = "V5AT11R   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	// *V5D Data-Structure

	@DataDef(length = 100)
	private V5D$DS v5dDs;

	// *V5A Data-Structure

	@DataDef(length = 100)
	private V5A$DS v5aDs;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 2)
	private QCharacter u$azio;

	@DataDef(length = 3)
	private QCharacter tdocArg;

	@DataDef(length = 10)
	private QCharacter ndocArg;

	// Last document type read
	@DataDef(length = 3)
	private QCharacter tdocol;

	// Last document model read
	@DataDef(length = 3)
	private QCharacter tmodol;

	// Last V5D structure code read
	@DataDef(length = 2)
	private QCharacter v5dsol;

	@Entry
	public QData[] _params() {
		// Parameters are bound by position, so this order must match the caller's parameter list.
		// £funw2 carries the document key that imp1 copies into £V5.£v5pds.
		return new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm,
				£Fun.£funw1, £Fun.£funw2 };
	}

	@Main
	public void _main() {

		// imp1 clears £funms before any branch, so a call with an unknown function returns a blank
		// message.
		imp1();

		if (£Fun.£funfu.eq("PREAB")) {

			preab();

			// ABBAN is set whenever PREAB runs, including when preab returns early at the
			// indicator 35 check.
			£Fun.£funms.movel("ABBAN");

		} else if (£Fun.£funfu.eq("POSTAB")) {

		}

		qRPJ.qLabel(TAG.G9MAIN);
		// The program returns through RT rather than LR. That is what lets tdocol, tmodol and
		// v5dsol keep their values between calls, so the structure caches in preab work.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	// *Init Data
	public void £inizi() {

		// The blank value is written with clear-to-fill, so no earlier content of £dmspt survives.
		£dmsrl.movel("04.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	public void imp1() {

		// After this, £v5pds.£v5ptd and £v5pnd hold the document type and number that preab uses
		// as keys.
		£V5.£v5pds.movel(£Fun.£funw2);

		£Fun.£funms.clear();
	}

	public void preab() {

		// Step 1 - £IDR check on the document rows
		£Idr.£idrfu.movel("SLRE", true);
		£Idr.£idrme.movel("0L", true);

		// Clearing the whole record first stops non-key fields left over from an earlier call from
		// reaching £IDR.
		v5rdoc.clear();

		// The type and number are left-aligned and blank-padded into the record key.
		v5rdoc.rçtdoc.movel(£V5.£v5pds.£v5ptd, true);
		v5rdoc.rçndoc.movel(£V5.£v5pds.£v5pnd, true);

		£Idr.£idrnk.eval(2);

		// Indicator 35 set by this call decides whether preab goes on. When it is off, no document
		// read, V5DO00D call, structure reload or £CRN call happens.
		£Idr.£idr();

		// Nothing else to do unless indicator 35 is on
		if (!qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			return;
		}

		// Step 2 - Get document data
		£Ido_.£idotd.movel(£V5.£v5pds.£v5ptd);
		// Indicator 35 is reused after this. The £IDO call overwrites the value tested above, so
		// the test at the next step reflects the document read, not the row check.
		£Ido_.£idond.movel(£V5.£v5pds.£v5pnd);

		£Ido_.£ido();

		// Step 3 - Call V5DO00D when the document was read
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			u$azio.eval("CT");
			// The arguments come from the record read by £IDO, not from the incoming key, so
			// V5DO00D gets the stored type and number.
			tdocArg.eval(v5tdoc.tçtdoc);
			ndocArg.eval(v5tdoc.tçndoc);

			qRPJ.qCall("V5DO00D", new QData[] { u$azio, tdocArg, ndocArg });
		}

		// Reload the V5D structure when the document type changes
		if (v5tdoc.tçtdoc.ne(tdocol)) {

			// The V5D row is keyed by document type only. It is fetched only when the type differs
			// from the last one loaded, so repeated calls for the same type reuse v5dDs. On the
			// first call tdocol is blank, so any non-blank type forces a load.
			£Rites.£ritst.movel("V5D", true);
			£Rites.£ritel.movel(v5tdoc.tçtdoc, true);

			£Rites.£rites();

			// movel fills v5dDs from the left. Every field is defined within positions 1 to 85 of
			// the 100-byte structure, so the trailing bytes of £ritli are never read through a
			// field.
			v5dDs.movel(£Rites.£ritli);

			// The cache key is updated only after the load, so an interrupted call reloads next
			// time.
			tdocol.movel(v5tdoc.tçtdoc);
		}

		// Step 4 - Reload the V5A structure when the document model changes
		if (v5tdoc.tçtmod.ne(tmodol) || v5dDs.t$v5ds.ne(v5dsol)) {

			£Rites.£ritst.movel("V5A", true);
			// movel writes "V5A" at the left of £ritst, then move right-aligns the two-character
			// t$v5ds into the same field. The table name is therefore "V5A" followed by the
			// structure code at the right end, not directly after it.
			£Rites.£ritst.move(v5dDs.t$v5ds);
			£Rites.£ritel.movel(v5tdoc.tçtmod, true);

			£Rites.£rites();

			v5aDs.movel(£Rites.£ritli);

			tmodol.movel(v5tdoc.tçtmod);
			// Both cache keys are saved together so the next call compares against the pair that
			// produced the current v5aDs.
			v5dsol.movel(v5dDs.t$v5ds);
		}

		// Step 5 - Document number through £CRN
		£Crn.£crna.movel("V5", true);
		// t$v5an (positions 4 to 9 of v5aDs) is taken from the V5A structure. It is only current
		// when the reload above has run for this model and structure code, so this step must stay
		// after it.
		£Crn.£crnb.movel(v5aDs.t$v5an, true);
		£Crn.£crnd.movel("D", true);
		// The number passed to £CRN is the incoming document number from £v5pds, not the one read
		// into v5tdoc.
		£Crn.£crn1.movel(£V5.£v5pds.£v5pnd, true);

		£Crn.£crn();
	}


	// ---------------------------------------------------------------------*//
	// V5D Data Structure *//
	// ---------------------------------------------------------------------*//

	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		// *Pos: [6..008] Field#3 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		// *Pos: [9..018] Field#4 (LocField): [C(010)]

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		// *Pos: [19..021] Field#5 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		// *Pos: [22..024] Field#6 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		// *Pos: [25..027] Field#7 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		// *Pos: [28..029] Field#8 (LocField): [C(002)]

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		// *Pos: [30..032] Field#9 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		// *Pos: [33..034] Field#10 (LocField): [C(002)]

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		// *Pos: [35..037] Field#11 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		// *Pos: [38..040] Field#12 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		// *Pos: [41..043] Field#13 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		// *Pos: [44..044] Field#14 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		// *Pos: [45..047] Field#15 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		// *Pos: [48..050] Field#16 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		// *Pos: [51..053] Field#17 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		// *Pos: [54..056] Field#18 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		// *Pos: [57..059] Field#19 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		// *Pos: [60..060] Field#20 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		// *Pos: [61..061] Field#21 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		// *Pos: [62..062] Field#22 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		// *Pos: [63..063] Field#23 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		// *Pos: [64..066] Field#24 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		// *Pos: [67..067] Field#25 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		// *Pos: [68..068] Field#26 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		// *Pos: [69..069] Field#27 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		// *Pos: [70..070] Field#28 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		// *Pos: [71..071] Field#29 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		// *Pos: [72..072] Field#30 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		// *Pos: [73..074] Field#31 (LocField): [C(002)]

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		// *Pos: [75..076] Field#32 (LocField): [C(002)]

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		// *Pos: [77..077] Field#33 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		// *Pos: [78..078] Field#34 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		// *Pos: [79..079] Field#35 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		// *Pos: [80..080] Field#36 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		// *Pos: [81..081] Field#37 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		// *Pos: [82..082] Field#38 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		// *Pos: [83..083] Field#39 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		// *Pos: [84..084] Field#40 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		// *Pos: [85..085] Field#41 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	// -------------------------------------------------------------------------*//
	// V5A Data Structure *//
	// -------------------------------------------------------------------------*//

	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		// *Pos: [2..003] Field#2 (LocField): [C(002)]

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		// *Pos: [4..009] Field#3 (LocField): [C(006)]

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		// *Pos: [10..010] Field#4 (LocField): [DEC(001)]

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		// *Pos: [11..013] Field#5 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		// *Pos: [14..014] Field#6 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		// *Pos: [15..015] Field#7 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		// *Pos: [16..017] Field#8 (LocField): [C(002)]

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		// *Pos: [18..020] Field#9 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		// *Pos: [21..023] Field#10 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		// *Pos: [24..027] Field#11 (LocField): [DEC(004)]

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		// *Pos: [28..033] Field#12 (LocField): [C(006)]

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		// *Pos: [34..039] Field#13 (LocField): [C(006)]

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		// *Pos: [40..040] Field#14 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		// *Pos: [41..044] Field#15 (LocField): [C(004)]

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		// *Pos: [45..047] Field#16 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		// *Pos: [48..050] Field#17 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		// *Pos: [51..053] Field#18 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		// *Pos: [54..056] Field#19 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		// *Pos: [57..059] Field#20 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		// *Pos: [60..062] Field#21 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		// *Pos: [63..065] Field#22 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		// *Pos: [66..066] Field#23 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		// *Pos: [67..068] Field#24 (LocField): [C(002)]

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		// *Pos: [69..071] Field#25 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		// *Pos: [72..072] Field#26 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		// *Pos: [73..074] Field#27 (LocField): [C(002)]

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		// *Pos: [75..075] Field#28 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		// *Pos: [76..076] Field#29 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		// *Pos: [77..077] Field#30 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		// *Pos: [78..078] Field#31 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		// *Pos: [79..084] Field#32 (LocField): [C(006)]

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		// *Pos: [85..087] Field#33 (LocField): [C(003)]

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		// *Pos: [88..088] Field#34 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		// *Pos: [89..089] Field#35 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		// *Pos: [90..090] Field#36 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		// *Pos: [91..091] Field#37 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		// *Pos: [92..092] Field#38 (LocField): [C(001)]

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	};

}
