package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/*
 * Program V5SER_14: dispatches the requested method (£UIBME) to its routine.
 */
@Program(name = "V5SER_14")
public class V5SER_14 extends RPJProgram {

	// --- Program services -------//

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	static public class DSROT extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 35)
		public QCharacter rot001;
	}

	/**
	 * Six 35-character codes followed by two decimals. The codes have the same width as the
	 * entries of wcod, wdes, wcodo and wdeso.
	 */
	static public class DSRFX extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 35)
		public QCharacter rfxc01;
		@DataDef(length = 35)
		public QCharacter rfxc02;
		@DataDef(length = 35)
		public QCharacter rfxc03;
		@DataDef(length = 35)
		public QCharacter rfxc04;
		@DataDef(length = 35)
		public QCharacter rfxc05;
		@DataDef(length = 35)
		public QCharacter rfxc06;
		/**
		 * 20 digits with 6 decimals leaves 14 integer digits.
		 */
		@DataDef(precision = 20, scale = 6)
		public QDecimal rfxv01;
		@DataDef(precision = 20, scale = 6)
		public QDecimal rfxv02;
	}

	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smism;
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> smisv;
	/**
	 * Two packed digits limit these counters to 0–99, well above the 20 entries of smism and
	 * smisv.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $mis;
	@DataDef(precision = 2, packed = true)
	private QDecimal nmis;

	/**
	 * Only five of the 99 rows are filled. The remaining rows start blank.
	 */
	@DataDef(dimension = 99, length = 100, values = { "01   Parametri / Periodi           91   PAR",
			"02   Righe di dettaglio                 OUT", "03   Scheda del risultato               OUT",
			"04   Stampa interattiva                 OUT", "05   Stampa batch                       OUT" })
	private QArray<QCharacter> sazi;

	/**
	 * Five rows are filled, the same count as sazi.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"A(B£AP00G;CMP;) 1(;;) P($IND(MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\&Sch))",
			"F(EXB;LOA13_SE;ESE.SQL) 1(Q3;ID&Fil;*JOB) 2(;;) P(Exit(LOA13_SE_H;V5STAT_02;001))",
			"F(EXD;*SCO;) 1(VD;;&Fil) 2(MB;SCP_SCH;V5STAT_02) 4(;;TAB) P(START(*NO) Dim(&Dim) Mis(&Mis))",
			"F(REP;V5SER_11;LIS.RIE) 1(VD;;&Fil) P(Whe(E/*JOB) P(Dim(&Dim) Mis(&Mis) Typ(I))",
			"F(REP;V5SER_11;LIS.RIE) 1(VD;;&Fil) P(Whe(E/*JOB) P(Dim(&Dim) Mis(&Mis) Typ(B))" })
	private QArray<QCharacter> sope;

	/**
	 * Each row starts with a 4-character key: blank in the first row, then S01A and SBAS. This
	 * matches the 4-character length of the sseti entries.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"     ShowTotal=\"Yes\" ShowGroup=\"Yes\" ShowFilter=\"Yes\" DftTotal=\"SUM(*ALL)\" Expanded=\"Yes\"",
			"S01A DftGroup=\"&Gru\" Name=\"Proposto\"", "SBAS Name=\"Proposto\"" })
	private QArray<QCharacter> sset;
	@DataDef(precision = 7, packed = true)
	private QDecimal nset;
	/**
	 * There are five keys of 4 characters each, the same width as the key prefix of the sset rows.
	 */
	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> sseti;
	@DataDef(precision = 7, packed = true)
	private QDecimal nseti;
	@DataDef(length = 20)
	private QCharacter impset;

	// Colonne della lista LIS.RIE
	@DataDef(dimension = 99, length = 100, values = {
			"V00       Righe                        NR                    20",
			"V01       Quantità                     NR                    20",
			"V02       Lordo                        NR                    20",
			"V03       Sconto                       NR                    20",
			"V04       Spese                        NR                    20",
			"V05       Netto                        NR                    20",
			"V06       Costo                        NR                    20",
			"V07       Margine                      NR                    20;2F [V05]-[V06]", })
	private QArray<QCharacter> swklisrie;
	
	// Colonne della lista DBG.001
	@DataDef(dimension = 99, length = 100, values = { 
			"S01       Significato                                        35", 
			"N01       Numero                       NR                    10", 
			"C01       Contenuto                                          9999", })
	private QArray<QCharacter> swkdbg001;
	
	// Listato RIS 
	@DataDef(dimension = 99, length = 100, values = { 
			"S01       Significato                                        35", 
			"C01       Contenuto                                          256", 
			"O02       Oggetto                      OG                   H12", 
			"C02       Dettaglio                    [O02]                 256", })
	private QArray<QCharacter> swklisris;
	
	/**
	 * Only four of the ten entries are given, so the rest start blank.
	 */
	@DataDef(dimension = 10, length = 70, values = {
			"Modifica filtro", "Aggiungi filtro", "Precedente", "Attuale" })
	private QArray<QCharacter> txt;


	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wcod;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wdes;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wcodo;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wdeso;
	
	private DSROT dsrot;
	
	// Worklist di esempio per RFX.DAT
	@DataDef(dimension = 99, length = 100, values = { 
			"V01       SD     |&PER01               NR                    20", 
			"V02       DWW    |&PER01               NR                    20",
			"V0A       SD+DWW |&PER01               NR                    20  F [V01]+[V02]",
			"V03       SD     |&PER02               NR                    20", 
			"V04       DWW    |&PER02               NR                    20",
			"V0B       SD+DWW |&PER02               NR                    20  F [V03]+[V04]",
			"V0C       SD+DWW |% Scost              NR                    20;2F ([V0A]-[V0B])/[V0B]*100",
			"V05       SD     |&PER03               NR                    20", 
			"V06       DWW    |&PER03               NR                    20",
			"V0D       SD+DWW |&PER03               NR                    20  F [V05]+[V06]", })
	private QArray<QCharacter> swkrfxdata;
	// Seconda worklist di esempio per RFX.DAT
	@DataDef(dimension = 99, length = 100, values = { 
			"V01       Qtà    |&PER05               NR                    20", 
			"V02       Qtà    |&PER04               NR                    20",
			"V03       Qtà    |&PER03               NR                    20",
			"V04       Qtà    |&PER02               NR                    20" })
	private QArray<QCharacter> swkrfxdatb;


	
	// RFX.DAT
	private DSRFX dsrfx;
	@DataDef(length = 256 * 10)
	private QCharacter strsqlrfx;
	@DataDef(dimension = 4, length = 35)
	private QArray<QCharacter> sdimrfx;
	/**
	 * This has the same 20-entry, 21-digit, 6-decimal shape as smisv. The 21 digits give 15
	 * integer digits, one more than the 14 of each rfxv value.
	 */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> stotrfx;

	@DataDef(length = 10)
	private QCharacter rfxcnddet;

	private DSRIE dsrie;

	@DataDef(length = 2)
	private QCharacter scpaut;
	@DataDef(length = 1)
	private QCharacter scpa_p;
	@DataDef(length = 1)
	private QCharacter tipa_p;

	@DataDef(precision = 7, packed = true)
	private QDecimal $pr_pag;
	private QIndicator $in_pag;
	/**
	 * This is a fixed constant, not a packed working field, so it cannot be changed at run time.
	 */
	@DataDef(precision = 4, value = "5000", constant = true)
	private Integer $ri_pag;

	@DataDef(initialized = true)
	private ua3MU_ua3Bua3EQRY_TC_1 £mu_£b£eqry_tc_1;
	@DataDef(dimension = 29, length = 80, values = { "Mail per", "Stampe singole", "Volumi", "Flussi", "Campi",
			"Valori", "Dimensioni", "Setup", "Misure", "Parametro", "Gruppo dimensioni", "Gruppo misure",
			"Numero decodifiche", "Totali", "Numero decodifiche", "Ultime", "Istruzione SQL", "Istruzione SQL",
			"Istruzione SQL", "Istruzione SQLRFX", "Raggruppamento", "Forma emissione", "Azione richiesta",
			"Dimensioni", "Misure", "Parametri", "Righe", "Riga", "Riga" })
	private QArray<QCharacter> £çtr;
	@DataDef(length = 10)
	private QCharacter £mu_v5ser_14_goto;
	@DataDef(length = 1)
	private QCharacter yn_rfx;
	@DataDef(length = 1)
	private QCharacter $tipsta;
	@DataDef(precision = 4, packed = true)
	private QDecimal nnn040;
	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(length = 10)
	private QCharacter pg_exit;
	@DataDef(length = 10)
	private QCharacter $$fun;
	@DataDef(length = 10)
	private QCharacter $$met;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_14_1;
	@DataDef(precision = 7, packed = true)
	private QDecimal numflu;
	@DataDef(length = 10)
	private QCharacter tipemi;
	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_14_2;
	@DataDef(length = 2)
	private QCharacter vertip;
	@DataDef(length = 2)
	private QCharacter veraut;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_14_3;
	@DataDef(length = 150)
	private QCharacter $context;
	

	/**
	 * The labels are placed with qLabel in _main: G8MAIN before fin0, G9MAIN after it. Moving
	 * either label changes what a jump skips.
	 */
	public enum TAG {
		G9MAIN, G8MAIN
	}

	// --------------//
	// Main // Main-Routine //
	// --------------//

	@Entry
	public QData[] _params() {
		// The caller must pass parameters in this order, since the entry list is positional.
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	@Main
	public void _main() {
		// These options are set before any routine runs, so every SQL statement in the program
		// uses them.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		// Commit *NONE runs statements outside commitment control, so there is no rollback.
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		// Cursors stay open until the activation group ends, not when the program returns.
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		//
		// Initialization
		//
		£mu_v5ser_14_goto.clear();
		// The jump target is cleared before imp0 runs, so a jump happens only when something
		// during imp0 sets it to G8MAIN or G9MAIN.
		£mu_v5ser_14_goto.clear();

		//
		// Initializations of user-variables
		//
		imp0();
		//
		// Subprogram jumps
		//
		if (£mu_v5ser_14_goto.eq("G8MAIN")) {
			// A G8MAIN jump skips the whole method dispatch but still reaches fin0, because its
			// label sits just before the termination call.
			qRPJ.qJump(TAG.G8MAIN);
		} else if (£mu_v5ser_14_goto.eq("G9MAIN")) {
			// A G9MAIN jump skips both the dispatch and fin0, landing only on the final indicator
			// setting.
			qRPJ.qJump(TAG.G9MAIN);
		}
		// Dispatch on the requested method
		if (£Uib.£uibds.£uibme.eq("RFX.LIS")) {
			// RFX.LIS and LIS.DIM both run flisdim.
			flisdim();
		} else if (£Uib.£uibds.£uibme.eq("RFX.DAT")) {
			frfxdat();
		} else if (£Uib.£uibds.£uibme.eq("MEM.SCE")) {
			fmemsce();
		} else if (£Uib.£uibds.£uibme.eq("DBG.001")) {
			fdbg001();
		} else if (£Uib.£uibds.£uibme.eq("LIS.RIS")) {
			flisris();
		} else if (£Uib.£uibds.£uibme.eq("LIS.RIE")) {
			flisrie();
		} else if (£Uib.£uibds.£uibme.eq("COV.REP")) {
			fcovrep();
		} else if (£Uib.£uibds.£uibme.eq("COV.VOL")) {
			fcovvol();
		} else if (£Uib.£uibds.£uibme.eq("VOL.REP")) {
			fvolrep();
		} else if (£Uib.£uibds.£uibme.eq("FLU.REP")) {
			fflurep();
		} else if (£Uib.£uibds.£uibme.eq("LIS.REP")) {
			flisrep();
		} else if (£Uib.£uibds.£uibme.eq("LIS.STD")) {
			flisstd();
		} else if (£Uib.£uibds.£uibme.eq("LIS.DIM")) {
			flisdim();
		} else if (£Uib.£uibds.£uibme.eq("LIS.MIS")) {
			flismis();
		} else if (£Uib.£uibds.£uibme.eq("LIS.AZI")) {
			// A method name with no match here runs no routine and goes straight to fin0.
			flisazi();
		}
		qRPJ.qLabel(TAG.G8MAIN);
		// Termination
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		// This runs on every path (normal end, G8MAIN or G9MAIN jump) because it follows the last
		// label.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

}
