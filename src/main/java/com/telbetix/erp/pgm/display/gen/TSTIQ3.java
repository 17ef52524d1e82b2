/*
 * Runs an interactive test loop around the £iq3 module: each pass shows the FMT1 screen, either
 * directly through tstiq30v or, when £inzjt is "L", through £uia with the fields packed into
 * £ufmt1, and then acts on the key that was read. ctf1 handles command keys and calls con1, which
 * decodes function, method, object type, object id and filter through £fem and £dec. It writes the
 * codes back into £mdvto and the descriptions into £ufmt1. When indicators 10 and 60 are both
 * still off, elb1 calls £iq3 w$nues times and copies its output, message and indicators 35 and 36
 * into £ufmt1 for the next screen. £mdvto is the state shared by these steps and by the B£MDV5
 * call, and £ofv resets indicators 60 to 79 in each ctf1 pass so earlier errors do not carry over.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIQ30V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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
 * The program name matches the value held in £u13mb, which £iniztr passes to £a£b as the program
 * code.
 */
@Program(name = "TSTIQ3")
public class TSTIQ3 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump and qLabel; in the shown code only G9CTF1 is ever the target of a qJump.
	 */
	public enum TAG {
		G9ELB1, G9CTF1, G9CON1
	};

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3IQR £Iqr;

	@Inject
	private ua3IQ3 £Iq3;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3UIA £Uia;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3FEM £Fem;

	@Inject
	private ua3VEDSR £Vedsr;

	@Inject
	private ua3RITES £Rites;

	/**
	 * userOpen means the display is opened by the program itself, which happens only in £inizi
	 * when £inzjt is "I"; its feedback area is dssf01, where the pressed key is read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIQ30V> tstiq30v;

	@DataDef(length = 10, value = "TSTIQ3    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	/**
	 * Table of 80-character entries, each a 10-character code followed by a description; entries
	 * starting with "." are methods of the nearest preceding entry without a dot.
	 */
	@DataDef(dimension = 200, length = 80, values = { "DAT       Dati definizione", ".          Decodifica / lettura",
			".UPD       Aggiornamento", "LIS       Lista filtri", ".POS       Posizionamento", ".LET       Lettura",
			"LIS.CFG   Lista configurazioni", ".POS       Posizionamento", ".LET       Lettura",
			"CAR       Caricamento Campi Filtro", ".FLT       Definizione", ".VAL       Valori configurazione",
			".CFG       Valori da input configurazione", "FMT       Formatta",
			".VAL       Valori configurazione", ".CFGC      Campi della configurazione",
			".CFGL      Liste della configurazione", ".XML       XML", ".SQL       Sintassi SQL",
			".SQL_ES    Sintassi SQL Esplicita", ".SQL_JOIN  Sintassi SQL - Join", ".LIN       Lingua corrente",
			".LIN_H     Lingua corrente stile HTM", "CARFMT    Carica e formatta", ".SQL       Sintassi SQL",
			".SQL_ES    Sintassi SQL Esplicita", ".SQL_JOIN  Sintassi SQL - Join", ".LIN       Lingua corrente",
			".LIN_H     Lingua corrente stile HTM", ".XML       XML",
			"CMP       Completamento Definizione Campi Filtro", ".FLT       Definizione del filtro", "CHK       Controllo",
			".FLT       Validità filtro", "LISOG     Lista Oggetti", ".POS       Posizionamento", ".LET       Lettura",
			".CLO       Chiusura", "LISOD     Lista Oggetti con decodifica", ".POS       Posizionamento", ".LET       Lettura",
			".CLO       Chiusura", "XML       Funzioni su stringa XML", ".WRI       Sovrascrive valori £EQRDS",
			".UPD       Aggiorna valori £EQRDS", ".SQL       Converte in SQL", "SAV       Salva", ".VAL       Valori",
			".JOB       Filtor del JOB", "DEL       Elimina", ".          Filtro", ".CFG       Configurazione",
			"ATT       Attiva", "GES       Gestione", ".01        Immissione", ".02        Modifica", ".03        Copia",
			".04        Cancella", ".05        Visualizza", "GEL       Gestione in lista", ".01        Immissione",
			".02        Modifica", ".03        Copia", ".04        Cancella", ".05        Visualizza", "ESE       Esecuzione",
			"PRECAR    Presenta Definizione Valori Campi del Filtro          (CAR)", ".EMU       Emulazione",
			"PRECMP    Presenta Definizione Completa Valori Campi del Filtro (CAR+CMP)", ".EMU       Emulazione",
			"PREVAL    Presenta Valori Completi del Filtro                   (VAL)", ".EMU       Emulazione",
			"PRE       Presenta Valori Campi in memoria", ".EMU       Emulazione",
			"CTR       Controllo Validità di un record", ".RECINI    Inizializza Controllo di un filtro",
			".RECCHK    Esegui Controllo di un Record", "POP       Pop_up", ".DRI_TP    Drill Down/Up per Tipo Oggetto",
			".F13       Filtro F13", })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	/**
	 * Only the key byte at position 369 is mapped; _main and ctf1 compare it with the £Key
	 * constants converted by byteValue.
	 */
	private DSSF01 dssf01;

	/**
	 * Screen image exchanged with £uia in "L" mode; the fields ending in 00 mirror £mdvto and
	 * w$nues, the w£ fields receive descriptions from con1, and w$outp, w$cdms, w$fims, w$in35 and
	 * w$in36 receive the results of elb1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	private MEDAV00F medav;

	/**
	 * Holds the working test parameters: con1 replaces its codes with the decoded ones, elb1
	 * passes them to £iq3, and the whole structure goes to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;

	/**
	 * Counter for the repeated £iq3 calls in elb1, restarted at 1 on every elb1 call.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstiq3_2;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Its length of 20 sets how many indicators £ofv switches off.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Filled from £pdsnp only while blank, so after the first £nav call the same value is passed
	 * to B£NAV0 every time.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	/**
	 * Copied from w$nues by elb1; £tim does nothing when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;

	/**
	 * Set to 1 before the loop and increased once per pass of the main loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstiq3_1;

	@DataDef(length = 10)
	private QCharacter $pdsnp;

	@DataDef(length = 1)
	private QCharacter $in35;

	@Main
	public void _main() {

		// £uimdv runs once before the loop and once after it.
		this.£uimdv();

		this.ctf1();

		this.£ofv();

		this.£mu_tstiq3_1.eval(1);

		// One screen exchange and one key evaluation per pass; the loop ends on F03, F12 or when
		// qRunnable turns false.
		while (this.programSupport.qRunnable()) {

			if (this.£Mub.£inzds.£inzjt.ne("L")) {

				this.tstiq30v.get().fmt1.show();

			} else {

				// In "L" mode the screen goes through £uia: the request fields are set, then each
				// field is copied into £ufmt1, sent as £uiad1 with operation EXFMT, and copied
				// back in the same order after £uia returns.
				this.£Uia.£uiads.£uiaks.eval("                    ");

				this.£Uia.£uiads.£uiaid.movel("FMT1", true);

				this.£Uia.£uiads.£uiatf.movel("R", true);

				this.£ufmt1.£rasdi00.movel(this.£B£.b£1$ds.£rasdi);

				this.£ufmt1.w$funz00.movel(this.£mdvto.w$funz);

				this.£ufmt1.w$meto00.movel(this.£mdvto.w$meto);

				this.£ufmt1.w$nues00.movel(this.tstiq30v.get().w$nues);

				this.£ufmt1.w$inpu00.movel(this.£mdvto.w$inpu);

				this.£ufmt1.w$ogge00.movel(this.£mdvto.w$ogge);

				this.£ufmt1.w$filt00.movel(this.£mdvto.w$filt);

				this.£ufmt1.w$cont00.movel(this.£mdvto.w$cont);

				this.£ufmt1.w$idog00.movel(this.£mdvto.w$idog);

				this.£Uia.£uiads.£uiad1.movel(this.£ufmt1, true);

				this.£Uia.£uiads.£uiaop.movel("EXFMT", true);

				this.£Uia.£uia();

				this.£ufmt1.movel(this.£Uia.£uiads.£uiad1, true);

				this.£B£.b£1$ds.£rasdi.movel(this.£ufmt1.£rasdi00);

				this.£mdvto.w$funz.movel(this.£ufmt1.w$funz00);

				this.£mdvto.w$meto.movel(this.£ufmt1.w$meto00);

				this.tstiq30v.get().w$nues.movel(this.£ufmt1.w$nues00);

				this.£mdvto.w$inpu.movel(this.£ufmt1.w$inpu00);

				this.£mdvto.w$ogge.movel(this.£ufmt1.w$ogge00);

				this.£mdvto.w$filt.movel(this.£ufmt1.w$filt00);

				this.£mdvto.w$cont.movel(this.£ufmt1.w$cont00);

				this.£mdvto.w$idog.movel(this.£ufmt1.w$idog00);

				// After the £uia exchange, indicator 3 is reset and then takes the value of qINKC.
				this.programSupport.qIN.get(3).move(Specials.OFF);

				if (this.programSupport.qIN.get(3).eq(Specials.OFF)) {

					this.programSupport.qIN.get(3).move(this.displaySupport.qINKC);

				}
			}

			// The exit keys are checked before anything else in the pass, so values typed on that
			// last screen are neither decoded nor run.
			if (dssf01.£key.eq(this.£Key.£f03.byteValue()) || dssf01.£key.eq(this.£Key.£f12.byteValue()))

				break;

			// A non-blank w$risc hands £mdvto to B£MDV5 instead of the normal handling; clearing
			// it afterwards keeps the call from repeating on the next pass, and ctf1 and elb1 are
			// skipped in that pass.
			if (this.£ufmt1.w$risc.ne(Specials.BLANKS)) {

				this.$pdsnp.eval(this.£Mub.£mu_£pds_1.£pdsnp);

				this.programSupport.qCall("B£MDV5", new QData[] { this.$pdsnp, this.£ufmt1.w$risc, this.£mdvto, this.$in35 });

				this.£ufmt1.w$risc.movel(Specials.BLANKS);

			} else {

				this.ctf1();

				// elb1 runs only when ctf1 did not handle a command key (10 off) and no decoding
				// error or message was raised (60 off); for example Enter with valid codes runs
				// it, F04 does not.
				if (this.programSupport.qIN.get(10).eq(Specials.OFF) && this.programSupport.qIN.get(60).eq(Specials.OFF)) {

					this.elb1();

				}
			}

			this.£mu_tstiq3_1.plus(1);

		}

		this.£uimdv();

		// In "L" mode, unless £uiano is "1", LR is set and £uia is called once more with type "L"
		// after the loop has ended.
		this.programSupport.qINLR.eval(Specials.ON);

		if (this.programSupport.qINLR.eq(Specials.ON) && this.£Mub.£inzds.£inzjt.eq("L") && this.£Uia.£uiano.ne("1")) {

			if (this.programSupport.qINLR.eq(Specials.ON)) {

				this.£Uia.£uiads.£uiatf.movel("L", true);

			}

			if (this.programSupport.qINLR.eq(Specials.ON)) {

				this.£Uia.£uia();

			}

			this.programSupport.qINLR.eq(Specials.ON);

		}
	}

	public void £uimdv() {

		this.£Mdv.£mdvpv.ne(0);

		this.£Mdv.£mdv();

	}

	/**
	 * Indicator 10 is turned on first and is turned off only when the key is not one of F02, F22,
	 * F05, F04 or F16, so every command key keeps elb1 from running in _main.
	 */
	public void ctf1() {

		// Raising a zero repeat count to 1 ensures that elb1, which runs after ctf1, calls £iq3 at
		// least once.
		if (this.tstiq30v.get().w$nues.eq(0)) {

			this.tstiq30v.get().w$nues.eval(1);

		}

		this.£ofv();

		this.programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(this.£Key.£f02.byteValue())) {

			this.£nav();

			// Each command key continues at the G9CTF1 label, skipping £dmsc1 and the default con1
			// call.
			this.programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(this.£Key.£f22.byteValue())) {

			this.£Dms.£dmsc3();

			this.programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(this.£Key.£f05.byteValue())) {

			// F05 toggles indicator 42
			if (this.programSupport.qIN.get(42).ne(Specials.ON)) {

				this.programSupport.qIN.get(42).eval(Specials.ON);

			} else {

				this.programSupport.qIN.get(42).eval(Specials.OFF);

			}

			this.programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(this.£Key.£f04.byteValue())) {

			this.con1();

			this.programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(this.£Key.£f16.byteValue())) {

			// On F16, a result code of "1" from £vedsr raises message BAS0105 and turns on
			// indicator 60, which later loads the message text into w$mesv.
			this.£Vedsr.£vedsm.movel("£IQ3");

			this.£Vedsr.£vedsr();

			if (this.£Vedsr.£vedrc.eq("1")) {

				this.£Dms.£dmsme.movel("BAS0105");

				this.£Dms.£dmsc2();

				this.programSupport.qIN.get(60).eval(Specials.ON);

			}

			this.programSupport.qJump(TAG.G9CTF1);

		} else {

			this.programSupport.qIN.get(10).eval(Specials.OFF);

		}

		this.£Dms.£dmsc1();

		// F10 skips the decoding, so elb1 runs with the codes as typed instead of the ones
		// returned by £dec.
		if (dssf01.£key.ne(this.£Key.£f10.byteValue())) {

			this.con1();

		}

		this.programSupport.qLabel(TAG.G9CTF1);

		// Indicator 60 may come from the F16 branch or from a decoding error in con1; either way
		// £dmsc4 runs and £dms1m is shown in w$mesv.
		if (this.programSupport.qIN.get(60).eq(Specials.ON)) {

			this.£Dms.£dmsc4();

		}

		if (this.programSupport.qIN.get(60).eq(Specials.ON)) {

			this.£ufmt1.w$mesv.movel(this.£Dms.£dms1m);

		}
	}

	/**
	 * Decodes the function/method through £fem, then the object type (OG), the object id (using
	 * the type from w$ogge, where positions 1-2 are the type and position 3 onwards the
	 * parameter), and the filter (Q3 under the object). After each £dec call, indicator 36 sets 10
	 * to block elaboration, and indicator 35 sets 60 plus a field marker (64 object, 66 id, 65
	 * filter).
	 */
	public void con1() {

		this.£Fem.£fem$f.movel(this.£mdvto.w$funz);

		this.£Fem.£fem$m.movel(this.£mdvto.w$meto);

		this.£Fem.£fem1.eval(61);

		this.£Fem.£fem2.eval(62);

		this.£Fem.£fem();

		// The codes returned by £fem replace the typed ones, and the matching descriptions go to
		// the w£ screen fields.
		this.£mdvto.w$funz.movel(this.£Fem.£fem$f);

		this.£mdvto.w$meto.movel(this.£Fem.£fem$m);

		this.£ufmt1.w£funz.movel(this.£Fem.£fem£f);

		this.£ufmt1.w£meto.movel(this.£Fem.£fem£m);

		this.£Dec.£dectp.eval("OG");

		this.£Dec.£decpa.eval(Specials.BLANKS);

		this.£Dec.£deccd.eval(this.£mdvto.w$ogge);

		this.£Dec.£dec();

		if (this.programSupport.qIN.get(36).eq(Specials.ON)) {

			this.programSupport.qIN.get(10).eval(Specials.ON);

		}

		if (this.programSupport.qIN.get(35).eq(Specials.ON)) {

			this.programSupport.qIN.get(60).eval(Specials.ON);

			this.programSupport.qIN.get(64).eval(Specials.ON);

		}

		// The decoded object code is stored before the next call because that call takes its type
		// and parameter from it.
		this.£mdvto.w$ogge.eval(this.£Dec.£deccd);

		this.£ufmt1.w£ogge.eval(this.£Dec.£decde);

		// This uses the w$ogge just decoded.
		this.£Dec.£dectp.eval(this.£mdvto.w$ogge.qSubst(1, 2));

		this.£Dec.£decpa.eval(this.£mdvto.w$ogge.qSubst(3));

		this.£Dec.£deccd.eval(this.£mdvto.w$idog);

		this.£Dec.£dec();

		if (this.programSupport.qIN.get(36).eq(Specials.ON)) {

			this.programSupport.qIN.get(10).eval(Specials.ON);

		}

		if (this.programSupport.qIN.get(35).eq(Specials.ON)) {

			this.programSupport.qIN.get(60).eval(Specials.ON);

			this.programSupport.qIN.get(66).eval(Specials.ON);

		}

		this.£mdvto.w$idog.eval(this.£Dec.£deccd);

		this.£ufmt1.w£idog.eval(this.£Dec.£decde);

		// The filter is decoded as type Q3 with the full object code as parameter, so a change of
		// object also changes which filters are valid.
		this.£Dec.£dectp.eval("Q3");

		this.£Dec.£decpa.eval(this.£mdvto.w$ogge);

		this.£Dec.£deccd.eval(this.£mdvto.w$filt);

		this.£Dec.£dec();

		if (this.programSupport.qIN.get(36).eq(Specials.ON)) {

			this.programSupport.qIN.get(10).eval(Specials.ON);

		}

		if (this.programSupport.qIN.get(35).eq(Specials.ON)) {

			this.programSupport.qIN.get(60).eval(Specials.ON);

			this.programSupport.qIN.get(65).eval(Specials.ON);

		}

		this.£mdvto.w$filt.eval(this.£Dec.£deccd);

		this.£ufmt1.w£filt.eval(this.£Dec.£decde);

		// This branch turns on indicator 10 so _main skips elb1 in this pass, clears wçiqr3 so the
		// request runs only once, and calls £iq3 with function PRE and method EMU on the current
		// parameters.
		if (this.£ufmt1.wçiqr3.ne("")) {

			this.programSupport.qIN.get(10).eval(Specials.ON);

			this.£ufmt1.wçiqr3.clear();

			this.£Iq3.£iq3fu.eval("PRE");

			this.£Iq3.£iq3me.eval("EMU");

			this.£Iq3.£iq3co.movel(this.£mdvto.w$cont, true);

			this.£Iq3.£iq3og.movel(this.£mdvto.w$ogge, true);

			this.£Iq3.£iq3id.movel(this.£mdvto.w$idog, true);

			this.£Iq3.£iq3fl.movel(this.£mdvto.w$filt, true);

			this.£Iq3.£iq3in.eval(this.£mdvto.w$inpu);

			this.£Iq3.£iq3();

		}

		this.programSupport.qLabel(TAG.G9CON1);
	}

	public void elb1() {

		// The repeat count is also passed to £tim before and after the loop.
		this.£timne.eval(this.tstiq30v.get().w$nues);

		this.£tim();

		this.£mu_tstiq3_2.eval(1);

		// Repeat the call as many times as requested on the display
		while (this.programSupport.qRunnable() && this.£mu_tstiq3_2.le(this.tstiq30v.get().w$nues)) {

			this.£Iq3.£iq3fu.movel(this.£mdvto.w$funz, true);

			this.£Iq3.£iq3me.movel(this.£mdvto.w$meto, true);

			this.£Iq3.£iq3co.movel(this.£mdvto.w$cont, true);

			this.£Iq3.£iq3og.movel(this.£mdvto.w$ogge, true);

			this.£Iq3.£iq3id.movel(this.£mdvto.w$idog, true);

			this.£Iq3.£iq3fl.movel(this.£mdvto.w$filt, true);

			this.£Iq3.£iq3in.eval(this.£mdvto.w$inpu);

			this.£Iq3.£iq3();

			this.£mu_tstiq3_2.plus(1);

		}

		// Indicator 99 reflects only whether the first element of £iqr3i is non-blank after the
		// last call.
		if (this.£Iqr.£iqr3i.get(1).ne(" ")) {

			this.programSupport.qIN.get(99).eval(Specials.ON);

		} else {

			this.programSupport.qIN.get(99).eval(Specials.OFF);

		}

		this.£tim();

		// Clearing the input in both £mdvto and £iq3 means the next run starts without the input
		// sent by this one unless it is typed again.
		this.£mdvto.w$inpu.clear();

		this.£Iq3.£iq3in.clear();

		this.£ufmt1.w$outp.movel(this.£Iq3.£iq3ou, true);

		this.£ufmt1.w$cdms.movel(this.£Iq3.£iq3ms, true);

		this.£ufmt1.w$fims.movel(this.£Iq3.£iq3fi, true);

		this.£ufmt1.w$in35.movel(this.£Iq3.£iq335);

		this.£ufmt1.w$in36.movel(this.£Iq3.£iq336);

		this.programSupport.qLabel(TAG.G9ELB1);

	}

	/**
	 * Prepares £uia for the TSTIQ30V display and calls £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {

		this.£Uia.£uia00();

		this.£Uia.£uiads.£uiafi.movel("TSTIQ30V", true);

		this.£Uia.£uiads.£uialv.eval("01015119112016");

		if (this.£Mub.£inzds.£inzjt.eq("I")) {

			this.tstiq30v.open();

		}

		if (this.£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {

			this.£iniztr();

		}

		this.£dmsrl.movel("V2R1", true);

		this.£dmspt.movel(Specials.BLANKS, true);

	}

	/**
	 * Calls £a£b with function TRA for this program, passing £fe0 with its element count and
	 * storing the result back into £fe0.
	 */
	public void £iniztr() {

		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");

		this.£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		this.£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);

		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);

		this.£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");

		this.£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");

		this.£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		this.£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		this.£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		this.£A£b.£a£bio.eval(this.£Fem.£fe0);

		this.£A£b.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.£Fem.£fe0));

		this.£A£b.£a£b();

		this.£Fem.£fe0.eval(this.£A£b.£a£bio);

	}

	public void £ofv() {

		// Switch off the 20 indicators starting at 60
		this.indicatorBuffer.move(this.programSupport.qAll("0"));

		// This also clears indicator 60 and the markers 64, 65 and 66 set by con1.
		this.programSupport.qIN.movea(60, this.indicatorBuffer);

	}

	/**
	 * B£NAV0 is called only when qINKB is on; when ££b£2j is "1" the call also receives indicator
	 * 35, otherwise 35 is turned off first, and £navrc is blanked before each call.
	 */
	public void £nav() {

		if (this.£navaz.eq(Specials.BLANKS)) {

			this.£navaz.movel(this.£Mub.£mu_£pds_1.£pdsnp);

		}

		if (this.£B£.b£2$ds.££b£2j.eq("1")) {

			if (this.displaySupport.qINKB.eq(Specials.ON)) {

				this.£navrc.eval(Specials.BLANKS);

				this.programSupport.qCall("B£NAV0", new QData[] { this.£navaz, this.£navrc }, this.programSupport.qIN.get(35));

			}

		} else {

			this.programSupport.qIN.get(35).eval(Specials.OFF);

			if (this.displaySupport.qINKB.eq(Specials.ON)) {

				this.£navrc.eval(Specials.BLANKS);

				this.programSupport.qCall("B£NAV0", new QData[] { this.£navaz, this.£navrc });

			}
		}
	}

	/**
	 * Follows the same pattern as £nav with indicator 37, and does nothing when £timne is 1, so a
	 * single £iq3 run in elb1 makes no B£TIM0 call.
	 */
	public void £tim() {

		if (this.£timne.ne(1)) {

			if (this.£B£.b£2$ds.££b£2j.eq("1")) {

				this.programSupport.qCall("B£TIM0", new QData[] { this.£timne }, this.programSupport.qIN.get(37));

			} else {

				this.programSupport.qIN.get(37).eval(Specials.OFF);

				this.programSupport.qCall("B£TIM0", new QData[] { this.£timne });

			}
		}
	}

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

		@DataDef(length = 1187)
		public QCharacter w$outp;

		@DataDef(length = 7)
		public QCharacter w$cdms;

		@DataDef(length = 10)
		public QCharacter w$fims;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter w$in36;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 158)
		public QCharacter w$inpu00;

		@DataDef(length = 10)
		public QCharacter w$ogge00;

		@DataDef(length = 15)
		public QCharacter w$filt00;

		@DataDef(length = 35)
		public QCharacter w£ogge;

		@DataDef(length = 35)
		public QCharacter w£filt;

		@DataDef(length = 10)
		public QCharacter w$cont00;

		@DataDef(length = 15)
		public QCharacter w$idog00;

		@DataDef(length = 35)
		public QCharacter w£idog;

		@DataDef(length = 1)
		public QCharacter wçiqr3;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Its fields take 228 of the 300 bytes declared for £mdvto: four of 10, two of 15 and one of
	 * 158.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 10)
		public QCharacter w$cont;

		@DataDef(length = 10)
		public QCharacter w$ogge;

		@DataDef(length = 15)
		public QCharacter w$idog;

		@DataDef(length = 15)
		public QCharacter w$filt;

		@DataDef(length = 158)
		public QCharacter w$inpu;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Single byte compared with £Key constants to tell which function key was pressed.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}
}
