package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC1L;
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

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {
	
	static public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	}
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3KEY £Key;
	
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;
	
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;
			
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC1L> rec00c;
	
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
	
	public void cacl() {

		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1), true);
		v5rdoc.rçndoc.movel((QBufferedElement) cod$.get(2), true);
		v5rdoc.rçtrig.movel((QBufferedElement) cod$.get(3), true);
		// Indicators 21, 22 and 23 select how many key fields position the file
		if (qRPJ.qIN.get(21).eq(ON)) {
			rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		}

		if (qRPJ.qIN.get(22).eq(ON)) {
			rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
		}

		if (qRPJ.qIN.get(23).eq(ON)) {
			rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtrig });
		}

		// Both repositioning branches below jump back here to rebuild the list.
		qRPJ.qLabel(TAG.S1CACL);

		// Elements of £13c are numbered from 1, and it holds 10 entries, so maxrig must not exceed
		// 10.
		b.eval(1);
		// Loads up to maxrig distinct values into £13c
		while (qRPJ.qRunnable() && b.le(maxrig)) {

			if (qRPJ.qIN.get(21).eq(ON)) {
				rec00c.read(qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				// Each reade matches one key field fewer than the setll, so the loop stays within
				// the leading key group.
				rec00c.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				rec00c.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc }, qRPJ.qIN.get(50));
			}

			// Indicator 50 is the end condition set by the read or reade just above and is the
			// only other exit from the loop.
			if (qRPJ.qIN.get(50).eq(ON)) {
				break;
			}

			// This path neither stores into £13c, advances b nor skips same-key records, so maxrig
			// does not bound it and it runs until indicator 50 ends the read.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			}

			// Skips past the remaining records with the same key
			if (qRPJ.qIN.get(21).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtrig });
			}

			b.plus(1);
		}

		calg13();
		// When £g13cm equals £Key.£pagdn, the file is repositioned past £g13tp and the list is
		// reloaded from S1CACL.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(ON)) {
				v5rdoc.rçtdoc.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				v5rdoc.rçcdmg.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				v5rdoc.rçtpog.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(21).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtrig });
			}

			qRPJ.qJump(TAG.S1CACL);
		}

		// A non-blank £g13ps repositions at that value with setll, so the reload starts on it
		// rather than after it.
		if (£g13ps.ne(Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(ON)) {
				v5rdoc.rçtdoc.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				v5rdoc.rçcdmg.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				v5rdoc.rçtpog.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(21).eq(ON)) {
				rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtrig });
			}

			qRPJ.qJump(TAG.S1CACL);
		}
	}
	
}
