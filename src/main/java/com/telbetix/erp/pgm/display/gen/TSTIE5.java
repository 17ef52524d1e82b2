/*
 * Drives the ua3IE5 module over C5RREG rows through the TSTIE50V display, in a loop that runs
 * until the F03 or F12 key value comes back. Each pass shows or exchanges the FMT1 record and
 * reacts to the pressed key. When no key or error indicator stops the pass, it repeats the
 * ie5.£ie5 call w$nues times with a record built from the entered key values. ctf1 handles the
 * keys. Through con1/scefun it checks the function and method, and through carfld/carma it loads
 * the selected method's key layout from matrix into g11.£11a; elb1 then makes the calls and shows
 * the results, messages and indicators. State passes through instance fields, not parameters:
 * moduleParams holds function, method and options, keys holds the current key order, and scanPos,
 * aas002, blockIndex and xxs002 carry scan results from carma's helpers to carfld.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIE50V;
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
import com.telbetix.erp.module.Bua3.gen.ua3IE5;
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

@Program(name="TSTIE5")
public class TSTIE5 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB mu;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3G11 g11;
	@Inject
	private ua3G08 g08;
	@Inject
	private ua3Aua3B archive;
	@Inject
	private ua3G49 g49;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3UIA uia;
	@Inject
	private ua3KEY key;
	@Inject
	protected ua3MDV mdv;
	@Inject
	private ua3VEDSR vedsr;
	@Inject
	private ua3FEM fem;
	@Inject
	private ua3IE5 ie5;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3DA8 da8;
	
	/**
	 * Opened by £inizi only when mu.£inzds.£inzjt is "I"; its info structure is dssf01, whose £key
	 * byte tells _main and ctf1 which key came back with the screen.
	 */
	@FileDef(userOpen=true, info="dssf01")	
	protected QDisplay<TSTIE50V> tstie50v;

	/**
	 * Sent as the object code £a£bi_co in each of the three £iniztr requests.
	 */
	@DataDef(length=10, value="TSTIE5    ")	
	private QCharacter programName;
	
	@DataDef(length=10, value="SMEUTI    ")	
	private QCharacter libraryName;
	
	/**
	 * Text table of 200 rows of 80 chars sharing storage with the data named £fe0 through the
	 * overlay; each row starts with a function code (SL, SLRE, SG, RE, RPE, RD, RP, CHA) or a
	 * dotted method code (.0L to .8L) followed by its label.
	 */
	@DataDef(dimension=200, length=80, values={
		"          Ricerca / decodifica / lettura", 
		"SL        SETLL", 
		".0L        Registrazione/Riga", 
		".1L        Azienda/Eserc./Conto/Tipo/Soggetto/Data/Regist./Riga", 
		".2L        Azienda/Eserc./Conto/Data/Regist./Riga", 
		".3L        Azienda/Eserc./Tipo/Soggetto/Data/Regist./Riga", 
		".4L        Progres./Dare-Avere/Importo Regist.", 
		".5L        Azienda/Eserc./Conto/Soggetto/Data Regist.", 
		".6L        Azienda/Conto/Soggetto/Documento/Progres.", 
		".7L        Azienda/Eserc./Soggetto/Data Regist.", 
		".8L        Collegamento Stanziam./Pratica/Data Reg.", 
		"SLRE      SETLL + READE (VALORIZZARE SOLO CAMPI DI INTERESSE)", 
		".0L        Registrazione/Riga", 
		".1L        Azienda/Eserc./Conto/Tipo/Soggetto/Data/Regist./Riga", 
		".2L        Azienda/Eserc./Conto/Data/Regist./Riga", 
		".3L        Azienda/Eserc./Tipo/Soggetto/Data/Regist./Riga", 
		".4L        Progres./Dare-Avere/Importo Regist.", 
		".5L        Azienda/Eserc./Conto/Soggetto/Data Regist.", 
		".6L        Azienda/Conto/Soggetto/Documento/Progres.", 
		".7L        Azienda/Eserc./Soggetto/Data Regist.", 
		".8L        Collegamento Stanziam./Pratica/Data Reg.", 
		"SG        SETGT", 
		".0L        Registrazione/Riga", 
		".1L        Azienda/Eserc./Conto/Tipo/Soggetto/Data/Regist./Riga", 
		".2L        Azienda/Eserc./Conto/Data/Regist./Riga", 
		".3L        Azienda/Eserc./Tipo/Soggetto/Data/Regist./Riga", 
		".4L        Progres./Dare-Avere/Importo Regist.", 
		".5L        Azienda/Eserc./Conto/Soggetto/Data Regist.", 
		".6L        Azienda/Conto/Soggetto/Documento/Progres.", 
		".7L        Azienda/Eserc./Soggetto/Data Regist.", 
		".8L        Collegamento Stanziam./Pratica/Data Reg.", 
		"RE        READE", 
		".0L        Registrazione/Riga", 
		".1L        Azienda/Eserc./Conto/Tipo/Soggetto/Data/Regist./Riga", 
		".2L        Azienda/Eserc./Conto/Data/Regist./Riga", 
		".3L        Azienda/Eserc./Tipo/Soggetto/Data/Regist./Riga", 
		".4L        Progres./Dare-Avere/Importo Regist.", 
		".5L        Azienda/Eserc./Conto/Soggetto/Data Regist.", 
		".6L        Azienda/Conto/Soggetto/Documento/Progres.", 
		".7L        Azienda/Eserc./Soggetto/Data Regist.", 
		".8L        Collegamento Stanziam./Pratica/Data Reg.", 
		"RPE       READPE", 
		".0L        Registrazione/Riga", 
		".1L        Azienda/Eserc./Conto/Tipo/Soggetto/Data/Regist./Riga", 
		".2L        Azienda/Eserc./Conto/Data/Regist./Riga", 
		".3L        Azienda/Eserc./Tipo/Soggetto/Data/Regist./Riga", 
		".4L        Progres./Dare-Avere/Importo Regist.", 
		".5L        Azienda/Eserc./Conto/Soggetto/Data Regist.", 
		".6L        Azienda/Conto/Soggetto/Documento/Progres.", 
		".7L        Azienda/Eserc./Soggetto/Data Regist.", 
		".8L        Collegamento Stanziam./Pratica/Data Reg.", 
		"RD        READ", 
		".0L        Registrazione/Riga", 
		".1L        Azienda/Eserc./Conto/Tipo/Soggetto/Data/Regist./Riga", 
		".2L        Azienda/Eserc./Conto/Data/Regist./Riga", 
		".3L        Azienda/Eserc./Tipo/Soggetto/Data/Regist./Riga", 
		".4L        Progres./Dare-Avere/Importo Regist.", 
		".5L        Azienda/Eserc./Conto/Soggetto/Data Regist.", 
		".6L        Azienda/Conto/Soggetto/Documento/Progres.", 
		".7L        Azienda/Eserc./Soggetto/Data Regist.", 
		".8L        Collegamento Stanziam./Pratica/Data Reg.", 
		"RP        READP", 
		".0L        Registrazione/Riga", 
		".1L        Azienda/Eserc./Conto/Tipo/Soggetto/Data/Regist./Riga", 
		".2L        Azienda/Eserc./Conto/Data/Regist./Riga", 
		".3L        Azienda/Eserc./Tipo/Soggetto/Data/Regist./Riga", 
		".4L        Progres./Dare-Avere/Importo Regist.", 
		".5L        Azienda/Eserc./Conto/Soggetto/Data Regist.", 
		".6L        Azienda/Conto/Soggetto/Documento/Progres.", 
		".7L        Azienda/Eserc./Soggetto/Data Regist.", 
		".8L        Collegamento Stanziam./Pratica/Data Reg.", 
		"CHA       CHAIN", 
		".0L        Registrazione/Riga", 
		".1L        Azienda/Eserc./Conto/Tipo/Soggetto/Data/Regist./Riga", 
		".2L        Azienda/Eserc./Conto/Data/Regist./Riga", 
		".3L        Azienda/Eserc./Tipo/Soggetto/Data/Regist./Riga", 
		".4L        Progres./Dare-Avere/Importo Regist.", 
		".5L        Azienda/Eserc./Conto/Soggetto/Data Regist.", 
		".6L        Azienda/Conto/Soggetto/Documento/Progres.", 
		".7L        Azienda/Eserc./Soggetto/Data Regist.", 
		".8L        Collegamento Stanziam./Pratica/Data Reg."
	})
	@Overlay(name="£fe0")	
	private QArray<QCharacter> fe0Mu;
	
	/**
	 * Key values indexed by field number: evalds writes entry n of g11.£11m into the row numbered
	 * keys(n), then reads rows 1 to 16 into the matching C5RREG fields in the order of the fields
	 * table.
	 */
	@DataDef(dimension=21, length=70)	
	private QArray<QCharacter> rowFields;
	
	/**
	 * One 70-char definition per C5RREG field, addressed by field number 1 to 16 (rows 17 to 21
	 * stay blank): a 16-char label, the field name in columns 17-30, a 20-char spec in 31-50, a
	 * number in 51-56 and a flag at column 57. carma scans each used row for "&?" or "&&" markers,
	 * and £iniztr may replace the texts.
	 */
	@DataDef(dimension=21, length=70, values={
			"Progressivo     R5PROG        E4                  10    N", 
			"Riga            R5RIGA        **                  5     N", 
			"Azienda         R5AZIE        AZ                  2     N", 
			"Cod. divisione  R5DIVI        TAC5Q&C03,01,02     3     N", 
			"Esercizio       R5ESER        TAPER&C03,01,02     10    N", 
			"Conto contabile R5CONT        TAC5B&C03,01,02     15    N", 
			"Tipo contatto   R5TPCN        TABRE               3     N", 
			"Codice soggetto R5SOGG        CN&C06,1,3          15    N", 
			"Data registraz. R5DREG        D8*YYMD             8     N", 
			"Dare/Avere      R5DAAV        V2C5DAV             1     N", 
			"N° Documento    R5NDOR        **                  20    N", 
			"Data Documento  R5DDOR        D8*YYMD             8     N", 
			"Importo Regis.  R5IMPO        E4                  21    N", 
			"Tipo Prat/Prot  R5TPRO        OG                  12    N", 
			"N.ro Prat/Prot  R5NPRO        OG                  15    N", 
			"Coll.Stanziam.  R5FL23        FLC5RREG0F23        1     N"     
	})
	private QArray<QCharacter> fields;
	
	/**
	 * Key layout per method: the first 5 chars are the method code compared with w$meto, the rest
	 * are 2-digit field numbers in key order. For example "4L   011013" gives keys 1, 10, 13, that
	 * is Progressivo, Dare/Avere and Importo; row 1 has a blank code, so a blank method selects
	 * keys 1 and 2.
	 */
	@DataDef(dimension=25, length=25, values={
			"     0102", 
			"0L   0102", 
			"1L   0305060708090102", 
			"2L   030506090102", 
			"3L   03050708090102", 
			"4L   011013", 
			"5L   030507080609", 
			"6L   03060708121101", 
			"7L   0305070809", 
			"8L   161415090102"     
	})	
	private QArray<QCharacter> matrix;
	
	/**
	 * Field names paired by index with newNames; sstbla passes each pair to g49 over the first
	 * three £11a entries when the function is blank.
	 */
	@DataDef(dimension=5, length=6, values={"R5PROG", "R5RIGA"})	
	private QArray<QCharacter> oldNames;
	
	@DataDef(dimension=5, length=6, values={"£IE5PR", "£IE5NR"})	
	private QArray<QCharacter> newNames;
	
	/**
	 * Passed whole to g08 as £08a in con1, after £iniztr may have translated it.
	 */
	@DataDef(dimension=10, length=80, values={
			"          Archivio righe registr. C5RREG", 
			"WK        Archivio di lavoro C5TRAN"     
	})	
	private QArray<QCharacter> par;
	
	/**
	 * Field numbers of the current method's key in key order, filled by carma from matrix; a zero
	 * entry ends the loops that walk it, and sst$11 and sos$11 search it to turn a field number
	 * into a key position.
	 */
	@DataDef(dimension=10, precision=2, packed=true)	
	private QArray<QDecimal> keys;
	
	@DataDef(dimension=21, length=20)	
	private QArray<QCharacter> names;
	
	@DataDef(dimension=21, precision=20, scale=5, packed=true)	
	private QArray<QDecimal> numbers;
	
	@DataDef(dimension=21, length=17)	
	private QArray<QCharacter> extras;
	
	@DataDef(dimension=21, length=45)	
	private QArray<QCharacter> values;
	
	@DataDef(dimension=21, length=35)	
	private QArray<QCharacter> descriptions;
	
	/**
	 * Filled from the 100-char ritli returned by £ritsm inside carfld; only t$kyc1 and t$par1 are
	 * read.
	 */
	@DataDef(length=100)	
	private Bua3G$DS keyParam;
	
	/**
	 * Number of fields rows gesobb walks.
	 */
	@DataDef(precision=2, value="21", constant=true)	
	private Integer fieldCount;
	
	/**
	 * Number of 2-digit slots carma reads from a matrix row; 10 slots need 20 chars, the length of
	 * the tail held in aaa020.
	 */
	@DataDef(precision=2, value="10", constant=true)	
	private Integer keyCount;

	/**
	 * Only £key at position 369 is read, compared with the byte values held by ua3KEY.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Working copy of the FMT1 record: in "L" mode _main copies it to and from uia.£uiads.£uiad1
	 * around the EXFMT request, and the other methods read its input fields and write its result
	 * and message fields.
	 */
	@DataDef(initialized=true)	
	private ua3UFMT1 fmt1;

	private MEDAV00F medav;
	
	/**
	 * Holds function, method, ieam, nkey and ieco at positions 1, 11, 21, 31 and 32; scefun/fem,
	 * con1/g08, elb1/ie5 and the screen exchange all read or write it, and B£MDV5 receives the
	 * whole structure.
	 */
	@DataDef(initialized=true, length=300)	
	@Overlay(name = "£mdvto")
	private ua3MDVTO moduleParams;
	
	@DataDef(initialized=true, length=300)	
	private ua3MDVT2 moduleBuffer2;
	
	@DataDef(initialized=true, length=300)	
	private ua3MDVT1 moduleBuffer1;
	
	@DataDef(initialized=true)	
	private C5RREG0F c5rreg;
	
	/**
	 * Its 20-char length sets how many indicators £ofv resets starting at 60.
	 */
	@DataDef(length=20)	
	private QCharacter indicatorBuffer;
	
	@DataDef(length=10)	
	private QCharacter navaz;
		
	@DataDef(length=7)	
	private QCharacter navrc;
	
	/**
	 * Parameters of the dynamic B£AR10 call in £ritsm, passed in the order listed there; ritli
	 * returns the 100 chars that carfld lays over keyParam.
	 */
	@DataDef(length=30)	
	private QCharacter ritds;
	
	@DataDef(length=2)	
	private QCharacter rittp;
	
	@DataDef(length=5)	
	private QCharacter ritst;
	
	@DataDef(length=15)	
	private QCharacter ritel;
	
	@DataDef(length=1)	
	private QCharacter ritma;
	
	@DataDef(length=1)	
	private QCharacter ritrs;
	
	@DataDef(length=10)	
	private QCharacter ritpg;
	
	/**
	 * Receive the two one-digit results of the B£AR10 call; £ritsm zeroes them before the call and
	 * copies them into IN35 and IN36 after it.
	 */
	@DataDef(precision=1, packed=true)	
	private QDecimal i35;
	
	@DataDef(precision=1, packed=true)	
	private QDecimal i36;
	
	@DataDef(length=100)	
	private QCharacter ritli;
	
	@DataDef(length=100)	
	private QCharacter ritpa;
	
	@DataDef(length=200)	
	private QCharacter ritlu;
	
	@DataDef(length=20)	
	private QCharacter ritfl;
	
	@DataDef(length=10)	
	private QCharacter ritfu;
	
	@DataDef(length=10)	
	private QCharacter ritme;
	
	@DataDef(length=10)	
	private QCharacter ritam;
	
	@DataDef(length=10)	
	private QCharacter ritco;
	
	@DataDef(precision=9, packed=true)	
	private QDecimal ritri;
	
	@DataDef(precision=9, packed=true)	
	private QDecimal ritro;
	
	@DataDef(length=7)	
	private QCharacter ritms;
	
	@DataDef(length=10)	
	private QCharacter ritfi;
	
	@DataDef(length=45)	
	private QCharacter ritva;
	
	@DataDef(length=2)	
	private QCharacter ritcm;
	
	@DataDef(precision=8, packed=true)	
	private QDecimal ritdt;
	
	@DataDef(length=1)	
	private QCharacter ritta;
	
	@DataDef(length=1)	
	private QCharacter ritlc;
	
	/**
	 * Count passed to B£TIM0 by £tim; elb1 sets it to w$nues, and a value of 1 skips the call.
	 */
	@DataDef(precision=6, packed=true)	
	private QDecimal timne;
	
	/**
	 * Flag char that gesobb writes at column 57 of every fields row; ctf1 blanks it before calling
	 * carfld.
	 */
	@DataDef(length=1)	
	private QCharacter aaa001;
	
	@DataDef(precision=11, packed=true)	
	private QDecimal mu_tstie5_2;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal index;
	
	@DataDef(length=57)	
	private QCharacter aaa057;
	
	@DataDef(length=5)	
	private QCharacter aaa005;
	
	@DataDef(precision=11, packed=true)	
	private QDecimal mu_tstie5_3;
	
	@DataDef(length=10)	
	private QCharacter nmprg;
	
	@DataDef(length=10)	
	private QCharacter fitt1;
	
	@DataDef(length=10)	
	private QCharacter fitt2;
	
	@DataDef(precision=9, packed=true)	
	private QDecimal fitt3;
	
	@DataDef(length=1)	
	private QCharacter xxlanc;
	
	/**
	 * Shared position: carma first uses it as its matrix row index, then for the column of a "&?"
	 * or "&&" match, which sos$11 and sst$11 read as the start of their 4-char substring.
	 */
	@DataDef(precision=2, packed=true)	
	private QDecimal scanPos;
	
	@DataDef(length=20)	
	private QCharacter aaa020;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal innerIdx;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal keyPos;
	
	@DataDef(length=2)	
	private QCharacter aaa002;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal fieldIdx;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal keyIdx;
	
	@DataDef(precision=1, packed=true)	
	private QDecimal srcIdx;
	
	/**
	 * Key position (fieldIdx) of the last field handled by sst$11; carfld uses it to choose which
	 * £11a entry to rewrite and, when no key position was found, which £11m entry to look up.
	 */
	@DataDef(precision=2, packed=true)	
	private QDecimal blockIndex;
	
	@DataDef(length=70)	
	private QCharacter aas070;
	
	@DataDef(length=4)	
	private QCharacter aas004;
	
	/**
	 * Key position that sst$11 found for the field number after "&&"; 10 means it was not in the
	 * first nine slots. carfld acts only when this is nonzero and clears it afterwards.
	 */
	@DataDef(precision=2, packed=true)	
	private QDecimal aas002;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal scanIdx2;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal xxs002;
	
	@DataDef(length=4)	
	private QCharacter aab004;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal aab002;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal scanIdx1;
	
	@DataDef(length=2)	
	private QCharacter aac002;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal h1;
	
	@DataDef(precision=2, packed=true)	
	private QDecimal w1;
	
	@DataDef(precision=11, packed=true)	
	private QDecimal mu_tstie5_1;
	
	@DataDef(length=10)	
	private QCharacter pdsnp;
	
	@DataDef(length=1)	
	private QCharacter in35;

	public static enum TAG {
		G9CTF1
	};

	/**
	 * The only entry parameter, bound to xxlanc.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {xxlanc};
	}
	
	/**
	 * After the loop, IN01 decides whether the job name gets its X mark for the closing £uimdv. LR
	 * is then set, and in "L" mode a final request of type "L" goes to uia unless £uiano is "1".
	 */
	@Main
	public void _main() {
		£uimdv();
		// Runs once before the first display so the screen opens with w$nues, the descriptions and
		// the message line filled; £ofv then clears the indicators 60-79 this pass may have set.
		ctf1();
		£ofv();
		mu_tstie5_1.eval(1);
		while(programSupport.qRunnable()) {
			// Outside "L" mode the display record is shown directly; in "L" mode the values are
			// copied into fmt1, exchanged through uia with EXFMT, and copied back field by field.
			if (mu.£inzds.£inzjt.ne("L")) {
				tstie50v.get().fmt1.show();
			}
			else {
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.w$funz00.movel(moduleParams.w$funz);
				fmt1.w$meto00.movel(moduleParams.w$meto);
				fmt1.w$ieam00.movel(moduleParams.w$ieam);
				fmt1.w$ieco00.movel(moduleParams.w$ieco);
				fmt1.w$nkey00.movel(moduleParams.w$nkey);
				fmt1.w$iero00.movel(tstie50v.get().w$iero);
				fmt1.w$nues00.movel(tstie50v.get().w$nues);
				uia.£uiads.£uiad1.movel(fmt1, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				fmt1.movel(uia.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				moduleParams.w$funz.movel(fmt1.w$funz00);
				moduleParams.w$meto.movel(fmt1.w$meto00);
				moduleParams.w$ieam.movel(fmt1.w$ieam00);
				moduleParams.w$ieco.movel(fmt1.w$ieco00);
				moduleParams.w$nkey.movel(fmt1.w$nkey00);
				tstie50v.get().w$iero.movel(fmt1.w$iero00);
				tstie50v.get().w$nues.movel(fmt1.w$nues00);
			}
			// Tested right after the screen returns, so F03 or F12 ends the loop before any w$risc
			// or key processing.
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc goes with the job name, moduleParams and in35 to B£MDV5 and is
			// then blanked, so that pass skips ctf1 and elb1.
			if (fmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsnp.eval(mu.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] {pdsnp, fmt1.w$risc, moduleParams, in35});
				fmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			}
			else {
				ctf1();
				// ctf1 sets IN10 for handled keys and when scefun or con1 sees IN36, and sets IN60
				// with error messages; either indicator skips elb1 for this pass.
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			mu_tstie5_1.plus(1);
		}
		// IN01 is on when £inizi found £pdspr above 0; the trailing X then marks the job name
		// before the closing £uimdv.
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			mu.£mu_£pds_1.£pdsnp.cat("X", 0);
		}
		£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && mu.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}
	
	public void £uimdv() {
		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}

	// Switches indicators 60-79 off
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on, with navaz (set to the job name when blank) and a
	 * blanked navrc. When ££b£2j is "1" the call passes IN35 as its indicator; otherwise IN35 is
	 * turned off first and the call takes none.
	 */
	public void £nav() {
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
		navaz.movel(mu.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navaz, navrc}, programSupport.qIN.get(35));
			}
		}
		else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navaz, navrc});
			}
		}
	}

	/**
	 * Fills defaults for ritam, ritco and ritdt, then calls B£AR10 or B£AR10A with the 23 rit*
	 * parameters. It copies the two result flags into IN35 and IN36, then clears ritlc, ritco and
	 * ritdt so the next call starts from its defaults.
	 */
	public void £ritsm() {
		// Values from mu fill ritam, ritco and ritdt only when ££atco is set and the caller left
		// them empty; ritam then falls back to the job name.
		if (mu.££atco.ne("")) {
			if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
				ritam.eval(mu.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(mu.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(mu.££date);
			}
		}
		if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
			ritam.eval(mu.£mu_£pds_1.£pdsnp);
		}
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
		// With ritma blank the program name is B£AR10 followed by ritlc with no gap, so ritlc "X"
		// gives B£AR10X; otherwise it is B£AR10A.
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		}
		else {
			ritpg.movel("B£AR10A");
		}
		i35.eval(0);
		i36.eval(0);
		programSupport.qCall(ritpg.s(), new QData[] {ritst, ritel, ritds, i35, i36, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta});
		ritlc.movel(RPJProgramSupport.Specials.BLANKS);
		programSupport.qIN.get(35).move(i35);
		programSupport.qIN.get(36).move(i36);
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * Calls B£TIM0 with timne unless timne is 1; elb1 calls this before and after its loop, so a
	 * repeat count of 1 makes neither call. When ££b£2j is "1", IN37 receives the call's
	 * indicator; otherwise IN37 is turned off first.
	 */
	public void £tim() {
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] {timne}, programSupport.qIN.get(37));
			}
			else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {timne});
			}
		}
	}

	/**
	 * F05, F04, F16 and F18 jump to G9CTF1, skipping £dmsc1, carfld and con1; F02 and F22 fall
	 * through to them. Every path ends at G9CTF1, where £dmsc4 runs and its £dms1m text goes to
	 * w$mesv.
	 */
	public void ctf1() {
		// A zero repeat count becomes 1, so elb1 runs its call loop at least once.
		if (tstie50v.get().w$nues.eq(0)) {
			tstie50v.get().w$nues.eval(1);
		}
		// Indicators 60-79 and IN10 are reset on each pass, so errors and the skip flag reflect
		// only this pass.
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(key.£f05.byteValue())) {
			// F05 flips IN42 on each press.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			}
			else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(key.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(key.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(key.£f16.byteValue())) {
			vedsr.£vedsm.movel("£IE5");
			vedsr.£vedsr();
			if (vedsr.£vedrc.eq("1")) {
				dms.£dmsme.movel("BAS0105");
				dms.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(key.£f18.byteValue())) {
			vedsr.£vedsm.movel("B£IE5", true);
			vedsr.£vedsf.clear();
			vedsr.£vedsl.clear();
			vedsr.£vedti.movel("H", true);
			vedsr.£vedsr();
			if (vedsr.£vedrc.eq("1")) {
				dms.£dmsme.movel("BAS0105");
				dms.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(key.£f22.byteValue())) {
			dms.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		dms.£dmsc1();
		// F06, or a key byte equal to "1", reloads the key layout through carfld after blanking
		// aaa001.
		if (dssf01.£key.eq(key.£f06.byteValue()) || dssf01.£key.eq("1")) {
			aaa001.move(" ");
			carfld();
		}
		// On every pass except F10, con1 sends the function, method and ieco through scefun and
		// g08 again before elb1 can run.
		if (dssf01.£key.ne(key.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		dms.£dmsc4();
		fmt1.w$mesv.movel(dms.£dms1m);
	}

	/**
	 * Checks the function and method through scefun, then sends w$ieco with the par table to g08
	 * and stores back the returned code and its description. IN35 on at this point, whether set by
	 * scefun or left by the g08 call, adds message BAS0001 with IN60 and IN63; IN36 on sets IN10.
	 */
	public void con1() {
		scefun();
		fmt1.w£ieco.clear();
		g08.£g08co.movel(moduleParams.w$ieco, true);
		g08.£08a.movel(par, true);
		g08.£g08fu.movel("09", true);
		g08.£g08me.movel("R", true);
		g08.£g08mo.movel("A", true);
		g08.£g08in.movel(RPJProgramSupport.Specials.BLANKS, true);
		g08.£g08te.movel(RPJProgramSupport.Specials.BLANKS, true);
		g08.£g08();
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			mu_tstie5_2.eval(1);
			// The loop body runs exactly once, since mu_tstie5_2 starts at 1 and the loop stops
			// above 1.
			while(programSupport.qRunnable() && mu_tstie5_2.le(1)) {
				dms.£dmsme.movel("BAS0001", true);
				dms.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				mu_tstie5_2.plus(1);
			}
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Written back even when IN35 is on, so the screen shows whatever g08 returned.
		moduleParams.w$ieco.movel(g08.£g08co, true);
		fmt1.w£ieco.movel(g08.£g08de, true);
	}

	/**
	 * Writes aaa001 into column 57 of each of the 21 fields rows. The first 57 chars are copied
	 * out, the one-char aaa001 is moved right-aligned onto the last of them, and the 57 chars go
	 * back; in the Progressivo row, column 57 holds the N.
	 */
	public void gesobb() {
		index.eval(1);
		while(programSupport.qRunnable() && index.le(fieldCount)) {
			aaa057.movel(fields.get(index), true);
			aaa057.move(aaa001);
			fields.get(index).movel(aaa057);
			index.plus(1);
		}
	}

	/**
	 * Turns off indicators 64 to 85.
	 */
	public void offind() {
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

	// Builds the C5RREG record from the values entered in the key fields
	public void evalds() {
		c5rreg.clear();
		rowFields.clear();
		fieldIdx.eval(1);
		// keys(n) is the field number of the n-th key and g11.£11m(n) the value entered for it;
		// with method 2L the first value goes to row 3 (Azienda). The loop ends at the first zero
		// key.
		while(programSupport.qRunnable() && keys.get(fieldIdx).ne(0)) {
			keyIdx.movel(keys.get(fieldIdx));
			rowFields.get(keyIdx).movel(g11.£11m.get(fieldIdx));
			fieldIdx.plus(1);
		}
		c5rreg.r5prog.movel(rowFields.get(1));
		// ie5 takes the progressive and row number from the rebuilt record before the £ie5 call in
		// elb1.
		ie5.£ie5pr.movel(c5rreg.r5prog);
		aaa005.movel(rowFields.get(2));
		// Only a 5-char text strictly between 00000 and 99999 in character order reaches r5riga;
		// anything else, such as blanks, leaves the value set by clear.
		if (aaa005.gt("00000") && aaa005.lt("99999")) {
			c5rreg.r5riga.move(aaa005);
		}
		ie5.£ie5nr.movel(c5rreg.r5riga);
		c5rreg.r5azie.movel(rowFields.get(3));
		c5rreg.r5divi.movel(rowFields.get(4));
		c5rreg.r5eser.movel(rowFields.get(5));
		c5rreg.r5cont.movel(rowFields.get(6));
		c5rreg.r5tpcn.movel(rowFields.get(7));
		c5rreg.r5sogg.movel(rowFields.get(8));
		c5rreg.r5dreg.movel(rowFields.get(9));
		c5rreg.r5daav.movel(rowFields.get(10));
		c5rreg.r5ndor.movel(rowFields.get(11));
		c5rreg.r5ddor.movel(rowFields.get(12));
		c5rreg.r5impo.movel(rowFields.get(13));
		c5rreg.r5tpro.movel(rowFields.get(14));
		c5rreg.r5npro.movel(rowFields.get(15));
		c5rreg.r5fl23.movel(rowFields.get(16));
	}

	/**
	 * Runs ie5.£ie5 w$nues times, each time clearing the result fields, copying the parameters
	 * from moduleParams and rebuilding c5rreg through evalds, with £tim before and after. Only the
	 * last call's results are shown. With £ie535 off the returned values are displayed, and for
	 * functions other than SL and SG c5rreg goes to C5RREG0F_D; otherwise the values are cleared
	 * and the returned message is raised.
	 */
	public void elb1() {
		timne.eval(tstie50v.get().w$nues);
		£tim();
		mu_tstie5_3.eval(1);
		while(programSupport.qRunnable() && mu_tstie5_3.le(tstie50v.get().w$nues)) {
			fmt1.w$iems.movel(RPJProgramSupport.Specials.BLANKS);
			fmt1.w$iefi.movel(RPJProgramSupport.Specials.BLANKS);
			fmt1.w$iecm.movel(RPJProgramSupport.Specials.BLANKS);
			fmt1.w$ie35.movel(RPJProgramSupport.Specials.BLANKS);
			fmt1.w$ie36.movel(RPJProgramSupport.Specials.BLANKS);
			ie5.£ie5fu.movel(moduleParams.w$funz);
			ie5.£ie5me.movel(moduleParams.w$meto);
			ie5.£ie5am.movel(moduleParams.w$ieam);
			ie5.£ie5co.movel(moduleParams.w$ieco);
			ie5.£ie5nk.movel(moduleParams.w$nkey);
			evalds();
			ie5.£ie5();
			mu_tstie5_3.plus(1);
		}
		£tim();
		fmt1.w$ie35.movel(ie5.£ie535);
		fmt1.w$ie36.movel(ie5.£ie536);
		if (ie5.£ie535.eq(RPJProgramSupport.Specials.OFF)) {
			tstie50v.get().w$iero.move(ie5.£ie5ro, true);
			fmt1.w$iepr.movel(ie5.£ie5pr, true);
			fmt1.w$ienr.movel(ie5.£ie5nr, true);
			if (moduleParams.w$funz.ne("SL") && moduleParams.w$funz.ne("SG")) {
				// Builds the program name C5RREG0F_D by joining the two parts with no gap.
				nmprg.cat("C5RREG", "0F_D", 0);
				fitt1.eval(RPJProgramSupport.Specials.BLANKS);
				fitt2.eval(RPJProgramSupport.Specials.BLANKS);
				fitt3.eval(RPJProgramSupport.Specials.ZEROS);
				programSupport.qCall(nmprg.s(), new QData[] {fitt1, fitt2, c5rreg, fitt3});
			}
		}
		else {
			tstie50v.get().w$iero.clear();
			fmt1.w$iepr.clear();
			fmt1.w$ienr.clear();
			if (ie5.£ie5ms.ne(RPJProgramSupport.Specials.BLANKS)) {
				fmt1.w$iems.movel(ie5.£ie5ms);
				fmt1.w$iefi.movel(ie5.£ie5fi);
			}
			// Blank, CONT and FINE raise no error; any other message is sent through dms with IN60
			// and IN10 on, and BAS0007 also sets IN66.
			if (ie5.£ie5ms.ne(RPJProgramSupport.Specials.BLANKS) && ie5.£ie5ms.ne("CONT") && ie5.£ie5ms.ne("FINE")) {
				if (ie5.£ie5ms.eq("BAS0007")) {
					programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
				}
				dms.£dmsme.movel(ie5.£ie5ms);
				dms.£dmsfi.movel(ie5.£ie5fi);
				dms.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				dms.£dmsc4();
				fmt1.w$mesv.movel(dms.£dms1m);
			}
		}
	}

	/**
	 * Sets uia up for TSTIE50V, opens the display when £inzjt is "I", translates the texts when
	 * ££b£2i is set, and derives IN01 from £pdspr. The job name is saved in mu.aaa010, marked with
	 * X for the £uimdv call when IN01 is on, and restored afterwards.
	 */
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("TSTIE50V", true);
		uia.£uiads.£uialv.eval("01012119112016");
		if (mu.£inzds.£inzjt.eq("I")) {
			tstie50v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		if (mu.£mu_£pds_1.£pdspr.gt(0)) {
			programSupport.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		}
		else {
			programSupport.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		}
		mu.aaa010.movel(mu.£mu_£pds_1.£pdsnp);
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			mu.£mu_£pds_1.£pdsnp.cat("X", 0);
		}
		£uimdv();
		mu.£mu_£pds_1.£pdsnp.movel(mu.aaa010);
	}

	// Translates the text arrays into the session language
	public void £iniztr() {
		// Each of the three blocks fills the request, copies one array and its element count into
		// £a£bio and £a£bi_ne, calls £a£b, and copies £a£bio back over the array: first fem.£fe0,
		// then fields, then par.
		archive.£a£bdsi.£a£bi_fu.eval("TRA");
		archive.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archive.£a£bdsi.£a£bi_co.eval(programName);
		archive.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archive.£a£bdsi.£a£bi_dt.eval("£FEM");
		archive.£a£bdsi.£a£bi_d1.eval("£FE0");
		archive.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bio.eval(fem.£fe0);
		archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fem.£fe0));
		archive.£a£b();
		fem.£fe0.eval(archive.£a£bio);
		archive.£a£bdsi.£a£bi_fu.eval("TRA");
		archive.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archive.£a£bdsi.£a£bi_co.eval(programName);
		archive.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archive.£a£bdsi.£a£bi_dt.eval("TXT_S01,16");
		archive.£a£bdsi.£a£bi_d1.eval("$11A");
		archive.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bio.eval(fields);
		archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fields));
		archive.£a£b();
		fields.eval(archive.£a£bio);
		archive.£a£bdsi.£a£bi_fu.eval("TRA");
		archive.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archive.£a£bdsi.£a£bi_co.eval(programName);
		archive.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archive.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		archive.£a£bdsi.£a£bi_d1.eval("PAR");
		archive.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bio.eval(par);
		archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(par));
		archive.£a£b();
		par.eval(archive.£a£bio);
	}

	// Loads the key layout of the selected method and fills the form field definitions
	public void carma() {
		g11.£11a.clear();
		scanPos.eval(1);
		// This loop stops after the 25 rows of the matrix. If the method on the screen matches no
		// row, no key layout is loaded.
		while(programSupport.qRunnable() && scanPos.le(25)) {
			// aaa005 takes the first 5 chars (the method code) and aaa020 the last 20 (the field
			// numbers); "2L   030506090102" gives keys 3, 5, 6, 9, 1, 2.
			aaa005.movel(matrix.get(scanPos), true);
			aaa020.move(matrix.get(scanPos), true);
			if (moduleParams.w$meto.ne(aaa005)) {
				scanPos.plus(1);
				continue;
			}
			innerIdx.eval(1);
			while(programSupport.qRunnable() && innerIdx.le(keyCount)) {
				// Slot n starts at column 2n-1 of aaa020: slot 1 at column 1, slot 3 at column 5.
				keyPos.eval(programSupport.qBox(2).qMult(innerIdx));
				keyPos.minus(1);
				aaa002.eval(aaa020.qSubst(keyPos, 2));
				keys.get(innerIdx).movel(aaa002, true);
				innerIdx.plus(1);
			}
			fieldIdx.eval(1);
			// For each key, a "&?" marker goes to sos$11, and otherwise a "&&" marker goes to
			// sst$11. Either way £11a(n) takes the rewritten g49.£g49si; with no marker it takes
			// the fields row unchanged, so £11a ends up in key order.
			while(programSupport.qRunnable() && keys.get(fieldIdx).ne(0)) {
				keyIdx.movel(keys.get(fieldIdx), true);
				scanPos.eval(fields.get(keyIdx).qScan("&?", programSupport.qIN.get(50)));
				if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
					scanPos.eval(fields.get(keyIdx).qScan("&&", programSupport.qIN.get(51)));
				}
				if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					sos$11();
				}
				if (programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON) && programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
					sst$11();
				}
				if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
					g11.£11a.get(fieldIdx).movel(g49.£g49si);
				}
				if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
					g11.£11a.get(fieldIdx).move(fields.get(keyIdx));
				}
				fieldIdx.plus(1);
			}
			// scanPos was reused above for the marker column, so the row loop cannot resume and
			// ends after the first matching method.
			break;
		}
	}

	/**
	 * Runs g49 with function SOS and method SSI on the first three £11a entries, passing
	 * oldNames(n) as £g49sc and newNames(n) as £g49sd and storing £g49si back into the entry.
	 */
	public void sstbla() {
		srcIdx.eval(1);
		while(programSupport.qRunnable() && srcIdx.le(3)) {
			g49.£g49sc.movel(oldNames.get(srcIdx), true);
			g49.£g49sd.movel(newNames.get(srcIdx), true);
			g49.£g49fu.movel("SOS", true);
			g49.£g49me.movel("SSI", true);
			g49.£g49si.movel(g11.£11a.get(srcIdx), true);
			g49.£g49();
			g11.£11a.get(srcIdx).movel(g49.£g49si, true);
			srcIdx.plus(1);
		}
	}

	/**
	 * Moves the 4 chars at the "&&" match into the 2-digit aas002, which keeps the number after
	 * the marker, and searches keys for that field number: "&&05" with keys 3, 5, 6 gives 2, and a
	 * number not in the first nine slots leaves 10. It records fieldIdx and keyIdx for carfld and
	 * sends the row to g49 with the marker as £g49sc and "**" as £g49sd.
	 */
	public void sst$11() {
		blockIndex.movel(fieldIdx, true);
		aas070.movel(fields.get(keyIdx), true);
		aas004.eval(aas070.qSubst(scanPos, 4));
		aas002.move(aas004, true);
		scanIdx2.eval(1);
		while(programSupport.qRunnable() && keys.get(scanIdx2).ne(aas002) && scanIdx2.le(9)) {
			scanIdx2.plus(1);
		}
		aas002.movel(scanIdx2, true);
		xxs002.movel(keyIdx, true);
		g49.£g49sd.movel("**  ", true);
		g49.£g49sc.movel(aas004, true);
		g49.£g49fu.movel("SOS", true);
		g49.£g49me.movel("SSI", true);
		g49.£g49si.movel(fields.get(keyIdx), true);
		g49.£g49();
	}

	/**
	 * Same key search for a "&?" marker, but the found position becomes "&C" plus two digits in
	 * £g49sd: "&?05" with keys 3, 5, 6 gives "&C02", a reference to the key position instead of
	 * the field number.
	 */
	public void sos$11() {
		g49.£g49sc.eval(fields.get(keyIdx).qSubst(scanPos, 4));
		aab004.movel(g49.£g49sc, true);
		aab002.move(aab004, true);
		scanIdx1.eval(1);
		while(programSupport.qRunnable() && keys.get(scanIdx1).ne(aab002)) {
			scanIdx1.plus(1);
		}
		aac002.move(scanIdx1, true);
		g49.£g49sd.cat("&C", aac002, true);
		g49.£g49fu.movel("SOS", true);
		g49.£g49me.movel("SSI", true);
		g49.£g49si.movel(fields.get(keyIdx), true);
		g49.£g49();
	}

	/**
	 * Sets IN36 when the function is blank, or when the function or method starts with ?, ! or /.
	 * Both codes then go through fem, with "S&P" in £femme when IN01 is on, and the returned codes
	 * are copied to ie5 and moduleParams and their descriptions to fmt1. IN61 or IN62 on at the
	 * end adds message BAS0001 with IN35 and IN60.
	 */
	public void scefun() {
		if (moduleParams.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		}
		else {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(moduleParams.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(moduleParams.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		fem.£femme.movel(RPJProgramSupport.Specials.BLANKS);
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			fem.£femme.movel("S&P");
		}
		fem.£fem$f.movel(moduleParams.w$funz);
		fem.£fem$m.movel(moduleParams.w$meto);
		fem.£fem();
		ie5.£ie5fu.movel(fem.£fem$f);
		ie5.£ie5me.movel(fem.£fem$m);
		moduleParams.w$funz.movel(fem.£fem$f);
		moduleParams.w$meto.movel(fem.£fem$m);
		fmt1.w£funz.movel(fem.£fem£f);
		fmt1.w£meto.movel(fem.£fem£m);
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			dms.£dmsme.movel("BAS0001");
			dms.£dmsc2();
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Sends message BAS0001 with £dmsfi MSGBA and raises no indicator.
	 */
	public void stder1() {
		dms.£dmsme.movel("BAS0001");
		dms.£dmsfi.movel("MSGBA ");
		dms.£dmsc2();
	}

	/**
	 * Runs only when IN35 is off and the function is not RD or RP. It loads the key layout,
	 * renames R5PROG and R5RIGA when the function is blank, and calls g11 with GES/MODF. When
	 * sst$11 recorded a key position, it fetches that key's data through £ritsm with ritst B£G and
	 * lays ritli over keyParam. It then rewrites the "**" in £11a(blockIndex) to t$kyc1 followed
	 * by t$par1 and calls g11 again.
	 */
	public void carfld() {
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && moduleParams.w$funz.ne("RD") && moduleParams.w$funz.ne("RP")) {
			carma();
			if (moduleParams.w$funz.eq(RPJProgramSupport.Specials.BLANKS)) {
				sstbla();
			}
			g11.£funfu.movel("GES");
			g11.£funme.movel("MODF");
			g11.£g11ms.clear();
			g11.£g11fi.clear();
			g11.£11v.clear();
			g11.£g11();
			// Only the field from the last sst$11 run is handled; clearing aas002 afterwards stops
			// a later carfld from repeating the step unless sst$11 runs again.
			if (aas002.ne(0)) {
				// 10 means the field number was not among the first nine keys, so £11m is read at
				// the field's own key position; otherwise aas002 picks it, for example 2 reads
				// £11m(2).
				if (aas002.ge(10)) {
					ritst.movel("B£G", true);
					ritel.movel(g11.£11m.get(blockIndex), true);
					£ritsm();
				}
				else {
					h1.movel(aas002, true);
					ritst.movel("B£G", true);
					ritel.movel(g11.£11m.get(h1), true);
					£ritsm();
				}
				// ritli and keyParam are both 100 chars long.
				keyParam.movel(ritli);
				w1.movel(xxs002);
				g49.£g49sc.movel("**", true);
				// The "**" searched here is the £g49sd value that sst$11 wrote into this same £11a
				// entry.
				g49.£g49sd.cat(keyParam.t$kyc1, keyParam.t$par1, true);
				g49.£g49fu.movel("SOS", true);
				g49.£g49me.movel("SSI", true);
				g49.£g49si.movel(g11.£11a.get(blockIndex), true);
				g49.£g49();
				g11.£11a.get(blockIndex).movel(g49.£g49si, true);
				g11.£g11();
				aas002.clear();
			}
		}
	}

	/**
	 * Raises IN60 and sends message BAS0009 with £dmsfi MSGBA.
	 */
	public void stder9() {
		programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		dms.£dmsme.movel("BAS0009");
		dms.£dmsfi.movel("MSGBA ");
		dms.£dmsc2();
	}

	/**
	 * Laid over the 100 chars of ritli: three groups of a 2-char code, a 10-char parameter and
	 * 15-char text at positions 1, 28 and 55, then six one-char flags at 82 to 87.
	 */
	public static class Bua3G$DS extends QDataStructWrapper 
	{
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
	 * Maps only the one-byte £key at position 369 of the display's info area.
	 */
	public static class DSSF01 extends QDataStructWrapper 
	{
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}


	/**
	 * Fields ending in 00 mirror rasdi, moduleParams and the display's w$iero/w$nues for the "L"
	 * exchange in _main; the others carry descriptions, results and the message line.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper 
	{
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
		public QCharacter w$ieam00;
		@DataDef(length = 10)
		public QCharacter w$ieco00;
		@DataDef(length = 30)
		public QCharacter w£ieco;
		@DataDef(length = 1)
		public QCharacter w$nkey00;
		@DataDef(length = 10)
		public QCharacter w$iepr;
		@DataDef(length = 15)
		public QCharacter w$ienr;
		@DataDef(precision = 6)
		public QDecimal w$iero00;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 7)
		public QCharacter w$iems;
		@DataDef(length = 10)
		public QCharacter w$iefi;
		@DataDef(length = 2)
		public QCharacter w$iecm;
		@DataDef(length = 1)
		public QCharacter w$ie35;
		@DataDef(length = 1)
		public QCharacter w$ie36;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Placed at position 2499, so the structure reaches at least 2499 chars.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}


	public static class ua3MDVTO extends QDataStructWrapper 
	{
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$ieam;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter w$nkey;
		@DataDef(length = 10)
		@Overlay(position = 32)
		public QCharacter w$ieco;
	}


	public static class ua3MDVT2 extends QDataStructWrapper 
	{
		private static final long serialVersionUID = 1L;
		

	}


	public static class ua3MDVT1 extends QDataStructWrapper 
	{
		private static final long serialVersionUID = 1L;
		

	}


}
