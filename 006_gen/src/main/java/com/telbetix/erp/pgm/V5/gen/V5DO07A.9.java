package com.telbetix.erp.pgm.V5.gen;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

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

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {
	
	public enum TAG {
		G9CTF2, G9CTF1, G9SETL, S1GEF0, G9GEF2, G9PARO, S1GEF1, G9GEF3, G9GEF4, G9GEF0, G9GEF1, G9CTF4, G9CTF3, S1GEF4,
		S1GEF2, S1GEF3
	};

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
	@DataDef(length = 1)
	private QCharacter schema;
	@DataDef(length = 55, dimension = 100)
	private QArray<QCharacter> u$c;
	@DataDef(length = 62, dimension = 100)
	private QArray<QCharacter> $sr;
	@DataDef(length = 190)
	@Overlay(position = 110)
	private QCharacter u$g27;
	private DSSF01 dssf01;
	@DataDef(length = 30)
	private QCharacter u£meto;
	@DataDef(length = 10)
	private QCharacter ççfies;
	@DataDef(length = 2)
	private QCharacter u$subs;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;
	@DataDef(length = 10)
	private QCharacter u$funz;
	@DataDef(length = 10)
	private QCharacter u$meto;
	@DataDef(length = 8)
	private QCharacter u$fmt;
	@DataDef(length = 1)
	private QCharacter u$abto;
	@DataDef(length = 30)
	private QCharacter dessch;

	@DataDef(initialized = true)
	private ua3UFMT3 £ufmt3;
	@DataDef(length = 1)
	private QCharacter savkey;
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO £mdvto;
	@Overlay(name = "\u00a3udlda")
	private ua3MU_V5DO07A_1 £mu_v5do07a_1;

	/**
	 * Checks the format-3 fields in a fixed order. Each error sets indicator 60 plus a field
	 * indicator and queues a message through £dmsc2.
	 */
	public void ctf3() {

		£Dms.£dmsc1();

		// Each of these four checks fires when a field has both its code and its w$ input filled.
		// It sets 60 plus a field indicator (61, 62, 63 or 65) and queues BAS0012.
		if (£mdvto.wçord3.ne(BLANK) && £ufmt3.w$ord3.ne(BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(61)).eval(ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		if (£mdvto.wçpa13.ne(BLANK) && £ufmt3.w$pa13.ne(BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(62)).eval(ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		if (£mdvto.wçpar3.ne(BLANK) && £ufmt3.w$par3.ne(BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(63)).eval(ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		if (£mdvto.wçper3.ne(BLANK) && £ufmt3.w$per3.ne(BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(65)).eval(ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		// On any error above, skip straight to the message handling at the end
		if (((QIndicator) qRPJ.qIN.get(60)).eq(ON)) {
			qRPJ.qJump(TAG.G9CTF3);
		}
		// *-----------------------------------------------------------------------------------------------------------*
		if ((£mdvto.w$tpvs.eq("2") && £ufmt3.w$ord3.ne(BLANKS))
				|| (£mdvto.w$tpvs.eq("2") && £mdvto.wçord3.ne(u$meto))) {
			((QIndicator) qRPJ.qIN.get(10)).eval(ON);
		}
		// *----------------------------------------
		// *£02 CONTROLLO METODO RIORDINO GENERALE
		// *----------------------------------------
		if (!£ufmt3.w$ord3.ne(BLANKS) && !£mdvto.wçord3.ne(BLANKS)) {
			// With both fields blank, $sr is refreshed from u$c only when indicator 95 is on.
			if (((QIndicator) qRPJ.qIN.get(95)).eq(ON)) {
				$sr.movel(u$c);
			}
		} else {
			if (£mdvto.wçord3.ne(BLANK)) {
				// SELAUTO is used only when a code is already present; otherwise function and
				// method are blank.
				u$funz.movel("SELAUTO ", true);
				u$meto.movel(£mdvto.wçord3, true);
			} else {
				u$funz.move(BLANK);
				u$meto.move(BLANK);
			}
			// u$c is loaded from $sr before pgmord and copied back after it, so $sr holds the
			// result for later passes.
			u$c.movel($sr);
			u$fmt.movel("V5RDOC0F", true);
			u$abto.movel(" ");
			ççfies.movel(£mdvto.wçfie3);
			pgmord();
			$sr.movel(u$c);
			£ufmt3.w$ord3.movel(BLANKS);
			£ufmt3.w£ord3.movel(u£meto);
			£mdvto.wçord3.movel(u$meto);
		}
		// *----------------------------------------
		// *£08 CONTROLLO CODICE PARAMETRO A ID.
		// *----------------------------------------

		if (£mdvto.w$tpvs.eq("2") && £ufmt3.w$pa13.ne(BLANKS)) {
			((QIndicator) qRPJ.qIN.get(10)).eval(ON);
		}
		// Indicator 51 is on only during this pgmprz call and off again after it, so it tells this
		// call apart from the one for wçpar3.
		if (£ufmt3.w$pa13.ne(BLANKS) || £mdvto.wçpa13.ne(BLANKS)) {
			((QIndicator) qRPJ.qIN.get(51)).eval(ON);
			$risc.movel(£mdvto.wçpa13, true);
			pgmprz();
			£ufmt3.w$pa13.movel(BLANKS);
			£ufmt3.w£pa13.movel($dmdv, true);
			// A blank code stays blank even when pgmprz returns a value in $risc; only the
			// description is always replaced.
			if (£mdvto.wçpa13.ne(BLANKS)) {
				£mdvto.wçpa13.movel($risc, true);
			}
			((QIndicator) qRPJ.qIN.get(51)).eval(OFF);
		}
		// *----------------------------------------
		// *£08ter CONTROLLO CODICE PARAMETRO
		// *----------------------------------------

		if (£mdvto.w$tpvs.eq("2") && £ufmt3.w$par3.ne(BLANKS)) {
			((QIndicator) qRPJ.qIN.get(10)).eval(ON);
		}
		if (£ufmt3.w$par3.ne(BLANKS) || £mdvto.wçpar3.ne(BLANKS)) {
			$risc.movel(£mdvto.wçpar3, true);
			pgmprz();
			£ufmt3.w$par3.movel(BLANKS);
			£ufmt3.w£par3.movel($dmdv, true);
			if (£mdvto.wçpar3.ne(BLANKS)) {
				£mdvto.wçpar3.movel($risc, true);
			}
		}
		// *-----------------------------------------------------------------------*
		// *£09 CONTROLLO CODICE CAMPO E DESCRIZIONE CAMPO
		// *-----------------------------------------------------------------------*
		if (!£mdvto.wçfie3.ne(BLANKS) && !£ufmt3.w$fie3.ne(BLANKS)) {
			£ufmt3.w£fie3.movel(£Fun.£fund1.£funs1);
		} else {
			£Fun.£fund1.clear();
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel(£ufmt3.w$fie3, true);
			£Fun.£fund1.£funt1.movel("**", true);
			£Fun.£fund1.£funp1.cat("DR", £mdvto.w$tdoc, 0, true);
			£Fun.£fund1.£funk1.movel(£mdvto.wçfie3, true);
			£Fun.£funpg.movel("B\u00a3FIE0", true);
			£Fun.£fund1.£funt2.movel("SS", true);
			£Fun.£fund1.£funp2.movel("B\u00a7S", true);
			£Fun.£fund1.£funk2.movel("B\u00a3", true);
			// --- The session number is passed in and the one returned by the call is kept for later runs
			£Fun.£fund1.£funk5.movel(£mu_v5do07a_1.u$nses, true);
			£Fun.£fun02();
			£mu_v5do07a_1.u$nses.movel(£Fun.£fund1.£funk5, true);

			if (£Fun.£fund1.£fun35.eq(ON)) {
				((QIndicator) qRPJ.qIN.get(60)).eval(ON);
				((QIndicator) qRPJ.qIN.get(69)).eval(ON);
				£Dms.£dmsme.movel(£Fun.£funms);
				£Dms.£dmsc2();
			}
			if (£Fun.£fund1.£fun36.eq(ON) || £ufmt3.w$fie3.ne(BLANKS)) {
				((QIndicator) qRPJ.qIN.get(10)).eval(ON);
			}
			£ufmt3.w$fie3.clear();
			// The code and description come from the call result even when £fun35 reports an
			// error.
			£mdvto.wçfie3.movel(£Fun.£fund1.£funk1);
			£ufmt3.w£fie3.movel(£Fun.£fund1.£funs1);

		}
		// *****************************************************************************************************************
		if (£mdvto.wçfie3.eq(BLANKS) || £Fun.£fund1.£fun35.eq("1")) {
			£ufmt3.w£fie3.movel(BLANKS);
		}

		// *******************************************************************************************************************
		// CONTROLLO FORMULA QUANTITA'
		// *******************************************************************************************************************
		£ufmt3.w£val3.clear();
		// £dp must be cleared here because it is later passed to the period call as £7p; with a
		// blank quantity formula that call receives an empty £dp.
		£G37.£dp.clear();
		if (£mdvto.wçval3.ne(BLANKS)) {
			£G37.£g37ds.£g37tm.movel(£mdvto.wçval3, true);
			£Fun.£fund1.£funt1.movel("DR", true);
			pgmval();
			// The formula code is rewritten only when indicator 64 is off after pgmval, but its
			// description is always taken.
			if (((QIndicator) qRPJ.qIN.get(64)).eq(OFF)) {
				£mdvto.wçval3.movel(£G37.£g37ds.£g37tm, true);
			}
			£ufmt3.w£val3.movel(£G37.£g37ds.£g37dm, true);
		}
		// *******************************************************************************************************************
		// *£10 CONTROLLO CODICE SI/NO
		// *******************************************************************************************************************
		£Dec.£deccd.movel(£mdvto.w$s3pe, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£dec();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(OFF)) {
			£ufmt3.w£s3pe.movel(£Dec.£decde, true);
			if (((QIndicator) qRPJ.qIN.get(36)).eq(ON)) {
				£mdvto.w$s3pe.movel(£Dec.£deccd, true);
			}
			if (((QIndicator) qRPJ.qIN.get(36)).eq(ON)) {
				((QIndicator) qRPJ.qIN.get(10)).eval(ON);
			}
		} else {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(67)).eval(ON);
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
		}
		// ****************************************************************************************************************
		// *£11 CONTROLLO PERIODO
		// *******************************************************************************************************************
		((QIndicator) qRPJ.qIN.get(92)).eval(OFF);
		if (£mdvto.w$s3pe.eq("1")) {
			((QIndicator) qRPJ.qIN.get(92)).eval(ON);
			if (£mdvto.wçper3.ne(BLANKS) || u$g27.eq(BLANKS)) {
				$risc.movel(£mdvto.wçper3, true);
				£G27.£g27ds.£g27cn.movel("DR", true);
				pgmper();
				// Only BAS0151 and BAS0144 from pgmper count as errors here; any other message is
				// ignored.
				if (£G27.£g27ms.eq("BAS0151") || £G27.£g27ms.eq("BAS0144")) {
					((QIndicator) qRPJ.qIN.get(60)).eval(ON);
					((QIndicator) qRPJ.qIN.get(65)).eval(ON);
					((QIndicator) qRPJ.qIN.get(92)).eval(OFF);
					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				}
				£ufmt3.w$per3.movel(BLANKS);
				£ufmt3.w£per3.movel($dmdv, true);
				if (£mdvto.wçper3.ne(BLANKS)) {
					£mdvto.wçper3.movel($risc, true);
				}
			}
			£ufmt3.w£per3.movel(BLANKS);
			if (£ufmt3.w$per3.ne(BLANKS) || u$g27.eq(BLANKS)) {
				£ufmt3.w$per3.movel(BLANKS);
				// The key is saved before the £g27 call and put back only on the success path;
				// after an error or a £f12 return, dssf01.£key keeps whatever the call left in it.
				savkey.movel(dssf01.£key);
				u$g27.movel(BLANKS);
				£G27.£g27pg.movel(BLANKS);
				£G27.£g27fu.movel("GES", true);
				£G27.£g27me.movel("DX", true);
				£G27.£g27ds.£g27cn.movel("DR");
				£G27.£g27ds.£g27ls.eval(198);
				£G27.£7p.movel(£G37.£dp);
				£G27.£7d.movel(£G37.£dn);
				£G27.£g27();
				if (£G27.£g27ms.ne(BLANKS)) {
					((QIndicator) qRPJ.qIN.get(60)).eval(ON);
					((QIndicator) qRPJ.qIN.get(64)).eval(ON);
					((QIndicator) qRPJ.qIN.get(65)).eval(ON);
					((QIndicator) qRPJ.qIN.get(92)).eval(OFF);
					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				} else if (£G27.£g27cm.ne(£Key.£f12.byteValue())) {
					u$g27.movel(£G27.£g27ds);
					dssf01.£key.movel(savkey);
				} else {
					((QIndicator) qRPJ.qIN.get(10)).eval(ON);
				}
			}
		}
		// When w$s3pe is "1", a blank quantity formula is an error (BAS0002, indicators 60 and
		// 64).
		if (£mdvto.w$s3pe.eq("1") && £mdvto.wçval3.eq(BLANKS)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(64)).eval(ON);
			£Dms.£dmsme.movel("BAS0002", true);
			£Dms.£dmsc2();
		}

		// *******************************************************************************************************************
		// *£12 CONTROLLO CODICE SCHEMA
		// *****************************************************************
		schema.movel(£mdvto.w$sch3);
		u$subs.movel("VR");
		sche();
		£mdvto.w$sch3.movel(schema);
		£ufmt3.w£sch3.movel(dessch);
		// Indicators 35 and 36 are read after sche; 36 sets 10 and 35 raises BAS0025 with 60 and
		// 66.
		if (((QIndicator) qRPJ.qIN.get(36)).eq(ON)) {
			((QIndicator) qRPJ.qIN.get(10)).eval(ON);
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(ON)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(66)).eval(ON);
			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
		}
		// Both the normal path and the jump from the early check end here, so w$mes3 always gets
		// the collected message.
		qRPJ.qLabel(TAG.G9CTF3);
		£Dms.£dmsc4();
		£ufmt3.w$mes3.movel(£Dms.£dms1m);
	}

}
