package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC7L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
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

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	public static enum TAG {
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
		S1CA9L;
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC8L> rec005;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC7L> rec006;
	@Inject
	private ua3TNU £Tnu;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;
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
	@Inject
	private ua3KEY £Key;
	@DataDef(length = 15)
	private QCharacter aaaa15;
	@DataDef(precision = 2, packed = true)
	private QDecimal b;
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	// Indicators 21-24 choose how many key fields position and read the file
	public void ca5l() {
		v5rdoc.rçtdor.movel((QBufferedElement) cod$.get(1));
		v5rdoc.rçndor.movel((QBufferedElement) cod$.get(2));
		£Tnu.£tnutp.movel("A", true);
		aaaa15.movel((QBufferedElement) cod$.get(3), true);
		£Tnu.£tn.movea(aaaa15, true);
		£Tnu.£tnu();
		v5rdoc.rçnrir.eval(£Tnu.£tnunr);
		v5rdoc.rçfl08.movel((QBufferedElement) cod$.get(4));
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec005.setll(new QBufferedData[] { v5rdoc.rçtdor });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir });
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçfl08 });
		}
		qRPJ.qLabel(TAG.S1CA5L);
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec005.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec005.reade(new QBufferedData[] { v5rdoc.rçtdor }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec005.reade(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec005.reade(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec005.reade(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçfl08 }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			if (v5rdoc.rçtdor.eq("")) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor });
				continue;
			}
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdor, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçndor, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçnrir, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçfl08, true);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçfl08 });
			}
			b.plus(1);
		}
		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdor.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndor.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnrir.movel(£g13tp);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçfl08.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçfl08 });
			}
			qRPJ.qJump(TAG.S1CA5L);
		}
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdor.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndor.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnrir.movel(£g13ps);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçfl08.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setll(new QBufferedData[] { v5rdoc.rçtdor });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçfl08 });
			}
			qRPJ.qJump(TAG.S1CA5L);
		}
	}

	// Indicators 21-23 choose how many key fields position and read the file
	public void ca6l() {
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1));
		v5rdoc.rçndoc.movel((QBufferedElement) cod$.get(2));
		v5rdoc.rçlive.movel((QBufferedElement) cod$.get(3));
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçlive });
		}
		qRPJ.qLabel(TAG.S1CA6L);
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec006.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec006.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec006.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçndoc, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçlive, true);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçlive });
			}
			b.plus(1);
		}
		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçlive });
			}
			qRPJ.qJump(TAG.S1CA6L);
		}

		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçlive });
			}
			qRPJ.qJump(TAG.S1CA6L);
		}
	}
}
