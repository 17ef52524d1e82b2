/*
 * Prints one piece of a report per call: heading, detail line or break total. The caller passes a
 * function code, a layout method "1"–"4", a record, a text array al and a number array nr, and
 * _main runs the routine for that code. Each routine copies record fields and fixed positions of
 * nr into print fields, turns non-zero dates into text through £Da8, then triggers a named output.
 * Output names come in four variants, one per method. Indicators and level flags come from the
 * caller on every call, and after the routine runs the integer at position 367 of the printer's
 * info structure goes back in $$lari. £inizi fits the £çtr heading texts into fixed-width fields,
 * first letting £A£b replace the table when £B£.b£2$ds.££b£2i is not blank.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AS100F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Has no state of its own beyond these fields; the caller drives it through the entry parameters
 * listed in _params.
 */
@Program(name = "V5AS12_D")
public class V5AS12_D extends RPJProgram{

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3DA8 £Da8;

	/**
	 * Printer file behind every qExcept output; info = "dsprt" ties it to the dsprt structure,
	 * which _main reads after each call.
	 */
	@FileDef(info = "dsprt") protected QPrint<PRT198> prt198;

	/**
	 * Program name as a blank-padded 10-character value; £iniztr sends it as £a£bi_co.
	 */
	@DataDef(length = 10, value = "V5AS12_D  ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Up to 20 caller texts. The routines read only element 1 (into t4attr or $$desc) and element
	 * 2 (into tipval, and for the "M" test in funzl1).
	 */
	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> al;

	/**
	 * Up to 20 caller numbers with 9 decimals. Positions 1–3 go to $$dif1–3 and 4–6 to $$per1–3.
	 * Positions 8, 10 and 12 go to $$pfat, $$pord and $$cost, and 13 to $$qtam in the total
	 * routines.
	 */
	@DataDef(dimension = 20, precision = 25, scale = 9, packed = true)
	private QArray<QDecimal> nr;

	@DataDef(length = 1)
	@Overlay(position = 1)
	private QCharacter u$vend;

	@DataDef(length = 3)
	@Overlay(position = 2)
	private QCharacter u$tic1;

	@DataDef(length = 3)
	@Overlay(position = 5)
	private QCharacter u$lic1;

	@DataDef(length = 1)
	@Overlay(position = 8)
	private QCharacter u$terz;

	@DataDef(length = 3)
	@Overlay(position = 9)
	private QCharacter u$tic2;

	@DataDef(length = 3)
	@Overlay(position = 12)
	private QCharacter u$lic2;

	@DataDef(length = 1)
	@Overlay(position = 15)
	private QCharacter u$ncre;

	@DataDef(length = 1)
	@Overlay(position = 16)
	private QCharacter u$agco;

	@DataDef(length = 1)
	@Overlay(position = 17)
	private QCharacter u$ordi;

	@DataDef(length = 1)
	@Overlay(position = 18)
	private QCharacter u$form;

	@DataDef(length = 1)
	@Overlay(position = 19)
	private QCharacter u$vato;

	@DataDef(length = 1)
	@Overlay(position = 20)
	private QCharacter u$vame;

	@DataDef(length = 1)
	@Overlay(position = 21)
	private QCharacter u$bofa;

	@DataDef(length = 1)
	@Overlay(position = 22)
	private QCharacter u$boat;

	@DataDef(length = 1)
	@Overlay(position = 23)
	private QCharacter u$boco;

	@DataDef(length = 1)
	@Overlay(position = 24)
	private QCharacter u$bobo;

	@DataDef(length = 1)
	@Overlay(position = 25)
	private QCharacter u$stsc;

	/**
	 * Any non-blank value makes funzt build the heading text in tivalu; blank leaves tivalu empty.
	 */
	@DataDef(length = 1)
	@Overlay(position = 26)
	private QCharacter u$vaor;

	@DataDef(length = 1)
	@Overlay(position = 27)
	private QCharacter uilive;

	@DataDef(length = 1)
	@Overlay(position = 28)
	private QCharacter uflive;

	@DataDef(length = 2)
	@Overlay(position = 29)
	private QCharacter uistat;

	@DataDef(length = 2)
	@Overlay(position = 31)
	private QCharacter ufstat;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 33)
	private QDecimal uidfat;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 41)
	private QDecimal ufdfat;

	@DataDef(length = 15)
	@Overlay(position = 49)
	private QCharacter uicdog;

	@DataDef(length = 15)
	@Overlay(position = 64)
	private QCharacter ufcdog;

	@DataDef(length = 15)
	@Overlay(position = 79)
	private QCharacter uinfat;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 99)
	private QDecimal uidoaq;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 107)
	private QDecimal ufdoaq;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 115)
	private QDecimal uidbol;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 123)
	private QDecimal ufdbol;

	@DataDef(length = 20)
	@Overlay(position = 131)
	private QCharacter uinbol;

	@DataDef(length = 1)
	@Overlay(position = 151)
	private QCharacter u$scco;

	@DataDef(length = 1)
	@Overlay(position = 161)
	private QCharacter u$tipq;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 162)
	private QDecimal uidtdo;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 170)
	private QDecimal ufdtdo;

	@DataDef(length = 3)
	@Overlay(position = 178)
	private QCharacter u$tema;

	@DataDef(length = 3)
	@Overlay(position = 181)
	private QCharacter u$tcoo;

	@DataDef(length = 10)
	@Overlay(position = 184)
	private QCharacter u$peri;

	@DataDef(length = 1)
	@Overlay(position = 194)
	private QCharacter u$agoo;

	@DataDef(length = 15)
	@Overlay(position = 195)
	private QCharacter uicodf;

	@DataDef(length = 15)
	@Overlay(position = 210)
	private QCharacter ufcodf;

	@DataDef(length = 1)
	@Overlay(position = 225)
	private QCharacter u$sol0;

	@DataDef(length = 1)
	@Overlay(position = 226)
	private QCharacter u$diof;

	@DataDef(length = 1)
	@Overlay(position = 227)
	private QCharacter u$geom;

	@DataDef(length = 3)
	@Overlay(position = 229)
	private QCharacter uitrig;

	@DataDef(length = 3)
	@Overlay(position = 232)
	private QCharacter uftrig;

	@DataDef(length = 10)
	@Overlay(position = 235)
	private QCharacter u$scen;

	@DataDef(length = 3)
	@Overlay(position = 245)
	private QCharacter u$area;

	@DataDef(length = 3)
	@Overlay(position = 248)
	private QCharacter u$tem1;

	@DataDef(length = 3)
	@Overlay(position = 251)
	private QCharacter u$sin1;

	@DataDef(length = 1)
	@Overlay(position = 254)
	private QCharacter u$rept;

	@DataDef(length = 1)
	@Overlay(position = 255)
	private QCharacter u$ripe;

	@DataDef(length = 3)
	@Overlay(position = 256)
	private QCharacter u$magf;

	@DataDef(length = 3)
	@Overlay(position = 260)
	private QCharacter u$sin2;

	@DataDef(length = 10)
	@Overlay(position = 263)
	private QCharacter u$perr;

	@DataDef(length = 1)
	@Overlay(position = 273)
	private QCharacter u$inis;

	@DataDef(length = 1)
	@Overlay(position = 274)
	private QCharacter uçattr;

	@DataDef(length = 15)
	@Overlay(position = 275)
	private QCharacter u$attr;

	@DataDef(length = 12)
	@Overlay(position = 290)
	private QCharacter uicont;

	@DataDef(length = 12)
	@Overlay(position = 302)
	private QCharacter ufcont;

	@DataDef(length = 15)
	@Overlay(position = 314)
	private QCharacter uiattr;

	@DataDef(length = 15)
	@Overlay(position = 329)
	private QCharacter ufattr;

	@DataDef(length = 10)
	@Overlay(position = 344)
	private QCharacter uicric;

	@DataDef(length = 10)
	@Overlay(position = 354)
	private QCharacter ufcric;

	@DataDef(length = 10)
	@Overlay(position = 364)
	private QCharacter uicomm;

	@DataDef(length = 10)
	@Overlay(position = 374)
	private QCharacter ufcomm;

	@DataDef(length = 4)
	@Overlay(position = 384)
	private QCharacter uivalu;

	@DataDef(length = 4)
	@Overlay(position = 388)
	private QCharacter ufvalu;

	@DataDef(length = 3)
	@Overlay(position = 392)
	private QCharacter u$teml;

	@DataDef(length = 3)
	@Overlay(position = 395)
	private QCharacter u$tclo;

	@DataDef(length = 50)
	@Overlay(position = 401)
	private QCharacter upctca;

	@DataDef(length = 30)
	@Overlay(position = 451)
	private QCharacter upctnf;

	@DataDef(length = 1)
	@Overlay(position = 481)
	private QCharacter upctas;

	@DataDef(length = 6)
	@Overlay(position = 482)
	private QCharacter upctta;

	@DataDef(length = 2)
	@Overlay(position = 488)
	private QCharacter upctsd;

	@DataDef(length = 2)
	@Overlay(position = 490)
	private QCharacter upctsp;

	@DataDef(length = 1)
	@Overlay(position = 492)
	private QCharacter upctst;

	@DataDef(length = 8)
	@Overlay(position = 493)
	private QCharacter uçpara;

	@DataDef(length = 10)
	@Overlay(position = 501)
	private QCharacter u$anno;

	@DataDef(length = 10)
	@Overlay(position = 511)
	private QCharacter u$scei;

	@DataDef(length = 3)
	@Overlay(position = 521)
	private QCharacter uicdmg;

	@DataDef(length = 3)
	@Overlay(position = 524)
	private QCharacter ufcdmg;

	@DataDef(length = 20)
	@Overlay(position = 527)
	private QCharacter ufnbol;

	@DataDef(length = 15)
	@Overlay(position = 547)
	private QCharacter ufnfat;

	/**
	 * Record supplied by the caller through _params. Routines read m$forn, m$oper, m$dabo, m$dafa
	 * and m$qtam from it.
	 */
	private V5AS100F v5as10;
	/**
	 * Info structure of prt198; only lastri is mapped in it.
	 */
	private DSPRT dsprt;

	/**
	 * Default heading texts: 50 entries of 80 characters. £iniztr can overwrite the whole table,
	 * and £inizi trims each entry and fits it to the width of its £çtrNN field.
	 */
	@DataDef(dimension = 50, length = 80, values = { "ANALISI USCITE", "Tip", "Oggetto", "Oper.", "Clien.", "Bolla", "Del", "Quantità",
			"Importo ordine", "Importo fattura", "Costo", "Diff. Ord./Fatt.", "Diff. Fatt./Cos.", "Diff. Ord./Cos.", "Clien.", "Bolla", "Del",
			"Fattura", "Del", "Oggetto", "Quantità", "Importo ordine", "Importo fattura", "Costo", "Diff. Ord./Fatt.", "Diff. Fatt./Cos.",
			"Diff. Ord./Cos.", "Conto cont.", "C.d.c.", "Clien.", "Bolla", "Fattura", "Quantità", "Importo ordine", "Importo fattura", "Costo",
			"Diff. Ord./Fatt.", "Diff. Fatt./Cos.", "Diff. Ord./Cos.", "Clien.", "Oggetto", "Bolla", "Fattura", "Quantità", "Importo ordine",
			"Importo fattura", "Costo", "Diff. Ord./Fatt.", "Diff. Fatt./Cos.", "Diff. Ord./Cos." })
	private QArray<QCharacter> £çtr;

	/**
	 * £çtr01–£çtr50 each hold entry N of £çtr, padded to a fixed width so the columns line up. For
	 * example, the 14-character first text plus one blank fills £çtr01's 15 positions exactly.
	 */
	@DataDef(length = 15)
	private QCharacter £çtr01;

	@DataDef(length = 3)
	private QCharacter £çtr02;

	@DataDef(length = 15)
	private QCharacter £çtr03;

	@DataDef(length = 6)
	private QCharacter £çtr04;

	@DataDef(length = 6)
	private QCharacter £çtr05;

	@DataDef(length = 10)
	private QCharacter £çtr06;

	@DataDef(length = 10)
	private QCharacter £çtr07;

	@DataDef(length = 15)
	private QCharacter £çtr08;

	@DataDef(length = 18)
	private QCharacter £çtr09;

	@DataDef(length = 18)
	private QCharacter £çtr10;

	@DataDef(length = 18)
	private QCharacter £çtr11;

	@DataDef(length = 16)
	private QCharacter £çtr12;

	@DataDef(length = 16)
	private QCharacter £çtr13;

	@DataDef(length = 16)
	private QCharacter £çtr14;

	@DataDef(length = 6)
	private QCharacter £çtr15;

	@DataDef(length = 10)
	private QCharacter £çtr16;

	@DataDef(length = 10)
	private QCharacter £çtr17;

	@DataDef(length = 10)
	private QCharacter £çtr18;

	@DataDef(length = 10)
	private QCharacter £çtr19;

	@DataDef(length = 15)
	private QCharacter £çtr20;

	@DataDef(length = 15)
	private QCharacter £çtr21;

	@DataDef(length = 18)
	private QCharacter £çtr22;

	@DataDef(length = 18)
	private QCharacter £çtr23;

	@DataDef(length = 18)
	private QCharacter £çtr24;

	@DataDef(length = 16)
	private QCharacter £çtr25;

	@DataDef(length = 16)
	private QCharacter £çtr26;

	@DataDef(length = 16)
	private QCharacter £çtr27;

	@DataDef(length = 12)
	private QCharacter £çtr28;

	@DataDef(length = 10)
	private QCharacter £çtr29;

	@DataDef(length = 6)
	private QCharacter £çtr30;

	@DataDef(length = 10)
	private QCharacter £çtr31;

	@DataDef(length = 10)
	private QCharacter £çtr32;

	@DataDef(length = 15)
	private QCharacter £çtr33;

	@DataDef(length = 18)
	private QCharacter £çtr34;

	@DataDef(length = 18)
	private QCharacter £çtr35;

	@DataDef(length = 18)
	private QCharacter £çtr36;

	@DataDef(length = 16)
	private QCharacter £çtr37;

	@DataDef(length = 16)
	private QCharacter £çtr38;

	@DataDef(length = 16)
	private QCharacter £çtr39;

	@DataDef(length = 6)
	private QCharacter £çtr40;

	@DataDef(length = 15)
	private QCharacter £çtr41;

	@DataDef(length = 10)
	private QCharacter £çtr42;

	@DataDef(length = 10)
	private QCharacter £çtr43;

	@DataDef(length = 15)
	private QCharacter £çtr44;

	@DataDef(length = 18)
	private QCharacter £çtr45;

	@DataDef(length = 18)
	private QCharacter £çtr46;

	@DataDef(length = 18)
	private QCharacter £çtr47;

	@DataDef(length = 16)
	private QCharacter £çtr48;

	@DataDef(length = 16)
	private QCharacter £çtr49;

	@DataDef(length = 16)
	private QCharacter £çtr50;

	/**
	 * Selects the routine in _main. A code matching none of the seven literals runs nothing, but
	 * $$lari is still returned.
	 */
	@DataDef(length = 10)
	private QCharacter $$funz;

	/**
	 * Layout method "1"–"4". It picks indicators 91–94 in funzt and the output variant in funzd,
	 * funzl1 and funzl2. With any other value those three routines fill their fields but print
	 * nothing, and funzt turns all four indicators off.
	 */
	@DataDef(length = 10)
	private QCharacter $$meto;

	/**
	 * 99 one-character indicator values from the caller. Indicator 45, tested in funzl1, gets its
	 * state from here on each call.
	 */
	@DataDef(length = 99)
	private QCharacter indall;

	@DataDef(length = 1)
	private QCharacter indl1;

	@DataDef(length = 1)
	private QCharacter indl2;

	@DataDef(length = 1)
	private QCharacter indlr;

	/**
	 * Handed back to the caller; set from dsprt.lastri after the routine runs.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $$lari;

	/**
	 * 198-character parameter, blanked at the start of every call.
	 */
	@DataDef(length = 198)
	private QCharacter stampa;

	@DataDef(length = 15)
	private QCharacter t4attr;

	/**
	 * Receives the text funzt builds in three pieces when u$vaor is set.
	 */
	@DataDef(length = 20)
	private QCharacter tivalu;

	@DataDef(length = 6)
	private QCharacter $6forn;

	@DataDef(length = 6)
	private QCharacter $6oper;

	/**
	 * Holds the converted date as day/month/year text with "/" separators; it stays blank when the
	 * record date is zero.
	 */
	@DataDef(length = 10)
	private QCharacter $$dabo;

	@DataDef(length = 10)
	private QCharacter $$dafa;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal $$qtam;

	@DataDef(precision = 14, scale = 3, packed = true)
	private QDecimal $$pord;

	@DataDef(precision = 14, scale = 3, packed = true)
	private QDecimal $$pfat;

	@DataDef(precision = 14, scale = 3, packed = true)
	private QDecimal $$cost;

	/**
	 * The $$dif fields have 12 digits and 3 decimals, and the $$per fields 5 digits with 2
	 * decimals. Values from nr (25 digits, 9 decimals) are therefore placed into much narrower
	 * fields.
	 */
	@DataDef(precision = 12, scale = 3, packed = true)
	private QDecimal $$dif1;

	@DataDef(precision = 5, scale = 2, packed = true)
	private QDecimal $$per1;

	@DataDef(precision = 12, scale = 3, packed = true)
	private QDecimal $$dif2;

	@DataDef(precision = 5, scale = 2, packed = true)
	private QDecimal $$per2;

	@DataDef(precision = 12, scale = 3, packed = true)
	private QDecimal $$dif3;

	@DataDef(precision = 5, scale = 2, packed = true)
	private QDecimal $$per3;

	@DataDef(length = 30)
	private QCharacter $$desc;

	/**
	 * Copied from al element 2 by the total routines.
	 */
	@DataDef(length = 1)
	private QCharacter tipval;

	/**
	 * Lines of 198 "-" and 198 "=" built by £inizi, the same width as stampa.
	 */
	@DataDef(length = 198)
	private QCharacter £s1198;

	@DataDef(length = 198)
	private QCharacter £s2198;

	/**
	 * The array order is the order of the entry parameters. $$lari is set before every return.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { $$funz, $$meto, v5as10, al, nr, indall, indl1, indl2, indlr, $$lari, stampa };
	}

	/**
	 * Indicators must be loaded before dispatch because funzl1 tests indicator 45 and funzt sets
	 * 91–94 on top of the loaded values.
	 */
	@Main
	public void _main() {
		// Copies the 99 characters of indall into indicators 1–99 in order, one character per
		// indicator.
		qRPJ.qIN.movea(indall);
		// indl1 and indl2 go to the level indicators L1 and L2, which control the break-total
		// layouts; indlr goes to LR, so the caller's last call ends the program and closes its
		// printer file.
		qPRT.qINL1.movel(indl1);
		qPRT.qINL2.movel(indl2);
		qRPJ.qINLR.movel(indlr);

		// Cleared before dispatch, so a call that selects no routine still hands back blanks.
		stampa.movel(RPJProgramSupport.Specials.BLANKS);

		if (($$funz.eq("T       "))) {
			funzt();
		} else if (($$funz.eq("RL2     "))) {
			funzr2();
		} else if (($$funz.eq("RL1     "))) {
			funzr1();
		} else if (($$funz.eq("D       "))) {
			funzd();
		} else if (($$funz.eq("TL1     "))) {
			funzl1();
		} else if (($$funz.eq("TL2     "))) {
			funzl2();
		} else if (($$funz.eq("TLR     "))) {
			funzlr();
		}

		// Read only after the routine, so the value reflects any output just printed. An unknown
		// code returns the value left by earlier output.
		$$lari.eval(dsprt.lastri);

	}

	// ****************************************************************
	// PROCEDURE BODY - START
	// ****************************************************************
	public void funzt() {
		// Exactly one of indicators 91–94 ends on for method "1"–"4": "3" sets 93 on and 91, 92
		// and 94 off. All four end off for any other value, so a previous call's choice never
		// lingers.
		if (($$meto.eq("1"))) {
			qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.OFF);
		}

		if (($$meto.eq("2"))) {
			qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		}

		if (($$meto.eq("3"))) {
			qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		}

		if (($$meto.eq("4"))) {
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		}

		// al element 1 is copied left-aligned and cut to 15 characters.
		t4attr.movel(al.get(1));
		if ((u$vaor.ne(RPJProgramSupport.Specials.BLANKS))) {
			// Builds the text in tivalu in pieces; the second call appends with zero blanks
			// between.
			tivalu.cat("IN VALUT", "A DOCUME");
			tivalu.cat("NTO", 0);
		} else {
			tivalu.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// Printed only after t4attr, tivalu and indicators 91–94 are ready.
		qRPJ.qExcept("TESTA");

	}

	public void funzr2() {
		if ( (($$meto.eq("1"))) || (($$meto.eq("2"))) || (($$meto.eq("3"))) || (($$meto.eq("4")))) {

		}

	}

	public void funzr1() {
		if ( (($$meto.eq("1"))) || (($$meto.eq("2"))) || (($$meto.eq("3"))) || (($$meto.eq("4")))) {

		}

	}

	/**
	 * Detail line: codes, two dates, quantity from the record, then amounts and differences from
	 * fixed nr positions.
	 */
	public void funzd() {
		// Left-aligned copies cut to the 6-character print fields.
		$6forn.movel(v5as10.m$forn);

		$6oper.movel(v5as10.m$oper);

		// A zero date prints blank and skips £Da8. Otherwise the record value goes in as a *YYMD
		// number and comes back in £da8oa in *DMYY form with "/" separators.
		if ((v5as10.m$dabo.ne(0))) {
			// All five inputs are set before each £da8 call, so nothing depends on what a previous
			// conversion left in them.
			£Da8.£da8in.eval(v5as10.m$dabo);

			£Da8.£da8if.movel("*YYMD", true);

			£Da8.£da8of.movel("*DMYY", true);

			£Da8.£da8sp.movel("/", true);

			£Da8.£da8a1.movel("TE", true);
			£Da8.£da8();
			$$dabo.movel(£Da8.£da8oa);
		} else {
			$$dabo.movel(RPJProgramSupport.Specials.BLANKS);
		}

		// Same conversion for the second date. A zero value blanks $$dafa, so it does not keep the
		// text of a previous record.
		if ((v5as10.m$dafa.ne(0))) {
			£Da8.£da8in.eval(v5as10.m$dafa);

			£Da8.£da8if.movel("*YYMD", true);

			£Da8.£da8of.movel("*DMYY", true);

			£Da8.£da8sp.movel("/", true);

			£Da8.£da8a1.movel("TE", true);
			£Da8.£da8();
			$$dafa.movel(£Da8.£da8oa);
		} else {
			$$dafa.movel(RPJProgramSupport.Specials.BLANKS);
		}

		// Quantity comes from the record here, unlike the total routines, which take nr element
		// 13.
		$$qtam.eval(v5as10.m$qtam);

		// Fixed nr positions map to print fields: 10, 8 and 12, then differences 1–3 and their
		// companions 4–6.
		$$pord.eval(nr.get(10));

		$$pfat.eval(nr.get(8));

		$$cost.eval(nr.get(12));

		$$dif1.eval(nr.get(1));

		$$per1.eval(nr.get(4));

		$$dif2.eval(nr.get(2));

		$$per2.eval(nr.get(5));

		$$dif3.eval(nr.get(3));

		$$per3.eval(nr.get(6));
		// Chooses one of four detail layouts. A method outside "1"–"4" leaves the fields filled
		// but prints nothing.
		if (($$meto.eq("1"))) {
			qRPJ.qExcept("SD1");
		} else if (($$meto.eq("2"))) {
			qRPJ.qExcept("SD2");
		} else if (($$meto.eq("3"))) {
			qRPJ.qExcept("SD3");
		} else if (($$meto.eq("4"))) {
			qRPJ.qExcept("SD4");
		}

	}

	/**
	 * First-level total line. It is built like funzd, but the description and tipval come from al
	 * and the quantity from nr.
	 */
	public void funzl1() {
		$6forn.movel(v5as10.m$forn);

		$6oper.movel(v5as10.m$oper);

		$$desc.movel(al.get(1));

		tipval.movel(al.get(2));

		// Quantity prints as zero only when al element 2 is "M" and indicator 45 is on. With "M"
		// and 45 off, nr element 13 is printed.
		if ( ((al.get(2).eq("M"))) && (((qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.ON)))) {
			$$qtam.eval(0);
		} else {
			$$qtam.eval(nr.get(13));
		}

		$$pord.eval(nr.get(10));

		$$pfat.eval(nr.get(8));

		$$cost.eval(nr.get(12));

		$$dif1.eval(nr.get(1));

		$$per1.eval(nr.get(4));

		$$dif2.eval(nr.get(2));

		$$per2.eval(nr.get(5));

		$$dif3.eval(nr.get(3));

		$$per3.eval(nr.get(6));

		// Dates are converted exactly as in funzd, zero giving blanks.
		if ((v5as10.m$dabo.ne(0))) {
			£Da8.£da8in.eval(v5as10.m$dabo);

			£Da8.£da8if.movel("*YYMD", true);

			£Da8.£da8of.movel("*DMYY", true);

			£Da8.£da8sp.movel("/", true);

			£Da8.£da8a1.movel("TE", true);
			£Da8.£da8();
			$$dabo.movel(£Da8.£da8oa);
		} else {
			$$dabo.movel(RPJProgramSupport.Specials.BLANKS);
		}

		if ((v5as10.m$dafa.ne(0))) {
			£Da8.£da8in.eval(v5as10.m$dafa);

			£Da8.£da8if.movel("*YYMD", true);

			£Da8.£da8of.movel("*DMYY", true);

			£Da8.£da8sp.movel("/", true);

			£Da8.£da8a1.movel("TE", true);
			£Da8.£da8();
			$$dafa.movel(£Da8.£da8oa);
		} else {
			$$dafa.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// Output variants SL11–SL14 follow the method; other methods print nothing.
		if (($$meto.eq("1"))) {
			qRPJ.qExcept("SL11");
		} else if (($$meto.eq("2"))) {
			qRPJ.qExcept("SL12");
		} else if (($$meto.eq("3"))) {
			qRPJ.qExcept("SL13");
		} else if (($$meto.eq("4"))) {
			qRPJ.qExcept("SL14");
		}

	}

	/**
	 * Second-level total. It sets no operator code and no dates, so $6oper, $$dabo and $$dafa keep
	 * the values of the last call that set them. The quantity is always nr element 13.
	 */
	public void funzl2() {
		$6forn.movel(v5as10.m$forn);

		$$desc.movel(al.get(1));

		tipval.movel(al.get(2));

		$$qtam.eval(nr.get(13));

		$$pord.eval(nr.get(10));

		$$pfat.eval(nr.get(8));

		$$cost.eval(nr.get(12));

		$$dif1.eval(nr.get(1));

		$$per1.eval(nr.get(4));

		$$dif2.eval(nr.get(2));

		$$per2.eval(nr.get(5));

		$$dif3.eval(nr.get(3));

		$$per3.eval(nr.get(6));
		// Output variants SL21–SL24 follow the method; other methods print nothing.
		if (($$meto.eq("1"))) {
			qRPJ.qExcept("SL21");
		} else if (($$meto.eq("2"))) {
			qRPJ.qExcept("SL22");
		} else if (($$meto.eq("3"))) {
			qRPJ.qExcept("SL23");
		} else if (($$meto.eq("4"))) {
			qRPJ.qExcept("SL24");
		}

	}

	/**
	 * Final total: the same values as funzl2, but one output, SLR, whatever the method.
	 */
	public void funzlr() {

		$6forn.movel(v5as10.m$forn);

		$$desc.movel(al.get(1));

		tipval.movel(al.get(2));

		$$qtam.eval(nr.get(13));

		$$pord.eval(nr.get(10));

		$$pfat.eval(nr.get(8));

		$$cost.eval(nr.get(12));

		$$dif1.eval(nr.get(1));

		$$per1.eval(nr.get(4));

		$$dif2.eval(nr.get(2));

		$$per2.eval(nr.get(5));

		$$dif3.eval(nr.get(3));

		$$per3.eval(nr.get(6));

		// Printed even when $$meto is outside "1"–"4".
		qRPJ.qExcept("SLR");

	}

	/**
	 * Text table first, then fixed-width heading fields and the two separator lines.
	 */
	public void £inizi() {

		// £iniztr runs only when £B£.b£2$ds.££b£2i is not blank. Otherwise the default texts in
		// £çtr are used.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		// Each text is trimmed, then padded with leading or trailing blanks and assigned to a
		// field whose length cuts anything longer.
		£çtr01.eval(£çtr.get(1).qTrim().s() + " ");
		£çtr02.eval(£çtr.get(2).qTrim());
		£çtr03.eval(£çtr.get(3).qTrim().s() + "        ");
		£çtr04.eval(£çtr.get(4).qTrim().s() + " ");
		£çtr05.eval(£çtr.get(5).qTrim());
		£çtr06.eval(£çtr.get(6).qTrim().s() + "     ");
		£çtr07.eval(£çtr.get(7).qTrim().s() + "       ");
		// £çtr08 is 15 wide: 6 blanks + "Quantità" (8) + 1 blank = 15, which right-aligns the
		// default text.
		£çtr08.eval("      " + £çtr.get(8).qTrim().s() + " ");
		// £çtr09 is 18 wide: 3 blanks + "Importo ordine" (14) + 1 = 18.
		£çtr09.eval("   " + £çtr.get(9).qTrim().s() + " ");
		£çtr10.eval("  " + £çtr.get(10).qTrim().s() + " ");
		// £çtr11 is 18 wide: 12 blanks + "Costo" (5) + 1 = 18.
		£çtr11.eval("            " + £çtr.get(11).qTrim().s() + " ");
		// £çtr12 and £çtr13 are 16 wide, and their default texts are 16 characters, so they get no
		// padding. £çtr14 adds one leading blank to a 15-character text.
		£çtr12.eval(£çtr.get(12).qTrim());
		£çtr13.eval(£çtr.get(13).qTrim());
		£çtr14.eval(" " + £çtr.get(14).qTrim().s());
		£çtr15.eval(£çtr.get(15).qTrim());
		// The trailing blanks left-align short texts; for example "Del" plus 7 blanks fills
		// £çtr17's 10 positions.
		£çtr16.eval(£çtr.get(16).qTrim().s() + "     ");
		£çtr17.eval(£çtr.get(17).qTrim().s() + "       ");
		£çtr18.eval(£çtr.get(18).qTrim().s() + "   ");
		£çtr19.eval(£çtr.get(19).qTrim().s() + "       ");
		£çtr20.eval(£çtr.get(20).qTrim().s() + "        ");
		£çtr21.eval("      " + £çtr.get(21).qTrim().s() + " ");
		£çtr22.eval("   " + £çtr.get(22).qTrim().s() + " ");
		£çtr23.eval("  " + £çtr.get(23).qTrim().s() + " ");
		£çtr24.eval("            " + £çtr.get(24).qTrim().s() + " ");
		£çtr25.eval(£çtr.get(25).qTrim());
		£çtr26.eval(£çtr.get(26).qTrim());
		£çtr27.eval(" " + £çtr.get(27).qTrim().s());
		£çtr28.eval(£çtr.get(28).qTrim().s() + " ");
		£çtr29.eval(£çtr.get(29).qTrim().s() + "    ");
		£çtr30.eval(£çtr.get(30).qTrim());
		£çtr31.eval(£çtr.get(31).qTrim().s() + "     ");
		£çtr32.eval(£çtr.get(32).qTrim().s() + "   ");
		£çtr33.eval("      " + £çtr.get(33).qTrim().s() + " ");
		£çtr34.eval("   " + £çtr.get(34).qTrim().s() + " ");
		£çtr35.eval("  " + £çtr.get(35).qTrim().s() + " ");
		£çtr36.eval("            " + £çtr.get(36).qTrim().s() + " ");
		£çtr37.eval(£çtr.get(37).qTrim());
		£çtr38.eval(£çtr.get(38).qTrim());
		£çtr39.eval(" " + £çtr.get(39).qTrim().s());
		£çtr40.eval(£çtr.get(40).qTrim());
		£çtr41.eval(£çtr.get(41).qTrim().s() + "        ");
		£çtr42.eval(£çtr.get(42).qTrim().s() + "     ");
		£çtr43.eval(£çtr.get(43).qTrim().s() + "   ");
		£çtr44.eval("      " + £çtr.get(44).qTrim().s() + " ");
		£çtr45.eval("   " + £çtr.get(45).qTrim().s() + " ");
		£çtr46.eval("  " + £çtr.get(46).qTrim().s() + " ");
		£çtr47.eval("            " + £çtr.get(47).qTrim().s() + " ");
		£çtr48.eval(£çtr.get(48).qTrim());
		£çtr49.eval(£çtr.get(49).qTrim());
		£çtr50.eval(" " + £çtr.get(50).qTrim().s());
		// qAll repeats the character across all 198 positions.
		£s1198.movel(qRPJ.qAll("-"));
		£s2198.movel(qRPJ.qAll("="));
	}

	/**
	 * Sends the whole £çtr table to £A£b and copies back what it returns.
	 */
	public void £iniztr() {

		// Request: function "TRA" and object type "OJ*PGM", with this program's name as the code
		// and £B£.b£2$ds.££b£2i as £a£bi_li. The other request fields are blanked so nothing from
		// an earlier request carries over.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");

		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);

		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");

		£A£b.£a£bdsi.£a£bi_d1.eval("£§TR");

		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// The current table goes in through £a£bio, and its element count (50) through £a£bi_ne.
		£A£b.£a£bio.eval(£çtr);

		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));

		£A£b.£a£b();

		// Replaces the default texts with whatever £a£b left in £a£bio, before £inizi fits them to
		// width.
		£çtr.eval(£A£b.£a£bio);

	}
	// ****************************************************************
	// PROCEDURE BODY - END
	// ****************************************************************

	public static class DSPRT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Binary integer at position 367 of the printer info; _main hands it back as $$lari.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 367)
		public QBinary lastri;

	}

}
