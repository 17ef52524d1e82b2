/*
 * Drives an interactive screen that collects the inputs of the g03 module, checks them against
 * lookup tables and runs g03 as many times as the user asks, showing its results and any message.
 * _main loops through display, key check, validation in ctf1 and con1, and execution in elb1, and
 * stops on F03 or F12. The mdvto record is the shared state: the screen fills it, con1 rewrites
 * its codes and writes descriptions into ufmt1, and elb1 copies it into the g03 module and copies
 * the outputs back. Methods report outcomes through the indicator array: 10 blocks execution, 60
 * marks a pending message, and 63 to 72 mark the field in error. When the job type is "L", the uia
 * module drives the screen instead of the display file.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG030V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3G03;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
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

@Program(name = "TSTG03")
public class TSTG03 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Label names for qLabel and qJump: G9CTF1 closes the key handling in ctf1, G9CON1 closes con1
	 * and G9GEF1 closes elb1; ctf1 jumps to G9CTF1 after each function key it handles.
	 */
	public enum TAG {
		G9CTF1, G9GEF1, G9CON1
	}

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
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3G03 g03Module;
	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * The program opens this display file itself (userOpen); £inizi opens it only when the job
	 * type is "I".
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTG030V> tstg030v;
	/**
	 * Program name padded to 10 characters; £iniztr passes it as the object code when it asks for
	 * translated texts.
	 */
	@DataDef(length = 10, value = "TSTG03    ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;
	/**
	 * Ten 80-character labels, of which only the first four are preset; con1 shows elements 1 to 3
	 * for "SP" and elements 4, 2 and 3 for "AL", and £iniztr may overwrite the whole array with
	 * translations.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Spesa", "Param. 2", "Param. 3", "Codice" })
	private QArray<QCharacter> txt;
	/**
	 * Working image of the screen fields; in emulated mode it goes whole to the uia module and is
	 * read back after each exchange.
	 */
	@DataDef(initialized = true)
	private DisplayFormat ufmt1;
	private MEDAV00F medav;
	/**
	 * Holds the g03 input record shared by the screen, the checks in con1, the B£MDV5 call and
	 * elb1; MdvRecord gives the layout inside its 300 characters.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvRecord mdvto;
	@DataDef(initialized = true, length = 300)
	private MdvTableTwo mdvt2;
	@DataDef(initialized = true, length = 300)
	private MdvTableOne mdvt1;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	/**
	 * Filled by the B£G lookup in con1; its first key code and first parameter are joined to give
	 * a default for $g03tp.
	 */
	@DataDef(length = 100)
	private KeyDescriptorDs bg$ds;
	/**
	 * V5D row found for $g03p1: its t$v5ds chooses the V5A table searched for $g03p2, and its
	 * t$v5d2 can default $g03tc.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	/**
	 * V5A row found for $g03p2; its t$v5as chooses the V5B table searched for $g03p3.
	 */
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	/**
	 * V5B row found for $g03p3; its t$v5bt is the B£G element used to default $g03tp.
	 */
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	private BRENTI0F brenti;
	private DSSF01 dssf01;
	/**
	 * Twelve labels in groups of three, one group per $g03me value RD, TO, TC and IV in that
	 * order; con1 picks a group by index.
	 */
	@DataDef(dimension = 12, length = 80, values = { "Tipo doc", "Mod. doc", "Tipo rig", "Param. 1", "Param. 2",
			"Param. 3", "Param. 1", "Param. 2", "Param. 3", "Ass. Iva", "Param. 2", "Param. 3" })
	private QArray<QCharacter> ctr;
	/**
	 * Twenty characters, one for each indicator from 60 to 79, filled with "0" by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Navigation target; when blank, £nav replaces it with the program name from the PDS.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Execution count passed to B£TIM0; the value 1 skips the timing calls.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	/**
	 * Counter for the g03 calls in elb1, running from 1 up to w$nues.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal mu_tstg03_2;
	/**
	 * Counts passes of the main screen loop, starting at 1.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal mu_tstg03_1;
	/**
	 * Program name from the PDS, sent as the first parameter to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * One-character slot passed to B£MDV5 as its fourth parameter.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Clears the key description, calls the mdv module and runs one validation pass with ctf1
	 * before the first display. Each loop pass then shows the screen and stops on F03 or F12.
	 * Otherwise it either hands a non-blank w$risc to B£MDV5, or validates and runs elb1 when
	 * indicators 10 and 60 are both off.
	 */
	@Main
	public void _main() {
		ufmt1.dg03kk.clear();
		£uimdv();
		ctf1();
		// * * toglie visualizzazione message subfile da display CTF1 * *
		£ofv();
		mu_tstg03_1.eval(1);

		while (programSupport.qRunnable()) {
			// Any job type other than "L" reads the display file directly; type "L" goes through
			// the uia exchange below.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg030v.get().fmt1.show();
			} else {
				// * * preparazione parametri per emulazione FMT1 * *
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Each shown field is copied from its source into ufmt1 before the call and copied
				// back afterwards, so the emulated screen both shows and edits mdvto, the V5
				// selectors, the count and £rasdi; a field added to the format needs both copies.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.$g03fu00.movel(mdvto.$g03fu);
				ufmt1.$g03me00.movel(mdvto.$g03me);
				ufmt1.$g03da00.movel(mdvto.$g03da);
				ufmt1.$g03p100.movel(mdvto.$g03p1);
				ufmt1.$g03p200.movel(mdvto.$g03p2);
				ufmt1.$g03p300.movel(mdvto.$g03p3);
				ufmt1.$g03tp00.movel(mdvto.$g03tp);
				ufmt1.$g03og00.movel(mdvto.$g03og);
				ufmt1.$g03tc00.movel(mdvto.$g03tc);
				ufmt1.$g03cn00.movel(mdvto.$g03cn);
				ufmt1.$g03c100.movel(mdvto.$g03c1);
				ufmt1.w$nues00.movel(tstg030v.get().w$nues);
				ufmt1.t$v5ds00.movel(v5d$ds.t$v5ds);
				ufmt1.t$v5as00.movel(v5a$ds.t$v5as);
				// £uiad1 carries the whole ufmt1 image into and out of £uia, and the next
				// comment's step reads it back whole before single fields are sent to their
				// sources.
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// * * prendi tutti i parametri emulati INGRESSO/USCITA * *
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				v5d$ds.t$v5ds.movel(ufmt1.t$v5ds00);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.$g03fu.movel(ufmt1.$g03fu00);
				mdvto.$g03me.movel(ufmt1.$g03me00);
				mdvto.$g03da.movel(ufmt1.$g03da00);
				mdvto.$g03p1.movel(ufmt1.$g03p100);
				mdvto.$g03p2.movel(ufmt1.$g03p200);
				mdvto.$g03p3.movel(ufmt1.$g03p300);
				mdvto.$g03tp.movel(ufmt1.$g03tp00);
				mdvto.$g03og.movel(ufmt1.$g03og00);
				mdvto.$g03tc.movel(ufmt1.$g03tc00);
				mdvto.$g03cn.movel(ufmt1.$g03cn00);
				mdvto.$g03c1.movel(ufmt1.$g03c100);
				tstg030v.get().w$nues.movel(ufmt1.w$nues00);
				v5a$ds.t$v5as.movel(ufmt1.t$v5as00);
			}

			// F03 and F12 leave the loop before any check, so values typed on the last screen are
			// neither validated nor run.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;
			// A non-blank w$risc sends the PDS name, w$risc and the whole mdvto record to B£MDV5;
			// w$risc is blanked afterwards, so the next pass validates normally unless the user
			// fills it again.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, ufmt1.w$risc, mdvto, indicator35 });
				ufmt1.w$risc.movel(Specials.BLANKS);
			} else {
				// Indicator 10 is on after a handled function key or after a lookup that raised
				// indicator 36, and indicator 60 is on after any failed check; either one keeps
				// elb1 from running.
				ctf1();
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))
					elb1();
			}
			mu_tstg03_1.plus(1);
		}

		£uimdv();
		// * * * * *U S C I T A: * * * * * * * * * * * * * * * * * * * * * * * *
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls the mdv module; _main uses it once before the screen loop and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Runs at the start of every validation pass, so error flags from the previous pass (60 and
	 * the field indicators 63 to 72) do not carry over; movea maps the 20 characters of in20 one
	 * per indicator, starting at 60.
	 */
	public void £ofv() {
		// * * spegne gli indicatori dal 60 al 79
		in20.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, in20);
	}

	/**
	 * Calls B£NAV0 with navaz and a blanked navrc, but only when qINKB is on. When ££b£2j is "1",
	 * indicator 35 goes to the call; otherwise 35 is turned off first and the call gets no
	 * indicator.
	 */
	public void £nav() {
		// * * navigazione * * * * * * * * * * * * * * * * * * *
		if (navaz.eq(Specials.BLANKS))
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc },
						programSupport.qIN.get(35));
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
	 * Skipped when timne is 1, so a single execution is never timed. elb1 calls it before and
	 * after the g03 loop with timne set to w$nues. The ££b£2j flag decides whether indicator 37
	 * goes to B£TIM0 or is simply turned off.
	 */
	public void £tim() {
		// * * tempo * * * * * * * * * * * * * * * * * * * * * * *
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne },
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}

	}

	/**
	 * Resets the uia module and names TSTG030V as its display file. The display file is opened
	 * only when the job type is "I", and £iniztr runs only when ££b£2i is not blank.
	 */
	public void £inizi() {
		// * * I N I Z I * * * * * * * * * * * * * * * * * * * * *
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG030V", true);
		uiaModule.£uiads.£uialv.eval("00585719112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg030v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
	}

	/**
	 * Asks the archive bridge twice for function "TRA", with type "OJ*PGM", this program's name
	 * and the ££b£2i value: first for txt with detail "TXT", then for ctr with detail "£§TR". Each
	 * array goes in through £a£bio with its element count from qElem (10 for txt, 12 for ctr) and
	 * is overwritten from £a£bio after £a£b returns.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
		// Every request field is assigned again for the second call, so the second request does
		// not depend on what the first call left in £a£bdsi.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(ctr);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(ctr));
		archiveBridge.£a£b();
		ctr.eval(archiveBridge.£a£bio);
	}

	/**
	 * Validation step for every pass without a w$risc request: it resets the error indicators,
	 * handles the function keys, runs con1 and prepares the message line. Indicator 10 is turned
	 * on first and turned off only when no handled key was pressed, which makes _main skip elb1
	 * after F02, F22, F05, F04 or F16.
	 */
	public void ctf1() {
		// A zero count becomes 1, so elb1 always makes at least one g03 call.
		if (tstg030v.get().w$nues.eq(0))
			tstg030v.get().w$nues.eval(1);
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		// F02 navigates, F22 calls £dmsc3, F05 toggles indicator 42, F04 only validates and F16
		// runs £vedsr for "£G03"; each of them ends with a jump to G9CTF1.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G03");
			vedsrModule.£vedsr();
			// A return code of "1" from £vedsr is shown as message BAS0105, with indicator 60
			// turned on.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else
			programSupport.qIN.get(10).eval(Specials.OFF);
		messageModule.£dmsc1();
		// With F10, con1 is skipped: no lookup runs, indicators 60 and 10 stay off, and _main goes
		// on to elb1 with the values as typed.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();
		programSupport.qLabel(TAG.G9CTF1);
		// When any check turned 60 on, £dmsc4 prepares the message and its text £dms1m is copied
		// into w$mesv for the screen.
		if (programSupport.qIN.get(60).eq(Specials.ON))
			messageModule.£dmsc4();
		if (programSupport.qIN.get(60).eq(Specials.ON))
			ufmt1.w$mesv.movel(messageModule.£dms1m);
	}

	/**
	 * Checks and completes the mdvto fields according to the method code $g03me. Descriptions are
	 * blanked first, so a failed lookup leaves no old description. A failed lookup (indicator 35)
	 * queues BAS0001 through £dmsc2 and turns on 60 plus the indicator of that field. A good
	 * lookup rewrites the code from the result and fills its description, and indicator 36 from a
	 * lookup turns on 10.
	 */
	public void con1() {
		ufmt1.dg03p1.movel(Specials.BLANKS);
		ufmt1.dg03p2.movel(Specials.BLANKS);
		ufmt1.dg03p3.movel(Specials.BLANKS);
		ufmt1.dg03tp.movel(Specials.BLANKS);
		ufmt1.dg03og.movel(Specials.BLANKS);
		ufmt1.dg03tc.movel(Specials.BLANKS);
		ufmt1.dg03cn.movel(Specials.BLANKS);
		// Picks the three field labels: RD, TO, TC and IV take ctr 1 to 3, 4 to 6, 7 to 9 and 10
		// to 12; SP takes txt 1 to 3; AL takes txt 4, 2 and 3; SA blanks them; any other code
		// leaves the labels as they were.
		if (mdvto.$g03me.eq("RD")) {
			ufmt1.wçint1.eval(ctr.get(1).qTrim());
			ufmt1.wçint2.eval(ctr.get(2).qTrim());
			ufmt1.wçint3.eval(ctr.get(3).qTrim());
		} else if (mdvto.$g03me.eq("TO")) {
			ufmt1.wçint1.eval(ctr.get(4).qTrim());
			ufmt1.wçint2.eval(ctr.get(5).qTrim());
			ufmt1.wçint3.eval(ctr.get(6).qTrim());
		} else if (mdvto.$g03me.eq("TC")) {
			ufmt1.wçint1.eval(ctr.get(7).qTrim());
			ufmt1.wçint2.eval(ctr.get(8).qTrim());
			ufmt1.wçint3.eval(ctr.get(9).qTrim());
		} else if (mdvto.$g03me.eq("IV")) {
			ufmt1.wçint1.eval(ctr.get(10).qTrim());
			ufmt1.wçint2.eval(ctr.get(11).qTrim());
			ufmt1.wçint3.eval(ctr.get(12).qTrim());
		} else if (mdvto.$g03me.eq("SP")) {
			// The txt elements are 80 characters long and wçint fields 15, so movel keeps the
			// leftmost 15 and pads with blanks.
			ufmt1.wçint1.movel(txt.get(1), true);
			ufmt1.wçint2.movel(txt.get(2), true);
			ufmt1.wçint3.movel(txt.get(3), true);
		} else if (mdvto.$g03me.eq("AL")) {
			ufmt1.wçint1.movel(txt.get(4), true);
			ufmt1.wçint2.movel(txt.get(2), true);
			ufmt1.wçint3.movel(txt.get(3), true);
		} else if (mdvto.$g03me.eq("SA")) {
			ufmt1.wçint1.movel(Specials.BLANKS, true);
			ufmt1.wçint2.movel(Specials.BLANKS, true);
			ufmt1.wçint3.movel(Specials.BLANKS, true);
		}
		// For RD, $g03p1 is checked in table V5D; on failure v5d$ds is cleared, otherwise it
		// receives the found row from £ritli, and later lookups rely on that row.
		if (mdvto.$g03me.eq("RD")) {
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(mdvto.$g03p1, true);
			ritesModule.£rites();
			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON))
				v5d$ds.clear();
			if (programSupport.qIN.get(35).eq(Specials.OFF))
				v5d$ds.movel(ritesModule.£ritli);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
			} else {
				mdvto.$g03p1.movel(ritesModule.£ritel);
				ufmt1.dg03p1.movel(ritesModule.£ritds);
				// A blank $g03tc takes t$v5d2 of the V5D row (both are 3 characters); the BRE
				// check further down then validates that default.
				if (mdvto.$g03tc.eq(Specials.BLANK))
					mdvto.$g03tc.movel(v5d$ds.t$v5d2);
			}
		}
		// IV checks $g03p1 in table IVA and SP in table V5S, with the same error handling as V5D
		// but no row kept.
		if (mdvto.$g03me.eq("IV")) {
			ritesModule.£ritst.movel("IVA", true);
			ritesModule.£ritel.movel(mdvto.$g03p1, true);
			ritesModule.£rites();
			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
			} else {
				mdvto.$g03p1.movel(ritesModule.£ritel);
				ufmt1.dg03p1.movel(ritesModule.£ritds);
			}
		}
		if (mdvto.$g03me.eq("SP")) {
			ritesModule.£ritst.movel("V5S", true);
			ritesModule.£ritel.movel(mdvto.$g03p1, true);
			ritesModule.£rites();
			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
			} else {
				mdvto.$g03p1.movel(ritesModule.£ritel);
				ufmt1.dg03p1.movel(ritesModule.£ritds);
			}
		}
		// AL has no table for $g03p1 and only requires a value, reporting BAS0002 on indicator 63.
		if (mdvto.$g03me.eq("AL") && mdvto.$g03p1.eq(Specials.BLANK)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
		}
		// The table name is built by CAT from "V5A" and t$v5ds of the V5D row, so t$v5ds "XY"
		// gives "V5AXY". This must run after the V5D lookup, and after a V5D failure the cleared
		// row leaves only "V5A" followed by blanks.
		if (mdvto.$g03me.eq("RD")) {
			ritesModule.£ritst.cat("V5A", v5d$ds.t$v5ds, true);
			ritesModule.£ritel.movel(mdvto.$g03p2, true);
			ritesModule.£rites();
			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON))
				v5a$ds.clear();
			if (programSupport.qIN.get(35).eq(Specials.OFF))
				v5a$ds.movel(ritesModule.£ritli);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
			} else {
				mdvto.$g03p2.movel(ritesModule.£ritel);
				ufmt1.dg03p2.movel(ritesModule.£ritds);
			}
		}
		// V5B follows the same pattern with t$v5as from the V5A row, so the RD parameters form a
		// chain: p1 picks the V5D row, which picks the table for p2, whose row picks the table for
		// p3.
		if (mdvto.$g03me.eq("RD")) {
			ritesModule.£ritst.cat("V5B", v5a$ds.t$v5as, true);
			ritesModule.£ritel.movel(mdvto.$g03p3, true);
			ritesModule.£rites();
			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON))
				v5b$ds.clear();
			if (programSupport.qIN.get(35).eq(Specials.OFF))
				v5b$ds.movel(ritesModule.£ritli);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);
			} else {
				mdvto.$g03p3.movel(ritesModule.£ritel);
				ufmt1.dg03p3.movel(ritesModule.£ritds);
				// A blank $g03tp is filled from table B£G keyed by t$v5bt: the 2-character t$kyc1
				// and the 10-character t$par1 join into the 12-character $g03tp, so "AB" and
				// "CDEFGHIJKL" give "ABCDEFGHIJKL"; if B£G fails, the cleared row leaves it blank.
				if (mdvto.$g03tp.eq(Specials.BLANK)) {
					ritesModule.£ritst.movel("B£G", true);
					ritesModule.£ritel.movel(v5b$ds.t$v5bt, true);
					ritesModule.£rites();
					if (programSupport.qIN.get(36).eq(Specials.ON))
						programSupport.qIN.get(10).eval(Specials.ON);
					if (programSupport.qIN.get(35).eq(Specials.ON))
						bg$ds.clear();
					if (programSupport.qIN.get(35).eq(Specials.OFF))
						bg$ds.movel(ritesModule.£ritli);
					mdvto.$g03tp.eval(bg$ds.t$kyc1.s() + bg$ds.t$par1.s());
				}
			}
		}
		// RD and TO decode $g03tp with type "OG" (indicator 66). On success, $g03og is decoded
		// using $g03tp as type and its characters from position 3 as parameter (indicator 68). For
		// "ABCDEFGHIJKL" the parameter is "CDEFGHIJKL", which is t$par1 when $g03tp came from B£G.
		if (mdvto.$g03me.eq("RD") || mdvto.$g03me.eq("TO")) {
			decModule.£dectp.eval("OG");
			decModule.£decpa.eval("  ");
			decModule.£deccd.eval(mdvto.$g03tp);
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(66).eval(Specials.ON);
			} else {
				mdvto.$g03tp.movel(decModule.£deccd);
				ufmt1.dg03tp.movel(decModule.£decde);
				decModule.£deccd.movel(mdvto.$g03og);
				decModule.£dectp.movel(mdvto.$g03tp, true);
				decModule.£decpa.eval(mdvto.$g03tp.qSubst(3));
				decModule.£dec();
				if (programSupport.qIN.get(36).eq(Specials.ON))
					programSupport.qIN.get(10).eval(Specials.ON);
				if (programSupport.qIN.get(35).eq(Specials.ON)) {
					messageModule.£dmsme.movel("BAS0001");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(68).eval(Specials.ON);
				} else {
					mdvto.$g03og.eval(decModule.£deccd);
					ufmt1.dg03og.movel(decModule.£decde);
				}
			}
		}
		// * * tabella BRE
		if (mdvto.$g03me.eq("RD") || mdvto.$g03me.eq("TC")) {
			ritesModule.£ritst.movel("BRE", true);
			ritesModule.£ritel.movel(mdvto.$g03tc, true);
			ritesModule.£rites();
			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(69).eval(Specials.ON);
			} else {
				mdvto.$g03tc.movel(ritesModule.£ritel);
				ufmt1.dg03tc.movel(ritesModule.£ritds);
				ifconModule.£$co01.movel(mdvto.$g03cn);
				ifconModule.£$co02.movel(mdvto.$g03tc);
				ifconModule.£ifcon();
				if (programSupport.qIN.get(36).eq(Specials.ON))
					programSupport.qIN.get(10).eval(Specials.ON);
				if (programSupport.qIN.get(35).eq(Specials.ON)) {
					messageModule.£dmsme.movel("BAS0001");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(70).eval(Specials.ON);
				} else {
					mdvto.$g03cn.movel(ifconModule.£$co01);
					ufmt1.dg03cn.movel(ifconModule.£$co03);
				}
			}
		}
		// These last two checks run for every $g03me value: function "02" requires $g03c1
		// (BAS0009, indicator 71), and $g03da takes only blank, "A" or "D" (BAS0025, indicator
		// 72).
		if (mdvto.$g03fu.eq("02") && mdvto.$g03c1.eq(Specials.BLANK)) {
			messageModule.£dmsme.movel("BAS0009");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(71).eval(Specials.ON);
		}
		if (!mdvto.$g03da.eq(" ") && !mdvto.$g03da.eq("A") && !mdvto.$g03da.eq("D")) {
			messageModule.£dmsme.movel("BAS0025");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(72).eval(Specials.ON);
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Runs g03 with the validated mdvto values: it copies them into the g03 module, places the
	 * calls between two £tim calls, then copies the results back into mdvto and ufmt1 and turns
	 * any return code into the screen message.
	 */
	public void elb1() {
		g03Module.£g03fu.movel(mdvto.$g03fu);
		g03Module.£g03me.movel(mdvto.$g03me);
		g03Module.£g03da.movel(mdvto.$g03da);
		g03Module.£g03p1.movel(mdvto.$g03p1);
		g03Module.£g03p2.movel(mdvto.$g03p2);
		g03Module.£g03p3.movel(mdvto.$g03p3);
		g03Module.£g03tp.movel(mdvto.$g03tp);
		g03Module.£g03og.movel(mdvto.$g03og);
		g03Module.£g03tc.movel(mdvto.$g03tc);
		g03Module.£g03cn.movel(mdvto.$g03cn);
		g03Module.£g03c1.movel(mdvto.$g03c1);

		// timne takes the requested count, so B£TIM0 is called only when the count is not exactly
		// 1.
		timne.eval(tstg030v.get().w$nues);
		£tim();
		mu_tstg03_2.eval(1);

		// * * richiama G03 per il numero di esecuzioni richiesto, si ferma in errore
		while (programSupport.qRunnable()) {
			// With w$nues 3, £g03 runs for counter values 1, 2 and 3 and the loop ends at 4; if
			// indicator 35 comes on after the second call, the loop ends there after two runs.
			if (mu_tstg03_2.le(tstg030v.get().w$nues)) {
				g03Module.£g03();

				if (programSupport.qIN.get(35).eq(Specials.ON))
					break;

				mu_tstg03_2.plus(1);
				continue;
			} else
				break;
		}

		£tim();
		// Only fu, me and c1 go back into mdvto; the other outputs ($g03dp, $g0335, $g0336,
		// $g03cr, $g03tk, $g03kk) go into ufmt1 for display.
		mdvto.$g03fu.movel(g03Module.£g03fu);
		mdvto.$g03me.movel(g03Module.£g03me);
		ufmt1.$g03dp.movel(g03Module.£g03dp);
		ufmt1.$g0335.movel(g03Module.£g0335);
		ufmt1.$g0336.movel(g03Module.£g0336);
		mdvto.$g03c1.movel(g03Module.£g03c1);
		ufmt1.$g03cr.movel(g03Module.£g03cr);
		ufmt1.$g03tk.movel(g03Module.£g03tk);
		ufmt1.$g03kk.movel(g03Module.£g03kk);
		// The key description is decoded only when both $g03tk and $g03kk hold a value, using
		// $g03tk as type and its characters from position 3 as parameter; otherwise dg03kk is
		// cleared so no old description stays on the screen.
		if (!g03Module.£g03tk.eq("") && !g03Module.£g03kk.eq("")) {
			// * * C o n v e r t o descrizione numero chiave
			decModule.£dectp.movel(g03Module.£g03tk);
			decModule.£decpa.eval(g03Module.£g03tk.qSubst(3));
			decModule.£deccd.movel(g03Module.£g03kk);
			decModule.£dec();
			ufmt1.dg03kk.movel(decModule.£decde, true);
		} else {
			ufmt1.dg03kk.clear();
		}

		// A non-blank return code $g03cr is used as a message id: the message area is reset, the
		// message is queued and prepared, its text is copied into w$mesv, indicator 60 is turned
		// on and the area is reset again. With no code, 60 is turned off so an earlier message
		// flag does not remain.
		if (ufmt1.$g03cr.ne(Specials.BLANKS)) {
			messageModule.£dmsc1();
			messageModule.£dmsme.movel(ufmt1.$g03cr);
			messageModule.£dmsc2();
			messageModule.£dmsc4();
			ufmt1.w$mesv.movel(messageModule.£dms1m);
			programSupport.qIN.get(60).eval(Specials.ON);
			messageModule.£dmsc1();
		} else
			programSupport.qIN.get(60).eval(Specials.OFF);

		programSupport.qLabel(TAG.G9GEF1);
	}

	/**
	 * Screen image exchanged with the uia module: fields ending in "00" mirror mdvto fields and
	 * the V5 selectors, dg03 fields hold descriptions written by con1 and elb1, and wçint1 to
	 * wçint3 hold the labels chosen by $g03me.
	 */
	public static class DisplayFormat extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * A non-blank value makes _main call B£MDV5 instead of validating.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter $g03fu00;
		@DataDef(length = 10)
		public QCharacter $g03me00;
		@DataDef(length = 1)
		public QCharacter $g03da00;
		@DataDef(length = 15)
		public QCharacter wçint1;
		@DataDef(length = 10)
		public QCharacter $g03p100;
		@DataDef(length = 30)
		public QCharacter dg03p1;
		@DataDef(length = 15)
		public QCharacter wçint2;
		@DataDef(length = 10)
		public QCharacter $g03p200;
		@DataDef(length = 30)
		public QCharacter dg03p2;
		@DataDef(length = 15)
		public QCharacter wçint3;
		@DataDef(length = 10)
		public QCharacter $g03p300;
		@DataDef(length = 30)
		public QCharacter dg03p3;
		@DataDef(length = 12)
		public QCharacter $g03tp00;
		@DataDef(length = 30)
		public QCharacter dg03tp;
		@DataDef(length = 15)
		public QCharacter $g03og00;
		@DataDef(length = 30)
		public QCharacter dg03og;
		@DataDef(length = 3)
		public QCharacter $g03tc00;
		@DataDef(length = 30)
		public QCharacter dg03tc;
		@DataDef(length = 15)
		public QCharacter $g03cn00;
		@DataDef(length = 30)
		public QCharacter dg03cn;
		@DataDef(length = 12)
		public QCharacter $g03c100;
		@DataDef(length = 30)
		public QCharacter $g03dp;
		@DataDef(length = 7)
		public QCharacter $g03cr;
		@DataDef(length = 1)
		public QCharacter $g0335;
		@DataDef(length = 1)
		public QCharacter $g0336;
		/**
		 * Execution count, copied to and from the display file's w$nues in emulated mode.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 12)
		public QCharacter $g03tk;
		@DataDef(length = 15)
		public QCharacter $g03kk;
		@DataDef(length = 30)
		public QCharacter dg03kk;
		@DataDef(length = 2)
		public QCharacter t$v5ds00;
		@DataDef(length = 2)
		public QCharacter t$v5as00;
		/**
		 * Placed at position 2499, far beyond the other fields, so the structure's image reaches
		 * at least that length.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Layout of the 300-character mdvto area: fu 1–10, me 11–20, da 21, og 35–49, tc 50–52, cn
	 * 53–67, c1 68–79, p1 83–92, p2 93–102, p3 103–112 and tp 113–124. Positions 22–34, 80–82 and
	 * everything from 125 on have no name here.
	 */
	public static class MdvRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter $g03fu;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter $g03me;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter $g03da;
		@DataDef(length = 15)
		@Overlay(position = 35)
		public QCharacter $g03og;
		@DataDef(length = 3)
		@Overlay(position = 50)
		public QCharacter $g03tc;
		@DataDef(length = 15)
		@Overlay(position = 53)
		public QCharacter $g03cn;
		@DataDef(length = 12)
		@Overlay(position = 68)
		public QCharacter $g03c1;
		@DataDef(length = 10)
		@Overlay(position = 83)
		public QCharacter $g03p1;
		@DataDef(length = 10)
		@Overlay(position = 93)
		public QCharacter $g03p2;
		@DataDef(length = 10)
		@Overlay(position = 103)
		public QCharacter $g03p3;
		@DataDef(length = 12)
		@Overlay(position = 113)
		public QCharacter $g03tp;
	}

	public static class MdvTableTwo extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvTableOne extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Three groups of code, parameter and description at positions 1, 28 and 55, each 27
	 * characters long (2 + 10 + 15), followed by six one-character flags at 82 to 87; con1 reads
	 * only t$kyc1 and t$par1.
	 */
	public static class KeyDescriptorDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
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

	/**
	 * Layout of a V5D row, with fields mapped up to position 85; con1 reads t$v5ds to choose the
	 * V5A table and t$v5d2 to default $g03tc.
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
	 * Layout of a V5A row, with fields mapped up to position 92; t$v5as at 16–17 chooses the V5B
	 * table. The two numeric fields take one position per digit, so t$v5aq fills position 10 and
	 * t$v5ar fills 24–27, matching the next offsets 11 and 28.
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

	/**
	 * Layout of a V5B row, with fields mapped up to position 98; only t$v5bt, the B£G element used
	 * to default $g03tp, is read here.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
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

	/**
	 * Maps the single byte at position 369, which ctf1 and _main compare with the key module's
	 * F-key constants to tell which key was pressed.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
}
