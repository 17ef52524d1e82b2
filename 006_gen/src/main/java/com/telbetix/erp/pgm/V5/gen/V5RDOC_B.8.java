package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC5L;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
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

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3DA8 £Da8;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC5L> rec003;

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

	@DataDef(precision = 11, packed = true)
	private QDecimal loop9;

	@DataDef(precision = 11, packed = true)
	private QDecimal loop10;

	@DataDef(precision = 11, packed = true)
	private QDecimal loop11;

	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	}

	/**
	 * Fills £13c with distinct document types, lives or dates from rec003, at the key depth chosen
	 * by indicators 21, 22 or 23, starting from the filter in cod$, then calls calg13. A page-down
	 * or a set £g13ps repositions the file and jumps back to S1CA3L to reload.
	 */
	public void ca3l() {
		v5rdoc.rçtdoc.movel(cod$.get(1));
		v5rdoc.rçlive.movel(cod$.get(2));
		// Convert the starting date from *DMYY to *YYMD
		£Da8.£da8ia.movel(cod$.get(3), true);
		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);
		£Da8.£da8();
		v5rdoc.rçdtcc.eval(£Da8.£da8on);
		// Position the file by the key of the active filter (indicators 21, 22, 23)
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(21))).eq(RPJProgramSupport.Specials.ON)) {
			rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		}
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(22))).eq(RPJProgramSupport.Specials.ON)) {
			rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
		}
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(23))).eq(RPJProgramSupport.Specials.ON)) {
			rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçdtcc });
		}
		qRPJ.qLabel(TAG.S1CA3L);
		// Load up to maxrig rows into £13c
		b.eval(1);
		// Indicator 50 ends the load early, leaving the rest of £13c unchanged.
		while (qRPJ.qRunnable() && b.le(maxrig) && true) {
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(21))).eq(RPJProgramSupport.Specials.ON)) {
				((QKSDataSet) rec003).read((QIndicator) qRPJ.qIN.get(Integer.valueOf(50)));
			}
			// reade matches one key field fewer than the setll above, so the read runs through
			// every value of the field being listed.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(22))).eq(RPJProgramSupport.Specials.ON)) {
				((QKSDataSet) rec003).reade(new QBufferedData[] { v5rdoc.rçtdoc },
						(QIndicator) qRPJ.qIN.get(Integer.valueOf(50)));
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(23))).eq(RPJProgramSupport.Specials.ON)) {
				((QKSDataSet) rec003).reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive },
						(QIndicator) qRPJ.qIN.get(Integer.valueOf(50)));
			}
			// End of file or of the key range
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(50))).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// This path skips the store, the setgt and the b increment below, so these records use
			// no slot and do not count toward maxrig.
			if (((QCharacter) par$.get(7)).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(21))).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(22))).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçlive, true);
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(23))).eq(RPJProgramSupport.Specials.ON)) {
				loop9.eval(1);
				// Runs exactly once; loop9 only wraps the conversion in a block, as do loop10 and
				// loop11 below.
				while (qRPJ.qRunnable() && loop9.le(1) && true) {
					// Convert the date from *YYMD back to *DMYY for display
					£Da8.£da8in.eval(v5rdoc.rçdtcc);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMYY", true);
					£Da8.£da8a1.movel("CTE", true);
					£Da8.£da8();
					£13c.get(b).movel(£Da8.£da8oa);
					loop9.plus(1);
				}
			}
			// setgt with the full key skips every remaining record with the value just stored, so
			// each distinct value takes one slot of £13c.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(21))).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(22))).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(23))).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçdtcc });
			}
			b.plus(1);
		}
		calg13();
		// Page down: reposition after £g13tp and reload
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(21))).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(22))).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13tp);
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(23))).eq(RPJProgramSupport.Specials.ON)) {
				loop10.eval(1);
				while (qRPJ.qRunnable() && loop10.le(1) && true) {
					// £g13tp holds the date as shown in the list, *DMYY, so it goes back to *YYMD
					// before being used as a key.
					£Da8.£da8ia.movel(£g13tp, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					loop10.plus(1);
				}
			}
			// setgt starts the next page strictly after £g13tp, so that value is not listed again.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(21))).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(22))).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(23))).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçdtcc });
			}
			// The jump resets b to 1, so the reload fills £13c again from the first slot.
			qRPJ.qJump(TAG.S1CA3L);
		}
		// Restart from £g13ps when it is set
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(21))).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(22))).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13ps);
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(23))).eq(RPJProgramSupport.Specials.ON)) {
				loop11.eval(1);
				while (qRPJ.qRunnable() && loop11.le(1) && true) {
					£Da8.£da8ia.movel(£g13ps, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					loop11.plus(1);
				}
			}
			// setll, unlike the setgt used for page down, includes the £g13ps value itself in the
			// reload.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(21))).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(22))).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(23))).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçdtcc });
			}
			qRPJ.qJump(TAG.S1CA3L);
		}
	}

}
