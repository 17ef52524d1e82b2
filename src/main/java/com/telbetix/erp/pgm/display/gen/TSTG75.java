/*
 * Drives an interactive screen where the user enters a function and method code plus library, file
 * and member names, checks and decodes them, and then runs the chosen operation through g75Module
 * a chosen number of times. _main loops and shows format FMT1 each cycle. When the job type is "L"
 * the screen exchange goes through uiaModule; otherwise the display file shows FMT1 directly. ctf1
 * and con1 validate the input and set indicator 10 (show again) or 60 (error), and esefun runs
 * only when both stay off. mdvTarget holds the names shared by the screen, the checks, the B£MDV5
 * call and g75Module, and the program's indicators carry state between the methods.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTG750V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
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
 * Program registered as TSTG75. Its methods take no parameters and return nothing, so they
 * communicate only through fields and indicators that persist across cycles of the main loop.
 */
@Program(name="TSTG75")	
public class TSTG75 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	// supports
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	
	// modules
	@Inject protected com.telbetix.erp.module.MU.gen.ua3MUB muModule;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3Bua3 bModule;
	@Inject private com.telbetix.erp.module.Aua3.gen.ua3Aua3B archiveBridge;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3DMS messageModule;
	@Inject private com.telbetix.erp.module.XX.gen.ua3KEY keyModule;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3DEC decModule;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3FUN functionModule;
	@Inject private com.telbetix.erp.module.LO.gen.ua3UIA uiaModule;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3G75 g75Module;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3VEDSR vedsrModule;
	@Inject protected com.telbetix.erp.module.XX.gen.ua3MDV mdvModule;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3CKO checkModule;
	@Inject private com.telbetix.erp.module.Bua3.gen.ua3FEM femModule;

	// files
	@FileDef(userOpen = true, info = "dssf01")	protected QDisplay<TSTG750V> tstg750v;

	// data attributes
	@DataDef(length=10, value = "TSTG75    ") private QCharacter programName;
	@DataDef(length=10, value = "SMEUTI    ") private QCharacter userLibrary;
	/**
	 * Message texts. Element 1 is the confirmation prompt that esefun shows before a blind action,
	 * and £iniztr may replace the whole array with translated text.
	 */
	@DataDef(dimension = 30, length = 80, values = {
			"In ambiente TST è rischiesto-F06 per conferma"
	} ) private QArray<QCharacter> txt;
	/**
	 * Function codes, each followed by its methods, which are prefixed with a dot, with a
	 * description after each code. Only 41 of the 200 entries are filled, and the array is
	 * overlaid on the storage named £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"          Ricerca/Controllo/Decodifica", //001
			"RIT       Ritorno elenco membri", //002
			".INI       Posiz. e lettura 1° membro", //003
			".ALL       Lettura membri successivi", //004
			"LET       Lettura Ottimizzata", //005
			".SETLL     Posiz. e lettura 1° record", //006
			".READ      Lettura record successivo", //007
			".READP     Lettura record precedente", //008
			".FINE      Fine immediata", //009
			"LETMBR    Lettura Sorgente", //010
			".SETLL     Posiz. e lettura 1° record", //011
			".READ      Lettura record successivo", //012
			".READP     Lettura record precedente", //013
			".FINE      Fine immediata", //014
			"LETEXE    Lettura Pre compilato", //015
			".SETLL     Posiz. e lettura 1° record", //016
			".READ      Lettura record successivo", //017
			".READP     Lettura record precedente", //018
			".FINE      Fine immediata", //019
			"UPD       Lettura", //020
			".SETLL     Posiz. e lettura 1° record", //021
			".READ      Lettura record successivo", //022
			".READP     Lettura record precedente", //023
			".UPDATE    Aggiorna record", //024
			".WRITE     Scrittura record", //025
			".DELETE    Cancellazione", //026
			".SL_UP     Posiz. e Aggiorna record", //027
			".SL_DE     Posiz. e Cancella record", //028
			".FINE      Fine immediata", //029
			"GES       Gestione sorgente", //030
			".01        Immissione", //031
			".02        Modifica", //032
			".03        Copia", //033
			".04        Cancellazione", //034
			".05        Visualizza", //035
			".CO        Compila", //036
			"AZI       Azioni cieche", //037
			".CHD       Cambia descrizione membro", //038
			".CHT       Cambia tipo membro", //039
			".CPY       Copia", //040
			".DEL       Cancellazione" //041
	} )
	@Overlay(name = "£fe0") 
	private QArray<QCharacter> fe0Mu;
	
	// structures	
	private DSSF01 dssf01;
	/**
	 * Working copy of the FMT1 fields. It is filled before each uiaModule exchange and copied back
	 * afterwards, and it also holds the inputs and results of each g75Module run.
	 */
	@DataDef (initialized = true ) private ua3UFMT1 screenFormat1;
	private com.telbetix.erp.file.dbf.XX.gen.MEDAV00F medav;
	
	// data structures
		
	public static class DSSF01 extends QDataStructWrapper {

			private static final long serialVersionUID = 1L;
			/**
			 * One character at position 369 of the display information structure. _main and ctf1
			 * compare it with the keyModule codes to find which function key was pressed.
			 */
			@DataDef(length=1) 
			@Overlay(position = 369) public QCharacter £key;
	}

	public static class ua3UFMT1 extends QDataStructWrapper {

			private static final long serialVersionUID = 1L;
			@DataDef(length=15) public QCharacter £rasdi00;
			@DataDef(length=8) public QCharacter w$risc;
			@DataDef(length=10) public QCharacter w$funz00;
			@DataDef(length=30) public QCharacter w£funz;
			@DataDef(length=10) public QCharacter w$meto00;
			@DataDef(length=30) public QCharacter w£meto;
			@DataDef(length=10) public QCharacter w$noml00;
			@DataDef(length=35) public QCharacter w£noml;
			@DataDef(length=10) public QCharacter w$nomf00;
			@DataDef(length=35) public QCharacter w£nomf;
			@DataDef(length=10) public QCharacter w$nomm00;
			@DataDef(length=35) public QCharacter w£nomm;
			/**
			 * $75sdi00, $75sdo00 and w$nues00 mirror numeric display fields, because uiaModule
			 * moves the whole structure as a single block.
			 */
			@DataDef(precision=6) public QDecimal $75sdi00;
			@DataDef(length=10) public QCharacter w$libd;
			@DataDef(length=35) public QCharacter w£libd;
			@DataDef(length=10) public QCharacter w$fild;
			@DataDef(length=35) public QCharacter w£fild;
			@DataDef(length=10) public QCharacter w$mbrd;
			@DataDef(length=35) public QCharacter w£mbrd;
			@DataDef(length=40) public QCharacter w$desd;
			@DataDef(length=10) public QCharacter w$75mb;
			@DataDef(length=45) public QCharacter w$75de;
			@DataDef(length=10) public QCharacter w$75li;
			@DataDef(length=10) public QCharacter w$75tp;
			@DataDef(length=10) public QCharacter w$75dc;
			@DataDef(length=10) public QCharacter w$75dm;
			@DataDef(length=10) public QCharacter w$mess;
			@DataDef(length=100) public QCharacter w$75c;
			@DataDef(length=6) public QCharacter w$75sq;
			@DataDef(length=6) public QCharacter w$75dt;
			@DataDef(precision=6) public QDecimal $75sdo00;
			@DataDef(precision=6) public QDecimal w$nues00;
			@DataDef(length=1) public QCharacter w$7535;
			@DataDef(length=1) public QCharacter w$7536;
			/**
			 * Receives the message text that ctf1 sets when indicator 60 is on.
			 */
			@DataDef(length=76) public QCharacter w$mesv;
			@DataDef(length=1) @Overlay(position=2499) public QCharacter $uinzbfh;
	}

	/**
	 * Five 10-character names (function, method, member, file, library) at the start of a 300-byte
	 * area overlaid on £mdvto. The area is passed whole to B£MDV5.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

			private static final long serialVersionUID = 1L;
			@DataDef(length=10) public QCharacter w$funz;
			@DataDef(length=10) public QCharacter w$meto;
			@DataDef(length=10) public QCharacter w$nomm;
			@DataDef(length=10) public QCharacter w$nomf;
			@DataDef(length=10) public QCharacter w$noml;
	}

	/**
	 * con1 and esefun overwrite these names with the normalized values returned by the decode,
	 * check and g75Module calls, so the screen shows what the modules accepted.
	 */
	@DataDef(initialized = true, length=300) @Overlay(name = "£mdvto") private ua3MDVTO mdvTarget;

	public static class ua3MDVT2 extends QDataStructWrapper {

			private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length=300) private ua3MDVT2 mdvTable2;

	public static class ua3MDVT1 extends QDataStructWrapper {

			private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length=300) private ua3MDVT1 mdvTable1;

	// dataAtr
	@DataDef(length=20) private QCharacter indicatorBuffer;
	/**
	 * Program name sent to B£NAV0. £nav fills it from the program status structure the first time
	 * it finds it blank.
	 */
	@DataDef(length=10) private QCharacter navaz;
	@DataDef(length=7) private QCharacter navrc;
	/**
	 * Repetition count passed to B£TIM0. _main copies it from w$nues every cycle, and esefun
	 * copies it again before running.
	 */
	@DataDef(precision=6, packed=true) private QDecimal timne;
	/**
	 * mu_tstg75_2 counts g75Module runs in esefun from 1 up to w$nues, and mu_tstg75_1 below
	 * counts cycles of the main loop from 1.
	 */
	@DataDef(precision=11, packed=true) private QDecimal mu_tstg75_2;
	@DataDef(precision=11, packed=true) private QDecimal mu_tstg75_1;
	@DataDef(length=10) private QCharacter pdsName;
	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length=1) private QCharacter indicator35;

	// tags
	public enum TAG {G9CTF1, G9CON1}
		
	/**
	 * Runs £uimdv and con1 first, so descriptions and indicators are set before the first screen.
	 * It then loops until F03 or F12 is pressed or qRunnable turns false, and ends with £uimdv and
	 * last-record handling.
	 */
	@Main
	public void _main() {

		£uimdv();
		con1();
		// Impostazione indicatori
		£ofv();
		mu_tstg75_1.eval(1);
		while(programSupport.qRunnable()) {
			// Any job type other than "L" shows FMT1 straight from the display file. For "L" the
			// fields are packed into screenFormat1, moved as one block into £uiad1 and exchanged
			// with an EXFMT request.
			if (muModule.£inzds.£inzjt.ne("L")) {
				// Write to display file:
				tstg750v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// passo dati al videoformato
				screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat1.w$funz00.movel(mdvTarget.w$funz);
				screenFormat1.w$meto00.movel(mdvTarget.w$meto);
				screenFormat1.w$noml00.movel(mdvTarget.w$noml);
				screenFormat1.w$nomf00.movel(mdvTarget.w$nomf);
				screenFormat1.w$nomm00.movel(mdvTarget.w$nomm);
				screenFormat1.$75sdi00.movel(tstg750v.get().$75sdi);
				screenFormat1.$75sdo00.movel(tstg750v.get().$75sdo);
				screenFormat1.w$nues00.movel(tstg750v.get().w$nues);
				// The block moved here must keep the same layout as the block that is read back
				// after £uia returns.
				uiaModule.£uiads.£uiad1.movel(screenFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// After EXFMT the returned block overwrites screenFormat1, and the moves below
				// spread it back into b£1$ds, mdvTarget and the display file. This leaves the same
				// fields filled as the direct show does.
				screenFormat1.movel(uiaModule.£uiads.£uiad1, true);
				// copio dati dal display all'area dati
				bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);
				mdvTarget.w$funz.movel(screenFormat1.w$funz00);
				mdvTarget.w$meto.movel(screenFormat1.w$meto00);
				mdvTarget.w$noml.movel(screenFormat1.w$noml00);
				mdvTarget.w$nomf.movel(screenFormat1.w$nomf00);
				mdvTarget.w$nomm.movel(screenFormat1.w$nomm00);
				tstg750v.get().$75sdi.movel(screenFormat1.$75sdi00);
				tstg750v.get().$75sdo.movel(screenFormat1.$75sdo00);
				tstg750v.get().w$nues.movel(screenFormat1.w$nues00);
			}
			timne.movel(tstg750v.get().w$nues);
			// F03 and F12 both end the loop without running any operation.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || 
				dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			} else {
				// A non-blank w$risc is handed to B£MDV5 together with the names in mdvTarget,
				// then blanked. The next cycle therefore falls through to normal validation, and
				// no operation runs in this cycle.
				if (screenFormat1.w$risc.ne(Specials.BLANKS)) {
					pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
					programSupport.qCall("B£MDV5", new QData[]{pdsName, screenFormat1.w$risc, mdvTarget, indicator35});
					screenFormat1.w$risc.movel(Specials.BLANKS);
				} else {
					// esefun runs only if ctf1 and con1 left indicators 10 and 60 off. For
					// example, pressing F05 sets 10, so the screen comes back and nothing is run.
					ctf1();
						if (programSupport.qIN.get(10).eq(Specials.OFF) && 
							programSupport.qIN.get(60).eq(Specials.OFF)) {
							esefun();
						}
				}
			}
			mu_tstg75_1.plus(1);
		}
		£uimdv();
		// Fine di programma Last
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && 
			muModule.£inzds.£inzjt.eq("L") && 
			uiaModule.£uiano.ne("1")) {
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
	 * Calls mdvModule.£mdv. _main calls this once before the first screen and once after the loop
	 * ends.
	 */
	public void £uimdv() {

		(mdvModule.£mdvpv).ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Moves twenty "0" characters into the indicators starting at 60, which switches off 60
	 * through 79. This clears the error flag 60 and the field error indicators 61 to 65 before a
	 * new check.
	 */
	public void £ofv() {

		// Set indicators off
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 with the program name, but only when the keyboard indicator qINKB is on. The
	 * return code is blanked before each call.
	 */
	public void £nav() {

		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed to the call. Otherwise 35 is set off and the
		// call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navaz, navrc}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navaz, navrc});
			}
		}
	}

	/**
	 * Calls B£TIM0 with the repetition count, and skips the call when the count is 1. Indicator 37
	 * follows the same ££b£2j rule as 35 in £nav. With w$nues 3, esefun calls B£TIM0 twice, before
	 * and after its runs; with a single run it makes no call.
	 */
	public void £tim() {

		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{timne}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[]{timne});
			}
		}
	}

	public void ctf1() {

		// A zero count is raised to one, so esefun always runs g75Module at least once.
		if (tstg750v.get().w$nues.eq(0)) {
			tstg750v.get().w$nues.eval(1);
		}
		// Set indicators off
		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);
		// F02, F04, F16 and F22 each set indicator 10 and jump to G9CTF1. The jump skips the
		// remaining key tests, the £dmsc1 call and the final con1.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F05 toggles indicator 42 and sets 10 but does not jump, so the validation further down
		// still runs.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G75");
			vedsrModule.£vedsr();
			// A return code of "1" from £vedsr gives message BAS0105 and raises error indicator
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
		// When no handled key was pressed, £dmsc1 runs and con1 checks the entries again, unless
		// the key was F10.
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Jump target. When indicator 60 is on, £dmsc4 runs and the text in £dms1m becomes the
		// screen message.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			screenFormat1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Checks and decodes mdvTarget: function and method through femModule, library through
	 * decModule, and file and member through checkModule. Any error sets 60 plus a field indicator
	 * (61 to 64), and indicators 90 to 92 follow the chosen method.
	 */
	public void con1() {

		femModule.£fem$f.movel(mdvTarget.w$funz);
		femModule.£fem$m.movel(mdvTarget.w$meto);
		// Invoco richiamo al femfun per la decodifica
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 on after £fem forces the screen to be shown again through 10.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// recupero dati es. le desc. funzioni e metodi
		mdvTarget.w$funz.movel(femModule.£fem$f);
		mdvTarget.w$meto.movel(femModule.£fem$m);
		screenFormat1.w£funz.movel(femModule.£fem£f);
		screenFormat1.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON) || 
			programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		// This chain sets 90 on for UPDATE, WRITE, SL_UP or SL_DE. Each later test runs only while
		// 90 is still off, so an earlier match is never undone. For example, SL_UP sets 90 off at
		// the first two tests and on at the third, and the fourth test is skipped.
		if (mdvTarget.w$meto.eq("UPDATE")) {
			programSupport.qIN.get(90).eval(Specials.ON);
		} else {
			programSupport.qIN.get(90).eval(Specials.OFF);
		}
		if (programSupport.qIN.get(90).eq(Specials.OFF)) {
			if (mdvTarget.w$meto.eq("WRITE")) {
				programSupport.qIN.get(90).eval(Specials.ON);
			} else {
				programSupport.qIN.get(90).eval(Specials.OFF);
			}
		}
		if (programSupport.qIN.get(90).eq(Specials.OFF)) {
			if (mdvTarget.w$meto.eq("SL_UP")) {
				programSupport.qIN.get(90).eval(Specials.ON);
			} else {
				programSupport.qIN.get(90).eval(Specials.OFF);
			}
		}
		if (programSupport.qIN.get(90).eq(Specials.OFF)) {
			if (mdvTarget.w$meto.eq("SL_DE")) {
				programSupport.qIN.get(90).eval(Specials.ON);
			} else {
				programSupport.qIN.get(90).eval(Specials.OFF);
			}
		}
		// attivo campi descrizione
		if (mdvTarget.w$meto.eq("CHD")) {
			// Indicator 91 is on only for method CHD, and 92 only for CHT. esefun passes the new
			// description or type to g75Module only when the matching indicator is on.
			programSupport.qIN.get(91).eval(Specials.ON);
		} else {
			programSupport.qIN.get(91).eval(Specials.OFF);
		}
		if (mdvTarget.w$meto.eq("CHT")) {
			programSupport.qIN.get(92).eval(Specials.ON);
		} else {
			programSupport.qIN.get(92).eval(Specials.OFF);
		}
		// The description is cleared first, so a blank or *LIBL library leaves no old text on
		// screen.
		screenFormat1.w£noml.clear();
		// decodifica della libreria se valorizzata e diversa da *LIBL
		if (mdvTarget.w$noml.ne(Specials.BLANKS)) {
			if (mdvTarget.w$noml.ne("*LIBL")) {
				decModule.£dectp.eval("OJ");
				decModule.£decpa.eval("*LIB");
				decModule.£deccd.eval(mdvTarget.w$noml);
				decModule.£dec();
				// riporto in pagina la decodifica
				mdvTarget.w$noml.movel(decModule.£deccd);
				screenFormat1.w£noml.movel(decModule.£decde);
				// £decer is called with indicator 65 set in £deci1.
				decModule.£deci1.eval(65);
				decModule.£decer();
			}
		}
		// check del file (*FILE)
		screenFormat1.w£nomf.clear();
		// The file is checked as type *FILE in the entered library with a blank member. The
		// returned description goes to the screen, and a non-zero £ckor gives message BAS0028 and
		// sets 60 and 64.
		if (mdvTarget.w$nomf.ne(Specials.BLANKS)) {
			if (mdvTarget.w$funz.ne("")) {
				checkModule.£ckon.eval(mdvTarget.w$nomf);
				checkModule.£ckot.eval("*FILE");
				checkModule.£ckol.eval(mdvTarget.w$noml);
				checkModule.£ckom.eval(Specials.BLANKS);
				checkModule.£cko();
				screenFormat1.w£nomf.movel(checkModule.£ckod);
				// gestione dell'errore
				if (checkModule.£ckor.ne(0)) {
					messageModule.£dmsme.movel("BAS0028");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(64).eval(Specials.ON);
				}
			}
		}
		screenFormat1.w£nomm.clear();
		// The member is checked only when it is a real name rather than blank, *FIRST or *LAST.
		// The member returned by checkModule replaces the entry, and an error sets 60 and 63.
		if (mdvTarget.w$nomm.ne(Specials.BLANKS) && 
			mdvTarget.w$nomm.ne("*FIRST") && 
			mdvTarget.w$nomm.ne("*LAST")) {
			if (mdvTarget.w$funz.ne("")) {
				checkModule.£ckon.eval(mdvTarget.w$nomf);
				checkModule.£ckot.eval("*FILE");
				checkModule.£ckol.eval(mdvTarget.w$noml);
				checkModule.£ckom.eval(mdvTarget.w$nomm);
				checkModule.£cko();
				screenFormat1.w£nomm.movel(checkModule.£ckod);
				mdvTarget.w$nomm.movel(checkModule.£ckom);
				// gestione dell'errore
				if (checkModule.£ckor.ne(0)) {
					messageModule.£dmsme.movel("BAS0028");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(63).eval(Specials.ON);
				}
			}
		}
		// chk_cpy runs last, so the copy setup can still force the screen to be shown again after
		// all the other checks.
		chk_cpy();
		programSupport.qLabel(TAG.G9CON1);
	}

	public void esefun() {

		// gestione confirm
		if (mdvTarget.w$funz.eq("AZI")) {
			// Function AZI needs confirmation. The txt prompt is shown through £dmsg, and any
			// reply other than F06 returns without running anything.
			messageModule.£dmsaz.eval("1");
			messageModule.£dmsti.eval("CONF");
			messageModule.£dmsme.eval(Specials.BLANKS);
			messageModule.£dmsfi.eval(Specials.BLANKS);
			messageModule.£dmste.eval((QString) txt.get(1));
			messageModule.£dmsg();
			if (messageModule.£dmsrc.ne("F06")) {
				return;
			}
		}
		timne.eval(tstg750v.get().w$nues);
		£tim();
		mu_tstg75_2.eval(1);
		// Runs g75Module w$nues times. Each run starts from the names, code, sequence and date
		// that the previous run returned, so the runs chain their outputs.
		while(programSupport.qRunnable() && 
			mu_tstg75_2.le(tstg750v.get().w$nues)) {
			g75Module.£g75ds.£g75co.eval(screenFormat1.w$75c);
			g75Module.£g75ds.£g75sq.eval(screenFormat1.w$75sq);
			g75Module.£g75ds.£g75sdi.eval(tstg750v.get().$75sdi);
			g75Module.£g75ds.£g75dt.eval(screenFormat1.w$75dt);
			g75Module.£g75fu.eval(mdvTarget.w$funz);
			g75Module.£g75me.eval(mdvTarget.w$meto);
			g75Module.£g75nm.eval(mdvTarget.w$nomm);
			g75Module.£g75nf.eval(mdvTarget.w$nomf);
			g75Module.£g75nl.eval(mdvTarget.w$noml);
			// Indicator 45, set by chk_cpy for copy methods, decides whether the destination
			// member, file, library and description are sent and returned. When it is off, both
			// the module fields and the screen fields are cleared.
			if (programSupport.qIN.get(45).b()) {
				g75Module.£g75ds.£g75md.eval(screenFormat1.w$mbrd);
				g75Module.£g75ds.£g75fd.eval(screenFormat1.w$fild);
				g75Module.£g75ds.£g75ld.eval(screenFormat1.w$libd);
				g75Module.£g75ds.£g75dd.eval(screenFormat1.w$desd);
			} else {
				g75Module.£g75ds.£g75md.clear();
				g75Module.£g75ds.£g75fd.clear();
				g75Module.£g75ds.£g75ld.clear();
				g75Module.£g75ds.£g75dd.clear();
			}
			if (programSupport.qIN.get(91).eq(Specials.ON)) {
				g75Module.£g75ds.£g75de.eval(screenFormat1.w$75de);
			}
			if (programSupport.qIN.get(92).eq(Specials.ON)) {
				g75Module.£g75ds.£g75tp.eval(screenFormat1.w$75tp);
			}
			g75Module.£g75lc.eval("");
			g75Module.£g75();
			// The results are copied back into mdvTarget, the display file and screenFormat1,
			// including the message and the w$7535 and w$7536 flags.
			mdvTarget.w$nomm.eval(g75Module.£g75nm);
			mdvTarget.w$nomf.eval(g75Module.£g75nf);
			mdvTarget.w$noml.eval(g75Module.£g75nl);
			tstg750v.get().$75sdo.eval(g75Module.£g75ds.£g75sdo);
			if (programSupport.qIN.get(45).b()) {
				screenFormat1.w$mbrd.eval(g75Module.£g75ds.£g75md);
				screenFormat1.w$fild.eval(g75Module.£g75ds.£g75fd);
				screenFormat1.w$libd.eval(g75Module.£g75ds.£g75ld);
				screenFormat1.w$desd.eval(g75Module.£g75ds.£g75dd);
			} else {
				screenFormat1.w$mbrd.clear();
				screenFormat1.w$fild.clear();
				screenFormat1.w$libd.clear();
				screenFormat1.w$desd.clear();
			}
			screenFormat1.w$75c.eval(g75Module.£g75ds.£g75co);
			screenFormat1.w$75sq.eval(g75Module.£g75ds.£g75sq);
			screenFormat1.w$75dt.eval(g75Module.£g75ds.£g75dt);
			screenFormat1.w$75li.eval(g75Module.£g75ds.£g75li);
			screenFormat1.w$75mb.eval(g75Module.£g75ds.£g75mb);
			screenFormat1.w$75de.eval(g75Module.£g75ds.£g75de);
			screenFormat1.w$75tp.eval(g75Module.£g75ds.£g75tp);
			screenFormat1.w$mess.eval(g75Module.£g75ms);
			screenFormat1.w$7535.eval(g75Module.£g7535);
			screenFormat1.w$7536.eval(g75Module.£g7536);
			screenFormat1.w$75dc.eval(g75Module.£g75ds.£g75dc);
			screenFormat1.w$75dm.eval(g75Module.£g75ds.£g75dm);
			mu_tstg75_2.plus(1);
		}
		£tim();
	}

	/**
	 * For method 03 or CPY with indicator 45 still off, this turns on both 45 and 10. The screen
	 * then comes back with the destination fields before any copy runs. On later cycles 45 is
	 * already on and 10 is left alone.
	 */
	public void chk_cpy() {

		if (mdvTarget.w$meto.eq("03") || 
			mdvTarget.w$meto.eq("CPY")) {
			if (programSupport.qIN.get(45).eq(Specials.OFF)) {
				programSupport.qIN.get(45).eval(Specials.ON);
				programSupport.qIN.get(10).eval(Specials.ON);
			}
		}
	}

	/**
	 * Sets up uiaModule for display file TSTG750V. It opens the display file only when the job
	 * type is "I", and loads translated texts only when ££b£2i is not blank.
	 */
	public void £inizi() {

		this.uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG750V", true);
		uiaModule.£uiads.£uialv.eval("08120027012017");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg750v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Sends two arrays through archiveBridge with function TRA for object OJ*PGM and this
	 * program's name: first txt under £G18_I and TXT, then femModule.£fe0 under £FEM and £FE0.
	 * Each array is passed in £a£bio with its element count and replaced by the returned contents.
	 */
	public void £iniztr() {

		// traduzione testi d'immissione
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_I");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
		// testi traduzione clone di fem 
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
	
}
