/*
 * Runs an interactive loop that shows format FMT1, reads the pressed key from the dssf01
 * information structure, handles command keys in ctf1, checks function and method in con1, and
 * then runs esefun, which calls the k34 module once per requested repetition and writes its
 * results to the screen. Screen input and output go straight to the tstk340v display file, or,
 * when muModule.£inzds.£inzjt is "L", through uiaModule. In that case, fields are copied into
 * formatRecord, passed as one buffer, and copied back after the call. Indicators in
 * programSupport.qIN carry state between the methods: 10 holds back execution for one pass, and 60
 * marks an error.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK340V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K34;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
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

/**
 * Each injected module is used as a parameter area: the caller fills its input fields, invokes its
 * entry method, and then reads its output fields.
 */
@Program(name = "TSTK34")
public class TSTK34 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump and qLabel; the F2, F16 and F22 handlers in ctf1 jump to G9CTF1, which
	 * skips message clearing and con1.
	 */
	public static enum TAG {
		G9CTF1, G9CON1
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
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3K34 k34Module;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3CKO checkModule;

	@Inject
	private ua3DA8 dateConverter;

	@Inject
	private ua3FEM femModule;

	/**
	 * Declared with userOpen, so the display file is opened explicitly in £inizi; the key pressed
	 * is read from the information structure dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK340V> tstk340v;

	/**
	 * Working copy of FMT1: the fields ending in 00 are exchanged with the UIA buffer, and the
	 * others receive k34 results and descriptions.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatRecord;

	/**
	 * Only the first 20 of the 200 entries of 80 characters get values here.
	 */
	@DataDef(dimension = 200, length = 80, values = { "STA       Statistiche", ".POSE      Posizionati per esito",
			".LETE      Leggi per esito", ".POST      Posizionati Linea del tempo", ".LETT      Leggi Linea del tempo",
			"INF       Informazioni", ".          test automatico", "ESE       Esecuzione", ".TST       Ambiente Test",
			"WRI       Scrivi", ".SRC       Sorgente B£SIM0_xxx da SCP_CFG", ".CFG       Sorgente SIM_xxx da xxx",
			"CRN       Aggiorna CRN", ".MAS       Ambiente Master", "AMB       Ambiente", ".MAS       Master",
			".TST       Test", ".ALL       Entrambi", "DEC       Decodifica", ".ESI       Esito" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Table;

	/**
	 * Sent as the object code in the archive request built by £iniztr.
	 */
	@DataDef(length = 10, value = "TSTK34    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	@DataDef(initialized = true)
	private C5RATE0F c5rate;

	/**
	 * Seven input keys that persist between screens; they are copied to and from the UIA buffer
	 * and fed to k34 on each run.
	 */
	@Overlay(name = "£udlda")
	private ProgramState programState;

	/**
	 * Only the key byte is declared; it is compared with the key codes from keyModule.
	 */
	private DSSF01 dssf01;

	/**
	 * A 1-based repetition counter for esefun, compared inclusively with w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Twenty characters, so £ofv reaches exactly twenty indicators.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Filled once from £pdsnp on the first navigation call and kept for later calls.
	 */
	@DataDef(length = 10)
	private QCharacter navCompany;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	@Main
	public void _main() {

		£uimdv();
		this.con1();
		this.£ofv();
		counter.eval(1);

		// Each pass displays the screen, stops on F3 or F12, processes keys, and runs the k34
		// calls only when no command or error blocked them.
		while (programSupport.qRunnable()) {
			// Any value other than "L" reads the screen straight from the display file; "L" routes
			// the same format through uiaModule with operation EXFMT.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk340v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// The buffer must be complete before it is moved into £uiad1, because the whole
				// structure is sent as one block.
				formatRecord.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatRecord.w$funz00.movel(programState.w$funz);
				formatRecord.w$meto00.movel(programState.w$meto);
				formatRecord.$34inl00.movel(programState.$34inl);
				formatRecord.$34inf00.movel(programState.$34inf);
				formatRecord.$34inm00.movel(programState.$34inm);
				formatRecord.$34isl00.movel(programState.$34isl);
				formatRecord.$34isf00.movel(programState.$34isf);
				formatRecord.$34idt00.movel(tstk340v.get().$34idt);
				formatRecord.$34oud00.movel(tstk340v.get().$34oud);
				formatRecord.$34ouh00.movel(tstk340v.get().$34ouh);
				formatRecord.$34ood00.movel(tstk340v.get().$34ood);
				formatRecord.$34oee00.movel(tstk340v.get().$34oee);
				formatRecord.w$nues00.movel(tstk340v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(formatRecord, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();

				// The returned buffer is copied back field by field so that edits made on the
				// screen reach programState and the display fields; leaving this out would lose
				// user input in "L" mode.
				formatRecord.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatRecord.£rasdi00);
				programState.w$funz.movel(formatRecord.w$funz00);
				programState.w$meto.movel(formatRecord.w$meto00);
				programState.$34inl.movel(formatRecord.$34inl00);
				programState.$34inf.movel(formatRecord.$34inf00);
				programState.$34inm.movel(formatRecord.$34inm00);
				programState.$34isl.movel(formatRecord.$34isl00);
				programState.$34isf.movel(formatRecord.$34isf00);
				tstk340v.get().$34idt.movel(formatRecord.$34idt00);
				tstk340v.get().$34oud.movel(formatRecord.$34oud00);
				tstk340v.get().$34ouh.movel(formatRecord.$34ouh00);
				tstk340v.get().$34ood.movel(formatRecord.$34ood00);
				tstk340v.get().$34oee.movel(formatRecord.$34oee00);
				tstk340v.get().w$nues.movel(formatRecord.w$nues00);

			}

			// Exit is checked before ctf1, so F3 and F12 never trigger command handling or
			// execution.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			this.ctf1();
			// Example: after F5, ctf1 turns 10 on, so esefun is skipped for that pass; a function
			// or method error from con1 turns 60 on, which also skips it.
			if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))
				this.esefun();

			counter.plus(1);
		}
		£uimdv();

		programSupport.qINLR.eval(Specials.ON);
		// Only in "L" mode, and only when £uiano is not "1", is a final call with type "L" sent to
		// uiaModule.
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Called before the main loop and after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Clears indicators 60 to 79 and 10 first, so each pass starts without an earlier error or
	 * block. F2, F16 and F22 jump past £dmsc1 and con1. F4 and F5 only set 10, so they still reach
	 * con1. Any key other than F10 revalidates through con1.
	 */
	public void ctf1() {
		this.£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			this.£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 toggles indicator 42 on each press: off becomes on, and on becomes off.
			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£K34");
			vedsrModule.£vedsr();
			// Return code "1" from the £K34 check posts message BAS0105 and raises error indicator
			// 60.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			this.con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// Runs for every key, jumped to or not: when 60 is on, the message is shown with £dmsc4
		// and its text is copied into w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			formatRecord.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Validates and normalises function and method through femModule, telling it to use indicators
	 * 61 and 62 for errors. Either error sets 60, which blocks esefun. In _main, the £ofv call
	 * that follows con1 clears these indicators again.
	 */
	public void con1() {
		// A repetition count of 0 is raised to 1, so esefun always makes at least one call.
		if (tstk340v.get().w$nues.eq(0)) {
			tstk340v.get().w$nues.eval(1);
		}
		femModule.£fem$f.movel(programState.w$funz);
		femModule.£fem$m.movel(programState.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 turns on 10, so execution is held back for this pass even when there is no
		// error.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		programState.w$funz.movel(femModule.£fem$f);
		programState.w$meto.movel(femModule.£fem$m);
		// The descriptions returned by femModule fill the 35-character fields w£funz and w£meto.
		formatRecord.w£funz.movel(femModule.£fem£f);
		formatRecord.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Calls k34 w$nues times, for example 3 when w$nues is 3, and writes FMT1 after each call so
	 * that every result is output in turn. Indicators 60 to 79 are cleared at the end.
	 */
	public void esefun() {
		// The input structure is cleared once, before the loop; every listed input is then set
		// again on each pass.
		k34Module.£k34di.clear();
		loopCounter.eval(1);
		while (programSupport.qRunnable() && loopCounter.le(tstk340v.get().w$nues)) {
			k34Module.£k34di.£k34i_fu.eval(programState.w$funz);
			k34Module.£k34di.£k34i_me.eval(programState.w$meto);
			k34Module.£k34di.£k34i_nl.eval(programState.$34inl);
			k34Module.£k34di.£k34i_nf.eval(programState.$34inf);
			k34Module.£k34di.£k34i_nm.eval(programState.$34inm);
			k34Module.£k34di.£k34i_sl.eval(programState.$34isl);
			k34Module.£k34di.£k34i_sf.eval(programState.$34isf);
			// The identifier comes from formatRecord, not programState, so it is not part of the
			// state kept in £udlda.
			k34Module.£k34di.£k34i_id.eval(formatRecord.$34iid);
			k34Module.£k34di.£k34i_dt.eval(tstk340v.get().$34idt);
			k34Module.£k34();
			formatRecord.w$in35.eval(k34Module.£k34do.£k34o_35);
			formatRecord.w$msou.eval(k34Module.£k34do.£k34o_ms);
			formatRecord.w$msfi.eval(k34Module.£k34do.£k34o_fi);
			formatRecord.$34osc.eval(k34Module.£k34do.£k34o_sc);
			formatRecord.$34oso.eval(k34Module.£k34do.£k34o_so);
			formatRecord.$34osf.eval(k34Module.£k34do.£k34o_sf);
			formatRecord.$34osn.eval(k34Module.£k34do.£k34o_sn);
			formatRecord.$34osp.eval(k34Module.£k34do.£k34o_sp);
			tstk340v.get().$34oud.eval(k34Module.£k34do.£k34o_ud);
			tstk340v.get().$34ouh.eval(k34Module.£k34do.£k34o_uh);
			formatRecord.$34oou.eval(k34Module.£k34do.£k34o_ou);
			tstk340v.get().$34ood.eval(k34Module.£k34do.£k34o_od);
			formatRecord.$34oes.eval(k34Module.£k34do.£k34o_es);
			formatRecord.$34oed.eval(k34Module.£k34do.£k34o_ed);
			formatRecord.$34one.eval(k34Module.£k34do.£k34o_ne);
			tstk340v.get().$34oee.eval(k34Module.£k34do.£k34o_ee);
			formatRecord.$34oid.eval(k34Module.£k34do.£k34o_id);
			formatRecord.$34oat.eval(k34Module.£k34do.£k34o_at);
			formatRecord.$34olt.eval(k34Module.£k34do.£k34o_lt);
			formatRecord.$34oam.eval(k34Module.£k34do.£k34o_am);
			formatRecord.$34olm.eval(k34Module.£k34do.£k34o_lm);
			formatRecord.$34oii.eval(k34Module.£k34do.£k34o_ii);
			formatRecord.$34oie.eval(k34Module.£k34do.£k34o_ie);
			formatRecord.$34ost.eval(k34Module.£k34do.£k34o_st);
			formatRecord.$34osm.eval(k34Module.£k34do.£k34o_sm);
			formatRecord.$34oar.eval(k34Module.£k34do.£k34o_ar);
			formatRecord.$34oim.eval(k34Module.£k34do.£k34o_im);
			formatRecord.$34oit.eval(k34Module.£k34do.£k34o_it);
			// Output only: write does not wait for input, unlike show, and UIA mode uses operation
			// WRITE instead of EXFMT.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk340v.get().fmt1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatRecord.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatRecord.w$funz00.movel(programState.w$funz);
				formatRecord.w$meto00.movel(programState.w$meto);
				formatRecord.$34inl00.movel(programState.$34inl);
				formatRecord.$34inf00.movel(programState.$34inf);
				formatRecord.$34inm00.movel(programState.$34inm);
				formatRecord.$34isl00.movel(programState.$34isl);
				formatRecord.$34isf00.movel(programState.$34isf);
				formatRecord.$34idt00.movel(tstk340v.get().$34idt);
				formatRecord.$34oud00.movel(tstk340v.get().$34oud);
				formatRecord.$34ouh00.movel(tstk340v.get().$34ouh);
				formatRecord.$34ood00.movel(tstk340v.get().$34ood);
				formatRecord.$34oee00.movel(tstk340v.get().$34oee);
				formatRecord.w$nues00.movel(tstk340v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(formatRecord, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				formatRecord.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatRecord.£rasdi00);
				programState.w$funz.movel(formatRecord.w$funz00);
				programState.w$meto.movel(formatRecord.w$meto00);
				programState.$34inl.movel(formatRecord.$34inl00);
				programState.$34inf.movel(formatRecord.$34inf00);
				programState.$34inm.movel(formatRecord.$34inm00);
				programState.$34isl.movel(formatRecord.$34isl00);
				programState.$34isf.movel(formatRecord.$34isf00);
				tstk340v.get().$34idt.movel(formatRecord.$34idt00);
				tstk340v.get().$34oud.movel(formatRecord.$34oud00);
				tstk340v.get().$34ouh.movel(formatRecord.$34ouh00);
				tstk340v.get().$34ood.movel(formatRecord.$34ood00);
				tstk340v.get().$34oee.movel(formatRecord.$34oee00);
				tstk340v.get().w$nues.movel(formatRecord.w$nues00);

			}
			loopCounter.plus(1);
		}
		this.£ofv();
	}

	/**
	 * Prepares the uiaModule parameters and opens the display file only when £inzjt is "I". When
	 * ££b£2i is not blank, it also runs the archive request in £iniztr.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK340V", true);
		uiaModule.£uiads.£uialv.eval("10553805092017");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstk340v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Sends femModule.£fe0 to archiveBridge as an input and output area, together with its element
	 * count from qElem, and then copies the returned area back into £fe0. The request uses
	 * function "TRA", type "OJ*PGM", this program's name, and ££b£2i.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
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

	// switches off the 20 indicators starting at 60
	public void £ofv() {
		// qAll("0") fills the whole buffer with '0', and movea places one character on each
		// indicator from 60 onward, so each one is set off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on, with navCompany and a blanked return code.
	 */
	public void £nav() {
		if (navCompany.eq(Specials.BLANKS)) {
			navCompany.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", indicator 35 is passed to qCall as an extra argument; otherwise it
		// is turned off and the call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navCompany, navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navCompany, navReturnCode });
			}
		}
	}

	/**
	 * The fields ending in 00 mirror the display fields exchanged in UIA mode; the remaining
	 * fields hold k34 outputs, descriptions, and message text. $uinzbfh sits at position 2499,
	 * beyond the other fields.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 35)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 35)
		public QCharacter w£meto;

		/**
		 * Five input keys copied to and from ProgramState, which has fields of the same length.
		 */
		@DataDef(length = 10)
		public QCharacter $34inl00;

		@DataDef(length = 10)
		public QCharacter $34inf00;

		@DataDef(length = 10)
		public QCharacter $34inm00;

		@DataDef(length = 10)
		public QCharacter $34isl00;

		@DataDef(length = 10)
		public QCharacter $34isf00;

		@DataDef(length = 10)
		public QCharacter $34iid;

		@DataDef(precision = 8)
		public QDecimal $34idt00;

		@DataDef(length = 12)
		public QCharacter $34osc;

		@DataDef(length = 15)
		public QCharacter $34oso;

		@DataDef(length = 10)
		public QCharacter $34osf;

		@DataDef(length = 10)
		public QCharacter $34osn;

		@DataDef(length = 10)
		public QCharacter $34osp;

		@DataDef(precision = 8)
		public QDecimal $34oud00;

		@DataDef(precision = 6)
		public QDecimal $34ouh00;

		@DataDef(length = 10)
		public QCharacter $34oou;

		@DataDef(precision = 8)
		public QDecimal $34ood00;

		@DataDef(length = 2)
		public QCharacter $34oes;

		@DataDef(length = 35)
		public QCharacter $34oed;

		@DataDef(length = 1)
		public QCharacter $34one;

		@DataDef(precision = 5)
		public QDecimal $34oee00;

		@DataDef(length = 10)
		public QCharacter $34oid;

		@DataDef(length = 10)
		public QCharacter $34oat;

		@DataDef(length = 10)
		public QCharacter $34olt;

		@DataDef(length = 10)
		public QCharacter $34oam;

		@DataDef(length = 10)
		public QCharacter $34olm;

		@DataDef(length = 1)
		public QCharacter $34oii;

		@DataDef(length = 1)
		public QCharacter $34oie;

		@DataDef(length = 10)
		public QCharacter $34ost;

		@DataDef(length = 10)
		public QCharacter $34osm;

		@DataDef(length = 10)
		public QCharacter $34oar;

		@DataDef(length = 1)
		public QCharacter $34oim;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 7)
		public QCharacter w$msou;

		@DataDef(length = 10)
		public QCharacter w$msfi;

		/**
		 * Six digits, so up to 999999 repetitions can be requested.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * Receives the text from £dms1m whenever error indicator 60 is on at the end of ctf1.
		 */
		@DataDef(length = 130)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		public QCharacter $34oit;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Seven 10-character keys overlaid on £udlda; they are the inputs that esefun passes to k34.
	 */
	public static class ProgramState extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 10)
		public QCharacter $34inl;

		@DataDef(length = 10)
		public QCharacter $34inf;

		@DataDef(length = 10)
		public QCharacter $34inm;

		@DataDef(length = 10)
		public QCharacter $34isl;

		@DataDef(length = 10)
		public QCharacter $34isf;

	}

	/**
	 * Only the 1-byte key field at position 369 is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

}
