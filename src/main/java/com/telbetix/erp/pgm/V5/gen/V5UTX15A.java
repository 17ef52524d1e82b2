/*
 * Prompts for a company, a date range and a mode and hands them to V5UTX15B. _main first refreshes
 * £mdvto through £uimdv and, depending on ££b£2a, preloads it into £mdvto and sets £11pr to 5 on
 * the first mask line through £g11da. It then shows the mask via £g30 and copies the four returned
 * values from the inputData overlay of £mdvto into the outputData overlay of £udlda. Unless F03 or
 * F12 was pressed, it calls £gpe with V5UTX15B as the program name, looping back to the prompt
 * while KL comes back on. £inizi and £iniztr pass txt and dspLines through £a£b, and £ofv turns
 * off indicators 60 to 79.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5UTX15A")
public class V5UTX15A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		S0MAIN;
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
	private ua3Aua3B aModule;
	@Inject
	private ua3G11 g11Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3G30 g30Module;

	@DataDef(length=10, value = "V5UTX15A  ")
	private QCharacter pgmName;
	@DataDef(length=10, value = "V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Only the first element is given a value, and it becomes the mask title in £g30ti; £iniztr
	 * may replace all 30 elements with what £a£b returns.
	 */
	@DataDef(dimension=30, length=70, values = { "RIADEGUAMENTO CHIAVI PIANO CONTRIBUTI AGENTE" })
	private QArray<QCharacter> txt;
	/**
	 * Mask lines for company, start date, end date and mode, followed after "+" by the mode
	 * choices; the widths 00002, 00010, 00010 and 00001 match w$azie, w$dati, w$datf and w$moda.
	 */
	@DataDef(dimension=200, length=70, values = { "Azienda                       AZ                  00002 O", "Da data                       D8*YYMD             00010 O", "A data                        D8*YYMD             00010 O", "Modalità                      V 001002            00001", "+", "1              Esecuzione", "               Stampa" })
	private QArray<QCharacter> dspLines;

	/**
	 * Both fields are overlays on module areas, so reading inputData sees the current £mdvto and
	 * writing outputData changes £udlda directly.
	 */
	@Overlay(name = "£mdvto")
	private V5UTX15AInput inputData;
	@Overlay(name = "£udlda")
	private V5UTX15AOutput outputData;

	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 1)
	private QCharacter key;

	@Main
	public void _main() {

		// ------------------------------------------------------------------
		// *MDV
		// ------------------------------------------------------------------
		this.£uimdv();

		// ------------------------------------------------------------------
		// *G11 - imposta "5" in £11PR sulla prima riga della maschera
		// ------------------------------------------------------------------
		if (bModule.b£2$ds.££b£2a.ne("")) {
			// movel copies ££b£2a to the front of £mdvto, where the two-byte w$azie field sits, so
			// £g30 receives it as the starting company value.
			this.mdvModule.£mdvto.movel(bModule.b£2$ds.££b£2a);
			// The first mask line, the company line, goes through £g11da so that £11pr can be set
			// in place, and is then written back into dspLines.
			this.g11Module.£g11da.eval(this.dspLines.get(1));
			this.g11Module.£g11da.£11pr.eval("5");
			this.dspLines.get(1).eval(this.g11Module.£g11da);
		}

		// ------------------------------------------------------------------
		// *G30 richiesta parametri
		// ------------------------------------------------------------------
		qRPJ.qLabel(TAG.S0MAIN);
		// £g30co is loaded from £mdvto and written back into it after the call, so after a jump
		// back to S0MAIN the mask shows the values entered last time.
		g30Module.£g30am.movel(this.muModule.£mu_£pds_1.£pdsnp, true);
		g30Module.£g30fu.movel("COS", true);
		g30Module.£g30me.movel("MOD", true);
		g30Module.£g30ti.movel(this.txt.get(1), true);
		g30Module.£g30co.movel(this.mdvModule.£mdvto, true);
		g30Module.£g30();
		// This must come before the copy below, because inputData reads from £mdvto; otherwise the
		// values from before the prompt would be passed on.
		this.mdvModule.£mdvto.movel(g30Module.£g30co, true);
		// The output positions are 1, 11, 21 and 31, while the widths are 2, 10, 10 and 1, so the
		// company fills bytes 1 to 2 of £udlda, the dates bytes 11 to 20 and 21 to 30, and the
		// mode byte 31; bytes 3 to 10 are not written here.
		this.outputData.u$azie.movel(this.inputData.w$azie, true);
		this.outputData.u$dati.movel(this.inputData.w$dati, true);
		this.outputData.u$datf.movel(this.inputData.w$datf, true);
		this.outputData.u$moda.movel(this.inputData.w$moda, true);

		// ------------------------------------------------------------------
		// *GPE richiamo di V5UTX15B
		// ------------------------------------------------------------------
		if (this.g30Module.£g30cm.ne(this.keyModule.£f03.byteValue()) && this.g30Module.£g30cm.ne(this.keyModule.£f12.byteValue())) {
			// Reached only when the key in £g30cm is neither F03 nor F12; with either key £gpe is
			// skipped and the program ends after the closing £uimdv.
			this.muModule.£udlda.get().£udnpg.movel("V5UTX15B", true);
			this.gpeModule.£gpekk.movel("I", true);
			this.qDSP.qINKK.movel(RPJProgramSupport.Specials.ON);
			this.key.movel(keyModule.£f11);
			this.muModule.£udlda.get().£udtps.eval(198);
			this.gpeModule.£gpe();
			// If qINKL is on after £gpe, control returns to S0MAIN and the mask, including any
			// value preloaded from ££b£2a, is shown again with the current £mdvto.
			if (this.qDSP.qINKL.eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.S0MAIN);
			}
		}

		// ------------------------------------------------------------------
		// *MDV
		// ------------------------------------------------------------------
		this.£uimdv();

		// ------------------------------------------------------------------
		// LR = ON (fine programma)
		// ------------------------------------------------------------------
		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	public void £inizi() {

		// £iniztr runs only when ££b£2i is not blank, and the same value is passed to £a£b as
		// £a£bi_li.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}
	}

	public void £iniztr() {

		// ------------------------------------------------------------------
		// Inizializza le linee di testo
		// ------------------------------------------------------------------
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// £a£bdsi is shared by both £a£b calls, so every field is set again for each one and
		// nothing from the text call carries over into the mask call.
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.pgmName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// £a£bio carries the array in and out and £a£bi_ne gives its element count (30 here, 200
		// for dspLines), so both are set before £a£b and the array is copied back after it.
		this.aModule.£a£bio.eval(this.txt);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.txt));
		this.aModule.£a£b();
		this.txt.eval(this.aModule.£a£bio);

		// ------------------------------------------------------------------
		// Inizializza la maschera
		// ------------------------------------------------------------------
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.pgmName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		// Same call as for txt, but with £G30 and £30A in place of TXT, so the mask lines are
		// handled apart from the text lines.
		this.aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		this.aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.dspLines);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.dspLines));
		this.aModule.£a£b();
		this.dspLines.eval(this.aModule.£a£bio);
	}

	public void £ofv() {

		this.in20.move(qRPJ.qAll("0"));
		// in20 holds 20 '0' characters, so moving it into the indicator array from 60 sets
		// indicators 60 through 79 off.
		this.qRPJ.qIN.movea(60, this.in20);
	}

	/**
	 * The fields are declared in the same order and widths as the mask lines, so they read the
	 * start of £mdvto as £g30 returns it.
	 */
	public static class V5UTX15AInput extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter w$azie;
		@DataDef(length = 10)
		public QCharacter w$dati;
		@DataDef(length = 10)
		public QCharacter w$datf;
		@DataDef(length = 1)
		public QCharacter w$moda;
	}

	/**
	 * Unlike the input fields, these have explicit positions, so u$dati starts at byte 11 rather
	 * than right after the two-byte company code.
	 */
	public static class V5UTX15AOutput extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$azie;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter u$dati;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter u$datf;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter u$moda;
	}
}
