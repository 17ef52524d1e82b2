/*
 * Rebuilds statistics records in V5STAT from source rows, for the section and side passed in a
 * parameter string, and prints a control report of what it did. _main calls imp0, which expands
 * the parameters, fills params through setpar and opens the printer and files. It then runs one
 * section routine, which in WRI mode can first delete statistics through fdel. The routine then
 * opens an SQL select built by an opesql_* method and, for each row, either reports a skip or
 * prepares a RIP call to V5STA05 and passes it to ese_det. All routines share the program fields
 * rather than passing arguments. The single cursor in sqldModule and the call block in
 * functionModule are reused one step after another, so each step must close or clear them before
 * the next one uses them.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG6L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SQLD;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EQR;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Every routine works on the fields declared below. Values set in one routine, such as argument,
 * section, params and recordCount, are read by the later ones in the same call.
 */
@Program(name = "V5STA01G")
public class V5STA01G extends RPJProgram {

	/**
	 * G9MAIN is the only label, and _main passes it to qLabel just before turning on qINLR.
	 */
	public enum TAG {
		G9MAIN
	};

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support used for the indicators (qIN, qINOF, qINLR), for writing print formats by
	 * name with qExcept, for the edit functions and for external calls.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies the name of the command program that £ovr calls through £excmd, and the element
	 * used by £inizi to read the PGM table.
	 */
	@Inject
	protected ua3MUB muModule;

	/**
	 * b£2$ds supplies the company code ££b£2a added to every WHERE clause, and the language code
	 * ££b£2i that decides whether texts are translated.
	 */
	@Inject
	private ua3Bua3 bModule;

	/**
	 * p_rxatt reads every $xxx( attribute from the parameter strings. pgm$ds carries t$pgma and
	 * t$pgmb, which decide whether V5STA05 is called, whether records are deleted and whether
	 * printing happens.
	 */
	@Inject
	private ua3JAX jaxModule;

	@Inject
	private ua3K04 k04Module;

	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;

	@Inject
	private ua3JA jaModule;

	@Inject
	private ua3UIB uibModule;

	@Inject
	private ua3UIC uicModule;

	@Inject
	private ua3G96 g96Module;

	@Inject
	private ua3J15 j15Module;

	@Inject
	private ua3DMS dmsModule;

	/**
	 * Checks date text before conversion and reports an invalid date through indicator 35.
	 */
	@Inject
	private ua3DEC decModule;

	/**
	 * Its £funpg to £funw2 fields are the entry parameters. They are also reused as the call block
	 * for V5STA05, so the caller's values are overwritten once the first call is prepared.
	 */
	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3OAV oavModule;

	/**
	 * Reads table entries: the BRE table in rit_bre and the PGM table in £inizi. After each read,
	 * indicator 35 tells whether an entry was returned.
	 */
	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3Aua3B aModule;

	/**
	 * One cursor serves fdel and all four WRI routines. Each statement is built in £sqldstring,
	 * and the same field then holds each row returned by RETREC.
	 */
	@Inject
	private ua3SQLD sqldModule;

	@Inject
	private ua3G00 g00Module;

	/**
	 * Returns an extra SQL condition in £eqrou for a filter object, together with a return code in
	 * £eqr35.
	 */
	@Inject
	private ua3EQR eqrModule;

	/**
	 * Writes the run log that logr prepares in £tapdi. ftap calls it only when t$pgmb is '2'.
	 */
	@Inject
	private ua3TAP tapModule;

	/**
	 * Turns the text returned by the delete select into the number £tnunr, which fdel uses as a
	 * relative record number.
	 */
	@Inject
	private ua3TNU tnuModule;

	@Inject
	private ua3CKO ckoModule;

	/**
	 * Converts a validated date into the numeric form placed in p$dati and p$datf.
	 */
	@Inject
	private ua3DA8 da8Module;

	/* Files */
	@FileDef(userOpen = true)
	protected transient QRRDataSet<V5STAT0F> v5statrf;

	/**
	 * Keyed by protocol type and number. Only fgek_wri chains on it, to find statistics that
	 * already exist in mode C.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5STAT0L> v5statr;

	/**
	 * Keyed by statistics type, document type and document number. GEA, GEC and GEO chain on it
	 * for the mode C duplicate check.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5STAT2L> v5statr2;

	protected transient QKSDataSet<C5TREG6L> c5tregr;

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Opened only when printing is enabled in imp0. Every print routine repeats the same t$pgmb or
	 * p$form test before writing to it.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	/* Data Structures */
	private Bua3W$DS workDs;

	/**
	 * Overlays one 100-byte BRE table entry. rit_bre copies £ritli into it for each entry read.
	 */
	@DataDef(length = 100)
	private BRE$DS breDs;

	/* Variables */
	@DataDef(length = 10, value = "V5STA01G  ")
	private QCharacter programLabel;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter fileLabel;

	/**
	 * Receives each registration row from the GEK select. Its fields feed the detail line and the
	 * RIP call keys.
	 */
	@DataDef(initialized = true)
	private C5TREG0F c5treg;

	/**
	 * Receives each document row from the GEA, GEC and GEO selects.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * Used only as a key and message buffer: the duplicate checks load its key fields before
	 * chaining, and the report lines read from it.
	 */
	@DataDef(initialized = true)
	private V5STAT0F v5stat;

	/**
	 * Holds the parameter record expanded by G00. The $ARG, $SEZ, $SUB, $Onn and $FRM attributes
	 * are all read from this field.
	 */
	@DataDef(length = 30000)
	private QCharacter g00Record;

	@DataDef(length = 30000)
	private QCharacter g00RecordCopy;

	/**
	 * 'ATT' or 'PAS' picks the side. It chooses the view, the flag sets, the BRE entries and the
	 * D6TIPC codes. Any other value leaves several of those choices empty.
	 */
	@DataDef(length = 10)
	private QCharacter argument;

	/**
	 * One of GEK, GEA, GEC, GEO or GOT. _main runs no work routine for any other value.
	 */
	@DataDef(length = 10)
	private QCharacter section;

	/**
	 * Only 'WRI' runs the select and the calls. 'DEL' only makes setpar read the dates, and the
	 * section routine then goes straight to the log and the summary.
	 */
	@DataDef(length = 10)
	private QCharacter subFunction;

	@DataDef(length = 256)
	private QCharacter indicators;

	@DataDef(length = 8)
	private QCharacter initValue;

	@DataDef(length = 8)
	private QCharacter endValue;

	@DataDef(length = 1)
	private QCharacter mode;

	@DataDef(length = 10)
	private QCharacter importName;

	/**
	 * Counts the rows handed to ese_det, whether or not t$pgma let the V5STA05 call run. logr and
	 * star report this number.
	 */
	@DataDef(precision = 21, packed = true)
	private QDecimal recordCount;

	@DataDef(length = 512)
	private QCharacter importKey;

	@DataDef(length = 1024)
	private QCharacter filter;

	@DataDef(length = 15)
	private QCharacter programName;

	@DataDef(length = 10)
	private QCharacter fieldName;

	@DataDef(length = 15)
	private QCharacter groupName;

	@DataDef(length = 30)
	private QCharacter valueText;

	/**
	 * Rebuilt by setpar on every call from the parameter record.
	 */
	private P$PARA params;

	@DataDef(length = 1, value = "*OFF")
	private QCharacter manualFlag;

	/**
	 * Summary fields for the RIGA2 line written by star.
	 */
	private $PDS printDs;

	/**
	 * Filled in £inizi by repeating '- ' across all 198 positions.
	 */
	@DataDef(length = 198)
	private QCharacter separator;

	/**
	 * Loaded from the first entry of titles just before each TESTA2 heading.
	 */
	@DataDef(length = 80)
	private QCharacter title;

	@DataDef(length = 1, value = "*OFF")
	private QCharacter stateFlag;

	/**
	 * Ten slots, with only the first given a value. When a language is set, £iniztr replaces the
	 * whole array with its translation.
	 */
	@DataDef(dimension = 10, length = 80, values = { "STAMPA di CONTROLLO STATISTICA - AZIONI ESEGUITE", })
	private QArray<QCharacter> titles;

	/**
	 * Detail text built for each row. ese_det prints it under E1RIGA and then clears it.
	 */
	@DataDef(length = 100)
	private QCharacter lineBuffer100;

	/**
	 * Holds up to 190 characters of the SQL statement for each E2RIGA line in log_sql.
	 */
	@DataDef(length = 190)
	private QCharacter lineBuffer190;

	/**
	 * Text of the skip or error message that non_ese prints under E4RIGA and then clears.
	 */
	@DataDef(length = 170)
	private QCharacter lineBuffer170;

	/**
	 * Short label printed with the detail or message line. Each print routine clears it after use.
	 */
	@DataDef(length = 15)
	private QCharacter labelBuffer15;

	/**
	 * Set before each log_sql call to the heading for that statement.
	 */
	@DataDef(length = 50)
	private QCharacter titleTwo;

	/**
	 * The SQL IN list built by rit_bre, with room for 500 characters. '()' means that no BRE entry
	 * qualified.
	 */
	@DataDef(length = 500, varying = true)
	private QCharacter breList;

	/**
	 * The routines read these entries by fixed position through get(n), so inserting or removing
	 * an entry shifts every later reference. £iniztr can replace the whole array with translated
	 * text.
	 */
	@DataDef(dimension = 67, length = 80, values = { "SQL di RIPRESA DATI",
			" *** ERRORE ****", "Non trovati su tabella BRE",
			"enti validi per elaborazione", "T$BREM=1 o 2 (Cliente o Fornitore)",
			"Non Elaboro", "Tipo Stat.:", "Protocollo:", "del",
			"Errore= Già presente in Statistica", "Lancio Doc.",
			"SQL di CANCELLAZIONE", "Delete V5STAT", "SQL di RIPRESA DATI",
			"abcdmnop", "Non Elaboro", "Tipo Stat.:", "Documento:", "del",
			"Errore= Già presente in Statistica", "abcdmnop", "Non Elaboro",
			"Tipo Stat.:", "Documento:", "del",
			"Errore=T§FL19 non compatibile", "(ammessi ABCDMNOP - abcdmnop)",
			"SQL di RIPRESA DATI", "Non Elaboro", "Tipo Stat.:", "Protocollo:",
			"del", "Errore= Già presente in Statistica", "AFc", "PFc",
			"Non Elaboro", "Tipo Stat.:", "Documento:", "del",
			"Errore=T§FL19 non compatibile", "(ammessi QE - qe)",
			"SQL di RIPRESA DATI", "Non Elaboro", "Tipo Stat.:", "Documento:",
			"del", "Errore= Già presente in Statistica", "Non Elaboro",
			"Tipo Stat.:", "Documento:", "del", "Errore=T§TIPM non valido",
			"(ammessi AO/PO)", "Tipo ENTI", "Non trovati su tabella BRE",
			"enti validi per elaborazione", "Conteggio", "Record Elaborati:",
			"Nessun Record da Elaborare", "Numero di Record Elaborati", "Stat.",
			"Tipo Protoc.", "Nr. Protocollo", "Tp.", "Documento", "Valore",
			"Nota" })
	private QArray<QCharacter> texts;

	/**
	 * text01 to text07 are filled in £inizi from entries 61 to 67. Some of them get trailing
	 * blanks before they are cut to their lengths.
	 */
	@DataDef(length = 5)
	private QCharacter text01;

	@DataDef(length = 12)
	private QCharacter text02;

	@DataDef(length = 15)
	private QCharacter text03;

	@DataDef(length = 3)
	private QCharacter text04;

	@DataDef(length = 10)
	private QCharacter text05;

	@DataDef(length = 26)
	private QCharacter text06;

	@DataDef(length = 4)
	private QCharacter text07;

	/**
	 * Row counters, one for each loop: counter1 for GEK, counter2 for fdel, counter3 for GEA,
	 * counter4 for GEC and counter5 for GEO. Each starts at 1 and goes up once per row, whether
	 * the row was sent or skipped.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter4;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter5;

	/**
	 * Counts the entries read from the BRE table in rit_bre, in the same way as the loop counters
	 * above.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter6;

	/**
	 * Holds the comparison that opesql_v5o adds after T§LIVE: "<='8'" for GOT or "<'8'" otherwise.
	 */
	@DataDef(length = 8)
	private QCharacter ctrliv;

	/**
	 * The only parameter passed to B£WAIT, so it must be set before £wait is called.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal waitSeconds;

	/**
	 * The override command that £ovr builds piece by piece. Each append trims the text first, so
	 * no gap of blanks builds up inside the 500 characters.
	 */
	@DataDef(length = 500)
	private QCharacter ovrCommand;

	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal commandLength;

	/**
	 * ovrFrom to ovrScope are the inputs to £ovr. £ovr fills in defaults for the blank ones and
	 * clears them all after the call.
	 */
	@DataDef(length = 10)
	private QCharacter ovrFrom;

	@DataDef(length = 10)
	private QCharacter ovrTo;

	@DataDef(length = 10)
	private QCharacter ovrMember;

	@DataDef(length = 10)
	private QCharacter ovrLibrary;

	@DataDef(length = 1)
	private QCharacter ovrSecure;

	@DataDef(length = 1)
	private QCharacter ovrLvlChk;

	@DataDef(length = 1)
	private QCharacter ovrShare;

	@DataDef(length = 3)
	private QCharacter ovrScope;

	/**
	 * The eight function fields form the entry parameter list. The caller's values arrive through
	 * them, and _main writes ESEG back into £funms.
	 */
	@Entry
	public QData[] _params() {
		// The order here is the order in which the caller's parameters are bound.
		return new QData[] { 
				functionModule.£funpg, 
				functionModule.£funfu, functionModule.£funme, 
				functionModule.£funms, functionModule.£funfi, 
				functionModule.£funcm, functionModule.£funw1, 
				functionModule.£funw2 
				};
	}

	/**
	 * Each call runs one pass: imp0 loads the parameters, one section routine does the work, and
	 * setting qINLR ends the program when _main returns.
	 */
	@Main
	public void _main() {
		// An unrecognised section runs none of the branches, so only the closing steps below take
		// place.
		imp0();
		if (section.eq("GEK")) {
			fgek();
		} else if (section.eq("GEA")) {
			fgea();
		} else if (section.eq("GEC")) {
			fgec();
		} else if (section.eq("GEO") || section.eq("GOT")) {
			fgeo();
		}
		// ESEG is written back into the returned message field whichever section ran, including an
		// unknown one.
		functionModule.£funms.eval("ESEG");
		// The label comes after the message is set, so any branch that reaches it has already
		// written ESEG.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/* Load Parameters */
	public void imp0() {
		// The parameter string in £funw1 supplies the $IND( attribute, which is expanded through
		// G00 into g00Record. The $ARG, $SEZ and $SUB values are read from that record.
		functionModule.£fund1.eval(functionModule.£funw1);
		// £fund1 has just been loaded from £funw1, so the $IND( value comes from the caller's
		// parameter string in £funps.
		indicators.eval(jaxModule.p_rxatt(functionModule.£fund1.£funps.s(),
				"$IND(", " ", null, null));
		g00Module.£g00da.£g00te.eval(indicators);
		// G00 is called with function IN and a blank method, and £g00re returns the expanded
		// record. All later attributes are taken from that record, not from the raw string.
		g00Module.£g00fu.eval("IN");
		g00Module.£g00me.eval(" ");
		g00Module.£g00();
		g00Record.eval(g00Module.£g00da.£g00re);
		// Each p_rxatt call looks up one attribute key in g00Record. A key that is missing leaves
		// the field without a value, and the section tests later match none of their cases.
		argument.eval(jaxModule.p_rxatt(g00Record.s(), "$ARG(", " ", null, null));
		section.eval(jaxModule.p_rxatt(g00Record.s(), "$SEZ(", " ", null, null));
		subFunction.eval(jaxModule.p_rxatt(g00Record.s(), "$SUB(", " ", null, null)
				);
		// setpar must run before the printer is opened, because p$form decides whether printing
		// happens.
		setpar();
		// Printing is enabled when t$pgmb is non-blank or p$form is '1'. The same test guards
		// every print routine.
		if (jaxModule.pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)
				|| params.p$form.eq("1")) {
			// Opening only when printing is on means that every later qExcept call must stay
			// behind the same test.
			prt198.open();
			// If the open fails, overflow stays off and no heading is forced.
			if (!qRPJ.qError().b()) {
				// Setting the overflow indicator forces the TESTA2 heading before the first
				// printed line.
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
			}
		}

		// The three statistics files are opened for every section, whatever the subfunction,
		// because fdel and the duplicate checks may chain on them.
		v5statrf.open();
		v5statr.open();
		v5statr2.open();
	}

	public void ftap() {
		// The tap module is called only when t$pgmb is '2', so the rest of the log setup is
		// otherwise built and then ignored.
		if (jaxModule.pgm$ds.t$pgmb.eq("2")) {
			tapModule.£tap();
		}
	}

	/* Set Parameters */
	public void setpar() {
		// The params structure is cleared first, so values from a previous call do not carry over.
		// p$mrip and the dates are then set only by the section that matches.
		params.clear();

		// GEK, GEA and GEC share one option layout: $O01 start date, $O02 end date, $O03 mode. For
		// every section, $FRM is then read into p$form, and '1' turns printing on even when t$pgmb
		// is blank.
		if (section.eq("GEK")) {

			// Tipo Operazione
			if (argument.eq("ATT")) {
				// The p$vist name selects the view. opesql_vs prefixes it with ID to get the
				// filter object.
				params.p$vist.eval("_VV5STAA");
			} else if (argument.eq("PAS")) {
				// The view name is kept in p$vist only for opesql_vs, which looks up the EQR
				// filter object under it.
				params.p$vist.eval("_VV5STPA");
			} else {
				params.p$vist.eval("_VV5STTA");
			}

			// Sottofunzione
			if (subFunction.eq("WRI")) {
				params.p$daai.eval(jaxModule.p_rxatt(g00Record.s(), "$O01(", " ",
						null, null));
				params.p$daaf.eval(jaxModule.p_rxatt(g00Record.s(), "$O02(", " ",
						null, null));
				// Only WRI reads the mode. With DEL, p$mrip stays blank and is turned into 'A'
				// further down.
				params.p$mrip.eval(jaxModule.p_rxatt(g00Record.s(), "$O03(", " ",
						null, null));
			} else if (subFunction.eq("DEL")) {
				params.p$daai.eval(jaxModule.p_rxatt(g00Record.s(), "$O01(", " ",
						null, null));
				params.p$daaf.eval(jaxModule.p_rxatt(g00Record.s(), "$O02(", " ",
						null, null));
			}

			// The date text is checked first. If indicator 35 shows it is invalid, the conversion
			// is skipped and p$dati keeps its cleared value.
			decModule.£deccd.eval(params.p$daai);
			// DEC checks the start date text against type D8 in *YYMD form. A blank or malformed
			// value sets indicator 35, and the next block is skipped.
			decModule.£dectp.eval("D8");
			decModule.£decpa.eval("*YYMD");
			decModule.£dec();
			if (!qRPJ.qIN.get(35).b()) {
				da8Module.£da8ia.eval(decModule.£deccd);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel(RPJProgramSupport.Specials.BLANKS, true);
				da8Module.£da8a1.movel("CTE", true);
				// DA8 is asked for *YYMD in and *YYMD out, so the date keeps its value and only
				// changes form. For example, '20240101' becomes 20240101 in p$dati.
				da8Module.£da8();
				params.p$dati.eval(da8Module.£da8on);
			}

			// The end date goes through the same check and conversion into p$datf.
			decModule.£deccd.eval(params.p$daaf);
			decModule.£dectp.eval("D8");
			decModule.£decpa.eval("*YYMD");
			decModule.£dec();
			if (!qRPJ.qIN.get(35).b()) {
				da8Module.£da8ia.eval(decModule.£deccd);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel(RPJProgramSupport.Specials.BLANKS, true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				params.p$datf.eval(da8Module.£da8on);
			}

			// A blank p$mrip falls back to 'A', which deletes and then rebuilds.
			if (params.p$mrip.eq(" ")) {
				params.p$mrip.movel("A", true);
			}

			// Parametri di stampa
			params.p$form.eval(jaxModule.p_rxatt(g00Record.s(), "$FRM(", " ", null,
					null));

		} else if (section.eq("GEA")) {

			// Tipo Operazione
			if (argument.eq("ATT")) {
				// For GEA, both ATT and any unlisted argument give _VV5STAB, so only PAS gives a
				// different view.
				params.p$vist.eval("_VV5STAB");
			} else if (argument.eq("PAS")) {
				params.p$vist.eval("_VV5STPB");
			} else {
				params.p$vist.eval("_VV5STAB");
			}

			// Sottofunzione
			if (subFunction.eq("WRI")) {
				params.p$daai.eval(jaxModule.p_rxatt(g00Record.s(), "$O01(", " ",
						null, null));
				params.p$daaf.eval(jaxModule.p_rxatt(g00Record.s(), "$O02(", " ",
						null, null));
				params.p$mrip.eval(jaxModule.p_rxatt(g00Record.s(), "$O03(", " ",
						null, null));
			} else if (subFunction.eq("DEL")) {
				params.p$daai.eval(jaxModule.p_rxatt(g00Record.s(), "$O01(", " ",
						null, null));
				params.p$daaf.eval(jaxModule.p_rxatt(g00Record.s(), "$O02(", " ",
						null, null));
			}

			decModule.£deccd.eval(params.p$daai);
			decModule.£dectp.eval("D8");
			decModule.£decpa.eval("*YYMD");
			decModule.£dec();
			if (!qRPJ.qIN.get(35).b()) {
				da8Module.£da8ia.eval(decModule.£deccd);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel(RPJProgramSupport.Specials.BLANKS, true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				params.p$dati.eval(da8Module.£da8on);
			}

			decModule.£deccd.eval(params.p$daaf);
			decModule.£dectp.eval("D8");
			decModule.£decpa.eval("*YYMD");
			decModule.£dec();
			if (!qRPJ.qIN.get(35).b()) {
				da8Module.£da8ia.eval(decModule.£deccd);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel(RPJProgramSupport.Specials.BLANKS, true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				params.p$datf.eval(da8Module.£da8on);
			}

			if (params.p$mrip.eq(" ")) {
				params.p$mrip.movel("A", true);
			}

			// Parametri di stampa
			params.p$form.eval(jaxModule.p_rxatt(g00Record.s(), "$FRM(", " ", null,
					null));

		} else if (section.eq("GEC")) {

			// Tipo Operazione
			if (argument.eq("ATT")) {
				// GEC picks the same views as GEK for each argument.
				params.p$vist.eval("_VV5STAA");
			} else if (argument.eq("PAS")) {
				params.p$vist.eval("_VV5STPA");
			} else {
				params.p$vist.eval("_VV5STTA");
			}

			// Sottofunzione
			if (subFunction.eq("WRI")) {
				params.p$daai.eval(jaxModule.p_rxatt(g00Record.s(), "$O01(", " ",
						null, null));
				params.p$daaf.eval(jaxModule.p_rxatt(g00Record.s(), "$O02(", " ",
						null, null));
				params.p$mrip.eval(jaxModule.p_rxatt(g00Record.s(), "$O03(", " ",
						null, null));
			} else if (subFunction.eq("DEL")) {
				params.p$daai.eval(jaxModule.p_rxatt(g00Record.s(), "$O01(", " ",
						null, null));
				params.p$daaf.eval(jaxModule.p_rxatt(g00Record.s(), "$O02(", " ",
						null, null));
			}

			decModule.£deccd.eval(params.p$daai);
			decModule.£dectp.eval("D8");
			decModule.£decpa.eval("*YYMD");
			decModule.£dec();
			if (!qRPJ.qIN.get(35).b()) {
				da8Module.£da8ia.eval(decModule.£deccd);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel(RPJProgramSupport.Specials.BLANKS, true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				params.p$dati.eval(da8Module.£da8on);
			}

			decModule.£deccd.eval(params.p$daaf);
			decModule.£dectp.eval("D8");
			decModule.£decpa.eval("*YYMD");
			decModule.£dec();
			if (!qRPJ.qIN.get(35).b()) {
				da8Module.£da8ia.eval(decModule.£deccd);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel(RPJProgramSupport.Specials.BLANKS, true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				params.p$datf.eval(da8Module.£da8on);
			}

			if (params.p$mrip.eq(" ")) {
				params.p$mrip.movel("A", true);
			}

			// Parametri di stampa
			params.p$form.eval(jaxModule.p_rxatt(g00Record.s(), "$FRM(", " ", null,
					null));

		} else if (section.eq("GEO") || section.eq("GOT")) {

			// Tipo Operazione
			if (argument.eq("ATT") && section.eq("GEO")) {
				// Here the view depends on the argument and on whether the section is GEO or GOT,
				// which gives four combinations. Anything else falls back to _VV5STTA.
				params.p$vist.eval("_VV5STAE");
			} else if (argument.eq("ATT") && section.eq("GOT")) {
				params.p$vist.eval("_VV5STAO");
			} else if (argument.eq("PAS") && section.eq("GEO")) {
				params.p$vist.eval("_VV5STPE");
			} else if (argument.eq("PAS") && section.eq("GOT")) {
				params.p$vist.eval("_VV5STPO");
			} else {
				params.p$vist.eval("_VV5STTA");
			}

			// Sottofunzione
			if (subFunction.eq("WRI")) {
				// In GEO and GOT the first option is the document type, which shifts the dates and
				// the mode to $O02–$O04.
				params.p$tdoc.eval(jaxModule.p_rxatt(g00Record.s(), "$O01(", " ",
						null, null));
				params.p$daai.eval(jaxModule.p_rxatt(g00Record.s(), "$O02(", " ",
						null, null));
				params.p$daaf.eval(jaxModule.p_rxatt(g00Record.s(), "$O03(", " ",
						null, null));
				params.p$mrip.eval(jaxModule.p_rxatt(g00Record.s(), "$O04(", " ",
						null, null));
			} else if (subFunction.eq("DEL")) {
				params.p$tdoc.eval(jaxModule.p_rxatt(g00Record.s(), "$O01(", " ",
						null, null));
				params.p$daai.eval(jaxModule.p_rxatt(g00Record.s(), "$O02(", " ",
						null, null));
				params.p$daaf.eval(jaxModule.p_rxatt(g00Record.s(), "$O03(", " ",
						null, null));
			}

			decModule.£deccd.eval(params.p$daai);
			decModule.£dectp.eval("D8");
			decModule.£decpa.eval("*YYMD");
			decModule.£dec();
			if (!qRPJ.qIN.get(35).b()) {
				da8Module.£da8ia.eval(decModule.£deccd);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel(RPJProgramSupport.Specials.BLANKS, true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				params.p$dati.eval(da8Module.£da8on);
			}

			decModule.£deccd.eval(params.p$daaf);
			decModule.£dectp.eval("D8");
			decModule.£decpa.eval("*YYMD");
			decModule.£dec();
			if (!qRPJ.qIN.get(35).b()) {
				da8Module.£da8ia.eval(decModule.£deccd);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel(RPJProgramSupport.Specials.BLANKS, true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				params.p$datf.eval(da8Module.£da8on);
			}

			if (params.p$mrip.eq(" ")) {
				params.p$mrip.movel("A", true);
			}

			// Parametri di stampa
			params.p$form.eval(jaxModule.p_rxatt(g00Record.s(), "$FRM(", " ", null,
					null));
		}
	}

	/* GEK */
	public void fgek() {
		// For any subfunction other than WRI, nothing is selected or deleted, and the run only
		// logs and summarises with recordCount at zero.
		if (subFunction.eq("WRI")) {
			fgek_wri();
		}

		// The log and the summary run even when the subfunction is not WRI, in which case they
		// report zero records.
		logr();
		star();
		// This tells V5STA05 to close, after all the RIP calls have been made.
		clopgm();
	}

	/* GEA */
	public void fgea() {
		// Same sequence as fgek, with fgea_wri doing the work.
		if (subFunction.eq("WRI")) {
			fgea_wri();
		}

		logr();
		star();
		clopgm();
	}

	/* GEC */
	public void fgec() {
		// Same sequence as fgek, with fgec_wri doing the work.
		if (subFunction.eq("WRI")) {
			fgec_wri();
		}

		logr();
		star();
		clopgm();
	}

	/* GEO */
	public void fgeo() {
		// Serves both GEO and GOT. fgeo_wri and the SQL builders tell the two apart by section.
		if (subFunction.eq("WRI")) {
			fgeo_wri();
		}

		logr();
		star();
		clopgm();
	}

	/* Close Program */
	public void clopgm() {
		// The call block is cleared first so that no keys or parameter left from the last RIP call
		// go with the CLO call.
		functionModule.£fund1.clear();
		functionModule.£funpg.eval("V5STA05");
		functionModule.£funfu.eval("CLO");
		functionModule.£funme.eval(RPJProgramSupport.Specials.BLANKS);
		// £fun02 makes the call using the program, function and method set just above.
		functionModule.£fun02();
	}

	/* Write GEK */
	public void fgek_wri() {
		// Mode 'A' first deletes the existing statistics in the date range, then rebuilds them.
		// Mode 'C' keeps them and skips records that are already present.
		if (params.p$mrip.eq("A")) {
			// fdel deletes with the same argument, section, dates and company filter that the
			// rebuild then selects by.
			fdel();
		}

		// The cursor is closed before opening, so a cursor left open by fdel or an earlier run is
		// not reused.
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();

		// opesql_e4 leaves the full statement in £sqldstring, and OPEN with method NAM runs that
		// text.
		opesql_e4();
		// The end flag and the row count are reset before OPEN, because the loop below stops on
		// £sqld35.
		sqldModule.£sqld_error.£sqld35.eval(RPJProgramSupport.Specials.OFF);
		// £sqldrows is also reset, so a row count from fdel's cursor does not carry into this
		// select.
		sqldModule.£sqld_ds1.£sqldrows.eval(0);
		sqldModule.£sqld_funfu.eval("OPEN");
		sqldModule.£sqld_funme.eval("NAM");

		// titleTwo must be set before log_sql, which prints the statement under the heading.
		titleTwo.eval(texts.get(1).qTrim());

		log_sql();
		sqldModule.£sqld();

		// The empty-list message is printed, but the loop below still runs on whatever the select
		// returns.
		if (breList.eq("()")) {
			labelBuffer15.eval(texts.get(2).qTrim());
			lineBuffer170.eval(texts.get(3).qTrim().s() + " "
					+ texts.get(4).qTrim().s() + " "
					+ texts.get(5).qTrim().s());
			non_ese();
		}

		// counter1 starts at 1 and goes up for every fetched row, including skipped ones.
		counter1.eval(1);

		// The loop ends when POS NEXT raises £sqld35. RETREC then copies the current row into
		// c5treg.
		while (qRPJ.qRunnable()) {
			sqldModule.£sqld_funfu.eval("POS");
			sqldModule.£sqld_funme.eval("NEXT");
			sqldModule.£sqld();
			if (sqldModule.£sqld_error.£sqld35.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			sqldModule.£sqld_funfu.eval("RETREC");
			sqldModule.£sqld_funme.eval("DS");
			sqldModule.£sqld();
			// c5treg takes the whole returned row, so its field layout has to match the SELECT *
			// columns of C5TREG0F.
			c5treg.eval(sqldModule.£sqldstring);

			// The edit word has eight digit positions split by slashes. For example, 20240315
			// prints as 2024/03/15.
			lineBuffer100.eval(c5treg.t5tiva.s() + " " + " "
					+ qRPJ.qEditw(c5treg.t5dreg, "    /  /  ").s() + " "
					+ qRPJ.qEditw(c5treg.t5dpro, "    /  /  ").s());

			// Leaving the block with break record skips the call and the count, but counter1 below
			// still goes up.
			record: {
				// Records already in the statistics are reported and skipped
				if (params.p$mrip.eq("C")
						&& c5treg.t5tpro.ne(RPJProgramSupport.Specials.BLANKS)
						&& c5treg.t5npro.ne(RPJProgramSupport.Specials.BLANKS)) {
					v5stat.d6tpro.eval(c5treg.t5tpro);
					v5stat.d6npro.eval(c5treg.t5npro);
					// The key order of protocol type and then number must match the key of
					// v5statr. qFound then tells whether the statistics record exists.
					v5statr.chain(new QBufferedData[] { v5stat.d6tpro, v5stat.d6npro });
					if (qRPJ.qFound(v5statr).b()) {
						labelBuffer15.eval(texts.get(6).qTrim());
						lineBuffer170.eval(texts.get(7).qTrim().s() + " "
								+ v5stat.d6tipc.s() + " "
								+ texts.get(8).qTrim().s() + " "
								+ v5stat.d6tpro.qTrim().s() + " " + v5stat.d6npro.qTrim().s()
								+ " " + texts.get(9).qTrim().s() + " "
								+ qRPJ.qEditc(v5stat.d6dpro, "M").s() + " "
								+ texts.get(10).qTrim().s());
						non_ese();
						break record;
					}
				}
				/**
				 * The call block is cleared for each row so that the keys of the previous row
				 * cannot reach this call.
				 */
				functionModule.£fund1.clear();
				functionModule.£funpg.eval("V5STA05");
				functionModule.£funfu.eval("RIP");
				/**
				 * With any argument other than ATT or PAS, £funme stays blank after the clear
				 * above.
				 */
				if (argument.eq("ATT")) {
					functionModule.£funme.eval("AF");
				} else if (argument.eq("PAS")) {
					functionModule.£funme.eval("PF");
				}
				/**
				 * Records whose protocol type starts with FT go out as object FT, split into a
				 * 2-character type and a parameter from position 3. All others go out as E4, keyed
				 * by T5PROG.
				 */
				if (c5treg.t5tpro.qSubst(1, 2)
						.eq("FT")) {
					// For example, a protocol type 'FTV01' sends £funt1 'FT' and £funp1 'V01',
					// with the protocol number and T5TREG as the keys.
					functionModule.£fund1.£funt1.eval(
							c5treg.t5tpro.qSubst(1, 2));
					functionModule.£fund1.£funp1.eval(
							c5treg.t5tpro.qSubst(3, 10));
					functionModule.£fund1.£funk1.eval(c5treg.t5npro);
					functionModule.£fund1.£funk2.eval(c5treg.t5treg);
				} else {
					functionModule.£fund1.£funt1.eval("E4");
					functionModule.£fund1.£funp1.eval(RPJProgramSupport.Specials.BLANKS);
					functionModule.£fund1.£funk1.eval(c5treg.t5prog);
					functionModule.£fund1.£funk2.eval(c5treg.t5treg);
				}
				/**
				 * p$form goes with each call in £funps.
				 */
				functionModule.£fund1.£funps.eval(params.p$form);
				/**
				 * ese_det prints the detail line and makes the call only when t$pgma allows it.
				 */
				ese_det();
				/**
				 * Counted whether or not the call inside ese_det ran.
				 */
				recordCount.plus(1);
			}
			counter1.plus(1);
		}

		// Close Select
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();
	}

	/* Log SQL */
	public void log_sql() {
		// Writes the statement just built to the report, only when printing is on.
		if (jaxModule.pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)
				|| params.p$form.eq("1")) {
			// Any pending overflow prints the TESTA2 heading with the first title and then clears
			// overflow. Each print routine repeats this so that the first line printed after a
			// page break gets a heading.
			if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
				title.eval((QString) titles.get(1));
				qRPJ.qExcept("TESTA2");
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			}

			lineBuffer190.eval(sqldModule.£sqldstring);
			// E2RIGT and E2RIGA are written for every statement, in this order.
			qRPJ.qExcept("E2RIGT");
			qRPJ.qExcept("E2RIGA");

			// The print line holds 190 characters. Any text from position 191 onward goes on one
			// continuation line, and anything past that line's width is not printed.
			if (sqldModule.£sqldstring.qLen().gt(190)
					&& sqldModule.£sqldstring.qSubst(191)
							.ne(RPJProgramSupport.Specials.BLANKS)) {
				// For example, a 250-character statement prints positions 1–190 and then 191–250
				// on a second line.
				lineBuffer190.eval(sqldModule.£sqldstring.qSubst(191));
				qRPJ.qExcept("E2RIGA");
			}
		}
	}

	/* Write Detail */
	public void ese_det() {
		// The print and the call are two separate tests. Either one can happen without the other.
		if (jaxModule.pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)
				|| params.p$form.eq("1")) {
			if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
				title.eval((QString) titles.get(1));
				qRPJ.qExcept("TESTA2");
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			}
			// The label is set only for printing and then cleared, together with the detail text,
			// so the next row starts blank.
			labelBuffer15.eval(texts.get(11).qTrim());
			qRPJ.qExcept("E1RIGA");
			lineBuffer100.clear();
			labelBuffer15.clear();
		}
		// The V5STA05 call runs only when t$pgma is blank. Otherwise the detail is only printed.
		if (jaxModule.pgm$ds.t$pgma.eq(RPJProgramSupport.Specials.BLANKS)) {
			// £fun02 uses the call block that the caller prepared in £fund1, £funpg, £funfu and
			// £funme.
			functionModule.£fun02();
		}
	}

	/* Write Non Detail */
	public void non_ese() {
		// Prints the reason for a skipped row, held in labelBuffer15 and lineBuffer170.
		if (jaxModule.pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)
				|| params.p$form.eq("1")) {
			if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
				title.eval((QString) titles.get(1));
				qRPJ.qExcept("TESTA2");
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qExcept("E4RIGA");
		}
		// The message buffers are cleared even when nothing was printed, so no reason carries over
		// to the next row.
		lineBuffer170.clear();
		labelBuffer15.clear();
	}

	/* Delete Statistics */
	public void fdel() {
		// Any open cursor is closed before the delete select is built.
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();

		// opesql_vs builds a select of relative record numbers for the statistics to remove.
		opesql_vs();
		sqldModule.£sqld_error.£sqld35.eval(RPJProgramSupport.Specials.OFF);
		sqldModule.£sqld_ds1.£sqldrows.eval(0);
		sqldModule.£sqld_funfu.eval("OPEN");
		sqldModule.£sqld_funme.eval("NAM");

		titleTwo.eval(texts.get(12).qTrim());

		log_sql();
		sqldModule.£sqld();

		// counter2 counts every fetched number, whether or not a record was found for it.
		counter2.eval(1);

		while (qRPJ.qRunnable()) {
			sqldModule.£sqld_funfu.eval("POS");
			sqldModule.£sqld_funme.eval("NEXT");
			sqldModule.£sqld();
			if (sqldModule.£sqld_error.£sqld35.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			sqldModule.£sqld_funfu.eval("RETREC");
			// RETREC with method G18 returns the selected value as text in £sqldstring, not as a
			// record.
			sqldModule.£sqld_funme.eval("G18");
			sqldModule.£sqld();
			valueText.eval(sqldModule.£sqldstring.qTrim());
			// The trimmed text is moved into £tn from position 1, and TNU with type 'A' turns it
			// into £tnunr. For example, '1234' gives record number 1234.
			tnuModule.£tn.movea(1, valueText);
			tnuModule.£tnutp.eval("A");
			tnuModule.£tnu();
			functionModule.£fund1.£funnr.eval(tnuModule.£tnunr);
			// Indicator 50 on means no record exists at that relative record number. The row is
			// skipped without printing or deleting.
			v5statrf.chain(functionModule.£fund1.£funnr,
					qRPJ.qIN.get(50));

			// The empty branch means a missing record is only counted.
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			} else {
				if (jaxModule.pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)
						|| params.p$form.eq("1")) {
					// This label and the E3RIGA line go out before the delete, so the report lists
					// each record that is removed.
					labelBuffer15.eval(texts.get(13).qTrim());
					if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
						title.eval((QString) titles.get(1));
						qRPJ.qExcept("TESTA2");
						qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
					}
					qRPJ.qExcept("E3RIGA");
					lineBuffer100.clear();
					labelBuffer15.clear();
				}
				// Records are deleted only when t$pgma is blank. Otherwise the run only prints
				// what it would delete.
				if (jaxModule.pgm$ds.t$pgma.eq(RPJProgramSupport.Specials.BLANKS)) {
					// Deletes the record just read by the chain on v5statrf.
					v5statrf.delete();
				}
			}
			counter2.plus(1);
		}

		// Close Select
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();
	}

	/* Write GEA */
	public void fgea_wri() {
		// Same structure as fgek_wri, but it reads V5TDOC0F document rows and checks duplicates by
		// document rather than by protocol.
		if (params.p$mrip.eq("A")) {
			fdel();
		}

		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();

		// opesql_v5 can also set p$datf to 99991231 if it was zero.
		opesql_v5();
		sqldModule.£sqld_error.£sqld35.eval(RPJProgramSupport.Specials.OFF);
		sqldModule.£sqld_ds1.£sqldrows.eval(0);
		sqldModule.£sqld_funfu.eval("OPEN");
		sqldModule.£sqld_funme.eval("NAM");

		// titleTwo is set before log_sql prints the statement.
		titleTwo.eval(texts.get(14).qTrim());

		log_sql();
		sqldModule.£sqld();

		counter3.eval(1);

		while (qRPJ.qRunnable()) {
			sqldModule.£sqld_funfu.eval("POS");
			sqldModule.£sqld_funme.eval("NEXT");
			sqldModule.£sqld();
			if (sqldModule.£sqld_error.£sqld35.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			sqldModule.£sqld_funfu.eval("RETREC");
			sqldModule.£sqld_funme.eval("DS");
			sqldModule.£sqld();
			// v5tdoc takes the whole returned row, so its layout has to match the SELECT * columns
			// of V5TDOC0F.
			v5tdoc.eval(sqldModule.£sqldstring);

			// The detail line shows the flag, the invoice date in slash form and T§CORD.
			lineBuffer100.eval(v5tdoc.tçfl19.s() + " "
					+ qRPJ.qEditw(v5tdoc.tçdfat, "    /  /  ").s() + " "
					+ v5tdoc.tçcord.s());

			record: {
				// Records already in the statistics are reported and skipped
				if (params.p$mrip.eq("C")) {
					// Uppercase ABCDMNOP maps to AU and lowercase to PE. Any other flag is given
					// the placeholder '**' and is rejected further down.
					if (qRPJ.qBox("ABCDMNOP").qScan(v5tdoc.tçfl19).gt(0)) {
						// qScan returns the position of the flag inside 'ABCDMNOP', so any of the
						// eight letters gives a value above 0. For example, 'C' is found at 3 and
						// maps to AU.
						v5stat.d6tipc.eval("AU");
					} else if (qRPJ.qBox("abcdmnop").qScan(v5tdoc.tçfl19).gt(0)) {
						v5stat.d6tipc.eval("PE");
					} else {
						v5stat.d6tipc.eval("**");
					}
					v5stat.d6tdoc.eval(v5tdoc.tçtdoc);
					v5stat.d6ndoc.eval(v5tdoc.tçndoc);
					// The three-part key order of type, document type and number must match the
					// key of v5statr2.
					v5statr2.chain(new QBufferedData[] { v5stat.d6tipc, v5stat.d6tdoc, v5stat.d6ndoc });
					if (qRPJ.qFound(v5statr2).b()) {
						labelBuffer15.eval(texts.get(16).qTrim());
						lineBuffer170.eval(texts.get(17).qTrim().s() + " "
								+ v5stat.d6tipc.s() + " "
								+ texts.get(18).qTrim().s() + " "
								+ v5stat.d6tdoc.qTrim().s() + " " + v5stat.d6ndoc.qTrim().s()
								+ " " + texts.get(19).qTrim().s() + " "
								+ qRPJ.qEditc(v5stat.d6dpro, "M").s() + " "
								+ texts.get(20).qTrim().s());
						non_ese();
						break record;
					}
				}
				functionModule.£fund1.clear();
				functionModule.£funpg.eval("V5STA05");
				functionModule.£funfu.eval("RIP");
				/**
				 * This mapping repeats the one used for the duplicate check. Both must be changed
				 * together, or the check and the write will use different codes.
				 */
				if (qRPJ.qBox("ABCDMNOP").qScan(v5tdoc.tçfl19).gt(0)) {
					functionModule.£funme.eval("AU");
				} else if (qRPJ.qBox("abcdmnop").qScan(v5tdoc.tçfl19).gt(0)) {
					functionModule.£funme.eval("PE");
				} else {
					// The rejection line ends with the raw flag after 'T§FL19= ', so the report
					// shows the value that failed.
					labelBuffer15.eval(texts.get(22).qTrim());
					lineBuffer170.eval(texts.get(23).qTrim().s() + " "
							+ v5stat.d6tipc.s() + " "
							+ texts.get(24).qTrim().s() + " "
							+ v5stat.d6tdoc.qTrim().s() + " "
							+ v5stat.d6ndoc.qTrim().s() + " "
							+ texts.get(25).qTrim().s() + " "
							+ qRPJ.qEditc(v5stat.d6dpro, "M").s() + " "
							+ texts.get(26).qTrim().s() + " "
							+ texts.get(27).qTrim().s() + " "
							+ "T§FL19= " + v5tdoc.tçfl19.qTrim().s());
					non_ese();
					break record;
				}
				/**
				 * Documents go to V5STA05 as object DO, with the document type as parameter and
				 * the document number as first key.
				 */
				functionModule.£fund1.£funt1.eval("DO");
				functionModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
				functionModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
				functionModule.£fund1.£funps.eval(params.p$form);
				ese_det();
				recordCount.plus(1);
			}
			counter3.plus(1);
		}

		// Close Select
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();
	}

	/* Write GEC */
	public void fgec_wri() {
		// Same flow as fgea_wri, but with the Q/E flag set from opesql_v5c.
		if (params.p$mrip.eq("A")) {
			fdel();
		}

		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();

		opesql_v5c();
		sqldModule.£sqld_error.£sqld35.eval(RPJProgramSupport.Specials.OFF);
		sqldModule.£sqld_ds1.£sqldrows.eval(0);
		sqldModule.£sqld_funfu.eval("OPEN");
		sqldModule.£sqld_funme.eval("NAM");

		titleTwo.eval(texts.get(28).qTrim());

		log_sql();
		sqldModule.£sqld();

		counter4.eval(1);

		while (qRPJ.qRunnable()) {
			sqldModule.£sqld_funfu.eval("POS");
			sqldModule.£sqld_funme.eval("NEXT");
			sqldModule.£sqld();
			if (sqldModule.£sqld_error.£sqld35.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			sqldModule.£sqld_funfu.eval("RETREC");
			sqldModule.£sqld_funme.eval("DS");
			sqldModule.£sqld();
			v5tdoc.eval(sqldModule.£sqldstring);

			lineBuffer100.eval(v5tdoc.tçfl19.s() + " "
					+ qRPJ.qEditw(v5tdoc.tçdfat, "    /  /  ").s() + " "
					+ v5tdoc.tçcord.s());

			record: {
				// Records already in the statistics are reported and skipped
				if (params.p$mrip.eq("C")) {
					// In GEC, QE maps to AF and qe maps to PF. With any other flag, d6tipc keeps
					// its value from the previous record.
					if (qRPJ.qBox("QE").qScan(v5tdoc.tçfl19).gt(0)) {
						// qScan looks for the flag inside 'QE'. For example, 'E' is found at 2 and
						// gives AF.
						v5stat.d6tipc.eval("AF");
					} else if (qRPJ.qBox("qe").qScan(v5tdoc.tçfl19).gt(0)) {
						v5stat.d6tipc.eval("PF");
					}
					v5stat.d6tdoc.eval(v5tdoc.tçtdoc);
					v5stat.d6ndoc.eval(v5tdoc.tçndoc);
					v5statr2.chain(new QBufferedData[] { v5stat.d6tipc, v5stat.d6tdoc, v5stat.d6ndoc });
					if (qRPJ.qFound(v5statr2).b()) {
						labelBuffer15.eval(texts.get(29).qTrim());
						lineBuffer170.eval(texts.get(30).qTrim().s() + " "
								+ v5stat.d6tipc.s() + " "
								+ texts.get(31).qTrim().s() + " "
								+ v5stat.d6tpro.qTrim().s() + " " + v5stat.d6npro.qTrim().s()
								+ " " + texts.get(32).qTrim().s() + " "
								+ qRPJ.qEditc(v5stat.d6dpro, "M").s() + " "
								+ texts.get(33).qTrim().s());
						non_ese();
						break record;
					}
				}
				functionModule.£fund1.clear();
				functionModule.£funpg.eval("V5STA05");
				functionModule.£funfu.eval("RIP");
				if (qRPJ.qBox("QE").qScan(v5tdoc.tçfl19).gt(0)) {
					// The call uses AFc and PFc, not the AF and PF looked up by the duplicate
					// check above.
					functionModule.£funme.eval("AFc");
				} else if (qRPJ.qBox("qe").qScan(v5tdoc.tçfl19).gt(0)) {
					functionModule.£funme.eval("PFc");
				} else {
					labelBuffer15.eval(texts.get(36).qTrim());
					lineBuffer170.eval(texts.get(37).qTrim().s() + " "
							+ v5stat.d6tipc.s() + " "
							+ texts.get(38).qTrim().s() + " "
							+ v5stat.d6tdoc.qTrim().s() + " "
							+ v5stat.d6ndoc.qTrim().s() + " "
							+ texts.get(39).qTrim().s() + " "
							+ qRPJ.qEditc(v5stat.d6dpro, "M").s() + " "
							+ texts.get(40).qTrim().s() + " "
							+ texts.get(41).qTrim().s() + " "
							+ "T§FL19= " + v5tdoc.tçfl19.qTrim().s());
					non_ese();
					break record;
				}
				/**
				 * The call keys match those of fgea_wri: object DO, document type and document
				 * number.
				 */
				functionModule.£fund1.£funt1.eval("DO");
				functionModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
				functionModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
				functionModule.£fund1.£funps.eval(params.p$form);
				ese_det();
				recordCount.plus(1);
			}
			counter4.plus(1);
		}

		// Close Select
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();
	}

	/* Write GEO */
	public void fgeo_wri() {
		// Serves both GEO and GOT. The section decides the T suffix on the codes and the T§LIVE
		// limit in opesql_v5o.
		if (params.p$mrip.eq("A")) {
			fdel();
		}

		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();

		// opesql_v5o filters on the single document type taken from p$tdoc.
		opesql_v5o();
		sqldModule.£sqld_error.£sqld35.eval(RPJProgramSupport.Specials.OFF);
		sqldModule.£sqld_ds1.£sqldrows.eval(0);
		sqldModule.£sqld_funfu.eval("OPEN");
		sqldModule.£sqld_funme.eval("NAM");

		titleTwo.eval(texts.get(42).qTrim());

		log_sql();
		sqldModule.£sqld();

		counter5.eval(1);

		while (qRPJ.qRunnable()) {
			sqldModule.£sqld_funfu.eval("POS");
			sqldModule.£sqld_funme.eval("NEXT");
			sqldModule.£sqld();
			if (sqldModule.£sqld_error.£sqld35.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			sqldModule.£sqld_funfu.eval("RETREC");
			sqldModule.£sqld_funme.eval("DS");
			sqldModule.£sqld();
			v5tdoc.eval(sqldModule.£sqldstring);

			// The detail line shows T§TIPM, the document date in slash form, T§LIVE and T§STAT.
			lineBuffer100.eval(v5tdoc.tçtipm.s() + " "
					+ qRPJ.qEditw(v5tdoc.tçdtdo, "    /  /  ").s() + " "
					+ v5tdoc.tçlive.s() + " " + v5tdoc.tçstat.s());

			record: {
				// Records already in the statistics are reported and skipped
				if (params.p$mrip.eq("C")) {
					// GOT adds a T suffix to the AO/PO codes, so its statistics are kept apart
					// from GEO's in V5STAT.
					if (v5tdoc.tçtipm.eq("AO")) {
						// For example, T§TIPM 'AO' gives 'AOT' under GOT and 'AO' under GEO.
						if (section.eq("GOT")) {
							v5stat.d6tipc.eval("AOT");
						} else {
							v5stat.d6tipc.eval("AO");
						}
					} else if (v5tdoc.tçtipm.eq("PO")) {
						if (section.eq("GOT")) {
							v5stat.d6tipc.eval("POT");
						} else {
							v5stat.d6tipc.eval("PO");
						}
					} else {
						v5stat.d6tipc.eval("**");
					}
					v5stat.d6tdoc.eval(v5tdoc.tçtdoc);
					v5stat.d6ndoc.eval(v5tdoc.tçndoc);
					// The chain uses the same three-part key as the other document sections.
					v5statr2.chain(new QBufferedData[] { v5stat.d6tipc, v5stat.d6tdoc, v5stat.d6ndoc });
					if (qRPJ.qFound(v5statr2).b()) {
						labelBuffer15.eval(texts.get(43).qTrim());
						lineBuffer170.eval(texts.get(44).qTrim().s() + " "
								+ v5stat.d6tipc.s() + " "
								+ texts.get(45).qTrim().s() + " "
								+ v5stat.d6tdoc.qTrim().s() + " " + v5stat.d6ndoc.qTrim().s()
								+ " " + texts.get(46).qTrim().s() + " "
								+ qRPJ.qEditc(v5stat.d6dpro, "M").s() + " "
								+ texts.get(47).qTrim().s());
						non_ese();
						break record;
					}
				}
				functionModule.£fund1.clear();
				functionModule.£funpg.eval("V5STA05");
				functionModule.£funfu.eval("RIP");
				/**
				 * Any T§TIPM other than AO or PO is reported and not sent.
				 */
				if (v5tdoc.tçtipm.eq("AO")) {
					if (section.eq("GOT")) {
						functionModule.£funme.eval("AOT");
					} else {
						functionModule.£funme.eval("AO");
					}
				} else if (v5tdoc.tçtipm.eq("PO")) {
					if (section.eq("GOT")) {
						functionModule.£funme.eval("POT");
					} else {
						functionModule.£funme.eval("PO");
					}
				} else {
					labelBuffer15.eval(texts.get(48).qTrim());
					lineBuffer170.eval(texts.get(49).qTrim().s() + " "
							+ v5stat.d6tipc.s() + " "
							+ texts.get(50).qTrim().s() + " "
							+ v5tdoc.tçtdoc.qTrim().s() + " "
							+ v5tdoc.tçndoc.qTrim().s() + " "
							+ texts.get(51).qTrim().s() + " "
							+ qRPJ.qEditc(v5tdoc.tçdtdo, "M").s() + " "
							+ texts.get(52).qTrim().s() + " "
							+ texts.get(53).qTrim().s() + " "
							+ "T§TIPM= " + v5tdoc.tçtipm.qTrim().s());
					// These key fields are set after the text is built, so the printed line shows
					// the previous record's values.
					v5stat.d6tdoc.eval(v5tdoc.tçtdoc);
					v5stat.d6ndoc.eval(v5tdoc.tçndoc);
					non_ese();
					break record;
				}
				/**
				 * The call keys match those of fgea_wri and fgec_wri.
				 */
				functionModule.£fund1.£funt1.eval("DO");
				functionModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
				functionModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
				functionModule.£fund1.£funps.eval(params.p$form);
				ese_det();
				recordCount.plus(1);
			}
			counter5.plus(1);
		}

		// Close Select
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();
	}

	/* Open SQL GEK */
	public void opesql_e4() {
		// Each step adds to £sqldstring, so the order of the appends is the order of the clauses
		// in the WHERE.
		sqldModule.£sqldstring.eval("SELECT * FROM C5TREG0F WHERE");
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s()
				+ " T5TIPM in ('01','02','03','07')");
		// rit_bre must run here so that breList is filled before it is tested.
		rit_bre();
		// An empty BRE list yields T5TPOG ='', which keeps the query valid while matching only
		// rows with a blank T5TPOG.
		if (breList.ne("()")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " and T5TPOG in "
					+ breList.s());
		} else {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " and T5TPOG =''");
		}
		// The T5PROG condition is added only when p$prog is non-blank.
		if (params.p$prog.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Single quotes are doubled so a quote in the value cannot end the SQL literal early.
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND T5PROG='"
					+ params.p$prog.s().replace("'", "''") + "'");
		}

		// Edit code X writes each date as plain digits, for example 20240101, so the date can go
		// into the SQL as a numeric literal.
		if (params.p$dati.ne(0)
				&& params.p$datf.ne(0)) {
			// When both dates are set, a row matches on T5DPRO, or on T5DDOR when T5DPRO is zero,
			// or on T5DREG when both are zero. For example, dates 20240101 and 20241231 select a
			// row with T5DPRO=0 and T5DDOR=20240315.
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + "("
					+ "T5DPRO BETWEEN " + qRPJ.qEditc(params.p$dati, "X").s() + " AND "
					+ qRPJ.qEditc(params.p$datf, "X").s() + " OR " + "(T5DPRO = 0 AND "
					+ "T5DDOR BETWEEN " + qRPJ.qEditc(params.p$dati, "X").s() + " AND "
					+ qRPJ.qEditc(params.p$datf, "X").s() + ")" + " OR "
					+ "(T5DPRO = 0 AND T5DDOR = 0 AND " + "T5DREG BETWEEN "
					+ qRPJ.qEditc(params.p$dati, "X").s() + " AND "
					+ qRPJ.qEditc(params.p$datf, "X").s() + ")" + ")");
		} else if (params.p$dati.ne(0)) {
			// With only a start date, the same three-step fallback across T5DPRO, T5DDOR and
			// T5DREG is used with >=.
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + "("
					+ "T5DPRO >= " + qRPJ.qEditc(params.p$dati, "X").s() + " OR "
					+ "(T5DPRO = 0 AND " + "T5DDOR >= " + qRPJ.qEditc(params.p$dati, "X").s()
					+ ")" + " OR " + "(T5DPRO = 0 AND T5DDOR = 0 AND " + "T5DREG >= "
					+ qRPJ.qEditc(params.p$dati, "X").s() + ")" + ")");
		} else if (params.p$datf.ne(0)) {
			// With only an end date, the fallback is used with <=. With neither date, no date
			// condition is added.
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + "("
					+ "T5DPRO <= " + qRPJ.qEditc(params.p$datf, "X").s() + " OR "
					+ "(T5DPRO = 0 AND " + "T5DDOR <= " + qRPJ.qEditc(params.p$datf, "X").s()
					+ ")" + " OR " + "(T5DPRO = 0 AND T5DDOR = 0 AND " + "T5DREG <= "
					+ qRPJ.qEditc(params.p$datf, "X").s() + ")" + ")");
		}

		// Rows are always limited to the current company from ££b£2a.
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + "T5AZIE = '"
				+ bModule.b£2$ds.££b£2a.s() + "'");

		// The extra filter is applied only when p$mrip is not 'A'. With 'A' the earlier statistics
		// were just deleted, so every source row is reprocessed. The filter is appended only when
		// it is non-empty and the return code is '0'.
		if (params.p$mrip.ne("A")) {
			eqrModule.£eqrfu.eval("FMT");
			eqrModule.£eqrme.eval("SQL");
			eqrModule.£eqrd1.£eqrtp.eval("Q3");
			eqrModule.£eqrd1.£eqrog.eval("IDC5TREG0F");
			eqrModule.£eqrd1.£eqrnm.eval("E/*JOB");

			eqrModule.£eqr();

			if (eqrModule.£eqrou.ne("") && eqrModule.£eqr35.eq("0")) {
				sqldModule.£sqldstring
						.eval(sqldModule.£sqldstring.s() + " AND " + eqrModule.£eqrou.s());
			}
		}
		// Ordering by T5PROG sets the order in which the RIP calls are made.
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " " + " ORDER BY T5PROG");
	}

	/* Read BRE table */
	public void rit_bre() {
		// Cleared before '(' is written, so each call starts a new list.
		breList.clear();
		// This builds an SQL IN list such as ('CN01','CN02'). Each code is prefixed with CN. A
		// comma is added only after the first entry.
		breList.eval("(");
		// One call with £ritrs 'S' and a blank element comes before the loop. Each call inside the
		// loop uses 'L' and returns an entry in £ritel and £ritli.
		ritesModule.£ritst.eval("BRE");
		ritesModule.£ritel.eval(RPJProgramSupport.Specials.BLANKS);
		ritesModule.£ritrs.eval("S");
		ritesModule.£rites();

		counter6.eval(1);

		while (qRPJ.qRunnable()) {
			ritesModule.£ritst.eval("BRE");
			ritesModule.£ritrs.eval("L");
			ritesModule.£rites();
			// Indicator 35 on marks the end of the BRE table.
			if (qRPJ.qIN.get(35).eq("1")) {
				break;
			}
			// Only t$brem from this overlay is tested below.
			breDs.eval(ritesModule.£ritli);

			// ATT keeps entries with T$BREM '1' and PAS keeps entries with T$BREM '2'. Any other
			// argument keeps none.
			if ((argument.eq("ATT")) && breDs.t$brem.eq("1")
					|| argument.eq("PAS") && breDs.t$brem.eq("2")) {
				if (breList.ne("(")) {
					breList.eval(breList.s() + ",");
				}
				// The element is trimmed before CN is put in front, so padding in £ritel does not
				// reach the SQL literal.
				breList.eval(breList.s() + "'CN" + ritesModule.£ritel.qTrim().s() + "'");
			}
			counter6.plus(1);
		}

		// The closing parenthesis is added even when nothing qualified, which gives '()'.
		breList.eval(breList.s() + ")");

		// "()" means no entry qualified. This is reported here and checked again by fgek_wri.
		if (breList.eq("()")) {
			// The message joins two texts entries with a fixed sentence, and non_ese prints it
			// only when printing is on.
			labelBuffer15.eval(texts.get(54).qTrim());
			lineBuffer170.eval(texts.get(55).qTrim().s() + " "
					+ texts.get(56).qTrim().s() + " "
					+ "T$BREM=1 o 2 (Cliente o Fornitore)");
			non_ese();
		}
	}

	/* Open SQL GEA */
	public void opesql_v5() {
		// ATT selects the uppercase letters and PAS the lowercase ones, the same sets that
		// fgea_wri maps to AU and PE.
		sqldModule.£sqldstring.eval("SELECT * FROM V5TDOC0F WHERE");
		if (argument.eq("ATT")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s()
					+ " T§FL19 IN ('A','B','C','D','M','N','O','P')");
		} else if (argument.eq("PAS")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s()
					+ " T§FL19 IN ('a','b','c','d','m','n','o','p')");
		}
		// An unset end date is widened to 99991231 so the BETWEEN clauses below always have an
		// upper bound. This writes back into params, so later steps in the same run see the
		// widened value.
		if (params.p$datf.eq(0)) {
			params.p$datf.eval(99991231);
		}
		// Data fattura o data bolla o data documento
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + "("
				+ "(T§DFAT>0 and T§DFAT BETWEEN "
				+ qRPJ.qEditc(params.p$dati, "X").s() + " and "
				+ qRPJ.qEditc(params.p$datf, "X").s() + ") or " + "(T§DFAT=0 and T§DBOL >0 "
				+ "and T§DBOL BETWEEN " + qRPJ.qEditc(params.p$dati, "X").s() + " and "
				+ qRPJ.qEditc(params.p$datf, "X").s() + ") or "
				+ "(T§DFAT=0 and T§DBOL =0 and " + "T§DTDO>0 and T§DTDO BETWEEN "
				+ qRPJ.qEditc(params.p$dati, "X").s() + " and "
				+ qRPJ.qEditc(params.p$datf, "X").s() + ")" + ")");
		// The date clause just built tests the first non-zero of T§DFAT, T§DBOL and T§DTDO. For
		// example, a row with T§DFAT=0 and T§DBOL=20240210 is tested on 20240210.
		if (params.p$mrip.ne("A")) {
			eqrModule.£eqrfu.eval("FMT");
			eqrModule.£eqrme.eval("SQL");
			eqrModule.£eqrd1.£eqrtp.eval("Q3");
			// The filter object here is IDV5TDOC0F, and opesql_v5c and opesql_v5o ask for the same
			// one.
			eqrModule.£eqrd1.£eqrog.eval("IDV5TDOC0F");
			eqrModule.£eqrd1.£eqrnm.eval("E/*JOB");

			eqrModule.£eqr();

			if (eqrModule.£eqrou.ne("") && eqrModule.£eqr35.eq("0")) {
				sqldModule.£sqldstring
						.eval(sqldModule.£sqldstring.s() + " AND " + eqrModule.£eqrou.s());
			}
		}
		// Rows come in document type order, then by invoice date.
		sqldModule.£sqldstring.eval(
				sqldModule.£sqldstring.s() + " " + " ORDER BY T§TDOC, T§DFAT");
	}

	/* Open SQL GEC */
	public void opesql_v5c() {
		// Same as opesql_v5 except for the flag set: Q and E for ATT, q and e for PAS.
		sqldModule.£sqldstring.eval("SELECT * FROM V5TDOC0F WHERE");
		if (argument.eq("ATT")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s()
					+ " T§FL19 IN ('Q','E')");
		} else if (argument.eq("PAS")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s()
					+ " T§FL19 IN ('q','e')");
		}
		// Like opesql_v5, this widens p$datf in params itself.
		if (params.p$datf.eq(0)) {
			params.p$datf.eval(99991231);
		}
		// Data fattura o data bolla o data documento
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + "("
				+ "(T§DFAT>0 and T§DFAT BETWEEN "
				+ qRPJ.qEditc(params.p$dati, "X").s() + " and "
				+ qRPJ.qEditc(params.p$datf, "X").s() + ") or " + "(T§DFAT=0 and T§DBOL >0 "
				+ "and T§DBOL BETWEEN " + qRPJ.qEditc(params.p$dati, "X").s() + " and "
				+ qRPJ.qEditc(params.p$datf, "X").s() + ") or "
				+ "(T§DFAT=0 and T§DBOL =0 and " + "T§DTDO>0 and T§DTDO BETWEEN "
				+ qRPJ.qEditc(params.p$dati, "X").s() + " and "
				+ qRPJ.qEditc(params.p$datf, "X").s() + ")" + ")");
		if (params.p$mrip.ne("A")) {
			eqrModule.£eqrfu.eval("FMT");
			eqrModule.£eqrme.eval("SQL");
			eqrModule.£eqrd1.£eqrtp.eval("Q3");
			eqrModule.£eqrd1.£eqrog.eval("IDV5TDOC0F");
			eqrModule.£eqrd1.£eqrnm.eval("E/*JOB");

			eqrModule.£eqr();

			if (eqrModule.£eqrou.ne("") && eqrModule.£eqr35.eq("0")) {
				sqldModule.£sqldstring
						.eval(sqldModule.£sqldstring.s() + " AND " + eqrModule.£eqrou.s());
			}
		}
		sqldModule.£sqldstring.eval(
				sqldModule.£sqldstring.s() + " " + " ORDER BY T§TDOC, T§DFAT");
	}

	/* Open SQL GEO */
	public void opesql_v5o() {
		// Selects one document type from p$tdoc, with a limit on T§LIVE that depends on the
		// section.
		sqldModule.£sqldstring.eval("SELECT * FROM V5TDOC0F WHERE");
		if (section.eq("GOT")) {
			// GOT accepts T§LIVE up to and including '8'; GEO stops below '8'. Level '0' is
			// excluded in both cases.
			ctrliv.movel("<='8'");
		} else {
			ctrliv.movel("<'8'");
		}
		// For example, GOT with p$tdoc 'ORD' produces T§TDOC='ORD' and T§LIVE<>'0' and
		// T§LIVE<='8'.
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " T§TDOC='"
				+ params.p$tdoc.s().replace("'", "''") + "'" + " and " + " T§LIVE<>'0'" + " and "
				+ " T§LIVE" + ctrliv.qTrim().s());
		if (params.p$datf.eq(0)) {
			params.p$datf.eval(99991231);
		}
		// Only the document date T§DTDO is tested here. There is no fallback across three dates as
		// in opesql_v5.
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND "
				+ "T§DTDO BETWEEN " + qRPJ.qEditc(params.p$dati, "X").s() + " and "
				+ qRPJ.qEditc(params.p$datf, "X").s());
		if (params.p$mrip.ne("A")) {
			eqrModule.£eqrfu.eval("FMT");
			eqrModule.£eqrme.eval("SQL");
			eqrModule.£eqrd1.£eqrtp.eval("Q3");
			eqrModule.£eqrd1.£eqrog.eval("IDV5TDOC0F");
			eqrModule.£eqrd1.£eqrnm.eval("E/*JOB");

			eqrModule.£eqr();

			if (eqrModule.£eqrou.ne("") && eqrModule.£eqr35.eq("0")) {
				sqldModule.£sqldstring
						.eval(sqldModule.£sqldstring.s() + " AND " + eqrModule.£eqrou.s());
			}
		}
		// Ordered by document type and then document date.
		sqldModule.£sqldstring.eval(
				sqldModule.£sqldstring.s() + " " + " ORDER BY T§TDOC, T§DTDO");
	}

	/* Delete SQL */
	public void opesql_vs() {
		// Only relative record numbers are selected. fdel turns each one back into a number and
		// deletes the record by chaining on it in v5statrf.
		sqldModule.£sqldstring.eval("SELECT RRN(V5STAT0F) FROM V5STAT0F WHERE ");

		// The D6TIPC value chosen here must match the codes written by the matching WRI routine.
		// GEK and GEC share AF/PF. When argument is neither ATT nor PAS, no condition is added and
		// the statement ends in a bare WHERE.
		if (argument.eq("ATT") && section.eq("GEK")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'AF'");
		} else if (argument.eq("ATT") && section.eq("GEC")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'AF'");
		} else if (argument.eq("ATT") && section.eq("GEA")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'AU'");
		} else if (argument.eq("ATT") && section.eq("GEO")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'AO'");
		} else if (argument.eq("ATT") && section.eq("GOT")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'AOT'");
		} else if (argument.eq("PAS") && section.eq("GEK")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'PF'");
		} else if (argument.eq("PAS") && section.eq("GEC")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'PF'");
		} else if (argument.eq("PAS") && section.eq("GEA")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'PE'");
		} else if (argument.eq("PAS") && section.eq("GEO")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'PO'");
		} else if (argument.eq("PAS") && section.eq("GOT")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'POT'");
		}

		// Delete from Date
		if (params.p$dati.ne(0)
				&& params.p$datf.ne(0)) {
			// The delete range tests only D6DPRO. For example, 20240101 and 20241231 remove
			// statistics dated within 2024.
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND "
					+ "D6DPRO BETWEEN " + qRPJ.qEditc(params.p$dati, "X").s() + " AND "
					+ qRPJ.qEditc(params.p$datf, "X").s() + "");
		} else if (params.p$dati.ne(0)) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND "
					+ "D6DPRO >= " + qRPJ.qEditc(params.p$dati, "X").s() + "");
		} else if (params.p$datf.ne(0)) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND "
					+ "D6DPRO <= " + qRPJ.qEditc(params.p$datf, "X").s() + "");
		}

		// Deletes are limited to the current company, the same as the rebuild select.
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + "D6AZIE = '"
				+ bModule.b£2$ds.££b£2a.s() + "'");

		// D6FL04 separates the GEK rows (blank) from the GEC rows ('1'), which share the same
		// D6TIPC codes.
		if (section.eq("GEK")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND D6FL04 =''");
		} else if (section.eq("GEC")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND D6FL04 ='1'");
		} else if (section.eq("GEO")) {
			// GEO and GOT narrow the delete to the document type in p$tdoc, doubling quotes as in
			// opesql_v5o.
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND D6TDOC='"
					+ params.p$tdoc.s().replace("'", "''") + "'");
		} else if (section.eq("GOT")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND D6TDOC='"
					+ params.p$tdoc.s().replace("'", "''") + "'");
		}

		if (params.p$mrip.ne("A")) {
			eqrModule.£eqrfu.eval("FMT");
			eqrModule.£eqrme.eval("SQL");
			eqrModule.£eqrd1.£eqrtp.eval("Q3");
			// The filter object is ID followed by the view from setpar. For example, _VV5STAA
			// gives ID_VV5STAA.
			eqrModule.£eqrd1.£eqrog.eval(new StringBuilder("ID").append(params.p$vist.s()).toString());
			eqrModule.£eqrd1.£eqrnm.eval("E/*JOB");

			eqrModule.£eqr();

			if (eqrModule.£eqrou.ne("") && eqrModule.£eqr35.eq("0")) {
				sqldModule.£sqldstring
						.eval(sqldModule.£sqldstring.s() + " AND " + eqrModule.£eqrou.s());
			}
		}
	}

	/* Build SQL Statistics Simple */
	public void eqrsqlsta() {
		// Builds a select of whole V5STAT0F rows with the same D6TIPC, date and company conditions
		// as opesql_vs, but without the D6FL04 or D6TDOC part and without the EQR filter.
		sqldModule.£sqldstring.eval("SELECT * FROM V5STAT0F WHERE");

		if (argument.eq("ATT") && section.eq("GEK")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'AF'");
		} else if (argument.eq("ATT") && section.eq("GEC")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'AF'");
		} else if (argument.eq("ATT") && section.eq("GEA")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'AU'");
		} else if (argument.eq("ATT") && section.eq("GEO")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'AO'");
		} else if (argument.eq("ATT") && section.eq("GOT")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'AOT'");
		} else if (argument.eq("PAS") && section.eq("GEK")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'PF'");
		} else if (argument.eq("PAS") && section.eq("GEC")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'PF'");
		} else if (argument.eq("PAS") && section.eq("GEA")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'PE'");
		} else if (argument.eq("PAS") && section.eq("GEO")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'PO'");
		} else if (argument.eq("PAS") && section.eq("GOT")) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " D6TIPC = 'POT'");
		}

		// Date range
		if (params.p$dati.ne(0)
				&& params.p$datf.ne(0)) {
			// The date handling matches opesql_vs: both dates give BETWEEN, one date gives a
			// one-sided bound, and neither gives no condition.
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND "
					+ "D6DPRO BETWEEN " + qRPJ.qEditc(params.p$dati, "X").s() + " AND "
					+ qRPJ.qEditc(params.p$datf, "X").s() + "");
		} else if (params.p$dati.ne(0)) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND "
					+ "D6DPRO >= " + qRPJ.qEditc(params.p$dati, "X").s() + "");
		} else if (params.p$datf.ne(0)) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND "
					+ "D6DPRO <= " + qRPJ.qEditc(params.p$datf, "X").s() + "");
		}

		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + "D6AZIE = '"
				+ bModule.b£2$ds.££b£2a.s() + "'");
	}

	/* Write Log */
	public void logr() {
		// The log is opened with INI under a derived name, and then one ADD entry records the
		// count.
		tapModule.£tapdi.£tapfu.eval("LOG");
		tapModule.£tapdi.£tapme.eval("INI");
		tapModule.£tapdi.£tapnom.eval("V5STA01");
		// The log name is V5STA01 with _function and _method added when they are non-blank, for
		// example V5STA01_CLO_ESEG.
		if (functionModule.£funfu.ne(RPJProgramSupport.Specials.BLANKS)) {
			// logr runs after the loop, so if a row was prepared for V5STA05 these fields still
			// hold that call's RIP function and method.
			tapModule.£tapdi.£tapnom.eval(
					tapModule.£tapdi.£tapnom.qTrim().s() + "_" + functionModule.£funfu
							.qTrim().s());
		}
		if (functionModule.£funme.ne(RPJProgramSupport.Specials.BLANKS)) {
			tapModule.£tapdi.£tapnom.eval(
					tapModule.£tapdi.£tapnom.qTrim().s() + "_" + functionModule.£funme
							.qTrim().s());
		}
		tapModule.£tapdi.£tapliv.eval(RPJProgramSupport.Specials.BLANKS);
		// Both ftap calls do nothing unless t$pgmb is '2'.
		ftap();

		tapModule.£tapdi.£tapme.eval("ADD");
		tapModule.£tapdi.£tapliv.eval("1");
		tapModule.£tapdi.£taptri.eval(texts.get(57).qTrim());
		tapModule.£tapdi.£taptra.eval(RPJProgramSupport.Specials.BLANKS);
		tapModule.£tapdi.£tappar.eval(RPJProgramSupport.Specials.BLANKS);
		// The entry text is texts entry 58 followed by recordCount under edit code 2, trimmed.
		tapModule.£tapdi.£tapstr.eval(texts.get(58).qTrim().s() + " "
				+ qRPJ.qEditc(recordCount, "2").qTrim().s());

		ftap();
	}

	// ----------------------------------------------------------
	// *STAR
	// ----------------------------------------------------------
	public void star() {
		// The summary note depends on whether any record was sent. Records that were skipped are
		// not counted.
		if (recordCount.eq(0)) {
			// With a count of 0 the note is entry 59, and otherwise it is entry 60.
			printDs.$pnota.eval(texts.get(59).qTrim());
		} else {
			printDs.$pnota.eval(texts.get(60).qTrim());
		}
		// $pvalo carries the same count that logr wrote.
		printDs.$pvalo.eval(recordCount);

		if (jaxModule.pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)
				|| params.p$form.eq("1")) {
			if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
				title.eval((QString) titles.get(1));
				qRPJ.qExcept("TESTA2");
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			}
			// RIGA2 is written after the usual heading check, like the detail formats.
			qRPJ.qExcept("RIGA2");
		}
	}

	public void £jax_log() {
	}

	// ----------------------------------------------------------
	// Initialization
	// ----------------------------------------------------------
	public void £inizi() {
		// Texts are translated only when a language code is set. Otherwise the built-in Italian
		// arrays are kept.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		// Entries 61 to 67 fill the text fields. Three of them get trailing blanks before they are
		// cut to their lengths, for example text06 at 26 characters.
		text01.eval(texts.get(61).qTrim());
		text02.eval(texts.get(62).qTrim());
		text03.eval(texts.get(63).qTrim().s() + " ");
		text04.eval(texts.get(64).qTrim());
		text05.eval(texts.get(65).qTrim().s() + " ");
		text06.eval(texts.get(66).qTrim().s()
				+ "                    ");
		text07.eval(texts.get(67).qTrim());

		// The PGM table is read with the element from £pdsnp, and its entry supplies pgm$ds.
		ritesModule.£ritst.eval("PGM");
		ritesModule.£ritel.eval(muModule.£mu_£pds_1.£pdsnp);
		ritesModule.£rites();

		// pgm$ds is cleared first so that a failed lookup cannot leave values from an earlier
		// read.
		jaxModule.pgm$ds.clear();
		// pgm$ds is filled from the PGM table only when the lookup succeeds. Otherwise it stays
		// cleared, which blanks t$pgma and t$pgmb.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			jaxModule.pgm$ds.eval(ritesModule.£ritli);
		}
		// qAll repeats '- ' across all 198 positions of separator.
		separator.eval(qRPJ.qAll("- "));
	}

	// ----------------------------------------------------------
	// Initializes Texts
	// ----------------------------------------------------------
	public void £iniztr() {
		// Two TRA calls translate titles and then texts into the language ££b£2i. Each call sends
		// its array in £a£bio with its element count and copies the result back.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programLabel);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		// The two calls differ only in £a£bi_d1, TIT for titles and £§TR for texts, and in the
		// array passed.
		aModule.£a£bdsi.£a£bi_d1.eval("TIT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(titles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		aModule.£a£b();
		titles.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programLabel);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(texts);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(texts));
		aModule.£a£b();
		texts.eval(aModule.£a£bio);
	}

	// ----------------------------------------------------------
	// Wait Seconds
	// ----------------------------------------------------------
	public void £wait() {
		// Passes waitSeconds to B£WAIT as its only parameter.
		qRPJ.qCall("B£WAIT", new QData[] { waitSeconds });
	}

	// ----------------------------------------------------------
	// Override file
	// ----------------------------------------------------------
	public void £ovr() {
		// A blank source or target is taken from the other one, so a single name overrides a file
		// onto itself in the chosen library.
		if (ovrTo.eq(RPJProgramSupport.Specials.BLANKS) && ovrFrom.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrTo.eval(ovrFrom);
		}
		if (ovrFrom.eq(RPJProgramSupport.Specials.BLANKS) && ovrTo.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrFrom.eval(ovrTo);
		}
		if (ovrLibrary.eq(RPJProgramSupport.Specials.BLANKS)) {
			// A blank library becomes *LIBL, so the target file is found through the library list.
			ovrLibrary.eval("*LIBL");
		}
		ovrCommand.clear();
		// For example, ovrFrom 'V5STAT0F' with everything else blank builds OVRDBF FILE(V5STAT0F)
		// TOFILE(*LIBL/V5STAT0F) SECURE(*NO) OVRSCOPE(*CALLLVL).
		ovrCommand.eval("OVRDBF FILE(" + ovrFrom.qTrim().s() + ") TOFILE(" + ovrLibrary
				.qTrim().s() + "/" + ovrTo.qTrim().s() + ")");
		if (ovrMember.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " MBR(" + ovrMember.qTrim().s()
					+ ")");
		}
		// Only 'S' gives SECURE(*YES). Any other value, blank included, gives SECURE(*NO).
		if (ovrSecure.eq("S")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " SECURE(*YES)");
		} else {
			ovrCommand.eval(ovrCommand.qTrim().s() + " SECURE(*NO)");
		}
		// SHARE is added only for 'S' or 'N'. A blank adds nothing.
		if (ovrShare.eq("S")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " SHARE(*YES)");
		} else if (ovrShare.eq("N")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " SHARE(*NO)");
		}
		// LVLCHK is added only for 'N'.
		if (ovrLvlChk.eq("N")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " LVLCHK(*NO)");
		}
		// A blank scope defaults to *CALLLVL. Any other unknown code adds no OVRSCOPE.
		if (ovrScope.eq("CLV") || ovrScope.eq(RPJProgramSupport.Specials.BLANKS)) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " OVRSCOPE(*CALLLVL)");
		} else if (ovrScope.eq("AGD")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " OVRSCOPE(*ACTGRPDFN)");
		} else if (ovrScope.eq("JOB")) {
			ovrCommand.eval(ovrCommand.qTrim().s() + " OVRSCOPE(*JOB)");
		}
		// The command program is the one named in £excmd when the call runs.
		commandLength.eval(500);
		// The command is always passed with a length of 500, matching the size of ovrCommand.
		qRPJ.qCall(muModule.£excmd.s(), new QData[] { ovrCommand, commandLength });
		// All override inputs are cleared after the call, so the next override starts with
		// defaults.
		ovrFrom.clear();
		ovrTo.clear();
		ovrMember.clear();
		ovrLibrary.clear();
		ovrSecure.clear();
		ovrLvlChk.clear();
		ovrShare.clear();
		ovrScope.clear();
	}

	/**
	 * Ten-byte work structure split into six overlaid fields, at positions 1, 2, 4, 6, 8 and 10.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;

		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;

		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;
	}

	/**
	 * These are fixed positions within the 100-byte BRE table record. Only t$brem is read in this
	 * program.
	 */
	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Each field sits at its own fixed byte offset. Some positions, such as 25 to 34 and 41 to
		 * 42, have no field mapped.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;

		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;

		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;

		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;

		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;

		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;

		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;

		/**
		 * Position 57: rit_bre keeps an entry for ATT when this is '1' and for PAS when it is '2'.
		 */
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;

		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;

		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;

		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;

		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;

		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;

		/**
		 * The last mapped field ends at position 79, so positions 80 to 100 of the entry are not
		 * mapped.
		 */
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
	}

	/**
	 * The parameter block that setpar clears and then fills on each call. The SQL builders and the
	 * WRI routines read it.
	 */
	public static class P$PARA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter p$tipo;

		/**
		 * Raw date text from the $Onn options. setpar validates it before turning it into p$dati.
		 */
		@DataDef(length = 8)
		public QCharacter p$daai;

		@DataDef(length = 8)
		public QCharacter p$daaf;

		/**
		 * p$dati and p$datf are 8-digit yyyymmdd values. Zero means unbounded in the SQL builders.
		 */
		@DataDef(precision = 8, value = "0")
		public QDecimal p$dati;

		@DataDef(precision = 8, value = "99991231")
		public QDecimal p$datf;

		/**
		 * 'A' deletes and then rebuilds, and 'C' skips records that already exist. Any other value
		 * neither deletes nor checks for duplicates, and every value except 'A' adds the EQR
		 * filter.
		 */
		@DataDef(length = 1)
		public QCharacter p$mrip;

		@DataDef(length = 3)
		public QCharacter p$grup;

		/**
		 * Read only in opesql_e4, where a non-blank value adds a T5PROG condition.
		 */
		@DataDef(length = 10)
		public QCharacter p$prog;

		/**
		 * The view name chosen in setpar. opesql_vs puts ID in front of it to name the EQR filter
		 * object.
		 */
		@DataDef(length = 10)
		public QCharacter p$vist;

		/**
		 * '1' turns printing on and is also passed to V5STA05 in £funps.
		 */
		@DataDef(length = 1)
		public QCharacter p$form;

		/**
		 * Three-character document type read from $O01 for GEO and GOT, and matched against T§TDOC
		 * and D6TDOC.
		 */
		@DataDef(length = 3)
		public QCharacter p$tdoc;
	}

	/**
	 * Summary print fields. star fills $pnota and $pvalo.
	 */
	public static class $PDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter $ptipc;

		@DataDef(length = 12)
		public QCharacter $ptpro;

		@DataDef(length = 15)
		public QCharacter $pnpro;

		@DataDef(length = 3)
		public QCharacter $ptdoc;

		@DataDef(length = 10)
		public QCharacter $pndoc;

		/**
		 * Holds recordCount in a field with 21 digits and 6 decimal places.
		 */
		@DataDef(precision = 21, scale = 6)
		public QDecimal $pvalo;

		@DataDef(length = 35)
		public QCharacter $pnota;
	}

}
