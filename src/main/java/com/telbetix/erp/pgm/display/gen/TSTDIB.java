/*
 * Interactive test driver for the bill-of-materials routine in dibModule. _main shows the
 * parameter screen, either directly through tstdib0v or through an EXFMT round trip in uiaModule
 * when the job type £inzjt is "L". It then loops until F03 or F12. On each pass, ctf1 handles the
 * key pressed and con1 validates and decodes the input. When no error is flagged, elb1 calls £dib
 * w$nues times, and risul passes each result to the g11 viewer. State is shared through the
 * screenParams overlay, the userFormat record image and the indicator array.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESMO0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTDIB0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3DIB;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3IEM;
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

/**
 * Program object whose fields persist across calls. Indicator 10 requests a redisplay without
 * running, 60 marks an error, and 35/37 receive error results from the B£NAV0/B£TIM0 calls.
 */
@Program(name = "TSTDIB")
public class TSTDIB extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3DIB dibModule;
	@Inject private ua3G11 g11Module;
	@Inject private ua3Aua3B archiveBridge;
	/**
	 * Passed as the object code to archiveBridge in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTDIB    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	// Functions and methods table, overlaid on £fe0
	@DataDef(dimension=200, length=80, values={"ED        Esplosione distinta", ".1         Livello", ".2         Scalare", ".3         Produzione", ".4         Produzione Totale", ".5         Materiali Di Base", ".6         Riepilogata", ".7         Riep. ai mat.base", ".8         Riep. di produz.", "ID        Implosione distinta", ".1         Livello", ".2         Scalare", ".3         Produzione", ".4         Produzione Totale", ".5         Prodotti Finiti", ".6         Riepilogata", ".7         Riep. ai pr.finiti", ".8         Riep. di produz.", "GD        Singolo Legame", ".R         Ritorno", ".P         Presentazione", "DD        Scansione distinta documento", ".          Tipo documento                            TAV5D", "RD        Scansione riep. distinta documento", ".          Tipo documento                            TAV5D", "CD        Costruzione distinta documento", ".          Tipo documento                            TAV5D", "LR        Chiusura programma"}) @Overlay(name="£fe0")
	private QArray<QCharacter> fe0Table;
	/**
	 * Supplies the key codes that dssf01.£key is compared against in _main and ctf1.
	 */
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3FEM femModule;
	/**
	 * Used by con1 to check and convert the screen date from the *DMYY to the *YYMD layout.
	 */
	@Inject private ua3DA8 dateConverter;
	@Inject private ua3IEM iemModule;
	/**
	 * Opened by £inizi only when £inzjt is "I"; otherwise it is shown with fmt1.show() or through
	 * uiaModule.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTDIB0V> tstdib0v;
	// Field descriptions passed to the G11 result viewer
	@DataDef(dimension=100, length=70, values={"Tipo Distinta  £DIBTD         TABRL               00003", "Codice Assieme £DIBAS         **                  00015", "Codice Compon. £DIBCO         **                  00015", "Stato          £DIBST                             00002", "Sequenza Ciclo £DIBSQ                             00006", "N.Record       £DIBNR         NR                  000070", "Livello        £DIBLV         NR                  000020", "N.Legami       £DIBNL         NR                  000030", "Posizione 1    £DIBU1                             00004", "Posizione 2    £DIBU2                             00004", "T.Rettifica    £DIBLA         NR                  000030", "Data Inizio    £DIBDI         NR                  000080", "Data Fine      £DIBDF         NR                  000080", "Crit. Selez.   £DIBSZ                             00005", "Par. Selez. 1  £DIBS1                             00015", "Par. Selez. 2  £DIBS2                             00015", "Coeff.Imp.     £DIBCF         NR                  000156", "Quantità Lotto £DIBQL         NR                  000113", "% Rettifica    £DIBPR         NR                  000053", "Quantità 1     £DIV,1         NR                  000156", "Quantità 2     £DIV,2         NR                  000156", "Quantità 3     £DIV,3         NR                  000156", "Quantità 4     £DIV,4         NR                  000156", "Quantità 5     £DIV,5         NR                  000156", "Quantità 6     £DIV,6         NR                  000156", "Quantità 7     £DIV,7         NR                  000156", "Quantità 8     £DIV,8         NR                  000156", "Quantità 9     £DIV,9         NR                  000156", "Quantità 10    £DIV,10        NR                  000156", "Quantità 11    £DIV,11        NR                  000156", "Quantità 12    £DIV,12        NR                  000156", "Quantità 13    £DIV,13        NR                  000156", "Quantità 14    £DIV,14        NR                  000156", "Quantità 15    £DIV,15        NR                  000156", "Quantità 16    £DIV,16        NR                  000156", "Quantità 17    £DIV,17        NR                  000156", "Quantità 18    £DIV,18        NR                  000156", "Quantità 19    £DIV,19        NR                  000156", "Quantità 20    £DIV,20        NR                  000156", "Flag Libero 1  £DIBF1         **                  00001", "Flag Libero 2  £DIBF2         **                  00001", "Flag Libero 3  £DIBF3         **                  00001", "Flag Libero 4  £DIBF4         **                  00001", "Flag Libero 5  £DIBF5         **                  00001", "Nota Aggiunt.  £DIBNA                             00050", "Disegno        £DIBDS                             00020", "Pos.Nel Diseg. £DIBPO                             00005", "Data Creazione £DIBDC         NR                  000080", "Data Ul.Agg.   £DIBDU         NR                  000080", "Utente Agg.    £DIBUA                             00010", "Flag x Date    £DIBFD         **                  00001", "Flag x Param.  £DIBFP         **                  00001", "Indic. Errore  ££IN35         **                  00001", "Indic. Ricerca ££IN36         **                  00001", "Mess. Errore   £DIBMS         **                  00007", "File Messaggio £DIBFI         **                  00010", "Esponente Mod. £DIBEO         **                  00002", "Data Validità  £DIBDV         NR                  000080"}) private QArray<QCharacter> attributeTexts;
	/**
	 * Date handed to £dib and to the esmo check. If w$didt is 99999999 it is copied unchanged; a
	 * valid non-zero date is stored in converted form; a zero date leaves the previous value in
	 * place.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal didtDate;
	/**
	 * File information area of tstdib0v; its £key byte records the last key pressed.
	 */
	private DSSF01 dssf01;
	/**
	 * Its code and date fields are filled in con1 just before iemModule.£iem() runs.
	 */
	private Cua3ESMO0F esmoRecord;
	/**
	 * Record image exchanged with uiaModule as £uiad1. Fields with the 00 suffix mirror
	 * screenParams; the others carry extra inputs and the results copied back by risul.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 userFormat;
	/**
	 * Shares its bytes with the £mdvto storage, so anything written there is visible here.
	 */
	@Overlay(name="£mdvto")
	private ScreenParams screenParams;
	/**
	 * Filled with 20 '0' characters by £ofv and moved over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Default object passed to B£NAV0. It is taken from £pdsnp only while it is blank, so a value
	 * set once persists.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Copy of w$nues passed to B£TIM0. A value of 1 suppresses that call.
	 */
	@DataDef(precision=6, packed=true)
	private QDecimal timne;
	/**
	 * Running slot number in the g11 arrays; it must stay aligned with the order of
	 * attributeTexts.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal indexK;
	@DataDef(precision=3, packed=true)
	private QDecimal indexU;
	@DataDef(length=10)
	private QCharacter dmsrl;
	@DataDef(length=10)
	private QCharacter dmspt;
	/**
	 * Counts the £dib calls from 1 up to w$nues; for example, w$nues = 3 gives three calls.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal runIndex;
	
	/**
	 * Labels for qLabel/qJump. A jump to G9CTF1 resumes at the end of ctf1, which skips con1 and
	 * the END0001 check.
	 */
	public enum TAG {
		G9MAIN, G9CTF1
	}
	
	/**
	 * Runs ctf1 once with whatever key is already in dssf01 before the first display, so the
	 * screen fields are validated and decoded up front.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		// In "L" mode each screenParams field is copied into its 00 counterpart, the whole record
		// is sent with EXFMT, and after £uia returns everything is copied back. The copy-back must
		// follow £uia, or the user's edits would be lost.
		if (muModule.£inzds.£inzjt.ne("L")) {
			tstdib0v.get().fmt1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			userFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			userFormat.w$funz00.movel(screenParams.w$funz);
			userFormat.w$meto00.movel(screenParams.w$meto);
			userFormat.w$me0900.movel(screenParams.w$me09);
			userFormat.w$me1000.movel(screenParams.w$me10);
			userFormat.w$diqt00.movel(screenParams.w$diqt);
			userFormat.w$didt00.movel(screenParams.w$didt);
			userFormat.w$dicg00.movel(screenParams.w$dicg);
			userFormat.w$dilm00.movel(screenParams.w$dilm);
			userFormat.w$ditd00.movel(screenParams.w$ditd);
			userFormat.w$diic00.movel(screenParams.w$diic);
			userFormat.w$dist00.movel(screenParams.w$dist);
			userFormat.w$disq00.movel(screenParams.w$disq);
			userFormat.w$dinr00.movel(screenParams.w$dinr);
			userFormat.w$nues00.movel(screenParams.w$nues);
			uiaModule.£uiads.£uiad1.movel(userFormat, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			userFormat.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(userFormat.£rasdi00);
			screenParams.w$funz.movel(userFormat.w$funz00);
			screenParams.w$meto.movel(userFormat.w$meto00);
			screenParams.w$me09.movel(userFormat.w$me0900);
			screenParams.w$me10.movel(userFormat.w$me1000);
			screenParams.w$diqt.movel(userFormat.w$diqt00);
			screenParams.w$didt.movel(userFormat.w$didt00);
			screenParams.w$dicg.movel(userFormat.w$dicg00);
			screenParams.w$dilm.movel(userFormat.w$dilm00);
			screenParams.w$ditd.movel(userFormat.w$ditd00);
			screenParams.w$diic.movel(userFormat.w$diic00);
			screenParams.w$dist.movel(userFormat.w$dist00);
			screenParams.w$disq.movel(userFormat.w$disq00);
			screenParams.w$dinr.movel(userFormat.w$dinr00);
			screenParams.w$nues.movel(userFormat.w$nues00);
		}
		// Takes the requested repeat count so £tim can hand it to B£TIM0.
		timne.movel(screenParams.w$nues);
		// The display has just set £key, so F03 or F12 ends the session; qRunnable also stops the
		// loop when the program is asked to end.
		while (programSupport.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue()) && dssf01.£key.ne(keyModule.£f12.byteValue())) {
			ctf1();
			// F05 only redisplays, so it skips both the timing calls and the run.
			if (dssf01.£key.ne(keyModule.£f05.byteValue())) {
				£tim();
				// A £dib35 value of ON left by the previous run, or by con1, means the routine
				// reported an error, so no call is made.
				if (dibModule.£dib35.ne(RPJProgramSupport.Specials.ON)) {
					runIndex.eval(1);
					while (programSupport.qRunnable() && runIndex.le(screenParams.w$nues)) {
						// Indicators 10 and 60 are set by ctf1/con1 and are not changed by elb1,
						// so the outcome of this check holds for the whole loop.
						if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
							elb1();
						}
						runIndex.plus(1);
					}
				}
				// B£TIM0 is called before and after the run with the same timne value.
				£tim();
			}
			// Same display exchange as before the loop; the next pass then acts on the new key.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstdib0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				userFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				userFormat.w$funz00.movel(screenParams.w$funz);
				userFormat.w$meto00.movel(screenParams.w$meto);
				userFormat.w$me0900.movel(screenParams.w$me09);
				userFormat.w$me1000.movel(screenParams.w$me10);
				userFormat.w$diqt00.movel(screenParams.w$diqt);
				userFormat.w$didt00.movel(screenParams.w$didt);
				userFormat.w$dicg00.movel(screenParams.w$dicg);
				userFormat.w$dilm00.movel(screenParams.w$dilm);
				userFormat.w$ditd00.movel(screenParams.w$ditd);
				userFormat.w$diic00.movel(screenParams.w$diic);
				userFormat.w$dist00.movel(screenParams.w$dist);
				userFormat.w$disq00.movel(screenParams.w$disq);
				userFormat.w$dinr00.movel(screenParams.w$dinr);
				userFormat.w$nues00.movel(screenParams.w$nues);
				uiaModule.£uiads.£uiad1.movel(userFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				userFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(userFormat.£rasdi00);
				screenParams.w$funz.movel(userFormat.w$funz00);
				screenParams.w$meto.movel(userFormat.w$meto00);
				screenParams.w$me09.movel(userFormat.w$me0900);
				screenParams.w$me10.movel(userFormat.w$me1000);
				screenParams.w$diqt.movel(userFormat.w$diqt00);
				screenParams.w$didt.movel(userFormat.w$didt00);
				screenParams.w$dicg.movel(userFormat.w$dicg00);
				screenParams.w$dilm.movel(userFormat.w$dilm00);
				screenParams.w$ditd.movel(userFormat.w$ditd00);
				screenParams.w$diic.movel(userFormat.w$diic00);
				screenParams.w$dist.movel(userFormat.w$dist00);
				screenParams.w$disq.movel(userFormat.w$disq00);
				screenParams.w$dinr.movel(userFormat.w$dinr00);
				screenParams.w$nues.movel(userFormat.w$nues00);
			}
			timne.movel(screenParams.w$nues);
		}
		£uimdv();
		// Target label for a jump to G9MAIN; after it, LR is set and in "L" mode a final £uia call
		// with type "L" runs unless £uiano is "1".
		programSupport.qLabel(TAG.G9MAIN);
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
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
	 * Calls mdvModule.£mdv; _main runs it once before the dialogue and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	// Sets indicators 60-79 off
	public void £ofv() {
		// movea starting at 60 spreads the 20 zeros over indicators 60 to 79, turning them all
		// off.
		in20.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, in20);
	}
	
	/**
	 * Calls B£NAV0 only when qINKB is on. When ££b£2j is "1", indicator 35 is passed to receive an
	 * error; otherwise 35 is forced off and the call has no error indicator.
	 */
	public void £nav() {
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navaz, navrc}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navaz, navrc});
			}
		}
	}
	
	/**
	 * Calls B£TIM0 with timne unless timne equals 1. The ££b£2j check decides whether indicator 37
	 * receives an error, as in £nav.
	 */
	public void £tim() {
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{timne}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[]{timne});
			}
		}
	}
	
	/**
	 * Handles the last key. It first clears indicators 60 to 79 and indicator 10. F05, F16 and F18
	 * jump to G9CTF1, so they skip validation. F02, F04 and F22 turn on indicator 10 and fall
	 * through to con1. Every path ends by copying the current message text into w$mesv.
	 */
	public void ctf1() {
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F05 toggles indicator 42 on each press: off becomes on and on becomes off.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F16 opens help for "£DIB". A return code of "1" shows BAS0105 and flags an error through
		// indicator 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£DIB", true);
			vedsrModule.£vedsf.clear();
			vedsrModule.£vedsl.clear();
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F18 opens help on B£IDIBD for the DD and CD functions, and on B£IDIB followed by "_SM"
		// for any other function.
		if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			if (screenParams.w$funz.eq("DD") || screenParams.w$funz.eq("CD")) {
				vedsrModule.£vedsm.movel("B£IDIBD", true);
			} else {
				vedsrModule.£vedsm.cat("B£IDIB", "_SM", 0, true);
			}
			vedsrModule.£vedsf.clear();
			vedsrModule.£vedsl.clear();
			vedsrModule.£vedti.movel("H", true);
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		messageModule.£dmsc1();
		// F10 skips con1, so the screen keeps its undecoded function/method and its previous date.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		if (userFormat.w$disp.eq(" ")) {
			dibModule.£dib35.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// Reports the previous run's error as END0001 from MSGBA and sets indicator 60, so the
		// next pass makes no £dib calls.
		if (dibModule.£dib35.eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsme.movel("END0001");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		programSupport.qLabel(TAG.G9CTF1);
		messageModule.£dmsc4();
		userFormat.w$mesv.movel(messageModule.£dms1m);
	}
	
	/**
	 * Validates and decodes the screen. It normalises the repeat count, decodes the function and
	 * method with fem, converts the date into didtDate and checks the esmo code. Each failure sets
	 * indicator 60, which blocks the run.
	 */
	public void con1() {
		// Forces a zero repeat count to 1, so a run always makes at least one £dib call.
		if (screenParams.w$nues.eq(0)) {
			screenParams.w$nues.eval(1);
		}
		femModule.£fem$f.movel(screenParams.w$funz);
		femModule.£fem$m.movel(screenParams.w$meto);
		// Indicators 61 and 62 are handed to fem to flag an invalid function or method.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		screenParams.w$funz.movel(femModule.£fem$f);
		screenParams.w$meto.movel(femModule.£fem$m);
		userFormat.w£funz.movel(femModule.£fem£f);
		userFormat.w£meto.movel(femModule.£fem£m);
		// A lookup request flagged by fem on indicator 36 becomes a redisplay without a run.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		g11Module.£11int.movel(userFormat.w£funz, true);
		if (screenParams.w$didt.eq(99999999)) {
			didtDate.eval(screenParams.w$didt);
		} else if (screenParams.w$didt.ne(RPJProgramSupport.Specials.ZEROS)) {
			// First call, with £da8a1 "C", only checks the date. A non-blank £da8rc is used
			// directly as the message id. Only when the check passes does a second call, with "T",
			// produce £da8on.
			dateConverter.£da8in.eval(screenParams.w$didt);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD");
			dateConverter.£da8a1.movel("C", true);
			dateConverter.£da8();
			if (dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) {
				messageModule.£dmsc1();
				messageModule.£dmsme.eval(dateConverter.£da8rc);
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else {
				dateConverter.£da8in.eval(screenParams.w$didt);
				dateConverter.£da8if.movel("*DMYY", true);
				dateConverter.£da8of.movel("*YYMD");
				dateConverter.£da8a1.movel("T", true);
				dateConverter.£da8();
				didtDate.eval(dateConverter.£da8on);
			}
		}
		// A blank w$esmo skips the check. Otherwise the code is checked with parameter "AR"
		// against the component code and didtDate. On success the returned code replaces the
		// input; on failure indicators 60 and 75 are set.
		if (userFormat.w$esmo.ne(RPJProgramSupport.Specials.BLANKS)) {
			iemModule.£iemfu.eval(RPJProgramSupport.Specials.BLANKS);
			iemModule.£iemme.eval(RPJProgramSupport.Specials.BLANKS);
			iemModule.£iempa.eval("AR");
			esmoRecord.e£codi.eval(screenParams.w$diic);
			iemModule.£iemcd.eval(userFormat.w$esmo);
			esmoRecord.e£dtiv.eval(didtDate);
			iemModule.£iem();
			if (iemModule.£iem35.eq(RPJProgramSupport.Specials.OFF)) {
				userFormat.w$esmo.eval(iemModule.£iemcd);
			} else {
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(75).eval(RPJProgramSupport.Specials.ON);
			}
		}
	}
	
	/**
	 * Moves screen and record fields into £dib's inputs, calls £dib, then shows the outputs
	 * through risul.
	 */
	public void elb1() {
		dibModule.£dibfu.movel(screenParams.w$funz);
		dibModule.£dibme.movel(screenParams.w$meto);
		// Positions 9 and 10 must be overwritten after the movel into £dibme; doing them first
		// would let the movel overwrite them. For example, w$me09 "X" ends up as the ninth
		// character whatever w$meto holds there.
		dibModule.£dibme.qSubst(9, 1).eval(screenParams.w$me09);
		dibModule.£dibme.qSubst(10, 1).eval(screenParams.w$me10);
		dibModule.£dibpg.movel(userFormat.w$spgm);
		dibModule.£dibsp.movel(userFormat.w$disp);
		dibModule.£dibqt.eval(screenParams.w$diqt);
		dibModule.£dibdt.eval(didtDate);
		dibModule.£dibcg.movel(screenParams.w$dicg);
		dibModule.£diblm.eval(screenParams.w$dilm);
		dibModule.£dibit.movel(screenParams.w$ditd);
		dibModule.£dibic.movel(screenParams.w$diic);
		dibModule.£dibis.movel(screenParams.w$dist);
		dibModule.£dibiq.movel(screenParams.w$disq);
		dibModule.£dibir.eval(screenParams.w$dinr);
		dibModule.£dibi1.movel(userFormat.w$dib1);
		dibModule.£dibi2.movel(userFormat.w$dib2);
		dibModule.£dibdsi.£dibei.movel(userFormat.w$esmo);
		dibModule.£dibdsi.£dibfe.movel(userFormat.w$flge);
		dibModule.£dib();
		risul();
	}
	
	/**
	 * When indicator 35 is off, it fills the g11 arrays and calls £g11. Text values go to £11m and
	 * numbers to £11n, and the slot numbers follow attributeTexts, whose descriptions are copied
	 * into £11a.
	 */
	public void risul() {
		if (!programSupport.qIN.get(35).b()) {
			g11Module.£funfu.movel("GES");
			g11Module.£funme.movel("VIS");
			g11Module.£11e.clear();
			g11Module.£11a.clear();
			g11Module.£11d.clear();
			g11Module.£11m.clear();
			g11Module.£11n.clear();
			g11Module.£11a.movel(attributeTexts, true);
			g11Module.£11m.get(1).movel(dibModule.£dibtd);
			g11Module.£11m.get(2).movel(dibModule.£dibas);
			g11Module.£11m.get(3).movel(dibModule.£dibco);
			g11Module.£11m.get(4).movel(dibModule.£dibst);
			g11Module.£11m.get(5).movel(dibModule.£dibsq);
			g11Module.£11n.get(6).eval(dibModule.£dibnr);
			g11Module.£11n.get(7).eval(dibModule.£diblv);
			g11Module.£11n.get(8).eval(dibModule.£dibnl);
			g11Module.£11m.get(9).movel(dibModule.£dibu1);
			// From here on, slots are counted with indexK. Slot 10 holds £dibu2, 11 to 19 run from
			// £dibla to £dibpr, and 20 to 39 hold £div 1 to 20.
			indexK.eval(10);
			g11Module.£11m.get(indexK).movel(dibModule.£dibu2);
			indexK.plus(1);
			g11Module.£11n.get(indexK).eval(dibModule.£dibla);
			indexK.plus(1);
			g11Module.£11n.get(indexK).eval(dibModule.£dibdi);
			indexK.plus(1);
			g11Module.£11n.get(indexK).eval(dibModule.£dibdf);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibsz);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibs1);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibs2);
			indexK.plus(1);
			g11Module.£11n.get(indexK).eval(dibModule.£dibcf);
			indexK.plus(1);
			g11Module.£11n.get(indexK).eval(dibModule.£dibql);
			indexK.plus(1);
			g11Module.£11n.get(indexK).eval(dibModule.£dibpr);
			indexU.eval(1);
			while (programSupport.qRunnable() && indexU.le(20)) {
				indexK.plus(1);
				g11Module.£11n.get(indexK).eval(dibModule.£div.get(indexU));
				indexU.plus(1);
			}
			// Slots 40 to 58 follow the order of attributeTexts. Adding a field means updating
			// both that table and this sequence.
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibf1);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibf2);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibf3);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibf4);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibf5);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibna);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibds);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibpo);
			indexK.plus(1);
			g11Module.£11n.get(indexK).eval(dibModule.£dibdc);
			indexK.plus(1);
			g11Module.£11n.get(indexK).eval(dibModule.£dibdu);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibua);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibfd);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibfp);
			indexK.plus(1);
			g11Module.£11m.get(indexK).move(dibModule.£dib35);
			indexK.plus(1);
			g11Module.£11m.get(indexK).move(dibModule.£dib36);
			indexK.plus(1);
			g11Module.£11m.get(indexK).move(dibModule.£dibms);
			indexK.plus(1);
			g11Module.£11m.get(indexK).move(dibModule.£dibfi);
			indexK.plus(1);
			g11Module.£11m.get(indexK).movel(dibModule.£dibdso.£dibeo);
			indexK.plus(1);
			// Slot 58, the validity date, is only filled for the ED function and is cleared for
			// every other function.
			if (dibModule.£dibfu.eq("ED")) {
				g11Module.£11n.get(indexK).eval(dibModule.£dibdso.£dibdv);
			} else {
				g11Module.£11n.get(indexK).clear();
			}
			g11Module.£g11();
		}
		// These outputs are copied back even when indicator 35 skipped the viewer, so the next
		// ctf1 sees £dib35 and w$disp from this call.
		userFormat.w$disp.movel(dibModule.£dibsp);
		userFormat.w$di35.movel(dibModule.£dib35);
		userFormat.w$di36.movel(dibModule.£dib36);
		userFormat.w$dims.movel(dibModule.£dibms);
		userFormat.w$difi.movel(dibModule.£dibfi);
	}
	
	/**
	 * Sets the display name and level for uiaModule, and opens tstdib0v only for job type "I". It
	 * calls £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTDIB0V", true);
		uiaModule.£uiads.£uialv.eval("00574919112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstdib0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dmsrl.movel("02.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}
	
	/**
	 * Makes two archiveBridge calls with function TRA, object OJ*PGM and this program's name. The
	 * first works on the £fe0 table, the second on attributeTexts. Each passes the array with its
	 * element count from qElem and then replaces the array with the returned £a£bio.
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
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S01,15");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(attributeTexts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributeTexts));
		archiveBridge.£a£b();
		attributeTexts.eval(archiveBridge.£a£bio);
	}
	
	/**
	 * Only the key byte at position 369 of the file information area is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1) @Overlay(position=369)
		public QCharacter £key;
	}
	
	/**
	 * The one-byte $uinzbfh field placed at position 2499 makes the structure at least 2499 bytes
	 * long.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=30)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=30)
		public QCharacter w£meto;
		@DataDef(length=1)
		public QCharacter w$spgm;
		@DataDef(length=1)
		public QCharacter w$me0900;
		@DataDef(length=1)
		public QCharacter w$disp;
		@DataDef(length=1)
		public QCharacter w$me1000;
		@DataDef(precision=11, scale=3)
		public QDecimal w$diqt00;
		@DataDef(precision=8)
		public QDecimal w$didt00;
		@DataDef(length=20)
		public QCharacter w$dicg00;
		@DataDef(precision=2)
		public QDecimal w$dilm00;
		@DataDef(length=3)
		public QCharacter w$ditd00;
		@DataDef(length=15)
		public QCharacter w$diic00;
		@DataDef(length=2)
		public QCharacter w$dist00;
		@DataDef(length=6)
		public QCharacter w$disq00;
		@DataDef(precision=7)
		public QDecimal w$dinr00;
		@DataDef(length=15)
		public QCharacter w$dib1;
		@DataDef(length=15)
		public QCharacter w$dib2;
		@DataDef(length=2)
		public QCharacter w$esmo;
		@DataDef(length=1)
		public QCharacter w$flge;
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(length=1)
		public QCharacter w$di35;
		@DataDef(length=1)
		public QCharacter w$di36;
		@DataDef(length=10)
		public QCharacter w$difi;
		@DataDef(length=7)
		public QCharacter w$dims;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@DataDef(length=1) @Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Fixed byte positions inside £mdvto. From position 22 onward the fields are contiguous; for
	 * example, w$diqt (11 digits) fills 22 to 32 and w$didt starts at 33.
	 */
	public static class ScreenParams extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10) @Overlay(position=1)
		public QCharacter w$funz;
		@DataDef(length=10) @Overlay(position=11)
		public QCharacter w$meto;
		@DataDef(precision=11, scale=3) @Overlay(position=22)
		public QDecimal w$diqt;
		@DataDef(precision=8) @Overlay(position=33)
		public QDecimal w$didt;
		@DataDef(length=20) @Overlay(position=41)
		public QCharacter w$dicg;
		@DataDef(precision=2) @Overlay(position=61)
		public QDecimal w$dilm;
		@DataDef(length=3) @Overlay(position=63)
		public QCharacter w$ditd;
		@DataDef(length=15) @Overlay(position=66)
		public QCharacter w$diic;
		@DataDef(length=2) @Overlay(position=81)
		public QCharacter w$dist;
		@DataDef(length=6) @Overlay(position=83)
		public QCharacter w$disq;
		@DataDef(precision=7) @Overlay(position=89)
		public QDecimal w$dinr;
		@DataDef(precision=6) @Overlay(position=96)
		public QDecimal w$nues;
		@DataDef(length=1) @Overlay(position=102)
		public QCharacter w$me09;
		@DataDef(length=1) @Overlay(position=103)
		public QCharacter w$me10;
	}
}
