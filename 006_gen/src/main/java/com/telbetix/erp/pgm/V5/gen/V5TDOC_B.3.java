package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3G11 £G11;
	@Inject
	private ua3FEM £Fem;
	/**
	 * Row 2 ("S=Continua") is the option that car1 and £g13mx blank or replace.
	 */
	@DataDef(dimension = 10, length = 80, values = {"X=Scelta", "S=Continua"})
	private QArray<QCharacter> opz;
	/**
	 * Each row has a 30-character label, an object type from column 31, a 5-digit length from
	 * column 51 and, in some tables, a code from column 71. For example: "Tipo documento", TAV5D,
	 * 00003. A '&' marks a value that ctf1 resolves.
	 */
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr0;
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003               I/01",
			"Modello                       TAV5A&E1,,2         00003               I/04",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr1;
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003",
			"Livello                       TAB\u00a3W00             00001",
			"Tipo ente                     TABRE               00003",
			"Codice ente                   CN&C03,01,03        00015",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr3;
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003               I/01",
			"Viaggio                       VG                  00015               I/98",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr4;
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003",
			"Tipo ente                     TABRE               00003",
			"Codice ente                   CN&C02,01,03        00015",
			"Riferimento esterno           **                  00015",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr5;
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003               I/01",
			"Num. fattura                  **                  00010               I/10",
			"Data fattura                  D8*YYMD             00008",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr7;
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> atr;
	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> cod£;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;
	@DataDef(dimension = 10, length = 7)
	private QArray<QCharacter> mes£;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;
	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> cod1;
	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13o;
	private RECDS recds;
	@DataDef(length = 10)
	private QCharacter £g13fu;
	@DataDef(length = 10)
	private QCharacter £g13me;
	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wx;
	@DataDef(precision = 2, packed = true)
	private QDecimal £g13li;
	@DataDef(length = 2)
	private QCharacter £g13oz;
	@DataDef(length = 15)
	private QCharacter £g13cd;
	@DataDef(length = 35)
	private QCharacter £g13de;
	@DataDef(length = 1)
	private QCharacter £g13_mx;
	@DataDef(length = 200)
	private QCharacter aaa200;
	@DataDef(length = 350)
	private QCharacter aaa350;
	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;
	@DataDef(precision = 1, packed = true)
	private QDecimal £g13_n1;
	@DataDef(precision = 2, packed = true)
	private QDecimal £g13_n2;
	@DataDef(length = 1)
	private QCharacter £g13_a1;
	@DataDef(precision = 11, packed = true)
	private QDecimal outerPassCounter;
	@DataDef(precision = 2, packed = true)
	private QDecimal z;
	@DataDef(precision = 11, packed = true)
	private QDecimal innerPassCounter;
	@DataDef(precision = 5, packed = true)
	private QDecimal i;
	@DataDef(precision = 5, packed = true)
	private QDecimal j;
	@DataDef(length = 15)
	private QCharacter aaa015;
	@DataDef(precision = 2, packed = true)
	private QDecimal n;
	@DataDef(length = 1)
	private QCharacter ççcont;
	@DataDef(length = 10)
	private QCharacter u$meto;
	@DataDef(length = 1)
	private QCharacter u$in35;
	@DataDef(length = 1)
	private QCharacter u$in36;
	@DataDef(precision = 5, packed = true)
	private QDecimal livmax;

	/** Appends the navigation keys (cod$ / cod£) after the last used row of £fe0 */
	public void £g13fn() {
		// cod$ (10×20) and cod£ (10×35) are saved whole into the 200- and 350-byte buffers and
		// restored at the end, so both arrays leave this routine as they entered it.
		aaa200.movea(cod$, true);
		aaa350.movea(cod£, true);
		£g13na();
		£g13wx.eval(1);
		while (qRPJ.qRunnable() && !((QCharacter) £Fem.£fe0.get(£g13wx)).eq(RPJProgramSupport.Specials.BLANKS)) {
			£g13wx.plus(1);
		}
		// nnn050 is the first blank row. The "NAK" header goes there and each code goes in a row
		// after it.
		nnn050.eval(£g13wx);
		£g13wx.eval(1);
		// Both £g13fn and £g13mx stop at the first empty code, so codes after a gap are ignored.
		while (qRPJ.qRunnable() && £g13wx.le(10) && !cod$.get(£g13wx).eq("")) {
			if (£g13wx.eq(1)) {
				((QCharacter) £Fem.£fe0.get(nnn050)).movel("NAK", true);
				((QCharacter) £Fem.£fe0.get(nnn050)).qSubst(11).eval("Chiavi Navigazione");
			}
			nnn050.plus(1);
			((QCharacter) £Fem.£fe0.get(nnn050)).eval("." + cod$.get(£g13wx).s());
			((QCharacter) £Fem.£fe0.get(nnn050)).qSubst(12).eval((QString) cod£.get(£g13wx));
			£g13wx.plus(1);
		}
		cod$.movea(aaa200, true);
		cod£.movea(aaa350, true);
	}

	/** Runs once: marks "continue" as unavailable when the entered levels exceed the maximum set in £fe0 */
	public void £g13mx() {
		if (£g13_mx.eq("1")) {
			return;
		}
		£g13wx.eval(1);
		while (qRPJ.qRunnable() && !((QCharacter) £Fem.£fe0.get(£g13wx)).eq(RPJProgramSupport.Specials.BLANKS)) {
			if (((QCharacter) £Fem.£fe0.get(£g13wx)).qSubst(2, 10).eq((QString) par$.get(4))) {
				£g13_a1.eval(((QCharacter) £Fem.£fe0.get(£g13wx)).qSubst(61, 1));
				if (qRPJ.qBox("123456789").qScan(£g13_a1).gt(0)) {
					£g13_n1.move(£g13_a1);
					£g13_n2.eval(1);
					while (qRPJ.qRunnable() && £g13_n2.le(9) && !cod$.get(£g13_n2).eq("")) {
						£g13_n2.plus(1);
					}
					// £g13_n2 ends one past the last filled code. For example, with a maximum of 3
					// and codes at levels 1-3 it is 4, so option 2 ("S=Continua") becomes "*".
					if (£g13_n2.gt(£g13_n1)) {
						£13o.get(2).movel("*", true);
					}
				}
			}
			£g13wx.plus(1);
		}
		// The flag is set even when no £fe0 row matched, so later calls return at once.
		£g13_mx.movel("1", true);
		£g13_a1.clear();
	}

	/** Loads the attributes for the current method and checks the codes through £G11 */
	public void ctf1() {
		if (u$meto.eq("0L")) {
			atr.movel(atr0);
		} else if (u$meto.eq("1L")) {
			atr.movel(atr1);
		} else if (u$meto.eq("2L")) {
			atr.movel(atr2);
		} else if (u$meto.eq("GL")) {
			atr.movel(atrg);
			// Levels 3 (GL) and 4 (HL) supply the key for the OAV lookup that completes attribute
			// row 2.
			£Oav.£oavc1.eval((QString) cod$.get(3));
			atr_sc();
		} else if (u$meto.eq("3L")) {
			atr.movel(atr3);
		} else if (u$meto.eq("HL")) {
			atr.movel(atrh);
			£Oav.£oavc1.eval((QString) cod$.get(4));
			atr_sc();
		} else if (u$meto.eq("4L")) {
			atr.movel(atr4);
		} else if (u$meto.eq("5L")) {
			atr.movel(atr5);
		} else if (u$meto.eq("6L")) {
			atr.movel(atr6);
		} else if (u$meto.eq("7L")) {
			atr.movel(atr7);
		}
		if (((QIndicator) qRPJ.qIN.get(71)).eq(RPJProgramSupport.Specials.OFF)) {
			outerPassCounter.eval(1);
			// These loops run exactly once; the counters only bound a single pass.
			while (qRPJ.qRunnable() && outerPassCounter.le(1)) {
				// indicator 46 tells whether any of the first six attributes holds a '&' variable
				((QIndicator) qRPJ.qIN.get(46)).eval(RPJProgramSupport.Specials.OFF);
				z.eval(1);
				while (qRPJ.qRunnable() && z.le(6)) {
					atr.get(z).qScan("&", (QIndicator) qRPJ.qIN.get(46));
					if (((QIndicator) qRPJ.qIN.get(46)).eq(RPJProgramSupport.Specials.ON)) {
						break;
					}
					z.plus(1);
				}
				if (((QIndicator) qRPJ.qIN.get(46)).eq(RPJProgramSupport.Specials.ON)) {
					innerPassCounter.eval(1);
					// When an attribute holds '&', a first £G11 call with method TRA rewrites atr.
					// Its output replaces atr before the final check.
					while (qRPJ.qRunnable() && innerPassCounter.le(1)) {
						£G11.£11e.clear();
						£G11.£11a.clear();
						£G11.£11d.clear();
						£G11.£11a.movel(atr, true);
						atr.clear();
						£Fun.£funfu.movel("VER", true);
						£Fun.£funme.movel("TRA", true);
						£G11.£11m.movel(cod$, true);
						£G11.£g11();
						atr.movel(£G11.£11a);
						innerPassCounter.plus(1);
					}
				}
				outerPassCounter.plus(1);
			}
		}
		// The output fields are cleared before each call so that nothing from the previous call
		// carries over.
		£G11.£11e.clear();
		£G11.£11a.clear();
		£G11.£11d.clear();
		£G11.£11a.movel(atr, true);
		£Fun.£funfu.movel("VER", true);
		£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
		£G11.£11m.movel(cod$, true);
		£G11.£g11();
		// The final check fills the messages, the descriptions and the codes themselves from £G11.
		mes£.movel(£G11.£11e, true);
		cod£.movel(£G11.£11d, true);
		cod$.movel(£G11.£11m, true);
		u$in35.movel((QBufferedElement) qRPJ.qIN.get(35));
		// u$in36 is only ever switched on here, never off.
		if (((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.ON)
				&& u$in36.eq(RPJProgramSupport.Specials.OFF)) {
			u$in36.movel(RPJProgramSupport.Specials.ON);
		}
	}

	/** Sets the object type of the second attribute from the OAV attribute I/T$BREO */
	public void atr_sc() {
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("BRE");
		£Oav.£oavat.eval("I/T$BREO");
		£Oav.£oav();
		// When indicator 35 is on, the value is cleared, so positions 36-37 of row 2 are written
		// blank.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			£Oav.£oavov.clear();
		}
		atr.get(2).qSubst(36, 2).eval(£Oav.£oavov.qSubst(1, 2));
	}

	/** Walks the levels from 1 to livmax, prompting for each one in turn */
	public void car1() {
		ççcont.movel(RPJProgramSupport.Specials.BLANKS);
		£13o.movel(opz, true);
		i.eval(1);
		qRPJ.qLabel(TAG.S1CAR1);
		// The walk ends as soon as i leaves 1..livmax, including when the user returns level 0.
		if (i.ge(1) && i.le(livmax)) {
			// At the last level "continue" is blanked, so an 'S' answer can never push i past
			// livmax.
			if (i.eq(livmax)) {
				£13o.get(2).movel(RPJProgramSupport.Specials.BLANKS);
			}
			((QIndicator) qRPJ.qIN.get(21)).eval(RPJProgramSupport.Specials.OFF);
			((QIndicator) qRPJ.qIN.get(22)).eval(RPJProgramSupport.Specials.OFF);
			((QIndicator) qRPJ.qIN.get(23)).eval(RPJProgramSupport.Specials.OFF);
			((QIndicator) qRPJ.qIN.get(24)).eval(RPJProgramSupport.Specials.OFF);
			((QIndicator) qRPJ.qIN.get(25)).eval(RPJProgramSupport.Specials.OFF);
			((QIndicator) qRPJ.qIN.get(26)).eval(RPJProgramSupport.Specials.OFF);
			((QIndicator) qRPJ.qIN.get(27)).eval(RPJProgramSupport.Specials.OFF);
			((QIndicator) qRPJ.qIN.get(28)).eval(RPJProgramSupport.Specials.OFF);
			((QIndicator) qRPJ.qIN.get(29)).eval(RPJProgramSupport.Specials.OFF);
			// indicator 20+i marks the current level
			j.eval(qRPJ.qBox(20).qPlus(i));
			((QIndicator) qRPJ.qIN.get(j)).movel(RPJProgramSupport.Specials.ON);
			if (!cod1.get(i).eq("/")
					&& (!cod1.get(i).eq(RPJProgramSupport.Specials.BLANKS) || !ççcont.eq("C"))) {
				£g13fu.movel("SAL", true);
				£g13me.movel("ROT", true);
				£g13li.eval(i);
				£g13cd.movel((QBufferedElement) cod$.get(i), true);
				£g13de.movel((QBufferedElement) cod£.get(i), true);
				£g13();
				£g13fu.movel("VIS", true);
				£g13me.movel("LIV", true);
			} else {
				// This takes the first 15 characters of level i and keeps characters 2-15,
				// dropping the '/' marker added when the user chose "continue".
				aaa015.movea(cod$, i, true);
				cod$.get(i).movel(aaa015.qSubst(2, 14));
				((QIndicator) qRPJ.qIN.get(10)).eval(RPJProgramSupport.Specials.ON);
				tipd();
				recds.movel((QString) atr.get(i));
				if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.ON)) {
					ca0l();
				}
				if (((QIndicator) qRPJ.qIN.get(61)).eq(RPJProgramSupport.Specials.ON)) {
					ca1l();
				}
				if (((QIndicator) qRPJ.qIN.get(62)).eq(RPJProgramSupport.Specials.ON)) {
					ca2l();
				}
				if (((QIndicator) qRPJ.qIN.get(63)).eq(RPJProgramSupport.Specials.ON)) {
					ca3l();
				}
				if (((QIndicator) qRPJ.qIN.get(64)).eq(RPJProgramSupport.Specials.ON)) {
					ca4l();
				}
				if (((QIndicator) qRPJ.qIN.get(65)).eq(RPJProgramSupport.Specials.ON)) {
					ca5l();
				}
				if (((QIndicator) qRPJ.qIN.get(66)).eq(RPJProgramSupport.Specials.ON)) {
					ca6l();
				}
				if (((QIndicator) qRPJ.qIN.get(67)).eq(RPJProgramSupport.Specials.ON)) {
					ca7l();
				}
				if (((QIndicator) qRPJ.qIN.get(68)).eq(RPJProgramSupport.Specials.ON)) {
					cagl();
				}
				if (((QIndicator) qRPJ.qIN.get(69)).eq(RPJProgramSupport.Specials.ON)) {
					cahl();
				}
				// With LIS_LOO the user cannot move to another level; the returned level is forced
				// back to the current one.
				if (par$.get(7).eq("LIS_LOO")) {
					£g13li.eval(i);
				}
				// the user moved to another level: clear the codes after it
				if (£g13li.ne(i)) {
					i.eval(£g13li);
					n.eval(i.qPlus(1));
					cod$.movea(n, RPJProgramSupport.Specials.BLANKS);
				}
				if (£g13oz.eq("X")) {
					cod$.get(i).movel(£g13cd, true);
					cod£.get(i).movel(£g13de, true);
					// 'X' confirms this level, clears the flags from here on and stops continuing.
					cod1.movea(i, RPJProgramSupport.Specials.BLANKS);
					ççcont.movel(RPJProgramSupport.Specials.BLANKS);
				} else if (£g13oz.eq("S")) {
					cod$.get(i).movel(£g13cd, true);
					cod£.get(i).movel(£g13de, true);
					i.plus(1);
					ççcont.movel("C", true);
					if (cod1.get(i).eq(RPJProgramSupport.Specials.BLANKS)) {
						// The next level gets a leading '/' and flag '/' so the next pass goes
						// straight to selection. Lines 307-308 strip that marker off again.
						cod$.get(i).cat("/", (QString) cod$.get(i), 0, true);
						cod1.get(i).movel("/");
					}
					// After 'S' this jumps without the increment at line 368, because i was
					// already advanced.
					qRPJ.qJump(TAG.S1CAR1);
				}
			}
			i.plus(1);
			qRPJ.qJump(TAG.S1CAR1);
		}
		// Indicator 10 is on only if some level went through selection.
		if (((QIndicator) qRPJ.qIN.get(10)).eq(RPJProgramSupport.Specials.ON)
				&& u$in36.eq(RPJProgramSupport.Specials.OFF)) {
			u$in36.movel(RPJProgramSupport.Specials.ON);
		}
	}
}
