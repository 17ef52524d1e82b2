package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC1L;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Lists document keys page by page from the two V5TDOC views. Indicators 21, 22 and 23 each select
 * how many key fields are used.
 */
@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA7L, S1CA6L, S1CA5L, S1CA0L, S1CAR1, S1CAHL, S1IMP1, S1CAGL
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3KEY £Key;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC0L> rec000;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC1L> rec001;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;
	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;
	private V5TDOC0F v5tdoc;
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

	/**
	 * Fills £13c with up to maxrig distinct key values from rec000, starting from cod$ elements 1
	 * and 2. Indicator 21 keys on tçtdoc alone; 22 keys on tçtdoc plus tçndoc.
	 */
	public void ca0l() {
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(2));
		if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
			rec000.setll(new QBufferedData[] { v5tdoc.tçtdoc });
		}
		if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
			rec000.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
		}
		// qJump comes back here after repositioning, so b restarts at 1 and a new page is built.
		qRPJ.qLabel(TAG.S1CA0L);
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				// Under 21 the read is not bound to a key, so it runs on to end of file. Under 22,
				// reade stops once tçtdoc changes. In both cases indicator 50 comes on when
				// nothing more is read.
				rec000.read((QIndicator) qRPJ.qIN.get(50));
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec000.reade(new QBufferedData[] { v5tdoc.tçtdoc }, (QIndicator) qRPJ.qIN.get(50));
			}
			if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// For LIS_LOO each row goes to rigloo instead of £13c, and neither b nor the file
			// position is moved here.
			if (((QCharacter) par$.get(7)).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				((QCharacter) £13c.get(b)).movel(v5tdoc.tçtdoc, true);
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				((QCharacter) £13c.get(b)).movel(v5tdoc.tçndoc, true);
			}
			// Setting past the full key just stored skips every other record with that value, so
			// each value takes one £13c slot. For example, three records with tçtdoc "A" give a
			// single entry "A".
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
			}
			b.plus(1);
		}
		calg13();
		// On page down, the file is positioned after the key in £g13tp and the page is rebuilt
		// from the label.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13tp);
			}
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA0L);
		}
		// A nonblank £g13ps repositions with setll, so a record equal to that value is read again
		// as the first entry.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13ps);
			}
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setll(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA0L);
		}
	}

	/**
	 * Same paging as ca0l, but over rec001 with up to three key fields taken from cod$ elements 1
	 * to 3. Indicator 23 adds tçndoc after tçtmod.
	 */
	public void ca1l() {
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1));
		v5tdoc.tçtmod.movel((QBufferedElement) cod$.get(2));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(3));
		if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
			rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc });
		}
		if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
			rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod });
		}
		if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
			rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod, v5tdoc.tçndoc });
		}
		qRPJ.qLabel(TAG.S1CA1L);
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.read((QIndicator) qRPJ.qIN.get(50));
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.reade(new QBufferedData[] { v5tdoc.tçtdoc }, (QIndicator) qRPJ.qIN.get(50));
			}
			// Under 23, reade matches only the first two fields while setll and setgt use all
			// three. The page therefore stays within one tçtdoc and tçtmod pair, with one entry
			// per tçndoc.
			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod }, (QIndicator) qRPJ.qIN.get(50));
			}
			if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			if (((QCharacter) par$.get(7)).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				((QCharacter) £13c.get(b)).movel(v5tdoc.tçtdoc, true);
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				((QCharacter) £13c.get(b)).movel(v5tdoc.tçtmod, true);
			}
			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				((QCharacter) £13c.get(b)).movel(v5tdoc.tçndoc, true);
			}
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod });
			}
			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod, v5tdoc.tçndoc });
			}
			b.plus(1);
		}
		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtmod.movel(£g13tp);
			}
			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13tp);
			}
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod });
			}
			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA1L);
		}
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtmod.movel(£g13ps);
			}
			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13ps);
			}
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod });
			}
			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA1L);
		}
	}

}
