package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCAL;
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

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL,
		S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCAL> rec00a;

	@Inject
	private ua3KEY £Key;
	@DataDef(length = 20, dimension = 10)
	private QArray<QCharacter> par$;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(length = 20, dimension = 10)
	private QArray<QCharacter> cod$;

	@DataDef(length = 15, dimension = 10)
	private QArray<QCharacter> £13c;
	@DataDef(length = 15)
	private QCharacter £g13ps;
	@DataDef(length = 15)
	private QCharacter £g13tp;
	@DataDef(length = 2)
	private QCharacter £g13cm;
	@DataDef(packed = true, precision = 2)
	private QDecimal b;
	@DataDef(packed = true, precision = 7)
	private QDecimal maxrig;

	public void caal() {
		this.v5rdoc.rçnord.movel(this.cod$.get(1), true);
		this.v5rdoc.rçoper.movel(this.cod$.get(2), true);
		this.v5rdoc.rçlive.movel(this.cod$.get(3), true);
		// Indicators 21, 22 and 23 choose how many leading key fields (one, two or three) drive
		// positioning; the loop below filters on one field fewer, because the last field is the
		// value being listed.
		if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
			this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord });

		if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
			this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper });

		if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
			this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper, this.v5rdoc.rçlive });

		// Jump target for the page-down and position-to branches at the end.
		this.qRPJ.qLabel(TAG.S1CAAL);
		this.b.eval(1);
		// b advances only when an entry is stored, so blank keys and the LIS_LOO branch use no
		// slot in £13c.
		while (this.qRPJ.qRunnable() && this.b.le(this.maxrig)) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.read(this.qRPJ.qIN.get(50));

			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.reade(new QBufferedData[] { this.v5rdoc.rçnord }, this.qRPJ.qIN.get(50));

			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.reade(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper },
						this.qRPJ.qIN.get(50));

			// Indicator 50 is set by read or reade when no further record (or no further matching
			// key) exists, which ends the list early.
			if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;

			// Records with a blank order number are skipped as a group.
			if (this.v5rdoc.rçnord.eq(""))
				this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord });
			else if (this.par$.get(7).eq("LIS_LOO"))
				rigloo();
			else {
				if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
					this.£13c.get(this.b).movel(this.v5rdoc.rçnord, true);

				if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
					this.£13c.get(this.b).movel(this.v5rdoc.rçoper, true);

				if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
					this.£13c.get(this.b).movel(this.v5rdoc.rçlive, true);

				// Positioning after the whole current key skips its remaining records, so each
				// stored entry is distinct; with 22 on and operations A, A, B under one order, the
				// list gets A then B.
				if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
					this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord });

				if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
					this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper });

				if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
					this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper, this.v5rdoc.rçlive });

				this.b.plus(1);
			}
		}
		calg13();

		// Page down restarts the list just after the value in £g13tp.
		if (this.£g13cm.eq(this.£Key.£pagdn.byteValue())) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçnord.movel(this.£g13tp, true);

			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçoper.movel(this.£g13tp, true);

			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçlive.movel(this.£g13tp, true);

			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord });

			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper });

			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper, this.v5rdoc.rçlive });

			this.qRPJ.qJump(TAG.S1CAAL);
		}

		// A non-blank £g13ps restarts the list at that value, including an exact match, since
		// setll positions on equal keys.
		if (this.£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçnord.movel(this.£g13ps, true);

			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçoper.movel(this.£g13ps, true);

			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçlive.movel(this.£g13ps, true);

			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord });

			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper });

			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper, this.v5rdoc.rçlive });

			this.qRPJ.qJump(TAG.S1CAAL);
		}
	}

}
