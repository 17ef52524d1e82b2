package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dspf.XX.gen.TSTDAT0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3INCDA;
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
import org.telbetix.sys.il.data.QIndicator;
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

/**
 * Screen loop driven by labels. Control returns to S1MAIN after every handled key and after each
 * calculation. Only the exit keys (KC, KL) reach G9MAIN, where *INLR is set and the program ends.
 * When £inzjt is 'L', FMT1 is not written directly: its fields go through £ufmt1 into £uiad1 and
 * are exchanged by £uia with operation 'EXFMT', then copied back field by field. The copy-out and
 * copy-back lists must name the same fields. In the calculation loop, each of the W$NUES passes
 * overwrites the same output fields, so only the last pass's values stay on screen. The loop also
 * stops as soon as qRunnable turns false.
 */
@Program(name = "TSTDAT")
public class TSTDAT extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qLabel and qJump. S1MAIN starts the screen loop and G9MAIN is the exit path.
	 */
	public static enum TAG {
		G9MAIN, S1MAIN
	}

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	// MODULI OBBLIGATORI
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3UIA £Uia;

	@Inject
	protected ua3MDV £Mdv;

	// MODULI RICHIAMATI DAL PGM
	@Inject
	private ua3INCDA £Incda;

	@Inject
	private ua3VEDSR £Vedsr;

	@Inject
	private ua3FEM £Fem;

	/**
	 * Opened only in £inizi, and only when £inzjt is 'I'.
	 */
	@FileDef(userOpen = true)
	protected QDisplay<TSTDAT0V> tstdat0v;

	// COSTANTI SISTEMA
	@DataDef(length = 10, value = "TSTDAT    ")
	private QCharacter £u13mb; // Nome del Programma

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	// Tabelle
	/**
	 * B£fe0 Valori di default per FEM
	 */
	@DataDef(dimension = 200, length = 80, values = { "-         Funzioni non previste" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;
	/**
	 * Weekday numbers, kept in the same order as çtabds. The position found by the lookup of
	 * £incgs is used as the index into çtabds. For example, £incgs = 3 gives dayIndex 3, which
	 * selects "Mercoledì". Reordering either table breaks the pairing.
	 */
	@DataDef(dimension = 7, precision = 1, packed = true, values = { "1", "2", "3", "4", "5", "6",
			"7" })
	private QArray<QDecimal> çtabgs;

	/**
	 * Day names, 12 characters each, to fit $giorn. When £b£2i is not blank, £iniztr replaces this
	 * array with the result of a 'TRA' call to £a£b, passing all 7 elements. £fe0 goes through the
	 * same step before it.
	 */
	@DataDef(dimension = 7, length = 12, values = { "Lunedì", "Martedì", "Mercoledì", "Giovedì",
			"Venerdì", "Sabato", "Domenica" })
	private QArray<QCharacter> çtabds;

	// Campi e strutture

	@DataDef(initialized = true)
	private Fmt1Buffer £ufmt1;

	/**
	 * Fixed layout over £mdvto. $incaz is at 1, $incdi has 6 digits at 2–7, $incni has 7 digits at
	 * 8–14, $incta is at 15 and $incfg at 16. Each field starts where the previous one ends, so
	 * changing a length moves every later field.
	 */
	@Overlay(name = "£mdvto")
	private MuTstdat1 £mu_tstdat_1;

	/**
	 * Lookup position in çtabgs. $giorn is cleared on every pass and filled only when this is
	 * greater than 0, so an unmatched weekday leaves it blank.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal dayIndex;

	@DataDef(length = 30)
	private QCharacter £ritds; // Descrizione del Link

	@DataDef(length = 2)
	private QCharacter £rittp; // Tipo

	@DataDef(length = 5)
	private QCharacter £ritst;

	@DataDef(length = 15)
	private QCharacter £ritel; // Link

	@DataDef(length = 1)
	private QCharacter £ritma;

	@DataDef(length = 1)
	private QCharacter £ritrs;

	/**
	 * Rebuilt on every £ritsm call. When £ritma is blank, the name is 'B£AR10' with £ritlc
	 * appended, for example 'B£AR10' plus 'X' gives 'B£AR10X'. Any other £ritma value gives
	 * 'B£AR10A'.
	 */
	@DataDef(length = 10)
	private QCharacter £ritpg; // Programma Chiamato

	/**
	 * Return flag from the called link program, moved into *IN35 after the call. It is reset to 0
	 * before each call.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35; // Flag di ritorno

	/**
	 * Same as flag35, but for *IN36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36; // Flag di ritorno

	@DataDef(length = 100)
	private QCharacter £ritli;

	@DataDef(length = 100)
	private QCharacter £ritpa;

	@DataDef(length = 200)
	private QCharacter £ritlu;

	@DataDef(length = 20)
	private QCharacter £ritfl;

	@DataDef(length = 10)
	private QCharacter £ritfu;

	@DataDef(length = 10)
	private QCharacter £ritme;

	/**
	 * Filled from ££ambi when ££atco is set. If it is still blank after that, it takes £pdsnp.
	 */
	@DataDef(length = 10)
	private QCharacter £ritam; // Ambiente

	/**
	 * Defaults to ££cont only when ££atco is not blank and this field is blank. It is cleared
	 * after every call, so a value is never carried over to the next call.
	 */
	@DataDef(length = 10)
	private QCharacter £ritco; // Contenitore

	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;

	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;

	@DataDef(length = 7)
	private QCharacter £ritms;

	@DataDef(length = 10)
	private QCharacter £ritfi;

	@DataDef(length = 45)
	private QCharacter £ritva;

	@DataDef(length = 2)
	private QCharacter £ritcm;

	/**
	 * Defaults to ££date when 0, under the same ££atco condition. It is cleared after every call.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt; // Data

	@DataDef(length = 1)
	private QCharacter £ritta;

	/**
	 * Consumed by the next £ritsm call and cleared after it, so each suffix applies to one call
	 * only.
	 */
	@DataDef(length = 1)
	private QCharacter £ritlc; // Suffisso del programma chiamato

	/**
	 * Takes £pdsnp when blank, then keeps its value across later £nav calls.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;

	/**
	 * Blanked before each B£NAV0 call. When £b£2j is '1', call errors set *IN35. Otherwise *IN35
	 * is switched off and the call is made without an error indicator.
	 */
	@DataDef(length = 7)
	private QCharacter £navrc; // Return Code

	/**
	 * Copied from W$NUES after a 0 there has been changed to 1. £tim calls B£TIM0 only when this
	 * value is not 1, and calls it both before and after the loop when *IN42 is on.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne; // Numero Esecuzioni

	// Campi Programma
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstdat_2;

	/**
	 * Main
	 */
	@Main
	public void _main() {

		if (programSupport.qBox("A").eq("B")) {
			£Fem.£fem();
		}
		// *IN42 is set off only once, before S1MAIN, so the state toggled by KE lasts across
		// redisplays until it is toggled again.
		£uimdv();

		// Eval *In42 = *Off
		programSupport.qIN.get(42).eval(OFF);
		// [@line 82]C S1Main Tag
		programSupport.qLabel(TAG.S1MAIN);

		// [@line 83]C If £inzjt <> 'L'
		if (£Mub.£inzds.£inzjt.ne("L")) {
			// [@line 86]C Write Fmt1
			tstdat0v.get().fmt1.show();

		} else {
			// [@line 88]C Else
			// [@line 89]C £uiads.£uiaks = ' ';
			£Uia.£uiads.£uiaks.eval("                    ");
			// [@line 90]C £uiads.£uiaid = 'FMT1';
			£Uia.£uiads.£uiaid.movel("FMT1", true);
			// [@line 91]C £uiads.£uiatf = 'R';
			£Uia.£uiads.£uiatf.movel("R", true);

			// [@line 97]C Eval £ufmt1£rasdi00 = £B£b£1$#ds.£rasdi;
			£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
			// [@line 98]C Eval $incaz00 = £$incaz;
			£ufmt1.$incaz00.movel(£mu_tstdat_1.$incaz);
			// [@line 99]C Eval $incdi00 = £$incdi;
			£ufmt1.$incdi00.movel(£mu_tstdat_1.$incdi);
			// [@line 100]C Eval $incni00 = £$incni;
			£ufmt1.$incni00.movel(£mu_tstdat_1.$incni);
			// [@line 101]C Eval $incta00 = £$incta;
			£ufmt1.$incta00.movel(£mu_tstdat_1.$incta);
			// [@line 102]C Eval $incfg00 = £$incfg;
			£ufmt1.$incfg00.movel(£mu_tstdat_1.$incfg);
			// [@line 103]C Eval $incng00 = $incng;
			£ufmt1.$incng00.movel(tstdat0v.get().$incng);
			// [@line 104]C Eval $incdo00 = $incdo;
			£ufmt1.$incdo00.movel(tstdat0v.get().$incdo);
			// [@line 105]C Eval $incgg00 = $incgg;
			£ufmt1.$incgg00.movel(tstdat0v.get().$incgg);
			// [@line 106]C Eval $incmm00 = $incmm;
			£ufmt1.$incmm00.movel(tstdat0v.get().$incmm);
			// [@line 107]C Eval $incaa00 = $incaa;
			£ufmt1.$incaa00.movel(tstdat0v.get().$incaa);
			// [@line 108]C Eval $incgs00 = $incgs;
			£ufmt1.$incgs00.movel(tstdat0v.get().$incgs);
			// [@line 109]C Eval $incsa00 = $incsa;
			£ufmt1.$incsa00.movel(tstdat0v.get().$incsa);
			// [@line 110]C Eval w$nues00 = w$nues;
			£ufmt1.w$nues00.movel(tstdat0v.get().w$nues);

			// ==========================================
			// [@line 112]C Eval £uiad1 = £ufmt1;
			£Uia.£uiads.£uiad1.movel(£ufmt1, true);
			// [@line 113]C £uiads.£uiaop = 'EXFMT';
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			// [@line 114]C exsr £uia;
			£Uia.£uia();
			// [@line 115]C eval £ufmt1 = £uiad1;
			£ufmt1.movel(£Uia.£uiads.£uiad1, true);
			// [@line 116]C eval £rasdi = £ufmt1£rasdi00;
			£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
			// [@line 117]C eval £$incaz = $incaz00;
			£mu_tstdat_1.$incaz.movel(£ufmt1.$incaz00);
			// [@line 118]C eval £$incdi = $incdi00;
			£mu_tstdat_1.$incdi.movel(£ufmt1.$incdi00);
			// [@line 119]C eval £$incni = $incni00;
			£mu_tstdat_1.$incni.movel(£ufmt1.$incni00);
			// [@line 120]C eval £$incta = $incta00;
			£mu_tstdat_1.$incta.movel(£ufmt1.$incta00);
			// [@line 121]C eval £$incfg = $incfg00;
			£mu_tstdat_1.$incfg.movel(£ufmt1.$incfg00);
			// [@line 122]C eval $incng = $incng00;
			tstdat0v.get().$incng.movel(£ufmt1.$incng00);
			// [@line 123]C eval $incdo = $incdo00;
			tstdat0v.get().$incdo.movel(£ufmt1.$incdo00);
			// [@line 124]C eval $incgg = $incgg00;
			tstdat0v.get().$incgg.movel(£ufmt1.$incgg00);
			// [@line 125]C eval $incmm = $incmm00;
			tstdat0v.get().$incmm.movel(£ufmt1.$incmm00);
			// [@line 126]C eval $incaa = $incaa00;
			tstdat0v.get().$incaa.movel(£ufmt1.$incaa00);
			// [@line 127]C eval w$nues = w$nues00;
			tstdat0v.get().w$nues.movel(£ufmt1.w$nues00);
			// [@line 128]C eval $incgs = $incgs00;
			tstdat0v.get().$incgs.movel(£ufmt1.$incgs00);
			// [@line 129]C eval $incsa = $incsa00;
			tstdat0v.get().$incsa.movel(£ufmt1.$incsa00);
		}
		// [@line 137]C If *inkc
		if (displaySupport.qINKC.eq(ON)) {
			// [@line 138]C Goto G9Main
			programSupport.qJump(TAG.G9MAIN);
		}
		// [@line 140]C Endif
		// [@line 141]C If *inkl
		if (displaySupport.qINKL.eq(ON)) {
			// [@line 142]C Goto G9Main
			programSupport.qJump(TAG.G9MAIN);
		}
		// [@line 144]C Endif
		// [@line 145]C If *INKB
		if (displaySupport.qINKB.eq(ON)) {
			// [@line 146]C Exsr £nav
			£nav();
			// [@line 147]C Goto S1main
			programSupport.qJump(TAG.S1MAIN);
		}
		// [@line 149]C Endif
		// [@line 150]C If *INKE
		if (displaySupport.qINKE.eq(ON)) {
			// [@line 151]C If *IN42 <> *On
			if (programSupport.qIN.get(42).ne(ON)) {
				// [@line 152]C Eval *in42 = *on
				programSupport.qIN.get(42).eval(ON);
				// [@line 153]C Else
			} else {
				// [@line 154]C Eval *in42 = *off
				programSupport.qIN.get(42).eval(OFF);
				// [@line 155]C Endif
			}
			// [@line 157]C Goto S1Main
			programSupport.qJump(TAG.S1MAIN);
		}
		// [@line 159]C Endif
		// [@line 161]C If *inkq
		if (displaySupport.qINKQ.eq(ON)) {
			// [@line 167]C Exsr £Dmsc1
			£Dms.£dmsc1();
			// [@line 168]C Eval £VedSm = '£DAT'
			£Vedsr.£vedsm.movel("£DAT");
			// [@line 169]C Exsr £VedSr
			£Vedsr.£vedsr();
			// [@line 170]C If £VedRc = '1'
			if (£Vedsr.£vedrc.eq("1")) {
				// [@line 171]C Eval £dmsme = 'BAS0105'
				£Dms.£dmsme.movel("BAS0105");
				// [@line 172]C Exsr £Dmsc2
				£Dms.£dmsc2();
				// [@line 173]C Eval *In60 = *On
				programSupport.qIN.get(60).eval(ON);
				// [@line 174]C Endif
			}
			// [@line 176]C If *in60 = *on
			if (programSupport.qIN.get(60).eq(ON)) {
				// [@line 178]C Exsr £Dmsc4
				£Dms.£dmsc4();
				// [@line 179]C Endif
			}
			// [@line 180]C If *in60 = *on
			if (programSupport.qIN.get(60).eq(ON)) {
				// [@line 181]C Eval W$MESV = £dms1m
				£ufmt1.w$mesv.movel(£Dms.£dms1m);
			}
			// [@line 182]C Goto S1Main
			programSupport.qJump(TAG.S1MAIN);
		}
		// [@line 183]C Endif
		// [@line 185]C If *inkw
		if (displaySupport.qINKW.eq(ON)) {
			// [@line 187]C Exsr £Dmsc3
			£Dms.£dmsc3();
			// [@line 188]C Goto S1Main
			programSupport.qJump(TAG.S1MAIN);
		}
		// [@line 190]C Endif
		// [@line 193]C If W$NUES = 0
		if (tstdat0v.get().w$nues.eq(0)) {
			// [@line 194]C Eval W$NUES = 1
			tstdat0v.get().w$nues.eval(1);
			// [@line 195]C Endif
		}
		// [@line 196]C Eval £timne = W$NUES
		£timne.eval(tstdat0v.get().w$nues);
		// [@line 197]C If *IN42 = *On
		if (programSupport.qIN.get(42).eq(ON)) {
			// [@line 198]C Exsr £tim
			£tim();
			// [@line 199]C Endif
		}

		// [@line 201]C Eval £MU_TSTDAT_2 = 1
		£mu_tstdat_2.eval(1);
		// [@line 201]C DoW £MU_TSTDAT_2 <= W$NUES
		while (programSupport.qRunnable() && £mu_tstdat_2.le(tstdat0v.get().w$nues)) {
			// [@line 203]C Eval £incaz = £$incaz
			£Incda.£incaz.movel(£mu_tstdat_1.$incaz);
			// [@line 204]C Eval £incdt = £$incdi
			£Incda.£incdt.eval(£mu_tstdat_1.$incdi);
			// [@line 205]C Eval £incni = £$incni
			£Incda.£incni.eval(£mu_tstdat_1.$incni);
			// [@line 206]C Eval £incta = £$incta
			£Incda.£incta.movel(£mu_tstdat_1.$incta);
			// [@line 207]C Eval £incfg = £$incfg
			£Incda.£incfg.movel(£mu_tstdat_1.$incfg);
			// [@line 208]C Exsr £incda
			£Incda.£incda();
			// [@line 209]C Eval $incng = £incnc
			tstdat0v.get().$incng.eval(£Incda.£incnc);
			// [@line 210]C Eval $incdo = £incdt
			tstdat0v.get().$incdo.eval(£Incda.£incdt);
			// [@line 211]C Eval $incaa = £incaa
			tstdat0v.get().$incaa.eval(£Incda.£incaa);
			// [@line 212]C Eval $incmm = £incmm
			tstdat0v.get().$incmm.eval(£Incda.£incmm);
			// [@line 213]C Eval $incgg = £incgg
			tstdat0v.get().$incgg.eval(£Incda.£incgg);
			// [@line 214]C Eval $incgs = £incgs
			tstdat0v.get().$incgs.eval(£Incda.£incgs);
			// [@line 215]C Eval $incsa = £incsa
			tstdat0v.get().$incsa.eval(£Incda.£incsa);
			// [@line 217]C Eval dayIndex = çTabGS(£incgs) // Lookup
			dayIndex.eval(çtabgs.qLookup(£Incda.£incgs));
			// [@line 218]C Eval £ufmt1.$giorn = *blank //Clear
			£ufmt1.$giorn.clear();
			// [@line 219]C if dayIndex > 0 //Se il giorno e' stato trovato
			if (dayIndex.gt(0)) {
				// [@line 220]C Eval £ufmt1.$giorn = çTabDS(dayIndex) // Recupera il nome del giorno
				£ufmt1.$giorn.eval((QString) çtabds.get(dayIndex));
				// [@line 221]C endif
			}
			// [@line 223]C Eval £MU_TSTDAT_2 += 1
			£mu_tstdat_2.plus(1);
			// [@line 224]C EndDo
		}

		// [@line 225]C If *IN42 = *On
		if (programSupport.qIN.get(42).eq(ON)) {
			// [@line 226]C Exsr £tim
			£tim();
			// [@line 227]C Endif
		}
		// [@line 228]C Goto S1Main
		programSupport.qJump(TAG.S1MAIN);
		// [@line 229]C G9Main Tag
		programSupport.qLabel(TAG.G9MAIN);

		// [@line 230]C Eval *INLR = *On
		programSupport.qINLR.eval(ON);
		// After *INLR is set, £uimdv runs a second time. Then, only for job type 'L' with £uiano
		// not '1', £uia is called again with £uiatf 'L' instead of the 'R' used for the screen
		// exchange.
		£uimdv();
		// [@line 232]C If *INLR = *On AND £Mub.£inzds.£inzjt = 'L' AND £uiano <> '1'
		if (programSupport.qINLR.eq(ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			// [@line 233]C If *INLR = *On
			if (programSupport.qINLR.eq(ON)) {
				// [@line 234]C Eval £uiads.£uiatf = 'L'
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(ON)) {
				// [@line 235]C Exsr £uia
				£Uia.£uia();
			}
			programSupport.qINLR.eq(ON);
			// [@line 238]C endif
		}
	}

	/**
	 * Sottoroutine standard £MDV
	 */
	public void £uimdv() {
		// [@line 357]C If £mdvpv <>0
		if (£Mdv.£mdvpv.ne(0)) {
			// [@line 358]C endif
		}
		// [@line 359]C Exsr £mdv
		£Mdv.£mdv();
	}

	/**
	 * Richiama il programma dei link (£ritpg) passando i parametri £rit*.
	 */
	public void £ritsm() {

		// $$ Elaborazione contenitore
		// [@line 52]C If £Mub.££atco <> *blank
		if (£Mub.££atco.ne("")) {
			// [@line 53]C If £ritam = *blank
			if (£ritam.eq(BLANK)) {
				// [@line 54]C Eval £ritam = £Mub.££ambi
				£ritam.eval(£Mub.££ambi);
			}
			// [@line 55]C If £ritco = *blank
			if (£ritco.eq("")) {
				// [@line 56]C Eval £ritco = £Mub.££cont
				£ritco.movel(£Mub.££cont);
			}
			// [@line 57]C If £ritdt = 0
			if (£ritdt.eq(0)) {
				// [@line 58]C Eval £ritdt = £Mub.££date
				£ritdt.movel(£Mub.££date);
				// [@line 59]C Endif
			}
			// [@line 60]C Endif
		}

		// $$ Elaborazione ambiente
		// [@line 64]C If £ritam = *Blank
		if (£ritam.eq(BLANK)) {
			// [@line 65]C Eval £ritam = £Mub.£mu_£PDS_1.£PDSNP
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}

		// [@line 68]C Eval *In35 = *off
		programSupport.qIN.get(35).eval(OFF);
		// [@line 69]C Eval *In36 = *off
		programSupport.qIN.get(36).eval(OFF);
		// [@line 71]C eval £ritds = *blank
		£ritds.movel(BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			// [@line 79]C Eval £rittp = £rittp
			£rittp.movel(£rittp);
			// [@line 80]C Eval £ritst = £ritst
			£ritst.movel(£ritst);
			// [@line 81]C Eval £ritel = £ritel
			£ritel.movel(£ritel);
			// [@line 82]C Eval £ritma = £ritma
			£ritma.movel(£ritma);
			// [@line 83]C Eval £ritrs = £ritrs
			£ritrs.movel(£ritrs);
			// [@line 84]C Endif
		}
		// [@line 87]C eval £ritpg = *blank
		£ritpg.move(BLANKS);
		// [@line 88]C If £ritma = ' '
		if (£ritma.eq(" ")) {
			// [@line 89]C Eval £ritpg = 'B£AR10 '
			£ritpg.movel("B£AR10 ");
			// [@line 90]C Eval £ritpg = %Trim(£ritpg) + £ritlc
			£ritpg.cat(£ritlc, 0);
			// [@line 91]C Else
		} else {
			// [@line 92]C Eval £ritpg = 'B£AR10A'
			£ritpg.movel("B£AR10A");
			// [@line 93]C Endif
		}
		// [@line 95]C Eval flag35 = 0
		flag35.eval(0);
		// [@line 96]C Eval flag36 = 0
		flag36.eval(0);
		// [@line 97]C Call £ritpg
			programSupport.qCall(£ritpg.s(),
			// [@line 98]C *Entry Plist
			new QData[] {
					// [@line 99]C Parm £ritst
					£ritst,
					// [@line 100]C Parm £ritel
					£ritel,
					// [@line 101]C Parm £ritds
					£ritds,
					// [@line 102]C Parm flag35
					flag35,
					// [@line 103]C Parm flag36
					flag36,
					// [@line 104]C Parm £ritma
					£ritma,
					// [@line 105]C Parm £ritrs
					£ritrs,
					// [@line 106]C Parm £ritli
					£ritli,
					// [@line 107]C Parm £ritpa
					£ritpa,
					// [@line 108]C Parm £ritlu
					£ritlu,
					// [@line 109]C Parm £ritfl
					£ritfl,
					// [@line 110]C Parm £ritfu
					£ritfu,
					// [@line 111]C Parm £ritme
					£ritme,
					// [@line 112]C Parm £ritam
					£ritam,
					// [@line 113]C Parm £ritco
					£ritco,
					// [@line 114]C Parm £ritri
					£ritri,
					// [@line 115]C Parm £ritro
					£ritro,
					// [@line 116]C Parm £ritms
					£ritms,
					// [@line 117]C Parm £ritfi
					£ritfi,
					// [@line 118]C Parm £ritva
					£ritva,
					// [@line 119]C Parm £ritcm
					£ritcm,
					// [@line 120]C Parm £ritdt
					£ritdt,
					// [@line 121]C Parm £ritta
					£ritta }

			);
		// [@line 122]C Eval £ritlc = *blank
		£ritlc.movel(BLANKS);

		// [@line 126]C Eval *in35 = flag35
		programSupport.qIN.get(35).move(flag35);
		// [@line 127]C Eval *in36 = flag36
		programSupport.qIN.get(36).move(flag36);

		// [@line 129]C * Reset i parametri che non devono essere passati
		// [@line 130]C eval £ritco = *zeros
		£ritco.clear();
		// [@line 131]C eval £ritdt = *zeros
		£ritdt.clear();

		// [@line 134]C EndSr
	}

	/**
	 * Richiama il navigatore B£NAV0
	 */
	public void £nav() {
		// [@line 38]C If £navaz = *blanks
		if (£navaz.eq(BLANKS)) {
			// [@line 39]C Eval £navaz = £Mub.££PDS_1.£PDSNP
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}

		// [@line 42]C If £b£2j = '1'
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			// [@line 43]C If *INKB = *ON // Navigation request
			if (displaySupport.qINKB.eq(ON)) {
				// [@line 44]C Eval £navrc = *blanks // Return Code
				£navrc.eval(BLANKS);
				// [@line 45]C Call 'B£NAV0' // Call Navigator
				programSupport.qCall("B£NAV0",
				// [@line 46]C Parm £navaz, £navrc
				new QData[] { £navaz, £navrc },
				// [@line 47]C Indicatore di errore 35
				programSupport.qIN.get(35));
				// [@line 48]C Endif
			}
			// [@line 49]C Else
		} else {
			// [@line 50]C Eval *In35 = *off
			programSupport.qIN.get(35).eval(OFF);
			// [@line 51]C If *INKB = *ON // Navigation request
			if (displaySupport.qINKB.eq(ON)) {
				// [@line 52]C Eval £navrc = *blanks // Return Code
				£navrc.eval(BLANKS);
				// [@line 53]C Call 'B£NAV0' // Call Navigator
				programSupport.qCall("B£NAV0",
						// [@line 54]C Parm £navaz, £navrc
						new QData[] { £navaz, £navrc });
				// [@line 55]C Endif
			}
			// [@line 56]C Endif
		}
		// [@line 58]C EndSr
	}

	/**
	 * Richiama B£TIM0 con il numero di esecuzioni (£timne)
	 */
	public void £tim() {
		// [@line 41]C If £timne <> 1 // 1 = Singola entry (<>1)
		if (£timne.ne(1)) {
			// [@line 42]C If £b£2j = '1'
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				// [@line 43]C Call 'B£TIM0'
				programSupport.qCall("B£TIM0",
						// [@line 44]C Parm £timne
						new QData[] { £timne },
						// [@line 45]C Indicatore di errore 37
						programSupport.qIN.get(37));
				// [@line 46]C Else
			} else {
				// [@line 47]C Eval *In37 = *Off
				programSupport.qIN.get(37).eval(OFF);
				// [@line 48]C Call 'B£TIM0'
				programSupport.qCall("B£TIM0",
						// [@line 49]C Parm £timne
						new QData[] { £timne });

				// [@line 51]C Endif
			}
		}
		// [@line 52]C EndIf

		// [@line 54]C EndSr
	}

	// P $inizi
	/**
	 * $inizi
	 */
	public void £inizi() {
		// £inizi opens TSTDAT0V only for £inzjt 'I', and runs £iniztr only when £b£2i is not
		// blank.
		£Uia.£uia00();
		// [@line 51]C Eval AFILE = TstDat0V
		£Uia.£uiads.£uiafi.movel("TSTDAT0V", true);
		// Livello del file video
		£Uia.£uiads.£uialv.eval("00573819112016");
		// [@line 56]C if £Mub.£inzds.£inzjt = 'I'
		if (£Mub.£inzds.£inzjt.eq("I")) {
			// [@line 57]C Open TstDat0V
			tstdat0v.open();
			// [@line 58]C EndIf
		}

		// [@line 64]C if £b£2i <> * Blank
		if (£B£.b£2$ds.££b£2i.ne(BLANK)) {
			// [@line 65]C Exsr £iniztr
			£iniztr();
			// [@line 66]C endif
		}

		// [@line 82]C EndSr
	}

	// P £iniztr
	/**
	 * £iniztr
	 */
	public void £iniztr() {
		// [@line 29]C Eval £a£bdsi.£a£bi_FU = 'TRA'
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		// [@line 30]C Eval £a£bdsi.£a£bi_ME = *Blanks
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		// [@line 31]C Eval £a£bdsi.£a£bi_AL = *Blanks
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		// [@line 32]C Eval £a£bdsi.£a£bi_TI = 'OJ*PGM'
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// [@line 33]C Eval £a£bdsi.£a£bi_CO = £u13mb
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		// [@line 34]C Eval £a£bdsi.£a£bi_LI = £b£2i
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// [@line 35]C Eval £a£bdsi.£a£bi_DT = '£FEM'
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		// [@line 36]C Eval £a£bdsi.£a£bi_D1 = '£FE0'
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		// [@line 37]C Eval £a£bdsi.£a£bi_D2 = *Blanks
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		// [@line 38]C Eval £a£bdsi.£a£bi_D3 = *Blanks
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		// [@line 39]C Eval £a£bdsi.£a£bi_D4 = *Blanks
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		// [@line 40]C
		// [@line 41]C Eval £a£bio = £fe0
		£A£b.£a£bio.eval(£Fem.£fe0);
		// [@line 42]C Eval £a£bdsi.£a£bi_NE = %Elem(£fe0)
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£Fem.£fe0));
		// [@line 43]C Exsr £a£b
		£A£b.£a£b();
		// [@line 44]C Eval £fe0 = £a£bio
		£Fem.£fe0.eval(£A£b.£a£bio);
		// [@line 45]C
		// [@line 47]C Eval £a£bdsi.£a£bi_FU = 'TRA'
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		// [@line 48]C Eval £a£bdsi.£a£bi_ME = *Blanks
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		// [@line 49]C Eval £a£bdsi.£a£bi_AL = *Blanks
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		// [@line 50]C Eval £a£bdsi.£a£bi_TI = 'OJ*PGM'
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// [@line 51]C Eval £a£bdsi.£a£bi_CO = £u13MB
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		// [@line 52]C Eval £a£bdsi.£a£bi_LI = £b£2i
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// [@line 53]C Eval £a£bdsi.£a£bi_DT = 'TXT'
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		// [@line 54]C Eval £a£bdsi.£a£bi_D1 = '§TABDS'
		£A£b.£a£bdsi.£a£bi_d1.eval("§TABDS");
		// [@line 55]C Eval £a£bdsi.£a£bi_D2 = *Blanks
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		// [@line 56]C Eval £a£bdsi.£a£bi_D3 = *Blanks
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		// [@line 57]C Eval £a£bdsi.£a£bi_D4 = *Blanks
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		// [@line 58]C
		// [@line 59]C Eval £a£bio = çTABDS
		£A£b.£a£bio.eval(çtabds);
		// [@line 60]C Eval £a£bdsi.£a£bi_NE = %Elem(çTABDS)
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(çtabds));
		// [@line 61]C Exsr £a£b
		£A£b.£a£b();
		// [@line 62]C Eval çTABDS = £a£bio
		çtabds.eval(£A£b.£a£bio);

		// [@line 66]C ENDSR
	}

	/**
	 * Flat image of FMT1 that is copied whole into £uiad1 and read back whole after £uia. Fields
	 * follow one another in declaration order, so inserting, removing or resizing one shifts every
	 * later field. $uinzbfh is overlaid at position 2499, which sets the buffer length.
	 */
	public static class Fmt1Buffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Mirrors £rasdi, copied out before £uia and back afterwards.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00; // Stringa resa di comunicazione

		@DataDef(length = 8)
		public QCharacter w$risc; // Work Area - XX RISC RESA RICH

		@DataDef(length = 1)
		public QCharacter $incaz00;

		@DataDef(precision = 6)
		public QDecimal $incdi00; // Include - Giorni

		@DataDef(precision = 7)
		public QDecimal $incni00;

		@DataDef(length = 1)
		public QCharacter $incta00;

		@DataDef(length = 1)
		public QCharacter $incfg00;

		@DataDef(precision = 9)
		public QDecimal $incng00; // Include - Numero giorni

		@DataDef(precision = 6)
		public QDecimal $incdo00; // Include - Data OUT

		@DataDef(precision = 2)
		public QDecimal $incgg00; // Include - GG

		@DataDef(precision = 2)
		public QDecimal $incmm00; // Include - MM

		@DataDef(precision = 2)
		public QDecimal $incaa00; // Include - AA

		@DataDef(precision = 1)
		public QDecimal $incgs00; // Include - Giorno della settimana

		@DataDef(length = 12)
		public QCharacter $giorn; // Include - Nome del giorno

		@DataDef(precision = 2)
		public QDecimal $incsa00;

		/**
		 * A value of 0 is treated as 1 before the loop runs, so at least one pass is always made.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00; // Work Area - Numero esecuzioni singole

		/**
		 * Receives £dms1m only when *IN60 is on after the KQ handling.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv; // AV Mess txt inform

		// Campo inizializzazione buffer
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	// ---------------------------------------------------------------------------------------//
	// DS £MDV //
	// ---------------------------------------------------------------------------------------//
	public static class MuTstdat1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter $incaz;

		/**
		 * 6 digits at positions 2–7. $incni therefore starts at 8.
		 */
		@DataDef(precision = 6)
		@Overlay(position = 2)
		public QDecimal $incdi; // Include - Giorni

		/**
		 * 7 digits at positions 8–14. $incta therefore sits at 15.
		 */
		@DataDef(precision = 7)
		@Overlay(position = 8)
		public QDecimal $incni;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter $incta;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter $incfg;
	}

}
