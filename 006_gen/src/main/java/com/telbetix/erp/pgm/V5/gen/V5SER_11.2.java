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

@Program(name = "V5SER_11")
public class V5SER_11 extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3UIB £Uib;

	/**
	 * Each entry is a fixed 100-character row that starts with a two-digit code. The
	 * four-character key after the field codes (S01A or SBAS) must have a matching row in sset.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"01   Agente/Zona/Cliente             A  28433233            S01A                GH  GH",
			"02   Agente/Zona/Cliente/Articolo    A  2843323353          S01A                GH  GH        R",
			"03   Articolo/Zona                      5343                S01A                GH",
			"04   Famiglia/Articolo                  5653                S01A                GH", "06   Cliente/Articolo                A  323353              S01A                    GH",
			"06   Fornitore/Articolo              P  323353              S01A                    GH",
			"07   Sett.Merc./Cliente/Zona         A  81323343            S01A                GH        R",
			"08   Articolo                           53                  SBAS", "09   Cliente                         A  3233                SBAS",
			"09   Fornitore                       P  3233                SBAS",
			"10   Solo spese                         59606162            SBAS",
			"11   Agente/Cliente/Esercizio        A  28323317            S01A                GH  GH  GH",
			"12   Famiglia/Cliente/Articolo       A  56323353            S01A                GH  GH",
			"13   Fatt.Glob. Region/Prov/Cliente   A 414232332118        S01A                GH  GH",
			"14   Qtà Regi/Prov/Arti x Anno        B 414253012118        S01A                GH  GH        R",
			"15   AAAAAAAA                         A 596061622118        SBAS",
			"16   Agente/Cliente/Esercizio/Azienda B 283233175418        S01A                GH  GH  GH" }) 
	private QArray<QCharacter> sdim;

	/**
	 * The dimension arrays hold at most 8 entries each. The measure arrays further down hold at
	 * most 20.
	 */
	@DataDef(dimension = 8, precision = 2, packed = true)
	private QArray<QDecimal> sdimp;

	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimc;

	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimd;

	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimdn;

	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimco;

	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimdo;

	@DataDef(precision = 2, packed = true)
	private QDecimal $dim;

	@DataDef(precision = 2, packed = true)
	private QDecimal ndim;

	@DataDef(dimension = 99, length = 100, values = {
			"01   Importi (2 periodi)                15161718                                M01",
			"02   Quantità/Importi (2 periodi)       1920212215161718                        M01",
			"03   Quantità/Importi/Medi (2 per.)     19202122151617182324                    M01",
			"04   Importi/Provvigioni (2 per.)       151617343536                            M01",
			"05   Quantità/Importo/Medio/Margine     01071211",
			"06   Completo                           0107091112",
			"07   Periodo/Progressivo/Budget         282930313233                            M02" }) 
	private QArray<QCharacter> smis;

	@DataDef(dimension = 20, precision = 2, packed = true)
	private QArray<QDecimal> smisp;

	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisc;

	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisd;

	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smist;

	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> smism;

	/**
	 * Precision 21 with scale 6 leaves 15 integer digits.
	 */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> smisv;

	@DataDef(precision = 2, packed = true)
	private QDecimal $mis;

	@DataDef(precision = 2, packed = true)
	private QDecimal nmis;

	@DataDef(dimension = 99, length = 100, values = {
			"10   D6ARTI=' '" }) 
	private QArray<QCharacter> swhe;

	@DataDef(precision = 2, packed = true)
	private QDecimal $whe;

	@DataDef(precision = 2, packed = true)
	private QDecimal nwhe;

	/**
	 * These five rows line up with the five rows of sope. Rows 04 and 05 there differ only in
	 * Typ(I) and Typ(B), matching interactive and batch print.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"01   Parametri / Periodi           91   PAR", "02   Righe di dettaglio                 OUT",
			"03   Scheda del risultato               OUT", "04   Stampa interattiva                 OUT",
			"05   Stampa batch                       OUT" }) 
	private QArray<QCharacter> sazi;

	@DataDef(dimension = 99, length = 100, values = {
			"A(B£AP00G;CMP;) 1(;;) P($IND(MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\&Sch))",
			"F(EXB;LOA13_SE;ESE.SQL) 1(Q3;ID&Fil;*JOB) 2(;;) P(Exit(LOA13_SE_H;V5STAT_02;001))",
			"F(EXD;*SCO;) 1(VD;;&Fil) 2(MB;SCP_SCH;V5STAT_02) 4(;;TAB) P(START(*NO) Dim(&Dim) Mis(&Mis))",
			"F(REP;V5SER_11;LIS.RIE) 1(VD;;&Fil) P(Whe(E/*JOB) P(Dim(&Dim) Mis(&Mis) Typ(I))",
			"F(REP;V5SER_11;LIS.RIE) 1(VD;;&Fil) P(Whe(E/*JOB) P(Dim(&Dim) Mis(&Mis) Typ(B))" }) 
	private QArray<QCharacter> sope;

	/**
	 * The first row has a blank four-character key. The other rows are keyed by the same S01A and
	 * SBAS keys used in sdim, and S01A adds a default group taken from &Gru.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"     ShowTotal=\"Yes\" ShowGroup=\"Yes\" ShowFilter=\"Yes\" DftTotal=\"SUM(*ALL)\" Expanded=\"Yes\"",
			"S01A DftGroup=\"&Gru\" Name=\"Proposto\"", "SBAS Name=\"Proposto\"" }) 
	private QArray<QCharacter> sset;

	@DataDef(precision = 7, packed = true)
	private QDecimal nset;

	/**
	 * Each slot is 4 characters long, the same width as the setup keys in sset.
	 */
	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> sseti;

	@DataDef(precision = 7, packed = true)
	private QDecimal nseti;

	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> ssetg;

	@DataDef(precision = 7, packed = true)
	private QDecimal nsetg;

	@DataDef(length = 20)
	private QCharacter impset;

	/**
	 * Only V07 is computed, as Netto minus Costo. For example, V05 100 and V06 70 give a Margine
	 * of 30, shown with 2 decimals.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"V00       Righe                        NR                    20",
			"V01       Quantità                     NR                    20",
			"V02       Lordo                        NR                    20",
			"V03       Sconto                       NR                    20",
			"V04       Spese                        NR                    20",
			"V05       Netto                        NR                    20",
			"V06       Costo                        NR                    20",
			"V07       Margine                      NR                    20;2F [V05]-[V06]" }) 
	private QArray<QCharacter> swklisrie;

	@DataDef(dimension = 99, length = 100, values = {
			"S01       Significato                                        35",
			"N01       Numero                       NR                    10",
			"C01       Contenuto                                          9999" }) 
	private QArray<QCharacter> swkdbg001;

	@DataDef(dimension = 99, length = 100, values = {
			"S01       Significato                                        35",
			"C01       Contenuto                                          256",
			"O02       Oggetto                      OG                   H12",
			"C02       Dettaglio                    [O02]                 256" }) 
	private QArray<QCharacter> swklisris;

	/**
	 * Only 4 of the 10 slots have initial text.
	 */
	@DataDef(dimension = 10, length = 70, values = { "Modifica filtro", "Aggiungi filtro", "Precedente",
			"Attuale" }) 
	private QArray<QCharacter> txt;

	
	public static class DSROT extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 35)
		public QCharacter rot001;
	}
	private DSROT dsrot;

	/**
	 * The F columns are computed from other columns. For example, V0A = V01 + V02. V0C is the
	 * percentage gap between the two periods: V0A 110 and V0B 100 give ([110]-[100])/[100]*100 =
	 * 10.
	 */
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
			"V0D       SD+DWW |&PER03               NR                    20  F [V05]+[V06]" }) 
	private QArray<QCharacter> swkrfxdata;

	/**
	 * Periods are listed in descending order, from &PER05 down to &PER02.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"V01       Qtà    |&PER05               NR                    20",
			"V02       Qtà    |&PER04               NR                    20",
			"V03       Qtà    |&PER03               NR                    20",
			"V04       Qtà    |&PER02               NR                    20" }) 
	private QArray<QCharacter> swkrfxdatb;

	public static class DSRFX extends QDataStructWrapper {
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
		 * Precision 20 with scale 6 leaves 14 integer digits.
		 */
		@DataDef(precision = 20, scale = 6)
		public QDecimal rfxv01;

		@DataDef(precision = 20, scale = 6)
		public QDecimal rfxv02;

	}
	private DSRFX dsrfx;

	@DataDef(length = 2560)
	private QCharacter strsqlrfx;

	@DataDef(dimension = 4, length = 35)
	private QArray<QCharacter> sdimrfx;

	/**
	 * Twenty slots, the same count as the measure arrays.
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

	@DataDef(precision = 4, value = "5000", constant = true)
	private Integer $ri_pag;

	/**
	 * The array holds exactly 23 labels for its 23 slots. Labels such as "Numero decodifiche" and
	 * "Istruzione SQL" repeat, so each slot is told apart by its position, and inserting or
	 * removing one shifts every later slot.
	 */
	@DataDef(dimension = 23, length = 80, values = { "Campi", "Valori", "Dimensioni", "Setup", "Setup forzato", "Misure",
			"Parametro", "Gruppo dimensioni", "Gruppo misure", "Numero decodifiche", "Totali", "Numero decodifiche",
			"Ultime", "Istruzione SQL", "Istruzione SQL", "Istruzione SQL", "Istruzione SQLRFX", "Raggruppamento",
			"Forma emissione", "Azione richiesta", "Dimensioni", "Misure", "Parametri" })
	private QArray<QCharacter> £çtr;

	@DataDef(length = 10)
	private QCharacter £mu_v5ser_11_goto;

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
	private QDecimal £mu_v5ser_11_1;

	@DataDef(precision = 7, packed = true)
	private QDecimal numflu;

	@DataDef(length = 10)
	private QCharacter tipemi;

	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_11_2;

	@DataDef(length = 2)
	private QCharacter vertip;

	@DataDef(length = 2)
	private QCharacter veraut;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_11_3;

	@DataDef(length = 150)
	private QCharacter $context;

	public enum TAG {
		G9MAIN, G8MAIN,
	}

	/**
	 * Callers must pass the entry parameters in exactly this order.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	@Main
	public void _main() {
		// These options must be set before any SQL runs. Commit *NONE runs statements without
		// commitment control. The *OWNER profiles run static and dynamic SQL under the program
		// owner's authority. CloSqlCsr *ENDACTGRP keeps cursors open until the activation group
		// ends, not when the program returns.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		/* IMPOSTAZIONI INIZIALI */
		£mu_v5ser_11_goto.clear();
		£mu_v5ser_11_goto.clear();

		/*================================================================*/
		/* ROUTINE INIZIALE */
		/*================================================================*/
		imp0();
		// imp0 may request a jump. G8MAIN skips the dispatch but still runs fin0. G9MAIN skips
		// fin0 as well and goes straight to the return.
		if (£mu_v5ser_11_goto.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (£mu_v5ser_11_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		/*================================================================*/
		/* INIZIO ELABORAZIONE */
		/*================================================================*/
		if (£Uib.£uibds.£uibme.eq("RFX.LIS")) {
			// Both RFX.LIS and LIS.DIM route to flisdim.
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
			// A method code that matches no branch does no work here, but fin0 still runs.
			flisazi();
		}
		qRPJ.qLabel(TAG.G8MAIN);
		/*================================================================*/
		/* ROUTINE DI FINE */
		/*================================================================*/
		fin0();
		/*================================================================*/
		/* EXIT PROGRAMMA */
		/*================================================================*/
		qRPJ.qLabel(TAG.G9MAIN);
		// Setting RT on returns to the caller without ending the program, so fields keep their
		// values into the next call. This is why the jump target is cleared at the start of every
		// run.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
}
