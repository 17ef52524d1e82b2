/*
 * Runs an interactive screen loop over ten slots, each holding an alphanumeric code, a number, a
 * quantity and a date, plus a header of function, method, context and ambient. Each pass shows
 * format FMT1, either directly or through the UIA module when £inzjt is "L". It then either passes
 * the request code in w$risc to program B£MDV5, or validates the header through ctf1, con1 and
 * scefun. If no command key was pressed and no error was found, elb1 runs the G28 module w$nues
 * times over all ten slots. Slots 1–5 and the header live in mdvTo, slots 6–10 in the display
 * record and ufmt1. Indicators in programSupport.qIN carry state between routines: 10 blocks elb1,
 * 35 and 36 report lookup outcomes, and 60 flags a message.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG280V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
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
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTG28")
public class TSTG28 extends RPJProgram {

	/**
	 * Tags for qLabel/qJump pairs; a routine jumps to its own tag to skip its remaining steps.
	 */
	public enum TAG {
		G9ELB1, G9CTF1, G9CON1,

	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3G28 g28Module;

	@Inject
	private ua3G08 g08Module;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * Opened by code rather than automatically; £inizi opens it only when £inzjt is "I". The info
	 * structure named dssf01 supplies the pressed key.
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTG280V> tstg280v;

	@DataDef(length = 10, value = "TSTG28    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Table of 200 entries of 80 bytes, laid over the name £fe0, with seven preset entries; each
	 * holds a code in its first ten characters followed by a label.
	 */
	@DataDef(values = { "GES       Gestione",
			".15        Visualizzazione", ".12        Modifica",
			"DEC       Decodifica", "RID       Ritorno definizione",
			"CTR       Controllo", ".          Campi Obbligatori" },
			dimension = 200, length = 80)
	@Overlay(name = "\u00a3fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * List of contexts handed whole to G08 in con1; its codes PI, DT and NR are the three w$cont
	 * values that con1 and elb1 branch on.
	 */
	@DataDef(values = { "PI        Parametri interni", "DT        Date",
			"NR        Quantità/Importi" }, dimension = 20, length = 60)
	private QArray<QCharacter> sc1;

	/**
	 * Element 1 is sent to G08 as £g08te; £iniztr can replace the contents.
	 */
	@DataDef(values = "CONTESTO", dimension = 10, length = 80)
	private QArray<QCharacter> txt;

	/**
	 * Flat image of FMT1, exchanged whole with the UIA module in L mode. Fields ending in 00
	 * mirror values held in mdvTo, the display record or bModule, and are copied in before each
	 * exchange and out after it. The al06–al10, um, risc, msou and mesv fields live only here.
	 */
	@DataDef(initialized = true)
	private TSTG28.ua3UFMT1 ufmt1;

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
		@DataDef(length = 2)
		public QCharacter w$cont00;
		@DataDef(length = 35)
		public QCharacter w£cont;
		@DataDef(length = 6)
		public QCharacter w$ambi00;
		@DataDef(length = 35)
		public QCharacter w£ambi;
		@DataDef(length = 15)
		public QCharacter w$al0100;

		/**
		 * Fifteen digits with five decimals, so at most ten integer digits, for example
		 * 1234567890.12345.
		 */
		@DataDef(precision = 15, scale = 5)
		public QDecimal w$nr0100;
		@DataDef(length = 2)
		public QCharacter w$um01;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$qt0100;

		@DataDef(precision = 8)
		public QDecimal w$dt0100;

		@DataDef(length = 15)
		public QCharacter w$al0200;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$nr0200;
		@DataDef(length = 2)
		public QCharacter w$um02;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$qt0200;

		@DataDef(precision = 8)
		public QDecimal w$dt0200;

		@DataDef(length = 15)
		public QCharacter w$al0300;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$nr0300;
		@DataDef(length = 2)
		public QCharacter w$um03;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$qt0300;

		@DataDef(precision = 8)
		public QDecimal w$dt0300;

		@DataDef(length = 15)
		public QCharacter w$al0400;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$nr0400;
		@DataDef(length = 2)
		public QCharacter w$um04;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$qt0400;

		@DataDef(precision = 8)
		public QDecimal w$dt0400;

		@DataDef(length = 15)
		public QCharacter w$al0500;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$nr0500;
		@DataDef(length = 2)
		public QCharacter w$um05;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$qt0500;

		@DataDef(precision = 8)
		public QDecimal w$dt0500;

		@DataDef(length = 15)
		public QCharacter w$al06;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$nr0600;
		@DataDef(length = 2)
		public QCharacter w$um06;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$qt0600;

		@DataDef(precision = 8)
		public QDecimal w$dt0600;

		@DataDef(length = 15)
		public QCharacter w$al07;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$nr0700;
		@DataDef(length = 2)
		public QCharacter w$um07;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$qt0700;

		@DataDef(precision = 8)
		public QDecimal w$dt0700;

		@DataDef(length = 15)
		public QCharacter w$al08;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$nr0800;
		@DataDef(length = 2)
		public QCharacter w$um08;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$qt0800;

		@DataDef(precision = 8)
		public QDecimal w$dt0800;

		@DataDef(length = 15)
		public QCharacter w$al09;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$nr0900;
		@DataDef(length = 2)
		public QCharacter w$um09;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$qt0900;

		@DataDef(precision = 8)
		public QDecimal w$dt0900;

		@DataDef(length = 15)
		public QCharacter w$al10;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$nr1000;
		@DataDef(length = 2)
		public QCharacter w$um10;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$qt1000;

		@DataDef(precision = 8)
		public QDecimal w$dt1000;

		/**
		 * Number of times elb1 repeats the G28 call; the display copy of this value drives the
		 * loop, and ctf1 raises it from 0 to 1.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		/**
		 * Message id set to BAS0001 by scefun or taken from £g28ms by elb1.
		 */
		@DataDef(length = 7)
		public QCharacter w$msou;
		/**
		 * Receives £dms1m in ctf1 whenever indicator 60 is on at its end.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	private MEDAV00F medav;

	/**
	 * 300-byte header and slots 1–5 block, overlaid on the name £mdvto. Layout: funz 1–10, meto
	 * 11–20, cont 21–22, ambi 23–28, five 15-byte codes at 29–103, five 15-byte numbers at
	 * 104–178, five quantities at 179–253, and five 8-byte dates at 254–293, leaving 294–300
	 * unmapped.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTo;

	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter w$cont;

		@DataDef(length = 6)
		@Overlay(position = 23)
		public QCharacter w$ambi;

		@DataDef(length = 15)
		@Overlay(position = 29)
		public QCharacter w$al01;

		@DataDef(length = 15)
		@Overlay(position = 44)
		public QCharacter w$al02;

		@DataDef(length = 15)
		@Overlay(position = 59)
		public QCharacter w$al03;

		@DataDef(length = 15)
		@Overlay(position = 74)
		public QCharacter w$al04;

		@DataDef(length = 15)
		@Overlay(position = 89)
		public QCharacter w$al05;

		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 104)
		public QDecimal w$nr01;

		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 119)
		public QDecimal w$nr02;

		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 134)
		public QDecimal w$nr03;

		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 149)
		public QDecimal w$nr04;

		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 164)
		public QDecimal w$nr05;

		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 179)
		public QDecimal w$qt01;

		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 194)
		public QDecimal w$qt02;

		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 209)
		public QDecimal w$qt03;

		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 224)
		public QDecimal w$qt04;

		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 239)
		public QDecimal w$qt05;

		@DataDef(precision = 8)
		@Overlay(position = 254)
		public QDecimal w$dt01;

		@DataDef(precision = 8)
		@Overlay(position = 262)
		public QDecimal w$dt02;

		@DataDef(precision = 8)
		@Overlay(position = 270)
		public QDecimal w$dt03;

		@DataDef(precision = 8)
		@Overlay(position = 278)
		public QDecimal w$dt04;

		@DataDef(precision = 8)
		@Overlay(position = 286)
		public QDecimal w$dt05;
	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2;

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1;

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	private DSSF01 dssf01;

	/**
	 * Only the key byte at position 369 is mapped; it is compared with the key codes from
	 * keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * One-byte code of the key that ended the last screen, compared against £f02, £f03, £f04,
		 * £f05, £f10, £f12, £f16 and £f22.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Filled with '0' by £ofv and spread over indicators 60 to 79, one per character.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Target and return code for B£NAV0; navaz falls back to £pdsnp when blank.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Parameter block for £ritsm and £ritss. ritst and ritel select what to look up, and ritds
	 * returns its text. The code reads ritds, ritst and ritel back after the calls, so the called
	 * programs may change them.
	 */
	@DataDef(length = 30)
	private QCharacter ritds;

	@DataDef(length = 2)
	private QCharacter rittp;

	@DataDef(length = 5)
	private QCharacter ritst;

	@DataDef(length = 15)
	private QCharacter ritel;

	@DataDef(length = 1)
	private QCharacter ritma;

	@DataDef(length = 1)
	private QCharacter ritrs;

	@DataDef(length = 10)
	private QCharacter ritpg;

	/**
	 * One-digit flags zeroed before the B£AR10 call and moved into indicators 35 and 36 after it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;

	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;

	@DataDef(length = 100)
	private QCharacter ritli;

	@DataDef(length = 100)
	private QCharacter ritpa;

	@DataDef(length = 200)
	private QCharacter ritlu;

	@DataDef(length = 20)
	private QCharacter ritfl;

	@DataDef(length = 10)
	private QCharacter ritfu;

	@DataDef(length = 10)
	private QCharacter ritme;

	@DataDef(length = 10)
	private QCharacter ritam;

	@DataDef(length = 10)
	private QCharacter ritco;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;

	@DataDef(length = 7)
	private QCharacter ritms;

	@DataDef(length = 10)
	private QCharacter ritfi;

	@DataDef(length = 45)
	private QCharacter ritva;

	@DataDef(length = 2)
	private QCharacter ritcm;

	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;

	@DataDef(length = 1)
	private QCharacter ritta;

	@DataDef(length = 1)
	private QCharacter ritlc;

	/**
	 * Program name built in £ritss as "B£AR80" followed by rsslc.
	 */
	@DataDef(length = 10)
	private QCharacter rsspg;

	/**
	 * Character results "1" or other from B£AR80, turned into indicators 35 and 36.
	 */
	@DataDef(length = 1)
	private QCharacter in35Char;

	@DataDef(length = 1)
	private QCharacter in36Char;

	@DataDef(length = 256)
	private QCharacter ritre;

	@DataDef(length = 1)
	private QCharacter rsslc;

	/**
	 * Copied from w$nues in elb1; £tim calls B£TIM0 only when it differs from 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Three-character prefix, "C£H" for NR or "C£J" for DT, joined with w$sott into ritst.
	 */
	@DataDef(length = 3)
	private QCharacter codset;

	/**
	 * First two characters of the ambient in the NR/DT check; w$flag holds the third.
	 */
	@DataDef(length = 2)
	private QCharacter w$sott;

	@DataDef(length = 1)
	private QCharacter w$flag;

	/**
	 * Set to 10 and used as the index for the tenth quantity, unit and date slots in elb1.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal counter;

	/**
	 * Runs from 1 up to w$nues, once per G28 call in elb1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg28_2;

	/**
	 * Starts at 1 and grows by one per pass of the main loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg28_1;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * Passed to B£MDV5 along with pdsName, the request code and mdvTo.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Entry point: initial MDV call and validation, then the screen loop until F03 or F12, then
	 * closing calls.
	 */
	@Main
	public void _main() {
		£uimdv();
		// The first ctf1 pass validates the header values before the first screen. £ofv then
		// clears indicators 60–79 set by that pass, though any text already copied into w$mesv
		// remains.
		ctf1();
		£ofv();
		muTstg28_1.eval(1);

		while (programSupport.qRunnable()) {
			// Any value but "L" shows FMT1 on the display file directly; "L" routes the same
			// screen through the UIA module.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstg280v.get().fmt1.show();
			} else {
				// UIA request: blank key, record id FMT1, type R.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Fields already in ufmt1 need no copying; only values owned by bModule, mdvTo or
				// the display record are moved in.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvTo.w$funz);
				ufmt1.w$meto00.movel(mdvTo.w$meto);
				ufmt1.w$cont00.movel(mdvTo.w$cont);
				ufmt1.w$ambi00.movel(mdvTo.w$ambi);
				ufmt1.w$al0100.movel(mdvTo.w$al01);
				ufmt1.w$nr0100.movel(mdvTo.w$nr01);
				ufmt1.w$qt0100.movel(mdvTo.w$qt01);
				ufmt1.w$dt0100.movel(mdvTo.w$dt01);
				ufmt1.w$al0200.movel(mdvTo.w$al02);
				ufmt1.w$nr0200.movel(mdvTo.w$nr02);
				ufmt1.w$qt0200.movel(mdvTo.w$qt02);
				ufmt1.w$dt0200.movel(mdvTo.w$dt02);
				ufmt1.w$al0300.movel(mdvTo.w$al03);
				ufmt1.w$nr0300.movel(mdvTo.w$nr03);
				ufmt1.w$qt0300.movel(mdvTo.w$qt03);
				ufmt1.w$dt0300.movel(mdvTo.w$dt03);
				ufmt1.w$al0400.movel(mdvTo.w$al04);
				ufmt1.w$nr0400.movel(mdvTo.w$nr04);
				ufmt1.w$qt0400.movel(mdvTo.w$qt04);
				ufmt1.w$dt0400.movel(mdvTo.w$dt04);
				ufmt1.w$al0500.movel(mdvTo.w$al05);
				ufmt1.w$nr0500.movel(mdvTo.w$nr05);
				ufmt1.w$qt0500.movel(mdvTo.w$qt05);
				ufmt1.w$dt0500.movel(mdvTo.w$dt05);
				ufmt1.w$nr0600.movel(tstg280v.get().w$nr06);
				ufmt1.w$qt0600.movel(tstg280v.get().w$qt06);
				ufmt1.w$dt0600.movel(tstg280v.get().w$dt06);
				ufmt1.w$nr0700.movel(tstg280v.get().w$nr07);
				ufmt1.w$qt0700.movel(tstg280v.get().w$qt07);
				ufmt1.w$dt0700.movel(tstg280v.get().w$dt07);
				ufmt1.w$nr0800.movel(tstg280v.get().w$nr08);
				ufmt1.w$qt0800.movel(tstg280v.get().w$qt08);
				ufmt1.w$dt0800.movel(tstg280v.get().w$dt08);
				ufmt1.w$nr0900.movel(tstg280v.get().w$nr09);
				ufmt1.w$qt0900.movel(tstg280v.get().w$qt09);
				ufmt1.w$dt0900.movel(tstg280v.get().w$dt09);
				ufmt1.w$nr1000.movel(tstg280v.get().w$nr10);
				ufmt1.w$qt1000.movel(tstg280v.get().w$qt10);
				ufmt1.w$dt1000.movel(tstg280v.get().w$dt10);
				ufmt1.w$nues00.movel(tstg280v.get().w$nues);

				// The whole of ufmt1 goes out as £uiad1 with operation EXFMT. The returned £uiad1
				// is copied back over ufmt1 before its fields are spread to their owners, so this
				// order must hold or stale values would be spread.
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvTo.w$funz.movel(ufmt1.w$funz00);
				mdvTo.w$meto.movel(ufmt1.w$meto00);
				mdvTo.w$cont.movel(ufmt1.w$cont00);
				mdvTo.w$ambi.movel(ufmt1.w$ambi00);
				mdvTo.w$al01.movel(ufmt1.w$al0100);
				mdvTo.w$nr01.movel(ufmt1.w$nr0100);
				mdvTo.w$qt01.movel(ufmt1.w$qt0100);
				mdvTo.w$dt01.movel(ufmt1.w$dt0100);
				mdvTo.w$al02.movel(ufmt1.w$al0200);
				mdvTo.w$nr02.movel(ufmt1.w$nr0200);
				mdvTo.w$qt02.movel(ufmt1.w$qt0200);
				mdvTo.w$dt02.movel(ufmt1.w$dt0200);
				mdvTo.w$al03.movel(ufmt1.w$al0300);
				mdvTo.w$nr03.movel(ufmt1.w$nr0300);
				mdvTo.w$qt03.movel(ufmt1.w$qt0300);
				mdvTo.w$dt03.movel(ufmt1.w$dt0300);
				mdvTo.w$al04.movel(ufmt1.w$al0400);
				mdvTo.w$nr04.movel(ufmt1.w$nr0400);
				mdvTo.w$qt04.movel(ufmt1.w$qt0400);
				mdvTo.w$dt04.movel(ufmt1.w$dt0400);
				mdvTo.w$al05.movel(ufmt1.w$al0500);
				mdvTo.w$nr05.movel(ufmt1.w$nr0500);
				mdvTo.w$qt05.movel(ufmt1.w$qt0500);
				mdvTo.w$dt05.movel(ufmt1.w$dt0500);
				tstg280v.get().w$nr06.movel(ufmt1.w$nr0600);
				tstg280v.get().w$qt06.movel(ufmt1.w$qt0600);
				tstg280v.get().w$dt06.movel(ufmt1.w$dt0600);
				tstg280v.get().w$nr07.movel(ufmt1.w$nr0700);
				tstg280v.get().w$qt07.movel(ufmt1.w$qt0700);
				tstg280v.get().w$dt07.movel(ufmt1.w$dt0700);
				tstg280v.get().w$nr08.movel(ufmt1.w$nr0800);
				tstg280v.get().w$qt08.movel(ufmt1.w$qt0800);
				tstg280v.get().w$dt08.movel(ufmt1.w$dt0800);
				tstg280v.get().w$nr09.movel(ufmt1.w$nr0900);
				tstg280v.get().w$qt09.movel(ufmt1.w$qt0900);
				tstg280v.get().w$dt09.movel(ufmt1.w$dt0900);
				tstg280v.get().w$nr10.movel(ufmt1.w$nr1000);
				tstg280v.get().w$qt10.movel(ufmt1.w$qt1000);
				tstg280v.get().w$dt10.movel(ufmt1.w$dt1000);
				tstg280v.get().w$nues.movel(ufmt1.w$nues00);
			}

			// F03 and F12 leave at once, without running B£MDV5 or any validation for this pass.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()))
				break;
			if (dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;
			// A non-blank request code is handed to B£MDV5 with mdvTo. It is then blanked, so the
			// next pass runs the normal check instead of repeating the call.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B\u00a3MDV5", pdsName, ufmt1.w$risc, mdvTo,
						indicator35);
				ufmt1.w$risc.movel(Specials.BLANKS);
			} else {
				// elb1 runs only when ctf1 left indicator 10 off (no command key and no blocking
				// lookup) and indicator 60 off (no message raised).
				ctf1();
				if (programSupport.qIN.get(10).eq(Specials.OFF))
				 {
					if (programSupport.qIN.get(60).eq(Specials.OFF))
						elb1();
				}

			}

			muTstg28_1.plus(1);

		}

		// Leaving the loop: MDV runs again and LR is set before the closing UIA call.
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);

		if (programSupport.qINLR.eq(Specials.ON)) {
			// In L mode, unless £uiano is "1", UIA is called once more with type L. LR was just
			// set, so the inner LR tests hold.
			if (£Mub.£inzds.£inzjt.eq("L"))

				if (uiaModule.£uiano.ne("1")) {
					if (programSupport.qINLR.eq(Specials.ON))
						uiaModule.£uiads.£uiatf.movel("L", true);
					if (programSupport.qINLR.eq(Specials.ON))
						uiaModule.£uia();
					programSupport.qINLR.eq(Specials.ON);

				}
		}
	}

	// £uimdv()::
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		// Runs the MDV module routine; called at program start and after the loop.
		£Mdv.£mdv();
	}

	// £ofv()::
	public void £ofv() {

		// qAll("0") fills the 20-byte buffer with '0'. movea at 60 then turns indicators 60
		// through 79 off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);

	}

	// £nav()::
	public void £nav() {

		if (navaz.eq(Specials.BLANKS))
			navaz.movel(£Mub.£mu_£pds_1.£pdsnp);

		// When ££b£2j is "1", the call variant passes indicator 35 to B£NAV0. Otherwise indicator
		// 35 is set off first and the plain call is used. In both cases the call happens only when
		// qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				// navrc is blanked before each call so any return code left in it comes from this
				// call.
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", navaz, navrc);
			}
		}
	}

	// £ritsm()::
	public void £ritsm() {

		// When ££atco is non-empty, blank ambient, context and zero date take their defaults from
		// £Mub. The ambient then falls back to £pdsnp if still blank.
		if (£Mub.££atco.ne("")) {
			if (ritam.eq(Specials.BLANK))
				ritam.eval(£Mub.££ambi);
			if (ritco.eq(""))
				ritco.movel(£Mub.££cont);
			if (ritdt.eq(0))
				ritdt.movel(£Mub.££date);
		}

		if (ritam.eq(Specials.BLANK))
			ritam.eval(£Mub.£mu_£pds_1.£pdsnp);

		// Indicators 35 and 36 and ritds are reset so each lookup reports only its own outcome.
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		ritds.movel(Specials.BLANKS);

		if (programSupport.qBox("A").eq("B")) {

			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);

		}

		ritpg.move(Specials.BLANKS);

		// Program choice: a blank ritma gives "B£AR10" joined with ritlc, so ritlc "X" gives
		// "B£AR10X". Any other ritma gives "B£AR10A".
		if (ritma.eq(" ")) {
			ritpg.movel("B\u00a3AR10 ");
			ritpg.cat(ritlc, 0);

		} else {
			ritpg.movel("B\u00a3AR10A");
		}

		flag35.eval(0);
		flag36.eval(0);
		// The name goes as a string; the 23 fields follow in a fixed order that the called program
		// must match.
		programSupport.qCall(ritpg.s(), ritst, ritel, ritds, flag35, flag36,
				ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme,
				ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm,
				ritdt, ritta);
		// ritlc is blanked so its suffix applies to one call only.
		ritlc.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);

		// ritco and ritdt are cleared so the next call re-derives them from £Mub instead of
		// reusing this call's values.
		ritco.clear();

		ritdt.clear();

	}

	// £ritss()::
	public void £ritss() {

		// With rsslc "2" the called program is "B£AR80" followed by "2"; a blank rsslc leaves
		// "B£AR80".
		rsspg.cat("B\u00a3AR80", rsslc, 0, true);
		programSupport.qCall(rsspg.s(), ritst, ritds, in35Char, in36Char, ritre);

		if (in35Char.eq("1"))
			programSupport.qIN.get(35).eval(Specials.ON);

		else
			programSupport.qIN.get(35).eval(Specials.OFF);

		if (in36Char.eq("1"))
			programSupport.qIN.get(36).eval(Specials.ON);

		else
			programSupport.qIN.get(36).eval(Specials.OFF);

		rsslc.movel(rsslc);

	}

	// £tim()::
	public void £tim() {

		// When timne is 1 no call is made. Otherwise B£TIM0 gets timne, with indicator 37 passed
		// along when ££b£2j is "1", or set off first when it is not.
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B\u00a3TIM0", new QData[] { timne }, programSupport.qIN.get(37));

			else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B\u00a3TIM0", timne);
			}

		}

	}

	// £inizi()::
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG280V", true);
		uiaModule.£uiads.£uialv.eval("12421807042017");

		if (£Mub.£inzds.£inzjt.eq("I"))
			tstg280v.open();

		// The three translation passes run only when ££b£2i holds a library name.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
	}

	// £iniztr()::
	public void £iniztr() {

		// Each of the three blocks rebuilds every field of the shared request structure, because
		// the previous call may have changed them. It loads the array into £a£bio with its element
		// count from qElem, calls the bridge, and copies the result back over the array. This
		// block handles £fe0.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("\u00a3FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("\u00a3FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

		// Same request for the sc1 context list.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("SC1");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(sc1);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(sc1));
		archiveBridge.£a£b();
		sc1.eval(archiveBridge.£a£bio);

		// Same request for the txt array.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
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

	}

	// ctf1()::
	public void ctf1() {
		// Guarantees at least one G28 call in elb1: a count of 0 becomes 1, other values are kept.
		if (tstg280v.get().w$nues.eq(0))
			tstg280v.get().w$nues.eval(1);

		£ofv();
		// Indicator 10 starts on and is turned off only when no command key matched. So every
		// command key makes the main loop skip elb1 for this pass.
		programSupport.qIN.get(10).eval(Specials.ON);

		// Each command-key branch jumps to G9CTF1, skipping £dmsc1 and the con1 check.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TSTG28.TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TSTG28.TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			// F05 flips indicator 42 on each press: off→on, on→off.
			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);

			else
				programSupport.qIN.get(42).eval(Specials.OFF);
			programSupport.qJump(TSTG28.TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TSTG28.TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			// F16 asks the VEDSR module about "£G28". Return code "1" raises message BAS0105 and
			// indicator 60, which also stops elb1 this pass.
			vedsrModule.£vedsm.movel("\u00a3G28");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);

			}

			programSupport.qJump(TSTG28.TAG.G9CTF1);
		}

		else
			programSupport.qIN.get(10).eval(Specials.OFF);

		messageModule.£dmsc1();

		// F10 skips con1, so with no other error elb1 runs on the values as entered.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();

		programSupport.qLabel(TSTG28.TAG.G9CTF1);

		// Indicator 60 from con1 or the F16 branch triggers £dmsc4, and the message text is copied
		// to w$mesv for the screen.
		if (programSupport.qIN.get(60).eq(Specials.ON))
			messageModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(Specials.ON))
			ufmt1.w$mesv.movel(messageModule.£dms1m);

	}

	// con1()::
	public void con1() {
		// scefun checks function and method first. If it raises 35 or 36, the context and ambient
		// checks are skipped.
		scefun();

		if (programSupport.qIN.get(35).eq(Specials.ON) || programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qJump(TSTG28.TAG.G9CON1);
		}

		// G08 gets function "06", mode R/A, the user profile, header text txt(1) and the sc1 list.
		// It returns the normalised context code and its description.
		g08Module.£08a.clear();
		g08Module.£g08fu.movel("06", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08te.movel(txt.get(1), true);
		g08Module.£08a.movel(sc1);
		g08Module.£g08co.movel(mdvTo.w$cont, true);
		g08Module.£g08();
		mdvTo.w$cont.movel(g08Module.£g08co, true);
		ufmt1.w£cont.movel(g08Module.£g08de, true);

		// A blank ambient stops the check with message BAS0002 and indicators 60 and 64.
		if (mdvTo.w$ambi.eq(Specials.BLANKS)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA ");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
			programSupport.qJump(TSTG28.TAG.G9CON1);
		}

		// PI ambient is checked as a whole through £ritsm on class "C£I". When found (35 off), its
		// description is shown. If 36 is also on, the ambient is replaced by the returned ritel.
		if (mdvTo.w$cont.eq("PI")) {

			ritst.movel("C\u00a3I  ", true);
			ritel.movel(mdvTo.w$ambi, true);
			£ritsm();

			if (programSupport.qIN.get(35).eq(Specials.OFF))
				ufmt1.w£ambi.movel(ritds, true);
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON))
				mdvTo.w$ambi.movel(ritel, true);
			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
			// Indicator 35 after the lookup means not found: message BAS0001 and indicators 60 and
			// 64.
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA ");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				programSupport.qJump(TSTG28.TAG.G9CON1);
			}
		} else if (mdvTo.w$cont.eq("NR") || mdvTo.w$cont.eq("DT")) {

			if (mdvTo.w$cont.eq("NR"))
				codset.movel("C\u00a3H", true);
			else
				codset.movel("C\u00a3J", true);
			// For NR or DT, an ambient "AB!" splits into w$sott "AB" and w$flag "!". ritst becomes
			// "C£HAB" for NR, and £ritss validates that first part.
			w$sott.movel(mdvTo.w$ambi.qSubst(1, 2));
			w$flag.movel(mdvTo.w$ambi.qSubst(3, 1));
			ritst.cat(codset, w$sott, 0, true);
			£ritss();
			// move aligns right, so w$sott takes the last two characters of the 5-character ritst
			// returned by £ritss.
			w$sott.move(ritst);

			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
			// When 36 is on and no flag was typed, "!" is used as the flag for the second lookup.
			if (programSupport.qIN.get(36).eq(Specials.ON) && w$flag.eq(Specials.BLANKS))
				w$flag.movel("!", true);

			ritst.cat(codset, w$sott, 0, true);
			ritel.movel(w$flag, true);
			£ritsm();
			ufmt1.w£ambi.movel(ritds, true);
			// The ambient is rebuilt from w$sott and the returned ritel: "AB" and "!" give "AB!".
			mdvTo.w$ambi.cat(w$sott, ritel, 0, true);

			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA ");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				programSupport.qJump(TSTG28.TAG.G9CON1);
			}

		}

		programSupport.qLabel(TSTG28.TAG.G9CON1);

	}

	// scefun()::
	public void scefun() {

		// A blank function sets 36. Otherwise 36 is set when the first character of the function,
		// and then of the method, is one of "?", "!" or "/".
		if (mdvTo.w$funz.eq(Specials.BLANK))
			programSupport.qIN.get(36).eval(Specials.ON);

		else
			programSupport.qIN.get(36).eval(Specials.OFF);
		if (programSupport.qIN.get(36).eq(Specials.OFF))
			programSupport.qBox("?!/")
					.qScan(mdvTo.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		if (programSupport.qIN.get(36).eq(Specials.OFF))
			programSupport.qBox("?!/")
					.qScan(mdvTo.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		// FEM may rewrite the function and method codes; they are stored back, and their
		// descriptions go to the screen.
		femModule.£fem$f.movel(mdvTo.w$funz);
		femModule.£fem$m.movel(mdvTo.w$meto);
		femModule.£fem();
		mdvTo.w$funz.movel(femModule.£fem$f);
		mdvTo.w$meto.movel(femModule.£fem$m);
		ufmt1.w£funz.movel(femModule.£fem£f);
		ufmt1.w£meto.movel(femModule.£fem£m);

		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);
		// Indicators 61 or 62 turn on 35 and set message BAS0001, which makes con1 skip its
		// remaining checks.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(35).eval(Specials.ON);
			ufmt1.w$msou.movel("BAS0001");
		}

	}

	// elb1()::
	public void elb1() {

		// Loads G28 with the header. For NR or DT the ambient is sent with "1" appended ("AB!" →
		// "AB!1"); for PI it is sent as is. Any other context leaves £g28am as it was.
		g28Module.£g28fu.movel(mdvTo.w$funz, true);
		g28Module.£g28me.movel(mdvTo.w$meto, true);
		g28Module.£g28cn.movel(mdvTo.w$cont, true);

		if (mdvTo.w$cont.eq("NR") || mdvTo.w$cont.eq("DT")) {
			g28Module.£g28am.cat(mdvTo.w$ambi, "1", 0, true);
		} else if (mdvTo.w$cont.eq("PI")) {
			g28Module.£g28am.movel(mdvTo.w$ambi, true);
		}

		// Slots 1–5 come from mdvTo and 6–10 from ufmt1 and the display record; the same mapping
		// is used on the way back.
		g28Module.£g28ms.movel(Specials.BLANKS);
		g28Module.£28a.get(1).movel(mdvTo.w$al01);
		g28Module.£28a.get(2).movel(mdvTo.w$al02);
		g28Module.£28a.get(3).movel(mdvTo.w$al03);
		g28Module.£28a.get(4).movel(mdvTo.w$al04);
		g28Module.£28a.get(5).movel(mdvTo.w$al05);
		g28Module.£28a.get(6).movel(ufmt1.w$al06);
		g28Module.£28a.get(7).movel(ufmt1.w$al07);
		g28Module.£28a.get(8).movel(ufmt1.w$al08);
		g28Module.£28a.get(9).movel(ufmt1.w$al09);
		g28Module.£28a.get(10).movel(ufmt1.w$al10);
		g28Module.£28n.get(1).eval(mdvTo.w$nr01);
		g28Module.£28n.get(2).eval(mdvTo.w$nr02);
		g28Module.£28n.get(3).eval(mdvTo.w$nr03);
		g28Module.£28n.get(4).eval(mdvTo.w$nr04);
		g28Module.£28n.get(5).eval(mdvTo.w$nr05);
		g28Module.£28n.get(6).eval(tstg280v.get().w$nr06);
		g28Module.£28n.get(7).eval(tstg280v.get().w$nr07);
		g28Module.£28n.get(8).eval(tstg280v.get().w$nr08);
		g28Module.£28n.get(9).eval(tstg280v.get().w$nr09);
		g28Module.£28n.get(10).eval(tstg280v.get().w$nr10);
		g28Module.£28q.get(1).eval(mdvTo.w$qt01);
		g28Module.£28q.get(2).eval(mdvTo.w$qt02);
		g28Module.£28q.get(3).eval(mdvTo.w$qt03);
		g28Module.£28q.get(4).eval(mdvTo.w$qt04);
		g28Module.£28q.get(5).eval(mdvTo.w$qt05);
		g28Module.£28q.get(6).eval(tstg280v.get().w$qt06);
		g28Module.£28q.get(7).eval(tstg280v.get().w$qt07);
		g28Module.£28q.get(8).eval(tstg280v.get().w$qt08);
		g28Module.£28q.get(9).eval(tstg280v.get().w$qt09);
		counter.eval(10);
		g28Module.£28q.get(counter).eval(tstg280v.get().w$qt10);
		g28Module.£28u.get(1).movel(ufmt1.w$um01);
		g28Module.£28u.get(2).movel(ufmt1.w$um02);
		g28Module.£28u.get(3).movel(ufmt1.w$um03);
		g28Module.£28u.get(4).movel(ufmt1.w$um04);
		g28Module.£28u.get(5).movel(ufmt1.w$um05);
		g28Module.£28u.get(6).movel(ufmt1.w$um06);
		g28Module.£28u.get(7).movel(ufmt1.w$um07);
		g28Module.£28u.get(8).movel(ufmt1.w$um08);
		g28Module.£28u.get(9).movel(ufmt1.w$um09);
		counter.eval(10);
		g28Module.£28u.get(counter).movel(ufmt1.w$um10);
		g28Module.£28d.get(1).eval(mdvTo.w$dt01);
		g28Module.£28d.get(2).eval(mdvTo.w$dt02);
		g28Module.£28d.get(3).eval(mdvTo.w$dt03);
		g28Module.£28d.get(4).eval(mdvTo.w$dt04);
		g28Module.£28d.get(5).eval(mdvTo.w$dt05);
		g28Module.£28d.get(6).eval(tstg280v.get().w$dt06);
		g28Module.£28d.get(7).eval(tstg280v.get().w$dt07);
		g28Module.£28d.get(8).eval(tstg280v.get().w$dt08);
		g28Module.£28d.get(9).eval(tstg280v.get().w$dt09);
		counter.eval(10);
		g28Module.£28d.get(counter).eval(tstg280v.get().w$dt10);
		// B£TIM0 brackets the loop only when the count is not 1.
		timne.eval(tstg280v.get().w$nues);
		£tim();
		muTstg28_2.eval(1);

		// With w$nues 3, muTstg28_2 takes 1, 2 and 3, so G28 runs three times on the same arrays.
		// At 4 the loop breaks.
		while (programSupport.qRunnable()) {
			if (muTstg28_2.le(tstg280v.get().w$nues))
				 {
					g28Module.£g28();

				}

			else
				break;

			muTstg28_2.plus(1);

		}

		£tim();
		// Results go back slot by slot to where they came from, and G28's message id is placed in
		// w$msou.
		mdvTo.w$al01.movel(g28Module.£28a.get(1), true);
		mdvTo.w$al02.movel(g28Module.£28a.get(2), true);
		mdvTo.w$al03.movel(g28Module.£28a.get(3), true);
		mdvTo.w$al04.movel(g28Module.£28a.get(4), true);
		mdvTo.w$al05.movel(g28Module.£28a.get(5), true);
		ufmt1.w$al06.movel(g28Module.£28a.get(6), true);
		ufmt1.w$al07.movel(g28Module.£28a.get(7), true);
		ufmt1.w$al08.movel(g28Module.£28a.get(8), true);
		ufmt1.w$al09.movel(g28Module.£28a.get(9), true);
		ufmt1.w$al10.movel(g28Module.£28a.get(10), true);
		mdvTo.w$nr01.eval(g28Module.£28n.get(1));
		mdvTo.w$nr02.eval(g28Module.£28n.get(2));
		mdvTo.w$nr03.eval(g28Module.£28n.get(3));
		mdvTo.w$nr04.eval(g28Module.£28n.get(4));
		mdvTo.w$nr05.eval(g28Module.£28n.get(5));
		tstg280v.get().w$nr06.eval(g28Module.£28n.get(6));
		tstg280v.get().w$nr07.eval(g28Module.£28n.get(7));
		tstg280v.get().w$nr08.eval(g28Module.£28n.get(8));
		tstg280v.get().w$nr09.eval(g28Module.£28n.get(9));
		tstg280v.get().w$nr10.eval(g28Module.£28n.get(10));
		mdvTo.w$qt01.eval(g28Module.£28q.get(1));
		mdvTo.w$qt02.eval(g28Module.£28q.get(2));
		mdvTo.w$qt03.eval(g28Module.£28q.get(3));
		mdvTo.w$qt04.eval(g28Module.£28q.get(4));
		mdvTo.w$qt05.eval(g28Module.£28q.get(5));
		tstg280v.get().w$qt06.eval(g28Module.£28q.get(6));
		tstg280v.get().w$qt07.eval(g28Module.£28q.get(7));
		tstg280v.get().w$qt08.eval(g28Module.£28q.get(8));
		tstg280v.get().w$qt09.eval(g28Module.£28q.get(9));
		tstg280v.get().w$qt10.eval(g28Module.£28q.get(10));
		ufmt1.w$um01.movel(g28Module.£28u.get(1));
		ufmt1.w$um02.movel(g28Module.£28u.get(2));
		ufmt1.w$um03.movel(g28Module.£28u.get(3));
		ufmt1.w$um04.movel(g28Module.£28u.get(4));
		ufmt1.w$um05.movel(g28Module.£28u.get(5));
		ufmt1.w$um06.movel(g28Module.£28u.get(6));
		ufmt1.w$um07.movel(g28Module.£28u.get(7));
		ufmt1.w$um08.movel(g28Module.£28u.get(8));
		ufmt1.w$um09.movel(g28Module.£28u.get(9));
		ufmt1.w$um10.movel(g28Module.£28u.get(10));
		mdvTo.w$dt01.eval(g28Module.£28d.get(1));
		mdvTo.w$dt02.eval(g28Module.£28d.get(2));
		mdvTo.w$dt03.eval(g28Module.£28d.get(3));
		mdvTo.w$dt04.eval(g28Module.£28d.get(4));
		mdvTo.w$dt05.eval(g28Module.£28d.get(5));
		tstg280v.get().w$dt06.eval(g28Module.£28d.get(6));
		tstg280v.get().w$dt07.eval(g28Module.£28d.get(7));
		tstg280v.get().w$dt08.eval(g28Module.£28d.get(8));
		tstg280v.get().w$dt09.eval(g28Module.£28d.get(9));
		tstg280v.get().w$dt10.eval(g28Module.£28d.get(10));
		ufmt1.w$msou.movel(g28Module.£g28ms);
		programSupport.qLabel(TSTG28.TAG.G9ELB1);

	}

}
