/*
 * Drives the IRM module from an interactive screen against the GMRRIM0F record. The user gives a
 * function, a method, key values and a repeat count; the program builds the record key, calls IRM
 * that many times between two B£TIM0 calls, and shows the returned code, description, row and
 * message. _main runs the display loop. ctf1 handles function keys and, on F06, runs carfld:
 * scefun resolves function and method through FEM, carma picks the method's key fields from
 * matchCodes, and G11 collects their values. elb1 then loads those values into gmrrim and the IRM
 * inputs through evalds and makes the calls. State passes through the injected modules, the
 * indicators and the mdvTo and ufmt1 structures, so carfld must fill keyPositions and the G11
 * values before elb1 reads them.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIRM0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3IRM;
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

@Program(name = "TSTIRM")
public class TSTIRM extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * £Mub supplies the job type £inzjt tested in _main and £inizi, and the program name £pdsnp
	 * used by navigation, MDV and B£MDV5. It also holds the ambient, context and date defaults
	 * that £ritsm copies when ££atco is not empty.
	 */
	@Inject
	protected ua3MUB £Mub;

	/**
	 * bModule provides ££b£2j, which decides whether B£NAV0 and B£TIM0 receive an error indicator,
	 * and ££b£2i, the library £iniztr reads replacement tables from. Its £rasdi travels inside
	 * ufmt1 on the UIA path.
	 */
	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	/**
	 * g11Module collects key values: carma fills its descriptors £11a, a call to £g11 fills £11m,
	 * and evalds reads £11m one entry per key part.
	 */
	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	/**
	 * Every call made here sets function SOS and method SSI, puts a search text in £g49sc, a
	 * replacement in £g49sd and the subject string in £g49si, then reads the rewritten string back
	 * from £g49si.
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
	protected ua3MDV £Mdv;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * irmModule is what elb1 drives. It receives function, method, address, key count and £irmcd,
	 * and returns £irm35, £irm36, £irmro, £irmcd, £irmde, £irmms and £irmfi.
	 */
	@Inject
	private ua3IRM irmModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3DA8 dateConverter;

	/**
	 * The display is opened by the program, and £inizi opens it only for job type "I". Its
	 * feedback area, mapped by dssf01, yields the key pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIRM0V> tstirm0v;

	/**
	 * Passed as the object code in both archive requests of £iniztr.
	 */
	@DataDef(length = 10, value = "TSTIRM    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Method table: eight functions (SL, SLRE, SG, RE, RPE, RD, RP, CHA), each followed by 15
	 * method rows .0L to .EL naming that method's key fields, so 128 of the 200 slots are preset.
	 * The RD and RP rows list no fields, which matches carfld loading no key fields for those two
	 * functions.
	 */
	@DataDef(dimension = 200, length = 80, values = {

	"          Ricerca / decodifica / lettura",
			"SL        SETLL",
			".0L        IDDM",
			".1L        NRDM+RIDM",
			".2L        ORAR+ORTG+ORMG+ARTI+ORC1+ORC2+ORC3+ORC4",
			".3L        DEAR+DETG+DEMG+ARTI+DEC1+DEC2+DEC3+DEC4",
			".4L        TORI+LIVE+TDOC+NDOC+USR1+ARTI+USR2+FASE",
			".5L        ORCO+LIVE",
			".6L        DECO+LIVE",
			".7L        NRDM+LIVE",
			".8L        CDMG+ARTI+LIVE+FL02+DTRI",
			".9L        TDOC",
			".AL        NRDM+ARTI+IDDM",
			".BL        NRDM+TDOC+NDOC+USR1+ARTI+IDDM",
			".CL        TIRM+COD1+COD2+COD3+COD4+COD5",
			".DL        TORI+TDOC+NDOC+USR1+ARTI+USR2+FASE+LIVE",
			".EL        ARTI",

			"SLRE      SETLL + READE",
			".0L        IDDM",
			".1L        NRDM+RIDM",
			".2L        ORAR+ORTG+ORMG+ARTI+ORC1+ORC2+ORC3+ORC4",
			".3L        DEAR+DETG+DEMG+ARTI+DEC1+DEC2+DEC3+DEC4",
			".4L        TORI+LIVE+TDOC+NDOC+USR1+ARTI+USR2+FASE",
			".5L        ORCO+LIVE",
			".6L        DECO+LIVE",
			".7L        NRDM+LIVE",
			".8L        CDMG+ARTI+LIVE+FL02+DTRI",
			".9L        TDOC",
			".AL        NRDM+ARTI+IDDM",
			".BL        NRDM+TDOC+NDOC+USR1+ARTI+IDDM",
			".CL        TIRM+COD1+COD2+COD3+COD4+COD5",
			".DL        TORI+TDOC+NDOC+USR1+ARTI+USR2+FASE+LIVE",
			".EL        ARTI",

			"SG        SETGT",
			".0L        IDDM",
			".1L        NRDM+RIDM",
			".2L        ORAR+ORTG+ORMG+ARTI+ORC1+ORC2+ORC3+ORC4",
			".3L        DEAR+DETG+DEMG+ARTI+DEC1+DEC2+DEC3+DEC4",
			".4L        TORI+LIVE+TDOC+NDOC+USR1+ARTI+USR2+FASE",
			".5L        ORCO+LIVE",
			".6L        DECO+LIVE",
			".7L        NRDM+LIVE",
			".8L        CDMG+ARTI+LIVE+FL02+DTRI",
			".9L        TDOC",
			".AL        NRDM+ARTI+IDDM",
			".BL        NRDM+TDOC+NDOC+USR1+ARTI+IDDM",
			".CL        TIRM+COD1+COD2+COD3+COD4+COD5",
			".DL        TORI+TDOC+NDOC+USR1+ARTI+USR2+FASE+LIVE",
			".EL        ARTI",

			"RE        READE",
			".0L        IDDM",
			".1L        NRDM+RIDM",
			".2L        ORAR+ORTG+ORMG+ARTI+ORC1+ORC2+ORC3+ORC4",
			".3L        DEAR+DETG+DEMG+ARTI+DEC1+DEC2+DEC3+DEC4",
			".4L        TORI+LIVE+TDOC+NDOC+USR1+ARTI+USR2+FASE",
			".5L        ORCO+LIVE",
			".6L        DECO+LIVE",
			".7L        NRDM+LIVE",
			".8L        CDMG+ARTI+LIVE+FL02+DTRI",
			".9L        TDOC",
			".AL        NRDM+ARTI+IDDM",
			".BL        NRDM+TDOC+NDOC+USR1+ARTI+IDDM",
			".CL        TIRM+COD1+COD2+COD3+COD4+COD5",
			".DL        TORI+TDOC+NDOC+USR1+ARTI+USR2+FASE+LIVE",
			".EL        ARTI",

			"RPE       REDPE",
			".0L        IDDM",
			".1L        NRDM+RIDM",
			".2L        ORAR+ORTG+ORMG+ARTI+ORC1+ORC2+ORC3+ORC4",
			".3L        DEAR+DETG+DEMG+ARTI+DEC1+DEC2+DEC3+DEC4",
			".4L        TORI+LIVE+TDOC+NDOC+USR1+ARTI+USR2+FASE",
			".5L        ORCO+LIVE",
			".6L        DECO+LIVE",
			".7L        NRDM+LIVE",
			".8L        CDMG+ARTI+LIVE+FL02+DTRI",
			".9L        TDOC",
			".AL        NRDM+ARTI+IDDM",
			".BL        NRDM+TDOC+NDOC+USR1+ARTI+IDDM",
			".CL        TIRM+COD1+COD2+COD3+COD4+COD5",
			".DL        TORI+TDOC+NDOC+USR1+ARTI+USR2+FASE+LIVE",
			".EL        ARTI",

			"RD        READ",
			".0L", ".1L", ".2L", ".3L", ".4L", ".5L", ".6L", ".7L", ".8L", ".9L", ".AL", ".BL", ".CL", ".DL", ".EL",

			"RP        READP",
			".0L", ".1L", ".2L", ".3L", ".4L", ".5L", ".6L", ".7L", ".8L", ".9L", ".AL", ".BL", ".CL", ".DL", ".EL",

			"CHA       CHAIN",
			".0L        IDDM",
			".1L        NRDM+RIDM",
			".2L        ORAR+ORTG+ORMG+ARTI+ORC1+ORC2+ORC3+ORC4",
			".3L        DEAR+DETG+DEMG+ARTI+DEC1+DEC2+DEC3+DEC4",
			".4L        TORI+LIVE+TDOC+NDOC+USR1+ARTI+USR2+FASE",
			".5L        ORCO+LIVE",
			".6L        DECO+LIVE",
			".7L        NRDM+LIVE",
			".8L        CDMG+ARTI+LIVE+FL02+DTRI",
			".9L        TDOC",
			".AL        NRDM+ARTI+IDDM",
			".BL        NRDM+TDOC+NDOC+USR1+ARTI+IDDM",
			".CL        TIRM+COD1+COD2+COD3+COD4+COD5",
			".DL        TORI+TDOC+NDOC+USR1+ARTI+USR2+FASE+LIVE",
			".EL        ARTI",
	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Holds one value per fieldSpecs row. evalds fills it from the G11 values and then copies it
	 * slot by slot into gmrrim.
	 */
	@DataDef(dimension = 36, length = 70)
	private QArray<QCharacter> lineBuffer;

	/**
	 * One descriptor per GMRRIM0F key field, in the same order evalds copies them: a 16-character
	 * label, field name, object type, length and a trailing flag. matchCodes refers to these rows
	 * by number, so row 23 is R£TDOC. carma hands the rows to G11 as descriptors, and sos$11 or
	 * sst$11 rewrite any "&?nn" or "&&" reference inside a row. £iniztr may replace the whole
	 * array, and gesobb rewrites column 57 of rows 1 to 21.
	 */
	@DataDef(dimension = 36, length = 70, values = {
	"Id. Riga        R£IDDM        RM                  9     N",
			"Num.Ric.Movimen.R£NRDM        DM                  10    N",
			"Riga Ric.Movim. R£RIDM        NR                  4     N",
			"Area giacenza   R£ORAR        TAGMR               2     N",
			"Tipo giacenza   R£ORTG        TAGMQ               2     N",
			"Codice MagazzinoR£ORMG        TAMAG               3     N",
			"Codice articolo R£ARTI        AR                  15    N",
			"Ubic./Forn./Cli R£ORC1        **                  15    N",
			"Lotto/Ord./Age  R£ORC2        **                  15    N",
			"Matricola/Fase  R£ORC3        **                  15    N",
			"Commes./Dt.FIFO R£ORC4        **                  15    N",
			"Numero collo    R£ORCO        CZ                  15    N",
			"Area giacenza   R£DEAR        TAGMR               2     N",
			"Tipo giacenza   R£DETG        TAGMQ               2     N",
			"Codice MagazzinoR£DEMG        TAMAG               3     N",
			"Ubic./Forn./ClieR£DEC1        **                  15    N",
			"Lotto/Ord./Age  R£DEC2        **                  15    N",
			"Matricola/Fase  R£DEC3        **                  15    N",
			"Commes./Dt.FIFO R£DEC4        **                  15    N",
			"Numero collo    R£DECO        CZ                  15    N",
			"Num.Ric.Movimen.R£TORI        V2GMTMO             2     N",
			"Livello         R£LIVE        TAB£W00             1     N",
			"Tipo documento  R£TDOC        TAV5D               3     N",
			"Numero documentoR£NDOC        DO&?23,1,3          15    N",
			"Riga/Sequenza 1 R£USR1                            4     N",
			"Sequenza 2      R£USR2                            4     N",
			"Fase/Seq.cicli  R£FASE        FAART               6     N",
			"Codice MagazzinoR£CDMG        TAMAG               3     N",
			"Riga assegnata  R£FL02        FLGMRRIM0F02        1     N",
			"Data richiesta  R£DTRI        D8*YYMD             8     N",
			"Tipo Riga Movim.R£TIRM        TAGMZ               3     N",
			"Codice          R£COD1        [R£TIRM.T14:6.I1]   15    N",
			"Codice          R£COD2        [R£TIRM.T14:6.I2]   15    N",
			"Codice          R£COD3        [R£TIRM.T14:6.I3]   15    N",
			"Codice          R£COD4        [R£TIRM.T14:6.I4]   15    N",
			"Codice          R£COD5        [R£TIRM.T14:6.I5]   15    N",
	})
	private QArray<QCharacter> fieldSpecs;

	/**
	 * Each row holds a method code in its first 5 characters, then up to ten two-digit fieldSpecs
	 * row numbers, one per key part. Example: "1L   0203" makes key part 1 R£NRDM (row 2) and part
	 * 2 R£RIDM (row 3). The first row, with a blank method, gives a single key on R£IDDM.
	 */
	@DataDef(dimension = 36, length = 25, values = {
	"     01",
			"0L   01",
			"1L   0203",
			"2L   040506070809101112",
			"3L   131415071617181920",
			"4L   2122232425072627",
			"5L   1222",
			"6L   2022",
			"7L   0222",
			"8L   2807222930",
			"9L   23",
			"AL   020701",
			"BL   022324250701",
			"CL   313233343536",
			"DL   2123242507262722",
			"EL   07",
	})
	private QArray<QCharacter> matchCodes;

	/**
	 * sstbla uses the two marker arrays in pairs: entry n of oldMarkers is replaced by entry n of
	 * newMarkers inside G11 descriptor n, for n from 1 to 3. Only the first two pairs have preset
	 * values.
	 */
	@DataDef(dimension = 7, length = 6, values = {

	"£IRMCD",
			"£IRMDE",
	})
	private QArray<QCharacter> oldMarkers;

	@DataDef(dimension = 7, length = 6, values = {
	"£$IM01",
			"£$IM02",
	})
	private QArray<QCharacter> newMarkers;

	/**
	 * Holds the fieldSpecs row number for each key part, filled by carma from matchCodes. The
	 * first zero entry ends the loops over it in carma and evalds.
	 */
	@DataDef(dimension = 10, precision = 2, packed = true)
	private QArray<QDecimal> keyPositions;

	@DataDef(dimension = 36, length = 20)
	private QArray<QCharacter> keyNames;

	@DataDef(dimension = 36, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> numericBuffer;

	@DataDef(dimension = 36, length = 17)
	private QArray<QCharacter> entryBuffer;

	@DataDef(dimension = 36, length = 45)
	private QArray<QCharacter> valueBuffer;

	@DataDef(dimension = 36, length = 35)
	private QArray<QCharacter> descBuffer;

	/**
	 * Receives ritli after the B£AR10 call. Three blocks of key code, parameter and description
	 * sit at positions 1, 28 and 55, followed by six one-character flags. carfld reads only t$kyc1
	 * and t$par1.
	 */
	@DataDef(length = 100)
	private GDs gDs;

	/**
	 * Number of fieldSpecs rows gesobb rewrites: 21 of the 36.
	 */
	@DataDef(precision = 2, value = "21", constant = true)
	private Integer methodCount;

	/**
	 * Number of two-digit pairs carma reads from a matchCodes row; 10 pairs fill the 20 characters
	 * of keyTemp.
	 */
	@DataDef(precision = 2, value = "10", constant = true)
	private Integer keyCount;

	/**
	 * Only the key-pressed byte, at position 369 of the display feedback area, is mapped. Every
	 * function-key test compares it with a keyModule code.
	 */
	private DSSF01 dssf01;

	/**
	 * Mirror of the format fields. In "L" mode it carries them through the UIA module, and it
	 * returns the IRM results (the w$im fields) and the message line to the screen.
	 */
	@DataDef(initialized = true)
	private Ufmt1Ds ufmt1;

	private MEDAV00F medav;

	/**
	 * Overlaid on £mdvto, so function, method, address and key count (positions 1, 11, 21 and 31)
	 * are shared with the MDV handling. The whole structure is passed to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvTo mdvTo;

	@DataDef(initialized = true, length = 300)
	private MdvT2 mdvT2;

	@DataDef(initialized = true, length = 300)
	private MdvT1 mdvT1;

	/**
	 * Built by evalds from the key values and passed to GMRRIM0F_D after a successful IRM call.
	 */
	@DataDef(initialized = true)
	private GMRRIM0F gmrrim;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Object name sent to B£NAV0; a blank name means the current program name.
	 */
	@DataDef(length = 10)
	private QCharacter navTarget;

	@DataDef(length = 7)
	private QCharacter navReturn;

	/**
	 * ritds through ritta, plus the flag fields, form the parameter list of the B£AR10 call in
	 * £ritsm. ritst and ritel choose the object, and ritli returns the data carfld copies into
	 * gDs.
	 */
	@DataDef(length = 30)
	private QCharacter ritds;

	@DataDef(length = 2)
	private QCharacter rittp;

	@DataDef(length = 5)
	private QCharacter ritst;

	@DataDef(length = 15)
	private QCharacter ritel;

	@DataDef(length = 1)
	private QCharacter ritma;

	@DataDef(length = 1)
	private QCharacter ritrs;

	@DataDef(length = 10)
	private QCharacter ritpg;

	/**
	 * One-digit return flags of B£AR10, copied into indicators 35 and 36 after the call.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;

	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;

	@DataDef(length = 100)
	private QCharacter ritli;

	@DataDef(length = 100)
	private QCharacter ritpa;

	@DataDef(length = 200)
	private QCharacter ritlu;

	@DataDef(length = 20)
	private QCharacter ritfl;

	@DataDef(length = 10)
	private QCharacter ritfu;

	@DataDef(length = 10)
	private QCharacter ritme;

	@DataDef(length = 10)
	private QCharacter ritam;

	@DataDef(length = 10)
	private QCharacter ritco;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;

	@DataDef(length = 7)
	private QCharacter ritms;

	@DataDef(length = 10)
	private QCharacter ritfi;

	@DataDef(length = 45)
	private QCharacter ritva;

	@DataDef(length = 2)
	private QCharacter ritcm;

	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;

	@DataDef(length = 1)
	private QCharacter ritta;

	@DataDef(length = 1)
	private QCharacter ritlc;

	/**
	 * Repeat count handed to B£TIM0; elb1 sets it from w$nues.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Character gesobb writes at column 57 of the field rows; ctf1 sets it to blank before calling
	 * carfld.
	 */
	@DataDef(length = 1)
	private QCharacter fillChar;

	@DataDef(precision = 2, packed = true)
	private QDecimal loopIndex;

	@DataDef(length = 57)
	private QCharacter lineTemp;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount2;

	@DataDef(length = 10)
	private QCharacter progName;

	@DataDef(length = 10)
	private QCharacter callArg1;

	@DataDef(length = 10)
	private QCharacter callArg2;

	@DataDef(precision = 9, packed = true)
	private QDecimal callArg3;

	/**
	 * The program's only entry parameter.
	 */
	@DataDef(length = 1)
	private QCharacter launchFlag;

	/**
	 * Serves two uses in carma. It is the outer index over matchCodes and, once a method matches,
	 * the position of "&?" or "&&" in a row. The outer loop breaks right after that inner work, so
	 * the second use never feeds back into the scan.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal scanPos;

	@DataDef(length = 5)
	private QCharacter methodTemp;

	@DataDef(length = 20)
	private QCharacter keyTemp;

	@DataDef(precision = 2, packed = true)
	private QDecimal keyOffset;

	@DataDef(precision = 2, packed = true)
	private QDecimal keyLoop;

	@DataDef(length = 2)
	private QCharacter keyPart;

	@DataDef(precision = 2, packed = true)
	private QDecimal entryIndex;

	@DataDef(precision = 2, packed = true)
	private QDecimal bufferIndex;

	@DataDef(precision = 1, packed = true)
	private QDecimal gIndex;

	@DataDef(precision = 2, packed = true)
	private QDecimal blockIndex;

	@DataDef(length = 70)
	private QCharacter lineText;

	@DataDef(length = 4)
	private QCharacter searchText;

	/**
	 * Set by sst$11 to the key part that holds the referenced row, or 10 when no part before the
	 * tenth matches, and then read by carfld. Zero means no "&&" reference is pending.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal foundIndex;

	@DataDef(precision = 2, packed = true)
	private QDecimal searchIdx2;

	/**
	 * Row of the most recent "&&" reference; carfld copies it into savedXxs.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal savedK;

	@DataDef(length = 4)
	private QCharacter sosText;

	@DataDef(precision = 2, packed = true)
	private QDecimal sosKey;

	@DataDef(precision = 2, packed = true)
	private QDecimal searchIdx;

	@DataDef(length = 2)
	private QCharacter sosIndex;

	@DataDef(precision = 2, packed = true)
	private QDecimal hIndex;

	@DataDef(precision = 2, packed = true)
	private QDecimal savedXxs;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount1;

	@DataDef(length = 10)
	private QCharacter pdsNameBuffer;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * G9CTF1 is the jump target in ctf1, placed just before the error-message handling.
	 */
	public enum TAG {

		G9CTF1

	}

	@Entry
	public QData[] _params() {
		return new QData[] { launchFlag };
	}

	/**
	 * Runs the display loop until F03, F12 or the runtime stops it. Each turn either calls a
	 * resource through B£MDV5 or checks the format and runs elb1. Afterwards it closes MDV and, in
	 * "L" mode, the UIA session.
	 */
	@Main
	public void _main() {

		// Gestione IRM
		// Uso del modulo IRM su record IRM
		//
		// Indicatori Usati
		// 10 : Fft Speciali
		// 35 : Errore Gen
		// 36 : Errore FUN/MET
		// 37 : Errore su TIM
		// 42 : OpzSocch
		// *******************INIZIO TRATTAMENTO PRINCIPALE***********************
		£uimdv();
		// This first ctf1 runs once with whatever key code dssf01 holds. The £ofv that follows
		// switches indicators 60 to 79 off again, so no error indicator set here stays active on
		// the first screen.
		ctf1();
		£ofv();
		loopCount1.eval(1);
		while (programSupport.qRunnable()) {
//			*** Attesa Azione ****************************************
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstirm0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvTo.w$funz);
				ufmt1.w$meto00.movel(mdvTo.w$meto);
				ufmt1.w$idam00.movel(mdvTo.w$idam);
				ufmt1.w$nkey00.movel(mdvTo.w$nkey);
				ufmt1.w$irro00.movel(tstirm0v.get().w$irro);
				ufmt1.w$nues00.movel(tstirm0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvTo.w$funz.movel(ufmt1.w$funz00);
				mdvTo.w$meto.movel(ufmt1.w$meto00);
				mdvTo.w$idam.movel(ufmt1.w$idam00);
				mdvTo.w$nkey.movel(ufmt1.w$nkey00);
				tstirm0v.get().w$irro.movel(ufmt1.w$irro00);
				tstirm0v.get().w$nues.movel(ufmt1.w$nues00);
			}
			// F03 or F12 ends the loop before any check of that screen.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
//			*** Richiamo di una risorsa ******************************
			if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsNameBuffer.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNameBuffer, ufmt1.w$risc, mdvTo, indicator35 });
				ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// Otherwise the screen is checked, and elb1 runs only when no function key was
				// handled (10 off) and no error was raised (60 off). Example: F05 sets 10, so IRM
				// is not called on that turn.
				ctf1();
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			loopCount1.plus(1);
		}
// *******************FINE TRATTAMENTO PRINCIPALE*************************
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			£Mub.£mu_£pds_1.£pdsnp.cat("X", 0);
		}
		£uimdv();
		// LR is set on here, so the LR tests that follow always hold. In "L" mode the UIA session
		// is then closed with type "L" unless £uiano is "1".
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

// ************************* MDV *************************
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		// Called from £inizi and at the start and end of _main.
		£Mdv.£mdv();
	}

// ******************** Azz indicatori a Off *******************
	public void £ofv() {
		// Fills the 20-character buffer with "0" and moves it onto the indicator array from 60,
		// switching indicators 60 to 79 off, including 61 and 62 that scefun tests.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

// ************************* Navigazione *******************************
	public void £nav() {
		// A blank target defaults to the current program name.
		if (navTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navTarget.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", B£NAV0 receives indicator 35 as its error indicator. Otherwise 35 is
		// reset first and the call carries no indicator. Either call is made only when qINKB is
		// on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturn.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturn }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturn.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturn });
			}
		}
	}

// ************************* Richiamo programma B£AR10 *******************
	public void £ritsm() {
		// When ££atco is not empty, a blank ambient, an empty context and a zero date are filled
		// from £Mub. Afterwards the ambient still falls back to the program name if it is blank.
		if (£Mub.££atco.ne("")) {
			if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
				ritam.eval(£Mub.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(£Mub.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(£Mub.££date);
			}
		}
		if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
			ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		// Error indicators 35 and 36 and the description are reset, so after the call they reflect
		// only this call.
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritds.movel(RPJProgramSupport.Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		ritpg.move(RPJProgramSupport.Specials.BLANKS);
		// A blank ritma selects the B£AR10 variant formed by appending ritlc to the base name; any
		// other value calls B£AR10A.
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}
		// Both flags are zeroed before the call and copied into indicators 35 and 36 afterwards,
		// so those indicators carry the called program's outcome.
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(ritpg.s(),
				new QData[] { ritst, ritel, ritds, flag35, flag36, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu,
						ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		// ritlc, ritco and ritdt are reset, so the next call falls back to the defaults again.
		ritlc.movel(RPJProgramSupport.Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritco.clear();
		ritdt.clear();
	}

// ************************* Richiamo b£TIM *******************************
	public void £tim() {
		// A count of 1 skips timing altogether. Example: w$nues 5 makes elb1 call B£TIM0 with 5
		// before and after the five IRM calls. With ££b£2j "1", indicator 37 receives any error.
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

// **********************CONTROLLI DI FORMATO *************************
	public void ctf1() {
		// A zero repeat count becomes 1, so elb1 makes at least one IRM call.
		if (tstirm0v.get().w$nues.eq(0)) {
			tstirm0v.get().w$nues.eval(1);
		}
		// Indicators 60 to 79 are cleared on every check, so errors from the previous turn do not
		// persist.
		£ofv();
		// OJ*Comandi Funzionali
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F05 toggles option indicator 42. Every handled key sets 10, which makes _main skip elb1
		// for that turn.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) { // F05
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F04 runs the final checks and jumps to G9CTF1, past the remaining keys, the field check
		// and the options.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) { // F04
			con1();
			programSupport.qJump(TAG.G9CTF1);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) { // F02
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F16 and F18 show a source member through VEDSR. A return code "1" raises message BAS0105
		// and error 60, and both keys jump to the message handling.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) { // F16
			vedsrModule.£vedsm.movel("£IRM");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f18.byteValue())) { // F18
			vedsrModule.£vedsm.movel("B£IRM0_SM", true);
			vedsrModule.£vedsf.clear();
			vedsrModule.£vedsl.clear();
			vedsrModule.£vedti.movel("H", true);
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) { // F22
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		messageModule.£dmsc1();
		// OK*Controllo dei Campi
		if (dssf01.£key.eq(keyModule.£f06.byteValue()) || dssf01.£key.eq("1")) { // F06
			fillChar.move(" ");
			carfld();
		}
		// OK*Gestione Opzioni
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) { // F10
			gesobb();
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// Gestione messaggi di Errore
		messageModule.£dmsc4();
		// The message line built by the message module is shown in w$mesv.
		ufmt1.w$mesv.movel(messageModule.£dms1m);
	}

// *********************CONTROLLI FINALI *******************************
	public void con1() {
	}

// ******************** Gestione Opzioni *******************
	public void gesobb() {
		// For rows 1 to 21, takes the first 57 characters of the row, puts fillChar in the last of
		// them (move right-aligns), and writes them back, leaving columns 58 to 70 untouched.
		loopIndex.eval(1);
		while (programSupport.qRunnable() && (loopIndex.le(methodCount))) {
			lineTemp.movel(fieldSpecs.get(loopIndex), true);
			lineTemp.move(fillChar);
			fieldSpecs.get(loopIndex).movel(lineTemp);
			loopIndex.plus(1);
		}
	}

// ******************** Azz indicatori a Off *******************
	public void offind() {
		// Switches indicators 64 to 85 off, a range that runs past the 60 to 79 that £ofv covers.
		programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(69).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(70).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(71).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(72).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(73).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(74).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(75).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(76).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(77).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(78).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(79).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(83).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(84).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(85).eval(RPJProgramSupport.Specials.OFF);
	}

// ******************** Valorizzazione DS *******************
	public void evalds() {
		// Both are cleared first, so rows that no key part names stay blank.
		gmrrim.clear();
		lineBuffer.clear();
		entryIndex.eval(1);
		// Each key part goes to its fieldSpecs row. Example, method "1L": keyPositions holds 2 and
		// 3, so £11m(1) goes to R£NRDM and £11m(2) to R£RIDM, and the loop stops at part 3, which
		// is zero.
		while (programSupport.qRunnable() && (keyPositions.get(entryIndex).ne(0))) {
			bufferIndex.movel(keyPositions.get(entryIndex));
			lineBuffer.get(bufferIndex).movel(g11Module.£11m.get(entryIndex));
			entryIndex.plus(1);
		}
		// Slot 1 (R£IDDM) is also IRM's code input £irmcd.
		gmrrim.r£iddm.movel(lineBuffer.get(1));
		irmModule.£irmcd.movel(lineBuffer.get(1));
		gmrrim.r£nrdm.movel(lineBuffer.get(2));
		gmrrim.r£ridm.movel(lineBuffer.get(3));
		gmrrim.r£orar.movel(lineBuffer.get(4));
		gmrrim.r£ortg.movel(lineBuffer.get(5));
		gmrrim.r£ormg.movel(lineBuffer.get(6));
		gmrrim.r£arti.movel(lineBuffer.get(7));
		gmrrim.r£orc1.movel(lineBuffer.get(8));
		gmrrim.r£orc2.movel(lineBuffer.get(9));
		gmrrim.r£orc3.movel(lineBuffer.get(10));
		gmrrim.r£orc4.movel(lineBuffer.get(11));
		gmrrim.r£orco.movel(lineBuffer.get(12));
		gmrrim.r£dear.movel(lineBuffer.get(13));
		gmrrim.r£detg.movel(lineBuffer.get(14));
		gmrrim.r£demg.movel(lineBuffer.get(15));
		gmrrim.r£dec1.movel(lineBuffer.get(16));
		gmrrim.r£dec2.movel(lineBuffer.get(17));
		gmrrim.r£dec3.movel(lineBuffer.get(18));
		gmrrim.r£dec4.movel(lineBuffer.get(19));
		gmrrim.r£deco.movel(lineBuffer.get(20));
		gmrrim.r£tori.movel(lineBuffer.get(21));
		gmrrim.r£live.movel(lineBuffer.get(22));
		gmrrim.r£tdoc.movel(lineBuffer.get(23));
		gmrrim.r£ndoc.movel(lineBuffer.get(24));
		gmrrim.r£usr1.movel(lineBuffer.get(25));
		gmrrim.r£usr2.movel(lineBuffer.get(26));
		gmrrim.r£fase.movel(lineBuffer.get(27));
		gmrrim.r£cdmg.movel(lineBuffer.get(28));
		gmrrim.r£fl02.movel(lineBuffer.get(29));
		gmrrim.r£dtri.movel(lineBuffer.get(30));
		gmrrim.r£tirm.movel(lineBuffer.get(31));
		gmrrim.r£cod1.movel(lineBuffer.get(32));
		gmrrim.r£cod2.movel(lineBuffer.get(33));
		gmrrim.r£cod3.movel(lineBuffer.get(34));
		gmrrim.r£cod4.movel(lineBuffer.get(35));
		gmrrim.r£cod5.movel(lineBuffer.get(36));
	}

// ******************** Elabora richiesta *******************
	public void elb1() {
		// Result fields are blanked so a failed call shows nothing from a previous one.
		ufmt1.w$imms.movel(RPJProgramSupport.Specials.BLANKS);
		ufmt1.w$imfi.movel(RPJProgramSupport.Specials.BLANKS);
		ufmt1.w$imcm.movel(RPJProgramSupport.Specials.BLANKS);
		ufmt1.w$im35.movel(RPJProgramSupport.Specials.BLANKS);
		ufmt1.w$im36.movel(RPJProgramSupport.Specials.BLANKS);
		irmModule.£irmfu.movel(mdvTo.w$funz);
		irmModule.£irmme.movel(mdvTo.w$meto);
		irmModule.£irmam.movel(mdvTo.w$idam);
		irmModule.£irmnk.movel(mdvTo.w$nkey);
		// Reads keyPositions and £11m as the last carfld left them.
		evalds();
		timeCount.eval(tstirm0v.get().w$nues);
		£tim();
		loopCount2.eval(1);
		// IRM is called w$nues times with the same inputs; only the outputs of the last call are
		// shown.
		while (programSupport.qRunnable()
				&& loopCount2.le(tstirm0v.get().w$nues)) {
//		*** Chiamata Modulo IRM ****************************
			irmModule.£irm();
			loopCount2.plus(1);
		}
		£tim();
		ufmt1.w$im35.movel(irmModule.£irm35);
		ufmt1.w$im36.movel(irmModule.£irm36);
		// £irm35 off counts as success, so the returned row, code and description are shown.
		if (irmModule.£irm35.eq(RPJProgramSupport.Specials.OFF)) {
			tstirm0v.get().w$irro.move(irmModule.£irmro, true);
			ufmt1.w$im01.movel(irmModule.£irmcd, true);
			ufmt1.w$im02.movel(irmModule.£irmde, true);
			// Functions other than SL, SG and blank (SL and SG are the SETLL and SETGT entries of
			// fe0Mu) also call GMRRIM0F_D with the key record. The name is built as "GMRRIM"
			// followed by "0F_D", giving "GMRRIM0F_D".
			if (mdvTo.w$funz.ne("SL") && mdvTo.w$funz.ne("SG") && mdvTo.w$funz.ne("  ")) {
				progName.cat("GMRRIM", "0F_D", 0);
				callArg1.eval(RPJProgramSupport.Specials.BLANKS);
				callArg2.eval(RPJProgramSupport.Specials.BLANKS);
				callArg3.eval(RPJProgramSupport.Specials.ZEROS);
				programSupport.qCall(progName.s(), new QData[] { callArg1, callArg2, gmrrim, callArg3 });
			}
		} else {
			tstirm0v.get().w$irro.clear();
			ufmt1.w$im01.clear();
			ufmt1.w$im02.clear();
			if (irmModule.£irmms.ne(RPJProgramSupport.Specials.BLANKS)) {
				ufmt1.w$imms.movel(irmModule.£irmms);
				ufmt1.w$imfi.movel(irmModule.£irmfi);
			}
			// Messages CONT and FINE are copied to the screen but not raised. Any other message is
			// sent, sets 60 and 10, and is put on the message line; BAS0007 also sets 66.
			if (irmModule.£irmms.ne(RPJProgramSupport.Specials.BLANKS) && irmModule.£irmms.ne("CONT")
					&& irmModule.£irmms.ne("FINE")) {
				if (irmModule.£irmms.eq("BAS0007")) {
					programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
				}
				messageModule.£dmsme.movel(irmModule.£irmms);
				messageModule.£dmsfi.movel(irmModule.£irmfi);
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				messageModule.£dmsc4();
				ufmt1.w$mesv.movel(messageModule.£dms1m);
			}
		}
	}

// ******************** Inizializzazione *******************
	public void £inizi() {
		// Prepares the UIA module with the display file name and a layout value.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIRM0V", true);
		uiaModule.£uiads.£uialv.eval("01015819112016");
		// The display is opened only for job type "I".
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstirm0v.open();
		}
		// A non-blank ££b£2i loads the method and field tables from the archive.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			programSupport.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		} else {
			programSupport.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		}
		// The program name is saved in aaa010, carries a trailing X during the MDV call when
		// indicator 01 is on, and is restored afterwards.
		£Mub.aaa010.movel(£Mub.£mu_£pds_1.£pdsnp);
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			£Mub.£mu_£pds_1.£pdsnp.cat("X", 0);
		}
		£uimdv();
		£Mub.£mu_£pds_1.£pdsnp.movel(£Mub.aaa010);
	}

// ******************** Inizializzazione Tracciato*******************
	public void £iniztr() {
		// Sends a TRA request for object OJ*PGM programName in library ££b£2i on element set
		// £FEM/£FE0. It passes femModule.£fe0 and its element count, then copies £a£bio back, so
		// the array holds whatever the bridge returns.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		// Sends the same request for element set £G11_A/$11A, applied to fieldSpecs.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(fieldSpecs);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fieldSpecs));
		archiveBridge.£a£b();
		fieldSpecs.eval(archiveBridge.£a£bio);
	}

// ******************** Caricamento campi del metodo *******************
	public void carma() {
		// The G11 descriptors are cleared, so only the current method's key parts get one.
		g11Module.£11a.clear();
		scanPos.eval(1);
		// Scans all 36 matchCodes rows; the first row whose method matches is used, and the break
		// at the end stops the scan there.
		while (programSupport.qRunnable() && scanPos.le(programSupport.qElem(matchCodes))) {
			// methodTemp takes the first 5 characters and keyTemp the rightmost 20. Example: "1L
			// 0203" gives "1L   " and "0203" followed by blanks.
			methodTemp.movel(matchCodes.get(scanPos), true);
			keyTemp.move(matchCodes.get(scanPos), true);
			// The comparison pads the shorter value, so a w$meto of "1L" matches "1L   ".
			if (mdvTo.w$meto.ne(methodTemp)) {
				scanPos.plus(1);
				continue;
			}
			keyOffset.eval(1);
			while (programSupport.qRunnable() && keyOffset.le(keyCount)) {
				// keyLoop is 2k-1, so part 1 reads characters 1-2 ("02") and part 2 reads
				// characters 3-4 ("03").
				keyLoop.eval(programSupport.qBox(2).qMult(keyOffset));
				keyLoop.minus(1);
				keyPart.eval(keyTemp.qSubst(keyLoop, 2));
				keyPositions.get(keyOffset).movel(keyPart, true);
				keyOffset.plus(1);
			}
			entryIndex.eval(1);
			while (programSupport.qRunnable()
					&& keyPositions.get(entryIndex).ne(0)) {
				bufferIndex.movel(keyPositions.get(entryIndex), true);
				// Scans the row for "&?", setting indicator 50, and only if that is absent for
				// "&&", setting 51; scanPos gets the position found.
				scanPos.eval(fieldSpecs.get(bufferIndex).qScan("&?", programSupport.qIN.get(50)));
				if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
					scanPos.eval(fieldSpecs.get(bufferIndex).qScan("&&", programSupport.qIN.get(51)));
				}
				if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					sos$11();
				}
				if (programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON)
						&& programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
					sst$11();
				}
				// With a reference, the rewritten row left in £g49si becomes the descriptor;
				// otherwise the row is moved in unchanged.
				if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.ON)
						|| programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
					g11Module.£11a.get(entryIndex).movel(substitutionModule.£g49si);
				}
				if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
					g11Module.£11a.get(entryIndex).move(fieldSpecs.get(bufferIndex));
				}
				entryIndex.plus(1);
			}
			break;
		}
	}

// ******************** Sost Indirizzamento x riga vuota *******************
	public void sstbla() {
		// Applied only when the function is blank, and only to G11 descriptors 1 to 3.
		gIndex.eval(1);
		while (programSupport.qRunnable()
				&& gIndex.le(3)) {
			substitutionModule.£g49sc.movel(oldMarkers.get(gIndex), true);
			substitutionModule.£g49sd.movel(newMarkers.get(gIndex), true);
			substitutionModule.£g49fu.movel("SOS", true);
			substitutionModule.£g49me.movel("SSI", true);
			substitutionModule.£g49si.movel(g11Module.£11a.get(gIndex), true);
			substitutionModule.£g49();
			g11Module.£11a.get(gIndex).movel(substitutionModule.£g49si, true);
			gIndex.plus(1);
		}
	}

// ******************** Sostituzione stringa *******************
	public void sst$11() {
		// Reads four characters at the "&&" position; the last two, read as a number, are a
		// fieldSpecs row. Example: "&&23" gives 23, and for method 4L that is key part 3. The
		// reference is replaced by "**" in the row. foundIndex, blockIndex and savedK keep the
		// result for carfld.
		blockIndex.movel(entryIndex, true);
		lineText.movel(fieldSpecs.get(bufferIndex), true);
		searchText.eval(lineText.qSubst(scanPos, 4));
		foundIndex.move(searchText, true);
		searchIdx2.eval(1);
		// The search stops at a match or at index 10, so foundIndex is 10 when no earlier part
		// matches.
		while (programSupport.qRunnable()
				&& keyPositions.get(searchIdx2).ne(foundIndex)) {
			if (searchIdx2.le(9)) {
				searchIdx2.plus(1);
				continue;
			}
			break;
		}
		foundIndex.movel(searchIdx2, true);
		savedK.movel(bufferIndex, true);
		substitutionModule.£g49sd.movel("**  ", true);
		substitutionModule.£g49sc.movel(searchText, true);
		substitutionModule.£g49fu.movel("SOS", true);
		substitutionModule.£g49me.movel("SSI", true);
		substitutionModule.£g49si.movel(fieldSpecs.get(bufferIndex), true);
		substitutionModule.£g49();
	}

// ******************** Sostituzione stringa *******************
	public void sos$11() {
		// Example: row 24 holds "DO&?23,1,3". The search text is "&?23" and sosKey is 23. For
		// method 4L, keyPositions begins 21, 22, 23, giving index 3, so "&?23" becomes "&C03" and
		// the reference points at key part 3 instead of field row 23.
		substitutionModule.£g49sc.eval(fieldSpecs.get(bufferIndex).qSubst(scanPos, 4));
		sosText.movel(substitutionModule.£g49sc, true);
		sosKey.move(sosText, true);
		searchIdx.eval(1);
		while (programSupport.qRunnable()
				&& keyPositions.get(searchIdx).ne(sosKey)) {
			searchIdx.plus(1);
		}
		sosIndex.move(searchIdx, true);
		substitutionModule.£g49sd.cat("&C", sosIndex, true);
		substitutionModule.£g49fu.movel("SOS", true);
		substitutionModule.£g49me.movel("SSI", true);
		substitutionModule.£g49si.movel(fieldSpecs.get(bufferIndex), true);
		substitutionModule.£g49();
	}

// ******************** Controllo funzione/metodo *******************
	public void scefun() {
		// A blank function sets error 36, and so does a first character of ?, ! or / in the
		// function or the method. Example: a function of "?" sets 36, which sets 10 and skips
		// elb1.
		if (mdvTo.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvTo.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvTo.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		femModule.£femme.movel(RPJProgramSupport.Specials.BLANKS);
		// Indicator 01 sends method S&P to FEM.
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			femModule.£femme.movel("S&P");
		}
		femModule.£fem$f.movel(mdvTo.w$funz);
		femModule.£fem$m.movel(mdvTo.w$meto);
		// FEM returns the resolved codes, which go to IRM and mdvTo, and their descriptions, which
		// go to w£funz and w£meto.
		femModule.£fem();
		irmModule.£irmfu.movel(femModule.£fem$f);
		irmModule.£irmme.movel(femModule.£fem$m);
		mdvTo.w$funz.movel(femModule.£fem$f);
		mdvTo.w$meto.movel(femModule.£fem$m);
		ufmt1.w£funz.movel(femModule.£fem£f);
		ufmt1.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		// Indicator 61 or 62 raises BAS0001 and sets 35 and 60, and 35 stops carfld from loading
		// key fields.
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}

// ******************** Errori Generali *******************
	public void stder1() {
		// Sends general message BAS0001 from file MSGBA.
		messageModule.£dmsme.movel("BAS0001");
		messageModule.£dmsfi.movel("MSGBA ");
		messageModule.£dmsc2();
	}

// ******************** Controllo dei Campi *******************
	public void carfld() {
		scefun();
		// Key fields are loaded only when scefun found no error and the function is not RD or RP,
		// the two functions with no keys in fe0Mu.
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
				&& mdvTo.w$funz.ne("RD") && mdvTo.w$funz.ne("RP")) {
			carma();
			if (mdvTo.w$funz.eq(RPJProgramSupport.Specials.BLANKS)) {
				sstbla();
			}
			// G11 runs with function GES and method MODF, with message, file and £11v cleared
			// first, and fills £11m from the descriptors carma built.
			g11Module.£funfu.movel("GES");
			g11Module.£funme.movel("MODF");
			g11Module.£g11ms.clear();
			g11Module.£g11fi.clear();
			g11Module.£11v.clear();
			g11Module.£g11();
			// Handles a pending "&&" reference. B£AR10 is called on object B£G with the value of
			// the referenced key part, or with the entry's own value when foundIndex is 10. The
			// returned key code followed by its parameter replaces "**" in that descriptor, G11
			// runs again, and foundIndex is cleared.
			if (foundIndex.ne(0)) {
				if (foundIndex.ge(10)) {
					ritst.movel("B£G", true);
					ritel.movel(g11Module.£11m.get(blockIndex), true);
					£ritsm();
				} else {
					hIndex.movel(foundIndex, true);
					ritst.movel("B£G", true);
					ritel.movel(g11Module.£11m.get(hIndex), true);
					£ritsm();
				}
				gDs.movel(ritli);
				savedXxs.movel(savedK);
				substitutionModule.£g49sc.movel("**", true);
				substitutionModule.£g49sd.cat(gDs.t$kyc1, gDs.t$par1, true);
				substitutionModule.£g49fu.movel("SOS", true);
				substitutionModule.£g49me.movel("SSI", true);
				substitutionModule.£g49si.movel(g11Module.£11a.get(blockIndex), true);
				substitutionModule.£g49();
				g11Module.£11a.get(blockIndex)
						.movel(substitutionModule.£g49si, true);
				g11Module.£g11();
				foundIndex.clear();
			}
		}
	}

// ******************** Errori Gravi *******************
	public void stder9() {
		// Raises error 60 and sends BAS0009 from MSGBA.
		programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		messageModule.£dmsme.movel("BAS0009");
		messageModule.£dmsfi.movel("MSGBA ");
		messageModule.£dmsc2();
	}

	/**
	 * Layout of the B£AR10 return area: three key code/parameter/description blocks at 1, 28 and
	 * 55, then three flags at 82-84 and three at 85-87.
	 */
	public static class GDs extends QDataStructWrapper {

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
	 * Maps only the key-pressed byte of the display feedback area.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Fields in the order _main copies them through the UIA module, together with the IRM result
	 * fields and the message line.
	 */
	public static class Ufmt1Ds extends QDataStructWrapper {
		/*
		 * Rasdi
		 */
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		/*
		 * Comando
		 */
		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 30)
		public QCharacter w£meto;

		/*
		 * Intro
		 */
		@DataDef(length = 10)
		public QCharacter w$idam00;

		@DataDef(length = 1)
		public QCharacter w$nkey00;

		/*
		 * Immissione
		 */

		@DataDef(length = 15)
		public QCharacter w$im01;

		@DataDef(length = 35)
		public QCharacter w$im02;
		/*
		 * Riga Errore
		 */

		@DataDef(precision = 6)
		public QDecimal w$irro00;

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

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Function, method, address and key count as fixed slices of the 300-byte £mdvto area.
	 */
	public static class MdvTo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$idam;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter w$nkey;

	}

	public static class MdvT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class MdvT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
