package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCGL;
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
 * Builds a page of distinct key values from V5TDOCGL into £13c, one per row, at the key depth
 * chosen by indicators 21 to 26.
 */
@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;


	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCGL> rec00g;



	/**
	 * Slots 1 to 6 hold the starting key values in key order: tçtdoc, tçscen, tçtccl, tçcdcl,
	 * tçlive, tçndoc.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	/**
	 * Slot 7 selects the mode; "LIS_LOO" sends rows to rigloo() instead of £13c.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	/**
	 * Output rows, filled from index 1; holds 10 entries.
	 */
	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;


	private V5TDOC0F v5tdoc;

	@DataDef(length = 15)
	private QCharacter £g13ps;

	@DataDef(length = 15)
	private QCharacter £g13tp;

	@DataDef(length = 2)
	private QCharacter £g13cm;

	/**
	 * Row index into £13c; with 2 digits it cannot count past 99.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	/**
	 * Upper limit of rows for one page.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;


	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA7L, S1CA6L, S1CA5L, S1CA0L, S1CAR1,
		S1CAHL, S1IMP1, S1CAGL
	}
	
	public void cagl() {

		
		v5tdoc.tçtdoc.movel(cod$.get(1));
		v5tdoc.tçscen.movel(cod$.get(2));
		v5tdoc.tçtccl.movel(cod$.get(3));
		v5tdoc.tçcdcl.movel(cod$.get(4));
		v5tdoc.tçlive.movel(cod$.get(5));
		v5tdoc.tçndoc.movel(cod$.get(6));

		// Indicators 21 to 26 set the depth: 21 keys on one field, 26 on all six. With several on,
		// every matching setll runs in turn and the last one decides the position.
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl });
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl });
		}
		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
		}
		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
		}

		// restart point for the paging jumps below
		qRPJ.qLabel(TAG.S1CAGL);
		
		// b restarts at 1 on each jump back to S1CAGL, so £13c is overwritten from its first row.
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			// Reads stay inside the parent key, one field shorter than the positioning key, so
			// with 21 the whole file is read unfiltered. Indicator 50 turns on when no record
			// qualifies.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00g.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00g.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00g.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00g.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec00g.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				rec00g.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive }, qRPJ.qIN.get(50));

			// End of file or of the parent key, so the page can hold fewer than maxrig rows.
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;
			
			// In LIS_LOO mode nothing is stored, and continue also skips the setgt and b.plus(1)
			// below.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			} else {
				// Store the deepest selected field; for example, with 23 on this is tçtccl.
				if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçtdoc, true);					
				}
				if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçscen, true);					
				}
				if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçtccl, true);					
				}
				if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçcdcl, true);					
				}
				if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçlive, true);					
				}
				if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçndoc, true);					
				}
			}

				// Move past every remaining record with the same value, so each row of £13c holds
				// a distinct value.
				if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
				}
				if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen });
				}
				if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl });
				}
				if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl });
				}
				if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
				}
				if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
				}

			b.plus(1);
		}

		// The branches below read £g13cm, £g13tp and £g13ps after calg13() returns.
		calg13();
		// Page down: £g13tp goes into the selected field while the higher fields keep their
		// current values, then setgt positions after it and the page is rebuilt from S1CAGL.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçscen.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtccl.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçcdcl.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçlive.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CAGL);
		}
		// A non-blank £g13ps restarts the page at that value. Unlike setgt above, setll positions
		// on the value itself or on the next higher key.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçscen.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtccl.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçcdcl.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçlive.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CAGL);
		}

	}

}
