package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	@Inject
	private ua3KEY £Key;

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC2L> rec002;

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

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA7L, S1CA6L, S1CA5L, S1CA0L, S1CAR1, S1CAHL, S1IMP1, S1CAGL
	}

	// Loads up to maxrig keys into £13c; indicators 21-25 select how many key fields are used.
	public void ca2l() {

		// The five key fields are loaded from cod$(1..5) before any positioning; each level's
		// setll uses only the leading fields it needs.
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1));
		v5tdoc.tçtccl.movel((QBufferedElement) cod$.get(2));
		v5tdoc.tçcdcl.movel((QBufferedElement) cod$.get(3));
		v5tdoc.tçlive.movel((QBufferedElement) cod$.get(4));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(5));

		// Indicator 21 positions on one key field, 22 on two, up to 25 on all five; they are
		// tested independently.
		if (qRPJ.qIN.get(21).eq(Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl });
		}
		if (qRPJ.qIN.get(23).eq(Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl });
		}
		if (qRPJ.qIN.get(24).eq(Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
		}
		if (qRPJ.qIN.get(25).eq(Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
		}
		// Both paging branches below jump back here, so the array is refilled starting again at b
		// = 1.
		qRPJ.qLabel(TAG.S1CA2L);
		b.eval(1);
		// b counts the £13c slots filled so far and stops the scan once maxrig entries are stored.
		while ((qRPJ.qRunnable() && b.le(maxrig))) {
			// The read matches one field fewer than setll did: the parent fields must stay equal
			// while the last field, the one being listed, varies.
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec002.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive }, qRPJ.qIN.get(50));
			}
			// Indicator 50 on ends the scan before anything is stored.
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			// With LIS_LOO the record goes to rigloo instead, and neither b nor the file position
			// is changed here.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçtccl, true);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçcdcl, true);
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçlive, true);
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçndoc, true);
			}
			// Setgt on the full key skips every remaining record with this value, so each distinct
			// value is stored only once.
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl });
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
			}

			b.plus(1);
		}
		// The fields tested below are examined only after calg13 has run.
		calg13();

		// Only the active level's field is overwritten with £g13tp; the leading fields keep their
		// current values. Setgt then starts the next fill strictly after that value.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5tdoc.tçtccl.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5tdoc.tçcdcl.movel(£g13tp);
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				v5tdoc.tçlive.movel(£g13tp);
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl });
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA2L);
		}
		// A non-blank £g13ps restarts the fill with setll, so a record equal to that value is
		// included.
		if (£g13ps.ne(Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5tdoc.tçtccl.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5tdoc.tçcdcl.movel(£g13ps);
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				v5tdoc.tçlive.movel(£g13ps);
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl });
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA2L);
		}

	}

}
