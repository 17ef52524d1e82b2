/*
 * Drives one interactive screen that collects posting parameters, validates and decodes them, and
 * then runs a posting routine a requested number of times while showing its results. _main
 * validates once, clears indicators 60–79 and then loops. Each pass shows record FMT1, either
 * directly or through the UIA routine when the job type is "L", leaves on F03 or F12, runs ctf1
 * for key handling and validation, and calls esefun only when indicators 10 (redisplay) and 60
 * (error) are both off. Typed values live in savedFields, while descriptions, messages and results
 * live in outputFormat; both are copied to and from the UIA buffer around each exchange. £inizi
 * and £iniztr prepare the UIA routine and translate the choice arrays.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTC6C0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3C6C;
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

/**
 * Every working value is an instance field, so state set in one routine stays in place for the
 * next routine and the next pass of the screen loop. This includes indicators, converted dates and
 * the previous function code.
 */
@Program(name = "TSTC6C")
public class TSTC6C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump and qLabel. G9CTF1 is the point near the end of ctf1 where jumps from F02,
	 * F16 and F22 land, and G9CON1 is placed at the end of con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	/**
	 * Its job type field £inzjt picks the display path. "L" goes through UIA and any other value
	 * uses the display file directly; "I" also makes £inizi open the file.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	/**
	 * Decoding routine. The caller sets the type (£dectp), parameter (£decpa) and code (£deccd),
	 * calls £dec, and reads back the code and its description £decde; indicators 35 and 36 are
	 * examined afterward.
	 */
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DMS £Dms;
	/**
	 * Screen interface used in place of the display file for job type "L". The EXFMT and WRITE
	 * operations pass the whole outputFormat image through its £uiad1 buffer.
	 */
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3Aua3B £A£b;
	/**
	 * Posting routine called by esefun. Input goes in £c6cin, with function and method in £c6cfu
	 * and £c6cme, and results come back in £c6cou, £c6cte and the message fields.
	 */
	@Inject
	private ua3C6C £C6c;
	/**
	 * List routine. The caller loads the choice array into £08a and the current code into £g08co,
	 * then reads back the chosen code and its description £g08de.
	 */
	@Inject
	private ua3G08 £G08;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR £Vedsr;
	@Inject
	private ua3CKO £Cko;
	/**
	 * Date conversion. It takes input text £da8ia in format £da8if and returns output text £da8oa
	 * and number £da8on in format £da8of, plus a return code £da8rc that is blank on success.
	 */
	@Inject
	private ua3DA8 £Da8;
	/**
	 * Checks the function and method pair in con1, and holds the array £fe0 that £iniztr
	 * translates.
	 */
	@Inject
	private ua3FEM £Fem;

	/**
	 * userOpen means the file is not opened automatically; £inizi opens it only for job type "I".
	 * The info attribute ties the feedback area to dssf01, whose key byte every loop decision
	 * reads.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTC6C0V> tstc6c0v;

	/**
	 * Image of FMT1 used for the UIA exchange. It also holds the decoded descriptions, result
	 * fields and messages that are not kept in savedFields.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 outputFormat;
	/**
	 * Each element is 80 characters with the code in the first ten. Only eleven of the 200
	 * elements have values, and the rest start blank.
	 */
	@DataDef(dimension = 200, length = 80, values = { "SCA       Scansione Dettaglio", //
			".INI       Inizializza", //
			".LET       Lettura", //
			"TOT       Ritorno Totali", //
			".INI       Inizializza", //
			".LET       Lettura", //
			"SOD       Dettaglio Ottimizzato x Singolo Soggetto", //
			".SETLL     Posizionamento", //
			".READE     Lettura Successivo", //
			".SETGT     Posizionamento su Ultimo", //
			".READPE    Lettura Precedente" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * Passed to the translation routine in £iniztr as the object whose texts are translated.
	 */
	@DataDef(length = 10, value = "TSTC6C    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Record area handed to the called program C5TREG0F_D when the w$treg flag is set.
	 */
	@DataDef(initialized = true)
	private C5TREG0F c5treg;
	/**
	 * Record area handed to C5RREG0F_D when the w$rreg flag is set.
	 */
	@DataDef(initialized = true)
	private C5RREG0F c5rreg;
	/**
	 * Position in the choice array during the "&A" substitution in con1; it starts at 1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal scanIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal scanResult;
	/**
	 * Choice list for the subject type; each element holds a ten-character code and a description.
	 * Codes containing "&A" get the company code put in its place in con1 before the list is
	 * offered. The ten filled entries must stay first, since the substitution loop stops at the
	 * first blank element.
	 */
	@DataDef(dimension = 20, length = 80, values = { "CNCLI     Cliente", //
			"LICNCLI   Lista di Clienti", //
			"CNFOR     Fornitore", //
			"LICNFOR   Lista di Fornitori", //
			"TAC5B&A   Conto Contabile", //
			"LITAC5B&A Lista Conti Contabili", //
			"TAC5D&A   Tipo Registrazione", //
			"LITAC5D&A Lista Tipi Registrazioni", //
			"TAC5V&A   Tipo Registrazione", //
			"LITAC5V&A Lista Tipi Registrazioni" })
	private QArray<QCharacter> ownerTypeList;
	/**
	 * Reduced subject-type list, offered only when the function is "SOD".
	 */
	@DataDef(dimension = 20, length = 80, values = { "CNCLI     Cliente", //
			"CNFOR     Fornitore" })
	private QArray<QCharacter> partyTypes;
	/**
	 * A blank code is a valid choice in this list and the ones that follow: it is the entry whose
	 * first ten characters are spaces.
	 */
	@DataDef(dimension = 20, length = 80, values = { "1         Altro", //
			"2         Documento + Altro", "          Documento" })
	private QArray<QCharacter> documentTypes;
	@DataDef(dimension = 20, length = 80, values = { "E         Economico", //
			"P         Patrimoniale", //
			"O         D'Ordine", //
			"          Tutti" })
	private QArray<QCharacter> accountClassTypes;
	@DataDef(dimension = 20, length = 80, values = { "1         Positivo", //
			"2         Negativo", //
			"          Tutti" })
	private QArray<QCharacter> signFilter;
	@DataDef(dimension = 20, length = 80, values = { "1         Data Documento", //
			"          Data Registrazione" })
	private QArray<QCharacter> dateTypes;
	@DataDef(dimension = 20, length = 80, values = { "1         Escludi Movimenti Intercomany", //
			"2         Solo Movimenti Intercompany", //
			"          Nessun filtro" })
	private QArray<QCharacter> intercompanyFilter;
	// £UDLDA
	@Overlay(name = "£udlda")
	private SavedFields savedFields;
	/**
	 * Feedback area of the display file. After each display, its £key byte holds the function key
	 * that was pressed.
	 */
	private DSSF01 dssf01;
	/**
	 * Holds the function code from the previous validation, so con1 can tell when the user changed
	 * it.
	 */
	@DataDef(length = 10)
	private QCharacter olfunz;
	/**
	 * Start and end of the first date range as eight-digit YYYYMMDD numbers. Each is zero when its
	 * screen field is blank or fails conversion.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal startDateIn;
	@DataDef(precision = 8, packed = true)
	private QDecimal endDateIn;
	/**
	 * Same form for the second range, filled from w$6coi and w$6cof.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal startDateOut;
	@DataDef(precision = 8, packed = true)
	private QDecimal endDateOut;
	/**
	 * Both are blanked before each call to C5TREG0F_D or C5RREG0F_D, which receive them as their
	 * first two parameters.
	 */
	@DataDef(length = 10)
	private QCharacter callFunz;
	@DataDef(length = 10)
	private QCharacter callMeto;
	/**
	 * Set to zero before each of those calls and passed as the fourth parameter.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal nnreco;
	/**
	 * Counts the posting runs in esefun, from 1 up to the requested repeat count.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowIndex;
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Kept across calls, so once £nav fills it from the status data, later F02 presses use the
	 * same target.
	 */
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Starts at 1 and grows by one on each pass of the screen loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Entry point; the order matters. con1 fills descriptions and defaults before the first
	 * display, then £ofv removes any error indicators that this first check raised, so the first
	 * screen appears without error marks.
	 */
	@Main
	public void _main() {
		£uimdv();

		con1();
		£ofv();

		loopCounter.eval(1);

		// Runs until the runtime stops the program or F03/F12 breaks out. Each pass is one display
		// followed by key handling, validation and, when allowed, posting.
		while (programSupport.qRunnable()) {
			// A job type other than "L" shows FMT1 directly on the display file. Type "L" sends it
			// through the UIA interface instead.
			if (£Mub.£inzds.£inzjt.ne("L"))
				tstc6c0v.get().fmt1.show();
			else {
				// Emissione del formato FMT1 tramite l'interfaccia UIA
				£Uia.£uiads.£uiaks.eval("                    ");
				// The key area is blanked, and record FMT1 with type "R" is named before the data
				// is copied in.
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				// Each field kept outside outputFormat is copied into its slot ending in 00, so
				// the buffer carries the full record. The return trip below copies them back in
				// the same pairs.
				outputFormat.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				outputFormat.w$funz00.movel(savedFields.w$funz);
				outputFormat.w$meto00.movel(savedFields.w$meto);
				outputFormat.w$6caz00.movel(savedFields.w$6caz);
				outputFormat.w$6ctp00.movel(savedFields.w$6ctp);
				outputFormat.w$6ccd00.movel(savedFields.w$6ccd);
				outputFormat.w$6cdi00.movel(savedFields.w$6cdi);
				outputFormat.w$6cdf00.movel(savedFields.w$6cdf);
				outputFormat.w$6coi00.movel(savedFields.w$6coi);
				outputFormat.w$6cof00.movel(savedFields.w$6cof);
				outputFormat.w$6cei00.movel(savedFields.w$6cei);
				outputFormat.w$6cef00.movel(savedFields.w$6cef);
				outputFormat.w$6ctm00.movel(savedFields.w$6ctm);
				outputFormat.w$6ctc00.movel(savedFields.w$6ctc);
				outputFormat.w$6cse00.movel(savedFields.w$6cse);
				outputFormat.w$6civ00.movel(savedFields.w$6civ);
				outputFormat.w$6ctd00.movel(savedFields.w$6ctd);
				outputFormat.w$6cva00.movel(savedFields.w$6cva);
				outputFormat.w$6cfn00.movel(savedFields.w$6cfn);
				// The total and the repeat count are taken from the display file record even on
				// this path, where that record itself is not shown.
				outputFormat.wç6cci00.movel(tstc6c0v.get().wç6cci);
				// The eleven £6ca fields of the posting routine's £c6cd1 area travel with the
				// record and are written back after the call, so screen edits to them reach the
				// routine.
				outputFormat.£6carg00.movel(£C6c.£c6cd1.£6carg);
				outputFormat.£6cara00.movel(£C6c.£c6cd1.£6cara);
				outputFormat.£6capi00.movel(£C6c.£c6cd1.£6capi);
				outputFormat.£6cacf00.movel(£C6c.£c6cd1.£6cacf);
				outputFormat.£6cape00.movel(£C6c.£c6cd1.£6cape);
				outputFormat.£6cain00.movel(£C6c.£c6cd1.£6cain);
				outputFormat.£6caia00.movel(£C6c.£c6cd1.£6caia);
				outputFormat.£6cacp00.movel(£C6c.£c6cd1.£6cacp);
				outputFormat.£6canz00.movel(£C6c.£c6cd1.£6canz);
				outputFormat.£6cacc00.movel(£C6c.£c6cd1.£6cacc);
				outputFormat.£6calo00.movel(£C6c.£c6cd1.£6calo);
				outputFormat.w$nues00.movel(tstc6c0v.get().w$nues);

				outputFormat.£6c_t5az00.movel(£C6c.£c6cte.t5azie);

				// The whole data structure is moved into the UIA buffer and read back after the
				// call. Changing the field order or lengths in ua3UFMT1 shifts every field that
				// follows.
				£Uia.£uiads.£uiad1.movel(outputFormat, true);
				// EXFMT writes the record and waits for the reply, so the call returns only after
				// the user presses a key.
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				// The returned image overwrites outputFormat completely, including descriptions
				// and messages, before each field is spread back.
				outputFormat.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(outputFormat.£rasdi00);
				savedFields.w$funz.movel(outputFormat.w$funz00);
				savedFields.w$meto.movel(outputFormat.w$meto00);
				savedFields.w$6caz.movel(outputFormat.w$6caz00);
				savedFields.w$6ctp.movel(outputFormat.w$6ctp00);
				savedFields.w$6ccd.movel(outputFormat.w$6ccd00);
				savedFields.w$6cdi.movel(outputFormat.w$6cdi00);
				savedFields.w$6cdf.movel(outputFormat.w$6cdf00);
				savedFields.w$6coi.movel(outputFormat.w$6coi00);
				savedFields.w$6cof.movel(outputFormat.w$6cof00);
				savedFields.w$6cei.movel(outputFormat.w$6cei00);
				savedFields.w$6cef.movel(outputFormat.w$6cef00);
				savedFields.w$6ctm.movel(outputFormat.w$6ctm00);
				savedFields.w$6ctc.movel(outputFormat.w$6ctc00);
				savedFields.w$6cse.movel(outputFormat.w$6cse00);
				savedFields.w$6civ.movel(outputFormat.w$6civ00);
				savedFields.w$6ctd.movel(outputFormat.w$6ctd00);
				savedFields.w$6cva.movel(outputFormat.w$6cva00);
				savedFields.w$6cfn.movel(outputFormat.w$6cfn00);

				tstc6c0v.get().wç6cci.movel(outputFormat.wç6cci00);

				£C6c.£c6cd1.£6carg.movel(outputFormat.£6carg00);
				£C6c.£c6cd1.£6cara.movel(outputFormat.£6cara00);
				£C6c.£c6cd1.£6capi.movel(outputFormat.£6capi00);
				£C6c.£c6cd1.£6cacf.movel(outputFormat.£6cacf00);
				£C6c.£c6cd1.£6cape.movel(outputFormat.£6cape00);
				£C6c.£c6cd1.£6cain.movel(outputFormat.£6cain00);
				£C6c.£c6cd1.£6caia.movel(outputFormat.£6caia00);
				£C6c.£c6cd1.£6cacp.movel(outputFormat.£6cacp00);
				£C6c.£c6cd1.£6canz.movel(outputFormat.£6canz00);
				£C6c.£c6cd1.£6cacc.movel(outputFormat.£6cacc00);
				£C6c.£c6cd1.£6calo.movel(outputFormat.£6calo00);

				tstc6c0v.get().w$nues.movel(outputFormat.w$nues00);

				£C6c.£c6cte.t5azie.movel(outputFormat.£6c_t5az00);
			}

			// * Uscita dal programma.
			if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue()))
				break;

			// Reached only when the key was neither F03 nor F12. ctf1 may turn indicator 10 or 60
			// on, which blocks the posting below for this pass.
			ctf1();

			// * Non contabilizzare se IN10 o IN60 acceso.
			if (programSupport.qIN.get(10).eq(Specials.OFF)
					&& programSupport.qIN.get(60).eq(Specials.OFF))
				esefun();

			loopCounter.plus(1);

		}

		// The MDV routine runs again once the loop has ended, whether by F03/F12 or by the
		// runtime.
		£uimdv();

		// The last-record indicator is turned on here, so the test on it below is always true at
		// this point.
		programSupport.qINLR.eval(Specials.ON);

		// For job type "L", the UIA routine is called once more with type "L", unless its £uiano
		// flag is "1".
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
	 * Calls the MDV routine. It is used both before the screen loop starts and after the loop
	 * ends.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Handles the function key of the last display, then revalidates. Errors are cleared first.
	 * Keys that only change the screen set indicator 10, and some jump to G9CTF1 past validation;
	 * at that label any error text is placed in w$mesv. Because _main posts only with 10 and 60
	 * off, every key branch that sets 10 prevents posting on that pass.
	 */
	public void ctf1() {

		// Clearing 60–79 first means only the errors found in this pass are shown.
		£ofv();

		// Indicator 10 is cleared here. Any function key handled below, or any field changed
		// during validation, sets it again to force the screen to be redisplayed.
		programSupport.qIN.get(10).eval(Specials.OFF);

		// F02 runs navigation and then jumps to the G9CTF1 label. This skips the key checks below
		// and field validation.
		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// F04 only forces a redisplay. It falls through to validation like Enter, but posting is
		// skipped because 10 is on.
		if (dssf01.£key.eq(£Key.£f04.byteValue()))
			programSupport.qIN.get(10).eval(Specials.ON);

		// F05: inverte l'indicatore 42
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// For example, 42 off becomes on and 42 on becomes off. Indicator 10 is then set so
			// the screen is shown again in the changed state.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// F16 shows a message and sets error indicator 60 when the routine returns code "1".
		if (dssf01.£key.eq(£Key.£f16.byteValue())) {
			£Vedsr.£vedsm.movel("£C6C");
			£Vedsr.£vedsr();
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			// The jump skips £dmsc1 and con1, so the fields are not revalidated on F16.
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			// F22 calls £dmsc3, then redisplays without validation, like F02 and F16.
			£Dms.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// Reached only when no branch above jumped, so it runs before validation on every other
		// key.
		£Dms.£dmsc1();

		// F10 skips field validation, but the checks at the G9CTF1 label still run afterward.
		if (dssf01.£key.ne(£Key.£f10.byteValue()))
			con1();

		// Jumps from F02, F16 and F22 land here, so the message step below also runs for them.
		// Indicator 60 may have been set by F16 or by con1.
		programSupport.qLabel(TAG.G9CTF1);

		// When an error is set, the message text is copied into the screen message field.
		if (programSupport.qIN.get(60).eq(Specials.ON))
			£Dms.£dmsc4();

		// The text is read from £dms1m only after £dmsc4 has run for the same error.
		if (programSupport.qIN.get(60).eq(Specials.ON))
			outputFormat.w$mesv.movel(£Dms.£dms1m);

	}

	// * Controlli e decodifiche dei campi della maschera
	public void con1() {

		// A repeat count of zero is raised to 1, so posting always runs at least once.
		if (tstc6c0v.get().w$nues.eq(0))
			tstc6c0v.get().w$nues.eval(1);

		// Function and method are checked together. The routine may change both codes, which are
		// copied back below, and it returns their descriptions for the screen.
		£Fem.£fem$f.movel(savedFields.w$funz);
		£Fem.£fem$m.movel(savedFields.w$meto);
		// Indicators 61 and 62 are passed as the error indicators for function and method. If
		// either one is on, error indicator 60 is set below.
		£Fem.£fem1.eval(61);
		£Fem.£fem2.eval(62);

		£Fem.£fem();

		// After each routine call in con1, indicator 36 on sets 10, so the screen is shown again
		// instead of posting. The same check follows every lookup below.
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		savedFields.w$funz.movel(£Fem.£fem$f);
		savedFields.w$meto.movel(£Fem.£fem$m);

		outputFormat.w£funz.movel(£Fem.£fem£f);
		outputFormat.w£meto.movel(£Fem.£fem£m);

		if (programSupport.qIN.get(61).eq(Specials.ON)
				|| programSupport.qIN.get(62).eq(Specials.ON))
			programSupport.qIN.get(60).eval(Specials.ON);

		// Se cambia la funzione si riemette la maschera
		if (savedFields.w$funz.ne(olfunz)) {
			// For example, switching from "TOT" to "SOD" stores "SOD" here and sets 10. The
			// reduced subject list is then offered, and the screen is shown again before any
			// posting.
			olfunz.movel(savedFields.w$funz, true);
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Azienda
		£Dec.£dectp.eval("AZ");
		// A blank parameter is used for company decoding; the company code itself goes in £deccd.
		£Dec.£decpa.eval(" ");

		£Dec.£deccd.eval(savedFields.w$6caz);
		£Dec.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);
		// Indicator 35 is recomputed only when the lookup left it off. In that case it turns on
		// when the company code is blank, and the decoded code is kept only while 35 stays off.
		if (programSupport.qIN.get(35).eq(Specials.OFF))
			if (savedFields.w$6caz.eq(" "))
				programSupport.qIN.get(35).eval(Specials.ON);
			else
				programSupport.qIN.get(35).eval(Specials.OFF);

		if (programSupport.qIN.get(35).eq(Specials.OFF))
			savedFields.w$6caz.eval(£Dec.£deccd);
		// The field's own indicator (63 for the company) is set in £deci1 before £decer. The other
		// decoded fields use 65, 78, 79, 76, 77 and 75, all inside the 60–79 range that £ofv
		// clears.
		£Dec.£deci1.eval(63);
		£Dec.£decer();

		// Tipo soggetto
		£G08.£g08fu.eval("06");
		// The list routine is set up again before each list. Function, method and mode are set
		// first, then the array, then the current code.
		£G08.£g08me.eval("R");
		£G08.£g08mo.eval("A");

		// Function "SOD" offers only the customer and supplier types. Every other function offers
		// the full list, including the lists and ledger-table entries.
		if (savedFields.w$funz.ne("SOD")) {
			£G08.£08a.eval(ownerTypeList);
		} else {
			£G08.£08a.eval(partyTypes);
		}

		// Sostituisce "&A" con l'azienda in ogni elemento della lista
		scanIndex.eval(1);
		// The scan stops at the first blank element, so the list must stay packed with no gaps.
		// Entries after a blank one are never examined.
		while (programSupport.qRunnable() && !£G08.£08a.get(scanIndex).eq(" ")) {
			// A nonzero scan result is the 1-based position of "&A". The two characters there are
			// overwritten with the company code, which is 2 characters long. For example,
			// "TAC5B&A" with company "01" becomes "TAC5B01".
			scanResult.eval(£G08.£08a.get(scanIndex).qScan("&A"));
			if (scanResult.ne(0))
				£G08.£08a.get(scanIndex).qSubst(scanResult, 2).eval(savedFields.w$6caz);
			scanIndex.plus(1);
		}

		// The code typed on screen goes in, and the code chosen or confirmed by the routine comes
		// back in £g08co.
		£G08.£g08co.eval(savedFields.w$6ctp);
		£G08.£g08();
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		savedFields.w$6ctp.eval(£G08.£g08co);

		// * Codice soggetto
		£Dec.£dectp.eval(savedFields.w$6ctp.qSubst(1, 2));
		£Dec.£decpa.eval(savedFields.w$6ctp.qSubst(3, 10));

		£Dec.£deccd.movel(savedFields.w$6ccd, true);
		£Dec.£dec();
		// Same rule as for the company: when the lookup left 35 off, a blank subject code turns it
		// on.
		if (programSupport.qIN.get(35).eq(Specials.OFF))
			if (savedFields.w$6ccd.eq(" "))
				programSupport.qIN.get(35).eval(Specials.ON);
			else
				programSupport.qIN.get(35).eval(Specials.OFF);

		// Unlike the company, the code and its description are copied back whether or not 35 is
		// on.
		savedFields.w$6ccd.movel(£Dec.£deccd, true);
		outputFormat.w£6ccd.movel(£Dec.£decde, true);

		£Dec.£deci1.eval(65);
		£Dec.£decer();

		// * Tipo Data
		£G08.£g08fu.eval("08");
		£G08.£g08me.eval("R");
		£G08.£g08mo.eval("A");

		£G08.£08a.eval(dateTypes);

		£G08.£g08co.eval(savedFields.w$6ctd);
		£G08.£g08();
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		savedFields.w$6ctd.eval(£G08.£g08co);
		outputFormat.w£6ctd.eval(£G08.£g08de);

		// * Le date vengono convertite da *DMYY a *YYMD
		startDateIn.eval(0);
		if (savedFields.w$6cdi.ne(Specials.BLANKS)) {
			£Da8.£da8ia.movel(savedFields.w$6cdi, true);
			// Input is day-month-year text and output is year-month-day, with "/" as the
			// separator. All four dates use the same settings.
			£Da8.£da8if.movel("*DMYY", true);
			£Da8.£da8of.movel("*YYMD", true);
			£Da8.£da8sp.movel("/", true);
			£Da8.£da8a1.movel("CET", true);
			£Da8.£da8();

			// A non-blank return code is a conversion error. It is reported through the message
			// routine, and error indicator 60 is set along with the field's own indicator (66
			// through 69). The numeric date stays zero.
			if (£Da8.£da8rc.ne(Specials.BLANKS)) {
				£Dms.£dmsme.movel(£Da8.£da8rc, true);
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(66).eval(Specials.ON);
			} else {
				// On success, the screen field is replaced with the reformatted text returned by
				// the conversion.
				savedFields.w$6cdi.movel(£Da8.£da8oa, true);
				// This number, not the text, is what esefun later passes to the posting routine.
				startDateIn.eval(£Da8.£da8on);
			}

		}

		// Same conversion for the first range's end date, with field indicator 67.
		endDateIn.eval(0);
		if (savedFields.w$6cdf.ne(Specials.BLANKS)) {
			£Da8.£da8ia.movel(savedFields.w$6cdf, true);
			£Da8.£da8if.movel("*DMYY", true);
			£Da8.£da8of.movel("*YYMD", true);
			£Da8.£da8sp.movel("/", true);
			£Da8.£da8a1.movel("CET", true);
			£Da8.£da8();
			if (£Da8.£da8rc.ne(Specials.BLANKS)) {
				£Dms.£dmsme.movel(£Da8.£da8rc, true);
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(67).eval(Specials.ON);
			} else {
				savedFields.w$6cdf.movel(£Da8.£da8oa, true);
				endDateIn.eval(£Da8.£da8on);
			}

		}

		// Same conversion for the second range's start date, with field indicator 68.
		startDateOut.eval(0);
		if (savedFields.w$6coi.ne(Specials.BLANKS)) {
			£Da8.£da8ia.movel(savedFields.w$6coi, true);
			£Da8.£da8if.movel("*DMYY", true);
			£Da8.£da8of.movel("*YYMD", true);
			£Da8.£da8sp.movel("/", true);
			£Da8.£da8a1.movel("CET", true);
			£Da8.£da8();
			if (£Da8.£da8rc.ne(Specials.BLANKS)) {
				£Dms.£dmsme.movel(£Da8.£da8rc, true);
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(68).eval(Specials.ON);
			} else {
				savedFields.w$6coi.movel(£Da8.£da8oa, true);
				startDateOut.eval(£Da8.£da8on);
			}

		}

		// Same conversion for the second range's end date, with field indicator 69.
		endDateOut.eval(0);
		if (savedFields.w$6cof.ne(Specials.BLANKS)) {
			£Da8.£da8ia.movel(savedFields.w$6cof, true);
			£Da8.£da8if.movel("*DMYY", true);
			£Da8.£da8of.movel("*YYMD", true);
			£Da8.£da8sp.movel("/", true);
			£Da8.£da8a1.movel("CET", true);
			£Da8.£da8();
			if (£Da8.£da8rc.ne(Specials.BLANKS)) {
				£Dms.£dmsme.movel(£Da8.£da8rc, true);
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(69).eval(Specials.ON);
			} else {
				savedFields.w$6cof.movel(£Da8.£da8oa, true);
				endDateOut.eval(£Da8.£da8on);
			}

		}

		£Dec.£dectp.eval("TA");
		// The period codes are decoded against a table whose parameter is "PER" followed by the
		// company code.
		£Dec.£decpa.eval("PER" + savedFields.w$6caz.s());

		// For example, with company "01" the start period code is decoded in table "TA" under
		// parameter "PER01".
		£Dec.£deccd.eval(savedFields.w$6cei);
		£Dec.£dec();

		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		// The decoded code replaces the typed one only when 35 stayed off after the lookup.
		if (programSupport.qIN.get(35).eq(Specials.OFF))
			savedFields.w$6cei.eval(£Dec.£deccd);
		£Dec.£deci1.eval(78);
		£Dec.£decer();

		// Same decoding for the end period, with field indicator 79.
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval("PER" + savedFields.w$6caz.s());

		£Dec.£deccd.eval(savedFields.w$6cef);

		£Dec.£dec();

		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		if (programSupport.qIN.get(35).eq(Specials.OFF))
			savedFields.w$6cef.eval(£Dec.£deccd);
		£Dec.£deci1.eval(79);
		£Dec.£decer();

		// This code and the next one are read from and written back to outputFormat itself, since
		// savedFields has no place for them. They are decoded with type "V3" under parameters
		// "C5SPE" and "C5SCO", using indicators 76 and 77.
		£Dec.£dectp.eval("V3");
		£Dec.£decpa.eval("C5SPE");

		£Dec.£deccd.eval(outputFormat.w$6cfp);
		£Dec.£dec();

		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		if (programSupport.qIN.get(35).eq(Specials.OFF))
			outputFormat.w$6cfp.eval(£Dec.£deccd);
		£Dec.£deci1.eval(76);
		£Dec.£decer();

		£Dec.£dectp.eval("V3");
		£Dec.£decpa.eval("C5SCO");

		£Dec.£deccd.eval(outputFormat.w$6cfc);
		£Dec.£dec();

		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		if (programSupport.qIN.get(35).eq(Specials.OFF))
			outputFormat.w$6cfc.eval(£Dec.£deccd);
		£Dec.£deci1.eval(77);
		£Dec.£decer();

		// * Tipo Documento
		£G08.£g08fu.eval("08");
		£G08.£g08me.eval("R");
		£G08.£g08mo.eval("A");

		// Document type list. The resulting code goes back to savedFields and its description to
		// outputFormat.
		£G08.£08a.eval(documentTypes);

		£G08.£g08co.eval(savedFields.w$6ctm);
		£G08.£g08();
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		savedFields.w$6ctm.eval(£G08.£g08co);
		outputFormat.w£6ctm.eval(£G08.£g08de);

		£G08.£g08fu.eval("08");
		£G08.£g08me.eval("R");
		£G08.£g08mo.eval("A");

		// * Natura conto contabile
		£G08.£08a.eval(accountClassTypes);

		£G08.£g08co.eval(savedFields.w$6ctc);
		£G08.£g08();
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		savedFields.w$6ctc.eval(£G08.£g08co);
		outputFormat.w£6ctc.eval(£G08.£g08de);

		£G08.£g08fu.eval("08");
		£G08.£g08me.eval("R");
		£G08.£g08mo.eval("A");

		// * Segno
		£G08.£08a.eval(signFilter);

		£G08.£g08co.eval(savedFields.w$6cse);
		£G08.£g08();
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		savedFields.w$6cse.eval(£G08.£g08co);
		outputFormat.w£6cse.eval(£G08.£g08de);

		// The description is cleared first, so it stays blank when 35 is on and the decoded text
		// is not copied.
		outputFormat.w£6civ.clear();
		// The yes/no value is decoded against type "V2" with parameter "SI/NO".
		£Dec.£dectp.eval("V2");
		£Dec.£decpa.eval("SI/NO");

		£Dec.£deccd.eval(savedFields.w$6civ);
		£Dec.£dec();

		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		if (programSupport.qIN.get(35).eq(Specials.OFF))
			savedFields.w$6civ.eval(£Dec.£deccd);

		if (programSupport.qIN.get(35).eq(Specials.OFF))
			outputFormat.w£6civ.eval(£Dec.£decde);
		£Dec.£deci1.eval(75);
		£Dec.£decer();

		£G08.£g08fu.eval("08");
		£G08.£g08me.eval("R");
		£G08.£g08mo.eval("A");

		// * Tipo Data
		£G08.£08a.eval(dateTypes);

		£G08.£g08co.eval(savedFields.w$6ctd);
		£G08.£g08();
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		savedFields.w$6ctd.eval(£G08.£g08co);
		outputFormat.w£6ctd.eval(£G08.£g08de);

		// Same clear-then-decode pattern for the second yes/no field.
		outputFormat.w£6cva.clear();
		£Dec.£dectp.eval("V2");
		£Dec.£decpa.eval("SI/NO");

		£Dec.£deccd.eval(savedFields.w$6cva);
		£Dec.£dec();

		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		if (programSupport.qIN.get(35).eq(Specials.OFF))
			savedFields.w$6cva.eval(£Dec.£deccd);

		if (programSupport.qIN.get(35).eq(Specials.OFF))
			outputFormat.w£6cva.eval(£Dec.£decde);
		£Dec.£deci1.eval(75);
		£Dec.£decer();

		£G08.£g08fu.eval("08");
		£G08.£g08me.eval("R");
		£G08.£g08mo.eval("A");

		// * Scelta per movimenti Intercompany
		£G08.£08a.eval(intercompanyFilter);

		£G08.£g08co.eval(savedFields.w$6cfn);
		£G08.£g08();
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		savedFields.w$6cfn.eval(£G08.£g08co);
		outputFormat.w£6cfn.eval(£G08.£g08de);

		// * Parametri registrazioni automatiche
		if (outputFormat.w$treg.ne("")) {
			// The w$treg flag opens the record maintenance program. Afterward the flag is cleared
			// and 10 is set, so the call happens once per request and the screen is shown again
			// instead of posting.
			callFunz.eval(Specials.BLANKS);
			callMeto.eval(Specials.BLANKS);

			nnreco.eval(0);
			programSupport.qCall("C5TREG0F_D", new QData[] { callFunz, callMeto, c5treg, nnreco });
			outputFormat.w$treg.clear();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// * Attributi record registrazione
		if (outputFormat.w$rreg.ne("")) {
			// Same handling for the w$rreg flag, with program C5RREG0F_D.
			callFunz.eval(Specials.BLANKS);
			callMeto.eval(Specials.BLANKS);

			nnreco.eval(0);
			programSupport.qCall("C5RREG0F_D", new QData[] { callFunz, callMeto, c5rreg, nnreco });

			outputFormat.w$rreg.clear();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		programSupport.qLabel(TAG.G9CON1);

	}

	// * Esecuzione della contabilizzazione per il numero di esecuzioni richiesto
	public void esefun() {

		// The input area is cleared once, before the loop. Every field that is used is set again
		// on each pass.
		£C6c.£c6cin.clear();

		// The loop runs while the index is at most the repeat count. For example, a count of 3
		// runs the posting for rows 1, 2 and 3 and stops when the index reaches 4.
		rowIndex.eval(1);

		while (programSupport.qRunnable() && rowIndex.le(tstc6c0v.get().w$nues)) {
			// Function, method and the typed codes come from savedFields, as the last validation
			// left them.
			£C6c.£c6cfu.eval(savedFields.w$funz);
			£C6c.£c6cme.eval(savedFields.w$meto);
			£C6c.£c6cin.£c6caz.eval(savedFields.w$6caz);
			£C6c.£c6cin.£c6ctp.eval(savedFields.w$6ctp);
			£C6c.£c6cin.£c6ccd.eval(savedFields.w$6ccd);
			£C6c.£c6cin.£c6ctd.eval(savedFields.w$6ctd);

			// The converted numeric dates from validation are passed here, not the text fields
			// shown on screen.
			£C6c.£c6cin.£c6cdi.eval(startDateIn);
			£C6c.£c6cin.£c6cdf.eval(endDateIn);

			£C6c.£c6cin.£c6coi.eval(startDateOut);
			£C6c.£c6cin.£c6cof.eval(endDateOut);

			£C6c.£c6cin.£c6ctm.eval(savedFields.w$6ctm);
			£C6c.£c6cin.£c6ctc.eval(savedFields.w$6ctc);
			£C6c.£c6cin.£c6cse.eval(savedFields.w$6cse);
			£C6c.£c6cin.£c6civ.eval(savedFields.w$6civ);

			£C6c.£c6cin.£c6ctd.eval(savedFields.w$6ctd);

			£C6c.£c6cin.£c6cva.eval(savedFields.w$6cva);

			£C6c.£c6cin.£c6cei.eval(savedFields.w$6cei);
			£C6c.£c6cin.£c6cef.eval(savedFields.w$6cef);

			£C6c.£c6cin.£c6cfn.eval(savedFields.w$6cfn);

			// One posting per pass; the outputs read below reflect only the latest run.
			£C6c.£c6c();

			// Indicator states and message ids from the routine are placed in the record for
			// display, not on the program's own indicators.
			outputFormat.w$in35.eval(£C6c.£c6c35);
			outputFormat.w$in36.eval(£C6c.£c6c36);

			outputFormat.w$msou.eval(£C6c.£c6cms);
			outputFormat.w$msfi.eval(£C6c.£c6cfi);

			outputFormat.wç6cco.eval(£C6c.£c6cou.£c6cco);
			// The returned total goes into the display file record; on the UIA path it is carried
			// over through wç6cci00.
			tstc6c0v.get().wç6cci.eval(£C6c.£c6cou.£c6cci);

			outputFormat.wçprog.eval(£C6c.£c6cte.t5prog);
			outputFormat.wçtipm.eval(£C6c.£c6cte.t5tipm);

			// * Decodifica la causale contabile ritornata dalla contabilizzazione

			outputFormat.wçcaus.eval(£C6c.£c6cte.t5caus);

			£Dec.£dectp.eval("TA");
			// The returned transaction reason is decoded with the table parameter "C5" followed by
			// the company returned by the posting, not the company typed on screen.
			£Dec.£decpa.eval(new StringBuilder("C5V").append(£C6c.£c6cte.t5azie.s()).toString());
			// The reason code returned by the posting is both shown on screen and used as the code
			// to decode.
			£Dec.£deccd.eval(outputFormat.wçcaus);
			£Dec.£dec();
			outputFormat.w£caus.eval(£Dec.£decde);

			// Each run writes the record without waiting for input, so several runs follow one
			// another without a key press.
			if (£Mub.£inzds.£inzjt.ne("L"))
				tstc6c0v.get().fmt1.write();
			else {
				// Scrittura del formato FMT1 tramite l'interfaccia UIA
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				outputFormat.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				outputFormat.w$funz00.movel(savedFields.w$funz);
				outputFormat.w$meto00.movel(savedFields.w$meto);
				outputFormat.w$6caz00.movel(savedFields.w$6caz);
				outputFormat.w$6ctp00.movel(savedFields.w$6ctp);
				outputFormat.w$6ccd00.movel(savedFields.w$6ccd);
				outputFormat.w$6cdi00.movel(savedFields.w$6cdi);
				outputFormat.w$6cdf00.movel(savedFields.w$6cdf);
				outputFormat.w$6coi00.movel(savedFields.w$6coi);
				outputFormat.w$6cof00.movel(savedFields.w$6cof);
				outputFormat.w$6cei00.movel(savedFields.w$6cei);
				outputFormat.w$6cef00.movel(savedFields.w$6cef);
				outputFormat.w$6ctm00.movel(savedFields.w$6ctm);
				outputFormat.w$6ctc00.movel(savedFields.w$6ctc);
				outputFormat.w$6cse00.movel(savedFields.w$6cse);
				outputFormat.w$6civ00.movel(savedFields.w$6civ);
				outputFormat.w$6ctd00.movel(savedFields.w$6ctd);
				outputFormat.w$6cva00.movel(savedFields.w$6cva);
				outputFormat.w$6cfn00.movel(savedFields.w$6cfn);
				outputFormat.wç6cci00.movel(tstc6c0v.get().wç6cci);
				outputFormat.£6carg00.movel(£C6c.£c6cd1.£6carg);
				outputFormat.£6cara00.movel(£C6c.£c6cd1.£6cara);
				outputFormat.£6capi00.movel(£C6c.£c6cd1.£6capi);
				outputFormat.£6cacf00.movel(£C6c.£c6cd1.£6cacf);
				outputFormat.£6cape00.movel(£C6c.£c6cd1.£6cape);
				outputFormat.£6cain00.movel(£C6c.£c6cd1.£6cain);
				outputFormat.£6caia00.movel(£C6c.£c6cd1.£6caia);
				outputFormat.£6cacp00.movel(£C6c.£c6cd1.£6cacp);
				outputFormat.£6canz00.movel(£C6c.£c6cd1.£6canz);
				outputFormat.£6cacc00.movel(£C6c.£c6cd1.£6cacc);
				outputFormat.£6calo00.movel(£C6c.£c6cd1.£6calo);
				outputFormat.w$nues00.movel(tstc6c0v.get().w$nues);
				outputFormat.£6c_t5az00.movel(£C6c.£c6cte.t5azie);
				£Uia.£uiads.£uiad1.movel(outputFormat, true);
				// WRITE rather than EXFMT: the record is sent, and the fields read back are copied
				// just as after the display in _main.
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uia();
				outputFormat.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(outputFormat.£rasdi00);
				savedFields.w$funz.movel(outputFormat.w$funz00);
				savedFields.w$meto.movel(outputFormat.w$meto00);
				savedFields.w$6caz.movel(outputFormat.w$6caz00);
				savedFields.w$6ctp.movel(outputFormat.w$6ctp00);
				savedFields.w$6ccd.movel(outputFormat.w$6ccd00);
				savedFields.w$6cdi.movel(outputFormat.w$6cdi00);
				savedFields.w$6cdf.movel(outputFormat.w$6cdf00);
				savedFields.w$6coi.movel(outputFormat.w$6coi00);
				savedFields.w$6cof.movel(outputFormat.w$6cof00);
				savedFields.w$6cei.movel(outputFormat.w$6cei00);
				savedFields.w$6cef.movel(outputFormat.w$6cef00);
				savedFields.w$6ctm.movel(outputFormat.w$6ctm00);
				savedFields.w$6ctc.movel(outputFormat.w$6ctc00);
				savedFields.w$6cse.movel(outputFormat.w$6cse00);
				savedFields.w$6civ.movel(outputFormat.w$6civ00);
				savedFields.w$6ctd.movel(outputFormat.w$6ctd00);
				savedFields.w$6cva.movel(outputFormat.w$6cva00);
				savedFields.w$6cfn.movel(outputFormat.w$6cfn00);
				tstc6c0v.get().wç6cci.movel(outputFormat.wç6cci00);
				£C6c.£c6cd1.£6carg.movel(outputFormat.£6carg00);
				£C6c.£c6cd1.£6cara.movel(outputFormat.£6cara00);
				£C6c.£c6cd1.£6capi.movel(outputFormat.£6capi00);
				£C6c.£c6cd1.£6cacf.movel(outputFormat.£6cacf00);
				£C6c.£c6cd1.£6cape.movel(outputFormat.£6cape00);
				£C6c.£c6cd1.£6cain.movel(outputFormat.£6cain00);
				£C6c.£c6cd1.£6caia.movel(outputFormat.£6caia00);
				£C6c.£c6cd1.£6cacp.movel(outputFormat.£6cacp00);
				£C6c.£c6cd1.£6canz.movel(outputFormat.£6canz00);
				£C6c.£c6cd1.£6cacc.movel(outputFormat.£6cacc00);
				£C6c.£c6cd1.£6calo.movel(outputFormat.£6calo00);
				tstc6c0v.get().w$nues.movel(outputFormat.w$nues00);
				£C6c.£c6cte.t5azie.movel(outputFormat.£6c_t5az00);
			}

			rowIndex.plus(1);
		}

		// Clears indicators 60 through 79 after posting, so messages from the last run do not
		// carry over into the next check.
		£ofv();
	}

	/**
	 * Setup routine. The display file is opened only for job type "I". The decoding arrays are
	 * translated only when the language field is not blank.
	 */
	public void £inizi() {
		// The UIA routine is initialized and given the display file name before anything else uses
		// it.
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTC6C0V", true);

		£Uia.£uiads.£uialv.eval("00572119112016");

		// Job type "I" is the only one that opens the display file here.
		if (£Mub.£inzds.£inzjt.eq("I"))
			tstc6c0v.open();

		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		£Dms.£dmsvs.movel("V");

	}

	// * Traduzione delle schiere di decodifica
	public void £iniztr() {

		// Eight blocks follow the same pattern. Each sets function "TRA", object type "OJ*PGM",
		// this program's name and the language code from ££b£2i, then a table name and array id in
		// £a£bi_dt and £a£bi_d1. The array and its element count are passed in £a£bio, and the
		// translated array is copied back.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");

		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// This first block translates the £fe0 array held by the FEM routine, not the local fe0Mu.
		£A£b.£a£bio.eval(£Fem.£fe0);
		// qElem gives the array's dimension. For the local lists this is 20, even though fewer
		// elements are filled.
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£Fem.£fe0));

		£A£b.£a£b();
		// The copy back is needed because the routine works on £a£bio, not on the original array.
		£Fem.£fe0.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		// The seven blocks from here on use table "£G08_A", each with its own array id. This one
		// uses "$TPR" for ownerTypeList; the rest use "$TPO", "$TPM", "$TPC", "$SEG", "$TPD" and
		// "$FIN" for the lists in the order they are declared.
		£A£b.£a£bdsi.£a£bi_dt.eval("£G08_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$TPR");

		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		£A£b.£a£bio.eval(ownerTypeList);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(ownerTypeList));

		£A£b.£a£b();
		ownerTypeList.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("£G08_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$TPO");

		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		£A£b.£a£bio.eval(partyTypes);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(partyTypes));

		£A£b.£a£b();
		partyTypes.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("£G08_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$TPM");

		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		£A£b.£a£bio.eval(documentTypes);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(documentTypes));

		£A£b.£a£b();
		documentTypes.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("£G08_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$TPC");

		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		£A£b.£a£bio.eval(accountClassTypes);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(accountClassTypes));

		£A£b.£a£b();
		accountClassTypes.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("£G08_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$SEG");

		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		£A£b.£a£bio.eval(signFilter);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(signFilter));

		£A£b.£a£b();
		signFilter.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("£G08_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$TPD");

		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		£A£b.£a£bio.eval(dateTypes);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(dateTypes));

		£A£b.£a£b();
		dateTypes.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(programName);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("£G08_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$FIN");

		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		£A£b.£a£bio.eval(intercompanyFilter);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(intercompanyFilter));

		£A£b.£a£b();
		intercompanyFilter.eval(£A£b.£a£bio);

	}

	// Spegne gli indicatori da 60 a 79
	public void £ofv() {
		// Fills the 20-character buffer with '0' and moves it into the indicator array starting at
		// 60, so indicators 60 through 79 are all switched off in one step. A wider buffer would
		// clear indicators beyond 79 as well.
		indicatorBuffer.move(programSupport.qAll("0"));
		// For example, indicator 60 receives the buffer's first character and indicator 79 its
		// twentieth.
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Navigation. When no target is set yet, it defaults to a name from the status data. The
	 * navigation program is called only when the keyboard indicator is on.
	 */
	public void £nav() {
		if (navTarget.eq(Specials.BLANKS))
			navTarget.movel(£Mub.£mu_£pds_1.£pdsnp);
		// When the flag is "1", the call passes indicator 35 as its error indicator. Otherwise, 35
		// is cleared first and the call is made without it.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				// The return code is blanked before each call, so it never shows a value left from
				// an earlier call.
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}
		}
	}

	/**
	 * Image of the FMT1 record exchanged with UIA. The lengths fix where each field sits, and the
	 * final single-character field is overlaid at position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Positions follow from the lengths in declaration order: £rasdi00 takes 1–15, w$risc
		 * 16–23 and w$funz00 24–33. Fields ending in 00 mirror values kept in savedFields, the
		 * display record or the posting routine, and are copied on each UIA exchange.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		/**
		 * Description returned by the function check; w£meto below holds the method's description.
		 */
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 2)
		public QCharacter w$6caz00;
		@DataDef(length = 12)
		public QCharacter w$6ctp00;
		@DataDef(length = 15)
		public QCharacter w$6ccd00;
		@DataDef(length = 35)
		public QCharacter w£6ccd;
		@DataDef(length = 10)
		public QCharacter w$6cdi00;
		@DataDef(length = 10)
		public QCharacter w$6cdf00;
		@DataDef(length = 10)
		public QCharacter w$6coi00;
		@DataDef(length = 10)
		public QCharacter w$6cof00;
		@DataDef(length = 10)
		public QCharacter w$6cei00;
		@DataDef(length = 10)
		public QCharacter w$6cef00;
		/**
		 * Code and description pair whose code is decoded in con1 with type "V3". w$6cfc and
		 * w£6cfc below follow the same pattern.
		 */
		@DataDef(length = 2)
		public QCharacter w$6cfp;
		@DataDef(length = 20)
		public QCharacter w£6cfp;
		@DataDef(length = 2)
		public QCharacter w$6cfc;
		@DataDef(length = 20)
		public QCharacter w£6cfc;
		@DataDef(length = 1)
		public QCharacter w$6ctm00;
		@DataDef(length = 20)
		public QCharacter w£6ctm;
		@DataDef(length = 1)
		public QCharacter w$6ctc00;
		@DataDef(length = 20)
		public QCharacter w£6ctc;
		@DataDef(length = 1)
		public QCharacter w$6cse00;
		@DataDef(length = 20)
		public QCharacter w£6cse;
		@DataDef(length = 1)
		public QCharacter w$6civ00;
		@DataDef(length = 20)
		public QCharacter w£6civ;
		@DataDef(length = 1)
		public QCharacter w$6ctd00;
		@DataDef(length = 20)
		public QCharacter w£6ctd;
		@DataDef(length = 1)
		public QCharacter w$6cva00;
		@DataDef(length = 20)
		public QCharacter w£6cva;
		@DataDef(length = 1)
		public QCharacter w$6cfn00;
		@DataDef(length = 15)
		public QCharacter wç6cco;
		/**
		 * Numeric total with two decimals, carried here for the UIA exchange.
		 */
		@DataDef(precision = 13, scale = 2)
		public QDecimal wç6cci00;
		@DataDef(length = 35)
		public QCharacter £6carg00;
		@DataDef(length = 35)
		public QCharacter £6cara00;
		@DataDef(length = 30)
		public QCharacter £6capi00;
		@DataDef(length = 20)
		public QCharacter £6cacf00;
		@DataDef(length = 30)
		public QCharacter £6cape00;
		@DataDef(length = 35)
		public QCharacter £6cain00;
		@DataDef(length = 35)
		public QCharacter £6caia00;
		@DataDef(length = 10)
		public QCharacter £6cacp00;
		@DataDef(length = 6)
		public QCharacter £6canz00;
		@DataDef(length = 10)
		public QCharacter £5cacr;
		@DataDef(length = 10)
		public QCharacter £6cacc00;
		@DataDef(length = 35)
		public QCharacter £6calo00;
		/**
		 * Flags that make con1 call C5TREG0F_D and C5RREG0F_D, after which con1 clears them.
		 */
		@DataDef(length = 1)
		public QCharacter w$treg;
		@DataDef(length = 1)
		public QCharacter w$rreg;
		@DataDef(length = 10)
		public QCharacter wçprog;
		@DataDef(length = 2)
		public QCharacter wçtipm;
		@DataDef(length = 3)
		public QCharacter wçcaus;
		@DataDef(length = 15)
		public QCharacter w£caus;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		/**
		 * Receives £c6c35 from the posting routine; w$in36 below receives £c6c36.
		 */
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 1)
		public QCharacter w$in36;
		/**
		 * Message id returned by the posting routine; w$msfi below holds the message file.
		 */
		@DataDef(length = 7)
		public QCharacter w$msou;
		@DataDef(length = 10)
		public QCharacter w$msfi;
		/**
		 * Message text, filled in ctf1 whenever error indicator 60 is on.
		 */
		@DataDef(length = 130)
		public QCharacter w$mesv;
		@DataDef(length = 20)
		public QCharacter w£6cfn;
		@DataDef(length = 15)
		public QCharacter £6c_t5az00;
		/**
		 * Overlaid at position 2499, so the image is at least 2499 characters long, whatever the
		 * lengths above add up to.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Screen input fields whose layout is overlaid on the data area named in the annotation. The
	 * order and lengths must stay in step with that layout.
	 */
	public static class SavedFields extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Lengths match the 00 fields of ua3UFMT1 one for one, so each copy moves the whole value.
		 * The order differs for w$6cei and w$6cef, and the copies go by field name, not by
		 * position. Together the fields span 116 characters.
		 */
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 2)
		public QCharacter w$6caz;
		@DataDef(length = 12)
		public QCharacter w$6ctp;
		@DataDef(length = 15)
		public QCharacter w$6ccd;
		@DataDef(length = 10)
		public QCharacter w$6cdi;
		@DataDef(length = 10)
		public QCharacter w$6cdf;
		@DataDef(length = 10)
		public QCharacter w$6coi;
		@DataDef(length = 10)
		public QCharacter w$6cof;
		@DataDef(length = 1)
		public QCharacter w$6ctm;
		@DataDef(length = 1)
		public QCharacter w$6ctc;
		@DataDef(length = 1)
		public QCharacter w$6cse;
		@DataDef(length = 1)
		public QCharacter w$6civ;
		@DataDef(length = 1)
		public QCharacter w$6ctd;
		@DataDef(length = 1)
		public QCharacter w$6cva;
		@DataDef(length = 10)
		public QCharacter w$6cei;
		@DataDef(length = 10)
		public QCharacter w$6cef;
		@DataDef(length = 1)
		public QCharacter w$6cfn;
	}

	/**
	 * Only the function-key byte, at position 369 of the display feedback area, is mapped here.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Compared with the key codes from the KEY routine to tell which function key was pressed.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

}
