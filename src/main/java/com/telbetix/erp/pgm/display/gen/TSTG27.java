/*
 * Runs an interactive screen that edits twelve values and ten positions held in the £G27 module
 * and then runs £g27 on them. Each pass of the main loop copies the £G27 arrays into the display
 * fields. It then shows format FMT1, either directly or, for job type "L", through an EXFMT
 * request to the £UIA module, and copies the entries back. F03 or F12 ends the loop. A non-blank
 * request field calls B£MDV5; otherwise ctf1 handles the function key, and elb1 runs £g27 only
 * when indicators 10 and 60 are both off. The methods share state through the indicator array qIN,
 * fmt1Record and mdvParams.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG270V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G27;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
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
 * Program registered as TSTG27; the injected modules and the fields below are shared by every
 * method, and _main drives them.
 */
@Program(name = "TSTG27")
public class TSTG27 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * G9CTF1 is the only jump label; ctf1 jumps to it after a handled function key, so it skips
	 * the default handling and lands on the message checks at the end of ctf1.
	 */
	public enum TAG {
		G9CTF1;
	}

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	/**
	 * Supplies the job type £inzjt, which picks between show and the £UIA exchange, and the
	 * program name £pdsnp used for B£MDV5 and as the default navigation target.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule;
	/**
	 * £G27 module: its £7v (12 entries) and £7p (10 entries) arrays mirror the screen's w$vl and
	 * w$pn fields, £7d receives the descriptions, and its £g27 entry is called by elb1.
	 */
	@Inject
	private ua3G27 param27;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	/**
	 * Normalizes function and method codes for scefun; its £fe0 array is also passed through the
	 * archive bridge in £iniztr.
	 */
	@Inject
	private ua3FEM femModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * userOpen means the display is opened explicitly, and £inizi opens it only for job type "I";
	 * the info name ties the file to dssf01, whose £key is compared with function key codes
	 * throughout.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG270V> tstg270v;

	/**
	 * Padded to 10 characters; £iniztr passes it as the object code in both archive requests.
	 */
	@DataDef(length = 10, value = "TSTG27    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * 200 entries of 80 characters, of which 14 are initialized: each entry has a code in the
	 * first ten columns and a description after it, and codes starting with a dot follow a code
	 * without a dot. The entries are laid over the storage named £fe0.
	 */
	@DataDef(dimension = 200, length = 80,
		values = {
			"GES       Gestione parametri",
			".SX        Dati allineati a sinistra",
			".DX        Dati allineati a destra",
			"ANT       Anteprima",
			".SX        Dati allineati a sinistra",
			".DX        Dati allineati a destra",
			"INZ       Inizializzazione",
			".PULSX     Pulizia e dati allineati a sinistra",
			".PULDX     Pulizia e dati allineati a destra",
			".COMSX     Completa e dati allineati a sinistra",
			".COMDX     Completa e dati allineati a destra",
			"RIT       Ritorno",
			".COM       Compattato",
			".PUN       Da puntatori" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> menuOptions;
	/**
	 * 198 one-character cells hold three 66-character rows back to back (3 × 66 = 198), starting
	 * at cells 1, 67 and 133; comsco uses them to pack rows into one £G27 field.
	 */
	@DataDef(dimension = 198, length = 1)
	private QArray<QCharacter> workBuffer;
	/**
	 * Twelve 40-character texts that £inizi copies into £G27's £7d one per index; £iniztr may
	 * replace them first with the array returned by the archive bridge.
	 */
	@DataDef(dimension = 12, length = 40,
		values = {
			"Descrizione uno",
			"Descrizione due",
			"Descrizione tre",
			"Descrizione quattro",
			"Descrizione cinque",
			"Descrizione sei",
			"Descrizione sette",
			"Descrizione otto",
			"Descrizione nove",
			"Descrizione dieci",
			"Descrizione undici",
			"Descrizione dodici" })
	private QArray<QCharacter> descriptions;
	private DSSF01 dssf01;
	/**
	 * Image of format FMT1: it carries the fields sent through £UIA for job type "L", plus the
	 * request code w$risc, the message code w$iniz, the six 66-character rows and the message line
	 * w$mesv.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Record;
	private MEDAV00F medav;
	/**
	 * 300 bytes laid over £mdvto; function, method, content and length sit at positions 1, 11, 21
	 * and 31, and they are passed whole to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvParams;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvBuffer2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvBuffer1;
	/**
	 * Filled with 20 "0" characters by £ofv and moved into the indicators starting at 60, so
	 * indicators 60 through 79 are switched off.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Target for B£NAV0; £nav fills it from the program name only while it is blank, so a value
	 * set once is kept.
	 */
	@DataDef(length = 10)
	private QCharacter navProgram;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Loaded with the screen's repeat count before each £tim call; a value of 1 makes £tim do
	 * nothing.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNext;
	/**
	 * Counts elb1's £g27 calls from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;
	/**
	 * Runs from 1 to 12 in £inizi, one step per description.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	/**
	 * Set to 1 before the main loop and raised by one at the end of each pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;
	/**
	 * Program name copied from the PDS as the first parameter of B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * One-character fourth parameter of B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Calls £uimdv, then runs ctf1 once so the screen opens with a repeat count of at least 1,
	 * then clears indicators 60 to 79. The loop fills the screen from £G27, shows or exchanges
	 * FMT1, and stores the entries back into £G27. It leaves on F03/F12; otherwise it either
	 * serves a B£MDV5 request or handles keys and runs elb1. After the loop it calls £uimdv again,
	 * sets LR, and for job type "L" sends a final £UIA request of type "L" unless £uiano is "1".
	 */
	@Main
	public void _main() {

		£uimdv();

		ctf1();

		// Clears indicators 60 to 79, including the error flag 60 that the first ctf1 call may
		// have set, before the first display.
		£ofv();

		muCounter1.eval(1);
		while(this.programSupport.qRunnable()) {

			// Load the £G27 values and positions into the display fields
			this.tstg270v.get().w$vl01.movel((QBufferedElement) this.param27.£7v.get(1));

			this.tstg270v.get().w$vl02.movel((QBufferedElement) this.param27.£7v.get(2));

			this.tstg270v.get().w$vl03.movel((QBufferedElement) this.param27.£7v.get(3));

			this.tstg270v.get().w$vl04.movel((QBufferedElement) this.param27.£7v.get(4));

			this.tstg270v.get().w$vl05.movel((QBufferedElement) this.param27.£7v.get(5));

			this.tstg270v.get().w$vl06.movel((QBufferedElement) this.param27.£7v.get(6));

			this.tstg270v.get().w$vl07.movel((QBufferedElement) this.param27.£7v.get(7));

			this.tstg270v.get().w$vl08.movel((QBufferedElement) this.param27.£7v.get(8));

			this.tstg270v.get().w$vl09.movel((QBufferedElement) this.param27.£7v.get(9));

			this.tstg270v.get().w$vl10.movel((QBufferedElement) this.param27.£7v.get(10));

			this.tstg270v.get().w$vl11.movel((QBufferedElement) this.param27.£7v.get(11));

			this.tstg270v.get().w$vl12.movel((QBufferedElement) this.param27.£7v.get(12));

			// Only ten positions exist against twelve values, so £7p indexes 1 to 10 are loaded.
			this.tstg270v.get().w$pn01.movel((QBufferedElement) this.param27.£7p.get(1));

			this.tstg270v.get().w$pn02.movel((QBufferedElement) this.param27.£7p.get(2));

			this.tstg270v.get().w$pn03.movel((QBufferedElement) this.param27.£7p.get(3));

			this.tstg270v.get().w$pn04.movel((QBufferedElement) this.param27.£7p.get(4));

			this.tstg270v.get().w$pn05.movel((QBufferedElement) this.param27.£7p.get(5));

			this.tstg270v.get().w$pn06.movel((QBufferedElement) this.param27.£7p.get(6));

			this.tstg270v.get().w$pn07.movel((QBufferedElement) this.param27.£7p.get(7));

			this.tstg270v.get().w$pn08.movel((QBufferedElement) this.param27.£7p.get(8));

			this.tstg270v.get().w$pn09.movel((QBufferedElement) this.param27.£7p.get(9));

			this.tstg270v.get().w$pn10.movel((QBufferedElement) this.param27.£7p.get(10));

			// Every job type except "L" shows the display format directly; "L" builds the same
			// data in fmt1Record and exchanges it through £UIA.
			if(this.£Mub.£inzds.£inzjt.ne("L")) {

				this.tstg270v.get().fmt1.show();

			}
			else {

				// Job type L: the format is exchanged through £UIA
				this.uiaModule.£uiads.£uiaks.eval("                    ");

				// The key area was cleared to 20 blanks just above; the request names format FMT1
				// with type "R".
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);

				this.uiaModule.£uiads.£uiatf.movel("R", true);

				// Every screen and mdvParams field is copied into the record image before the
				// exchange, and the same list is copied back after it; a field added to one list
				// must be added to the other or its entry is lost.
				this.fmt1Record.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);

				this.fmt1Record.w$funz00.movel(this.mdvParams.w$funz);

				this.fmt1Record.w$meto00.movel(this.mdvParams.w$meto);

				this.fmt1Record.w$cont00.movel(this.mdvParams.w$cont);

				this.fmt1Record.w$live00.movel(this.tstg270v.get().w$live);

				this.fmt1Record.w$data00.movel(this.tstg270v.get().w$data);

				this.fmt1Record.w$lung00.movel(this.mdvParams.w$lung);

				this.fmt1Record.w$vl0100.movel(this.tstg270v.get().w$vl01);

				this.fmt1Record.w$vl0200.movel(this.tstg270v.get().w$vl02);

				this.fmt1Record.w$vl0300.movel(this.tstg270v.get().w$vl03);

				this.fmt1Record.w$vl0400.movel(this.tstg270v.get().w$vl04);

				this.fmt1Record.w$vl0500.movel(this.tstg270v.get().w$vl05);

				this.fmt1Record.w$vl0600.movel(this.tstg270v.get().w$vl06);

				this.fmt1Record.w$vl0700.movel(this.tstg270v.get().w$vl07);

				this.fmt1Record.w$vl0800.movel(this.tstg270v.get().w$vl08);

				this.fmt1Record.w$vl0900.movel(this.tstg270v.get().w$vl09);

				this.fmt1Record.w$vl1000.movel(this.tstg270v.get().w$vl10);

				this.fmt1Record.w$vl1100.movel(this.tstg270v.get().w$vl11);

				this.fmt1Record.w$vl1200.movel(this.tstg270v.get().w$vl12);

				this.fmt1Record.w$pn0100.movel(this.tstg270v.get().w$pn01);

				this.fmt1Record.w$pn0200.movel(this.tstg270v.get().w$pn02);

				this.fmt1Record.w$pn0300.movel(this.tstg270v.get().w$pn03);

				this.fmt1Record.w$pn0400.movel(this.tstg270v.get().w$pn04);

				this.fmt1Record.w$pn0500.movel(this.tstg270v.get().w$pn05);

				this.fmt1Record.w$pn0600.movel(this.tstg270v.get().w$pn06);

				this.fmt1Record.w$pn0700.movel(this.tstg270v.get().w$pn07);

				this.fmt1Record.w$pn0800.movel(this.tstg270v.get().w$pn08);

				this.fmt1Record.w$pn0900.movel(this.tstg270v.get().w$pn09);

				this.fmt1Record.w$pn1000.movel(this.tstg270v.get().w$pn10);

				this.fmt1Record.w$nues00.movel(this.tstg270v.get().w$nues);

				// The whole record goes into £uiad1 and the operation EXFMT is set before £uia is
				// called; the returned £uiad1 is then read back into fmt1Record.
				this.uiaModule.£uiads.£uiad1.movel(this.fmt1Record, true);

				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				this.uiaModule.£uia();

				this.fmt1Record.movel(this.uiaModule.£uiads.£uiad1, true);

				this.bModule.b£1$ds.£rasdi.movel(this.fmt1Record.£rasdi00);

				this.mdvParams.w$funz.movel(this.fmt1Record.w$funz00);

				this.mdvParams.w$meto.movel(this.fmt1Record.w$meto00);

				this.mdvParams.w$cont.movel(this.fmt1Record.w$cont00);

				this.tstg270v.get().w$live.movel(this.fmt1Record.w$live00);

				this.tstg270v.get().w$data.movel(this.fmt1Record.w$data00);

				this.mdvParams.w$lung.movel(this.fmt1Record.w$lung00);

				this.tstg270v.get().w$vl01.movel(this.fmt1Record.w$vl0100);

				this.tstg270v.get().w$vl02.movel(this.fmt1Record.w$vl0200);

				this.tstg270v.get().w$vl03.movel(this.fmt1Record.w$vl0300);

				this.tstg270v.get().w$vl04.movel(this.fmt1Record.w$vl0400);

				this.tstg270v.get().w$vl05.movel(this.fmt1Record.w$vl0500);

				this.tstg270v.get().w$vl06.movel(this.fmt1Record.w$vl0600);

				this.tstg270v.get().w$vl07.movel(this.fmt1Record.w$vl0700);

				this.tstg270v.get().w$vl08.movel(this.fmt1Record.w$vl0800);

				this.tstg270v.get().w$vl09.movel(this.fmt1Record.w$vl0900);

				this.tstg270v.get().w$vl10.movel(this.fmt1Record.w$vl1000);

				this.tstg270v.get().w$vl11.movel(this.fmt1Record.w$vl1100);

				this.tstg270v.get().w$vl12.movel(this.fmt1Record.w$vl1200);

				this.tstg270v.get().w$pn01.movel(this.fmt1Record.w$pn0100);

				this.tstg270v.get().w$pn02.movel(this.fmt1Record.w$pn0200);

				this.tstg270v.get().w$pn03.movel(this.fmt1Record.w$pn0300);

				this.tstg270v.get().w$pn04.movel(this.fmt1Record.w$pn0400);

				this.tstg270v.get().w$pn05.movel(this.fmt1Record.w$pn0500);

				this.tstg270v.get().w$pn06.movel(this.fmt1Record.w$pn0600);

				this.tstg270v.get().w$pn07.movel(this.fmt1Record.w$pn0700);

				this.tstg270v.get().w$pn08.movel(this.fmt1Record.w$pn0800);

				this.tstg270v.get().w$pn09.movel(this.fmt1Record.w$pn0900);

				this.tstg270v.get().w$pn10.movel(this.fmt1Record.w$pn1000);

				this.tstg270v.get().w$nues.movel(this.fmt1Record.w$nues00);

			}

			// Store the entered values and positions back into £G27
			this.param27.£7v.get(1).movel(this.tstg270v.get().w$vl01);

			this.param27.£7v.get(2).movel(this.tstg270v.get().w$vl02);

			this.param27.£7v.get(3).movel(this.tstg270v.get().w$vl03);

			this.param27.£7v.get(4).movel(this.tstg270v.get().w$vl04);

			this.param27.£7v.get(5).movel(this.tstg270v.get().w$vl05);

			this.param27.£7v.get(6).movel(this.tstg270v.get().w$vl06);

			this.param27.£7v.get(7).movel(this.tstg270v.get().w$vl07);

			this.param27.£7v.get(8).movel(this.tstg270v.get().w$vl08);

			this.param27.£7v.get(9).movel(this.tstg270v.get().w$vl09);

			this.param27.£7v.get(10).movel(this.tstg270v.get().w$vl10);

			this.param27.£7v.get(11).movel(this.tstg270v.get().w$vl11);

			this.param27.£7v.get(12).movel(this.tstg270v.get().w$vl12);

			this.param27.£7p.get(1).movel(this.tstg270v.get().w$pn01);

			this.param27.£7p.get(2).movel(this.tstg270v.get().w$pn02);

			this.param27.£7p.get(3).movel(this.tstg270v.get().w$pn03);

			this.param27.£7p.get(4).movel(this.tstg270v.get().w$pn04);

			this.param27.£7p.get(5).movel(this.tstg270v.get().w$pn05);

			this.param27.£7p.get(6).movel(this.tstg270v.get().w$pn06);

			this.param27.£7p.get(7).movel(this.tstg270v.get().w$pn07);

			this.param27.£7p.get(8).movel(this.tstg270v.get().w$pn08);

			this.param27.£7p.get(9).movel(this.tstg270v.get().w$pn09);

			this.param27.£7p.get(10).movel(this.tstg270v.get().w$pn10);

			// F03 or F12 ends the loop only after the entries have been stored back into £G27, so
			// the last values typed are kept.
			if(this.dssf01.£key.eq(this.keyModule.£f03.byteValue()) || this.dssf01.£key.eq(this.keyModule.£f12.byteValue())) {

				break;

			}

			// A non-blank request code calls B£MDV5 with the program name, the request, mdvParams
			// and indicator35; blanking it afterwards makes each request run once.
			if(this.fmt1Record.w$risc.ne(Specials.BLANKS)) {

				this.pdsName.eval(this.£Mub.£mu_£pds_1.£pdsnp);

				this.programSupport.qCall("B£MDV5", new QData[] { pdsName, this.fmt1Record.w$risc, this.mdvParams, this.indicator35 });

				this.fmt1Record.w$risc.movel(Specials.BLANKS);

			}
			else {

				// Indicator 10 stays on after a handled function key or after scefun flags a code,
				// and indicator 60 marks an error; elb1 runs only when both are off.
				ctf1();

				if(this.programSupport.qIN.get(10).eq(Specials.OFF)
						&& this.programSupport.qIN.get(60).eq(Specials.OFF)) {

					elb1();

				}

			}

			muCounter1.plus(1);
		}

		£uimdv();

		this.programSupport.qINLR.eval(Specials.ON);

		// Only job type "L" gets the closing £UIA request, with type "L", and only when £uiano is
		// not "1".
		if(this.programSupport.qINLR.eq(Specials.ON)
				&& this.£Mub.£inzds.£inzjt.eq("L") && this.uiaModule.£uiano.ne("1")) {

			if(this.programSupport.qINLR.eq(Specials.ON)) {

				this.uiaModule.£uiads.£uiatf.movel("L", true);

			}

			if(this.programSupport.qINLR.eq(Specials.ON)) {

				this.uiaModule.£uia();

			}

			this.programSupport.qINLR.eq(Specials.ON);

		}


	}

	/**
	 * Calls the £MDV module's £mdv entry; _main invokes it once before the loop and once after it.
	 */
	public void £uimdv() {

		this.£Mdv.£mdvpv.ne(0);
		this.£Mdv.£mdv();

	}

	/**
	 * Example: qAll("0") fills the 20-character buffer with "0", and the move starting at 60 turns
	 * indicators 60 through 79 off, clearing any error flag before the next display.
	 */
	public void £ofv() {

		indicatorBuffer.move(this.programSupport.qAll("0"));
		this.programSupport.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * Defaults navProgram to the program name, then calls B£NAV0 only when qINKB is on. When
	 * ££b£2j is "1", indicator 35 is passed as the call's third argument; otherwise indicator 35
	 * is turned off first and the call gets only the program and the blanked return code.
	 */
	public void £nav() {

		if(this.navProgram.eq(Specials.BLANKS)) {

			this.navProgram.movel(this.£Mub.£mu_£pds_1.£pdsnp);

		}

		if(this.bModule.b£2$ds.££b£2j.eq("1")) {

			if(this.displaySupport.qINKB.eq(Specials.ON)) {
				{
				this.navReturnCode.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[] { this.navProgram, this.navReturnCode }, this.programSupport.qIN.get(35));
				}
			}

		}
		else {

			this.programSupport.qIN.get(35).eval(Specials.OFF);

			if(this.displaySupport.qINKB.eq(Specials.ON)) {
				{
				this.navReturnCode.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[] { this.navProgram, this.navReturnCode });
				}
			}

		}


	}

	/**
	 * Skips everything when timeNext is 1; otherwise it calls B£TIM0 with timeNext. When ££b£2j is
	 * "1", indicator 37 is passed as the third argument; otherwise 37 is turned off and the call
	 * gets one parameter.
	 */
	public void £tim() {

		if(this.timeNext.ne(1)) {

			if(this.bModule.b£2$ds.££b£2j.eq("1")) {
				{
				this.programSupport.qCall("B£TIM0", new QData[] { this.timeNext }, this.programSupport.qIN.get(37));
				}
			}
			else {
				this.programSupport.qIN.get(37).eval(Specials.OFF);
				{
				this.programSupport.qCall("B£TIM0", new QData[] { this.timeNext });
				}
			}

		}


	}

	/**
	 * Handles the last key in dssf01 after forcing a zero repeat count to 1 and clearing
	 * indicators 60 to 79. F02 navigates, F22 calls £dmsc3, F05 toggles indicator 42, F04
	 * validates through con1, and F16 calls £vedsr for "£G27"; each of these jumps to G9CTF1 with
	 * indicator 10 left on. Any other key turns 10 off, calls £dmsc1 and validates unless it is
	 * F10. At the label, indicator 60 triggers £dmsc4 and copies £dms1m into the message line.
	 */
	public void ctf1() {

		// A count of zero would make elb1's loop run no passes, so it is raised to 1.
		if(this.tstg270v.get().w$nues.eq(0)) {

			this.tstg270v.get().w$nues.eval(1);

		}

		£ofv();

		// On here marks a handled function key; only the last else branch turns it off, which lets
		// elb1 run.
		this.programSupport.qIN.get(10).eval(Specials.ON);

		if(this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {

			£nav();

			this.programSupport.qJump(TAG.G9CTF1);

		}
		else {

			if(this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {

				this.messageModule.£dmsc3();

				this.programSupport.qJump(TAG.G9CTF1);

			}
			else {

				if(this.dssf01.£key.eq(this.keyModule.£f05.byteValue())) {

					// Each F05 flips indicator 42: on becomes off and off becomes on.
					if(this.programSupport.qIN.get(42).ne(Specials.ON)) {

						this.programSupport.qIN.get(42).eval(Specials.ON);

					}
					else {

						this.programSupport.qIN.get(42).eval(Specials.OFF);

					}

					this.programSupport.qJump(TAG.G9CTF1);

				}
				else {

					if(this.dssf01.£key.eq(this.keyModule.£f04.byteValue())) {

						con1();

						this.programSupport.qJump(TAG.G9CTF1);

					}
					else {

						if(this.dssf01.£key.eq(this.keyModule.£f16.byteValue())) {

							this.vedsrModule.£vedsm.movel("£G27");

							this.vedsrModule.£vedsr();

							// A return code of "1" queues message BAS0105 through £dmsc2 and sets
							// indicator 60, which blocks elb1 and leads to £dmsc4 at the label.
							if(this.vedsrModule.£vedrc.eq("1")) {

								this.messageModule.£dmsme.movel("BAS0105");

								this.messageModule.£dmsc2();

								this.programSupport.qIN.get(60).eval(Specials.ON);

							}

							this.programSupport.qJump(TAG.G9CTF1);

						}
						else {

							this.programSupport.qIN.get(10).eval(Specials.OFF);

						}

					}

				}

			}

		}

		this.messageModule.£dmsc1();

		// F10 skips the function and method check that every other unhandled key runs.
		if(this.dssf01.£key.ne(this.keyModule.£f10.byteValue())) {

			con1();

		}


		// Target of every qJump above; the jumped and the fall-through paths both end with the
		// error-message checks below.
		this.programSupport.qLabel(TAG.G9CTF1);

		if(this.programSupport.qIN.get(60).eq(Specials.ON)) {

			this.messageModule.£dmsc4();

		}

		if(this.programSupport.qIN.get(60).eq(Specials.ON)) {

			this.fmt1Record.w$mesv.movel(this.messageModule.£dms1m);

		}


	}

	/**
	 * Validates and normalizes the function and method codes through scefun.
	 */
	public void con1() {

		scefun();

	}

	/**
	 * Runs £g27 w$nues times, with £tim called before and after using the same count. Example:
	 * w$nues 3 gives counter values 1, 2 and 3, so £g27 runs three times, and its inputs are
	 * reloaded from the same fields on each pass. For any function other than "GES", comsco packs
	 * the screen rows into £G27 before each call and unpacks them after the loop. Finally the
	 * message code, £g27fi and £g27cm are copied into the format.
	 */
	public void elb1() {

		this.timeNext.eval(this.tstg270v.get().w$nues);

		£tim();

		muCounter2.eval(1);
		while(this.programSupport.qRunnable()
				&& muCounter2.le(this.tstg270v.get().w$nues)) {

			// Indicator 1 on selects the packing direction in comsco, from the format into £g27r1
			// and £g27r2.
			if(this.mdvParams.w$funz.ne("GES")) {

				this.programSupport.qIN.get(1).eval(Specials.ON);

				comsco();

			}

			this.param27.£g27fu.movel(this.mdvParams.w$funz, true);

			this.param27.£g27me.movel(this.mdvParams.w$meto, true);

			this.param27.£g27ms.movel(this.fmt1Record.w$iniz, true);

			this.param27.£g27ds.£g27cn.movel(this.mdvParams.w$cont, true);

			this.param27.£g27lv.eval(this.tstg270v.get().w$live);

			this.param27.£g27ds.£g27ls.eval(this.mdvParams.w$lung);

			this.param27.£g27ds.£g27dt.eval(this.tstg270v.get().w$data);

			this.param27.£g27();

			muCounter2.plus(1);
		}

		£tim();

		// Indicator 1 off makes comsco copy the rows from £G27 back into the format.
		if(this.mdvParams.w$funz.ne("GES")) {

			this.programSupport.qIN.get(1).eval(Specials.OFF);

			comsco();

		}

		// The message code from £G27 becomes the next w$iniz, which is sent back as £g27ms on the
		// next elb1 run.
		this.fmt1Record.w$iniz.movel(this.param27.£g27ms);

		this.fmt1Record.g27ms$.movel(this.param27.£g27ms);

		this.fmt1Record.g27fi$.movel(this.param27.£g27fi);

		this.fmt1Record.g27cm$.movel(this.param27.£g27cm);


	}

	public void comsco() {

		// Indicator 1 on: rows from the format into £G27, off: back from £G27 into the format
		if(this.programSupport.qIN.get(1).eq(Specials.ON)) {

			// Example: w$r101 fills cells 1 to 66, w$r102 cells 67 to 132 and w$r103 cells 133 to
			// 198, and the 198 cells then go into £g27r1 in one move.
			this.workBuffer.movea(1, this.fmt1Record.w$r101);

			this.workBuffer.movea(67, this.fmt1Record.w$r102);

			this.workBuffer.movea(133, this.fmt1Record.w$r103);

			this.param27.£g27r1.movea(this.workBuffer);

			this.workBuffer.movea(1, this.fmt1Record.w$r201);

			this.workBuffer.movea(67, this.fmt1Record.w$r202);

			this.workBuffer.movea(133, this.fmt1Record.w$r203);

			this.param27.£g27r2.movea(this.workBuffer);

		}
		else {

			// The reverse split reads 66 characters from the same starts 1, 67 and 133, so the
			// layout must match the packing above.
			this.fmt1Record.w$r101.movel(this.param27.£g27r1.qSubst(1, 66));

			this.fmt1Record.w$r102.movel(this.param27.£g27r1.qSubst(67, 66));

			this.fmt1Record.w$r103.movel(this.param27.£g27r1.qSubst(133, 66));

			this.fmt1Record.w$r201.movel(this.param27.£g27r2.qSubst(1, 66));

			this.fmt1Record.w$r202.movel(this.param27.£g27r2.qSubst(67, 66));

			this.fmt1Record.w$r203.movel(this.param27.£g27r2.qSubst(133, 66));

		}


	}

	/**
	 * Sets indicator 36 when the function code is blank. Otherwise the first character of the
	 * function, and then of the method if 36 is still off, is scanned against "?!/" with 36
	 * receiving the result. £fem then rewrites both codes and supplies their descriptions for
	 * w£funz and w£meto. Indicator 36 on turns on 10, which blocks elb1. Indicator 61 or 62 on
	 * sets 60, puts BAS0001 in £g27ms and calls £dmsc2.
	 */
	public void scefun() {

		if(this.mdvParams.w$funz.eq(Specials.BLANK)) {

			this.programSupport.qIN.get(36).eval(Specials.ON);

		}
		else {

			this.programSupport.qIN.get(36).eval(Specials.OFF);

		}

		if(this.programSupport.qIN.get(36).eq(Specials.OFF)) {

			this.programSupport.qBox("?!/").qScan(this.mdvParams.w$funz.qSubst(1, 1), this.programSupport.qIN.get(36));

		}

		if(this.programSupport.qIN.get(36).eq(Specials.OFF)) {

			this.programSupport.qBox("?!/").qScan(this.mdvParams.w$meto.qSubst(1, 1), this.programSupport.qIN.get(36));

		}

		this.femModule.£fem$f.movel(this.mdvParams.w$funz);

		this.femModule.£fem$m.movel(this.mdvParams.w$meto);

		this.femModule.£fem();

		this.mdvParams.w$funz.movel(this.femModule.£fem$f);

		this.mdvParams.w$meto.movel(this.femModule.£fem$m);

		this.fmt1Record.w£funz.movel(this.femModule.£fem£f);

		this.fmt1Record.w£meto.movel(this.femModule.£fem£m);

		if(this.programSupport.qIN.get(36).eq(Specials.ON)) {

			this.programSupport.qIN.get(10).eval(Specials.ON);

		}

		if(this.programSupport.qIN.get(61).eq(Specials.ON)
				|| this.programSupport.qIN.get(62).eq(Specials.ON)) {

			this.programSupport.qIN.get(60).eval(Specials.ON);

			this.param27.£g27ms.movel("BAS0001");

			this.messageModule.£dmsc2();

		}


	}

	/**
	 * Resets £UIA, names file TSTG270V and sets £uialv to a fixed 14-digit value. It opens the
	 * display only for job type "I" and runs £iniztr when ££b£2i is not blank. It then copies the
	 * twelve descriptions into £G27's £7d one index at a time.
	 */
	public void £inizi() {

		this.uiaModule.£uia00();

		this.uiaModule.£uiads.£uiafi.movel("TSTG270V", true);

		this.uiaModule.£uiads.£uialv.eval("00592819112016");

		if(this.£Mub.£inzds.£inzjt.eq("I")) {

			this.tstg270v.open();

		}

		if(this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {

			£iniztr();

		}

		this.index.eval(1);
		while(this.programSupport.qRunnable()
				&& this.index.le(12)) {

			this.param27.£7d.get(this.index).movel((QBufferedElement) this.descriptions.get(this.index));

			this.index.plus(1);
		}

	}

	/**
	 * Sends two "TRA" requests of type OJ*PGM through the archive bridge, with this program as the
	 * code and ££b£2i as the library. The first passes femModule's £fe0 with its element count
	 * under £FEM/£FE0; the second passes the descriptions under TXT/TDS. Each array is written
	 * into £a£bio, £a£b is called, and the array is read back, so the bridge can replace its
	 * contents.
	 */
	public void £iniztr() {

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

		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");

		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);

		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);

		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");

		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("TDS");

		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		this.archiveBridge.£a£bio.eval(this.descriptions);

		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.descriptions));

		this.archiveBridge.£a£b();

		this.descriptions.eval(this.archiveBridge.£a£bio);

	}

	/**
	 * Only the one-byte key code at position 369 is mapped; it is compared with the byteValue of
	 * each function key code from the key module.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Record image of FMT1: the fields ending in 00 mirror the screen and mdvParams fields one for
	 * one, the six 66-character rows feed comsco, and $uinzbfh is a single byte at position 2499.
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
		@DataDef(length = 7)
		public QCharacter w$iniz;
		@DataDef(length = 10)
		public QCharacter w$cont00;
		@DataDef(precision = 2)
		public QDecimal w$live00;
		@DataDef(precision = 8)
		public QDecimal w$data00;
		@DataDef(precision = 3)
		public QDecimal w$lung00;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl0100;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl0200;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl0300;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl0400;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl0500;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl0600;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl0700;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl0800;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl0900;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl1000;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl1100;
		@DataDef(precision = 15, scale = 3)
		public QDecimal w$vl1200;
		@DataDef(precision = 3)
		public QDecimal w$pn0100;
		@DataDef(precision = 3)
		public QDecimal w$pn0200;
		@DataDef(precision = 3)
		public QDecimal w$pn0300;
		@DataDef(precision = 3)
		public QDecimal w$pn0400;
		@DataDef(precision = 3)
		public QDecimal w$pn0500;
		@DataDef(precision = 3)
		public QDecimal w$pn0600;
		@DataDef(precision = 3)
		public QDecimal w$pn0700;
		@DataDef(precision = 3)
		public QDecimal w$pn0800;
		@DataDef(precision = 3)
		public QDecimal w$pn0900;
		@DataDef(precision = 3)
		public QDecimal w$pn1000;
		@DataDef(length = 66)
		public QCharacter w$r101;
		@DataDef(length = 66)
		public QCharacter w$r102;
		@DataDef(length = 66)
		public QCharacter w$r103;
		@DataDef(length = 66)
		public QCharacter w$r201;
		@DataDef(length = 66)
		public QCharacter w$r202;
		@DataDef(length = 66)
		public QCharacter w$r203;
		@DataDef(length = 7)
		public QCharacter g27ms$;
		@DataDef(length = 10)
		public QCharacter g27fi$;
		@DataDef(length = 2)
		public QCharacter g27cm$;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Three 10-character codes at positions 1, 11 and 21, followed by a three-digit length at
	 * position 31.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$cont;
		@DataDef(precision = 3)
		@Overlay(position = 31)
		public QDecimal w$lung;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
