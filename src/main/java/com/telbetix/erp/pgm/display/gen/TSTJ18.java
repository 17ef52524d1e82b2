/*
 * Runs an interactive loop over one display format, showing it either directly or, when the job
 * type in muModule is "L", through the UIA module. After each screen, ctf1 handles the pressed key
 * and validates the function, method and two coded fields through con1. When no key branch fired
 * and no error indicator is on, elb1 calls the J18 module and decodes its outputs for display. The
 * methods share state through mdvto, ufmt1 and the numbered indicators in programSupport.qIN. The
 * loop ends on the keys held in £f03 or £f12, after which the MDV routine runs again and last
 * record is set.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTJ180V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J18;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTJ18")
public class TSTJ18 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump and qLabel; a jump to G9CTF1 skips the rest of ctf1's key handling and
	 * lands on its closing message step.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	};

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3J18 j18Module;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3CKO checkModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * The display is opened by program code rather than automatically, and its info structure is
	 * dssf01, whose £key byte tells which key ended the last read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTJ180V> tstj180v;

	@DataDef(length = 10, value = "TSTJ18    ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;
	/**
	 * 200 entries of 80 characters, with only the first four preloaded; each entry starts with a
	 * code and is followed by its text.
	 */
	@DataDef(dimension = 200, length = 80, values = { "MEM       Memorizza Riferimenti", ".DV        Device",
			".US        User", "RIT       Ritorna Riferimenti" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0_mu;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	private MEDAV00F medav;
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;
	/**
	 * Twenty characters of "0" that £ofv lays over the indicators starting at 60.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length =7 )
	private QCharacter navrc;
	/**
	 * Value handed to B£TIM0; elb1 sets it from the requested repeat count, and £tim skips the
	 * call when it equals 1.
	 */
	@DataDef(precision =6, packed = true )
	private QDecimal timne;
	/**
	 * Counter for elb1's repeat loop, running from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstj18_2;

	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstj18_1;

	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length=1)
	private QCharacter indicator35;

	@Main
	public void _main() {

		£uimdv();
		ctf1();

		£ofv();
		 // Starts the pass counter at 1 before the first screen is shown.
		 mu_tstj18_1.eval(1);

		while (programSupport.qRunnable()) {
			// Show the format directly, or through the UIA interface in linked presentation mode
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstj180v.get().fmt1.show();
			} else {
				// In linked mode the screen data goes out through ufmt1 and comes back the same
				// way, so each field copied out here has a matching copy-back after £uia returns;
				// if a field is dropped from either list, edits made through UIA are lost.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$18dv00.movel(mdvto.w$18dv);
				ufmt1.w$18us00.movel(mdvto.w$18us);
				ufmt1.w$nues00.movel(tstj180v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$18dv.movel(ufmt1.w$18dv00);
				mdvto.w$18us.movel(ufmt1.w$18us00);
				tstj180v.get().w$nues.movel(ufmt1.w$nues00);
			}
			// Only these two keys end the loop; every other key leads to ctf1 or to B£MDV5.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;
			// A non-blank request code sends the selection in mdvto to B£MDV5 and is then blanked,
			// so the next pass does not repeat the call.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, ufmt1.w$risc, mdvto, indicator35 });
				ufmt1.w$risc.movel(Specials.BLANKS);
			}else {
				ctf1();
				// ctf1 leaves indicator 10 on for every command key it handles and for a failed
				// check in con1, and indicator 60 marks a message; elb1 runs only when neither
				// applies.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mu_tstj18_1.plus(1);
		}
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// Close the linked presentation on exit
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls the MDV module's main routine; _main runs it once before the first screen and once
	 * after the loop ends.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}

	public void £ofv() {
		// Reset indicators from 60 onwards
		indicatorBuffer.move(programSupport.qAll("0"));
		// movea sets one indicator per character, so the 20 zeros turn off indicators 60 through
		// 79, and those below 60 keep their values.
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * navaz defaults to the name taken from the PDS. B£NAV0 is called only while qINKB is on; when
	 * ££b£2j is "1", indicator 35 is passed with the call, and otherwise 35 is cleared and the
	 * call is made without it.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
			
		}
	}

	/**
	 * Same split as £nav, using indicator 37; elb1 calls this before and after its loop with the
	 * same timne.
	 */
	public void £tim() {
		
			if (timne.ne(1)) {
				if (bModule.b£2$ds.££b£2j.eq("1")) {
					programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
				} else {
					programSupport.qIN.get(37).eval(Specials.OFF);
					programSupport.qCall("B£TIM0", new QData[] { timne });
				}
				
			}
			
	}

	public void ctf1() {
		// A zero repeat count becomes 1, so elb1 always makes at least one pass.
		if (tstj180v.get().w$nues.eq(0)) {
			tstj180v.get().w$nues.eval(1);
		}
		if (mdvto.w$funz.eq(Specials.BLANKS) && mdvto.w$meto.eq(Specials.BLANKS)) {
			programSupport.qIN.get(64).eval(Specials.ON);
		} else {
			programSupport.qIN.get(64).eval(Specials.OFF);
		}
		£ofv();
		// Indicator 10 starts on; each handled command key keeps it on and jumps, and only the
		// final else clears it.
		programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Toggle indicator 42
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);

			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// A return code of "1" from VEDSR queues message BAS0105 and raises indicator 60, so
			// the message is shown at the label.
			vedsrModule.£vedsm.movel("£J18");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}

		messageModule.£dmsc1();
		// Validation through con1 runs for every key that reaches this point except the one in
		// £f10.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Every jump lands here; when indicator 60 is on, the pending messages are prepared and
		// the first one is copied to w$mesv for the screen.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * FEM checks the function and method, reporting errors on indicators 61 and 62, either of
	 * which raises 60. Indicator 36 forces 10 on so that elb1 is skipped. The codes may come back
	 * changed, so they are written back to mdvto, and their descriptions go to ufmt1.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvto.w$funz);
		femModule.£fem$m.movel(mdvto.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		mdvto.w$funz.movel(femModule.£fem$f);
		mdvto.w$meto.movel(femModule.£fem$m);
		ufmt1.w£funz.movel(femModule.£fem£f);
		ufmt1.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		if (mdvto.w$funz.eq(Specials.BLANKS)) {
			programSupport.qIN.get(64).eval(Specials.ON);
		} else {
			programSupport.qIN.get(64).eval(Specials.OFF);
		}
		// The device code is decoded as type "V2" against B£CDV, with errors reported on indicator
		// 63. The user is then decoded as type "UP" with no parameter, with errors on 64; each
		// decoded code is written back before its description is stored.
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("B£CDV");
		decModule.£deccd.eval(mdvto.w$18dv);
		decModule.£dec();
		mdvto.w$18dv.eval(decModule.£deccd);
		ufmt1.w£18dv.eval(decModule.£decde);
		decModule.£deci1.eval(63);
		decModule.£decer();
		decModule.£dectp.eval("UP");
		decModule.£decpa.eval("");
		decModule.£deccd.eval(mdvto.w$18us);
		decModule.£dec();
		mdvto.w$18us.eval(decModule.£deccd);
		ufmt1.w£18us.eval(decModule.£decde);
		decModule.£deci1.eval(64);
		decModule.£decer();
		programSupport.qLabel(TAG.G9CON1);

	}

	public void elb1() {
		

		// For example, with w$nues at 3 the J18 module is called three times with the same four
		// inputs, and each pass overwrites the same ufmt1 output fields.
		timne.eval(tstj180v.get().w$nues);
		£tim();
		mu_tstj18_2.eval(1);
		while (programSupport.qRunnable() && mu_tstj18_2.le(tstj180v.get().w$nues)) {

			// Clearing first keeps fields from the previous call out of this one.
			j18Module.£j18dsi.clear();

			j18Module.£j18dsi.£j18i_dv.movel(mdvto.w$18dv);
			j18Module.£j18dsi.£j18i_us.movel(mdvto.w$18us);
			j18Module.£j18dsi.£j18i_fu.movel(mdvto.w$funz);
			j18Module.£j18dsi.£j18i_me.movel(mdvto.w$meto);
			j18Module.£j18();
			ufmt1.wo18ms.eval(j18Module.£j18dso.£j18o_ms);

			ufmt1.wo18fi.eval(j18Module.£j18dso.£j18o_fi);
			ufmt1.wo18dv.eval(j18Module.£j18dso.£j18o_dv);
			ufmt1.wo18td.eval(j18Module.£j18dso.£j18o_td);
			ufmt1.wo18us.eval(j18Module.£j18dso.£j18o_us);
			ufmt1.wo18fx.eval(j18Module.£j18dso.£j18o_fx);
			ufmt1.wo1835.eval(j18Module.£j18dso.£j18o_35);
			ufmt1.wo1836.eval(j18Module.£j18dso.£j18o_36);
			// Four decodes turn J18's output codes into descriptions: device against B£CDV, the td
			// code against B£TDV, user as type "UP", and the fx flag against SI/NO.
			decModule.£dectp.eval("V2");
			decModule.£decpa.eval("B£CDV");
			decModule.£deccd.eval(j18Module.£j18dso.£j18o_dv);
			decModule.£dec();
			ufmt1.w£18odv.eval(decModule.£decde);
			decModule.£dectp.eval("V2");
			decModule.£decpa.eval("B£TDV");
			decModule.£deccd.eval(j18Module.£j18dso.£j18o_td);
			decModule.£dec();
			ufmt1.w£18otd.eval(decModule.£decde);
			decModule.£dectp.eval("UP");
			decModule.£decpa.eval("");
			decModule.£deccd.eval(j18Module.£j18dso.£j18o_us);
			decModule.£dec();
			ufmt1.w£18ous.eval(decModule.£decde);
			decModule.£dectp.eval("V2");
			decModule.£decpa.eval("SI/NO");
			decModule.£deccd.eval(j18Module.£j18dso.£j18o_fx);
			decModule.£dec();
			ufmt1.w£18ofx.eval(decModule.£decde);
			mu_tstj18_2.plus(1);
		}
		£tim();

	}

	/**
	 * Resets UIA and names the display file for it. The display is opened here only when the job
	 * type is "I". £iniztr runs only when ££b£2i is not blank, and message mode is set to "V".
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTJ180V", true);
		uiaModule.£uiads.£uialv.eval("15081028072017");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstj180v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Calls the archive bridge with function "TRA" for the program object named in u13mb, passing
	 * ££b£2i and the £fe0 array with its element count. It then copies the returned array back
	 * over £fe0.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Exposes the single byte at position 369 of the display feedback as the key that ended the
	 * read.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * In linked mode the whole structure is moved into £uiad1 and back, so the order and lengths
	 * of these fields form the layout exchanged with UIA; $uinzbfh sits at fixed position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 30)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 1)
		public QCharacter w$18dv00;
		@DataDef(length = 30)
		public QCharacter w£18dv;
		@DataDef(length = 10)
		public QCharacter w$18us00;
		@DataDef(length = 30)
		public QCharacter w£18us;
		@DataDef(length = 1)
		public QCharacter wo18dv;
		@DataDef(length = 30)
		public QCharacter w£18odv;
		@DataDef(length = 1)
		public QCharacter wo18td;
		@DataDef(length = 30)
		public QCharacter w£18otd;
		@DataDef(length = 10)
		public QCharacter wo18us;
		@DataDef(length = 30)
		public QCharacter w£18ous;
		@DataDef(length = 1)
		public QCharacter wo18fx;
		@DataDef(length = 30)
		public QCharacter w£18ofx;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter wo1835;
		@DataDef(length = 1)
		public QCharacter wo1836;
		@DataDef(length = 7)
		public QCharacter wo18ms;
		@DataDef(length = 10)
		public QCharacter wo18fi;
		@DataDef(length = 128)
		public QCharacter w$mesv;
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Holds the selection of 31 bytes (10 + 10 + 1 + 10), overlaid on £mdvto and passed whole to
	 * B£MDV5.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 1)
		public QCharacter w$18dv;
		@DataDef(length = 10)
		public QCharacter w$18us;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}
}
