/*
 * Overrides two search routines of the generated B£AR13 program; each positions one of twenty
 * tables and then hands control to a generated label. The value of çfa, from 1 to 10, picks a pair
 * of tables, tabel7N and tabel8N. Indicator 43 selects the 7-series table, keyed on kelem, and
 * indicator 42 selects the 8-series table, keyed on kdesc. lffi positions on ksett alone and
 * copies kelem or kdesc into $$scn. lsfi positions on ksett plus that second key, or, when
 * indicator 44 is on, calls lffi and blanks $$scn. Both routines first switch indicator 35 off.
 */
package com.telbetix.erp.pgm.ovr;

import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "B£AR13")
public class Bua3AR13 extends com.telbetix.erp.pgm.Bua3.gen.Bua3AR13 {

	/**
	 * Supplies the numbered indicators read through qIN and the qLabel call that ends each
	 * routine.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	
	@Inject
	protected ua3MUB £Mub;
	
	/**
	 * Packed three-digit selector. Only the values 1 to 10 position a table; any other value, such
	 * as 0 or 11, leaves every table untouched.
	 */
	@DataDef(precision=3, packed = true)
	private QDecimal çfa;

	
	/**
	 * Filled by lffi from kelem or kdesc, depending on which indicator is on, and blanked by lsfi
	 * on its indicator-44 path.
	 */
	@DataDef(length = 50)
	private QCharacter $$scn;

	
	/**
	 * Leading key for every setll here: used alone in lffi and combined with kelem or kdesc in
	 * lsfi.
	 */
	@DataDef(length = 5)
	private QCharacter ksett;

	
	/**
	 * Second key part for the 7-series tables in lsfi, and the source of $$scn when indicator 43
	 * is on.
	 */
	@DataDef(length = 15)
	private QCharacter kelem;

	
	/**
	 * Second key part for the 8-series tables in lsfi, and the source of $$scn when indicator 42
	 * is on.
	 */
	@DataDef(length = 30)
	private QCharacter kdesc;


	/**
	 * Positions on the partial key ksett alone, unlike the composite key that lsfi uses.
	 */
	public void lffi() {	// ingresso generico

		// 035 - EOF
		qRPJ.qIN.get(35).eval(Specials.OFF);
		// Example: with çfa = 3 and indicator 43 on, tabel73 is positioned. If 42 is also on,
		// tabel83 is positioned as well, because the two tests are independent.
		if (çfa.eq(1)) {
			if (qRPJ.qIN.get(43).eq(Specials.ON)) {
				tabel71.setll(ksett, null, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				tabel81.setll(ksett, null, qRPJ.qIN.get(50));
			}
		} else if (çfa.eq(2)) {
			if (qRPJ.qIN.get(43).eq(Specials.ON)) {
				tabel72.setll(ksett, null, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				tabel82.setll(ksett, null, qRPJ.qIN.get(50));
			}
		} else if (çfa.eq(3)) {
			if (qRPJ.qIN.get(43).eq(Specials.ON)) {
				tabel73.setll(ksett, null, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				tabel83.setll(ksett, null, qRPJ.qIN.get(50));
			}
		} else if (çfa.eq(4)) {
			if (qRPJ.qIN.get(43).eq(Specials.ON)) {
				tabel74.setll(ksett, null, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				tabel84.setll(ksett, null, qRPJ.qIN.get(50));
			}
		} else if (çfa.eq(5)) {
			if (qRPJ.qIN.get(43).eq(Specials.ON)) {
				tabel75.setll(ksett, null, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				tabel85.setll(ksett, null, qRPJ.qIN.get(50));
			}
		} else if (çfa.eq(6)) {
			if (qRPJ.qIN.get(43).eq(Specials.ON)) {
				tabel76.setll(ksett, null, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				tabel86.setll(ksett, null, qRPJ.qIN.get(50));
			}
		} else if (çfa.eq(7)) {
			if (qRPJ.qIN.get(43).eq(Specials.ON)) {
				tabel77.setll(ksett, null, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				tabel87.setll(ksett, null, qRPJ.qIN.get(50));
			}
		} else if (çfa.eq(8)) {
			if (qRPJ.qIN.get(43).eq(Specials.ON)) {
				tabel78.setll(ksett, null, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				tabel88.setll(ksett, null, qRPJ.qIN.get(50));
			}
		} else if (çfa.eq(9)) {
			if (qRPJ.qIN.get(43).eq(Specials.ON)) {
				tabel79.setll(ksett, null, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				tabel89.setll(ksett, null, qRPJ.qIN.get(50));
			}
		} else if (çfa.eq(10)) {
			// The value 10 maps to the tables ending in 0, tabel70 and tabel80.
			if (qRPJ.qIN.get(43).eq(Specials.ON)) {
				tabel70.setll(ksett, null, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				tabel80.setll(ksett, null, qRPJ.qIN.get(50));
			}
		}
		// Runs whatever çfa holds, so $$scn is filled even when no table was positioned.
		if (qRPJ.qIN.get(43).eq(Specials.ON)) {
			$$scn.eval(kelem);
		}
		// When 43 and 42 are both on, kdesc is copied last and is the value $$scn keeps.
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			$$scn.eval(kdesc);
		}

		qRPJ.qLabel(TAG.G9LFFI);
	}
	
	/**
	 * With indicator 44 on, the generic routine runs instead of the search and the $$scn value it
	 * set is blanked. Otherwise the tables are positioned on the composite key.
	 */
	public void lsfi() {  // ricerca
		if (qRPJ.qIN.get(44).eq(Specials.ON)) {
			this.lffi();
			this.$$scn.eval("");
		} else {
			// 035 - EOF
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (çfa.eq(1)) {
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					// The composite key ksett plus kelem positions more narrowly than lffi's
					// ksett-only key; the 8-series tables use kdesc as the second part instead.
					tabel71.setll(new QBufferedData[] { ksett, kelem }, null, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					tabel81.setll(new QBufferedData[] { ksett, kdesc }, null, qRPJ.qIN.get(50));
				}
			} else if (çfa.eq(2)) {
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					tabel72.setll(new QBufferedData[] { ksett, kelem }, null, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					tabel82.setll(new QBufferedData[] { ksett, kdesc }, null, qRPJ.qIN.get(50));
				}
			} else if (çfa.eq(3)) {
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					tabel73.setll(new QBufferedData[] { ksett, kelem }, null, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					tabel83.setll(new QBufferedData[] { ksett, kdesc }, null, qRPJ.qIN.get(50));
				}
			} else if (çfa.eq(4)) {
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					tabel74.setll(new QBufferedData[] { ksett, kelem }, null, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					tabel84.setll(new QBufferedData[] { ksett, kdesc }, null, qRPJ.qIN.get(50));
				}
			} else if (çfa.eq(5)) {
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					tabel75.setll(new QBufferedData[] { ksett, kelem }, null, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					tabel85.setll(new QBufferedData[] { ksett, kdesc }, null, qRPJ.qIN.get(50));
				}
			} else if (çfa.eq(6)) {
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					tabel76.setll(new QBufferedData[] { ksett, kelem }, null, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					tabel86.setll(new QBufferedData[] { ksett, kdesc }, null, qRPJ.qIN.get(50));
				}
			} else if (çfa.eq(7)) {
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					tabel77.setll(new QBufferedData[] { ksett, kelem }, null, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					tabel87.setll(new QBufferedData[] { ksett, kdesc }, null, qRPJ.qIN.get(50));
				}
			} else if (çfa.eq(8)) {
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					tabel78.setll(new QBufferedData[] { ksett, kelem }, null, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					tabel88.setll(new QBufferedData[] { ksett, kdesc }, null, qRPJ.qIN.get(50));
				}
			} else if (çfa.eq(9)) {
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					tabel79.setll(new QBufferedData[] { ksett, kelem }, null, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					tabel89.setll(new QBufferedData[] { ksett, kdesc }, null, qRPJ.qIN.get(50));
				}
			} else if (çfa.eq(10)) {
				// Same mapping as in lffi: 10 selects tabel70 and tabel80.
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					tabel70.setll(new QBufferedData[] { ksett, kelem }, null, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					tabel80.setll(new QBufferedData[] { ksett, kdesc }, null, qRPJ.qIN.get(50));
				}
			}
		}
		
		// Both branches end with the search label.
		qRPJ.qLabel(TAG.G9LSFI);
	
	}
	
	
	
}
