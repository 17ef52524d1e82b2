package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G27;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G27 £G27;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;

	@DataDef(dimension=100, length=62)
	private QArray<QCharacter> $tr;
	@DataDef(dimension=100, length=55)
	private QArray<QCharacter> u$c;

	private DSSF01 dssf01;

	@DataDef(initialized=true)
	private ua3UFMT4 £ufmt4;

	@DataDef(initialized=true, length=300)
	private ua3MDVTO £mdvto;

	@Overlay(name="\u00a3udlda")
	private ua3MU_V5DO07A_1 £mu_v5do07a_1;

	/**
	 * This 190-byte field overlays £udlda from position 110.
	 */
	@DataDef(length=190)
	@Overlay(position=110)
	private QCharacter u$g27;

	@DataDef(length=1)
	private QCharacter schema;

	@DataDef(length=2)
	private QCharacter u$subs;

	@DataDef(length=8)
	private QCharacter $risc;

	@DataDef(length=25)
	private QCharacter $dmdv;

	@DataDef(length=10)
	private QCharacter u$funz;

	@DataDef(length=10)
	private QCharacter u$meto;

	@DataDef(length=8)
	private QCharacter u$fmt;

	@DataDef(length=1)
	private QCharacter u$abto;

	@DataDef(length=30)
	private QCharacter u£meto;

	@DataDef(length=10)
	private QCharacter ççfies;

	@DataDef(length=30)
	private QCharacter dessch;

	@DataDef(length=1)
	private QCharacter savkey;

	public enum TAG {G9CTF2, G9CTF1, G9SETL, S1GEF0, G9GEF2, G9PARO, S1GEF1, G9GEF3, G9GEF4, G9GEF0,
			G9GEF1, G9CTF4, G9CTF3, S1GEF4, S1GEF2, S1GEF3};

	/**
	 * Each of the four checks below flags a field whose code and its $-prefixed entry are both
	 * filled. It raises indicator 60 and that field's indicator (61 order, 65 pa14, 62 par4, 64
	 * per4) and queues message BAS0012.
	 */
	public void ctf4() {
		£Dms.£dmsc1();

		if (£mdvto.wçord4.ne(Specials.BLANK)
		    && £ufmt4.w$ord4.ne(Specials.BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
			((QIndicator) qRPJ.qIN.get(61)).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		if (£mdvto.wçpa14.ne(Specials.BLANK)
		    && £ufmt4.w$pa14.ne(Specials.BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
			((QIndicator) qRPJ.qIN.get(65)).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		if (£mdvto.wçpar4.ne(Specials.BLANK)
		    && £ufmt4.w$par4.ne(Specials.BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
			((QIndicator) qRPJ.qIN.get(62)).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		if (£mdvto.wçper4.ne(Specials.BLANK)
		    && £ufmt4.w$per4.ne(Specials.BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
			((QIndicator) qRPJ.qIN.get(64)).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		// On any error skip straight to the message handling at the end
		if (((QIndicator) qRPJ.qIN.get(60)).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9CTF4);
		}

		// Indicator 10 is set when w$tpvs is "2" and an order is typed, or when the order code
		// differs from u$meto.
		if (((£mdvto.w$tpvs.eq("2"))
		    && £ufmt4.w$ord4.ne(Specials.BLANKS))
		    || ((£mdvto.w$tpvs.eq("2"))
		    && £mdvto.wçord4.ne(u$meto))) {
			((QIndicator) qRPJ.qIN.get(10)).eval(Specials.ON);
		}

		if (!(£mdvto.wçfie4.ne(Specials.BLANKS))
		    && !(£ufmt4.w$fie4.ne(Specials.BLANKS))) {
			£ufmt4.w£fie4.movel(£Fun.£fund1.£funs1);
		}
		else {
			£Fun.£fund1.clear();
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel(£ufmt4.w$fie4, true);
			£Fun.£fund1.£funt1.movel("**", true);
			£Fun.£fund1.£funp1.cat("DR", £mdvto.w$tdoc, 0, true);
			£Fun.£fund1.£funk1.movel(£mdvto.wçfie4, true);
			£Fun.£funpg.movel("B£FIE0", true);
			£Fun.£fund1.£funt2.movel("SS", true);
			£Fun.£fund1.£funp2.movel("B§S", true);
			£Fun.£fund1.£funk2.movel("B£", true);
			// u$nses goes in through £funk5 and is copied back after £fun02, so the call may
			// change it.
			£Fun.£fund1.£funk5.movel(£mu_v5do07a_1.u$nses, true);
			£Fun.£fun02();
			£mu_v5do07a_1.u$nses.movel(£Fun.£fund1.£funk5, true);
			if (£Fun.£fund1.£fun35.eq(Specials.ON)) {
				((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
				((QIndicator) qRPJ.qIN.get(69)).eval(Specials.ON);
				£Dms.£dmsme.movel(£Fun.£funms);
				£Dms.£dmsc2();
			}
			if ((£Fun.£fund1.£fun36.eq(Specials.ON))
			    || £ufmt4.w$fie4.ne(Specials.BLANKS)) {
				((QIndicator) qRPJ.qIN.get(10)).eval(Specials.ON);
			}
			// The entry field is cleared so it is not looked up again. The code and description
			// come from the lookup result.
			£ufmt4.w$fie4.clear();
			£mdvto.wçfie4.movel(£Fun.£fund1.£funk1);
			£ufmt4.w£fie4.movel(£Fun.£fund1.£funs1);
		}

		if ((£mdvto.wçfie4.eq(Specials.BLANKS))
		    || £Fun.£fund1.£fun35.eq("1")) {
			£ufmt4.w£fie4.movel(Specials.BLANKS);
		}
		if (!(£ufmt4.w$ord4.ne(Specials.BLANKS))
		    && !(£mdvto.wçord4.ne(Specials.BLANKS))) {
			// When both order fields are blank, $tr is restored from u$c only if indicator 96 is
			// on.
			if (((QIndicator) qRPJ.qIN.get(96)).eq(Specials.ON)) {
				$tr.movel(u$c);
			}
		}
		else {
			if (£mdvto.wçord4.ne(Specials.BLANK)) {
				u$funz.movel("SELAUTO ", true);
				u$meto.movel(£mdvto.wçord4, true);
			}
			else {
				u$funz.move(Specials.BLANK);
				u$meto.move(Specials.BLANK);
			}
			// The $tr array is handed to pgmord through u$c and read back after the call.
			u$c.movel($tr);
			u$fmt.movel("V5RDOC0J", true);
			u$abto.movel(" ");
			ççfies.movel(£mdvto.wçfie4);
			pgmord();
			$tr.movel(u$c);
			£ufmt4.w$ord4.movel(Specials.BLANKS);
			£ufmt4.w£ord4.movel(u£meto);
			£mdvto.wçord4.movel(u$meto);
		}

		if (£mdvto.w$tpvs.eq("2")
		    && £ufmt4.w$pa14.ne(Specials.BLANKS)) {
			((QIndicator) qRPJ.qIN.get(10)).eval(Specials.ON);
		}
		if ((£ufmt4.w$pa14.ne(Specials.BLANKS))
		    || £mdvto.wçpa14.ne(Specials.BLANKS)) {
			((QIndicator) qRPJ.qIN.get(51)).eval(Specials.ON);
			$risc.movel(£mdvto.wçpa14, true);
			pgmprz();
			£ufmt4.w$pa14.movel(Specials.BLANKS);
			£ufmt4.w£pa14.movel($dmdv, true);
			// A blank code stays blank even though pgmprz may fill $risc. The same rule applies to
			// par4 and per4 below.
			if (£mdvto.wçpa14.ne(Specials.BLANKS)) {
				£mdvto.wçpa14.movel($risc, true);
			}
			((QIndicator) qRPJ.qIN.get(51)).eval(Specials.OFF);
		}

		if (£mdvto.w$tpvs.eq("2")
		    && £ufmt4.w$par4.ne(Specials.BLANKS)) {
			((QIndicator) qRPJ.qIN.get(10)).eval(Specials.ON);
		}
		if (£ufmt4.w$par4.ne(Specials.BLANKS)
		    || £mdvto.wçpar4.ne(Specials.BLANKS)) {
			$risc.movel(£mdvto.wçpar4, true);
			pgmprz();
			£ufmt4.w$par4.movel(Specials.BLANKS);
			£ufmt4.w£par4.movel($dmdv, true);
			if (£mdvto.wçpar4.ne(Specials.BLANKS)) {
				£mdvto.wçpar4.movel($risc, true);
			}
		}
		£ufmt4.w£val4.clear();
		£G37.£dp.clear();
		if (£mdvto.wçval4.ne(Specials.BLANKS)) {
			£G37.£g37ds.£g37tm.movel(£mdvto.wçval4, true);
			£Fun.£fund1.£funt1.movel("DR", true);
			pgmval();
			// The code is replaced by the validated value only when indicator 63 is off. The
			// description is taken either way.
			if (((QIndicator) qRPJ.qIN.get(63)).eq(Specials.OFF)) {
				£mdvto.wçval4.movel(£G37.£g37ds.£g37tm, true);
			}
			£ufmt4.w£val4.movel(£G37.£g37ds.£g37dm, true);
		}
		// Decodes w$s4pe against the V2 SI/NO table. Indicator 35 on means no match, and indicator
		// 36 on means the code was changed.
		£Dec.£deccd.movel(£mdvto.w$s4pe, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£dec();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF)) {
			£ufmt4.w£s4pe.movel(£Dec.£decde, true);
			if (((QIndicator) qRPJ.qIN.get(36)).eq(Specials.ON)) {
				£mdvto.w$s4pe.movel(£Dec.£deccd, true);
			}
			if (((QIndicator) qRPJ.qIN.get(36)).eq(Specials.ON)) {
				((QIndicator) qRPJ.qIN.get(10)).eval(Specials.ON);
			}
		}
		else {
			((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
			((QIndicator) qRPJ.qIN.get(67)).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
		}
		((QIndicator) qRPJ.qIN.get(92)).eval(Specials.OFF);
		if (£mdvto.w$s4pe.eq("1")) {
			((QIndicator) qRPJ.qIN.get(92)).eval(Specials.ON);
			if (£mdvto.wçper4.ne(Specials.BLANKS)
			    || u$g27.eq(Specials.BLANKS)) {
				$risc.movel(£mdvto.wçper4, true);
				£G27.£g27ds.£g27cn.movel("VJ", true);
				pgmper();
				if (£G27.£g27ms.eq("BAS0151") || £G27.£g27ms.eq("BAS0144")) {
					((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
					((QIndicator) qRPJ.qIN.get(64)).eval(Specials.ON);
					((QIndicator) qRPJ.qIN.get(92)).eval(Specials.OFF);
					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				}
				£ufmt4.w$per4.movel(Specials.BLANKS);
				£ufmt4.w£per4.movel($dmdv, true);
				if (£mdvto.wçper4.ne(Specials.BLANKS)) {
					£mdvto.wçper4.movel($risc, true);
				}
			}
			£ufmt4.w£per4.movel(Specials.BLANKS);
			if (£ufmt4.w$per4.ne(Specials.BLANKS)
			    || u$g27.eq(Specials.BLANKS)) {
				£ufmt4.w$per4.movel(Specials.BLANKS);
				// The key in dssf01 is saved before the £g27 call. It is put back only when the
				// call returns no message and F12 was not pressed.
				savkey.movel(dssf01.£key);
				u$g27.movel(Specials.BLANKS);
				£G27.£g27pg.movel(Specials.BLANKS);
				£G27.£g27fu.movel("GES", true);
				£G27.£g27me.movel("DX", true);
				£G27.£g27ds.£g27cn.movel("VJ");
				£G27.£g27ds.£g27ls.eval(198);
				£G27.£7p.movel(£G37.£dp);
				£G27.£7d.movel(£G37.£dn);
				£G27.£g27();
				((QIndicator) qRPJ.qIN.get(10)).eval(Specials.ON);
				if (£G27.£g27ms.ne(Specials.BLANKS)) {
					((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
					((QIndicator) qRPJ.qIN.get(63)).eval(Specials.ON);
					((QIndicator) qRPJ.qIN.get(64)).eval(Specials.ON);
					((QIndicator) qRPJ.qIN.get(92)).eval(Specials.OFF);
					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				}
				else {
					if (£G27.£g27cm.ne(£Key.£f12.byteValue())) {
						u$g27.movel(£G27.£g27ds);
						dssf01.£key.movel(savkey);
					}
					else {
						((QIndicator) qRPJ.qIN.get(10)).eval(Specials.ON);
					}
				}
			}
		}

		// When w$s4pe is "1", wçval4 is required and a blank value is reported with BAS0002.
		if (£mdvto.w$s4pe.eq("1")
		    && £mdvto.wçval4.eq(Specials.BLANKS)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
			((QIndicator) qRPJ.qIN.get(63)).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0002", true);
			£Dms.£dmsc2();
		}
		// The schema code travels to sche through schema and u$subs and is written back with its
		// description. Indicators 36 and 35 below come from that call.
		schema.movel(£mdvto.w$sch4);
		u$subs.movel("VJ");
		sche();
		£mdvto.w$sch4.movel(schema);
		£ufmt4.w£sch4.movel(dessch);
		if (((QIndicator) qRPJ.qIN.get(36)).eq(Specials.ON)) {
			((QIndicator) qRPJ.qIN.get(10)).eval(Specials.ON);
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.ON)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
			((QIndicator) qRPJ.qIN.get(66)).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
		}

		// Reached both by the early jump and by falling through. £dmsc4 collects the queued
		// messages into w$mes4.
		qRPJ.qLabel(TAG.G9CTF4);
		£Dms.£dmsc4();
		£ufmt4.w$mes4.movel(£Dms.£dms1m);
	}
}
