package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3V6Z;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3V6Z £V6z;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3RITES £Rites;

	@Inject
	protected ua3MUB £Mub;

	/* Function code of each grid column */
	@DataDef(dimension = 100, length = 2)
	private QArray<QCharacter> fc;

	@DataDef(length = 10)
	private QCharacter $$$pgmsav;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;

	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	private V5RDOC0F v5rdoc;

	@DataDef(length = 512)
	private $PARM $parm;

	@DataDef(length = 10)
	private QCharacter £mu_v5do05d_goto;
	@DataDef(length = 10)
	private QCharacter $$$pgm;

	@DataDef(precision = 4, packed = true)
	private QDecimal u$nrig;
	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(precision = 3, packed = true)
	private QDecimal f;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05d_3;
	@DataDef(length = 40)
	private QCharacter aaa040;
	@DataDef(precision = 2, packed = true)
	private QDecimal x;
	@DataDef(precision = 2, packed = true)
	private QDecimal h;

	public enum TAG {
		G9PRD3, G9MAIN, G9FUNA, G8MAIN, G9NOT3, DFSTD, S2MAIN, S1MAIN
	}

	/*
	 * FUN AGG
	 */
	public void funagg() {
		prefun();

		£G08.£08b.clear();
		£G08.£g08();

		// Leave when indicator 35 is on or the first selection slot of £08b is zero. The jump
		// lands on the G9FUNA label at the end.
		if (qRPJ.qIN.get(35).eq(ON) || £G08.£08b.get(1).eq(0)) {

			/* errors GOTO */
			qRPJ.qJump(TAG.G9FUNA);
		}

		// Both row counters start from the same value, the third numeric work field.
		$$nrig.eval(wn.get(3));
		u$nrig.eval(wn.get(3));

		/* Function code of the selected column */
		f.eval(£G08.£08b.get(1));
		// Only columns that prefun marked "AG" (5, 10, 12 and 15) run the control and update
		// steps.
		if (fc.get(f).eq("AG")) {

			£V6z.£v6zfu.movel("CTR", true);
			£V6z.£v6zfm.eval($parm.p$$fmt);

			esectr();

			// Indicator 60 still off after esectr means the control passed. The code "KF" is then
			// handed to call_.
			if (qRPJ.qIN.get(60).eq(OFF)) {
				$parm.p$$cdp.move("KF");
			}

			if (qRPJ.qIN.get(60).eq(OFF)) {
				£mu_v5do05d_goto.clear();
				call_();
				// A non-blank goto value means the callee asked to stop. Returning here also skips
				// the view-mode reset below.
				if (£mu_v5do05d_goto.ne(BLANK)) {
					return;
				}
			}

			// After call_, only a reply of "WF" counts as success. Any other code turns indicator
			// 60 on.
			if (qRPJ.qIN.get(60).eq(OFF)) {
				if ($parm.p$$cdp.ne("WF")) {
					qRPJ.qIN.get(60).eval(ON);
				} else {
					qRPJ.qIN.get(60).eval(OFF);
				}
			}

			/* control failed: report the error and leave */
			if (qRPJ.qIN.get(60).eq(ON)) {
				// Set to 1 just before the test, so the le(1) check always holds and only
				// qRunnable decides.
				£mu_v5do05d_3.eval(1);

				if (qRPJ.qRunnable() && £mu_v5do05d_3.le(1)) {
					// Report code "KE" with message BAS0090 in the first message slot, reset the
					// format to 1, and skip the rest.
					$parm.p$$cdp.move("KE");
					wec.get(1).movel("BAS0090");
					$parm.p$$fmt.eval(1);

					qRPJ.qJump(TAG.G9FUNA);
				}
			}

			// With neither 11 nor 13 on, the record is released instead of updated.
			if (qRPJ.qIN.get(11).ne(ON) && qRPJ.qIN.get(13).ne(ON)) {
				f_ulk();
			} else {
				£mu_v5do05d_goto.clear();
				aggior();
				if (£mu_v5do05d_goto.ne(BLANK)) {
					return;
				}
			}
		}

		£mu_v5do05d_goto.clear();
		esefun();
		if (£mu_v5do05d_goto.ne(BLANK)) {
			return;
		}

		// Back to view mode, keeping the current format as the saved one.
		$parm.p$$cdp.move("VI");
		$parm.p$$fts.eval($parm.p$$fmt);

		// After an update from an "AG" column, clear 11 and 13 and pass action 12 with text 9.
		if ((qRPJ.qIN.get(11).eq(ON) || qRPJ.qIN.get(13).eq(ON)) && fc.get(f).eq("AG")) {
			if (qRPJ.qIN.get(11).eq(ON)) {
				qRPJ.qIN.get(11).move(OFF);
			}

			if (qRPJ.qIN.get(13).eq(ON)) {
				qRPJ.qIN.get(13).move(OFF);
			}

			qRPJ.qIN.get(12).movel(ON);

			$a.eval(12);
			$parm.p$$az.eval($a);
			$parm.p$$daz.movel(txt.get(9), true);
		}

		qRPJ.qLabel(TAG.G9FUNA);
	}

	/*
	 * Prepares the column settings (function code, enabling flag and cause)
	 * passed to the G08 module
	 */
	public void prefun() {
		£G08.£g08fu.movel("02");
		£G08.£g08me.movel("R");
		£G08.£g08mo.movel("A");
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp);
		£G08.£g08in.movel(txt.get(6), true);

		aaa040.movel(txt.get(7), true);
		aaa040.move("AU");
		£G08.£g08te.movel(aaa040, true);

		// Blank the texts first, so entries that fa does not cover stay blank.
		£G08.£08a.movel(BLANKS);
		£G08.£08a.movel(fa);

		£G08.£08c.movel(BLANKS);

		fc.movel(BLANKS);
		fc.get(1).movel("  ");

		£G08.£08cds.£08cnv.movel(" ");
		// Each column's cause is the 2 characters at position 39 of its fa entry.
		£G08.£08cds.£08cau.movel(fa.get(1).qSubst(39, 2));

		// £08cds is one shared buffer copied into each slot. A flag not reset before a copy
		// carries over from the previous column.
		£G08.£08c.get(1).movel(£G08.£08cds);

		fc.get(2).movel("  ");
		fc.get(2).movel("  ");

		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(2).qSubst(39, 2));

		£G08.£08c.get(2).movel(£G08.£08cds);

		fc.get(3).movel("  ");
		fc.get(3).movel("  ");

		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(3).qSubst(39, 2));

		£G08.£08c.get(3).movel(£G08.£08cds);

		fc.get(4).movel("  ");
		fc.get(4).movel("  ");

		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(4).qSubst(39, 2));

		£G08.£08c.get(4).movel(£G08.£08cds);

		fc.get(5).movel("AG");

		// Column 5 is disabled ("2") while 14 or 15 is on.
		if (qRPJ.qIN.get(14).eq(ON) || qRPJ.qIN.get(15).eq(ON)) {
			£G08.£08cds.£08cnv.movel("2");
		} else {
			£G08.£08cds.£08cnv.movel(" ");
		}

		£G08.£08cds.£08cau.movel(fa.get(5).qSubst(39, 2));
		£G08.£08c.get(5).movel(£G08.£08cds);

		fc.get(6).movel(BLANKS);
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(6).qSubst(39, 2));
		£G08.£08c.get(6).movel(£G08.£08cds);

		if ($$$pgm.eq($$$pgmsav)) {
			£G08.£08a.get(7).eval(txt.get(11));
		} else {
			£G08.£08a.get(7).eval(txt.get(12));
		}

		fc.get(7).movel(BLANKS);
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(7).qSubst(39, 2));
		£G08.£08c.get(7).movel(£G08.£08cds);

		fc.get(8).movel(BLANKS);

		// Column 8 is enabled only while 11 is on.
		if (qRPJ.qIN.get(11).eq(ON)) {
			£G08.£08cds.£08cnv.movel(" ");
		}

		if (qRPJ.qIN.get(11).eq(OFF)) {
			£G08.£08cds.£08cnv.movel("2");
		}

		£G08.£08cds.£08cau.movel(fa.get(8).qSubst(39, 2));
		£G08.£08c.get(8).movel(£G08.£08cds);

		fc.get(9).movel("  ");
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(9).qSubst(39, 2));
		£G08.£08c.get(9).movel(£G08.£08cds);

		fc.get(10).movel("AG");

		x.eval(10);
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
		£G08.£08c.get(x).movel(£G08.£08cds);

		x.eval(11);
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
		£G08.£08c.get(x).movel(£G08.£08cds);

		£Rites.£ritst.movel("V55", true);
		£Rites.£ritel.movel(v5rdoc.rçtdoc, true);
		£Rites.£rites();

		// Indicator 35 is read as it stands after the £rites call.
		if (qRPJ.qIN.get(35).eq(ON)) {
			£G08.£08cds.£08cnv.movel("2");
		} else {
			if (qRPJ.qIN.get(11).eq(ON) || qRPJ.qIN.get(11).eq(ON)) {
				£G08.£08cds.£08cnv.movel("1");
			} else {
				£G08.£08cds.£08cnv.movel(" ");
			}
		}
		h.eval(11);
		// Column 11 keeps the cause set for it at x = 11 above.
		£G08.£08c.get(h).movel(£G08.£08cds);

		fc.get(11).movel(BLANKS);
		h.eval(12);

		fc.get(12).movel("AG");

		if (qRPJ.qIN.get(14).eq(ON) || qRPJ.qIN.get(15).eq(ON)) {
			£G08.£08cds.£08cnv.movel("2");
		} else {
			£G08.£08cds.£08cnv.movel(" ");
		}

		£G08.£08cds.£08cau.movel(fa.get(h).qSubst(39, 2));
		£G08.£08c.get(h).movel(£G08.£08cds);

		// Column 13 is enabled only when wa(127) holds a value.
		if (wa.get(127).ne(BLANK)) {
			£G08.£08cds.£08cnv.movel(" ");
		} else {
			£G08.£08cds.£08cnv.movel("2");
		}

		x.eval(13);
		£G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
		£G08.£08c.get(x).movel(£G08.£08cds);

		// Column 14 is enabled only when t$v5b$ is not blank.
		if (v5b$ds.t$v5b$.ne(BLANK)) {
			£G08.£08cds.£08cnv.movel(" ");
		} else {
			£G08.£08cds.£08cnv.movel("2");
		}

		x.eval(14);
		£G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
		£G08.£08c.get(x).movel(£G08.£08cds);

		fc.get(15).movel("AG");
		x.eval(15);
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
		£G08.£08c.get(x).movel(£G08.£08cds);

		fc.get(16).movel(BLANKS);

		if (!qRPJ.qIN.get(11).b() && (!wa.get(59).ne("3") || !wa.get(59).ne("4"))) {
			£G08.£08cds.£08cnv.movel(" ");
		} else {
			£G08.£08cds.£08cnv.movel("2");
		}

		£G08.£08cds.£08cau.movel(fa.get(16).qSubst(39, 2));
		£G08.£08c.get(16).movel(£G08.£08cds);
	}

}
