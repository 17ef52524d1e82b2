/*
 * Runs a test screen for record entry on the analytic movement archive. Each pass shows format
 * FMT1, either directly or through the UIA module when the job type is "L", and leaves on F03 or
 * F12. Otherwise it either passes a non-blank W$RISC request to B£MDV5, or runs ctf1 for key
 * handling and then, if indicators 10 and 60 stay off, elb1, which calls the IMH module once per
 * requested record. ctf1 and carfld check function and method through scefun and the FEM module,
 * build key lines from the $11a template and the $11mat matrix in carma, and pass them to G11.
 * evalds then maps G11's key values into the C5MOAN record. The methods exchange nearly all data
 * through instance fields and the indicators in programSupport.qIN, so carma must run before
 * carfld reads x, aas002 and xxs002.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5MOAN0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIMH0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3IMH;
import com.telbetix.erp.module.Bua3.gen.ua3IMP;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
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
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program whose methods take no arguments and return nothing; they pass data to each other through
 * the fields below and the qIN indicator array.
 */
@Program(name = "TSTIMH")
public class TSTIMH extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// PROGRAM SUPPORT
	@Inject
	private RPJProgramSupport programSupport;
	/**
	 * Its qINKB indicator decides whether £nav calls the navigation program.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;

	// PROGRAM MODULES
	@Inject
	protected ua3MUB £Mub;
	/**
	 * b£1$ds.£rasdi is copied to and from the screen under UIA. b£2$ds.££b£2j picks how the
	 * navigation and timer programs are called, and a non-blank b£2$ds.££b£2i makes £inizi
	 * translate the tables.
	 */
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3G08 g08Module;
	/**
	 * Used only in £iniztr, which makes one TRA call for each of the £fe0, $11a and par tables.
	 */
	@Inject
	private ua3Aua3B archiveBridge;
	/**
	 * Each caller sets the source symbol in £g49sc, the target in £g49sd and the text in £g49si,
	 * uses function SOS and method SSI, and reads the result back from £g49si.
	 */
	@Inject
	private ua3G49 substitutionModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;
	/**
	 * elb1 loads function, method, id, counter and key count into it and calls £imh once per
	 * record. It then reads £imh35, £imh36, £imhro, £imhid, £imhde, £imhms and £imhfi.
	 */
	@Inject
	private ua3IMH imhModule;
	@Inject
	private ua3IMP impModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3DA8 dateConverter;

	// PROGRAM TAGS
	public enum TAG {

		/**
		 * Label at the end of ctf1. The F04, F05, F16 and F18 branches jump here, which skips the
		 * later key checks, con1 and carfld, so only the message line is refreshed.
		 */
		G9CTF1

	}

	// PROGRAM FILES
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIMH0V> tstimh0v;

	// DATA DEFINITIONS
	@DataDef(length = 10, value = "TSTIMH    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;
	/**
	 * Catalogue laid over the storage named £fe0. Each function code (SL, SLRE, SG, RE, RPE, RD,
	 * RP, CHA) is followed by its eight methods .0L to .7L. With the leading title line, 73 of the
	 * 200 entries are filled.
	 */
	@DataDef(dimension = 200, length = 80, values = { 
		"          Ricerca / decodifica / lettura",
		"SL        SETLL",
		".0L        Identificativo",
		".1L        Movim.analitica Registrazione riga",
		".2L        Movim.analitica Az./Natura 1/Data",
		".3L        Movim.analitica Az./Destin.1/Data",
		".4L        Movim.analitica Az./Natura 2/Data",
		".5L        Movim.analitica Az./Destin.2/Data",
		".6L        Movim.analitica Az./Natura 3/Data",
		".7L        Movim.analitica Az./Destin.3/Data",
		"SLRE      SETLL + READE (VALORIZZARE SOLO CAMPI DI INTERESSE)",
		".0L        Identificativo",
		".1L        Movim.analitica Registrazione riga",
		".2L        Movim.analitica Az./Natura 1/Data",
		".3L        Movim.analitica Az./Destin.1/Data",
		".4L        Movim.analitica Az./Natura 2/Data",
		".5L        Movim.analitica Az./Destin.2/Data",
		".6L        Movim.analitica Az./Natura 3/Data",
		".7L        Movim.analitica Az./Destin.3/Data",
		"SG        SETGT",
		".0L        Identificativo",
		".1L        Movim.analitica Registrazione riga",
		".2L        Movim.analitica Az./Natura 1/Data",
		".3L        Movim.analitica Az./Destin.1/Data",
		".4L        Movim.analitica Az./Natura 2/Data",
		".5L        Movim.analitica Az./Destin.2/Data",
		".6L        Movim.analitica Az./Natura 3/Data",
		".7L        Movim.analitica Az./Destin.3/Data",
		"RE        READE",
		".0L        Identificativo",
		".1L        Movim.analitica Registrazione riga",
		".2L        Movim.analitica Az./Natura 1/Data",
		".3L        Movim.analitica Az./Destin.1/Data",
		".4L        Movim.analitica Az./Natura 2/Data",
		".5L        Movim.analitica Az./Destin.2/Data",
		".6L        Movim.analitica Az./Natura 3/Data",
		".7L        Movim.analitica Az./Destin.3/Data",
		"RPE       READPE",
		".0L        Identificativo",
		".1L        Movim.analitica Registrazione riga",
		".2L        Movim.analitica Az./Natura 1/Data",
		".3L        Movim.analitica Az./Destin.1/Data",
		".4L        Movim.analitica Az./Natura 2/Data",
		".5L        Movim.analitica Az./Destin.2/Data",
		".6L        Movim.analitica Az./Natura 3/Data",
		".7L        Movim.analitica Az./Destin.3/Data",
		"RD        READ",
		".0L        Identificativo",
		".1L        Movim.analitica Registrazione riga",
		".2L        Movim.analitica Az./Natura 1/Data",
		".3L        Movim.analitica Az./Destin.1/Data",
		".4L        Movim.analitica Az./Natura 2/Data",
		".5L        Movim.analitica Az./Destin.2/Data",
		".6L        Movim.analitica Az./Natura 3/Data",
		".7L        Movim.analitica Az./Destin.3/Data",
		"RP        READP",
		".0L        Identificativo",
		".1L        Movim.analitica Registrazione riga",
		".2L        Movim.analitica Az./Natura 1/Data",
		".3L        Movim.analitica Az./Destin.1/Data",
		".4L        Movim.analitica Az./Natura 2/Data",
		".5L        Movim.analitica Az./Destin.2/Data",
		".6L        Movim.analitica Az./Natura 3/Data",
		".7L        Movim.analitica Az./Destin.3/Data",
		"CHA       CHAIN",
		".0L        Identificativo",
		".1L        Movim.analitica Registrazione riga",
		".2L        Movim.analitica Az./Natura 1/Data",
		".3L        Movim.analitica Az./Destin.1/Data",
		".4L        Movim.analitica Az./Natura 2/Data",
		".5L        Movim.analitica Az./Destin.2/Data",
		".6L        Movim.analitica Az./Natura 3/Data",
		".7L        Movim.analitica Az./Destin.3/Data" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;
	/**
	 * Holds key values by their $11a row number. evalds fills it and copies rows 1 to 18 into the
	 * C5MOAN fields.
	 */
	@DataDef(dimension = 21, length = 70)
	private QArray<QCharacter> lineBuffer;
	/**
	 * Template line per key: label, field name, type spec, length and a one-character flag in
	 * column 57. Row k matches key number k in $11mat and lineBuffer, and row 18 is the company
	 * code.
	 */
	@DataDef(dimension = 21, length = 70, values = { 
		"Identificativo  A5IDOJ        MH                  10    N",
		"Tipo/Para.Orig. A5TPOR        OG                  12    N",
		"Codice Origine  A5CDOR        &C02,1,12           15    N",
		"Riga Analitica  A5RIGA        **                  05    N",
		"Data Competenza A5DCOM        D8*YYMD             08    N",
		"Tipo Natura 1   A5TPN1        OG                  12    N",
		"Codice Natura 1 A5CDN1        &C06,1,12           15    N",
		"Tipo Natura 2   A5TPN2        OG                  12    N",
		"Codice Natura 2 A5CDN2        &C08,1,12           15    N",
		"Tipo Natura 3   A5TPN3        OG                  12    N",
		"Codice Natura 3 A5CDN3        &C10,1,12           15    N",
		"Tipo Destin.1   A5TPD1        OG                  12    N",
		"Codice Destin.1 A5CDD1        &C12,1,12           15    N",
		"Tipo Destin.2   A5TPD2        OG                  12    N",
		"Codice Destin.2 A5CDD2        &C14,1,12           15    N",
		"Tipo Destin.3   A5TPD3        OG                  12    N",
		"Codice Destin.3 A5CDD3        &C16,1,12           15    N",
		"Codice Azienda  A5AZIE        AZ                   2    N" })
	private QArray<QCharacter> $11a; // KEY MATRIX
	/**
	 * First five characters are the method code; the rest is a list of two-digit key numbers. For
	 * example, "2L   1806070508091011" gives keys 18, 06, 07, 05, 08, 09, 10, 11.
	 */
	@DataDef(dimension = 25, length = 25, values = { 
		"     01",
		"0L   01",
		"1L   020304",
		"2L   1806070508091011",
		"3L   1812130514151617",
		"4L   1808090506071011",
		"5L   1814150512131617",
		"6L   1810110506070809",
		"7L   1816170512131415" })
	private QArray<QCharacter> $11mat; // KEY MATRIX
	/**
	 * Pairs with $11new by index. sstbla reads only indexes 1 to 3, and only index 1 is filled.
	 */
	@DataDef(dimension = 5, length = 6, values = { 
		"A5IDOJ" })
	private QArray<QCharacter> $11old; // SUBST: SOURCE SYMBOL
	@DataDef(dimension = 5, length = 6, values = { 
		"£IMHID" })
	private QArray<QCharacter> $11new; // SUBST: TARGET SYMBOL
	/**
	 * Parameter table passed to the G08 module in con1 as £08a. It is translated by £iniztr.
	 */
	@DataDef(dimension = 10, length = 80, values = { 
		"          Archivio mov.analitica C5MOAN",
		"WK        Archivio di lavoro C5TRAN" })
	private QArray<QCharacter> par; // PARAMETER LIST
	/**
	 * Key numbers for the current method as set by carma. A zero entry ends the list for every
	 * loop that reads it.
	 */
	@DataDef(dimension = 10, precision = 2, packed = true)
	private QArray<QDecimal> $key; // REQUIRED KEY LIST
	@DataDef(dimension = 21, length = 20)
	private QArray<QCharacter> $11m;
	@DataDef(dimension = 21, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> $11n;
	@DataDef(dimension = 21, length = 17)
	private QArray<QCharacter> $11e;
	@DataDef(dimension = 21, length = 45)
	private QArray<QCharacter> $11v;
	@DataDef(dimension = 21, length = 35)
	private QArray<QCharacter> $11d;
	/**
	 * Laid over £ritli in carfld so the first key code and parameter returned by the rituale call
	 * can be read.
	 */
	@DataDef(length = 100)
	private Bua3G$DS keyParamDs; // WORK AREA
	/**
	 * Bounds the line loop in gesobb; matches the 21 rows of $11a.
	 */
	@DataDef(precision = 2, value = "21", constant = true)
	private Integer $nrmet; // METHOD BASIC ELEMENTS
	/**
	 * Bounds the key-extraction loop in carma; matches the ten entries of $key.
	 */
	@DataDef(precision = 2, value = "10", constant = true)
	private Integer $nrkey; // NUMBER OF KEYS
	/**
	 * Display file information named in the FileDef of tstimh0v. Only its function-key byte is
	 * read.
	 */
	private DSSF01 dssf01; // DISPLAY FILE INFO
	/**
	 * Image of format FMT1 that is handed to and read from the UIA module, and also holds the
	 * decoded texts and messages.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 displayFormat1;
	private MEDAV00F medav;
	/**
	 * Overlay of £mdvto holding the function, method, entry id and key count that are entered on
	 * the screen.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvRecord;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTable2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTable1;
	/**
	 * Record that evalds builds from the key values. elb1 passes it to C5MOAN0F_D after a
	 * successful run.
	 */
	@DataDef(initialized = true)
	private C5MOAN0F c5moan; // ARCHIVIO MOV.ANALITICA
	@DataDef(length = 20)
	private QCharacter indicatorBuffer; // INDICATOR BUFFER
	@DataDef(length = 10)
	private QCharacter £navaz; // PROGRAM STRING
	@DataDef(length = 7)
	private QCharacter £navrc; // PROGRAM STRING
	@DataDef(length = 30)
	private QCharacter £ritds; // ACTION
	@DataDef(length = 2)
	private QCharacter £rittp; // ACTION
	@DataDef(length = 5)
	private QCharacter £ritst; // ACTION
	@DataDef(length = 15)
	private QCharacter £ritel; // ACTION
	@DataDef(length = 1)
	private QCharacter £ritma; // ACTION
	@DataDef(length = 1)
	private QCharacter £ritrs; // ACTION
	@DataDef(length = 10)
	private QCharacter £ritpg; // ACTION
	/**
	 * One-digit outputs of the rituale call. £ritsm copies them into indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35; // PROGRAM NUMERIC
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36; // PROGRAM NUMERIC
	@DataDef(length = 100)
	private QCharacter £ritli; // ACTION
	@DataDef(length = 100)
	private QCharacter £ritpa; // ACTION
	@DataDef(length = 200)
	private QCharacter £ritlu; // ACTION
	@DataDef(length = 20)
	private QCharacter £ritfl; // ACTION
	@DataDef(length = 10)
	private QCharacter £ritfu; // ACTION
	@DataDef(length = 10)
	private QCharacter £ritme; // ACTION
	@DataDef(length = 10)
	private QCharacter £ritam; // ACTION
	@DataDef(length = 10)
	private QCharacter £ritco; // ACTION
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri; // ACTION
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro; // ACTION
	@DataDef(length = 7)
	private QCharacter £ritms; // ACTION
	@DataDef(length = 10)
	private QCharacter £ritfi; // ACTION
	@DataDef(length = 45)
	private QCharacter £ritva; // ACTION
	@DataDef(length = 2)
	private QCharacter £ritcm; // ACTION
	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt; // ACTION
	@DataDef(length = 1)
	private QCharacter £ritta; // ACTION
	@DataDef(length = 1)
	private QCharacter £ritlc; // ACTION
	/**
	 * Timer value for B£TIM0. elb1 sets it to the record count, and the value 1 makes £tim skip
	 * the call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne; // PROGRAM NUMERIC VALUE ARE INTEGER, LENGTH 6
	@DataDef(length = 1)
	private QCharacter aaa001; // LOCAL VARIABLE
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstimh_2; // PROGRAM NUMERIC
	@DataDef(precision = 2, packed = true)
	private QDecimal i; // PROGRAM NUMERIC
	@DataDef(length = 57)
	private QCharacter aaa057; // LOCAL VARIABLE
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstimh_3; // PROGRAM NUMERIC
	/**
	 * Receives the built program name C5MOAN0F_D in elb1.
	 */
	@DataDef(length = 10)
	private QCharacter çnmprg; // HOST VARIABLE
	@DataDef(length = 10)
	private QCharacter çfitt1; // HOST VARIABLE
	@DataDef(length = 10)
	private QCharacter çfitt2; // HOST VARIABLE
	@DataDef(precision = 9, packed = true)
	private QDecimal çfitt3; // HOST VARIABLE
	/**
	 * Sole entry parameter, exposed through _params.
	 */
	@DataDef(length = 1)
	private QCharacter xxlanc; // ENTRY PLIST PARAMETER
	@DataDef(precision = 2, packed = true)
	private QDecimal w; // PROGRAM NUMERIC
	@DataDef(length = 5)
	private QCharacter aaa005; // LOCAL VARIABLE
	@DataDef(length = 20)
	private QCharacter aaa020; // LOCAL VARIABLE
	@DataDef(precision = 2, packed = true)
	private QDecimal h; // PROGRAM NUMERIC
	@DataDef(precision = 2, packed = true)
	private QDecimal y; // PROGRAM NUMERIC
	@DataDef(length = 2)
	private QCharacter aaa002; // LOCAL VARIABLE
	@DataDef(precision = 2, packed = true)
	private QDecimal j; // PROGRAM NUMERIC
	@DataDef(precision = 2, packed = true)
	private QDecimal k; // PROGRAM NUMERIC
	@DataDef(precision = 1, packed = true)
	private QDecimal q; // PROGRAM NUMERIC
	/**
	 * Set by sst$11 to the G11 line index j; carfld uses it when aas002 is 10 or more.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal x; // PROGRAM NUMERIC
	@DataDef(length = 70)
	private QCharacter aas070; // LOCAL VARIABLE
	@DataDef(length = 4)
	private QCharacter aas004; // LOCAL VARIABLE
	/**
	 * After sst$11 runs, holds the $key position found for a "&&" token; zero means no such token.
	 * carfld checks it and clears it after use.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal aas002; // LOCAL VARIABLE
	@DataDef(precision = 2, packed = true)
	private QDecimal y2; // PROGRAM NUMERIC
	/**
	 * Set by sst$11 to the $11a row k of the line that holds the "&&" token.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal xxs002; // HOST VARIABLE
	@DataDef(length = 4)
	private QCharacter aab004; // LOCAL VARIABLE
	@DataDef(precision = 2, packed = true)
	private QDecimal aab002; // LOCAL VARIABLE
	@DataDef(precision = 2, packed = true)
	private QDecimal y1; // PROGRAM NUMERIC
	@DataDef(length = 2)
	private QCharacter aac002; // LOCAL VARIABLE
	@DataDef(precision = 2, packed = true)
	private QDecimal h1; // PROGRAM NUMERIC
	@DataDef(precision = 2, packed = true)
	private QDecimal w1; // PROGRAM NUMERIC
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstimh_1; // PROGRAM NUMERIC
	/**
	 * Receives the current program name before the B£MDV5 call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName; // PROGRAM STRING
	/**
	 * One-character argument passed to B£MDV5 with the request.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Returns the only entry parameter, xxlanc.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { xxlanc};
	}

	/**
	 * Drives the screen loop until an exit key or a runtime stop, then re-initialises MDV data,
	 * sets LR and, under UIA, sends the closing "L" request.
	 */
	@Main
	public void _main() {

		// MAIN
		this.£uimdv();
		// A ctf1 pass before the first display fills the default record count, the decoded
		// function, method and counter texts, and the message line.
		this.ctf1();
		// Turns indicators 60 to 79 off again after that pre-pass, so the first screen opens
		// without them.
		this.£ofv();

		£mu_tstimh_1.eval(1);

		// Each pass is one display plus the handling of whatever the user sent back.
		while (programSupport.qRunnable()) {

			// Any job type other than "L" shows the display file directly.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstimh0v.get().fmt1.show();
			}
			else {
				// Under job type "L" the screen goes through UIA. Live values are copied into
				// displayFormat1, the whole structure goes out as £uiad1 with operation EXFMT, and
				// after £uia the returned structure is copied back field by field. A field added
				// to this exchange must be copied in both directions.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				displayFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				displayFormat1.w$funz00.movel(mdvRecord.w$funz);
				displayFormat1.w$meto00.movel(mdvRecord.w$meto);
				displayFormat1.w$imam00.movel(mdvRecord.w$imam);
				displayFormat1.w$nkey00.movel(mdvRecord.w$nkey);
				displayFormat1.w$imho00.movel(tstimh0v.get().w$imho);
				displayFormat1.w$nues00.movel(tstimh0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(displayFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				displayFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(displayFormat1.£rasdi00);
				mdvRecord.w$funz.movel(displayFormat1.w$funz00);
				mdvRecord.w$meto.movel(displayFormat1.w$meto00);
				mdvRecord.w$imam.movel(displayFormat1.w$imam00);
				mdvRecord.w$nkey.movel(displayFormat1.w$nkey00);
				tstimh0v.get().w$imho.movel(displayFormat1.w$imho00);
				tstimh0v.get().w$nues.movel(displayFormat1.w$nues00);
			}

			// CHECK END & CANCEL
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank W$RISC is sent to B£MDV5 together with the program name and mdvRecord,
			// then blanked so it is handled only once. ctf1 does not run on that pass.
			if (displayFormat1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, displayFormat1.w$risc, mdvRecord, indicator35 });
				displayFormat1.w$risc.movel(Specials.BLANKS);
			}
			else {
				this.ctf1();
				// elb1 runs only when ctf1 left indicator 10 (set by every function-key branch and
				// by a failed check) and indicator 60 (message raised) off.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					this.elb1();
				}
			}
			£mu_tstimh_1.plus(1);

		}

		// Indicator 1 is set in £inizi when £pdspr is greater than 0. As in £inizi, it appends "X"
		// to the program name before the closing £uimdv.
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			£Mub.£mu_£pds_1.£pdsnp.cat("X", 0);
		}

		this.£uimdv();
		programSupport.qINLR.eval(Specials.ON);

		// ON-EXIT
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				// The closing UIA call uses transaction type "L". It is made only under job type
				// "L" and only when £uiano is not "1".
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}

	}

	/**
	 * Calls the MDV module's £mdv. It runs at the start and end of _main and inside £inizi, where
	 * the program name may carry an appended "X".
	 */
	public void £uimdv() {
		// META DEFINITIONS
		£Mdv.£mdvpv.ne(0);
		// INIT DATA
		£Mdv.£mdv();
	}

	/**
	 * Moves twenty "0" characters into the indicator array from position 60, which turns
	 * indicators 60 to 79 off. ctf1 calls this each pass, so message and error indicators from the
	 * previous pass are cleared.
	 */
	public void £ofv() {
		// INIT INDICATORS
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on. It passes £navaz, which defaults to the current program
	 * name, and a blanked £navrc.
	 */
	public void £nav() {
		// PROGRAM NAVIGATION
		if (£navaz.eq(Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp); // PROGRAMMA CORRENTE
		}

		// With ££b£2j set to "1", indicator 35 goes to B£NAV0 as an extra argument. Otherwise 35
		// is switched off first and the call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) { // ABILITAZIONE NAVIGAT
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc }, programSupport.qIN.get(35));
			}
		}
		else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}

	}

	/**
	 * Fills default environment, context and date, builds the program name, calls it with the
	 * £rit* fields, and returns its two flags through indicators 35 and 36. carfld then reads
	 * £ritli.
	 */
	public void £ritsm() {
		// PERCORSO RITUALE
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

		// Whatever path was taken, a still-blank environment falls back to the current program
		// name.
		if (£ritam.eq(Specials.BLANK)) {
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		} // AMBIENTE PGM CORRENTE
		// PROCESSA RITUALE/PERCORSO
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

		£ritpg.move(Specials.BLANKS);

		// A blank £ritma selects B£AR10 followed by £ritlc. Any other value selects B£AR10A.
		if (£ritma.eq(" ")) {
			£ritpg.movel("B£AR10 ");
			£ritpg.cat(£ritlc, 0);
		}
		else {
			£ritpg.movel("B£AR10A");
		}

		// The flags start at zero so that values left from an earlier call cannot reach indicators
		// 35 and 36.
		flag35.eval(0);
		flag36.eval(0);

		programSupport.qCall(£ritpg.s(),
				new QData[] { £ritst, £ritel, £ritds, flag35, flag36, £ritma, £ritrs, £ritli, £ritpa, £ritlu, £ritfl,
					£ritfu, £ritme, £ritam, £ritco, £ritri, £ritro, £ritms, £ritfi, £ritva, £ritcm, £ritdt,
					£ritta });

		// £ritlc applies to one call only.
		£ritlc.movel(Specials.BLANKS);

		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);

		// £ritco and £ritdt are cleared so the next call takes the defaults from £Mub again.
		£ritco.clear();
		£ritdt.clear();
	}

	/**
	 * Calls B£TIM0 unless £timne is 1. With ££b£2j set to "1", indicator 37 is passed too;
	 * otherwise 37 is switched off and the call is made without it.
	 */
	public void £tim() {
		// ABILITA TIMER SE VALORIZZATO
		if (£timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { £timne }, programSupport.qIN.get(37));
			}
			else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { £timne });
			}
		}
	}

	/**
	 * Handles the key returned by the last display. F02, F04, F05, F16, F18 and F22 each run their
	 * own action and set indicator 10. Every key except F10 runs con1. F06 or key byte "1" runs
	 * carfld. Every path ends at label G9CTF1, which refreshes the message line.
	 */
	public void ctf1() {

		// SFLSIZ DEVE essere >= 1 !
		if (tstimh0v.get().w$nues.eq(0)) {
			tstimh0v.get().w$nues.eval(1);
		}

		// Each pass starts with indicators 60 to 79 and 10 off. Any branch below can turn 10 on to
		// stop elb1 in _main.
		this.£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);

		// <F05>: Abilita/disabilita colonne di comodo all'interno del subfile
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42 on each press.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			}
			else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			// Jumping skips con1 and carfld, so a toggle never validates or loads the screen.
			programSupport.qJump(TAG.G9CTF1);
		}

		// <F04>: Prompting con richiamo gestore campo attivo
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 prompts through con1 and then jumps, so con1 does not run a second time below.
			this.con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// <F02>: Prompting navigazione tra i programmi - NAVIGATE
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// F02 does not jump, so con1 still runs after navigation. carfld does not, because the
			// key is neither F06 nor "1".
			this.£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// <F16>: Verifica sorgenti - £IMH
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 checks the "£IMH" source. A return code of "1" raises message BAS0105 with
			// indicator 60.
			vedsrModule.£vedsm.movel("£IMH");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// <F18>: Verifica sorgenti - HELP
		if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			// F18 makes the same check for "B£IMH" with type "H", after clearing £vedsf and
			// £vedsl.
			vedsrModule.£vedsm.movel("B£IMH", true);
			vedsrModule.£vedsf.clear();
			vedsrModule.£vedsl.clear();
			vedsrModule.£vedti.movel("H", true);
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// <F22>: Aiuto - Help
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// F22 shows help. Indicator 10 keeps elb1 from running on this pass.
			dmsModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Icona DMS per tutti i casi
		dmsModule.£dmsc1();

		// All keys except F10, including Enter, check function and method and decode the counter
		// through con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			this.con1();
		}

		// Enter / Prompt per Update abilitati
		if (dssf01.£key.eq(keyModule.£f06.byteValue()) || (dssf01.£key.eq("1"))) {
			aaa001.move(" ");
			// aaa001 is blanked, then carfld builds and loads the key lines for the current
			// method.
			this.carfld();
		}

		// Every branch reaches this point, so w$mesv always shows the latest DMS message.
		programSupport.qLabel(TAG.G9CTF1);
		dmsModule.£dmsc4();
		displayFormat1.w$mesv.movel(dmsModule.£dms1m);

	}

	/**
	 * Checks function and method with scefun, then decodes the entry counter w$imco through G08,
	 * using par as its parameter list. Code and description are written back to the screen.
	 */
	public void con1() {

		this.scefun();

		displayFormat1.w£imco.clear();

		// G08 is called with function "09", method "R" and mode "A", with blank £g08in and £g08te.
		g08Module.£g08co.movel(displayFormat1.w$imco, true);
		g08Module.£08a.movel(par, true);
		g08Module.£g08fu.movel("09", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel(Specials.BLANKS, true);
		g08Module.£g08te.movel(Specials.BLANKS, true);

		g08Module.£g08();

		// When scefun turned 35 on, BAS0001 is raised with indicators 60 and 63. The loop runs
		// exactly once: the counter starts at 1, passes le(1), then becomes 2.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			£mu_tstimh_2.eval(1);
			while (programSupport.qRunnable() && £mu_tstimh_2.le(1)) {
				dmsModule.£dmsme.movel("BAS0001", true);
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
				£mu_tstimh_2.plus(1);
			}
		}

		// Indicator 36 (blank or "?", "!", "/" function or method) asks for a redisplay and stops
		// elb1.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// The code and description are copied back even when decoding failed, so the screen shows
		// whatever G08 returned.
		displayFormat1.w$imco.movel(g08Module.£g08co, true);
		displayFormat1.w£imco.movel(g08Module.£g08de, true);

	}

	/**
	 * Replaces column 57 of every $11a line with the character in aaa001. In the templates that
	 * column holds "N".
	 */
	public void gesobb() {

		i.eval(1);
		while (programSupport.qRunnable() && i.le($nrmet)) {
			aaa057.movel((QBufferedElement) $11a.get(i), true);
			// The first 57 characters are taken, aaa001 is right-justified over the last one, and
			// the result goes back left-justified, leaving columns 58 to 70 unchanged.
			aaa057.move(aaa001);
			$11a.get(i).movel(aaa057);
			i.plus(1);
		}

	}

	/**
	 * Turns indicators 64 through 85 off one by one. Indicators 60 to 63 and 86 onward are not
	 * changed.
	 */
	public void offind() {

		programSupport.qIN.get(64).eval(Specials.OFF);
		programSupport.qIN.get(65).eval(Specials.OFF);
		programSupport.qIN.get(66).eval(Specials.OFF);
		programSupport.qIN.get(67).eval(Specials.OFF);
		programSupport.qIN.get(68).eval(Specials.OFF);
		programSupport.qIN.get(69).eval(Specials.OFF);
		programSupport.qIN.get(70).eval(Specials.OFF);
		programSupport.qIN.get(71).eval(Specials.OFF);
		programSupport.qIN.get(72).eval(Specials.OFF);
		programSupport.qIN.get(73).eval(Specials.OFF);
		programSupport.qIN.get(74).eval(Specials.OFF);
		programSupport.qIN.get(75).eval(Specials.OFF);
		programSupport.qIN.get(76).eval(Specials.OFF);
		programSupport.qIN.get(77).eval(Specials.OFF);
		programSupport.qIN.get(78).eval(Specials.OFF);
		programSupport.qIN.get(79).eval(Specials.OFF);
		programSupport.qIN.get(80).eval(Specials.OFF);
		programSupport.qIN.get(81).eval(Specials.OFF);
		programSupport.qIN.get(82).eval(Specials.OFF);
		programSupport.qIN.get(83).eval(Specials.OFF);
		programSupport.qIN.get(84).eval(Specials.OFF);
		programSupport.qIN.get(85).eval(Specials.OFF);

	}

	/**
	 * Puts G11's j-th key value £11m(j) into lineBuffer row $key(j), then copies rows 1 to 18 into
	 * the C5MOAN fields. For example, method 1L has keys 02, 03, 04, so values 1 to 3 land in
	 * a5tpor, a5cdor and a5riga.
	 */
	public void evalds() {

		c5moan.clear();
		lineBuffer.clear();

		j.eval(1);
		// Stops at the first zero key. Rows with no key stay blank because lineBuffer was cleared.
		while (programSupport.qRunnable() && $key.get(j).ne(0)) {
			k.movel((QBufferedElement) $key.get(j));
			lineBuffer.get(k).movel((QBufferedElement) g11Module.£11m.get(j));
			j.plus(1);
		}

		// The identifier also goes to £imhid, so IMH receives it with the other input fields.
		c5moan.a5idoj.movel((QBufferedElement) lineBuffer.get(1));
		imhModule.£imhid.movel(c5moan.a5idoj);
		c5moan.a5tpor.movel((QBufferedElement) lineBuffer.get(2));
		c5moan.a5cdor.movel((QBufferedElement) lineBuffer.get(3));
		c5moan.a5riga.movel((QBufferedElement) lineBuffer.get(4));
		c5moan.a5dcom.movel((QBufferedElement) lineBuffer.get(5));
		c5moan.a5tpn1.movel((QBufferedElement) lineBuffer.get(6));
		c5moan.a5cdn1.movel((QBufferedElement) lineBuffer.get(7));
		c5moan.a5tpn2.movel((QBufferedElement) lineBuffer.get(8));
		c5moan.a5cdn2.movel((QBufferedElement) lineBuffer.get(9));
		c5moan.a5tpn3.movel((QBufferedElement) lineBuffer.get(10));
		c5moan.a5cdn3.movel((QBufferedElement) lineBuffer.get(11));
		c5moan.a5tpd1.movel((QBufferedElement) lineBuffer.get(12));
		c5moan.a5cdd1.movel((QBufferedElement) lineBuffer.get(13));
		c5moan.a5tpd2.movel((QBufferedElement) lineBuffer.get(14));
		c5moan.a5cdd2.movel((QBufferedElement) lineBuffer.get(15));
		c5moan.a5tpd3.movel((QBufferedElement) lineBuffer.get(16));
		c5moan.a5cdd3.movel((QBufferedElement) lineBuffer.get(17));
		c5moan.a5azie.movel((QBufferedElement) lineBuffer.get(18));

	}

	/**
	 * Passes screen and mdvRecord values to IMH, rebuilds the C5MOAN key record, and calls £imh
	 * once for each of the w$nues records, with the timer running around the loop. It then shows
	 * either the resulting handle, id and description, or the error message.
	 */
	public void elb1() {

		displayFormat1.w$imms.movel(Specials.BLANKS);
		displayFormat1.w$imfi.movel(Specials.BLANKS);
		displayFormat1.w$imcm.movel(Specials.BLANKS);
		displayFormat1.w$im35.movel(Specials.BLANKS);
		displayFormat1.w$im36.movel(Specials.BLANKS);

		imhModule.£imhfu.movel(mdvRecord.w$funz); // Funzione immissione
		imhModule.£imhme.movel(mdvRecord.w$meto); // Metodo immissione
		imhModule.£imham.movel(mdvRecord.w$imam); // ID immissione
		imhModule.£imhco.movel(displayFormat1.w$imco); // Contatore immissione
		imhModule.£imhnk.movel(mdvRecord.w$nkey); // Elementi key immissione

		// evalds must run after the IMH inputs are set because it also writes £imhid.
		this.evalds();

		// The timer call is skipped when w$nues is 1.
		£timne.eval(tstimh0v.get().w$nues);
		this.£tim();

		// IMMISSIONE RECORD SUBFILE
		£mu_tstimh_3.eval(1);
		// ctf1 makes w$nues at least 1, so £imh runs at least once.
		while (programSupport.qRunnable() && £mu_tstimh_3.le(tstimh0v.get().w$nues)) {
			imhModule.£imh();
			£mu_tstimh_3.plus(1);
		}

		this.£tim();

		// The two IMH result flags are shown as they are, whether the call succeeded or failed.
		displayFormat1.w$im35.movel(imhModule.£imh35);
		displayFormat1.w$im36.movel(imhModule.£imh36);

		if (imhModule.£imh35.eq(Specials.OFF)) {

			// An off £imh35 counts as success: the returned handle, id and description are shown.
			tstimh0v.get().w$imho.move(imhModule.£imhro, true);
			displayFormat1.w$imid.movel(imhModule.£imhid, true);
			displayFormat1.w$imde.movel(imhModule.£imhde, true);

			if (mdvRecord.w$funz.ne("SL") && mdvRecord.w$funz.ne("SG")) { // Solo se non ricerca
				// The name is "C5MOAN" joined to "0F_D" with no blank, which fills the ten
				// characters of çnmprg. The other arguments are blanks and zero.
				çnmprg.cat("C5MOAN", "0F_D", 0);
				çfitt1.eval(Specials.BLANKS);
				çfitt2.eval(Specials.BLANKS);
				çfitt3.eval(Specials.ZEROS);
				programSupport.qCall(çnmprg.s(), new QData[] { çfitt1, çfitt2, c5moan, çfitt3 });
			}

		}
		else {

			tstimh0v.get().w$imho.clear(); // Reset SL handle
			displayFormat1.w$imid.clear(); // Reset SL identificativo
			displayFormat1.w$imde.clear(); // Reset SL descrizione

			// The message and field are shown even for the CONT and FINE codes, which the next
			// check keeps out of the DMS message line.
			if (imhModule.£imhms.ne(Specials.BLANKS)) {
				displayFormat1.w$imms.movel(imhModule.£imhms); // Messaggio errore
				displayFormat1.w$imfi.movel(imhModule.£imhfi); // Campo attinente
			}

			if (imhModule.£imhms.ne(Specials.BLANKS) && imhModule.£imhms.ne("CONT") && imhModule.£imhms.ne("FINE")) {
				// BAS0007 also turns on indicator 66.
				if (imhModule.£imhms.eq("BAS0007")) {
					programSupport.qIN.get(66).eval(Specials.ON);
				}
				dmsModule.£dmsme.movel(imhModule.£imhms);
				dmsModule.£dmsfi.movel(imhModule.£imhfi);
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON); // display messaggio
				programSupport.qIN.get(10).eval(Specials.ON); // riesegui il programma
				dmsModule.£dmsc4();
				displayFormat1.w$mesv.movel(dmsModule.£dms1m);
			}

		}

	}

	/**
	 * Prepares UIA with display file TSTIMH0V and opens the display itself when the job type is
	 * "I". It runs £iniztr when a language is set, and sets indicator 1 from £pdspr. During £uimdv
	 * the program name carries an appended "X" when 1 is on, and the name is restored afterwards
	 * from £Mub.aaa010.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTIMH0V", true);
		uiaModule.£uiads.£uialv.eval("01013619112016");

		// tstimh0v is declared userOpen, so this is the only place it is opened in this class.
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstimh0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
		// Indicator 1 is later read by _main and scefun. In scefun it makes FEM run with method
		// "S&P".
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			programSupport.qIN.get(1).eval(Specials.ON);
		}
		else {
			programSupport.qIN.get(1).eval(Specials.OFF);
		}

		// The name is saved so that "X" affects only the £uimdv call below.
		£Mub.aaa010.movel(£Mub.£mu_£pds_1.£pdsnp);
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			£Mub.£mu_£pds_1.£pdsnp.cat("X", 0);
		}

		this.£uimdv();

		£Mub.£mu_£pds_1.£pdsnp.movel(£Mub.aaa010);

	}

	/**
	 * Makes three TRA calls through archiveBridge, for object OJ*PGM named by £u13mb and language
	 * ££b£2i. Each table goes out in £a£bio with its element count, and the result overwrites it:
	 * £fe0 under £FEM, $11a under TXT_I30, and par under TXT_S11,30.
	 */
	public void £iniztr() {

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(£u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The element count from qElem tells the bridge how many entries of £a£bio to process.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(£u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The $11a texts are translated whole, so changes to field names or the &C tokens must
		// still hold in each translation.
		archiveBridge.£a£bio.eval($11a);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($11a));
		archiveBridge.£a£b();
		$11a.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(£u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("PAR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// par is translated before con1 hands it to G08.
		archiveBridge.£a£bio.eval(par);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(par));
		archiveBridge.£a£b();
		par.eval(archiveBridge.£a£bio);

	}

	/**
	 * Finds the $11mat entry for the current method, turns its pairs of digits into $key, and
	 * builds one G11 line per key from the $11a template. Lines with "&?" or "&&" tokens are
	 * rewritten through sos$11 or sst$11. Only the first matching entry is used.
	 */
	public void carma() {

		g11Module.£11a.clear();

		w.eval(1);
		while (programSupport.qRunnable() && w.le(programSupport.qElem($11mat))) {

			// movel keeps the five-character method code. move right-justifies the 25-character
			// entry into 20 characters, which leaves its key pairs starting at position 1.
			aaa005.movel((QBufferedElement) $11mat.get(w), true);
			aaa020.move((QBufferedElement) $11mat.get(w), true);

			// $key is not cleared here. If no entry matches, it keeps the keys of the previous
			// match and £11a stays empty.
			if (mdvRecord.w$meto.ne(aaa005)) {
				w.plus(1);
				continue;
			}

			h.eval(1);
			while (programSupport.qRunnable() && h.le($nrkey)) {
				// y = 2h-1 gives the start of pair h. For "1806070508091011", h = 3 reads "07" at
				// position 5. The trailing blank pairs give 0, which ends the later loops.
				y.eval(programSupport.qBox(2).qMult(h));
				y.minus(1);
				aaa002.eval(aaa020.qSubst(y, 2));
				$key.get(h).movel(aaa002, true);
				h.plus(1);
			}

			j.eval(1);
			// j is the G11 line index and k the $11a row for that key, so £11a lists lines in
			// key-sequence order, not row order.
			while (programSupport.qRunnable() && $key.get(j).ne(0)) {
				k.movel((QBufferedElement) $key.get(j), true);
				// w is reused as the position of the token found, which sos$11 and sst$11 read.
				// The break at the end keeps this reuse from affecting the outer loop.
				w.eval($11a.get(k).qScan("&?", programSupport.qIN.get(50)));
				if (programSupport.qIN.get(50).eq(Specials.OFF)) {
					w.eval($11a.get(k).qScan("&&", programSupport.qIN.get(51)));
				}
				if (programSupport.qIN.get(50).eq(Specials.ON)) {
					this.sos$11();
				}
				// When "&?" was found, "&&" is not scanned and 51 may keep an older value, so
				// sst$11 also requires 50 to be off.
				if (programSupport.qIN.get(51).eq(Specials.ON) && programSupport.qIN.get(50).eq(Specials.OFF)) {
					this.sst$11();
				}
				// A substituted line comes from £g49si, which the helper just filled.
				if (programSupport.qIN.get(50).eq(Specials.ON) || programSupport.qIN.get(51).eq(Specials.ON)) {
					g11Module.£11a.get(j).movel(substitutionModule.£g49si);
				}
				// A line without tokens is copied right-justified from the template.
				if (programSupport.qIN.get(50).eq(Specials.OFF) && programSupport.qIN.get(51).eq(Specials.OFF)) {
					g11Module.£11a.get(j).move((QBufferedElement) $11a.get(k));
				}
				j.plus(1);
			}
			// Only the first entry whose method matches is processed.
			break;

		} // W - LOOP

	}

	public void sstbla() {

		q.eval(1);
		while (programSupport.qRunnable() && q.le(3)) {
			// Pairs 2 and 3 are blank, and they are still passed through G49 on their lines.
			substitutionModule.£g49sc.movel((QBufferedElement) $11old.get(q), true);
			substitutionModule.£g49sd.movel((QBufferedElement) $11new.get(q), true);
			substitutionModule.£g49fu.movel("SOS", true);
			substitutionModule.£g49me.movel("SSI", true);
			substitutionModule.£g49si.movel((QString) g11Module.£11a.get(q), true);
			substitutionModule.£g49();
			g11Module.£11a.get(q).movel(substitutionModule.£g49si, true);
			q.plus(1);
		}

	}

	/**
	 * Replaces a four-character "&&" token at w in $11a(k) with "**  " in £g49si. It records x =
	 * j, xxs002 = k and, in aas002, the $key position of the key number taken from the token's
	 * last two digits. carfld later uses these to fill the "**" marker.
	 */
	public void sst$11() {

		x.movel(j, true);
		aas070.movel((QBufferedElement) $11a.get(k), true);
		// For a token ending in 06 and keys 18, 06, 07, the move gives 6, and the search below
		// stops at y2 = 2.
		aas004.eval(aas070.qSubst(w, 4));
		aas002.move(aas004, true);

		y2.eval(1);
		// y2 stops at 10 when the number is not among the first nine keys, and carfld then uses
		// line x.
		while (programSupport.qRunnable() && $key.get(y2).ne(aas002) && y2.le(9)) {
			y2.plus(1);
		}

		// aas002 now holds the position, not the key number. If several lines have "&&", the last
		// one sets x, aas002 and xxs002.
		aas002.movel(y2, true);
		xxs002.movel(k, true);
		// The result is left in £g49si and carma copies it into £11a(j).
		substitutionModule.£g49sd.movel("**  ", true);
		substitutionModule.£g49sc.movel(aas004, true);
		substitutionModule.£g49fu.movel("SOS", true);
		substitutionModule.£g49me.movel("SSI", true);
		substitutionModule.£g49si.movel((QString) $11a.get(k), true);
		substitutionModule.£g49();

	}

	/**
	 * Rewrites an "&?nn" token in $11a(k) as "&C" plus the two-digit $key position of key nn. For
	 * example, with keys 18, 06, 07, a token ending in 06 becomes "&C02", the same form the
	 * templates use.
	 */
	public void sos$11() {

		// The source symbol is the four characters that start at the scan position w.
		substitutionModule.£g49sc.eval($11a.get(k).qSubst(w, 4));
		aab004.movel(substitutionModule.£g49sc, true);
		aab002.move(aab004, true);

		y1.eval(1);
		// This search has no upper limit, so the referenced key number must be present in $key.
		while (programSupport.qRunnable() && $key.get(y1).ne(aab002)) {
			y1.plus(1);
		}

		aac002.move(y1, true);
		// y1 is moved into two characters with a leading zero, giving for example "02".
		substitutionModule.£g49sd.cat("&C", aac002, true);
		substitutionModule.£g49fu.movel("SOS", true);
		substitutionModule.£g49me.movel("SSI", true);
		substitutionModule.£g49si.movel((QString) $11a.get(k), true);
		substitutionModule.£g49();

	}

	/**
	 * Flags a blank function, or a function or method that starts with "?", "!" or "/", through
	 * indicator 36. It then calls FEM, which writes the function and method back to mdvRecord and
	 * IMH and puts their texts on the screen. Errors reported through 61 or 62 raise BAS0001 with
	 * 35 and 60.
	 */
	public void scefun() {

		// For example, a function "?" turns 36 on, which sets 10 below, so elb1 is skipped for
		// that pass.
		if (mdvRecord.w$funz.eq(Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		}
		else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}

		// Controllo del primo carattere di funzione e metodo
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			// The scan sets 36 when the first character is one of the three in the box.
			programSupport.qBox("?!/")
			.qScan(mdvRecord.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}

		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/")
			.qScan(mdvRecord.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}

		// FEM runs with method "S&P" when indicator 1 is on, and with a blank method otherwise.
		femModule.£femme.movel(Specials.BLANKS);

		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			femModule.£femme.movel("S&P");
		}

		// mdvRecord is overwritten with FEM's values, so later steps always see the function and
		// method as FEM returned them.
		femModule.£fem$f.movel(mdvRecord.w$funz);
		femModule.£fem$m.movel(mdvRecord.w$meto);
		femModule.£fem();

		imhModule.£imhfu.movel(femModule.£fem$f);
		imhModule.£imhme.movel(femModule.£fem$m);

		mdvRecord.w$funz.movel(femModule.£fem$f);
		mdvRecord.w$meto.movel(femModule.£fem$m);
		displayFormat1.w£funz.movel(femModule.£fem£f);
		displayFormat1.w£meto.movel(femModule.£fem£m);

		// Indicator 10 marks the pass for redisplay and keeps elb1 from running.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// 35 is only set here, never cleared, and carfld skips loading when it is on.
		if (programSupport.qIN.get(61).eq(Specials.ON)
				|| programSupport.qIN.get(62).eq(Specials.ON)) { // Funzione/metodo ERRATO
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			programSupport.qIN.get(35).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON); // display messaggio
		}
	}

	/**
	 * Raises message BAS0001 on field MSGBA without setting any indicator.
	 */
	public void stder1() {
		dmsModule.£dmsme.movel("BAS0001");
		dmsModule.£dmsfi.movel("MSGBA ");
		dmsModule.£dmsc2();
	}

	/**
	 * Checks function and method, then for functions other than RD and RP builds the key lines and
	 * calls G11 with GES/MODF. When sst$11 marked a "&&" line, it calls the rituale path for the
	 * referenced key value, puts its returned key code and parameter in place of "**" on line x,
	 * and calls G11 again.
	 */
	public void carfld() {

		this.scefun();

		// 35 comes from scefun. A failed check leaves the previous key lines in G11.
		if (programSupport.qIN.get(35).eq(Specials.OFF) && mdvRecord.w$funz.ne("RD") && mdvRecord.w$funz.ne("RP")) {

			this.carma();
			// A blank function also gets the A5IDOJ to £IMHID substitution from sstbla.
			if (mdvRecord.w$funz.eq(Specials.BLANKS)) {
				this.sstbla();
			}

			// Message, field and value lists are cleared so that G11 output from the previous call
			// is not read as new.
			g11Module.£funfu.movel("GES");
			g11Module.£funme.movel("MODF");
			g11Module.£g11ms.clear();
			g11Module.£g11fi.clear();
			g11Module.£11v.clear();
			g11Module.£g11();

			// A value of 10 or more means the key was not found among the first nine positions, so
			// the line's own G11 value £11m(x) is used. Otherwise the value £11m(h1) of the
			// referenced key is used.
			if (aas002.ne(0)) {
				if (aas002.ge(10)) {
					£ritst.movel("B£G", true);
					£ritel.movel((QBufferedElement) g11Module.£11m.get(x), true);
					£ritsm();
				}
				else {
					h1.movel(aas002, true);
					£ritst.movel("B£G", true);
					£ritel.movel((QBufferedElement) g11Module.£11m.get(h1), true);
					£ritsm();
				}
				// £ritli from £ritsm is laid over Bua3G$DS. Only the first code and parameter
				// replace the "**" marker in line x, and £g11 then runs again on the updated
				// lines.
				keyParamDs.movel(£ritli);
				w1.movel(xxs002);
				substitutionModule.£g49sc.movel("**", true);
				substitutionModule.£g49sd.cat(keyParamDs.t$kyc1, keyParamDs.t$par1, true);
				substitutionModule.£g49fu.movel("SOS", true);
				substitutionModule.£g49me.movel("SSI", true);
				substitutionModule.£g49si.movel((QString) g11Module.£11a.get(x), true);
				substitutionModule.£g49();
				g11Module.£11a.get(x).movel(substitutionModule.£g49si, true);
				g11Module.£g11();
				// Clearing aas002 stops the next pass from repeating the rituale call unless
				// sst$11 finds a token again.
				aas002.clear();
			}
		}

	}

	/**
	 * Turns indicator 60 on and raises message BAS0009 on field MSGBA.
	 */
	public void stder9() {
		programSupport.qIN.get(60).eval(Specials.ON); // Display messaggio generale
		dmsModule.£dmsme.movel("BAS0009");
		dmsModule.£dmsfi.movel("MSGBA ");
		dmsModule.£dmsc2();
	}

	/**
	 * Layout of the £ritli result: three 27-byte groups of key code (2), parameter (10) and
	 * description (15) at positions 1, 28 and 55, followed by one-byte flags at 82 to 87. carfld
	 * reads only the first code and parameter.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;
		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}

	/**
	 * Only the function-key byte at position 369 is mapped. _main and ctf1 compare it with the
	 * keyModule £fNN constants and with "1".
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Image of FMT1 exchanged with UIA as a whole. Its field order and lengths must match the
	 * format. $uinzbfh at position 2499 extends the structure to that length.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * A non-blank value is a request for B£MDV5 and is blanked after one call.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 30)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(length = 10)
		public QCharacter w$imam00;
		/**
		 * Entry counter code decoded by G08 in con1 and passed to IMH as £imhco.
		 */
		@DataDef(length = 10)
		public QCharacter w$imco;
		@DataDef(length = 30)
		public QCharacter w£imco;
		@DataDef(length = 1)
		public QCharacter w$nkey00;
		@DataDef(length = 10)
		public QCharacter w$imid;
		@DataDef(length = 35)
		public QCharacter w$imde;
		@DataDef(precision = 6)
		public QDecimal w$imho00;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 7)
		public QCharacter w$imms;
		@DataDef(length = 10)
		public QCharacter w$imfi;
		@DataDef(length = 2)
		public QCharacter w$imcm;
		@DataDef(length = 1)
		public QCharacter w$im35;
		@DataDef(length = 1)
		public QCharacter w$im36;
		/**
		 * DMS message text refreshed at the end of ctf1 and after an IMH error in elb1.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fields at positions 1, 11, 21, 31 and 32 of the 300-byte £mdvto overlay. The first four are
	 * copied to and from the screen and into the IMH inputs.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$imam;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter w$nkey;
		@DataDef(length = 10)
		@Overlay(position = 32)
		public QCharacter w$ieco;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
