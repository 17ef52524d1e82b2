package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC3L;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The V5TDOC_B program class. This part loads the record keys from the code
 * array, positions and reads the file by the active key level, and handles
 * page-down and repositioning.
 */
@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC3L> rec003;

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

	public static enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA7L, S1CA6L, S1CA5L, S1CA0L, S1CAR1, S1CAHL, S1IMP1, S1CAGL
	}

	/**
	 * Fills £13c with up to maxrig distinct values of one key field of rec003, starting from cod$
	 * entries 1 to 5. Indicator 20+N (N from 1 to 5) picks that field and the key depth.
	 */
	public void ca3l() {
		v5tdoc.tçtdoc.movel(cod$.get(1));
		v5tdoc.tçlive.movel(cod$.get(2));
		v5tdoc.tçtccl.movel(cod$.get(3));
		v5tdoc.tçcdcl.movel(cod$.get(4));
		v5tdoc.tçndoc.movel(cod$.get(5));

		// Positions at the first record not below the first N key fields. If several of 21 to 25
		// are on, the last positioning wins.
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
			rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc });
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
			rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive });
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
			rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl });
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
			rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl });
		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
			rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl,
					v5tdoc.tçndoc });

		// Page-down and repositioning jump back here, so filling always restarts at slot 1. Slots
		// past the last one filled keep their earlier content.
		qRPJ.qLabel(TAG.S1CA3L);

		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			// With 21 on, any next record qualifies. With 20+N on, the read stays inside the group
			// sharing the first N-1 key fields. Indicator 50 on ends the loop.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec003.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec003.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec003.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec003.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec003.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl },
						qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;
			// LIS_LOO hands the record to rigloo and skips both the slot increment and the setgt,
			// so that record takes no slot.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			// Padding blanks the rest of the 15-character slot so no characters from an earlier
			// fill remain.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçtdoc, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçlive, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçtccl, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçcdcl, true);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçndoc, true);

			// Skipping past every record with the same N-field key makes each slot hold a distinct
			// value. For example, with 23 on, three records sharing one tçtccl fill a single slot.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl,
						v5tdoc.tçndoc });

			b.plus(1);
		}
		calg13();
		// Page-down restarts after the value in £g13tp, so that value itself is not shown again.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtdoc.movel(£g13tp);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçlive.movel(£g13tp);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtccl.movel(£g13tp);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçcdcl.movel(£g13tp);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçndoc.movel(£g13tp);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl,
						v5tdoc.tçndoc });

			qRPJ.qJump(TAG.S1CA3L);
		}
		// A nonblank £g13ps restarts at that value and includes it, since setll is used here
		// instead of setgt.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtdoc.movel(£g13ps);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçlive.movel(£g13ps);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtccl.movel(£g13ps);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçcdcl.movel(£g13ps);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçndoc.movel(£g13ps);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl,
						v5tdoc.tçndoc });

			qRPJ.qJump(TAG.S1CA3L);
		}
	}
}
