/*
 * Looks up a ladder of up to seven table elements for one document row and returns the
 * descriptions and texts of up to three requested levels. The caller's £funw1 and £funw2 are
 * mapped into £fund1 and £v5lds before _main and copied back after it. _main checks the function
 * and method in scefun, captures and resets the request in imp1, then walks the levels in eserit.
 * eserit chains the row and header records only when their key changed, and each level goes
 * through legmem, which asks £rites and caches the answer in one memtab slot. A level's
 * 100-character text is read through an overlay structure to find the next level's key, and £v5lfu
 * (A to F) sets how deep the walk goes.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * All working state lives in instance fields, so if an instance is reused, the memtab cache and
 * the last chained keys carry over from call to call; imp1 clears only the memo marks and the
 * output arrays.
 */
@Program(name = "V5V5L0")
public class V5V5L0 extends RPJProgram {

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
	private ua3FUN £Fun;

	@Inject
	private ua3V5L £V5l;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FEM £Fem;

	@Inject
	private ua3RITES £Rites;

	/**
	 * Row file, chained in eserit by document type, number and row; the last successful key is
	 * held in oldDocType2, o2ndoc and o2nrig.
	 */
	protected transient QKSDataSet<V5TDOC0L>v5tdocr;

	/**
	 * Header file, chained in eserit by document type and number; the last successful key is held
	 * in oldDocType1 and o1ndoc.
	 */
	protected transient QKSDataSet<V5RDOC0L>v5rdocr;

	/**
	 * Program name, sent as the object code when £iniztr calls £a£b.
	 */
	@DataDef(length = 10, value = "V5V5L0    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Starting entries of the £fe0 overlay, one per function letter A to F, each text naming the
	 * point where eserit stops for that letter; £iniztr may overwrite the whole array.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"A           Fino al modello documento", "B             ,,    tipo riga",
			"C             ,,    parametro c/lavoro", "D             ,,    tipo impegno Materiali",
			"E             ,,    tipo impegno Risorse", "F             ,,    tipo KIT" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter>£fe0_mu;

	/**
	 * Requested level for each output position 1 to 3, copied from £v5ll1 to £v5ll3; a non-blank
	 * value is used as a memtab slot number.
	 */
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> v5l;

	/**
	 * Descriptions for the three output positions, filled by legmem from dsdesc and returned at
	 * G9MAIN as £v5ld1 to £v5ld3.
	 */
	@DataDef(dimension = 3, length = 30)
	private QArray<QCharacter> v5d;

	/**
	 * Texts for the three output positions, filled by legmem from dslibe and returned at G9MAIN as
	 * £v5lt1 to £v5lt3.
	 */
	@DataDef(dimension = 3, length = 100)
	private QArray<QCharacter> v5t;

	/**
	 * Overlay views of a slot's 100-character dslibe for levels 1 to 4; eserit moves the text in
	 * and reads the next level's key from fixed positions.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	@DataDef(length = 100)
	private V5L$DS v5l$ds;
	@DataDef(length = 100)
	private V5K$DS v5k$ds;
	/**
	 * Seven-slot cache indexed by level (xxlive); each slot keeps its table code, the last key
	 * looked up and that key's answer.
	 */
	@DataDef(dimension = 7)
	private QStroller<V5V5L0.MEMTAB> memtab;

	/**
	 * Abort signal: eserit or legmem set it to G9MAIN to end the walk, and blank means carry on;
	 * it is cleared before each use so stale values cannot stop a later call.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5v5l0_goto;

	/**
	 * Characters 11-14 of £funk1, held as text before being moved into the packed row number
	 * knrig.
	 */
	@DataDef(length = 4)
	private QCharacter rowNumber;

	/**
	 * Slot number taken from a one-character v5l entry, used to mark which slot feeds which output
	 * position.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal memoIndex;

	/**
	 * Level-7 element read from slot 4's text; it stays blank unless the function is F, so level 7
	 * is looked up only for F.
	 */
	@DataDef(length = 3)
	private QCharacter v5lTkCode;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 10)
	private QCharacter £v5lpg;

	@DataDef(length = 10)
	private QCharacter £v5lfu;

	@DataDef(length = 10)
	private QCharacter £v5lme;

	@DataDef(length = 7)
	private QCharacter £v5lms;

	@DataDef(length = 10)
	private QCharacter £v5lfi;

	@DataDef(length = 2)
	private QCharacter £v5lcm;

	@DataDef(length = 3)
	private QCharacter keyDocType;

	@DataDef(length = 10)
	private QCharacter kndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal knrig;

	@DataDef(length = 3)
	private QCharacter oldDocType1;

	@DataDef(length = 10)
	private QCharacter o1ndoc;

	@DataDef(length = 3)
	private QCharacter oldDocType2;

	@DataDef(length = 10)
	private QCharacter o2ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal o2nrig;

	/**
	 * Row type and model supplied by the caller; a blank value makes eserit read it from the row
	 * or header record.
	 */
	@DataDef(length = 3)
	private QCharacter v5lRowType;

	@DataDef(length = 3)
	private QCharacter v5lModel;

	/**
	 * Loop counter for imp1, also reused by legmem as the output subscript.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * Inputs to legmem: the level (slot), the subsetting code and the element to look up.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal xxlive;

	@DataDef(length = 2)
	private QCharacter xxsubs;

	@DataDef(length = 15)
	private QCharacter xxelem;

	public static enum TAG {
		G9MAIN
	}

	/**
	 * Entry parameters in call order; the last two are structures unpacked into £fund1 and £v5lds
	 * by _entry.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £v5lpg, £v5lfu, £v5lme, £v5lms, £v5lfi, £v5lcm, £Fun.£funw1, £Fun.£funw2 };
	}

	/**
	 * Must run before _main, because imp1 reads the request fields and the document key from these
	 * structures.
	 */
	@PreMain
	public void _entry() {
		// Parameters mapping
		£Fun.£fund1.eval(£Fun.£funw1);
		£V5l.£v5lds.eval(£Fun.£funw2);
	}

	/**
	 * Copies results back into the caller's parameters after _main, including the outputs written
	 * at G9MAIN.
	 */
	@PostMain
	public void _exit() {
		// Parameters mapping
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5l.£v5lds);
	}

	@Main
	public void _main() {
		£mu_v5v5l0_goto.clear();
		scefun();
		// A blank or invalid function leaves indicator 36 ON, which skips both the request setup
		// and the lookups.
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// imp1 may raise £v5lfu, so the range check below uses the adjusted function.
		imp1();
		if (£v5lfu.ge("A") && £v5lfu.le("F")) {

			£mu_v5v5l0_goto.clear();
			// Any failure inside eserit returns early after setting the goto field, so execution
			// lands at G9MAIN either way.
			eserit();
			// the subroutine requests a jump to G9MAIN through the goto field
			if (£mu_v5v5l0_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}

		} // END IF
		// Common exit: the three output slots and indicators 35 and 36 are returned whether the
		// walk finished, stopped on purpose or failed.
		qRPJ.qLabel(TAG.G9MAIN);
		£V5l.£v5lds.£v5lt1.movel(v5t.get(1));

		£V5l.£v5lds.£v5ld1.movel(v5d.get(1));

		£V5l.£v5lds.£v5lt2.movel(v5t.get(2));

		£V5l.£v5lds.£v5ld2.movel(v5d.get(2));

		£V5l.£v5lds.£v5lt3.movel(v5t.get(3));

		£V5l.£v5lds.£v5ld3.movel(v5d.get(3));

		// Indicator 35 (lookup failure or message set) and 36 (function not accepted) go back to
		// the caller through £fund1.
		£Fun.£fund1.£fun35.movel(qRPJ.qIN.get(35));

		£Fun.£fund1.£fun36.movel(qRPJ.qIN.get(36));

	}

	/**
	 * Sets indicator 36 ON when £v5lfu is blank; otherwise scans for the first character of
	 * £v5lfu, then of £v5lme, in the characters ?!/, with 36 as the result indicator.
	 */
	public void scefun() {
		if (£v5lfu.eq(Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}
		// Each scan runs only while 36 is still OFF, so a hit on the function character skips the
		// method scan.
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(£v5lfu.qSubst(1, 1), qRPJ.qIN.get(36));
		}
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(£v5lme.qSubst(1, 1), qRPJ.qIN.get(36));
		}
		// When 36 is ON, £Fem gets the function and method and may rewrite both; if it raises
		// indicator 61 or 62, message BAS0001 and indicator 35 are set for the caller.
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			£Fem.£fem$f.movel(£v5lfu);

			£Fem.£fem$m.movel(£v5lme);

			£Fem.£fem();
			£v5lfu.movel(£Fem.£fem$f);

			£v5lme.movel(£Fem.£fem$m);

			if (qRPJ.qIN.get(61).eq(Specials.ON) || qRPJ.qIN.get(62).eq(Specials.ON)) {

				£v5lms.movel("BAS0001");

				qRPJ.qIN.get(35).eval(Specials.ON);
			}

		}
	}

	public void imp1() {
		v5l.get(1).movel(£V5l.£v5lds.£v5ll1);

		v5l.get(2).movel(£V5l.£v5lds.£v5ll2);

		v5l.get(3).movel(£V5l.£v5lds.£v5ll3);

		v5lRowType.movel(£V5l.£v5lds.£v5lir);

		v5lModel.movel(£V5l.£v5lds.£v5lim);
		// Clear the error and function indicators so a later lookup failure is the only thing that
		// can set 35.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		£V5l.£v5lds.clear();
		£v5lms.clear();
		£v5lfi.clear();
		v5d.clear();
		v5t.clear();
		// The document key comes from £fund1: type from £funp1, number from characters 1-10 of
		// £funk1 and row from characters 11-14, for example '0012' gives row 12.
		keyDocType.movel(£Fun.£fund1.£funp1);

		kndoc.eval(£Fun.£fund1.£funk1.qSubst(1, 10));

		rowNumber.eval(£Fun.£fund1.£funk1.qSubst(11, 4));

		knrig.movel(rowNumber);
		index.eval(1);
		// Raises £v5lfu so the walk reaches every requested level 3 to 7 and never lowers it; for
		// example v5l(2) = '5' with £v5lfu = 'B' gives 'D', while 'E' stays 'E'.
		while (qRPJ.qRunnable() && index.le(3)) {
			if (v5l.get(index).eq("3") && £v5lfu.le("B")) {
				£v5lfu.movel("B");
			}

			if (v5l.get(index).eq("4") && £v5lfu.le("C")) {
				£v5lfu.movel("C");
			}

			if (v5l.get(index).eq("5") && £v5lfu.le("D")) {
				£v5lfu.movel("D");
			}

			if (v5l.get(index).eq("6") && £v5lfu.le("E")) {
				£v5lfu.movel("E");
			}

			if (v5l.get(index).eq("7") && £v5lfu.le("F")) {
				£v5lfu.movel("F");
			}

			index.plus(1);
		} // END WHILE
		index.eval(1);
		// All seven memo marks are cleared first, so slots not requested in this call write
		// nothing to the outputs.
		while (qRPJ.qRunnable() && index.le(7)) {
			memtab.get(index);
			memtab.current().dsmemo.clear();
			index.plus(1);
		} // END WHILE
		index.eval(1);
		// Marks each requested slot with its output position; for v5l = ' ', '4', ' ' slot 4 gets
		// dsmemo 2. If two positions name the same slot, the later one wins and the earlier
		// position stays blank.
		while (qRPJ.qRunnable() && index.le(3)) {
			if (v5l.get(index).ne(Specials.BLANKS)) {
				memoIndex.movel(v5l.get(index));

				memtab.get(memoIndex);
				memtab.current().dsmemo.eval(index);
			}
			index.plus(1);
		} // END WHILE

	}

	/**
	 * Walks the levels in order 1 (document type), 2 (model), 3 (row type), 4 and 5 (elements from
	 * slots 3 and 4, for C, D and F only), 6 and 7. It returns after the level that matches
	 * £v5lfu, or as soon as a read fails.
	 */
	public void eserit() {
		v5lTkCode.movel(Specials.BLANKS);
		// The row type is only needed from level 3 on, so function A never reads the row record.
		if (v5lRowType.eq(Specials.BLANKS) && £v5lfu.gt("A")) {
			// The row is chained only when the key differs from the last successful read;
			// otherwise the record already in the buffer is used.
			if (keyDocType.ne(oldDocType2) || kndoc.ne(o2ndoc) || knrig.ne(o2nrig)) {
				v5rdocr.chain(new QBufferedData[] { keyDocType, kndoc, knrig }, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£mu_v5v5l0_goto.eval("G9MAIN");
					return;
				}

				// The key is stored only after a successful chain, so a key that failed is retried
				// on the next call.
				oldDocType2.movel(keyDocType);

				o2ndoc.movel(kndoc);

				o2nrig.eval(knrig);

			}
			// Taken from the record buffer, which holds either the record just chained or the one
			// read for the same key earlier.
			v5lRowType.movel(v5rdocr.get().rçtrig);

		} // END IF
		£V5l.£v5lds.£v5lrt.movel(v5lRowType);
		// A blank model is taken from the header record, with the same skip-if-unchanged rule on
		// type and number.
		if (v5lModel.eq(Specials.BLANKS)) {
			if (keyDocType.ne(oldDocType1) || kndoc.ne(o1ndoc)) {
				v5tdocr.chain(new QBufferedData[] { keyDocType, kndoc }, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£mu_v5v5l0_goto.eval("G9MAIN");
					return;
				}

				oldDocType1.movel(keyDocType);

				o1ndoc.movel(kndoc);

			}
			v5lModel.movel(v5tdocr.get().tçtmod);

		} // END IF
		£V5l.£v5lds.£v5lmd.movel(v5lModel);
		// Level 1 looks up the three-character document type with no subsetting.
		xxlive.eval(1);
		xxsubs.movel(Specials.BLANKS);

		xxelem.movel(Specials.BLANKS, true);
		xxelem.eval(£Fun.£fund1.£funp1.qSubst(1, 3));

		£mu_v5v5l0_goto.clear();
		legmem();
		if (£mu_v5v5l0_goto.ne(Specials.BLANK)) {
			return;
		}

		// After legmem the current slot is level 1, whose text holds the subsetting used for level
		// 2.
		v5d$ds.movel(memtab.current().dslibe);

		£V5l.£v5lds.£v5lsm.movel(v5d$ds.t$v5ds);
		xxlive.eval(2);
		xxsubs.movel(£V5l.£v5lds.£v5lsm);

		// Level 2 looks up the model within the subsetting taken from level 1's text.
		xxelem.movel(£V5l.£v5lds.£v5lmd, true);
		legmem();
		if (£mu_v5v5l0_goto.ne(Specials.BLANK)) {
			return;
		}

		// Function A ends after level 2; the goto value makes _main jump to G9MAIN, which the flow
		// reaches anyway.
		if (£v5lfu.eq("A")) {
			£mu_v5v5l0_goto.eval("G9MAIN");
			return;
		}

		v5a$ds.movel(memtab.current().dslibe);

		// The row type's subsetting comes from the model's text, and a row type of '*' is replaced
		// by the default in positions 18-20 of that text.
		£V5l.£v5lds.£v5lst.movel(v5a$ds.t$v5as);
		if (v5lRowType.eq("*")) {
			£V5l.£v5lds.£v5lrt.movel(v5a$ds.t$v5aa);
		}
		xxlive.eval(3);
		xxsubs.movel(£V5l.£v5lds.£v5lst);

		xxelem.movel(£V5l.£v5lds.£v5lrt, true);
		legmem();
		if (£mu_v5v5l0_goto.ne(Specials.BLANK)) {
			return;
		}

		if (£v5lfu.eq("B")) {
			£mu_v5v5l0_goto.eval("G9MAIN");
			return;
		}

		v5b$ds.movel(memtab.current().dslibe);

		// Level 2's text supplies the element for level 4 and the element for level 6.
		£V5l.£v5lds.£v5lpl.movel(v5b$ds.t$v5bg);
		£V5l.£v5lds.£v5ltr.movel(v5b$ds.t$v5bj);
		// Function E skips levels 4 and 5 and goes on to level 6.
		if (£v5lfu.eq("C") || £v5lfu.eq("D") || £v5lfu.eq("F")) {
			// A blank level-4 element ends the walk without setting indicator 35.
			if (£V5l.£v5lds.£v5lpl.eq(Specials.BLANKS)) {
				£mu_v5v5l0_goto.eval("G9MAIN");
				return;
			}

			xxlive.eval(4);
			xxsubs.movel(Specials.BLANKS);

			xxelem.movel(£V5l.£v5lds.£v5lpl, true);
			legmem();
			if (£mu_v5v5l0_goto.ne(Specials.BLANK)) {
				return;
			}

			if (£v5lfu.eq("C")) {
				£mu_v5v5l0_goto.eval("G9MAIN");
				return;
			}

			// Slot 4's text gives the level-5 element and the level-7 element.
			v5l$ds.movel(memtab.current().dslibe);

			£V5l.£v5lds.£v5lti.movel(v5l$ds.t$v5la);
			v5lTkCode.movel(v5l$ds.t$v5lr);
			if (£V5l.£v5lds.£v5lti.ne(Specials.BLANKS)) {
				xxlive.eval(5);
				xxsubs.movel(Specials.BLANKS);

				xxelem.movel(£V5l.£v5lds.£v5lti, true);
				legmem();
				if (£mu_v5v5l0_goto.ne(Specials.BLANK)) {
					return;
				}

			}
			if (£v5lfu.eq("D")) {
				£mu_v5v5l0_goto.eval("G9MAIN");
				return;
			}

		} // END IF
		// Reached only by functions E and F; a blank level-6 element is skipped rather than
		// treated as an error.
		if (£V5l.£v5lds.£v5ltr.ne(Specials.BLANKS)) {
			xxlive.eval(6);
			xxsubs.movel(Specials.BLANKS);

			xxelem.movel(£V5l.£v5lds.£v5ltr, true);
			legmem();
			if (£mu_v5v5l0_goto.ne(Specials.BLANK)) {
				return;
			}

		}
		// v5lTkCode is set only on the F path, so for E this block never runs.
		if (v5lTkCode.ne(Specials.BLANKS)) {
			xxlive.eval(7);
			xxsubs.movel(Specials.BLANKS);

			xxelem.movel(v5lTkCode, true);
			legmem();
			if (£mu_v5v5l0_goto.ne(Specials.BLANK)) {
				return;
			}

		}
	}

	/**
	 * Resolves level xxlive for subsetting xxsubs and element xxelem, using £rites only when the
	 * slot's cached key differs, then copies the answer to the output position marked in dsmemo.
	 */
	public void legmem() {
		memtab.get(xxlive);
		// read the table element only when it differs from the one cached in this slot
		if (xxsubs.ne(memtab.current().dssubs) || xxelem.ne(memtab.current().dselem)) {
			// movel with padding puts the slot's table code at the left of £ritst; move then
			// right-aligns xxsubs into the same field, so both travel in one parameter.
			£Rites.£ritst.movel(memtab.current().dssett, true);

			£Rites.£ritst.move(xxsubs);

			£Rites.£ritel.movel(xxelem, true);
			£Rites.£rites();
			// On failure the slot's cached key is left unchanged, so the same key is asked again
			// next time rather than served from a stale cache.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£mu_v5v5l0_goto.eval("G9MAIN");
				return;
			}

			memtab.current().dssubs.movel(xxsubs);

			memtab.current().dselem.movel(xxelem);

			memtab.current().dsdesc.movel(£Rites.£ritds);

			memtab.current().dslibe.movel(£Rites.£ritli);

		} // END IF
		// A dsmemo of 0 means the slot was not requested; otherwise its value 1-3 picks the output
		// position.
		if (memtab.current().dsmemo.ne(0)) {
			index.eval(memtab.current().dsmemo);
			v5d.get(index).movel(memtab.current().dsdesc);

			v5t.get(index).movel(memtab.current().dslibe);

		} // END IF
	}

	/**
	 * Sets each memtab slot's table code, which legmem passes to £rites, and resets legmem's
	 * inputs; when ££b£2i is non-blank, it first refreshes £fe0 through £iniztr.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£B£.b£2$ds.££b£2i.ne(Specials.BLANKS);

		£dmsrl.movel("04.00", true);
		£dmspt.movel(Specials.BLANKS, true);
		index.eval(0);
		xxlive.eval(0);
		xxsubs.movel(Specials.BLANKS);

		xxelem.movel(Specials.BLANKS);

		// The slot order must match the xxlive levels used in eserit; slots 1 to 4 are read back
		// through V5D$DS, V5A$DS, V5B$DS and V5L$DS.
		memtab.get(1);
		memtab.current().dssett.movel("V5D");

		memtab.get(2);
		memtab.current().dssett.movel("V5A");

		memtab.get(3);
		memtab.current().dssett.movel("V5B");

		memtab.get(4);
		memtab.current().dssett.movel("V5L");

		memtab.get(5);
		memtab.current().dssett.movel("P5I");

		memtab.get(6);
		memtab.current().dssett.movel("P5S");

		memtab.get(7);
		memtab.current().dssett.movel("V5K");

	}

	/**
	 * Fills the £A£b input with function TRA, type OJ*PGM and this program's name, then passes
	 * £fe0 with its element count to £a£b; whatever comes back in £a£bio replaces £fe0.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);
	}

	/**
	 * Layout of slot 1's text; eserit reads only t$v5ds, positions 1-2, as the subsetting for
	 * level 2.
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

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * Layout of slot 2's text; eserit reads t$v5as (16-17) as the level-3 subsetting and t$v5aa
	 * (18-20) as the row type when the given one is '*'.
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
	 * Layout of slot 3's text; eserit reads t$v5bg (35-37) as the level-4 element and t$v5bj
	 * (44-46) as the level-6 element.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;

		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;

		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;

		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;

		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;

		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;

		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;

		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;

		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}

	/**
	 * Layout of slot 4's text; eserit reads t$v5la (1-3) as the level-5 element and t$v5lr (37-39)
	 * as the level-7 element.
	 */
	public static class V5L$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5la;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$v5lb;

		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter t$v5lc;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v5ld;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v5le;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5lf;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5lg;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5lh;

		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5li;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5lj;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v5ll;

		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$v5lm;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$v5ln;

		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v5lo;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v5lp;

		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v5lq;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v5lr;
	}

	public static class V5K$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5ka;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v5kb;

		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$v5kc;

		@DataDef(length = 3)
		@Overlay(position = 5)
		public QCharacter t$v5kd;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$v5ke;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v5kf;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$v5kg;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5kh;

		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter t$v5ki;
	}

	/**
	 * One cache slot: table code, last subsetting and element looked up, and that lookup's
	 * description and 100-character text.
	 */
	public static class MEMTAB extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter dssett;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter dssubs;

		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter dselem;

		@DataDef(length = 30)
		@Overlay(position = 16)
		public QCharacter dsdesc;

		@DataDef(length = 100)
		@Overlay(position = 46)
		public QCharacter dslibe;

		/**
		 * Output position 1-3 that this slot fills in the current call, or 0 for none; set by imp1
		 * and read by legmem.
		 */
		@DataDef(precision = 1)
		@Overlay(position = 146)
		public QDecimal dsmemo;
	}
}
