/*
 * Runs the g56 module through a fixed call sequence once per index from elemIndex to last. Each
 * pass calls g56 with INZ/DOP, then fills £g56iv through the carNN method chosen by index and
 * calls it with CAR/A_12, then calls it with F06/615 and £g56in entries 1 and 2 set to 3. The g56
 * fields are shared state, so each call sees whatever fu, me, in and iv currently hold.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G56;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "XXSPEZ")
public class XXSPEZ extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G56 g56;

	@DataDef(length = 10, value = "XXSPEZ    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "BCDSRC    ")
	private QCharacter sourceName;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(precision = 5, packed = true)
	private QDecimal elemIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal last;

	@Main
	public void _main() {
		
		// Both bounds are 4, so index starts at 4 and only one pass runs, and it calls car04.
		elemIndex.eval(4);
		last.eval(4);
		index.eval(elemIndex);
		
		// The loop also stops early once qRunnable() turns false.
		while (programSupport.qRunnable() && (index.le(last))) {
			g56.£g56fu.eval("INZ");
			g56.£g56me.eval("DOP");
			// This INZ call happens before this pass fills any £g56iv entries.
			g56.£g56();
			g56.£g56fu.eval("CAR");
			g56.£g56me.eval("A_12");
			// An index outside 1 to 4 calls no carNN, so the CAR call gets the £g56iv values left
			// from before.
			if (index.eq(1)) {
				car01();
			} else if (index.eq(2)) {
				car02();
			} else if (index.eq(3)) {
				car03();
			} else if (index.eq(4)) {
				car04();
			}
			
			// This CAR call uses the A_12 method and the £g56iv entries just filled.
			g56.£g56();
			g56.£g56fu.eval("F06");
			g56.£g56me.eval("615");
			g56.£g56in.get(1).eval(3);
			g56.£g56in.get(2).eval(3);
			g56.£g56();
			
			// With last at 4, index becomes 5 here and the loop test fails.
			index.eval(index.i()+1);
		}
		// qINLR is set on however the loop ended.
		programSupport.qINLR.eval(Specials.ON);
	}

	// Each carNN fills the G56 input values for one configuration
	public void car01() {
		// car01 sets entries 1 to 10, car02 sets 14, car03 sets 12 and car04 sets 8. Any higher
		// entries keep their earlier values.
		g56.£g56iv.get(1).eval(1);
		g56.£g56iv.get(2).eval(1);
		g56.£g56iv.get(3).eval(2);
		g56.£g56iv.get(4).eval(2);
		g56.£g56iv.get(5).eval(Specials.HIVAL);
		g56.£g56iv.get(6).eval(Specials.HIVAL);
		g56.£g56iv.get(7).eval(2);
		g56.£g56iv.get(8).eval(3);
		g56.£g56iv.get(9).eval(3);
		g56.£g56iv.get(10).eval(2);	
	}

	public void car02() {
		g56.£g56iv.get(1).eval(1);
		g56.£g56iv.get(2).eval(1);
		g56.£g56iv.get(3).eval(2);
		g56.£g56iv.get(4).eval(2);
		g56.£g56iv.get(5).eval(3);
		g56.£g56iv.get(6).eval(1);
		g56.£g56iv.get(7).eval(Specials.HIVAL);
		g56.£g56iv.get(8).eval(Specials.HIVAL);
		g56.£g56iv.get(9).eval(1);
		g56.£g56iv.get(10).eval(2);
		g56.£g56iv.get(11).eval(2);
		g56.£g56iv.get(12).eval(3);
		g56.£g56iv.get(13).eval(3);
		g56.£g56iv.get(14).eval(2);

	}

	public void car03() {
		g56.£g56iv.get(1).eval(1);
		g56.£g56iv.get(2).eval(0);
		g56.£g56iv.get(3).eval(3);
		g56.£g56iv.get(4).eval(2);
		g56.£g56iv.get(5).eval(4);
		g56.£g56iv.get(6).eval(12);
		g56.£g56iv.get(7).eval(Specials.HIVAL);
		g56.£g56iv.get(8).eval(Specials.HIVAL);
		g56.£g56iv.get(9).eval(2);
		g56.£g56iv.get(10).eval(3);
		g56.£g56iv.get(11).eval(6);
		g56.£g56iv.get(12).eval(4);
	}

	public void car04() {
		g56.£g56iv.get(1).eval(3);
		g56.£g56iv.get(2).eval(3);
		g56.£g56iv.get(3).eval(Specials.HIVAL);
		g56.£g56iv.get(4).eval(Specials.HIVAL);
		g56.£g56iv.get(5).eval(1);
		g56.£g56iv.get(6).eval(1);
		g56.£g56iv.get(7).eval(2);
		g56.£g56iv.get(8).eval(2);
	}

	public void £inizi() {
	}

}
