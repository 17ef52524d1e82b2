package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCHL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCIL;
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
 * Fills £13c with up to maxrig distinct key values read from V5RDOCHL or V5RDOCIL, one page at a
 * time.
 */
@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCHL> rec00h;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCIL> rec00i;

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

	// Indicators 21-24 select how many key fields of the header list are in use
	public void cahl() {
		// The key fields are loaded from cod$ before setll, which positions on them. Each is
		// padded with blanks.
		v5rdoc.rçtdoc.movel(cod$.get(1), true);
		v5rdoc.rçtmat.movel(cod$.get(2), true);
		v5rdoc.rçnmat.movel(cod$.get(3), true);
		v5rdoc.rçndoc.movel(cod$.get(4), true);

		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc});
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat});
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat});
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat, v5rdoc.rçndoc});
		}

		// Each page jump below comes back here and restarts the fill at index 1 from the new file
		// position.
		qRPJ.qLabel(TAG.S1CAHL);

		b.eval(Integer.valueOf(1));
		// b is packed with 2 digits, so it cannot go above 99. Entries go into £13c from index 1.
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				// The reade key is always one field shorter than the setll key. The earlier fields
				// act as a fixed filter and only the last one changes between entries.
				rec00h.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat}, qRPJ.qIN.get(50));
			}

			// end of file
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// skip records with an empty master field
			if (v5rdoc.rçnmat.eq("")) {
				// Skips past every record with the same document type, material type and empty
				// value in one step.
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat});
				continue;
			}

			if (par$.get(7).eq("LIS_LOO")) {
				// In this mode no entry is stored and b is not advanced, so only end of file ends
				// the loop.
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				// Stores the deepest key field in use, which is the one that varies across
				// entries.
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtmat, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçnmat, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçndoc, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				// Skips the remaining records with the same key value, so each stored entry is
				// distinct. Example: with indicator 22 on, records with rçtmat A, A, B store A and
				// then B.
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat, v5rdoc.rçndoc});
			}

			b.plus(1);
		}

		// calg13 sets £g13cm, £g13tp and £g13ps, which decide whether another page is loaded.
		calg13();
		// On page down, positioning just past £g13tp makes the next page start after that value.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtmat.movel(£g13tp, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnmat.movel(£g13tp, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat, v5rdoc.rçndoc});
			}

			qRPJ.qJump(TAG.S1CAHL);
		}

		// A non-blank £g13ps restarts the list at that value or at the first value above it.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtmat.movel(£g13ps, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnmat.movel(£g13ps, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat, v5rdoc.rçndoc});
			}

			qRPJ.qJump(TAG.S1CAHL);
		}
	} // cahl

	/**
	 * Same paging scheme as cahl but on V5RDOCIL, with two key levels chosen by indicators 21 and
	 * 22.
	 */
	public void cail() {
		v5rdoc.rçtdoc.movel(cod$.get(1), true);
		v5rdoc.rçtccl.movel(cod$.get(2), true);

		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec00i.setll(new QBufferedData[]{v5rdoc.rçfl24});
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec00i.setll(new QBufferedData[]{v5rdoc.rçfl24, v5rdoc.rçnrfc});
		}

		qRPJ.qLabel(TAG.S1CAIL);

		b.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.reade(new QBufferedData[]{v5rdoc.rçfl24}, qRPJ.qIN.get(50));
			}

			// end of file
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
				£13c.get(b).movel(v5rdoc.rçtccl, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setgt(new QBufferedData[]{v5rdoc.rçfl24});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setgt(new QBufferedData[]{v5rdoc.rçfl24, v5rdoc.rçnrfc});
			}

			b.plus(1);
		}

		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtccl.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setgt(new QBufferedData[]{v5rdoc.rçfl24});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setgt(new QBufferedData[]{v5rdoc.rçfl24, v5rdoc.rçnrfc});
			}

			qRPJ.qJump(TAG.S1CAIL);
		}

		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtccl.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setll(new QBufferedData[]{v5rdoc.rçfl24});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setll(new QBufferedData[]{v5rdoc.rçfl24, v5rdoc.rçnrfc});
			}

			qRPJ.qJump(TAG.S1CAIL);
		}

	} // cail

	/**
	 * Labels for qLabel and qJump. Only S1CAHL and S1CAIL are used in this file.
	 */
	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	}

}
