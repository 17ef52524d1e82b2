/*
 * Runs an interactive test screen that feeds one set of object inputs to the £AUO module a chosen
 * number of times and shows the decoded results. _main initialises through £uimdv, prepares the
 * first pass with ctf1 and £ofv, then loops. Each pass shows FMT1 directly, or trades it through
 * the UI module when £inzjt is "L". F03 or F12 ends the loop. A non-blank w$risc hands mdvTo to
 * B£MDV5. Otherwise ctf1 handles function keys and con1 validates the input, and elb1 runs £AUO
 * only when indicators 10 and 60 are both off. mdvTo carries the inputs, formatOne the screen
 * fields, and indicators 10, 35 and 60 pass state between the methods.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTAUO0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3AUO;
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

@Program(name = "TSTAUO")
public class TSTAUO extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/**
	 * Gives the indicator array qIN, program calls (qCall) and the qJump/qLabel pair that ctf1
	 * uses to skip ahead.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	/**
	 * elb1 loads the £auodsi input structure from mdvTo before each £auo call, then reads the
	 * £auodso output structure into formatOne.
	 */
	@Inject
	private ua3AUO auoModule;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
	/**
	 * Each decoding in con1 and elb1 sets £dectp, £decpa and £deccd before £dec, then reads the
	 * normalised £deccd and the text in £decde; in con1, £deci1 names the indicator that the
	 * following £decer uses.
	 */
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3VEDSR vedsrModule;
	/**
	 * £uimdv calls this module at the start and again at the end of _main.
	 */
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3FEM femModule;
	/**
	 * Opened by hand (userOpen), and only in £inizi when £inzjt is "I"; its info structure dssf01
	 * holds the key that ended the last display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTAUO0V> tstauo0v;
	@DataDef(value = "TSTAUO    ", length = 10)
	private QCharacter programName;
	@DataDef(value = "SMEUTI    ", length = 10)
	private QCharacter libraryName;
	/**
	 * Sixteen initial texts for an array of 200 elements of 80 characters each; the array is
	 * overlaid on the storage named £fe0, which is the name of the array £iniztr sends to the
	 * archive bridge.
	 */
	@DataDef(values = { "RIT       Ritorno Livello/i",
			".VIS       di Visibilit\u00E0", ".GES       di Gestione Oggetto",
			".COL       di Gestione Dati Collegati",
			".IMG       di accesso Immagine",
			".PRW       di accesso Preview",
			".FLR       di accesso Cartella",
			"RIT_DOC   Ritorno Livello/i con Documentazione",
			".VIS       di Visibilit\u00E0", ".GES       di Gestione Oggetto",
			".COL       di Gestione Dati Collegati",
			".IMG       di accesso Immagine",
			".PRW       di accesso Preview",
			".FLR       di accesso Cartella", "CLR       Pulizia",
			".          Memoria" }, dimension = 200, length = 80)
	@Overlay(name = "\u00A3fe0")
	private QArray<QCharacter> optionTexts;
	/**
	 * Maps a single byte at position 369 of the display's info structure; every key test in _main
	 * and ctf1 compares it with a keyModule constant.
	 */
	private DSSF01 dssf01;
	/**
	 * In UI mode the whole structure is moved to and from £uiad1 as one block, so the field order
	 * below fixes the exchanged layout; reordering or resizing fields would misalign data on the
	 * way back.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatOne;
	private MEDAV00F medav;
	/**
	 * Holds the object inputs; con1 normalises them, elb1 copies them into £auodsi, and B£MDV5
	 * receives the whole structure.
	 */
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTo;
	@DataDef(length = 300, initialized = true)
	private ua3MDVT2 mdvT2;
	@DataDef(length = 300, initialized = true)
	private ua3MDVT1 mdvT1;
	/**
	 * Filled in elb1 from ritesModule.£ritli; its t$kyc2/t$par2 then give the type and parameter
	 * for decoding wofuor.
	 */
	@DataDef(length = 100)
	private Bua3P$DS programDs;
	/**
	 * Twenty characters, so £ofv's movea starting at indicator 60 reaches indicators 60 through
	 * 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Blank means £nav fills it with the current program name from £pdsnp before calling B£NAV0.
	 */
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturn;
	/**
	 * Set to w$nues in elb1; £tim skips B£TIM0 when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCounter;
	/**
	 * Counts £AUO calls in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;
	/**
	 * Program name taken from £pdsnp just before it is passed to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsProgram;
	@DataDef(length = 1)
	private QCharacter indicator35Flag;

	/*
	 * Layout external data structures
	 */
	public static class Bua3P$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$caar;
		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter t$sipr;
		@DataDef(length = 4)
		@Overlay(position = 13)
		public QCharacter t$s001;
		@DataDef(length = 4)
		@Overlay(position = 17)
		public QCharacter t$s002;
		@DataDef(length = 4)
		@Overlay(position = 21)
		public QCharacter t$s003;
		@DataDef(length = 4)
		@Overlay(position = 25)
		public QCharacter t$s004;
		@DataDef(length = 4)
		@Overlay(position = 29)
		public QCharacter t$s005;
		@DataDef(length = 4)
		@Overlay(position = 33)
		public QCharacter t$s006;
		@DataDef(length = 4)
		@Overlay(position = 37)
		public QCharacter t$s007;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$s008;
		@DataDef(length = 4)
		@Overlay(position = 45)
		public QCharacter t$s009;
		@DataDef(length = 4)
		@Overlay(position = 49)
		public QCharacter t$s010;
		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter t$par1;
		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 67)
		public QCharacter t$par2;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$b£pt;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$b£pa;
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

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
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(length = 2)
		public QCharacter witipo00;
		@DataDef(length = 2)
		public QCharacter wolive;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter woin35;
		@DataDef(length = 1)
		public QCharacter woin36;
		@DataDef(length = 7)
		public QCharacter womess;
		@DataDef(length = 10)
		public QCharacter wofile;
		@DataDef(length = 2)
		public QCharacter wocmnd;
		@DataDef(length = 128)
		public QCharacter w$mesv;
		@DataDef(length = 10)
		public QCharacter wipara00;
		@DataDef(length = 15)
		public QCharacter wicodi00;
		@DataDef(length = 10)
		public QCharacter wiclas00;
		@DataDef(length = 30)
		public QCharacter w£codi;
		@DataDef(length = 30)
		public QCharacter w£clas;
		@DataDef(length = 10)
		public QCharacter wiuten00;
		@DataDef(length = 30)
		public QCharacter w£uten;
		@DataDef(length = 30)
		public QCharacter w£live;
		@DataDef(length = 10)
		public QCharacter woclor;
		@DataDef(length = 30)
		public QCharacter w£clor;
		@DataDef(length = 40)
		public QCharacter wofuor;
		@DataDef(length = 30)
		public QCharacter w£fuor;
		@DataDef(length = 10)
		public QCharacter woutor;
		@DataDef(length = 30)
		public QCharacter w£utor;
		@DataDef(length = 2)
		public QCharacter wouslu;
		@DataDef(length = 2)
		public QCharacter wousla;
		@DataDef(length = 10)
		public QCharacter woclo1;
		@DataDef(length = 18)
		public QCharacter wofuo1;
		@DataDef(length = 10)
		public QCharacter wouto1;
		@DataDef(length = 2)
		public QCharacter wousl1;
		@DataDef(length = 10)
		public QCharacter woclo2;
		@DataDef(length = 19)
		public QCharacter wofuo2;
		@DataDef(length = 10)
		public QCharacter wouto2;
		@DataDef(length = 2)
		public QCharacter wousl2;
		@DataDef(length = 10)
		public QCharacter wopar1;
		@DataDef(length = 2)
		public QCharacter wotip1;
		@DataDef(length = 15)
		public QCharacter wocod1;
		@DataDef(length = 2)
		public QCharacter wotip2;
		@DataDef(length = 10)
		public QCharacter wopar2;
		@DataDef(length = 15)
		public QCharacter wocod2;
		@DataDef(length = 2)
		public QCharacter woliv1;
		@DataDef(length = 2)
		public QCharacter woliv2;
		@DataDef(length = 1)
		public QCharacter winusr00;
		@DataDef(length = 2)
		public QCharacter t$kyc200;
		@DataDef(length = 10)
		public QCharacter t$par200;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Eight fields totalling 68 bytes (10+10+2+10+15+10+10+1) inside the 300 bytes declared on
	 * mdvTo.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 2)
		public QCharacter witipo;
		@DataDef(length = 10)
		public QCharacter wipara;
		@DataDef(length = 15)
		public QCharacter wicodi;
		@DataDef(length = 10)
		public QCharacter wiclas;
		@DataDef(length = 10)
		public QCharacter wiuten;
		@DataDef(length = 1)
		public QCharacter winusr;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * G9CTF1 is the single label; ctf1 places it with qLabel and jumps to it after each handled
	 * function key.
	 */
	public enum TAG {
		G9CTF1,
	}

	@Main
	public void _main() {
		// Starts with an empty level description, since only elb1 fills w£live.
		this.formatOne.w£live.clear();
		this.£uimdv();
		// Runs before the first display, so w$nues is at least 1 and the initial inputs are
		// decoded before the user sees them.
		this.ctf1();
		// Clears indicators 60 to 79 that the first ctf1 may have set, so the first screen opens
		// without error flags.
		this.£ofv();
		this.loopCounter1.eval(1);
		while (programSupport.qRunnable()) {
			// Any job type other than "L" uses the display file directly; "L" routes the format
			// through the UI module instead.
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.tstauo0v.get().fmt1.show();
			} else {
				// Format exchanged through the UI interface: copy the fields in, run EXFMT, copy them back
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);
				// formatOne travels as one block, so the values held in bModule, mdvTo, the
				// display and programDs are first copied into their 00 copies.
				this.formatOne.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.formatOne.w$funz00.movel(this.mdvTo.w$funz);
				this.formatOne.w$meto00.movel(this.mdvTo.w$meto);
				this.formatOne.witipo00.movel(this.mdvTo.witipo);
				this.formatOne.w$nues00.movel(this.tstauo0v.get().w$nues);
				this.formatOne.wipara00.movel(this.mdvTo.wipara);
				this.formatOne.wicodi00.movel(this.mdvTo.wicodi);
				this.formatOne.wiclas00.movel(this.mdvTo.wiclas);
				this.formatOne.wiuten00.movel(this.mdvTo.wiuten);
				this.formatOne.winusr00.movel(this.mdvTo.winusr);
				this.formatOne.t$kyc200.movel(this.programDs.t$kyc2);
				this.formatOne.t$par200.movel(this.programDs.t$par2);
				this.uiaModule.£uiads.£uiad1.movel(this.formatOne, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				// The edited block comes back, and each value is written to its owner so the rest
				// of the pass works on what the user entered.
				this.formatOne.movel(this.uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.formatOne.£rasdi00);
				this.mdvTo.w$funz.movel(this.formatOne.w$funz00);
				this.mdvTo.w$meto.movel(this.formatOne.w$meto00);
				this.mdvTo.witipo.movel(this.formatOne.witipo00);
				this.tstauo0v.get().w$nues.movel(this.formatOne.w$nues00);
				this.mdvTo.wipara.movel(this.formatOne.wipara00);
				this.mdvTo.wicodi.movel(this.formatOne.wicodi00);
				this.mdvTo.wiclas.movel(this.formatOne.wiclas00);
				this.mdvTo.wiuten.movel(this.formatOne.wiuten00);
				this.mdvTo.winusr.movel(this.formatOne.winusr00);
				this.programDs.t$kyc2.movel(this.formatOne.t$kyc200);
				this.programDs.t$par2.movel(this.formatOne.t$par200);
			}
			// F03 or F12 leaves at once, before the input is processed.
			if (this.dssf01.£key.eq(this.keyModule.£f03.byteValue())
					|| this.dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank request in w$risc is handed to B£MDV5 with the program name, mdvTo and a
			// one-character flag, then blanked so the next pass runs the normal path; ctf1 and
			// elb1 are skipped on this pass.
			if (this.formatOne.w$risc.ne(Specials.BLANKS)) {
				this.pdsProgram.eval(this.muModule.£mu_£pds_1.£pdsnp);
				this.programSupport.qCall("B£MDV5", new QData[] { this.pdsProgram,
						this.formatOne.w$risc, this.mdvTo, this.indicator35Flag });
				this.formatOne.w$risc.movel(Specials.BLANKS);
			} else {
				this.ctf1();
				// Indicator 10 means ctf1 handled a function key or £fem raised 36, and 60 means
				// an error; in either case £AUO is not run.
				if (this.programSupport.qIN.get(10).eq(Specials.OFF)
						&& this.programSupport.qIN.get(60).eq(Specials.OFF)) {
					this.elb1();
				}
			}
			this.loopCounter1.plus(1);
		}
		// Calls £mdv again on the way out, after the loop.
		this.£uimdv();
		this.programSupport.qINLR.eval(Specials.ON);

		// In UI mode, unless £uiano is "1", one more £uia call is made with request type "L".
		if (programSupport.qINLR.eq(Specials.ON)
				&& muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {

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
	 * Calls the mdvModule routine £mdv; the comparison on £mdvpv does not change any value.
	 */
	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	public void £ofv() {
		// Switch off the indicators from 60 on
		this.indicatorBuffer.move(this.programSupport.qAll("0"));
		// movea writes the 20 zeros into consecutive indicators starting at 60, so 60 to 79 turn
		// off; this covers the error flag 60 and the decoding flags 61 to 69.
		this.programSupport.qIN.movea(60, this.indicatorBuffer);
	}

	public void £nav() {
		// A blank target defaults to the current program name from £pdsnp.
		if (this.navTarget.eq(Specials.BLANKS)) {
			this.navTarget.movel(this.muModule.£mu_£pds_1.£pdsnp);
		}
		// B£NAV0 is called only when qINKB is on. With ££b£2j equal to "1", indicator 35 is passed
		// as an extra call argument; otherwise 35 is switched off first and the call gets only the
		// two parameters.
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navReturn.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[] { this.navTarget,
						this.navReturn }, this.programSupport.qIN.get(35));
			}
		} else {
			this.programSupport.qIN.get(35).eval(Specials.OFF);
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navReturn.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[] { this.navTarget,
						this.navReturn });
			}
		}
	}

	public void £tim() {
		// Skipped when the counter is 1, so a single repetition makes no B£TIM0 call. With w$nues
		// = 500, elb1 makes two calls that bracket the 500 £AUO calls.
		if (this.timeCounter.ne(1)) {
			// The same ££b£2j switch as in £nav: indicator 37 is either passed to the call or
			// switched off before it.
			if (this.bModule.b£2$ds.££b£2j.eq("1")) {
				this.programSupport.qCall("B£TIM0", new QData[] { this.timeCounter },
						this.programSupport.qIN.get(37));
			} else {
				this.programSupport.qIN.get(37).eval(Specials.OFF);
				this.programSupport.qCall("B£TIM0", new QData[] { this.timeCounter });
			}

		}
	}

	public void ctf1() {
		// A repeat count of 0 becomes 1, so elb1 always calls £AUO at least once.
		if (this.tstauo0v.get().w$nues.eq(0)) {
			this.tstauo0v.get().w$nues.eval(1);
		}
		// Clears indicators 60 to 79 and 10 at the start of every pass, so errors and the skip
		// flag reflect only this pass.
		this.£ofv();
		this.programSupport.qIN.get(10).eval(Specials.OFF);
		// Each handled key (F02, F04, F05, F16, F22) sets 10 and jumps to G9CTF1, which skips
		// £dmsc1 and con1; on return to _main, 10 also prevents elb1.
		if (this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			this.£nav();
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (this.dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (this.dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			// Toggle indicator 42
			if (this.programSupport.qIN.get(42).ne(Specials.ON)) {
				this.programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				this.programSupport.qIN.get(42).eval(Specials.OFF);
			}
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (this.dssf01.£key.eq(this.keyModule.£f16.byteValue())) {
			this.vedsrModule.£vedsm.movel("£AUO");
			this.vedsrModule.£vedsr();
			// When £vedsr returns "1", message BAS0105 is prepared and 60 is set, so the label
			// code below shows it.
			if (this.vedsrModule.£vedrc.eq("1")) {
				this.messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
			}
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			this.messageModule.£dmsc3();
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		this.messageModule.£dmsc1();
		// F10 skips input conversion but still reaches the label code.
		if (this.dssf01.£key.ne(this.keyModule.£f10.byteValue())) {
			this.con1();
		}
		this.programSupport.qLabel(TAG.G9CTF1);
		// With 60 on, £dmsc4 runs and the message text from £dms1m is copied into w$mesv for the
		// screen.
		if (this.programSupport.qIN.get(60).eq(Specials.ON)) {
			this.messageModule.£dmsc4();
		}
		if (this.programSupport.qIN.get(60).eq(Specials.ON)) {
			this.formatOne.w$mesv.movel(this.messageModule.£dms1m);
		}
	}

	public void con1() {
		// INPUT CONVERSION
		this.femModule.£fem$f.movel(this.mdvTo.w$funz);
		this.femModule.£fem$m.movel(this.mdvTo.w$meto);
		// Tells £fem to report function and method problems through indicators 61 and 62; either
		// one turns on 60 below, and 36 sets 10.
		this.femModule.£fem1.eval(61);
		this.femModule.£fem2.eval(62);
		this.femModule.£fem();
		if (this.programSupport.qIN.get(36).eq(Specials.ON)) {
			this.programSupport.qIN.get(10).eval(Specials.ON);
		}
		this.mdvTo.w$funz.movel(this.femModule.£fem$f);
		this.mdvTo.w$meto.movel(this.femModule.£fem$m);
		this.formatOne.w£funz.movel(this.femModule.£fem£f);
		this.formatOne.w£meto.movel(this.femModule.£fem£m);
		if (this.programSupport.qIN.get(61).eq(Specials.ON)
				|| this.programSupport.qIN.get(62).eq(Specials.ON)) {
			this.programSupport.qIN.get(60).eval(Specials.ON);
		}
		// Object type
		this.decModule.£dectp.movel("OG", true);
		this.decModule.£decpa.movel(Specials.BLANKS, true);
		this.decModule.£deccd.movel(this.mdvTo.witipo, true);
		this.decModule.£dec();
		this.mdvTo.witipo.movel(this.decModule.£deccd, true);
		this.decModule.£deci1.eval(64);
		// 35 is examined only while it is off: a blank decoded code turns it on, and once on it
		// stays on for the later decodings in con1.
		if (this.programSupport.qIN.get(35).eq(Specials.OFF)) {
			if (this.decModule.£deccd.eq(Specials.BLANKS)) {
				this.programSupport.qIN.get(35).eval(Specials.ON);
			} else {
				this.programSupport.qIN.get(35).eval(Specials.OFF);
			}
		}
		this.decModule.£decer();
		// Object parameter
		this.decModule.£dectp.movel("OG", true);
		this.decModule.£decpa.movel(this.mdvTo.witipo, true);
		this.decModule.£deccd.movel(this.mdvTo.wipara, true);
		this.decModule.£dec();
		this.mdvTo.wipara.movel(this.decModule.£deccd, true);
		this.decModule.£deci1.eval(65);
		if (this.programSupport.qIN.get(35).eq(Specials.OFF)) {
			if (this.decModule.£deccd.eq(Specials.BLANKS)) {
				this.programSupport.qIN.get(35).eval(Specials.ON);
			} else {
				this.programSupport.qIN.get(35).eval(Specials.OFF);
			}
		}
		this.decModule.£decer();
		// Object code
		this.decModule.£dectp.movel(this.mdvTo.witipo, true);
		this.decModule.£decpa.movel(this.mdvTo.wipara, true);
		this.decModule.£deccd.movel(this.mdvTo.wicodi, true);
		this.decModule.£dec();
		this.mdvTo.wicodi.movel(this.decModule.£deccd, true);
		this.formatOne.w£codi.movel(this.decModule.£decde, true);
		this.decModule.£deci1.eval(66);
		if (this.programSupport.qIN.get(35).eq(Specials.OFF)) {
			if (this.decModule.£deccd.eq(Specials.BLANKS)) {
				this.programSupport.qIN.get(35).eval(Specials.ON);
			} else {
				this.programSupport.qIN.get(35).eval(Specials.OFF);
			}
		}
		this.decModule.£decer();
		// Class
		this.decModule.£dectp.movel("TA", true);
		this.decModule.£decpa.movel("B£P", true);
		this.decModule.£deccd.movel(this.mdvTo.wiclas, true);
		this.decModule.£dec();
		this.mdvTo.wiclas.movel(this.decModule.£deccd, true);
		this.formatOne.w£clas.movel(this.decModule.£decde, true);
		this.decModule.£deci1.eval(67);
		this.decModule.£decer();
		// User
		this.decModule.£dectp.movel("UP", true);
		this.decModule.£decpa.movel("", true);
		this.decModule.£deccd.movel(this.mdvTo.wiuten, true);
		this.decModule.£dec();
		this.mdvTo.wiuten.movel(this.decModule.£deccd, true);
		this.formatOne.w£uten.movel(this.decModule.£decde, true);
		// A user starting with "**" is not reported as an error
		if (this.mdvTo.wiuten.qSubst(1, 2).ne("**")) {
			this.decModule.£deci1.eval(68);
			this.decModule.£decer();
		}
		// Yes/no flag
		this.decModule.£dectp.movel("V2", true);
		this.decModule.£decpa.movel("SI/NO", true);
		this.decModule.£deccd.movel(this.mdvTo.winusr, true);
		this.decModule.£dec();
		this.mdvTo.winusr.movel(this.decModule.£deccd, true);
		this.decModule.£deci1.eval(69);
		this.decModule.£decer();
	}

	public void elb1() {
		// Runs the £AUO call the requested number of times, then decodes its output into the format
		this.timeCounter.eval(this.tstauo0v.get().w$nues);
		this.£tim();
		this.loopCounter2.eval(1);
		while (this.programSupport.qRunnable()
				&& this.loopCounter2.le(this.tstauo0v.get().w$nues)) {
			this.auoModule.£auodsi.£auoi_funz.eval(this.mdvTo.w$funz);
			this.auoModule.£auodsi.£auoi_meto.eval(this.mdvTo.w$meto);
			this.auoModule.£auodsi.£auoi_tipo.eval(this.mdvTo.witipo);
			this.auoModule.£auodsi.£auoi_para.eval(this.mdvTo.wipara);
			this.auoModule.£auodsi.£auoi_codi.eval(this.mdvTo.wicodi);
			this.auoModule.£auodsi.£auoi_clas.eval(this.mdvTo.wiclas);
			this.auoModule.£auodsi.£auoi_uten.eval(this.mdvTo.wiuten);
			this.auoModule.£auodsi.£auoi_nusr.eval(this.mdvTo.winusr);
			this.auoModule.£auo();
			this.loopCounter2.plus(1);
		}
		this.£tim();
		// The level returned by £AUO is decoded against type V2, parameter AUTOG, to get its
		// description.
		this.formatOne.wolive.eval(this.auoModule.£auodso.£auoo_live);
		this.decModule.£dectp.movel("V2", true);
		this.decModule.£decpa.movel("AUTOG", true);
		this.decModule.£deccd.movel(this.formatOne.wolive, true);
		this.decModule.£dec();
		this.formatOne.w£live.movel(this.decModule.£decde, true);
		this.formatOne.woclor.eval(this.auoModule.£auodso.£auoo_clor);
		// The returned code is looked up in table B£P. When 35 is off, programDs takes the row
		// from £ritli and w£clor takes its description; when 35 is on, both are cleared.
		this.ritesModule.£ritst.eval("B£P");
		this.ritesModule.£ritel.eval(this.formatOne.woclor);
		this.ritesModule.£rites();
		if (this.programSupport.qIN.get(35).eq(Specials.OFF)) {
			this.programDs.eval(this.ritesModule.£ritli);
		}
		if (this.programSupport.qIN.get(35).eq(Specials.ON)) {
			this.programDs.clear();
		}
		if (this.programSupport.qIN.get(35).eq(Specials.OFF)) {
			this.formatOne.w£clor.movel(this.ritesModule.£ritds, true);
		}
		if (this.programSupport.qIN.get(35).eq(Specials.ON)) {
			this.formatOne.w£clor.clear();
		}
		this.formatOne.wofuor.eval(this.auoModule.£auodso.£auoo_fuor);
		// wofuor is decoded only when the table row gave a decoding type in t$kyc2, and its
		// description is kept only while 35 is off; otherwise w£fuor is cleared.
		if (this.programDs.t$kyc2.ne("")) {
			this.decModule.£dectp.movel(this.programDs.t$kyc2, true);
			this.decModule.£decpa.movel(this.programDs.t$par2, true);
			this.decModule.£deccd.movel(this.formatOne.wofuor, true);
			this.decModule.£dec();
			if (this.programSupport.qIN.get(35).eq(Specials.OFF)) {
				this.formatOne.w£fuor.movel(this.decModule.£decde, true);
			}
			if (this.programSupport.qIN.get(35).eq(Specials.ON)) {
				this.formatOne.w£fuor.clear();
			}
		} else {
			this.formatOne.w£fuor.clear();
		}
		// The returned user is decoded as type UP, and its description is kept only while 35 is
		// off.
		this.formatOne.woutor.eval(this.auoModule.£auodso.£auoo_utor);
		this.decModule.£dectp.movel("UP", true);
		this.decModule.£decpa.movel("", true);
		this.decModule.£deccd.movel(this.formatOne.woutor, true);
		this.decModule.£dec();
		if (this.programSupport.qIN.get(35).eq(Specials.OFF)) {
			this.formatOne.w£utor.movel(this.decModule.£decde, true);
		}
		if (this.programSupport.qIN.get(35).eq(Specials.ON)) {
			this.formatOne.w£utor.clear();
		}
		// The remaining output fields are copied without decoding.
		this.formatOne.wouslu.eval(this.auoModule.£auodso.£auoo_uslu);
		this.formatOne.wousla.eval(this.auoModule.£auodso.£auoo_usla);
		this.formatOne.wotip1.eval(this.auoModule.£auodso.£auoo_tip1);
		this.formatOne.wopar1.eval(this.auoModule.£auodso.£auoo_par1);
		this.formatOne.wocod1.eval(this.auoModule.£auodso.£auoo_cod1);
		this.formatOne.woliv1.eval(this.auoModule.£auodso.£auoo_liv1);
		this.formatOne.woclo1.eval(this.auoModule.£auodso.£auoo_clo1);
		this.formatOne.wofuo1.eval(this.auoModule.£auodso.£auoo_fuo1);
		this.formatOne.wouto1.eval(this.auoModule.£auodso.£auoo_uto1);
		this.formatOne.wousl1.eval(this.auoModule.£auodso.£auoo_usl1);
		this.formatOne.wotip2.eval(this.auoModule.£auodso.£auoo_tip2);
		this.formatOne.wopar2.eval(this.auoModule.£auodso.£auoo_par2);
		this.formatOne.wocod2.eval(this.auoModule.£auodso.£auoo_cod2);
		this.formatOne.woliv2.eval(this.auoModule.£auodso.£auoo_liv2);
		this.formatOne.woclo2.eval(this.auoModule.£auodso.£auoo_clo2);
		this.formatOne.wofuo2.eval(this.auoModule.£auodso.£auoo_fuo2);
		this.formatOne.wouto2.eval(this.auoModule.£auodso.£auoo_uto2);
		this.formatOne.wousl2.eval(this.auoModule.£auodso.£auoo_usl2);
		this.formatOne.womess.eval(this.auoModule.£auodso.£auoo_mess);
		this.formatOne.wofile.eval(this.auoModule.£auodso.£auoo_file);
		this.formatOne.wocmnd.eval(this.auoModule.£auodso.£auoo_cmnd);
		this.formatOne.woin35.eval(this.auoModule.£auodso.£auoo_in35);
		this.formatOne.woin36.eval(this.auoModule.£auodso.£auoo_in36);
	}

	public void £inizi() {
		// Resets the UI module and names display file TSTAUO0V before the file is opened.
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("TSTAUO0V", true);
		this.uiaModule.£uiads.£uialv.eval("15052928072017");
		// The display is opened here only for job type "I", because the file is declared userOpen.
		if (this.muModule.£inzds.£inzjt.eq("I")) {
			this.tstauo0v.open();
		}
		// A non-blank ££b£2i triggers the text load in £iniztr.
		if (this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
	}

	public void £iniztr() {
		// Loads the £FE0 texts through the translation function
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.femModule.£fe0));
		this.archiveBridge.£a£b();
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);
	}

}
