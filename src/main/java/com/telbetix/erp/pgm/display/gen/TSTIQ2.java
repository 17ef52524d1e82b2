/*
 * Drives an interactive test screen that sends function, method, object, schema and input values
 * to the Iq2Module service and shows its output, message and indicators. _main loops until F03 or
 * F12. Each pass shows the display format either directly or, for job type "L", through uiaModule,
 * copying mdvParams and the format record fields in and out around an EXFMT call. After each
 * screen, a non-blank riscValue is handed to B£MDV5. Otherwise handleFunctionKeys reacts to the
 * key and decodes fields through convertFields, and processElaboration runs only while indicators
 * 10 and 60 stay off. The indicators in programSupport.qIN are the state all methods share: 10
 * holds the run for the current pass, 60 flags a failed check, and 35 and 36 are read after
 * decoding.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIQ20V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.Iq2Module;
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

@Program(name = "TSTIQ2")
public class TSTIQ2 extends RPJProgram {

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
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3IQR iqrModule;
	@Inject
	private Iq2Module iq2Module;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3G18 listModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3RITES ritesModule;
	
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTIQ20V> tstiq20v;
	
	/**
	 * Program name used as the object code in both archive-bridge transformation requests of
	 * initializeTransform.
	 */
	@DataDef(length=10, value="TSTIQ2    ")
	private QCharacter pgmName;

	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter libraryName;
	
	/**
	 * 200 entries of 80 characters, declared as an overlay named £fe0; a line without a leading
	 * dot starts a function code, and the dot lines below it list that function's methods with
	 * their descriptions.
	 */
	@DataDef(dimension=200, length=80, values= {
		"DAT       Decodifica / lettura",
		"DFT       Ritorno Schema Default Device",
		".          Standard",
		".MDE       Con lettura memorizzazioni",
		"DFT_P     Ritorno Schema Default Phone",
		".          Standard",
		".MDE       Con lettura memorizzazioni",
		"PRW_P     Ritorno Schema Anteprima Phone",
		".          Standard",
		".MDE       Con lettura memorizzazioni",
		"INZ       Inizializzazione",
		"VIS       Visualizzazione",
		".SCH       Definizione campi",
		"LIS       Lista schemi",
		".POS       Posizionamento",
		".LET       Lettura",
		"CAR       Caricamento",
		".SCH       Schema",
		"CMP       Completamento",
		".SCH       Definizioni campi",
		".VAL       Valori campi",
		".DYN       Valori solo campi dinamici",
		"CLR       Pulizia",
		".VAL       Valore campi",
		"FMI       Formattazione Intestazioni Schema",
		".CSV       Comma Separated Value",
		".EXB       Matrice loocup",
		"FMS       Formattazione Setup Schema",
		".EXB       Matrice loocup",
		"FMP       Formattazione Popup Schema",
		".EXB       Matrice loocup",
		"FMC       Completamento e Formattazione",
		".LOO       Matrice loocup",
		"FMK       Completamento e Formattazione (mantiene £IQR2V ricevuti)",
		".LOO       Matrice loocup",
		"FMV       Formattazione schiera da record",
		".LOO       Loocup",
		".FIX       Tracciato fisso",
		".CSV       Comma Separated Value",
		"FMT       Formattazione record da schiera",
		".VAL       Configurazione",
		".SQL       Sintassi SQL Select",
		".SQLFRM    Sintassi SQL From",
		".SQLGRO    Sintassi SQL Group",
		".SQLORD    Sintassi SQL Order",
		".SQLHVG    Sintassi SQL Having",
		".SQLAOP    Sintassi SQL Select Colonne Add.",
		".LIN       Lingua corrente",
		".LIN_H     Lingua corrente stile HTM",
		".LOO       Loocup",
		".FIX       Tracciato fisso",
		".FIX_H     Tracciato fisso - includo hidden",
		".CSV       Comma Separated Value",
		"CARFMT    Caricamento e formattazione",
		".SQL       Sintassi SQL",
		".LIN       Lingua corrente",
		".LIN_H     Lingua corrente stile HTM",
		"TRA       Trasformazione",
		".VAL       Valore campi",
		"SAV       Salva",
		".VAL       Valori",
		"DEL       Elimina",
		"GES       Gestione",
		".01        Immissione",
		".02        Modifica",
		".03        Copia",
		".04        Cancella",
		".05        Visualizza",
		"PRECAR    Presenta Definizione Valori Campi dello Schema        (CAR)",
		".EMU       Emulazione",
		"PRECMP    Presenta Definizione Completa Valori Campi dello Schema (CAR+CMP)",
		".EMU       Emulazione",
		"PREVAL    Presenta Valori Completi dello Schema                 (VAL)",
		".EMU       Emulazione",
		"PRE       Presenta Valori Campi in memoria",
		".EMU       Emulazione",
		"DOC       Documentazione Schema",
		".FUN       Ritorno Funzione di Documentazione",
		"POP       Pop_up",
		".F14       Gestione Schema"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> menuText;
	
	/**
	 * Texts for the visualization list: element 1 becomes the list title and element 2 the column
	 * heading; initializeTransform can replace them through the archive bridge.
	 */
	@DataDef(dimension=20, length=80, values= {
		"Visualizzazione Schema",
		"Campo          Descrizione                        Oggetto",
	})	
	private QArray<QCharacter> txt;
		
	/**
	 * Display feedback area named by the info attribute of tstiq20v; only its key byte is read
	 * here.
	 */
	private DisplayDataStruct dssf01;
	 
	/**
	 * Screen record exchanged with the user interface: the *Value members carry input and results,
	 * the *Field members carry decoded descriptions.
	 */
	@DataDef(initialized=true)
	private FormatRecord formatRecord;
	private MEDAV00F medav;
	
	/**
	 * Current request parameters, 228 bytes of named fields in a 300-byte area; they persist
	 * across loop passes and are what convertFields and processElaboration pass on to the
	 * Iq2Module.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvParams mdvParams;
	
	@DataDef(initialized = true, length = 300)
	private MdvTempTwo mdvTempTwo;
	
	@DataDef(initialized = true, length = 300)
	private MdvTempOne mdvTempOne;
	 
	/**
	 * 1-based counter of the elaboration cycle, bounded by the repetition count nues.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal elabCounter;
	
	/**
	 * Position in the £iqr3i and £iqr3d arrays while listing; three packed digits allow up to 999.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal index;
	
	@DataDef(length=10)
	private QCharacter dmsRelease;
	
	@DataDef(length=10)
	private QCharacter dmsPath;
	
	/**
	 * Twenty "0" characters used to switch off a block of twenty indicators in one move.
	 */
	@DataDef(length=20)
	private QCharacter offIndicators;
	
	@DataDef(length=10)
	private QCharacter navAction;
	
	@DataDef(length=7)
	private QCharacter navReturnCode;
	
	/**
	 * Repetition count handed to B£TIM0; a value of 1 turns the timing calls off.
	 */
	@DataDef(precision=6, packed=true)
	private QDecimal timeLimit;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;
	
	@DataDef(length=10)
	private QCharacter pdsProgram;
	
	@DataDef(length = 1)
	private QCharacter indicator35Flag;
	
	/**
	 * Each constant names one qLabel point: LABEL_CTF in handleFunctionKeys, LABEL_CON in
	 * convertFields, LABEL_ELAB in processElaboration and LABEL_VIS in runVisualization.
	 */
	public static enum TAG {LABEL_VIS, LABEL_ELAB, LABEL_CTF, LABEL_CON};



	/**
	 * Prepares state with initMdv and a first handleFunctionKeys pass. It then repeats screen, key
	 * handling and elaboration until F03 or F12 is pressed or qRunnable turns false. Finally it
	 * sets LR and, for job type "L" with £uiano not "1", sends a closing "L" request to uiaModule.
	 */
	@Main
	public void _main() {
		initMdv();
		handleFunctionKeys();
		clearIndicators();
		mainCounter.eval(1);
		while (programSupport.qRunnable()) {
			// Job types other than "L" use the display file directly; "L" routes the same record
			// through uiaModule instead.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstiq20v.get().fmt1.show();
			} else {
				// Each mdvParams member and screen-only value is copied into formatRecord so the
				// whole record travels as one £uiad1 buffer. After EXFMT the same members are
				// copied back, so a field added to one list must also be added to the other.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatRecord.rasdiValue.movel(bModule.b£1$ds.£rasdi);
				formatRecord.funzValue.movel(mdvParams.funz);
				formatRecord.metoValue.movel(mdvParams.meto);
				formatRecord.nuesValue.movel(tstiq20v.get().nues);
				formatRecord.inpuValue.movel(mdvParams.inpu);
				formatRecord.oggeValue.movel(mdvParams.ogge);
				formatRecord.scheValue.movel(mdvParams.sche);
				formatRecord.contValue.movel(mdvParams.cont);
				formatRecord.idogValue.movel(mdvParams.idog);
				uiaModule.£uiads.£uiad1.movel(formatRecord, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatRecord.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatRecord.rasdiValue);
				mdvParams.funz.movel(formatRecord.funzValue);
				mdvParams.meto.movel(formatRecord.metoValue);
				tstiq20v.get().nues.movel(formatRecord.nuesValue);
				mdvParams.inpu.movel(formatRecord.inpuValue);
				mdvParams.ogge.movel(formatRecord.oggeValue);
				mdvParams.sche.movel(formatRecord.scheValue);
				mdvParams.cont.movel(formatRecord.contValue);
				mdvParams.idog.movel(formatRecord.idogValue);
				programSupport.qIN.get(3).move(RPJProgramSupport.Specials.OFF);
				if (programSupport.qIN.get(3).eq(RPJProgramSupport.Specials.OFF)) {
					programSupport.qIN.get(3).move(displaySupport.qINKC);
				}
			}
			// F03 and F12 end the loop before any request or elaboration is processed for this
			// screen.
			if (dssf01.key.eq(keyModule.£f03.byteValue()) || dssf01.key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank riscValue means a request for B£MDV5 instead of an elaboration; it is
			// blanked afterwards so the same request is not sent again on the next pass.
			if (formatRecord.riscValue.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[]{ pdsProgram, formatRecord.riscValue, mdvParams, indicator35Flag });
				formatRecord.riscValue.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				handleFunctionKeys();
				// Indicator 10 is set by each handled function key and by some decode results, and
				// 60 by a failed check, so any of these skips the elaboration for this pass.
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					processElaboration();
				}
			}
			mainCounter.plus(1);
		}
		initMdv();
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
	 * Calls the mdvModule entry point; used once before the main loop and once after it.
	 */
	public void initMdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}
	
	
	/**
	 * Resets indicators, then acts on the last key pressed: F05 toggles indicator 42, F04 runs
	 * convertFields, F02 navigates, F16 checks through vedsrModule and F22 calls £dmsc3. Each of
	 * these sets indicator 10 so _main skips the elaboration. The method ends at LABEL_CTF, which
	 * collects pending messages into mesvValue.
	 */
	public void handleFunctionKeys() {

		// A repetition count of 0 is forced to 1 so processElaboration runs the service at least
		// once.
		if (tstiq20v.get().nues.eq(0)) {
			tstiq20v.get().nues.eval(1);
		}

		// Clear indicators;
		clearIndicators();
		// Indicator 10 starts off for each screen; only the key branches and convertFields turn it
		// back on.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		// Message management;
		dmsModule.£dmsc1();

		if (dssf01.key.eq(keyModule.£f05.byteValue())) {
			// Toggle indicator 42;
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.LABEL_CTF);
		}

		if (dssf01.key.eq(keyModule.£f04.byteValue())) {
			// Execute fields conversion;
			convertFields();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.LABEL_CTF);
		}

		if (dssf01.key.eq(keyModule.£f02.byteValue())) {
			navigate();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// If vedsrModule answers "1", message BAS0105 is queued and indicator 60 is set, which
		// also blocks the elaboration.
		if (dssf01.key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£IQ2");
			vedsrModule.£vedsf.movel("QILEGEN");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.LABEL_CTF);
		}

		if (dssf01.key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Every key except F10 runs convertFields here; F10 leaves the fields as typed.
		if (dssf01.key.ne(keyModule.£f10.byteValue())) {
			// Execute fields conversion;
			convertFields();
		}

		programSupport.qLabel(TAG.LABEL_CTF);
		// Message management;
		dmsModule.£dmsc4();
		formatRecord.mesvValue.movel(dmsModule.£dms1m);
	}
	
	
	
	/**
	 * Normalises function and method through femModule, then decodes object, object id and schema
	 * through decModule. Each code goes back into mdvParams and each description into
	 * formatRecord. If iqr2Flag is set, it also runs an EMU presentation.
	 */
	public void convertFields() {

		// Conversion;
		femModule.£fem$f.movel(mdvParams.funz);
		femModule.£fem$m.movel(mdvParams.meto);
		// Indicators 61 and 62 are the ones femModule is told to use for function and method.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		mdvParams.funz.movel(femModule.£fem$f);
		mdvParams.meto.movel(femModule.£fem$m);
		formatRecord.funzField.movel(femModule.£fem£f);
		formatRecord.metoField.movel(femModule.£fem£m);

		// Field decode;
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(RPJProgramSupport.Specials.BLANKS);
		decModule.£deccd.eval(mdvParams.ogge);
		decModule.£dec();
		// Indicator 36 after a decode sets 10, holding the elaboration for this pass without
		// flagging an error.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Indicator 35 after the object decode blocks the elaboration through 60 and sets 64,
		// which is checked before the object id is overwritten.
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		mdvParams.ogge.eval(decModule.£deccd);
		formatRecord.oggeField.eval(decModule.£decde);

		// The decoder type and parameter come from the object just decoded: the first two
		// characters and the rest from position 3.
		decModule.£dectp.eval(mdvParams.ogge.qSubst(1,2));
		decModule.£decpa.eval(mdvParams.ogge.qSubst(3));
		decModule.£deccd.eval(mdvParams.idog);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// £decer is told to report through indicator 64; the decoded object id and description are
		// kept only when 64 is off.
		decModule.£deci1.eval(64);
		decModule.£decer();
		if (!programSupport.qIN.get(64).b()) {
			mdvParams.idog.eval(decModule.£deccd);
			formatRecord.idogField.eval(decModule.£decde);
		}

		// The schema is decoded with type "Q2" and the object code as parameter, so it depends on
		// the object decoded above.
		decModule.£dectp.eval("Q2");
		decModule.£decpa.eval(mdvParams.ogge);
		decModule.£deccd.eval(mdvParams.sche);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		mdvParams.sche.eval(decModule.£deccd);
		formatRecord.scheField.eval(decModule.£decde);

		// A set iqr2Flag requests a one-off EMU presentation: the flag is cleared so it fires
		// once, and indicator 10 stops the normal elaboration for this pass.
		if (formatRecord.iqr2Flag.ne("")) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			formatRecord.iqr2Flag.clear();
			iq2Module.iq2Fun.eval("PRE");
			iq2Module.iq2Me.eval("EMU");
			iq2Module.iq2Cont.movel(mdvParams.cont, true);
			iq2Module.iq2Ogge.movel(mdvParams.ogge, true);
			iq2Module.iq2Idog.movel(mdvParams.idog, true);
			iq2Module.iq2Sche.movel(mdvParams.sche, true);
			iq2Module.iq2Inpu.eval(mdvParams.inpu);
			iq2Module.run();
		}
		programSupport.qLabel(TAG.LABEL_CON);
	}
	
	
	
	/**
	 * Runs Iq2Module nues times with the current parameters, timing the batch through timer. It
	 * then copies the output, message and indicator values into formatRecord. Function VIS with
	 * method SCH shows the list instead.
	 */
	public void processElaboration() {

		// Pre processing;
		if (mdvParams.funz.eq("VIS") && mdvParams.meto.eq("SCH")) {
			runVisualization();
			// LABEL_ELAB sits at the end, so in the visualization case the cycle is skipped and
			// formatRecord's result fields stay as they were.
			programSupport.qJump(TAG.LABEL_ELAB);
		}

		// Time limit;
		timeLimit.eval(tstiq20v.get().nues);
		timer();

		// Elaboration cycle;
		elabCounter.eval(1);
		while (programSupport.qRunnable()) {
			if (!(elabCounter.le(tstiq20v.get().nues))) { break; }

			// The parameters are reloaded on every pass, so each repetition sends the same
			// request.
			iq2Module.iq2Fun.movel(mdvParams.funz, true);
			iq2Module.iq2Me.movel(mdvParams.meto, true);
			iq2Module.iq2Cont.movel(mdvParams.cont, true);
			iq2Module.iq2Ogge.movel(mdvParams.ogge, true);
			iq2Module.iq2Idog.movel(mdvParams.idog, true);
			iq2Module.iq2Sche.movel(mdvParams.sche, true);
			iq2Module.iq2Inpu.eval(mdvParams.inpu);
			iq2Module.run();

			// Indicator 99 tells whether the first £iqr3i element is non-blank after each run;
			// only the last pass's value remains.
			if (iqrModule.£iqr3i.get(1).ne(" ")) {
				programSupport.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
			}

			elabCounter.plus(1);
		}

		// Time limit;
		timer();

		// Post processing;
		iq2Module.iq2Inpu.clear();

		// Output moveL;
		formatRecord.outpValue.movel(iq2Module.iq2Output, true);

		// Message moveL;
		formatRecord.cdmsCode.movel(iq2Module.iq2Msg, true);
		formatRecord.fimsValue.movel(iq2Module.iq2Fi, true);

		formatRecord.indicator35.movel(iq2Module.iq2Ind35);
		formatRecord.indicator36.movel(iq2Module.iq2Ind36);

		programSupport.qLabel(TAG.LABEL_ELAB);
	}
	
	
	
	/**
	 * Builds a list with listModule. INZ sets the title and headings, then one WRI is sent per row
	 * taken from £iqr3d while the matching £iqr3i entry is non-blank. PRE with INI then presents
	 * the list.
	 */
	public void runVisualization() {

		listModule.£g18fu.movel("INZ", true);
		listModule.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);
		listModule.£g18mo.movel("E", true);
		listModule.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		listModule.£g18po.movel(RPJProgramSupport.Specials.BLANKS, true);

		// Clear input field;
		listModule.£18i.clear();
		
		// Slots 1, 2 and 5 of the input area hold the title, the iq2D text and the column heading;
		// the other slots stay cleared.
		listModule.£18i.get(1).eval((QString)txt.get(1));
		listModule.£18i.get(2).eval(iq2Module.iq2D);
		listModule.£18i.get(5).eval((QString)txt.get(2));
		listModule.£g18();

		index.eval(1);
		while (programSupport.qRunnable()) {
			// The loop stops at the first blank £iqr3i element; with three filled elements it
			// writes rows 1 to 3 and stops at index 4.
			if (!(!iqrModule.£iqr3i.get(index).eq(RPJProgramSupport.Specials.BLANKS))) { break; }
			iq2Module.iq2Code.eval((QString)iqrModule.£iqr3d.get(index));
			listModule.£g18ri.eval(iq2Module.iq2Code);
			listModule.£g18fu.movel("WRI", true);
			listModule.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);
			listModule.£g18();

			// If F03 or F12 comes back while rows are written, the jump to LABEL_VIS skips the PRE
			// step.
			if (listModule.£g18cm.eq(keyModule.£f03.byteValue()) || listModule.£g18cm.eq(keyModule.£f12.byteValue())) {
				programSupport.qJump(TAG.LABEL_VIS);
				break;
			}

			index.plus(1);
		}

		listModule.£g18fu.movel("PRE", true);
		listModule.£g18me.movel("INI", true);
		listModule.£g18();

		programSupport.qLabel(TAG.LABEL_VIS);
	}
	
	
	
	public void listSr() {

	}
	
	
	
	/**
	 * Sets up uiaModule with the display file name and a constant layout string, and opens the
	 * display file for job type "I". It runs initializeTransform when ££b£2i is non-blank and then
	 * sets the message release values.
	 */
	public void £inizi() {
		
		uiaModule.£uia00();

		// Load file fields information;
		uiaModule.£uiads.£uiafi.movel("TSTIQ20V", true);
		uiaModule.£uiads.£uialv.eval("01015019112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstiq20v.open();
		}

		// The non-blank ££b£2i is passed as the library value of both transformation requests.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			initializeTransform();
		}

		dmsRelease.movel("V2R1", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
	}



	/**
	 * Sends two TRA requests through archiveBridge, first for femModule.£fe0 and then for txt,
	 * each with the program name, the array contents and its element count. The returned contents
	 * replace each array in place.
	 */
	public void initializeTransform() {

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(pgmName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		// Number of array elements;
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(pgmName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		// Number of array elements;
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
		
	}
	
	/**
	 * Moves twenty "0" characters into the indicator array starting at 60, switching off
	 * indicators 60 to 79 in one step, including 60 and 64 used by the checks.
	 */
	public void clearIndicators() {
		offIndicators.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, offIndicators);
	}
	
	
	
	/**
	 * Calls B£NAV0 with the navigation action, and only when qINKB is on. With ££b£2j "1",
	 * indicator 35 is passed with the call; otherwise 35 is switched off first.
	 */
	public void navigate() {

		// navAction is filled from £pdsnp only when blank, so the first value stays for later
		// calls.
		if (navAction.eq(RPJProgramSupport.Specials.BLANKS)) {
			navAction.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// Call navigator with indicator 35;
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{ navAction, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			// Reset indicator 35;
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{ navAction, navReturnCode });
			}
		}
	}
	
	
	
	/**
	 * Calls B£TIM0 with the repetition count unless it is 1. With ££b£2j "1", indicator 37 goes
	 * with the call; otherwise 37 is switched off first.
	 */
	public void timer() {
		if (timeLimit.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{ timeLimit }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[]{ timeLimit });
			}

		}

	}


	/**
	 * Feedback area whose single mapped byte, at position 369, holds the key last pressed; it is
	 * compared with the keyModule byte values.
	 */
	public static class DisplayDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position=369)
		public QCharacter key;
	}
	
	

	/**
	 * Layout copied as one block to and from £uiad1; reservedArea at position 2499 extends the
	 * structure to 2499 bytes, beyond the named fields.
	 */
	public static class FormatRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter rasdiValue;

		@DataDef(length = 8)
		public QCharacter riscValue;

		@DataDef(length = 10)
		public QCharacter funzValue;

		@DataDef(length = 35)
		public QCharacter funzField;

		@DataDef(length = 10)
		public QCharacter metoValue;

		@DataDef(length = 35)
		public QCharacter metoField;

		@DataDef(length = 1187)
		public QCharacter outpValue;

		@DataDef(length = 7)
		public QCharacter cdmsCode;

		@DataDef(length = 10)
		public QCharacter fimsValue;

		@DataDef(length = 1)
		public QCharacter indicator35;

		@DataDef(length = 1)
		public QCharacter indicator36;

		/**
		 * Repetition count copied to and from the display field nues.
		 */
		@DataDef(precision = 6)
		public QDecimal nuesValue;

		@DataDef(length = 156)
		public QCharacter inpuValue;

		@DataDef(length = 12)
		public QCharacter oggeValue;

		@DataDef(length = 15)
		public QCharacter scheValue;

		@DataDef(length = 35)
		public QCharacter oggeField;

		@DataDef(length = 35)
		public QCharacter scheField;

		@DataDef(length = 10)
		public QCharacter contValue;

		@DataDef(length = 15)
		public QCharacter idogValue;

		@DataDef(length = 35)
		public QCharacter idogField;

		@DataDef(length = 130)
		public QCharacter mesvValue;

		/**
		 * Any non-blank value triggers the one-off presentation in convertFields, which then
		 * clears it.
		 */
		@DataDef(length = 1)
		public QCharacter iqr2Flag;
		
		@DataDef(length = 1)
		@Overlay(position=2499)
		public QCharacter reservedArea;


	}

	/**
	 * Request parameters shared by both call paths; funz and meto hold codes such as VIS and SCH
	 * that select the operation.
	 */
	public static class MdvParams extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		public QCharacter funz;
		
		@DataDef(length=10)
		public QCharacter meto;
		
		@DataDef(length=10)
		public QCharacter cont;
		
		@DataDef(length=12)
		public QCharacter ogge;
		
		@DataDef(length=15)
		public QCharacter idog;
		
		@DataDef(length=15)
		public QCharacter sche;
		
		/**
		 * 156 characters, matching inpuValue in FormatRecord, so the copies in _main keep the
		 * whole input.
		 */
		@DataDef(length=156)
		public QCharacter inpu;

	}
	
	public static class MdvTempTwo extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}
	
	public static class MdvTempOne extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}
	

}
