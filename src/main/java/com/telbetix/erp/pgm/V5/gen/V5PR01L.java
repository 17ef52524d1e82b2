/*
 * Lists provision records from one of four keyed access paths in a list built through the g18
 * module, with heading rows at key breaks, optional detail rows, and options that open other
 * programs. _main runs imp0 once to load selection defaults and rights. On each pass imp1 turns on
 * one of indicators 11 to 14 from the order in provisionRecord, inz1 builds the headings, options
 * and keys, car1 positions with numkey and xsetll and writes one row per record through parzia,
 * wrisub and wrig18, and pre1 shows the list. Every row write passes through ctrkey, which sets
 * gotoTarget to S1MAIN to rebuild from imp1 or to G9MAIN to end, and each writing method returns
 * at once so the jump reaches _main. The ol break fields, the description caches and f14Flag are
 * instance state shared by these methods and kept across restarts.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

import com.telbetix.erp.file.dbf.V5.gen.V5PROM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV1L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV4L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV6L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The instance fields keep their values across the S1MAIN restarts in _main, so anything not reset
 * in imp1, inz1 or numkey carries over from one pass of the list to the next, such as f14Flag, the
 * description caches and the rights.
 */
@Program(name = "V5PR01L")
public class V5PR01L extends RPJProgram {

	/**
	 * Jump labels for qLabel and qJump; _main compares gotoTarget with these same names as text,
	 * so renaming a constant also means changing those string comparisons and the values ctrkey
	 * stores.
	 */
	public enum TAG {
		G9MAIN, S1MAIN;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support: qIN holds the numbered indicators that carry the order (11 to 14), the
	 * range flag (90) and the call-failure flag (37), and qCall, qEof and qFound provide program
	 * calls and file status.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies the user (£pdsnu) used for the rights checks and the parameter count (£pdspr) that
	 * decides in imp0 whether the g73 parameters are exchanged.
	 */
	@Inject
	protected ua3MUB muModule;
	/**
	 * Provides the language code (££b£2i) that enables translation in £inizi, and the flag
	 * (££b£2j) that selects which form of call £g25 uses.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Attribute values (£atrno, £atrhi and entries of £atrpu) placed in the att bytes of rows and
	 * headings; £inizi calls £atr and £atrc to fill them.
	 */
	@Inject
	private ua3ATR atrModule;
	/**
	 * List engine driven through £g18fu: INZ starts the list in inz1, WRI adds the row in £g18ri
	 * with class £g18cr in wrig18, and PRE presents it in pre1; £g18cm returns the pressed key and
	 * £g18az the chosen option.
	 */
	@Inject
	private ua3G18 g18Module;
	/**
	 * Holds the row key £fund1 (type £funt1, key £funk1) that is sent with each row and read back
	 * in £g18sr, and runs the insertion program for F06.
	 */
	@Inject
	private ua3FUN functionModule;
	/**
	 * Rights lookup: imp0 reads the rights for action "**" into £au1, and £g18sr runs the two-step
	 * check for the "/" option.
	 */
	@Inject
	private ua3AUA auaModule;
	/**
	 * Translation service used by £iniztr to replace each label array with its text in the current
	 * language.
	 */
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3G73 g73Module;
	/**
	 * Description lookup: type, parameter and code go into £dectp, £decpa and £deccd, and £dec
	 * returns the text in £decde.
	 */
	@Inject
	private ua3DEC decModule;
	/**
	 * Second description lookup, by table (£ritst) and element (£ritel), used for the tipo heading
	 * in rott12 and the entity-type heading in rott14.
	 */
	@Inject
	private ua3RITES ritesModule;
	/**
	 * Date converter: £da8in with input format *YYMD, output format *DMYY and separator "/" gives
	 * the text in £da8oa used for every date shown.
	 */
	@Inject
	private ua3DA8 da8Module;
	/**
	 * Called once in imp0, only to set xdeclc.
	 */
	@Inject
	private ua3CRI criModule;

	// Files
	protected transient QKSDataSet<V5PROV0L> v5prov0;
	/**
	 * Access path for order 2, keyed by tipo, para and codi; v5prov0 above serves order 3 and is
	 * keyed by invoice type and number.
	 */
	protected transient QKSDataSet<V5PROV1L> v5prov1;
	/**
	 * Access path for order 1, keyed by identifier alone.
	 */
	protected transient QKSDataSet<V5PROV4L> v5prov4;
	/**
	 * Access path for order 4, keyed by entity type and entity code.
	 */
	protected transient QKSDataSet<V5PROV6L> v5prov6;
	/**
	 * Detail file read by datagg and vismov, keyed by identifier and row number; the fields used
	 * after its reads are those of v5prom.
	 */
	protected transient QKSDataSet<V5PROM0L> v5promr;

	/**
	 * Passed as the object code to every translation call in £iniztr.
	 */
	@DataDef(length = 10, value = "V5PR01L   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	@DataDef(dimension = 30, length = 80, values = { "Identificativo", "L", "St", "Cod.Intest.", "Descrizione",
			"N.Fattura", "Dt. Fatt.", "Imp.Provv.", "Ente", "Ragione Sociale", "PROVVIGIONI", "Gestione in lista",
			"Ordinamento", "Sequenza", "Schema", "T.F" })
	private QArray<QCharacter> intLabels;
	/**
	 * Function key texts: element 3 (F06) is offered only with the insert right, and elements 1,
	 * 2, 4 and 5 are always offered; ctrkey also acts on F03 and F12, which have no entry here.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F04=Stampa", "F05=Rivisualizza", "F06=Inserimento",
			"F13=Parzializzazioni", "F14=Altri Dati" })
	private QArray<QCharacter> key;
	/**
	 * Option texts; inz1 adds elements 1 to 6, one for each right held, and element 7 ("/") in
	 * every case, so a user with all six rights sees seven options.
	 */
	@DataDef(dimension = 50, length = 80, values = { "01=Inserimento                   PVSC",
			"02=Modifica                      PVSC", "03=Copia                         PVSC",
			"04=Elimina                       PVSC", "05=Interroga                     PVSC",
			"05=Dettaglio                     PMSC", "/ =Autorizzazioni                PVSC",
			"X =Scelta                        PVSC" })
	private QArray<QCharacter> azi;
	/**
	 * Labels for the break headings: elements 1 to 3 are used by rott12, 4 to 6 by rott13, and 8
	 * and 9 by rott14.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Tipo Intestatario", "Parametro Intestatario",
			"Codice Intestatario", "Tipo Fattura", "Numero Fattura", "del", "Data Fattura", "Tipo Ente Fatturazione",
			"Ente Fatturazione" })
	private QArray<QCharacter> txt;
	/**
	 * Names of the orders, picked by decimp with u$ordi as the index.
	 */
	@DataDef(dimension = 10, length = 80, values = { "N° Provvigione", "Ente Intestatario", "Fattura",
			"Ente Fatturazione" })
	private QArray<QCharacter> ord;
	/**
	 * Column titles of the detail title row written by datagg, in the order of the RIGAG columns.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Riga", "L", "St", "Dt. Calc.", "Dt. Liqu.", "Da liquid.",
			"Liquidato" })
	private QArray<QCharacter> agg;
	/**
	 * Number of leading key fields used by xsetll and xreade: 0 or 1 for order 1, 0 to 3 for order
	 * 2, and 0 to 2 for orders 3 and 4.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal keyCount;
	/**
	 * Last invoice date in text form, reused while oldata still matches the record's date.
	 */
	@DataDef(length = 10)
	private QCharacter xxdfat;
	/**
	 * Description of the tipo, para and codi group, cached across records and refreshed in wrisub
	 * only when olagen differs.
	 */
	@DataDef(length = 35)
	private QCharacter agentDescription;
	/**
	 * Description of the tcdf and codf pair, cached the same way and refreshed only when olclie
	 * differs.
	 */
	@DataDef(length = 35)
	private QCharacter customerDescription;
	/**
	 * Last joined tipo, para and codi whose description is held in agentDescription; its 35
	 * characters hold the joined text.
	 */
	@DataDef(length = 35)
	private QCharacter olagen;
	@DataDef(length = 20)
	private QCharacter olclie;
	/**
	 * Last raw invoice date that was converted into xxdfat.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal oldata;
	/**
	 * oltipo through olcodf hold the break values compared by rott12, rott13 and rott14; imp1 sets
	 * them all to HIVAL at each pass, so the first record writes its headings.
	 */
	@DataDef(length = 2)
	private QCharacter oltipo;
	@DataDef(length = 10)
	private QCharacter olpara;
	@DataDef(length = 15)
	private QCharacter olcodi;
	@DataDef(length = 12)
	private QCharacter oltfat;
	@DataDef(length = 15)
	private QCharacter olnfat;
	/**
	 * Amount shown for the current record (21 digits, 6 decimals), taken after the sign flip
	 * driven by pçfl08.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxva03;
	@DataDef(length = 3)
	private QCharacter oldTipoEntity;
	@DataDef(length = 15)
	private QCharacter olcodf;
	/**
	 * Rights read in imp0; a non-blank value grants the right, and abiins also decides whether F06
	 * is offered and acted on.
	 */
	@DataDef(length = 2)
	private QCharacter abiins;
	@DataDef(length = 2)
	private QCharacter abimod;
	@DataDef(length = 2)
	private QCharacter abicop;
	@DataDef(length = 2)
	private QCharacter abidel;
	@DataDef(length = 2)
	private QCharacter abiint;
	@DataDef(length = 2)
	private QCharacter abisce;
	@DataDef(length = 25)
	private QCharacter xxordi;
	@DataDef(length = 25)
	private QCharacter xxform;
	@DataDef(length = 25)
	private QCharacter xxsequ;
	/**
	 * Set by vereof: "1" stops car1, blank lets the record through.
	 */
	@DataDef(length = 1)
	private QCharacter eofFlag;
	/**
	 * Holds "1" while detail rows are shown; it is reset in imp0 and toggled by F14 in ctrkey, so
	 * it survives restarts.
	 */
	@DataDef(length = 1)
	private QCharacter f14Flag;
	@DataDef(length = 10)
	private QCharacter xxdat1;
	@DataDef(length = 10)
	private QCharacter xxdat2;
	@DataDef(length = 4)
	private QCharacter keyLineText;
	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal max12;
	/**
	 * Record buffer shared by all four access paths: whichever of v5prov0, v5prov1, v5prov4 or
	 * v5prov6 was read, the fields used afterwards are the pç fields of this buffer.
	 */
	@DataDef(initialized = true)
	private V5PROV0F provisionFile;
	/**
	 * Detail record filled by the v5promr reads in datagg and vismov, and passed to V5PROM0F_D.
	 */
	private V5PROM0F v5prom;
	/**
	 * 4000-byte copy of the current record handed to the filter program in parzia.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;
	/**
	 * Selection record exchanged with the caller and with V5PR01P; it holds the order, direction,
	 * layout and range limits.
	 */
	@DataDef(length = 256)
	private V5PRD1 provisionRecord;
	/**
	 * Second selection record; like the third it is handed to V5PR01P and the filter program, and
	 * none of its fields is read here.
	 */
	@DataDef(length = 256)
	private V5PRD2 provisionAmountsRecord;
	@DataDef(length = 256)
	private V5PRD3 provisionDatesRecord;
	/**
	 * Row layouts for orders 1 to 4; intdft also uses each one as the column heading of its order.
	 */
	@DataDef(length = 132)
	private RIG01 screenLine01;
	@DataDef(length = 132)
	private RIG02 screenLine02;
	@DataDef(length = 132)
	private RIG03 screenLine03;
	@DataDef(length = 132)
	private RIG04 screenLine04;
	/**
	 * Layout of the detail rows and of their title row in datagg.
	 */
	@DataDef(length = 132)
	private RIGAG aggregateLine;
	/**
	 * Holds blank, "S1MAIN" or "G9MAIN"; only ctrkey stores a non-blank value, and the writing
	 * methods return as soon as it is non-blank.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	/**
	 * Counts records read in car1, restarting at 1 on each pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCounter;
	/**
	 * Function, method and message exchanged with the filter program; an xfunms of "ITER" skips
	 * the record.
	 */
	@DataDef(length = 10)
	private QCharacter xfunfu;
	@DataDef(length = 10)
	private QCharacter xfunme;
	@DataDef(length = 7)
	private QCharacter xfunms;
	/**
	 * Position of the detail row within the current record, starting at 1; only position 1 writes
	 * the title row first.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal aggregateCounter;
	/**
	 * Key and option passed to V5PR01D by detpro.
	 */
	@DataDef(length = 10)
	private QCharacter recordKey;
	@DataDef(length = 2)
	private QCharacter option;
	@DataDef(precision = 1, packed = true)
	private QDecimal level;
	/**
	 * Number of entries placed in £18d (options) and £18k (keys) by inz1.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal azioneCount;
	@DataDef(precision = 2, packed = true)
	private QDecimal commandCount;
	/**
	 * Numeric form of u$ordi, used as the index into ord.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal nnn001;
	/**
	 * Caller parameters: numkey reads codeParam1 to codeParam3 as the starting key, with their
	 * meaning set by the order (identifier for order 1; tipo, para and codi for 2; invoice type
	 * and number for 3; entity type and code for 4).
	 */
	@DataDef(length = 10)
	private QCharacter actionParam;
	@DataDef(length = 15)
	private QCharacter codeParam1;
	@DataDef(length = 15)
	private QCharacter codeParam2;
	@DataDef(length = 15)
	private QCharacter codeParam3;
	@DataDef(length = 15)
	private QCharacter codeParam4;
	@DataDef(precision = 8, packed = true)
	private QDecimal codeParam5;
	/**
	 * Command for V5PR01P: "**" in imp0 and blank after F13.
	 */
	@DataDef(length = 2)
	private QCharacter commandCode;
	/**
	 * Caller's value for indicator 90, copied into the indicator on entry and back on exit;
	 * V5PR01P and the F13 path may change it.
	 */
	@DataDef(length = 1)
	private QCharacter indicator90;
	/**
	 * Caller's g73 data; imp0 copies it into the g73 module only when the caller passed at least
	 * 14 parameters.
	 */
	@DataDef(length = 300)
	private QCharacter g73aParam;
	@DataDef(length = 300)
	private QCharacter g73nParam;
	/**
	 * Return code and info, blanked on every exit.
	 */
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 7)
	private QCharacter returnInfo;
	/**
	 * Key fields filled by numkey from the caller parameters and used by xsetll and xreade.
	 */
	@DataDef(length = 10)
	private QCharacter keyIdoj;
	@DataDef(length = 12)
	private QCharacter ktfat;
	@DataDef(length = 15)
	private QCharacter knfat;
	@DataDef(length = 2)
	private QCharacter ktipo;
	@DataDef(length = 10)
	private QCharacter kpara;
	@DataDef(length = 15)
	private QCharacter kcodi;
	@DataDef(length = 3)
	private QCharacter keyTipoEntity;
	@DataDef(length = 15)
	private QCharacter keyCodeEntity;
	/**
	 * Identifier and row number of the detail row that vismov looks for.
	 */
	@DataDef(length = 10)
	private QCharacter kprov;
	@DataDef(precision = 4, packed = true)
	private QDecimal keyLine;
	/**
	 * Extra parameters of V5PR01P; imp0 sets riskField to a fixed value before its second call,
	 * and ctrkey blanks all three before the F13 call.
	 */
	@DataDef(length = 2)
	private QCharacter emptyField;
	@DataDef(length = 8)
	private QCharacter riskField;
	@DataDef(length = 25)
	private QCharacter currencyField;
	/**
	 * Set from the cri module in imp0.
	 */
	@DataDef(length = 1)
	private QCharacter xdeclc;
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 10)
	private QCharacter xxmeto;
	@DataDef(precision = 9, packed = true)
	private QDecimal recnu;
	/**
	 * Program name built by £g25 from the file name and a section suffix.
	 */
	@DataDef(length = 10)
	private QCharacter callTarget;
	/**
	 * Parameters of the layout program called by £g25: function (COSTES or COSRIG), method,
	 * section taken from u$form, and line number 130.
	 */
	@DataDef(length = 10)
	private QCharacter functionCode;
	@DataDef(length = 10)
	private QCharacter methodCode;
	@DataDef(length = 1)
	private QCharacter sectionCode;
	@DataDef(precision = 3, packed = true)
	private QDecimal lineNumber;
	/**
	 * Texts returned by the layout program: result1 alone is a row, and result1 with result2 are
	 * the two heading lines.
	 */
	@DataDef(length = 198)
	private QCharacter result1;
	@DataDef(length = 198)
	private QCharacter result2;
	@DataDef(length = 7)
	private QCharacter resultCode;
	@DataDef(length = 10)
	private QCharacter fileName;
	/**
	 * Twenty "0" characters that £ofv moves onto indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;

	@Entry
	public QData[] _params() {
		// The order of this array is the parameter order seen by callers and must not change.
		return new QData[] { actionParam, codeParam1, codeParam2, codeParam3, codeParam4, codeParam5, provisionRecord,
				provisionAmountsRecord, provisionDatesRecord, commandCode, returnCode, returnInfo, indicator90,
				g73aParam, g73nParam };
	}

	/**
	 * Indicator 90 is taken from the caller on entry and handed back on exit; return code and info
	 * are always cleared on exit.
	 */
	@PreMain
	public void _entry() {
		qRPJ.qIN.get(90).eval(indicator90);
	}

	@PostMain
	public void _exit() {
		returnCode.eval(Specials.BLANKS);
		returnInfo.eval(Specials.BLANKS);
		indicator90.eval(qRPJ.qIN.get(90));
	}

	/**
	 * Flow: imp0 runs once, then S1MAIN is the restart point for F05, F13 and F14 (heading and
	 * list are rebuilt), and G9MAIN ends the program with LR on.
	 */
	@Main
	public void _main() {
		this.gotoTarget.clear();
		// imp0 comes before the S1MAIN label, so restarts from F05, F13 or F14 keep the rights and
		// the selection record as they stand.
		this.imp0();
		qRPJ.qLabel(TAG.S1MAIN);
		// imp1 must run before inz1, because decimp, intdft and the heading layout depend on the
		// defaults and the order indicator it sets.
		this.imp1();
		this.inz1();
		// gotoTarget is cleared before each step so that only a key pressed during that step
		// decides the jump that follows it.
		this.gotoTarget.clear();
		// car1 returns early only for a key press (gotoTarget set) or the range limit from vereof;
		// end of file ends its loop.
		this.car1();
		if (this.gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (this.gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		}
		// Reached when car1 ended without a key; pre1 shows the list, and the key pressed there
		// decides between another pass and the end.
		this.pre1();
		if (this.gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (this.gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		}
		// When gotoTarget is blank after pre1, control falls through to this label, so any key
		// that does not set a jump ends the program after the list is shown.
		qRPJ.qLabel(TAG.G9MAIN);
		// Last record indicator on, so the program ends with its files closed when _main returns.
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Reads the selected access path from the position set by xsetll, one record per turn, and
	 * writes a row for each record that passes the range check and the filter.
	 */
	public void car1() {
		this.numkey();
		this.xsetll();
		this.recordCounter.eval(1);
		while (qRPJ.qRunnable()) {
			this.xreade();
			// For reade and readpe the end-of-file status also comes on at the first record whose
			// key differs, so a keyed read ends the loop there.
			if (qRPJ.qEof().b()) {
				break;
			}
			// The range check runs only when indicator 90 is on; with it off every record read by
			// xreade is listed.
			if (qRPJ.qIN.get(90).b()) {
				// Cleared first so the result always comes from this record's check.
				this.eofFlag.clear();
				this.vereof();
				if (this.eofFlag.eq("1")) {
					return;
				}
			}
			// The filter runs after the range check and before any row or heading is written, so a
			// skipped record writes no break heading either.
			this.parzia();
			// Records for which the filter call returns "ITER" in xfunms are skipped but still
			// counted in recordCounter.
			if (!this.xfunms.eq("ITER")) {
				this.gotoTarget.clear();
				this.wrisub();
				// A blank gotoTarget means keep reading; any other value means a function key
				// asked for a restart or an exit, and the loop stops so _main can jump.
				if (this.gotoTarget.ne(Specials.BLANK)) {
					return;
				}
				// With F14 on, the detail rows follow their record, and a key pressed while they
				// are written ends the loop the same way.
				if (this.f14Flag.eq("1")) {
					this.datagg();
					if (this.gotoTarget.ne(Specials.BLANK)) {
						return;
					}
				}
			}
			this.recordCounter.plus(1);
		}
	}

	/**
	 * keyCount is the number of leading key fields taken from the parameters; it is reduced while
	 * trailing parameters are blank, for example a blank codeParam3 under order 2 gives 2 keys.
	 */
	public void numkey() {
		this.keyCount.eval(0);
		// All key fields are cleared at each pass, so a key from an earlier restart cannot carry
		// into another order.
		this.keyIdoj.clear();
		this.ktipo.clear();
		this.kpara.clear();
		this.kcodi.clear();
		this.ktfat.clear();
		this.knfat.clear();
		this.keyTipoEntity.clear();
		this.keyCodeEntity.clear();
		// Order 1 uses only codeParam1 as the identifier key; a blank parameter positions at the
		// file start.
		if (qRPJ.qIN.get(11).b() && this.codeParam1.ne(Specials.BLANKS)) {
			this.keyCount.eval(1);
			this.keyIdoj.eval(this.codeParam1);
		} else if (qRPJ.qIN.get(11).b()) {
			this.keyCount.eval(0);
		} else if (qRPJ.qIN.get(12).b() && this.codeParam3.ne(Specials.BLANKS)) {
			this.keyCount.eval(3);
			this.ktipo.eval(this.codeParam1);
			this.kpara.eval(this.codeParam2);
			this.kcodi.eval(this.codeParam3);
		} else if (qRPJ.qIN.get(12).b() && this.codeParam2.ne(Specials.BLANKS)) {
			this.keyCount.eval(2);
			this.ktipo.eval(this.codeParam1);
			this.kpara.eval(this.codeParam2);
		} else if (qRPJ.qIN.get(12).b() && this.codeParam1.ne(Specials.BLANKS)) {
			this.keyCount.eval(1);
			this.ktipo.eval(this.codeParam1);
		} else if (qRPJ.qIN.get(12).b()) {
			this.keyCount.eval(0);
		} else if (qRPJ.qIN.get(13).b() && this.codeParam2.ne(Specials.BLANKS)) {
			this.keyCount.eval(2);
			this.ktfat.eval(this.codeParam1);
			this.knfat.eval(this.codeParam2);
		} else if (qRPJ.qIN.get(13).b() && this.codeParam1.ne(Specials.BLANKS)) {
			this.keyCount.eval(1);
			this.ktfat.eval(this.codeParam1);
		} else if (qRPJ.qIN.get(13).b()) {
			this.keyCount.eval(0);
		} else if (qRPJ.qIN.get(14).b() && this.codeParam2.ne(Specials.BLANKS)) {
			this.keyCount.eval(2);
			this.keyTipoEntity.eval(this.codeParam1);
			this.keyCodeEntity.eval(this.codeParam2);
		} else if (qRPJ.qIN.get(14).b() && this.codeParam1.ne(Specials.BLANKS)) {
			this.keyCount.eval(1);
			this.keyTipoEntity.eval(this.codeParam1);
		} else if (qRPJ.qIN.get(14).b()) {
			this.keyCount.eval(0);
		}
	}

	/**
	 * Ascending order positions with setll at the partial key or LOVAL; descending uses setgt at
	 * the key or HIVAL so that the following readp starts from the last matching record.
	 */
	public void xsetll() {
		// Only "A" takes the ascending branch; every other direction, "D" or not, positions for a
		// backward read.
		if (this.provisionRecord.u$sequ.eq("A")) {
			if (qRPJ.qIN.get(11).b()) {
				// With no key, LOVAL positions before the first record, so reading starts at the
				// top of the path.
				if (this.keyCount.eq(0)) {
					this.v5prov4.setll(Specials.LOVAL);
				} else if (this.keyCount.eq(1)) {
					this.v5prov4.setll(new QBufferedData[] { this.keyIdoj });
				}
			} else if (qRPJ.qIN.get(12).b()) {
				if (this.keyCount.eq(0)) {
					this.v5prov1.setll(Specials.LOVAL);
				} else if (this.keyCount.eq(1)) {
					this.v5prov1.setll(new QBufferedData[] { this.ktipo });
				} else if (this.keyCount.eq(2)) {
					this.v5prov1.setll(new QBufferedData[] { this.ktipo, this.kpara });
				} else if (this.keyCount.eq(3)) {
					this.v5prov1.setll(new QBufferedData[] { this.ktipo, this.kpara, this.kcodi });
				}
			} else if (qRPJ.qIN.get(13).b()) {
				if (this.keyCount.eq(0)) {
					this.v5prov0.setll(Specials.LOVAL);
				} else if (this.keyCount.eq(1)) {
					this.v5prov0.setll(new QBufferedData[] { this.ktfat });
				} else if (this.keyCount.eq(2)) {
					this.v5prov0.setll(new QBufferedData[] { this.ktfat, this.knfat });
				}
			} else if (qRPJ.qIN.get(14).b()) {
				if (this.keyCount.eq(0)) {
					this.v5prov6.setll(Specials.LOVAL);
				} else if (this.keyCount.eq(1)) {
					this.v5prov6.setll(new QBufferedData[] { this.keyTipoEntity });
				} else if (this.keyCount.eq(2)) {
					this.v5prov6.setll(new QBufferedData[] { this.keyTipoEntity, this.keyCodeEntity });
				}
			}
		} else if (qRPJ.qIN.get(11).b()) {
			if (this.keyCount.eq(0)) {
				this.v5prov4.setgt(Specials.HIVAL);
			} else if (this.keyCount.eq(1)) {
				this.v5prov4.setgt(new QBufferedData[] { this.keyIdoj });
			}
		} else if (qRPJ.qIN.get(12).b()) {
			if (this.keyCount.eq(0)) {
				this.v5prov1.setgt(Specials.HIVAL);
			} else if (this.keyCount.eq(1)) {
				this.v5prov1.setgt(new QBufferedData[] { this.ktipo });
			} else if (this.keyCount.eq(2)) {
				this.v5prov1.setgt(new QBufferedData[] { this.ktipo, this.kpara });
			} else if (this.keyCount.eq(3)) {
				this.v5prov1.setgt(new QBufferedData[] { this.ktipo, this.kpara, this.kcodi });
			}
		} else if (qRPJ.qIN.get(13).b()) {
			if (this.keyCount.eq(0)) {
				this.v5prov0.setgt(Specials.HIVAL);
			} else if (this.keyCount.eq(1)) {
				this.v5prov0.setgt(new QBufferedData[] { this.ktfat });
			} else if (this.keyCount.eq(2)) {
				this.v5prov0.setgt(new QBufferedData[] { this.ktfat, this.knfat });
			}
		} else if (qRPJ.qIN.get(14).b()) {
			if (this.keyCount.eq(0)) {
				this.v5prov6.setgt(Specials.HIVAL);
			} else if (this.keyCount.eq(1)) {
				this.v5prov6.setgt(new QBufferedData[] { this.keyTipoEntity });
			} else if (this.keyCount.eq(2)) {
				this.v5prov6.setgt(new QBufferedData[] { this.keyTipoEntity, this.keyCodeEntity });
			}
		}
	}

	/**
	 * Order 1 always reads without a key even when a starting identifier was given, so the list
	 * runs on past that key to the file end; the other orders use reade or readpe while keyCount
	 * is above 0.
	 */
	public void xreade() {
		// Mirrors xsetll: each pair of order and keyCount reads the same file with the same key
		// list used for positioning.
		if (this.provisionRecord.u$sequ.eq("A")) {
			if (qRPJ.qIN.get(11).b()) {
				this.v5prov4.read();
			} else if (qRPJ.qIN.get(12).b()) {
				// With keys, reade reports end of file at the first record whose leading fields
				// differ, so the list holds only the records that match the given partial key.
				if (this.keyCount.eq(0)) {
					this.v5prov1.read();
				} else if (this.keyCount.eq(1)) {
					this.v5prov1.reade(new QBufferedData[] { this.ktipo });
				} else if (this.keyCount.eq(2)) {
					this.v5prov1.reade(new QBufferedData[] { this.ktipo, this.kpara });
				} else if (this.keyCount.eq(3)) {
					this.v5prov1.reade(new QBufferedData[] { this.ktipo, this.kpara, this.kcodi });
				}
			} else if (qRPJ.qIN.get(13).b()) {
				if (this.keyCount.eq(0)) {
					this.v5prov0.read();
				} else if (this.keyCount.eq(1)) {
					this.v5prov0.reade(new QBufferedData[] { this.ktfat });
				} else if (this.keyCount.eq(2)) {
					this.v5prov0.reade(new QBufferedData[] { this.ktfat, this.knfat });
				}
			} else if (qRPJ.qIN.get(14).b()) {
				if (this.keyCount.eq(0)) {
					this.v5prov6.read();
				} else if (this.keyCount.eq(1)) {
					this.v5prov6.reade(new QBufferedData[] { this.keyTipoEntity });
				} else if (this.keyCount.eq(2)) {
					this.v5prov6.reade(new QBufferedData[] { this.keyTipoEntity, this.keyCodeEntity });
				}
			}
		} else if (qRPJ.qIN.get(11).b()) {
			this.v5prov4.readp();
		} else if (qRPJ.qIN.get(12).b()) {
			if (this.keyCount.eq(0)) {
				this.v5prov1.readp();
			} else if (this.keyCount.eq(1)) {
				this.v5prov1.readpe(new QBufferedData[] { this.ktipo });
			} else if (this.keyCount.eq(2)) {
				this.v5prov1.readpe(new QBufferedData[] { this.ktipo, this.kpara });
			} else if (this.keyCount.eq(3)) {
				this.v5prov1.readpe(new QBufferedData[] { this.ktipo, this.kpara, this.kcodi });
			}
		} else if (qRPJ.qIN.get(13).b()) {
			if (this.keyCount.eq(0)) {
				this.v5prov0.readp();
			} else if (this.keyCount.eq(1)) {
				this.v5prov0.readpe(new QBufferedData[] { this.ktfat });
			} else if (this.keyCount.eq(2)) {
				this.v5prov0.readpe(new QBufferedData[] { this.ktfat, this.knfat });
			}
		} else if (qRPJ.qIN.get(14).b()) {
			if (this.keyCount.eq(0)) {
				this.v5prov6.readp();
			} else if (this.keyCount.eq(1)) {
				this.v5prov6.readpe(new QBufferedData[] { this.keyTipoEntity });
			} else if (this.keyCount.eq(2)) {
				this.v5prov6.readpe(new QBufferedData[] { this.keyTipoEntity, this.keyCodeEntity });
			}
		}
	}

	public void pre1() {
		// PRE presents the list built so far, and ctrkey then dispatches the key pressed.
		this.g18Module.£g18fu.movel("PRE", true);
		this.g18Module.£g18me.movel(Specials.BLANKS, true);
		this.g18Module.£g18();
		this.gotoTarget.clear();
		this.ctrkey();
		if (this.gotoTarget.ne(Specials.BLANK)) {
			return;
		}
	}

	/**
	 * Runs the filter program for the current record; an "ITER" result in xfunms tells car1 to
	 * skip the record.
	 */
	public void parzia() {
		// Cleared before every call so an "ITER" left from the previous record cannot skip this
		// one.
		this.xfunfu.eval(Specials.BLANKS);
		this.xfunme.eval(Specials.BLANKS);
		this.xfunms.eval(Specials.BLANKS);
		// The raw file record is copied into the 4000-byte buffer before the call so the filter
		// program sees the current record fields.
		this.dsreco.eval(this.provisionFile);
		// The three selection records and the g73 data go with the record copy; only xfunms is
		// read back by car1.
		qRPJ.qCall("V5PROV0F_P", new QData[] { this.xfunfu, this.xfunme, this.xfunms, this.dsreco,
				this.provisionRecord, this.provisionAmountsRecord, this.provisionDatesRecord, this.g73Module.$g73a,
				this.g73Module.$g73n });
	}

	/**
	 * eofFlag is "1" when the current record lies past the range limit for the active order and
	 * direction, which ends the read loop in car1; it is blank otherwise.
	 */
	public void vereof() {
		// Starts as "1", so every early return below reports the limit; only reaching the end
		// clears it.
		this.eofFlag.eval("1");
		// Order 1 (indicator 11) has no range check here, so it is never cut short by vereof.
		if (!qRPJ.qIN.get(11).b()) {
			// The identifier limit is checked for every order except 1: ascending stops above
			// ufidoj and descending stops below uiidoj.
			if ((this.provisionRecord.u$sequ.eq("A") && this.provisionFile.pçidoj.gt(this.provisionRecord.ufidoj))
					|| (this.provisionRecord.u$sequ.eq("D")
							&& this.provisionFile.pçidoj.lt(this.provisionRecord.uiidoj))) {
				return;
			}
			// For order 2 only pçtipo is compared, not para or codi; for example an ascending read
			// with uftipo "AG" stops at a record whose pçtipo is "CL". A direction other than "A"
			// or "D" never stops here.
			if (qRPJ.qIN.get(12).b()) {
				if ((this.provisionRecord.u$sequ.eq("A") && this.provisionFile.pçtipo.gt(this.provisionRecord.uftipo))
						|| (this.provisionRecord.u$sequ.eq("D")
								&& this.provisionFile.pçtipo.lt(this.provisionRecord.uitipo))) {
					return;
				}
			} else if (qRPJ.qIN.get(13).b()) {
				// Order 3 compares the invoice type only.
				if ((this.provisionRecord.u$sequ.eq("A") && this.provisionFile.pçtfat.gt(this.provisionRecord.uftfat))
						|| (this.provisionRecord.u$sequ.eq("D")
								&& this.provisionFile.pçtfat.lt(this.provisionRecord.uitfat))) {
					return;
				}
			} else if (qRPJ.qIN.get(14).b()) {
				// Order 4 compares the entity type only.
				if ((this.provisionRecord.u$sequ.eq("A") && this.provisionFile.pçtcdf.gt(this.provisionRecord.uftcdf))
						|| (this.provisionRecord.u$sequ.eq("D")
								&& this.provisionFile.pçtcdf.lt(this.provisionRecord.uitcdf))) {
					return;
				}
			}
		}
		this.eofFlag.eval(" ");
	}

	public void wrisub() {
		// Break headings come first, so they appear above the row of the record that caused the
		// break.
		this.rott();
		if (this.gotoTarget.ne(Specials.BLANK)) {
			return;
		}
		// When a layout is chosen the whole row comes from the layout program and the standard
		// columns and descriptions below are not built.
		if (this.provisionRecord.u$form.ne(Specials.BLANKS)) {
			this.rigsch();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
			return;
		}
		// Descriptions are looked up again only when the concatenated key differs from the last
		// one, so a run of records with the same agent costs one lookup.
		if (qRPJ
				.qBox(new StringBuilder(String.valueOf(this.provisionFile.pçtipo.s()))
						.append(this.provisionFile.pçpara.s()).append(this.provisionFile.pçcodi.s()).toString())
				.ne(this.olagen.s())) {
			// Agent description: type, parameter and code are the record's own tipo, para and
			// codi.
			this.decModule.£dectp.eval(this.provisionFile.pçtipo);
			this.decModule.£decpa.eval(this.provisionFile.pçpara);
			this.decModule.£deccd.eval(this.provisionFile.pçcodi);
			this.decModule.£dec();
			this.agentDescription.eval(this.decModule.£decde);
			this.olagen.eval(new StringBuilder(String.valueOf(this.provisionFile.pçtipo.s()))
					.append(this.provisionFile.pçpara.s()).append(this.provisionFile.pçcodi.s()).toString());
		}
		// Customer description uses the fixed type "CN" with tcdf as parameter and codf as code;
		// olclie holds tcdf followed by codf.
		if (qRPJ.qBox(new StringBuilder(String.valueOf(this.provisionFile.pçtcdf.s()))
				.append(this.provisionFile.pçcodf.s()).toString()).ne(this.olclie.s())) {
			this.decModule.£dectp.eval("CN");
			this.decModule.£decpa.eval(this.provisionFile.pçtcdf);
			this.decModule.£deccd.eval(this.provisionFile.pçcodf);
			this.decModule.£dec();
			this.customerDescription.eval(this.decModule.£decde);
			this.olclie.eval(new StringBuilder(String.valueOf(this.provisionFile.pçtcdf.s()))
					.append(this.provisionFile.pçcodf.s()).toString());
		}
		// The invoice date is reformatted only when it differs from the last one; oldata keeps the
		// last raw value and xxdfat its text form.
		if (this.provisionFile.pçdfat.ne(this.oldata)) {
			this.da8Module.£da8in.eval(this.provisionFile.pçdfat);
			this.da8Module.£da8if.eval("*YYMD");
			this.da8Module.£da8of.eval("*DMYY");
			this.da8Module.£da8a1.eval("CTE");
			this.da8Module.£da8sp.eval("/");
			this.da8Module.£da8();
			this.xxdfat.eval(this.da8Module.£da8oa);
			this.oldata.eval(this.provisionFile.pçdfat);
		}
		// One of four row layouts is chosen by the order; all share the identifier, status and
		// amount columns but differ in the code, description and invoice columns.
		if (qRPJ.qIN.get(11).b()) {
			this.screenLine01.clear();
			// The att bytes set display attributes: £atrno before the identifier, £atrhi after it,
			// entries of £atrpu before some columns, and plain blanks between the others.
			this.screenLine01.r01att1.eval(this.atrModule.£atrno);
			this.screenLine01.r01idoj.eval(this.provisionFile.pçidoj);
			this.screenLine01.r01att2.eval(this.atrModule.£atrhi);
			this.screenLine01.r01live.eval(this.provisionFile.pçlive);
			this.screenLine01.r01att3.eval(" ");
			this.screenLine01.r01stat.eval(this.provisionFile.pçstat);
			this.screenLine01.r01att4.eval(this.atrModule.£atrpu.get(9));
			this.screenLine01.r01codi.eval(this.provisionFile.pçcodi);
			this.screenLine01.r01att5.eval(" ");
			this.screenLine01.r01desc.eval(this.agentDescription);
			this.screenLine01.r01att6.eval(this.atrModule.£atrpu.get(8));
			this.screenLine01.r01tfat.eval(this.provisionFile.pçtfat);
			this.screenLine01.r01att7.eval(" ");
			this.screenLine01.r01nfat.eval(this.provisionFile.pçnfat);
			this.screenLine01.r01att8.eval(" ");
			this.screenLine01.r01dfat.eval(this.xxdfat);
			this.screenLine01.r01att9.eval(this.atrModule.£atrpu.get(7));
			// When pçfl08 is "1" the stored amount is shown with its sign flipped, for example
			// 150.00 becomes -150.00; the same rule is repeated in every layout branch below.
			if (this.provisionFile.pçfl08.eq("1")) {
				this.xxva03.eval(this.provisionFile.pçva03.d() * -1.0);
			} else {
				this.xxva03.eval(this.provisionFile.pçva03);
			}
			// Amounts above max12 would lose their high digits in qDec(..., 11, 2), so they are
			// replaced by "?" fill; for example 123456789.50 prints as question marks.
			if (this.xxva03.le(this.max12)) {
				this.screenLine01.r01impo
						.eval(qRPJ.qEditc(qRPJ.qDec(this.xxva03, 11, 2), "K"));
			} else {
				this.screenLine01.r01impo.eval(qRPJ.qAll("?"));
			}
			this.screenLine01.r01atta.eval(this.atrModule.£atrpu.get(9));
			this.screenLine01.r01fl01.eval(this.provisionFile.pçfl01);
			this.screenLine01.r01attb.eval(" ");
			this.screenLine01.r01fl07.eval(this.provisionFile.pçfl07);
			this.g18Module.£g18ri.eval(this.screenLine01);
		} else if (qRPJ.qIN.get(12).b()) {
			// Order 2 shows the customer (codf and customerDescription) in place of the agent code
			// and description.
			this.screenLine02.clear();
			this.screenLine02.r02att1.eval(this.atrModule.£atrno);
			this.screenLine02.r02idoj.eval(this.provisionFile.pçidoj);
			this.screenLine02.r02att2.eval(this.atrModule.£atrhi);
			this.screenLine02.r02live.eval(this.provisionFile.pçlive);
			this.screenLine02.r02att3.eval(" ");
			this.screenLine02.r02stat.eval(this.provisionFile.pçstat);
			this.screenLine02.r02att4.eval(this.atrModule.£atrpu.get(9));
			this.screenLine02.r02codf.eval(this.provisionFile.pçcodf);
			this.screenLine02.r02att5.eval(" ");
			this.screenLine02.r02rags.eval(this.customerDescription);
			this.screenLine02.r02att6.eval(this.atrModule.£atrpu.get(8));
			this.screenLine02.r02tfat.eval(this.provisionFile.pçtfat);
			this.screenLine02.r02att7.eval(" ");
			this.screenLine02.r02nfat.eval(this.provisionFile.pçnfat);
			this.screenLine02.r02att8.eval(" ");
			this.screenLine02.r02dfat.eval(this.xxdfat);
			this.screenLine02.r02att9.eval(this.atrModule.£atrpu.get(7));
			if (this.provisionFile.pçfl08.eq("1")) {
				this.xxva03.eval(this.provisionFile.pçva03.d() * -1.0);
			} else {
				this.xxva03.eval(this.provisionFile.pçva03);
			}
			if (this.xxva03.le(this.max12)) {
				this.screenLine02.r02impo
						.eval(qRPJ.qEditc(qRPJ.qDec(this.xxva03, 11, 2), "K"));
			} else {
				this.screenLine02.r02impo.eval(qRPJ.qAll("?"));
			}
			this.screenLine02.r02atta.eval(this.atrModule.£atrpu.get(9));
			this.screenLine02.r02fl01.eval(this.provisionFile.pçfl01);
			this.screenLine02.r02attb.eval(" ");
			this.screenLine02.r02fl07.eval(this.provisionFile.pçfl07);
			this.g18Module.£g18ri.eval(this.screenLine02);
		} else if (qRPJ.qIN.get(13).b()) {
			// Order 3 shows both agent and customer and no invoice columns; the break headings
			// from rott13 show the invoice type, number and date instead.
			this.screenLine03.clear();
			this.screenLine03.r03att1.eval(this.atrModule.£atrno);
			this.screenLine03.r03idoj.eval(this.provisionFile.pçidoj);
			this.screenLine03.r03att2.eval(this.atrModule.£atrhi);
			this.screenLine03.r03live.eval(this.provisionFile.pçlive);
			this.screenLine03.r03att3.eval(" ");
			this.screenLine03.r03stat.eval(this.provisionFile.pçstat);
			this.screenLine03.r03att4.eval(this.atrModule.£atrpu.get(9));
			this.screenLine03.r03codi.eval(this.provisionFile.pçcodi);
			this.screenLine03.r03att5.eval(" ");
			this.screenLine03.r03desc.eval(this.agentDescription);
			this.screenLine03.r03att6.eval(this.atrModule.£atrpu.get(8));
			this.screenLine03.r03codf.eval(this.provisionFile.pçcodf);
			this.screenLine03.r03att7.eval(" ");
			this.screenLine03.r03rags.eval(this.customerDescription);
			this.screenLine03.r03att8.eval(this.atrModule.£atrpu.get(7));
			if (this.provisionFile.pçfl08.eq("1")) {
				this.xxva03.eval(this.provisionFile.pçva03.d() * -1.0);
			} else {
				this.xxva03.eval(this.provisionFile.pçva03);
			}
			if (this.xxva03.le(this.max12)) {
				this.screenLine03.r03impo
						.eval(qRPJ.qEditc(qRPJ.qDec(this.xxva03, 11, 2), "K"));
			} else {
				this.screenLine03.r03impo.eval(qRPJ.qAll("?"));
			}
			this.screenLine03.r03atta.eval(this.atrModule.£atrpu.get(9));
			this.screenLine03.r03fl01.eval(this.provisionFile.pçfl01);
			this.screenLine03.r03attb.eval(" ");
			this.screenLine03.r03fl07.eval(this.provisionFile.pçfl07);
			this.g18Module.£g18ri.eval(this.screenLine03);
		} else if (qRPJ.qIN.get(14).b()) {
			// Order 4 uses the same columns as order 1.
			this.screenLine04.clear();
			this.screenLine04.r04att1.eval(this.atrModule.£atrno);
			this.screenLine04.r04idoj.eval(this.provisionFile.pçidoj);
			this.screenLine04.r04att2.eval(this.atrModule.£atrhi);
			this.screenLine04.r04live.eval(this.provisionFile.pçlive);
			this.screenLine04.r04att3.eval(" ");
			this.screenLine04.r04stat.eval(this.provisionFile.pçstat);
			this.screenLine04.r04att4.eval(this.atrModule.£atrpu.get(9));
			this.screenLine04.r04codi.eval(this.provisionFile.pçcodi);
			this.screenLine04.r04att5.eval(" ");
			this.screenLine04.r04desc.eval(this.agentDescription);
			this.screenLine04.r04att6.eval(this.atrModule.£atrpu.get(8));
			this.screenLine04.r04tfat.eval(this.provisionFile.pçtfat);
			this.screenLine04.r04att7.eval(" ");
			this.screenLine04.r04nfat.eval(this.provisionFile.pçnfat);
			this.screenLine04.r04att8.eval(" ");
			this.screenLine04.r04dfat.eval(this.xxdfat);
			this.screenLine04.r04att9.eval(this.atrModule.£atrpu.get(7));
			if (this.provisionFile.pçfl08.eq("1")) {
				this.xxva03.eval(this.provisionFile.pçva03.d() * -1.0);
			} else {
				this.xxva03.eval(this.provisionFile.pçva03);
			}
			if (this.xxva03.le(this.max12)) {
				this.screenLine04.r04impo
						.eval(qRPJ.qEditc(qRPJ.qDec(this.xxva03, 11, 2), "K"));
			} else {
				this.screenLine04.r04impo.eval(qRPJ.qAll("?"));
			}
			this.screenLine04.r04atta.eval(this.atrModule.£atrpu.get(9));
			this.screenLine04.r04fl01.eval(this.provisionFile.pçfl01);
			this.screenLine04.r04attb.eval(" ");
			this.screenLine04.r04fl07.eval(this.provisionFile.pçfl07);
			this.g18Module.£g18ri.eval(this.screenLine04);
		}
		// Option key PV plus identifier lets £g18sr send the chosen option back to this record.
		this.functionModule.£fund1.clear();
		this.functionModule.£fund1.£funt1.eval("PV");
		this.functionModule.£fund1.£funk1.eval(this.provisionFile.pçidoj);
		// Class " PV" marks a record row whose key carries the identifier; headings are written
		// with class "1".
		this.g18Module.£g18cr.eval(" PV");
		this.gotoTarget.clear();
		this.wrig18();
		if (this.gotoTarget.ne(Specials.BLANK)) {
			return;
		}
	}

	/**
	 * Lists the detail rows that share the current record identifier; one title row taken from the
	 * agg labels is written before the first detail row only.
	 */
	public void datagg() {
		// Positions at the first detail row of the current identifier; reade then stops at the
		// first row of another identifier.
		this.v5promr.setll(this.provisionFile.pçidoj);
		this.aggregateCounter.eval(1);
		while (qRPJ.qRunnable()) {
			this.v5promr.reade(this.provisionFile.pçidoj);
			if (qRPJ.qEof(this.v5promr).b()) {
				break;
			}
			// The title row is written once per record, before its first detail row, so a record
			// with no detail rows gets no title.
			if (this.aggregateCounter.eq(1)) {
				this.aggregateLine.clear();
				this.aggregateLine.ragatt1.eval(this.atrModule.£atrpu.get(12));
				this.aggregateLine.ragriga.eval(this.agg.get(1));
				this.aggregateLine.raglive.eval(this.agg.get(2));
				this.aggregateLine.ragstat.eval(this.agg.get(3));
				this.aggregateLine.ragdat1.eval(this.agg.get(4));
				this.aggregateLine.ragdat2.eval(this.agg.get(5));
				this.aggregateLine.ragva01.eval(this.agg.get(6));
				this.aggregateLine.ragva02.eval(this.agg.get(7));
				this.g18Module.£g18ri.eval(this.aggregateLine);
				this.functionModule.£fund1.clear();
				// Class "1" and a cleared £fund1 make the title row carry no row key.
				this.g18Module.£g18cr.eval("1");
				this.wrig18();
				if (this.gotoTarget.ne(Specials.BLANK)) {
					return;
				}
			}
			// The two dates pmdtca and pmdtlq are converted one after the other; each result is
			// copied out at once because the second call overwrites £da8oa.
			this.da8Module.£da8in.eval(this.v5prom.pmdtca);
			this.da8Module.£da8if.eval("*YYMD");
			this.da8Module.£da8of.eval("*DMYY");
			this.da8Module.£da8a1.eval("CTE");
			this.da8Module.£da8sp.eval("/");
			this.da8Module.£da8();
			this.xxdat1.eval(this.da8Module.£da8oa);
			this.da8Module.£da8in.eval(this.v5prom.pmdtlq);
			this.da8Module.£da8if.eval("*YYMD");
			this.da8Module.£da8of.eval("*DMYY");
			this.da8Module.£da8a1.eval("CTE");
			this.da8Module.£da8sp.eval("/");
			this.da8Module.£da8();
			this.xxdat2.eval(this.da8Module.£da8oa);
			this.aggregateLine.clear();
			this.aggregateLine.ragatt1.eval(this.atrModule.£atrno);
			// Row number edited with code X, without sign or separators, into the 5-character
			// column.
			this.aggregateLine.ragriga.eval(qRPJ.qEditc(this.v5prom.pmriga, "X"));
			this.aggregateLine.ragatt2.eval(" ");
			this.aggregateLine.raglive.eval(this.v5prom.pmlive);
			this.aggregateLine.ragatt3.eval(" ");
			this.aggregateLine.ragstat.eval(this.v5prom.pmstat);
			this.aggregateLine.ragatt4.eval(" ");
			this.aggregateLine.ragdat1.eval(this.xxdat1);
			this.aggregateLine.ragatt5.eval(" ");
			this.aggregateLine.ragdat2.eval(this.xxdat2);
			this.aggregateLine.ragatt6.eval(" ");
			// Detail amounts get the same max12 limit as record amounts but no sign flip.
			if (this.v5prom.pmliq1.le(this.max12)) {
				this.aggregateLine.ragva01
						.eval(qRPJ.qEditc(qRPJ.qDec(this.v5prom.pmliq1, 11, 2), "K"));
			} else {
				this.aggregateLine.ragva01.eval(qRPJ.qAll("?"));
			}
			this.aggregateLine.ragatt7.eval(" ");
			if (this.v5prom.pmliq2.le(this.max12)) {
				this.aggregateLine.ragva02
						.eval(qRPJ.qEditc(qRPJ.qDec(this.v5prom.pmliq2, 11, 2), "K"));
			} else {
				this.aggregateLine.ragva02.eval(qRPJ.qAll("?"));
			}
			this.g18Module.£g18ri.eval(this.aggregateLine);
			this.functionModule.£fund1.clear();
			this.functionModule.£fund1.£funt1.eval("PM");
			// The PM row key is the identifier followed by the row number edited with code X, so
			// vismov can take the row number back from positions 11 to 14.
			this.functionModule.£fund1.£funk1
					.eval(new StringBuilder(String.valueOf(this.v5prom.pmprov.s()))
							.append(qRPJ.qEditc(this.v5prom.pmriga, "X").s()).toString());
			// Class " PM" together with the PM key lets £g18sr send option 05 to vismov.
			this.g18Module.£g18cr.eval(" PM");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
			this.aggregateCounter.plus(1);
		}
	}

	/**
	 * Writes one row built by the layout program (COSRIG), keyed like a standard record row so
	 * options still apply to it.
	 */
	public void rigsch() {
		// rigsch is reached only when u$form is non-blank, so it relies on the fileName,
		// sectionCode and lineNumber set by inz1 on the same pass; only functionCode is changed
		// here.
		this.functionCode.movel("COSRIG", true);
		this.£g25();
		// The whole row text is result1; no att bytes or columns are added here.
		this.g18Module.£g18ri.eval(this.result1);
		this.functionModule.£fund1.£funt1.eval("PV");
		this.functionModule.£fund1.£funk1.eval(this.provisionFile.pçidoj);
		this.g18Module.£g18cr.eval(" PV");
		this.gotoTarget.clear();
		this.wrig18();
		if (this.gotoTarget.ne(Specials.BLANK)) {
			return;
		}
	}

	/**
	 * Every row write goes through ctrkey, so a key pressed while the list is shown can end any
	 * loop that writes rows.
	 */
	public void wrig18() {
		// WRI adds the row in £g18ri with class £g18cr, so callers set both before calling.
		this.g18Module.£g18fu.eval("WRI");
		this.g18Module.£g18me.eval(Specials.BLANKS);
		this.g18Module.£g18();
		this.gotoTarget.clear();
		this.ctrkey();
		if (this.gotoTarget.ne(Specials.BLANK)) {
			return;
		}
	}

	/**
	 * Called back by the g18 module with the chosen option: option 05 on a PM row opens the detail
	 * row, options 01 to 05 on a PV row open the record program, and "/" opens the authorization
	 * check for that row.
	 */
	public void £g18sr() {
		if (this.functionModule.£fund1.£funt1.eq("PM") && this.g18Module.£g18az.eq("05")) {
			this.vismov();
		} else if (this.functionModule.£fund1.£funt1.eq("PV") && this.g18Module.£g18az.ge("01")
				&& this.g18Module.£g18az.le("05")) {
			this.detpro();
		} else if (this.g18Module.£g18az.eq("/")) {
			// The authorization check takes the program, the user, the row's £funp1 and the chosen
			// option, passed in two steps (£auac1 then £auac2).
			this.auaModule.£auara.movel("V5PR01", true);
			this.auaModule.£auaut.movel(this.muModule.£pdsnu, true);
			this.auaModule.£auaaz.movel(this.functionModule.£fund1.£funp1, true);
			this.auaModule.£auac1();
			this.auaModule.£auaop.movel(this.g18Module.£g18az);
			this.auaModule.£auac2();
		}
	}

	public void detpro() {
		// For PV rows £funk1 holds the identifier, which recordKey (10 characters) receives.
		this.recordKey.eval(this.functionModule.£fund1.£funk1);
		this.option.eval(this.g18Module.£g18az);
		qRPJ.qCall("V5PR01D", new QData[] { this.recordKey, this.option });
	}

	public void rott() {
		this.level.eval(0);
		// Order 1 writes no break headings; its rows follow one another by identifier alone.
		if (!qRPJ.qIN.get(11).b()) {
			if (qRPJ.qIN.get(12).b()) {
				this.gotoTarget.clear();
				this.rott12();
				if (this.gotoTarget.ne(Specials.BLANK)) {
					return;
				}
			} else if (qRPJ.qIN.get(13).b()) {
				this.rott13();
				if (this.gotoTarget.ne(Specials.BLANK)) {
					return;
				}
			} else if (qRPJ.qIN.get(14).b()) {
				this.rott14();
				if (this.gotoTarget.ne(Specials.BLANK)) {
					return;
				}
			}
		}
	}

	public void rott12() {
		// The levels cascade: a change of tipo writes all three headings, a change of para writes
		// the last two, and a change of codi writes only the last.
		if (this.provisionFile.pçtipo.ne(this.oltipo)) {
			// Type heading: the description comes from rites table *CNTT; for example label "Tipo
			// Intestatario", tipo "AG" and description D give "Tipo Intestatario: AG - D" between
			// attribute bytes.
			this.ritesModule.£ritst.eval("*CNTT");
			this.ritesModule.£ritel.eval(this.provisionFile.pçtipo);
			this.ritesModule.£rites();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(1).qTrim().s()).append(": ")
							.append(this.provisionFile.pçtipo.s()).append(" - ")
							.append(this.ritesModule.£ritds.qTrim().s())
							.append(this.atrModule.£atrno.s()).toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
			// Parameter heading: the description comes from type OG with tipo as parameter and
			// para as code.
			this.decModule.£dectp.eval("OG");
			this.decModule.£decpa.eval(this.provisionFile.pçtipo);
			this.decModule.£deccd.eval(this.provisionFile.pçpara);
			this.decModule.£dec();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(2).qTrim().s()).append(": ").append(this.provisionFile.pçpara.s())
							.append(": ").append(this.decModule.£decde.qTrim().s())
							.append(this.atrModule.£atrno.s()).toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
			// Code heading: same lookup as the agent description in wrisub.
			this.decModule.£dectp.eval(this.provisionFile.pçtipo);
			this.decModule.£decpa.eval(this.provisionFile.pçpara);
			this.decModule.£deccd.eval(this.provisionFile.pçcodi);
			this.decModule.£dec();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(3).qTrim().s()).append(": ").append(this.provisionFile.pçcodi.s())
							.append(" - ").append(this.decModule.£decde.qTrim().s())
							.append(this.atrModule.£atrno.s()).toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else if (this.provisionFile.pçpara.ne(this.olpara)) {
			// Only para changed, so the tipo heading is not repeated.
			this.decModule.£dectp.eval("OG");
			this.decModule.£decpa.eval(this.provisionFile.pçtipo);
			this.decModule.£deccd.eval(this.provisionFile.pçpara);
			this.decModule.£dec();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(2).qTrim().s()).append(": ").append(this.provisionFile.pçpara.s())
							.append(": ").append(this.decModule.£decde.qTrim().s())
							.append(this.atrModule.£atrno.s()).toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
			this.decModule.£dectp.eval(this.provisionFile.pçtipo);
			this.decModule.£decpa.eval(this.provisionFile.pçpara);
			this.decModule.£deccd.eval(this.provisionFile.pçcodi);
			this.decModule.£dec();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(3).qTrim().s()).append(": ").append(this.provisionFile.pçcodi.s())
							.append(" - ").append(this.decModule.£decde.qTrim().s())
							.append(this.atrModule.£atrno.s()).toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else if (this.provisionFile.pçcodi.ne(this.olcodi)) {
			// Only codi changed, so just the code heading is written.
			this.decModule.£dectp.eval(this.provisionFile.pçtipo);
			this.decModule.£decpa.eval(this.provisionFile.pçpara);
			this.decModule.£deccd.eval(this.provisionFile.pçcodi);
			this.decModule.£dec();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(3).qTrim().s()).append(": ").append(this.provisionFile.pçcodi.s())
							.append(" - ").append(this.decModule.£decde.qTrim().s())
							.append(this.atrModule.£atrno.s()).toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		}
		// The break values are saved only after all heading lines for this record have been
		// written; an early return on a key press leaves them unchanged.
		this.oltipo.eval(this.provisionFile.pçtipo);
		this.olpara.eval(this.provisionFile.pçpara);
		this.olcodi.eval(this.provisionFile.pçcodi);
	}

	public void rott13() {
		// A change of invoice type writes both the type and number headings; a change of number
		// alone writes only the number heading.
		if (this.provisionFile.pçtfat.ne(this.oltfat)) {
			// Invoice type heading: OG lookup with a blank parameter and the invoice type as code.
			this.decModule.£dectp.eval("OG");
			this.decModule.£decpa.eval("  ");
			this.decModule.£deccd.eval(this.provisionFile.pçtfat);
			this.decModule.£dec();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(4).qTrim().s()).append(":").append(" ")
							.append(this.provisionFile.pçtfat.s()).append(" -  ")
							.append(this.decModule.£decde.qTrim().s())
							.append(this.atrModule.£atrno.s()).toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
			// The number heading also shows the invoice date, for example "Numero Fattura: 123 del
			// " followed by the converted date.
			this.da8Module.£da8in.eval(this.provisionFile.pçdfat);
			this.da8Module.£da8if.eval("*YYMD");
			this.da8Module.£da8of.eval("*DMYY");
			this.da8Module.£da8a1.eval("CTE");
			this.da8Module.£da8sp.eval("/");
			this.da8Module.£da8();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(5).qTrim().s()).append(":").append(" ")
							.append(this.provisionFile.pçnfat.s()).append(" ").append(this.txt.get(6).qTrim().s())
							.append(" ").append(this.da8Module.£da8oa.s()).append(this.atrModule.£atrno.s())
							.toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else if (this.provisionFile.pçnfat.ne(this.olnfat)) {
			this.da8Module.£da8in.eval(this.provisionFile.pçdfat);
			this.da8Module.£da8if.eval("*YYMD");
			this.da8Module.£da8of.eval("*DMYY");
			this.da8Module.£da8a1.eval("CTE");
			this.da8Module.£da8sp.eval("/");
			this.da8Module.£da8();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(5).qTrim().s()).append(":").append(" ")
							.append(this.provisionFile.pçnfat.s()).append(" ").append(this.txt.get(6).qTrim().s())
							.append(" ").append(this.da8Module.£da8oa.s()).append(this.atrModule.£atrno.s())
							.toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		}
		this.oltfat.eval(this.provisionFile.pçtfat);
		this.olnfat.eval(this.provisionFile.pçnfat);
	}

	public void rott14() {
		// A change of entity type writes the type and code headings; a change of code alone writes
		// only the code heading.
		if (this.provisionFile.pçtcdf.ne(this.oldTipoEntity)) {
			// Entity type heading, described from rites table BRE.
			this.ritesModule.£ritst.eval("BRE");
			this.ritesModule.£ritel.eval(this.provisionFile.pçtcdf);
			this.ritesModule.£rites();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(8).qTrim().s()).append(": ").append(this.provisionFile.pçtcdf.s())
							.append(" - ").append(this.ritesModule.£ritds.qTrim().s())
							.append(this.atrModule.£atrno.s()).toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
			// Entity code heading, using the same CN lookup as customerDescription.
			this.decModule.£dectp.eval("CN");
			this.decModule.£decpa.eval(this.provisionFile.pçtcdf);
			this.decModule.£deccd.eval(this.provisionFile.pçcodf);
			this.decModule.£dec();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(9).qTrim().s()).append(": ")
							.append(this.provisionFile.pçcodf.qTrim().s()).append(": ")
							.append(this.decModule.£decde.qTrim().s())
							.append(this.atrModule.£atrno.s()).toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else if (this.provisionFile.pçcodf.ne(this.olcodf)) {
			this.decModule.£dectp.eval("CN");
			this.decModule.£decpa.eval(this.provisionFile.pçtcdf);
			this.decModule.£deccd.eval(this.provisionFile.pçcodf);
			this.decModule.£dec();
			this.g18Module.£g18ri
					.eval(new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(13).s()))
							.append(this.txt.get(9).qTrim().s()).append(": ")
							.append(this.provisionFile.pçcodf.qTrim().s()).append(" - ")
							.append(this.decModule.£decde.qTrim().s())
							.append(this.atrModule.£atrno.s()).toString());
			this.g18Module.£g18cr.eval("1");
			this.gotoTarget.clear();
			this.wrig18();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		}
		this.oldTipoEntity.eval(this.provisionFile.pçtcdf);
		this.olcodf.eval(this.provisionFile.pçcodf);
	}

	/**
	 * Builds the list heading (title, subtitle, order/direction/layout line, column header) and
	 * the option and key lists from the rights loaded in imp0, then starts the list with INZ.
	 */
	public void inz1() {
		// Cleared so only this pass's entries remain; the counters below refill them from index 1.
		this.g18Module.£18i.clear();
		this.g18Module.£18k.clear();
		this.g18Module.£18d.clear();
		this.decimp();
		this.g18Module.£18i.get(1).eval(this.intLabels.get(11));
		this.g18Module.£18i.get(2).eval(this.intLabels.get(12));
		// Example: order "2", direction "A" and a blank layout give "Ordinamento" 2 with the order
		// name, then "Sequenza" A with its description, then "Schema" with blanks; each label is
		// wrapped in £atrno and £atrhi.
		this.g18Module.£18i.get(3)
				.eval(new StringBuilder(String.valueOf(this.atrModule.£atrno.s()))
						.append(this.intLabels.get(13).qTrim().s()).append(this.atrModule.£atrhi.s())
						.append(this.provisionRecord.u$ordi.s()).append(" ").append(this.xxordi.s()).append("    ")
						.append(this.atrModule.£atrno.s()).append(this.intLabels.get(14).qTrim().s())
						.append(this.atrModule.£atrhi.s()).append(this.provisionRecord.u$sequ.s()).append(" ")
						.append(this.xxsequ.s()).append("    ").append(this.atrModule.£atrno.s())
						.append(this.intLabels.get(15).qTrim().s()).append(this.atrModule.£atrhi.s())
						.append(this.provisionRecord.u$form.s()).append(" ").append(this.xxform.s()).toString());
		// When a layout is chosen the column headings come from the layout program through £g25
		// (line 130); otherwise intdft builds them from the labels for the active order.
		if (this.provisionRecord.u$form.ne(Specials.BLANKS)) {
			this.functionCode.movel("COSTES", true);
			this.fileName.movel("V5PROV0F", true);
			this.sectionCode.movel(this.provisionRecord.u$form, true);
			this.lineNumber.eval(130);
			this.£g25();
			this.g18Module.£18i.get(4).movel(this.result1);
			this.g18Module.£18i.get(5).movel(this.result2);
		} else {
			this.intdft();
		}
		// The counters restart at 0 and are raised before each store, so the first entry goes to
		// index 1.
		this.azioneCount.clear();
		this.commandCount.clear();
		// Insertion right adds option 01 and the F06 key; the other rights add only their options,
		// and "/" plus F04, F05, F13 and F14 are always added.
		if (this.abiins.ne(Specials.BLANKS)) {
			this.azioneCount.eval(this.azioneCount.i() + 1);
			this.g18Module.£18d.get(this.azioneCount).eval(this.azi.get(1));
			this.commandCount.eval(this.commandCount.i() + 1);
			this.g18Module.£18k.get(this.commandCount).eval(this.key.get(3));
		}
		if (this.abimod.ne(Specials.BLANKS)) {
			this.azioneCount.eval(this.azioneCount.i() + 1);
			this.g18Module.£18d.get(this.azioneCount).eval(this.azi.get(2));
		}
		if (this.abicop.ne(Specials.BLANKS)) {
			this.azioneCount.eval(this.azioneCount.i() + 1);
			this.g18Module.£18d.get(this.azioneCount).eval(this.azi.get(3));
		}
		if (this.abidel.ne(Specials.BLANKS)) {
			this.azioneCount.eval(this.azioneCount.i() + 1);
			this.g18Module.£18d.get(this.azioneCount).eval(this.azi.get(4));
		}
		if (this.abiint.ne(Specials.BLANKS)) {
			this.azioneCount.eval(this.azioneCount.i() + 1);
			this.g18Module.£18d.get(this.azioneCount).eval(this.azi.get(5));
		}
		if (this.abisce.ne(Specials.BLANKS)) {
			this.azioneCount.eval(this.azioneCount.i() + 1);
			this.g18Module.£18d.get(this.azioneCount).eval(this.azi.get(6));
		}
		// With all rights this gives 7 options and 5 keys in the order F06, F04, F05, F13, F14;
		// without the insert right there are 4 keys, starting at F04.
		this.azioneCount.eval(this.azioneCount.i() + 1);
		this.g18Module.£18d.get(this.azioneCount).eval(this.azi.get(7));
		this.commandCount.eval(this.commandCount.i() + 1);
		this.g18Module.£18k.get(this.commandCount).eval(this.key.get(1));
		this.commandCount.eval(this.commandCount.i() + 1);
		this.g18Module.£18k.get(this.commandCount).eval(this.key.get(2));
		this.commandCount.eval(this.commandCount.i() + 1);
		this.g18Module.£18k.get(this.commandCount).eval(this.key.get(4));
		this.commandCount.eval(this.commandCount.i() + 1);
		this.g18Module.£18k.get(this.commandCount).eval(this.key.get(5));
		// INZ starts the list, with mode E, once headings, options and keys are in place.
		this.g18Module.£g18fu.movel("INZ", true);
		this.g18Module.£g18me.movel(Specials.BLANKS, true);
		this.g18Module.£g18mo.movel("E", true);
		this.g18Module.£g18();
	}

	public void decimp() {
		this.xxordi.clear();
		this.xxform.clear();
		this.xxsequ.clear();
		// Direction description from type V2 with parameter A/D.
		this.decModule.£dectp.eval("V2");
		this.decModule.£decpa.eval("A/D");
		this.decModule.£deccd.eval(this.provisionRecord.u$sequ);
		this.decModule.£dec();
		this.xxsequ.eval(this.decModule.£decde);
		// Layout description from type SP with the file name as parameter.
		this.decModule.£dectp.eval("SP");
		this.decModule.£decpa.eval("V5PROV0F");
		this.decModule.£deccd.eval(this.provisionRecord.u$form);
		this.decModule.£dec();
		this.xxform.eval(this.decModule.£decde);
		// u$ordi is used as an index into ord only when it is a digit from "1" to "9"; otherwise
		// xxordi stays blank.
		if (this.provisionRecord.u$ordi.ge("1") && this.provisionRecord.u$ordi.le("9")) {
			// move right-aligns the digit into the numeric field, so "3" gives 3 and picks ord
			// element 3.
			this.nnn001.move(this.provisionRecord.u$ordi, true);
			this.xxordi.eval(this.ord.get(this.nnn001));
		}
	}

	public void intdft() {
		// Each heading uses the row layout of its order, so the heading columns line up with the
		// rows; fl01 and fl07 get the single letters T and P.
		if (qRPJ.qIN.get(11).b()) {
			this.screenLine01.clear();
			this.screenLine01.r01idoj.eval(this.intLabels.get(1));
			this.screenLine01.r01live.eval(this.intLabels.get(2));
			this.screenLine01.r01stat.eval(this.intLabels.get(3));
			this.screenLine01.r01codi.eval(this.intLabels.get(4));
			this.screenLine01.r01desc.eval(this.intLabels.get(5));
			this.screenLine01.r01tfat.eval(this.intLabels.get(16));
			this.screenLine01.r01nfat.eval(this.intLabels.get(6));
			this.screenLine01.r01dfat.eval(this.intLabels.get(7));
			this.screenLine01.r01impo.eval(this.intLabels.get(8));
			this.screenLine01.r01fl01.eval("T");
			this.screenLine01.r01fl07.eval("P");
			this.g18Module.£18i.get(5).eval(this.screenLine01);
		} else if (qRPJ.qIN.get(12).b()) {
			this.screenLine02.clear();
			this.screenLine02.r02idoj.eval(this.intLabels.get(1));
			this.screenLine02.r02live.eval(this.intLabels.get(2));
			this.screenLine02.r02stat.eval(this.intLabels.get(3));
			this.screenLine02.r02codf.eval(this.intLabels.get(9));
			this.screenLine02.r02rags.eval(this.intLabels.get(10));
			this.screenLine02.r02tfat.eval(this.intLabels.get(16));
			this.screenLine02.r02nfat.eval(this.intLabels.get(6));
			this.screenLine02.r02dfat.eval(this.intLabels.get(7));
			this.screenLine02.r02impo.eval(this.intLabels.get(8));
			this.screenLine02.r02fl01.eval("T");
			this.screenLine02.r02fl07.eval("P");
			this.g18Module.£18i.get(5).eval(this.screenLine02);
		} else if (qRPJ.qIN.get(13).b()) {
			this.screenLine03.clear();
			this.screenLine03.r03idoj.eval(this.intLabels.get(1));
			this.screenLine03.r03live.eval(this.intLabels.get(2));
			this.screenLine03.r03stat.eval(this.intLabels.get(3));
			this.screenLine03.r03codi.eval(this.intLabels.get(4));
			this.screenLine03.r03desc.eval(this.intLabels.get(5));
			this.screenLine03.r03codf.eval(this.intLabels.get(9));
			this.screenLine03.r03rags.eval(this.intLabels.get(10));
			this.screenLine03.r03impo.eval(this.intLabels.get(8));
			this.screenLine03.r03fl01.eval("T");
			this.screenLine03.r03fl07.eval("P");
			this.g18Module.£18i.get(5).eval(this.screenLine03);
		} else if (qRPJ.qIN.get(14).b()) {
			this.screenLine04.clear();
			this.screenLine04.r04idoj.eval(this.intLabels.get(1));
			this.screenLine04.r04live.eval(this.intLabels.get(2));
			this.screenLine04.r04stat.eval(this.intLabels.get(3));
			this.screenLine04.r04codi.eval(this.intLabels.get(4));
			this.screenLine04.r04desc.eval(this.intLabels.get(5));
			this.screenLine04.r04tfat.eval(this.intLabels.get(16));
			this.screenLine04.r04nfat.eval(this.intLabels.get(6));
			this.screenLine04.r04dfat.eval(this.intLabels.get(7));
			this.screenLine04.r04impo.eval(this.intLabels.get(8));
			this.screenLine04.r04fl01.eval("T");
			this.screenLine04.r04fl07.eval("P");
			this.g18Module.£18i.get(5).eval(this.screenLine04);
		}
	}

	/**
	 * The text translation runs only when a language code is set; max12 is set here as the display
	 * limit for amounts.
	 */
	public void £inizi() {
		if (this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
		this.bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		this.dmsModule.£dmsvs.movel("V");
		// £atr and £atrc fill the attribute values used in every row and heading.
		this.atrModule.£atr();
		this.atrModule.£atrc();
		// max12 holds 99,999,999.99 at most (11 digits, 2 decimals), so every amount above it is
		// shown as a row of "?" instead of being truncated when edited to 11,2.
		this.max12.eval(9.999999999E7);
	}

	/**
	 * Replaces each label array with its translation in the current language; the array sizes are
	 * passed so the result fits the same elements.
	 */
	public void £iniztr() {
		// Each of the six blocks sends one label array with its element count and takes it back
		// translated; only £a£bi_dt and £a£bi_d1, which name the text set, differ between blocks.
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("INT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.intLabels);
		// qElem gives the declared dimension: 30 here, 24 for key, 50 for azi, and 10 for txt, ord
		// and agg.
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.intLabels));
		this.aModule.£a£b();
		this.intLabels.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		this.aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.key);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.key));
		this.aModule.£a£b();
		this.key.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		this.aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.azi);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.azi));
		this.aModule.£a£b();
		this.azi.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.txt);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.txt));
		this.aModule.£a£b();
		this.txt.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("ORD");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.ord);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.ord));
		this.aModule.£a£b();
		this.ord.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("AGG");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.agg);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.agg));
		this.aModule.£a£b();
		this.agg.eval(this.aModule.£a£bio);
	}

	/**
	 * Blank order defaults to "1" and blank direction to "A"; exactly one of indicators 11 to 14
	 * is then set from the order, or none if the order is outside "1" to "4".
	 */
	public void imp1() {
		if (this.provisionRecord.u$ordi.eq(Specials.BLANKS)) {
			this.provisionRecord.u$ordi.eval("1");
		}
		if (this.provisionRecord.u$sequ.eq(Specials.BLANKS)) {
			this.provisionRecord.u$sequ.eval("A");
		}
		// Indicators 11 to 14 select the access path and layout everywhere else in the program, so
		// all four are reset before one is turned on.
		qRPJ.qIN.get(11).eval(Specials.OFF);
		qRPJ.qIN.get(12).eval(Specials.OFF);
		qRPJ.qIN.get(13).eval(Specials.OFF);
		qRPJ.qIN.get(14).eval(Specials.OFF);
		if (this.provisionRecord.u$ordi.eq("1")) {
			qRPJ.qIN.get(11).eval(Specials.ON);
		} else if (this.provisionRecord.u$ordi.eq("2")) {
			qRPJ.qIN.get(12).eval(Specials.ON);
		} else if (this.provisionRecord.u$ordi.eq("3")) {
			qRPJ.qIN.get(13).eval(Specials.ON);
		} else if (this.provisionRecord.u$ordi.eq("4")) {
			qRPJ.qIN.get(14).eval(Specials.ON);
		}
		this.ktfat.clear();
		this.knfat.clear();
		this.ktipo.clear();
		this.kpara.clear();
		this.kcodi.clear();
		// Setting the "old" break values to HIVAL makes the first record always differ from them,
		// so the first group headings are always written.
		this.oltipo.eval(Specials.HIVAL);
		this.olpara.eval(Specials.HIVAL);
		this.olcodi.eval(Specials.HIVAL);
		this.oltfat.eval(Specials.HIVAL);
		this.olnfat.eval(Specials.HIVAL);
		this.oldTipoEntity.eval(Specials.HIVAL);
		this.olcodf.eval(Specials.HIVAL);
	}

	/**
	 * With indicator 90 off, the selection program runs first with "**" to load the defaults, and
	 * runs again after the rights are read; with 90 on, the record fields passed in are used as
	 * they are.
	 */
	public void imp0() {
		if (!qRPJ.qIN.get(90).b()) {
			// The same commandCode and fields go to the second V5PR01P call below, after the
			// rights are read.
			this.commandCode.eval("**");
			qRPJ.qCall("V5PR01P", new QData[] { this.commandCode, this.provisionRecord, this.provisionAmountsRecord,
					this.provisionDatesRecord, this.returnCode, this.indicator90, this.emptyField, this.riskField,
					this.currencyField, this.g73Module.$g73a, this.g73Module.$g73n });
			// The g73 parameters are exchanged only when the caller passed at least 14 parameters;
			// with fewer they are cleared so that no values from an earlier call remain.
			if (this.muModule.£mu_£pds_1.£pdspr.ge(14)) {
				this.g73aParam.movel(this.g73Module.$g73a, true);
				this.g73nParam.movel(this.g73Module.$g73n, true);
			}
		}
		// The single character returned in £crilc is kept in xdeclc, and £crifu is cleared after
		// the call.
		this.criModule.£cripg.movel("B£DEC0");
		this.criModule.£crifu.movel("RITL");
		this.criModule.£cri();
		this.criModule.£crifu.clear();
		this.xdeclc.movel(this.criModule.£crilc);
		// Rights are read once per call for action "**"; restarts reuse them.
		this.auaModule.£auaut.eval(this.muModule.£pdsnu);
		this.auaModule.£auara.eval("V5PR01");
		this.auaModule.£auaaz.eval("**");
		this.auaModule.£auacs.eval("S");
		this.auaModule.£auac1();
		// Each right is taken from a fixed position of the authorization result: 1 insert, 2
		// change, 3 copy, 4 delete, 5 display, 10 choose.
		this.abiins.eval(this.auaModule.£au1.get(1));
		this.abimod.eval(this.auaModule.£au1.get(2));
		this.abicop.eval(this.auaModule.£au1.get(3));
		this.abidel.eval(this.auaModule.£au1.get(4));
		this.abiint.eval(this.auaModule.£au1.get(5));
		this.abisce.eval(this.auaModule.£au1.get(10));
		if (this.muModule.£mu_£pds_1.£pdspr.ge(14)) {
			this.g73Module.$g73a.movel(this.g73aParam);
			this.g73Module.$g73n.movel(this.g73nParam);
		} else {
			this.g73Module.$g73a.clear();
			this.g73Module.$g73n.clear();
		}
		if (!qRPJ.qIN.get(90).b()) {
			this.emptyField.eval(Specials.BLANKS);
			// Only the second call gets riskField filled; emptyField and currencyField stay blank.
			this.riskField.eval("-DFTUTE-");
			this.currencyField.eval(Specials.BLANKS);
			qRPJ.qCall("V5PR01P", new QData[] { this.commandCode, this.provisionRecord, this.provisionAmountsRecord,
					this.provisionDatesRecord, this.returnCode, this.indicator90, this.emptyField, this.riskField,
					this.currencyField, this.g73Module.$g73a, this.g73Module.$g73n });
		}
		// Reset at each call, outside the restart loop, so the F14 setting carries across restarts
		// within the call.
		this.f14Flag.clear();
	}

	/**
	 * Key dispatch after each g18 call: F05 restarts, F06 opens insertion only when insertion is
	 * allowed, F13 opens the selection screen and restarts, F03 or F12 exits, F14 toggles the
	 * extra rows and restarts.
	 */
	public void ctrkey() {
		// Keys are compared as single bytes: £g18cm against the byte value of each key code.
		if (this.g18Module.£g18cm.eq(this.keyModule.£f05.byteValue())) {
			this.gotoTarget.eval("S1MAIN");
			return;
		}
		// When F06 is pressed without insertion rights, the else branch runs instead and may still
		// match F13, F03, F12 or F14; none of them equals F06, so nothing happens.
		if (this.g18Module.£g18cm.eq(this.keyModule.£f06.byteValue()) && this.abiins.ne(Specials.BLANKS)) {
			// F06 runs V5PV01X with GESDET and method 01 and sets no jump, so the list stays as it
			// was after the insertion.
			this.functionModule.£funpg.eval("V5PV01X");
			this.functionModule.£funfu.eval("GESDET");
			this.functionModule.£funme.eval("01");
			this.functionModule.£fun02();
		} else {
			if (this.g18Module.£g18cm.eq(this.keyModule.£f13.byteValue())) {
				// F13 calls V5PR01P with a blank command and blank extra fields, unlike the "**"
				// call in imp0.
				this.commandCode.eval(Specials.BLANKS);
				this.returnCode.eval(Specials.BLANKS);
				this.emptyField.eval(Specials.BLANKS);
				this.riskField.eval(Specials.BLANKS);
				this.currencyField.eval(Specials.BLANKS);
				qRPJ.qCall("V5PR01P", new QData[] { this.commandCode, this.provisionRecord,
						this.provisionAmountsRecord, this.provisionDatesRecord, this.returnCode, this.indicator90,
						this.emptyField, this.riskField, this.currencyField, this.g73Module.$g73a,
						this.g73Module.$g73n });
				// The selection program may change indicator90, and it is copied back into
				// indicator 90 so the range check in car1 follows the new choice after the
				// restart.
				qRPJ.qIN.get(90).eval(this.indicator90);
				this.gotoTarget.eval("S1MAIN");
				return;
			}
			if (this.g18Module.£g18cm.eq(this.keyModule.£f03.byteValue())
					|| this.g18Module.£g18cm.eq(this.keyModule.£f12.byteValue())) {
				// F03 and F12 both end the program.
				this.gotoTarget.eval("G9MAIN");
				return;
			}
			if (this.g18Module.£g18cm.eq(this.keyModule.£f14.byteValue())) {
				// F14 switches f14Flag between "1" and blank; while it is "1", car1 writes the
				// detail rows from datagg under each record.
				if (this.f14Flag.eq(Specials.BLANKS)) {
					this.f14Flag.eval("1");
				} else {
					this.f14Flag.eval(" ");
				}
				this.gotoTarget.eval("S1MAIN");
				return;
			}
		}
	}

	/**
	 * Takes the identifier and the 4-character row number from the row key, for example identifier
	 * "P000000001" with row text "0003" gives keyLine 3; if no detail row matches, nothing is
	 * opened.
	 */
	public void vismov() {
		// kprov takes the first 10 characters of the key, which hold pmprov.
		this.kprov.eval(this.functionModule.£fund1.£funk1);
		this.keyLineText.eval(this.functionModule.£fund1.£funk1.qSubst(11, 4));
		this.keyLine.move(this.keyLineText, true);
		// chain reads the single detail row with that identifier and row number.
		this.v5promr.chain(new QBufferedData[] { this.kprov, this.keyLine });
		if (!qRPJ.qFound(this.v5promr).b()) {
			return;
		}
		// xxfunz, xxmeto and recnu are passed as they stand, since this class never assigns them;
		// V5PROM0F_D receives the row in v5prom.
		qRPJ.qCall("V5PROM0F_D", new QData[] { this.xxfunz, this.xxmeto, this.v5prom, this.recnu });
	}

	/**
	 * Builds the call target as file name plus "_" plus the section code for sections U to Z, or
	 * file name plus "_I" for the rest, for example V5PROV0F_U.
	 */
	public void £g25() {
		if (this.sectionCode.ge("U") && this.sectionCode.le("Z")) {
			// cat with 0 blanks drops the trailing blanks of fileName, so V5PROV0F with section
			// "U" gives V5PROV0F_U, while section "A" gives V5PROV0F_I.
			this.callTarget.cat(this.fileName, "_", 0, true);
			this.callTarget.cat(this.sectionCode, 0);
		} else {
			this.callTarget.cat(this.fileName, "_I", 0, true);
		}
		// Either way, indicator 37 reports a failed call; on the second path only message 00211
		// turns it on, and any other message is thrown again.
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(this.callTarget.s(), new QData[] { this.functionCode, this.methodCode, this.sectionCode,
					this.lineNumber, this.provisionFile, this.result1, this.result2, this.resultCode },
					qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(Specials.OFF);
			try {
				qRPJ.qCall(this.callTarget.s(), new QData[] { this.functionCode, this.methodCode, this.sectionCode,
						this.lineNumber, this.provisionFile, this.result1, this.result2, this.resultCode });
			} catch (OperatingSystemMessageException e3) {
				switch (e3.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(Specials.ON);
					return;
				}
				throw e3;
			}
		}
	}

	/**
	 * Resets the 20 indicators starting at 60 to off.
	 */
	public void £ofv() {
		this.indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, this.indicators20);
	}

	/**
	 * Untyped 4000-byte buffer; parzia copies the whole provisionFile record into it.
	 */
	public static class DSRECO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Selection record passed to and from the selection program: order, direction and layout in
	 * bytes 1 to 3, followed by from/to limit pairs for each field.
	 */
	public static class V5PRD1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * u$ordi picks the order (1 to 4), u$sequ the direction, and u$form the layout section
		 * used by £g25.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sequ;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$form;
		/**
		 * Limits come in from/to pairs of equal length placed back to back, for example uitfat at
		 * byte 4 and uftfat at byte 16, 12 bytes each.
		 */
		@DataDef(length = 12)
		@Overlay(position = 4)
		public QCharacter uitfat;
		@DataDef(length = 12)
		@Overlay(position = 16)
		public QCharacter uftfat;
		@DataDef(length = 15)
		@Overlay(position = 28)
		public QCharacter uinfat;
		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter ufnfat;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter uitpro;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter uftpro;
		/**
		 * uitipo and uftipo bound pçtipo in vereof for order 2.
		 */
		@DataDef(length = 2)
		@Overlay(position = 64)
		public QCharacter uitipo;
		@DataDef(length = 2)
		@Overlay(position = 66)
		public QCharacter uftipo;
		@DataDef(length = 10)
		@Overlay(position = 68)
		public QCharacter uipara;
		@DataDef(length = 10)
		@Overlay(position = 78)
		public QCharacter ufpara;
		@DataDef(length = 15)
		@Overlay(position = 88)
		public QCharacter uicodi;
		@DataDef(length = 15)
		@Overlay(position = 103)
		public QCharacter ufcodi;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 118)
		public QDecimal uiperp;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 124)
		public QDecimal ufperp;
		/**
		 * uitcdf and uftcdf bound pçtcdf in vereof for order 4.
		 */
		@DataDef(length = 3)
		@Overlay(position = 130)
		public QCharacter uitcdf;
		@DataDef(length = 3)
		@Overlay(position = 133)
		public QCharacter uftcdf;
		@DataDef(length = 15)
		@Overlay(position = 136)
		public QCharacter uicodf;
		@DataDef(length = 15)
		@Overlay(position = 151)
		public QCharacter ufcodf;
		@DataDef(precision = 8)
		@Overlay(position = 166)
		public QDecimal uidfat;
		@DataDef(precision = 8)
		@Overlay(position = 174)
		public QDecimal ufdfat;
		@DataDef(length = 1)
		@Overlay(position = 182)
		public QCharacter uilive;
		@DataDef(length = 2)
		@Overlay(position = 183)
		public QCharacter uistat;
		@DataDef(length = 1)
		@Overlay(position = 185)
		public QCharacter uflive;
		@DataDef(length = 2)
		@Overlay(position = 186)
		public QCharacter ufstat;
		@DataDef(length = 3)
		@Overlay(position = 188)
		public QCharacter uicopa;
		@DataDef(length = 3)
		@Overlay(position = 191)
		public QCharacter ufcopa;
		@DataDef(length = 4)
		@Overlay(position = 194)
		public QCharacter uivalu;
		@DataDef(length = 4)
		@Overlay(position = 198)
		public QCharacter ufvalu;
		@DataDef(length = 1)
		@Overlay(position = 202)
		public QCharacter u$fl01;
		@DataDef(length = 1)
		@Overlay(position = 203)
		public QCharacter u$fl07;
		@DataDef(length = 1)
		@Overlay(position = 204)
		public QCharacter u$fl06;
		@DataDef(length = 1)
		@Overlay(position = 205)
		public QCharacter flag1;
		@DataDef(precision = 12, scale = 6)
		@Overlay(position = 206)
		public QDecimal uicamb;
		@DataDef(precision = 12, scale = 6)
		@Overlay(position = 218)
		public QDecimal ufcamb;
		@DataDef(length = 1)
		@Overlay(position = 230)
		public QCharacter u$fl02;
		@DataDef(length = 1)
		@Overlay(position = 231)
		public QCharacter u$fl03;
		@DataDef(length = 1)
		@Overlay(position = 232)
		public QCharacter u$fl04;
		@DataDef(length = 1)
		@Overlay(position = 233)
		public QCharacter u$fl05;
		@DataDef(length = 1)
		@Overlay(position = 234)
		public QCharacter u$fl08;
		@DataDef(length = 1)
		@Overlay(position = 235)
		public QCharacter u$fl10;
		@DataDef(length = 1)
		@Overlay(position = 236)
		public QCharacter u$fl11;
		/**
		 * uiidoj and ufidoj bound the identifier for orders 2 to 4; ufidoj ends at byte 256, the
		 * full record length.
		 */
		@DataDef(length = 10)
		@Overlay(position = 237)
		public QCharacter uiidoj;
		@DataDef(length = 10)
		@Overlay(position = 247)
		public QCharacter ufidoj;
	}

	/**
	 * Range pairs in 256 bytes: two 3-byte and two 10-byte fields, then seven pairs of 15-digit
	 * amounts with 3 decimals, the last ending at byte 236.
	 */
	public static class V5PRD2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uitdos;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter uftdos;
		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter uindos;
		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter ufndos;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 27)
		public QDecimal uiva01;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 42)
		public QDecimal ufva01;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 57)
		public QDecimal uiva02;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 72)
		public QDecimal ufva02;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 87)
		public QDecimal uiva03;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 102)
		public QDecimal ufva03;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 117)
		public QDecimal uiva04;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 132)
		public QDecimal ufva04;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 147)
		public QDecimal uiva05;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 162)
		public QDecimal ufva05;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 177)
		public QDecimal uiva06;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 192)
		public QDecimal ufva06;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 207)
		public QDecimal uiva07;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 222)
		public QDecimal ufva07;
	}

	/**
	 * Three more amount pairs, four 8-digit date limits and user limits, ending at byte 152 with
	 * uplist.
	 */
	public static class V5PRD3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 1)
		public QDecimal uiva08;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 16)
		public QDecimal ufva08;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 31)
		public QDecimal uiva09;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 46)
		public QDecimal ufva09;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 61)
		public QDecimal uiva10;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 76)
		public QDecimal ufva10;
		@DataDef(precision = 8)
		@Overlay(position = 91)
		public QDecimal uidtin;
		@DataDef(precision = 8)
		@Overlay(position = 99)
		public QDecimal ufdtin;
		@DataDef(precision = 8)
		@Overlay(position = 107)
		public QDecimal uidtag;
		@DataDef(precision = 8)
		@Overlay(position = 115)
		public QDecimal ufdtag;
		@DataDef(length = 10)
		@Overlay(position = 123)
		public QCharacter uiusag;
		@DataDef(length = 10)
		@Overlay(position = 133)
		public QCharacter ufusag;
		@DataDef(length = 10)
		@Overlay(position = 143)
		public QCharacter uplist;
	}

	/**
	 * Record row for order 1; the att fields carry display attributes placed just before each
	 * column.
	 */
	public static class RIG01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter r01att1;
		@DataDef(length = 10)
		public QCharacter r01idoj;
		@DataDef(length = 1)
		public QCharacter r01att2;
		@DataDef(length = 1)
		public QCharacter r01live;
		@DataDef(length = 1)
		public QCharacter r01att3;
		@DataDef(length = 2)
		public QCharacter r01stat;
		@DataDef(length = 1)
		public QCharacter r01att4;
		@DataDef(length = 15)
		public QCharacter r01codi;
		@DataDef(length = 1)
		public QCharacter r01att5;
		@DataDef(length = 30)
		public QCharacter r01desc;
		@DataDef(length = 1)
		public QCharacter r01att6;
		@DataDef(length = 12)
		public QCharacter r01tfat;
		@DataDef(length = 1)
		public QCharacter r01att7;
		@DataDef(length = 15)
		public QCharacter r01nfat;
		@DataDef(length = 1)
		public QCharacter r01att8;
		@DataDef(length = 10)
		public QCharacter r01dfat;
		@DataDef(length = 1)
		public QCharacter r01att9;
		/**
		 * 17 characters hold the amount edited with code K from 11 digits and 2 decimals, or the
		 * "?" fill.
		 */
		@DataDef(length = 17)
		public QCharacter r01impo;
		@DataDef(length = 1)
		public QCharacter r01atta;
		@DataDef(length = 1)
		public QCharacter r01fl01;
		@DataDef(length = 1)
		public QCharacter r01attb;
		@DataDef(length = 1)
		public QCharacter r01fl07;
	}

	/**
	 * Same widths as RIG01, with codf and rags in place of codi and desc; it also fills 125 of 132
	 * bytes.
	 */
	public static class RIG02 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter r02att1;
		@DataDef(length = 10)
		public QCharacter r02idoj;
		@DataDef(length = 1)
		public QCharacter r02att2;
		@DataDef(length = 1)
		public QCharacter r02live;
		@DataDef(length = 1)
		public QCharacter r02att3;
		@DataDef(length = 2)
		public QCharacter r02stat;
		@DataDef(length = 1)
		public QCharacter r02att4;
		@DataDef(length = 15)
		public QCharacter r02codf;
		@DataDef(length = 1)
		public QCharacter r02att5;
		@DataDef(length = 30)
		public QCharacter r02rags;
		@DataDef(length = 1)
		public QCharacter r02att6;
		@DataDef(length = 12)
		public QCharacter r02tfat;
		@DataDef(length = 1)
		public QCharacter r02att7;
		@DataDef(length = 15)
		public QCharacter r02nfat;
		@DataDef(length = 1)
		public QCharacter r02att8;
		@DataDef(length = 10)
		public QCharacter r02dfat;
		@DataDef(length = 1)
		public QCharacter r02att9;
		@DataDef(length = 17)
		public QCharacter r02impo;
		@DataDef(length = 1)
		public QCharacter r02atta;
		@DataDef(length = 1)
		public QCharacter r02fl01;
		@DataDef(length = 1)
		public QCharacter r02attb;
		@DataDef(length = 1)
		public QCharacter r02fl07;
	}

	/**
	 * Order 3 row; its widths add up to exactly 132 bytes.
	 */
	public static class RIG03 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter r03att1;
		@DataDef(length = 10)
		public QCharacter r03idoj;
		@DataDef(length = 1)
		public QCharacter r03att2;
		@DataDef(length = 1)
		public QCharacter r03live;
		@DataDef(length = 1)
		public QCharacter r03att3;
		@DataDef(length = 2)
		public QCharacter r03stat;
		@DataDef(length = 1)
		public QCharacter r03att4;
		@DataDef(length = 15)
		public QCharacter r03codi;
		@DataDef(length = 1)
		public QCharacter r03att5;
		@DataDef(length = 30)
		public QCharacter r03desc;
		@DataDef(length = 1)
		public QCharacter r03att6;
		@DataDef(length = 15)
		public QCharacter r03codf;
		@DataDef(length = 1)
		public QCharacter r03att7;
		@DataDef(length = 30)
		public QCharacter r03rags;
		@DataDef(length = 1)
		public QCharacter r03att8;
		@DataDef(length = 17)
		public QCharacter r03impo;
		@DataDef(length = 1)
		public QCharacter r03atta;
		@DataDef(length = 1)
		public QCharacter r03fl01;
		@DataDef(length = 1)
		public QCharacter r03attb;
		@DataDef(length = 1)
		public QCharacter r03fl07;
	}

	/**
	 * Same columns and widths as RIG01.
	 */
	public static class RIG04 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter r04att1;
		@DataDef(length = 10)
		public QCharacter r04idoj;
		@DataDef(length = 1)
		public QCharacter r04att2;
		@DataDef(length = 1)
		public QCharacter r04live;
		@DataDef(length = 1)
		public QCharacter r04att3;
		@DataDef(length = 2)
		public QCharacter r04stat;
		@DataDef(length = 1)
		public QCharacter r04att4;
		@DataDef(length = 15)
		public QCharacter r04codi;
		@DataDef(length = 1)
		public QCharacter r04att5;
		@DataDef(length = 30)
		public QCharacter r04desc;
		@DataDef(length = 1)
		public QCharacter r04att6;
		@DataDef(length = 12)
		public QCharacter r04tfat;
		@DataDef(length = 1)
		public QCharacter r04att7;
		@DataDef(length = 15)
		public QCharacter r04nfat;
		@DataDef(length = 1)
		public QCharacter r04att8;
		@DataDef(length = 10)
		public QCharacter r04dfat;
		@DataDef(length = 1)
		public QCharacter r04att9;
		@DataDef(length = 17)
		public QCharacter r04impo;
		@DataDef(length = 1)
		public QCharacter r04atta;
		@DataDef(length = 1)
		public QCharacter r04fl01;
		@DataDef(length = 1)
		public QCharacter r04attb;
		@DataDef(length = 1)
		public QCharacter r04fl07;
	}

	/**
	 * Detail row layout; the 5-byte filler indents it under the record row.
	 */
	public static class RIGAG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 5)
		public QCharacter ragfill;
		@DataDef(length = 1)
		public QCharacter ragatt1;
		/**
		 * Holds the X-edited row number, or the title "Riga" in the title row.
		 */
		@DataDef(length = 5)
		public QCharacter ragriga;
		@DataDef(length = 1)
		public QCharacter ragatt2;
		@DataDef(length = 1)
		public QCharacter raglive;
		@DataDef(length = 1)
		public QCharacter ragatt3;
		@DataDef(length = 2)
		public QCharacter ragstat;
		@DataDef(length = 1)
		public QCharacter ragatt4;
		@DataDef(length = 10)
		public QCharacter ragdat1;
		@DataDef(length = 1)
		public QCharacter ragatt5;
		@DataDef(length = 10)
		public QCharacter ragdat2;
		@DataDef(length = 1)
		public QCharacter ragatt6;
		/**
		 * Both amount columns take the 17-character edit of an 11,2 value; the whole layout uses
		 * 74 bytes.
		 */
		@DataDef(length = 17)
		public QCharacter ragva01;
		@DataDef(length = 1)
		public QCharacter ragatt7;
		@DataDef(length = 17)
		public QCharacter ragva02;
	}
}
