package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5DO01PV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Interactive program around display file V5DO01PV. Format 3 is shown until a function key exits
 * or the field controls pass.
 */
@Program(name = "V5DO01P")
public class V5DO01P extends RPJProgram {

	// Program modules
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;

	/**
	 * The program opens this file itself. Its feedback area is dssf01, whose £key is tested after
	 * each display to pick the function-key branch.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01PV> v5do01pv;

	// Files data structures
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;
	@DataDef(initialized = true)
	private ua3UFMT3 £ufmt3;
	/**
	 * The overlays below are 1-based byte positions in pairs: wiX, then wfX right after it. Most
	 * are 3 long, wivalu/wfvalu are 4 and wiprio/wfprio are 2. For example, wivalu at 43 covers
	 * 43–46, so wfvalu starts at 47. Changing one length shifts every later position up to 150.
	 */
	@DataDef(length = 3)
	@Overlay(position = 37)
	private QCharacter wicopa;
	@DataDef(length = 3)
	@Overlay(position = 40)
	private QCharacter wfcopa;
	@DataDef(length = 4)
	@Overlay(position = 43)
	private QCharacter wivalu;
	@DataDef(length = 4)
	@Overlay(position = 47)
	private QCharacter wfvalu;
	@DataDef(length = 3)
	@Overlay(position = 51)
	private QCharacter wiage1;
	@DataDef(length = 3)
	@Overlay(position = 54)
	private QCharacter wfage1;
	@DataDef(length = 3)
	@Overlay(position = 57)
	private QCharacter wiage2;
	@DataDef(length = 3)
	@Overlay(position = 60)
	private QCharacter wfage2;
	@DataDef(length = 3)
	@Overlay(position = 63)
	private QCharacter wilist;
	@DataDef(length = 3)
	@Overlay(position = 66)
	private QCharacter wflist;
	@DataDef(length = 3)
	@Overlay(position = 69)
	private QCharacter wizona;
	@DataDef(length = 3)
	@Overlay(position = 72)
	private QCharacter wfzona;
	@DataDef(length = 3)
	@Overlay(position = 75)
	private QCharacter wisped;
	@DataDef(length = 3)
	@Overlay(position = 78)
	private QCharacter wfsped;
	@DataDef(length = 3)
	@Overlay(position = 81)
	private QCharacter wicons;
	@DataDef(length = 3)
	@Overlay(position = 84)
	private QCharacter wfcons;
	@DataDef(length = 3)
	@Overlay(position = 87)
	private QCharacter wicdmg;
	@DataDef(length = 3)
	@Overlay(position = 90)
	private QCharacter wfcdmg;
	@DataDef(length = 3)
	@Overlay(position = 93)
	private QCharacter wicdmt;
	@DataDef(length = 3)
	@Overlay(position = 96)
	private QCharacter wfcdmt;
	@DataDef(length = 3)
	@Overlay(position = 99)
	private QCharacter wiling;
	@DataDef(length = 3)
	@Overlay(position = 102)
	private QCharacter wfling;
	@DataDef(length = 2)
	@Overlay(position = 105)
	private QCharacter wiprio;
	@DataDef(length = 2)
	@Overlay(position = 107)
	private QCharacter wfprio;
	@DataDef(length = 3)
	@Overlay(position = 109)
	private QCharacter wiimba;
	@DataDef(length = 3)
	@Overlay(position = 112)
	private QCharacter wfimba;
	@DataDef(length = 3)
	@Overlay(position = 115)
	private QCharacter wiaeb1;
	@DataDef(length = 3)
	@Overlay(position = 118)
	private QCharacter wfaeb1;
	@DataDef(length = 3)
	@Overlay(position = 121)
	private QCharacter wiaeb2;
	@DataDef(length = 3)
	@Overlay(position = 124)
	private QCharacter wfaeb2;
	@DataDef(length = 3)
	@Overlay(position = 127)
	private QCharacter wispim;
	@DataDef(length = 3)
	@Overlay(position = 130)
	private QCharacter wfspim;
	@DataDef(length = 3)
	@Overlay(position = 133)
	private QCharacter wisptr;
	@DataDef(length = 3)
	@Overlay(position = 136)
	private QCharacter wfsptr;
	@DataDef(length = 3)
	@Overlay(position = 139)
	private QCharacter wispin;
	@DataDef(length = 3)
	@Overlay(position = 142)
	private QCharacter wfspin;
	@DataDef(length = 3)
	@Overlay(position = 145)
	private QCharacter wispbo;
	@DataDef(length = 3)
	@Overlay(position = 148)
	private QCharacter wfspbo;
	/**
	 * Positions 151–230 are not mapped by any field here; the 10-long pairs start again at 231.
	 */
	@DataDef(length = 10)
	@Overlay(position = 231)
	private QCharacter wicric;
	@DataDef(length = 10)
	@Overlay(position = 241)
	private QCharacter wfcric;
	@DataDef(length = 10)
	@Overlay(position = 251)
	private QCharacter wicomm;
	@DataDef(length = 10)
	@Overlay(position = 261)
	private QCharacter wfcomm;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 256)
	private $PADO1 $pado1;
	@DataDef(length = 256)
	private $PADO2 $pado2;

	// Format 3: shown directly, or through the UIA interface when the job type is "L";
	// then the function keys are handled.
	public void gef3() {
		qRPJ.qLabel(TAG.S1GEF3);

		// Clear 10 on every pass so an error from the previous pass does not force the redisplay
		// check at the end.
		qRPJ.qIN.get(10).eval(Specials.OFF);
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5do01pv.get().fmt3.show();
		} else {
			// start UIA (UIA)
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("FMT3", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			// Outbound copy list. It must stay in step with the inbound list after the call, field
			// for field, or a value changed on the screen is lost or sent stale.
			£ufmt3.£rasdi01.movel(£B£.b£1$ds.£rasdi);
			£ufmt3.wicopa00.movel(wicopa);
			£ufmt3.wfcopa00.movel(wfcopa);
			£ufmt3.wivalu00.movel(wivalu);
			£ufmt3.wfvalu00.movel(wfvalu);
			£ufmt3.wilist00.movel(wilist);
			£ufmt3.wflist00.movel(wflist);
			£ufmt3.wiage100.movel(wiage1);
			£ufmt3.wfage100.movel(wfage1);
			£ufmt3.wisped00.movel(wisped);
			£ufmt3.wfsped00.movel(wfsped);
			£ufmt3.wiage200.movel(wiage2);
			£ufmt3.wfage200.movel(wfage2);
			£ufmt3.wicdmg00.movel(wicdmg);
			£ufmt3.wfcdmg00.movel(wfcdmg);
			£ufmt3.wiage300.movel(£mdvt3.wiage3);
			£ufmt3.wfage300.movel(£mdvt3.wfage3);
			£ufmt3.wicric00.movel(wicric);
			£ufmt3.wfcric00.movel(wfcric);
			£ufmt3.wiage400.movel(£mdvt3.wiage4);
			£ufmt3.wfage400.movel(£mdvt3.wfage4);
			£ufmt3.wicomm00.movel(wicomm);
			£ufmt3.wfcomm00.movel(wfcomm);
			£ufmt3.wizona00.movel(wizona);
			£ufmt3.wfzona00.movel(wfzona);
			£ufmt3.wicasi00.movel(£mdvt4.wicasi);
			£ufmt3.wfcasi00.movel(£mdvt4.wfcasi);
			£ufmt3.wicons00.movel(wicons);
			£ufmt3.wfcons00.movel(wfcons);
			£ufmt3.wiaeb100.movel(wiaeb1);
			£ufmt3.wfaeb100.movel(wfaeb1);
			£ufmt3.wicdmt00.movel(wicdmt);
			£ufmt3.wfcdmt00.movel(wfcdmt);
			£ufmt3.wiling00.movel(wiling);
			£ufmt3.wfling00.movel(wfling);
			£ufmt3.wispim00.movel(wispim);
			£ufmt3.wfspim00.movel(wfspim);
			£ufmt3.wiprio00.movel(wiprio);
			£ufmt3.wfprio00.movel(wfprio);
			£ufmt3.wispin00.movel(wispin);
			£ufmt3.wfspin00.movel(wfspin);
			£ufmt3.wiimba00.movel(wiimba);
			£ufmt3.wfimba00.movel(wfimba);
			£ufmt3.wincon00.movel(£mdvt3.wincon);
			£ufmt3.wfncon00.movel(£mdvt3.wfncon);
			£ufmt3.wiaeb200.movel(wiaeb2);
			£ufmt3.wfaeb200.movel(wfaeb2);
			£ufmt3.wicdvg00.movel(£mdvt3.wicdvg);
			£ufmt3.wfcdvg00.movel(£mdvt3.wfcdvg);
			£ufmt3.winrfc00.movel(£mdvt3.winrfc);
			£ufmt3.wfnrfc00.movel(£mdvt3.wfnrfc);
			£ufmt3.wisptr00.movel(wisptr);
			£ufmt3.wfsptr00.movel(wfsptr);
			£ufmt3.widrfc00.movel(£mdvt3.widrfc);
			£ufmt3.wfdrfc00.movel(£mdvt3.wfdrfc);
			£ufmt3.wispbo00.movel(wispbo);
			£ufmt3.wfspbo00.movel(wfspbo);
			£ufmt3.wicdcc00.movel(£mdvt3.wicdcc);
			£ufmt3.wfcdcc00.movel(£mdvt3.wfcdcc);
			£ufmt3.wiscau00.movel(£mdvt3.wiscau);
			£ufmt3.wfscau00.movel(£mdvt3.wfscau);
			£ufmt3.w$f19a00.movel(£mdvt3.w$f19a);
			£ufmt3.w$f19b00.movel(£mdvt3.w$f19b);
			£ufmt3.w$f19c00.movel(£mdvt3.w$f19c);
			£ufmt3.w$f19d00.movel(£mdvt3.w$f19d);
			£ufmt3.w$mesv00.movel(£ufmt2.w$mesv);
			£ufmt3.t$v5d401.movel(v5d$ds.t$v5d4);
			£ufmt3.t$v5d201.movel(v5d$ds.t$v5d2);
			£ufmt3.w$inte00.movel(£ufmt2.w$inte);
			// Load the whole buffer only after every field above is set, because £uiad1 takes a
			// copy of £ufmt3 as it is now.
			£Uia.£uiads.£uiad1.movel(£ufmt3, true);
			// start UIA (UIA)
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			// Refresh £ufmt3 from the returned buffer before unpacking, otherwise the program
			// fields get back the values sent out.
			£ufmt3.movel(£Uia.£uiads.£uiad1, true);
			£B£.b£1$ds.£rasdi.movel(£ufmt3.£rasdi01);
			wicopa.movel(£ufmt3.wicopa00);
			wfcopa.movel(£ufmt3.wfcopa00);
			wivalu.movel(£ufmt3.wivalu00);
			wfvalu.movel(£ufmt3.wfvalu00);
			wilist.movel(£ufmt3.wilist00);
			wflist.movel(£ufmt3.wflist00);
			wiage1.movel(£ufmt3.wiage100);
			wfage1.movel(£ufmt3.wfage100);
			wisped.movel(£ufmt3.wisped00);
			wfsped.movel(£ufmt3.wfsped00);
			wiage2.movel(£ufmt3.wiage200);
			wfage2.movel(£ufmt3.wfage200);
			wicdmg.movel(£ufmt3.wicdmg00);
			wfcdmg.movel(£ufmt3.wfcdmg00);
			£mdvt3.wiage3.movel(£ufmt3.wiage300);
			£mdvt3.wfage3.movel(£ufmt3.wfage300);
			wicric.movel(£ufmt3.wicric00);
			wfcric.movel(£ufmt3.wfcric00);
			£mdvt3.wiage4.movel(£ufmt3.wiage400);
			£mdvt3.wfage4.movel(£ufmt3.wfage400);
			wicomm.movel(£ufmt3.wicomm00);
			wfcomm.movel(£ufmt3.wfcomm00);
			wizona.movel(£ufmt3.wizona00);
			wfzona.movel(£ufmt3.wfzona00);
			£mdvt4.wicasi.movel(£ufmt3.wicasi00);
			£mdvt4.wfcasi.movel(£ufmt3.wfcasi00);
			wicons.movel(£ufmt3.wicons00);
			wfcons.movel(£ufmt3.wfcons00);
			wiaeb1.movel(£ufmt3.wiaeb100);
			wfaeb1.movel(£ufmt3.wfaeb100);
			wicdmt.movel(£ufmt3.wicdmt00);
			wfcdmt.movel(£ufmt3.wfcdmt00);
			wiling.movel(£ufmt3.wiling00);
			wfling.movel(£ufmt3.wfling00);
			wispim.movel(£ufmt3.wispim00);
			wfspim.movel(£ufmt3.wfspim00);
			wiprio.movel(£ufmt3.wiprio00);
			wfprio.movel(£ufmt3.wfprio00);
			wispin.movel(£ufmt3.wispin00);
			wfspin.movel(£ufmt3.wfspin00);
			wiimba.movel(£ufmt3.wiimba00);
			wfimba.movel(£ufmt3.wfimba00);
			£mdvt3.wincon.movel(£ufmt3.wincon00);
			£mdvt3.wfncon.movel(£ufmt3.wfncon00);
			wiaeb2.movel(£ufmt3.wiaeb200);
			wfaeb2.movel(£ufmt3.wfaeb200);
			£mdvt3.wicdvg.movel(£ufmt3.wicdvg00);
			£mdvt3.wfcdvg.movel(£ufmt3.wfcdvg00);
			£mdvt3.winrfc.movel(£ufmt3.winrfc00);
			£mdvt3.wfnrfc.movel(£ufmt3.wfnrfc00);
			wisptr.movel(£ufmt3.wisptr00);
			wfsptr.movel(£ufmt3.wfsptr00);
			£mdvt3.widrfc.movel(£ufmt3.widrfc00);
			£mdvt3.wfdrfc.movel(£ufmt3.wfdrfc00);
			wispbo.movel(£ufmt3.wispbo00);
			wfspbo.movel(£ufmt3.wfspbo00);
			£mdvt3.wicdcc.movel(£ufmt3.wicdcc00);
			£mdvt3.wfcdcc.movel(£ufmt3.wfcdcc00);
			£mdvt3.wiscau.movel(£ufmt3.wiscau00);
			£mdvt3.wfscau.movel(£ufmt3.wfscau00);
			£mdvt3.w$f19a.movel(£ufmt3.w$f19a00);
			£mdvt3.w$f19b.movel(£ufmt3.w$f19b00);
			£mdvt3.w$f19c.movel(£ufmt3.w$f19c00);
			£mdvt3.w$f19d.movel(£ufmt3.w$f19d00);
			£ufmt2.w$mesv.movel(£ufmt3.w$mesv00);
			v5d$ds.t$v5d4.movel(£ufmt3.t$v5d401);
			v5d$ds.t$v5d2.movel(£ufmt3.t$v5d201);
			£ufmt2.w$inte.movel(£ufmt3.w$inte00);
		}

		£ofv();

		// Turn off 80–87 (eight positions) and 88–89, plus 92, 93, 95 and 99, after the screen
		// returns and before the keys are handled.
		qRPJ.qIN.movea(80, "00000000");
		qRPJ.qIN.movea(88, "00");
		qRPJ.qIN.get(92).eval(Specials.OFF);
		qRPJ.qIN.get(93).eval(Specials.OFF);
		qRPJ.qIN.get(95).eval(Specials.OFF);
		qRPJ.qIN.get(99).eval(Specials.OFF);
		// F12 or F03 leaves the method. It passes back the key in $cmd and the parameters in
		// $pado1–$pado4, and restores $in90 from $in90s.
		if (dssf01.£key.eq(£Key.£f12.byteValue()) || dssf01.£key.eq(£Key.£f03.byteValue())) {
			$cmd.movel(dssf01.£key);
			$pado1.movel($parma);
			$pado2.movel($parmb);
			$pado3.movel($parmc);
			$pado4.movel($parmd);
			$in90.movel($in90s);
			qRPJ.qJump(TAG.G9GEF3);
		}
		// F22 runs £dmsc3 and then shows the format again without running the controls.
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF3);
		}
		// F05 resets the format, reinitialises and re-runs imp1, then shows the format again.
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			v5do01pv.get().fmt3.reset();
			£inizi();
			imp1();
			// When £pdspr is over 8, 94 is only turned on (for $vide "01") and is otherwise left
			// as it was. At 8 or less it is turned off.
			if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {
				if ($vide.eq("01")) {
					qRPJ.qIN.get(94).eval(Specials.ON);
				}
			} else {
				qRPJ.qIN.get(94).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.S1GEF3);
		}
		// Blank £przqs before the controls run, so nothing from an earlier pass carries over.
		£Mub.£przqs.movel(Specials.BLANKS);

		// ctf2 runs before ctf3. Either may set 10 or 60.
		ctf2();

		ctf3();

		// An error indicator (10 or 60) shows format 3 again. Otherwise control falls through to
		// the exit label.
		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF3);
		}

		qRPJ.qLabel(TAG.G9GEF3);

	}

}
