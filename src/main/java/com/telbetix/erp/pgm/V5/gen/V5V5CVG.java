/*
 * Runs an interactive selection screen: company, division and year, two one-letter type codes and
 * a date range are entered, checked through shared modules, and on a confirming key handed to a
 * follow-on program through the local data area. _main repeats the same cycle until an exit key or
 * the runtime stops it: show the format, dispatch the pressed key in £exf, then revalidate in
 * ctf1/con1. When the job type is "L" the screen goes through the UIA module as a packed ufmt1
 * record instead of the display file. mdvto holds the working selection shared by every step, and
 * udldaOverlay collects what is passed on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5V5CVGV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.C5.gen.ua3C5;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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

@Program(name = "V5V5CVG")
public class V5V5CVG extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels marked with qLabel at the end of ctf1 and con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1, 
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G08 g08Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3G00 g00Module;

	@Inject
	private ua3C5 c5Module;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3PRZ przModule;

	@Inject
	private ua3HEX hexModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3GPE gpeModule;

	/**
	 * Opened by £inizi only when the job type is "I"; otherwise the "L" path in _main reaches the
	 * screen through uiaModule.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5V5CVGV> v5v5cvgv;

	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Byte of the key pressed on the last display, compared against the key module's codes in
		 * _main and £exf.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	@DataDef(length = 10, value = "V5V5CVG   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Each 80-byte entry holds a one-character code in position 1 (blank for the first entry) and
	 * its description from position 11; con1 passes the whole array to the g08 lookup, and £iniztr
	 * may replace its contents.
	 */
	@DataDef(dimension = 10, length = 80, values = { "          Fatture e regolamenti", "2         Fatture",
			"3         Regolamenti" })
	private QArray<QCharacter> tpco;

	@DataDef(dimension = 10, length = 80, values = { "          Acquisti e vendite", "A         Acquisti",
			"V         Vendite" })
	private QArray<QCharacter> tpop;

	/**
	 * Mirror of the FMT1 fields used only on the "L" path, where the whole structure is moved into
	 * and out of £uiad1; w$risc and w$mesv carry a request and a message that ctf1 handles.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 2)
		public QCharacter £g00az00;

		@DataDef(length = 3)
		public QCharacter £g00dv00;

		@DataDef(length = 4)
		public QCharacter £g00es00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 1)
		public QCharacter w$tpco00;

		@DataDef(length = 35)
		public QCharacter w£tpco;

		@DataDef(length = 10)
		public QCharacter w$dati00;

		@DataDef(length = 10)
		public QCharacter w$datf00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		public QCharacter w$tpop00;

		@DataDef(length = 35)
		public QCharacter w£tpop;

		@DataDef(length = 22)
		public QCharacter £g00de00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	/**
	 * Working selection of 31 bytes laid over £mdvto: company at 1-2, division 3-5, year 6-9, then
	 * type code, start and end date, and operation type; ctf1 passes the same area to B£MDV5.
	 */
	public static class MdvtoData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter çg00az;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter çg00dv;

		@DataDef(length = 4)
		@Overlay(position = 6)
		public QCharacter çg00es;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter w$tpco;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$dati;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$datf;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter w$tpop;
	}

	@Overlay(name = "£mdvto")
	private MdvtoData mdvto;

	@Overlay(name = "£udlda")
	private UdldaOverlayData udldaOverlay;

	/**
	 * Same order as mdvto, but the dates are 8-digit decimals, so 11+8 puts the end date at 19 and
	 * 19+8 puts the operation type at 27.
	 */
	public static class UdldaOverlayData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$azie;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter u$divi;

		@DataDef(length = 4)
		@Overlay(position = 6)
		public QCharacter u$eser;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter u$tpco;

		@DataDef(precision = 8)
		@Overlay(position = 11)
		public QDecimal u$dati;

		@DataDef(precision = 8)
		@Overlay(position = 19)
		public QDecimal u$datf;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter u$tpop;
	}

	@DataDef(length = 10)
	private QCharacter pdsNumber;

	@DataDef(length = 1)
	private QCharacter indicator35;

	@DataDef(length = 20)
	private QCharacter indicators20;

	@DataDef(length = 10)
	private QCharacter navAz;

	@DataDef(length = 7)
	private QCharacter navRc;

	@DataDef(length = 1)
	private QCharacter exitFlag;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPath;

	/**
	 * Counts loop passes, starting at 1 before the first display.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal cycle;

	@Main
	public void _main() {

		// Runs the mdv routine once before the screen loop and again after it ends.
		£uimdv();
		£ofv();
		// Validates and fills descriptions before the first display so the screen opens with
		// resolved values.
		ctf1();
		cycle.eval(1);
		while (qRPJ.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5v5cvgv.get().fmt1.show();
			} else {
				// On the "L" path, field values are copied into ufmt1, sent with operation EXFMT
				// and copied back in the same order; a field left out of either list would not
				// reach or return from the screen.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.£g00az00.movel(g00Module.£g00ds.£g00az);
				ufmt1.£g00dv00.movel(g00Module.£g00ds.£g00dv);
				ufmt1.£g00es00.movel(g00Module.£g00ds.£g00es);
				ufmt1.w$tpco00.movel(mdvto.w$tpco);
				ufmt1.w$dati00.movel(mdvto.w$dati);
				ufmt1.w$datf00.movel(mdvto.w$datf);
				ufmt1.w$tpop00.movel(mdvto.w$tpop);
				ufmt1.£g00de00.movel(g00Module.£g00ds.£g00de);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				g00Module.£g00ds.£g00az.movel(ufmt1.£g00az00);
				g00Module.£g00ds.£g00dv.movel(ufmt1.£g00dv00);
				g00Module.£g00ds.£g00es.movel(ufmt1.£g00es00);
				mdvto.w$tpco.movel(ufmt1.w$tpco00);
				mdvto.w$dati.movel(ufmt1.w$dati00);
				mdvto.w$datf.movel(ufmt1.w$datf00);
				mdvto.w$tpop.movel(ufmt1.w$tpop00);
				g00Module.£g00ds.£g00de.movel(ufmt1.£g00de00);
			}

			£exf();

			// F02 and F22 set exitFlag, which skips the exit check and revalidation, so the loop
			// just redisplays.
			if (!exitFlag.eq(RPJProgramSupport.Specials.ON)) {

				if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {

					break;

				}

				// Revalidates after each normal key, so that indicators 60 and 10 reflect the
				// current entries before confirmation.
				ctf1();
				// Confirms only when neither indicator 60 nor 10 is on; the double negation means
				// the key equals F06 or F11.
				if (!qRPJ.qIN.get(60).b() && !qRPJ.qIN.get(10).b())
					if (!dssf01.£key.ne(keyModule.£f06.byteValue()) || !dssf01.£key.ne(keyModule.£f11.byteValue())) {
						// setlda must follow ctf1, because the date fields of udldaOverlay are
						// filled in con1.
						setlda();
						muModule.£udlda.get().£udnpg.eval("V5V5CVS");
						muModule.£udlda.get().£udtps.eval(198);
						gpeModule.£gpe();
						// Without indicator KL set after the call the program ends; otherwise the
						// screen is shown again.
						if (!qDSP.qINKL.b())
							break;
					}
			}
			cycle.plus(1);

		}
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		// On the "L" path, closes the UIA session with type "L" unless £uiano is "1".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				;
		}

	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void ctf1() {

		// Loads the g00 data (company, division, year, description) before any request in w$risc
		// is handled.
		g00Module.£g00();

		// A pending request goes to B£MDV5 together with the working selection, then w$risc is
		// cleared so it runs only once; indicator 10 is set on, which blocks confirmation in _main
		// on this pass.
		if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] { pdsNumber, ufmt1.w$risc, this.mdvModule.£mdvto, indicator35 });
			ufmt1.w$risc.clear();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		con1();

		qRPJ.qLabel(TAG.G9CTF1);

		dmsModule.£dmsc4();

		// Copies the module's current message into the screen's message field.
		ufmt1.w$mesv.movel(dmsModule.£dms1m);
	}

	public void con1() {

		// Looks the type code up in the tpco table with function "08"; the code comes back
		// normalized and its description fills w£tpco. The same steps then run for tpop.
		g08Module.£08a.movea(tpco, true);
		g08Module.£g08fu.movel("08");
		g08Module.£g08me.movel("R");
		g08Module.£g08mo.movel("A");
		g08Module.£g08co.movel(mdvto.w$tpco, true);
		g08Module.£g08();
		mdvto.w$tpco.movel(g08Module.£g08co, true);
		ufmt1.w£tpco.movel(g08Module.£g08de, true);

		g08Module.£08a.movea(tpop, true);
		g08Module.£g08fu.movel("08");
		g08Module.£g08me.movel("R");
		g08Module.£g08mo.movel("A");
		g08Module.£g08co.movel(mdvto.w$tpop, true);
		g08Module.£g08();
		mdvto.w$tpop.movel(g08Module.£g08co, true);
		ufmt1.w£tpop.movel(g08Module.£g08de, true);

		// Checks the date range as a pair under type "A8" and gets it back both formatted
		// (w$dati/w$datf) and as 8-digit numbers (£prznn/£prznx) for udldaOverlay.
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(mdvto.w$dati);
		przModule.£przwx.movel(mdvto.w$datf);
		przModule.£prze1.eval(63);
		przModule.£prz();
		mdvto.w$dati.movel(przModule.£przwn);
		mdvto.w$datf.movel(przModule.£przwx);
		udldaOverlay.u$dati.eval(przModule.£prznn);
		udldaOverlay.u$datf.eval(przModule.£prznx);

		// When £przes is not "T", the numeric range is passed to £przq with "T5DCIV"; otherwise
		// the end date is shown as "*".
		if (przModule.£przes.ne("T")) {
			przModule.£przqi.movel(udldaOverlay.u$dati);
			przModule.£przqf.movel(udldaOverlay.u$datf);
			przModule.£przqc.movel("T5DCIV");
			przModule.£przq();
		} else {
			mdvto.w$datf.movel("*");
		}

		qRPJ.qLabel(TAG.G9CON1);
	}

	/**
	 * Copies company, division, year and both type codes into the local data area; the dates are
	 * already there from con1.
	 */
	public void setlda() {
		udldaOverlay.u$azie.eval(g00Module.£g00ds.£g00az);
		udldaOverlay.u$divi.eval(g00Module.£g00ds.£g00dv);
		udldaOverlay.u$eser.eval(g00Module.£g00ds.£g00es);
		udldaOverlay.u$tpco.eval(mdvto.w$tpco);
		udldaOverlay.u$tpop.eval(mdvto.w$tpop);
	}

	public void £ofv() {

		// Reset indicators 60-79
		indicators20.move(qRPJ.qAll("0"));
		// Moves 20 "0" characters into the indicator array starting at 60.
		qRPJ.qIN.movea(60, indicators20);
	}

	public void £nav() {

		// A blank navAz defaults to the current pds number.
		if (navAz.eq(RPJProgramSupport.Specials.BLANKS))
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		// When ££b£2j is "1", indicator 35 is passed as the third argument of B£NAV0; otherwise it
		// is turned off and left out of the call.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc }, qRPJ.qIN.get(35));
			}
		} else {
			this.qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	public void £exf() {

		// F02 opens navigation and F22 calls £dmsc3; both set exitFlag so _main redisplays without
		// revalidating. Any other key clears exitFlag, resets indicators 60-79, calls £dmsc1, and
		// sets indicator 10 only for F04.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			exitFlag.move(RPJProgramSupport.Specials.ON);
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

			exitFlag.move(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsc3();
		} else {

			exitFlag.move(RPJProgramSupport.Specials.OFF);
			£ofv();
			dmsModule.£dmsc1();
			if (dssf01.£key.eq(keyModule.£f04.byteValue()))
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
	}

	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5V5CVGV", true);
		uiaModule.£uiads.£uialv.eval("01174319112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			v5v5cvgv.open();
		}

		// A non-blank ££b£2i has £iniztr refill both code tables before use.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS)) {
		}
		dmsRelease.movel("V2R1");
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Sends each code table to aModule in turn with function "TRA", its name ("TPCO" or "TPOP")
	 * and its element count from qElem, then replaces the array with what £a£bio holds after the
	 * call. The two requests differ only in the table.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("TPCO");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(tpco);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tpco));

		aModule.£a£b();

		tpco.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("TPOP");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(tpop);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tpop));

		aModule.£a£b();

		tpop.eval(aModule.£a£bio);
	}

}
