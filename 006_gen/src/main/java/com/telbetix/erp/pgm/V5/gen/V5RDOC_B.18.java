package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCEL;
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
	
	public enum TAG {S1CA4L,S1CA3L,S1CA2L,S1CA1L,G9MAIN,S1CA8L,S1CA7L,S1CA6L,S1CA5L,S1CAKL,S1CAIL,S1CA0L,S1CAR1,S1CADL,S1CACL,S1CABL,S1CAAL,S1CAHL,S1IMP1,S1CAGL,S1CAFL,S1CAEL,S1CA9L};
	
	@Inject
	private RPJProgramSupport qRPJ;


	@Inject
	private ua3KEY £Key;

	@FileDef(userOpen = true) 
	protected transient QKSDataSet<V5RDOCEL> rec00e;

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
	@DataDef(precision = 2, packed = true)
	private QDecimal b;
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	// Moves the record keys, positions the record file, loads up to maxrig key values
	// and repositions on page-down or on a typed start position.
	public void cael() {
		// Key fields are filled from cod$ entries 1 to 4 before any positioning. The page-down and
		// start-position branches later overwrite only the field being listed, so the leading key
		// fields keep these values.
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(Integer.valueOf(1)), true);
		v5rdoc.rçndoc.movel((QBufferedElement) cod$.get(Integer.valueOf(2)), true);
		v5rdoc.rçnrri.movel((QBufferedElement) cod$.get(Integer.valueOf(3)), true);
		v5rdoc.rçnrig.movel((QBufferedElement) cod$.get(Integer.valueOf(4)), true);
		// Indicators 21 to 24 choose how many key fields drive the list: 21 positions on one
		// field, 24 on all four. If several are on, each positioning and read below runs in turn.
		if (qRPJ.qIN.get(Integer.valueOf(21)).eq(RPJProgramSupport.Specials.ON)) {
			rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc });
		}
		if (qRPJ.qIN.get(Integer.valueOf(22)).eq(RPJProgramSupport.Specials.ON)) {
			rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
		}
		if (qRPJ.qIN.get(Integer.valueOf(23)).eq(RPJProgramSupport.Specials.ON)) {
			rec00e.setll(
					new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri });
		}
		if (qRPJ.qIN.get(Integer.valueOf(24)).eq(RPJProgramSupport.Specials.ON)) {
			rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri,
					this.v5rdoc.rçnrig });
		}
		// This is the target of the qJump calls at the end. Page-down and start position re-enter
		// here with the file already repositioned, and the counter restarts at 1.
		this.qRPJ.qLabel(TAG.S1CAEL);
		b.eval(Integer.valueOf(1));
		// The reads use one key field fewer than the positioning, so the loop walks the values of
		// the last field under a fixed prefix. With 21 the file is read without a key.
		while ((this.qRPJ.qRunnable()) && (b.le(this.maxrig))) {
			if (qRPJ.qIN.get(Integer.valueOf(21)).eq(RPJProgramSupport.Specials.ON))
				rec00e.read(qRPJ.qIN.get(Integer.valueOf(50)));
			if (qRPJ.qIN.get(Integer.valueOf(22)).eq(RPJProgramSupport.Specials.ON))
				rec00e.reade(new QBufferedData[] { this.v5rdoc.rçtdoc },
						qRPJ.qIN.get(Integer.valueOf(50)));
			if (qRPJ.qIN.get(Integer.valueOf(23)).eq(RPJProgramSupport.Specials.ON))
				rec00e.reade(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc },
						qRPJ.qIN.get(Integer.valueOf(50)));
			if (qRPJ.qIN.get(Integer.valueOf(24)).eq(RPJProgramSupport.Specials.ON))
				rec00e.reade(
						new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri },
						qRPJ.qIN.get(Integer.valueOf(50)));
			// Indicator 50 on ends the list, which then holds b - 1 entries.
			if (qRPJ.qIN.get(Integer.valueOf(50)).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Skipped records do not advance the row counter
			if (v5rdoc.rçnrri.eq(Integer.valueOf(0))) {
				// This positions past every record of the current tdoc/ndoc/nrri group, so a zero
				// nrri hides the whole group.
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri });
				continue;
			}
			// In LIS_LOO mode the record goes to rigloo and the collection below is skipped,
			// leaving b unchanged.
			if (par$.get(Integer.valueOf(7)).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(Integer.valueOf(21)).eq(RPJProgramSupport.Specials.ON))
				£13c.get(this.b).movel(this.v5rdoc.rçtdoc, true);
			if (qRPJ.qIN.get(Integer.valueOf(22)).eq(RPJProgramSupport.Specials.ON))
				£13c.get(this.b).movel(this.v5rdoc.rçndoc, true);
			if (qRPJ.qIN.get(Integer.valueOf(23)).eq(RPJProgramSupport.Specials.ON))
				£13c.get(this.b).movel(this.v5rdoc.rçnrri, true);
			if (qRPJ.qIN.get(Integer.valueOf(24)).eq(RPJProgramSupport.Specials.ON))
				£13c.get(this.b).movel(this.v5rdoc.rçnrig, true);
			// Positioning after the value just stored skips its duplicates, so each entry in £13c
			// is distinct. For example, with 22 and documents 5, 5, 7 under one type, the list
			// gets 5 then 7.
			if (qRPJ.qIN.get(Integer.valueOf(21)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(Integer.valueOf(22)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (qRPJ.qIN.get(Integer.valueOf(23)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc,
						this.v5rdoc.rçnrri });
			if (qRPJ.qIN.get(Integer.valueOf(24)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc,
						this.v5rdoc.rçnrri, this.v5rdoc.rçnrig });
			b.plus(Integer.valueOf(1));
		}
		calg13();
		// A page-down command moves £g13tp into the listed field and positions after it, so the
		// reloaded list starts with the following value.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(Integer.valueOf(21)).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtdoc.movel(£g13tp, true);
			if (qRPJ.qIN.get(Integer.valueOf(22)).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçndoc.movel(£g13tp, true);
			if (qRPJ.qIN.get(Integer.valueOf(23)).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçnrri.movel(£g13tp, true);
			if (qRPJ.qIN.get(Integer.valueOf(24)).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçnrig.movel(£g13tp, true);

			if (qRPJ.qIN.get(Integer.valueOf(21)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(Integer.valueOf(22)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (qRPJ.qIN.get(Integer.valueOf(23)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(
						new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri });
			if (qRPJ.qIN.get(Integer.valueOf(24)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri,
						this.v5rdoc.rçnrig });
			this.qRPJ.qJump(TAG.S1CAEL);
		}
		// A non-blank £g13ps is used with setll, which positions at or before it, so an exact
		// match is included, unlike the setgt used for page-down.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(Integer.valueOf(21)).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtdoc.movel(£g13ps, true);
			if (qRPJ.qIN.get(Integer.valueOf(22)).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçndoc.movel(£g13ps, true);
			if (qRPJ.qIN.get(Integer.valueOf(23)).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçnrri.movel(£g13ps, true);
			if (qRPJ.qIN.get(Integer.valueOf(24)).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçnrig.movel(£g13ps, true);

			if (qRPJ.qIN.get(Integer.valueOf(21)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(Integer.valueOf(22)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (qRPJ.qIN.get(Integer.valueOf(23)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setll(
						new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri });
			if (qRPJ.qIN.get(Integer.valueOf(24)).eq(RPJProgramSupport.Specials.ON))
				rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri,
						this.v5rdoc.rçnrig });
			this.qRPJ.qJump(TAG.S1CAEL);
		}
	}

}
