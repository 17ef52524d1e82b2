package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DA8 £Da8;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;
	@DataDef(length = 15)
	private QCharacter £g13ps;
	@DataDef(length = 15)
	private QCharacter £g13tp;
	@DataDef(length = 2)
	private QCharacter £g13cm;
	/**
	 * Row index into £13c for the current page. It starts at 1 and is capped by maxrig.
	 */
	@DataDef(packed = true, precision = 2)
	private QDecimal b;
	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;
	@DataDef(packed = true, precision = 11)
	private QDecimal loopCount18;
	@DataDef(packed = true, precision = 11)
	private QDecimal loopCount19;
	@DataDef(packed = true, precision = 11)
	private QDecimal loopCount20;
	@DataDef(packed = true, precision = 7)
	private QDecimal maxrig;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC9L> rec008;

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL,
		S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	}

	/**
	 * Builds the start key from cod$ slots 1 to 7. Slot 5 is a date in *DMYY form, and the file
	 * key holds it as *YYMD.
	 */
	public void ca8l() {
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1));
		v5rdoc.rçcdcl.movel((QBufferedElement) cod$.get(2));
		v5rdoc.rçlive.movel((QBufferedElement) cod$.get(3));
		v5rdoc.rçcdmg.movel((QBufferedElement) cod$.get(4));

		£Da8.£da8ia.movel((QBufferedElement) cod$.get(5), true);

		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);

		£Da8.£da8();
		// The numeric result of the conversion becomes the date key field, so setll compares it in
		// the file's own order.
		v5rdoc.rçdtcc.eval(£Da8.£da8on);

		v5rdoc.rçtpog.movel((QBufferedElement) cod$.get(6));
		v5rdoc.rçcdog.movel((QBufferedElement) cod$.get(7));
		// setll uses the full key up to and including the listed field, so the page starts at the
		// value given in cod$.
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive });
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
					v5rdoc.rçcdmg });
		}
		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
					v5rdoc.rçcdmg, v5rdoc.rçdtcc });
		}
		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
					v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog });
		}
		if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
					v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog, v5rdoc.rçcdog });
		}
		// This label is the restart point for qJump. Resetting b after it makes every jump refill
		// the page from slot 1.
		qRPJ.qLabel(TAG.S1CA8L);
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			// Each read checks one key field fewer than setll did. Reading moves across values of
			// the listed field but stops when the parent key changes. For example, with 22 the key
			// is tdoc, tccl, cdcl, but reade only checks tdoc.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec008.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive },
						qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog }, qRPJ.qIN.get(50));
			}
			// Indicator 50 is the end-of-data flag from read or reade. It ends the page early,
			// leaving b at one past the last row filled.
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// in list mode the row is handled elsewhere and the index is not advanced
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdcl, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçlive, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				// This loop runs exactly once. It converts the stored *YYMD date back to *DMYY
				// text for display, the reverse of the conversion in the key build.
				loopCount18.eval(1);
				while (qRPJ.qRunnable() && loopCount18.le(1)) {
					£Da8.£da8in.eval(v5rdoc.rçdtcc);

					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMYY", true);
					£Da8.£da8a1.movel("CTE", true);

					£Da8.£da8();
					£13c.get(b).movel(£Da8.£da8oa);
					loopCount18.plus(1);
				}
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdog, true);
			}
			// setgt on the full key skips every remaining record that shares the value just
			// listed. Each distinct value therefore fills only one slot.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg });
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc });
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog });
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog, v5rdoc.rçcdog });
			}
			// The index only advances for rows stored in £13c.
			b.plus(1);
		}

		// Everything below acts on what calg13 leaves in £g13cm, £g13tp and £g13ps.
		calg13();
		// Page down: the listed field is set to £g13tp and the file is positioned past it. The
		// next page then begins after that value.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdcl.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13tp);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13tp);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				// £g13tp carries the date as *DMYY text, so it is converted to *YYMD before it can
				// serve as a key. The options match the initial key build.
				loopCount19.eval(1);
				while (qRPJ.qRunnable() && loopCount19.le(1)) {
					£Da8.£da8ia.movel(£g13tp, true);

					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);

					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					loopCount19.plus(1);
				}
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13tp);
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg });
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc });
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog });
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog, v5rdoc.rçcdog });
			}
			// Restarts the listing at S1CA8L, keeping the file position set just above.
			qRPJ.qJump(TAG.S1CA8L);
		}
		// A non-blank £g13ps restarts the list at that value. setll is used instead of setgt, so a
		// matching value is itself listed first.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdcl.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13ps);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13ps);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				loopCount20.eval(1);
				while (qRPJ.qRunnable() && loopCount20.le(1)) {
					£Da8.£da8ia.movel(£g13ps, true);

					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);

					£Da8.£da8();

					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					loopCount20.plus(1);
				}
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13ps);
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg });
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc });
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog });
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog, v5rdoc.rçcdog });
			}
			// If neither branch jumps, the method returns with £13c holding the current page.
			qRPJ.qJump(TAG.S1CA8L);
		}
	}

}
