/*
 * Runs an interactive test screen for the £idr routine of idrModule. The user picks a function and
 * a method, fills in key fields, and the program calls £idr as many times as requested, then shows
 * the outcome. _main loops on the display, either directly or through the £uia module when the job
 * type is L. Each pass sends function keys through ctf1 and calls elb1 to run the routine. carfld
 * and carma take the method's key list from dollar11Mat and pick the matching rows of
 * dollar11Array; £g49 rewrites their &? and && references before £g11 builds the field list, and
 * evalds later copies the entered values into v5rdoc and the £idr parameters. If indicator 10 or
 * 60 is on after ctf1, elb1 is skipped for that pass.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIDR0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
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

/**
 * All working storage lives in instance fields, so values persist across passes of the main loop
 * and are shared by every routine below.
 */
@Program(name="TSTIDR")
public class TSTIDR 
	extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label used with qJump and qLabel; G9CTF1 marks the end of ctf1's key dispatch, where message
	 * formatting resumes.
	 */
	public enum TAG {
		G9CTF1
	}

	@Inject
	private RPJProgramSupport programSupport;
		
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3DMS dmsModule;

	/**
	 * Holds the field description list £11a, the entered values £11m and the £g11 call that carfld
	 * makes.
	 */
	@Inject
	private ua3G11 g11Module;
	
	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;
	
	/**
	 * Substitution service called by sstbla, sos$11 and sst$11, always with function SOS and
	 * method SSI, returning the rewritten text in £g49si.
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
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3VEDSR vedsrModule;
	
	/**
	 * Called by con1 to check the function and method and to return their descriptions.
	 */
	@Inject
	private ua3FEM femModule;
	
	/**
	 * Routine under test: elb1 fills its £idr* inputs, calls £idr and reads £idr35, £idr36, £idrms
	 * and the returned keys.
	 */
	@Inject
	private ua3IDR idrModule;
	
	@Inject
	private ua3RITES ritesModule;
	
	@Inject 
	private ua3DA8 dateConverter;

	/**
	 * Opened by the program itself, and only in £inizi when the job type is I; its info area is
	 * read through dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIDR0V> tstidr0v;
	
	/**
	 * Program id that £iniztr passes as £a£bi_co in both £a£b calls.
	 */
	@DataDef(length = 10, value = "TSTIDR    ")
	private QCharacter programId;
	
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryId;

	/**
	 * Help list of 80-character lines. A line with a code in column 1 names a function such as SL,
	 * CHA or WRI. The dot lines after it list the methods or options shown for that function, for
	 * example .2L under SG keys TDOC+NDOC+TPOG+CDOG+DTCC. The method codes here are the same as
	 * the row codes of dollar11Mat.
	 */
	@DataDef(dimension = 200, length = 80, 
			values = { 
					    "          Ricerca / decodifica / lettura",
						"SL        SETLL",
						".0F        Fisico per NRR",
						".0L        TDOC+NDOC+NRIG",
						".1L        TDOC+NDOC+TRIG",
						".2L        TDOC+NDOC+TPOG+CDOG+DTCC",
						".3L        TDOC+TRIG+TCCL+CDCL+CDMG+CDOG",
						".4L        TDOC+LIVE+CDMG+TPOG+CDOG+DTCC",
						".5L        TDOC+LIVE+DTCC",
						".6L        TDOC+TCCL+CDCL+LIVE+CDMG+TPOG+CDOG+DTCC",
						".7L        TDOC+NDOC+LIVE",
						".8L        TDOR+NDOR+NRIR+FL08",
						".9L        TDOC+TCCL+CDCL+LIVE+CDMG+DTCC+TPOG+CDOG",
						".AL        NORD+OPER+LIVE",
						".BL        TDOC+NDOC+TDOR+NDOR+NRIR+NRIG",
						".CL        TDOC+LIVE+COMM+TPOG+CDOG+DTCC",
						".DL        TDOC+CDMG+TPOG+CDOG+TCCL+CDCL+DTCC",
						".EL        TDOC+NDOC+NRRI+NRIG",
						".FL        TDOC+TCDS+CODS+LIVE+DTCC",
						"SLRE      SETLL + READE (VALORIZZARE SOLO CAMPI DI INTERESSE)",
						".0L        TDOC+NDOC+NRIG",
						".1L        TDOC+NDOC+TRIG",
						".2L        TDOC+NDOC+TPOG+CDOG+DTCC",
						".3L        TDOC+TRIG+TCCL+CDCL+CDMG+CDOG",
						".4L        TDOC+LIVE+CDMG+TPOG+CDOG+DTCC",
						".5L        TDOC+LIVE+DTCC",
						".6L        TDOC+TCCL+CDCL+LIVE+CDMG+TPOG+CDOG+DTCC",
						".7L        TDOC+NDOC+LIVE",
						".8L        TDOR+NDOR+NRIR+FL08",
						".9L        TDOC+TCCL+CDCL+LIVE+CDMG+DTCC+TPOG+CDOG",
						".AL        NORD+OPER+LIVE",
						".BL        TDOC+NDOC+TDOR+NDOR+NRIR+NRIG",
						".CL        TDOC+LIVE+COMM+TPOG+CDOG+DTCC",
						".DL        TDOC+CDMG+TPOG+CDOG+TCCL+CDCL+DTCC",
						".EL        TDOC+NDOC+NRRI+NRIG",
						".FL        TDOC+TCDS+CODS+LIVE+DTCC",
						"SG        SETGT",
						".0L        TDOC+NDOC+NRIG",
						".1L        TDOC+NDOC+TRIG",
						".2L        TDOC+NDOC+TPOG+CDOG+DTCC",
						".3L        TDOC+TRIG+TCCL+CDCL+CDMG+CDOG",
						".4L        TDOC+LIVE+CDMG+TPOG+CDOG+DTCC",
						".5L        TDOC+LIVE+DTCC",
						".6L        TDOC+TCCL+CDCL+LIVE+CDMG+TPOG+CDOG+DTCC",
						".7L        TDOC+NDOC+LIVE",
						".8L        TDOR+NDOR+NRIR+FL08",
						".9L        TDOC+TCCL+CDCL+LIVE+CDMG+DTCC+TPOG+CDOG",
						".AL        NORD+OPER+LIVE",
						".BL        TDOC+NDOC+TDOR+NDOR+NRIR+NRIG",
						".CL        TDOC+LIVE+COMM+TPOG+CDOG+DTCC",
						".DL        TDOC+CDMG+TPOG+CDOG+TCCL+CDCL+DTCC",
						".EL        TDOC+NDOC+NRRI+NRIG",
						".FL        TDOC+TCDS+CODS+LIVE+DTCC",
						"RE        READE",
						".0L        TDOC+NDOC+NRIG",
						".1L        TDOC+NDOC+TRIG",
						".2L        TDOC+NDOC+TPOG+CDOG+DTCC",
						".3L        TDOC+TRIG+TCCL+CDCL+CDMG+CDOG",
						".4L        TDOC+LIVE+CDMG+TPOG+CDOG+DTCC",
						".5L        TDOC+LIVE+DTCC",
						".6L        TDOC+TCCL+CDCL+LIVE+CDMG+TPOG+CDOG+DTCC",
						".7L        TDOC+NDOC+LIVE",
						".8L        TDOR+NDOR+NRIR+FL08",
						".9L        TDOC+TCCL+CDCL+LIVE+CDMG+DTCC+TPOG+CDOG",
						".AL        NORD+OPER+LIVE",
						".BL        TDOC+NDOC+TDOR+NDOR+NRIR+NRIG",
						".CL        TDOC+LIVE+COMM+TPOG+CDOG+DTCC",
						".DL        TDOC+CDMG+TPOG+CDOG+TCCL+CDCL+DTCC",
						".EL        TDOC+NDOC+NRRI+NRIG",
						".FL        TDOC+TCDS+CODS+LIVE+DTCC",
						"RPE       READPE",
						".0L        TDOC+NDOC+NRIG",
						".1L        TDOC+NDOC+TRIG",
						".2L        TDOC+NDOC+TPOG+CDOG+DTCC",
						".3L        TDOC+TRIG+TCCL+CDCL+CDMG+CDOG",
						".4L        TDOC+LIVE+CDMG+TPOG+CDOG+DTCC",
						".5L        TDOC+LIVE+DTCC",
						".6L        TDOC+TCCL+CDCL+LIVE+CDMG+TPOG+CDOG+DTCC",
						".7L        TDOC+NDOC+LIVE",
						".8L        TDOR+NDOR+NRIR+FL08",
						".9L        TDOC+TCCL+CDCL+LIVE+CDMG+DTCC+TPOG+CDOG",
						".AL        NORD+OPER+LIVE",
						".BL        TDOC+NDOC+TDOR+NDOR+NRIR+NRIG",
						".CL        TDOC+LIVE+COMM+TPOG+CDOG+DTCC",
						".DL        TDOC+CDMG+TPOG+CDOG+TCCL+CDCL+DTCC",
						".EL        TDOC+NDOC+NRRI+NRIG",
						".FL        TDOC+TCDS+CODS+LIVE+DTCC",
						"RD        READ",
						".0F        Fisico per NRR",
						".0L        TDOC+NDOC+NRIG",
						".1L        TDOC+NDOC+TRIG",
						".2L        TDOC+NDOC+TPOG+CDOG+DTCC",
						".3L        TDOC+TRIG+TCCL+CDCL+CDMG+CDOG",
						".4L        TDOC+LIVE+CDMG+TPOG+CDOG+DTCC",
						".5L        TDOC+LIVE+DTCC",
						".6L        TDOC+TCCL+CDCL+LIVE+CDMG+TPOG+CDOG+DTCC",
						".7L        TDOC+NDOC+LIVE",
						".8L        TDOR+NDOR+NRIR+FL08",
						".9L        TDOC+TCCL+CDCL+LIVE+CDMG+DTCC+TPOG+CDOG",
						".AL        NORD+OPER+LIVE",
						".BL        TDOC+NDOC+TDOR+NDOR+NRIR+NRIG",
						".CL        TDOC+LIVE+COMM+TPOG+CDOG+DTCC",
						".DL        TDOC+CDMG+TPOG+CDOG+TCCL+CDCL+DTCC",
						".EL        TDOC+NDOC+NRRI+NRIG",
						".FL        TDOC+TCDS+CODS+LIVE+DTCC",
						"RP        READP",
						".0F        Fisico per NRR",
						".0L        TDOC+NDOC+NRIG",
						".1L        TDOC+NDOC+TRIG",
						".2L        TDOC+NDOC+TPOG+CDOG+DTCC",
						".3L        TDOC+TRIG+TCCL+CDCL+CDMG+CDOG",
						".4L        TDOC+LIVE+CDMG+TPOG+CDOG+DTCC",
						".5L        TDOC+LIVE+DTCC",
						".6L        TDOC+TCCL+CDCL+LIVE+CDMG+TPOG+CDOG+DTCC",
						".7L        TDOC+NDOC+LIVE",
						".8L        TDOR+NDOR+NRIR+FL08",
						".9L        TDOC+TCCL+CDCL+LIVE+CDMG+DTCC+TPOG+CDOG",
						".AL        NORD+OPER+LIVE",
						".BL        TDOC+NDOC+TDOR+NDOR+NRIR+NRIG",
						".CL        TDOC+LIVE+COMM+TPOG+CDOG+DTCC",
						".DL        TDOC+CDMG+TPOG+CDOG+TCCL+CDCL+DTCC",
						".EL        TDOC+NDOC+NRRI+NRIG",
						".FL        TDOC+TCDS+CODS+LIVE+DTCC",
						"CHA       CHAIN",
						".0F        Fisico per NRR",
						".0L        TDOC+NDOC+NRIG",
						".1L        TDOC+NDOC+TRIG",
						".2L        TDOC+NDOC+TPOG+CDOG+DTCC",
						".3L        TDOC+TRIG+TCCL+CDCL+CDMG+CDOG",
						".4L        TDOC+LIVE+CDMG+TPOG+CDOG+DTCC",
						".5L        TDOC+LIVE+DTCC",
						".6L        TDOC+TCCL+CDCL+LIVE+CDMG+TPOG+CDOG+DTCC",
						".7L        TDOC+NDOC+LIVE",
						".8L        TDOR+NDOR+NRIR+FL08",
						".9L        TDOC+TCCL+CDCL+LIVE+CDMG+DTCC+TPOG+CDOG",
						".AL        NORD+OPER+LIVE",
						".BL        TDOC+NDOC+TDOR+NDOR+NRIR+NRIG",
						".CL        TDOC+LIVE+COMM+TPOG+CDOG+DTCC",
						".DL        TDOC+CDMG+TPOG+CDOG+TCCL+CDCL+DTCC",
						".EL        TDOC+NDOC+NRRI+NRIG",
						".FL        TDOC+TCDS+CODS+LIVE+DTCC",
						"CHALCK    Blocco fisico record",
						".0F        Fisico per NRR",
						"ULK       Sblocco fisico record",
						"WRI       Scrittura record",
						".          Con esec.flusso IMM",
						".COP       Con esec.flussi COP (£IDOND)",
						".NOFLU     Senza esecuzione flussi",
						"WRI_NS    WRI senza aggiorn.dati temporali",
						".          Con esec.flusso IMM",
						".COP       Con esec.flussi COP (£IDOND)",
						".NOFLU     Senza esecuzione flussi",
						"UPD       Aggiornamento record",
						".          Con esec.flusso MOD",
						".ALL       Con esec.flusso PREMOD e MOD",
						".NOFLU     Senza esecuzione flussi",
						"UPD_NS    UPD senza Aggiorn.dati temporali",
						".          Con esec.flusso MOD",
						".ALL       Con esec.flusso PREMOD e MOD",
						".NOFLU     Senza esecuzione flussi",
						"DEL       Cancellazione record",
						".          Con esec.flusso DEL",
						".ALL       Con esec.flusso PREDEL e DEL",
						".NOFLU     Senza esecuzione flussi",
						".NSA       Come ' ' senza Scollegamento Automatico",
						".ALL_NSA   Come 'ALL' senza Scollegamento Automatico",
						".NOFLU_NSA Come 'NOFLU' senza Scollegamento Automatico",
						"LANFLU    Esecuzione flussi",
						".IMM       Esec.flusso IMM",
						".VIS       Esec.flusso VIS",
						".BAT       Esec.flusso BAT",
						".COP       Esec.flusso COP",
						".DEL       Esec.flusso DEL",
						".PREDEL    Esec.flusso PREDEL",
						".PREMOD    Esec.flusso PREMOD",
						".MOD       Esec.flusso MOD",
						".COL       Esec.flusso COL",
						".SCO       Esec.flusso SCO",
						".CO2       Esec.flusso CO2",
						".SO2       Esec.flusso SO2",
						".RIO       Esec.flusso RIO",
						".TRA       Esec.flusso TRA",
						})
	@Overlay(name="£fe0")
	private QArray<QCharacter> helpText;
	
	/**
	 * Holds one value for each dollar11Array row number, built by evalds. c11(k) gets the screen
	 * value of the key whose row is k, and every other element stays blank after the clear.
	 */
	@DataDef(dimension = 30, length = 70) // Elenco intero
	private QArray<QCharacter> c11Array;

	/**
	 * Field descriptions, one per row number used by dollar11Mat and dollarKey. evalds maps row n
	 * of c11 to the same field: rows 1 to 21 are TDOC through FL08, row 22 is £IDRRI, and rows 23
	 * and 24 are the LANFLU document and row. Each row has its label in columns 1-16, the field
	 * name in 17-22, a code from column 31 that may contain &? or && references, a length from
	 * column 51 and a flag at column 57. £iniztr can replace the whole array.
	 */
	@DataDef(dimension = 30, length = 70, 
			values = {
					  	"Tipo documento  R§TDOC        TAV5D               3     N",
						"Num. documento  R§NDOC        DO&C01,1,3          15    N",
						"Riga documento  R§NRIG        **                  15    N",
						"Tipo riga       R§TRIG        TAV5B               3     N",
						"Livello         R§LIVE        TAB£W00             1     N",
						"Tipo oggetto    R§TPOG        OG                  12    N",
						"Codice oggetto  R§CDOG        &C06,1,12           15    N",
						"Ord. produzione R§NORD        OR                  10    N",
						"Tipo ente int.  R§TCCL        TABRE               3     N",
						"Ente intestat.  R§CDCL        CN&?09,1,3          10    N",
						"Tipo ente sped. R§TCDS        TABRE               3     N",
						"Ente spedizione R§CODS        CN&?11,1,3          10    N",
						"Riga mast. rif. R§NRRI        DR&?01,1,3          14    N",
						"Tipo doc.orig.  R§TDOR        TAV5D               3     N",
						"Num. doc.orig.  R§NDOR        DO&?14,1,3          10    N",
						"Riga doc.orig.  R§NRIR        DR&?14,1,3          14    N",
						"Operazione      R§OPER        OP                  15    N",
						"Data confermata R§DTCC        D8*YYMD             8     N",
						"Commessa        R§COMM        CM                  10    N",
						"Magazzino       R§CDMG        TAMAG               1     N",					
						"Flag 08         R§FL08        **                  1     N",
						"Num.Rel.Record  £IDRRI        NR                  90",
						"Num.Doc. origine£IDRND        DO&C01,1,3          15    N",
						"RigaDoc. origine£IDRNR        **                  15    N"
				})
	private QArray<QCharacter> dollar11Array;
	
	/**
	 * Method table. Columns 1-5 hold the code that carma compares with w$meto, and column 6 onward
	 * holds two-digit dollar11Array row numbers, one per key in screen order. Example: '2L
	 * 0102060718' gives keys 01 TDOC, 02 NDOC, 06 TPOG, 07 CDOG and 18 DTCC, the same as .2L in
	 * helpText. The first row has a blank code and serves a blank method.
	 */
	@DataDef(dimension = 25, length = 25,
			values = {
					    "     010203",
						"0L   010203",
						"1L   010204",
						"2L   0102060718",
						"3L   010409102007",
						"4L   010520060718",
						"5L   010518",
						"6L   0109100520060718",
						"7L   010205",
						"8L   14151621",
						"9L   0109100520180607",
						"AL   081705",
						"BL   010214151603",
						"CL   010519060718",
						"DL   01200607091018",
						"EL   01021303",
						"FL   0111120518",
						"0F   22"
					})
	private QArray<QCharacter> dollar11Mat;
	
	/**
	 * sstbla replaces element q of this list with element q of dollar11New inside the q-th field
	 * description, for q from 1 to 3.
	 */
	@DataDef(dimension = 5, length = 6, values = { "R§TDOC", "R§NDOC", "R§NRIG" })	// Elenco R§
	private QArray<QCharacter> dollar11Old;
	
	@DataDef(dimension = 5, length = 6, values = { "£IDRTD", "£IDRND", "£IDRNR" })	// Elenco valorizzato con effettive chiavi
	private QArray<QCharacter> dollar11New;
	
	/**
	 * Row numbers of the current method's keys, in screen order; a zero ends the list for the
	 * loops in carma and evalds. carma fills it from dollar11Mat, and carfld sets it directly for
	 * LANFLU.
	 */
	@DataDef(dimension = 10, precision = 2, packed = true)
	private QArray<QDecimal> dollarKey;
	
	@DataDef(dimension = 30, length = 20)
	private QArray<QCharacter> dollar11m;
	
	@DataDef(dimension = 30, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> dollar11n;
	
	@DataDef(dimension = 30, length = 17)
	private QArray<QCharacter> dollar11e;
	
	@DataDef(dimension = 30, length = 45)
	private QArray<QCharacter> dollar11v;
	
	@DataDef(dimension = 30, length = 35)
	private QArray<QCharacter> dollar11d;
	
	@DataDef(length = 100)
	private BDataStructure bgDs;
	
	/**
	 * Number of dollar11Array rows; gesobb uses it as its loop bound.
	 */
	@DataDef(precision = 2, constant = true, value = "30")
	private Integer dollarNrmet;
	
	/**
	 * Number of two-digit key slots that carma reads from each dollar11Mat row, starting at column
	 * 6.
	 */
	@DataDef(precision = 2, constant = true, value = "10")
	private Integer dollarNrkey;

	/**
	 * Info area of tstidr0v, tied to it by the FileDef info name. Only the one-byte key code at
	 * position 369 is mapped.
	 */
	private DSSF01 dssf01;
	
	/**
	 * FMT1 record used when the program runs through £uia. _main copies the working fields into it
	 * before EXFMT and copies them back out afterwards.
	 */
	@DataDef(initialized = true)
	private Ufmt1Structure ufmt1;
	
	private MEDAV00F medav;
	
	/**
	 * Function, method and options chosen on screen. con1, carma, carfld, evalds and elb1 all
	 * share it, and the whole area is passed to B£MDV5 for a search.
	 */
	@DataDef(length = 300, initialized=true)
	@Overlay(name = "£mdvto")
	private MdvtoStructure mdvto;
	
	@DataDef(length = 300, initialized = true)
	private Mdvt2Structure mdvt2;
	
	@DataDef(length = 300, initialized = true)
	private Mdvt1Structure mdvt1;
	
	/**
	 * Record that evalds fills from the entered key values; after a successful read-type execution
	 * it is passed to V5RDOC0F_D.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	
	/**
	 * Twenty '0' characters that £ofv lays over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20Field;
	
	/**
	 * B£NAV0 parameters used in £nav; a blank navaz is set to the program name before the call.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;
	
	/**
	 * Parameter group for the program that £ritsm calls, passed in the order listed in its qCall.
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
	 * Outcomes of the £ritsm call: both are set to 0 before the call and moved into indicators 35
	 * and 36 after it.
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
	 * Count passed to B£TIM0 by £tim. elb1 sets it to the number of executions, and a value of 1
	 * skips the call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	
	/**
	 * Character that gesobb writes at column 57 of each dollar11Array row; ctf1 sets it to blank
	 * before calling carfld.
	 */
	@DataDef(length = 1)
	private QCharacter aaa001Field;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal i;
	
	/**
	 * gesobb's working copy of the first 57 columns of a row. Moving the one-character field in
	 * right-aligned changes only column 57.
	 */
	@DataDef(length = 57)
	private QCharacter aaa057Field;
	
	/**
	 * Staging field for rows 13 and 16 of c11, moved right-aligned into nrri and nrir.
	 */
	@DataDef(length = 14)
	private QCharacter aaa014Field;
	
	/**
	 * Numeric form of row 22 of c11, copied into £idrri.
	 */
	@DataDef(precision = 14, packed = true)
	private QDecimal nnn014Field;
	
	/**
	 * Pass counter of elb1's execution loop, which runs from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstidr2;
	
	/**
	 * Name of the program that elb1 builds and calls after a read: V5RDOC0F_D.
	 */
	@DataDef(length = 10)
	private QCharacter programName;
	
	/**
	 * First, second and fourth parameters of that call: blank, blank and zero.
	 */
	@DataDef(length = 10)
	private QCharacter fitt1;
	
	@DataDef(length = 10)
	private QCharacter fitt2;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal fitt3;
	
	/**
	 * The only entry parameter, returned by _params.
	 */
	@DataDef(length = 1)
	private QCharacter xxlanc;
	
	/**
	 * carma uses this field in two ways: first as the index into dollar11Mat, then, after a match,
	 * as the column where &? or && was found in a row. sos$11 and sst$11 read that column.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal w;
	
	/**
	 * Method code (columns 1-5) of the dollar11Mat row being compared.
	 */
	@DataDef(length = 5)
	private QCharacter aaa005;
	
	/**
	 * Key pairs of that row, columns 6-25, moved in right-aligned from the 25-character entry.
	 */
	@DataDef(length = 20)
	private QCharacter aaa020;

	/**
	 * Key slot index 1 to 10 in carma; y is the start column 2h-1 of that slot inside aaa020.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal h;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal y;
	
	@DataDef(length = 2)
	private QCharacter aaa002;
	
	/**
	 * Key index shared by carma, evalds, sos$11 and sst$11; k holds the dollar11Array row number
	 * of key j.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal j;

	@DataDef(precision = 2, packed = true)
	private QDecimal k;

	/**
	 * Loop index 1 to 3 used in sstbla.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal q;

	@DataDef(precision = 2, packed = true)
	private QDecimal blockIndex;
	
	/**
	 * Working fields of sst$11: the copied row, the four-character reference and its numeric
	 * value.
	 */
	@DataDef(length = 70)
	private QCharacter aas070;
	
	@DataDef(length = 4)
	private QCharacter aas004;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal aas002;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal y2;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal xxs002;

	/**
	 * Working fields of sos$11: the four-character &? reference, its two-digit row number and the
	 * position where that row was found among the keys.
	 */
	@DataDef(length = 4)
	private QCharacter aab004;

	@DataDef(precision = 2, packed = true)
	private QDecimal aab002;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal y1;

	@DataDef(length = 2)
	private QCharacter aac002;
	
	/**
	 * Pass counter of _main's loop, set to 1 before the loop and increased at the end of each
	 * pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstidr1;

	/**
	 * Program name taken from the program status area and passed to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;
	
	@DataDef(length = 1)
	private QCharacter in35Flag;
	
	/**
	 * Entry parameter list of the program: only xxlanc.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { xxlanc };
	}

	/**
	 * Calls £uimdv, runs a first ctf1 pass and clears indicators 60-79. It then loops on the
	 * screen until F03, F12 or qRunnable becoming false ends the loop, and finishes with closing
	 * steps.
	 */
	@Main
	public void _main() {
		
		// Modulo mdv
		£uimdv();
		
		// The first ctf1 runs before any screen is shown, so a zero run count becomes 1 and the
		// message line is already filled.
		ctf1();
		
		// Clears indicators 60-79 after that ctf1 pass, so the first screen starts without any
		// error flags it raised.
		£ofv();
		
		muTstidr1.eval(1);

		// BEGDO
		while(programSupport.qRunnable()) {
			
			// For any job type other than L the format is shown directly; with L the exchange goes
			// through £uia using the ufmt1 buffer.
			if(muModule.£inzds.£inzjt.ne("L")) {

				tstidr0v.get().fmt1.show();
				
			} else {

				uiaModule.£uiads.£uiaks.eval("                    ");

				// ============================================
				// 1. Campi in input
				// ============================================
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				
				uiaModule.£uiads.£uiatf.movel("R", true);
				
				// Every field copied into ufmt1 here is copied back out in the same order after
				// EXFMT. A field added to one list needs a matching line in the other.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$idam00.movel(mdvto.w$idam);
				ufmt1.w$nkey00.movel(mdvto.w$nkey);
				ufmt1.w$lich00.movel(mdvto.w$lich);
				ufmt1.w$irro00.movel(tstidr0v.get().w$irro);
				ufmt1.w$nues00.movel(tstidr0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);

				// EXFMT sends ufmt1 through £uiad1 and waits for the reply, which comes back in
				// the same field.
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();

				// ============================================
				// 2. Campi restituiti >> Memoria video
				// ============================================
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$idam.movel(ufmt1.w$idam00);
				mdvto.w$nkey.movel(ufmt1.w$nkey00);
				mdvto.w$lich.movel(ufmt1.w$lich00);
				tstidr0v.get().w$irro.movel(ufmt1.w$irro00);
				tstidr0v.get().w$nues.movel(ufmt1.w$nues00);
				
			}
			
			// se il £KEY è F03 o F12
			// leave
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// F03 or F12 ends the loop before anything else is done with that screen, so no
				// search, checks or execution run for it.
				break;
			}
			
			// Se è valorizzato il campo di ricerca...
			if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				// When the search field w$risc is not blank, B£MDV5 is called with the whole mdvto
				// area instead of the normal checks, and w$risc is then blanked so the next pass
				// runs the normal way. Otherwise ctf1 handles the keys, and elb1 runs only if ctf1
				// left both indicators 10 and 60 off.
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				// call B£MDV5 parm pdsnp, w$risc, mdvto, in35 
				programSupport.qCall("B£MDV5", new QData[] { pdsNp, ufmt1.w$risc, mdvto, in35Flag });
				// clear w$risc
				ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				//exsr ctf1
				ctf1();
				
				// if *in10 off and *in60 off
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) 
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					//exsr elb1
					elb1();
				} // end if
				
			}
			
			muTstidr1.plus(1) ;
			
		} // BEGDO

		//enddo
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			// When indicator 01 is on (£inizi sets it when £pdspr is above zero), X is appended to
			// the trimmed program name before the closing £uimdv. For example, a name TSTIDR
			// becomes TSTIDRX.
			muModule.£mu_£pds_1.£pdsnp.cat("X", 0);
		}
		
		//exsr uimdv
		£uimdv();
		
		// Last record is set on. With job type L and £uiano other than 1, £uia is then called once
		// more with type L.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					// if *inlr = '1'
					if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					//exsr £uia
					if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uia();
					}
					programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
				}
			}
		}

	}
	
	/**
	 * Calls £mdv of mdvModule. _main runs it once before the loop and once after it; £inizi runs
	 * it once with the program name temporarily suffixed.
	 */
	public void £uimdv() {
		//£MDVPV <> 0
		mdvModule.£mdvpv.ne(0);
		//CALL '£MDV'
		mdvModule.£mdv();
		
	}
	
	/**
	 * Turns off indicators 60 through 79 in a single move of twenty '0' characters starting at
	 * indicator 60.
	 */
	public void £ofv() {
		in20Field.move(programSupport.qAll("0"));
		// Spegne gli indicatori a partire dal 60
		programSupport.qIN.movea(60, in20Field);
	}
	
	//Nav 
	public void £nav() {
		// se vuoto, £navaz = nome programma
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			// B£NAV0 is called only when qINKB is on, after navrc is blanked. When ££b£2j is 1,
			// indicator 35 is passed to the call as its third argument. Otherwise 35 is turned off
			// first and the call has only two parameters.
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// CALL 'B£NAV0' 
		// PARM £navaz
		// PARM £navrc
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				//clear £navrc
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			// bitoff 35
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				//clear £navrc
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				//call 'B£NAV0'
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}
	
	/**
	 * Fills ritam, ritco and ritdt from the ££ defaults only when ££atco is not blank. A ritam
	 * still blank after that gets the program name. The routine then picks the program to call and
	 * returns that program's outcome in indicators 35 and 36.
	 */
	public void £ritsm() {
		// if ££ATCO <> ''
		if (muModule.££atco.ne("")) {
			// if £RITAM = *blank
			if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
				// RITAM = ££AMBI
				ritam.eval(muModule.££ambi);
			}

			// if £RITCO = ''
			if (ritco.eq("")) {
				// RITCO = ££CONT
				ritco.movel(muModule.££cont);
			}
			
			//if RITDT = 0 
			if (ritdt.eq(0)) {
				// RITDT = ££DATE
				ritdt.movel(muModule.££date);
			}
		}
		
		//if RITAM = *blank
		if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
			// RITAM = nome programma
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}

		// bitoff 35 36
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		
		//clear ritds
		ritds.movel(RPJProgramSupport.Specials.BLANKS);

		// condizione mai vera ('A' <> 'B')
		if (programSupport.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}

		// The program name depends on ritma. A blank ritma gives B£AR10 with ritlc appended
		// straight after it, because cat with zero blanks drops the trailing space. Any other
		// ritma gives B£AR10A.
		ritpg.move(RPJProgramSupport.Specials.BLANKS);
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}
		// endif
		
		flag35.eval(0);
		// Both flags are zeroed before the call and copied into indicators 35 and 36 after it.
		flag36.eval(0);
		programSupport.qCall(ritpg.s(), new QData[]{ritst, ritel, ritds, flag35, flag36, 
				ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms,
				ritfi, ritva, ritcm, ritdt, ritta});

		// ritlc   *bl
		ritlc.movel(RPJProgramSupport.Specials.BLANKS);

		// Riporta gli esiti negli indicatori 35 e 36
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);

		// ritlc, ritco and ritdt are cleared after each call, so the next call refills ritco and
		// ritdt from the ££ defaults when ££atco is set.
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * Calls B£TIM0 with timne unless timne is 1. When ££b£2j is 1, indicator 37 is passed as a
	 * second argument; otherwise 37 is turned off and the call passes timne alone.
	 */
	public void £tim() {
		// if not(Timne == 1)
		if (timne.ne(1)) {
			// if £b£2j == '1'
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				// call 'B£TIM0' PARM £TIMNE %IN(37)
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37)); 
			} else {
				// bitoff 37
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				// call 'B£TIM0' PARM £TIMNE
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
			// endif
		}
		// endif
	}
	
	// Controllo flusso funzioni
	public void ctf1() {

		//if w$nues = 0
		if (tstidr0v.get().w$nues.eq(0)) {
			// A run count of zero becomes 1, because elb1 loops from 1 to w$nues and would
			// otherwise run nothing. F05, F04, F02, F16, F18 and F22 each set indicator 10 and
			// jump to G9CTF1, which skips £dmsc1, carfld and con1; F05 also toggles 42. Any other
			// key gets £dmsc1, carfld on F06 or key code '1', and con1 unless the key is F10.
			tstidr0v.get().w$nues.eval(1);
		}

		// exsr ofv
		£ofv();

		// bitoff	10	
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// sele	
		// when	£fu05
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// if not(%in(42))
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				// bitref	42
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				// bitoff	42
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			// bitref	10
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// iter	
			programSupport.qJump(TAG.G9CTF1);
		}
		
		// when £fu04
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			//exsr con1
			con1();
			// bitref	10	
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// iter	
			programSupport.qJump(TAG.G9CTF1);
		}

		// when £fu02
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			//exsr nav
			£nav();
			// bitref	10	
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// iter	
			programSupport.qJump(TAG.G9CTF1);
		}

		// when £fu16	
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// eval	@VEDSM	= '£IDR'
			vedsrModule.£vedsm.movel("£IDR");
			// call	B£VEDSR	
			vedsrModule.£vedsr();
			// if	£VEDRC = '1'	
			if (vedsrModule.£vedrc.eq("1")) {
				// eval	£DMSME	= 'BAS0105'
				dmsModule.£dmsme.movel("BAS0105");
				// exsr	£DMSC2
				dmsModule.£dmsc2();
				// bitref	60
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			//endif
			// bitref	10
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// iter
			programSupport.qJump(TAG.G9CTF1);
		}

		// when £fu18
		if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			// eval	@VEDSM	= 'B£IDR'
			vedsrModule.£vedsm.movel("B£IDR", true);
			// clear	@VEDSF
			vedsrModule.£vedsf.clear();
			// clear	@VEDSL
			vedsrModule.£vedsl.clear();
			// eval	@VEDTI	= 'H'
			vedsrModule.£vedti.movel("H", true);
			// call	B£VEDSR
			vedsrModule.£vedsr();
			// if	£VEDRC = '1'
			if (vedsrModule.£vedrc.eq("1")) {
				// eval	£DMSME	= 'BAS0105'
				// exsr	£DMSC2
				dmsModule.£dmsme.movel("BAS0105");
				// When B£VEDSR returns 1, message BAS0105 is queued and indicator 60 is set, the
				// same as for F16.
				dmsModule.£dmsc2();

				//bitref	60
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			//endif
			// bitref	10
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// iter
			programSupport.qJump(TAG.G9CTF1);
		}

		//when £fu22
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// exsr	£DMSC3
			dmsModule.£dmsc3();
			// bitref	10
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// iter
			programSupport.qJump(TAG.G9CTF1);
		}
	
		//;Gestioni standard
		// exsr	£DMSC1
		dmsModule.£dmsc1();
		
		//when £fu06
		if (dssf01.£key.eq(keyModule.£f06.byteValue()) || dssf01.£key.eq("1")) {
			// eval	£§$aaa001	= ' '
			aaa001Field.move(" ");
			// exsr	carfld
			carfld();
		}
		
		//when not £fu10
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			// exsr	con1
			con1();
		}
		
		//Fine controllo flusso
		programSupport.qLabel(TAG.G9CTF1);
		
		//exsr	£DMSC4
		dmsModule.£dmsc4();
		
		//eval	w$mesv	= £dms1m
		ufmt1.w$mesv.movel(dmsModule.£dms1m);
	
	}

	// Imposta in ogni elemento di $11A il carattere di £§$aaa001
	public void gesobb() {
		
		//eval	£i	= 1
		i.eval(1);
		//dou	£i > dollarNrmet
		while (programSupport.qRunnable() && i.le(dollarNrmet)) {
			//eval	£§$aaa057	= dollar11Array(£i)
			aaa057Field.movel(dollar11Array.get(i), true);
			
			//eval	£§$aaa057	= £§$aaa001
			aaa057Field.move(aaa001Field);
			
			//eval	dollar11Array(£i)	= £§$aaa057
			dollar11Array.get(i).movel(aaa057Field);	
			
			//eval	£i	+= 1
			i.plus(1);
		}
		//enddo
	}
	
	// Spegni indicatori da 64 a 85
	public void offind() {
		// bitoff	64
		programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	65
		programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	66
		programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	67
		programSupport.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	68
		programSupport.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	69
		programSupport.qIN.get(69).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	70
		programSupport.qIN.get(70).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	71
		programSupport.qIN.get(71).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	72
		programSupport.qIN.get(72).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	73
		programSupport.qIN.get(73).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	74
		programSupport.qIN.get(74).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	75
		programSupport.qIN.get(75).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	76
		programSupport.qIN.get(76).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	77
		programSupport.qIN.get(77).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	78
		programSupport.qIN.get(78).eval(RPJProgramSupport.Specials.OFF);
		//bitoff	79
		programSupport.qIN.get(79).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	80
		programSupport.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	81
		programSupport.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
		// bitoff	82
		programSupport.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
		//bitoff	83
		programSupport.qIN.get(83).eval(RPJProgramSupport.Specials.OFF);
		//bitoff	84
		programSupport.qIN.get(84).eval(RPJProgramSupport.Specials.OFF);
		//bitoff	85
		programSupport.qIN.get(85).eval(RPJProgramSupport.Specials.OFF);
	}

	// Valorizza il record V5RDOC e i parametri £IDR dai campi a video
	public void evalds() {
		// Clearing v5rdoc and c11Array first leaves blank every field whose row is not a key of
		// the current method. Example with method 2L (keys 01 02 06 07 18): £11m(1) to £11m(5)
		// land in c11(1), c11(2), c11(6), c11(7) and c11(18), that is TDOC, NDOC, TPOG, CDOG and
		// DTCC.
		v5rdoc.clear();
		
		c11Array.clear();
		
		// The loop walks dollarKey up to its first zero, so the number of values copied equals the
		// number of keys set by carma or carfld. Further down, NRIG is taken from row 3 only when
		// a function is set, and for LANFLU rows 23 and 24 replace £idrnd and £idrnr, matching the
		// keys that carfld sets for that function.
		j.eval(1);
		// dou kyi(£j) = 0
		while (programSupport.qRunnable() && dollarKey.get(j).ne(0)) {
			// eval k = kyi(£j)
			k.movel(dollarKey.get(j));
			// eval c11(k) = £11m(£j)
			c11Array.get(k).movel(g11Module.£11m.get(j));
			j.plus(1);
		}
		
		// eval v5rdoc.tdoc = c11(1)
		v5rdoc.rçtdoc.movel(c11Array.get(1));
		// eval £idrtd = v5rdoc.tdoc
		idrModule.£idrtd.movel(v5rdoc.rçtdoc);
		//eval v5rdoc.ndoc = c11(2)
		v5rdoc.rçndoc.movel(c11Array.get(2));
		// eval £idrnd = v5rdoc.ndoc
		idrModule.£idrnd.movel(v5rdoc.rçndoc);
		// eval £idrnr = c11(3)
		idrModule.£idrnr.movel(c11Array.get(3), true);
		// if mdvto.w$funz <> *blanks
		if (mdvto.w$funz.ne(RPJProgramSupport.Specials.BLANKS)) {
			//v5rdoc.nrig = £idrnr
			v5rdoc.rçnrig.movel(idrModule.£idrnr, true);
		}
		//v5rdoc.trig = c11(4)
		v5rdoc.rçtrig.movel(c11Array.get(4));
		//v5rdoc.live = c11(5)
		v5rdoc.rçlive.movel(c11Array.get(5));
		//v5rdoc.tpog = c11(6)
		v5rdoc.rçtpog.movel(c11Array.get(6));
		//v5rdoc.cdog = c11(7)
		v5rdoc.rçcdog.movel(c11Array.get(7));
		//v5rdoc.nord = c11(8)
		v5rdoc.rçnord.movel(c11Array.get(8));
		//v5rdoc.tccl = c11(9)
		v5rdoc.rçtccl.movel(c11Array.get(9));
		//v5rdoc.cdcl = c11(10)
		v5rdoc.rçcdcl.movel(c11Array.get(10));
		//v5rdoc.tcds = c11(11)
		v5rdoc.rçtcds.movel(c11Array.get(11));
		//v5rdoc.cods = c11(12)
		v5rdoc.rçcods.movel(c11Array.get(12));
		//eval £§$aaa014 = c11(13)
		aaa014Field.movel(c11Array.get(13), true);
		//v5rdoc.nrri = £§$aaa014
		v5rdoc.rçnrri.move(aaa014Field);
		//v5rdoc.tdor = c11(14)
		v5rdoc.rçtdor.movel(c11Array.get(14));
		//v5rdoc.ndor = c11(15)
		v5rdoc.rçndor.movel(c11Array.get(15));
		//eval £§$aaa014 = c11(16)
		aaa014Field.movel(c11Array.get(16), true);
		//v5rdoc.nrir = £§$aaa014
		v5rdoc.rçnrir.move(aaa014Field);
		//v5rdoc.oper = c11(17)
		v5rdoc.rçoper.movel(c11Array.get(17));
		//v5rdoc.dtcc = c11(18)
		v5rdoc.rçdtcc.movel(c11Array.get(18));
		//v5rdoc.comm = c11(19)
		v5rdoc.rçcomm.movel(c11Array.get(19));
		//v5rdoc.cdmg = c11(20)
		v5rdoc.rçcdmg.movel(c11Array.get(20));
		//v5rdoc.fl08 = c11(21)
		v5rdoc.rçfl08.movel(c11Array.get(21));
		//eval £§n£014 = c11(22)
		nnn014Field.movel(c11Array.get(22));
		//eval £idrri = £§n£014
		idrModule.£idrri.eval(nnn014Field);
		//if mdvto.w$funz = 'LANFLU'
		if (mdvto.w$funz.eq("LANFLU")) {
			//eval £idrnd = c11(23)
			idrModule.£idrnd.movel(c11Array.get(23));
			//eval £idrnr = c11(24)
			idrModule.£idrnr.movel(c11Array.get(24));
		}
	}
	
	// Esecuzione della funzione £IDR per il numero di esecuzioni richiesto
	public void elb1() {
		
		// eval £TIMNE = w$nues
		timne.eval(tstidr0v.get().w$nues);
		//exsr tim
		£tim();
		
		// timne is set to the run count, and £tim is called both before and after the loop, so the
		// B£TIM0 calls surround the w$nues executions; both are skipped when the count is 1.
		muTstidr2.eval(1);
		// do w$nues
		while (programSupport.qRunnable() && muTstidr2.le(tstidr0v.get().w$nues)) {
			// Result fields are blanked at the start of each pass, so a failed execution never
			// shows the message or flags left by an earlier pass.
			ufmt1.w$idms.movel(RPJProgramSupport.Specials.BLANKS);
			ufmt1.w$idfi.movel(RPJProgramSupport.Specials.BLANKS);
			ufmt1.w$idcm.movel(RPJProgramSupport.Specials.BLANKS);
			ufmt1.w$id35.movel(RPJProgramSupport.Specials.BLANKS);
			ufmt1.w$id36.movel(RPJProgramSupport.Specials.BLANKS);
			
			// Function, method and options are copied to £idr, and evalds rebuilds the key fields,
			// on every pass, so each execution starts from the same screen input.
			idrModule.£idrfu.movel(mdvto.w$funz);
			idrModule.£idrme.movel(mdvto.w$meto);
			idrModule.£idram.movel(mdvto.w$idam);
			idrModule.£idrnk.movel(mdvto.w$nkey);
			idrModule.£idrlc.movel(mdvto.w$lich);
			
			evalds();
			
			// call £IDR
			idrModule.£idr();
			
			// £idr35 off means the outputs are copied to the screen. When it is on, the outputs
			// are cleared and any message returned is shown instead.
			ufmt1.w$id35.movel(idrModule.£idr35);
			ufmt1.w$id36.movel(idrModule.£idr36);
			
			if (idrModule.£idr35.eq(RPJProgramSupport.Specials.OFF)) {
				tstidr0v.get().w$irro.move(idrModule.£idrro, true);
				ufmt1.w$idtd.movel(idrModule.£idrtd, true);
				ufmt1.w$idnd.movel(idrModule.£idrnd, true);
				ufmt1.w$idnr.movel(idrModule.£idrnr, true);
				ufmt1.w$idde.movel(idrModule.£idrde, true);
				
				// Per le funzioni di lettura visualizza il record ottenuto
				if (mdvto.w$funz.ne("SL") && mdvto.w$funz.ne("SG") && mdvto.w$funz.ne("ULK")
						&& mdvto.w$funz.ne("WRI") && mdvto.w$funz.ne("WRI_NS") && mdvto.w$funz.ne("UPD")
						&& mdvto.w$funz.ne("UPD_NS") && mdvto.w$funz.ne("DEL") && mdvto.w$funz.ne("LANFLU")
						&& mdvto.w$funz.ne("  ")) {
					// Only read-type functions reach this call, such as SLRE, RE, RPE, RD, RP,
					// CHA, CHALCK and any code not in the list above. Joining V5RDOC and 0F_D with
					// no blanks gives the ten-character name V5RDOC0F_D, which is called with
					// v5rdoc.
					programName.cat("V5RDOC", "0F_D", 0);
					fitt1.eval(RPJProgramSupport.Specials.BLANKS);
					fitt2.eval(RPJProgramSupport.Specials.BLANKS);
					fitt3.eval(RPJProgramSupport.Specials.ZEROS);
					programSupport.qCall(programName.s(), new QData[] { fitt1, fitt2, v5rdoc, fitt3 });
				}
			} else {
				tstidr0v.get().w$irro.clear();
				ufmt1.w$idtd.clear();
				ufmt1.w$idnd.clear();
				ufmt1.w$idnr.clear();
				
				// The message id and message file are shown for any non-blank message, including
				// CONT and FINE.
				if (idrModule.£idrms.ne(RPJProgramSupport.Specials.BLANKS)) {
					ufmt1.w$idms.movel(idrModule.£idrms);
					ufmt1.w$idfi.movel(idrModule.£idrfi);
				}
				
				// CONT and FINE raise no message and leave indicators 10 and 60 as they were. Any
				// other id goes through £dmsc2 and is formatted by £dmsc4 into w$mesv; BAS0007
				// also sets indicator 66.
				if (idrModule.£idrms.ne(RPJProgramSupport.Specials.BLANKS) && idrModule.£idrms.ne("CONT")
						&& idrModule.£idrms.ne("FINE")) {
					if (idrModule.£idrms.eq("BAS0007")) {
						// bitref 66
						programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
					}
					dmsModule.£dmsme.movel(idrModule.£idrms);
					dmsModule.£dmsfi.movel(idrModule.£idrfi);
					dmsModule.£dmsc2();
					// bitref 60 e 10
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					// Setting 10 and 60 here does not stop the remaining passes of this loop; ctf1
					// clears both again at the start of the next screen pass.
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					dmsModule.£dmsc4();
					ufmt1.w$mesv.movel(dmsModule.£dms1m);
				}
			}
			
			muTstidr2.plus(1);
		} // enddo
		
		//exsr tim
		£tim();
	}
	
	/**
	 * Prepares the £uia interface: file TSTIDR0V and a fixed £uialv value. It opens the display
	 * itself only for job type I, loads the arrays through £iniztr when ££b£2i is set, and sets
	 * indicator 01 on exactly when £pdspr is above zero.
	 */
	public void £inizi() {
		
		// costanti £uia
		uiaModule.£uia00();
		
		// £uiafi
		uiaModule.£uiads.£uiafi.movel("TSTIDR0V", true);
		
		// £uialv
		uiaModule.£uiads.£uialv.eval("01011519112016");
		
		if (muModule.£inzds.£inzjt.eq("I")) {
			this.tstidr0v.open();
		}
		
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		
		// %in01 = £PDSPR > 0
		if(muModule.£mu_£pds_1.£pdspr.gt(0)) {
			programSupport.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		} else {
			programSupport.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		}
		
		// salvo @PDSNP in una variabile di appoggio
		muModule.aaa010.movel(muModule.£mu_£pds_1.£pdsnp);
		
		// if *in01 = on
		if(programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			// With 01 on, £uimdv runs with X appended to the program name, and the name saved in
			// aaa010 is put back right after, so only that call sees the suffix.
			muModule.£mu_£pds_1.£pdsnp.cat("X", 0);
		}
		
		£uimdv();

		// Rimetto in @PDSNP il valore originale
		muModule.£mu_£pds_1.£pdsnp.movel(muModule.aaa010);
	}

	/**
	 * Makes two £a£b calls, each with function TRA, type OJ*PGM and this program's id. Each call
	 * passes an array in £a£bio together with its element count and copies the result back. The
	 * first handles femModule.£fe0 with tags £FEM and £FE0; the second handles dollar11Array with
	 * tags £G11_A and $11A. Every request field is set again before the second call, not only the
	 * ones that differ.
	 */
	public void £iniztr() {
		
		//chiave di riferimento
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		//eval	£a£bi_co	= nome programma
		archiveBridge.£a£bdsi.£a£bi_co.eval(programId);
		//eval	£a£bi_li	= ££b£2i
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		//eval	£a£bi_dt	= £FEM
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		//eval	£a£bi_d1	= £FE0
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		//eval	£a£bi_d2	= ''
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		//eval	£a£bi_d3	= ''
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		//eval	£a£bi_d4	= ''
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		//eval	£a£bio = £fe0
		archiveBridge.£a£bio.eval(femModule.£fe0);
		//eval £a£bi_ne  =  %elem(£fe0)
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		//call	£a£b
		archiveBridge.£a£b();
		//eval	£fe0   = £a£bio
		femModule.£fe0.eval(archiveBridge.£a£bio);
		
		// Caricamento array Items Lista
		//chiave di riferimento
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programId);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		//eval	£a£bio   = $11a
		archiveBridge.£a£bio.eval(dollar11Array);
		//£a£bi_ne = %elem($11a)
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(dollar11Array));
		//call	£a£b
		archiveBridge.£a£b();
		//eval	$11a = £a£bio
		dollar11Array.eval(archiveBridge.£a£bio);
	}

	// Carica l'array dei campi della funzione
	public void carma() {
		
		// Clears £11a, finds the dollar11Mat row whose code equals w$meto and loads its row
		// numbers into dollarKey. For each key j it then copies the matching dollar11Array
		// description into £11a(j), rewriting any &? or && reference. If no code matches, £11a
		// stays empty and dollarKey keeps its earlier content.
		g11Module.£11a.clear();
		
		w.eval(1);
		// The scan ends when a method code equals w$meto or after the 25 entries.
		while (programSupport.qRunnable() && w.le(programSupport.qElem(dollar11Mat))) {
			// aaa005 gets columns 1-5, the code. aaa020 is filled right-aligned from the
			// 25-character entry and so gets columns 6-25, the key pairs.
			aaa005.movel(dollar11Mat.get(w), true);
			aaa020.move(dollar11Mat.get(w), true);
			
			if (mdvto.w$meto.ne(aaa005)) {
				w.plus(1);
			} else {
				// Chiavi del metodo: coppie di cifre a partire dalla posizione 6
				h.eval(1);
				while (programSupport.qRunnable() && h.le(dollarNrkey)) {
					// Pair h starts at column 2h-1 of aaa020. For example, h=3 gives y=5, so for
					// '2L   0102060718' dollarKey(3) becomes 06.
					y.eval(programSupport.qBox(2).qMult(h));
					y.minus(1);
					aaa002.eval(aaa020.qSubst(y, 2));
					
					dollarKey.get(h).movel(aaa002, true);
					h.plus(1);
				}
				// eval	j = 1
				j.eval(1);
				// dou	kyi(j) = 0
				while (programSupport.qRunnable() && dollarKey.get(j).ne(0)) {
					// eval	k = kyi(j)
					k.movel(dollarKey.get(j), true);
					// Indicator 50 shows whether row k contains &?. Only when it does not is &&
					// searched for, which sets 51. w keeps the column of whichever search ran
					// last.
					w.eval(dollar11Array.get(k).qScan("&?", programSupport.qIN.get(50)));
					if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
						w.eval(dollar11Array.get(k).qScan("&&", programSupport.qIN.get(51)));
					}
					if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
						sos$11();
					}
					if (programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON)
						&& (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))) {
						sst$11();
					}
					if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.ON)
						|| programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
						// Either substitution leaves its result in £g49si, which replaces £11a(j);
						// a row with neither reference is copied unchanged.
						g11Module.£11a.get(j).movel(substitutionModule.£g49si);
					}
					if ((programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) 
							&& programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
						g11Module.£11a.get(j).move(dollar11Array.get(k));
					}
					j.plus(1);
				}
				// Leaves the table scan once the method has matched, because w now holds a scan
				// column rather than a table index.
				break;
			}
		}
	}

	// Sostituisce i riferimenti R§ con i nomi dei campi £IDR
	public void sstbla() {
		//eval	q = 1
		q.eval(1);
		//dou q > 3
		while (programSupport.qRunnable() && q.le(3)) { // Campi R§
			//eval	£g49sc	= dollar11Old(q)
			substitutionModule.£g49sc.movel(dollar11Old.get(q), true);
			//eval	£g49sd	= dollar11New(q)
			substitutionModule.£g49sd.movel(dollar11New.get(q), true);
			//eval	£g49fu	= 'SOS'
			substitutionModule.£g49fu.movel("SOS", true);
			//eval	£g49me	= 'SSI'
			substitutionModule.£g49me.movel("SSI", true);
			//eval	£g49si	= £11a(q)
			substitutionModule.£g49si.movel(g11Module.£11a.get(q), true);
			//call	£g49
			substitutionModule.£g49();
			//eval	£11a(q)	= £g49si
			g11Module.£11a.get(q).movel(substitutionModule.£g49si, true);
			//eval	q += 1
			q.plus(1);
		}
		//enddo
	}

	/**
	 * Replaces the four-character && reference at column w of row k with '**  ' through £g49,
	 * leaving the result in £g49si for carma. First it looks for the referenced row number among
	 * the keys; that search stops after at most ten slots.
	 */
	public void sst$11() {
		//eval	blockIndex = j
		blockIndex.movel(j, true);
		//eval	aas070 = $11a(k)
		aas070.movel(dollar11Array.get(k), true);
		//eval    aas004 = %subst(aas070:w:4)
		aas004.eval(aas070.qSubst(w, 4));
		//eval    aas002 = %DEC(aas004:2:0)
		aas002.move(aas004, true);
		//eval	y2 = 1
		y2.eval(1);
		//dou key(y2) = aas002 or y2 > 9
		while (programSupport.qRunnable() && dollarKey.get(y2).ne(aas002) && y2.le(9)) {
			//eval	y2 += 1
			y2.plus(1);
		}
		
		//eval	aas002 = y2
		aas002.movel(y2, true);
		
		//eval	xxs002 = k
		xxs002.movel(k, true);
		
		//eval	£g49sd	= '**  '
		substitutionModule.£g49sd.movel("**  ", true);
		
		//eval	£g49sc	= aas004
		substitutionModule.£g49sc.movel(aas004, true);
		
		//eval	£g49fu	= 'SOS'
		substitutionModule.£g49fu.movel("SOS", true);
		
		//eval	£g49me	= 'SSI'
		substitutionModule.£g49me.movel("SSI", true);
		
		//eval	£g49si	= $11a(k)
		substitutionModule.£g49si.movel(dollar11Array.get(k), true);
		
		//call	£g49
		substitutionModule.£g49();
	}

	/**
	 * Turns a &?nn reference into &C followed by the position of row nn in the key list. Example
	 * with method 3L (keys 01 04 09 10 20 07): for key 4, row 10 contains 'CN&?09,1,3', so £g49sc
	 * is '&?09' and aab002 is 9. dollarKey(3) is 9, so y1 is 3 and the reference becomes '&C03'.
	 * The search has no upper bound, so row nn is expected to be one of the method's keys.
	 */
	public void sos$11() {
		//eval	£g49sc	= %subst($11a(k):w:4)
		substitutionModule.£g49sc.eval(dollar11Array.get(k).qSubst(w, 4));
		//eval	aab004 = £g49sc
		aab004.movel(substitutionModule.£g49sc, true);
		//eval DEC(aab004:2:0)
		aab002.move(aab004, true);
		//eval	y1 = 1
		y1.eval(1);
		//dou aab002 = dollarKey(y1)
		while (programSupport.qRunnable() && dollarKey.get(y1).ne(aab002)) {
			//eval	y1 += 1
			y1.plus(1);
		}
		//eval	aac002 = y1
		aac002.move(y1, true);
		//eval	£g49sd = '&C' + aac002
		substitutionModule.£g49sd.cat("&C", aac002, true);
		//eval	£g49fu	= 'SOS'
		substitutionModule.£g49fu.movel("SOS", true);
		//eval	£g49me	= 'SSI'
		substitutionModule.£g49me.movel("SSI", true);
		//eval	£g49si	= $11a(k)
		substitutionModule.£g49si.movel(dollar11Array.get(k), true);
		//call	£g49
		substitutionModule.£g49();
	}


	// Controllo campi input
	public void con1() {
		//if mdvto.w$funz  = *blank
		if (mdvto.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			//bitref	36
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			//bitoff	36
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		
		// Richiesta di aiuto ('?', '!', '/') sul primo carattere della funzione
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			// Indicator 36 ends up on when the function is blank, or when the first character of
			// the function, or failing that of the method, is ?, ! or /; qScan sets 36 when it
			// finds one. With 36 on, indicator 10 is set later, so _main shows the screen again
			// instead of running elb1.
			programSupport.qBox("?!/").qScan(mdvto.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		// ... e del metodo
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			// £fem then receives the function and method, with S&P in £femme when 01 is on. The
			// codes it returns replace both values in the £idr inputs and in mdvto, and their
			// descriptions go to w£funz and w£meto. Indicators 61 and 62 were cleared by £ofv at
			// the start of ctf1, so BAS0001 is raised only if something set them after that.
			programSupport.qBox("?!/").qScan(mdvto.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		
		//£femme = *blanks
		femModule.£femme.movel(RPJProgramSupport.Specials.BLANKS);
		
		//if %in(01) = on
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			//£femme = 'S&P'
			femModule.£femme.movel("S&P");
		}
		
		//£fem$f = mdvto.w$funz
		femModule.£fem$f.movel(mdvto.w$funz);
		
		//£fem$m = mdvto.w$meto
		femModule.£fem$m.movel(mdvto.w$meto);
		
		//call	£FEM
		femModule.£fem();
		
		//£idrfu = £fem$f
		idrModule.£idrfu.movel(femModule.£fem$f);
		
		//£idrme = £fem$m
		idrModule.£idrme.movel(femModule.£fem$m);
		
		//w$funz = £fem$f
		mdvto.w$funz.movel(femModule.£fem$f);
		
		//w$meto = £fem$m
		mdvto.w$meto.movel(femModule.£fem$m);
		
		//w£funz = £fem£f
		ufmt1.w£funz.movel(femModule.£fem£f);
		
		//w£meto = £fem£m
		ufmt1.w£meto.movel(femModule.£fem£m);
		
		//if %in(36) = on
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// seton 10
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		//endif
		
		//bitoff	35
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		//if %in(61) = on
		//	or %in(62) = on
		if ((programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) 
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON))) {
			//eval	£dmsme	= 'BAS0001'
			dmsModule.£dmsme.movel("BAS0001");
			//exsr	£dmsc2
			dmsModule.£dmsc2();
			//seton	35
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			//seton	60
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		//endif
	}
	
	// Messaggio di errore BAS0001
	public void stder1() {
		//eval £DMSME	= 'BAS0001'
		dmsModule.£dmsme.movel("BAS0001");
		//eval £DMSFI	= 'MSGBA '
		dmsModule.£dmsfi.movel("MSGBA ");
		//exsr £DMSC2
		dmsModule.£dmsc2();
	}
	
	// Formatta campi prima di lettura
	public void carfld() {
		//Controllo campi
		con1();
				
		// Runs con1 first. When con1 raised no error (35 off) and the function is not RD, RP, ULK,
		// WRI, WRI_NS, UPD, UPD_NS or DEL, it rebuilds the field list and calls £g11 with GES and
		// MODF.
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
			&& (mdvto.w$funz.ne("RD")
				&& mdvto.w$funz.ne("RP")
				&& mdvto.w$funz.ne("ULK")
				&& mdvto.w$funz.ne("WRI")
				&& mdvto.w$funz.ne("WRI_NS")
				&& mdvto.w$funz.ne("UPD")
				&& mdvto.w$funz.ne("UPD_NS")
				&& mdvto.w$funz.ne("DEL"))) {
			
			// LANFLU uses the fixed rows 1, 2, 3, 23 and 24 instead of a method from dollar11Mat.
			// dollarKey slot 6 stays zero after the clear, which ends the key list for evalds.
			if (mdvto.w$funz.eq("LANFLU")
				&& !programSupport.qIN.get(35).b())	{
				
				g11Module.£11a.clear();
				
				g11Module.£11a.get(1).eval(dollar11Array.get(1));
				g11Module.£11a.get(2).eval(dollar11Array.get(2));
				g11Module.£11a.get(3).eval(dollar11Array.get(3));
				g11Module.£11a.get(4).eval(dollar11Array.get(23));
				g11Module.£11a.get(5).eval(dollar11Array.get(24));
				
				dollarKey.clear();
				dollarKey.get(1).eval(1);
				dollarKey.get(2).eval(2);
				dollarKey.get(3).eval(3);
				dollarKey.get(4).eval(23);
				dollarKey.get(5).eval(24);
			} else {
				//carma
				carma();
				
				// Only a blank function gets sstbla, which replaces R§TDOC, R§NDOC and R§NRIG in
				// the first three descriptions with £IDRTD, £IDRND and £IDRNR.
				if (mdvto.w$funz.eq(RPJProgramSupport.Specials.BLANKS))
				{
					sstbla();
				} 
			}
			
			// £11v and the message fields are cleared before £g11 runs on the £11a list built
			// above.
			g11Module.£funfu.movel("GES");
			g11Module.£funme.movel("MODF");
			g11Module.£g11ms.clear();
			g11Module.£g11fi.clear();
			g11Module.£11v.clear();
			g11Module.£g11();
		}
	}
	
	// Messaggio di errore BAS0009
	public void stder9() {
		//seton 60
		programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		//eval £DMSME	= 'BAS0009'
		dmsModule.£dmsme.movel("BAS0009");
		//eval £DMSFI	= 'MSGBA '
		dmsModule.£dmsfi.movel("MSGBA ");
		//exsr £DMSC2
		dmsModule.£dmsc2();
	}
	
	/**
	 * Three repeated groups of 27 characters start at positions 1, 28 and 55, each holding a
	 * two-character key, a ten-character parameter and a fifteen-character description. After them
	 * come one flag per group at 82-84 and another at 85-87.
	 */
	public static class BDataStructure extends QDataStructWrapper {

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
	 * Only the key byte at position 369 of the info area is mapped; ctf1 and _main compare it with
	 * the key codes of keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * FMT1 record that _main exchanges with £uia through £uiad1. The fields ending in 00 mirror
	 * mdvto and display fields, and the w$id fields carry elb1's results.
	 */
	public static class Ufmt1Structure extends QDataStructWrapper {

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
		public QCharacter w$idam00;
		@DataDef(length = 1)		
		public QCharacter w$nkey00;
		@DataDef(length = 1)		
		public QCharacter w$lich00;
		@DataDef(length = 3)		//;Tipo doc
		public QCharacter w$idtd;
		@DataDef(length = 10)		//;Numero doc
		public QCharacter w$idnd;
		@DataDef(length = 4)		//;Riga doc
		public QCharacter w$idnr;
		@DataDef(length = 35)		
		public QCharacter w$idde;
		/**
		 * Numeric run-count and rows-read fields, copied to and from the display's w$irro and
		 * w$nues around each exchange.
		 */
		@DataDef(precision = 6)		
		public QDecimal w$irro00;
		@DataDef(precision = 6)		
		public QDecimal w$nues00;
		@DataDef(length = 1)		//;'0 '=FALSO; '1 '=VERO;
		public QCharacter w$id35;
		@DataDef(length = 1)		//;'0 '=FALSO; '1 '=VERO;
		public QCharacter w$id36;
		@DataDef(length = 7)		//;Messaggi
		public QCharacter w$idms;
		@DataDef(length = 10)		
		public QCharacter w$idfi;
		@DataDef(length = 2)		
		public QCharacter w$idcm;
		@DataDef(length = 76)		
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Maps the first 32 bytes of the 300-byte £mdvto area: function in 1-10, method in 11-20,
	 * w$idam in 21-30, then one character each for w$nkey and w$lich.
	 */
	public static class MdvtoStructure extends QDataStructWrapper {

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
		
		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter w$lich;
		
	}
	
	public static class Mdvt2Structure extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	
	}

	public static class Mdvt1Structure extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	
	}
	
}
