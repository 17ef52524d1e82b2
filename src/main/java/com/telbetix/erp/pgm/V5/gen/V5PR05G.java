/*
 * Runs one interactive selection screen and then passes the selection on. The user fills in two
 * one-character flags, a usage code, a range of codes, a range of numbers, a range of dates and a
 * last flag. ctf1 checks these fields, builds a selection string in £Mub.£przqs and copies the
 * checked values into the £udlda overlay. gef1 shows the format, either through the display file
 * or, in mode "L", through £Uia, and repeats until the user leaves or confirms. Indicators 10, 35,
 * 36 and 60–67 carry error state between these methods, and £mdvto keeps the entered values from
 * one round to the next.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR05GV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5PR05G")
public class V5PR05G extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Shared module state read and written here: the run mode in £inzds.£inzjt, the selection
	 * string £przqs, the £udlda data area and defaults such as £pdsnp.
	 */
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3HEX £Hex;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3GPE £Gpe;

	@Inject
	private ua3PRZ £Prz;

	@Inject
	private ua3CKO £Cko;

	@Inject
	private ua3RITES £Rites;

	@Inject
	protected ua3MDV £Mdv;

	/**
	 * Opened by the program itself (userOpen), and only in £inizi when the run mode is "I". In
	 * mode "L", gef1 never shows this file and hands the format to £Uia instead.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR05GV> v5pr05gv;

	@DataDef(length = 10, value = "V5PR05G   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Only t$v5d1 (positions 19–21) is used here. It is copied to and from the screen, and ctf1
	 * uses it to build the range type for the code range.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	/**
	 * Filled from £ritli after the "V51" lookup in £inizi. Only t$v51d (positions 6–8) is read, as
	 * the default for u$tcdf.
	 */
	@DataDef(length = 100)
	private V51$DS v51$ds;

	/**
	 * Screen buffer for FMT1. In mode "L" it is passed whole to £Uia through £uiad1 and read back
	 * the same way. Its last field sits at position 2499, so the structure spans at least 2499
	 * bytes.
	 */
	@DataDef(initialized = true)
	private Fmt1Buffer £ufmt1;

	/**
	 * Laid over storage named £udlda. ctf1 and £inizi write the checked filters here: the flags,
	 * the usage code, the code, number and date bounds, and the tcdf code.
	 */
	@Overlay(name = "£udlda")
	private UdldaOverlay £mu_v5pr05g_1;

	/**
	 * Only the function-key byte at position 369 is read. It drives every exit and branch in gef1.
	 */
	private DSSF01 dssf01;

	private MEDAV00F medav;

	/**
	 * Input fields of the selection, kept between screen rounds. The date bounds are 10-character
	 * text here, while the overlay stores them as 8-digit decimals returned by £Prz.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvToDs £mdvto;

	@DataDef(initialized = true, length = 300)
	private MdvT2Ds £mdvt2;

	@DataDef(initialized = true, length = 300)
	private MdvT1Ds £mdvt1;

	/**
	 * Parameters for the B£NAV0 call in £nav. £navaz falls back to £pdsnp when blank, and £navrc
	 * is blanked before each call.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;
	/**
	 * Twenty "0" characters, used by £ofv to turn off indicators 60 through 79 in one move.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * The £rit fields, together with ind35Flag and ind36Flag, form the parameter list of the
	 * program called in £ritsm. Their order in the qCall array must match what that program
	 * expects. £ritst and £ritel select the entry, and £ritds and £ritli receive the results.
	 */
	@DataDef(length = 30)
	private QCharacter £ritds;
	@DataDef(length = 2)
	private QCharacter £rittp;
	@DataDef(length = 5)
	private QCharacter £ritst;
	@DataDef(length = 15)
	private QCharacter £ritel;
	@DataDef(length = 1)
	private QCharacter £ritma;
	@DataDef(length = 1)
	private QCharacter £ritrs;
	@DataDef(length = 10)
	private QCharacter £ritpg;
	/**
	 * Zeroed before the £ritsm call and copied into indicators 35 and 36 afterwards, so the called
	 * program reports back through these two values.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal ind35Flag;
	@DataDef(precision = 1, packed = true)
	private QDecimal ind36Flag;
	@DataDef(length = 100)
	private QCharacter £ritli;
	@DataDef(length = 100)
	private QCharacter £ritpa;
	@DataDef(length = 200)
	private QCharacter £ritlu;
	@DataDef(length = 20)
	private QCharacter £ritfl;
	@DataDef(length = 10)
	private QCharacter £ritfu;
	@DataDef(length = 10)
	private QCharacter £ritme;
	@DataDef(length = 10)
	private QCharacter £ritam;
	@DataDef(length = 10)
	private QCharacter £ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;
	@DataDef(length = 7)
	private QCharacter £ritms;
	@DataDef(length = 10)
	private QCharacter £ritfi;
	@DataDef(length = 45)
	private QCharacter £ritva;
	@DataDef(length = 2)
	private QCharacter £ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;
	@DataDef(length = 1)
	private QCharacter £ritta;
	@DataDef(length = 1)
	private QCharacter £ritlc;
	/**
	 * Hold the single letters "E" and "Q" that ctf1 compares T§FL19 against.
	 */
	@DataDef(length = 1)
	private QCharacter flagE;
	@DataDef(length = 1)
	private QCharacter flagQ;

	/**
	 * Refreshes through £uimdv, runs the screen loop, refreshes again and then sets LR on. In mode
	 * "L", when £uiano is not "1", it also sends £Uia a request with £uiatf "L". LR is set just
	 * before those checks, so both inner conditions hold.
	 */
	@Main
	public void _main() {
		£uimdv();
		gef1();
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Delegates to £Mdv.£mdv. _main calls it once before and once after the screen loop.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Acts only when key indicator KB is on. If ££b£2j is "1", indicator 35 is passed to B£NAV0 as
	 * a third argument. Otherwise 35 is turned off first and the call gets only the two fields.
	 * The caller in gef1 checks LR right after this.
	 */
	public void £nav() {
		if (£navaz.eq(Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	/**
	 * movea at position 60 with 20 "0" characters turns off indicators 60 through 79. gef1 calls
	 * it after each display so that error flags from the last check do not survive into the next
	 * one.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Runs one lookup through an external program. If ££atco is not empty, any blank £ritam,
	 * £ritco or £ritdt is first filled from £Mub. After that, a still-blank £ritam takes £pdsnp.
	 * Indicators 35 and 36 and the output £ritds are cleared before the call, so each call starts
	 * from a clean state.
	 */
	public void £ritsm() {
		if (£Mub.££atco.ne("")) {
			if (£ritam.eq(Specials.BLANK)) {
				£ritam.eval(£Mub.££ambi);
			}
			if (£ritco.eq("")) {
				£ritco.movel(£Mub.££cont);
			}
			if (£ritdt.eq(0)) {
				£ritdt.movel(£Mub.££date);
			}
		}
		if (£ritam.eq(Specials.BLANK)) {
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		£ritds.movel(Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);
		}
		£ritpg.move(Specials.BLANKS);
		// The program name depends on £ritma. When it is blank, the name is "B£AR10" joined to
		// £ritlc: with £ritlc "X" the call goes to B£AR10X. Otherwise the name is B£AR10A.
		if (£ritma.eq(" ")) {
			£ritpg.movel("B£AR10 ");
			£ritpg.cat(£ritlc, 0);
		} else {
			£ritpg.movel("B£AR10A");
		}
		ind35Flag.eval(0);
		ind36Flag.eval(0);
		qRPJ.qCall(£ritpg.s(), new QData[] { £ritst, £ritel, £ritds, ind35Flag, ind36Flag, £ritma, £ritrs, £ritli,
				£ritpa, £ritlu, £ritfl, £ritfu, £ritme, £ritam, £ritco, £ritri, £ritro, £ritms, £ritfi, £ritva, £ritcm,
				£ritdt, £ritta });
		// The suffix and the defaulted £ritco and £ritdt are cleared after each call. The next
		// call therefore uses no suffix and takes its defaults again, unless the caller sets new
		// values.
		£ritlc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(ind35Flag);
		qRPJ.qIN.get(36).move(ind36Flag);
		£ritco.clear();
		£ritdt.clear();
	}

	/**
	 * Sets up £Uia with the format file name. It opens the display file only in mode "I", then
	 * runs two lookups through £ritsm: first "V51"/"*" to find the default tcdf code, then "BRE"
	 * with that code to get its description.
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5PR05GV", true);
		£Uia.£uiads.£uialv.eval("12301313102017");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5pr05gv.open();
		}
		v51$ds.clear();
		£ritst.movel("V51", true);
		£ritel.movel("*", true);
		£ritsm();
		// When the call turns indicator 35 on, v51$ds stays cleared and u$tcdf keeps whatever it
		// held before. If u$tcdf is blank after this step, "CLI" is used.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v51$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v51$ds.movel(£ritli);
			£mu_v5pr05g_1.u$tcdf.movel(v51$ds.t$v51d);
		}
		if (£mu_v5pr05g_1.u$tcdf.eq(Specials.BLANKS)) {
			£mu_v5pr05g_1.u$tcdf.movel("CLI");
		}
		£ritst.movel("BRE", true);
		£ritel.movel(£mu_v5pr05g_1.u$tcdf, true);
		£ritsm();
		// The description returned by the "BRE" lookup is shown in the wçcodf screen field.
		£ufmt1.wçcodf.movel(£ritds);
	}

	/**
	 * ctf1 runs once before the loop, so the first display already shows the checked values and
	 * the selection string. The loop ends on F03 or F12, when the program stops being runnable, or
	 * through the break on F11 or F06.
	 */
	public void gef1() {
		ctf1();
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f03) && dssf01.£key.ne(£Key.£f12)) {
			£Dms.£dmsc4();
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
			// Label that the jump after £Gpe.£gpe returns to. The jump lands inside the loop
			// without re-checking the while condition.
			qRPJ.qLabel(TAG.S1GEF1);
			qRPJ.qIN.get(10).eval(Specials.OFF);
			// Outside mode "L", the display file shows FMT1 directly. In mode "L", the values from
			// £mdvto, £B£ and v5d$ds are copied into £ufmt1, the whole buffer goes to £Uia with
			// operation "EXFMT", and the same fields are copied back in reverse. The two copy
			// lists must stay in step, or the entered values would be lost.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5pr05gv.get().fmt1.show();
			}

			else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$fatt00.movel(£mdvto.w$fatt);
				£ufmt1.w$ncre00.movel(£mdvto.w$ncre);
				£ufmt1.wicodf00.movel(£mdvto.wicodf);
				£ufmt1.wfcodf00.movel(£mdvto.wfcodf);
				£ufmt1.winfat00.movel(£mdvto.winfat);
				£ufmt1.wfnfat00.movel(£mdvto.wfnfat);
				£ufmt1.widfat00.movel(£mdvto.widfat);
				£ufmt1.wfdfat00.movel(£mdvto.wfdfat);
				£ufmt1.w$delp00.movel(£mdvto.w$delp);
				£ufmt1.t$v5d100.movel(v5d$ds.t$v5d1);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$fatt.movel(£ufmt1.w$fatt00);
				£mdvto.w$ncre.movel(£ufmt1.w$ncre00);
				£mdvto.wicodf.movel(£ufmt1.wicodf00);
				£mdvto.wfcodf.movel(£ufmt1.wfcodf00);
				£mdvto.winfat.movel(£ufmt1.winfat00);
				£mdvto.wfnfat.movel(£ufmt1.wfnfat00);
				£mdvto.widfat.movel(£ufmt1.widfat00);
				£mdvto.wfdfat.movel(£ufmt1.wfdfat00);
				£mdvto.w$delp.movel(£ufmt1.w$delp00);
				v5d$ds.t$v5d1.movel(£ufmt1.t$v5d100);
			}
			£ofv();
			// F03 and F12 jump past the submit part straight to G9GEF1, so £Gpe.£gpe is not
			// called.
			if (dssf01.£key.eq(£Key.£f03) || dssf01.£key.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			£nav();
			if (qRPJ.qINLR.eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			// F22 calls £dmsc3 without checking the fields again. Any other key reruns ctf1. If
			// indicator 10 or 60 is then on, the loop simply shows the screen again. F11 or F06
			// with no errors breaks out to submit. Any other key with no errors sets 60 and queues
			// message BAS0064.
			if (dssf01.£key.eq(£Key.£f22)) {
				£Dms.£dmsc3();
			}

			else {
				ctf1();
				if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
					;
				}

				else if (dssf01.£key.eq(£Key.£f11) || dssf01.£key.eq(£Key.£f06)) {
					break;
				}

				else {
					qRPJ.qIN.get(60).eval(Specials.ON);
					£Dms.£dmsme.movel("BAS0064");
					£Dms.£dmsc2();
				}
			}
		}

		// F11 also sets INKK to "1" before the submit part, which runs for both F11 and F06.
		if (dssf01.£key.eq(£Key.£f11)) {
			qDSP.qINKK.movel("1");
		}
		// movel copies from the left and move from the right. If the target fields are shorter
		// than £przqs, £przq1 gets the start of the selection and £przq2 its end.
		£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
		£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
		£Mub.£udlda.get().£udnpg.movel("V5PR05CL", true);
		£Mub.£udlda.get().£udtps.eval(132);
		£Gpe.£gpe();
		// When INKL is on after £gpe, control jumps back to the loop label and the screen is shown
		// again.
		if (qDSP.qINKL.eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}
		qRPJ.qLabel(TAG.G9GEF1);
	}

	// Builds the selection string in £przqs and checks the entered fields
	public void ctf1() {
		// The £dmsc1 call comes first. Each later £dmsc2 call follows a setting of £dmsme with a
		// message id.
		£Dms.£dmsc1();
		// movel with padding replaces the old string. With u$tcdf "CLI", the lines below build:
		// T§TCDF="CLI" & T§FL08=" " & T§NFAT > " ".
		£Mub.£przqs.movel("T§TCDF=\"", true);
		£Mub.£przqs.cat(£mu_v5pr05g_1.u$tcdf, 0);
		£Mub.£przqs.cat("\"", 0);
		£Mub.£przqs.cat("&", 1);
		£Mub.£przqs.cat("T§FL08", 1);
		£Mub.£przqs.cat("=\" \"", 0);
		£Mub.£przqs.cat("&", 1);
		£Mub.£przqs.cat("T§NFAT", 1);
		£Mub.£przqs.cat("> \" \"", 1);
		// When both flags are blank, indicators 60, 61 and 66 go on and message BAS0008 is sent.
		if (£mdvto.w$fatt.eq(Specials.BLANKS) && £mdvto.w$ncre.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0008");
			£Dms.£dmsc2();
		}

		// Each non-blank flag is decoded with type V2 and parameter SI/NO. The description goes
		// into the w£ field and the code returned by £Dec replaces the entered one. Indicator 36
		// after the decode turns indicator 10 on.
		£ufmt1.w£fatt.clear();
		if (£mdvto.w$fatt.ne(Specials.BLANKS)) {
			£Dec.£dectp.eval("V2");
			£Dec.£decpa.eval("SI/NO");
			£Dec.£deccd.eval(£mdvto.w$fatt);
			£Dec.£dec();
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			£ufmt1.w£fatt.eval(£Dec.£decde);
			£mdvto.w$fatt.eval(£Dec.£deccd);
		}
		// If indicator 35 tests true here, 60 and 61 go on and message BAS0008 is sent. The same
		// check for the second flag sets 66 instead of 61.
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0008");
			£Dms.£dmsc2();
		}
		£mu_v5pr05g_1.u$fatt.movel(£mdvto.w$fatt);
		£ufmt1.w£ncre.clear();
		if (£mdvto.w$ncre.ne(Specials.BLANKS)) {
			£Dec.£dectp.eval("V2");
			£Dec.£decpa.eval("SI/NO");
			£Dec.£deccd.eval(£mdvto.w$ncre);
			£Dec.£dec();
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			£ufmt1.w£ncre.eval(£Dec.£decde);
			£mdvto.w$ncre.eval(£Dec.£deccd);
		}
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0008");
			£Dms.£dmsc2();
		}
		£mu_v5pr05g_1.u$ncre.movel(£mdvto.w$ncre);
		// Appends one T§FL19 term. A blank credit flag gives T§FL19="E" and a blank first flag
		// gives T§FL19="Q". When both are set, "(T§FL1" and "9=\"" join with no blank, giving
		// (T§FL19="E" *OR T§FL19="Q").
		flagE.movel("E");
		flagQ.movel("Q");
		£Mub.£przqs.cat("&", 1);
		if (£mu_v5pr05g_1.u$ncre.eq(Specials.BLANKS)) {
			£Mub.£przqs.cat("T§FL19", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(flagE, 0);
			£Mub.£przqs.cat("\"", 0);
		}
		if (£mdvto.w$fatt.eq(Specials.BLANKS)) {
			£Mub.£przqs.cat("T§FL19", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(flagQ, 0);
			£Mub.£przqs.cat("\"", 0);
		}
		if (£mdvto.w$fatt.ne(Specials.BLANKS) && £mdvto.w$ncre.ne(Specials.BLANKS)) {
			£Mub.£przqs.cat("(T§FL1", 1);
			£Mub.£przqs.cat("9=\"", 0);
			£Mub.£przqs.cat(flagE, 0);
			£Mub.£przqs.cat("\"", 0);
			£Mub.£przqs.cat("*OR", 1);
			£Mub.£przqs.cat("T§FL19", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(flagQ, 0);
			£Mub.£przqs.cat("\")", 0);
		}
		// When a usage code is entered, it is decoded with type UP. If indicator 35 is on, message
		// BAS0001 is sent and indicators 60 and 65 go on. Otherwise the description and the
		// returned code replace the screen values. Only a non-blank code adds the & T§USAG="..."
		// term.
		£ufmt1.w£usag.movel(Specials.BLANK);
		if (£ufmt1.w$usag.ne(Specials.BLANKS)) {
			£Dec.£deccd.eval(£ufmt1.w$usag);
			£Dec.£dectp.eval("UP");
			£Dec.£decpa.eval("");
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
			}

			else {
				£ufmt1.w£usag.movel(£Dec.£decde, true);
				£ufmt1.w$usag.movel(£Dec.£deccd, true);
			}
		}
		£mu_v5pr05g_1.u$usag.movel(£ufmt1.w$usag);
		if (£mu_v5pr05g_1.u$usag.ne(Specials.BLANKS)) {
			£Mub.£przqs.cat("&", 1);
			£Mub.£przqs.cat("T§USAG", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(£mu_v5pr05g_1.u$usag, 0);
			£Mub.£przqs.cat("\"", 0);
		}
		// Each of the three ranges goes through £Prz with its own type and error indicator: the
		// code range uses "CN " with t$v5d1 and indicator 62, the number range uses "**" and 63,
		// and the date range uses "A8" and 64. £Prz returns the bounds to show in £przwn and
		// £przwx, and the bounds to keep in £przan and £przax (£prznn and £prznx for dates).
		£Prz.£prztc.cat("CN ", v5d$ds.t$v5d1);
		£Prz.£przwn.movel(£mdvto.wicodf, true);
		£Prz.£przwx.movel(£mdvto.wfcodf, true);
		£Prz.£prze1.eval(62);
		£Prz.£prz();
		£mdvto.wicodf.movel(£Prz.£przwn);
		£mdvto.wfcodf.movel(£Prz.£przwx);
		£mu_v5pr05g_1.uicodf.movel(£Prz.£przan);
		£mu_v5pr05g_1.ufcodf.movel(£Prz.£przax);
		// When £przes is "T", the upper bound on screen becomes "*" and £przq is not called.
		// Otherwise £przq is called with the field name.
		if (£Prz.£przes.eq("T")) {
			£mdvto.wfcodf.movel("*");
		}

		else {
			£Prz.£przqc.movel("T§CODF");
			£Prz.£przq();
		}

		£Prz.£prztc.movel("**");
		£Prz.£przwn.movel(£mdvto.winfat, true);
		£Prz.£przwx.movel(£mdvto.wfnfat, true);
		£Prz.£prze1.eval(63);
		£Prz.£prz();
		£mdvto.winfat.movel(£Prz.£przwn);
		£mdvto.wfnfat.movel(£Prz.£przwx);
		£mu_v5pr05g_1.uinfat.movel(£Prz.£przan);
		£mu_v5pr05g_1.ufnfat.movel(£Prz.£przax);
		if (£Prz.£przes.eq("T")) {
			£mdvto.wfnfat.movel("*");
		}

		else {
			£Prz.£przqc.movel("T§NFAT");
			£Prz.£przq();
		}

		£Prz.£prztc.movel("A8", true);
		£Prz.£przwn.movel(£mdvto.widfat, true);
		£Prz.£przwx.movel(£mdvto.wfdfat, true);
		£Prz.£prze1.eval(64);
		£Prz.£prz();
		£mdvto.widfat.movel(£Prz.£przwn, true);
		£mdvto.wfdfat.movel(£Prz.£przwx, true);
		£mu_v5pr05g_1.uidfat.eval(£Prz.£prznn);
		£mu_v5pr05g_1.ufdfat.eval(£Prz.£prznx);
		if (£Prz.£przes.eq("T")) {
			£mdvto.wfdfat.movel("*", true);
		}

		else {
			£Prz.£przqc.movel("T§DFAT");
			// Only the date range passes its numeric bounds to £przq through £przqi and £przqf.
			£Prz.£przqi.movel(£mu_v5pr05g_1.uidfat);
			£Prz.£przqf.movel(£mu_v5pr05g_1.ufdfat);
			£Prz.£przq();
		}

		// Unlike the two flags above, this one is decoded even when blank. Indicator 36 sets 10,
		// and indicator 35 sets 60 and 67 with message BAS0001.
		£ufmt1.w£delp.clear();
		£Dec.£dectp.eval("V2");
		£Dec.£decpa.eval("SI/NO");
		£Dec.£deccd.eval(£mdvto.w$delp);
		£Dec.£dec();
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		£ufmt1.w£delp.eval(£Dec.£decde);
		£mdvto.w$delp.eval(£Dec.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(67).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsc2();
		}
		£mu_v5pr05g_1.u$delp.eval(£mdvto.w$delp);
	}

	/**
	 * Sets message file MSGBA. Message id BAS0061 is set only when £dmsva is not blank; otherwise
	 * £dmsc2 sends whatever id £dmsme already holds.
	 */
	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		if (£Dms.£dmsva.ne(Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		}
		£Dms.£dmsc2();
	}

	/**
	 * Targets for qLabel and qJump in gef1: S1GEF1 is inside the loop, G9GEF1 at its end.
	 */
	public enum TAG {
		S1GEF1, G9GEF1
	}

	/**
	 * Fixed layout with 1-based positions. Its fields run up to position 85 of the 100 bytes
	 * declared for v5d$ds, so bytes 86–100 have no name.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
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

	/**
	 * Fields cover positions 1 through 100 with no gaps, matching the declared length of v51$ds.
	 */
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	/**
	 * Each field ending in 00 mirrors a field of £mdvto or £B£ and is copied both ways around the
	 * £Uia call. The w£ fields hold decoded descriptions, and w$mesv holds the message text set at
	 * the top of each round.
	 */
	public static class Fmt1Buffer extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 1)
		public QCharacter w$fatt00;
		@DataDef(length = 30)
		public QCharacter w£fatt;
		@DataDef(length = 1)
		public QCharacter w$ncre00;
		@DataDef(length = 30)
		public QCharacter w£ncre;
		@DataDef(length = 10)
		public QCharacter w$usag;
		@DataDef(length = 30)
		public QCharacter w£usag;
		@DataDef(length = 15)
		public QCharacter wçcodf;
		@DataDef(length = 15)
		public QCharacter wicodf00;
		@DataDef(length = 15)
		public QCharacter wfcodf00;
		@DataDef(length = 15)
		public QCharacter winfat00;
		@DataDef(length = 15)
		public QCharacter wfnfat00;
		@DataDef(length = 10)
		public QCharacter widfat00;
		@DataDef(length = 10)
		public QCharacter wfdfat00;
		@DataDef(length = 1)
		public QCharacter w$delp00;
		@DataDef(length = 30)
		public QCharacter w£delp;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 3)
		public QCharacter t$v5d100;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Takes 92 bytes. The two date bounds are unpacked 8-digit decimals at positions 73 and 81,
	 * each 8 bytes wide, which is why u$tcdf starts at 89.
	 */
	public static class UdldaOverlay extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$fatt;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$ncre;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter u$usag;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter uicodf;
		@DataDef(length = 15)
		@Overlay(position = 28)
		public QCharacter ufcodf;
		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter uinfat;
		@DataDef(length = 15)
		@Overlay(position = 58)
		public QCharacter ufnfat;
		@DataDef(precision = 8)
		@Overlay(position = 73)
		public QDecimal uidfat;
		@DataDef(precision = 8)
		@Overlay(position = 81)
		public QDecimal ufdfat;
		@DataDef(length = 3)
		@Overlay(position = 89)
		public QCharacter u$tcdf;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter u$delp;
	}

	/**
	 * Only the function-key byte at position 369 is mapped. gef1 compares it against the £Key
	 * constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Uses the first 83 of the 300 declared bytes: two 1-byte flags, four 15-byte bounds, two
	 * 10-byte dates and the last flag at position 83.
	 */
	public static class MdvToDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter w$fatt;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter w$ncre;
		@DataDef(length = 15)
		@Overlay(position = 3)
		public QCharacter wicodf;
		@DataDef(length = 15)
		@Overlay(position = 18)
		public QCharacter wfcodf;
		@DataDef(length = 15)
		@Overlay(position = 33)
		public QCharacter winfat;
		@DataDef(length = 15)
		@Overlay(position = 48)
		public QCharacter wfnfat;
		@DataDef(length = 10)
		@Overlay(position = 63)
		public QCharacter widfat;
		@DataDef(length = 10)
		@Overlay(position = 73)
		public QCharacter wfdfat;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter w$delp;
	}

	public static class MdvT2Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class MdvT1Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}
}
