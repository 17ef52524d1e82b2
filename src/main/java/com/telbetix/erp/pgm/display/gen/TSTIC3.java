/*
 * Interactive driver that lets a user choose a function code and a method on a display format,
 * enter key values, and then run the ua3IC3 module a chosen number of times against a C5SOLL0F
 * record, showing the returned ID, description, count and messages. _main keeps showing the format
 * and leaves on F03 or F12. A nonblank w$risc request goes to B£MDV5; otherwise ctf1 handles the
 * function keys and, on F06, rebuilds the key-field list through carfld, carma and the G11 module.
 * When ctf1 leaves indicators 10 and 60 off, elb1 builds the record through evalds and calls £ic3
 * once per repetition. Methods share state through fields instead of parameters: keyNumbers,
 * indicator 10 (skip elb1), indicator 60 (error shown) and work2b.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5SOLL0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIC30V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3IC3;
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
import org.telbetix.sys.il.data.QIndicator;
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
 * Working storage is held in fields, and methods pass data through them and through the indicator
 * array programSupport.qIN.
 */
@Program(name = "TSTIC3")
public class TSTIC3 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	
	@Inject
	private RPJDisplaySupport displaySupport;
	
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3G11 g11Module;
	
	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3G49 substitutionModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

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

	@Inject
	private ua3IC3 ic3Module;
	
	@Inject
	private ua3RITES ritesModule;
	
	@Inject
	private ua3DA8 dateConverter;

	/**
	 * Opened explicitly, and only by £inizi when £inzjt is "I"; dssf01 receives its information
	 * structure.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIC30V> tstic30v;

	@DataDef(length = 10, value = "TSTIC3    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Rows whose first column is not a dot hold a function code in columns 1-10 followed by its
	 * description. The dotted rows under each one list the methods offered with that function,
	 * such as ".5L".
	 */
	@DataDef(dimension = 200, length = 80, values = { 
			"          Ricerca / decodifica / lettura",
			"SL        SETLL", 
			".0L        Identificativo",
			".1L        Resp./Livello/Stato/Sogg.",
			".2L        Sogg./Scadenza/Data Sollecito",
			".3L        Scad./Sogg./Data Sollecito",
			".4L        Soggetto/Tipo Sollecito/Scadenza",
			".5L        ID Rata/Data Sollecito",
			".6L        Liv./Stat./Sogg./Tip.Sol./Scad.",
			"SLRE      SETLL + READE (VALORIZZARE SOLO CAMPI DI INTERESSE)",
			".0L        Identificativo",
			".1L        Resp./Livello/Stato/Sogg.",
			".2L        Sogg./Scadenza/Data Sollecito",
			".3L        Scad./Sogg./Data Sollecito",
			".4L        Soggetto/Tipo Sollecito/Scadenza",
			".5L        ID Rata/Data Sollecito",
			".6L        Liv./Stat./Sogg./Tip.Sol./Scad.",
			"SG        SETGT",
			".0L        Identificativo",
			".1L        Resp./Livello/Stato/Sogg.",
			".2L        Sogg./Scadenza/Data Sollecito",
			".3L        Scad./Sogg./Data Sollecito",
			".4L        Soggetto/Tipo Sollecito/Scadenza",
			".5L        ID Rata/Data Sollecito",
			".6L        Liv./Stat./Sogg./Tip.Sol./Scad.",
			"RE        READE",
			".0L        Identificativo",
			".1L        Resp./Livello/Stato/Sogg.",
			".2L        Sogg./Scadenza/Data Sollecito",
			".3L        Scad./Sogg./Data Sollecito",
			".4L        Soggetto/Tipo Sollecito/Scadenza",
			".5L        ID Rata/Data Sollecito",
			".6L        Liv./Stat./Sogg./Tip.Sol./Scad.",
			"RPE       READPE",
			".0L        Identificativo",
			".1L        Resp./Livello/Stato/Sogg.",
			".2L        Sogg./Scadenza/Data Sollecito",
			".3L        Scad./Sogg./Data Sollecito",
			".4L        Soggetto/Tipo Sollecito/Scadenza",
			".5L        ID Rata/Data Sollecito",
			".6L        Liv./Stat./Sogg./Tip.Sol./Scad.",
			"RD        READ",
			".0L        Identificativo",
			".1L        Resp./Livello/Stato/Sogg.",
			".2L        Sogg./Scadenza/Data Sollecito",
			".3L        Scad./Sogg./Data Sollecito",
			".4L        Soggetto/Tipo Sollecito/Scadenza",
			".5L        ID Rata/Data Sollecito",
			".6L        Liv./Stat./Sogg./Tip.Sol./Scad.",
			"RP        READP",
			".0L        Identificativo",
			".1L        Resp./Livello/Stato/Sogg.",
			".2L        Sogg./Scadenza/Data Sollecito",
			".3L        Scad./Sogg./Data Sollecito",
			".4L        Soggetto/Tipo Sollecito/Scadenza",
			".5L        ID Rata/Data Sollecito",
			".6L        Liv./Stat./Sogg./Tip.Sol./Scad.",
			"CHA       CHAIN",
			".0L        Identificativo",
			".1L        Resp./Livello/Stato/Sogg.",
			".2L        Sogg./Scadenza/Data Sollecito",
			".3L        Scad./Sogg./Data Sollecito",
			".4L        Soggetto/Tipo Sollecito/Scadenza",
			".5L        ID Rata/Data Sollecito",
			".6L        Liv./Stat./Sogg./Tip.Sol./Scad.", }) 
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Array;

	/**
	 * One slot per key number, which is a row of $11a. evalds scatters the entered values into
	 * these slots by key number and then copies slots 1 to 11 into the matching C5SOLL0F fields.
	 */
	@DataDef(dimension = 21, length = 70)
	private QArray<QCharacter> keyValues;

	/**
	 * Each row describes one key field: label in columns 1-16, field name in 17-30, object or
	 * template text in 31-50, length in 51-56 and a one-character flag in column 57. The row
	 * number is the key number used by matrixArray and keyNumbers. carma copies rows into the G11
	 * list after replacing any "&?" or "&&" marker. £iniztr may replace the whole array with text
	 * returned by the archive bridge.
	 */
	@DataDef(dimension = 21, length = 70, values = { 
			"Identificativo  L5IDOJ        **                  10    N",
			"Tipo/Para.Resp. L5TPOC        OG                  12    N",
			"Codice Respons. L5CDOC        &C02,1,12           15    N",
			"Livello         L5LIVE        TAB£W00             1     N",
			"Stato           L5STAT        TAB£W               2     N",
			"Tipo Ente Inte. L5TPCN        TABRE               3     N", 
			"Soggetto        L5SOGG        CN&C02,01,03        15    N",
			"Data Scadenza   L5SCAD        D8*YYMD             8     N",
			"Data Sollecito  L5DTSO        D8*YYMD             8     N",
			"ID Rata         L5IDRA        RR                  10    N",
			"Tipo Sollecito  L5TPSO        TAC5X               3     N",  })
	private QArray<QCharacter> $11a;

	// Method code (first 5 characters) followed by the 2-digit key numbers it uses
	@DataDef(dimension = 25, length = 25, values = { 
			"     01", 
			"0L   01", 
			"1L   02030405060708",
			"2L   06070809", 
			"3L   08060709", 
			"4L   06071108", 
			"5L   1009", 
			"6L   040506070809", })
	private QArray<QCharacter> matrixArray;

	/**
	 * Paired by index with newArray for sstbla: for n from 1 to 3, the text in entry n here is
	 * replaced by entry n of newArray in G11 list row n. Only entry 1 holds a value.
	 */
	@DataDef(dimension = 5, length = 6, values = { "L5IDRA" })
	private QArray<QCharacter> oldArray;

	@DataDef(dimension = 5, length = 6, values = { "£IC3ID" })
	private QArray<QCharacter> newArray;

	/**
	 * Key numbers of the selected method in list order, filled by carma from matrixArray. carma
	 * and evalds stop at the first zero entry; sos$11 and sst$11 search the array for a referenced
	 * key.
	 */
	@DataDef(dimension = 10, precision = 2, packed = true)
	private QArray<QDecimal> keyNumbers;

	@DataDef(dimension = 21, length = 20)
	private QArray<QCharacter> fieldNameArray;

	@DataDef(dimension = 21, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> numericArray;

	@DataDef(dimension = 21, length = 17)
	private QArray<QCharacter> eArray;

	@DataDef(dimension = 21, length = 45)
	private QArray<QCharacter> valueArray;

	@DataDef(dimension = 21, length = 35)
	private QArray<QCharacter> descArray;

	/**
	 * Holds ritLines after £ritsm returns, read as three groups of key code, parameter and
	 * description. carfld uses only the first key code and parameter.
	 */
	@DataDef(length = 100)
	private Bua3G$DS keyParamDs;

	/**
	 * Row bound for gesobb, equal to the 21 rows of $11a.
	 */
	@DataDef(precision = 2, value = "21", constant = true)
	private Integer methodCount;

	/**
	 * Number of two-digit key slots carma reads from a matrix entry, matching the 10 entries of
	 * keyNumbers.
	 */
	@DataDef(precision = 2, value = "10", constant = true)
	private Integer keyCount;

	/**
	 * Display file information structure; its £key byte is compared with the keyModule
	 * function-key constants.
	 */
	private DSSF01 dssf01;

	/**
	 * Screen buffer for the format. When £inzjt is "L", _main copies it to and from the uia module
	 * around each read; ctf1, con1 and elb1 write results and messages into it.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 format1;

	private MEDAV00F medav;

	/**
	 * Function, method, w$iram and key-count selection shared with B£MDV5, £fem and £ic3. con1
	 * replaces function and method with the values returned by £fem.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvBufferO;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvBuffer2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvBuffer1;

	/**
	 * Record image built by evalds from keyValues and handed to ua3IC3. elb1 also passes it to the
	 * C5SOLL0F_D program.
	 */
	@DataDef(initialized = true)
	private C5SOLL0F c5soll;

	/**
	 * Filled with twenty '0' characters by £ofv and laid over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter inputField20;

	/**
	 * Program named to B£NAV0 by £nav; it defaults to the current program name when blank.
	 */
	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navReturn;

	/**
	 * The rit fields form the parameter list of the program that £ritsm calls. Most keep their
	 * values between calls; ritLocale, ritContext and ritDate are reset after each call.
	 */
	@DataDef(length = 30)
	private QCharacter ritDescription;

	@DataDef(length = 2)
	private QCharacter ritType;

	@DataDef(length = 5)
	private QCharacter ritStatus;

	@DataDef(length = 15)
	private QCharacter ritElement;

	@DataDef(length = 1)
	private QCharacter ritMark;

	@DataDef(length = 1)
	private QCharacter ritResult;

	@DataDef(length = 10)
	private QCharacter ritProgram;

	/**
	 * Returned by the £ritsm call and copied into indicator 35; flag36 is copied into indicator 36
	 * the same way.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;

	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;

	@DataDef(length = 100)
	private QCharacter ritLines;

	@DataDef(length = 100)
	private QCharacter ritParams;

	@DataDef(length = 200)
	private QCharacter ritLookup;

	@DataDef(length = 20)
	private QCharacter ritField;

	@DataDef(length = 10)
	private QCharacter ritFunction;

	@DataDef(length = 10)
	private QCharacter ritMethod;

	@DataDef(length = 10)
	private QCharacter ritEnvironment;

	@DataDef(length = 10)
	private QCharacter ritContext;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRowIn;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRowOut;

	@DataDef(length = 7)
	private QCharacter ritMessage;

	@DataDef(length = 10)
	private QCharacter ritFile;

	@DataDef(length = 45)
	private QCharacter ritValue;

	@DataDef(length = 2)
	private QCharacter ritComment;

	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;

	@DataDef(length = 1)
	private QCharacter ritTag;

	/**
	 * Appended to "B£AR10 " to form the program name when ritMark is blank, then blanked after
	 * each call.
	 */
	@DataDef(length = 1)
	private QCharacter ritLocale;

	/**
	 * Repetition count handed to B£TIM0 by £tim; elb1 sets it to w$nues.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Character written into column 57 of each $11a row by gesobb. ctf1 sets it to a blank just
	 * before carfld.
	 */
	@DataDef(length = 1)
	private QCharacter blankChar;

	@DataDef(precision = 2, packed = true)
	private QDecimal index;

	/**
	 * Holds the first 57 columns of a $11a row so that gesobb can overwrite column 57.
	 */
	@DataDef(length = 57)
	private QCharacter work57;

	/**
	 * Pass counter for elb1, running from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;

	/**
	 * Built in elb1 by joining "C5SOLL" and "0F_D", which gives "C5SOLL0F_D".
	 */
	@DataDef(length = 10)
	private QCharacter callProgramName;

	@DataDef(length = 10)
	private QCharacter callArg1;

	@DataDef(length = 10)
	private QCharacter callArg2;

	@DataDef(precision = 9, packed = true)
	private QDecimal callArg3;

	/**
	 * The only entry parameter, exposed through _params.
	 */
	@DataDef(length = 1)
	private QCharacter languageFlag;

	/**
	 * Used as the matrix row index in carma's outer loop, then reused as the scan position of "&?"
	 * or "&&", which sos$11 and sst$11 read.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal keyPosition;

	/**
	 * Method-code part (first 5 columns) of a matrix entry; work20 holds the key digits taken from
	 * its last 20 columns.
	 */
	@DataDef(length = 5)
	private QCharacter work5;

	@DataDef(length = 20)
	private QCharacter work20;

	@DataDef(precision = 2, packed = true)
	private QDecimal keyCounter;

	@DataDef(precision = 2, packed = true)
	private QDecimal offset;

	@DataDef(length = 2)
	private QCharacter work2;

	/**
	 * Position in keyNumbers, with columnCounter holding the key number found there. carma,
	 * evalds, sos$11 and sst$11 all share these two fields.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal rowCounter;

	@DataDef(precision = 2, packed = true)
	private QDecimal columnCounter;

	@DataDef(precision = 1, packed = true)
	private QDecimal stepCounter;

	/**
	 * G11 row being built when sst$11 ran; carfld reads it back later.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal recordIndex;

	@DataDef(length = 70)
	private QCharacter work70;

	@DataDef(length = 4)
	private QCharacter work4;

	/**
	 * Set by sst$11 to the position of the referenced key in keyNumbers, or to 10 when the first
	 * nine entries do not hold that key. carfld acts on it when it is nonzero and then clears it.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal work2b;

	@DataDef(precision = 2, packed = true)
	private QDecimal offset2;

	/**
	 * $11a row that held the "&&" marker; carfld copies it into keyIndex1.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal keyIndex2;

	@DataDef(length = 4)
	private QCharacter work4b;

	@DataDef(precision = 2, packed = true)
	private QDecimal work2c;

	@DataDef(precision = 2, packed = true)
	private QDecimal offset1;

	@DataDef(length = 2)
	private QCharacter work2d;

	@DataDef(precision = 2, packed = true)
	private QDecimal keyCounter1;

	@DataDef(precision = 2, packed = true)
	private QDecimal keyIndex1;

	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;

	/**
	 * Program name and result indicator passed to B£MDV5 together with the w$risc request.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	// Jump target at the end of ctf1
	public enum TAG {
		G9CTF1
	}

	/**
	 * Exposes languageFlag as the single entry parameter.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { this.languageFlag };
	}

	/**
	 * Runs £uimdv, ctf1 and £ofv once, then loops until F03 or F12 or until qRunnable turns false.
	 * Before ending it sets LR and, in uia mode, makes a closing uia call.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		muCounter1.eval(1);
		while (programSupport.qRunnable()) {
			// Outside uia mode the format is shown directly. In uia mode the screen fields are
			// copied into format1, sent with operation EXFMT, and copied back, so any value the
			// user changed reaches the program fields.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstic30v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				format1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1.w$funz00.movel(mdvBufferO.w$funz);
				format1.w$meto00.movel(mdvBufferO.w$meto);
				format1.w$nkey00.movel(mdvBufferO.w$nkey);
				format1.w$ic3o00.movel(tstic30v.get().w$ic3o);
				format1.w$nues00.movel(tstic30v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(format1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				format1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format1.£rasdi00);
				mdvBufferO.w$funz.movel(format1.w$funz00);
				mdvBufferO.w$meto.movel(format1.w$meto00);
				mdvBufferO.w$nkey.movel(format1.w$nkey00);
				tstic30v.get().w$ic3o.movel(format1.w$ic3o00);
				tstic30v.get().w$nues.movel(format1.w$nues00);
			}

			// F03 and F12 both end the loop before any request is processed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A nonblank w$risc is handed to B£MDV5 with the selection buffer, then blanked so
			// that the next pass does not send it again.
			if (format1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, format1.w$risc, mdvBufferO, indicator35 });
				format1.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 marks a pass already handled by a function key, and 60 marks an
				// error; elb1 runs only when both are off.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}

			muCounter1.plus(1);
		}

		// Indicator 1 comes from £inizi (£pdspr greater than 0). The final £uimdv then sees the
		// program name with "X" appended.
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			£Mub.£mu_£pds_1.£pdsnp.cat("X", 0);
		}

		£uimdv();
		programSupport.qINLR.eval(Specials.ON);

		// In uia mode, unless £uiano is "1", a closing uia call is made with £uiatf set to "L".
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
			}
		}
	}

	/**
	 * Calls the £mdv routine of ua3MDV; _main and £inizi call it at start and end.
	 */
	public void £uimdv() {
		if (£Mdv.£mdvpv.ne(0)) {
		}
		£Mdv.£mdv();
	}

	/**
	 * Moving the 20 characters into the indicator array from position 60 turns indicators 60
	 * through 79 off.
	 */
	public void £ofv() {
		inputField20.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, inputField20);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on. When ££b£2j is "1", indicator 35 is passed to the call;
	 * otherwise 35 is turned off beforehand.
	 */
	public void £nav() {
		if (navProgram.eq(Specials.BLANKS)) {
			navProgram.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturn }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturn });
			}
		}
	}

	/**
	 * Fills in missing environment, context and date from £Mub when ££atco is set, and falls back
	 * to the program name for the environment. It then calls B£AR10 (or B£AR10A when ritMark is
	 * set) and returns flags 35 and 36 as indicators.
	 */
	public void £ritsm() {
		if (£Mub.££atco.ne("")) {
			if (ritEnvironment.eq(Specials.BLANK)) {
				ritEnvironment.eval(£Mub.££ambi);
			}
			if (ritContext.eq("")) {
				ritContext.movel(£Mub.££cont);
			}
			if (ritDate.eq(0)) {
				ritDate.movel(£Mub.££date);
			}
		}
		if (ritEnvironment.eq(Specials.BLANK)) {
			ritEnvironment.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		ritDescription.movel(Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
		}
		ritProgram.move(Specials.BLANKS);
		// A blank ritMark selects "B£AR10 " followed by ritLocale; any other value selects
		// "B£AR10A".
		if (ritMark.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLocale, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}
		flag35.eval(0);
		flag36.eval(0);

		this.programSupport.qCall(ritProgram.s(), new QData[] { ritStatus, ritElement, ritDescription, flag35, flag36,
				ritMark, ritResult, ritLines, ritParams, ritLookup, ritField, ritFunction, ritMethod, ritEnvironment,
				ritContext, ritRowIn, ritRowOut, ritMessage, ritFile, ritValue, ritComment, ritDate, ritTag });

		// Locale, context and date are reset so that the next call gets fresh defaults.
		ritLocale.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritContext.clear();
		ritDate.clear();
	}

	/**
	 * Skips B£TIM0 when the count is exactly 1. With ££b£2j "1", indicator 37 is passed to the
	 * call; otherwise 37 is turned off first.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				this.programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				this.programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

	/**
	 * Handles the function key from the last read. Keys that do their own work set indicator 10 so
	 * that _main skips elb1. F05, F04, F16 and F18 then jump to G9CTF1; F02 and F22 fall through
	 * to the later steps.
	 */
	public void ctf1() {
		// A zero repetition count becomes 1, so that elb1 makes at least one pass.
		if (tstic30v.get().w$nues.eq(0)) {
			tstic30v.get().w$nues.eval(1);
		}
		// Clears indicators 60 to 79 and indicator 10, so that an error from the previous pass
		// does not block elb1 now.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);
		// F05 flips indicator 42.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F04 revalidates the selection through con1 without running a query.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F02 sets indicator 10 without jumping, so the steps below, including con1, still run.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// F16 and F18 call £vedsr with different codes; a return code of "1" shows BAS0105 and
		// turns on error indicator 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£IC3");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			vedsrModule.£vedsm.movel("B£IC3", true);
			vedsrModule.£vedsf.clear();
			vedsrModule.£vedsl.clear();
			vedsrModule.£vedti.movel("H", true);
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F22 calls the £dmsc3 message routine and then continues like F02.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		messageModule.£dmsc1();
		// F06 or key value "1" rebuilds the key-field list.
		if (dssf01.£key.eq(keyModule.£f06.byteValue()) || dssf01.£key.eq("1")) {
			blankChar.move(" ");
			carfld();
		}
		// con1 runs for every key except F10.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();
		// Target of the jumps above, which skip £dmsc1, carfld and con1. Every path ends by
		// copying the pending message text into w$mesv.
		programSupport.qLabel(TAG.G9CTF1);
		messageModule.£dmsc4();
		format1.w$mesv.movel(messageModule.£dms1m);
	}

	/**
	 * For rows 1 to 21 of $11a, moving blankChar right-adjusted into the 57-column copy replaces
	 * column 57, the flag column, and writing the copy back left-aligned leaves columns 58-70
	 * unchanged.
	 */
	public void gesobb() {
		index.eval(1);
		while (programSupport.qRunnable()) {
			if (index.le(methodCount)) {
				work57.movel((QBufferedElement) $11a.get(index), true);
				work57.move(blankChar);
				$11a.get(index).movel(work57);
				index.plus(1);
			} else {
				return;
			}
		}
	}

	/**
	 * Turns off the 22 indicators 64 through 85.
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
	 * Clears the record and the slots, then for each list row with a nonzero key number puts the
	 * entered value £11m(row) into slot keyNumbers(row). For method "5L" (keys 10, 09), £11m(1)
	 * goes to slot 10 and then l5idra, and £11m(2) goes to slot 9 and then l5dtso. Slots with no
	 * key entered stay blank.
	 */
	public void evalds() {
		c5soll.clear();
		keyValues.clear();
		rowCounter.eval(1);
		while (programSupport.qRunnable()) {
			if (keyNumbers.get(rowCounter).ne(0)) {
				columnCounter.movel((QBufferedElement) keyNumbers.get(rowCounter));
				keyValues.get(columnCounter).movel((QBufferedElement) g11Module.£11m.get(rowCounter));
				rowCounter.plus(1);
			} else {
				break;
			}
		}
		c5soll.l5idoj.movel((QBufferedElement) keyValues.get(1));
		// The identifier is also placed directly in ua3IC3's £ic3id.
		ic3Module.£ic3id.movel(c5soll.l5idoj);
		c5soll.l5tpoc.movel((QBufferedElement) keyValues.get(2));
		c5soll.l5cdoc.movel((QBufferedElement) keyValues.get(3));
		c5soll.l5live.movel((QBufferedElement) keyValues.get(4));
		c5soll.l5stat.movel((QBufferedElement) keyValues.get(5));
		c5soll.l5tpcn.movel((QBufferedElement) keyValues.get(6));
		c5soll.l5sogg.movel((QBufferedElement) keyValues.get(7));
		c5soll.l5scad.movel((QBufferedElement) keyValues.get(8));
		c5soll.l5dtso.movel((QBufferedElement) keyValues.get(9));
		c5soll.l5idra.movel((QBufferedElement) keyValues.get(10));
		c5soll.l5tpso.movel((QBufferedElement) keyValues.get(11));
	}

	/**
	 * Runs £tim around a loop of w$nues passes. Each pass rebuilds the record with evalds and
	 * calls £ic3, then shows either the result or the returned message. The loop does not stop at
	 * an error; indicators 60 and 10 only affect later passes of _main.
	 */
	public void elb1() {
		timeCount.eval(tstic30v.get().w$nues);
		£tim();
		muCounter2.eval(1);
		while (programSupport.qRunnable()) {
			if (muCounter2.le(tstic30v.get().w$nues)) {
				// Results of the previous pass are blanked, so a failing pass shows no stale data.
				format1.w$icms.movel(Specials.BLANKS);
				format1.w$icfi.movel(Specials.BLANKS);
				format1.w$iccm.movel(Specials.BLANKS);
				format1.w$ic35.movel(Specials.BLANKS);
				format1.w$ic36.movel(Specials.BLANKS);
				ic3Module.£ic3fu.movel(mdvBufferO.w$funz);
				ic3Module.£ic3me.movel(mdvBufferO.w$meto);
				ic3Module.£ic3am.movel(mdvBufferO.w$iram);
				ic3Module.£ic3nk.movel(mdvBufferO.w$nkey);
				evalds();
				ic3Module.£ic3();
				format1.w$ic35.movel(ic3Module.£ic335);
				format1.w$ic36.movel(ic3Module.£ic336);
				// £ic335 off is treated as success: the count, ID and description are copied to
				// the screen.
				if (ic3Module.£ic335.eq(Specials.OFF)) {
					tstic30v.get().w$ic3o.move(ic3Module.£ic3ro, true);
					format1.w$icid.movel(ic3Module.£ic3id, true);
					format1.w$icde.movel(ic3Module.£ic3de, true);
					// Except for SL, SG and a blank function, the record is passed to C5SOLL0F_D
					// with blank name arguments and a zero numeric argument.
					if (mdvBufferO.w$funz.ne("SL") && mdvBufferO.w$funz.ne("SG")
							&& mdvBufferO.w$funz.ne("  ")) {
						callProgramName.cat("C5SOLL", "0F_D", 0);
						callArg1.eval(Specials.BLANKS);
						callArg2.eval(Specials.BLANKS);
						callArg3.eval(Specials.ZEROS);
						this.programSupport.qCall(callProgramName.s(), new QData[] { callArg1, callArg2, c5soll, callArg3 });
					}
				} else {
					// On failure the outputs are cleared, and any message and message file are
					// shown in the result fields.
					tstic30v.get().w$ic3o.clear();
					format1.w$icid.clear();
					format1.w$icde.clear();
					if (ic3Module.£ic3ms.ne(Specials.BLANKS)) {
						format1.w$icms.movel(ic3Module.£ic3ms);
						format1.w$icfi.movel(ic3Module.£ic3fi);
					}
					// "CONT" and "FINE" are shown but not raised as errors. Any other message is
					// sent, sets indicators 60 and 10, and refreshes w$mesv; BAS0007 also turns on
					// indicator 66.
					if (ic3Module.£ic3ms.ne(Specials.BLANKS) && ic3Module.£ic3ms.ne("CONT")
							&& ic3Module.£ic3ms.ne("FINE")) {
						if (ic3Module.£ic3ms.eq("BAS0007")) {
							programSupport.qIN.get(66).eval(Specials.ON);
						}
						messageModule.£dmsme.movel(ic3Module.£ic3ms);
						messageModule.£dmsfi.movel(ic3Module.£ic3fi);
						messageModule.£dmsc2();
						programSupport.qIN.get(60).eval(Specials.ON);
						programSupport.qIN.get(10).eval(Specials.ON);
						messageModule.£dmsc4();
						format1.w$mesv.movel(messageModule.£dms1m);
					}
				}
				muCounter2.plus(1);
			} else {
				break;
			}
		}
		£tim();
	}

	/**
	 * Prepares the uia module with the display-file name and a layout string, and opens the
	 * display when £inzjt is "I". It loads translations when ££b£2i is nonblank and sets indicator
	 * 1 from £pdspr. £uimdv runs with "X" appended to the program name, and the name is then
	 * restored from aaa010.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIC30V", true);
		uiaModule.£uiads.£uialv.eval("01011019112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstic30v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			programSupport.qIN.get(1).eval(Specials.ON);
		} else {
			programSupport.qIN.get(1).eval(Specials.OFF);
		}
		£Mub.aaa010.movel(£Mub.£mu_£pds_1.£pdsnp);
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			£Mub.£mu_£pds_1.£pdsnp.cat("X", 0);
		}
		£uimdv();
		£Mub.£mu_£pds_1.£pdsnp.movel(£Mub.aaa010);
	}

	/**
	 * Makes two "TRA" calls to the archive bridge for this program and the ££b£2i value. The first
	 * sends femModule.£fe0 with its element count, the second sends $11a under "TXT_S01,15". In
	 * each case the returned buffer is copied back over the array.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));

		archiveBridge.£a£b();

		femModule.£fe0.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S01,15");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval($11a);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($11a));

		archiveBridge.£a£b();

		$11a.eval(archiveBridge.£a£bio);
	}

	/**
	 * Finds the first matrix entry whose 5-column code equals w$meto and splits its last 20
	 * columns into keyNumbers. For "5L   1009", pair 1 is "10" and pair 2 is "09". It then copies
	 * each listed $11a row into the G11 list in order, replacing a "&?" marker through sos$11 or a
	 * "&&" marker through sst$11. It returns at the first zero key number, so later matching
	 * entries are not read.
	 */
	public void carma() {
		g11Module.£11a.clear();
		keyPosition.eval(1);
		while (programSupport.qRunnable() && keyPosition.le(programSupport.qElem(matrixArray))) {
			work5.movel((QBufferedElement) matrixArray.get(keyPosition), true);
			work20.move((QBufferedElement) matrixArray.get(keyPosition), true);
			if (mdvBufferO.w$meto.ne(work5)) {
				keyPosition.plus(1);
				continue;
			}
			keyCounter.eval(1);
			while (programSupport.qRunnable()) {
				if (keyCounter.le(keyCount)) {
					// Pair k starts at column 2k-1 of work20: for k = 3 that is column 5.
					offset.eval(programSupport.qBox(2).qMult(keyCounter));
					offset.minus(1);
					work2.eval(work20.qSubst(offset, 2));
					keyNumbers.get(keyCounter).movel(work2, true);
					keyCounter.plus(1);
				} else {
					break;
				}
			}
			rowCounter.eval(1);
			while (programSupport.qRunnable()) {
				if (keyNumbers.get(rowCounter).ne(0)) {
					columnCounter.movel((QBufferedElement) keyNumbers.get(rowCounter), true);
					// "&?" is checked first; "&&" is scanned only when "&?" is absent. Each scan
					// leaves its position in keyPosition.
					keyPosition.eval($11a.get(columnCounter).qScan("&?", programSupport.qIN.get(50)));
					if (programSupport.qIN.get(50).eq(Specials.OFF)) {
						keyPosition.eval($11a.get(columnCounter).qScan("&&", programSupport.qIN.get(51)));
					}
					if (programSupport.qIN.get(50).eq(Specials.ON)) {
						sos$11();
					}
					if (programSupport.qIN.get(51).eq(Specials.ON) && programSupport.qIN.get(50).eq(Specials.OFF)) {
						sst$11();
					}
					if (programSupport.qIN.get(50).eq(Specials.ON) || programSupport.qIN.get(51).eq(Specials.ON)) {
						g11Module.£11a.get(rowCounter).movel(substitutionModule.£g49si);
					}
					if (programSupport.qIN.get(50).eq(Specials.OFF) && programSupport.qIN.get(51).eq(Specials.OFF)) {
						g11Module.£11a.get(rowCounter).move((QBufferedElement) $11a.get(columnCounter));
					}
					rowCounter.plus(1);
					continue;
				}
				return;
			}
			break;
		}
	}

	/**
	 * Runs the "SOS"/"SSI" substitution on G11 list rows 1 to 3, each with its own
	 * oldArray/newArray pair. carfld calls it only when the function is blank.
	 */
	public void sstbla() {
		stepCounter.eval(1);
		while (programSupport.qRunnable()) {
			if (stepCounter.le(3)) {
				substitutionModule.£g49sc.movel((QBufferedElement) oldArray.get(stepCounter), true);
				substitutionModule.£g49sd.movel((QBufferedElement) newArray.get(stepCounter), true);
				substitutionModule.£g49fu.movel("SOS", true);
				substitutionModule.£g49me.movel("SSI", true);
				substitutionModule.£g49si.movel((QString) g11Module.£11a.get(stepCounter), true);
				substitutionModule.£g49();
				g11Module.£11a.get(stepCounter).movel(substitutionModule.£g49si, true);
				stepCounter.plus(1);
				continue;
			}
			break;
		}
	}

	/**
	 * Takes the four characters at the "&&" marker, whose last two digits name a key, and records
	 * that key's position in keyNumbers in work2b. The marker in the $11a row is replaced by "**
	 * ", and the result is left in £g49si for carma. For method "3L" (08060709), a marker ending
	 * in "08" gives position 1.
	 */
	public void sst$11() {
		recordIndex.movel(rowCounter, true);
		work70.movel((QBufferedElement) $11a.get(columnCounter), true);
		work4.eval(work70.qSubst(keyPosition, 4));
		work2b.move(work4, true);
		offset2.eval(1);

		while (programSupport.qRunnable() && keyNumbers.get(offset2).ne(work2b) && offset2.le(9)) {
			offset2.plus(1);
		}

		work2b.movel(offset2, true);
		keyIndex2.movel(columnCounter, true);
		substitutionModule.£g49sd.movel("**  ", true);
		substitutionModule.£g49sc.movel(work4, true);
		substitutionModule.£g49fu.movel("SOS", true);
		substitutionModule.£g49me.movel("SSI", true);
		substitutionModule.£g49si.movel((QString) $11a.get(columnCounter), true);
		substitutionModule.£g49();
	}

	/**
	 * Takes the four characters at the "&?" marker and finds the position of the named key in
	 * keyNumbers. The marker is replaced with "&C" plus that position as two digits, and the
	 * result is left in £g49si. For method "2L" (06070809), a marker ending in "07" is at position
	 * 2 and becomes "&C02".
	 */
	public void sos$11() {
		substitutionModule.£g49sc.eval($11a.get(columnCounter).qSubst(keyPosition, 4));
		work4b.movel(substitutionModule.£g49sc, true);
		work2c.move(work4b, true);
		offset1.eval(1);
		while (programSupport.qRunnable()) {
			if (keyNumbers.get(offset1).ne(work2c)) {
				offset1.plus(1);
				continue;
			}
			break;
		}
		work2d.move(offset1, true);
		substitutionModule.£g49sd.cat("&C", work2d, true);
		substitutionModule.£g49fu.movel("SOS", true);
		substitutionModule.£g49me.movel("SSI", true);
		substitutionModule.£g49si.movel((QString) $11a.get(columnCounter), true);
		substitutionModule.£g49();
	}

	/**
	 * Flags an incomplete selection on indicator 36 when the function is blank, or when the
	 * function or method starts with "?", "!" or "/". It then normalises function and method
	 * through £fem and copies them to ua3IC3, the selection buffer and the screen descriptions.
	 * Indicator 36 also sets 10, which keeps elb1 from running.
	 */
	public void con1() {
		if (mdvBufferO.w$funz.eq(Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvBufferO.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvBufferO.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		femModule.£femme.movel(Specials.BLANKS);
		// Indicator 1 makes £fem run with method "S&P".
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			femModule.£femme.movel("S&P");
		}
		femModule.£fem$f.movel(mdvBufferO.w$funz);
		femModule.£fem$m.movel(mdvBufferO.w$meto);
		femModule.£fem();
		ic3Module.£ic3fu.movel(femModule.£fem$f);
		ic3Module.£ic3me.movel(femModule.£fem$m);
		mdvBufferO.w$funz.movel(femModule.£fem$f);
		mdvBufferO.w$meto.movel(femModule.£fem$m);
		format1.w£funz.movel(femModule.£fem£f);
		format1.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		programSupport.qIN.get(35).eval(Specials.OFF);
		// Indicator 61 or 62 being on at this point shows BAS0001 and sets 35, which carfld
		// checks, and 60.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			programSupport.qIN.get(35).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
	}

	/**
	 * Sends BAS0001 from message file MSGBA.
	 */
	public void stder1() {
		messageModule.£dmsme.movel("BAS0001");
		messageModule.£dmsfi.movel("MSGBA ");
		messageModule.£dmsc2();
	}

	/**
	 * After con1, rebuilds the G11 list unless con1 set indicator 35 or the function is RD or RP.
	 * It then runs G11 with "GES"/"MODF". When sst$11 resolved a "&&" reference, it asks B£AR10
	 * for the key parameters of the value entered for that key and rewrites the "**" in the
	 * affected row.
	 */
	public void carfld() {
		con1();
		if (programSupport.qIN.get(35).eq(Specials.OFF) && mdvBufferO.w$funz.ne("RD")
				&& mdvBufferO.w$funz.ne("RP")) {
			carma();
			if (mdvBufferO.w$funz.eq(Specials.BLANKS)) {
				sstbla();
			}
			g11Module.£funfu.movel("GES");
			g11Module.£funme.movel("MODF");
			g11Module.£g11ms.clear();
			g11Module.£g11fi.clear();
			g11Module.£11v.clear();
			g11Module.£g11();
			if (work2b.ne(0)) {
				// A value of 10 or more means the key was not found among the first nine, so the
				// row's own entered value is used instead of the referenced key's value.
				if (work2b.ge(10)) {
					ritStatus.movel("B£G", true);
					ritElement.movel((QBufferedElement) g11Module.£11m.get(recordIndex), true);
					£ritsm();
				} else {
					keyCounter1.movel(work2b, true);
					ritStatus.movel("B£G", true);
					ritElement.movel((QBufferedElement) g11Module.£11m.get(keyCounter1), true);
					£ritsm();
				}
				// Splices the first key code and parameter returned in ritLines over the "**" left
				// by sst$11, then reruns G11 and clears work2b so the splice is not repeated.
				keyParamDs.movel(ritLines);
				keyIndex1.movel(keyIndex2);
				substitutionModule.£g49sc.movel("**", true);
				substitutionModule.£g49sd.cat(keyParamDs.t$kyc1, keyParamDs.t$par1, true);
				substitutionModule.£g49fu.movel("SOS", true);
				substitutionModule.£g49me.movel("SSI", true);
				substitutionModule.£g49si.movel((QString) g11Module.£11a.get(recordIndex), true);
				substitutionModule.£g49();
				g11Module.£11a.get(recordIndex).movel(substitutionModule.£g49si, true);
				g11Module.£g11();
				work2b.clear();
			}
		}
	}

	/**
	 * Sends BAS0009 from message file MSGBA and turns on error indicator 60.
	 */
	public void stder9() {
		programSupport.qIN.get(60).eval(Specials.ON);
		messageModule.£dmsme.movel("BAS0009");
		messageModule.£dmsfi.movel("MSGBA ");
		messageModule.£dmsc2();
	}
	
	/**
	 * Maps only the one-byte function-key code at position 369 of the display information
	 * structure.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Layout of the screen format. The fields ending in 00 are exchanged with the uia module in
	 * _main; the other fields carry results and messages written by ctf1, con1 and elb1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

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
		public QCharacter w$icam;

		@DataDef(length = 1)
		public QCharacter w$nkey00;

		@DataDef(length = 10)
		public QCharacter w$icid;

		@DataDef(length = 35)
		public QCharacter w$icde;

		@DataDef(precision = 6)
		public QDecimal w$ic3o00;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 7)
		public QCharacter w$icms;

		@DataDef(length = 10)
		public QCharacter w$icfi;

		@DataDef(length = 2)
		public QCharacter w$iccm;

		@DataDef(length = 1)
		public QCharacter w$ic35;

		@DataDef(length = 1)
		public QCharacter w$ic36;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Read over ritLines: three 27-character groups of key code (2), parameter (10) and
	 * description (15) start at positions 1, 28 and 55, followed by six one-character flags at
	 * positions 82 to 87.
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

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Selection buffer overlaid on £mdvto: function in columns 1-10, method in 11-20, w$iram in
	 * 21-30 and the one-character key count in column 31.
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
		public QCharacter w$iram;
		
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter w$nkey;

	}

}
