/*
 * Builds an interactive, scrollable inquiry on one trip. It reads the trip record for the code
 * passed in £funk1 and writes header, schema, note, request, trip-row and document-row lines
 * through the g18 list module, which then presents them and returns the key pressed. Which
 * sections appear, and how they are filtered, comes from a 46-byte settings string overlaid on a
 * 200-byte area that is restored from, and saved back to, the £udlda overlay. When a program named
 * V5TR02D_ plus the u$pgmf suffix exists, its returned indicator string turns on indicators 61 to
 * 80, and each of these sends one section through that program instead of the built-in line
 * layout. Writing methods return as soon as a nested write leaves gotoLabel non-blank, so a key
 * press unwinds to _main, which either restarts at S1MAIN or ends at G9MAIN.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMCL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCFL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G44;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5B;
import com.telbetix.erp.module.M5.gen.ua3M5D;
import com.telbetix.erp.module.M5.gen.ua3M5F;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5TR02D")

public class V5TR02D extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qRPJ.qLabel and qRPJ.qJump. _main jumps only to S1MAIN and G9MAIN. G9RIRI, G9RIDO
	 * and G9RIV5 are jump targets inside the methods that place them, used to skip the rest of
	 * that method when a lookup fails. The other entries only mark method ends.
	 */
	public enum TAG {G9FUNZ, G9ETNU, G9MAIN, G9RIDO, G9TRIM, G9NOVG, G9RIVG, S1MAIN, G9EG18, G9ANRM, 
		G9ELAB, G9RIRI, G9NODO, G9TEST, G9PUFU, G9SETT, G9VIAG, G9IMPO, G9RIV5, G9VIDI, G9IMP1, G9FORM, G9DISP}

	// =========================================================
	// OPERATING SYSTEM SUPPORT
	// =========================================================

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// =========================================================
	// Data
	// =========================================================

	@DataDef(length = 10, value = "V5TR02D   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Header lines that test hands to the list module. Element 3 gets the trip code and
	 * description appended and element 4 the departure date, each after two blanks. Element 5 is
	 * blank here and is filled by test. £iniztr can replace the whole array with translated text.
	 */
	@DataDef(dimension = 10, length = 80, values = {"INTERROGAZIONE VIAGGIO", "", "Codice Viaggio   :",
			"Data partenza    :", ""})
	private QArray<QCharacter> g18i;
	/**
	 * Line-option table copied into £18d by test. Each entry pairs a two-character option with its
	 * text and further codes. AN, DV and DR are the actions that £g18sr reacts to.
	 */
	@DataDef(dimension = 24, length = 80, values = {"GT=Gestione Richiesta            DMES03GMPK01X   GO",
			"GD=Lista Preparazione            DMES03GMPK01X   DO",
			"GM=Preparazione Manuale          DMES03GMPK01X   PM",
			"GC=Prepararazione Colli          DMES03GMPK01X   PC",
			"GP=Gestione Packing List         DMES03GMPK01X   PK",
			"IC=Lista campi                   DMES04GMRM01X   LISCAM",
			"SP=Stampa Packing List           DMES04GMPK01X   ST", "AN=Annul. Riga viaggio           RMSC05",
			"DV=Dispon.righe viaggio          RMSC06", "05=Interrogazione Riga           DRES07V5DO15YX  DE        05",
			"DR=Dispon.righe documenti        DRSC08"})
	private QArray<QCharacter> g18d;
	/**
	 * Function-key captions copied into £18k. funz dispatches the keys they label through £f14,
	 * £f15 and £f17.
	 */
	@DataDef(dimension = 24, length = 80, values = {"F14=Gestione Viaggio", "F15=Estraz.Inte.", "F17=Impostazioni"})
	private QArray<QCharacter> g18k;
	/**
	 * Describes the settings string. The first sixteen entries end with widths
	 * 1,1,1,1,1,1,1,1,10,10,8,1,1,1,2,5, which match the SettingsData subfields u$sch1 through
	 * u$azio position by position, covering bytes 1 to 46. The entries after the "+" marker are
	 * value lists, for example 1 or blank for u$vope.
	 */
	@DataDef(dimension = 200, length = 70, values = {"Schema 1 Viaggio              SPV5TRIP0F          00001",
			"Schema 2 Viaggio              SPV5TRIP0F          00001",
			"Schema 3 Viaggio              SPV5TRIP0F          00001",
			"Vis.Note Viaggio              V2SI/NO             00001",
			"Testate Richieste Mov.        V 001003            00001",
			"Pres.Righe Viaggio            V 004007            00001",
			"Pres.Righe Documenti          V 008012            00001",
			"Vis.Note Documento            V2SI/NO             00001",
			"Gruppo fonti Righe Viaggio    GF                  00010",
			"Gruppo fonti Righe Documenti  GF                  00010",
			"Schema Valori Rich.Movim.     SKDM                00008",
			"Volume / Peso                 V 013014            00001",
			"Suf.Programma Form.           **                  00001",
			"Non EmettereInt.Blocco        V2SI/NO             00001",
			"S.S. Flusso Azioni            SSV5G               00002",
			"Flusso Estrazione Interattiva TAV5G&C15,,2        00005", "+", "1              Dati Testata",
			"2              Dati Testata e Note", "               Non Presentare", "1              Tutte",
			"2              Solo Critiche alla Dt.Viaggio", "3              Solo Disponibili alla Dt.Viaggio",
			"               Nessuna", "1              Tutte", "2              Tutte Entro Data Viaggio",
			"3              Solo Disponibili", "4              Solo Disponibili Dt. Viaggio", "               Nessuna",
			"1              Peso", "               Volume"})
	private QArray<QCharacter> optionList;
	/**
	 * Headings and messages. Element 1 titles the settings dialog in impo. Elements 2 to 5 head
	 * the schema, request, trip-row and document-entity sections. Elements 6 to 9 are the no-rows
	 * message that rido picks by u$rido 1 to 4.
	 */
	@DataDef(dimension = 10, length = 80, values = {"IMPOSTAZIONI INTERROGAZIONE", "Dati Anagrafico Viaggi",
			"Testate Richieste Movimentazione", "Righe Articoli Presenti sul viaggio",
			"Enti di spedizione con righe documento", "Nessuna riga documenti residua per questa destinazione",
			"Nessuna riga documenti residua per questa destinazione entra data viaggio",
			"Nessuna riga documento dispon. per questa destanazione",
			"Nessuna riga documento dispon. per questa destanazione entro data viaggio"})
	private QArray<QCharacter> tes;
	/**
	 * Column captions for the built-in request header in trim. Elements 8, 1, 2, 7, 3 and 4 fill
	 * dsnrdm, dsenti, dsptoc, dxsped, dxcapa and dxloca.
	 */
	@DataDef(dimension = 10, length = 80, values = {"Fatt. /Sped.", "P.Car.", "C.A.P.", "Localit\u00e0", "Del", "Note",
			"Ente spediz.", "Numero ric"})
	private QArray<QCharacter> txt;
	@DataDef(dimension = 10, length = 80, values = {"  Codice Articolo Descrizione                        N.Docum.   Riga T.R. Data C",
			".       Quantit\u00e0     Volume/Peso   Disponibilit\u00e0"})
	private QArray<QCharacter> tri;
	/**
	 * Filter captions shown after heading 4 in rivg. They are indexed by u$rivg converted to a
	 * number, so u$rivg "2" picks element 2.
	 */
	@DataDef(dimension = 10, length = 80, values = {"(Tutte)", "(Solo Critiche alla Dt.Viaggio)",
			"(Solo Disponibili alla Dt.Viaggio)"})
	private QArray<QCharacter> dvg;
	/**
	 * Captions shown after heading 5 in rido, indexed in the same way by u$rido 1 to 4.
	 */
	@DataDef(dimension = 10, length = 80, values = {"(Tutte)", "(Tutte Entro Data Viaggio)", "(Solo Disponibili)",
			"(Solo Disponibili Dt. Viaggio)"})
	private QArray<QCharacter> ddo;
	/**
	 * tip and des are parallel lists that rido fills with the t£pa01 and t£cd01 of each distinct
	 * entity on the trip's requests. detailCount says how many entries are valid. The 200-element
	 * size is the cap at which rido stops collecting.
	 */
	@DataDef(dimension = 200, length = 3)
	private QArray<QCharacter> tip;
	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> des;
	/**
	 * Labels for the three totals lines: element 1 for trip rows in rivg, 2 for each entity in
	 * rido, and 3 for all document rows in rido.
	 */
	@DataDef(dimension = 100, length = 100, values = {"Totali Viaggio", "Totali Ente", "Totali Doc."})
	private QArray<QCharacter> ktxt;

	/**
	 * Save areas that hold £fund1 and £fund2 while vidi borrows them for a nested call.
	 */
	@DataDef(length = 512)
	private SFUND1 sfund1;
	@DataDef(length = 512)
	private SFUND2 sfund2;
	/**
	 * Result of the BRE lookup for the current t£pa01 in trim. Only t$tcfa is read; it is the part
	 * passed with invoiceNumber to £ifcon to fill dxfatt.
	 */
	@DataDef(length = 100)
	private BRE$DS breakDs;
	/**
	 * Result of the GMO lookup on a request's t£tidm. imp1 takes t$gmoh from it for tirmCode. trim
	 * takes t$gmoi as the note type code and falls back to DM when it is blank.
	 */
	@DataDef(length = 100)
	private GMO$DS gmoData;
	/**
	 * Result of the V5D lookup on the document type in nodo; its t$v5ds completes the V5A service
	 * name.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dData;
	/**
	 * Result of the V5A lookup in nodo; its t$v5ac is the note type code for document-row notes.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aData;

	/**
	 * Area whose first 200 bytes are copied into settingsData.u$impo at the start of _main and
	 * copied back before the program ends, so changes made through impo are written back to it.
	 */
	@Overlay(name = "\u00a3udlda")
	private ImportOverlay importOverlay;

	private BRENTI0F brenti;
	/**
	 * Record buffers for the request, trip-row and document files. Reads through the keyed data
	 * sets below fill them, and their fields feed lookups, formatter calls and totals.
	 */
	private GMTRIM0F gmtrim;
	private GMRRIM0F gmrrim;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;

	/**
	 * Trip record. After elab chains the trip file, its v$cdvg, v$devg and v$dppa give the code,
	 * description and departure date. These are used in the header, as note keys and as date
	 * limits. The whole record is passed to the schema programs and to the formatter.
	 */
	@DataDef(initialized = true)
	private V5TRIP0F g25Data;

	/**
	 * Free-form 3000-byte buffer passed to the formatter program. Each caller of sett loads it
	 * with the record or text that the current callMethod expects, or with blanks.
	 */
	@DataDef(length = 3000)
	private DSFILE dsfile;

	/**
	 * Line layouts: settingsData overlays the settings string, trimDetail is one request line,
	 * rowDetail one trip-row, document-row or totals line, and entityDetail one entity line.
	 */
	private SettingsData settingsData;
	private TrimDetailData trimDetail;
	private RowDetailData rowDetail;
	private EntityDetailData entityDetail;

	/**
	 * Control code that funz sets after a key press: S1MAIN to rebuild the inquiry, G9MAIN to end
	 * it, blank to continue. Callers clear it before a nested write and return when it comes back
	 * non-blank, which is how a key press unwinds to _main.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	/**
	 * Parameters of the B£AR10 programs called by £ritsm. ritService and ritElement select what to
	 * look up, ritLine and ritDescription carry the result back, and the remaining fields are
	 * passed through unchanged by this program.
	 */
	@DataDef(length = 30)
	private QCharacter ritDescription;
	@DataDef(length = 2)
	private QCharacter ritType;
	@DataDef(length = 5)
	private QCharacter ritService;
	@DataDef(length = 15)
	private QCharacter ritElement;
	@DataDef(length = 1)
	private QCharacter ritMarker;
	@DataDef(length = 1)
	private QCharacter ritResult;
	@DataDef(length = 10)
	private QCharacter ritProgram;
	/**
	 * Packed one-digit values the called program returns; £ritsm copies them into indicators 35
	 * and 36 after the call.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Flag;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Flag;
	@DataDef(length = 100)
	private QCharacter ritLine;
	@DataDef(length = 100)
	private QCharacter ritPart;
	@DataDef(length = 200)
	private QCharacter ritUnit;
	@DataDef(length = 20)
	private QCharacter ritFlag;
	@DataDef(length = 10)
	private QCharacter ritFunction;
	@DataDef(length = 10)
	private QCharacter ritMethod;
	@DataDef(length = 10)
	private QCharacter ritAmount;
	@DataDef(length = 10)
	private QCharacter ritContext;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRequested;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRemaining;
	@DataDef(length = 7)
	private QCharacter ritMessage;
	@DataDef(length = 10)
	private QCharacter ritFile;
	@DataDef(length = 45)
	private QCharacter ritValue;
	@DataDef(length = 2)
	private QCharacter ritCommand;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;
	@DataDef(length = 1)
	private QCharacter ritTag;
	/**
	 * Suffix appended to the program name when ritMarker is blank. £ritsm blanks it after each
	 * call, so it applies to one call only.
	 */
	@DataDef(length = 1)
	private QCharacter ritLoadCode;

	/**
	 * Parameters of the B£AMC8 note program called by £nstse. The firm, type code and up to three
	 * key codes select the notes. The read loops in novg, trim and nodo treat noteText as the next
	 * line and a non-blank noteReturnCode as the end.
	 */
	@DataDef(length = 1)
	private QCharacter noteFirm;
	@DataDef(length = 3)
	private QCharacter noteTypeCode;
	@DataDef(length = 15)
	private QCharacter noteCode1;
	@DataDef(length = 15)
	private QCharacter noteCode2;
	@DataDef(length = 15)
	private QCharacter noteCode3;
	@DataDef(length = 3)
	private QCharacter noteIn;
	@DataDef(length = 3)
	private QCharacter noteIf;
	@DataDef(length = 132)
	private QCharacter noteText;
	@DataDef(length = 1)
	private QCharacter noteFlag;
	@DataDef(length = 3)
	private QCharacter noteInt;
	@DataDef(length = 70)
	private QCharacter noteDin;
	@DataDef(length = 1)
	private QCharacter noteReturnCode;
	@DataDef(length = 1)
	private QCharacter noteAuaFlag;

	/**
	 * Parameters for the schema program called by £g25. g25Program is built from g25File and
	 * g25Scope, and g25Result1 holds the line that viag writes.
	 */
	@DataDef(length = 10)
	private QCharacter g25Program;
	@DataDef(length = 10)
	private QCharacter g25Function;
	@DataDef(length = 10)
	private QCharacter g25Method;
	@DataDef(length = 1)
	private QCharacter g25Scope;
	@DataDef(precision = 3, packed = true)
	private QDecimal g25Length;
	@DataDef(length = 198)
	private QCharacter g25Result1;
	@DataDef(length = 198)
	private QCharacter g25Result2;
	@DataDef(length = 7)
	private QCharacter g25ReturnCode;
	@DataDef(length = 10)
	private QCharacter g25File;

	/**
	 * Twenty '0' characters that £ofv moves onto indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;

	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPart;

	/**
	 * Request type code taken from the GMO lookup in imp1. Together with tripCode it forms the key
	 * for reading trip rows in rivg and rido.
	 */
	@DataDef(length = 3)
	private QCharacter tirmCode;
	/**
	 * Four-digit row number taken numerically from r£usr1 to complete the document-row key in
	 * riri.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal nrigValue;

	@DataDef(length = 3)
	private QCharacter documentType;
	@DataDef(length = 3)
	private QCharacter tcdsCode;
	@DataDef(length = 3)
	private QCharacter codsCode;
	/**
	 * Last key part for reading document rows by entity in rido; £inizi sets it to "2".
	 */
	@DataDef(length = 1)
	private QCharacter liveFlag;

	/**
	 * Keys of the last document header and module looked up in nodo. The lookups repeat only when
	 * a row's document type, number or module differs from these.
	 */
	@DataDef(length = 3)
	private QCharacter oldDocType;
	@DataDef(length = 10)
	private QCharacter oldDocNumber;
	@DataDef(length = 3)
	private QCharacter oldModule;

	/**
	 * Trip code taken from £funk1 in imp1. It is the key for the trip, request and trip-row reads,
	 * and it is passed on by the £f14 and £f15 actions.
	 */
	@DataDef(length = 15)
	private QCharacter tripCode;

	/**
	 * Entry parameters, listed with £funw1 and £funw2 in _params.
	 */
	@DataDef(length = 10)
	private QCharacter funProgram;
	@DataDef(length = 10)
	private QCharacter funFunction;
	@DataDef(length = 10)
	private QCharacter funMethod;
	@DataDef(length = 7)
	private QCharacter funMessage;
	@DataDef(length = 10)
	private QCharacter funFile;
	@DataDef(length = 2)
	private QCharacter funCommand;

	/**
	 * Schema code, one of u$sch1 to u$sch3. viag uses it as the scope that selects the schema
	 * program.
	 */
	@DataDef(length = 1)
	private QCharacter scheduleCode;
	@DataDef(length = 10)
	private QCharacter dataDate;

	/**
	 * Interface to the formatter program programFor. callFunction is INZ or FOR, and callMethod
	 * names the section (INVG1, NOTVG, DATDM and so on). callIndicators returns the section
	 * switches on INZ, screenRow18 returns the line to write, and returnCode must be blank for
	 * that line to be used.
	 */
	@DataDef(length = 10)
	private QCharacter callFunction;
	@DataDef(length = 10)
	private QCharacter callMethod;
	@DataDef(length = 20)
	private QCharacter callIndicators;
	@DataDef(length = 132)
	private QCharacter screenRow18;
	/**
	 * Quantity, availability and value passed to the formatter with data and totals lines. sett
	 * and form clear them after use, so callers set them just before calling sett.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal outputDisplay;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal outputQuantity;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal outputValue;
	@DataDef(length = 7)
	private QCharacter returnCode;

	@DataDef(length = 1)
	private QCharacter flagText;
	@DataDef(precision = 11, packed = true)
	private QDecimal novgCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal trimCounter;
	@DataDef(length = 20)
	private QCharacter departmentCode;
	/**
	 * Code returned as £$co29 by the entity lookup in trim, or t£cd01 when that is blank. It is
	 * shown before t£cd01 in dsenti and used to look up dxfatt.
	 */
	@DataDef(length = 15)
	private QCharacter invoiceNumber;
	/**
	 * oldPart holds the t£pa01 of the last BRE lookup, so trim repeats that lookup only when the
	 * part changes.
	 */
	@DataDef(length = 10)
	private QCharacter oldPart;
	@DataDef(length = 3)
	private QCharacter oldTypeIdm;
	@DataDef(precision = 11, packed = true)
	private QDecimal trimNoteCounter;
	/**
	 * Numeric form of u$rivg or u$rido, used to index dvg or ddo.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal rowIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal rivgCounter;
	/**
	 * Inputs of disp: the last date counted (set from the trip departure date), the article and
	 * the group of sources.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dateMax;
	@DataDef(length = 15)
	private QCharacter articleCode;
	@DataDef(length = 10)
	private QCharacter groupSource;
	/**
	 * etnu turns numberValue into the edited text numberAlpha. Callers load numberValue, call
	 * etnu, then copy numberAlpha into a column.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal numberValue;
	@DataDef(length = 2)
	private QCharacter textPrefix2;
	/**
	 * Volume or weight of one row: quantity times the unit value from g44, or zero when the g44
	 * lookup fails.
	 */
	@DataDef(precision = 20, scale = 6, packed = true)
	private QDecimal valueAmount;
	/**
	 * Running totals of quantity, volume/weight and availability. rivg clears them before its loop
	 * and rido before its entity loop, and riri or riv5 add each written row to them.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal quantityTotal;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal volumeWeight;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totalAvailable;
	@DataDef(precision = 11, packed = true)
	private QDecimal ridoCounter;
	/**
	 * Start index for the lookup of t£cd01 in des; it is reset to 1 before each lookup.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal position;
	/**
	 * Count of filled tip/des entries, at most 200.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal detailCount;
	/**
	 * Current entity index in rido's outer loop, from 1 to detailCount.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal nodoCounter;
	/**
	 * Quantity still open on a document row, taken from element 6 of £5q after £v5q. Only rows
	 * where it is above zero reach riv5.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal quantityResidual;
	@DataDef(length = 5)
	private QCharacter textPrefix5;
	/**
	 * Per-entity totals. rido clears them for each entity, and riv5 adds to them along with the
	 * grand totals. detailRowCount counts the rows written for that entity.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal detailQuantity;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal detailValue;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal detailAvailable;
	@DataDef(precision = 10, packed = true)
	private QDecimal detailRowCount;
	/**
	 * Blanked before use; nodo puts it in front of each document-row note line.
	 */
	@DataDef(length = 18)
	private QCharacter textPrefix18;
	@DataDef(precision = 11, packed = true)
	private QDecimal dispCounter;
	@DataDef(length = 15)
	private QCharacter numberAlpha;
	/**
	 * 1 when vidi is reached from a trip row, which uses u$fovg; 2 when reached from a document
	 * row, which uses u$fodo.
	 */
	@DataDef(length = 1)
	private QCharacter displayType;
	/**
	 * Sum of availability quantities from disp. It is cleared for each row, so rows without a
	 * source group count as zero available.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal displayAvailable;
	@DataDef(precision = 11, packed = true)
	private QDecimal ridoDetailCounter;
	/**
	 * Name of the optional formatter program, built in form.
	 */
	@DataDef(length = 10)
	private QCharacter programFor;

	/**
	 * textPrefix9 takes the first nine characters of £funk1, and keyNumber takes their numeric
	 * value, the key of the trip row that anrm deletes.
	 */
	@DataDef(length = 9)
	private QCharacter textPrefix9;
	@DataDef(precision = 9, packed = true)
	private QDecimal keyNumber;
	/**
	 * Article code saved from £funk2 before vidi clears the function data.
	 */
	@DataDef(length = 15)
	private QCharacter articleName;

	// =========================================================
	// Modules
	// =========================================================

	@Inject
	protected ua3MUB muModule;
	/**
	 * Its b£2$ds carries ££b£2j, which selects how £g25 reports call errors, and ££b£2i, which
	 * turns on translation in £inizi.
	 */
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G37 g37Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3M5F m5fModule;
	@Inject
	private ua3M5 m5Module;
	@Inject
	private ua3V5Q v5QuantityModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3Aua3B amModule;
	@Inject
	private ua3G18 g18Module;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3G44 g44Module;
	@Inject
	private ua3M5D m5dModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3NST nstModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3G30 g30Module;
	@Inject
	private ua3IFART ifartModule;
	@Inject
	private ua3M5B m5bModule;
	@Inject
	private ua3CKO ckoModule;

	/**
	 * Keyed access paths: v5tripr for the trip, gmtrimr for requests by VG, blank part and trip
	 * code, and gmrrimr for trip rows by tirmCode and tripCode. v5tdocr reads document headers,
	 * v5rdocr one document row by type, number and row, and v5rdocf document rows by type, entity
	 * and liveFlag.
	 */
	protected transient QKSDataSet<V5TRIP0L> v5tripr;
	protected transient QKSDataSet<GMTRIM2L> gmtrimr;
	protected transient QKSDataSet<GMRRIMCL> gmrrimr;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<V5RDOCFL> v5rdocf;
	/**
	 * Opened by the program itself only inside anrm, and closed again there around the single
	 * delete.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<GMRRIM0L> gmrrim0;

	// =========================================================
	// Main program
	// =========================================================

	@Entry
	public QData[] _params() {
		// Parameter list exchanged with the caller: the function fields plus two work areas that
		// _entry and _exit map to £fund1 and £fund2.
		return new QData[] { funProgram, funFunction, funMethod, funMessage, funFile, funCommand, this.functionModule.£funw1, this.functionModule.£funw2 };
	}

	/**
	 * Copies the caller's work areas into £fund1 and £fund2, so that imp1 can read the trip code
	 * from £fund1.£funk1.
	 */
	@PreMain
	public void _entry() {
		this.functionModule.£fund1.eval(this.functionModule.£funw1);
		this.functionModule.£fund2.eval(this.functionModule.£funw2);
	}

	/**
	 * Copies the function data back to the caller's work areas. pufu, the £f14 action and vidi
	 * change £fund1 and £fund2, so the caller sees their last state.
	 */
	@PostMain
	public void _exit() {
		this.functionModule.£funw1.eval(this.functionModule.£fund1);
		this.functionModule.£funw2.eval(this.functionModule.£fund2);
	}

	/**
	 * Loads the settings and resolves the request type, then runs form, which checks for a
	 * formatter, and elab, which builds, presents and answers the inquiry. A key asking for a
	 * rebuild jumps back to S1MAIN, so formatter detection and all sections run again with the
	 * settings as they are then. The exit path saves the settings and sets last record on.
	 */
	@Main
	public void _main() {

		gotoLabel.clear();
		£uimdv();

		// u$impo covers the whole 200-byte area and the individual settings overlay its first 46
		// bytes, so this one copy loads every setting.
		settingsData.u$impo.movel(importOverlay.xximpo);

		imp1();

		// Target of the rebuild jump; imp1 above it runs only once per call.
		qRPJ.qLabel(TAG.S1MAIN);
		form();

		gotoLabel.clear();
		elab();

		// The G9MAIN jump lands on the next statement anyway; only S1MAIN changes the flow.
		if (gotoLabel.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		else if (gotoLabel.eq("S1MAIN"))
			qRPJ.qJump(TAG.S1MAIN);

		qRPJ.qLabel(TAG.G9MAIN);

		// Writes the settings back, including any changes made through the settings key in impo.
		importOverlay.xximpo.movel(settingsData.u$impo);
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
	}

	// =========================================================
	// Utility
	// =========================================================

	public void £uimdv() {
		// Calls the mdv module; _main calls this at both ends of the run.
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	/**
	 * Looks up one element through an external program. ritService and ritElement name it, and the
	 * result comes back in ritLine and ritDescription. Indicator 35 is set from the returned flag,
	 * and callers test it before copying ritLine. Amount, context and date get defaults before the
	 * call and are reset after it.
	 */
	public void £ritsm() {
		// Fills amount, context and date from the shared mu data, but only where the caller left
		// them empty.
		if (this.muModule.££atco.ne("")) {
			if (this.ritAmount.eq(Specials.BLANK))
				this.ritAmount.eval(this.muModule.££ambi);
			if (this.ritContext.eq(""))
				this.ritContext.movel(this.muModule.££cont);
			if (this.ritDate.eq(0))
				this.ritDate.movel(this.muModule.££date);
		}

		// Last fallback for the amount when neither the caller nor the block above supplied one.
		if (this.ritAmount.eq(Specials.BLANK))
			this.ritAmount.eval(this.muModule.£mu_£pds_1.£pdsnp);

		// Cleared here and overwritten from the returned flags after the call, so callers never
		// test a value left from an earlier lookup.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);

		// Blanked so that a failed lookup leaves no description from the previous element.
		this.ritDescription.movel(Specials.BLANKS);

		if (qRPJ.qBox("A").eq("B")) {
			this.ritType.movel(this.ritType);
			this.ritService.movel(this.ritService);
			this.ritElement.movel(this.ritElement);
			this.ritMarker.movel(this.ritMarker);
			this.ritResult.movel(this.ritResult);
		}

		// The program name is B£AR10 with ritLoadCode appended when ritMarker is blank, and
		// B£AR10A otherwise.
		this.ritProgram.move(Specials.BLANKS);

		if (this.ritMarker.eq(" ")) {
			this.ritProgram.movel("B\u00a3AR10 ");
			this.ritProgram.cat(this.ritLoadCode, 0);
		} else
			this.ritProgram.movel("B\u00a3AR10A");

		this.indicator35Flag.eval(0);
		this.indicator36Flag.eval(0);

		qRPJ.qCall(this.ritProgram.s(), new QData[] { this.ritService, this.ritElement, this.ritDescription, this.indicator35Flag,
				this.indicator36Flag, this.ritMarker, this.ritResult, this.ritLine, this.ritPart, this.ritUnit, this.ritFlag,
				this.ritFunction, this.ritMethod, this.ritAmount, this.ritContext, this.ritRequested, this.ritRemaining,
				this.ritMessage, this.ritFile, this.ritValue, this.ritCommand, this.ritDate, this.ritTag });

		// Reset so that the next lookup does not inherit the load code.
		this.ritLoadCode.movel(Specials.BLANKS);

		qRPJ.qIN.get(35).move(this.indicator35Flag);
		qRPJ.qIN.get(36).move(this.indicator36Flag);

		// Context and date are per-call inputs; clearing them lets the next call fill them from
		// the defaults again.
		this.ritContext.clear();
		this.ritDate.clear();
	}

	/**
	 * Reads the next note line through program B£AMC8, using the note fields as both keys and
	 * results. The callers' loops call it again with the same keys and stop when noteReturnCode
	 * comes back non-blank.
	 */
	public void £nstse() {

		if (qRPJ.qBox("A").eq("B")) {
			this.noteFirm.movel(this.noteFirm);
			this.noteTypeCode.movel(this.noteTypeCode);
			this.noteCode1.movel(this.noteCode1);
			this.noteCode2.movel(this.noteCode2);
			this.noteCode3.movel(this.noteCode3);
			this.noteIn.movel(this.noteIn);
			this.noteIf.movel(this.noteIf);
			this.noteText.movel(this.noteText);
			this.noteFlag.movel(this.noteFlag);
			this.noteInt.movel(this.noteFlag);
			this.noteDin.movel(this.noteFlag);
			this.noteReturnCode.movel(this.noteReturnCode);
			this.noteAuaFlag.movel(this.noteAuaFlag);
		}

		qRPJ.qCall("B\u00a3AMC8", new QData[] { this.noteFirm, this.noteTypeCode, this.noteCode1, this.noteCode2, this.noteCode3, this.noteIn,
				this.noteIf, this.noteText, this.noteFlag, this.noteInt, this.noteDin, this.noteReturnCode, this.noteAuaFlag });
	}

	/**
	 * Calls the schema program for g25File and g25Scope, which returns its result lines. A scope
	 * from U to Z selects a program named file_scope; any other scope selects file_I. For example,
	 * file V5TRIP0F with scope U calls V5TRIP0F_U, and with scope 1 it calls V5TRIP0F_I. Call
	 * errors end up in indicator 37.
	 */
	public void £g25() {

		if (this.g25Scope.ge("U") && this.g25Scope.le("Z")) {
			this.g25Program.cat(this.g25File, "_", 0, true);
			this.g25Program.cat(this.g25Scope, 0);
		} else
			this.g25Program.cat(this.g25File, "_I", 0, true);

		// When ££b£2j is 1, indicator 37 is passed as the call's error indicator. Otherwise only
		// message 00211 sets indicator 37 and ends the method, and any other message is rethrown
		// to the caller.
		if (this.bModule.b£2$ds.££b£2j.eq("1"))
			qRPJ.qCall(this.g25Program.s(), new QData[] { this.g25Function, this.g25Method, this.g25Scope, this.g25Length, this.g25Data,
					this.g25Result1, this.g25Result2, this.g25ReturnCode }, qRPJ.qIN.get(37));
		else {
			qRPJ.qIN.get(37).eval(Specials.OFF);

			try {
				qRPJ.qCall(this.g25Program.s(), new QData[] { this.g25Function, this.g25Method, this.g25Scope, this.g25Length, this.g25Data,
						this.g25Result1, this.g25Result2, this.g25ReturnCode });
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
	 * Loads the quantity module from the current v5rdoc row. The five quantities go into £5q(1) to
	 * (5), rçq01v to rçq05v into (11) to (15), and the row's flags, units, origin and document
	 * keys into £v5pds. rido calls this right before £v5q, then reads the open quantity from
	 * £5q(6).
	 */
	public void £v5qf() {

		this.v5QuantityModule.£5q.get(1).eval(this.v5rdoc.rçqt01);
		this.v5QuantityModule.£5q.get(2).eval(this.v5rdoc.rçqt02);
		this.v5QuantityModule.£5q.get(3).eval(this.v5rdoc.rçqt03);
		this.v5QuantityModule.£5q.get(4).eval(this.v5rdoc.rçqt04);
		this.v5QuantityModule.£5q.get(5).eval(this.v5rdoc.rçqt05);
		this.v5QuantityModule.£5q.get(11).eval(this.v5rdoc.rçq01v);
		this.v5QuantityModule.£5q.get(12).eval(this.v5rdoc.rçq02v);
		this.v5QuantityModule.£5q.get(13).eval(this.v5rdoc.rçq03v);
		this.v5QuantityModule.£5q.get(14).eval(this.v5rdoc.rçq04v);
		this.v5QuantityModule.£5q.get(15).eval(this.v5rdoc.rçq05v);

		this.v5Module.£v5pds.£v5pr3.eval(this.v5rdoc.rçfl03);
		this.v5Module.£v5pds.£v5pqm.movel(this.v5rdoc.rçfl06, true);
		this.v5Module.£v5pds.£v5plr.eval(this.v5rdoc.rçlive);
		this.v5Module.£v5pds.£v5psr.eval(this.v5rdoc.rçstat);
		this.v5Module.£v5pds.£v5pum.eval(this.v5rdoc.rçunms);
		this.v5Module.£v5pds.£v5pua.eval(this.v5rdoc.rçunmv);
		this.v5Module.£v5pds.£v5pft.eval(this.v5rdoc.rçfatc);
		this.v5Module.£v5pds.£v5pco.eval(this.v5rdoc.rçconf);
		this.v5Module.£v5pds.£v5ptt.eval(this.v5rdoc.rçtpog);
		this.v5Module.£v5pds.£v5pog.eval(this.v5rdoc.rçcdog);
		this.v5Module.£v5pds.£v5pr7.eval(this.v5rdoc.rçfl07);
		this.v5Module.£v5pds.£v5ptd.eval(this.v5rdoc.rçtdoc);
		this.v5Module.£v5pds.£v5pnd.eval(this.v5rdoc.rçndoc);
		this.v5Module.£v5pds.£v5pnr.eval(this.v5rdoc.rçnrig);
		this.v5Module.£v5pds.£v5pot.eval(this.v5rdoc.rçtdor);
		this.v5Module.£v5pds.£v5pon.eval(this.v5rdoc.rçndor);
		this.v5Module.£v5pds.£v5por.eval(this.v5rdoc.rçnrir);
		this.v5Module.£v5pds.£v5psc.eval(this.v5rdoc.rçscen);
	}

	/**
	 * Sets indicators 60 to 79 off so that no section switch survives from an earlier pass; form
	 * calls this before asking the formatter for new switches.
	 */
	public void £ofv() {
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	// =========================================================
	// Calculations
	// =========================================================

	public void £inizi() {

		// Runs the text translation when ££b£2i is not blank, then sets fixed values. These are
		// dmsRelease, liveFlag 2 and blank document and module caches for nodo. It also calls
		// £atr, whose £atrhi, £atrno, £atrlh and £atrso fields are placed around and between text
		// in the written lines.
		if (this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			this.£iniztr();

		this.bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		this.dmsRelease.movel("02.00", true);
		this.dmsPart.movel(Specials.BLANKS, true);

		this.atrModule.£atr();

		this.liveFlag.movel("2", true);
		this.oldDocType.movel(Specials.BLANKS);
		this.oldDocNumber.movel(Specials.BLANKS);
		this.oldModule.movel(Specials.BLANKS);
	}

	/**
	 * Passes each text array in turn through amModule with function TRA. Each block fills the same
	 * request area with the program name, the ££b£2i value and a pair of table codes, and sends
	 * the array in through £a£bio with its element count. The returned £a£bio then replaces the
	 * array. A new translatable array needs one more block of this shape.
	 */
	public void £iniztr() {
		this.amModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.amModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.amModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.amModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.amModule.£a£bdsi.£a£bi_dt.eval("\u00a3G18_I");
		this.amModule.£a£bdsi.£a£bi_d1.eval("G18I");
		this.amModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.amModule.£a£bio.eval(this.g18i);
		// The element count comes from the array itself, so arrays of 10, 24, 100 or 200 elements
		// all tell the module how much of £a£bio is in use.
		this.amModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.g18i));
		this.amModule.£a£b();
		this.g18i.eval(this.amModule.£a£bio);

		this.amModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.amModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.amModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.amModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.amModule.£a£bdsi.£a£bi_dt.eval("\u00a3G18_D");
		this.amModule.£a£bdsi.£a£bi_d1.eval("G18D");
		this.amModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.amModule.£a£bio.eval(this.g18d);
		this.amModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.g18d));
		this.amModule.£a£b();
		this.g18d.eval(this.amModule.£a£bio);

		this.amModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.amModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.amModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.amModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.amModule.£a£bdsi.£a£bi_dt.eval("\u00a3G18_K");
		this.amModule.£a£bdsi.£a£bi_d1.eval("G18K");
		this.amModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.amModule.£a£bio.eval(this.g18k);
		this.amModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.g18k));
		this.amModule.£a£b();
		this.g18k.eval(this.amModule.£a£bio);

		this.amModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.amModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.amModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.amModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.amModule.£a£bdsi.£a£bi_dt.eval("\u00a3G30");
		this.amModule.£a£bdsi.£a£bi_d1.eval("\u00a330A");
		this.amModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.amModule.£a£bio.eval(this.optionList);
		this.amModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.optionList));
		this.amModule.£a£b();
		this.optionList.eval(this.amModule.£a£bio);

		this.amModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.amModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.amModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.amModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.amModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.amModule.£a£bdsi.£a£bi_d1.eval("TES");
		this.amModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.amModule.£a£bio.eval(this.tes);
		this.amModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.tes));
		this.amModule.£a£b();
		this.tes.eval(this.amModule.£a£bio);

		this.amModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.amModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.amModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.amModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.amModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.amModule.£a£bdsi.£a£bi_d1.eval("TXT");
		this.amModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.amModule.£a£bio.eval(this.txt);
		this.amModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.txt));
		this.amModule.£a£b();
		this.txt.eval(this.amModule.£a£bio);

		this.amModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.amModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.amModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.amModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.amModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.amModule.£a£bdsi.£a£bi_d1.eval("TRI");
		this.amModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.amModule.£a£bio.eval(this.tri);
		this.amModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.tri));
		this.amModule.£a£b();
		this.tri.eval(this.amModule.£a£bio);

		this.amModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.amModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.amModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.amModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.amModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.amModule.£a£bdsi.£a£bi_d1.eval("DVG");
		this.amModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.amModule.£a£bio.eval(this.dvg);
		this.amModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.dvg));
		this.amModule.£a£b();
		this.dvg.eval(this.amModule.£a£bio);

		this.amModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.amModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.amModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.amModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.amModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.amModule.£a£bdsi.£a£bi_d1.eval("DDO");
		this.amModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.amModule.£a£bio.eval(this.ddo);
		this.amModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.ddo));
		this.amModule.£a£b();
		this.ddo.eval(this.amModule.£a£bio);

		this.amModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.amModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.amModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.amModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.amModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.amModule.£a£bdsi.£a£bi_d1.eval("KTXT");
		this.amModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.amModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.amModule.£a£bio.eval(this.ktxt);
		this.amModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.ktxt));
		this.amModule.£a£b();
		this.ktxt.eval(this.amModule.£a£bio);
	}

	/**
	 * Takes the trip code from £funk1 and derives tirmCode from the trip's first request record. A
	 * chain on key VG, blank part and trip code finds the record; a GMO lookup on its t£tidm then
	 * supplies t$gmoh as tirmCode. If the chain finds nothing, tirmCode is left as it was; if the
	 * GMO lookup fails, tirmCode becomes blank because gmoData was cleared.
	 */
	public void imp1() {

		this.tripCode.movel(this.functionModule.£fund1.£funk1);

		this.gmtrim.t£tp03.movel("VG");
		this.gmtrim.t£pa03.movel(Specials.BLANKS, true);
		this.gmtrim.t£cd03.movel(this.tripCode, true);

		this.gmtrimr.chain(new QBufferedData[] { this.gmtrim.t£tp03, this.gmtrim.t£pa03, this.gmtrim.t£cd03 }, qRPJ.qIN.get(35));

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.gmoData.clear();
			this.ritService.movel("GMO", true);
			this.ritElement.movel(this.gmtrim.t£tidm, true);

			this.£ritsm();

			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				this.gmoData.movel(this.ritLine, true);

			this.tirmCode.movel(this.gmoData.t$gmoh, true);
		}

		qRPJ.qLabel(TAG.G9IMP1);
	}

	/**
	 * Builds the inquiry in order: trip check, list setup, three schema slots, trip notes,
	 * requests, trip rows and document rows, each switched by its setting. It then presents the
	 * list with PRE and handles the key returned. A trip code with no trip record sets G9MAIN and
	 * builds nothing.
	 */
	public void elab() {

		this.v5tripr.chain(this.tripCode, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.gotoLabel.eval("G9MAIN");
			return;
		}

		this.test();

		// The schema heading is written only in built-in heading mode (u$inte blank) and only when
		// at least one schema slot is set.
		if (this.settingsData.u$inte.eq(Specials.BLANKS) && (this.settingsData.u$sch1.ne(Specials.BLANKS)
				|| this.settingsData.u$sch2.ne(Specials.BLANKS) || this.settingsData.u$sch3.ne(Specials.BLANKS))) {

			// The heading is wrapped in attribute values: £atrhi, then tes(2) with no blank
			// between, then £atrno.
			this.g18Module.£g18ri.cat(this.atrModule.£atrhi, (QString) this.tes.get(2), 0, true);
			this.g18Module.£g18ri.cat(this.atrModule.£atrno, 0);

			this.pufu();

			// Control code 1 is used before each plain line; detail lines that offer options use a
			// code such as " DM" instead.
			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.eg18();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		// For each schema slot, indicator 61, 62 or 63 from the formatter replaces the built-in
		// schema line with a formatter call that receives the whole trip record. That call happens
		// even when the slot's setting is blank.
		if (qRPJ.qIN.get(61).eq(Specials.OFF)) {
			if (this.settingsData.u$sch1.ne(Specials.BLANKS)) {
				this.scheduleCode.movel(this.settingsData.u$sch1);
				this.viag();
				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			}
		} else {
			this.callMethod.movel("INVG1");
			this.dsfile.movel(this.g25Data, true);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.sett();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		if (qRPJ.qIN.get(62).eq(Specials.OFF)) {
			if (this.settingsData.u$sch2.ne(Specials.BLANKS)) {
				this.scheduleCode.movel(this.settingsData.u$sch2);
				this.viag();
				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			}
		} else {
			this.callMethod.movel("INVG2");
			this.dsfile.movel(this.g25Data, true);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.sett();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		if (qRPJ.qIN.get(63).eq(Specials.OFF)) {
			if (this.settingsData.u$sch3.ne(Specials.BLANKS)) {
				this.scheduleCode.movel(this.settingsData.u$sch3);
				this.viag();
				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			}
		} else {
			this.callMethod.movel("INVG3");
			this.dsfile.movel(this.g25Data, true);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.sett();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		// The remaining sections follow in fixed order, each only when its setting is non-blank
		// (trip notes only for 1), and each returns early on a key press.
		if (this.settingsData.u$novg.eq("1")) {
			this.novg();
			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		if (this.settingsData.u$trim.ne(" ")) {
			this.trim();
			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		if (this.settingsData.u$rivg.ne(" ")) {
			this.rivg();
			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		if (this.settingsData.u$rido.ne(" ")) {
			this.rido();
			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		// PRE presents the list built so far; the key pressed comes back in £g18cm for funz.
		this.g18Module.£g18fu.movel("PRE");
		this.g18Module.£g18me.movel(Specials.BLANKS);
		this.g18Module.£g18();

		this.gotoLabel.clear();
		// With no action key from PRE, the method ends with gotoLabel blank and _main then ends
		// the program.
		this.funz();

		if (this.gotoLabel.ne(Specials.BLANK))
			return;

		qRPJ.qLabel(TAG.G9ELAB);
	}

	public void test() {
		this.g18Module.£g18fu.movel("INZ");
		this.g18Module.£g18me.movel(Specials.BLANKS);
		this.g18Module.£g18mo.movel("A");
		this.g18Module.£g18am.movel("V5TR02 ");

		this.g18Module.£18i.movel(this.g18i, true);
		this.g18Module.£18d.movel(this.g18d, true);
		this.g18Module.£18k.movel(this.g18k, true);

		this.g18Module.£18i.get(3).cat((QString) this.g18i.get(3), this.g25Data.v$cdvg, 2, true);
		this.g18Module.£18i.get(3).cat(this.g25Data.v$devg, 2);

		this.da8Module.£da8in.eval(this.g25Data.v$dppa);
		this.da8Module.£da8if.movel("*YYMD");
		this.da8Module.£da8of.movel("*DMYY");
		this.da8Module.£da8sp.movel("/");
		this.da8Module.£da8a1.movel("CTE");

		this.da8Module.£da8();

		this.dataDate.movel(this.da8Module.£da8oa);
		this.g18Module.£18i.get(4).cat((QString) this.g18i.get(4), this.dataDate, 2, true);

		if (qRPJ.qIN.get(69).eq(Specials.OFF))
			this.g18Module.£18i.get(5).cat((QString) this.tri.get(1), (QString) this.tri.get(2), 0, true);
		else {

			this.callMethod.movel("INTRI");
			this.dsfile.movel(Specials.BLANKS, true);
			this.callFunction.eval("FOR");
			this.callIndicators.eval(Specials.BLANKS);
			this.screenRow18.eval(Specials.BLANKS);
			this.returnCode.eval(Specials.BLANKS);

			qRPJ.qCall(this.programFor.s(), new QData[] { this.callFunction, this.callMethod, this.callIndicators, this.dsfile, this.screenRow18,
					this.outputDisplay, this.outputQuantity, this.outputValue, this.returnCode });

			if (this.returnCode.eq(Specials.BLANKS))
				this.g18Module.£18i.get(5).movel(this.screenRow18, true);
		}

		this.g18Module.£g18cm.movel(Specials.BLANKS);
		this.g18Module.£g18po.movel(Specials.BLANKS);
		this.g18Module.£g18az.movel(Specials.BLANKS);
		this.g18Module.£g18lc.movel("Y");

		this.g18Module.£g18();

		qRPJ.qLabel(TAG.G9TEST);
	}

	/**
	 * Writes one schema line. pufu clears the row references, £g25 calls the schema program for
	 * V5TRIP0F with function COSRIG and the slot's schedule code as scope, and g25Result1 is
	 * written as the line.
	 */
	public void viag() {

		this.pufu();

		this.g25Function.movel("COSRIG", true);
		this.g25Method.movel(Specials.BLANKS, true);
		this.g25File.movel("V5TRIP0F", true);
		this.g25Scope.movel(this.scheduleCode);
		this.£g25();

		this.g18Module.£g18ri.movel(this.g25Result1, true);
		this.g18Module.£g18cr.movel("1  ");

		this.gotoLabel.clear();
		this.eg18();

		if (this.gotoLabel.ne(Specials.BLANK))
			return;

		qRPJ.qLabel(TAG.G9VIAG);
	}

	/**
	 * Writes the trip's notes. The keys VG and the trip code are set once, then each £nstse call
	 * returns one line until noteReturnCode turns non-blank. Blank note lines are skipped; the
	 * others are written directly, or through the formatter's NOTVG method when indicator 64 is
	 * on.
	 */
	public void novg() {

		this.noteFirm.movel(" ");
		this.noteTypeCode.movel("VG", true);
		this.noteCode1.movel(this.g25Data.v$cdvg, true);
		this.noteCode2.movel(Specials.BLANKS, true);
		this.noteCode3.movel(Specials.BLANKS);
		this.flagText.movel(Specials.BLANKS);

		this.novgCounter.eval(1);

		while (qRPJ.qRunnable()) {

			this.£nstse();

			if (this.noteReturnCode.ne(Specials.BLANKS))
				break;

			if (this.noteText.ne(Specials.BLANKS)) {
				if (qRPJ.qIN.get(64).eq(Specials.OFF)) {
					this.g18Module.£g18ri.movel(this.noteText, true);

					this.pufu();

					this.g18Module.£g18cr.movel("1  ");

					this.gotoLabel.clear();
					this.eg18();

					if (this.gotoLabel.ne(Specials.BLANK))
						return;
				} else {
					this.callMethod.movel("NOTVG");
					this.dsfile.movel(this.noteText, true);

					this.pufu();

					this.g18Module.£g18cr.movel("1  ");

					this.gotoLabel.clear();
					this.sett();

					if (this.gotoLabel.ne(Specials.BLANK))
						return;
				}
			}

			this.novgCounter.plus(1);
		}

		qRPJ.qLabel(TAG.G9NOVG);
	}

	/**
	 * Writes the request section: a heading, a column header, and one line per request record of
	 * the trip. An optional totals line from the g37 valuation scheme follows, and notes are added
	 * when u$trim is 2. Each part goes to the list directly or, when its indicator (64, 66, 67 or
	 * 68) is on, through the formatter.
	 */
	public void trim() {

		if (this.settingsData.u$inte.eq(Specials.BLANKS)) {
			this.g18Module.£g18ri.cat(this.atrModule.£atrhi, (QString) this.tes.get(3), 0, true);
			this.g18Module.£g18ri.cat(this.atrModule.£atrno, 0);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.eg18();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		// Built-in column header: captions from txt and short fixed captions are placed into the
		// fields of trimDetail, which overlays the 180-byte dstrim line.
		if (qRPJ.qIN.get(64).eq(Specials.OFF)) {

			this.trimDetail.dstrim.clear();
			this.trimDetail.dsnrdm.movel((QBufferedElement) this.txt.get(8));
			this.trimDetail.dsstat.movel("St");
			this.trimDetail.dsprio.movel("Pr");
			this.trimDetail.dsnote.movel("N");
			this.trimDetail.dsenti.movel((QBufferedElement) this.txt.get(1));
			this.trimDetail.dsptoc.movel((QBufferedElement) this.txt.get(2));
			this.trimDetail.dxsped.movel((QBufferedElement) this.txt.get(7));
			this.trimDetail.dxcapa.movel((QBufferedElement) this.txt.get(3));
			this.trimDetail.dxloca.movel((QBufferedElement) this.txt.get(4));

			// With a valuation scheme in u$valo, a g37 INI/PULSX call fills dslibe from £g37r1.
			// £fund1 is set to DM with no key for that call.
			if (this.settingsData.u$valo.ne(Specials.BLANKS)) {
				this.g37Module.£g37fu.movel("INI", true);
				this.g37Module.£g37me.movel("PULSX", true);
				this.g37Module.£g37ds.£g37tm.movel(this.settingsData.u$valo, true);
				this.functionModule.£fund1.£funt1.movel("DM", true);
				this.functionModule.£fund1.£funp1.movel(Specials.BLANKS, true);
				this.functionModule.£fund1.£funk1.movel(Specials.BLANKS, true);
				this.g37Module.£g37ds.£g37ls.eval(198);
				this.g37Module.£g37();
				this.trimDetail.dslibe.movel(this.g37Module.£g37r1, true);
			}

			this.g18Module.£g18ri.cat(this.atrModule.£atrso, this.trimDetail.dstrim, 0, true);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.eg18();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		} else {
			this.callMethod.movel("INTDM");
			this.dsfile.movel(Specials.BLANKS, true);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.sett();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		// Reads every request of the trip with the same VG, blank part and trip-code key as imp1:
		// setll positions the file, and reade continues until indicator 51 shows no more matching
		// records.
		this.gmtrim.t£tp03.movel("VG");
		this.gmtrim.t£pa03.movel(Specials.BLANKS, true);
		this.gmtrim.t£cd03.movel(this.g25Data.v$cdvg, true);

		// Blanks the remembered part and type so that the first request with non-blank values
		// triggers the lookups below.
		this.oldPart.movel(Specials.BLANKS);
		this.oldTypeIdm.clear();

		this.gmtrimr.setll(new QBufferedData[] { this.gmtrim.t£tp03, this.gmtrim.t£pa03, this.gmtrim.t£cd03 });

		this.trimCounter.eval(1);

		while (qRPJ.qRunnable()) {

			this.gmtrimr.reade(new QBufferedData[] { this.gmtrim.t£tp03, this.gmtrim.t£pa03, this.gmtrim.t£cd03 }, qRPJ.qIN.get(51));

			if (qRPJ.qIN.get(51).eq(Specials.ON))
				break;

			if (qRPJ.qIN.get(66).eq(Specials.OFF)) {
				this.trimDetail.dstrim.clear();
				this.functionModule.£fund1.£funt1.movel("DM");
				this.functionModule.£fund1.£funp1.movel(this.gmtrim.t£tidm);
				this.functionModule.£fund1.£funk1.movel(this.gmtrim.t£nrdm);
				this.trimDetail.dsnrdm.cat("  ", this.gmtrim.t£nrdm);
				this.trimDetail.dssepa.movel(this.atrModule.£atrno);
				this.trimDetail.dsprio.movel(this.gmtrim.t£cdpr);
				this.trimDetail.dsstat.movel(this.gmtrim.t£stat);

				// Per-request valuation: g37 CAL/DET gets the request record and DM plus the
				// request number in £fund1, and fills dslibe. The other £fund1 references are
				// blanked so that no earlier row's values reach the module.
				if (this.settingsData.u$valo.ne(Specials.BLANKS)) {
					this.g37Module.£g37fu.movel("CAL", true);
					this.g37Module.£g37me.movel("DET", true);
					this.g37Module.£g37rc.movel(this.gmtrim);
					this.functionModule.£fund1.£funt1.movel("DM", true);
					this.functionModule.£fund1.£funp1.movel(Specials.BLANKS, true);
					this.functionModule.£fund1.£funk1.movel(this.gmtrim.t£nrdm, true);
					this.functionModule.£fund1.£funt2.movel(Specials.BLANKS);
					this.functionModule.£fund1.£funp2.movel(Specials.BLANKS);
					this.functionModule.£fund1.£funk2.movel(Specials.BLANKS);
					this.functionModule.£fund1.£funt3.movel(Specials.BLANKS);
					this.functionModule.£fund1.£funp3.movel(Specials.BLANKS);
					this.functionModule.£fund1.£funk3.movel(Specials.BLANKS);
					this.functionModule.£fund1.£funnr.clear();
					this.g37Module.£g37ds.£g37tm.movel(this.settingsData.u$valo, true);
					this.g37Module.£g37ds.£g37ls.eval(198);
					this.g37Module.£g37();
					this.trimDetail.dslibe.movel(this.g37Module.£g37r1, true);
				}

				this.trimDetail.dsptoc.movel(this.gmtrim.t£cd02);

				// First contact lookup, on part t£pa02 and code t£cd02; only departmentCode is
				// taken from it.
				this.ifconModule.£$co02.movel(this.gmtrim.t£pa02, true);
				this.ifconModule.£$co01.movel(this.gmtrim.t£cd02, true);

				this.ifconModule.£ifcon();

				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					this.departmentCode.movel(this.ifconModule.£$co03, true);

				// Second lookup, on the request's own entity t£pa01/t£cd01, gives the shipping
				// name, locality, postal code and £$co29. When it fails, indicator 35 is on and
				// invoiceNumber, locality and postal code are blank.
				this.ifconModule.£$co02.movel(this.gmtrim.t£pa01, true);
				this.ifconModule.£$co01.movel(this.gmtrim.t£cd01, true);

				this.ifconModule.£ifcon();

				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					this.trimDetail.dxsped.movel(this.ifconModule.£$co03, true);
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					this.trimDetail.dxloca.movel(this.ifconModule.£$co05, true);
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					this.trimDetail.dxcapa.movel(this.ifconModule.£$co08, true);
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					this.invoiceNumber.movel(this.ifconModule.£$co29, true);
				if (qRPJ.qIN.get(35).eq(Specials.ON))
					this.invoiceNumber.movel(Specials.BLANKS, true);
				if (qRPJ.qIN.get(35).eq(Specials.ON))
					this.trimDetail.dxloca.movel(Specials.BLANKS, true);
				if (qRPJ.qIN.get(35).eq(Specials.ON))
					this.trimDetail.dxcapa.movel(Specials.BLANKS, true);

				// Fallback: with no £$co29, the entity code itself is used, so dsenti shows
				// C01/C01 when both codes are C01.
				if (this.invoiceNumber.eq(Specials.BLANKS))
					this.invoiceNumber.movel(this.gmtrim.t£cd01, true);

				this.trimDetail.dsenti.cat(this.invoiceNumber, "/", 0, true);
				this.trimDetail.dsenti.cat(this.gmtrim.t£cd01, 0);

				// BRE lookup for part t£pa01, repeated only when the part differs from the one
				// last looked up. breakDs is cleared first, so a failed lookup leaves t$tcfa
				// blank.
				if (this.gmtrim.t£pa01.ne(this.oldPart)) {

					this.breakDs.clear();
					this.ritService.movel("BRE", true);
					this.ritElement.movel(this.gmtrim.t£pa01, true);

					this.£ritsm();

					if (qRPJ.qIN.get(35).eq(Specials.OFF))
						this.breakDs.movel(this.ritLine);

					this.oldPart.movel(this.gmtrim.t£pa01, true);
				}

				// Third lookup: part t$tcfa with invoiceNumber gives the name put into dxfatt.
				this.ifconModule.£$co02.movel(this.breakDs.t$tcfa, true);
				this.ifconModule.£$co01.movel(this.invoiceNumber, true);

				this.ifconModule.£ifcon();

				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					this.trimDetail.dxfatt.movel(this.ifconModule.£$co03);

				// The separator positions in the line get the normal and highlight attribute
				// values.
				this.trimDetail.dxdiv1.movel(this.atrModule.£atrno, true);
				this.trimDetail.dxdiv3.movel(this.atrModule.£atrhi, true);
				this.trimDetail.dxdiv4.movel(this.atrModule.£atrno, true);

				// GMO lookup for the request type t£tidm. gmoData is cleared first, so a failed
				// lookup leaves t$gmoi blank and the note type below falls back to DM.
				if (this.gmtrim.t£tidm.ne(this.oldTypeIdm)) {

					this.gmoData.clear();
					this.ritService.movel("GMO", true);
					this.ritElement.movel(this.gmtrim.t£tidm, true);

					this.£ritsm();

					if (qRPJ.qIN.get(35).eq(Specials.OFF))
						this.gmoData.movel(this.ritLine, true);

					this.oldTypeIdm.movel(this.gmtrim.t£nrdm, true);
				}

				// With part VN, £nst checks the request's notes under this type; a non-blank
				// £nstrc puts * between the £atrlh and £atrno values in the line.
				if (this.gmoData.t$gmoi.eq(Specials.BLANKS))
					this.nstModule.£nsttc.movel("DM", true);
				else
					this.nstModule.£nsttc.movel(this.gmoData.t$gmoi, true);

				this.nstModule.£nstc1.movel(this.gmtrim.t£nrdm, true);
				this.nstModule.£nstc2.movel(Specials.BLANKS);
				this.nstModule.£nstc3.movel(Specials.BLANKS);
				this.nstModule.£nstti.movel(Specials.BLANKS);
				this.nstModule.£nstpa.movel("VN", true);

				this.nstModule.£nst();

				if (this.nstModule.£nstrc.ne(Specials.BLANKS)) {
					this.trimDetail.dsnot1.movel(this.atrModule.£atrlh);
					this.trimDetail.dsnote.movel("*");
					this.trimDetail.dsnot2.movel(this.atrModule.£atrno);
				}

				// The detail line is written with control code " DM" and with £fund1 set to DM and
				// the request number, so that options on this line act on that request. The
				// references are set after pufu because pufu blanks them.
				this.g18Module.£g18ri.movel(this.trimDetail.dstrim, true);
				this.g18Module.£g18cr.movel(Specials.BLANKS);

				this.pufu();

				this.functionModule.£fund1.£funt1.movel("DM", true);
				this.functionModule.£fund1.£funp1.movel(Specials.BLANKS, true);
				this.functionModule.£fund1.£funk1.movel(this.gmtrim.t£nrdm, true);
				this.g18Module.£g18cr.movel(" DM");

				this.gotoLabel.clear();
				this.eg18();

				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			} else {
				// Formatter path: the whole request record goes to DATDM in dsfile, with the same
				// £fund1 references as the built-in line.
				this.callMethod.movel("DATDM");
				this.dsfile.movel(this.gmtrim, true);

				this.pufu();

				this.functionModule.£fund1.£funt1.movel("DM", true);
				this.functionModule.£fund1.£funp1.movel(Specials.BLANKS, true);
				this.functionModule.£fund1.£funk1.movel(this.gmtrim.t£nrdm, true);
				this.g18Module.£g18cr.movel(" DM");

				this.gotoLabel.clear();
				this.sett();

				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			}

			this.trimCounter.plus(1);
		}

		// Totals come from g37 CAL/LIT for the valuation scheme. The built-in line begins with
		// £atrso and takes £g37r1 in dslibe; when indicator 67 is on, the formatter's TOTDM
		// receives £g37r1 instead.
		if (this.settingsData.u$valo.ne(Specials.BLANKS)) {
			this.trimDetail.dstrim.clear();
			this.trimDetail.dstrim.movel(this.atrModule.£atrso);

			this.functionModule.£fund1.£funt1.movel(Specials.BLANKS);
			this.functionModule.£fund1.£funp1.movel(Specials.BLANKS);
			this.functionModule.£fund1.£funk1.movel(Specials.BLANKS);

			this.g37Module.£g37fu.movel("CAL", true);
			this.g37Module.£g37me.movel("LIT", true);
			this.g37Module.£g37ds.£g37tm.movel(this.settingsData.u$valo, true);
			this.functionModule.£fund1.£funt1.movel("DM", true);
			this.functionModule.£fund1.£funp1.movel(Specials.BLANKS, true);
			this.functionModule.£fund1.£funk1.movel(Specials.BLANKS, true);
			this.g37Module.£g37ds.£g37ls.eval(198);
			this.g37Module.£g37();

			if (qRPJ.qIN.get(67).eq(Specials.OFF)) {
				this.trimDetail.dslibe.movel(this.g37Module.£g37r1, true);
				this.g18Module.£g18ri.movel(this.trimDetail.dstrim, true);
				this.g18Module.£g18cr.movel("1  ");

				this.gotoLabel.clear();
				this.eg18();

				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			} else {
				this.callMethod.movel("TOTDM");
				this.dsfile.movel(this.g37Module.£g37r1, true);

				this.pufu();

				this.g18Module.£g18cr.movel("1  ");

				this.gotoLabel.clear();
				this.sett();

				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			}
		}

		// Notes for u$trim 2 are keyed by whatever t£nrdm and t$gmoi the buffers hold once the
		// read loop has ended, not by each request.
		if (this.settingsData.u$trim.eq("2")) {
			this.noteFirm.movel(" ");
			if (this.gmoData.t$gmoi.eq(Specials.BLANKS))
				this.noteTypeCode.movel("DM", true);
			else
				this.noteTypeCode.movel(this.gmoData.t$gmoi, true);
			this.noteCode1.movel(this.gmtrim.t£nrdm, true);
			this.noteCode2.movel(Specials.BLANKS, true);
			this.noteCode3.movel(Specials.BLANKS);
			this.flagText.movel(Specials.BLANKS);
			this.trimNoteCounter.eval(1);

			while (qRPJ.qRunnable()) {

				this.£nstse();

				if (this.noteReturnCode.ne(Specials.BLANKS))
					break;

				if (this.noteText.ne(Specials.BLANKS)) {
					if (qRPJ.qIN.get(68).eq(Specials.OFF)) {
						this.g18Module.£g18ri.movel(this.noteText, true);

						this.pufu();

						this.g18Module.£g18cr.movel("1  ");

						this.gotoLabel.clear();
						this.eg18();

						if (this.gotoLabel.ne(Specials.BLANK))
							return;
					} else {
						this.callMethod.movel("NOTDM");
						this.dsfile.movel(this.noteText, true);

						this.pufu();

						this.g18Module.£g18cr.movel("1  ");

						this.gotoLabel.clear();
						this.sett();

						if (this.gotoLabel.ne(Specials.BLANK))
							return;
					}
				}

				this.trimNoteCounter.plus(1);
			}
		}

		qRPJ.qLabel(TAG.G9TRIM);
	}

	/**
	 * Writes the trip-row section: an optional heading with the filter caption, then one line per
	 * trip row read by tirmCode and tripCode and filtered by u$rivg, then a totals line. Mode 1
	 * shows all rows. Mode 2 keeps rows whose availability from disp is below r£qrui, and mode 3
	 * keeps rows whose availability covers it. For example, r£qrui 10 with availability 4 shows
	 * only in mode 2, and with availability 12 only in mode 3.
	 */
	public void rivg() {

		this.quantityTotal.clear();
		this.volumeWeight.clear();
		this.totalAvailable.clear();

		if (this.settingsData.u$inte.eq(Specials.BLANKS)) {

			// u$rivg is a digit character; the move turns it into the index, so "3" selects
			// dvg(3).
			this.rowIndex.move(this.settingsData.u$rivg);

			this.g18Module.£g18ri.cat(this.atrModule.£atrhi, (QString) this.tes.get(4), 0, true);
			this.g18Module.£g18ri.cat((QString) this.dvg.get(this.rowIndex), 2);
			this.g18Module.£g18ri.cat(this.atrModule.£atrno, 0);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.eg18();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		if (!qRPJ.qIN.get(69).eq(Specials.OFF)) {
			this.callMethod.movel("INTRI");
			this.dsfile.movel(Specials.BLANKS, true);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.sett();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		this.gmrrimr.setll(new QBufferedData[] { this.tirmCode, this.tripCode });

		this.rivgCounter.eval(1);

		while (qRPJ.qRunnable()) {

			this.gmrrimr.reade(new QBufferedData[] { this.tirmCode, this.tripCode }, qRPJ.qIN.get(52));

			if (qRPJ.qIN.get(52).eq(Specials.ON))
				break;

			this.displayAvailable.clear();

			// Availability is computed only when a source group u$fovg is set and the mode is not
			// 1. Otherwise displayAvailable stays 0, so mode 2 treats every row with a positive
			// quantity as short, and mode 3 passes only rows whose quantity is zero or less.
			if (this.settingsData.u$fovg.ne(Specials.BLANKS) && this.settingsData.u$rivg.ne("1")) {
				this.dateMax.eval(this.g25Data.v$dppa);
				this.articleCode.movel(this.gmrrim.r£arti, true);
				this.groupSource.movel(this.settingsData.u$fovg, true);

				this.disp();
			}

			if (this.settingsData.u$rivg.eq("2")) {
				if (this.displayAvailable.lt(this.gmrrim.r£qrui)) {

					this.gotoLabel.clear();
					this.riri();

					if (this.gotoLabel.ne(Specials.BLANK))
						return;
				}
			} else if (this.settingsData.u$rivg.eq("3")) {
				if (this.displayAvailable.ge(this.gmrrim.r£qrui)) {

					this.riri();

					if (this.gotoLabel.ne(Specials.BLANK))
						return;
				}
			} else {
				this.riri();

				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			}

			this.rivgCounter.plus(1);
		}

		// Totals line labelled ktxt(1) followed by £atrso, with the three sums edited by etnu, or
		// the formatter's TOTVG with the sums in the output fields. It is written even when no row
		// passed the filter.
		if (qRPJ.qIN.get(73).eq(Specials.OFF)) {
			this.rowDetail.d1riga.clear();
			this.rowDetail.d1arti.eval(this.ktxt.get(1).qTrimr().s() + " " + this.atrModule.£atrso.s());
			this.numberValue.eval(this.quantityTotal);
			this.etnu();
			this.rowDetail.d1quan.movel(this.numberAlpha);
			this.numberValue.eval(this.volumeWeight);
			this.etnu();
			this.rowDetail.d1valo.movel(this.numberAlpha);
			this.numberValue.eval(this.totalAvailable);
			this.etnu();
			this.rowDetail.d1disp.movel(this.numberAlpha);
			this.g18Module.£g18ri.movel(this.rowDetail.d1riga, true);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.eg18();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		} else {
			this.callMethod.movel("TOTVG");
			this.dsfile.movel(Specials.BLANKS, true);
			this.outputValue.eval(this.volumeWeight);
			this.outputDisplay.eval(this.totalAvailable);
			this.outputQuantity.eval(this.quantityTotal);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.sett();
			
			if(gotoLabel.ne(Specials.BLANK))
				return;		
		}

		qRPJ.qLabel(TAG.G9RIVG);
	}

	/**
	 * Writes one trip row and adds it to the rivg totals. The article must exist, and the document
	 * row keyed by r£tdoc, r£ndoc and the row number in r£usr1 must be found; otherwise the jump
	 * to G9RIRI skips the line, the totals and the notes. The value column is the quantity times
	 * £g44vl when u$vope is blank, or times £g44pl otherwise (10 × 0.25 gives 2.5). It is left
	 * blank when zero.
	 */
	public void riri() {

		this.ifartModule.££coar.movel(this.gmrrim.r£arti, true);
		this.ifartModule.£ifart();

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			qRPJ.qJump(TAG.G9RIRI);

		// r£usr1 is character data; the numeric move gives the four-digit row number that the key
		// needs.
		this.nrigValue.move(this.gmrrim.r£usr1, true);
		this.v5rdocr.chain(new QBufferedData[] { this.gmrrim.r£tdoc, this.gmrrim.r£ndoc, this.nrigValue }, qRPJ.qIN.get(35));

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			qRPJ.qJump(TAG.G9RIRI);

		this.rowDetail.d1riga.clear();
		// The article column starts with the highlight value and a blank, and the description
		// starts with the normal value, so the article code stands out.
		this.textPrefix2.cat(this.atrModule.£atrhi, " ");
		this.rowDetail.d1arti.cat(this.textPrefix2, this.gmrrim.r£arti);
		this.rowDetail.d1dear.cat(this.atrModule.£atrno, this.ifartModule.££dsar, 0);
		this.rowDetail.d1ndoc.movel(this.gmrrim.r£ndoc);
		this.rowDetail.d1nrig.movel(this.gmrrim.r£usr1);
		this.rowDetail.d1trig.movel(this.v5rdoc.rçtrig);

		// Row date from the document row, converted from *YYMD to *DMY with / separators into the
		// 8-character d1data.
		this.da8Module.£da8in.eval(this.v5rdoc.rçdtcc);
		this.da8Module.£da8if.movel("*YYMD");
		this.da8Module.£da8of.movel("*DMY ");
		this.da8Module.£da8a1.movel("CTE");
		this.da8Module.£da8sp.movel("/");

		this.da8Module.£da8();

		this.rowDetail.d1data.movel(this.da8Module.£da8oa);

		this.numberValue.eval(this.gmrrim.r£qrui);
		this.etnu();
		this.rowDetail.d1quan.movel(this.numberAlpha);

		this.valueAmount.eval(0);

		this.g44Module.£g44fu.movel("DER", true);
		this.g44Module.£g44me.movel(Specials.BLANKS);
		this.g44Module.£g44ds.£g44ar.movel(this.gmrrim.r£arti, true);
		this.g44Module.£g44ds.£g44te.movel(this.v5rdoc.rçtcds, true);
		this.g44Module.£g44ds.£g44ce.movel(this.v5rdoc.rçcods, true);

		this.g44Module.£g44();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			if (this.settingsData.u$vope.eq(" "))
				this.valueAmount.eval(this.gmrrim.r£qrui.qMult(this.g44Module.£g44ds.£g44vl));
			else
				this.valueAmount.eval(this.gmrrim.r£qrui.qMult(this.g44Module.£g44ds.£g44pl));
		}

		if (this.valueAmount.ne(0)) {
			this.numberValue.eval((this.valueAmount));
			this.etnu();
			this.rowDetail.d1valo.movel(this.numberAlpha);
		}

		this.numberValue.eval(this.displayAvailable);
		this.etnu();
		this.rowDetail.d1disp.movel(this.numberAlpha);

		// Built-in line: control code " RM", with £fund1 set to RM and r£iddm plus AR and the
		// article after pufu. These references give the line's options their objects, and £g18sr
		// checks the same types for AN and DV.
		if (qRPJ.qIN.get(70).eq(Specials.OFF)) {
			this.g18Module.£g18ri.movel(this.rowDetail.d1riga, true);

			this.pufu();

			this.functionModule.£fund1.£funt1.movel("RM", true);
			this.functionModule.£fund1.£funk1.movel(this.gmrrim.r£iddm, true);
			this.functionModule.£fund1.£funt2.movel("AR", true);
			this.functionModule.£fund1.£funk2.movel(this.gmrrim.r£arti, true);
			this.g18Module.£g18cr.movel(" RM");

			this.gotoLabel.clear();
			this.eg18();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		} else {
			// Formatter path DATVG gets the trip-row record in dsfile, and the quantity, value and
			// availability in the output fields.
			this.callMethod.movel("DATVG");
			this.dsfile.movel(this.gmrrim, true);
			this.outputValue.eval(this.valueAmount);
			this.outputDisplay.eval(this.displayAvailable);
			this.outputQuantity.eval(this.gmrrim.r£qrui);

			this.pufu();

			this.functionModule.£fund1.£funt1.movel("RM", true);
			this.functionModule.£fund1.£funk1.movel(this.gmrrim.r£iddm, true);
			this.functionModule.£fund1.£funt2.movel("AR", true);
			this.functionModule.£fund1.£funk2.movel(this.gmrrim.r£arti, true);
			this.g18Module.£g18cr.movel(" RM");

			this.gotoLabel.clear();
			this.sett();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		// Totals are added only after the line has been written without a key press, because a
		// non-blank gotoLabel returns first.
		this.quantityTotal.plus(this.gmrrim.r£qrui);
		this.volumeWeight.plus(this.valueAmount);
		this.totalAvailable.plus(this.displayAvailable);

		// Notes of the document row just chained into v5rdoc, written when u$nodo is set.
		if (this.settingsData.u$nodo.ne(Specials.BLANKS)) {
			this.nodo();
			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		qRPJ.qLabel(TAG.G9RIRI);
	}

	/**
	 * Writes the document-row section grouped by shipping entity. It first collects the distinct
	 * entities of the trip's requests. For each entity it writes an entity line, reads that
	 * entity's document rows of the trip's document type and liveFlag, passes rows with open
	 * quantity that meet the u$rido filter to riv5, and closes with a subtotal or a no-rows
	 * message. A grand total follows when there are two or more entities.
	 */
	public void rido() {

		this.tip.clear();
		this.des.clear();

		this.detailCount.clear();

		// The document type comes from the first trip row found; without one, the jump to G9RIDO
		// skips the whole section.
		this.gmrrimr.chain(new QBufferedData[] { this.tirmCode, this.tripCode }, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			qRPJ.qJump(TAG.G9RIDO);

		this.documentType.movel(this.gmrrim.r£tdoc, true);

		this.gmtrim.t£tp03.movel("VG");
		this.gmtrim.t£pa03.movel(Specials.BLANKS, true);
		this.gmtrim.t£cd03.movel(this.tripCode, true);
		this.gmtrimr.setll(new QBufferedData[] { this.gmtrim.t£tp03, this.gmtrim.t£pa03, this.gmtrim.t£cd03 });

		this.ridoCounter.eval(1);

		while (qRPJ.qRunnable()) {

			this.gmtrimr.reade(new QBufferedData[] { this.gmtrim.t£tp03, this.gmtrim.t£pa03, this.gmtrim.t£cd03 }, qRPJ.qIN.get(51));

			if (qRPJ.qIN.get(51).eq(Specials.ON))
				break;

			this.position.eval(1);
			// The duplicate check looks only at t£cd01 in des, so two requests with the same code
			// but different t£pa01 count as one entity, kept with the first part seen.
			this.des.qLookup(this.gmtrim.t£cd01, this.position, qRPJ.qIN.get(35));

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				this.detailCount.plus(1);
				this.tip.get(this.detailCount).movel(this.gmtrim.t£pa01);
				this.des.get(this.detailCount).movel(this.gmtrim.t£cd01);
			}

			// Stops collecting at 200 entities, the size of tip and des.
			if (this.detailCount.eq(200))
				break;

			this.ridoCounter.plus(1);
		}

		if (this.settingsData.u$inte.eq(Specials.BLANKS)) {

			this.rowIndex.move(this.settingsData.u$rido);
			this.g18Module.£g18ri.cat(this.atrModule.£atrhi, (QString) this.tes.get(5), 0, true);
			this.g18Module.£g18ri.cat((QString) this.ddo.get(this.rowIndex), 2, true);
			this.g18Module.£g18ri.cat(this.atrModule.£atrno, 0);

			this.pufu();

			this.g18Module.£g18cr.movel("1  ");

			this.gotoLabel.clear();
			this.eg18();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		this.quantityTotal.clear();
		this.volumeWeight.clear();
		this.totalAvailable.clear();
		this.loopIndex.eval(1);

		// Outer loop over the collected entities. With detailCount 0, no entity lines are written
		// and only the closing totals check runs.
		while (qRPJ.qRunnable() && this.loopIndex.le(this.detailCount)) {

			// Entity line: a contact lookup on the entity's part and code fills code, name,
			// locality, postal code, province and nation. The nation gets its description from a
			// V§N lookup, appended after one blank.
			if (qRPJ.qIN.get(76).eq(Specials.OFF)) {
				this.ifconModule.£$co02.movel((QBufferedElement) this.tip.get(this.loopIndex), true);
				this.ifconModule.£$co01.movel((QBufferedElement) this.des.get(this.loopIndex), true);

				this.ifconModule.£ifcon();

				this.entityDetail.d2enti.clear();
				this.entityDetail.d2crag.cat(this.ifconModule.£$co01, this.atrModule.£atrhi, 0);
				this.entityDetail.d2rags.movel(this.ifconModule.£$co03);
				this.entityDetail.d2rags.move(this.atrModule.£atrno);
				this.entityDetail.d2loca.movel(this.ifconModule.£$co05);
				this.entityDetail.d2capa.movel(this.ifconModule.£$co08);
				this.entityDetail.d2prov.movel(this.ifconModule.£$co06);
				this.entityDetail.d2cnaz.movel(this.ifconModule.£$co20);

				this.ritService.movel("V\u00a7N", true);
				this.ritElement.movel(this.entityDetail.d2cnaz, true);

				this.£ritsm();

				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					this.entityDetail.d2cnaz.cat(this.ritDescription, 1);

				this.g18Module.£g18ri.movel(this.entityDetail.d2enti, true);

				this.pufu();

				this.g18Module.£g18cr.movel("1  ");

				this.gotoLabel.clear();
				this.eg18();

				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			} else {

				// Formatter path INTDE gets the entity part and code joined without a blank in
				// dsfile.
				this.callMethod.movel("INTDE");
				this.dsfile.cat((QString) this.tip.get(this.loopIndex), (QString) this.des.get(this.loopIndex), 0, true);

				this.pufu();

				this.g18Module.£g18cr.movel("1  ");

				this.gotoLabel.clear();
				this.sett();

				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			}

			// Per-entity sums and the written-row count start from zero for each entity.
			this.detailQuantity.clear();
			this.detailValue.clear();
			this.detailAvailable.clear();
			this.detailRowCount.clear();

			// Reads the rows for one entity with key documentType, entity part, entity code and
			// liveFlag.
			this.v5rdocf.setll(new QBufferedData[] { this.documentType, this.tip.get(this.loopIndex), this.des.get(this.loopIndex), this.liveFlag });

			this.ridoDetailCounter.eval(1);

			while (qRPJ.qRunnable()) {

				this.v5rdocf.reade(new QBufferedData[] { this.documentType, this.tip.get(this.loopIndex), this.des.get(this.loopIndex), this.liveFlag },
						qRPJ.qIN.get(52));

				if (qRPJ.qIN.get(52).eq(Specials.ON))
					break;

				// In modes 2 and 4, reading for this entity stops at the first row whose rçdtcc is
				// later than the trip date v$dppa.
				if (this.settingsData.u$rido.eq("2") || this.settingsData.u$rido.eq("4")) {
					if (this.v5rdoc.rçdtcc.gt(this.g25Data.v$dppa))
						break;
				}

				// Only rows whose rçtpog is AR are considered; the double negative means equals.
				if (!this.v5rdoc.rçtpog.ne("AR ")) {
					this.functionModule.£funfu.movel("CA", true);
					this.functionModule.£funme.movel("AT", true);
					this.v5Module.£v5pds.£v5ptd.movel(this.v5rdoc.rçtdoc, true);
					this.v5Module.£v5pds.£v5pnd.movel(this.v5rdoc.rçndoc, true);
					this.v5Module.£v5pds.£v5pnr.eval(this.v5rdoc.rçnrig);
					// £v5q runs with function CA/AT, the row's document, number and row keys, and
					// everything £v5qf copies. Element 6 of £5q is the open quantity, and rows at
					// zero or below are skipped.
					this.v5Module.£v5pds.£v5pac.movel("2");

					this.£v5qf();

					this.v5QuantityModule.£v5q();

					if (!this.v5QuantityModule.£5q.get(6).le(0)) {

						this.quantityResidual.eval((QNumeric) this.v5QuantityModule.£5q.get(6));

						this.displayAvailable.clear();

						// Availability is computed only in modes 3 and 4, and only with a source
						// group in u$fodo. Modes 3 and 4 without u$fodo leave it at 0, so no row
						// with open quantity passes their filter.
						if (this.settingsData.u$fodo.ne(Specials.BLANKS) && this.settingsData.u$rido.ne("1")
								&& this.settingsData.u$rido.ne("2")) {
							this.dateMax.eval(this.g25Data.v$dppa);
							this.articleCode.movel(this.v5rdoc.rçcdog, true);
							this.groupSource.movel(this.settingsData.u$fodo, true);

							this.disp();
						}

						// Modes 3 and 4 keep a row only when availability covers the open
						// quantity, for example 8 available against 5 open; modes 1 and 2 keep
						// every row with open quantity.
						if (this.settingsData.u$rido.eq("3") || this.settingsData.u$rido.eq("4")) {
							if (this.displayAvailable.ge(this.quantityResidual)) {

								this.gotoLabel.clear();
								this.riv5();

								if (this.gotoLabel.ne(Specials.BLANK))
									return;
							}
						} else {
							this.riv5();

							if (this.gotoLabel.ne(Specials.BLANK))
								return;
						}
					}
				}

				this.ridoDetailCounter.plus(1);
			}

			// The entity subtotal (ktxt(2)) is written only when some entity sum is non-zero,
			// either directly or through TOTDE.
			if (this.detailQuantity.ne(0) || this.detailValue.ne(0) || this.detailAvailable.ne(0)) {
				if (qRPJ.qIN.get(75).eq(Specials.OFF)) {
					this.rowDetail.d1riga.clear();
					this.rowDetail.d1arti.eval(" " + this.ktxt.get(2).qTrimr().s() + " " + this.atrModule.£atrso.s());
					this.numberValue.eval(this.detailQuantity);
					this.etnu();
					this.rowDetail.d1quan.movel(this.numberAlpha);
					this.numberValue.eval(this.detailValue);
					this.etnu();
					this.rowDetail.d1valo.movel(this.numberAlpha);
					this.numberValue.eval(this.detailAvailable);
					this.etnu();
					this.rowDetail.d1disp.movel(this.numberAlpha);
					this.g18Module.£g18ri.movel(this.rowDetail.d1riga, true);

					this.pufu();

					this.g18Module.£g18cr.movel("1  ");

					this.gotoLabel.clear();
					this.eg18();

					if (this.gotoLabel.ne(Specials.BLANK))
						return;
				} else {
					this.callMethod.movel("TOTDE");
					this.dsfile.movel(Specials.BLANKS, true);
					this.outputValue.eval(this.detailValue);
					this.outputDisplay.eval(this.detailAvailable);
					this.outputQuantity.eval(this.detailQuantity);

					this.pufu();

					this.g18Module.£g18cr.movel("1  ");

					this.gotoLabel.clear();
					this.sett();

					if (this.gotoLabel.ne(Specials.BLANK))
						return;
				}
			}

			// When no row was written for this entity, a highlighted message matching the mode is
			// written: tes(6) for mode 1 through tes(9) for mode 4.
			if (this.detailRowCount.eq(0)) {
				this.textPrefix2.cat(this.atrModule.£atrhi, " ", true);

				if (this.settingsData.u$rido.eq("1"))
					this.g18Module.£g18ri.cat(this.textPrefix2, (QString) this.tes.get(6), true);
				else if (this.settingsData.u$rido.eq("2"))
					this.g18Module.£g18ri.cat(this.textPrefix2, (QString) this.tes.get(7), true);
				else if (this.settingsData.u$rido.eq("3"))
					this.g18Module.£g18ri.cat(this.textPrefix2, (QString) this.tes.get(8), true);
				else if (this.settingsData.u$rido.eq("4"))
					this.g18Module.£g18ri.cat(this.textPrefix2, (QString) this.tes.get(9), true);

				this.g18Module.£g18ri.cat(this.atrModule.£atrno, 0);

				this.pufu();

				this.g18Module.£g18cr.movel("1  ");

				this.gotoLabel.clear();
				this.eg18();

				if (this.gotoLabel.ne(Specials.BLANK))
					return;
			}

			this.loopIndex.plus(1);
		}

		// The grand total (ktxt(3) or TOTDO) is written only with more than one entity, since with
		// one entity its subtotal shows the same sums.
		if (this.detailCount.gt(1)) {
			if (this.quantityTotal.ne(0) || this.volumeWeight.ne(0) || this.totalAvailable.ne(0)) {
				if (qRPJ.qIN.get(74).eq(Specials.OFF)) {
					this.rowDetail.d1riga.clear();
					this.rowDetail.d1arti.eval(this.ktxt.get(3).qTrimr().s() + " " + this.atrModule.£atrso.s());
					this.numberValue.eval(this.quantityTotal);
					this.etnu();
					this.rowDetail.d1quan.movel(this.numberAlpha);
					this.numberValue.eval(this.volumeWeight);
					this.etnu();
					this.rowDetail.d1valo.movel(this.numberAlpha);
					this.numberValue.eval(this.totalAvailable);
					this.etnu();
					this.rowDetail.d1disp.movel(this.numberAlpha);
					this.g18Module.£g18ri.movel(this.rowDetail.d1riga, true);

					this.pufu();

					this.g18Module.£g18cr.movel("1  ");

					this.gotoLabel.clear();
					this.eg18();

					if (this.gotoLabel.ne(Specials.BLANK))
						return;
				} else {
					this.callMethod.movel("TOTDO");
					this.dsfile.movel(Specials.BLANKS, true);
					this.outputValue.eval(this.volumeWeight);
					this.outputDisplay.eval(this.totalAvailable);
					this.outputQuantity.eval(this.quantityTotal);

					this.pufu();

					this.g18Module.£g18cr.movel("1  ");

					this.gotoLabel.clear();
					this.sett();

					if (this.gotoLabel.ne(Specials.BLANK))
						return;
				}
			}
		}

		qRPJ.qLabel(TAG.G9RIDO);
	}

	/**
	 * Writes one document row for rido. It works like riri but uses the open quantity
	 * quantityResidual and adds the row to both the grand and the per-entity totals. A missing
	 * article jumps to G9RIV5, which skips the line, the sums and the detailRowCount increment, so
	 * an entity whose rows all fail shows the no-rows message.
	 */
	public void riv5() {

		this.ifartModule.££coar.movel(this.v5rdoc.rçcdog, true);
		this.ifartModule.£ifart();

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			qRPJ.qJump(TAG.G9RIV5);

		this.rowDetail.d1riga.clear();
		this.textPrefix2.cat(this.atrModule.£atrhi, " ");
		this.rowDetail.d1arti.cat(this.textPrefix2, this.v5rdoc.rçcdog);
		this.rowDetail.d1dear.cat(this.atrModule.£atrno, this.ifartModule.££dsar, 0);
		this.rowDetail.d1ndoc.movel(this.v5rdoc.rçndoc);
		this.rowDetail.d1nrig.movel(this.v5rdoc.rçnrig);
		this.rowDetail.d1trig.movel(this.v5rdoc.rçtrig);

		this.da8Module.£da8in.eval(this.v5rdoc.rçdtcc);
		this.da8Module.£da8if.movel("*YYMD");
		this.da8Module.£da8of.movel("*DMY ");
		this.da8Module.£da8a1.movel("CTE");
		this.da8Module.£da8sp.movel("/");

		this.da8Module.£da8();

		this.rowDetail.d1data.movel(this.da8Module.£da8oa);

		this.numberValue.eval(this.quantityResidual);
		this.etnu();
		this.rowDetail.d1quan.movel(this.numberAlpha);

		this.valueAmount.eval(0);

		this.g44Module.£g44fu.movel("DER", true);
		this.g44Module.£g44me.movel(Specials.BLANKS);
		this.g44Module.£g44ds.£g44ar.movel(this.v5rdoc.rçcdog, true);
		this.g44Module.£g44ds.£g44te.movel(this.v5rdoc.rçtcds, true);
		this.g44Module.£g44ds.£g44ce.movel(this.v5rdoc.rçcods, true);

		this.g44Module.£g44();

		// Same value rule as riri: £g44vl when u$vope is blank, £g44pl otherwise, applied to the
		// open quantity.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			if (this.settingsData.u$vope.eq(" "))
				this.valueAmount.eval(this.quantityResidual.qMult(this.g44Module.£g44ds.£g44vl));
			else
				this.valueAmount.eval(this.quantityResidual.qMult(this.g44Module.£g44ds.£g44pl));
		}

		if (this.valueAmount.ne(0)) {
			this.numberValue.eval((this.valueAmount));
			this.etnu();
			this.rowDetail.d1valo.movel(this.numberAlpha);
		}

		this.numberValue.eval((this.displayAvailable));
		this.etnu();
		this.rowDetail.d1disp.movel(this.numberAlpha);

		if (qRPJ.qIN.get(71).eq(Specials.OFF)) {
			this.g18Module.£g18ri.movel(this.rowDetail.d1riga, true);

			this.pufu();

			// Line options act on object DR, with the document type as part and the document
			// number followed by the row number as key, plus article AR. £g18sr checks DR/AR for
			// the DR action.
			this.functionModule.£fund1.£funt1.movel("DR");
			this.functionModule.£fund1.£funp1.movel(this.v5rdoc.rçtdoc);
			this.textPrefix5.movel(this.v5rdoc.rçnrig, true);
			this.functionModule.£fund1.£funk1.cat(this.v5rdoc.rçndoc, this.textPrefix5);
			this.functionModule.£fund1.£funt2.movel("AR");
			this.functionModule.£fund1.£funk2.movel(this.v5rdoc.rçcdog);
			this.g18Module.£g18cr.movel(" DR");

			this.gotoLabel.clear();
			this.eg18();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		} else {
			this.callMethod.movel("DATDO");
			this.dsfile.movel(this.v5rdoc, true);
			this.outputValue.eval(this.valueAmount);
			this.outputDisplay.eval(this.displayAvailable);
			this.outputQuantity.eval(this.quantityResidual);

			this.pufu();

			this.functionModule.£fund1.£funt1.movel("DR");
			this.functionModule.£fund1.£funp1.movel(this.v5rdoc.rçtdoc);
			this.textPrefix5.movel(this.v5rdoc.rçnrig, true);
			this.functionModule.£fund1.£funk1.cat(this.v5rdoc.rçndoc, this.textPrefix5);
			this.functionModule.£fund1.£funt2.movel("AR");
			this.functionModule.£fund1.£funk2.movel(this.v5rdoc.rçcdog);
			this.g18Module.£g18cr.movel(" DR");

			this.gotoLabel.clear();
			this.sett();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		this.quantityTotal.plus(this.quantityResidual);
		this.volumeWeight.plus(this.valueAmount);
		this.totalAvailable.plus(this.displayAvailable);

		this.detailQuantity.plus(this.quantityResidual);
		this.detailValue.plus(this.valueAmount);
		this.detailAvailable.plus(this.displayAvailable);

		if (this.settingsData.u$nodo.ne(Specials.BLANKS)) {
			this.nodo();
			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		// Counts only rows that got through writing and notes; rido shows the no-rows message when
		// this count is zero.
		this.detailRowCount.plus(1);

		qRPJ.qLabel(TAG.G9RIV5);
	}

	/**
	 * Writes the notes of the current document row. The document header and V5D data are looked up
	 * again only when the type or number changes, and the V5A data only when the header's tçtmod
	 * changes. The note type comes from t$v5ac, and the keys are document type, number and row.
	 * Lines are written with textPrefix18 in front, or through NOTRI when indicator 72 is on.
	 */
	public void nodo() {

		if (this.v5rdoc.rçtdoc.ne(this.oldDocType) || this.v5rdoc.rçndoc.ne(this.oldDocNumber)) {
			this.v5tdocr.chain(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc }, qRPJ.qIN.get(35));
			this.oldDocType.movel(this.v5rdoc.rçtdoc, true);
			this.oldDocNumber.movel(this.v5rdoc.rçndoc, true);

			this.v5dData.clear();
			this.ritService.movel("V5D", true);
			this.ritElement.movel(this.v5rdoc.rçtdoc, true);

			this.£ritsm();

			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				this.v5dData.movel(this.ritLine, true);
		}

		if (this.oldModule.ne(this.v5tdoc.tçtmod)) {
			this.v5aData.clear();
			// The V5A service name is V5A followed directly by the V5D t$v5ds, so t$v5ds XY gives
			// V5AXY.
			this.ritService.cat("V5A", this.v5dData.t$v5ds, 0, true);
			this.ritElement.movel(this.v5tdoc.tçtmod, true);

			this.£ritsm();

			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				this.v5aData.movel(this.ritLine, true);

			this.oldModule.movel(this.v5tdoc.tçtmod, true);
		}

		this.textPrefix18.movel(Specials.BLANKS);
		this.noteFirm.movel(" ");
		this.noteTypeCode.movel(this.v5aData.t$v5ac, true);
		this.noteCode1.movel(this.v5rdoc.rçtdoc, true);
		this.noteCode2.movel(this.v5rdoc.rçndoc, true);
		this.noteCode3.movel(this.v5rdoc.rçnrig);

		this.nodoCounter.eval(1);

		while (qRPJ.qRunnable()) {

			this.£nstse();

			if (this.noteReturnCode.ne(Specials.BLANKS))
				break;

			if (this.noteText.ne(Specials.BLANKS)) {
				if (qRPJ.qIN.get(72).eq(Specials.OFF)) {
					this.g18Module.£g18ri.cat(this.textPrefix18, this.noteText, true);

					this.pufu();

					this.g18Module.£g18cr.movel("1  ");

					this.gotoLabel.clear();
					this.eg18();

					if (this.gotoLabel.ne(Specials.BLANK))
						return;
				} else {
					this.callMethod.movel("NOTRI");
					this.dsfile.movel(this.noteText, true);

					this.pufu();

					this.g18Module.£g18cr.movel("1  ");

					this.gotoLabel.clear();
					this.sett();

					if (this.gotoLabel.ne(Specials.BLANK))
						return;
				}
			}

			this.nodoCounter.plus(1);
		}

		qRPJ.qLabel(TAG.G9NODO);
	}

	/**
	 * Edits numberValue through the tnu module (type N, with 23 in £tnupd) and copies the edited
	 * array, starting at element 16, into the 15-character numberAlpha. That text fills the
	 * quantity, value and availability columns.
	 */
	public void etnu() {

		this.tnuModule.£tn.clear();
		this.tnuModule.£tnutp.movel("N");
		this.tnuModule.£tnupd.eval(23);
		this.tnuModule.£tnunr.eval(this.numberValue);

		this.tnuModule.£tnu();

		this.numberAlpha.movea(this.tnuModule.£tn, 16);

		qRPJ.qLabel(TAG.G9ETNU);
	}

	/**
	 * Adds £g18ri as one line with function WRI and the control code the caller set, then lets
	 * funz react to any key the module returned. Built-in lines and accepted formatter lines both
	 * take this path.
	 */
	public void eg18() {

		this.g18Module.£g18fu.movel("WRI");
		this.g18Module.£g18me.movel(Specials.BLANKS);
		this.g18Module.£g18lc.movel("Y");

		this.g18Module.£g18();

		this.gotoLabel.clear();
		this.funz();

		if (this.gotoLabel.ne(Specials.BLANK))
			return;

		qRPJ.qLabel(TAG.G9EG18);
	}

	/**
	 * Maps the key in £g18cm to an action. £f05 asks for a rebuild, and £f03 or £f12 ends the
	 * inquiry. £f17 runs impo and then rebuilds, so new settings take effect at once. £f14 runs
	 * V5FUTRI on the trip through £fun02, and £f15 calls V5AT10A with the program and function
	 * from u$ssaz and u$azio. Any other key leaves gotoLabel blank, so writing continues.
	 */
	public void funz() {

		if (this.g18Module.£g18cm.eq(this.keyModule.£f05.byteValue()))
			this.gotoLabel.eval("S1MAIN");

		else if (this.g18Module.£g18cm.eq(this.keyModule.£f03.byteValue()) || this.g18Module.£g18cm.eq(this.keyModule.£f12.byteValue()))
			this.gotoLabel.eval("G9MAIN");

		else if (this.g18Module.£g18cm.eq(this.keyModule.£f17.byteValue())) {
			this.impo();
			this.gotoLabel.eval("S1MAIN");
		}

		else if (this.g18Module.£g18cm.eq(this.keyModule.£f14.byteValue())) {
			// The £f14 request gets object VG with the trip code. Both data areas are cleared
			// first so that no row references leak into it.
			this.functionModule.£funfu.movel(Specials.BLANKS, true);
			this.functionModule.£funme.movel(Specials.BLANKS, true);
			this.functionModule.£funpg.movel("V5FUTRI", true);

			this.functionModule.£fund1.clear();
			this.functionModule.£fund2.clear();
			this.functionModule.£fund1.£funt1.movel("VG", true);
			this.functionModule.£fund1.£funp1.movel(Specials.BLANKS);
			this.functionModule.£fund1.£funk1.movel(this.tripCode, true);

			this.functionModule.£fun02();

			this.gotoLabel.eval("S1MAIN");
		}

		else if (this.g18Module.£g18cm.eq(this.keyModule.£f15.byteValue())) {
			// The £f15 request carries the trip in the third object slot of blanked data areas.
			this.functionModule.£fund1.movel(Specials.BLANKS);
			this.functionModule.£fund2.movel(Specials.BLANKS);

			this.functionModule.£funpg.movel(this.settingsData.u$ssaz, true);
			this.functionModule.£funfu.movel(this.settingsData.u$azio, true);
			this.functionModule.£fund1.£funt3.movel("VG", true);
			this.functionModule.£fund1.£funk3.movel(this.tripCode, true);
			this.functionModule.£fund1.£funp3.clear();

			qRPJ.qCall("V5AT10A", new QData[] { this.functionModule.£funpg, this.functionModule.£funfu, this.functionModule.£funme,
					this.functionModule.£funms, this.functionModule.£funfi, this.functionModule.£funcm, this.functionModule.£fund1,
					this.functionModule.£fund2 });

			this.gotoLabel.eval("S1MAIN");
		}

		else
			qRPJ.qLabel(TAG.G9FUNZ);
	}

	/**
	 * Blanks the three object references (type, part, key) in £fund1 before a line is written, so
	 * a line keeps no options from the row written before it. Callers that want options on a line
	 * set the references after calling this.
	 */
	public void pufu() {

		this.functionModule.£fund1.£funt1.movel(Specials.BLANKS);
		this.functionModule.£fund1.£funp1.movel(Specials.BLANKS);
		this.functionModule.£fund1.£funk1.movel(Specials.BLANKS);
		this.functionModule.£fund1.£funt2.movel(Specials.BLANKS);
		this.functionModule.£fund1.£funp2.movel(Specials.BLANKS);
		this.functionModule.£fund1.£funk2.movel(Specials.BLANKS);
		this.functionModule.£fund1.£funt3.movel(Specials.BLANKS);
		this.functionModule.£fund1.£funp3.movel(Specials.BLANKS);
		this.functionModule.£fund1.£funk3.movel(Specials.BLANKS);

		qRPJ.qLabel(TAG.G9PUFU);
	}

	/**
	 * Handles a line action by its code in £g18az and the object types the line carried in £fund1.
	 * AN on an RM line deletes the trip row. DV on an RM/AR line runs vidi with u$fovg, and DR on
	 * a DR/AR line runs vidi with u$fodo. Other combinations do nothing.
	 */
	public void £g18sr() {

		if (this.g18Module.£g18az.eq("AN") && this.functionModule.£fund1.£funt1.eq("RM"))
			this.anrm();

		if (this.g18Module.£g18az.eq("DV") && this.functionModule.£fund1.£funt1.eq("RM") && this.functionModule.£fund1.£funt2.eq("AR")) {
			this.displayType.movel("1");
			this.vidi();
		}

		if (this.g18Module.£g18az.eq("DR") && this.functionModule.£fund1.£funt1.eq("DR") && this.functionModule.£fund1.£funt2.eq("AR")) {
			this.displayType.movel("2");
			this.vidi();
		}
	}

	/**
	 * Opens the g30 dialog (COS/MODF) on the 200-byte settings with tes(1) as title. The edited
	 * settings are kept unless the dialog ended with £f12; funz then rebuilds the inquiry.
	 */
	public void impo() {

		this.g30Module.£g30fu.movel("COS");
		this.g30Module.£g30me.movel("MODF");
		this.g30Module.£g30co.movel(this.settingsData.u$impo, true);
		this.g30Module.£g30ti.movel((QBufferedElement) this.tes.get(1), true);

		this.g30Module.£g30();

		if (this.g30Module.£g30cm.ne(this.keyModule.£f12.byteValue()))
			this.settingsData.u$impo.movel(this.g30Module.£g30co, true);

		qRPJ.qLabel(TAG.G9IMPO);
	}

	/**
	 * Sums the quantities that the m5d module returns for articleCode up to dateMax, using the
	 * source group loaded by m5b. INZ/MAF prepares the read, and each RIT call returns one
	 * quantity until indicator 35 comes on. For example, returns of 5, 3 and 2 give 10.
	 */
	public void disp() {

		this.displayAvailable.eval(0);

		this.m5bModule.£m5bgf.movel(this.groupSource, true);
		this.m5bModule.£m5b();

		this.m5dModule.£m5dfu.movel("INZ");
		this.m5dModule.£m5dme.movel("MAF");
		this.m5dModule.£m5dds.£m5dar.movel(this.articleCode);
		this.m5dModule.£m5dds.£m5dmx.eval(this.dateMax);

		this.m5dModule.£m5d();

		this.m5dModule.£m5dfu.movel("RIT");
		this.m5dModule.£m5dme.movel(Specials.BLANKS);
		this.m5dModule.£m5dds.£m5dar.movel(this.articleCode);
		this.m5dModule.£m5dds.£m5dmx.eval(this.dateMax);

		this.dispCounter.eval(1);

		while (qRPJ.qRunnable()) {

			this.m5dModule.£m5d();

			if (qRPJ.qIN.get(35).eq(Specials.ON))
				break;

			this.displayAvailable.plus(this.m5dModule.£m5dds.£m5dqt);
			this.dispCounter.plus(1);
		}

		qRPJ.qLabel(TAG.G9DISP);
	}

	public void form() {

		qRPJ.qIN.get(1).eval(Specials.OFF);

		// The formatter name is V5TR02D_ followed by u$pgmf, so u$pgmf A gives V5TR02D_A. £cko
		// checks for a *PGM of that name, and indicator 1 is set when £ckor is zero.
		this.programFor.cat("V5TR02D_", this.settingsData.u$pgmf, 0);
		this.ckoModule.£ckon.movel(this.programFor);
		this.ckoModule.£ckot.movel("*PGM");

		this.ckoModule.£cko();

		if (this.ckoModule.£ckor.eq(0))
			qRPJ.qIN.get(1).eval(Specials.ON);

		// All section switches are turned off first, so with no formatter every section uses the
		// built-in layout.
		this.£ofv();

		this.outputValue.clear();
		this.outputDisplay.clear();
		this.outputQuantity.clear();

		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			this.callFunction.eval("INZ");
			this.callMethod.eval(Specials.BLANKS);
			this.callIndicators.eval(Specials.BLANKS);
			this.dsfile.eval(Specials.BLANKS);
			this.screenRow18.eval(Specials.BLANKS);
			this.outputDisplay.eval(0);
			this.outputQuantity.eval(0);
			this.outputValue.eval(0);
			this.returnCode.eval(Specials.BLANKS);

			qRPJ.qCall(this.programFor.s(), new QData[] { this.callFunction, this.callMethod, this.callIndicators, this.dsfile, this.screenRow18,
					this.outputDisplay, this.outputQuantity, this.outputValue, this.returnCode });

			// The 20 returned characters become indicators 61 to 80, one switch per section. 61 to
			// 63 are the schemas, 64 trip notes and the request header, 66 request lines, 67
			// request totals, 68 request notes and 69 the trip-row heading. 70 is trip rows, 71
			// document rows, 72 document notes, 73 trip-row totals, 74 the document total, 75
			// entity totals and 76 entity lines.
			qRPJ.qIN.movea(61, this.callIndicators);
		}

		qRPJ.qLabel(TAG.G9FORM);
	}

	/**
	 * Asks the formatter for one line using function FOR, with callMethod and dsfile set by the
	 * caller. A blank returnCode means screenRow18 is written through eg18 with the caller's
	 * control code; a non-blank code writes nothing. The output amounts are cleared afterwards
	 * only when no key press returned early.
	 */
	public void sett() {

		this.callFunction.eval("FOR");
		this.callIndicators.eval(Specials.BLANKS);
		this.screenRow18.eval(Specials.BLANKS);
		this.returnCode.eval(Specials.BLANKS);

		qRPJ.qCall(this.programFor.s(), new QData[] { this.callFunction, this.callMethod, this.callIndicators, this.dsfile, this.screenRow18,
				this.outputDisplay, this.outputQuantity, this.outputValue, this.returnCode });

		if (this.returnCode.eq(Specials.BLANKS)) {

			this.g18Module.£g18ri.movel(this.screenRow18, true);
			this.gotoLabel.clear();
			this.eg18();

			if (this.gotoLabel.ne(Specials.BLANK))
				return;
		}

		this.outputValue.clear();
		this.outputDisplay.clear();
		this.outputQuantity.clear();

		qRPJ.qLabel(TAG.G9SETT);
	}

	/**
	 * Deletes the trip row whose number is in the first nine characters of £funk1, as riri sets it
	 * for RM lines. The file is opened and closed around the single chain and delete, and a
	 * missing record is left alone.
	 */
	public void anrm() {

		this.gmrrim0.open();

		this.textPrefix9.movel(this.functionModule.£fund1.£funk1);
		this.keyNumber.move(this.textPrefix9);
		this.gmrrim0.chain(this.keyNumber, qRPJ.qIN.get(35));

		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			this.gmrrim0.delete();

		this.gmrrim0.close();

		qRPJ.qLabel(TAG.G9ANRM);
	}

	/**
	 * Runs M5FUADI with function DET for the article of the selected line. The method is u$fovg
	 * for trip lines (displayType 1) or u$fodo for document lines, and the call is skipped when
	 * that method is blank. £fund1 and £fund2 are saved to sfund1/sfund2 and restored afterwards.
	 */
	public void vidi() {

		this.sfund1.movel(this.functionModule.£fund1);
		this.sfund2.movel(this.functionModule.£fund2);

		this.articleName.movel(this.functionModule.£fund1.£funk2, true);

		this.functionModule.£fund1.clear();
		this.functionModule.£fund2.clear();

		this.functionModule.£fund1.£funt1.movel("AR");
		this.functionModule.£fund1.£funk1.movel(this.articleName);
		this.functionModule.£funfu.movel("DET", true);

		if (this.displayType.eq("1"))
			this.functionModule.£funme.movel(this.settingsData.u$fovg, true);
		else
			this.functionModule.£funme.movel(this.settingsData.u$fodo, true);

		this.functionModule.£funpg.movel("M5FUADI", true);

		if (this.functionModule.£funme.ne(Specials.BLANKS))
			this.functionModule.£fun02();

		this.functionModule.£fund1.movel(this.sfund1);
		this.functionModule.£fund2.movel(this.sfund2);

		qRPJ.qLabel(TAG.G9VIDI);
	}

	// =========================================================
	// Data structure
	// =========================================================

	public static class SFUND1 extends QDataStructWrapper {
		/**
		 * Untyped 512-byte area that holds £fund1 during vidi.
		 */
		private static final long serialVersionUID = 1L;
	}

	public static class SFUND2 extends QDataStructWrapper {
		/**
		 * Untyped 512-byte area that holds £fund2 during vidi.
		 */
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Layout of ritLine after a BRE lookup, each subfield at its one-based position; the code
	 * reads only t$tcfa, at positions 7 to 9.
	 */
	public static class BRE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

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
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
	}

	/**
	 * Layout of ritLine after a GMO lookup; imp1 reads t$gmoh (positions 57 to 59) and trim reads
	 * t$gmoi (60 to 62).
	 */
	public static class GMO$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$pa01;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$pa11;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$pa02;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$pa12;
		@DataDef(length = 6)
		@Overlay(position = 25)
		public QCharacter t$gmon;
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter t$gmoa;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$gmob;
		@DataDef(length = 2)
		@Overlay(position = 34)
		public QCharacter t$gmoc;
		@DataDef(length = 2)
		@Overlay(position = 36)
		public QCharacter t$gmod;
		@DataDef(length = 10)
		@Overlay(position = 38)
		public QCharacter t$gmoe;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$gmof;
		@DataDef(length = 6)
		@Overlay(position = 51)
		public QCharacter t$gmog;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$gmoh;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$gmoi;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$gmoj;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$gmok;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$gmos;
	}

	/**
	 * Layout of ritLine after a V5D lookup; only t$v5ds, at positions 1 and 2, is read, to build
	 * the V5A service name.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * Layout of ritLine after a V5A lookup; only t$v5ac, at positions 11 to 13, is read, as the
	 * note type for document-row notes.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/**
	 * View of the £udlda area whose first 200 bytes are the settings string.
	 */
	public static class ImportOverlay extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 200)
		@Overlay(position = 1)
		public QCharacter xximpo;
	}

	/**
	 * Untyped 3000-byte buffer passed to the formatter; its content depends on callMethod.
	 */
	public static class DSFILE extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Settings layout over the 200-byte u$impo. Every other subfield overlays positions 1 to 46 of
	 * it, so copying u$impo loads or saves them all, and their widths match those listed in
	 * optionList.
	 */
	public static class SettingsData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 200)
		@Overlay(position = 1)
		public QCharacter u$impo;

		/**
		 * Schema slots 1 to 3; a non-blank code makes elab write that schema through viag.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$sch1;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sch2;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$sch3;

		/**
		 * The value 1 writes the trip notes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$novg;
		/**
		 * Blank skips the request section; 2 adds the notes after the requests.
		 */
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$trim;
		/**
		 * Trip-row filter: blank skips the section, 1 shows all rows, 2 rows with availability
		 * below the quantity, 3 rows with availability covering it.
		 */
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$rivg;
		/**
		 * Document-row filter: blank skips the section, 1 shows all rows, 2 rows up to the trip
		 * date, 3 rows covered by availability, and 4 both conditions.
		 */
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter u$rido;
		/**
		 * Non-blank writes notes after each trip row and each document row.
		 */
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter u$nodo;

		/**
		 * Source group for the availability of trip rows; blank turns that computation off.
		 */
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter u$fovg;
		/**
		 * Source group for the availability of document rows; blank turns that computation off.
		 */
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter u$fodo;

		/**
		 * Valuation scheme passed to g37 in trim; blank leaves out the scheme column and the
		 * scheme totals.
		 */
		@DataDef(length = 8)
		@Overlay(position = 29)
		public QCharacter u$valo;
		/**
		 * Blank multiplies row quantities by £g44vl; any other value multiplies them by £g44pl.
		 */
		@DataDef(length = 1)
		@Overlay(position = 37)
		public QCharacter u$vope;
		/**
		 * Suffix of the formatter program name built in form.
		 */
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter u$pgmf;
		/**
		 * Blank writes the section headings; any other value suppresses them.
		 */
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter u$inte;
		/**
		 * Program and function passed to V5AT10A by the £f15 action.
		 */
		@DataDef(length = 2)
		@Overlay(position = 40)
		public QCharacter u$ssaz;
		@DataDef(length = 5)
		@Overlay(position = 42)
		public QCharacter u$azio;
	}

	/**
	 * One request line. dstrim covers all 180 bytes, and the subfields lay out the number,
	 * separator, status, priority, note marker, entity, ptoc, scheme value and contact columns.
	 * Clearing dstrim therefore blanks every column.
	 */
	public static class TrimDetailData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 180)
		@Overlay(position = 1)
		public QCharacter dstrim;

		@DataDef(length = 11)
		@Overlay(position = 1)
		public QCharacter dsnrdm;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter dssepa;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter dsstat;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter dsprio;
		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter dsnot1;
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter dsnote;
		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter dsnot2;
		@DataDef(length = 13)
		@Overlay(position = 21)
		public QCharacter dsenti;
		@DataDef(length = 6)
		@Overlay(position = 35)
		public QCharacter dsptoc;
		/**
		 * Filled from £g37r1 when a valuation scheme is set; only its 33 bytes fit.
		 */
		@DataDef(length = 33)
		@Overlay(position = 42)
		public QCharacter dslibe;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter dxdiv1;
		@DataDef(length = 20)
		@Overlay(position = 76)
		public QCharacter dxsped;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter dxdiv2;
		@DataDef(length = 10)
		@Overlay(position = 97)
		public QCharacter dxcapa;
		@DataDef(length = 1)
		@Overlay(position = 107)
		public QCharacter dxdiv3;
		@DataDef(length = 20)
		@Overlay(position = 108)
		public QCharacter dxloca;
		@DataDef(length = 1)
		@Overlay(position = 128)
		public QCharacter dxdiv4;
		@DataDef(length = 20)
		@Overlay(position = 129)
		public QCharacter dxfatt;
	}

	/**
	 * One 132-byte row or totals line, all of which d1riga covers. Totals lines put their label
	 * and £atrso into the 16-byte d1arti.
	 */
	public static class RowDetailData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 132)
		@Overlay(position = 1)
		public QCharacter d1riga;
		@DataDef(length = 16)
		@Overlay(position = 1)
		public QCharacter d1arti;
		@DataDef(length = 35)
		@Overlay(position = 18)
		public QCharacter d1dear;
		@DataDef(length = 10)
		@Overlay(position = 54)
		public QCharacter d1ndoc;
		@DataDef(length = 4)
		@Overlay(position = 65)
		public QCharacter d1nrig;
		@DataDef(length = 3)
		@Overlay(position = 70)
		public QCharacter d1trig;
		@DataDef(length = 8)
		@Overlay(position = 74)
		public QCharacter d1data;
		@DataDef(length = 15)
		@Overlay(position = 83)
		public QCharacter d1quan;
		@DataDef(length = 15)
		@Overlay(position = 99)
		public QCharacter d1valo;
		@DataDef(length = 14)
		@Overlay(position = 114)
		public QCharacter d1disp;
	}

	/**
	 * One 132-byte entity line, all of which d2enti covers.
	 */
	public static class EntityDetailData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 132)
		@Overlay(position = 1)
		public QCharacter d2enti;
		@DataDef(length = 14)
		@Overlay(position = 2)
		public QCharacter d2crag;
		@DataDef(length = 36)
		@Overlay(position = 17)
		public QCharacter d2rags;
		@DataDef(length = 35)
		@Overlay(position = 54)
		public QCharacter d2loca;
		@DataDef(length = 10)
		@Overlay(position = 90)
		public QCharacter d2capa;
		@DataDef(length = 10)
		@Overlay(position = 101)
		public QCharacter d2prov;
		/**
		 * Receives the nation code followed by its V§N description, within its 21 bytes.
		 */
		@DataDef(length = 21)
		@Overlay(position = 112)
		public QCharacter d2cnaz;
	}
}
