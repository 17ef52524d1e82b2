/*
 * Lists the records of the V5CP300L work file as rows written to g18Module, grouped by record
 * type, and carries out the actions chosen on those rows. _main opens both work files and builds
 * the headings in inz1. car1 then reads every record and has scrg18 write a group title, the row
 * built by setriga, and any detail or exit-program rows, before looping on the list until ctrkey
 * puts a jump target in gotoLabel. £g18sr handles action codes: apply codes fill m5cons and call
 * M5FUC0A through apor, while MR, VR and CR open orders through modor and calldevp5. State is
 * shared through fields: rigds and rigds1 hold the row being built, funModule.£fund1 its keys,
 * screenInput the six settings, and gotoLabel the requested exit.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0L;
import com.telbetix.erp.file.dbf.M5.gen.M5CONS0F;
import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.file.dbf.P5.gen.P5TEOP2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5C;
import com.telbetix.erp.module.M5.gen.ua3M5R;
import com.telbetix.erp.module.M5.gen.ua3M5T;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;
import com.telbetix.erp.module.P5.gen.ua3P5Q;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5U;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Runs as a called program: _params binds the four caller parameters, and _main ends by setting
 * the last-record indicator.
 */
@Program(name = "V5CP30L")
public class V5CP30L extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets for qLabel and qJump. S2MAIN marks the point before inz1 and G9MAIN the closing
	 * steps in _main; G9SCRI is marked at the end of scrg18.
	 */
	public enum TAG {
		G9MAIN, G9SCRI, S2MAIN
	}

	/**
	 * Runtime support used here for program calls, indicators, labels and jumps, file status tests
	 * and number editing.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3G18 g18Module;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3G08 g08Module;

	@Inject
	private ua3P5Q p5qModule;

	@Inject
	private ua3P5 p5Module;

	@Inject
	private ua3V5U v5uModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3M5 m5Module;

	@Inject
	private ua3M5R m5rModule;

	@Inject
	private ua3IFCON ifconModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3M5T m5tModule;

	@Inject
	private ua3G54 g54Module;

	@Inject
	private ua3CTXT ctxtModule;

	@Inject
	private ua3CKO ckoModule;

	/**
	 * Passed as the object code in every aModule block of £iniztr.
	 */
	@DataDef(length = 10, value = "V5CP30L   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Six one-character settings overlaid on the storage named £mdvto; the code treats each as on
	 * when it is not blank. gesimp edits them, and £uimdv, which runs before inz1 and again at
	 * G9MAIN, works on the same £mdvto area.
	 */
	@Overlay(name = "£mdvto")
	private ScreenInput screenInput;

	/**
	 * Action table copied whole into g18Module.£18d by inz1. Entries have the form "code=text"
	 * followed by two-letter codes, and the lines after ".GRP" list groups of such codes. The row
	 * classes set in scrg18 (O1 to O4, A2, A3, D2, D3) and in £g18sr (E2, E3) use the same
	 * two-letter form. inz1 rewrites the "AD=" entry, and £iniztr can replace the whole array.
	 */
	@DataDef(dimension = 40, length = 80, values = {
			"! =V5CP30L",
			"AP=Applicaz. suggerimento        G1SC",
			"AM=Applicaz. + modifica rilascio O1SC",
			"AV=Applicaz. con variazioni      O1SC",
			"AT=Applicaz. con var. + mod.ril. O1SC",
			"AP=Applicaz. suggerimento        O4SC",
			"AM=Applicaz. + modifica rilascio O4SC",
			"AV=Applicaz. con variazioni      O4SC",
			"AT=Applicaz. con var. + mod.ril. O4SC",
			"MR=Modifica rilasciato           G2SC                                    1",
			"VR=Visualizza rilasciato         G2SC                                    1",
			"AV=Avanzamento                   G2ES  P5FUCIC   VIS                     1",
			"MR=Modifica riga rilasciato      G3ES  V5DO15Y   DE        02            1",
			"MT=Modifica testata rilasciato   G3ES  V5DO15X   DE        02            1",
			"VR=Visualizza riga rilasciato    G3ES  V5DO15Y   DE        05            1",
			"VT=Visualizza testata rilasciato G3ES  V5DO15X   DE        05            1",
			"CR=Annulla rilasciato            G2SC                                    1",
			"CR=Annulla rilasciato            G3ES  V5DO15Y   DE        04            1",
			"ST=Stampa rilasciato             G3ES  V5DO15X   ST        S             1",
			"02=Modifica riga origine           ES  V5DO15Y   DE        02",
			"03=Modifica testata origine        ES  V5DO15X   DE        02",
			"05=Visualizza riga origine         ES  V5DO15Y   DE        05",
			"06=Visualizza testata origine      ES  V5DO15X   DE        05",
			"AR=Dettaglio Articolo              ES  BRFU01Y   DE        05           1",
			"AS=Analisi disponibilità std       ES  M5FUADI   DET       **           1",
			"AD=Analisi disponibilità           ES  M5FUADI   DET                    1",
			".GRP",
			"G1 O1 O2 O3",
			"G2 O2 E2 A2 O4",
			"G3 O3 E3 A3",
			"G4 E2 D2 O3" })
	private QArray<QCharacter> azi;

	/**
	 * Function-key texts copied to £18k in inz1. F05 and F17 are two of the keys that ctrkey
	 * reacts to, besides F03 and F12.
	 */
	@DataDef(dimension = 24, length = 80, values = {
			"F05=Rivisualizza",
			"F17=Impostazioni" })
	private QArray<QCharacter> key;

	/**
	 * Element 1 becomes heading 1, and elements 2 and 3 prefix headings 2 and 3. Elements 4 to 13
	 * are the group titles that scrg18 chooses by record type; for example, type 015 uses element
	 * 13.
	 */
	@DataDef(dimension = 15, length = 80, values = {
			"Pianificazione da Documenti",
			"Origine:",
			"Modello Documento:",
			"Ordini da creare",
			"Ordini da modificare (anticipare/aumentare)",
			"Ordini da modificare (ritardare/diminuire)",
			"Ordini corretti",
			"Ordini con anomalie: ARTICOLO E CONFIGURAZIONE ERRATI",
			"Ordini con anomalie: ARTICOLO ERRATO",
			"Ordini con anomalie: CONFIGURAZIONE ERRATA",
			"Ordini con anomalie: COMMESSA ERRATA",
			"Ordini da eliminare",
			"Ordini da reintegrare" })
	private QArray<QCharacter> tit;

	/**
	 * Elements 1 to 13 become the column heading row through rigds. Elements 14 and 15 label the
	 * btcd04 and btcd17 values in rigds1.
	 */
	@DataDef(dimension = 15, length = 80, values = { "N.Ordine", "Articolo", "Descrizione", "Quantità", "Dispon.",
			"Consegna", "Lead Time", "Pol", "Ordine", "S", "M", "Qt", "Dt", "Configur.", "Commessa" })
	private QArray<QCharacter> int_;

	/**
	 * Heading of the settings form shown by gesimp.
	 */
	@DataDef(dimension = 2, length = 80, values = { "Richiesta Parametri" })
	private QArray<QCharacter> int1;

	/**
	 * Labels of the six settings in gesimp, in the same order as the screenInput fields and £11m
	 * elements 1 to 6.
	 */
	@DataDef(dimension = 10, length = 70, values = {
			"Visualizza Ente               V2SI/NO                 1",
			"Visualizza Configurazione     V2SI/NO                 1",
			"Evidenzia ritardi             V2SI/NO                 1",
			"Visualizza Commessa           V2SI/NO                 1",
			"Schema riga aggiuntiva        SPVR                    1",
			"Riga di separazione           V2SI/NO                 1" })
	private QArray<QCharacter> x11a;

	/**
	 * Value list handed to g11Module.£11v in gesimp.
	 */
	@DataDef(dimension = 10, length = 45, values = { "               Articolo",
			"2              Cliente",
			"3              Data Consegna" })
	private QArray<QCharacter> x11v;

	/**
	 * Column headings of the production order list in modor, copied into the g08RowDs fields in
	 * this order.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Ordine", "L", "ST", "Inizio", "Fine", "Ordin.", "Versata",
			"Scarto", "Residuo" })
	private QArray<QCharacter> g08int;

	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	@DataDef(precision = 5, packed = true)
	private QDecimal ii;

	@DataDef(precision = 5, packed = true)
	private QDecimal jj;

	/**
	 * Three-digit integer holder that bounds each lead-time part before it is edited in setriga.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal nnn030;

	/**
	 * Six-digit integer holder for the two quantity columns. With edit code K a value of -123456
	 * becomes "123,456-", which is exactly the 8 positions of ççqt01.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal nnn060;

	/**
	 * Four-digit holder that turns a quantity into the digits of quantityText; for example, 7
	 * becomes "0007".
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal nnn040;

	/**
	 * Four characters appended to a 10-character document number to form a 14-character key in
	 * £funk1. modor splits the key back at position 11.
	 */
	@DataDef(length = 4)
	private QCharacter quantityText;

	/**
	 * Holds "X" after inz1 until the first row is written. scrg18 writes a blank spacer before a
	 * group title only when this flag is blank, so the first title gets no spacer.
	 */
	@DataDef(length = 1)
	private QCharacter voidFlag;

	/**
	 * Set to "X" by gesimp only when Enter was returned and at least one setting changed.
	 */
	@DataDef(length = 1)
	private QCharacter changeImportFlag;

	/**
	 * Attribute value built in £inizi from the four £at elements and used for status "I" in
	 * setattr.
	 */
	@DataDef(length = 1)
	private QCharacter xxwhitrev;

	/**
	 * Record type of the last group title written. car1 starts it at HIVAL so that the first
	 * record opens a group.
	 */
	@DataDef(length = 3)
	private QCharacter lastTpkKey;

	/**
	 * Last t$m5av for which apor checked for an update program, so the existence check runs only
	 * when that value changes.
	 */
	@DataDef(length = 1)
	private QCharacter lastM5AvFlag;

	/**
	 * Function passed to the pgmagg program: "WRI" when hçtisu is PN, "UPD" otherwise. It is
	 * cleared after each call.
	 */
	@DataDef(length = 10)
	private QCharacter funzCode;

	@DataDef(length = 10)
	private QCharacter metoCode;

	@DataDef(length = 10)
	private QCharacter xxmess;

	@DataDef(length = 10)
	private QCharacter xxfile;

	@DataDef(length = 10)
	private QCharacter funzParam;

	@DataDef(length = 10)
	private QCharacter metoParam;

	/**
	 * Name of the optional update program, "M5M5R0_" followed by t$m5av. It is blank when there is
	 * no such value or when the existence check failed.
	 */
	@DataDef(length = 10)
	private QCharacter pgmagg;

	/**
	 * Keyed work file that car1 reads in order. Its info area fills dsrn01, from which scrg18
	 * takes each row's record number.
	 */
	@FileDef(name = "V5CP300L", userOpen = true, info = "dsrn01")
	protected transient QKSDataSet<Bua3WKXT0L> workOrderLinkFile;

	/**
	 * Chained by relative record number £funnr in apor and modor to get back to the record that a
	 * list action refers to.
	 */
	@FileDef(name = "V5CP300F", userOpen = true)
	protected transient QRRDataSet<Bua3WKXT0F> workOrderFile;

	/**
	 * Info area of workOrderLinkFile; only $nrr01 is read from it.
	 */
	private DSRN01 dsrn01;

	/**
	 * Document row stored in each work record (btlibe). It is passed to the exit program and read
	 * by setriga, apor, modor and assforn.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F rdocRecord;

	/**
	 * Opened by modor only while it lists production orders, and read by document type, number and
	 * row.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<P5TEOP2L> p5teop2;

	/**
	 * Holds the three key values for p5teop2 and, after each reade, the fields that modor shows.
	 */
	@DataDef(initialized = true)
	private P5TEOP0F p5teop;

	/**
	 * Row being built: column values, each preceded by a one-byte attribute, in 132 characters.
	 * That is the same length g25Ln gives the exit program.
	 */
	@DataDef(length = 132)
	private RIGDS rigds;

	/**
	 * Second row for the çç1ente, configuration and btcd17 values, written by scrg18 after
	 * setriga1 fills it.
	 */
	@DataDef(length = 132)
	private RIGDS1 rigds1;

	/**
	 * Shared buffer for both the rows and the heading line of the production order list in modor.
	 */
	private DSG08 g08RowDs;

	/**
	 * Copy of funModule.£fund1 taken by apor and modor and restored before they return, so the
	 * caller gets back the row keys it passed in.
	 */
	@DataDef(length = 512)
	private QCharacter savfun;

	/**
	 * Separate copy used by lanagg, which runs inside apor while savfun still holds apor's copy.
	 */
	@DataDef(length = 512)
	private QCharacter savfun1;

	@DataDef(length = 100)
	private V5A$DS v5AttributeDs;

	/**
	 * Loaded from the V5D lookup in inz1. Only t$v5ds is used, to build the name of the V5A table.
	 */
	@DataDef(length = 100)
	private V5D$DS v5DetailDs;

	@Inject
	private ua3M5C m5cModule;

	/**
	 * M5A table entry for the row's btcd03. t$m5av names the update program and t$m5ac selects the
	 * M5F entry.
	 */
	@DataDef(length = 100)
	private M5A$DS m5AnalysisDs;

	/**
	 * M5F entry; only t$m5ff is used, as hçprsu.
	 */
	@DataDef(length = 100)
	private M5F$DS m5FieldDs;

	/**
	 * Read for çç1ente right after £ifcon in setriga1.
	 */
	@DataDef(initialized = true)
	private BRENTI0F brenti;

	/**
	 * Record built by apor and passed to the pgmagg program and to M5FUC0A. £g18sr then reads back
	 * its hçnuri and hçtpri.
	 */
	@DataDef(initialized = true)
	private M5CONS0F m5cons;

	/**
	 * 256-character view of paramExtra, set in imp1; only u$grfo is read.
	 */
	@DataDef(length = 256)
	private $PADO1 padO1;

	/**
	 * Jump request. Only ctrkey sets it, always to "G9MAIN". Each routine that calls ctrkey
	 * returns at once when it is not blank, and _main jumps on it after car1.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Document type; inz1 looks it up as an element of table V5D for heading 2.
	 */
	@DataDef(length = 3)
	private QCharacter paramDocType;

	/**
	 * Model type; when it is blank, heading 3 stays empty.
	 */
	@DataDef(length = 3)
	private QCharacter paramModType;

	@DataDef(length = 256)
	private QCharacter paramExtra;

	/**
	 * Receives the last key seen by the list at G9MAIN and so returns it to the caller.
	 */
	@DataDef(length = 2)
	private QCharacter paramCmd;

	@DataDef(length = 10)
	private QCharacter xxcont;

	@DataDef(length = 2)
	private QCharacter commandFlag;

	@DataDef(length = 2)
	private QCharacter operationCode;

	/**
	 * Passed to M5FUC0A as "2". When it comes back as "8", £g18sr shows m5cons.hçnuri as the order
	 * number.
	 */
	@DataDef(length = 1)
	private QCharacter liveFlag;

	@DataDef(length = 1)
	private QCharacter applFlag;

	@DataDef(length = 1)
	private QCharacter reverseFlag;

	@DataDef(length = 1)
	private QCharacter in45Flag;

	@DataDef(precision = 9, packed = true)
	private QDecimal recordNumber;

	@DataDef(length = 20)
	private QCharacter xxtrot;

	@DataDef(length = 15)
	private QCharacter xxcodi;

	@DataDef(length = 20)
	private QCharacter xxcrot;

	@DataDef(precision = 11, packed = true)
	private QDecimal subCounter;

	/**
	 * Exit program name built by £g25 from g25File and g25Sc.
	 */
	@DataDef(length = 10)
	private QCharacter g25Pgm;

	@DataDef(length = 10)
	private QCharacter g25Fun;

	@DataDef(length = 10)
	private QCharacter g25Me;

	/**
	 * Scheme letter, copied from screenInput.xxsche by both callers.
	 */
	@DataDef(length = 1)
	private QCharacter g25Sc;

	/**
	 * Row length given to the exit program, 132 in both calls.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal g25Ln;

	/**
	 * Text returned by the exit program; the callers write it as a heading or a list row.
	 */
	@DataDef(length = 198)
	private QCharacter g25R1;

	@DataDef(length = 198)
	private QCharacter g25R2;

	@DataDef(length = 7)
	private QCharacter g25Rc;

	@DataDef(length = 10)
	private QCharacter g25File;

	/**
	 * Calls the exit program for scheme g25Sc, passing function g25Fun and the current rdocRecord;
	 * the text comes back in g25R1. When ££b£2j is "1", indicator 37 is handed to qCall. Otherwise
	 * the call runs unguarded, message 00211 only turns 37 on, and any other message is rethrown.
	 */
	public void £g25() {

		// Exit program name: <file>_<scheme> for schemes U-Z, otherwise <file>_I
		if (g25Sc.ge("U") && g25Sc.le("Z")) {
			// With g25File "V5RDOC0F" and scheme "U" the name is "V5RDOC0F_U"; with scheme "A" it
			// is "V5RDOC0F_I".
			g25Pgm.cat(g25File, "_", 0, true);
			g25Pgm.cat(g25Sc, 0);
		} else
			g25Pgm.cat(g25File, "_I", 0, true);

		if (bModule.b£2$ds.££b£2j.eq("1"))
			qRPJ.qCall(g25Pgm.s(), new QData[] { g25Fun, g25Me, g25Sc, g25Ln, rdocRecord, g25R1, g25R2, g25Rc },
					qRPJ.qIN.get(37));

		else {
			// 37 must be off before the call, because only a 00211 failure below turns it on.
			qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
			try {
				qRPJ.qCall(g25Pgm.s(), new QData[] { g25Fun, g25Me, g25Sc, g25Ln, rdocRecord, g25R1, g25R2, g25Rc });
			} catch (OperatingSystemMessageException e) {
				// A missing exit program only sets indicator 37
				switch (e.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.ON);
					return;
				default:
					throw e;
				}
			}
		}
	}

	/**
	 * Runs the whole session once: setup, row loading and the key loop in car1, then the closing
	 * steps at G9MAIN. Those steps close both files and end the program through the last-record
	 * indicator. S2MAIN is placed after imp1, so a jump there would rebuild headings and rows
	 * without reopening the files.
	 */
	@Main
	public void _main() {

		gotoLabel.clear();

		£uimdv();

		imp1();

		qRPJ.qLabel(TAG.S2MAIN);

		inz1();

		gotoLabel.clear();

		car1();

		// Emulated GOTO requested by the called routines
		if (gotoLabel.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		else if (gotoLabel.eq("S2MAIN"))
			qRPJ.qJump(TAG.S2MAIN);

		qRPJ.qLabel(TAG.G9MAIN);

		// Returns the key left in £g18cm by the last list call to the caller through the fourth
		// parameter.
		paramCmd.eval(g18Module.£g18cm);

		£uimdv();

		workOrderLinkFile.close();

		workOrderFile.close();

		// Sets the last-record indicator so the runtime ends the program when _main returns.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Binds the caller parameters in order: document type, model type, extra area and command key.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { paramDocType, paramModType, paramExtra, paramCmd };
	}

	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);

		mdvModule.£mdv();
	}

	/**
	 * Opens both work files, which stay open until G9MAIN, copies paramExtra into padO1, and calls
	 * £g54. setattr compares record dates against its £g54dt.
	 */
	public void imp1() {

		workOrderLinkFile.open();

		workOrderFile.open();

		padO1.eval(paramExtra);

		g54Module.£g54();
	}

	/**
	 * Prepares the list before any row is written: the actions from azi, the keys, three heading
	 * lines and the column heading row, followed by the INZ call to g18Module. car1 only writes
	 * rows, so this method must run first.
	 */
	public void inz1() {

		g18Module.£18i.clear();

		g18Module.£18d.clear();

		g18Module.£18k.clear();

		g18Module.£18d.eval(azi);

		i.eval(1);

		// Walks £18d until its last element or the first blank entry.
		while ((qRPJ.qRunnable()) && (i.le(qRPJ.qElem(g18Module.£18d))) != false
				&& !g18Module.£18d.get(i).eq(RPJProgramSupport.Specials.BLANKS))
		{
			// An "AD=" entry gets u$grfo appended when u$grfo is set. For example, u$grfo
			// "GRP00001" gives "AD=Analisi disponibilità GRP00001", which is 33 characters; the
			// last £18d element is also appended and the result is cut to 34 characters. u$grfo is
			// also placed at positions 60 to 67. With u$grfo blank, "&&" is written at positions
			// 34 and 35 instead.
			if ((g18Module.£18d.get(i).qSubst(1, 3).eq("AD=")) != false) {
				if (padO1.u$grfo.ne(RPJProgramSupport.Specials.BLANKS)) {
					g18Module.£18d
							.get(i).qSubst(1, 34).eval(qRPJ
									.qBox(
											g18Module.£18d.get(i)
													.qSubst(1, 34).qTrimr()
													.s()
													+ " " + padO1.u$grfo.s()
													+ g18Module.£18d
															.get(qRPJ.qElem(g18Module.£18d))
															.s())
							.qSubst(1, 34));
					g18Module.£18d.get(i).qSubst(60, 8).eval(padO1.u$grfo);
				} else {
					g18Module.£18d.get(i).qSubst(34, 2).eval("&&");
				}
			}
			i.eval(i.i()+1);
		}

		g18Module.£18k.eval(key);

		g18Module.£18i.get(1).eval(tit.get(1));
		// Heading 2 needs the description of paramDocType, looked up as an element of table V5D.
		ritesModule.£ritel.eval(paramDocType);
		ritesModule.£ritst.eval("V5D");
		ritesModule.£rites();

		g18Module.£18i.get(2).eval(tit.get(2).qTrim().s() + " "
				+ paramDocType.s() + " " + ritesModule.£ritds.s());

		if ((paramModType.ne(RPJProgramSupport.Specials.BLANKS)) != false) {

			// £ritli still holds the V5D entry here. It must be read before the second £rites call
			// replaces it.
			v5DetailDs.eval(ritesModule.£ritli);
			ritesModule.£ritel.eval(paramModType);
			// The V5A table is named from the V5D entry; for example, t$v5ds "01" gives "V5A01".
			ritesModule.£ritst.eval("V5A" + v5DetailDs.t$v5ds.s());
			ritesModule.£rites();

			// The model type is wrapped between £atrpu elements 10 and 11.
			g18Module.£18i.get(3).eval(tit.get(3).qTrim().s() + " "
					+ atrModule.£atrpu.get(10).s() + paramModType.s() + atrModule.£atrpu.get(11).s() + " "
					+ ritesModule.£ritds.s());

		} else
			g18Module.£18i.get(3).eval(RPJProgramSupport.Specials.BLANKS);

		// The column headings use the row layout, so they line up with the values that setriga
		// writes later.
		rigds.ççndoc.eval(int_.get(1));
		rigds.ççcdog.eval(int_.get(2));
		rigds.ççdsog.eval(int_.get(3));
		rigds.ççqt01.eval(int_.get(4));
		rigds.ççdisp.eval(int_.get(5));
		rigds.ççdtco.eval(int_.get(6));
		rigds.ççlead.eval(int_.get(7));
		rigds.ççpoli.eval(int_.get(8));
		rigds.ççnord.eval(int_.get(9));
		rigds.ççstat.eval(int_.get(10));
		rigds.ççormu.eval(int_.get(11));
		rigds.ççqtor.eval(int_.get(12));
		rigds.ççdtor.eval(int_.get(13));

		g18Module.£18i.get(5).eval(rigds);

		// With a scheme set, the exit program's "COSTES" text becomes heading row 5 and the column
		// headings move up to row 4.
		if ((screenInput.xxsche.ne(RPJProgramSupport.Specials.BLANK)) != false) {

			g25Fun.movel("COSTES", true);
			g25File.movel("V5RDOC0F");
			g25Sc.movel(screenInput.xxsche);
			g25Ln.eval(132);

			£g25();

			g18Module.£18i.get(4).eval(g18Module.£18i.get(5));

			g18Module.£18i.get(5).eval(g25R1);
		}

		// INZ is called only after all heading rows are set; £g18am comes from muModule.
		g18Module.£g18fu.eval("INZ");

		g18Module.£g18mo.eval("E");

		g18Module.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);

		g18Module.£g18lc.eval("B");

		g18Module.£g18();

		voidFlag.eval("X");
	}

	/**
	 * Loads every work record in key order through scrg18, then repeats the PRE call and ctrkey
	 * until ctrkey requests a jump. A jump request during loading stops the loading at once and
	 * returns to _main.
	 */
	public void car1() {

		workOrderLinkFile.setll(RPJProgramSupport.Specials.LOVAL);

		lastTpkKey.eval(RPJProgramSupport.Specials.HIVAL);

		workOrderLinkFile.read();

		while ((qRPJ.qRunnable()) && (qRPJ.qEof(workOrderLinkFile).b()) != true) {
			// The document row must be set before scrg18, because setriga and the exit program
			// read it.
			rdocRecord.eval(workOrderLinkFile.get().btlibe);
			gotoLabel.clear();
			scrg18();
			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
				return;

			workOrderLinkFile.read();
		}

		loopCounter.eval(1);
		// Repeats while the runtime allows. Only ctrkey setting gotoLabel leaves the loop; any
		// other key, including F17 with no change, leads to another PRE call.
		while ((qRPJ.qRunnable()) != false) {

			g18Module.£g18fu.eval("PRE");
			g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
			g18Module.£g18lc.eval("B");
			g18Module.£g18();

			gotoLabel.clear();

			ctrkey();

			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
				return;
			loopCounter.plus(1);
		}
	}

	/**
	 * Writes the rows for the current work record. When the record type changes it writes a group
	 * title, otherwise a spacer when detail rows are on; then the main row, an optional detail row
	 * and an optional exit-program row follow. After each £g18 write, ctrkey checks the returned
	 * key, and a set gotoLabel makes the method return at once. lastTpkKey changes only after the
	 * title is written.
	 */
	public void scrg18() {

		// A new record type starts a new group with its title row
		if ((workOrderLinkFile.get().bttpk1.ne(lastTpkKey)) != false) {
			// Spacer row before every group title except the first.
			if ((voidFlag.eq(RPJProgramSupport.Specials.BLANKS)) != false) {
				g18Module.£g18cr.eval("1");
				g18Module.£g18fu.eval("WRI");
				g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
				g18Module.£g18ri.eval(RPJProgramSupport.Specials.BLANKS);
				g18Module.£g18lc.eval("B");
				g18Module.£g18();
				voidFlag.clear();
			}

			gotoLabel.clear();
			ctrkey();
			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
				return;

			// The record type selects the title element: 010 uses 4, 015 uses 13, 020 uses 5, 021
			// uses 6, 100 uses 7, 040 uses 8, 041 uses 9, 042 uses 10, 043 uses 11 and 050 uses
			// 12. Each title is wrapped between £atrpu elements 13 and 11.
			if ((workOrderLinkFile.get().bttpk1.eq("010")) != false) {

				g18Module.£g18ri.eval(atrModule.£atrpu.get(13).s() + tit.get(4).s()
						+ atrModule.£atrpu.get(11).s());
			}

			else if ((workOrderLinkFile.get().bttpk1.eq("015")) != false) {

				g18Module.£g18ri.eval(atrModule.£atrpu.get(13).s() + tit.get(13).s()
						+ atrModule.£atrpu.get(11).s());
			}

			else if ((workOrderLinkFile.get().bttpk1.eq("020")) != false) {

				g18Module.£g18ri.eval(atrModule.£atrpu.get(13).s() + tit.get(5).s()
						+ atrModule.£atrpu.get(11).s());
			}

			else if ((workOrderLinkFile.get().bttpk1.eq("021")) != false) {

				g18Module.£g18ri.eval(atrModule.£atrpu.get(13).s() + tit.get(6).s()
						+ atrModule.£atrpu.get(11).s());
			}

			else if ((workOrderLinkFile.get().bttpk1.eq("100")) != false) {

				g18Module.£g18ri.eval(atrModule.£atrpu.get(13).s() + tit.get(7).s()
						+ atrModule.£atrpu.get(11).s());
			}

			else if ((workOrderLinkFile.get().bttpk1.eq("040")) != false) {

				g18Module.£g18ri.eval(atrModule.£atrpu.get(13).s() + tit.get(8).s()
						+ atrModule.£atrpu.get(11).s());
			}

			else if ((workOrderLinkFile.get().bttpk1.eq("041")) != false) {

				g18Module.£g18ri.eval(atrModule.£atrpu.get(13).s() + tit.get(9).s()
						+ atrModule.£atrpu.get(11).s());
			}

			else if ((workOrderLinkFile.get().bttpk1.eq("042")) != false) {

				g18Module.£g18ri.eval(atrModule.£atrpu.get(13).s() + tit.get(10).s()
						+ atrModule.£atrpu.get(11).s());
			}

			else if ((workOrderLinkFile.get().bttpk1.eq("043")) != false) {

				g18Module.£g18ri.eval(atrModule.£atrpu.get(13).s() + tit.get(11).s()
						+ atrModule.£atrpu.get(11).s());
			}

			else if ((workOrderLinkFile.get().bttpk1.eq("050")) != false) {

				g18Module.£g18ri.eval(atrModule.£atrpu.get(13).s() + tit.get(12).s()
						+ atrModule.£atrpu.get(11).s());
			}

			g18Module.£g18cr.eval("1");
			g18Module.£g18fu.eval("WRI");
			g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
			g18Module.£g18lc.eval("B");
			g18Module.£g18();

			voidFlag.clear();

			gotoLabel.clear();
			ctrkey();

			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
				return;
			lastTpkKey.eval(workOrderLinkFile.get().bttpk1);
		}

		else if ((screenInput.xxente.ne(RPJProgramSupport.Specials.BLANKS)) != false
				|| (screenInput.xxconf.ne(RPJProgramSupport.Specials.BLANKS)) != false
				|| (screenInput.xxcomm.ne(RPJProgramSupport.Specials.BLANKS)) != false
				|| (screenInput.xxsche.ne(RPJProgramSupport.Specials.BLANKS)) != false) {
			// Within a group, a spacer separates records whenever any of the four detail settings
			// is on. It is a line of dashes when xxsepa is set, and blank otherwise.
			g18Module.£g18cr.eval("1");
			g18Module.£g18fu.eval("WRI");
			g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
			if ((screenInput.xxsepa.ne(RPJProgramSupport.Specials.BLANKS)) != false)
				g18Module.£g18ri.eval(qRPJ.qAll("-"));
			else
				g18Module.£g18ri.eval(RPJProgramSupport.Specials.BLANKS);
			g18Module.£g18lc.eval("B");
			g18Module.£g18();

			voidFlag.clear();

			gotoLabel.clear();

			ctrkey();

			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
				return;
		}

		// setriga runs before the keys below are built; it reads the same current record.
		setriga();

		funModule.£fund1.clear();

		funModule.£fund2.clear();

		// The first key has type DR, btcd05, and the record number from dsrn01, so that apor and
		// modor can chain back to this record. Its value is the first 10 characters of btcd01 plus
		// the 4 digits of btqt03; for example, "0000012345" with 7 gives "00000123450007".
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(workOrderLinkFile.get().btcd05);
		funModule.£fund1.£funnr.eval(dsrn01.$nrr01);
		nnn040.eval(workOrderLinkFile.get().btqt03);
		quantityText.movel(nnn040, true);
		funModule.£fund1.£funk1.eval(workOrderLinkFile.get().btcd01
				.qSubst(1, 10).s() + quantityText.s());
		// The second key is the item code btcd07 with type AR.
		funModule.£fund1.£funt2.eval("AR");
		funModule.£fund1.£funp2.eval(RPJProgramSupport.Specials.BLANKS);
		funModule.£fund1.£funk2.eval(workOrderLinkFile.get().btcd07);

		// " DR" is only a starting value; every branch of the chain below replaces it.
		g18Module.£g18cr.eval(" DR");

		// There is a third key only when btcd15 is set. For btcd13 "DO" it has type DR and btcd15
		// plus the digits of btqt08; otherwise its type is btcd13 and its value is btcd15
		// unchanged.
		if ((workOrderLinkFile.get().btcd15.ne(RPJProgramSupport.Specials.BLANKS)) != false) {
			if ((workOrderLinkFile.get().btcd13.eq("DO")) != false) {

				funModule.£fund1.£funt3.eval("DR");
				nnn040.eval(workOrderLinkFile.get().btqt08);
				quantityText.movel(nnn040, true);
				funModule.£fund1.£funk3.eval(workOrderLinkFile.get().btcd15
						.qSubst(1, 10).s() + quantityText.s());
			} else {

				funModule.£fund1.£funt3.eval(workOrderLinkFile.get().btcd13);
				funModule.£fund1.£funk3.eval(workOrderLinkFile.get().btcd15);
			}
			funModule.£fund1.£funp3.eval(workOrderLinkFile.get().btcd14);
		}

		// Row class by record type and btcd13. Type 010 is O1. Type 015 with OR is O4. Type 050 is
		// D2 with OR, D3 otherwise. Types 040, 041 and 042 are A2 with OR, A3 otherwise. Every
		// other type, including 015 without OR, is O2 with OR and O3 otherwise.
		if ((workOrderLinkFile.get().bttpk1.eq("010")) != false) {
			g18Module.£g18cr.eval(" O1");
		} else if ((workOrderLinkFile.get().bttpk1.eq("015")) != false
				&& (workOrderLinkFile.get().btcd13.eq("OR")) != false) {
			g18Module.£g18cr.eval(" O4");
		} else if ((workOrderLinkFile.get().bttpk1.eq("050")) != false) {
			if ((workOrderLinkFile.get().btcd13.eq("OR")) != false) {
				g18Module.£g18cr.eval(" D2");
			} else {
				g18Module.£g18cr.eval(" D3");
			}
		} else if ((workOrderLinkFile.get().bttpk1.eq("040")) != false
				|| (workOrderLinkFile.get().bttpk1.eq("041")) != false
				|| (workOrderLinkFile.get().bttpk1.eq("042")) != false) {
			if ((workOrderLinkFile.get().btcd13.eq("OR")) != false) {
				g18Module.£g18cr.eval(" A2");
			} else {
				g18Module.£g18cr.eval(" A3");
			}
		} else {
			if ((workOrderLinkFile.get().btcd13.eq("OR")) != false) {
				g18Module.£g18cr.eval(" O2");
			} else {
				g18Module.£g18cr.eval(" O3");
			}
		}

		g18Module.£g18fu.eval("WRI");
		g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
		g18Module.£g18ri.eval(rigds);
		// Cleared so that ctrkey sees only the key returned by this write.
		g18Module.£g18cm.eval(RPJProgramSupport.Specials.BLANKS);

		g18Module.£g18lc.eval("B");
		g18Module.£g18();
		voidFlag.clear();

		gotoLabel.clear();

		ctrkey();

		if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
			return;

		// Java's && binds tighter than ||, so a detail row follows when any setting is on together
		// with its value: xxente with btcd09, xxconf with btcd04, or xxcomm with btcd17.
		if ((screenInput.xxente.ne(RPJProgramSupport.Specials.BLANKS)) != false
				&& (workOrderLinkFile.get().btcd09.ne(RPJProgramSupport.Specials.BLANKS)) != false
				|| (screenInput.xxconf.ne(RPJProgramSupport.Specials.BLANKS)) != false
				&& (workOrderLinkFile.get().btcd04.ne(RPJProgramSupport.Specials.BLANKS)) != false
				|| (screenInput.xxcomm.ne(RPJProgramSupport.Specials.BLANKS)) != false
				&& (workOrderLinkFile.get().btcd17.ne(RPJProgramSupport.Specials.BLANKS)) != false) {
			setriga1();
			funModule.£fund1.clear();
			funModule.£fund2.clear();
			funModule.£fund1.£funt1.eval("CN");
			funModule.£fund1.£funp1.eval(workOrderLinkFile.get().btcd08);
			funModule.£fund1.£funk1.eval(workOrderLinkFile.get().btcd09);
			funModule.£fund1.£funt1.eval("CM");
			funModule.£fund1.£funp1.eval(RPJProgramSupport.Specials.BLANKS);
			funModule.£fund1.£funk1.eval(workOrderLinkFile.get().btcd17);
			g18Module.£g18cr.eval("1  ");
			g18Module.£g18fu.eval("WRI");
			g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
			g18Module.£g18ri.eval(rigds1);
			g18Module.£g18cm.eval(RPJProgramSupport.Specials.BLANKS);
			g18Module.£g18lc.eval("B");
			g18Module.£g18();
			voidFlag.clear();

			gotoLabel.clear();

			ctrkey();

			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
				return;
		}

		// With a scheme set, the exit program is called for each record with "COSRIG", and its
		// text is written only when it is not blank.
		if ((screenInput.xxsche.ne(RPJProgramSupport.Specials.BLANKS)) != false) {
			funModule.£fund1.clear();

			funModule.£fund2.clear();

			g25Fun.movel("COSRIG", true);
			g25File.movel("V5RDOC0F");
			g25Sc.movel(screenInput.xxsche);
			g25Ln.eval(132);

			£g25();

			g18Module.£g18ri.eval(g25R1);
			if ((g18Module.£g18ri.ne(RPJProgramSupport.Specials.BLANKS)) != false) {

				g18Module.£g18fu.eval("WRI");
				g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
				g18Module.£g18cm.eval(RPJProgramSupport.Specials.BLANKS);
				g18Module.£g18cr.eval("1  ");
				g18Module.£g18lc.eval("B");
				g18Module.£g18();
			}

			voidFlag.clear();

			gotoLabel.clear();

			ctrkey();
			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
				return;
		}

		qRPJ.qLabel(TAG.G9SCRI);
	}

	/**
	 * Fills rigds from the current work record: number, item, description, date, quantities, lead
	 * time, policy and order fields. It then has setattr choose the attribute bytes.
	 */
	public void setriga() {

		rigds.clear();
		rigds.ççndoc.eval(workOrderLinkFile.get().btcd01);
		rigds.ççcdog.eval(workOrderLinkFile.get().btcd07);
		// The description comes from the document row, falling back to btcd18 when that is blank.
		rigds.ççdsog.eval(rdocRecord.rçdsog);
		if ((rigds.ççdsog.eq(RPJProgramSupport.Specials.BLANKS)) != false)
			rigds.ççdsog.eval(workOrderLinkFile.get().btcd18);

		// The date goes through da8Module from *YYMD to *DMY with "/" as separator; the
		// 8-character result fits ççdtco.
		da8Module.£da8ia.clear();
		da8Module.£da8in.eval(workOrderLinkFile.get().btdt01);
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMY");
		da8Module.£da8sp.eval("/");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8();

		rigds.ççdtco.eval(da8Module.£da8oa);

		// Both quantities pass through nnn060, and edit code K leaves the column blank for a zero
		// value.
		nnn060.eval(workOrderLinkFile.get().btqt01);
		rigds.ççqt01.eval(qRPJ.qEditc(nnn060, "K"));

		nnn060.eval(workOrderLinkFile.get().btqt02);
		rigds.ççdisp.eval(qRPJ.qEditc(nnn060, "K"));

		// The order number, status and the three change markers are copied as they are; setattr
		// reads ççstat, btcd11 and btcd12 to pick their attributes.
		rigds.ççnord.eval(workOrderLinkFile.get().btcd15);

		rigds.ççstat.eval(workOrderLinkFile.get().btfl01);

		rigds.ççormu.eval(workOrderLinkFile.get().btcd10);

		rigds.ççqtor.eval(workOrderLinkFile.get().btcd11);

		rigds.ççdtor.eval(workOrderLinkFile.get().btcd12);

		// Lead time shown as "a+b+c", missing parts as 0
		if (((workOrderLinkFile.get().btqt04
				.ne(0)) != false) || ((workOrderLinkFile.get().btqt05.ne(0)) != false)
				|| ((workOrderLinkFile.get().btqt06.ne(0)) != false)) {

			// Example: btqt04 5, btqt05 0 and btqt06 12 give "5+0+12". When all three are zero the
			// column stays blank from the clear above.
			if ((workOrderLinkFile.get().btqt04.ne(0)) != false) {
				nnn030.eval(workOrderLinkFile.get().btqt04);
				rigds.ççlead.eval(qRPJ.qEditc(nnn030, "K"));

			} else
				rigds.ççlead.eval("0");
			if ((workOrderLinkFile.get().btqt05.ne(0)) != false) {
				nnn030.eval(workOrderLinkFile.get().btqt05);
				rigds.ççlead.eval(
						rigds.ççlead.qTrim().s() + "+" + qRPJ.qEditc(nnn030, "K").qTrim().s());

			} else
				rigds.ççlead.eval(rigds.ççlead.qTrim().s() + "+" + "0");
			if ((workOrderLinkFile.get().btqt06.ne(0)) != false) {
				nnn030.eval(workOrderLinkFile.get().btqt06);
				rigds.ççlead.eval(
						rigds.ççlead.qTrim().s() + "+" + qRPJ.qEditc(nnn030, "K").qTrim().s());

			} else
				rigds.ççlead.eval(rigds.ççlead.qTrim().s() + "+" + "0");
			// The joined text goes through ctxtModule with the column length of 10, and the result
			// replaces the column.
			ctxtModule.£ctxfu.clear();
			ctxtModule.£ctx11.eval(rigds.ççlead.qLen());
			ctxtModule.£ctx12.eval(rigds.ççlead);
			ctxtModule.£ctxt();

			rigds.ççlead.eval(ctxtModule.£ctx13);
		}

		rigds.ççpoli.eval(workOrderLinkFile.get().btcd03);

		// setattr must run before ççdtsu is written. ççdtsu covers positions 120 to 127, where
		// ççormu, atqtor, ççqtor, atdtor and ççdtor sit, so for type 010 the date replaces those
		// columns.
		setattr();

		if (((workOrderLinkFile.get().bttpk1.eq("010")) != false)
				&& ((workOrderLinkFile.get().btdt02.ne(0)) != false)) {
			da8Module.£da8in.eval(workOrderLinkFile.get().btdt02);
			da8Module.£da8if.eval("*YYMD");
			da8Module.£da8of.eval("*DMY");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CTE");
			da8Module.£da8();

			rigds.ççdtsu.eval(da8Module.£da8oa);
		}
	}

	/**
	 * Fills rigds1 for the detail row. The çç1ente column is filled whenever xxente is set,
	 * without checking btcd09 here. The configuration and btcd17 columns need both their setting
	 * and a value, and they get labels from int_ and attributes 12 and 11. setattr1 runs last.
	 */
	public void setriga1() {

		rigds1.clear();
		if ((screenInput.xxente.ne(RPJProgramSupport.Specials.BLANKS)) != false) {
			// £ifcon takes btcd09 and btcd08; çç1ente is then read from brenti.eçrags.
			ifconModule.£$co01.eval(workOrderLinkFile.get().btcd09);
			ifconModule.£$co02.eval(workOrderLinkFile.get().btcd08);
			ifconModule.£ifcon();

			rigds1.çç1ente.eval(brenti.eçrags);
		}

		if ((screenInput.xxconf.ne(RPJProgramSupport.Specials.BLANKS)) != false
				&& (workOrderLinkFile.get().btcd04.ne(RPJProgramSupport.Specials.BLANKS)) != false) {

			rigds1.çç1confd.eval(int_.get(14));
			rigds1.çç1conf.eval(workOrderLinkFile.get().btcd04);

			rigds1.at1conf.eval(atrModule.£atrpu.get(12));
			rigds1.at1confa.eval(atrModule.£atrpu.get(11));
		}

		if ((screenInput.xxcomm.ne(RPJProgramSupport.Specials.BLANKS)) != false
				&& (workOrderLinkFile.get().btcd17.ne(RPJProgramSupport.Specials.BLANKS)) != false) {

			rigds1.çç1commd.eval(int_.get(15));
			rigds1.çç1comm.eval(workOrderLinkFile.get().btcd17);

			rigds1.at1comm.eval(atrModule.£atrpu.get(12));
			rigds1.at1comma.eval(atrModule.£atrpu.get(11));
		}

		setattr1();
	}

	/**
	 * Chooses the attribute byte of each rigds column from the current record. A column with no
	 * matching case keeps the blank left by rigds.clear in setriga.
	 */
	public void setattr() {

		rigds.atndoc.eval(atrModule.£atrhi);
		// Item attribute by btcd06: PR takes element 7, AQ 8, LV 9 and anything else 10. The
		// policy column repeats the same value.
		if (workOrderLinkFile.get().btcd06.eq("PR"))
			rigds.atcdog.eval(atrModule.£atrpu.get(7));

		else if (workOrderLinkFile.get().btcd06.eq("AQ"))
			rigds.atcdog.eval(atrModule.£atrpu.get(8));

		else if (workOrderLinkFile.get().btcd06.eq("LV"))
			rigds.atcdog.eval(atrModule.£atrpu.get(9));

		else
			rigds.atcdog.eval(atrModule.£atrpu.get(10));

		rigds.atpoli.eval(rigds.atcdog);

		rigds.atnord.eval(atrModule.£atrpu.get(11));
		rigds.atdsog.eval(atrModule.£atrno);

		if ((rigds.ççstat.eq("A")) != false)
			rigds.atstat.eval(atrModule.£atrpu.get(6));

		else if (rigds.ççstat.eq("S"))
			rigds.atstat.eval(atrModule.£atrpu.get(11));

		else if (rigds.ççstat.eq("I"))
			rigds.atstat.eval(xxwhitrev);

		else if (rigds.ççstat.eq("P"))
			rigds.atstat.eval(atrModule.£atrpu.get(3));

		else if (rigds.ççstat.eq("C"))
			rigds.atstat.eval(atrModule.£atrpu.get(1));
		rigds.atormu.eval(atrModule.£atrhi);
		// "++" and "--" in btcd11, like "<<" and ">>" in btcd12, get elements 7 and 8; anything
		// else gets £atrno.
		if (workOrderLinkFile.get().btcd11.eq("++"))
			rigds.atqtor.eval(atrModule.£atrpu.get(7));

		else if (workOrderLinkFile.get().btcd11.eq("--"))
			rigds.atqtor.eval(atrModule.£atrpu.get(8));

		else
			rigds.atqtor.eval(atrModule.£atrno);
		if (workOrderLinkFile.get().btcd12.eq("<<"))
			rigds.atdtor.eval(atrModule.£atrpu.get(7));

		else if (workOrderLinkFile.get().btcd12.eq(">>"))
			rigds.atdtor.eval(atrModule.£atrpu.get(8));

		else
			rigds.atdtor.eval(atrModule.£atrno);

		// Highlights late orders when requested in the settings
		if ((screenInput.xxrita.ne(RPJProgramSupport.Specials.BLANKS)) != false
				&& (workOrderLinkFile.get().bttpk1.eq("010")) != false
				&& (workOrderLinkFile.get().btdt02.lt(g54Module.£g54dt)) != false) {

			// A late row is type 010 with btdt02 before £g54dt. When btdt03 is not before £g54dt,
			// the date attributes switch from element 1 to element 3.
			rigds.atdtco.eval(atrModule.£atrpu.get(1));
			rigds.atdtsu.eval(atrModule.£atrpu.get(1));
			rigds.atdts1.eval(atrModule.£atrpu.get(11));
			rigds.atlead.eval(atrModule.£atrpu.get(11));

			if ((workOrderLinkFile.get().btdt03.ge(g54Module.£g54dt)) != false) {
				rigds.atdtco.eval(atrModule.£atrpu.get(3));
				rigds.atdtsu.eval(atrModule.£atrpu.get(3));
				rigds.atdts1.eval(atrModule.£atrpu.get(11));
				rigds.atlead.eval(atrModule.£atrpu.get(11));
			}
		}
	}

	public void setattr1() {

	}

	/**
	 * Reads the key that the last £g18 call left in £g18cm and reports a jump only through
	 * gotoLabel; for other keys it stays blank and the caller goes on. G9MAIN copies £g18cm into
	 * paramCmd, so the caller learns which key ended the list, F05 included.
	 */
	public void ctrkey() {

		// F03/F05/F12 end the list; F17 edits the settings and restarts when they change
		if ((g18Module.£g18cm.eq(keyModule.£f03.byteValue())) != false
				|| (g18Module.£g18cm.eq(keyModule.£f05.byteValue())) != false
				|| (g18Module.£g18cm.eq(keyModule.£f12.byteValue())) != false) {

			gotoLabel.eval("G9MAIN");
			return;
		}

		else if ((g18Module.£g18cm.eq(keyModule.£f17.byteValue())) != false) {
			// After F17 the list ends only when gesimp reports a change; with unchanged settings
			// the caller carries on.
			gesimp();
			if ((changeImportFlag.ne(RPJProgramSupport.Specials.BLANKS)) != false) {

				gotoLabel.eval("G9MAIN");
				return;
			} else
				return;
		}
	}

	/**
	 * Shows the six settings through g11Module, with labels x11a, values x11v and the current
	 * screenInput values in £11m elements 1 to 6. They are copied back only when funModule.£funcm
	 * returns Enter and at least one value differs. Any other key, or Enter with no change, leaves
	 * screenInput as it was and changeImportFlag blank.
	 */
	public void gesimp() {

		changeImportFlag.clear();

		g11Module.£11a.clear();

		g11Module.£11m.clear();

		g11Module.£11n.clear();

		g11Module.£11v.clear();

		g11Module.£11d.clear();

		funModule.£funfu.eval("GES");
		funModule.£funme.eval("MODF");

		g11Module.£11int.eval(int1.get(1));

		g11Module.£11a.eval(x11a);
		g11Module.£11v.eval(x11v);
		g11Module.£11m.get(1).eval(screenInput.xxente);
		g11Module.£11m.get(2).eval(screenInput.xxconf);
		g11Module.£11m.get(3).eval(screenInput.xxrita);
		g11Module.£11m.get(4).eval(screenInput.xxcomm);
		g11Module.£11m.get(5).eval(screenInput.xxsche);
		g11Module.£11m.get(6).eval(screenInput.xxsepa);

		g11Module.£g11();

		if ((funModule.£funcm.eq(keyModule.£enter.byteValue())) != false
				&& ((screenInput.xxente.ne(g11Module.£11m.get(1))) != false
						|| (screenInput.xxconf.ne(g11Module.£11m.get(2))) != false
						|| (screenInput.xxrita.ne(g11Module.£11m.get(3))) != false
						|| (screenInput.xxcomm.ne(g11Module.£11m.get(4))) != false
						|| (screenInput.xxsche.ne(g11Module.£11m.get(5))) != false
						|| (screenInput.xxsepa.ne(g11Module.£11m.get(6))) != false)) {
			changeImportFlag.eval("X");

			screenInput.xxente.eval(g11Module.£11m.get(1));
			screenInput.xxconf.eval(g11Module.£11m.get(2));
			screenInput.xxrita.eval(g11Module.£11m.get(3));
			screenInput.xxcomm.eval(g11Module.£11m.get(4));
			screenInput.xxsche.eval(g11Module.£11m.get(5));
			screenInput.xxsepa.eval(g11Module.£11m.get(6));
		}
	}

	/**
	 * Runs £iniztr when ££b£2i is set. It then builds xxwhitrev through £atrc from the £at
	 * elements "0", "R", "H" and " ". Finally it loads entry "*" of table M51 into
	 * m5Module.m51$ds, which assforn reads; when £m5c35 is not OFF, m51$ds is cleared instead.
	 */
	public void £inizi() {

		if ((bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) != false)
			£iniztr();

		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

		atrModule.£atrc();

		atrModule.£at.get(1).eval("0");

		atrModule.£at.get(2).eval("R");

		atrModule.£at.get(3).eval("H");

		atrModule.£at.get(4).eval(" ");

		atrModule.£atrc();

		xxwhitrev.eval(atrModule.£atrva);

		m5cModule.£m5cst.eval("M51");
		m5cModule.£m5cel.eval("*");
		m5cModule.£m5c();

		if ((m5cModule.£m5c35.eq(RPJProgramSupport.Specials.OFF)) != false)
			m5Module.m51$ds.eval(m5cModule.£m5clb);
		else
			m5Module.m51$ds.clear();
	}

	/**
	 * Passes eight text arrays in turn through aModule.£a£b, using function TRA, object OJ*PGM and
	 * this program's name, each with its own descriptor and array name. Each block loads £a£bio
	 * with the array and its element count and then copies £a£bio back. After the method runs,
	 * azi, key, tit, int_, int1, x11a, x11v and g08int hold the returned texts, which inz1, gesimp
	 * and modor then use.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(azi);

		// The element count tells £a£b how many entries of £a£bio belong to the array; for azi it
		// is 40.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi));

		aModule.£a£b();

		azi.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(key);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));

		aModule.£a£b();

		key.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TIT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(tit);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tit));

		aModule.£a£b();

		tit.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(int_);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));

		aModule.£a£b();

		int_.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT1");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(int1);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int1));

		aModule.£a£b();

		int1.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("X11A");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(x11a);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(x11a));

		aModule.£a£b();

		x11a.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S16,30");
		aModule.£a£bdsi.£a£bi_d1.eval("X11V");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(x11v);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(x11v));

		aModule.£a£b();

		x11v.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("G08INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(g08int);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g08int));

		aModule.£a£b();

		g08int.eval(aModule.£a£bio);
	}

	/**
	 * Handles the action code in £g18az for the row g18Module reports. For AP, AM, AV and AT it
	 * rebuilds rigds from £g18ri and runs apor, then rewrites the row with class E2 or E3 and a
	 * third key pointing at the result. MR, VR and CR reach modor only when the row's third key
	 * has type OR. Other codes change nothing here.
	 */
	public void £g18sr() {

		// Apply actions create or update the suggested order
		if ((g18Module.£g18az.eq("AP")) != false
				|| (g18Module.£g18az.eq("AM")) != false
				|| (g18Module.£g18az.eq("AV")) != false
				|| (g18Module.£g18az.eq("AT")) != false) {

			// rigds is reloaded from the list row, because it still holds the last row that
			// setriga built, not the selected one.
			rigds.eval(g18Module.£g18ri);
			apor();
			// liveFlag "8" can only come back from M5FUC0A; the row then shows m5cons.hçnuri as
			// its order number.
			if ((liveFlag.eq("8")) != false)
				rigds.ççnord.eval(m5cons.hçnuri);

			g18Module.£g18ri.eval(rigds);

			// apor reads £g18cr, so the class is changed only after apor returns. hçtpri "OR"
			// gives class E2 with key type OR and hçnuri. Otherwise the class is E3 with type DR,
			// hçttri, and hçnuri plus the row digits from hçriri.
			if ((m5cons.hçtpri.eq("OR")) != false) {

				g18Module.£g18cr.eval(" E2");
				funModule.£fund1.£funt3.eval("OR");
				funModule.£fund1.£funp3.eval(RPJProgramSupport.Specials.BLANKS);
				funModule.£fund1.£funk3.eval(m5cons.hçnuri);
			} else {

				g18Module.£g18cr.eval(" E3");
				funModule.£fund1.£funt3.eval("DR");
				funModule.£fund1.£funp3.eval(m5cons.hçttri);
				quantityText.movel(m5cons.hçriri);
				funModule.£fund1.£funk3.eval(m5cons.hçnuri.s() + quantityText.s());
			}
			g18Module.£g18fu.eval("LAS");
			g18Module.£g18me.eval("AGG");

		} else if (((g18Module.£g18az.eq("MR")) != false) || ((g18Module.£g18az.eq("VR")) != false)
				|| ((g18Module.£g18az.eq("CR")) != false)) {

			if ((funModule.£fund1.£funt3.eq("OR")) != false) {
				modor();
			}
		}
	}

	/**
	 * Applies one suggestion. It chains workOrderFile by the row's record number, loads the M5A
	 * and M5F entries for the row's policy, fills m5cons, runs £m5t for the dates, calls the
	 * pgmagg program through lanagg when one exists, and then calls M5FUC0A. Nothing is applied
	 * when the record is not found, when neither btqt01 nor btqt09 is positive, or when t$m5ac is
	 * blank. £fund1 is restored in every case.
	 */
	public void apor() {

		savfun.eval(funModule.£fund1);
		m5cons.clear();
		workOrderFile.chain(funModule.£fund1.£funnr);
		if (qRPJ.qFound(workOrderFile).b() != false
				&& ((workOrderLinkFile.get().btqt01
						.gt(0)) != false
						|| (workOrderLinkFile.get().btqt09.gt(0)) != false)) {
			rdocRecord.eval(workOrderLinkFile.get().btlibe);

			m5cModule.£m5cst.eval("M5A");
			m5cModule.£m5cel.eval(workOrderLinkFile.get().btcd03);
			m5cModule.£m5c();

			if ((m5cModule.£m5c35.eq(RPJProgramSupport.Specials.OFF)) != false)
				m5AnalysisDs.eval(m5cModule.£m5clb);
			else
				m5AnalysisDs.clear();

			// Optional update program named after the M5A attribute, used only if it exists
			if ((m5AnalysisDs.t$m5av.eq(RPJProgramSupport.Specials.BLANKS)) != false) {

				pgmagg.clear();
			} else if ((m5AnalysisDs.t$m5av.ne(lastM5AvFlag)) != false) {
				// For example, t$m5av "A" gives "M5M5R0_A", which is checked as *PGM. A non-zero
				// £ckor clears the name, and because lastM5AvFlag is already updated, the same
				// value is not checked again and keeps having no program.
				pgmagg.eval("M5M5R0_" + m5AnalysisDs.t$m5av.s());
				ckoModule.£ckon.eval(pgmagg);
				ckoModule.£ckot.eval("*PGM");

				ckoModule.£cko();
				lastM5AvFlag.eval(m5AnalysisDs.t$m5av);
				if ((ckoModule.£ckor.ne(0)) != false)

					pgmagg.clear();
			}

			if ((m5AnalysisDs.t$m5ac.ne(RPJProgramSupport.Specials.BLANKS)) != false) {

				m5cModule.£m5cst.eval("M5F");
				m5cModule.£m5cel.eval(m5AnalysisDs.t$m5ac);
				m5cModule.£m5c();

				if ((m5cModule.£m5c35.eq(RPJProgramSupport.Specials.OFF)) != false)
					m5FieldDs.eval(m5cModule.£m5clb);
				else
					m5FieldDs.clear();

				m5cons.hçprsu.eval(m5FieldDs.t$m5ff);
				m5cons.hçarti.eval(workOrderLinkFile.get().btcd07);
				m5cons.hçconf.eval(workOrderLinkFile.get().btcd04);

				// Type 015 takes btqt09 as the quantity; all other types take btqt01.
				if ((workOrderLinkFile.get().bttpk1.eq("015")) != false) {
					m5cons.hçqtsu.eval(workOrderLinkFile.get().btqt09);
				} else
					m5cons.hçqtsu.eval(workOrderLinkFile.get().btqt01);
				m5cons.hçcdmg.eval(rdocRecord.rçcdmg);
				m5cons.hçcomm.eval(rdocRecord.rçcomm);
				m5cons.hçogfo.eval("V5");
				m5cons.hçttri.eval(rdocRecord.rçtdoc);
				m5cons.hçnuri.eval(rdocRecord.rçndoc);
				m5cons.hçriri.eval(rdocRecord.rçnrig);

				// The row class in £g18cr decides these fields. O1 and O4 set PN with btcd06, and
				// take hçtien and hçcoen from the document when btcd13 is OR, or from assforn
				// otherwise. O2 and O3 set AE and MO and take btcd15 as the number. D2, D3, A2 and
				// A3 leave these fields cleared.
				if ((g18Module.£g18cr.eq(" O1")) != false
						|| (g18Module.£g18cr.eq(" O4")) != false) {
					m5cons.hçtisu.eval("PN");
					m5cons.hçcosu.eval(workOrderLinkFile.get().btcd06);
					if ((workOrderLinkFile.get().btcd13.eq("OR")) != false) {
						m5cons.hçtien.eval(rdocRecord.rçtccl);
						m5cons.hçcoen.eval(rdocRecord.rçcdcl);
					} else
						assforn();

				} else if ((g18Module.£g18cr.eq(" O2")) != false
						|| (g18Module.£g18cr.eq(" O3")) != false) {

					m5cons.hçtisu.eval("AE");
					m5cons.hçcosu.eval("MO");
					m5cons.hçnuri.eval(workOrderLinkFile.get().btcd15);

				}

				m5cons.hçlive.eval("2");
				m5tModule.£m5tfu.eval("INDIET");
				m5tModule.£m5tme.eval(workOrderLinkFile.get().btcd06);
				m5tModule.£m5tmg.eval(rdocRecord.rçcdmg);
				m5tModule.£m5ttr.eval("CDL");
				m5tModule.£m5tcr.eval("**");
				m5tModule.£m5tqt.eval(m5cons.hçqtsu);
				m5tModule.£m5tls.eval(workOrderLinkFile.get().btqt04);
				m5tModule.£m5tlv.eval(workOrderLinkFile.get().btqt05);
				// £m5tqr gets btqt07 only when btqt05 is non-zero; otherwise it gets 0.
				if ((m5tModule.£m5tlv.ne(0)) != false)
					m5tModule.£m5tqr.eval(workOrderLinkFile.get().btqt07);
				else
					m5tModule.£m5tqr.eval(0);
				m5tModule.£m5tlr.eval(workOrderLinkFile.get().btqt06);
				m5tModule.£m5tdt.eval(rdocRecord.rçdtcc);

				m5tModule.£m5t();

				// The three dates are taken only when £m5t35 is OFF; otherwise they stay cleared
				// from m5cons.clear.
				if ((m5tModule.£m5t35.eq(RPJProgramSupport.Specials.OFF)) != false) {
					m5cons.hçdtsu.eval(m5tModule.£m5tdi);
					m5cons.hçdtfp.eval(m5tModule.£m5tdf);
					m5cons.hçdtfo.eval(m5tModule.£m5tdd);
				}

				// The update program runs before M5FUC0A and receives m5cons, so any change it
				// makes reaches that call.
				if ((pgmagg.ne(RPJProgramSupport.Specials.BLANKS)) != false) {

					if ((m5cons.hçtisu.eq("PN")) != false)
						funzCode.eval("WRI");
					else
						funzCode.eval("UPD");
					lanagg();
				}

				m5Module.£m5pds.clear();
				funzParam.eval("GESOPZDS");
				xxmess.eval(RPJProgramSupport.Specials.BLANKS);
				xxfile.eval(RPJProgramSupport.Specials.BLANKS);
				funModule.£funw2.eval(m5Module.£m5pds);
				// commandFlag carries the F06 key value and operationCode the action code.
				commandFlag.eval(keyModule.£f06.byteValue());
				operationCode.eval(g18Module.£g18az);
				liveFlag.eval("2");
				reverseFlag.eval(RPJProgramSupport.Specials.OFF);

				recordNumber.eval(0);

				qRPJ.qCall("M5FUC0A", new QData[] { xxcont, funzParam, metoParam, xxmess, xxfile,
						funModule.£funw2, commandFlag, m5cons, operationCode, liveFlag, applFlag, reverseFlag, in45Flag,
						recordNumber, xxtrot, xxcodi, xxcrot });
			}
		}

		// Restores the keys saved at the start, so the caller sees the row keys it passed in.
		funModule.£fund1.eval(savfun);
	}

	/**
	 * Opens the production orders of the row. When btcd10 is blank, only the order in btcd15 is
	 * opened, through calldevp5. Otherwise the p5teop2 records for the row's document key are
	 * listed again and again until F03 or F12, and P5DV01X is called for each selected order.
	 * £fund1 is restored at the end.
	 */
	public void modor() {

		savfun.eval(funModule.£fund1);
		workOrderFile.chain(funModule.£fund1.£funnr);
		if (qRPJ.qFound(workOrderFile).b() != false) {
			rdocRecord.eval(workOrderLinkFile.get().btlibe);

			if ((workOrderLinkFile.get().btcd10.eq(RPJProgramSupport.Specials.BLANKS)) != false) {

				if ((workOrderLinkFile.get().btcd15.ne(RPJProgramSupport.Specials.BLANKS)) != false) {
					funModule.£fund1.clear();
					funModule.£fund1.£funk1.eval(workOrderLinkFile.get().btcd15);
					calldevp5();
				}

			} else {
				p5teop2.open();

				p5teop.kçtdoc.eval(funModule.£fund1.£funp1);
				// Splits £funk1 back into the keys that scrg18 joined: "00000123450007" gives
				// document "0000012345" and row digits "0007", which are moved left into kçnrir.
				p5teop.kçndoc.eval(funModule.£fund1.£funk1.qSubst(1, 10));
				quantityText.eval(funModule.£fund1.£funk1.qSubst(11, 4));
				p5teop.kçnrir.movel(quantityText);

				// Lists the production orders of the row until F03/F12
				subCounter.eval(1);
				while ((qRPJ.qRunnable()) != false) {

					// Both arrays are cleared and the file is read again on every pass, so changes
					// made through P5DV01X appear in the next list.
					g08Module.£08a.clear();
					g08Module.£08b.clear();

					g08Module.£08b.clear();

					jj.eval(0);

					p5teop2.setll(new QBufferedData[] { p5teop.kçtdoc, p5teop.kçndoc, p5teop.kçnrir });

					p5teop2.reade(new QBufferedData[] { p5teop.kçtdoc, p5teop.kçndoc, p5teop.kçnrir });
					while (((qRPJ.qRunnable()) && (qRPJ.qEof(p5teop2).b()) != true)) {

						p5qModule.£p5qfu.eval("CA");
						// £p5q with "CA" fills £5q; elements 1, 2, 3 and 6 are shown.
						p5qModule.£p5q();

						g08RowDs.clear();
						g08RowDs.dsg08nord.eval(p5teop.kçnord);
						g08RowDs.dsg08live.eval(p5teop.kçlive);
						g08RowDs.dsg08stat.eval(p5teop.kçstat);
						da8Module.£da8in.eval(p5teop.kçdtir);
						edtdat();
						g08RowDs.dsg08dtir.eval(da8Module.£da8oa);
						da8Module.£da8in.eval(p5teop.kçdtfr);
						edtdat();
						g08RowDs.dsg08dtfr.eval(da8Module.£da8oa);
						// Quantities that cannot be shown are replaced by 99999
						try {
							// Each quantity is boxed as 6 digits with 1 decimal and edited with
							// code M (no commas, blank when zero, trailing minus), then
							// right-aligned in 7 characters; 12.5 shows as "   12.5".
							g08RowDs.dsg08qt01.evalr(qRPJ
									.qEditc(qRPJ.qDec(
											p5qModule.£5q.get(1),
											6, 1),
											"M")
									.qTrim());
						} catch (OperatingSystemMessageException e) {
							g08RowDs.dsg08qt01.evalr(qRPJ
									.qEditc(qRPJ.qDec(qRPJ.qBox(99999),
											6, 1),
											"M")
									.qTrim());
						}
						try {
							g08RowDs.dsg08qt02.evalr(qRPJ
									.qEditc(qRPJ.qDec(
											p5qModule.£5q.get(2),
											6, 1),
											"M")
									.qTrim());
						} catch (OperatingSystemMessageException e) {
							g08RowDs.dsg08qt02.evalr(qRPJ
									.qEditc(qRPJ.qDec(qRPJ.qBox(99999),
											6, 1),
											"M")
									.qTrim());
						}
						try {
							g08RowDs.dsg08qt03.evalr(qRPJ
									.qEditc(qRPJ.qDec(
											p5qModule.£5q.get(3),
											6, 1),
											"M")
									.qTrim());
						} catch (OperatingSystemMessageException e) {
							g08RowDs.dsg08qt03.evalr(qRPJ
									.qEditc(qRPJ.qDec(qRPJ.qBox(99999),
											6, 1),
											"M")
									.qTrim());
						}
						try {
							g08RowDs.dsg08qt06.evalr(qRPJ
									.qEditc(qRPJ.qDec(
											p5qModule.£5q.get(6),
											6, 1),
											"M")
									.qTrim());
						} catch (OperatingSystemMessageException e) {
							g08RowDs.dsg08qt06.evalr(qRPJ
									.qEditc(qRPJ.qDec(qRPJ.qBox(99999),
											6, 1),
											"M")
									.qTrim());
						}

						jj.eval(jj.i()+1);
						// Reading stops when £08a is full, so at most that many orders are listed.
						if ((jj.gt(qRPJ.qElem(g08Module.£08a))) != false)
							break;
						g08Module.£08a.get(jj).eval(g08RowDs);
						p5teop2.reade(new QBufferedData[] { p5teop.kçtdoc, p5teop.kçndoc, p5teop.kçnrir });
					}
					g08Module.£g08fu.eval("03");
					g08Module.£g08me.eval("C");
					g08Module.£g08me.eval("C");
					g08Module.£g08mo.eval("B");
					g08Module.£g08am.eval(muModule.£mu_£pds_1.£pdsnp);
					// The title is the trimmed item code, a blank, and the document description.
					g08Module.£g08in
							.eval(workOrderLinkFile.get().btcd07
									.qTrim().s() + " "
									+ rdocRecord.rçdsog.s());

					g08RowDs.clear();
					g08RowDs.dsg08nord.eval(g08int.get(1));
					g08RowDs.dsg08live.eval(g08int.get(2));
					g08RowDs.dsg08stat.eval(g08int.get(3));
					g08RowDs.dsg08dtir.eval(g08int.get(4));
					g08RowDs.dsg08dtfr.eval(g08int.get(5));
					g08RowDs.dsg08qt01.evalr(g08int.get(6).qTrim());
					g08RowDs.dsg08qt02.evalr(g08int.get(7).qTrim());
					g08RowDs.dsg08qt03.evalr(g08int.get(8).qTrim());
					g08RowDs.dsg08qt06.evalr(g08int.get(9).qTrim());

					g08Module.£g08te.eval(g08RowDs);

					g08Module.£g08();

					if ((g08Module.£g08cm.eq(keyModule.£f03.byteValue())) != false
							|| (g08Module.£g08cm.eq(keyModule.£f12.byteValue())) != false)
						break;

					// Runs the order function for every selected row
					ii.eval(1);
					// £08b holds the selected row numbers in £08a, ending at the first zero.
					while (((qRPJ.qRunnable()) && (ii.le(qRPJ.qElem(g08Module.£08b)))) != false
							&& !g08Module.£08b.get(ii).eq(0)) {
						funModule.£fund1.clear();
						g08RowDs.eval(g08Module.£08a.get(g08Module.£08b.get(ii)));
						funModule.£fund1.£funk1.eval(g08RowDs.dsg08nord);
						calldevp5();
						ii.eval(ii.i()+1);
					}
					subCounter.plus(1);
				}
				// Closed here so that the next modor call opens it again.
				p5teop2.close();
			}
		}
		funModule.£fund1.eval(savfun);
	}

	/**
	 * Calls P5DV01X through £fun02 for the order in £funk1, with type OR. MR uses function 02, VR
	 * 05, CR 04 and any other action 05. Callers clear £fund1 before setting £funk1.
	 */
	public void calldevp5() {

		funModule.£fund1.£funt1.eval("OR");

		funModule.£funpg.eval("P5DV01X");

		if ((g18Module.£g18az.eq("MR")) != false)
			funModule.£funfu.eval("02");
		else if ((g18Module.£g18az.eq("VR")) != false)
			funModule.£funfu.eval("05");
		else if ((g18Module.£g18az.eq("CR")) != false)
			funModule.£funfu.eval("04");
		else
			funModule.£funfu.eval("05");

		funModule.£fun02();
	}

	/**
	 * Fills hçtien and hçcoen from the ASS/PRE call to v5uModule. The type comes from t$m51b, or
	 * from t$m51z when t$m51b is blank, both read from m51$ds. The code comes from the first
	 * result in £5ud. When £v5uec is blank, both fields stay cleared.
	 */
	public void assforn() {

		v5uModule.£v5ufu.eval("ASS");
		v5uModule.£v5ume.eval("PRE");

		v5uModule.£v5udi.£v5ute.eval(m5Module.m51$ds.t$m51b);
		if ((v5uModule.£v5udi.£v5ute.eq(RPJProgramSupport.Specials.BLANKS)) != false)
			v5uModule.£v5udi.£v5ute.eval(m5Module.m51$ds.t$m51z);
		v5uModule.£v5udi.£v5uar.eval(workOrderLinkFile.get().btcd07);
		v5uModule.£v5udi.£v5umg.eval(rdocRecord.rçcdmg);
		v5uModule.£v5udi.£v5uqt.eval(workOrderLinkFile.get().btqt01);

		v5uModule.£v5u();
		v5uModule.£v5udo.eval(v5uModule.£5ud.get(1));
		if ((v5uModule.£v5udo.£v5uec.ne(RPJProgramSupport.Specials.BLANKS)) != false) {
			m5cons.hçtien.eval(v5uModule.£v5udi.£v5ute);
			m5cons.hçcoen.eval(v5uModule.£v5udo.£v5uec);
		}
	}

	/**
	 * Calls pgmagg with funzCode, method "DS", an empty £fund1, an empty £m5rds and m5cons. It
	 * saves £fund1 in savfun1 rather than savfun, because apor still holds its own copy there, and
	 * it clears both codes after the call.
	 */
	public void lanagg() {

		savfun1.eval(funModule.£fund1);
		funModule.£fund1.clear();
		m5rModule.£m5rds.clear();
		metoCode.eval("DS");
		qRPJ.qCall(pgmagg.s(), new QData[] { funzCode, metoCode, funModule.£fund1, m5rModule.£m5rds, m5cons });
		funzCode.clear();
		metoCode.clear();
		funModule.£fund1.eval(savfun1);
	}

	/**
	 * Converts £da8in, which the caller sets, from *YYMD to *DMY with "/" into £da8oa. Unlike
	 * setriga, it uses option "TE" and sets £da8ia to blanks.
	 */
	public void edtdat() {

		da8Module.£da8ia.eval(RPJProgramSupport.Specials.BLANKS);
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMY");
		da8Module.£da8sp.eval("/");
		da8Module.£da8a1.eval("TE");

		da8Module.£da8();
	}

	/**
	 * Field order matches £11m elements 1 to 6 and the x11a labels.
	 */
	public static class ScreenInput extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter xxente;

		@DataDef(length = 1)
		public QCharacter xxconf;

		@DataDef(length = 1)
		public QCharacter xxrita;

		@DataDef(length = 1)
		public QCharacter xxcomm;

		/**
		 * Besides turning on the exit-program rows, its value is the scheme letter in the exit
		 * program name.
		 */
		@DataDef(length = 1)
		public QCharacter xxsche;

		@DataDef(length = 1)
		public QCharacter xxsepa;
	}

	/**
	 * Only the binary integer at position 397 is mapped. scrg18 passes it as £funnr, and apor and
	 * modor chain workOrderFile with it.
	 */
	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}

	/**
	 * Every column is preceded by a one-byte attribute that setattr fills. Positions run from 1 to
	 * 126 up to ççdtor, and the three overlay fields reuse positions 119 to 128.
	 */
	public static class RIGDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter atndoc;

		@DataDef(length = 10)
		public QCharacter ççndoc;

		@DataDef(length = 1)
		public QCharacter atcdog;

		@DataDef(length = 15)
		public QCharacter ççcdog;

		@DataDef(length = 1)
		public QCharacter atdsog;

		@DataDef(length = 35)
		public QCharacter ççdsog;

		@DataDef(length = 1)
		public QCharacter atqt01;

		@DataDef(length = 8)
		public QCharacter ççqt01;

		@DataDef(length = 1)
		public QCharacter atdisp;

		@DataDef(length = 8)
		public QCharacter ççdisp;

		@DataDef(length = 1)
		public QCharacter atdtco;

		@DataDef(length = 8)
		public QCharacter ççdtco;

		@DataDef(length = 1)
		public QCharacter atlead;

		@DataDef(length = 10)
		public QCharacter ççlead;

		@DataDef(length = 1)
		public QCharacter atpoli;

		@DataDef(length = 3)
		public QCharacter ççpoli;

		@DataDef(length = 1)
		public QCharacter atnord;

		@DataDef(length = 10)
		public QCharacter ççnord;

		@DataDef(length = 1)
		public QCharacter atstat;

		@DataDef(length = 1)
		public QCharacter ççstat;

		@DataDef(length = 1)
		public QCharacter atormu;

		@DataDef(length = 1)
		public QCharacter ççormu;

		@DataDef(length = 1)
		public QCharacter atqtor;

		@DataDef(length = 2)
		public QCharacter ççqtor;

		@DataDef(length = 1)
		public QCharacter atdtor;

		@DataDef(length = 2)
		public QCharacter ççdtor;

		/**
		 * Overlays atormu at position 119; ççdtsu covers 120 to 127 and atdts1 sits at 128.
		 */
		@DataDef(length = 1)
		@Overlay(position = 119)
		public QCharacter atdtsu;

		@DataDef(length = 8)
		@Overlay(position = 120)
		public QCharacter ççdtsu;

		@DataDef(length = 1)
		@Overlay(position = 128)
		public QCharacter atdts1;

	}

	/**
	 * Starts with 11 characters in fl1010, followed by the çç1ente, configuration and btcd17
	 * groups, each with attribute bytes around its value.
	 */
	public static class RIGDS1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 11)
		public QCharacter fl1010;

		@DataDef(length = 1)
		public QCharacter at1ente;

		@DataDef(length = 35)
		public QCharacter çç1ente;

		@DataDef(length = 1)
		public QCharacter at1confd;

		@DataDef(length = 10)
		public QCharacter çç1confd;

		@DataDef(length = 1)
		public QCharacter at1conf;

		@DataDef(length = 15)
		public QCharacter çç1conf;

		@DataDef(length = 1)
		public QCharacter at1confa;

		@DataDef(length = 1)
		public QCharacter at1commd;

		@DataDef(length = 10)
		public QCharacter çç1commd;

		@DataDef(length = 1)
		public QCharacter at1comm;

		@DataDef(length = 15)
		public QCharacter çç1comm;

		@DataDef(length = 1)
		public QCharacter at1comma;

	}

	/**
	 * One line of the production order list, with an attribute byte before each column and one
	 * after the last. Its 7-character quantity columns are filled right-aligned through evalr.
	 */
	public static class DSG08 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter dsg08at01;

		@DataDef(length = 10)
		public QCharacter dsg08nord;

		@DataDef(length = 1)
		public QCharacter dsg08at02;

		@DataDef(length = 1)
		public QCharacter dsg08live;

		@DataDef(length = 1)
		public QCharacter dsg08at03;

		@DataDef(length = 2)
		public QCharacter dsg08stat;

		@DataDef(length = 1)
		public QCharacter dsg08at04;

		@DataDef(length = 8)
		public QCharacter dsg08dtir;

		@DataDef(length = 1)
		public QCharacter dsg08at05;

		@DataDef(length = 8)
		public QCharacter dsg08dtfr;

		@DataDef(length = 1)
		public QCharacter dsg08at06;

		@DataDef(length = 7)
		public QCharacter dsg08qt01;

		@DataDef(length = 1)
		public QCharacter dsg08at07;

		@DataDef(length = 7)
		public QCharacter dsg08qt02;

		@DataDef(length = 1)
		public QCharacter dsg08at08;

		@DataDef(length = 7)
		public QCharacter dsg08qt03;

		@DataDef(length = 1)
		public QCharacter dsg08at09;

		@DataDef(length = 7)
		public QCharacter dsg08qt06;

		@DataDef(length = 1)
		public QCharacter dsg08at10;

	}

	/**
	 * Fixed-position view of a V5A table entry, positions 1 to 92.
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
	 * View of a V5D table entry as returned in £ritli; inz1 reads only t$v5ds, at positions 1 and
	 * 2.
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
	 * View of an M5A table entry from £m5clb; apor reads t$m5ac at positions 3 to 5 and t$m5av at
	 * position 64.
	 */
	public static class M5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$m5aa;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$m5ab;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$m5ac;

		@DataDef(precision = 3)
		@Overlay(position = 6)
		public QDecimal t$m5ad;

		@DataDef(length = 3)
		@Overlay(position = 9)
		public QCharacter t$m5ae;

		@DataDef(length = 3)
		@Overlay(position = 12)
		public QCharacter t$m5af;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$m5ag;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$m5ah;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$m5ai;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$m5al;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$m5am;

		@DataDef(length = 10)
		@Overlay(position = 40)
		public QCharacter t$m5an;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$m5ao;

		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$m5ap;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$m5a3;

		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$m5aq;

		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$m5ar;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$m5as;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$m5at;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$m5au;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$m5av;

		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$m5az;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$m5aj;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$m5aw;

		@DataDef(precision = 3)
		@Overlay(position = 68)
		public QDecimal t$m5ax;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$m5ay;

		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$m5a1;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 75)
		public QDecimal t$m5a2;

		@DataDef(precision = 2)
		@Overlay(position = 86)
		public QDecimal t$m5a4;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$m5a5;

		@DataDef(length = 2)
		@Overlay(position = 89)
		public QCharacter t$m5a6;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$m5a7;

	}

	/**
	 * View of an M5F entry; apor copies t$m5ff, positions 25 to 44, into hçprsu.
	 */
	public static class M5F$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$m5fa;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$m5fb;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$m5fc;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$m5fd;

		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$m5fe;

		@DataDef(length = 20)
		@Overlay(position = 25)
		public QCharacter t$m5ff;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$m5fg;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$m5fh;

		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$m5fi;

		@DataDef(length = 1)
		@Overlay(position = 52)
		public QCharacter t$m5fl;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$m5fm;

		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$m5fn;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$m5fo;

		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter t$m5fp;

		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$m5fq;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$m5fr;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$m5fs;

		@DataDef(length = 10)
		@Overlay(position = 62)
		public QCharacter t$m5ft;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$m5fu;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$m5fj;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$m5fk;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$m5fw;

		@DataDef(length = 2)
		@Overlay(position = 85)
		public QCharacter t$m5fz;
	}

	/**
	 * View of the 256-character paramExtra; only u$grfo, positions 31 to 38, is read, by inz1.
	 */
	public static class $PADO1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$pnpr;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$aupr;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$dipr;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter u$ripr;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter u$anpr;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter u$elpr;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter u$pnaq;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter u$auaq;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter u$diaq;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter u$riaq;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter u$anaq;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter u$elaq;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter u$pnlv;

		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter u$aulv;

		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter u$dilv;

		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter u$rilv;

		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter u$anlv;

		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter u$ellv;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter u$orok;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter u$esnp;

		@DataDef(length = 8)
		@Overlay(position = 31)
		public QCharacter u$grfo;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter u$ragg;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter u$comm;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter u$noar;

		@DataDef(length = 3)
		@Overlay(position = 50)
		public QCharacter uipopr;

		@DataDef(length = 3)
		@Overlay(position = 53)
		public QCharacter ufpopr;

		@DataDef(length = 3)
		@Overlay(position = 56)
		public QCharacter uipoaq;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter ufpoaq;

		@DataDef(length = 3)
		@Overlay(position = 62)
		public QCharacter uipolv;

		@DataDef(length = 3)
		@Overlay(position = 65)
		public QCharacter ufpolv;
	}
}
