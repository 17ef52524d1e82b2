/*
 * Drives an interactive screen where the user picks an application area, function, method, object
 * type, parameter and codes. It checks each choice through external lookups and then calls a
 * program named after the area ("C£" gives "C£FOG0") a requested number of times. _main loads
 * fourteen function flags from the shared £mdvto area into £Fun.£fund1, loops over display and
 * processing, and writes the flags back on exit. Each pass, ctf1 handles command keys or runs
 * con1, which sets error indicators 60-67; elb1 runs the area program only when indicators 10 and
 * 60 are both off. Indicators 35 and 36 carry error and redisplay results from called routines.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTFOG0V;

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

/**
 * State lives in the fields below and persists across loop passes, so each method reads values
 * left there by earlier methods.
 */
@Program(name = "TSTFOG")
public class TSTFOG extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, qINLR, external program calls and the loop condition used
	 * throughout.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected com.telbetix.erp.module.MU.gen.ua3MUB £Mub;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3Bua3 £B£;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3DMS £Dms;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3G08 £G08;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3G11 £G11;
	@Inject
	private com.telbetix.erp.module.Aua3.gen.ua3Aua3B £A£b;
	@Inject
	private com.telbetix.erp.module.XX.gen.ua3KEY £Key;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3DEC £Dec;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3FUN £Fun;
	@Inject
	private com.telbetix.erp.module.LO.gen.ua3UIA £Uia;
	@Inject
	protected com.telbetix.erp.module.XX.gen.ua3MDV £Mdv;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3VEDSR £Vedsr;
	/**
	 * Opened by £inizi only for job type "I"; _main shows fmt1 through it and reads the repeat
	 * count w$nues from it.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTFOG0V> tstfog0v;


	/**
	 * Object code passed as £a£bi_co in every £iniztr request.
	 */
	@DataDef(value = "TSTFOG    ", length = 10)
	private QCharacter £u13mb;

	@DataDef(value = "SMEUTI    ", length = 10)
	private QCharacter £u13fi;

	/**
	 * Fourteen entries, passed as £11a to £G11 in con1 next to the fourteen £11m slots filled from
	 * £Fun.£fund1; £iniztr may replace the text.
	 */
	@DataDef(dimension = 100, length = 70, values = {"Categoria parametri           TAC£E               00003", "SubSet. listini               SSC£L               00002",
			"Listino                       TAC£L&C02,,2        00003", "Sezione                       TAC£V&E03,,2        00003", "Tipo Legami                   TAC£U               00005",
			"Tipo Domanda                  TAC£B               00005", "Tipo Regole                   TAC£A               00003", "Conten. Svil.Qt\u00e0              TAC£Q               00003",
			"Tipo risorsa                  TATRG               00003", "Tipo costo                    TATCO               00003", "Contenitore Note              TANSC               00003",
			"Tipo Distinta                 TABRL               00003", "Tipo Ciclo                    TABRT               00003", "Tipo Contatto                 TABRE               00003",})
	private QArray<QCharacter> attributeList;

	/**
	 * Offered by the function picker when w$appl is "C£"; each entry is a 10-character code
	 * followed by its description, with *ALL first.
	 */
	@DataDef(dimension = 100, length = 70, values = {"*ALL      TUTTO", "C£CONR0F  Parametri", "C£LIST0F  Listini", "C£LING0F  Descrizioni estese", "C£DORI0F  Domande risposte",
			"C£LEGA0F  Archivio Legami", "C£RULS0F  Regole e Associazioni", "C£SINT0F  Gruppo di sintesi", "C£VARI0F  Varianti",})
	private QArray<QCharacter> sc£;

	/**
	 * Offered by the function picker when w$appl is "B£", same 10-character code layout.
	 */
	@DataDef(dimension = 100, length = 70, values = {"*ALL      TUTTO", "NTSTRU0F  Note strutturate", "CALRIS0F  Calendario risorse", "CALBAS0F  Calendario risorse",})
	private QArray<QCharacter> sb£;

	/**
	 * Offered by the function picker when w$appl is "BR", same 10-character code layout.
	 */
	@DataDef(dimension = 100, length = 70, values = {"*ALL      TUTTO", "BRARES0F  Dati articolo per esterno", "BRARDT0F  Dati Tecnici Articolo", "BRTECI0F  Testate Ciclo",
			"BRRICI0F  Righe Ciclo", "BRDIST0F  Distinta Base", "BRPEFI0F  Persone fisiche", "BRESCO0F  Estensione Contatti",})
	private QArray<QCharacter> brFiles;

	/**
	 * Offered by the method picker in con1; the codes COPI and COGU make con1 also decode the copy
	 * code wfogcc.
	 */
	@DataDef(dimension = 100, length = 70, values = {"VISU      Visualizzazione", "COPI      Copia", "IMMI      Immissione", "INTE      Interrogazione", "MODI      Modifica",
			"ANNU      Annullamento", "COGU      Copia Guidata", "ANGU      Annullamento Guidato", "RIAN      Richiesta annullamento",})
	private QArray<QCharacter> methodList;

	/**
	 * Elements 1 and 2 title the function and method pickers, 3 is their column heading and 4
	 * titles the £G11 editor; element 5 has no initial value.
	 */
	@DataDef(dimension = 5, length = 80, values = {"FUNZIONI AMMESSE PER OGGETTO", "METODI AMMESSI PER FUNZIONE", "Descrizione", "Condizioni"})
	private QArray<QCharacter> labels;

	/**
	 * Its £key byte is compared against £Key function-key values in _main and ctf1.
	 */
	private DSSF01 dssf01;

	/**
	 * Screen record image exchanged with £Uia in EXFMT mode; it also holds the decoded
	 * descriptions, the message line and the pending request w$risc.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	private MEDAV00F medav;

	/**
	 * Shared 300-byte area holding the selections and the fourteen function flags; passed whole to
	 * B£MDV5 and copied to and from £Fun.£fund1.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;

	/**
	 * Filled with '0' by £ofv to switch off a block of 20 indicators in one move.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Parameters of the B£AR10 call in £ritsm: callers set £ritst and £ritel, and read back £ritel
	 * and the text returned in £ritds.
	 */
	@DataDef(length = 30)
	private QCharacter £ritds;
	@DataDef(length = 2)
	private QCharacter £rittp;
	@DataDef(length = 5)
	private QCharacter £ritst;
	@DataDef(length = 15)
	private QCharacter £ritel;
	@DataDef(length = 1)
	private QCharacter £ritma;
	@DataDef(length = 1)
	private QCharacter £ritrs;
	@DataDef(length = 10)
	private QCharacter £ritpg;
	/**
	 * One-digit return flags of the B£AR10 call, copied into indicators 35 and 36 after it.
	 */
	@DataDef(packed = true, precision = 1)
	private QDecimal flag35;
	@DataDef(packed = true, precision = 1)
	private QDecimal flag36;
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
	@DataDef(length = 10)
	private QCharacter £ritam;
	@DataDef(length = 10)
	private QCharacter £ritco;
	@DataDef(packed = true, precision = 9)
	private QDecimal £ritri;
	@DataDef(packed = true, precision = 9)
	private QDecimal £ritro;
	@DataDef(length = 7)
	private QCharacter £ritms;
	@DataDef(length = 10)
	private QCharacter £ritfi;
	@DataDef(length = 45)
	private QCharacter £ritva;
	@DataDef(length = 2)
	private QCharacter £ritcm;
	@DataDef(packed = true, precision = 8)
	private QDecimal £ritdt;
	@DataDef(length = 1)
	private QCharacter £ritta;
	@DataDef(length = 1)
	private QCharacter £ritlc;

	/**
	 * Parameters for B£NAV0; £navaz defaults to the program name from £pdsnp.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;
	/**
	 * Set to the repeat count before the £tim calls; B£TIM0 is skipped when it equals 1.
	 */
	@DataDef(packed = true, precision = 6)
	private QDecimal £timne;

	/**
	 * Name of the program elb1 calls repeatedly, built in con1 as w$appl followed by FOG0.
	 */
	@DataDef(length = 10)
	private QCharacter pgmfog;

	/**
	 * Subscript for £11m slots 10 to 14 in con1.
	 */
	@DataDef(packed = true, precision = 5)
	private QDecimal counter;

	/**
	 * Loop counter of elb1, running from 1 to w$nues.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_tstfog_2;

	/**
	 * Parameters of the pgmfog call: £fognp is blanked before each call, £fogfu and £fogme carry
	 * the chosen function and method, and £funms returns a message code checked after the loop.
	 */
	@DataDef(length = 10)
	private QCharacter £fognp;

	@DataDef(length = 10)
	private QCharacter £fogfu;

	@DataDef(length = 10)
	private QCharacter £fogme;

	@DataDef(length = 7)
	private QCharacter £funms;

	@DataDef(length = 10)
	private QCharacter £funfi;
	@DataDef(length = 2)
	private QCharacter £funcm;
	/**
	 * Pass counter of the main loop, set to 1 before it and raised at the end of each pass.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_tstfog_1;

	/**
	 * Filled from £pdsnp just before B£MDV5 is called.
	 */
	@DataDef(length = 10)
	private QCharacter pdsProgram;

	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35Copy;


	/**
	 * Label names for qJump and qLabel; G9CTF1 marks the message step at the end of ctf1 and
	 * G9CON1 the end of con1.
	 */
	public static enum TAG {
		G9CTF1, G9CON1
	}

	@Main
	public void _main() {
		// £uimdv runs before the flags are read here and again after they are written back at the
		// end.
		£uimdv();
		// Load the fourteen flags into £Fun.£fund1, where con1 edits them and elb1 passes them to
		// pgmfog; the block after the loop reverses this copy.
		£Fun.£fund1.£fun0a.movel(£mdvto.çfun0a);
		£Fun.£fund1.£fun0b.movel(£mdvto.çfun0b);
		£Fun.£fund1.£fun0c.movel(£mdvto.çfun0c);
		£Fun.£fund1.£fun0d.movel(£mdvto.çfun0d);
		£Fun.£fund1.£fun0e.movel(£mdvto.çfun0e);
		£Fun.£fund1.£fun0f.movel(£mdvto.çfun0f);
		£Fun.£fund1.£fun0g.movel(£mdvto.çfun0g);
		£Fun.£fund1.£fun0h.movel(£mdvto.çfun0h);
		£Fun.£fund1.£fun0i.movel(£mdvto.çfun0i);
		£Fun.£fund1.£fun0l.movel(£mdvto.çfun0l);
		£Fun.£fund1.£fun0m.movel(£mdvto.çfun0m);
		£Fun.£fund1.£fun0n.movel(£mdvto.çfun0n);
		£Fun.£fund1.£fun0o.movel(£mdvto.çfun0o);
		£Fun.£fund1.£fun0p.movel(£mdvto.çfun0p);
		// Validate the starting values once, then clear indicators 60-79 so the first display
		// carries no error indicators.
		ctf1();
		£ofv();
		£mu_tstfog_1.eval(1);
		// Each pass shows the screen, then runs a pending request or revalidates and possibly runs
		// the area program.
		while (programSupport.qRunnable()) {
			// Job type "L" routes the screen through £Uia: fields go into £ufmt1, are exchanged by
			// EXFMT and are copied back, so both copy blocks must list the same fields.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstfog0v.get().fmt1.show();
			} else {
				// Blank the 20-character key area before building the request.
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$appl00.movel(£mdvto.w$appl);
				£ufmt1.w$funz00.movel(£mdvto.w$funz);
				£ufmt1.w$meto00.movel(£mdvto.w$meto);
				£ufmt1.w$cond00.movel(£mdvto.w$cond);
				£ufmt1.wfogtp00.movel(£mdvto.wfogtp);
				£ufmt1.wfogpa00.movel(£mdvto.wfogpa);
				£ufmt1.wfogco00.movel(£mdvto.wfogco);
				£ufmt1.wfogcc00.movel(£mdvto.wfogcc);
				£ufmt1.w$nues00.movel(tstfog0v.get().w$nues);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$appl.movel(£ufmt1.w$appl00);
				£mdvto.w$funz.movel(£ufmt1.w$funz00);
				£mdvto.w$meto.movel(£ufmt1.w$meto00);
				£mdvto.w$cond.movel(£ufmt1.w$cond00);
				£mdvto.wfogtp.movel(£ufmt1.wfogtp00);
				£mdvto.wfogpa.movel(£ufmt1.wfogpa00);
				£mdvto.wfogco.movel(£ufmt1.wfogco00);
				£mdvto.wfogcc.movel(£ufmt1.wfogcc00);
				tstfog0v.get().w$nues.movel(£ufmt1.w$nues00);
			}
			// F03 or F12 end the loop at once, without validating or running anything.
			if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc goes to B£MDV5 with the whole £mdvto area and is then blanked so
			// it runs once; validation and elb1 are skipped on that pass.
			if (£ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsProgram.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsProgram, £ufmt1.w$risc, £mdvto, indicator35Copy });
				£ufmt1.w$risc.movel(Specials.BLANKS);
			} else {
				// elb1 runs only when indicator 10 is off (no command key, no redisplay request,
				// no attribute editor) and indicator 60 is off (no error).
				ctf1();
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			£mu_tstfog_1.plus(1);
		}
		// Write the flags, possibly edited by £G11 or pgmfog, back into the shared area before the
		// closing £uimdv.
		£mdvto.çfun0a.movel(£Fun.£fund1.£fun0a);
		£mdvto.çfun0b.movel(£Fun.£fund1.£fun0b);
		£mdvto.çfun0c.movel(£Fun.£fund1.£fun0c);
		£mdvto.çfun0d.movel(£Fun.£fund1.£fun0d);
		£mdvto.çfun0e.movel(£Fun.£fund1.£fun0e);
		£mdvto.çfun0f.movel(£Fun.£fund1.£fun0f);
		£mdvto.çfun0g.movel(£Fun.£fund1.£fun0g);
		£mdvto.çfun0h.movel(£Fun.£fund1.£fun0h);
		£mdvto.çfun0i.movel(£Fun.£fund1.£fun0i);
		£mdvto.çfun0l.movel(£Fun.£fund1.£fun0l);
		£mdvto.çfun0m.movel(£Fun.£fund1.£fun0m);
		£mdvto.çfun0n.movel(£Fun.£fund1.£fun0n);
		£mdvto.çfun0o.movel(£Fun.£fund1.£fun0o);
		£mdvto.çfun0p.movel(£Fun.£fund1.£fun0p);
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// qINLR was set on just above, so only job type "L" and £uiano not equal to "1" decide
		// whether £Uia runs once more with £uiatf "L".
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				£Uia.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls £Mdv.£mdv; _main calls this once before loading the flags and once after storing them.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Switches indicators 60 through 79 off: the 20 '0' characters of indicatorBuffer are moved
	 * into the indicator array starting at 60, one per indicator.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Looks up £ritel in table £ritst through B£AR10 or B£AR10A and reports the result in
	 * indicators 35 and 36.
	 */
	public void £ritsm() {
		// When £Mub has a context code, a blank ambit, contest or date takes its default from
		// £Mub; an ambit still blank falls back to the program name.
		if (£Mub.££atco.ne("")) {
			if (£ritam.eq(Specials.BLANK)) {
				£ritam.eval(£Mub.££ambi);
			}
			if (£ritco.eq("")) {
				£ritco.movel(£Mub.££cont);
			}
			if (£ritdt.eq(0)) {
				£ritdt.movel(£Mub.££date);
			}
		}
		if (£ritam.eq(Specials.BLANK)) {
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		// Clear the return indicators and description so results from an earlier lookup don't
		// carry into this one.
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		£ritds.movel(Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);
		}
		// A blank £ritma selects B£AR10 with £ritlc appended to the name; any other value selects
		// B£AR10A.
		£ritpg.move(Specials.BLANKS);
		if (£ritma.eq(" ")) {
			£ritpg.movel("B£AR10 ");
			£ritpg.cat(£ritlc, 0);
		} else {
			£ritpg.movel("B£AR10A");
		}
		// Zero the return flags, since their values are copied into indicators 35 and 36 after the
		// call.
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(£ritpg.s(), new QData[] { £ritst, £ritel, £ritds, flag35, flag36, £ritma, £ritrs, £ritli, £ritpa, £ritlu, £ritfl, £ritfu, £ritme, £ritam, £ritco, £ritri, £ritro, £ritms,
				£ritfi, £ritva, £ritcm, £ritdt, £ritta });
		// £ritlc, £ritco and £ritdt are cleared so the next lookup starts again from the defaults
		// above.
		£ritlc.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		£ritco.clear();
		£ritdt.clear();
	}

	/**
	 * Calls B£NAV0 with £navaz when indicator KB is on; when ££b£2j is "1" the call carries
	 * indicator 35 as its error indicator, otherwise 35 is switched off first.
	 */
	public void £nav() {
		if (£navaz.eq(Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	/**
	 * Calls B£TIM0 unless £timne is 1, using indicator 37 the way £nav uses 35; with a w$nues of 1
	 * neither call in elb1 reaches B£TIM0.
	 */
	public void £tim() {
		if (£timne.ne(1)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { £timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { £timne });
			}
		}
	}

	/**
	 * Handles dssf01.£key, then validates through con1 and prepares the message line; indicator 10
	 * on after return keeps _main from running elb1.
	 */
	public void ctf1() {
		// A repeat count of zero is raised to 1, so that case still runs pgmfog once in elb1.
		if (tstfog0v.get().w$nues.eq(0)) {
			tstfog0v.get().w$nues.eval(1);
		}
		// Clear indicators 60-79 and assume a command key; the final else switches 10 off for any
		// other key.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		// F02, F22, F05, F04 and F16 each do their own work and then jump to G9CTF1, which skips
		// £dmsc1 and the validation below.
		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// F05 flips indicator 42 between on and off.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f16.byteValue())) {
			£Vedsr.£vedsm.movel("£FOG");
			£Vedsr.£vedsr();
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		// F10 skips con1, so the fields are not rechecked for that key.
		£Dms.£dmsc1();
		if (dssf01.£key.ne(£Key.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// With an error raised, £dmsc4 runs and its text £dms1m is copied into the screen message
		// field w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			£Dms.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
	}

	/**
	 * Validates each input in screen order, writing decoded texts into the £ufmt1 description
	 * fields. Each error raises indicator 60 plus one field indicator: 61 area, 62 function, 63
	 * method, 64 object type, 65 parameter, 66 code, 67 copy code. Indicator 36 from a lookup
	 * turns on 10 to hold back elb1.
	 */
	public void con1() {
		// Area lookup in table "B£A"; the code comes back in £ritel and its text in £ritds.
		£ritel.movel(£mdvto.w$appl, true);
		£ritst.movel("B£A  ", true);
		£ritsm();
		£mdvto.w$appl.movel(£ritel);
		£ufmt1.w£appl.movel(£ritds);
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			programSupport.qIN.get(61).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsme.movel("BAS0001");
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsc2();
		}
		£G08.£08a.clear();
		// Built before the area check so that message BAS1011 can quote it; area "BR" gives
		// "BRFOG0".
		pgmfog.cat(£mdvto.w$appl, "FOG0", 0, true);
		// The area picks the list offered for the function; any other area is an error, and £08a
		// stays empty because it was cleared above.
		if (£mdvto.w$appl.eq("C£")) {
			£G08.£08a.movel(sc£);
		} else if (£mdvto.w$appl.eq("B£")) {
			£G08.£08a.movel(sb£);
		} else if (£mdvto.w$appl.eq("BR")) {
			£G08.£08a.movel(brFiles);
		} else {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(61).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS1011");
			£Dms.£dmsva.movel(pgmfog);
			£Dms.£dmsc2();
		}
		// The function picker gets the current code in £g08co and returns the chosen code and its
		// description; a blank result is an error on indicator 62.
		£G08.£g08in.movel(labels.get(1));
		£G08.£g08te.movel(labels.get(3));
		£G08.£g08co.movel(£mdvto.w$funz, true);
		£G08.£g08fu.movel("06", true);
		£G08.£g08me.movel("A", true);
		£G08.£g08mo.movel("A");
		£G08.£g08();
		£mdvto.w$funz.movel(£G08.£g08co);
		£ufmt1.w£funz.movel(£G08.£g08de);
		if (£mdvto.w$funz.eq(Specials.BLANK)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(62).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsc2();
		}
		// The method picker works the same way over methodList, with error indicator 63.
		£G08.£08a.clear();
		£G08.£g08in.movel(labels.get(2));
		£G08.£g08te.movel(labels.get(3));
		£G08.£08a.movel(methodList);
		£G08.£g08co.movel(£mdvto.w$meto, true);
		£G08.£g08fu.movel("06", true);
		£G08.£g08me.movel("A", true);
		£G08.£g08mo.movel("A");
		£G08.£g08();
		£mdvto.w$meto.movel(£G08.£g08co);
		£ufmt1.w£meto.movel(£G08.£g08de);
		if (£mdvto.w$meto.eq(Specials.BLANK)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsc2();
		}
		// Object type lookup in table *CNTT; the code is also stored in £funt1 for pgmfog.
		£ritel.movel(£mdvto.wfogtp, true);
		£ritst.movel("*CNTT", true);
		£ritsm();
		£mdvto.wfogtp.movel(£ritel);
		£ufmt1.w£fogt.movel(£ritds);
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			programSupport.qIN.get(64).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsme.movel("BAS0001");
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsc2();
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		£Fun.£fund1.£funt1.movel(£mdvto.wfogtp);
		// The parameter is optional: its description is blanked and only a non-blank wfogpa is
		// decoded, with error indicator 65.
		£ufmt1.w£fogp.movel(Specials.BLANKS);
		if (£mdvto.wfogpa.ne(Specials.BLANKS)) {
			£Dec.£dectp.movel(£mdvto.wfogtp, true);
			£Dec.£decpa.movel(£mdvto.wfogpa, true);
			£Dec.£deccd.movel(Specials.BLANKS, true);
			£Dec.£decr1.movel("S", true);
			£Dec.£dec();
			£mdvto.wfogpa.movel(£Dec.£decpa);
			£ufmt1.w£fogp.movel(£Dec.£decin);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				programSupport.qIN.get(65).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0001");
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
		}
		// The code is decoded for every value, blank included, under the type and parameter chosen
		// above; errors go to indicator 66.
		£Fun.£fund1.£funp1.movel(£mdvto.wfogpa);
		£Dec.£dectp.movel(£mdvto.wfogtp, true);
		£Dec.£decpa.movel(£mdvto.wfogpa, true);
		£Dec.£deccd.movel(£mdvto.wfogco, true);
		£Dec.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		£mdvto.wfogco.movel(£Dec.£deccd);
		£ufmt1.w£fogc.movel(£Dec.£decde);
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			programSupport.qIN.get(66).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsme.movel("BAS0001");
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsc2();
		}
		£Fun.£fund1.£funk1.movel(£mdvto.wfogco);
		// Only the copy methods COPI and COGU need the second code wfogcc, decoded the same way
		// with error indicator 67 and stored in £funk4.
		if (£mdvto.w$meto.eq("COPI") || £mdvto.w$meto.eq("COGU")) {
			£Dec.£dectp.movel(£mdvto.wfogtp, true);
			£Dec.£decpa.movel(£mdvto.wfogpa, true);
			£Dec.£deccd.movel(£mdvto.wfogcc, true);
			£Dec.£dec();
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			£mdvto.wfogcc.movel(£Dec.£deccd);
			£ufmt1.w£fog2.movel(£Dec.£decde);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				programSupport.qIN.get(67).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0001");
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}
			£Fun.£fund1.£funk4.movel(£mdvto.wfogcc);
		}
		// The attribute editor opens only on a pass with no error and w$cond set; it turns on
		// indicator 10 so elb1 does not run on this pass, and w$cond is cleared so it opens once
		// per request.
		if (programSupport.qIN.get(60).eq(Specials.OFF) && programSupport.qIN.get(10).eq(Specials.OFF) && £mdvto.w$cond.ne(Specials.BLANK)) {
			programSupport.qIN.get(10).eval(Specials.ON);
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel("MOD", true);

			// Slot order differs from letter order (slot 10 takes fun0m, slot 11 fun0a); the
			// copy-back below uses the same order, so both blocks must change together.
			£G11.£11a.movel(attributeList, true);

			£G11.£11m.get(1).movel(£Fun.£fund1.£fun0b);
			£G11.£11m.get(2).movel(£Fun.£fund1.£fun0c);
			£G11.£11m.get(3).movel(£Fun.£fund1.£fun0d);
			£G11.£11m.get(4).movel(£Fun.£fund1.£fun0e);
			£G11.£11m.get(5).movel(£Fun.£fund1.£fun0f);
			£G11.£11m.get(6).movel(£Fun.£fund1.£fun0g);
			£G11.£11m.get(7).movel(£Fun.£fund1.£fun0h);
			£G11.£11m.get(8).movel(£Fun.£fund1.£fun0i);
			£G11.£11m.get(9).movel(£Fun.£fund1.£fun0l);
			counter.eval(10);
			£G11.£11m.get(counter).movel(£Fun.£fund1.£fun0m);
			counter.eval(11);
			£G11.£11m.get(counter).movel(£Fun.£fund1.£fun0a);
			counter.eval(12);
			£G11.£11m.get(counter).movel(£Fun.£fund1.£fun0n);
			counter.eval(13);
			£G11.£11m.get(counter).movel(£Fun.£fund1.£fun0o);
			counter.eval(14);
			£G11.£11m.get(counter).movel(£Fun.£fund1.£fun0p);
			£G11.£11int.movel(labels.get(4), true);
			£G11.£g11();
			// Edited values are taken back only when indicator 35 is off after £g11.
			if (programSupport.qIN.get(35).ne(Specials.ON)) {
				£Fun.£fund1.£fun0b.movel(£G11.£11m.get(1));
				£Fun.£fund1.£fun0c.movel(£G11.£11m.get(2));
				£Fun.£fund1.£fun0d.movel(£G11.£11m.get(3));
				£Fun.£fund1.£fun0e.movel(£G11.£11m.get(4));
				£Fun.£fund1.£fun0f.movel(£G11.£11m.get(5));
				£Fun.£fund1.£fun0g.movel(£G11.£11m.get(6));
				£Fun.£fund1.£fun0h.movel(£G11.£11m.get(7));
				£Fun.£fund1.£fun0i.movel(£G11.£11m.get(8));
				£Fun.£fund1.£fun0l.movel(£G11.£11m.get(9));
				£Fun.£fund1.£fun0m.movel(£G11.£11m.get(10));
				£Fun.£fund1.£fun0a.movel(£G11.£11m.get(11));
				£Fun.£fund1.£fun0n.movel(£G11.£11m.get(12));
				£Fun.£fund1.£fun0o.movel(£G11.£11m.get(13));
				£Fun.£fund1.£fun0p.movel(£G11.£11m.get(14));
			}
			£mdvto.w$cond.movel(Specials.BLANK);
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Runs pgmfog w$nues times with the chosen function and method. £fund1 goes into £funw1 before
	 * each call and comes back after it, so each call sees the flags left by the one before; a
	 * w$nues of 3 gives three calls in sequence.
	 */
	public void elb1() {
		£fogfu.movel(£mdvto.w$funz, true);
		£fogme.movel(£mdvto.w$meto, true);
		// £tim is called with the repeat count before and after the loop, bracketing the calls
		// with B£TIM0.
		£timne.eval(tstfog0v.get().w$nues);
		£tim();
		£mu_tstfog_2.eval(1);
		while (programSupport.qRunnable() && £mu_tstfog_2.le(tstfog0v.get().w$nues)) {
			£fognp.eval(Specials.BLANK);
			£Fun.£funw1.eval(£Fun.£fund1);
			programSupport.qCall(pgmfog.s(), new QData[] { £fognp, £fogfu, £fogme, £funms, £funfi, £funcm, £Fun.£funw1, £Fun.£funw2 });
			£Fun.£fund1.eval(£Fun.£funw1);
			£mu_tstfog_2.plus(1);
		}
		£tim();
		// Only £funms from the last call is checked; a non-blank value raises indicator 60 and is
		// sent as the message.
		£ufmt1.w$mscd.movel("MSGBA", true);
		£ufmt1.w$msfi.movel(Specials.BLANK, true);
		if (£funms.ne(Specials.BLANK)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			£Dms.£dmsme.movel(£funms);
			£Dms.£dmsc2();
		}
	}


	/**
	 * Prepares £Uia for display file TSTFOG0V, opens the display for job type "I", and runs
	 * £iniztr when the language code ££b£2i is set.
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTFOG0V", true);
		£Uia.£uiads.£uialv.eval("00581319112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstfog0v.open();
		}
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Six blocks each send one text array through £A£b with function "TRA", type OJ*PGM, code
	 * £u13mb and language ££b£2i, differing only in £a£bi_dt and £a£bi_d1. Each block then
	 * replaces the array with the returned £a£bio. The element count comes from qElem: 100 for the
	 * lists, 5 for labels.
	 */
	public void £iniztr() {
		// ATTRIBUTE LIST

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// The attribute list is sent with dt "£G11_A" and d1 "ATR"; the code lists below use
		// "TXT_S11,50", and the labels use "TXT".
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(attributeList);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributeList));
		£A£b.£a£b();
		attributeList.eval(£A£b.£a£bio);

		// SC£ LIST

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,50");
		£A£b.£a£bdsi.£a£bi_d1.eval("SC£");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(sc£);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(sc£));
		£A£b.£a£b();
		sc£.eval(£A£b.£a£bio);

		// SB£ LIST

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,50");
		£A£b.£a£bdsi.£a£bi_d1.eval("SB£");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(sb£);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(sb£));
		£A£b.£a£b();
		sb£.eval(£A£b.£a£bio);

		// BR FILES LIST

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,50");
		£A£b.£a£bdsi.£a£bi_d1.eval("SBR");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(brFiles);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(brFiles));
		£A£b.£a£b();
		brFiles.eval(£A£b.£a£bio);

		// METHOD LIST

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,50");
		£A£b.£a£bdsi.£a£bi_d1.eval("MET");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(methodList);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(methodList));
		£A£b.£a£b();
		methodList.eval(£A£b.£a£bio);

		// LABELS

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(labels);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(labels));
		£A£b.£a£b();
		labels.eval(£A£b.£a£bio);
	}

	/*
	 * DATA STRUCT
	 */

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key; // position( 369 )

	}

	/**
	 * Fields run without gaps from position 1 to 399. The 00-suffixed fields mirror £mdvto, £B£
	 * and the display for the £Uia exchange, and the w£ fields hold decoded descriptions.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00; // position( 1 )
		/**
		 * A non-blank value starts the B£MDV5 call in _main and is blanked afterwards.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc; // position( 16 )
		@DataDef(length = 2)
		public QCharacter w$appl00; // position( 24 )
		@DataDef(length = 30)
		public QCharacter w£appl; // position( 26 )
		@DataDef(length = 10)
		public QCharacter w$funz00; // position( 56 )
		@DataDef(length = 30)
		public QCharacter w£funz; // position( 66 )
		@DataDef(length = 10)
		public QCharacter w$meto00; // position( 96 )
		@DataDef(length = 30)
		public QCharacter w£meto; // position( 106 )
		@DataDef(length = 1)
		public QCharacter w$cond00; // position( 136 )
		@DataDef(length = 2)
		public QCharacter wfogtp00; // position( 137 )
		@DataDef(length = 30)
		public QCharacter w£fogt; // position( 139 )
		@DataDef(length = 10)
		public QCharacter wfogpa00; // position( 169 )
		@DataDef(length = 30)
		public QCharacter w£fogp; // position( 179 )
		@DataDef(length = 15)
		public QCharacter wfogco00; // position( 209 )
		@DataDef(length = 30)
		public QCharacter w£fogc; // position( 224 )
		@DataDef(length = 15)
		public QCharacter wfogcc00; // position( 254 )
		@DataDef(length = 30)
		public QCharacter w£fog2; // position( 269 )
		@DataDef(length = 7)
		public QCharacter w$mscd; // position( 299 )
		@DataDef(length = 10)
		public QCharacter w$msfi; // position( 306 )
		@DataDef(length = 1)
		public QCharacter w$in35; // position( 316 )
		@DataDef(length = 1)
		public QCharacter w$in36; // position( 317 )
		/**
		 * Copy of the display's w$nues, the repeat count for elb1.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00; // position( 318 )
		@DataDef(length = 76)
		public QCharacter w$mesv; // position( 324 )

		/**
		 * Placed by overlay well past the 399 bytes of screen fields.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh; // position( 2499 )

	}

	/**
	 * Maps the first 108 bytes of the 300-byte £mdvto area: the selections fill 1-65 and the
	 * fourteen flags fill 66-108.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz; // position( 1 )
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto; // position( 11 )
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter w$cond; // position( 21 )
		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter wfogtp; // position( 22 )
		@DataDef(length = 15)
		@Overlay(position = 24)
		public QCharacter wfogco; // position( 24 )
		@DataDef(length = 15)
		@Overlay(position = 39)
		public QCharacter wfogcc; // position( 39 )
		@DataDef(length = 2)
		@Overlay(position = 54)
		public QCharacter w$appl; // position( 54 )
		@DataDef(length = 10)
		@Overlay(position = 56)
		public QCharacter wfogpa; // position( 56 )
		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter çfun0a; // position( 66 )
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter çfun0b; // position( 69 )
		/**
		 * Two flags differ in width, çfun0c with 2 characters and çfun0e with 5, and the following
		 * offsets allow for this.
		 */
		@DataDef(length = 2)
		@Overlay(position = 72)
		public QCharacter çfun0c; // position( 72 )
		@DataDef(length = 3)
		@Overlay(position = 74)
		public QCharacter çfun0d; // position( 74 )
		@DataDef(length = 5)
		@Overlay(position = 77)
		public QCharacter çfun0e; // position( 77 )
		@DataDef(length = 3)
		@Overlay(position = 82)
		public QCharacter çfun0f; // position( 82 )
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter çfun0g; // position( 85 )
		@DataDef(length = 3)
		@Overlay(position = 88)
		public QCharacter çfun0h; // position( 88 )
		@DataDef(length = 3)
		@Overlay(position = 91)
		public QCharacter çfun0i; // position( 91 )
		@DataDef(length = 3)
		@Overlay(position = 94)
		public QCharacter çfun0l; // position( 94 )
		@DataDef(length = 3)
		@Overlay(position = 97)
		public QCharacter çfun0m; // position( 97 )
		@DataDef(length = 3)
		@Overlay(position = 100)
		public QCharacter çfun0n; // position( 100 )
		@DataDef(length = 3)
		@Overlay(position = 103)
		public QCharacter çfun0o; // position( 103 )
		@DataDef(length = 3)
		@Overlay(position = 106)
		public QCharacter çfun0p; // position( 106 )

	}

	/**
	 * Declares no fields; £mdvt2 and £mdvt1 only reserve 300 bytes each.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
