/*
 * Resolves a cause code for a document passed in by the caller, or fetches one set of table data
 * for it, and returns the results through its twelve positional parameters. _main resets the
 * outputs in imp0, then dispatches on function and method: CAL/CAU runs capa, CAL/REG* runs care,
 * and GET with the other method runs get£51. capa, get£51 and care share the working structures
 * v5aDs, c5aDs and bri51Ds together with cause and indicator35. gotoTag imitates a goto, letting
 * capa end processing early. bri51Ds is always copied into the bri51QualDs parameter just before
 * the return.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FT00")
public class V5FT00 extends RPJProgram {
	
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
	private ua3BRI briModule;
	@Inject
	private ua3BR brModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3RITES ritesModule;
	
	@DataDef(length=10, value="V5FT00    ")
	private QCharacter programId;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Working copy of the caller's v5aCds, or the V5A table entry looked up in capa; care passes
	 * this copy on, not the parameter.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	@DataDef(length = 100)
	private C5A$DS c5aDs;
	@DataDef(length = 100)
	private V50$DS v50Ds;
	@DataDef(length = 512, initialized = true)
	private ua3BRIua351DS bri51Ds;
	@DataDef(length = 4)
	private QCharacter cause;
	/**
	 * The error flag returned to the caller; capa sets it on when no valid date or cause can be
	 * found.
	 */
	private QIndicator indicator35;
	@DataDef(length = 10)
	private QCharacter pgmName;
	/**
	 * Caches the last t$v5ah looked up, so the C5A table is read only when the code changes and
	 * c5aDs otherwise keeps the earlier result.
	 */
	@DataDef(length = 4)
	private QCharacter oldV5ah;
	
	/**
	 * Caller's document record, which supplies every lookup key, the document date and an explicit
	 * cause.
	 */
	private V5TDOC0F v5tdoc;
	
	@DataDef(length = 512, qualified = true, initialized = true)
	private ua3BRIua351DS bri51QualDs;
	@DataDef(length = 100, qualified = true)
	private V5A$DS v5aCds;
	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(length = 8)
	private QCharacter date;
	@DataDef(length = 3)
	private QCharacter region;
	@DataDef(length = 10)
	private QCharacter parameter;
	@DataDef(length = 7)
	private QCharacter message;
	@DataDef(length = 10)
	private QCharacter fileName;
	
	@DataDef(length = 8)
	private QCharacter normalizedDate;
	
	/**
	 * An initialized V5A$DS used only for comparison, so capa can tell a caller structure still at
	 * its initial value from one that carries data.
	 */
	@DataDef(length = 100, qualified = true, initialized = true)
	private V5A$DS v5aClear;
	
	/**
	 * Only label for qJump; reached when gotoTag holds "G9MAIN".
	 */
	public enum TAG {
		G9MAIN;
	};
	
	@DataDef(length = 10)
	private QCharacter gotoTag;
	
	@Entry
	public QData[] _params() {

		// The order is the parameter list callers pass positionally, and care forwards the same
		// order with the working copies swapped in.
		return new QData[] { function, method, v5aCds, v5tdoc, date, bri51QualDs, cause, region, parameter, message,
				fileName, indicator35 };
	}

	@Main
	public void _main() {
		
		// Cleared so that a tag left over from an earlier invocation cannot trigger the jump.
		gotoTag.clear();

		imp0();
			
			// Any other function/method pair does no work, and the call only returns the reset
			// outputs.
			if (function.eq("CAL")) {
				if (method.eq("CAU")) {
					gotoTag.clear();
					capa();
					if (gotoTag.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
					}
				} else if (method.qSubst(1,3).eq("REG")) {
					care();
						if (gotoTag.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
						}
				}
			} else if (function.eq("GET") && method.eq("\u00a351")) {
				get£51();
			}
			
			qRPJ.qLabel(TAG.G9MAIN);
			// Runs on every path, including after the jump, so bri51QualDs always returns whatever
			// bri51Ds holds at this point.
			bri51QualDs.eval(bri51Ds);
			qRPJ.qINRT.eval(Specials.ON);
			
	}
	
	/**
	 * Clears the outputs so that values from a previous call do not reach this caller; message and
	 * fileName are left as passed.
	 */
	public void imp0() {
		indicator35.eval(Specials.OFF);
		bri51QualDs.clear();
		cause.clear();
		region.clear();
		parameter.clear();
	}
	
	/**
	 * Resolves the cause through capa first, and only on success delegates to a second program
	 * chosen at run time.
	 */
	public void care() {

		// capa sets gotoTag but never clears it, so it is reset here; a non-blank value afterwards
		// means capa failed.
		gotoTag.clear();
		
		capa();
		
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		
		// pgmName is 10 characters long and the prefix takes 7, so at most three characters of the
		// suffix reach the program name.
		pgmName.eval("V5FT00_" + bModule.b£1$ds.££b£1d.s());
		
		// The normalized date and the working structures are passed on instead of the raw date and
		// v5aDs parameters, so the called program sees what capa resolved.
		qRPJ.qCall(pgmName.s(), new QData[] { function, method, v5aDs, v5tdoc, normalizedDate, bri51Ds, cause, region, parameter, message, fileName, indicator35 });

	}
	
	/**
	 * Picks the V5A data, normalizes the date and sets cause. Priority is the document's own
	 * cause, then the t$v5ah code, which is replaced by t$c5al or t$c5am when the table-51 data
	 * matches.
	 */
	public void capa() {
		
		if (v5aCds.ne("") && v5aCds.ne(v5aClear)) {

			v5aDs.eval(v5aCds);

		} else {
			// Key is "V5A" followed by tçsssc, with tçtmod as element; indicator 35 off afterwards
			// means found, and on clears v5aDs.
			ritesModule.£ritst.eval("V5A" + v5tdoc.tçsssc.s());
			ritesModule.£ritel.eval(v5tdoc.tçtmod);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5aDs.eval(ritesModule.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5aDs.clear();
			}

		}

		// A character comparison, so a blank or all-zero date falls back to the document date.
		// qEditc with "X" gives the number as plain zero-filled digits, making both sources the
		// same 8-character form.
		if (date.gt("00000000")) {
			normalizedDate.eval(date);
		} else {
			normalizedDate.eval(qRPJ.qEditc(v5tdoc.tçdfat, "X"));
		}

		// no valid document date: stop and jump to the end of the program
		if (normalizedDate.le("00000000")) {
			// Sets both the caller's error flag and gotoTag, so care returns without calling and
			// _main jumps to the end.
			indicator35.eval(Specials.ON);
			gotoTag.eval("G9MAIN");
			return;
		}

		// A cause on the document itself wins outright, and no table is consulted.
		if (v5tdoc.tçcaus.ne("")) {
			cause.eval(v5tdoc.tçcaus);
			return;
		}

		cause.eval(v5aDs.t$v5ah);

		// A blank code leaves cause blank and raises the error flag.
		if (v5aDs.t$v5ah.eq("")) {
			indicator35.eval(Specials.ON);
			return;
		}
		if (v5aDs.t$v5ah.ne(oldV5ah)) {

			// Fetches the C5A entry keyed by the code; when it is not found, c5aDs is cleared,
			// which also stops the table-51 step below.
			ritesModule.£ritst.eval("C5A");
			ritesModule.£ritel.eval(v5aDs.t$v5ah);
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				c5aDs.eval(ritesModule.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				c5aDs.clear();
			}
			oldV5ah.eval(v5aDs.t$v5ah);

		}

		// t$c5al needs bri51idpa, and t$c5am needs bri51idpr or bri51pecf. Either also needs
		// bri51datp on or before the document date; with bri51datp equal to normalizedDate, le
		// holds. If neither applies, cause stays t$v5ah.
		if (c5aDs.t$c5al.ne("") || c5aDs.t$c5am.ne("")) {
			get£51();
			if (c5aDs.t$c5al.ne("") && bri51Ds.bri51idpa.ne("") && bri51Ds.bri51datp.le(normalizedDate.qInt())) {
				cause.eval(c5aDs.t$c5al);
				return;
			}
			if (c5aDs.t$c5am.ne("") && (bri51Ds.bri51idpr.ne("") || bri51Ds.bri51pecf.ne(""))
					&& bri51Ds.bri51datp.le(normalizedDate.qInt())) {
				cause.eval(c5aDs.t$c5am);
			}
		}
		
	}
	
	/**
	 * Loads bri51Ds through the BRI module. The key pair is chosen by t$v50i: 1, 2 or 3 select
	 * their own document fields, and anything else selects tçtcdf/tçcodf. One retry with that
	 * default pair follows when the first lookup fails.
	 */
	public void get£51() {

		// Cleared first, so a failed lookup leaves bri51Ds empty and not holding an earlier
		// document's data.
		bri51Ds.clear();

		briModule.£brifu.movel("CHA", true);
		briModule.£brime.movel("0L", true);
		briModule.£brink.eval(4);
		// Cleared so that key fields from a previous request cannot carry into this one.
		briModule.bresco.clear();

		if (v50Ds.t$v50i.eq("1")) {
			briModule.bresco.sçtrag.movel(v5tdoc.tçtcds, true);
			briModule.bresco.sçcrag.movel(v5tdoc.tçcods, true);
		} else if (v50Ds.t$v50i.eq("2")) {
			briModule.bresco.sçtrag.movel(v5tdoc.tçtcdc, true);
			briModule.bresco.sçcrag.movel(v5tdoc.tçcdcc, true);
		} else if (v50Ds.t$v50i.eq("3")) {
			briModule.bresco.sçtrag.movel(v5tdoc.tçtccl, true);
			briModule.bresco.sçcrag.movel(v5tdoc.tçcdcl, true);
		} else {
			briModule.bresco.sçtrag.movel(v5tdoc.tçtcdf, true);
			briModule.bresco.sçcrag.movel(v5tdoc.tçcodf, true);
		}

		briModule.bresco.sçtest.movel("\u00a351", true);
		briModule.bresco.sçcest.eval("*");
		briModule.£brids.£brisc.eval(v5tdoc.tçscen);
		briModule.£bri();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			bri51Ds.eval(briModule.bresco.sçlibe);
		}
		// Retries only when t$v50i is non-blank, because a blank value already used the default
		// pair on the first attempt.
		if (qRPJ.qIN.get(35).eq(Specials.ON) && v50Ds.t$v50i.ne("")) {
			briModule.bresco.sçtrag.movel(v5tdoc.tçtcdf, true);
			briModule.bresco.sçcrag.movel(v5tdoc.tçcodf, true);
			briModule.bresco.sçtest.movel("\u00a351", true);
			briModule.bresco.sçcest.eval("*");
			briModule.£brids.£brisc.eval(v5tdoc.tçscen);
			briModule.£bri();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				bri51Ds.eval(briModule.bresco.sçlibe);
			}
		}

	}
	
	/**
	 * Loads the V50 table entry with element "*" into v50Ds, or clears v50Ds when it is not found;
	 * t$v50i from it chooses the key pair in get£51.
	 */
	public void £inizi() {
		ritesModule.£ritst.eval("V50");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v50Ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v50Ds.movel(ritesModule.£ritli);
		}
	}
	
	
	/**
	 * Overlay positions are 1-based byte offsets. t$v5ah, at 41 for 4 characters, is the only
	 * member the logic reads and matches the 4-character cause.
	 */
	public static class V5A$DS extends QDataStructWrapper {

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
	 * Only t$c5al and t$c5am, at positions 36 and 39, are read; each 3-character code can replace
	 * the cause.
	 */
	public static class C5A$DS extends QDataStructWrapper {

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
	
	/**
	 * t$v50i at position 58 is the only member read, as the selector for the key pair in get£51.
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
	 * Has no overlay positions, so members follow one another in declaration order. bri51datp is
	 * compared numerically against normalizedDate as an integer.
	 */
	public static class ua3BRIua351DS extends QDataStructWrapper {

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
