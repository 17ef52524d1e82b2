/*
 * Builds the description the caller passes in desc. It either puts a marker character from the ATR
 * module and a block tag in front of it, or strips such a prefix again. The block type comes from
 * tip, or from a G08 choice list built from txt and sceData when tip is blank. Type P opens a
 * project library window. Its loop sends each function key through £exf and the library through
 * ctf1 until the input is accepted or cancelled, and eserit leaves the result in prjlib. Depending
 * on the job type in £Mub, the window is shown by the display file or through the UIA module.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.WRKPGM0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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


@Program(name = "WRKPGM")
public class WRKPGM extends RPJProgram {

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
	private ua3G08 g08Module;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3ATR atrModule;
	
	/**
	 * The program opens this itself, in £inizi and only for job type I. Its info data structure is
	 * dssf01, which carries the function key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<WRKPGM0V> wrkpgm0v;

	/**
	 * Passed as the object code to the archive bridge in £iniztr.
	 */
	@DataDef(length = 10, value = "WRKPGM    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter fileName;
	/**
	 * Elements 1 and 2 become the title and heading of the G08 list in asktipblo. £iniztr can
	 * replace the whole array with what the archive bridge returns.
	 */
	@DataDef(length = 100, dimension = 20, values = { "Tipo blocco sorgente", "Codice    Blocco    Libreria" })
	private QArray<QCharacter> txt;
	/**
	 * Rows of the block type list. Each row starts with a code that _main handles (W, P, S, T),
	 * and £iniztr can replace these rows as well.
	 */
	@DataDef(length = 80, dimension = 20, values = { "W         Utente    W_utente",
			"P         Progetto  P_progetto", "S         SVI       TELBETIX_SVI", "T         TST       TELBETIX_TST" })
	private QArray<QCharacter> sceData;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UDUM1 dummyData;
	public static class ua3UDUM1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
	/**
	 * The buffer exchanged with the UIA module as £uiad1. askprjlib copies the work fields into it
	 * before the call and back out afterwards.
	 */
	@DataDef(initialized = true)
	private ua3UWIN1 windowData;
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 12)
		public QCharacter w$pjlb00;
		@DataDef(length = 35)
		public QCharacter w£pjlb;
		@DataDef(length = 68)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}
	private MEDAV00F medav;
	/**
	 * Laid over the storage named £mdvto. Its first 12 characters hold the project library that
	 * ctf1 validates and eserit copies into prjlib.
	 */
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO projectData;
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 12)
		public QCharacter w$pjlb;
	}
	@DataDef(length = 300, initialized = true)
	private ua3MDVT2 projectTwoData;
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	@DataDef(length = 300, initialized = true)
	private ua3MDVT1 projectOneData;
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 12)
	private QCharacter prjlib;
	/**
	 * The position of the first blank in desc, counted from 1, which the SB branch uses to cut off
	 * the prefix.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal finpre;
	@DataDef(length = 11)
	private QCharacter aaa011;

	/**
	 * Counts passes of the askprjlib window loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muWrkpgm1;
	@DataDef(length = 50)
	private QCharacter desc;
	@DataDef(length = 10)
	private QCharacter tip;
	@DataDef(length = 10)
	private QCharacter text;
	/**
	 * £exf sets this ON after handling F02 or F22, so askprjlib skips validation for that pass.
	 */
	@DataDef(length = 1)
	private QCharacter exf10;
	/**
	 * navaz and navrc are the parameters for B£NAV0, and navaz defaults to £pdsnp when blank.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	
	/**
	 * desc is rewritten in place, tip selects the block type and text gives the tag for type U.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { desc, tip, text };
	}

	@Main
	public void _main() {
		// Runs before the branches below read £atrin as the prefix character.
		atrModule.£atr();
		aaa011.movel(RPJProgramSupport.Specials.BLANKS, true);
		// With no block type passed in, the user picks one. Cancelling the list gives *END, which
		// leaves desc unchanged.
		if (tip.eq(RPJProgramSupport.Specials.BLANKS)) {
			asktipblo();
		}
		if (!tip.eq("*END")) {
			if (tip.eq("P")) {
				askprjlib();
				if (prjlib.ne(RPJProgramSupport.Specials.BLANKS)) {
					// For example, prjlib P_ABC and desc Order give the marker, P_ABC, a blank,
					// then Order. A cancelled window leaves prjlib blank and desc as it was.
					desc.eval(atrModule.£atrin.s() + prjlib.qTrim().s() + " " + desc.s());
				}
			} else if (tip.eq("T")) {
				desc.eval(atrModule.£atrin.s() + "TST" + " " + desc.s());
			} else if (tip.eq("S")) {
				desc.eval(atrModule.£atrin.s() + "SVI" + " " + desc.s());
			} else if (tip.eq("W")) {
				desc.eval(atrModule.£atrin.s() + £Mub.£pdsnu.qTrim().s() + " " + desc.s());
			} else if (tip.eq("U")) {
				desc.eval(atrModule.£atrin.s() + text.qTrim().s() + " " + desc.s());
			} else if (tip.eq("SB")) {
				if (desc.qSubst(1, 1).eq(atrModule.£atrin)) {
					finpre.eval(desc.qScan(" "));
					desc.eval(desc.qSubst(finpre.i() + 1));
				}
			} else {
				// Any other code is trimmed and used as its own tag.
				desc.eval(atrModule.£atrin.s() + tip.qTrim().s() + " " + desc.s());
			}
		}

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		// For job type L, unless £uiano is 1, the UIA module is called with function L once the
		// work is done.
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

	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * The loop ends on F03 or F12, or after a validated pass where neither F04 (indicator 10) nor
	 * an error (indicator 60) is set. eserit then decides what prjlib holds.
	 */
	public void askprjlib() {
		// Validates the starting library before the first display, so the window opens with its
		// description and any error already set.
		imp_apl();
		muWrkpgm1.eval(1);
		while (qRPJ.qRunnable()) {
			// Outside job type L the display file shows the window. Otherwise the UIA module does
			// the EXFMT with windowData as its buffer.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				wrkpgm0v.get().win1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("WIN1", true);
				uiaModule.£uiads.£uiatf.movel("W", true);
				windowData.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				windowData.w$pjlb00.movel(projectData.w$pjlb);
				uiaModule.£uiads.£uiad1.movel(windowData, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Copies the returned buffer back so the user's edits reach £rasdi and the project
				// library.
				windowData.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(windowData.£rasdi00);
				projectData.w$pjlb.movel(windowData.w$pjlb00);
			}
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			£exf();
			if (!exf10.eq(RPJProgramSupport.Specials.ON)) {
				ctf1();
				if (!qRPJ.qIN.get(10).b() && !qRPJ.qIN.get(60).b()) {
					break;
				}
			}
			muWrkpgm1.plus(1);
		}
		eserit();
		£uimdv();
	}

	/**
	 * £g08co is preset to !, so an unchanged code after the call means no choice was made and tip
	 * becomes *END.
	 */
	public void asktipblo() {
		g08Module.£g08fu.eval("08");
		g08Module.£g08me.eval("R");
		g08Module.£g08mo.eval("A");
		g08Module.£g08in.eval(txt.get(1).qTrim());
		g08Module.£g08te.eval(txt.get(2).qTrim());
		g08Module.£08a.eval(sceData);
		g08Module.£g08co.eval("!");
		g08Module.£g08();
		if (g08Module.£g08co.ne("!")) {
			tip.eval(g08Module.£g08co);
		} else {
			tip.eval("*END");
		}
	}

	public void imp_apl() {
		£uimdv();
		ctf1();
		£ofv();
	}

	/**
	 * Codes starting with !, ? or / are replaced by !P_ before decoding. The code that DEC returns
	 * then overwrites the library, and its description goes to the window.
	 */
	public void ctf1() {
		decModule.£dectp.eval("OJ");
		decModule.£decpa.eval("*LIB");
		if (projectData.w$pjlb.qSubst(1, 1).eq("!") || projectData.w$pjlb.qSubst(1, 1).eq("?")
				|| projectData.w$pjlb.qSubst(1, 1).eq("/")) {
			decModule.£deccd.eval("!P_");
		} else {
			decModule.£deccd.eval(projectData.w$pjlb);
		}
		decModule.£dec();
		projectData.w$pjlb.eval(decModule.£deccd);
		windowData.w£pjlb.eval(decModule.£decde);
		// Indicator 35 is changed only while it is off. It turns on when DEC returns a blank code.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (decModule.£deccd.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		decModule.£deci1.eval(61);
		decModule.£decer();
		// A library that neither starts with P_ nor equals PER_SUPSTD gets message BAS1201 and
		// turns on indicators 60 and 61, so askprjlib shows the window again.
		if (!qRPJ.qIN.get(60).b() && projectData.w$pjlb.qSubst(1, 2).ne("P_")
				&& projectData.w$pjlb.ne("PER_SUPSTD")) {
			windowData.w£pjlb.eval(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.eval("BAS1201");
			messageModule.£dmsfi.eval("MSGBA");
			messageModule.£dmsc2();
		}
		messageModule.£dmsc4();
		windowData.w$mesv.eval(messageModule.£dms1m);
	}

	/**
	 * F03 or F12 mean cancel and blank prjlib. Any other exit keeps the validated library.
	 */
	public void eserit() {
		if (dssf01.£key.ne(keyModule.£f03.byteValue()) && dssf01.£key.ne(keyModule.£f12.byteValue())) {
			prjlib.eval(projectData.w$pjlb);
		} else {
			prjlib.clear();
		}
	}

	/**
	 * Sets up the UIA module for display WRKPGM0V. When ££b£2i is not blank, £iniztr is allowed to
	 * replace txt and sceData.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("WRKPGM0V", true);
		uiaModule.£uiads.£uialv.eval("11554302112017");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			wrkpgm0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Sends txt and then sceData through the archive bridge with function TRA, type OJ*PGM, this
	 * program's name and ££b£2i. Each array goes in with its element count and is replaced by what
	 * £a£b returns.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G08_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$SCE");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(sceData);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sceData));
		archiveBridge.£a£b();
		sceData.eval(archiveBridge.£a£bio);
	}

	/**
	 * F02 runs navigation and F22 calls £dmsc3, and both set exf10. Any other key clears
	 * indicators 60 to 79, calls £dmsc1 and turns indicator 10 on only for F04.
	 */
	public void £exf() {
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			exf10.move(RPJProgramSupport.Specials.ON);
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			exf10.move(RPJProgramSupport.Specials.ON);
			messageModule.£dmsc3();
		} else {
			exf10.move(RPJProgramSupport.Specials.OFF);
			£ofv();
			messageModule.£dmsc1();
			if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			}
		}
	}

	/**
	 * B£NAV0 is called only while qINKB is on. When ££b£2j is 1, indicator 35 is passed to the
	 * call as well; otherwise 35 is switched off first.
	 */
	public void £nav() {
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
	
	// Switches off indicators 60 to 79
	public void £ofv() {
		// The buffer is 20 zeros, so exactly 20 indicators are set, starting at 60.
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * The function key byte at position 369 is compared against the key codes from keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}
}
