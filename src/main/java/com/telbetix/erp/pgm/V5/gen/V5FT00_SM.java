/*
 * Given a cause code in $$caus, the program reads that cause's entry through £Rites into causeDs,
 * then calls £C56 with function CAL and method TPRO, passing the cause's t$c5aa field and the
 * numeric n$data, and returns the results in $$regi and $$para. When the method is REGCTR and
 * $$para is nonblank and new, it looks $$para up through £Rites; if indicator 35 is on after that
 * lookup, it calls £C56 again with function CRE for the same $$regi. Indicator 35 of qRPJ reports
 * the outcome of each service call and is read right after that call. Each failure path sets the
 * indicator35 parameter to "1". cauold and paraold remember the last keys looked up, so repeated
 * calls with unchanged values skip those lookups.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.C5.gen.ua3C56;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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

@Program(name="V5FT00_SM")
public class V5FT00_SM extends RPJProgram {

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
	private ua3FUN £Fun;

	@Inject
	private ua3C56 £C56;

	@Inject
	private ua3RITES £Rites;

	/**
	 * Holds this program's own name padded to ten characters; £u13fi holds the fixed value V5SRC.
	 */
	@DataDef(length = 10, value = "V5FT00_SM ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(length = 100)
	private V5A$DS documentDs;

	@DataDef(length = 100)
	private C5A$DS causeDs;

	/**
	 * Unqualified copy of the 512-byte structure; only the qualified $bri£51ds below is exchanged
	 * through _params.
	 */
	@DataDef(initialized = true, length = 512)
	private ua3BRIua351DS £bri£51ds;

	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3BRIua351DS $bri£51ds;

	private V5TDOC0F docTable;

	@DataDef(length = 10)
	private QCharacter $$funz;

	@DataDef(length = 10)
	private QCharacter $$meto;

	@DataDef(length = 8)
	private QCharacter n$data;

	@DataDef(length = 4)
	private QCharacter $$caus;

	@DataDef(length = 3)
	private QCharacter $$regi;

	@DataDef(length = 10)
	private QCharacter $$para;

	@DataDef(length = 7)
	private QCharacter $$mess;

	@DataDef(length = 10)
	private QCharacter $$file;

	/**
	 * Output flag for the caller. This code only ever sets it to "1" and never resets it, so on
	 * success it keeps whatever value the caller passed.
	 */
	private QIndicator indicator35;

	/**
	 * Last cause looked up. It lets the £Rites read and the causeDs reload run only when $$caus
	 * changes, which relies on fields keeping their values between calls.
	 */
	@DataDef(length = 4)
	private QCharacter cauold;

	/**
	 * Last $$para looked up, playing the same role for the CRNC5 lookup. It starts as the literal
	 * "*HIVAL", so the first nonblank $$para that differs from that text triggers a lookup.
	 */
	@DataDef(length = 10, value = "*HIVAL")
	private QCharacter paraold;

	@Entry
	public QData[] _params() {

		// Callers must pass these twelve parameters in this order; _main writes back only $$regi,
		// $$para and indicator35.
		return new QData[] { $$funz, $$meto, documentDs, docTable, n$data, $bri£51ds, $$caus, $$regi, $$para, $$mess,
				$$file, indicator35 };
	}

	@Main
	public void _main() {

		// Reload the cause table entry only when the cause has changed
		if ($$caus.ne(cauold)) {
			// The table name (C5A), the element key and the mode C must all be set before £rites()
			// runs.
			£Rites.£ritst.eval("C5A");
			£Rites.£ritel.eval($$caus);
			// cauold is updated before the result is known. If the cause is not found, causeDs is
			// cleared, and a later call with the same cause skips the lookup, finds t$c5aa still
			// blank and sets indicator35 again without retrying.
			cauold.eval($$caus);
			£Rites.£ritrs.eval("C");
			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				// The move is left-aligned, so the returned line starts at position 1 of causeDs
				// and t$c5aa reads its characters 13 to 18.
				causeDs.movel(£Rites.£ritli);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				causeDs.clear();
			}

		}

		// A blank t$c5aa can come from a failed lookup or from an entry that has none. Either way
		// there is nothing to pass to £C56, so the rest is skipped.
		if (causeDs.t$c5aa.eq("")) {
			indicator35.eval("1");
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Clearing the whole structure first leaves every subfield that is not set below blank or
		// zero for the call.
		£C56.£c56ds.clear();
		£C56.£c56fu.eval("CAL");
		£C56.£c56me.eval("TPRO");
		£C56.£c56ds.£c56az.eval(£B£.b£2$ds.££b£2a);
		£C56.£c56ds.£c56ri.clear();
		£C56.£c56ds.£c56tr.eval(causeDs.t$c5aa);
		// The eight-character n$data is passed as a number through qInt.
		£C56.£c56ds.£c56dt.eval(n$data.qInt());
		£C56.£c56ds.£c56tp.clear();
		£C56.£c56ds.£c56cd.clear();

		£C56.£c56();

		// Indicator 35 off after £c56() means the CAL call succeeded; only then are $$regi and
		// $$para overwritten.
		if (!qRPJ.qIN.get(35).b()) {
			$$regi.eval(£C56.£c56ds.£c56ri);
			$$para.eval(£C56.£c56ds.£c56tp);

			// All three conditions must hold. A blank $$para, any other method, or the same $$para
			// as the previous call skips the CRNC5 lookup and the CRE call.
			if ($$para.ne("") &&
				$$meto.eq("REGCTR") &&
				$$para.ne(paraold)) {
				£Rites.£ritst.eval("CRNC5");
				£Rites.£ritel.eval($$para);
				paraold.eval($$para);
				£Rites.£ritrs.eval("C");
				£Rites.£rites();

				if (qRPJ.qIN.get(35).b()) {
					£C56.£c56ds.clear();
					// The CRE call reuses the $$regi just returned by CAL and the same date, with
					// the cause, tp and cd subfields left blank.
					£C56.£c56fu.eval("CRE");
					£C56.£c56me.eval(" ");
					£C56.£c56ds.£c56az.eval(£B£.b£2$ds.££b£2a);
					£C56.£c56ds.£c56ri.eval($$regi);
					£C56.£c56ds.£c56dt.eval(n$data.qInt());
					£C56.£c56ds.£c56tr.clear();
					£C56.£c56ds.£c56tp.clear();
					£C56.£c56ds.£c56cd.clear();
					£C56.£c56();

				}

			}

		} else {
			// The CAL call failed; $$regi and $$para keep the values the caller passed.
			indicator35.eval("1");
		}

		// The early jump for a blank cause lands here, so both paths end the same way.
		qRPJ.qLabel(TAG.G9MAIN);
		// Ends with RT on, unlike V5FTPA3 which sets LR; the cauold and paraold caching assumes
		// the fields survive until the next call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void £inizi() {

	}

	/**
	 * Maps the document parameter by byte position. t$v5aq sits at position 10 with precision 1,
	 * and the next field starts at 11. _main reads none of these subfields.
	 */
	static public class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	}

	/**
	 * Cause data structure
	 */
	static public class C5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$c5a1;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$c5a2;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$c5a3;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$c5a4;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c5a5;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$c5a6;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$c5a7;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$c5a8;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$c5a9;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$c5a0;

		/**
		 * Positions 13 to 18 of the cause line; the only subfield _main reads, used both as the
		 * blank test and as the £c56tr input.
		 */
		@DataDef(length = 6)
		@Overlay(position = 13)
		public QCharacter t$c5aa;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$c5ab;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$c5ac;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$c5ad;

		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$c5ae;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$c5af;

		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$c5ag;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$c5ah;

		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$c5ai;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$c5al;

		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter t$c5am;

	}

	static public class ua3BRIua351DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter bri51idpa;

		@DataDef(length = 17)
		public QCharacter bri51eori;

		@DataDef(precision = 8)
		public QDecimal bri51datp;

		@DataDef(length = 20)
		public QCharacter bri51focg;

		@DataDef(length = 1)
		public QCharacter bri51bopa;

		@DataDef(length = 15)
		public QCharacter bri51idpr;

		@DataDef(length = 256)
		public QCharacter bri51pecf;

	}

}
