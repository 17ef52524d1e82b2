package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC9L;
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

@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC8L> rec004;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC9L> rec005;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;
	
	@DataDef(dimension=10, length=15)
	private QArray<QCharacter> £13c;
	
	private V5TDOC0F v5tdoc;

	@DataDef(length = 15)
	private QCharacter £g13ps;
	@DataDef(length = 15)
	private QCharacter £g13tp;
	@DataDef(length = 2)
	private QCharacter £g13cm;

	@DataDef(precision=2, packed=true)
	private QDecimal b;
	
	@DataDef(precision=7, packed=true)
	private QDecimal maxrig;
	
	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA7L, S1CA6L, S1CA5L, S1CA0L,
		S1CAR1, S1CAHL, S1IMP1, S1CAGL
	};

	public void ca4l() {
	
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1));
		v5tdoc.tçcdvg.movel((QBufferedElement) cod$.get(2));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(3));
		
		// Indicators 21 to 23 choose how many key fields position the cursor. Each setll
		// repositions it, so if more than one is on, the deepest one wins.
		if(qRPJ.qIN.get(21).eq(ON)) {
			rec004.setll(v5tdoc.tçtdoc);
		}
		
		if(qRPJ.qIN.get(22).eq(ON)) {
			rec004.setll(v5tdoc.tçtdoc, v5tdoc.tçcdvg);
		}
		
		if(qRPJ.qIN.get(23).eq(ON)) {
			rec004.setll(v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc);
		}
	
		// Jump target for the restarts below. Each restart resets b to 1, so £13c is refilled from
		// element 1.
		qRPJ.qLabel(TAG.S1CA4L);
					
		// b counts £13c slots from 1 up to maxrig. With maxrig 10, at most slots 1 to 10 are
		// filled.
		b.eval(1);
	
		while(qRPJ.qRunnable() && b.le(maxrig)) {
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec004.read(qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				// Reading matches one key field fewer than positioning did, so the list stays
				// inside the group of the enclosing key while returning distinct values of the
				// chosen level.
				rec004.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec004.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçcdvg }, qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				rec004.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc }, qRPJ.qIN.get(50));
			}
	
			// Indicator 50 is passed to every read and reade as its result flag. When it is on,
			// filling stops before maxrig entries are loaded.
			if(qRPJ.qIN.get(50).eq(ON)) {
				break;
			}
			
			// A record with a blank tçcdvg is skipped. The setgt jumps past its whole key group,
			// and because b is not advanced it does not count toward maxrig.
			if(v5tdoc.tçcdvg.eq("")) {
				
				if(qRPJ.qIN.get(21).eq(ON) || qRPJ.qIN.get(22).eq(ON) || qRPJ.qIN.get(23).eq(ON)) {
					rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg);
				} else if(qRPJ.qIN.get(24).eq(ON)) {
					rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc);
				}
			
			}else {
				
				// In this branch b is not advanced, so filling ends here only through indicator
				// 50.
				if(par$.get(7).eq("LIS_LOO")) {
				
					rigloo();
					
				}else {
				
					if(qRPJ.qIN.get(21).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçtdoc, true);
					}
					
					if(qRPJ.qIN.get(22).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçcdvg, true);
					}
					
					if(qRPJ.qIN.get(23).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçndoc, true);
					}
					
					// Positioning after the full key value that was just stored gives one £13c
					// entry per distinct value. For example, with 22 on, every document sharing
					// the same tçtdoc and tçcdvg yields one entry.
					if(qRPJ.qIN.get(21).eq(ON)) {
						rec004.setgt(v5tdoc.tçtdoc);
					}
					
					if(qRPJ.qIN.get(22).eq(ON)) {
						rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg);
					}
					
					if(qRPJ.qIN.get(23).eq(ON)) {
						rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc);
					}
					
					b.plus(1);				
				}
			}
		}
		
		calg13();
			
		// On the page-down code, the cursor is placed after £g13tp and the list is loaded again
		// from there.
		if(£g13cm.eq(£Key.£pagdn.byteValue())) {
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçcdvg.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçndoc.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec004.setgt(v5tdoc.tçtdoc);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc);
			}
		
			qRPJ.qJump(TAG.S1CA4L);
		}
			
		// A non-blank £g13ps repositions with setll, so a record whose key equals £g13ps is
		// included in the reloaded list.
		if(£g13ps.ne(BLANKS)) {	
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçcdvg.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçndoc.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec004.setll(v5tdoc.tçtdoc);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec004.setll(v5tdoc.tçtdoc, v5tdoc.tçcdvg);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec004.setll(v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc);
			}
				
			qRPJ.qJump(TAG.S1CA4L);					
		}	
	}
		
	/**
	 * Same pattern as ca4l over rec005, with five key fields taken from cod$ elements 1 to 5 and
	 * indicators 21 to 25.
	 */
	public void ca5l() {
	
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1)); 
		v5tdoc.tçtccl.movel((QBufferedElement) cod$.get(2));
	    v5tdoc.tçcdcl.movel((QBufferedElement) cod$.get(3));
	    v5tdoc.tçoraq.movel((QBufferedElement) cod$.get(4));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(5)); 
		
		if(qRPJ.qIN.get(21).eq(ON)) {
			rec005.setll(v5tdoc.tçtdoc);
		}
		
		if(qRPJ.qIN.get(22).eq(ON)) {
			rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl);
		}
		
		if(qRPJ.qIN.get(23).eq(ON)) {
			rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl);
		}
		
		if(qRPJ.qIN.get(24).eq(ON)) {
			rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq);
		}
		
		if(qRPJ.qIN.get(25).eq(ON)) {
			rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq, v5tdoc.tçndoc);
		}
		
		qRPJ.qLabel(TAG.S1CA5L);
		
		b.eval(1);
		
		while(qRPJ.qRunnable() && b.le(maxrig)) {
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec005.read(qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec005.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec005.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl }, qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				rec005.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl }, qRPJ.qIN.get(50));
			}

			
			if(qRPJ.qIN.get(50).eq(ON)) {
				break;
			}
			
			// A blank tçoraq always skips its group at the four-field key level, whichever
			// indicator is on, and does not use a slot.
			if(v5tdoc.tçoraq.eq("")) {
				 rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq);				
			}else {
				
				if(par$.get(7).eq("LIS_LOO")) {
					
					rigloo();
					
				}else {
				
					if(qRPJ.qIN.get(21).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçtdoc, true);
					}
					
					if(qRPJ.qIN.get(22).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçtccl, true);
					}
					
					if(qRPJ.qIN.get(23).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçcdcl, true);
					}
					
					if(qRPJ.qIN.get(24).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçoraq, true);
					}

					// One entry per distinct key value, as in ca4l.
					if(qRPJ.qIN.get(21).eq(ON)) {
						rec005.setgt(v5tdoc.tçtdoc);
					}
					
					if(qRPJ.qIN.get(22).eq(ON)) {
						rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl);
					}
					
					if(qRPJ.qIN.get(23).eq(ON)) {
						rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl);
					}
					
					if(qRPJ.qIN.get(24).eq(ON)) {
						rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq);
					}
					
					if(qRPJ.qIN.get(25).eq(ON)) {
						rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq, v5tdoc.tçndoc);
					}
					
					b.plus(1);
					

				}
			}
		}
		
		calg13();
		
		// On the page-down code, the cursor is placed after £g13tp and the list is loaded again.
		if(£g13cm.eq(£Key.£pagdn.byteValue())) {
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçtccl.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçcdcl.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				v5tdoc.tçoraq.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec005.setgt(v5tdoc.tçtdoc);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl);
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq);
			}
			
			if(qRPJ.qIN.get(25).eq(ON)) {
				rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq, v5tdoc.tçndoc);
			}
			
			qRPJ.qJump(TAG.S1CA5L);	
		}
		
		// A non-blank £g13ps repositions with setll so the matching key is included, then the list
		// is reloaded.
		if(£g13ps.ne(BLANKS)) {	

			if(qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçtccl.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçcdcl.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				v5tdoc.tçoraq.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec005.setll(v5tdoc.tçtdoc);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl);
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq);
			}
			
			if(qRPJ.qIN.get(25).eq(ON)) {
				rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq, v5tdoc.tçndoc);
			}
			
			qRPJ.qJump(TAG.S1CA5L);	
		}
		
	}
}
