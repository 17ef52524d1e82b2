package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Elenco Records da V5RDOC
 */

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;

	@FileDef(userOpen = true) protected transient QKSDataSet<V5RDOC0L> rec000;

	@Inject private ua3TNU £Tnu;
	@Inject private ua3KEY £Key;

	public static enum TAG {
		S1CA4L,
		S1CA3L,
		S1CA2L,
		S1CA1L,
		G9MAIN,
		S1CA8L,
		S1CA7L,
		S1CA6L,
		S1CA5L,
		S1CAKL,
		S1CAIL,
		S1CA0L,
		S1CAR1,
		S1CADL,
		S1CACL,
		S1CABL,
		S1CAAL,
		S1CAHL,
		S1IMP1,
		S1CAGL,
		S1CAFL,
		S1CAEL,
		S1CA9L,
	}

	@DataDef(dimension = 10, length = 80,  values = {"X=Scelta","S=Continua" }) private QArray<QCharacter> opz;
	@DataDef(dimension = 10, length = 70) private QArray<QCharacter> atr;
	@DataDef(dimension = 10, length = 35) private QArray<QCharacter> cod£;
	@DataDef(dimension = 10, length = 20) private QArray<QCharacter> cod$;
	@DataDef(dimension = 10, length = 20) private QArray<QCharacter> par$;
	@DataDef(dimension = 10, length = 1) private QArray<QCharacter> cod1;
	@DataDef(initialized = true) private V5RDOC0F v5rdoc;
	@DataDef(dimension = 10, length = 15) private QArray<QCharacter> £13c;
	@DataDef(dimension = 10, length = 15) private QArray<QCharacter> £13o;
	
	private RECDS recds;

	@DataDef(length = 10) private QCharacter £g13fu;
	@DataDef(length = 10) private QCharacter £g13me;
	@DataDef(precision = 2,  packed = true) private QDecimal £g13li;
	@DataDef(length = 2) private QCharacter £g13oz;
	@DataDef(length = 15) private QCharacter £g13cd;
	@DataDef(length = 35) private QCharacter £g13de;
	@DataDef(length = 15) private QCharacter £g13ps;
	@DataDef(length = 15) private QCharacter £g13tp;
	@DataDef(length = 2) private QCharacter £g13cm;
	@DataDef(precision = 5,  packed = true) private QDecimal i;
	@DataDef(precision = 5,  packed = true) private QDecimal j;
	@DataDef(length = 15) private QCharacter aaa015;
	@DataDef(precision = 2,  packed = true) private QDecimal n;
	@DataDef(length = 15) private QCharacter aaaa15;
	@DataDef(precision = 2,  packed = true) private QDecimal b;
	@DataDef(length = 1) private QCharacter u$in36;
	@DataDef(precision = 5,  packed = true) private QDecimal livmax;
	@DataDef(precision = 7,  packed = true) private QDecimal maxrig;

	/**
	 * Walks the levels from 1 to livmax with a label and jumps rather than a loop, so the "S"
	 * branch can re-enter the same pass at the next level without the trailing increment.
	 */
	public void car1() {
		£13o.movel(opz, true);
		
		i.eval(1);
		qRPJ.qLabel(TAG.S1CAR1);
		if (i.ge(1) && i.le(livmax)) {
			// On the last level the second option ("S=Continua") is blanked, since there is no
			// further level to go on to.
			if (i.eq(livmax)) {
				£13o.get(2).movel(Specials.BLANKS);
			}
			qRPJ.qIN.get(21).eval(Specials.OFF);
			qRPJ.qIN.get(22).eval(Specials.OFF);
			qRPJ.qIN.get(23).eval(Specials.OFF);
			qRPJ.qIN.get(24).eval(Specials.OFF);
			qRPJ.qIN.get(25).eval(Specials.OFF);
			qRPJ.qIN.get(26).eval(Specials.OFF);
			qRPJ.qIN.get(27).eval(Specials.OFF);
			qRPJ.qIN.get(28).eval(Specials.OFF);
			// Exactly one of indicators 21-28 is left on, chosen by the level: i = 3 gives j = 23.
			// ca0l relies on this to pick the key depth.
			j.eval(qRPJ.qBox(20).qPlus(i));
			qRPJ.qIN.get(j).movel(Specials.ON);
			// A leading "/" in cod1 marks a level still waiting for a selection. Otherwise the
			// level's current value is only passed to £g13 with SAL/ROT.
			if (cod1.get(i).eq("/")) {
				aaa015.movea(cod$, i, true);
				// Drops the "/" marker: "/ABC" becomes "ABC", keeping at most 14 characters.
				cod$.get(i).movel(aaa015.qSubst(2, 14));
				qRPJ.qIN.get(10).eval(Specials.ON);
				tipd();
				recds.movel(atr.get(i));
				if (qRPJ.qIN.get(60).eq(Specials.ON)) {
					ca0l();
				}
				if (qRPJ.qIN.get(61).eq(Specials.ON)) {
					ca1l();
				}
				if (qRPJ.qIN.get(62).eq(Specials.ON)) {
					ca2l();
				}
				if (qRPJ.qIN.get(63).eq(Specials.ON)) {
					ca3l();
				}
				if (qRPJ.qIN.get(64).eq(Specials.ON)) {
					ca4l();
				}
				if (qRPJ.qIN.get(65).eq(Specials.ON)) {
					ca5l();
				}
				if (qRPJ.qIN.get(66).eq(Specials.ON)) {
					ca6l();
				}
				if (qRPJ.qIN.get(67).eq(Specials.ON)) {
					ca7l();
				}
				if (qRPJ.qIN.get(68).eq(Specials.ON)) {
					ca8l();
				}
				if (qRPJ.qIN.get(69).eq(Specials.ON)) {
					ca9l();
				}
				if (qRPJ.qIN.get(70).eq(Specials.ON)) {
					caal();
				}
				if (qRPJ.qIN.get(71).eq(Specials.ON)) {
					cabl();
				}
				if (qRPJ.qIN.get(72).eq(Specials.ON)) {
					cacl();
				}
				if (qRPJ.qIN.get(73).eq(Specials.ON)) {
					cadl();
				}
				if (qRPJ.qIN.get(74).eq(Specials.ON)) {
					cael();
				}
				if (qRPJ.qIN.get(75).eq(Specials.ON)) {
					cafl();
				}
				if (qRPJ.qIN.get(76).eq(Specials.ON)) {
					cagl();
				}
				if (qRPJ.qIN.get(77).eq(Specials.ON)) {
					cahl();
				}
				if (qRPJ.qIN.get(78).eq(Specials.ON)) {
					cail();
				}
				if (qRPJ.qIN.get(79).eq(Specials.ON)) {
					cakl();
				}
				// In LIS_LOO mode the returned level is forced to the current one, so the reset
				// below never happens.
				if (par$.get(7).eq("LIS_LOO")) {
					£g13li.eval(i);
				}
				// If £g13 came back on a different level, that level becomes current and every
				// deeper code is cleared. For example, £g13li = 2 blanks cod$ from element 3 on.
				if (£g13li.ne(i)) {
					i.eval(£g13li);
					n.eval(i.qPlus(1));
					cod$.movea(n, Specials.BLANKS);
				}
				// "X" stores the choice and clears the pending markers from this level down, which
				// ends the walk once the remaining levels pass through.
				if (£g13oz.eq("X")) {
					cod$.get(i).movel(£g13cd, true);
					cod£.get(i).movel(£g13de, true);
					cod1.movea(i, Specials.BLANKS);
				} else if (£g13oz.eq("S")) {
					cod$.get(i).movel(£g13cd, true);
					cod£.get(i).movel(£g13de, true);
					i.plus(1);
					// The next level is flagged with "/" only if it is not flagged already, so the
					// marker is never doubled.
					if (cod1.get(i).ne("/")) {
						cod$.get(i).cat("/", cod$.get(i), 0, true);
						cod1.get(i).movel("/");
					}
					// Jumps back without the increment at the bottom, because i has already moved
					// to the next level.
					qRPJ.qJump(TAG.S1CAR1);
				}
			} else {
				£g13fu.movel("SAL", true);
				£g13me.movel("ROT", true);
				£g13li.eval(i);
				£g13cd.movel(cod$.get(i), true);
				£g13de.movel(cod£.get(i), true);
				£g13();
				£g13fu.movel("VIS", true);
				£g13me.movel("LIV", true);
			}
			i.plus(1);
			qRPJ.qJump(TAG.S1CAR1);
		}
		if (qRPJ.qIN.get(10).eq(Specials.ON) && u$in36.eq(Specials.OFF)) {
			u$in36.movel(Specials.ON);
		}
	}

	/**
	 * Lists distinct key values for level 1, 2 or 3 of V5RDOC, chosen by indicators 21-23, at most
	 * maxrig per page.
	 */
	public void ca0l() {
		v5rdoc.rçtdoc.movel(cod$.get(1));
		v5rdoc.rçndoc.movel(cod$.get(2));
		if (cod$.get(3).eq(Specials.BLANKS)) {
			v5rdoc.rçnrig.movel(cod$.get(3));
		} else {
			£Tnu.£tnutp.movel("A", true);
			aaaa15.movel(cod$.get(3), true);
			£Tnu.£tn.movea(aaaa15, true);
			£Tnu.£tnu();
			v5rdoc.rçnrir.eval(£Tnu.£tnunr);
		}
		if (qRPJ.qIN.get(21).eq(Specials.ON)) {
			rec000.setll(v5rdoc.rçtdoc);
		}
		if (qRPJ.qIN.get(22).eq(Specials.ON)) {
			rec000.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc);
		}
		if (qRPJ.qIN.get(23).eq(Specials.ON)) {
			rec000.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig);
		}
		qRPJ.qLabel(TAG.S1CA0L);
		b.eval(1);
		// At levels 2 and 3, reade stops at the end of the parent key, and indicator 50 ends the
		// page.
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec000.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec000.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec000.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçndoc}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçndoc, true);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçnrig, true);
			}
			// setgt skips every other record with the same key prefix, so each value appears once
			// in £13c.
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig);
			}
			b.plus(1);
		}
		calg13();
		// On page-down, reading resumes after the value £g13 returned in £g13tp.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5rdoc.rçnrig.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig);
			}
			qRPJ.qJump(TAG.S1CA0L);
		}
		// A non-blank £g13ps repositions the list at that value, using setll so the value itself
		// is included.
		if (£g13ps.ne(Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5rdoc.rçnrig.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec000.setll(v5rdoc.rçtdoc);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec000.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec000.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig);
			}
			qRPJ.qJump(TAG.S1CA0L);
		}
	}

}
