package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCBL;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	/**
	 * Labels used by qLabel and qJump.
	 */
	public enum TAG {
		S1CA4L,
		S1CA3L,
		S1CA2L,
		S1CA1L,
		G9MAIN,
		S1CA8L,
		S1CA7L,
		S1CA6L,
		S1CA5L,
		S1CAKL,
		S1CAIL,
		S1CA0L,
		S1CAR1,
		S1CADL,
		S1CACL,
		S1CABL,
		S1CAAL,
		S1CAHL,
		S1IMP1,
		S1CAGL,
		S1CAFL,
		S1CAEL,
		S1CA9L,
	}

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3KEY £Key;
	
	/**
	 * Fills one page of up to maxrig distinct values at one key level. Indicators 21-26 pick that
	 * level as 1 to 6 leading key fields, and the start key comes from cod$ elements 1-6.
	 */
	public void cabl() {
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1), true);

		v5rdoc.rçndoc.movel((QBufferedElement) cod$.get(2), true);

		v5rdoc.rçtdor.movel((QBufferedElement) cod$.get(3), true);

		v5rdoc.rçndor.movel((QBufferedElement) cod$.get(4), true);

		v5rdoc.rçnrir.movel((QBufferedElement) cod$.get(5), true);

		v5rdoc.rçnrig.movel((QBufferedElement) cod$.get(6), true);

		// setll positions at the first record whose leading key is not lower than the one built
		// from cod$, so a partial value lists from there onward.
		if (qRPJ.qIN.get(21).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc);
		}

		if (qRPJ.qIN.get(22).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc);
		}

		if (qRPJ.qIN.get(23).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor);
		}

		if (qRPJ.qIN.get(24).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor);
		}

		if (qRPJ.qIN.get(25).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir);
		}

		if (qRPJ.qIN.get(26).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçnrig);
		}

		// Target of both qJump calls below: the page restarts with b back at 1, using the file
		// position they have just set.
		qRPJ.qLabel(TAG.S1CABL);

		b.eval(1);

		while (qRPJ.qRunnable() && b.le(maxrig)) {

			// The read key is one field shorter than the positioning key, so only records under
			// the same parent levels are walked; with 21 on, the whole file is read in key order.
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec00b.read(qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec00b.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec00b.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec00b.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec00b.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor },
						qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				rec00b.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor,
						v5rdoc.rçnrir }, qRPJ.qIN.get(50));
			}

			// Indicator 50 on means end of file or no further record with the same parent key, and
			// the page ends with fewer than maxrig entries.
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}

			// With "LIS_LOO" in element 7 of par$, rigloo handles each record and no setgt
			// follows, so records are not collapsed to distinct values.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
			} else {

				// Only the field at the chosen level is kept, in slot b of £13c.
				if (qRPJ.qIN.get(21).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçtdoc, true);
				}

				if (qRPJ.qIN.get(22).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçndoc, true);
				}

				if (qRPJ.qIN.get(23).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçtdor, true);
				}

				if (qRPJ.qIN.get(24).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçndor, true);
				}

				if (qRPJ.qIN.get(25).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçnrir, true);
				}

				if (qRPJ.qIN.get(26).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçnrig, true);
				}

				// setgt skips every record sharing this value, so the next read lands on the next
				// distinct value and each value fills a single slot.
				if (qRPJ.qIN.get(21).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc);
				}

				if (qRPJ.qIN.get(22).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc);
				}

				if (qRPJ.qIN.get(23).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor);
				}

				if (qRPJ.qIN.get(24).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor);
				}

				if (qRPJ.qIN.get(25).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir);
				}

				if (qRPJ.qIN.get(26).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir,
							v5rdoc.rçnrig);
				}
			}

			b.plus(1);

		}

		calg13();

		// When £g13cm equals the page-down key, the page restarts just after £g13tp (setgt), so
		// that value is not listed again.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5rdoc.rçtdor.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				v5rdoc.rçndor.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				v5rdoc.rçnrir.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				v5rdoc.rçnrig.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc);
			}

			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc);
			}

			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor);
			}

			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor);
			}

			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir);
			}

			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçnrig);
			}

			qRPJ.qJump(TAG.S1CABL);
		}

        // A non-blank £g13ps restarts the page at that value inclusive (setll), unlike page down,
        // which starts after its value.
        if(£g13ps.ne(Specials.BLANKS)) {

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5rdoc.rçtdor.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				v5rdoc.rçndor.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				v5rdoc.rçnrir.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				v5rdoc.rçnrig.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc);
			}

			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc);
			}

			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor);
			}

			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor);
			}

			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir);
			}

			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçnrig);
			}

			qRPJ.qJump(TAG.S1CABL);
		}

	}

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCBL> rec00b;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;

	@DataDef(length = 15)
	private QCharacter £g13ps;

	@DataDef(length = 15)
	private QCharacter £g13tp;

	@DataDef(length = 2)
	private QCharacter £g13cm;

	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;
	
}
