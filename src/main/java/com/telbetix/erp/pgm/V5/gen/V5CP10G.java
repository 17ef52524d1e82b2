/*
 * Runs one selection screen built around a document type. imp1 can seed the type from the single
 * entry parameter and checks it, then _main shows format FMT1 and loops until F03 or F12. Each
 * pass runs ctf1, which handles function keys and calls con1; con1 looks the type up through the
 * V5D, V5A, V5B and B£G tables and normalizes every from/to range through przModule. When
 * indicators 10 and 60 are both off, cal1 hands the criteria to V5CP10L through the LDA overlay,
 * or to P5OR01L. Routines share state only through instance fields and the indicator array: 10
 * asks for a redisplay, 60 marks an error, 35 reports a failed lookup or call, and 41 a found
 * document type.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5CP10GV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * All working storage is held in instance fields that every routine shares, so call order matters.
 * con1 must fill v5dData before its range checks read t$v5d2, and it stores the normalized bounds
 * in the LDA overlay that cal1 later writes out.
 */
@Program(name = "V5CP10G")
public class V5CP10G extends RPJProgram {

	/**
	 * Labels for qLabel and qJump. ctf1 jumps forward to G9CTF1 after F02 or F22, and con1 jumps
	 * to G9CON1 when no valid document type was found. G9MAIN and G9CAL1 are only marked; no
	 * routine here jumps to them.
	 */
	public enum TAG {
		// GO
		G9MAIN, G9CTF1, G9CON1, G9CAL1
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3PRZ przModule;

	@Inject
	private ua3HEX hexModule;

	/**
	 * The program opens this file itself (userOpen), and £inizi opens it only when £inzjt is "I".
	 * When £inzjt is "L", the same format goes through uiaModule instead of being shown directly.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5CP10GV> v5cp10gv;

	/*
	 * Constants
	 */
	@DataDef(length = 10, value = "V5CP10G   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/*
	 * Display file data structures
	 */
	private DSSF01 dssf01;
	/**
	 * Screen record for FMT1. Its fields ending in 00 mirror mdvTransaction and v5dData.t$v5d2,
	 * and they are copied to and from those around every uiaModule exchange. The description
	 * fields and w$mesv are filled by con1 and ctf1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat1;

	private MEDAV00F medav;

	/**
	 * Selection criteria overlaid on £mdvto: a document type, three one-character options and
	 * several from/to pairs. £inizi opens each upper bound as "*" (the numeric pair as all nines),
	 * and con1 rewrites every pair after normalization.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTransaction;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvWorkData2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvWorkData1;
	/**
	 * Table rows found by ritesModule in con1. Each row is cleared when its lookup turns indicator
	 * 35 on and is filled from £ritli otherwise. con1 reads t$v5ds and t$v5d2 from v5dData, t$v5aa
	 * from v5aData and t$v5bt from v5bData.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dData;
	@DataDef(length = 100)
	private V5B$DS v5bData;
	@DataDef(length = 100)
	private V5A$DS v5aData;
	/**
	 * Row from the B£G table. con1 takes keyCode2 and parmCode5 from the row's first key and
	 * parameter pair.
	 */
	@DataDef(length = 100)
	private Bua3G$DS buaGData;

	// *LDA
	@Overlay(name = "£udlda")
	private ua3MU_V5CP10G_1 udldaOverlay;

	/*
	 * Define Fields
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	@DataDef(length = 3)
	private QCharacter utdoc;
	@DataDef(length = 15)
	private QCharacter nordi;
	@DataDef(length = 256)
	private QCharacter parm1;
	@DataDef(length = 256)
	private QCharacter parm2;
	@DataDef(length = 256)
	private QCharacter parm3;
	@DataDef(length = 1)
	private QCharacter indicator90;
	/**
	 * Code pair for the first range check in con1. It defaults to "**" and blank and is replaced
	 * by the B£G row's t$kyc1 and t$par1 only when every lookup in the chain succeeds.
	 */
	@DataDef(length = 2)
	private QCharacter keyCode2;
	@DataDef(length = 5)
	private QCharacter parmCode5;
	/**
	 * Counter for the B£G loop in con1. It starts at 1 and the loop stops once it passes 1, so the
	 * body runs a single time.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex;
	@DataDef(length = 10)
	private QCharacter pdsNumber;
	@DataDef(length = 1)
	private QCharacter indicator35;
	@DataDef(length = 10)
	private QCharacter keyCode10;
	/**
	 * Both return fields are blanked before P5OR01L is called. They are passed along with azio,
	 * nordi, the three 256-character parameters, cmd and indicator90.
	 */
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 7)
	private QCharacter returnInfoCode;
	@DataDef(length = 10)
	private QCharacter azio;
	@DataDef(length = 2)
	private QCharacter cmd;

	/*
	 * Entry Params
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { utdoc };
	}

	/*
	 * Main
	 */
	@Main
	public void _main() {
		// Runs imp1 once and shows FMT1. It then loops through ctf1 and, on clean passes, cal1,
		// showing the screen again after each pass. Once the loop ends it runs £uimdv and sets
		// last record.
		imp1();
		// When £inzjt is not "L", the display file format is shown directly. Otherwise the same
		// data goes through uiaModule: the fields are copied out, an EXFMT operation runs, and the
		// fields are copied back.
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5cp10gv.get().fmt1.show();
		} else {
			// Resets the uiaModule request before each exchange: the key area is blanked, the
			// record id is FMT1 and the type is "R".
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			screenFormat1.w$tdoc00.movel(mdvTransaction.w$tdoc);
			screenFormat1.w$ordi00.movel(mdvTransaction.w$ordi);
			screenFormat1.w$scel00.movel(mdvTransaction.w$scel);
			screenFormat1.w$coll00.movel(mdvTransaction.w$coll);
			screenFormat1.wicdcl00.movel(mdvTransaction.wicdcl);
			screenFormat1.wfcdcl00.movel(mdvTransaction.wfcdcl);
			screenFormat1.winrig00.movel(mdvTransaction.winrig);
			screenFormat1.wfnrig00.movel(mdvTransaction.wfnrig);
			screenFormat1.wicdog00.movel(mdvTransaction.wicdog);
			screenFormat1.wfcdog00.movel(mdvTransaction.wfcdog);
			screenFormat1.windoc00.movel(mdvTransaction.windoc);
			screenFormat1.wfndoc00.movel(mdvTransaction.wfndoc);
			screenFormat1.widtcr00.movel(mdvTransaction.widtcr);
			screenFormat1.wfdtcr00.movel(mdvTransaction.wfdtcr);
			screenFormat1.widtcc00.movel(mdvTransaction.widtcc);
			screenFormat1.wfdtcc00.movel(mdvTransaction.wfdtcc);
			screenFormat1.wistat00.movel(mdvTransaction.wistat);
			screenFormat1.wfstat00.movel(mdvTransaction.wfstat);
			screenFormat1.t$v5d200.movel(v5dData.t$v5d2);
			// The whole screen record is sent as £uiad1 and copied back after £uia returns. This
			// lets the user's edits reach mdvTransaction, v5dData.t$v5d2 and b£1$ds.£rasdi;
			// without the copy-back, later passes would keep checking the old criteria.
			uiaModule.£uiads.£uiad1.movel(screenFormat1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			screenFormat1.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);
			mdvTransaction.w$tdoc.movel(screenFormat1.w$tdoc00);
			mdvTransaction.w$ordi.movel(screenFormat1.w$ordi00);
			mdvTransaction.w$scel.movel(screenFormat1.w$scel00);
			mdvTransaction.w$coll.movel(screenFormat1.w$coll00);
			mdvTransaction.wicdcl.movel(screenFormat1.wicdcl00);
			mdvTransaction.wfcdcl.movel(screenFormat1.wfcdcl00);
			mdvTransaction.winrig.movel(screenFormat1.winrig00);
			mdvTransaction.wfnrig.movel(screenFormat1.wfnrig00);
			mdvTransaction.wicdog.movel(screenFormat1.wicdog00);
			mdvTransaction.wfcdog.movel(screenFormat1.wfcdog00);
			mdvTransaction.windoc.movel(screenFormat1.windoc00);
			mdvTransaction.wfndoc.movel(screenFormat1.wfndoc00);
			mdvTransaction.widtcr.movel(screenFormat1.widtcr00);
			mdvTransaction.wfdtcr.movel(screenFormat1.wfdtcr00);
			mdvTransaction.widtcc.movel(screenFormat1.widtcc00);
			mdvTransaction.wfdtcc.movel(screenFormat1.wfdtcc00);
			mdvTransaction.wistat.movel(screenFormat1.wistat00);
			mdvTransaction.wfstat.movel(screenFormat1.wfstat00);
			v5dData.t$v5d2.movel(screenFormat1.t$v5d200);
		}

		// Exits on F03 or F12 from the last display, or when qRunnable turns false. Any other key,
		// Enter included, leads to another validation pass.
		while (qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue())
				&& dssf01.£key.ne(keyModule.£f12.byteValue())) {

			ctf1();
			// cal1 runs only on a clean pass. Indicator 10 (set by F04, F02, F22, a non-blank
			// search text or lookup flag 36) asks for a redisplay, and indicator 60 marks an
			// error.
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				cal1();
			}
			// An error raised by cal1 is fetched here, so its text is in w$mesv for the next
			// display.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				dmsModule.£dmsc4();
			}
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				screenFormat1.w$mesv.movel(dmsModule.£dms1m);
			}

			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5cp10gv.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat1.w$tdoc00.movel(mdvTransaction.w$tdoc);
				screenFormat1.w$ordi00.movel(mdvTransaction.w$ordi);
				screenFormat1.w$scel00.movel(mdvTransaction.w$scel);
				screenFormat1.w$coll00.movel(mdvTransaction.w$coll);
				screenFormat1.wicdcl00.movel(mdvTransaction.wicdcl);
				screenFormat1.wfcdcl00.movel(mdvTransaction.wfcdcl);
				screenFormat1.winrig00.movel(mdvTransaction.winrig);
				screenFormat1.wfnrig00.movel(mdvTransaction.wfnrig);
				screenFormat1.wicdog00.movel(mdvTransaction.wicdog);
				screenFormat1.wfcdog00.movel(mdvTransaction.wfcdog);
				screenFormat1.windoc00.movel(mdvTransaction.windoc);
				screenFormat1.wfndoc00.movel(mdvTransaction.wfndoc);
				screenFormat1.widtcr00.movel(mdvTransaction.widtcr);
				screenFormat1.wfdtcr00.movel(mdvTransaction.wfdtcr);
				screenFormat1.widtcc00.movel(mdvTransaction.widtcc);
				screenFormat1.wfdtcc00.movel(mdvTransaction.wfdtcc);
				screenFormat1.wistat00.movel(mdvTransaction.wistat);
				screenFormat1.wfstat00.movel(mdvTransaction.wfstat);
				screenFormat1.t$v5d200.movel(v5dData.t$v5d2);
				uiaModule.£uiads.£uiad1.movel(screenFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);
				mdvTransaction.w$tdoc.movel(screenFormat1.w$tdoc00);
				mdvTransaction.w$ordi.movel(screenFormat1.w$ordi00);
				mdvTransaction.w$scel.movel(screenFormat1.w$scel00);
				mdvTransaction.w$coll.movel(screenFormat1.w$coll00);
				mdvTransaction.wicdcl.movel(screenFormat1.wicdcl00);
				mdvTransaction.wfcdcl.movel(screenFormat1.wfcdcl00);
				mdvTransaction.winrig.movel(screenFormat1.winrig00);
				mdvTransaction.wfnrig.movel(screenFormat1.wfnrig00);
				mdvTransaction.wicdog.movel(screenFormat1.wicdog00);
				mdvTransaction.wfcdog.movel(screenFormat1.wfcdog00);
				mdvTransaction.windoc.movel(screenFormat1.windoc00);
				mdvTransaction.wfndoc.movel(screenFormat1.wfndoc00);
				mdvTransaction.widtcr.movel(screenFormat1.widtcr00);
				mdvTransaction.wfdtcr.movel(screenFormat1.wfdtcr00);
				mdvTransaction.widtcc.movel(screenFormat1.widtcc00);
				mdvTransaction.wfdtcc.movel(screenFormat1.wfdtcc00);
				mdvTransaction.wistat.movel(screenFormat1.wistat00);
				mdvTransaction.wfstat.movel(screenFormat1.wfstat00);
				v5dData.t$v5d2.movel(screenFormat1.t$v5d200);
			}
		}

		// After the loop, £Mdv runs again through £uimdv, and last record is turned on.
		£uimdv();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		// In "L" mode, unless £uiano is "1", a final request of type "L" is sent to uiaModule
		// after the last screen.
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/*
	 * Routines
	 */

	// UIMDV
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		// Runs £Mdv.£mdv with whatever £Mdv fields are set at that point. imp1 sets £mdvap to "V5"
		// before its call.
		£Mdv.£mdv();
	}

	// OFV
	public void £ofv() {
		// Moves twenty '0' characters into the indicator array starting at index 60, which turns
		// indicators 60 through 79 off. This clears the error flags 60 to 65 left by the previous
		// pass before con1 sets them again.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	// NAV
	public void £nav() {
		// Defaults the navigation argument to £pdsnp when it is blank. B£NAV0 is called only when
		// qINKB is on. When ££b£2j is "1", indicator 35 is passed to take the call's error state;
		// otherwise 35 is forced off and the call runs without it.
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	// INZI
	public void £inizi() {
		// Prepares uiaModule for display file V5CP10GV and opens the file only in "I" mode. It
		// also sets the message mode to "V".
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5CP10GV", true);
		uiaModule.£uiads.£uialv.eval("01090519112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5cp10gv.open();
		}

		dmsModule.£dmsvs.movel("V");
		// Each text upper bound starts as "*", and wfnrig starts as all nines (9999 for its four
		// digits), so every range starts open at the top.
		mdvTransaction.wfcdcl.movel("*", true);
		mdvTransaction.wfnrig.eval(qRPJ.qAll("9"));
		mdvTransaction.wfcdog.movel("*", true);
		mdvTransaction.wfndoc.movel("*", true);
		mdvTransaction.wfstat.movel("*", true);
		mdvTransaction.wfdtcr.movel("*", true);
		mdvTransaction.wfdtcc.movel("*", true);
		// The local data area starts empty; cal1 and con1 fill the overlay later.
		£Mub.£udlda.get().clear();
	}

	// CAL1
	public void cal1() {
		// Two paths depend on w$coll. For any value but "4", the options and document type go
		// through the LDA and V5CP10L is called with no parameters. For "4", P5OR01L is called
		// with the action "P5OR01" and blank return fields. In both paths indicator 60 takes the
		// call's error state, and the program name is stored in £dmsva before err posts the
		// message.
		if (mdvTransaction.w$coll.ne("4")) {
			udldaOverlay.u$ordi.movel(mdvTransaction.w$ordi);
			udldaOverlay.u$scel.movel(mdvTransaction.w$scel);
			udldaOverlay.u$coll.movel(mdvTransaction.w$coll);
			udldaOverlay.u$tdoc.movel(mdvTransaction.w$tdoc);
			£Mub.£udlda.out();
			qRPJ.qCall("V5CP10L", new QData[] {}, qRPJ.qIN.get(60));
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				dmsModule.£dmsva.movel("V5CP10L ", true);
			}
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				err();
			}
		} else {
			azio.eval("P5OR01");
			nordi.eval(RPJProgramSupport.Specials.BLANKS);
			cmd.eval(RPJProgramSupport.Specials.BLANKS);
			returnCode.eval(RPJProgramSupport.Specials.BLANKS);
			returnInfoCode.eval(RPJProgramSupport.Specials.BLANKS);
			// Indicator 90 goes in through indicator90 and is read back after the call, so P5OR01L
			// can change it.
			indicator90.eval(qRPJ.qIN.get(90));
			qRPJ.qCall("P5OR01L",
					new QData[] { azio, nordi, parm1, parm2, parm3, cmd, returnCode, returnInfoCode, indicator90 },
					qRPJ.qIN.get(60));
			qRPJ.qIN.get(90).eval(indicator90);
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				dmsModule.£dmsva.movel("P5OR01L ");
			}
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				err();
			}
		}
		qRPJ.qLabel(TAG.G9CAL1);
	}

	// ERR
	public void err() {
		// Posts an error message from file MSGBA. BAS0061 is chosen whenever £dmsva holds a
		// program name, which is how cal1 reports a failed call.
		dmsModule.£dmsfi.movel("MSGBA   ");
		if (dmsModule.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			dmsModule.£dmsme.movel("BAS0061 ");
		}
		dmsModule.£dmsc2();
	}

	// CTF1
	public void ctf1() {
		// First clears indicators 60 to 79 and 10. F04 only asks for a redisplay. F02 and F22 run
		// navigation or £dmsc3 and jump past validation, also with a redisplay. Any other key runs
		// £dmsc1 and con1. Whichever path runs, the code after G9CTF1 fetches the message text
		// when indicator 60 is on.
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		dmsModule.£dmsc1();
		con1();

		qRPJ.qLabel(TAG.G9CTF1);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			screenFormat1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	// CON1
	public void con1() {
		// Validates the screen and normalizes it. Indicator 41 and the four description fields are
		// reset first, so values from an earlier document type never remain. Only when 41 ends up
		// on are the option checks and range normalization reached.
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		screenFormat1.w£tdoc.movel(RPJProgramSupport.Specials.BLANK);
		screenFormat1.wçtdoc.movel(RPJProgramSupport.Specials.BLANK);
		screenFormat1.wçcdc1.movel(RPJProgramSupport.Specials.BLANK);
		screenFormat1.wçcdc2.movel(RPJProgramSupport.Specials.BLANK);

		// A blank document type is an error (BAS0002). Indicator 60 is turned on along with 62 for
		// this field.
		if (mdvTransaction.w$tdoc.eq(RPJProgramSupport.Specials.BLANK)) {
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		} else {
			// First V5D lookup, keyed by the document type. When it is found (35 off), its
			// description fills both wçtdoc and w£tdoc.
			ritesModule.£ritst.movel("V5D  ");
			ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANK);
			ritesModule.£ritel.movel(mdvTransaction.w$tdoc);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				screenFormat1.wçtdoc.movel(ritesModule.£ritds);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				screenFormat1.w£tdoc.movel(ritesModule.£ritds);
			}
			// When the lookup also sets 36, the element it returns replaces the typed document
			// type, and indicator 10 forces a redisplay so the user sees the change.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				mdvTransaction.w$tdoc.movel(ritesModule.£ritel);
			}
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			// An unknown document type gives BAS0006 with indicators 60 and 62. Leaving 41 off
			// makes the code below skip to G9CON1.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0006");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			} else {
				// The type is known, so 41 is turned on and the key pair defaults to "**" and
				// blank. V5D is read again to load the full row into v5dData.
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				keyCode2.movel("**");
				parmCode5.movel(RPJProgramSupport.Specials.BLANK);
				ritesModule.£ritst.movel("V5D  ", true);
				ritesModule.£ritel.movel(mdvTransaction.w$tdoc, true);
				ritesModule.£rites();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					v5dData.clear();
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					v5dData.movel(ritesModule.£ritli);
				}
				// Decodes v5dData.t$v5d2 with type "CN" and option "S". The same decoded text is
				// shown in both wçcdc1 and wçcdc2.
				decModule.£deccd.movel(RPJProgramSupport.Specials.BLANK, true);
				decModule.£dectp.movel("CN", true);
				decModule.£decpa.movel(v5dData.t$v5d2, true);
				decModule.£decr1.movel("S");

				decModule.£dec();
				screenFormat1.wçcdc1.movel(decModule.£decin);
				screenFormat1.wçcdc2.movel(decModule.£decin);

				// The V5A table name is built by placing "V5A" left-aligned and then moving the
				// 2-character t$v5ds right-aligned into the end of £ritst. The element is again
				// the document type.
				ritesModule.£ritst.movel("V5A  ", true);
				ritesModule.£ritst.move(v5dData.t$v5ds);
				ritesModule.£ritel.movel(mdvTransaction.w$tdoc, true);
				ritesModule.£rites();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					v5aData.clear();
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					v5aData.movel(ritesModule.£ritli);
				}

				// The chain continues only while each lookup succeeds: V5B is keyed by
				// v5aData.t$v5aa, and B£G by v5bData.t$v5bt. If any step fails, keyCode2 and
				// parmCode5 keep their defaults.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					ritesModule.£ritst.movel("V5B  ", true);
					ritesModule.£ritel.movel(v5aData.t$v5aa, true);
					ritesModule.£rites();

					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						v5bData.clear();
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						v5bData.movel(ritesModule.£ritli);
					}

					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						loopIndex.eval(1);
						while (qRPJ.qRunnable() && loopIndex.le(1)) {

							ritesModule.£ritst.movel("B£G  ", true);
							ritesModule.£ritel.movel(v5bData.t$v5bt, true);
							ritesModule.£rites();

							if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
								buaGData.clear();
							}
							if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
								buaGData.movel(ritesModule.£ritli);
							}
							if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
								keyCode2.movel(buaGData.t$kyc1);
							}
							if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
								parmCode5.movel(buaGData.t$par1);
							}
							loopIndex.plus(1);
						}
					}
				}
			}
		}

		// No valid document type, so the option checks, search and range normalization are
		// skipped.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qJump(TAG.G9CON1);
		}
		// Each option must be one of its listed codes: w$ordi "1" or "2", w$scel "1" to "3",
		// w$coll "1" to "4". A bad value raises BAS0002 and turns on 60 plus that field's
		// indicator (63, 64 or 65).
		if (mdvTransaction.w$ordi.ne("1") && mdvTransaction.w$ordi.ne("2")) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsfi.movel("MSGBA");
			dmsModule.£dmsc2();
		}

		if (mdvTransaction.w$scel.ne("1") && mdvTransaction.w$scel.ne("2") && mdvTransaction.w$scel.ne("3")) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsfi.movel("MSGBA");
			dmsModule.£dmsc2();
		}

		if (mdvTransaction.w$coll.ne("1") && mdvTransaction.w$coll.ne("2") && mdvTransaction.w$coll.ne("3")
				&& mdvTransaction.w$coll.ne("4")) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsfi.movel("MSGBA");
			dmsModule.£dmsc2();
		}

		// A non-blank search text is passed to B£MDV5 with the whole criteria structure, so the
		// call can change the criteria. The text is then blanked, and indicator 10 forces a
		// redisplay instead of cal1.
		if (screenFormat1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			pdsNumber.eval(£Mub.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] { pdsNumber, screenFormat1.w$risc, mdvTransaction, indicator35 });
			screenFormat1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// The range code starts with keyCode2 left-aligned. keyCode10 (parmCode5 left-aligned in
		// 10 characters) is then moved right-aligned over the tail of £prztc.
		przModule.£prztc.movel(keyCode2, true);
		keyCode10.movel(parmCode5, true);
		przModule.£prztc.move(keyCode10);
		przModule.£przwn.movel(mdvTransaction.wicdog, true);
		przModule.£przwx.movel(mdvTransaction.wfcdog, true);
		// Each przModule call follows one pattern. The code goes in £prztc, the current bounds in
		// £przwn/£przwx (or numeric £przvn/£przvx), and the error indicator number in £prze1 (68
		// here). Afterwards the returned bounds replace the criteria, £przan/£przax (or
		// £prznn/£prznx) go to the LDA, and £przes "T" reopens the upper bound as "*".
		przModule.£prze1.eval(68);
		przModule.£prz();
		mdvTransaction.wicdog.movel(przModule.£przwn);
		mdvTransaction.wfcdog.movel(przModule.£przwx);
		udldaOverlay.uicdog.movel(przModule.£przan);
		udldaOverlay.ufcdog.movel(przModule.£przax);

		if (przModule.£przes.eq("T")) {
			mdvTransaction.wfcdog.movel("*");
		}

		// Status range checked with code "TA B£WOC"; indicator 72 flags its error.
		przModule.£prztc.movel("TA B£WOC", true);
		przModule.£przwn.movel(mdvTransaction.wistat, true);
		przModule.£przwx.movel(mdvTransaction.wfstat, true);
		przModule.£prze1.eval(72);
		przModule.£prz();
		mdvTransaction.wistat.movel(przModule.£przwn);
		mdvTransaction.wfstat.movel(przModule.£przwx);
		udldaOverlay.uistat.movel(przModule.£przan);
		udldaOverlay.ufstat.movel(przModule.£przax);
		if (przModule.£przes.eq("T")) {
			mdvTransaction.wfstat.movel("*");
		}
		// The range code is built from "CN " and t$v5d2, the same V5D field decoded above for
		// wçcdc1. Indicator 66 flags its error.
		przModule.£prztc.cat("CN ", v5dData.t$v5d2);
		przModule.£przwn.movel(mdvTransaction.wicdcl, true);
		przModule.£przwx.movel(mdvTransaction.wfcdcl, true);
		przModule.£prze1.eval(66);
		przModule.£prz();
		mdvTransaction.wicdcl.movel(przModule.£przwn);
		mdvTransaction.wfcdcl.movel(przModule.£przwx);
		udldaOverlay.uicdcl.movel(przModule.£przan);
		udldaOverlay.ufcdcl.movel(przModule.£przax);
		if (przModule.£przes.eq("T")) {
			mdvTransaction.wfcdcl.movel("*");
		}

		// Numeric range with code "NP" and indicator 67. An open upper bound returns to all nines
		// instead of "*".
		przModule.£prztc.movel("NP");
		przModule.£przvn.eval(mdvTransaction.winrig);
		przModule.£przvx.eval(mdvTransaction.wfnrig);
		przModule.£prze1.eval(67);
		przModule.£prz();
		mdvTransaction.winrig.eval(przModule.£przvn);
		mdvTransaction.wfnrig.eval(przModule.£przvx);
		udldaOverlay.uinrig.eval(przModule.£prznn);
		udldaOverlay.ufnrig.eval(przModule.£prznx);
		if (przModule.£przes.eq("T")) {
			mdvTransaction.wfnrig.eval(qRPJ.qAll("9"));
		}

		// Range with code "**" and indicator 69.
		przModule.£prztc.movel("**");
		przModule.£przwn.movel(mdvTransaction.windoc, true);
		przModule.£przwx.movel(mdvTransaction.wfndoc, true);
		przModule.£prze1.eval(69);
		przModule.£prz();
		mdvTransaction.windoc.movel(przModule.£przwn);
		mdvTransaction.wfndoc.movel(przModule.£przwx);
		udldaOverlay.uindoc.movel(przModule.£przan);
		udldaOverlay.ufndoc.movel(przModule.£przax);

		if (przModule.£przes.eq("T")) {
			mdvTransaction.wfndoc.movel("*");
		}

		// Date range with code "A8" and indicator 70. The criteria keep 10-character text, while
		// the LDA receives the numeric £prznn and £prznx in 8-digit fields.
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(mdvTransaction.widtcr, true);
		przModule.£przwx.movel(mdvTransaction.wfdtcr, true);
		przModule.£prze1.eval(70);
		przModule.£prz();
		mdvTransaction.widtcr.movel(przModule.£przwn, true);
		mdvTransaction.wfdtcr.movel(przModule.£przwx, true);
		udldaOverlay.uidtcr.eval(przModule.£prznn);
		udldaOverlay.ufdtcr.eval(przModule.£prznx);

		if (przModule.£przes.eq("T")) {
			mdvTransaction.wfdtcr.movel("*", true);
		}

		// Second date range, handled the same way with indicator 71.
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(mdvTransaction.widtcc, true);
		przModule.£przwx.movel(mdvTransaction.wfdtcc, true);
		przModule.£prze1.eval(71);
		przModule.£prz();
		mdvTransaction.widtcc.movel(przModule.£przwn, true);
		mdvTransaction.wfdtcc.movel(przModule.£przwx, true);
		udldaOverlay.uidtcc.eval(przModule.£prznn);
		udldaOverlay.ufdtcc.eval(przModule.£prznx);
		if (przModule.£przes.eq("T")) {
			mdvTransaction.wfdtcc.movel("*", true);
		}
		qRPJ.qLabel(TAG.G9CON1);
	}

	// IMP1
	public void imp1() {
		// Prepares the first display. azio and cmd are blanked. Indicator 40 is on when £pdspr is
		// not zeros, and then the entry parameter becomes the document type.
		azio.movel(RPJProgramSupport.Specials.BLANKS);
		cmd.movel(RPJProgramSupport.Specials.BLANKS);
		if (£Mub.£mu_£pds_1.£pdspr.ne(RPJProgramSupport.Specials.ZEROS)) {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}
		£Mdv.£mdvap.movel(RPJProgramSupport.Specials.BLANKS);
		// £mdvap is set to "V5" before £uimdv runs £Mdv.
		£Mdv.£mdvap.movel("V5");
		£uimdv();
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			mdvTransaction.w$tdoc.movel(utdoc);
		}
		// Indicator 42 is turned on only when a passed document type passed con1 without an error.
		con1();
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
		}
		// Clears indicators 60 to 79, so errors from this first check are not flagged on the first
		// screen.
		£ofv();
	}

	/*
	 * *********************************************************************
	 *
	 * Types
	 *
	 * *********************************************************************
	 */

	/*
	 * DSSF01
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Byte 369 of the display file's info structure. It holds the function key that ended the
		 * last read.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/*
	 * Display file Formats
	 */

	/*
	 * ua3UFMT1
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Copied from and back to bModule.b£1$ds.£rasdi around each uiaModule exchange.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * Search text. con1 passes it to B£MDV5 when it is not blank and then clears it.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 3)
		public QCharacter w$tdoc00;
		@DataDef(length = 30)
		public QCharacter w£tdoc;
		@DataDef(length = 1)
		public QCharacter w$ordi00;
		@DataDef(length = 15)
		public QCharacter wçcdc1;
		@DataDef(length = 1)
		public QCharacter w$scel00;
		@DataDef(length = 1)
		public QCharacter w$coll00;
		@DataDef(length = 15)
		public QCharacter wçcdc2;
		@DataDef(length = 6)
		public QCharacter wicdcl00;
		@DataDef(length = 6)
		public QCharacter wfcdcl00;
		/**
		 * Numeric pair with precision 4, matching winrig and wfnrig in mdvTransaction.
		 */
		@DataDef(precision = 4)
		public QDecimal winrig00;
		@DataDef(precision = 4)
		public QDecimal wfnrig00;
		@DataDef(length = 15)
		public QCharacter wicdog00;
		@DataDef(length = 15)
		public QCharacter wfcdog00;
		@DataDef(length = 15)
		public QCharacter wçtdoc;
		@DataDef(length = 10)
		public QCharacter windoc00;
		@DataDef(length = 10)
		public QCharacter wfndoc00;
		@DataDef(length = 10)
		public QCharacter widtcr00;
		@DataDef(length = 10)
		public QCharacter wfdtcr00;
		@DataDef(length = 10)
		public QCharacter widtcc00;
		@DataDef(length = 10)
		public QCharacter wfdtcc00;
		@DataDef(length = 2)
		public QCharacter wistat00;
		@DataDef(length = 2)
		public QCharacter wfstat00;
		/**
		 * Message text copied from £dms1m whenever indicator 60 is on after ctf1.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Mirrors v5dData.t$v5d2, so the user can edit the decode code shown as wçcdc1 and wçcdc2.
		 */
		@DataDef(length = 3)
		public QCharacter t$v5d200;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/*
	 * ua3MDVTO
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Positions 3 to 58 (w$tdoc through wfcdog) match the layout of ua3MU_V5CP10G_1. From
		 * position 59 the two layouts differ: wicdcl and wfcdcl are 6 characters here but 15
		 * there, and the dates are 10 characters here but 8-digit decimals there.
		 */
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter w$tdoc;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter w$ordi;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter w$scel;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter w$coll;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter windoc;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter wfndoc;
		@DataDef(length = 15)
		@Overlay(position = 29)
		public QCharacter wicdog;
		@DataDef(length = 15)
		@Overlay(position = 44)
		public QCharacter wfcdog;
		@DataDef(length = 6)
		@Overlay(position = 59)
		public QCharacter wicdcl;
		@DataDef(length = 6)
		@Overlay(position = 65)
		public QCharacter wfcdcl;
		/**
		 * The numeric pair sits at positions 103 to 110. Positions 71 to 102 are not mapped in
		 * this structure.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 103)
		public QDecimal winrig;
		@DataDef(precision = 4)
		@Overlay(position = 107)
		public QDecimal wfnrig;
		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter wistat;
		@DataDef(length = 2)
		@Overlay(position = 113)
		public QCharacter wfstat;
		@DataDef(length = 10)
		@Overlay(position = 115)
		public QCharacter widtcr;
		@DataDef(length = 10)
		@Overlay(position = 125)
		public QCharacter wfdtcr;
		@DataDef(length = 10)
		@Overlay(position = 135)
		public QCharacter widtcc;
		@DataDef(length = 10)
		@Overlay(position = 145)
		public QCharacter wfdtcc;
	}

	/*
	 * ua3MDVT2
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/*
	 * ua3MDVT1
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/*
	 * V5D$DS
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Row of table V5D. con1 uses t$v5ds to build the V5A table name and t$v5d2 as both decode
		 * parameter and range code. No other field of the row is read in this program.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		/**
		 * Positions 22 to 24, copied to the screen as t$v5d200 and back after each uiaModule
		 * exchange.
		 */
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/*
	 * V5B$DS
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Row of a V5B table. Its first three bytes, t$v5bt, are the key con1 uses for the B£G
		 * lookup; no other field is read here.
		 */
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}

	/*
	 * V5A$DS
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		/**
		 * Key con1 uses for the V5B lookup.
		 */
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/*
	 * Bua3G$DS
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Three key, parameter and description groups of 27 bytes each start at positions 1, 28
		 * and 55 (2 + 10 + 15 = 27). con1 reads only the first group's t$kyc1 and t$par1.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;
		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;
	}

	/*
	 * ua3MU_V5CP10G_1
	 */
	public static class ua3MU_V5CP10G_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Bytes 1 and 2 are not mapped. The text bounds come from £przan/£przax, and the dates and
		 * the numeric pair come from £prznn/£prznx.
		 */
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter u$tdoc;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$ordi;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter u$scel;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter u$coll;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter uindoc;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter ufndoc;
		@DataDef(length = 15)
		@Overlay(position = 29)
		public QCharacter uicdog;
		@DataDef(length = 15)
		@Overlay(position = 44)
		public QCharacter ufcdog;
		@DataDef(length = 15)
		@Overlay(position = 59)
		public QCharacter uicdcl;
		@DataDef(length = 15)
		@Overlay(position = 74)
		public QCharacter ufcdcl;
		/**
		 * The 8-digit dates start 8 bytes apart (89, 97, 105, 113), one byte per digit, so their
		 * storage is not packed.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 89)
		public QDecimal uidtcr;
		@DataDef(precision = 8)
		@Overlay(position = 97)
		public QDecimal ufdtcr;
		@DataDef(precision = 8)
		@Overlay(position = 105)
		public QDecimal uidtcc;
		@DataDef(precision = 8)
		@Overlay(position = 113)
		public QDecimal ufdtcc;
		/**
		 * The numeric pair takes 4 bytes each at positions 121 and 125, and the status pair
		 * follows at 129 and 131.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 121)
		public QDecimal uinrig;
		@DataDef(precision = 4)
		@Overlay(position = 125)
		public QDecimal ufnrig;
		@DataDef(length = 2)
		@Overlay(position = 129)
		public QCharacter uistat;
		@DataDef(length = 2)
		@Overlay(position = 131)
		public QCharacter ufstat;
	}

}
