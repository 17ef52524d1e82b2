/*
 * Drives the £irr routine from an interactive screen. The user picks a function, a method, a key
 * and a repeat count, and the program calls £irr that many times and shows the outcome. _main
 * alternates between showing format FMT1 and calling ctf1. FMT1 is shown directly, or through the
 * UIA module when £inzjt is "L". ctf1 handles command keys, normalizes function and method through
 * scefun and G08, and rebuilds the key prompts through carfld, carma and G11. When ctf1 leaves
 * indicators 10 and 60 off, elb1 turns the entered values into a C5RATE record via evalds and runs
 * £irr. The methods share state through fieldSpecs, keyPositions, keyCodes and the indicator
 * array, so evalds depends on the keyCodes left by the last carma run.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIRR0V;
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
import com.telbetix.erp.module.Bua3.gen.ua3IRR;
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
 * All working state lives in the instance fields below. Methods pass data to one another through
 * those fields and the indicator array programSupport.qIN rather than through parameters and
 * return values. Indicators 10, 35, 36, 50, 51 and 60 carry most of the control decisions.
 */
@Program(name = "TSTIRR")
public class TSTIRR extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	/**
	 * Its £inzds.£inzjt value chooses how the format is shown: "L" routes the dialog through
	 * uiaModule, "I" also makes £inizi open the display file, and any other value shows fmt1
	 * directly.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3G08 g08Module;
	/**
	 * Used only by £iniztr, which sends three arrays through it and takes back the returned
	 * contents.
	 */
	@Inject
	private ua3Aua3B archiveBridge;
	/**
	 * Each call here sets £g49fu "SOS" and £g49me "SSI". It puts the line in £g49si, the text to
	 * find in £g49sc and its replacement in £g49sd, and reads the result back from £g49si.
	 */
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
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;
	/**
	 * elb1 loads its £irrfu, £irrme, £irram, £irrco and £irrnk inputs and calls £irr. It then
	 * reads £irr35, £irr36, £irrro, £irrid, £irrde, £irrms and £irrfi.
	 */
	@Inject
	private ua3IRR irrModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3DA8 dateConverter;

	/**
	 * _main shows this file's fmt1 record. Its w$nues field is the repeat count for £irr, which
	 * ctf1 raises to 1 when it is zero. w$irro receives £irrro after a successful run. £inizi
	 * opens it only when £inzjt is "I".
	 */
	@FileDef(userOpen = true, info="displayKeyData")
	protected /* Display */ QDisplay<TSTIRR0V> tstirr0v;
	/**
	 * Sent as the object code in each of the three archive bridge requests in £iniztr.
	 */
	@DataDef(length = 10, value="TSTIRR    ")
	private QCharacter programName;
	@DataDef(length = 10, value="SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Table of 80-character rows overlaid on £fe0. It holds a title row, then eight operation
	 * headers (SL, SLRE, SG, RE, RPE, RD, RP, CHA), each followed by nineteen method rows from .0L
	 * to .IL. That fills 161 of 200 rows. The method codes match the 0L to IL entries of
	 * keyPositions.
	 */
	@DataDef(dimension = 200, length = 80, values= {"          Ricerca / decodifica / lettura", "SL        SETLL",
			".0L        Identificativo", ".1L        Registrazione/Numero rata", ".2L        Ente/Partita/Scadenza",
			".3L        Ente/Scadenzario residuo", ".4L        Tipo Scadenzario/Az./Scadenza",
			".5L        Az./Responsabile/Ente/Scadenzario Residuo", ".6L        Cli-For/Natura/Scadenza(Residuo)",
			".7L        Rapporto/Contab./Scadenza", ".8L        FL11/Tipo Pratica/Protocollo",
			".9L        ID Rata Pagata", ".AL        Ente Scadenzario Residuo", ".BL        Banca/Scadenza/Ente",
			".CL        Rapp. bancario/Scadenza", ".DL        Bl.pag./Rifer./N.Doc./Scadenza",
			".EL        Pratica/Riferim./Scad./Rata", ".FL        Rata Origine/Id. Rata",
			".GL        Fl.Scd./Azi./Respon./Riferim./Docum./Scad.", ".HL        Scadenz./Azi./Scadenza/Riferimento",
			".IL        Data Pr./Tipo Pr./Numero Pr./Tipo Ogg./Cod.Ogg./Data scad./Az.",
			"SLRE      SETLL + READE (VALORIZZARE SOLO CAMPI DI INTERESSE)", ".0L        Identificativo",
			".1L        Registrazione/Numero rata", ".2L        Ente/Partita/Scadenza",
			".3L        Ente/Scadenzario residuo", ".4L        Tipo Scadenzario/Az./Scadenza",
			".5L        Az./Responsabile/Ente/Scadenzario Residuo", ".6L        Cli-For/Natura/Scadenza(Residuo)",
			".7L        Rapporto/Contab./Scadenza", ".8L        FL11/Tipo Pratica/Protocollo",
			".9L        ID Rata Pagata", ".AL        Ente Scadenzario Residuo", ".BL        Banca/Scadenza/Ente",
			".CL        Rapp. bancario/Scadenza", ".DL        Bl.pag./Rifer./N.Doc./Scadenza",
			".EL        Pratica/Riferim./Scad./Rata", ".FL        Rata Origine/Id. Rata",
			".GL        Fl.Scd./Azi./Respon./Riferim./Docum./Scad.", ".HL        Scadenz./Azi./Scadenza/Riferimento",
			".IL        Data Pr./Tipo Pr./Numero Pr./Tipo Ogg./Cod.Ogg./Data scad./Az.", "SG        SETGT",
			".0L        Identificativo", ".1L        Registrazione/Numero rata", ".2L        Ente/Partita/Scadenza",
			".3L        Ente/Scadenzario residuo", ".4L        Tipo Scadenzario/Az./Scadenza",
			".5L        Az./Responsabile/Ente/Scadenzario Residuo", ".6L        Cli-For/Natura/Scadenza(Residuo)",
			".7L        Rapporto/Contab./Scadenza", ".8L        FL11/Tipo Pratica/Protocollo",
			".9L        ID Rata Pagata", ".AL        Ente Scadenzario Residuo", ".BL        Banca/Scadenza/Ente",
			".CL        Rapp. bancario/Scadenza", ".DL        Bl.pag./Rifer./N.Doc./Scadenza",
			".EL        Pratica/Riferim./Scad./Rata", ".FL        Rata Origine/Id. Rata",
			".GL        Fl.Scd./Azi./Respon./Riferim./Docum./Scad.", ".HL        Scadenz./Azi./Scadenza/Riferimento",
			".IL        Data Pr./Tipo Pr./Numero Pr./Tipo Ogg./Cod.Ogg./Data scad./Az.", "RE        READE",
			".0L        Identificativo", ".1L        Registrazione/Numero rata", ".2L        Ente/Partita/Scadenza",
			".3L        Ente/Scadenzario residuo", ".4L        Tipo Scadenzario/Az./Scadenza",
			".5L        Az./Responsabile/Ente/Scadenzario Residuo", ".6L        Cli-For/Natura/Scadenza(Residuo)",
			".7L        Rapporto/Contab./Scadenza", ".8L        FL11/Tipo Pratica/Protocollo",
			".9L        ID Rata Pagata", ".AL        Ente Scadenzario Residuo", ".BL        Banca/Scadenza/Ente",
			".CL        Rapp. bancario/Scadenza", ".DL        Bl.pag./Rifer./N.Doc./Scadenza",
			".EL        Pratica/Riferim./Scad./Rata", ".FL        Rata Origine/Id. Rata",
			".GL        Fl.Scd./Azi./Respon./Riferim./Docum./Scad.", ".HL        Scadenz./Azi./Scadenza/Riferimento",
			".IL        Data Pr./Tipo Pr./Numero Pr./Tipo Ogg./Cod.Ogg./Data scad./Az.", "RPE       READPE",
			".0L        Identificativo", ".1L        Registrazione/Numero rata", ".2L        Ente/Partita/Scadenza",
			".3L        Ente/Scadenzario residuo", ".4L        Tipo Scadenzario/Az./Scadenza",
			".5L        Az./Responsabile/Ente/Scadenzario Residuo", ".6L        Cli-For/Natura/Scadenza(Residuo)",
			".7L        Rapporto/Contab./Scadenza", ".8L        FL11/Tipo Pratica/Protocollo",
			".9L        ID Rata Pagata", ".AL        Ente Scadenzario Residuo", ".BL        Banca/Scadenza/Ente",
			".CL        Rapp. bancario/Scadenza", ".DL        Bl.pag./Rifer./N.Doc./Scadenza",
			".EL        Pratica/Riferim./Scad./Rata", ".FL        Rata Origine/Id. Rata",
			".GL        Fl.Scd./Azi./Respon./Riferim./Docum./Scad.", ".HL        Scadenz./Azi./Scadenza/Riferimento",
			".IL        Data Pr./Tipo Pr./Numero Pr./Tipo Ogg./Cod.Ogg./Data scad./Az.", "RD        READ",
			".0L        Identificativo", ".1L        Registrazione/Numero rata", ".2L        Ente/Partita/Scadenza",
			".3L        Ente/Scadenzario residuo", ".4L        Tipo Scadenzario/Az./Scadenza",
			".5L        Az./Responsabile/Ente/Scadenzario Residuo", ".6L        Cli-For/Natura/Scadenza(Residuo)",
			".7L        Rapporto/Contab./Scadenza", ".8L        FL11/Tipo Pratica/Protocollo",
			".9L        ID Rata Pagata", ".AL        Ente Scadenzario Residuo", ".BL        Banca/Scadenza/Ente",
			".CL        Rapp. bancario/Scadenza", ".DL        Bl.pag./Rifer./N.Doc./Scadenza",
			".EL        Pratica/Riferim./Scad./Rata", ".FL        Rata Origine/Id. Rata",
			".GL        Fl.Scd./Azi./Respon./Riferim./Docum./Scad.", ".HL        Scadenz./Azi./Scadenza/Riferimento",
			".IL        Data Pr./Tipo Pr./Numero Pr./Tipo Ogg./Cod.Ogg./Data scad./Az.", "RP        READP",
			".0L        Identificativo", ".1L        Registrazione/Numero rata", ".2L        Ente/Partita/Scadenza",
			".3L        Ente/Scadenzario residuo", ".4L        Tipo Scadenzario/Az./Scadenza",
			".5L        Az./Responsabile/Ente/Scadenzario Residuo", ".6L        Cli-For/Natura/Scadenza(Residuo)",
			".7L        Rapporto/Contab./Scadenza", ".8L        FL11/Tipo Pratica/Protocollo",
			".9L        ID Rata Pagata", ".AL        Ente Scadenzario Residuo", ".BL        Banca/Scadenza/Ente",
			".CL        Rapp. bancario/Scadenza", ".DL        Bl.pag./Tp.Og.rif/Cd.Og.rif/N.Doc./Scadenza",
			".EL        Az/Pratica/Riferim./Scad./Rata", ".FL        Rata Origine/Id. Rata",
			".GL        Fl.Scd./Azi./Respon./Riferim./Docum./Scad.", ".HL        Scadenz./Azi./Scadenza/Riferimento",
			".IL        Data Pr./Tipo Pr./Numero Pr./Tipo Ogg./Cod.Ogg./Data scad./Az.", "CHA       CHAIN",
			".0L        Identificativo", ".1L        Registrazione/Numero rata", ".2L        Ente/Partita/Scadenza",
			".3L        Ente/Scadenzario residuo", ".4L        Tipo Scadenzario/Az./Scadenza",
			".5L        Az./Responsabile/Ente/Scadenzario Residuo", ".6L        Cli-For/Natura/Scadenza(Residuo)",
			".7L        Rapporto/Contab./Scadenza", ".8L        FL11/Tipo Pratica/Protocollo",
			".9L        ID Rata Pagata", ".AL        Ente Scadenzario Residuo", ".BL        Banca/Scadenza/Ente",
			".CL        Rapp. bancario/Scadenza", ".DL        Bl.pag./Rifer./N.Doc./Scadenza",
			".EL        Az/Pratica/Riferim./Scad./Rata", ".FL        Rata Origine/Id. Rata",
			".GL        Fl.Scd./Azi./Respon./Riferim./Docum./Scad.", ".HL        Scadenz./Azi./Scadenza/Riferimento",
			".IL        Data Pr./Tipo Pr./Numero Pr./Tipo Ogg./Cod.Ogg./Data scad./Az."})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> helpText;
	/**
	 * Scratch copy of the 25 key values by field number. evalds clears it, puts £11m(i) into slot
	 * keyCodes(i), then copies slot n into the nth C5RATE field, so slots of fields outside the
	 * current key stay blank.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> lineBuffer;
	/**
	 * One row per C5RATE field, in the order evalds fills them. Each row holds a label in columns
	 * 1 to 16, the field name from column 17, a lookup spec, a length, and a flag in column 57
	 * that gesobb overwrites. carma copies row n into the G11 prompt list when field n is part of
	 * the chosen key, after scanning it for "&?" or "&&" references.
	 */
	@DataDef(dimension = 25, length = 70, values= {"Identificativo  S5IDOJ        RR                  10    N",
			"Tipo/Para.Orig. S5TPOR        OG                  12    N",
			"Codice Origine  S5CDOR        &C01,01,12          15    N",
			"Tipo/Para.Rif.  S5TPOG        OG                  12    N",
			"Codice Riferim. S5CDOG        &C01,01,12          15    N",
			"Data Doc.Orig.  S5DDOR        D8*YYMD             8     N",
			"N\u00b0 Doc. Est.    S5NDOR                            20    N",
			"Data Scadenza   S5SCAD        D8*YYMD             8     N",
			"Azienda         S5AZIE        AZ                  2     N",
			"Divisione       S5DIVI        TAC5Q&C09,01,02     3     N",
			"Tipo/Par.R.G.C. S5TPOC        OG                  12    N",
			"Codice O.R.G.C. S5CDOC        &C01,01,12          15    N",
			"Tipo scadenzar. S5FL12        V2C5TSC             1",
			"Natura pagamen. S5FL13        V2C5NAP             1",
			"Banca Present.  S5BANC        TAC5F&C09,01,02     3",
			"Rapp. bancario  S5RABA        TAC5J&C09,01,02     15",
			"Cont.vs banca   S5FL15        V2SI/NO             1",
			"Dovuto/Pagato   S5FL11        V2C5SRA             1",
			"Tipo Pratica    S5TPRO        OG                  12    N",
			"N\u00b0 Pratica      S5NPRO        &C01,1,12           15    N",
			"ID Rata Pagata  S5IDPA        RR                  10    N",
			"Data Registraz  S5DREG        D8*YYMD             8     N",
			"Blocco Pagam.   S5FL18        FLC5RATE0F18        1",
			"Data Pratica    S5DPRO        D8*YYMD             8     N",
			"N.Rata Origine  S5NROR        RR                 10"})
	private QArray<QCharacter> fieldSpecs;
	/**
	 * Maps a method code (columns 1 to 5) to the ordered list of fieldSpecs rows that form its
	 * key, written as two-digit numbers from column 6. For example "2L   0405060708" makes fields
	 * 4, 5, 6, 7 and 8 the key, and the first entry, with a blank code, gives field 1 alone.
	 */
	@DataDef(dimension = 25, length = 25, values= {"     01", "0L   01", "1L   020308", "2L   0405060708",
			"3L   040508", "4L   1309080405", "5L   091112040508", "6L   091314080405", "7L   091516080405",
			"8L   181920040508", "9L   2122", "AL   040508", "BL   15080405            ", "CL   1608",
			"DL   2304050708", "EL   0924192004050801", "FL   2501", "GL   130911120405060708", "HL   1309080405",
			"IL   24192004050809"})
	private QArray<QCharacter> keyPositions;
	/**
	 * Names sstbla looks for in the first three G11 prompt lines; each is replaced by the
	 * newFieldNames entry with the same index.
	 */
	@DataDef(dimension = 5, length = 6, values="S5IDOJ")
	private QArray<QCharacter> oldFieldNames;
	@DataDef(dimension = 5, length = 6, values="£IRRID")
	private QArray<QCharacter> newFieldNames;
	/**
	 * Passed whole to G08 as £08a in con1 to check and describe the code in w$irco; £iniztr may
	 * replace its contents.
	 */
	@DataDef(dimension = 10, length = 80, values= {"          Archivio rate C5RATE", 
			"WK        Archivio di lavoro C5TRAN"})
	private QArray<QCharacter> par;
	/**
	 * Field numbers of the current method's key, filled by carma from keyPositions. A zero entry
	 * ends the list for evalds, for carma's second loop and for the search in sos$11.
	 */
	@DataDef(dimension = 10, precision = 2, packed = true)
	private QArray<QDecimal> keyCodes;
	@DataDef(dimension = 25, length = 20)
	private QArray<QCharacter> fieldKeys;
	@DataDef(dimension = 25, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> fieldAmounts;
	@DataDef(dimension = 25, length = 17)
	private QArray<QCharacter> fieldCodes;
	@DataDef(dimension = 25, length = 45)
	private QArray<QCharacter> fieldTexts;
	@DataDef(dimension = 25, length = 35)
	private QArray<QCharacter> fieldDescriptions;
	/**
	 * Overlay for the line £ritsm returns in recordLine; carfld reads only t$kyc1 and t$par1 from
	 * it.
	 */
	@DataDef(length = 100)
	private Bua3G$DS keyDescriptor;
	/**
	 * gesobb rewrites only the first 21 of the 25 fieldSpecs rows.
	 */
	@DataDef(precision = 2, value="21", constant = true)
	private Integer methodLimit;
	/**
	 * carma reads ten two-digit codes, which uses all 20 characters of keyPositionText and all ten
	 * keyCodes entries.
	 */
	@DataDef(precision = 2, value="10", constant = true)
	private Integer keyLimit;
	/**
	 * Only £key at position 369 is read: the byte of the pressed key, compared with the keyModule
	 * key constants and with "1".
	 */
	private DSSF01 displayKeyData;
	/**
	 * Buffer exchanged with the UIA module in _main. It holds the entered function, method, code
	 * and repeat count, the descriptions filled by scefun and con1, the £irr results written by
	 * elb1, and the message text in w$mesv.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 maintenanceFormat;
	private MEDAV00F medav;
	/**
	 * Holds the function in w$funz, the method in w$meto and the £irram and £irrnk inputs. It is
	 * passed whole to B£MDV5, and scefun overwrites funz and meto with the forms returned by £fem.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO maintenanceData;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 maintenanceBuffer2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 maintenanceBuffer1;
	@DataDef(initialized = true)
	private C5RATE0F c5rate;
	/**
	 * Twenty "0" characters; £ofv moves them into indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navigationId;
	@DataDef(length = 7)
	private QCharacter navigationReturnCode;
	@DataDef(length = 30)
	private QCharacter recordDescription;
	@DataDef(length = 2)
	private QCharacter recordType;
	@DataDef(length = 5)
	private QCharacter recordStatus;
	@DataDef(length = 15)
	private QCharacter recordElement;
	@DataDef(length = 1)
	private QCharacter recordMark;
	@DataDef(length = 1)
	private QCharacter recordResult;
	/**
	 * Name of the program £ritsm calls, built from "B£AR10" and recordSuffix, or set to "B£AR10A".
	 */
	@DataDef(length = 10)
	private QCharacter programCall;
	/**
	 * These receive indicators 35 and 36 from the program £ritsm calls and are copied back into
	 * qIN after the call.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;
	@DataDef(length = 100)
	private QCharacter recordLine;
	@DataDef(length = 100)
	private QCharacter recordParams;
	@DataDef(length = 200)
	private QCharacter recordLookup;
	@DataDef(length = 20)
	private QCharacter recordFlag;
	@DataDef(length = 10)
	private QCharacter recordFunction;
	@DataDef(length = 10)
	private QCharacter recordMethod;
	@DataDef(length = 10)
	private QCharacter recordEnvironment;
	@DataDef(length = 10)
	private QCharacter recordCompany;
	@DataDef(precision = 9, packed = true)
	private QDecimal recordInput;
	@DataDef(precision = 9, packed = true)
	private QDecimal recordOutput;
	@DataDef(length = 7)
	private QCharacter recordMessage;
	@DataDef(length = 10)
	private QCharacter recordFile;
	@DataDef(length = 45)
	private QCharacter recordValue;
	@DataDef(length = 2)
	private QCharacter recordCommand;
	@DataDef(precision = 8, packed = true)
	private QDecimal recordDate;
	@DataDef(length = 1)
	private QCharacter recordTable;
	@DataDef(length = 1)
	private QCharacter recordSuffix;
	/**
	 * Repeat count handed to B£TIM0 by £tim; a value of 1 skips the call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerCount;
	/**
	 * Character that gesobb writes into column 57 of the fieldSpecs rows.
	 */
	@DataDef(length = 1)
	private QCharacter fillChar;
	@DataDef(precision = 11, packed = true)
	private QDecimal dialogLoopCounter;
	@DataDef(precision = 2, packed = true)
	private QDecimal index;
	@DataDef(length = 57)
	private QCharacter workLine;
	@DataDef(precision = 11, packed = true)
	private QDecimal irrLoopCounter;
	/**
	 * elb1 builds it by joining "C5RATE" and "0F_D" with no blank between, giving the 10-character
	 * name "C5RATE0F_D".
	 */
	@DataDef(length = 10)
	private QCharacter dynamicProgramName;
	@DataDef(length = 10)
	private QCharacter callArgument1;
	@DataDef(length = 10)
	private QCharacter callArgument2;
	@DataDef(precision = 9, packed = true)
	private QDecimal callArgument3;
	@DataDef(length = 1)
	private QCharacter launchCode;
	/**
	 * Outer loop index in carma, then reused for the scan position of "&?" or "&&" inside the
	 * matched fieldSpecs row. The reuse works because carma leaves the outer loop right after.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal matchIndex;
	@DataDef(length = 5)
	private QCharacter methodCode;
	@DataDef(length = 20)
	private QCharacter keyPositionText;
	@DataDef(precision = 2, packed = true)
	private QDecimal keyIndex;
	@DataDef(precision = 2, packed = true)
	private QDecimal keyOffset;
	@DataDef(length = 2)
	private QCharacter keyValue;
	@DataDef(precision = 2, packed = true)
	private QDecimal elementIndex;
	@DataDef(precision = 2, packed = true)
	private QDecimal keyNumber;
	@DataDef(precision = 1, packed = true)
	private QDecimal oldIndex;
	@DataDef(precision = 2, packed = true)
	private QDecimal blockIndex;
	@DataDef(length = 70)
	private QCharacter substituteLine;
	@DataDef(length = 4)
	private QCharacter substituteKey;
	/**
	 * Zero when no "&&" reference is pending. sst$11 sets it to the keyCodes position of the
	 * referenced field (1 to 9), or to 10 when none of the first nine matches, and carfld clears
	 * it after resolving.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal substitutePosition;
	@DataDef(precision = 2, packed = true)
	private QDecimal searchIndex;
	@DataDef(precision = 2, packed = true)
	private QDecimal savedElement;
	@DataDef(length = 4)
	private QCharacter replaceKey;
	@DataDef(precision = 2, packed = true)
	private QDecimal replacePosition;
	@DataDef(precision = 2, packed = true)
	private QDecimal replaceIndex;
	@DataDef(length = 2)
	private QCharacter replaceOrdinal;
	@DataDef(precision = 2, packed = true)
	private QDecimal labelIndex;
	@DataDef(precision = 2, packed = true)
	private QDecimal savedIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoopCounter;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * Passed to B£MDV5 as its last argument.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * The only jump target: ctf1 jumps to G9CTF1 after handling a command key, which skips the
	 * prompt rebuild.
	 */
	public enum TAG { G9CTF1 }

	/**
	 * launchCode is the only entry parameter.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { launchCode };
	}
	
	/**
	 * Runs the dialog until F03 or F12 is pressed or programSupport.qRunnable() turns false. It
	 * then shuts down through £uimdv and, in UIA mode, a final £uia call with £uiatf "L".
	 */
	@Main
	public void _main() {
		£uimdv();
		// ctf1 runs once before the first display, so gesobb and con1 prepare the screen; £ofv
		// then clears indicators 60 to 79 left behind by that call.
		ctf1();
		£ofv();
		mainLoopCounter.eval(1);
		while (programSupport.qRunnable()) {
			// Outside UIA mode fmt1 is shown directly; in UIA mode the same values travel through
			// £uiad1 as a copy of maintenanceFormat.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstirr0v.get().fmt1.show();
			} else {
				// Each field is copied into maintenanceFormat before the EXFMT request and copied
				// back after it. That way the values from maintenanceData, b£1$ds and tstirr0v
				// appear on the dialog, and what the user enters returns to them.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				maintenanceFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				maintenanceFormat.w$funz00.movel(maintenanceData.w$funz);
				maintenanceFormat.w$meto00.movel(maintenanceData.w$meto);
				maintenanceFormat.w$iram00.movel(maintenanceData.w$iram);
				maintenanceFormat.w$nkey00.movel(maintenanceData.w$nkey);
				maintenanceFormat.w$irro00.movel(tstirr0v.get().w$irro);
				maintenanceFormat.w$nues00.movel(tstirr0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(maintenanceFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				maintenanceFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(maintenanceFormat.£rasdi00);
				maintenanceData.w$funz.movel(maintenanceFormat.w$funz00);
				maintenanceData.w$meto.movel(maintenanceFormat.w$meto00);
				maintenanceData.w$iram.movel(maintenanceFormat.w$iram00);
				maintenanceData.w$nkey.movel(maintenanceFormat.w$nkey00);
				tstirr0v.get().w$irro.movel(maintenanceFormat.w$irro00);
				tstirr0v.get().w$nues.movel(maintenanceFormat.w$nues00);
			}
			// F03 and F12 leave the loop before any other processing on that turn.
			if (displayKeyData.£key.eq(keyModule.£f03.byteValue()) || displayKeyData.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc asks B£MDV5 to act on maintenanceData. It is blanked afterwards
			// so the request runs once, and ctf1 and elb1 are skipped on that turn.
			if (maintenanceFormat.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, maintenanceFormat.w$risc, maintenanceData, indicator35 });
				maintenanceFormat.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// £irr runs only when indicators 10 and 60 are both off. Indicator 10 is left on
				// by command keys, by scefun for a blank or special function or method, and by
				// con1. Indicator 60 marks a message set for display.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mainLoopCounter.plus(1);
		}
		// £inizi turns IN01 on when £pdspr is above zero. The "X" suffix is then added to £pdsnp
		// before the closing £uimdv call, as £inizi does around its own call.
		if (programSupport.qIN.get(1).eq(Specials.ON)) { 
			muModule.£mu_£pds_1.£pdsnp.cat("X", 0);
		}
		£uimdv();
		// LR on ends the program; the UIA close request follows only in "L" mode and when £uiano
		// is not "1".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && 
				uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls £mdv of the MDV module at start-up, in £inizi and at shutdown.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}


	/**
	 * Clears indicators 60 to 79: the 20 "0" characters of indicatorBuffer go one per indicator
	 * starting at 60, so 60 gets the first and 79 the last.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when indicator KB is on. navigationId takes the £pdsnp name whenever it is
	 * blank. When ££b£2j is "1", indicator 35 is passed to qCall as a third argument; otherwise
	 * indicator 35 is set off first.
	 */
	public void £nav() {
		if (navigationId.eq(Specials.BLANKS)) {
			navigationId.movel(muModule.£mu_£pds_1.£pdsnp);
		} 
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationId, navigationReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationId, navigationReturnCode });
			}
		}
	}

	/**
	 * Fills the parameter set for B£AR10 and calls it. Environment, company and date default from
	 * the MU module when ££atco is set, and the environment falls back to the £pdsnp name. carfld
	 * calls it with recordStatus "B£G" and a G11 value in recordElement, then reads the answer in
	 * recordLine.
	 */
	public void £ritsm() {
		if (muModule.££atco.ne("")) {
			if (recordEnvironment.eq(Specials.BLANK)) {
				recordEnvironment.eval(muModule.££ambi);
			}
			if (recordCompany.eq("")) {
				recordCompany.movel(muModule.££cont);
			}
			if (recordDate.eq(0)) {
				recordDate.movel(muModule.££date);
			}
		}
		if (recordEnvironment.eq(Specials.BLANK)) {
			recordEnvironment.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		recordDescription.movel(Specials.BLANKS);
		if(programSupport.qBox("A").eq("B")) {
			recordType.movel(recordType);
			recordStatus.movel(recordStatus);
			recordElement.movel(recordElement);
			recordMark.movel(recordMark);
			recordResult.movel(recordResult);
		}
		programCall.move(Specials.BLANKS);
		// With a blank recordMark the name is "B£AR10" with recordSuffix appended directly after
		// it; a non-blank mark always selects "B£AR10A".
		if (recordMark.eq(" ")) {
			programCall.movel("B£AR10 ");
			programCall.cat(recordSuffix, 0);
		} else {
			programCall.movel("B£AR10A");
		}
		// The flags are zeroed before the call, so a callee that leaves them unchanged yields
		// indicators 35 and 36 off.
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(programCall.s(), new QData[] { recordStatus, recordElement, recordDescription, flag35, flag36, recordMark, recordResult, recordLine, recordParams, recordLookup, recordFlag, 
				recordFunction, recordMethod, recordEnvironment, recordCompany, recordInput, recordOutput, recordMessage, recordFile, recordValue, recordCommand, recordDate, recordTable });
		// Suffix, company and date are cleared after each call, so the next call takes its
		// defaults again unless a caller sets them. recordEnvironment is not cleared and keeps its
		// value.
		recordSuffix.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		recordCompany.clear();
		recordDate.clear();
	}

	/**
	 * Calls B£TIM0 with timerCount unless it is 1. When ££b£2j is "1" it passes indicator 37 as a
	 * third argument; otherwise it turns 37 off first. elb1 calls it just before and just after
	 * its £irr loop.
	 */
	public void £tim() {
		if (timerCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timerCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timerCount });
			}
		}
	}


	/**
	 * Handles the key pressed on the last display, then rebuilds prompts and descriptions. Keys
	 * F02, F22, F05, F04 and F16 do their action and jump to G9CTF1, leaving indicator 10 on so
	 * _main skips elb1. Any other key turns 10 off, runs gesobb and con1 unless it is F10, and
	 * runs carfld for F06 or "1".
	 */
	public void ctf1() {
		// A zero repeat count would make the £irr loop in elb1 run no times, so it is raised to 1.
		if (tstirr0v.get().w$nues.eq(0)) {
			tstirr0v.get().w$nues.eval(1);
		}
		// Clearing indicators 60 to 79 here keeps a message or error from the previous turn from
		// carrying over.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		if (displayKeyData.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (displayKeyData.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (displayKeyData.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) { 
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (displayKeyData.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (displayKeyData.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£IRR");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		dmsModule.£dmsc1();
		// F10 skips gesobb and con1, so column 57 of fieldSpecs and the w$irco description stay as
		// they were.
		if (displayKeyData.£key.ne(keyModule.£f10.byteValue())) {
			gesobb();
			con1();
		}
		// F06 or key "1" rebuilds the key prompts through carfld.
		if (displayKeyData.£key.eq(keyModule.£f06.byteValue()) || displayKeyData.£key.eq("1")) {
			fillChar.move(" ");
			carfld();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// Only when indicator 60 flags a message is £dmsc4 called and £dms1m copied into w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			maintenanceFormat.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/**
	 * Normalizes function and method through scefun, then has G08 check the code in w$irco against
	 * the par table with function "09", method "R" and mode "A". The checked code and its
	 * description come back in £g08co and £g08de. Indicator 35 on after the call sets message
	 * BAS0001 and turns on 60 and 63; indicator 36 on turns on 10, which stops elb1 this turn.
	 */
	public void con1() {
		scefun();
		maintenanceFormat.w£irco.clear();
		g08Module.£g08co.movel(maintenanceFormat.w$irco, true);
		g08Module.£08a.movel(par, true);
		g08Module.£g08fu.movel("09", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel(Specials.BLANKS, true);
		g08Module.£g08te.movel(Specials.BLANKS, true);
		g08Module.£g08();
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			dialogLoopCounter.eval(1);
			// The counter starts at 1 and the loop stops after 1, so the body runs exactly once
			// per call.
			while (programSupport.qRunnable() && dialogLoopCounter.le(1)) {
				dmsModule.£dmsme.movel("BAS0001", true);
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
				dialogLoopCounter.plus(1);
			}
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		maintenanceFormat.w$irco.movel(g08Module.£g08co, true);
		maintenanceFormat.w£irco.movel(g08Module.£g08de, true);
	}

	/**
	 * Writes fillChar into column 57 of fieldSpecs rows 1 to methodLimit. Row 1, "Identificativo
	 * S5IDOJ ... 10    N", has its "N" at column 57, so a blank fillChar turns that flag into a
	 * blank. The move puts the single character in the last of workLine's 57 positions. Copying
	 * workLine back without padding keeps columns 58 to 70.
	 */
	public void gesobb() {
		index.eval(1);
		while (programSupport.qRunnable() && index.le(methodLimit)) {
			workLine.movel(fieldSpecs.get(index), true);
			workLine.move(fillChar);
			fieldSpecs.get(index).movel(workLine);
			index.plus(1);
		}
	}

	/**
	 * Turns indicators 64 to 85 off one by one.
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
	 * Builds the C5RATE record from the key values the user entered. keyCodes(i) names the
	 * fieldSpecs row whose value G11 returned in £11m(i). For method "2L" (codes 4, 5, 6, 7, 8),
	 * £11m(1) lands in lineBuffer(4) and so in s5tpog, and £11m(5) lands in s5scad. The loop stops
	 * at the first zero code.
	 */
	public void evalds() {
		c5rate.clear();
		lineBuffer.clear();
		elementIndex.eval(1);
		// Only carma fills keyCodes, so values are placed according to the method of the last
		// carfld run.
		while (programSupport.qRunnable() && keyCodes.get(elementIndex).ne(0)) {
			keyNumber.movel(keyCodes.get(elementIndex));
			lineBuffer.get(keyNumber).movel(g11Module.£11m.get(elementIndex));
			elementIndex.plus(1);
		}
		// Line n goes to the nth field listed in fieldSpecs; the identifier also goes to £irrid as
		// an input of £irr.
		c5rate.s5idoj.movel(lineBuffer.get(1));
		irrModule.£irrid.movel(c5rate.s5idoj);
		c5rate.s5tpor.movel(lineBuffer.get(2));
		c5rate.s5cdor.movel(lineBuffer.get(3));
		c5rate.s5tpog.movel(lineBuffer.get(4));
		c5rate.s5cdog.movel(lineBuffer.get(5));
		c5rate.s5ddor.movel(lineBuffer.get(6));
		c5rate.s5ndor.movel(lineBuffer.get(7));
		c5rate.s5scad.movel(lineBuffer.get(8));
		c5rate.s5azie.movel(lineBuffer.get(9));
		c5rate.s5divi.movel(lineBuffer.get(10));
		c5rate.s5tpoc.movel(lineBuffer.get(11));
		c5rate.s5cdoc.movel(lineBuffer.get(12));
		c5rate.s5fl12.movel(lineBuffer.get(13));
		c5rate.s5fl13.movel(lineBuffer.get(14));
		c5rate.s5banc.movel(lineBuffer.get(15));
		c5rate.s5raba.movel(lineBuffer.get(16));
		c5rate.s5fl15.movel(lineBuffer.get(17));
		c5rate.s5fl11.movel(lineBuffer.get(18));
		c5rate.s5tpro.movel(lineBuffer.get(19));
		c5rate.s5npro.movel(lineBuffer.get(20));
		c5rate.s5idpa.movel(lineBuffer.get(21));
		c5rate.s5dreg.movel(lineBuffer.get(22));
		c5rate.s5fl18.movel(lineBuffer.get(23));
		c5rate.s5dpro.movel(lineBuffer.get(24));
		c5rate.s5nror.movel(lineBuffer.get(25));
	}

	/**
	 * Runs £irr w$nues times with the current function, method and key, then shows the outcome.
	 * Result and message fields are blanked first, so a failed run does not show old values.
	 */
	public void elb1() {
		maintenanceFormat.w$irms.movel(Specials.BLANKS);
		maintenanceFormat.w$irfi.movel(Specials.BLANKS);
		maintenanceFormat.w$ircm.movel(Specials.BLANKS);
		maintenanceFormat.w$ir35.movel(Specials.BLANKS);
		maintenanceFormat.w$ir36.movel(Specials.BLANKS);
		irrModule.£irrfu.movel(maintenanceData.w$funz);
		irrModule.£irrme.movel(maintenanceData.w$meto);
		irrModule.£irram.movel(maintenanceData.w$iram);
		irrModule.£irrco.movel(maintenanceFormat.w$irco);
		irrModule.£irrnk.movel(maintenanceData.w$nkey);
		// The record and £irrid must be set before the loop starts.
		evalds();
		// For a repeat count of 1 both £tim calls do nothing; for larger counts B£TIM0 receives
		// that count just before and just after the loop.
		timerCount.eval(tstirr0v.get().w$nues);
		£tim();
		irrLoopCounter.eval(1);
		while (programSupport.qRunnable() && irrLoopCounter.le(tstirr0v.get().w$nues)) {
			irrModule.£irr();
			irrLoopCounter.plus(1);
		}
		£tim();
		maintenanceFormat.w$ir35.movel(irrModule.£irr35);
		maintenanceFormat.w$ir36.movel(irrModule.£irr36);
		// £irr35 off counts as success: the result count, identifier and description are shown.
		if (irrModule.£irr35.eq(Specials.OFF)) {
			tstirr0v.get().w$irro.move(irrModule.£irrro, true);
			maintenanceFormat.w$irid.movel(irrModule.£irrid, true);
			maintenanceFormat.w$irde.movel(irrModule.£irrde, true);
			// For every function except SL and SG, C5RATE0F_D is called with two blank arguments,
			// the c5rate buffer and a zero.
			if (maintenanceData.w$funz.ne("SL") && maintenanceData.w$funz.ne("SG")) {
				dynamicProgramName.cat("C5RATE", "0F_D", 0);
				callArgument1.eval(Specials.BLANKS);
				callArgument2.eval(Specials.BLANKS);
				callArgument3.eval(Specials.ZEROS);
				programSupport.qCall(dynamicProgramName.s(), new QData[] { callArgument1, callArgument2, c5rate, callArgument3 });
			}
		} else {
			tstirr0v.get().w$irro.clear();
			maintenanceFormat.w$irid.clear();
			maintenanceFormat.w$irde.clear();
			if (irrModule.£irrms.ne(Specials.BLANKS)) {
				maintenanceFormat.w$irms.movel(irrModule.£irrms);
				maintenanceFormat.w$irfi.movel(irrModule.£irrfi);
			}
			// "CONT" and "FINE" in £irrms are not shown as messages. Any other non-blank id is
			// set, with BAS0007 also turning on indicator 66. Indicator 60 flags it and its text
			// goes to w$mesv at once, because elb1 runs after ctf1's own message step.
			if (irrModule.£irrms.ne(Specials.BLANKS) && irrModule.£irrms.ne("CONT") && irrModule.£irrms.ne("FINE")) {
				if (irrModule.£irrms.eq("BAS0007")) {
					programSupport.qIN.get(66).eval(Specials.ON);
				}
				dmsModule.£dmsme.movel(irrModule.£irrms);
				dmsModule.£dmsfi.movel(irrModule.£irrfi);
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(10).eval(Specials.ON);
				dmsModule.£dmsc4();
				maintenanceFormat.w$mesv.movel(dmsModule.£dms1m);
			}
		}
	}

	/**
	 * Prepares the UIA module for format file TSTIRR0V and opens the display in "I" mode. It loads
	 * texts through £iniztr when ££b£2i is set and sets IN01 from £pdspr. During its £uimdv call
	 * the £pdsnp name carries an extra "X" when IN01 is on; the name is saved in aaa010 beforehand
	 * and restored afterwards.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIRR0V", true);
		uiaModule.£uiads.£uialv.eval("01020219112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstirr0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		if (muModule.£mu_£pds_1.£pdspr.gt(0)) {
			programSupport.qIN.get(1).eval(Specials.ON);
		} else {
			programSupport.qIN.get(1).eval(Specials.OFF);
		}
		muModule.aaa010.movel(muModule.£mu_£pds_1.£pdsnp);
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			muModule.£mu_£pds_1.£pdsnp.cat("X", 0);
		}
		£uimdv();
		muModule.£mu_£pds_1.£pdsnp.movel(muModule.aaa010);
	}

	/**
	 * Sends three arrays in turn, £fe0, fieldSpecs and par, through the archive bridge. Each
	 * request uses function "TRA", object type "OJ*PGM", this program's name and ££b£2i, plus the
	 * array's element count. Each array is replaced with what comes back in £a£bio. carma and
	 * gesobb read fixed columns of fieldSpecs, so the returned rows must keep that layout.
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
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(fieldSpecs);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fieldSpecs));
		archiveBridge.£a£b();
		fieldSpecs.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("PAR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(par);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(par));
		archiveBridge.£a£b();
		par.eval(archiveBridge.£a£bio);
	}

	/**
	 * Finds the keyPositions entry whose code equals w$meto, loads keyCodes from it, and fills
	 * G11's prompt list £11a with one fieldSpecs row per key field. Rows containing "&?" go
	 * through sos$11 and rows with "&&" through sst$11, and the rewritten line from £g49si is used
	 * instead of the row. When no entry matches, £11a stays cleared and keyCodes keeps its
	 * previous content.
	 */
	public void carma() {
		g11Module.£11a.clear();
		matchIndex.eval(1);
		while (programSupport.qRunnable() && matchIndex.le(programSupport.qElem(keyPositions))) {
			// The outer loop ends at the break after a match or past the last entry. The code is
			// the first five characters of the entry, and the key text is the last twenty,
			// starting at column 6.
			methodCode.movel(keyPositions.get(matchIndex), true);
			keyPositionText.move(keyPositions.get(matchIndex), true);
			if (maintenanceData.w$meto.ne(methodCode)) {
				matchIndex.plus(1);
			} else {
				// each key position is a two-digit element number at offset 2*n-1
				keyIndex.eval(1);
				while (programSupport.qRunnable() && keyIndex.le(keyLimit)) {
					keyOffset.eval(programSupport.qBox(2).qMult(keyIndex));
					keyOffset.minus(1);
					keyValue.eval(keyPositionText.qSubst(keyOffset, 2));
					keyCodes.get(keyIndex).movel(keyValue, true);
					keyIndex.plus(1);
				}
				// Element i of £11a is the prompt for the ith key field, so £11a follows the order
				// of keyCodes, not of fieldSpecs.
				elementIndex.eval(1);
				while (programSupport.qRunnable() && keyCodes.get(elementIndex).ne(0)) {
					keyNumber.movel(keyCodes.get(elementIndex), true);
					// Indicator 50 reports "&?" and indicator 51 reports "&&". 51 is only scanned
					// when 50 is off, so a row with both markers is handled as "&?" alone.
					matchIndex.eval(fieldSpecs.get(keyNumber).qScan("&?", programSupport.qIN.get(50)));
					if (programSupport.qIN.get(50).eq(Specials.OFF)) {
						matchIndex.eval(fieldSpecs.get(keyNumber).qScan("&&", programSupport.qIN.get(51)));
					}
					if (programSupport.qIN.get(50).eq(Specials.ON)) {
						sos$11();
					}
					if (programSupport.qIN.get(51).eq(Specials.ON) && programSupport.qIN.get(50).eq(Specials.OFF)) {
						sst$11();
					}
					if (programSupport.qIN.get(50).eq(Specials.ON) || programSupport.qIN.get(51).eq(Specials.ON)) {
						g11Module.£11a.get(elementIndex).movel(substitutionModule.£g49si);
					}
					if (programSupport.qIN.get(50).eq(Specials.OFF) && programSupport.qIN.get(51).eq(Specials.OFF)) {
						g11Module.£11a.get(elementIndex).move(fieldSpecs.get(keyNumber));
					}
					elementIndex.plus(1);
				}
				break;
			}
		}
	}

	/**
	 * Replaces oldFieldNames(i) with newFieldNames(i) inside £11a(i) for i = 1 to 3, passing each
	 * line through G49 with SOS/SSI; carfld runs it only when the function is blank.
	 */
	public void sstbla() {
		oldIndex.eval(1);
		while (programSupport.qRunnable() && oldIndex.le(3)) {
			substitutionModule.£g49sc.movel(oldFieldNames.get(oldIndex), true);
			substitutionModule.£g49sd.movel(newFieldNames.get(oldIndex), true);
			substitutionModule.£g49fu.movel("SOS", true);
			substitutionModule.£g49me.movel("SSI", true);
			substitutionModule.£g49si.movel(g11Module.£11a.get(oldIndex), true);
			substitutionModule.£g49();
			g11Module.£11a.get(oldIndex).movel(substitutionModule.£g49si, true);
			oldIndex.plus(1);
		}
	}

	/**
	 * Handles an "&&nn" reference in fieldSpecs row keyNumber, found at matchIndex. The two digits
	 * after "&&" name a field; its position in keyCodes goes to substitutePosition, and G49 is
	 * asked to replace the four characters with "**". For example, with keyCodes 4, 5, 6, 7, 8 and
	 * "&&08" the search stops at 5, and for "&&12" it stops at 10. blockIndex records which £11a
	 * line gets the result.
	 */
	public void sst$11() {
		blockIndex.movel(elementIndex, true);
		substituteLine.movel(fieldSpecs.get(keyNumber), true);
		substituteKey.eval(substituteLine.qSubst(matchIndex, 4));
		substitutePosition.move(substituteKey, true);
		searchIndex.eval(1);
		// The bound of 9 keeps the search within the ten keyCodes entries; ending at 10 marks that
		// none of the first nine matched.
		while (programSupport.qRunnable() && keyCodes.get(searchIndex).ne(substitutePosition) && searchIndex.le(9)) {
			searchIndex.plus(1);
		}
		substitutePosition.movel(searchIndex, true);
		savedElement.movel(keyNumber, true);
		substitutionModule.£g49sd.movel("**  ", true);
		substitutionModule.£g49sc.movel(substituteKey, true);
		substitutionModule.£g49fu.movel("SOS", true);
		substitutionModule.£g49me.movel("SSI", true);
		substitutionModule.£g49si.movel(fieldSpecs.get(keyNumber), true);
		substitutionModule.£g49();
	}

	/**
	 * Handles an "&?nn" reference: the two digits after "&?" give a field number, and its position
	 * in keyCodes becomes a two-digit ordinal. G49 replaces the four characters with "&C" followed
	 * by that ordinal. For example, "&?05" with keyCodes 4, 5, 6 gives position 2 and the text
	 * "&C02".
	 */
	public void sos$11() {
		substitutionModule.£g49sc.eval(fieldSpecs.get(keyNumber).qSubst(matchIndex, 4));
		replaceKey.movel(substitutionModule.£g49sc, true);
		replacePosition.move(replaceKey, true);
		replaceIndex.eval(1);
		// This search has no limit, so the referenced field number must appear in keyCodes.
		while (programSupport.qRunnable() && keyCodes.get(replaceIndex).ne(replacePosition)) {
			replaceIndex.plus(1);
		}
		replaceOrdinal.move(replaceIndex, true);
		substitutionModule.£g49sd.cat("&C", replaceOrdinal, true);
		substitutionModule.£g49fu.movel("SOS", true);
		substitutionModule.£g49me.movel("SSI", true);
		substitutionModule.£g49si.movel(fieldSpecs.get(keyNumber), true);
		substitutionModule.£g49();
	}

	/**
	 * Sets indicator 36 when the function is blank or when the function or method starts with "?",
	 * "!" or "/". It then passes both through £fem, with "S&P" in £femme when IN01 is on. The
	 * forms returned in £fem$f and £fem$m replace the entries in maintenanceData and the £irr
	 * inputs, and their descriptions go to the format.
	 */
	public void scefun() {
		if (maintenanceData.w$funz.eq(Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			// qScan turns indicator 36 on when the first character appears in "?!/".
			programSupport.qBox("?!/").qScan(maintenanceData.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(maintenanceData.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		femModule.£femme.movel(Specials.BLANKS);
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			femModule.£femme.movel("S&P");
		}
		femModule.£fem$f.movel(maintenanceData.w$funz);
		femModule.£fem$m.movel(maintenanceData.w$meto);
		femModule.£fem();
		irrModule.£irrfu.movel(femModule.£fem$f);
		irrModule.£irrme.movel(femModule.£fem$m);
		maintenanceData.w$funz.movel(femModule.£fem$f);
		maintenanceData.w$meto.movel(femModule.£fem$m);
		maintenanceFormat.w£funz.movel(femModule.£fem£f);
		maintenanceFormat.w£meto.movel(femModule.£fem£m);
		// Indicator 36 on turns on 10, which keeps elb1 from running; 61 or 62 on sets BAS0001 and
		// turns on 35 and 60, and 35 then stops carfld.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			programSupport.qIN.get(35).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
	}

	/**
	 * Sets message BAS0001 from message file MSGBA.
	 */
	public void stder1() {
		dmsModule.£dmsme.movel("BAS0001");
		dmsModule.£dmsfi.movel("MSGBA ");
		dmsModule.£dmsc2();
	}

	/**
	 * Rebuilds the key prompts and runs G11, unless the check failed or the function is RD or RP.
	 * When sst$11 left an "&&" reference, £ritsm is called for the value of the referenced key. If
	 * that key was not among the first nine, the value of the referencing line is used instead.
	 * t$kyc1 and t$par1 read from recordLine then replace "**", and G11 runs again.
	 */
	public void carfld() {
		scefun();
		// No prompts are rebuilt when scefun flagged an error in indicator 35, or for functions RD
		// and RP.
		if (programSupport.qIN.get(35).eq(Specials.OFF) && maintenanceData.w$funz.ne("RD") && maintenanceData.w$funz.ne("RP")) {
			carma();
			if (maintenanceData.w$funz.eq(Specials.BLANKS)) {
				sstbla();
			}
			// G11 runs with function GES and method MODF after its message, file and value areas
			// are cleared; it reads the prompt lines in £11a, and evalds later reads the entered
			// values from £11m.
			g11Module.£funfu.movel("GES");
			g11Module.£funme.movel("MODF");
			g11Module.£g11ms.clear();
			g11Module.£g11fi.clear();
			g11Module.£11v.clear();
			g11Module.£g11();
			// substitutePosition is nonzero only when sst$11 ran during carma. Each sst$11 run
			// overwrites it along with blockIndex and savedElement, so only the last "&&" row of
			// the key is resolved.
			if (substitutePosition.ne(0)) {
				if (substitutePosition.ge(10)) {
					recordStatus.movel("B£G", true);
					recordElement.movel(g11Module.£11m.get(blockIndex), true);
					£ritsm();
				} else {
					labelIndex.movel(substitutePosition, true);
					recordStatus.movel("B£G", true);
					recordElement.movel(g11Module.£11m.get(labelIndex), true);
					£ritsm();
				}
				// t$kyc1 covers columns 1 to 2 and t$par1 columns 3 to 12 of recordLine; their
				// concatenation replaces the "**" that sst$11 left in line blockIndex.
				keyDescriptor.movel(recordLine);
				savedIndex.movel(savedElement);
				substitutionModule.£g49sc.movel("**", true);
				substitutionModule.£g49sd.cat(keyDescriptor.t$kyc1, keyDescriptor.t$par1, true);
				substitutionModule.£g49fu.movel("SOS", true);
				substitutionModule.£g49me.movel("SSI", true);
				substitutionModule.£g49si.movel(g11Module.£11a.get(blockIndex), true);
				substitutionModule.£g49();
				g11Module.£11a.get(blockIndex).movel(substitutionModule.£g49si, true);
				g11Module.£g11();
				// Clearing it stops the next carfld run from repeating the substitution when the
				// new method has no "&&" row.
				substitutePosition.clear();
			}
		}
	}

	/**
	 * Works like stder1 with message BAS0009, and also turns on indicator 60 so the message is
	 * shown.
	 */
	public void stder9() {
		programSupport.qIN.get(60).eval(Specials.ON);
		dmsModule.£dmsme.movel("BAS0009");
		dmsModule.£dmsfi.movel("MSGBA ");
		dmsModule.£dmsc2();
	}

	// **** DataStruct ****
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Overlays a 100-character line with three 27-character groups starting at 1, 28 and 55.
		 * Each group is a 2-character code, a 10-character parameter and a 15-character text, and
		 * six one-character flags follow at 82 to 87.
		 */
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
	// **** Display Data Structure ****
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Display feedback area; only the pressed-key byte at position 369 is mapped.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
	// **** Dialog Format DS ****
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Names ending in 00 are the dialog copies of the maintenanceData, tstirr0v and b£1$ds
		 * fields that _main exchanges with the UIA module. Names starting with w£ hold
		 * descriptions from scefun and con1.
		 */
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
		public QCharacter w$iram00;
		@DataDef(length = 10)
		public QCharacter w$irco;
		@DataDef(length = 30)
		public QCharacter w£irco;
		@DataDef(length = 1)
		public QCharacter w$nkey00;
		@DataDef(length = 10)
		public QCharacter w$irid;
		@DataDef(length = 35)
		public QCharacter w$irde;
		@DataDef(precision = 6)
		public QDecimal w$irro00;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 7)
		public QCharacter w$irms;
		@DataDef(length = 10)
		public QCharacter w$irfi;
		@DataDef(length = 2)
		public QCharacter w$ircm;
		@DataDef(length = 1)
		public QCharacter w$ir35;
		@DataDef(length = 1)
		public QCharacter w$ir36;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Placed at position 2499, which makes the structure at least 2499 characters long.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
	// **** maintenance ws ****
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Overlays the first 41 of maintenanceData's 300 characters: funz 1-10, meto 11-20, iram
		 * 21-30, nkey 31, ieco 32-41.
		 */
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
		@DataDef(length = 10)
		@Overlay(position = 32)
		public QCharacter w$ieco;
	}
	/**
	 * Declares no subfields, so maintenanceBuffer2 is only its declared 300 characters.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
