/*
 * Runs an interactive test screen for the £K13 module: the user enters a function, method,
 * library, object, code and repetition count on format FMT1, and the program calls £K13 that many
 * times. It can time the run and show the returned field layout through £G11. _main shows FMT1,
 * either directly or through the UIA module, then passes the pressed key to ctf1. ctf1 dispatches
 * command keys and checks the input through con1 and scefun; elb1 runs the calls only when
 * indicators 10 and 60 stay off. mdvRecord holds the screen values that every method reads and
 * writes, and the qIN indicators carry outcomes from one method to the next.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK130V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.K13Module;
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

@Program(name = "TSTK13")
public class TSTK13 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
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
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private K13Module k13Module;

	@Inject
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3CKO checkModule;

	/**
	 * The program opens this display itself, in £inizi when £inzjt is "I". dssf01 receives its
	 * information data, including the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK130V> tstk130v;

	/**
	 * Passed as the object name (£a£bi_co) in each of the five £iniztr calls.
	 */
	@DataDef(length = 10, value = "TSTK13    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter fileName;

	/**
	 * Overlays £fe0 and lists the function/method table: rows without a leading dot name a
	 * function (SCA, SCV, ATT, LAY, XML) and the dot rows below it list that function's methods,
	 * e.g. SCA with POS and LET.
	 */
	@DataDef(dimension = 200, length = 80, values = { 
			"SCA       Scansione",
			".POS       Posizionamento",
			".LET       Lettura", 
			"SCV       Scansione con visualizzazione (Solo TST)",
			".POS       Posizionamento", 
			".LET       Lettura", 
			"ATT       Attivazioni", 
			".          Verifica",
			".VIS       Verifica e visualizza (Solo TST)", 
			"LAY       Costruzione layout manuale",
			".INZ       Inizializza", 
			".ADD       Aggiungi campo (DS £K13DSO in £K13IMI)", 
			".CLO       Chiudi",
			".POS       Posizionamento", 
			".LET       Lettura", 
			"XML       Ritorna XML", 
			".POS       Posizionamento",
			".LET       Lettura" 
	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	
	/**
	 * One row per attribute shown by vsca, in the same order as positions 1 to 34 of
	 * scaList/scnList. Rows 10 to 12 are marked NR and their values travel in scnList instead of
	 * scaList. £iniztr may replace the whole table.
	 */
	@DataDef(dimension = 100, length = 70, values = { 
			"Tipo Campo         -TC                            00001",
			"Codice             -CD                            00020",
			"Descrizione        -DE                            00020",
			"Tipo Oggetto       -OT        OG                  00012", 
			"Valore             -OV                            00020", 
			"Oggetto            -OG                            00020", 
			"Posizione          -PO                            00020", 
			"Dimensione         -DI                            00020", 
			"Stile              -SY                            00020",
			"Lunghezza          -LU        NR                  000040",
			"N° Decimali        -ND        NR                  000010",
			"Lunghezza a video  -LV        NR                  000040",
			"Disattiva risalita -DR                            00001",
			"ToolTip            -TT                            00020",
			"Funzione ricerca   -FR                            00020",
			"Origine            -FO                            00001",
			"Funzione           -FK                            00004",
			"Parametro funzione -FP                            00020",
			"Attributo          -IO                            00001",
			"Obbligatorio       -OB                            00001",
			"Controllo          -CT                            00001",
			"No Ctr consistenza -CC                            00001",
			"Avanzamento record -AR                            00001",
			"Uppe - Lover       -LC                            00002",
			"Default value      -DV                            000 1",
			"Campo descrizione  -DC                            00010",
			"Forma Grafica      -GF                            00012", 
			"Param.forma grafica-GP                            00020",
			"Decodifica autom.  -DA                            00001",
			"Tag layout         -TL                            00020",
			"Stringa layout     -SL                            00020", 
			"Nome campo Rif.OAV -ON                            00015", 
			"Attributo OAV      -OA                            00015", 
			"Libreria           -NL                            00010" 
	})
	private QArray<QCharacter> attributeList;
	
	/**
	 * Row headings for vatt; rows 1 and 2 match scaList positions 1 and 2 (AP and AN).
	 */
	@DataDef(dimension = 100, length = 70, values = { 
			"Attiva parametri   -AP        TAC£E               00003",
			"Attiva Note        -AN        TANSC               00003", 
	})
	private QArray<QCharacter> attributeTwoList;
	
	/**
	 * Has no initial values, so it holds only what £iniztr loads; vsca and vatt pass it to £G11 as
	 * £11v.
	 */
	@DataDef(dimension = 100, length = 45)
	private QArray<QCharacter> attributeValueList;
	
	/**
	 * Element 1 is the title used by vsca, element 2 the title used by vatt.
	 */
	@DataDef(dimension = 50, length = 64, values = { 
			"  DETTAGLIO CAMPO",
			"  ATTIVAZIONI"
	})
	private QArray<QCharacter> intLabels;
	
	/**
	 * Character values sent to £G11, indexed like attributeList rows; vsca fills 1 to 9 and 13 to
	 * 34, vatt fills 1 and 2.
	 */
	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> scaList;
	
	/**
	 * Numeric values sent to £G11; only positions 10 to 12 (length, decimals, video length) are
	 * written, by vsca.
	 */
	@DataDef (dimension = 100, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> scnList;
	
	public static class DSSF01 extends QDataStructWrapper {
		
		// Key pressed on the display file
		@DataDef(length = 1)
		@Overlay (position = 369)
		public QCharacter £key;
		
		private static final long serialVersionUID = 1L;
		
	}
	
	/**
	 * Read by _main for F03/F12 and by ctf1 for every other command key.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Field-by-field image of FMT1. On the UIA path _main moves it to and from £uiad1 as one
	 * block, so its field order and lengths set the layout of that block. ctf1, elb1 and scefun
	 * also write their descriptions and messages here.
	 */
	public static class Fmt1Record extends QDataStructWrapper {
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		
		/**
		 * When not blank, _main calls B£MDV5 instead of ctf1, then blanks it so the next pass
		 * validates normally.
		 */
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
		
		@DataDef(length = 10)
		public QCharacter $k13nl00;
		
		@DataDef(length = 35)
		public QCharacter dk13nl;
		
		@DataDef(length = 12)
		public QCharacter $k13og00;
		
		@DataDef(length = 15)
		public QCharacter $k13cd00;
		
		@DataDef(length = 40)
		public QCharacter $k13sp00;
		
		@DataDef(length = 1)
		public QCharacter $k13nr00;
		
		/**
		 * Repetition count as exchanged with the display; elb1 loops this many times.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		
		@DataDef(length = 1)
		public QCharacter w$in35;
		
		@DataDef(length = 1)
		public QCharacter w$in36;
		
		@DataDef(length = 7)
		public QCharacter $k13ms;
		
		@DataDef(length = 10)
		public QCharacter $k13fi;
		
		@DataDef(length = 76)
		public QCharacter w$mesv;
		
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	
		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true)
	private Fmt1Record fmt1Record;

	private MEDAV00F medav;
	
	/**
	 * 300-byte area overlaid on £mdvto; MdvRecord maps only its first 98 bytes.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvRecord mdvRecord;
	
	@DataDef(initialized = true, length = 300)
	private MdvWorkArea2 mdvWorkArea2;
	
	public static class MdvWorkArea2 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		
	}
	
	@DataDef(initialized = true, length = 300)
	private MdvWorkArea1 mdvWorkArea1;
	
	public static class MdvWorkArea1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
	}
	
	/**
	 * Positions are 1-based and contiguous, e.g. $k13og takes 12 bytes from 31, ending at 42, so
	 * $k13cd starts at 43, and $k13nr is the single byte at 98.
	 */
	public static class MdvRecord extends QDataStructWrapper {
		
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter $k13nl;
		
		@DataDef(length = 12)
		@Overlay(position = 31)
		public QCharacter $k13og;
		
		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter $k13cd;
		
		@DataDef(length = 40)
		@Overlay(position = 58)
		public QCharacter $k13sp;
		
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter $k13nr;
		
		private static final long serialVersionUID = 1L;
		
	}
	
	/**
	 * Twenty "0" characters that £ofv copies over the indicators, so the reset covers 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	
	/**
	 * Target passed to B£NAV0; defaults to the program name from the PDS when blank.
	 */
	@DataDef(length = 10)
	private QCharacter navTarget;
	
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	
	/**
	 * Repetition count handed to B£TIM0 by £tim.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	
	/**
	 * Counts £K13 calls inside elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndexTwo;
	
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndexOne;
	
	/**
	 * Program name from the PDS, passed as the first B£MDV5 parameter.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;
	
	@DataDef(length = 1)
	private QCharacter in35;
	
	/**
	 * Labels for qJump/qLabel: G9CTF1 ends ctf1's key dispatch, G9CON1 ends con1.
	 */
	public enum TAG {
		G9CTF1,
		G9CON1
	}
	
	@Main
	public void _main() {
		// ctf1 runs once before the first display so the descriptions are filled; £ofv then clears
		// any indicators from 60 on that this check raised, so the first screen opens with no
		// error.
		£uimdv();
		ctf1();
		£ofv();
		loopIndexOne.eval(1);
		while (programSupport.qRunnable()) {
			// Any job type other than "L" shows FMT1 directly; type "L" routes the exchange
			// through the UIA module.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk130v.get().fmt1.show();
			} else {
				// Sets up an EXFMT request for format FMT1 with type "R" and a blank key.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// UIA exchanges one data block, so the screen values kept in bModule, mdvRecord
				// and the display are first gathered into fmt1Record.
				fmt1Record.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Record.w$funz00.movel(mdvRecord.w$funz);
				fmt1Record.w$meto00.movel(mdvRecord.w$meto);
				fmt1Record.$k13nl00.movel(mdvRecord.$k13nl);
				fmt1Record.$k13og00.movel(mdvRecord.$k13og);
				fmt1Record.$k13cd00.movel(mdvRecord.$k13cd);
				fmt1Record.$k13sp00.movel(mdvRecord.$k13sp);
				fmt1Record.$k13nr00.movel(mdvRecord.$k13nr);
				fmt1Record.w$nues00.movel(tstk130v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Record, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The block returned by £uia is spread back the same way, in reverse.
				fmt1Record.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Record.£rasdi00);
				mdvRecord.w$funz.movel(fmt1Record.w$funz00);
				mdvRecord.w$meto.movel(fmt1Record.w$meto00);
				mdvRecord.$k13nl.movel(fmt1Record.$k13nl00);
				mdvRecord.$k13og.movel(fmt1Record.$k13og00);
				mdvRecord.$k13cd.movel(fmt1Record.$k13cd00);
				mdvRecord.$k13sp.movel(fmt1Record.$k13sp00);
				mdvRecord.$k13nr.movel(fmt1Record.$k13nr00);
				tstk130v.get().w$nues.movel(fmt1Record.w$nues00);
			}
			// F03 or F12 ends the loop before any request or validation runs.
			if ((dssf01.£key.eq(keyModule.£f03.byteValue()))
					|| (dssf01.£key.eq(keyModule.£f12.byteValue()))) {
				break;
			}
			if (fmt1Record.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				// B£MDV5 gets the PDS program name, the request, the whole mdvRecord and in35.
				programSupport.qCall("B£MDV5", new QData[] { pdsNp, fmt1Record.w$risc, mdvRecord, in35 });
				fmt1Record.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// ctf1 sets indicator 10 for a handled command key or invalid input and indicator
				// 60 for a pending message; only when both are off, e.g. plain Enter with valid
				// input, are the calls run.
				ctf1();
				if (((programSupport.qIN.get(10)).eq(RPJProgramSupport.Specials.OFF))
						&& ((programSupport.qIN.get(60))
								.eq(RPJProgramSupport.Specials.OFF))) {
					elb1();
				}
			}
			loopIndexOne.plus(1);
		}
		// Runs the mdv module again once the loop ends.
		£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// LR was set on just before, so this reduces to job type "L" with £uiano not "1"; in that
		// case £uia is called once more with type "L".
		if ((programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				&& (muModule.£inzds.£inzjt.eq("L")) && (uiaModule.£uiano.ne("1"))) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}
	
	/**
	 * Calls the mdv module's £mdv entry; the comparison on £mdvpv stores nothing.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	// Resets the indicators from 60 on
	public void £ofv() {
		// MOVEA from 60 spreads the 20 characters over indicators 60 to 79, turning each off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}
	
	public void £nav() {
		if (navTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed to the call; otherwise 35 is set off first
		// and the call is made without it. Both calls happen only when qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			(programSupport.qIN.get(35)).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}
		}
	}
	
	/**
	 * Calls B£TIM0 unless the count is 1; e.g. a count of 5 makes elb1 time the run, while a count
	 * of 1 skips both calls. Indicator 37 follows the same ££b£2j rule as 35 does in £nav.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			} else {
				(programSupport.qIN.get(37)).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}
	
	// Handles the function key pressed on format FMT1
	public void ctf1() {
		// A zero count becomes 1, so elb1 always makes at least one £K13 call.
		if (tstk130v.get().w$nues.eq(0)) {
			tstk130v.get().w$nues.eval(1);
		}
		£ofv();
		(programSupport.qIN.get(10)).eval(RPJProgramSupport.Specials.ON);
		// F02 navigates, F22 shows messages, F05 toggles indicator 42, F04 re-validates and F16
		// runs £vedsr for "£K13". Each then jumps to G9CTF1, past the message reset and the con1
		// call.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if ((programSupport.qIN.get(42)).ne(RPJProgramSupport.Specials.ON)) {
				(programSupport.qIN.get(42)).eval(RPJProgramSupport.Specials.ON);
			} else {
				(programSupport.qIN.get(42)).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£K13");
			vedsrModule.£vedsr();
			// A return code of "1" queues message BAS0105 and sets indicator 60, which blocks elb1
			// and fills w$mesv below.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				(programSupport.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			(programSupport.qIN.get(10)).eval(RPJProgramSupport.Specials.OFF);
		}
		// Reached only for keys not handled above; F10 also skips con1, so its input is not
		// checked.
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// Indicator 60 means a message is pending: £dmsc4 runs and the first message is copied to
		// w$mesv for the screen.
		if ((programSupport.qIN.get(60)).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if ((programSupport.qIN.get(60)).eq(RPJProgramSupport.Specials.ON)) {
			fmt1Record.w$mesv.movel(messageModule.£dms1m);
		}
	}
	
	/**
	 * Clears indicators 40 and 41, resolves the function and method through scefun, then
	 * normalises $k13nr through £dec against the "SI/NO" list with type "V2" and writes the
	 * decoded code back. £decer runs last with £deci1 set to 66.
	 */
	public void con1() {
		(programSupport.qIN.get(40)).eval(RPJProgramSupport.Specials.OFF);
		(programSupport.qIN.get(41)).eval(RPJProgramSupport.Specials.OFF);
		scefun();
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO", true);
		decModule.£deccd.movel(mdvRecord.$k13nr, true);
		decModule.£dec();
		mdvRecord.$k13nr.movel(decModule.£deccd, true);
		decModule.£deci1.eval(66);
		decModule.£decer();
		programSupport.qLabel(TAG.G9CON1);
	}
	
	/**
	 * Fills the GES/VIS view of £G11 with every output field of the last £K13 call. Clearing £11e,
	 * £11a and £11d first keeps rows from an earlier view out of this one.
	 */
	public void vsca() {
		g11Module.£funfu.movel("GES", true);
		g11Module.£funme.movel("VIS", true);
		g11Module.£11e.clear();
		g11Module.£11a.clear();
		g11Module.£11d.clear();
		g11Module.£11a.movel(attributeList, true);
		g11Module.£11int.movel(intLabels.get(1), true);
		// Positions follow attributeList rows: 1 to 9 and 13 to 33 come from the output structure,
		// 10 to 12 are numeric and go to scnList.
		scaList.get(1).eval(k13Module.£k13dso.£k13o_tc);
		scaList.get(2).eval(k13Module.£k13dso.£k13o_cd);
		scaList.get(3).eval(k13Module.£k13dso.£k13o_de);
		scaList.get(4).eval(k13Module.£k13dso.£k13o_ot);
		scaList.get(5).eval(k13Module.£k13dso.£k13o_ov);
		scaList.get(6).eval(k13Module.£k13dso.£k13o_og);
		scaList.get(7).eval(k13Module.£k13dso.£k13o_po);
		scaList.get(8).eval(k13Module.£k13dso.£k13o_di);
		scaList.get(9).eval(k13Module.£k13dso.£k13o_sy);
		scnList.get(10).eval(k13Module.£k13dso.£k13o_lu);
		scnList.get(11).eval(k13Module.£k13dso.£k13o_nd);
		scnList.get(12).eval(k13Module.£k13dso.£k13o_lv);
		scaList.get(13).eval(k13Module.£k13dso.£k13o_dr);
		scaList.get(14).eval(k13Module.£k13dso.£k13o_tt);
		scaList.get(15).eval(k13Module.£k13dso.£k13o_fr);
		scaList.get(16).eval(k13Module.£k13dso.£k13o_fo);
		scaList.get(17).eval(k13Module.£k13dso.£k13o_fk);
		scaList.get(18).eval(k13Module.£k13dso.£k13o_fp);
		scaList.get(19).eval(k13Module.£k13dso.£k13o_io);
		scaList.get(20).eval(k13Module.£k13dso.£k13o_ob);
		scaList.get(21).eval(k13Module.£k13dso.£k13o_ct);
		scaList.get(22).eval(k13Module.£k13dso.£k13o_cc);
		scaList.get(23).eval(k13Module.£k13dso.£k13o_ar);
		scaList.get(24).eval(k13Module.£k13dso.£k13o_lc);
		scaList.get(25).eval(k13Module.£k13dso.£k13o_dv);
		scaList.get(26).eval(k13Module.£k13dso.£k13o_dc);
		scaList.get(27).eval(k13Module.£k13dso.£k13o_gf);
		scaList.get(28).eval(k13Module.£k13dso.£k13o_gp);
		scaList.get(29).eval(k13Module.£k13dso.£k13o_da);
		scaList.get(30).eval(k13Module.£k13dso.£k13o_tl);
		scaList.get(31).eval(k13Module.£k13dso.£k13o_sl);
		scaList.get(32).eval(k13Module.£k13dso.£k13o_on);
		scaList.get(33).eval(k13Module.£k13dso.£k13o_oa);
		// Position 34, the library, comes from the £K13 input structure and not the output.
		scaList.get(34).eval(k13Module.£k13dsi.£k13i_nl);
		g11Module.£11m.movel(scaList);
		g11Module.£11n.eval(scnList);
		g11Module.£11v.movel(attributeValueList);
		g11Module.£g11();
	}
	
	/**
	 * Same £G11 view as vsca, but with the two activation rows (AP and AN) and title 2.
	 */
	public void vatt() {
		g11Module.£funfu.movel("GES", true);
		g11Module.£funme.movel("VIS", true);
		g11Module.£11e.clear();
		g11Module.£11a.clear();
		g11Module.£11d.clear();
		g11Module.£11a.movel(attributeTwoList, true);
		g11Module.£11int.movel(intLabels.get(2), true);
		scaList.get(1).eval(k13Module.£k13dso.£k13o_ap);
		scaList.get(2).eval(k13Module.£k13dso.£k13o_an);
		g11Module.£11m.movel(scaList);
		g11Module.£11n.eval(scnList);
		g11Module.£11v.movel(attributeValueList);
		g11Module.£g11();
	}
	
	// Calls £K13 as many times as requested on the display
	public void elb1() {
		// The count is copied to timeCount before the first £tim, so both the start and end timing
		// calls see the same count.
		timeCount.eval(tstk130v.get().w$nues);
		£tim();
		loopIndexTwo.eval(1);
		while ((programSupport.qRunnable()) && (loopIndexTwo.le(tstk130v.get().w$nues))) {
			k13Module.£k13dsi.£k13i_fu.movel(mdvRecord.w$funz, true);
			// SCV is passed to £K13 as SCA; the only difference is that vsca shows each result
			// afterwards.
			if (mdvRecord.w$funz.eq("SCV")) {
				k13Module.£k13dsi.£k13i_fu.movel("SCA", true);
			}
			k13Module.£k13dsi.£k13i_me.movel(mdvRecord.w$meto, true);
			k13Module.£k13dsi.£k13i_nl.movel(mdvRecord.$k13nl, true);
			k13Module.£k13dsi.£k13i_og.movel(mdvRecord.$k13og, true);
			k13Module.£k13dsi.£k13i_cd.movel(mdvRecord.$k13cd, true);
			k13Module.£k13dsi.£k13i_sp.movel(mdvRecord.$k13sp, true);
			k13Module.£k13dsi.£k13i_nr.movel(mdvRecord.$k13nr, true);
			k13Module.£k13();
			if (mdvRecord.w$funz.eq("SCV")) {
				vsca();
			} else if ((mdvRecord.w$funz.eq("ATT")) && (mdvRecord.w$meto.eq("VIS"))) {
				vatt();
			}
			loopIndexTwo.plus(1);
		}
		£tim();
		// Only the last call's message, file and indicator 35 reach the screen; e.g. with a count
		// of 3 the first two results are overwritten.
		fmt1Record.$k13ms.movel(k13Module.£k13dso.£k13o_ms, true);
		fmt1Record.$k13fi.movel(k13Module.£k13dso.£k13o_fi, true);
		fmt1Record.w$in35.movel(k13Module.£k13dso.£k13o_35);
	}
	
	/**
	 * Sets indicator 36 when the function is blank or when the first character of the function or
	 * method is one of "?!/", then resolves both codes through £fem. The method is scanned only if
	 * the function scan found nothing.
	 */
	public void scefun() {
		if (mdvRecord.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			(programSupport.qIN.get(36)).eval(RPJProgramSupport.Specials.ON);
		} else {
			(programSupport.qIN.get(36)).eval(RPJProgramSupport.Specials.OFF);
		}
		if ((programSupport.qIN.get(36)).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvRecord.w$funz.qSubst(1, 1),
					programSupport.qIN.get(36));
		}
		if ((programSupport.qIN.get(36)).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvRecord.w$meto.qSubst(1, 1),
					programSupport.qIN.get(36));
		}
		// £fem may rewrite the codes, so they are copied back into mdvRecord; their descriptions
		// go to FMT1.
		femModule.£fem$f.movel(mdvRecord.w$funz);
		femModule.£fem$m.movel(mdvRecord.w$meto);
		femModule.£fem();
		mdvRecord.w$funz.movel(femModule.£fem$f);
		mdvRecord.w$meto.movel(femModule.£fem$m);
		fmt1Record.w£funz.movel(femModule.£fem£f);
		fmt1Record.w£meto.movel(femModule.£fem£m);
		// A blank or marked code turns indicator 10 on, so _main redisplays the screen instead of
		// running elb1.
		if ((programSupport.qIN.get(36)).eq(RPJProgramSupport.Specials.ON)) {
			(programSupport.qIN.get(10)).eval(RPJProgramSupport.Specials.ON);
		}
		// Indicator 61 or 62 set after £fem raises indicator 35 and message BAS0001 on the screen.
		if (((programSupport.qIN.get(61)).eq(RPJProgramSupport.Specials.ON))
				|| ((programSupport.qIN.get(62))
						.eq(RPJProgramSupport.Specials.ON))) {
			(programSupport.qIN.get(35)).eval(RPJProgramSupport.Specials.ON);
			fmt1Record.$k13ms.movel("BAS0001");
		}
	}

	/**
	 * Resets UIA, names the display file for it, opens the display for job type "I", and reloads
	 * the tables through £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK130V", true);
		uiaModule.£uiads.£uialv.eval("18462623082017");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstk130v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}
	
	/**
	 * Makes five "TRA" calls to £a£b with object type OJ*PGM, this program's name and ££b£2i. Each
	 * call writes a table into £a£bio together with its element count and reads the result back
	 * into the same table, so its values are replaced by whatever £a£b returns.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// First table: £fe0 of the fem module, keyed £FEM/£FE0.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// attributeList, keyed £G11_A/ATR; vsca shows these rows.
		archiveBridge.£a£bio.eval(attributeList);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributeList));
		archiveBridge.£a£b();
		attributeList.eval(archiveBridge.£a£bio);
		
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT2");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// attributeTwoList, keyed £G11_A/AT2; vatt shows these rows.
		archiveBridge.£a£bio.eval(attributeTwoList);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributeTwoList));
		archiveBridge.£a£b();
		attributeTwoList.eval(archiveBridge.£a£bio);
		
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_V");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATV");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// attributeValueList, keyed £G11_V/ATV; £iniztr is its only source of values.
		archiveBridge.£a£bio.eval(attributeValueList);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributeValueList));
		archiveBridge.£a£b();
		attributeValueList.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_I");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// intLabels, keyed £G18_I/INT; these hold the £G11 view titles.
		archiveBridge.£a£bio.eval(intLabels);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(intLabels));
		archiveBridge.£a£b();
		intLabels.eval(archiveBridge.£a£bio);
		
	}
	
 }
