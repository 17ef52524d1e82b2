/*
 * Works through the commission rows that D5COSO holds per period, agent and company: aggpl adds
 * incoming amounts to them, the FIN, UFIR and UISC methods recompute withholding and contribution
 * amounts on them, and four print files show each calculation. _main runs imp1 to copy in the
 * caller's data structure and check the function, then sends PLA methods to plan and the VER
 * method to vrfi; at the end the structure and indicators 35 and 36 go back to the caller. sl_pia
 * and re_pia drive row access month by month on d5cosor, and each calculation saves the current
 * row through updsr. Program fields carry shared state (ççds the period, age$ds the agent's
 * settings, the pr*, tr* and to* fields running totals), so routines rely on the call order their
 * callers use.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RITE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RITE1L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO2L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO3L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT132A;
import com.telbetix.erp.file.prtf.XX.gen.PRT1982;
import com.telbetix.erp.file.prtf.XX.gen.PRT198S;
import com.telbetix.erp.file.prtf.XX.gen.PRT198_01;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Ordinary RPG-style program: computes and prints FIRR, ISC and ENASARCO amounts for one agent and
 * period and stores the results in D5COSO records.
 *
 * Program entry registered under this name; the nested classes below are its record layouts, and
 * each field maps onto the bytes given by its Overlay position (1-based) and DataDef size.
 */
@Program(name = "V5V5R0")
public class V5V5R0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support used everywhere: indicator array qIN, the qJump/qLabel pairs that end
	 * routines early, file status checks such as qEof and qFound, QCMDEXC calls, and the named
	 * exception outputs (TEST, RIGA, SEPA, TESE, RIGE and so on) that produce print lines.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	/**
	 * Holds the overflow indicators qINOG, qINOB and qINOC that prtse, prtsf and prtsi test to
	 * decide whether a heading must come before the next detail line.
	 */
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies £pdsnu, which is written as the user into the insert and update stamp fields of
	 * every D5COSO row this program writes or updates.
	 */
	@Inject
	protected ua3MUB £Mub;
	/**
	 * Its b£2$ds gives ££b£2d, the default currency used when the caller passes none and as the
	 * target of every cnvval conversion, and ££b£2i, which decides in £inizi whether £iniztr
	 * replaces the built-in text tables.
	 */
	@Inject
	private ua3Bua3 £B£;

	/**
	 * Called only by £iniztr, once per text table, with function TRA and the table passed in
	 * £a£bio; the array it returns replaces the program's own copy.
	 */
	@Inject
	private ua3Aua3B £A£b;

	/**
	 * Used by tipp to turn two characters of table data into the number £tnunr, which becomes the
	 * period length $$tipe.
	 */
	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3Cua3E £C£e;

	/**
	 * Lookup service for letv6t, letv6u and letv6v: each call passes list code, class, product
	 * code and the caller's reference date £v5rdt, and only the first element of £c£v is read
	 * back.
	 */
	@Inject
	private ua3Cua36 £C£6;

	@Inject
	private ua3FUN £Fun;

	/**
	 * Reads the agent's rate card in cari; the key goes in through bresco and the card comes back
	 * in £bri£41ds, whose bri41rap1 and bri41rap2 become the rates ççimri and ççrita.
	 */
	@Inject
	private ua3BRI £Bri;

	@Inject
	private ua3BR £Br;

	/**
	 * Owner of £v5rds, the caller's data structure: imp1 copies xv5rds into it before anything
	 * else and _main copies it back at the end, so dates, flags and amounts read or set anywhere
	 * in this program go through it.
	 */
	@Inject
	private ua3V5R £V5r;

	@Inject
	private ua3V5 £V5;

	/**
	 * Called with VER/AZ in £inizi; the company code £g00az it returns is part of every D5COSO key
	 * built in this program.
	 */
	@Inject
	private ua3G00 £G00;

	@Inject
	private ua3DMS £Dms;

	/**
	 * Conversion routine used by cnvval: request fields in, converted amount back in £g07ca.
	 */
	@Inject
	private ua3G07 £G07;

	/**
	 * Generic table reader used throughout: set table £ritst, element £ritel and optionally mode
	 * £ritrs, call £rites, then take the data from £ritli and the description from £ritds; every
	 * caller treats indicator 35 on as no element and clears its target structure then.
	 */
	@Inject
	private ua3RITES £Rites;

	/**
	 * Receives function and method from scefun when either starts with a special character and may
	 * hand back different values for both.
	 */
	@Inject
	private ua3FEM £Fem;

	/**
	 * Each call fills £g54dt and £g54hr, which are stored as the date and time stamps of every row
	 * written or updated.
	 */
	@Inject
	private ua3G54 £G54;

	/**
	 * Receives an amount in £g51va, together with the two flags set by aimpos, and returns the
	 * value to store in the same field; withholding and ISC amounts pass through it before they
	 * are saved.
	 */
	@Inject
	private ua3G51 £G51;
	
	/**
	 * Date routine: callers load £da8ia or £da8in plus format fields, call £da8, and read text
	 * from £da8oa or a number from £da8on.
	 */
	@Inject
	private ua3DA8 £Da8;

	/**
	 * D5COSO access whose key has no agent code (period, type, trot, company); only inzpl uses it,
	 * and only when indicator 99 is off.
	 */
	protected transient QKSDataSet<D5COSO3L> d5coso3;

	/**
	 * Main D5COSO access, keyed by period, type, agent, trot, company and optionally cod2 and
	 * cod3; re_pia reads through it and updsr updates the row last read, so updsr is valid only
	 * right after a read on this path.
	 */
	protected transient QKSDataSet<D5COSO2L> d5cosor;

	/**
	 * Read in vren by agent key; the W5:2 prefix routes the fields of each record read into c5rit1
	 * rather than c5rite.
	 */
	@FileDef(prefix = "W5:2")
	protected transient QKSDataSet<C5RITE1L> c5rite1;

	/**
	 * Chained in prtena with the registration code taken from cod3 of E4 rows to fetch the
	 * document number and date for the ENASARCO line.
	 */
	protected transient QKSDataSet<C5TREG0L> c5tregr;

	/**
	 * The four print files are opened by the program itself in £inizi, each after QCMDEXC has run
	 * its OVRPRTF command from cmd: PRT198S for the plan lines, PRT1982 for ENASARCO, PRT198_01
	 * for FIRR and PRT132A for ISC.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198S> prt198s;

	@FileDef(userOpen = true)
	protected QPrint<PRT1982> prt1982;

	@FileDef(userOpen = true)
	protected QPrint<PRT198_01> prt198_01;

	@FileDef(userOpen = true)
	protected QPrint<PRT132A> prt132a;

	/**
	 * Layout of the V6T element read by letv6t for class t$aged: t$v6ta and t$v6tb are the two
	 * rates loaded into ççenaz and ççenag, t$v6tc the ceiling ççmaxi and t$v6td the yearly minimum
	 * ççmini used by calmin.
	 */
	public static class V6T$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$v6ta;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 7)
		public QDecimal t$v6tb;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 13)
		public QDecimal t$v6tc;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 26)
		public QDecimal t$v6td;
	}

	/**
	 * Layout of the V6U element read by letv6u for class t$agee: three pairs of percentage and
	 * income limit, loaded by dfir into ççfrp(1..3) and ççfri(1..3) in the order a/b, c/d, e/f.
	 */
	public static class V6U$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 1)
		public QDecimal t$v6ua;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 6)
		public QDecimal t$v6ub;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 19)
		public QDecimal t$v6uc;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 24)
		public QDecimal t$v6ud;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 37)
		public QDecimal t$v6ue;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 42)
		public QDecimal t$v6uf;
	}

	/**
	 * Layout of the V6V element read by letv6v for class t$ageg, used by disc: t$v6va is the base
	 * rate on the whole amount, t$v6vb, t$v6vc and t$v6vd the years, rate and limit of the first
	 * step, t$v6ve, t$v6vf and t$v6vg the same for the second step.
	 */
	public static class V6V$DS extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 1)
		public QDecimal t$v6va;
		@DataDef(precision = 2)
		@Overlay(position = 6)
		public QDecimal t$v6vb;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 8)
		public QDecimal t$v6vc;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 13)
		public QDecimal t$v6vd;
		@DataDef(precision = 2)
		@Overlay(position = 26)
		public QDecimal t$v6ve;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 28)
		public QDecimal t$v6vf;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 33)
		public QDecimal t$v6vg;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v6vh;
		
	}

	/**
	 * Fallback rates read in cari from table C5T when the rate card has a zero rate: t$c5ta
	 * becomes ççimri and t$c5tb becomes ççrita.
	 */
	public static class C5T$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 1)
		public QDecimal t$c5ta;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 6)
		public QDecimal t$c5tb;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 11)
		public QDecimal t$c5tc;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 16)
		public QDecimal t$c5td;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 21)
		public QDecimal t$c5te;
	}

	/**
	 * Settings read from table V58 with element * in £inizi; the data starts at byte 9. Code reads
	 * t$v58x (registration and invoice columns on the ENASARCO print), t$v58q (how tipp derives
	 * the period length) and t$v58i (whether updena runs in every month and whether calena takes
	 * the base per row).
	 */
	public static class V58$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v58e;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v58f;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$v58g;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v58h;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v58i;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v58j;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v58k;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v58l;
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$v58m;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$v58n;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v58o;
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$v58p;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v58q;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v58r;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v58s;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v58t;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v58u;
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v58a;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$v58b;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v58d;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$v58v;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v58w;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v58x;	
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$v58y;	
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v58z;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v581;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v582;
	}

	/**
	 * Current period context. inipl fills it from the 8-digit date £v5rdt: for 20240517, ççdata
	 * holds 20240517, ççperi takes the left 6 characters 202405, ççeser the left 4 characters
	 * 2024, $$mese is 5 and ççitri, the first month of the quarter, is 202404. vren fills the same
	 * fields differently, moving the period to its quarter end.
	 */
	public static class uc7uc7DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 8)
		public QCharacter ççdata;
		@DataDef(length = 6)
		public QCharacter ççperi;
		@DataDef(length = 4)
		public QCharacter ççeser;
		@DataDef(length = 6)
		public QCharacter ççitri;
		@DataDef(precision = 2)
		public QDecimal $$mese;

	}

	/**
	 * 512-byte buffer bound to the data structure parameter; its content is exchanged with
	 * £V5r.£v5rds at start and end of _main, and its fields are reached only through that copy.
	 */
	public static class XV5RDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	// Fixed-width text record: values separated by one-character fields
	public static class Suc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		public QCharacter sçperi;
		@DataDef(length = 1)
		public QCharacter sç01;
		@DataDef(length = 3)
		public QCharacter sçcodi;
		@DataDef(length = 1)
		public QCharacter sç02;
		@DataDef(length = 30)
		public QCharacter sçdesc;
		@DataDef(length = 1)
		public QCharacter sç02a;
		@DataDef(length = 15)
		public QCharacter sçcodf;
		@DataDef(length = 1)
		public QCharacter sç02b;
		@DataDef(length = 1)
		public QCharacter sçdimi;
		@DataDef(length = 1)
		public QCharacter sç03;
		@DataDef(length = 4)
		public QCharacter sçvalu;
		@DataDef(length = 1)
		public QCharacter sç04;
		@DataDef(length = 3)
		public QCharacter sçtdoc;
		@DataDef(length = 1)
		public QCharacter sç05;
		@DataDef(length = 10)
		public QCharacter sçndoc;
		@DataDef(length = 1)
		public QCharacter sç06;
		@DataDef(length = 13)
		public QCharacter sçprov;
		@DataDef(length = 1)
		public QCharacter sç07;
		@DataDef(length = 13)
		public QCharacter sçimpo;
		@DataDef(length = 1)
		public QCharacter sç08;
		@DataDef(length = 13)
		public QCharacter sçrite;
		@DataDef(length = 1)
		public QCharacter sç09;
		@DataDef(length = 13)
		public QCharacter sçanti;
		@DataDef(length = 1)
		public QCharacter sç10;
		@DataDef(length = 13)
		public QCharacter sçdovz;
		@DataDef(length = 1)
		public QCharacter sç11;
		@DataDef(length = 13)
		public QCharacter sçdova;
		@DataDef(length = 1)
		public QCharacter sç12;
		@DataDef(length = 13)
		public QCharacter sçanta;
		@DataDef(length = 1)
		public QCharacter sç16;
		@DataDef(length = 1)
		public QCharacter sçflan;
		@DataDef(length = 1)
		public QCharacter sç17;
		@DataDef(length = 1)
		public QCharacter sçflpp;

	}

	/**
	 * Line layout of the ENASARCO print: prtena fills it per row with the base, the two
	 * contribution amounts, the advance, the running total and the status, and £inizi fills it
	 * once with the column headings from ine.
	 */
	public static class Euc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter eç01;
		@DataDef(length = 2)
		public QCharacter eçperi;
		@DataDef(length = 1)
		public QCharacter eç02;
		@DataDef(length = 18)
		public QCharacter eçiena;
		@DataDef(length = 1)
		public QCharacter eç03;
		@DataDef(length = 18)
		public QCharacter eçenaz;
		@DataDef(length = 1)
		public QCharacter eç04;
		@DataDef(length = 18)
		public QCharacter eçenag;
		@DataDef(length = 1)
		public QCharacter eç05;
		@DataDef(length = 18)
		public QCharacter eçanaz;
		@DataDef(length = 1)
		public QCharacter eç06;
		@DataDef(length = 18)
		public QCharacter eçprog;
		@DataDef(length = 1)
		public QCharacter eç08;
		@DataDef(length = 20)
		public QCharacter eçstat;
		@DataDef(length = 1)
		public QCharacter eç09;
		@DataDef(length = 10)
		public QCharacter eçnfat;
		@DataDef(length = 1)
		public QCharacter eç10;
		@DataDef(length = 10)
		public QCharacter eçdfat;
		@DataDef(length = 1)
		public QCharacter eç11;
		@DataDef(length = 10)
		public QCharacter eçregi;

	}

	/**
	 * Line layout of the FIRR print: updfir fills one line per row with month, base, running base,
	 * amount, the three band percentages, two limits and three band amounts from the last dfir
	 * call, and the computed total.
	 */
	public static class Fuc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter fç01;
		@DataDef(length = 2)
		public QCharacter fçperi;
		@DataDef(length = 1)
		public QCharacter fç02;
		@DataDef(length = 17)
		public QCharacter fçifir;
		@DataDef(length = 1)
		public QCharacter fç03;
		@DataDef(length = 17)
		public QCharacter fçproi;
		@DataDef(length = 1)
		public QCharacter fç04;
		@DataDef(length = 17)
		public QCharacter fçfirr;
		@DataDef(length = 1)
		public QCharacter fç05;
		@DataDef(length = 6)
		public QCharacter fçper1;
		@DataDef(length = 1)
		public QCharacter fç06;
		@DataDef(length = 17)
		public QCharacter fçlim1;
		@DataDef(length = 1)
		public QCharacter fç07;
		@DataDef(length = 17)
		public QCharacter fçimp1;
		@DataDef(length = 1)
		public QCharacter fç08;
		@DataDef(length = 6)
		public QCharacter fçper2;
		@DataDef(length = 1)
		public QCharacter fç09;
		@DataDef(length = 17)
		public QCharacter fçlim2;
		@DataDef(length = 1)
		public QCharacter fç10;
		@DataDef(length = 17)
		public QCharacter fçimp2;
		@DataDef(length = 1)
		public QCharacter fç11;
		@DataDef(length = 6)
		public QCharacter fçper3;
		@DataDef(length = 1)
		public QCharacter fç12;
		@DataDef(length = 17)
		public QCharacter fçimp3;
		@DataDef(length = 1)
		public QCharacter fç13;
		@DataDef(length = 17)
		public QCharacter fçtota;

	}

	/**
	 * Line layout of the ISC print: disc fills month, base, running base, the base-rate part, the
	 * two step parts and their total; updisc reuses only the last column for the total line.
	 */
	public static class Iuc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter iç01;
		@DataDef(length = 2)
		public QCharacter içperi;
		@DataDef(length = 1)
		public QCharacter iç02;
		@DataDef(length = 18)
		public QCharacter içiisc;
		@DataDef(length = 1)
		public QCharacter iç03;
		@DataDef(length = 18)
		public QCharacter içprog;
		@DataDef(length = 1)
		public QCharacter iç04;
		@DataDef(length = 18)
		public QCharacter içfisc;
		@DataDef(length = 1)
		public QCharacter iç05;
		@DataDef(length = 18)
		public QCharacter içpisc;
		@DataDef(length = 1)
		public QCharacter iç06;
		@DataDef(length = 18)
		public QCharacter içsisc;
		@DataDef(length = 1)
		public QCharacter iç07;
		@DataDef(length = 18)
		public QCharacter içtisc;

	}

	/**
	 * Overlays on an 8-digit date: xxanno is digits 1-4, xxperi digits 1-6, xxmese digits 5-6 and
	 * xxgior digits 7-8. vren uses it to rewrite month and day: 20240517 with the period moved to
	 * 202406 and month and day set to 1 gives 20240101.
	 */
	public static class DSDATA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 4)
		@Overlay(position = 1)
		public QDecimal xxanno;
		@DataDef(precision = 6)
		@Overlay(position = 1)
		public QDecimal xxperi;
		@DataDef(precision = 2)
		@Overlay(position = 5)
		public QDecimal xxmese;
		@DataDef(precision = 2)
		@Overlay(position = 7)
		public QDecimal xxgior;
	}

	/**
	 * Agent element from table AGE. t$agec and t$agef form the key for the rate card and for
	 * C5RITE, t$aged, t$agee and t$ageg choose the V6T, V6U and V6V elements, t$ageh and t$agei
	 * are the YYYYMMDD dates from and to which months count, and t$agek is compared with the
	 * caller's periodicity £v5rpr.
	 */
	public static class AGE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(precision = 6, scale = 3)
		public QDecimal t$agea;
		@Overlay(position = 7)
		@DataDef(length = 1)
		public QCharacter t$ageb;
		@Overlay(position = 8)
		@DataDef(length = 3)
		public QCharacter t$agec;
		@Overlay(position = 11)
		@DataDef(length = 15)
		public QCharacter t$agef;
		@Overlay(position = 26)
		@DataDef(length = 3)
		public QCharacter t$aged;
		@Overlay(position = 29)
		@DataDef(length = 3)
		public QCharacter t$agee;
		@Overlay(position = 32)
		@DataDef(length = 3)
		public QCharacter t$ageg;
		@Overlay(position = 35)
		@DataDef(length = 8)
		public QCharacter t$ageh;
		@Overlay(position = 43)
		@DataDef(length = 8)
		public QCharacter t$agei;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$agej;
		@Overlay(position = 54)
		@DataDef(length = 1)
		public QCharacter t$agek;
		@Overlay(position = 55)
		@DataDef(length = 3)
		public QCharacter t$agel;
		@Overlay(position = 58)
		@DataDef(length = 3)
		public QCharacter t$agem;
		@Overlay(position = 61)
		@DataDef(length = 3)
		public QCharacter t$agen;
		@Overlay(position = 64)
		@DataDef(precision = 2)
		public QDecimal t$ageo;
		@Overlay(position = 66)
		@DataDef(length = 3)
		public QCharacter t$agep;
		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$ageq;
		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$ager;
		@Overlay(position = 71)
		@DataDef(length = 8)
		public QCharacter t$ages;

	}

	public static class ua3MU_V5V5R0_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter u$elab;
		@Overlay(position = 17)
		@DataDef(precision = 8)
		public QDecimal ufdela;
		@Overlay(position = 21)
		@DataDef(precision = 2)
		public QDecimal u£mesa;

	}

	// Overlay on the local data area
	public static class UpdateDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$elab;
		@DataDef(precision = 8)
		@Overlay(position = 17)
		public QDecimal ufdela;
		@DataDef(precision = 2)
		@Overlay(position = 21)
		public QDecimal u£mesa;
	}

	/**
	 * Labels for qJump and qLabel. Each label sits at the end of the routine that jumps to it, so
	 * a jump leaves the rest of that routine undone and continues after its label.
	 */
	public enum TAG {
		G9WENA,
		G9STPP,
		G9VRFI,
		G9MAIN,
		G9TOT,
		G9VREN,
		G9TIPP,
		G9TRIR
	}

	/**
	 * VAL element read for the default currency in £inizi; t$val4, t$val5 and t$val8 are copied
	 * into xb£2da, xb£2ta and xb£2ti, and a blank t$val8 makes £inizi read V51 as well.
	 */
	public static class VAL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 4)
		public QCharacter t$divr;

		@Overlay(position = 5)
		@DataDef(length = 12)
		public QCharacter t$cc01;

		@Overlay(position = 17)
		@DataDef(length = 12)
		public QCharacter t$cc02;

		@Overlay(position = 29)
		@DataDef(precision = 7, scale = 3)
		public QDecimal t$vala;

		@Overlay(position = 36)
		@DataDef(precision = 7, scale = 3)
		public QDecimal t$valb;

		@Overlay(position = 43)
		@DataDef(precision = 7, scale = 3)
		public QDecimal t$valc;

		@Overlay(position = 50)
		@DataDef(precision = 4)
		public QDecimal t$vald;

		@Overlay(position = 54)
		@DataDef(length = 4)
		public QCharacter t$vale;

		@Overlay(position = 58)
		@DataDef(length = 3)
		public QCharacter t$valf;

		@Overlay(position = 61)
		@DataDef(precision = 12, scale = 3)
		public QDecimal t$val1;

		@Overlay(position = 73)
		@DataDef(length = 8)
		public QCharacter t$val2;

		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t$val4;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t$val5;

		@Overlay(position = 84)
		@DataDef(precision = 2)
		public QDecimal t$val6;

		@Overlay(position = 86)
		@DataDef(length = 3)
		public QCharacter t$val7;

		@Overlay(position = 89)
		@DataDef(length = 1)
		public QCharacter t$val8;

		@Overlay(position = 90)
		@DataDef(precision = 5, scale = 2)
		public QDecimal t$val9;

		@Overlay(position = 95)
		@DataDef(precision = 5, scale = 2)
		public QDecimal t$val0;

	}

	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v51a;
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter t$v51b;
		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter t$v517;
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter t$v51y;
		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter t$v51w;
		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v51d;
		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v51e;
		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter t$v51f;
		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter t$v51g;
		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter t$v51h;
		@Overlay(position = 31)
		@DataDef(length = 1)
		public QCharacter t$v51i;
		@Overlay(position = 32)
		@DataDef(length = 5)
		public QCharacter t$v51l;
		@Overlay(position = 37)
		@DataDef(length = 3)
		public QCharacter t$v51m;
		@Overlay(position = 40)
		@DataDef(length = 5)
		public QCharacter t$v51n;
		@Overlay(position = 45)
		@DataDef(length = 5)
		public QCharacter t$v51o;
		@Overlay(position = 50)
		@DataDef(length = 1)
		public QCharacter t$v51c;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v51p;
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v51q;
		@Overlay(position = 57)
		@DataDef(length = 1)
		public QCharacter t$v51r;
		@Overlay(position = 58)
		@DataDef(length = 2)
		public QCharacter t$v51s;
		@Overlay(position = 60)
		@DataDef(length = 10)
		public QCharacter t$v51t;
		@Overlay(position = 70)
		@DataDef(length = 2)
		public QCharacter t$v51u;
		@Overlay(position = 72)
		@DataDef(length = 10)
		public QCharacter t$v51z;
		@Overlay(position = 82)
		@DataDef(length = 2)
		public QCharacter t$v510;
		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$v511;
		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$v512;
		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$v514;
		@Overlay(position = 87)
		@DataDef(length = 3)
		public QCharacter t$v515;
		@Overlay(position = 90)
		@DataDef(length = 3)
		public QCharacter t$v516;
		@Overlay(position = 93)
		@DataDef(length = 1)
		public QCharacter t$v518;
		@Overlay(position = 94)
		@DataDef(length = 1)
		public QCharacter t$v519;
		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter t$v51k;
		@Overlay(position = 96)
		@DataDef(length = 1)
		public QCharacter t$v51x;
		@Overlay(position = 97)
		@DataDef(length = 1)
		public QCharacter t$v51ç;
		@Overlay(position = 98)
		@DataDef(length = 1)
		public QCharacter t$v51$;
		@Overlay(position = 99)
		@DataDef(length = 1)
		public QCharacter t1v51a;
		@Overlay(position = 100)
		@DataDef(length = 1)
		public QCharacter t1v51b;

	}

	/**
	 * Program name sent as the object code with every £A£b transfer in £iniztr.
	 */
	@DataDef(length = 10, value = "V5V5R0    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * D5COSO record buffer shared by every routine: keys are set in it before each positioning,
	 * reads fill it and update and write take it as it stands. The packed fields below name its
	 * amounts; each 21-digit packed value takes 11 bytes, so positions step by 11 (99, 110, 121,
	 * and so on).
	 */
	@DataDef(initialized = true)
	private D5COSO0F d5coso;
	/**
	 * dçprov, dçpron, dçproa, dçanti, dçiena, dçifir, dçiisc and dçfatc are the amounts aggpl adds
	 * into; dçimri, dçrita, dçfirr, dçisc, dçenaz, dçenag and dçanaz are the computed amounts the
	 * calculation routines fill.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 99)
	private QDecimal dçprov;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 110)
	private QDecimal dçimri;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 121)
	private QDecimal dçrita;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 132)
	private QDecimal dçanti;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 143)
	private QDecimal dçpron;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 154)
	private QDecimal dçproa;
	/**
	 * aggpl splits dçprov by £v5rfa into dçpant, dçpmin and dçpfix; antr also sets dçpant on the
	 * advance row it writes.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 198)
	private QDecimal dçpant;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 209)
	private QDecimal dçpfix;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 220)
	private QDecimal dçpmin;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 341)
	private QDecimal dçenaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 352)
	private QDecimal dçenag;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 363)
	private QDecimal dçanaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 374)
	private QDecimal dçiena;
	/**
	 * dçecon, dçfcon, dçicon and dçcont mark a row as final for ENASARCO, FIRR, ISC and in
	 * general: while they are zero the calculation routines recompute and overwrite the row, once
	 * set the stored amounts only count towards the progressives.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 396)
	private QDecimal dçecon;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 539)
	private QDecimal dçfirr;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 572)
	private QDecimal dçifir;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 616)
	private QDecimal dçfcon;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 759)
	private QDecimal dçisc;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 792)
	private QDecimal dçiisc;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 836)
	private QDecimal dçicon;
	/**
	 * Rows with a non-zero dçannu are skipped by re_pia and never deleted by inzpl.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 1111)
	private QDecimal dçannu;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 1122)
	private QDecimal dçfatc;
	/**
	 * Set to 1 by cmpp and antr when £v5rpp is blank; cmpp prints through stpp only rows where it
	 * is still zero.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 1133)
	private QDecimal dçcdef;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 1144)
	private QDecimal dçcont;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 1155)
	private QDecimal dçrant;
	/**
	 * Period length in months stored with each row; inzpl, aggpl and updena act only on rows whose
	 * value equals the current $$tipe.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(name = "d5coso", position = 1166)
	private QDecimal dçtipe;
	/**
	 * Carries the C5RITE key (p5tpog, p5cdog) that vren builds; records read come back in c5rit1
	 * because of the W5:2 prefix.
	 */
	@DataDef(initialized = true)
	private C5RITE0F c5rite;
	@DataDef(prefix = "W5:2", initialized = true)
	private C5RITE0F c5rit1;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(dimension = 200, length = 80, values = {
			"PLA        Piano Provvigioni/Contributi",
			".INZ        Inizializzazione Totale",
			".INZA       Inizializzazione Agente",
			".AGG        Aggiornamento",
			".FIN        Finalizzazione Totale",
			".TOT        Stampa totali",
			".FINA       Finalizzazione Agente",
			"VER        Verifica",
			".ENA        Enasarco (C5RITE0F)" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;
	/**
	 * Message texts used by index, starting at 1: for example entry 8 is printed by calena when
	 * the ceiling has been reached, entries 25 and 27 are the FIRR and ISC print titles, and
	 * entries 2 and 3 frame the agent's dates in the headers.
	 */
	@DataDef(dimension = 50, length = 80, values = {
			"* CALCOLO ENASARCO *",
			"dal",
			"al",
			"% Ditta",
			"% Agente",
			"Minimale",
			"Massimale",
			"Raggiunto importo massimale",
			"Importo provvigioni imponibili assente",
			"Massimale raggiunto, gli importi vengono ricalcolati in proporzione",
			"Da contabilizzare",
			"Contabilizzato",
			"Quota minimale",
			"Superata quota minimale",
			"non raggiunta, viene richiesto anticipo",
			"viene richiesto rimborso anticipo",
			"Quota minimale",
			"raggiunta",
			"Scaglione",
			"Limite",
			"mesi",
			"Incremento",
			"Anni",
			"Fino a",
			"* CALCOLO FIRR *",
			"% Fissa",
			"* CALCOLO ISC *" })
	private QArray<QCharacter> txt;
	/**
	 * Column headings for PRT198S used by £inizi; entry 6 is empty, which leaves the
	 * document-number heading blank, and entry 20 labels the totals line in stpt.
	 */
	@DataDef(dimension = 50, length = 80, values = {
			"Periodo",
			"Age",
			"Descrizione",
			"Val",
			"Documento",
			"",
			"Provvigioni",
			"Imponibile",
			"Ritenute",
			"Anticipi",
			"Enas.Azienda",
			"Enas.Agente",
			"Enas.Ant.Az.",
			"Imponib.Ena.",
			"Accant.FIRR",
			"Accant. ISC",
			"A",
			"P",
			"Ente",
			"Totali" })
	private QArray<QCharacter> int_;
	@DataDef(dimension = 50, length = 80, values = {
			"Me",
			"       Imponibile",
			"          Azienda",
			"           Agente",
			"         Anticipo",
			"      Progressivo",
			"Stato",
			"Registraz.",
			"N°Fattura",
			"Dt.Ft." })
	private QArray<QCharacter> ine;
	@DataDef(dimension = 50, length = 80, values = {
			"Me",
			"      Imponibile",
			"     Progressivo",
			"  Accantonamento",
			"   % 1",
			"        Limite 1",
			"         Quota 1",
			"   % 2",
			"        Limite 2",
			"         Quota 2",
			"   % 3",
			"         Quota 3",
			"          Totale" })
	private QArray<QCharacter> inf;
	@DataDef(dimension = 50, length = 80, values = {
			"Me",
			"       Imponibile",
			"      Progressivo",
			"      Quota Fissa",
			" Da 1° Incremento",
			" Da 2° Incremento",
			"   Accantonamento" })
	private QArray<QCharacter> ini;
	/**
	 * Print-file override commands; £inizi runs entry n through QCMDEXC with length 200 right
	 * before opening the matching file, so each spool file carries the USRDTA value given here.
	 */
	@DataDef(dimension = 50, length = 80, values = {
			"OVRPRTF FILE(PRT198S) USRDTA(PIANO) OVRSCOPE(*CALLLVL)",
			"OVRPRTF FILE(PRT1982) USRDTA(ENASARCO) OVRSCOPE(*CALLLVL)",
			"OVRPRTF FILE(PRT198_01) USRDTA(FIRR) OVRSCOPE(*CALLLVL)",
			"OVRPRTF FILE(PRT132A) USRDTA(ISC) OVRSCOPE(*CALLLVL)" })
	private QArray<QCharacter> cmd;
	/**
	 * Band percentages (ççfrp) and income limits (ççfri) loaded by dfir from V6U; dfir scales the
	 * limits to the months worked, and updfir prints the values left by the last call.
	 */
	@DataDef(dimension = 3, precision = 5, scale = 2, packed = true)
	private QArray<QDecimal> ççfrp;
	@DataDef(dimension = 3, precision = 13, scale = 2, packed = true)
	private QArray<QDecimal> ççfri;
	/**
	 * Running totals per quarter filled by totena: a row of quarter q adds into elements q through
	 * 4, so element 4 always holds the year-to-date amount. calena and dena treat all four totals
	 * at or below zero as nothing to compute.
	 */
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> trenag;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> trenaz;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> tranaz;
	/**
	 * Values returned by the £C£6 lookups in letv6t, letv6u and letv6v; they replace the table
	 * values only when at least one of a group is non-zero.
	 */
	@DataDef(precision = 6, scale = 3)
	private QDecimal txv6ta;
	@DataDef(precision = 6, scale = 3)
	private QDecimal txv6tb;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6tc;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6td;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6ua;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6ub;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6uc;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6ud;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6ue;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6uf;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6va;
	@DataDef(precision = 2)
	private QDecimal txv6vb;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6vc;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6vd;
	@DataDef(precision = 2)
	private QDecimal txv6ve;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6vf;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6vg;
	/**
	 * Set by re_pia once it has positioned on the month in $m; cleared by sl_pia and at the end of
	 * a month's rows, which makes the next re_pia call advance to the following month.
	 */
	private QIndicator xinme;
	/**
	 * Set on by calena when the ceiling was already reached; while on, updena prints no further
	 * rows and skips the minimum step.
	 */
	private QIndicator xinma;
	@DataDef(length = 100)
	private V58$DS v58$ds;
	@DataDef(length = 100)
	private V6T$DS v6t$ds;
	@DataDef(length = 100)
	private V6U$DS v6u$ds;
	@DataDef(length = 100)
	private V6V$DS v6v$ds;
	@DataDef(length = 100)
	private C5T$DS c5t$ds;
	@DataDef(length = 100)
	private VAL$DS val$ds;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	private uc7uc7DS ççds;
	@DataDef(length = 512)
	private XV5RDS xv5rds;
	private Suc7STRI sçstri;
	private Euc7STRI eçstri;
	private Fuc7STRI fçstri;
	private Iuc7STRI içstri;

	/**
	 * Set to G9MAIN by £inizi when the company check returns no company code.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5v5r0_goto;
	@DataDef(length = 8)
	private DSDATA dsdata;
	@DataDef(length = 100)
	private AGE$DS age$ds;
	@Overlay(name = "£udlda")
	private UpdateDS updateData;
	/**
	 * Set to G9MAIN by imp1 when indicator 36 is on; _main then jumps past the dispatch but still
	 * returns the data structure and indicators.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	/**
	 * Function requested by the caller: PLA goes to plan, VER to vrfi, anything else does nothing;
	 * £v5rme carries the method within the function.
	 */
	@DataDef(length = 10)
	private QCharacter £v5rfu;
	@DataDef(length = 10)
	private QCharacter £v5rme;
	@DataDef(length = 3)
	private QCharacter £v5rtp;
	@DataDef(length = 2)
	private QCharacter £v5rti;
	@DataDef(length = 10)
	private QCharacter £v5rpa;
	@DataDef(length = 15)
	private QCharacter £v5rco;
	/**
	 * Amount parameter used both ways: aggpl adds it to dçprov after conversion, vren takes it as
	 * the base to test and returns the scaled base $$enim in it.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal £v5rto;
	@DataDef(length = 7)
	private QCharacter £v5rms;
	@DataDef(length = 10)
	private QCharacter £v5rfi;
	@DataDef(length = 2)
	private QCharacter £v5rcm;
	@DataDef(length = 1)
	private QCharacter £v5r35;
	@DataDef(length = 1)
	private QCharacter £v5r36;
	@DataDef(length = 3)
	private QCharacter kctprc;
	@DataDef(length = 15)
	private QCharacter kccd01;
	@DataDef(length = 15)
	private QCharacter kccd02;
	@DataDef(length = 1)
	private QCharacter xb£2da;
	@DataDef(length = 1)
	private QCharacter xb£2ta;
	@DataDef(length = 1)
	private QCharacter xb£2ti;
	/**
	 * Command text and its length for QCMDEXC; 200 matches the length of aaa200.
	 */
	@DataDef(length = 200)
	private QCharacter aaa200;
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal nnn155;
	/**
	 * Dash lines filled to the full print width in £inizi.
	 */
	@DataDef(length = 198)
	private QCharacter s££198;
	@DataDef(length = 132)
	private QCharacter s££132;
	@DataDef(length = 198)
	private QCharacter int198;
	@DataDef(length = 198)
	private QCharacter ine1;
	@DataDef(length = 60)
	private QCharacter a60;
	@DataDef(length = 198)
	private QCharacter ine2;
	@DataDef(length = 132)
	private QCharacter inf1;
	@DataDef(length = 198)
	private QCharacter inf2;
	@DataDef(length = 132)
	private QCharacter ini1;
	@DataDef(length = 132)
	private QCharacter ini2;
	@DataDef(length = 198)
	private QCharacter str198;
	@DataDef(length = 132)
	private QCharacter str132;
	@DataDef(length = 12)
	private QCharacter ktpor;
	@DataDef(length = 15)
	private QCharacter kcdor;
	@DataDef(length = 4)
	private QCharacter ççvalu;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$firr;

	@DataDef(precision = 5, scale = 2, packed = true)
	private QDecimal ççrita;

	@DataDef(precision = 5, scale = 2, packed = true)
	private QDecimal ççimri;

	@DataDef(length = 6)
	private QCharacter intrim;

	@DataDef(length = 2)
	private QCharacter a2;

	@DataDef(length = 6)
	private QCharacter fntrim;

	@DataDef(precision = 11, packed = true)
	private QDecimal cmppCount;

	/**
	 * Part of the advance that did not fit in a row's commission; updrit carries it from row to
	 * row within a month, and antr moves what is left into the next period.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$antr;

	@DataDef(precision = 11, packed = true)
	private QDecimal updritCount;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$imri;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$rita;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prifir;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prfirr;

	@DataDef(precision = 2, packed = true)
	private QDecimal xk;

	@DataDef(precision = 11, packed = true)
	private QDecimal firrReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal amount9;

	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal n122;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal priisc;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prisc;

	@DataDef(precision = 11, packed = true)
	private QDecimal iscReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal amount10;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal n132;

	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenaz;

	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenag;

	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenas;

	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal ççmaxi;

	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal ççmini;

	/**
	 * Base and commission summed by totena only for rows dated on or after ççitri, the first month
	 * of the current quarter; calena adds triena to the row's own base.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal trprov;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal triena;

	@DataDef(length = 8)
	private QCharacter a8;

	@DataDef(length = 11)
	private QCharacter b11;

	@DataDef(precision = 2, packed = true)
	private QDecimal kmf;

	@DataDef(precision = 2, packed = true)
	private QDecimal kmi;

	@DataDef(precision = 11, packed = true)
	private QDecimal enaYearReadCount;

	/**
	 * Flags for updena's current-month loop: xtr becomes 1 once any row has been totalled, after
	 * which calena uses the row's base alone; xtp becomes 1 once calena has updated a row, which
	 * decides how the minimum is stored.
	 */
	@DataDef(length = 1)
	private QCharacter xtr;

	@DataDef(length = 1)
	private QCharacter xtp;

	@DataDef(precision = 11, packed = true)
	private QDecimal enaMonthReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal enaMinusReadCount;

	@DataDef(precision = 6, packed = true)
	private QDecimal nnn060;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxiena;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nna216;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enag;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnb216;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enaz;

	/**
	 * Month cursor for sl_pia and re_pia, stepped from kmi to kmf.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $m;

	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal amount14;

	/**
	 * Year-to-date contributions and advances built by totena; calena, minena and dena compare
	 * them with the ceiling ççmaxi and the prorated minimum ççmint.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prenaz;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prenag;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal pranaz;

	@DataDef(precision = 5, packed = true)
	private QDecimal $t;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal i132;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal m132;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal o132;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal x132;

	/**
	 * Months of the FIRR year counted by dfir from t$ageh and t$agei; nummes scales the band
	 * limits.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal mesein;

	@DataDef(precision = 2, packed = true)
	private QDecimal mesefi;

	@DataDef(precision = 2, packed = true)
	private QDecimal nummes;

	/**
	 * Last agent whose FIRR header was printed; dfir prints the header again only when $$agen
	 * differs. oiagen does the same for the ISC header in disc.
	 */
	@DataDef(length = 3)
	private QCharacter ofagen;

	/**
	 * Band reached by the FIRR base: 1, 2 or 3.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal numsca;

	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal totfir;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfirr;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir1;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir2;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir3;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdti1;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdti2;

	@DataDef(length = 3)
	private QCharacter oiagen;

	@DataDef(length = 8)
	private QCharacter b8;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal f$isc;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal p$isc;

	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal s$isc;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$isc;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enim;

	/**
	 * Minimum per month and number of months counted by calmin; their product is ççmint.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxmnme;

	@DataDef(precision = 5, packed = true)
	private QDecimal xxnmes;

	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;

	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal ççmint;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal nnn092;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toprov;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toimpo;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal torite;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toanti;

	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal n309;

	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal n63;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal todovz;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal todova;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toanta;

	@DataDef(precision = 1, packed = true)
	private QDecimal nnn010;

	@DataDef(precision = 8, packed = true)
	private QDecimal datfin;

	@DataDef(precision = 8, packed = true)
	private QDecimal datini;

	@DataDef(precision = 5, packed = true)
	private QDecimal $j;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdata;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$anaz;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxprov;

	/**
	 * Set to X by vren only, so dena computes even when every quarter total is still zero.
	 */
	@DataDef(length = 1)
	private QCharacter xmod;

	@DataDef(length = 30)
	private QCharacter x£v6te;

	@DataDef(length = 30)
	private QCharacter x£v6ve;

	@DataDef(length = 30)
	private QCharacter x£v6ue;
	@DataDef(length = 2)
	private QCharacter aaa002;
	/**
	 * Period length in months taken from tipp: M gives 1, T 3 and A 12 unless setting t$v58q sends
	 * it through table V5*LQ.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $$tipe;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter;
	@DataDef(precision = 11, packed = true)
	private QDecimal muAmount1;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$prov;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$pron;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$proa;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$iena;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$ifir;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$iisc;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$anti;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$fatc;
	/**
	 * One-digit value of £v5rfa; aggpl looks for a row with the same dçrant and stores it on new
	 * rows.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal $$rant;

	@DataDef(precision = 11, packed = true)
	private QDecimal aggplCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal finplCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal ufirCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal uiscCount;
	@DataDef(length = 3)
	private QCharacter $$agen;
	@DataDef(length = 35)
	private QCharacter ££agen;
	@DataDef(precision = 11, packed = true)
	private QDecimal muAmount4;
	@DataDef(precision = 11, packed = true)
	private QDecimal muAmount5;

	/**
	 * Entry parameters in caller order; the runtime binds each passed parameter to the field at
	 * the same position, so the order here fixes the program's interface.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £v5rfu, £v5rme, £v5rtp, £v5rti, £v5rpa, £v5rco, £v5rto, xv5rds, £v5rms, £v5rfi, £v5rcm,
				£v5r35, £v5r36 };
	}

	@PostMain
	public void _exit() {
		// Blank the message, check code and command on exit
		£v5rms.eval(RPJProgramSupport.Specials.BLANKS);
		£v5rfi.eval(RPJProgramSupport.Specials.BLANKS);
		£v5rcm.eval(RPJProgramSupport.Specials.BLANKS);
	}

	/**
	 * Top level: imp1 prepares and validates, the dispatch runs one function, and the G9MAIN label
	 * below is reached both normally and through the early jump, so the data structure and
	 * indicators 35 and 36 are returned in every case.
	 */
	@Main
	public void _main() {

		gotoLabel.clear();
		gotoLabel.clear();
		// EXSR IMP1
		imp1();

		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Dispatch on the requested function
		if (£v5rfu.eq("PLA")) {
			plan();
		} else if (£v5rfu.eq("VER")) {
			vrfi();
		}

		qRPJ.qLabel(TAG.G9MAIN);
		// Return the data structure and indicators 35/36 to the caller
		xv5rds.movel(£V5r.£v5rds, true);
		£v5r35.movel((QBufferedElement) qRPJ.qIN.get(35));
		£v5r36.movel((QBufferedElement) qRPJ.qIN.get(36));
	}

	/**
	 * Resets the outputs first so that indicators 35 and 36 come back on only when a check in this
	 * run turns them on; the data structure is copied in before scefun because the currency and
	 * later routines read it.
	 */
	public void imp1() {
		// Initialization

		£V5r.£v5rds.movel(xv5rds, true);
		£v5rms.clear();
		£v5rfi.clear();
		£v5rcm.clear();
		£v5r35.movel(RPJProgramSupport.Specials.OFF);
		£v5r36.movel(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		// EXSR SCEFUN
		scefun();

		// Indicator 36 on here means a blank function or one that went through £Fem; the run stops
		// and the caller gets 36 back.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			gotoLabel.eval("G9MAIN");
			return;
		}

		// Currency: default when not passed in the data structure
		if (£V5r.£v5rds.£v5rvl.eq(" ")) {
			ççvalu.movel(£B£.b£2$ds.££b£2d, true);
		} else {
			ççvalu.movel(£V5r.£v5rds.£v5rvl, true);
		}
	}

	/**
	 * Sets indicator 36 when the function is blank, or when the first character of function or
	 * method is ?, ! or /. Only in the second case do both values pass through £Fem, which may
	 * rewrite them. For example a function beginning with ? turns 36 on; if £Fem then turns on
	 * indicator 61 or 62, message BAS0001 is returned with indicator 35.
	 */
	public void scefun() {

		if (£v5rfu.eq(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		// Function or method starting with a special character
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			// qScan turns indicator 36 on when the character is found among the three in the box;
			// the method is checked only while 36 is still off.
			qRPJ.qBox("?!/").qScan(£v5rfu.qSubst(1, 1), qRPJ.qIN.get(36));
		}
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(£v5rme.qSubst(1, 1), qRPJ.qIN.get(36));
		}
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			£Fem.£fem$f.movel(£v5rfu);
			£Fem.£fem$m.movel(£v5rme);
			£Fem.£fem();
			£v5rfu.movel(£Fem.£fem$f);
			£v5rme.movel(£Fem.£fem$m);

			if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
				£v5rms.movel("BAS0001");
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}
		}
	}

	/**
	 * Setup for PLA processing: optional text transfer, the V58, VAL and V51 settings, opening the
	 * four print files and building their heading lines, then the company check.
	 */
	public void £inizi() {

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		kctprc.movel("AGE", true);
		kccd01.movel(£v5rco, true);
		kccd02.clear();

		£C£6.£c£6tc.movel("AGE", true);
		£C£6.£c£6c1.movel(£v5rco, true);
		£C£6.£c£6c2.clear();

		// V58 settings (indicator 35 on means not found)
		£Rites.£ritst.movel("V58", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v58$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v58$ds.movel(£Rites.£ritli);
		}

		// VAL settings
		£Rites.£ritst.movel("VAL", true);
		// VAL is read for the default currency with mode C; its three flags feed aimpos through
		// xb£2da and xb£2ti, and xb£2ti also decides below whether V51 is read.
		£Rites.£ritel.movel(£B£.b£2$ds.££b£2d, true);
		£Rites.£ritrs.movel("C");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			val$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			val$ds.movel(£Rites.£ritli);
		}
		xb£2da.movel(val$ds.t$val4);
		xb£2ta.movel(val$ds.t$val5);
		xb£2ti.movel(val$ds.t$val8);

		// V51 settings, read only when no value comes from VAL
		if (xb£2ti.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Rites.£ritst.movel("V51", true);
			£Rites.£ritel.movel("*", true);
			£Rites.£ritrs.movel("C");
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v51$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v51$ds.eval(£Rites.£ritli);
			}
		}

		// each print file is opened after running its command
		aaa200.eval((QString) cmd.get(1));
		nnn155.eval(200);
		qRPJ.qCall("QCMDEXC", aaa200, nnn155);
		prt198s.open();
		// qINOF on makes over() print the TEST heading before the first PRT198S line; qINOG, qINOB
		// and qINOC set below do the same for prtse, prtsf and prtsi.
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);

		aaa200.eval((QString) cmd.get(2));
		nnn155.eval(200);
		qRPJ.qCall("QCMDEXC", aaa200, nnn155);
		prt1982.open();
		qPRT.qINOG.eval(RPJProgramSupport.Specials.ON);

		aaa200.eval((QString) cmd.get(3));
		nnn155.eval(200);
		qRPJ.qCall("QCMDEXC", aaa200, nnn155);
		prt198_01.open();
		qPRT.qINOB.eval(RPJProgramSupport.Specials.ON);

		aaa200.eval((QString) cmd.get(4));
		nnn155.eval(200);
		qRPJ.qCall("QCMDEXC", aaa200, nnn155);
		prt132a.open();
		qPRT.qINOC.eval(RPJProgramSupport.Specials.ON);

		s££198.movel(qRPJ.qAll("-"), true);
		s££132.movel(qRPJ.qAll("-"), true);

		// The PRT198S heading reuses the detail layout so headings sit over their columns; amount
		// headings are trimmed and right-aligned with evalr to stand above right-aligned edited
		// numbers.
		sçstri.clear();
		sçstri.sçperi.movel(int_.get(1), true);
		sçstri.sçcodi.movel(int_.get(2), true);
		sçstri.sçdesc.movel(int_.get(3), true);
		sçstri.sçvalu.movel(int_.get(4), true);
		sçstri.sçtdoc.movel(int_.get(5), true);
		sçstri.sçndoc.movel(int_.get(6), true);
		sçstri.sçprov.evalr(int_.get(7).qTrim());
		sçstri.sçimpo.evalr(int_.get(8).qTrim());
		sçstri.sçrite.evalr(int_.get(9).qTrim());
		sçstri.sçanti.evalr(int_.get(10).qTrim());
		sçstri.sçdovz.evalr(int_.get(11).qTrim());
		sçstri.sçdova.evalr(int_.get(12).qTrim());
		sçstri.sçanta.evalr(int_.get(13).qTrim());
		sçstri.sçflan.movel(int_.get(17), true);
		sçstri.sçflpp.movel(int_.get(18), true);
		sçstri.sçcodf.movel(int_.get(19), true);
		sçstri.sçdimi.movel("D", true);
		int198.movel(sçstri, true);

		// INE heading, shifted right by 60 blanks
		ine1.movel(txt.get(1), true);
		a60.clear();
		// a60 holds 60 blanks after clear, so the title moves 60 columns to the right; text past
		// column 198 is cut when stored back into ine1.
		ine1.eval(a60.s() + ine1.s());
		eçstri.eçperi.eval(ine.get(1));
		eçstri.eçiena.eval(ine.get(2));
		eçstri.eçenaz.eval(ine.get(3));
		eçstri.eçenag.eval(ine.get(4));
		eçstri.eçanaz.eval(ine.get(5));
		eçstri.eçprog.eval(ine.get(6));
		eçstri.eçstat.eval(ine.get(7));
		// Registration, invoice number and invoice date headings appear only when setting t$v58x
		// is non-blank, matching prtena, which fills those columns only under the same setting.
		if (v58$ds.t$v58x.ne("")) {
			eçstri.eçregi.eval(ine.get(8));
			eçstri.eçnfat.eval(ine.get(9));
			eçstri.eçdfat.eval(ine.get(10));
		}
		ine2.movel(eçstri, true);

		// INF heading
		inf1.movel(txt.get(25), true);
		a60.clear();
		inf1.eval(a60.s() + inf1.s());
		fçstri.clear();
		fçstri.fçperi.eval(inf.get(1));
		fçstri.fçifir.eval(inf.get(2));
		fçstri.fçproi.eval(inf.get(3));
		fçstri.fçfirr.eval(inf.get(4));
		fçstri.fçper1.eval(inf.get(5));
		fçstri.fçlim1.eval(inf.get(6));
		fçstri.fçimp1.eval(inf.get(7));
		fçstri.fçper2.eval(inf.get(8));
		fçstri.fçlim2.eval(inf.get(9));
		fçstri.fçimp2.eval(inf.get(10));
		fçstri.fçper3.eval(inf.get(11));
		fçstri.fçimp3.eval(inf.get(12));
		fçstri.fçtota.eval(inf.get(13));
		inf2.movel(fçstri, true);

		// INI heading
		ini1.movel(txt.get(27), true);
		a60.clear();
		ini1.eval(a60.s() + ini1.s());
		içstri.clear();
		içstri.içperi.eval(ini.get(1));
		içstri.içiisc.eval(ini.get(2));
		içstri.içprog.eval(ini.get(3));
		içstri.içfisc.eval(ini.get(4));
		içstri.içpisc.eval(ini.get(5));
		içstri.içsisc.eval(ini.get(6));
		içstri.içtisc.eval(ini.get(7));
		ini2.movel(içstri, true);

		str198.clear();
		str132.clear();

		// company check
		£G00.£g00fu.movel("VER", true);
		£G00.£g00me.movel("AZ", true);
		£G00.£g00();
		// A blank company code leaves the rest of the setup done but sets £mu_v5v5r0_goto to
		// G9MAIN.
		if (£G00.£g00ds.£g00az.eq(RPJProgramSupport.Specials.BLANKS)) {
			£mu_v5v5r0_goto.eval("G9MAIN");
			return;
		}
	}

	/**
	 * Six transfer calls, one for each text table (£fe0, txt, int_, ine, inf, ini), all with
	 * function TRA, type OJ*PGM, this program's name and ££b£2i. Each sends the array and its
	 * element count, then copies the returned array back over the original; the copy after each
	 * call is what puts the new texts in place.
	 */
	public void £iniztr() {
		// TRANSFER ENTRY DATA £FE0
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);

		// TRANSFER ENTRY DATA TXT
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

		// TRANSFER ENTRY DATA INT
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(int_);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		int_.eval(£A£b.£a£bio);

		// TRANSFER ENTRY DATA INE
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INE");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(ine);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ine));
		£A£b.£a£b();
		ine.eval(£A£b.£a£bio);

		// TRANSFER ENTRY DATA INF
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INF");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(inf);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(inf));
		£A£b.£a£b();
		inf.eval(£A£b.£a£bio);

		// TRANSFER ENTRY DATA INI
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INI");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(ini);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ini));
		£A£b.£a£b();
		ini.eval(£A£b.£a£bio);
	}

	// Converts each non-zero amount through £G07 using the currency in ççvalu
	public void cnvval()  {
		// Zero amounts are left as they are. Each non-zero amount is converted from ççvalu to the
		// default currency at date £v5rdt and written back into the same field, so after this call
		// all eight amounts are in the default currency.
		if (£v5rto.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£v5rto);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£v5rto.eval(£G07.£g07ca);
		}
		// Same conversion for £v5rra; £g071c is cleared before each call so every conversion
		// starts from the same request.
		if (£V5r.£v5rds.£v5rra.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5rra);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5rra.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5rtf.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5rtf);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5rtf.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5rfc.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5rfc);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5rfc.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5rie.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5rie);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5rie.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5rif.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5rif);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5rif.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5ris.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5ris);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5ris.eval(£G07.£g07ca);
		}
		if (£V5r.£v5rds.£v5ran.ne(0)) {
			£G07.£g07fu.movel("CON", true);
			£G07.£g07me.movel("APP");
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(ççvalu, true);
			£G07.£g07dt.eval(£V5r.£v5rds.£v5rdt);
			£G07.£g07c2.eval(£V5r.£v5rds.£v5ran);
			£G07.£g07t2.movel("1", true);
			£G07.£g07v2.movel(£B£.b£2$ds.££b£2d, true);
			£G07.£g07ds.£g071c.clear();
			£G07.£g07();
			£V5r.£v5rds.£v5ran.eval(£G07.£g07ca);
		}
	}

	// Dispatches on the requested method in £v5rme; the "A" variants set indicator 99
	public void plan() {
		// INI only sets up the period; AGG, FIN and FINA read ççds without setting it, and only
		// inipl, reached through INI, INZ or INZA, fills it.
		if (£v5rme.eq("INI")) {
			inipl();
		} else if (£v5rme.eq("INZ") || £v5rme.eq("INZA")) {
			if (£v5rme.eq("INZA")) qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
			else qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
			inzpl();
		} else if (£v5rme.eq("AGG")) {
			aggpl();
		} else if (£v5rme.eq("FIN") || £v5rme.eq("FINA")) {
			if (£v5rme.eq("FINA")){
				qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
			}
			finpl();
		} else if (£v5rme.eq("UFIR")) {
			ufir();
		} else if (£v5rme.eq("UISC")) {
			uisc();
		} else if (£v5rme.eq("TOT")) {
			stpt();
		}
	}

	/**
	 * Builds ççds from the caller's date and then the period length through tipp; see ççds for a
	 * worked date.
	 */
	public void inipl() {
		ççds.clear();
		ççds.ççdata.movel(£V5r.£v5rds.£v5rdt, true);
		ççds.ççperi.movel(ççds.ççdata, true);
		ççds.ççeser.movel(ççds.ççdata, true);
		aaa002.eval(ççds.ççdata.qSubst(5));
		ççds.$$mese.movel(aaa002, true);
		// First month of the quarter
		if (ççds.$$mese.ge(1) && ççds.$$mese.le(3)) {
			ççds.ççitri.cat(ççds.ççeser, "01", true);
		} else if (ççds.$$mese.ge(4) && ççds.$$mese.le(6)) {
			ççds.ççitri.cat(ççds.ççeser, "04", true);
		} else if (ççds.$$mese.ge(7) && ççds.$$mese.le(9)) {
			ççds.ççitri.cat(ççds.ççeser, "07", true);
		} else if (ççds.$$mese.ge(10) && ççds.$$mese.le(12)) {
			ççds.ççitri.cat(ççds.ççeser, "10", true);
		}
		tipp();
	}

	/**
	 * Without setting t$v58q the length follows £v5rpr directly, and a value other than M, T or A
	 * leaves $$tipe unchanged. With the setting, table V5*LQ is read for the periodicity; when
	 * found, the first two characters of its data end up in £tn, £Tnu converts them and a result
	 * of 1 or less becomes 1.
	 */
	public void tipp() {
		if (v58$ds.t$v58q.eq("")) {
			if (£V5r.£v5rds.£v5rpr.eq("M")) {
				$$tipe.eval(1);
			} else if (£V5r.£v5rds.£v5rpr.eq("T")) {
				$$tipe.eval(3);
			} else if (£V5r.£v5rds.£v5rpr.eq("A")) {
				$$tipe.eval(12);
			}
		} else {
			£Rites.£ritst.movel("V5*LQ", true);
			£Rites.£ritel.movel(£V5r.£v5rds.£v5rpr, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£Tnu.£tn.movea(£Rites.£ritli, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Tnu.£tn.clear();
			}
			if (!qRPJ.qIN.get(35).b()) {
				aaa002.movel(£Rites.£ritli, true);
				£Tnu.£tn.movea(aaa002, true);
			} else {
				£Tnu.£tn.clear();
			}
			£Tnu.£tnutp.movel("A", true);
			£Tnu.£tnu();
			if (£Tnu.£tnunr.gt(1)) {
				$$tipe.eval(£Tnu.£tnunr);
			} else {
				$$tipe.eval(1);
			}
		}
		qRPJ.qLabel(TAG.G9TIPP);
	}

	/**
	 * Removes the current period's rows of this period length that hold nothing final, before a
	 * new load. Indicator 99 off (INZ) positions on the company-wide path d5coso3, 99 on (INZA) on
	 * d5cosor for agent £v5rco. The loop reads rows with the same key until indicator 50 signals
	 * the end.
	 */
	public void inzpl() {

		inipl();
		d5coso.d$dtva.movel(ççds.ççperi, true);
		d5coso.d$tipa.movel("TAAGE", true);
		d5coso.d$trot.movel("£PC", true);
		d5coso.d$cod1.movel(£G00.£g00ds.£g00az, true);
		// Indicator 99 on: access by contract code through d5cosor
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			d5coso.d$codi.movel(£v5rco, true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			d5coso3.setll(d5coso.d$dtva, d5coso.d$tipa, d5coso.d$trot,
					d5coso.d$cod1);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			d5cosor.setll(d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi,
					d5coso.d$trot, d5coso.d$cod1);
		}
		counter.eval(1);
		while (qRPJ.qRunnable()) {
			if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
				d5coso3.reade(new QBufferedData[]{d5coso.d$dtva, d5coso.d$tipa, d5coso.d$trot,
						d5coso.d$cod1}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
				d5cosor.reade(new QBufferedData[]{d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi,
						d5coso.d$trot, d5coso.d$cod1}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Deletes records of this type with no amounts
			if (!dçannu.ne(0) && dçtipe.eq($$tipe) && dçcont.eq(0)
					&& dçcdef.eq(0) && dçecon.eq(0)) {
				// A row is deleted only when dçannu, dçcont, dçcdef and dçecon are all zero and
				// its dçtipe matches $$tipe; the delete goes to whichever file did the read.
				if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
					d5coso3.delete();
				}
				if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
					d5cosor.delete();
				}
			}
			counter.plus(1);
		}
	}

	/*
	 *    INSERIMENTO DATI NEL DATASET D5COSO0F
	 *    =====================================
	 */
	public void aggpl() {

		// Amounts arrive in the caller's currency ççvalu; cnvval brings them to the default
		// currency before they are added, so all stored rows share one currency.
		if (ççvalu.ne(£B£.b£2$ds.££b£2d)) {
			cnvval();
		}

		$$prov.eval(£v5rto, true);
		$$pron.eval(£V5r.£v5rds.£v5rra, true);
		$$proa.eval(£V5r.£v5rds.£v5rtf, true);
		$$iena.eval(£V5r.£v5rds.£v5rie, true);
		$$ifir.eval(£V5r.£v5rds.£v5rif, true);
		$$iisc.eval(£V5r.£v5rds.£v5ris, true);
		$$anti.eval(£V5r.£v5rds.£v5ran, true);
		$$fatc.eval(£V5r.£v5rds.£v5rfc, true);
		if (£V5r.£v5rds.£v5rfa.ne("")) {
			$$rant.movel(£V5r.£v5rds.£v5rfa, true);
		} else {
			$$rant.clear();
		}
		d5coso.clear();
		d5coso.d$dtva.movel(ççds.ççperi, true);
		d5coso.d$tipa.movel("TAAGE", true);
		d5coso.d$codi.movel(£v5rco, true);
		d5coso.d$trot.movel("£PC", true);
		d5coso.d$cod1.movel(£G00.£g00ds.£g00az, true);
		// A missing document type or number puts the amount under cod2 and cod3 equal to **, so
		// amounts without a document for the same period and agent add up on one row.
		if (£V5r.£v5rds.£v5rtd.eq("") || £V5r.£v5rds.£v5rnd.eq("")) {
			d5coso.d$cod2.movel("**", true);
			d5coso.d$cod3.movel("**", true);
		} else {
			d5coso.d$cod2.movel(£V5r.£v5rds.£v5rtd, true);
			d5coso.d$cod3.movel(£V5r.£v5rds.£v5rnd, true);
		}
		// Positions on the full seven-part key; the loop then reads rows with that key until it
		// finds one that is not final in any way and has the same dçtipe and dçrant, or reaches
		// the end.
		d5cosor.setll(new QBufferedData[] { d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot,
				d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3 });
		aggplCount.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) d5cosor).reade(new QBufferedData[] { d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi,
					d5coso.d$trot, d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3 }, qRPJ.qIN.get(50));
			// stops at end of key or at the first record with no contabilized amounts and same type
			if (qRPJ.qEof(d5cosor).b() || !dçcont.ne(0) && !dçecon.ne(0) && !dçfcon.ne(0) && !dçicon.ne(0)
					&& !dçtipe.ne($$tipe) && !dçrant.ne($$rant))
				break;
			aggplCount.plus(1);
		}
		// The new amounts are added to what the buffer holds: the matched row when one was found,
		// otherwise the buffer cleared above, so a new row starts from these amounts.
		dçprov.plus($$prov);
		dçpron.plus($$pron);
		dçproa.plus($$proa);
		dçanti.plus($$anti);
		dçiena.plus($$iena);
		dçifir.plus($$ifir);
		dçiisc.plus($$iisc);
		dçfatc.plus($$fatc);

		// £v5rfa sorts dçprov by kind: values up to 2 in character order (but not blank) add it to
		// dçpant, 3 to dçpmin and 4 to dçpfix; blank adds it to none.
		if (£V5r.£v5rds.£v5rfa.le("2") && £V5r.£v5rds.£v5rfa.ne("")) {
			dçpant.plus($$prov);
		} else if (£V5r.£v5rds.£v5rfa.eq("3")) {
			dçpmin.plus($$prov);
		} else if (£V5r.£v5rds.£v5rfa.eq("4")) {
			dçpfix.plus($$prov);
		}
		// Computed withholding, contribution and provision amounts are zeroed whenever the base
		// changes; cmpp, reached through FIN, computes them again.
		dçrita.clear();
		dçenaz.clear();
		dçenag.clear();
		dçanaz.clear();
		dçfirr.clear();
		dçisc.clear();
		£G54.£g54();

		d5coso.d$dtag.eval(£G54.£g54dt);
		d5coso.d$orag.eval(£G54.£g54hr);

		d5coso.d$usag.movel(£Mub.£pdsnu, true);
		// Indicator 50 from the last reade decides between updating the row found and writing a
		// new one; only a new row gets dçrant, dçtipe and the insert stamps.
		if (!qRPJ.qIN.get(50).b()) {
			d5cosor.update();
		} else {
			dçrant.eval($$rant);
			dçtipe.eval($$tipe);
			d5coso.d$dtin.eval(£G54.£g54dt);
			d5coso.d$orin.eval(£G54.£g54hr);
			d5coso.d$usin.movel(£Mub.£pdsnu, true);
			d5cosor.write();
		}
	}

	/*
	 *    CONTROLLA LE RITENUTE DA EFFETTUARE
	 *    ===================================
	 */
	public void finpl() {

		// Walks agents in table AGE: all of them when indicator 99 is off (FIN), only £v5rco when
		// on (FINA), leaving after that one agent. For each agent cari loads rates and quarter
		// limits and cmpp recomputes the rows. The first call uses mode P; after each agent the
		// element is read again with mode G and the next call uses mode L.
		£Rites.£ritst.movel("AGE", true);
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			£Rites.£ritel.movel(£v5rco, true);
		}
		£Rites.£ritrs.movel("P", true);
		finplCount.eval(1);
		while (qRPJ.qRunnable()) {
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;
			age$ds.movel(£Rites.£ritli, true);
			$$agen.movel(£Rites.£ritel, true);
			££agen.movel(£Rites.£ritds, true);
			cari();
			cmpp();
			if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON))
				break;
			£Rites.£ritst.movel("AGE", true);
			£Rites.£ritel.movel($$agen, true);
			£Rites.£ritrs.movel("G", true);
			£Rites.£rites();
			£Rites.£ritrs.movel("L", true);
			finplCount.plus(1);
		}
	}

	/*
	 *    AGGIORNA IL FIRR DEGLI AGENTI
	 *    =============================
	 */
	public void ufir() {

		// Same agent walk as finpl, but indicator 99 comes from whether £v5rco is filled and only
		// updfir runs for each agent.
		if (£v5rco.ne(" ")) {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
		}
		£Rites.£ritst.movel("AGE", true);
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			£Rites.£ritel.movel(£v5rco, true);
		}
		£Rites.£ritrs.movel("P", true);
		ufirCount.eval(1);
		while (qRPJ.qRunnable()) {
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;
			age$ds.movel(£Rites.£ritli, true);
			$$agen.movel(£Rites.£ritel, true);
			££agen.movel(£Rites.£ritds, true);
			cari();
			updfir();
			if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON))
				break;
			£Rites.£ritst.movel("AGE", true);
			£Rites.£ritel.movel($$agen, true);
			£Rites.£ritrs.movel("G", true);
			£Rites.£rites();
			£Rites.£ritrs.movel("L", true);
			ufirCount.plus(1);
		}
	}

	/*
	 *    AGGIORNA L'ISC DEGLI AGENTI
	 *    ===========================
	 */
	public void uisc() {

		// Same agent walk as ufir, running only updisc for each agent.
		if (£v5rco.ne(" ")) {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
		}
		£Rites.£ritst.movel("AGE", true);
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			£Rites.£ritel.movel(£v5rco, true);
		}
		£Rites.£ritrs.movel("P", true);
		uiscCount.eval(1);
		while (qRPJ.qRunnable()) {
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;
			age$ds.movel(£Rites.£ritli, true);
			$$agen.movel(£Rites.£ritel, true);
			££agen.movel(£Rites.£ritds, true);
			cari();
			updisc();
			if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON))
				break;
			£Rites.£ritst.movel("AGE", true);
			£Rites.£ritel.movel($$agen, true);
			£Rites.£ritrs.movel("G", true);
			£Rites.£rites();
			£Rites.£ritrs.movel("L", true);
			uiscCount.plus(1);
		}
	}

	/*
	 *    CARICA LE ALIQUOTE DELLE RITENUTE A LIVELLO DI SCHEDA
	 *    =====================================================
	 */
	public void cari() {

		// Clears the per-agent results, then gets the two withholding rates. The card key is CN
		// followed by t$agec, and bresco gets it from its third character onwards, so with t$agec
		// ABC the card type sent is ABC again; a zero in either rate makes the C5T element named
		// by bri41trib supply it. trir then fixes the agent's quarter limits.
		$$imri.eval(0);
		$$rita.eval(0);
		$$firr.eval(0);
		$$isc.eval(0);
		$$enaz.eval(0);
		$$enag.eval(0);
		$$enim.eval(0);
		$$anaz.eval(0);

		ktpor.cat("CN", age$ds.t$agec, true);

		kcdor.movel(age$ds.t$agef, true);

		£Bri.bresco.sçtrag.eval(ktpor.qSubst(3));

		£Bri.bresco.sçcrag.eval(kcdor);

		£Bri.bresco.sçtest.eval("£41");

		£Bri.£brifu.movel("CHA", true);
		£Bri.£brime.movel("0L", true);
		£Bri.£brink.eval(3);
		£Bri.£bri();

		if (!qRPJ.qIN.get(35).b()) {

			£Bri.£bri£41ds.eval(£Bri.bresco.sçlibe);
		} else {
			£Bri.£bri£41ds.clear();
		}

		// rates missing at agent level fall back to the C5T table
		if (£Bri.£bri£41ds.bri41rap1.eq(0) || £Bri.£bri£41ds.bri41rap2.eq(0)) {
			£Rites.£ritst.movel("C5T", true);
			£Rites.£ritel.movel(£Bri.£bri£41ds.bri41trib, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				c5t$ds.clear();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				c5t$ds.movel(£Rites.£ritli, true);
		}

		if (£Bri.£bri£41ds.bri41rap2.ne(0)) {
			ççrita.eval(£Bri.£bri£41ds.bri41rap2);
		} else {
			ççrita.eval(c5t$ds.t$c5tb);
		}

		if (£Bri.£bri£41ds.bri41rap1.ne(0)) {
			ççimri.eval(£Bri.£bri£41ds.bri41rap1);
		} else {
			ççimri.eval(c5t$ds.t$c5ta);
		}
		trir();
	}

	/*
	 *    CALCOLA IL TRIMESTRE APPLICABILE
	 *    ================================
	 */
	public void trir() {

		// intrim becomes the first month of the quarter in which t$ageh falls, only when that date
		// is in the current year ççeser, otherwise blank; fntrim becomes the last month of
		// t$agei's quarter. Example: t$ageh 20240517 gives 202405, then 202404; t$agei 20241105
		// gives 202411, then 202412.
		if (age$ds.t$ageh.qSubst(1, 4).eq(ççds.ççeser)) {
			intrim.movel(age$ds.t$ageh, true);
			a2.eval(age$ds.t$ageh.qSubst(5, 2));

			if (a2.eq("02") || a2.eq("03")) {
				intrim.move("01");
			} else if (a2.eq("05") || a2.eq("06")) {
				intrim.move("04");
			} else if (a2.eq("08") || a2.eq("09")) {
				intrim.move("07");
			} else if (a2.eq("11") || a2.eq("12")) {
				intrim.move("10");
			}
		} else {
			intrim.clear();
		}

		// With no end date fntrim is all 9s, which compares above every period, so calmin treats
		// the agent as active through the whole year.
		if (age$ds.t$agei.qSubst(1, 4).eq("")) {
			fntrim.movel(qRPJ.qAll("9"), true);
		} else {
			fntrim.movel(age$ds.t$agei, true);
			a2.eval(age$ds.t$agei.qSubst(5, 2));

			if (a2.eq("01") || a2.eq("02")) {
				fntrim.move("03");
			} else if (a2.eq("04") || a2.eq("05")) {
				fntrim.move("06");
			} else if (a2.eq("07") || a2.eq("08")) {
				fntrim.move("09");
			} else if (a2.eq("10") || a2.eq("11")) {
				fntrim.move("12");
			}
		}

		qRPJ.qLabel(TAG.G9TRIR);
	}

	/*
	 *    CALCOLA ED AGGIORNA LE PROVVIGIONI IN ESAME
	 *    ===========================================
	 */
	public void cmpp() {

		// Recomputes one agent's rows in a fixed order: withholdings first, then FIRR and ISC,
		// then ENASARCO, all saving the rows they change. The current month's rows are then
		// printed through stpp, and antr stores any advance left over for the next period.
		updrit();
		updfir();
		updisc();
		updena();

		kmi.eval(ççds.$$mese);

		kmf.eval(ççds.$$mese);
		sl_pia();
		cmppCount.eval(1);
		while (qRPJ.qRunnable()) {
			re_pia();
			if (qRPJ.qIN.get(35).b())
				break;
			// Only rows not yet marked in dçcdef are printed; when £v5rpp is blank they are marked
			// and saved, so a later run does not print them again.
			if (!dçcdef.ne(0)) {

				if (£V5r.£v5rds.£v5rpp.eq("")) {
					dçcdef.eval(1);
					updsr();
				}
				stpp();
			}
			cmppCount.plus(1);
		}
		antr();
	}

	/*
	 *    AGGIORNA LE RITENUTE (PIA)
	 *    ==========================
	 */
	public void updrit() {

		// Scans the current month's rows and, for each row not marked in dçcdef, sets taxable
		// amount and withholding, with advances taken out of the commission first.
		$$antr.clear();
		kmi.eval(ççds.$$mese);

		kmf.eval(ççds.$$mese);
		sl_pia();
		updritCount.eval(1);
		while (qRPJ.qRunnable()) {
			re_pia();
			if (qRPJ.qIN.get(35).b())
				break;
			if (!dçcdef.ne(0)) {
				// Before the cap below, $$anti holds this record's advance plus the carried-over
				// $$antr, which is then taken up.
				$$anti.eval(dçanti.qPlus($$antr));
				$$antr.clear();

				// Caps the advance at the row's commission and carries the excess. Example: dçprov
				// 100, dçanti 30 and a carry of 90 give $$anti 120; since 100 < 120, the carry
				// becomes 20 and $$anti 100. A row with zero or negative commission takes the
				// whole advance.
				if (dçprov.lt($$antr.d() + $$anti.d()) && dçprov.gt(0)) {
					$$antr.eval($$antr.qPlus($$anti).qMinus(dçprov));
					$$anti.eval(dçprov);
				}
				// Taxable amount = (commission − advance − dçpron − dçproa) × ççimri / 100; for
				// 1000, no deductions and ççimri 50 that is 500. The division is skipped on zero.
				nnn216.eval(dçprov.qMinus($$anti));
				nnn216.eval(nnn216.qMinus(dçpron));
				nnn216.eval(nnn216.qMinus(dçproa));
				nnn216.eval(nnn216.qMult(ççimri), true);
				if (nnn216.ne(0)) {
					nnn216.divide(100, true);
				}
				£G51.£g51va.eval(nnn216);
				aimpos();
				$$imri.eval(£G51.£g51va, true);
				dçimri.eval($$imri);
				// nnn216 still holds the taxable amount before the £G51 adjustment; the
				// withholding rate ççrita applies to it, for example 500 × 23 / 100 = 115.
				nnn216.eval(nnn216.qMult(ççrita), true);
				if (nnn216.ne(0)) {
					nnn216.divide(100, true);
				}
				£G51.£g51va.eval(nnn216);
				aimpos();
				$$rita.eval(£G51.£g51va);
				dçrita.eval($$rita);
				updsr();
			}
			updritCount.plus(1);
		}
	}

	/**
	 * Two passes over months 1 to the current one build the year's FIRR base and amount: the first
	 * pass takes rows with dçfcon set, whose stored amounts only add to the progressives prifir
	 * and prfirr; the second takes the rest, where dfir computes the amount on the progressive
	 * base and the row is saved. Every row taken prints one line.
	 */
	public void updfir() {
		// Aggiornamento e stampa FIRR
		prifir.clear();
		prfirr.clear();
		xk.eval(1);
		while ( qRPJ.qRunnable() && xk.le(2) ) {
			kmi.eval(1);
			kmf.eval(ççds.$$mese);
			sl_pia();
			firrReadCount.eval(1);
			while ( qRPJ.qRunnable() ) {
				re_pia();
				if ( qRPJ.qIN.get(35).b() ) {
					break;
				}
				// Primo giro: righe non consolidate; secondo giro: righe consolidate
				if ( (!xk.eq(1) || !dçfcon.eq(0))
						&& (!xk.eq(2) || !dçfcon.ne(0))
						&& !dçifir.eq(0) && (!dçcont.eq(0)
						|| !dçfcon.eq(0) || !d5coso.d$dtva.ne(ççds.ççperi)) ) {
					// prifir is updated before dfir, so the band calculation sees the base
					// including this row, while prfirr still holds only earlier amounts. Example:
					// earlier FIRR 100, progressive base 8000, total 240 for 8000 gives 140 for
					// this row.
					prifir.plus(dçifir);
					if ( dçfcon.eq(0) ) {
						dfir();
						dçfirr.eval($$firr);
						updsr();
					}
					prfirr.plus(dçfirr);
					fçstri.clear();
					fçstri.fçperi.eval(d5coso.d$dtva.qSubst(5, 2));
					n122.eval(dçifir);
					fçstri.fçifir.eval(qRPJ.qEditc(n122, "K"));
					n122.eval(prifir);
					fçstri.fçproi.eval(qRPJ.qEditc(n122, "K"));
					n122.eval(dçfirr);
					fçstri.fçfirr.eval(qRPJ.qEditc(n122, "K"));
					fçstri.fçper1.eval(qRPJ.qEditc(ççfrp.get(1), "1"));
					n122.eval(ççfri.get(1));
					fçstri.fçlim1.eval(qRPJ.qEditc(n122, "1"));
					n122.eval(xxfir1);
					fçstri.fçimp1.eval(qRPJ.qEditc(n122, "K"));
					fçstri.fçper2.eval(qRPJ.qEditc(ççfrp.get(2), "1"));
					n122.eval(ççfri.get(2));
					fçstri.fçlim2.eval(qRPJ.qEditc(n122, "1"));
					n122.eval(xxfir2);
					fçstri.fçimp2.eval(qRPJ.qEditc(n122, "K"));
					fçstri.fçper3.eval(qRPJ.qEditc(ççfrp.get(3), "1"));
					n122.eval(xxfir3);
					fçstri.fçimp3.eval(qRPJ.qEditc(n122, "K"));
					n122.eval(totfir);
					fçstri.fçtota.eval(qRPJ.qEditc(n122, "K"));
					str198.eval(fçstri);
					prtsf();
				}
				firrReadCount.plus(1);
			}
			xk.plus(1);
		}
		// Riga di totale
		if ( prfirr.ne(0) ) {
			fçstri.clear();
			n122.eval(prfirr);
			fçstri.fçfirr.eval(qRPJ.qEditc(n122, "K"));
			str198.eval(fçstri);
			prtsf();
			str198.movel(qRPJ.qAll("-"), true);
			prtsf();
		}
	}

	/**
	 * Same two passes as updfir using dçicon and dçiisc, with disc computing the amount; an agent
	 * without a V6V class in t$ageg is skipped.
	 */
	public void updisc() {
		// Aggiornamento e stampa ISC
		if ( age$ds.t$ageg.eq(" ") ) {
			return;
		}
		priisc.clear();
		prisc.clear();
		xk.eval(1);
		while ( qRPJ.qRunnable() && xk.le(2) ) {
			kmi.eval(1);
			kmf.eval(ççds.$$mese);
			sl_pia();
			iscReadCount.eval(1);
			while ( qRPJ.qRunnable() ) {
				re_pia();
				if ( qRPJ.qIN.get(35).b() ) {
					break;
				}
				// First pass: rows with dçicon set; second pass: rows with dçicon zero, which disc
				// recomputes. Rows also need a non-zero base and must be final, ISC-final or of
				// the current period.
				if ( (!xk.eq(1) || !dçicon.eq(0))
						&& (!xk.eq(2) || !dçicon.ne(0))
						&& !dçiisc.eq(0) && (!dçcont.eq(0)
						|| !dçicon.eq(0) || !d5coso.d$dtva.ne(ççds.ççperi)) ) {
					priisc.plus(dçiisc);
					if ( dçicon.eq(0) ) {
						disc();
						dçisc.eval($$isc);
						updsr();
					}
					prisc.plus(dçisc);
				}
				iscReadCount.plus(1);
			}
			xk.plus(1);
		}
		// Riga di totale
		if ( prisc.ne(0) ) {
			içstri.clear();
			n132.eval(prisc);
			içstri.içtisc.eval(qRPJ.qEditc(n132, "K"));
			str132.eval(içstri);
			prtsi();
			str132.movel(qRPJ.qAll("-"), true);
			prtsi();
		}
	}

	/**
	 * Computes contributions for one agent: rates and limits from V6T, progressives from months
	 * already final, then the current month's open rows, then the minimum. It returns early when
	 * the agent has no V6T class, when the rate ççenaz is zero, or, without setting t$v58i,
	 * outside the quarter-end months 3, 6, 9 and 12.
	 */
	public void updena() {
		// Aggiornamento e stampa ENASARCO
		if ( age$ds.t$aged.eq("") ) {
			return;
		}
		letv6t();
		ççenaz.eval(v6t$ds.t$v6ta);
		ççenag.eval(v6t$ds.t$v6tb);
		ççenas.eval(ççenaz);
		ççenas.plus(ççenag);
		ççmaxi.eval(v6t$ds.t$v6tc);
		ççmini.eval(v6t$ds.t$v6td);
		// A zero ceiling is filled with 9s, 999999999999.999 for this size, so in practice no cap
		// applies.
		if ( ççmaxi.eq(0) ) {
			ççmaxi.movel(qRPJ.qAll("9"));
		}
		if ( ççenaz.eq(0) ) {
			return;
		}
		prenaz.clear();
		prenag.clear();
		pranaz.clear();
		trprov.clear();
		triena.clear();
		trenaz.clear();
		trenag.clear();
		tranaz.clear();
		xinma.clear();
		// Senza V58 si elabora solo a fine trimestre
		if ( v58$ds.t$v58i.eq("") && ççds.$$mese.ne(3) && ççds.$$mese.ne(6)
				&& ççds.$$mese.ne(9) && ççds.$$mese.ne(12) ) {
			return;
		}
		// Start date always printed; the end date part is blank when t$agei is blank.
		£Da8.£da8ia.eval(age$ds.t$ageh);
		edtdta();
		a8.movel(£Da8.£da8oa, true);
		if ( age$ds.t$agei.eq(" ") ) {
			b11.clear();
		} else {
			£Da8.£da8ia.eval(age$ds.t$agei);
			edtdta();
			b11.eval(txt.get(3).qTrim().s() + " " + £Da8.£da8oa.s());
		}
		// Intestazione agente
		str198.eval($$agen.s() + " " + ££agen.s() + " "
				+ txt.get(2).qTrim().s() + " " + a8.s() + " "
				+ b11.s() + " " + age$ds.t$aged.s() + " " + x£v6te.s() + " "
				+ txt.get(4).qTrim().s() + " "
				+ qRPJ.qEditc(v6t$ds.t$v6ta, "K").s() + " "
				+ txt.get(5).qTrim().s() + " "
				+ qRPJ.qEditc(v6t$ds.t$v6tb, "K").s() + " "
				+ txt.get(6).qTrim().s() + " "
				+ qRPJ.qEditc(v6t$ds.t$v6td, "K").s() + " "
				+ txt.get(7).qTrim().s() + " "
				+ qRPJ.qEditc(v6t$ds.t$v6tc, "K").s());
		prtse();
		// Mesi precedenti dell'anno
		if ( ççds.$$mese.ne(1) ) {
			// Months 1 to the current one inclusive; only rows already final (dçecon or dçcont
			// set) with a base or advance are totalled and printed, so the progressives contain
			// what is settled before open rows are computed.
			kmf.eval(ççds.$$mese);
			kmi.eval(1);
			sl_pia();
			enaYearReadCount.eval(1);
			while ( qRPJ.qRunnable() ) {
				re_pia();
				if ( qRPJ.qIN.get(35).b() ) {
					break;
				}
				if ( (!dçiena.eq(0) || !dçanaz.eq(0))
						&& (!dçecon.eq(0) || !dçcont.eq(0)) ) {
					totena();
					prtena();
				}
				enaYearReadCount.plus(1);
			}
		}
		// Mese corrente
		xtr.clear();
		xtp.clear();
		xk.eval(1);
		// Two passes over the current month's open rows: the first takes rows with a document key
		// in cod2, the second the ** placeholder row. calena runs only on rows of the current
		// period length; other rows are only totalled.
		while ( qRPJ.qRunnable() && xk.le(2) ) {
			kmf.eval(ççds.$$mese);
			kmi.eval(ççds.$$mese);
			sl_pia();
			enaMonthReadCount.eval(1);
			while ( qRPJ.qRunnable() ) {
				re_pia();
				if ( qRPJ.qIN.get(35).b() ) {
					break;
				}
				if ( (!xk.eq(1) || !d5coso.d$cod2.eq("**"))
						&& (!xk.eq(2) || !d5coso.d$cod2.ne("**"))
						&& (!dçiena.eq(0) || !dçanaz.eq(0))
						&& !dçecon.ne(0) && !dçcont.ne(0) ) {
					if ( dçecon.eq(0) && dçcont.eq(0) && $$tipe.eq(dçtipe) ) {
						calena();
						updsr();
						xtp.eval("1");
					}
					xtr.eval("1");
					totena();
					// Once the ceiling was found reached, rows are still totalled but no longer
					// printed.
					if ( !xinma.b() ) {
						prtena();
					}
				}
				enaMonthReadCount.plus(1);
			}
			xk.plus(1);
		}
		// Minimale
		if ( age$ds.t$agek.eq(£V5r.£v5rds.£v5rpr) && !xinma.b() ) {
			// When calena updated a row (xtp set), the minimum goes onto the first open row of the
			// month, found by scanning the month again; if there is none, the routine ends with
			// nothing stored.
			if ( !xtp.eq(" ") ) {
				kmf.eval(ççds.$$mese);
				kmi.eval(ççds.$$mese);
				sl_pia();
				enaMinusReadCount.eval(1);
				while ( true ) {
					if ( !qRPJ.qRunnable() ) {
						return;
					}
					re_pia();
					if ( qRPJ.qIN.get(35).b() ) {
						return;
					}
					if ( (!dçiena.eq(0) || !dçanaz.eq(0))
							&& !dçecon.ne(0) && !dçcont.ne(0) ) {
						break;
					}
					enaMinusReadCount.plus(1);
				}
				minena();
				updsr();
				if ( dçanaz.ne(0) ) {
					pranaz.plus(dçanaz);
					prtena();
				}
				return;
			}
			// Otherwise minena works on a cleared buffer and, when it yields an advance, a new **
			// row for agent $$agen is written carrying only that advance and full stamps.
			d5coso.clear();
			minena();
			if ( dçanaz.ne(0) ) {
				d5coso.d$dtva.movel(ççds.ççperi, true);
				d5coso.d$tipa.movel("TAAGE", true);
				d5coso.d$trot.movel("£PC", true);
				d5coso.d$cod1.movel(£G00.£g00ds.£g00az, true);
				d5coso.d$cod2.movel("**", true);
				d5coso.d$cod3.movel("**", true);
				d5coso.d$codi.movel($$agen, true);
				£G54.£g54();
				dçtipe.eval($$tipe);
				d5coso.d$dtin.eval(£G54.£g54dt);
				d5coso.d$orin.eval(£G54.£g54hr);
				d5coso.d$usin.movel(£Mub.£pdsnu, true);
				d5coso.d$dtag.eval(£G54.£g54dt);
				d5coso.d$orag.eval(£G54.£g54hr);
				d5coso.d$usag.movel(£Mub.£pdsnu, true);
				d5cosor.write();
				pranaz.plus(dçanaz);
				prtena();
			}
		}
	}

	/**
	 * Keeps the advance left over after updrit as an ANT_PREC row of the next period for agent
	 * £v5rco: deleted when nothing is left, written or updated otherwise.
	 */
	public void antr() {
		// Anticipi del periodo successivo
		d5coso.clear();
		nnn060.movel(ççds.ççperi, true);
		aaa002.move(ççds.ççperi, true);
		// Dicembre passa a gennaio dell'anno dopo
		if ( aaa002.ne("12") ) {
			// The period is a YYYYMM number: 202405 + 1 = 202406, while December adds 89 to reach
			// January of the next year, 202412 + 89 = 202501.
			nnn060.eval(nnn060.qPlus(1));
		} else {
			nnn060.eval(nnn060.qPlus(89));
		}
		d5coso.d$dtva.movel(nnn060, true);
		d5coso.d$tipa.movel("TAAGE", true);
		d5coso.d$codi.movel(£v5rco, true);
		d5coso.d$trot.movel("£PC", true);
		d5coso.d$cod1.movel(£G00.£g00ds.£g00az, true);
		d5coso.d$cod2.movel("ANT_PREC", true);
		d5coso.d$cod3.movel("**", true);
		d5cosor.chain(new QBufferedData[] { d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1,
				d5coso.d$cod2, d5coso.d$cod3 }, qRPJ.qIN.get(50));
		if ( $$antr.eq(0) ) {
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) ) {
				d5cosor.delete();
			}
		} else {
			// The advance row is stored as commission and as dçpant, with dçtipe 1 and the general
			// and advance flags set; it is printed through stpp like other rows.
			dçprov.eval($$antr);
			dçpant.eval($$antr);
			dçtipe.eval(1);
			dçcont.eval(1);
			dçrant.eval(1);
			dçcdef.clear();
			if ( £V5r.£v5rds.£v5rpp.eq("") ) {
				dçcdef.eval(1);
			}
			d5coso.d$usin.movel(£Mub.£pdsnu, true);
			£G54.£g54();
			d5coso.d$dtag.eval(£G54.£g54dt);
			d5coso.d$orag.eval(£G54.£g54hr);
			// Insert date and time are set only when the chain found no row, so an existing row
			// keeps its original insert stamp.
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) ) {
				d5coso.d$dtin.eval(£G54.£g54dt);
			}
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) ) {
				d5coso.d$orin.eval(£G54.£g54hr);
			}
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) ) {
				d5cosor.write();
			}
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) ) {
				d5cosor.update();
			}
			stpp();
		}
	}

	/**
	 * Computes dçenaz and dçenag for the current row. The base is the quarter base so far plus
	 * this row; it stops early, with a message, when the ceiling is already reached or when the
	 * quarter totals are all zero or negative and the base is not positive.
	 */
	public void calena() {
		dçenaz.eval(0);
		dçenag.eval(0);
		dçanaz.eval(0);
		xxiena.eval(triena);
		xxiena.plus(dçiena);
		xinma.clear();
		if (qRPJ.qBox(prenaz.d() + prenag.d()).ge(ççmaxi.d())) {
			xinma.eval(Specials.ON);
			str198.eval(new StringBuilder().append("  > ").append(txt.get(8).s()).toString());
			prtse();
			return;
		}

		if (qRPJ.qBox(trenaz.get(1).d() + trenag.get(1).d()).le(0)
				&& qRPJ.qBox(trenaz.get(2).d() + trenag.get(2).d()).le(0)
				&& qRPJ.qBox(trenaz.get(3).d() + trenag.get(3).d()).le(0)
				&& qRPJ.qBox(trenaz.get(4).d() + trenag.get(4).d()).le(0) && xmod.eq(" ") && xxiena.le(0)) {

			str198.eval(new StringBuilder().append("  > ").append(txt.get(9).s()).toString());
			prtse();
			return;
		}

		// With setting t$v58i, or after a row of this month has been totalled, only this row's
		// base is used.
		if (v58$ds.t$v58i.ne(" ") || xtr.ne("")) {
			xxiena.eval(dçiena);
		}
		// Different rates apply separately; equal rates are summed and halved, which gives the
		// same amount: base 1000 with rates 8 and 8 gives 1000 × 16 / 2 / 100 = 80 for each share.
		if (xxiena.ne(0)) {
			if (ççenag.ne(ççenaz)) {
				nna216.eval(xxiena.qMult(ççenag));
			} else {
				nna216.eval(xxiena.qMult(ççenas));
				nna216.eval(nna216.d() / 2, true);
			}
			if (nna216.ne(0)) {
				$$enag.eval(nna216.qDiv(100), true);
			} else {
				$$enag.clear();
			}
			dçenag.eval($$enag);

			if (ççenag.ne(ççenaz)) {
				nnb216.eval(xxiena.qMult(ççenaz), true);
			} else {
				nnb216.eval(xxiena.qMult(ççenas));
				nnb216.eval(nnb216.d() / 2, true);
			}
			if (nnb216.ne(0)) {
				$$enaz.eval(nnb216.qDiv(100), true);
			} else {
				$$enaz.clear();
			}
			dçenaz.eval($$enaz);
		}
		// Over the maximum: split the remaining allowance proportionally between the two shares
		if (qRPJ.qBox(dçenag.d() + prenag.d() + dçenaz.d() + prenaz.d() + pranaz.d()).gt(ççmaxi.d())) {
			// nnn216 is what is left below the ceiling, shared between the two shares in
			// proportion. Example: ceiling 4000, earlier total 3900, shares 100 and 100: 100 left,
			// each share becomes 100 × 100 / 200 = 50.
			nnn216.eval(ççmaxi.qMinus(prenag).qMinus(prenaz).qMinus(pranaz));
			str198.eval(new StringBuilder().append("  > ").append(txt.get(10).s()).toString());
			prtse();
			nnb216.eval(dçenag.qPlus(dçenaz));
			nna216.eval(dçenag.qMult(nnn216));
			if (nnb216.ne(0) && nna216.ne(0)) {
				$$enag.eval(nna216.qDiv(nnb216), true);
			} else {
				$$enag.clear();
			}
			dçenag.eval($$enag);
			nna216.eval(dçenaz.qMult(nnn216));
			if (nnb216.ne(0) && nna216.ne(0)) {
				$$enaz.eval(nna216.qDiv(nnb216), true);
			} else {
				$$enaz.clear();
			}
			dçenaz.eval($$enaz);
		}
	}

	/**
	 * Applies the prorated minimum ççmint from calmin to the year's totals and prints the outcome;
	 * it acts only when there is a minimum and the agent share prenag is non-zero, and otherwise
	 * clears ççmint. str198 first receives the minimum itself, or text such as 1200/12*5=500 when
	 * fewer than 12 months count.
	 */
	public void minena() {
		calmin();
		if (!ççmint.eq(0) && !prenag.eq(0)) {
			if (xxnmes.eq(12)) {
				str198.eval(qRPJ.qEditc(ççmint, "1").qTrim());
			} else {
				str198.eval(new StringBuilder().append(qRPJ.qEditc(ççmini, "1").qTrim().s()).append("/12")
						.append("*").append(qRPJ.qEditc(xxnmes, "1").qTrim().s()).append("=")
						.append(qRPJ.qEditc(ççmint, "1").qTrim().s()).toString());
			}
			// Short of the minimum in a quarter-end month, for an agent whose periodicity matches,
			// the gap becomes the advance: minimum 500 against totals of 420 gives dçanaz 80.
			if (qRPJ.qBox(prenag.d() + prenaz.d() + pranaz.d()).lt(ççmint.d())) {
				if (age$ds.t$agek.eq(£V5r.£v5rds.£v5rpr)) {
					if (ççds.$$mese.eq(3) || ççds.$$mese.eq(6) || ççds.$$mese.eq(9)
							|| ççds.$$mese.eq(12)) {
						dçanaz.eval(ççmint.qMinus(prenag).qMinus(prenaz).qMinus(pranaz));
						str198.eval(new StringBuilder().append("  > ").append(txt.get(13).qTrim().s()).append(" (")
								.append(str198.qTrim().s()).append(") ").append(txt.get(15).s()).toString());
						prtse();
						return;
					}
				}
			}

			// With earlier advances, contributions above the minimum in a quarter-end month for a
			// matching agent reverse them in full (dçanaz = −pranaz); in every other case dçanaz
			// is again the minimum less all totals, which may be negative.
			if (pranaz.gt(0)) {
				if (qRPJ.qBox(prenag.d() + prenaz.d()).gt(ççmint.d())) {
					if (age$ds.t$agek.eq(£V5r.£v5rds.£v5rpr)) {
						if (ççds.$$mese.eq(3) || ççds.$$mese.eq(6) || ççds.$$mese.eq(9)
								|| ççds.$$mese.eq(12)) {
							dçanaz.eval(pranaz.qMult(-1));
						} else {
							dçanaz.eval(ççmint.qMinus(prenag).qMinus(prenaz).qMinus(pranaz));
						}
					} else {
						dçanaz.eval(ççmint.qMinus(prenag).qMinus(prenaz).qMinus(pranaz));
					}
				} else {
					dçanaz.eval(ççmint.qMinus(prenag).qMinus(prenaz).qMinus(pranaz));
				}

				str198.eval(new StringBuilder().append("  > ").append(txt.get(14).qTrim().s()).append(" (")
						.append(str198.qTrim().s()).append(") ").append(txt.get(16).s()).toString());
				prtse();
				return;
			} else {
				str198.eval(new StringBuilder().append("  > ").append(txt.get(17).qTrim().s()).append(" (")
						.append(str198.qTrim().s()).append(") ").append(txt.get(18).s()).toString());
				prtse();
			}
		} else {
			ççmint.clear();
			return;
		}
	}

	/**
	 * Starts a month scan: $m is set one below kmi so the first re_pia call steps onto kmi, and
	 * clearing xinme makes that call position; kmi 1 gives $m 0.
	 */
	public void sl_pia() {
		xinme.clear();
		$m.eval(kmi.qMinus(1));
	}

	/**
	 * Returns the next usable row of months kmi to kmf in year ççeser. At each new month it
	 * positions on period, type, agent, trot and company, reads forward and skips rows with dçannu
	 * set; at the end of a month it moves on. Indicator 35 comes back off with a row in the
	 * buffer, or on once $m passes kmf.
	 */
	public void re_pia() {
		muCounter.eval(1);
		while (qRPJ.qRunnable()) {
			if (!xinme.b()) {
				xinme.eval(Specials.ON);
				$m.eval($m.i() + 1);
				if ($m.gt(kmf)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
					break;
				}

				a2.movel($m, true);
				// The period key is the year followed by the two-digit month: ççeser 2024 and $m 5
				// give 202405.
				d5coso.d$dtva.eval(new StringBuilder().append(ççds.ççeser.s()).append(a2.s()).toString());
				d5coso.d$tipa.eval("TAAGE");
				d5coso.d$trot.eval("\u00a3PC");
				d5coso.d$codi.eval($$agen);
				d5coso.d$cod1.eval(£G00.£g00ds.£g00az);
				this.d5cosor.setll(new QBufferedData[] { d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot,
						d5coso.d$cod1 });
			}

			this.d5cosor.reade(new QBufferedData[] { d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot,
					d5coso.d$cod1 });

			if (qRPJ.qEof(this.d5cosor).b()) {
				xinme.eval(Specials.OFF);
			} else {
				if (dçannu.ne(0)) {
					muCounter.plus(1);
					continue;
				}
				qRPJ.qIN.get(35).eval(Specials.OFF);
				break;
			}

			muCounter.plus(1);

		}
	}

	/**
	 * Stamps and rewrites the row last read through d5cosor, so it must follow a read on that file
	 * with no other read in between.
	 */
	public void updsr() {
		£G54.£g54();

		d5coso.d$dtag.eval(£G54.£g54dt);
		d5coso.d$orag.eval(£G54.£g54hr);
		d5coso.d$usag.movel(£Mub.£pdsnu, true);

		this.d5cosor.update();

	}

	/**
	 * Adds the row's contributions and advance to the year's progressives, and its commission and
	 * base to the quarter totals when the row is dated from ççitri on.
	 */
	public void totena() {
		prenaz.plus(dçenaz);
		prenag.plus(dçenag);
		pranaz.plus(dçanaz);
		if (d5coso.d$dtva.ge(ççds.ççitri)) {
			trprov.plus(dçprov);
			triena.plus(dçiena);
		}

		// Add to the quarter of the record's month and to every following quarter
		aaa002.eval(d5coso.d$dtva.qSubst(5, 2));
		// A row of month 05 falls in quarter 2 and is added to elements 2, 3 and 4; months 10 to
		// 12 reach element 4 only.
		if (aaa002.ge("01") && aaa002.le("03")) {
			$t.eval(1);
			while (qRPJ.qRunnable() && $t.le(4)) {
				trenaz.get($t).plus(dçenaz);
				trenag.get($t).plus(dçenag);
				tranaz.get($t).plus(dçanaz);
				$t.plus(1);
			}
		} else {
			if (aaa002.ge("04") && aaa002.le("06")) {
				$t.eval(2);
				while (qRPJ.qRunnable() && $t.le(4)) {
					trenaz.get($t).plus(dçenaz);
					trenag.get($t).plus(dçenag);
					tranaz.get($t).plus(dçanaz);
					$t.plus(1);
				}
			} else {
				if (aaa002.ge("07") && aaa002.le("09")) {
					$t.eval(3);
					while (qRPJ.qRunnable() && $t.le(4)) {
						trenaz.get($t).plus(dçenaz);
						trenag.get($t).plus(dçenag);
						tranaz.get($t).plus(dçanaz);
						$t.plus(1);
					}
				} else {
					if (aaa002.ge("10") && aaa002.le("12")) {
						trenaz.get(4).plus(dçenaz);
						trenag.get(4).plus(dçenag);
						tranaz.get(4).plus(dçanaz);
					}
				}
			}
		}
	}

	/**
	 * Prints one ENASARCO line for the row in the buffer; the progressive column is the sum of
	 * prenaz, prenag and pranaz at this point, so callers total the row before printing it.
	 */
	public void prtena() {
		eçstri.clear();
		i132.eval(dçiena);
		n132.eval(dçenaz);
		m132.eval(dçenag);
		o132.eval(dçanaz);
		x132.eval(prenaz.qPlus(prenag));
		x132.plus(pranaz);
		eçstri.eçperi.eval(d5coso.d$dtva.qSubst(5, 2));
		eçstri.eçiena.eval(qRPJ.qEditc(i132, "K"));
		eçstri.eçenaz.eval(qRPJ.qEditc(n132, "K"));
		eçstri.eçenag.eval(qRPJ.qEditc(m132, "K"));
		eçstri.eçanaz.eval(qRPJ.qEditc(o132, "K"));
		eçstri.eçprog.eval(qRPJ.qEditc(x132, "K"));
		// Status text 11 for rows not yet final, 12 for rows with dçecon or dçcont set.
		if (dçecon.eq(0) && dçcont.eq(0)) {
			eçstri.eçstat.eval((QString) txt.get(11));
		} else {
			eçstri.eçstat.eval((QString) txt.get(12));
		}

		// For E4 rows with setting t$v58x, cod3 is used as registration code and, when C5TREG has
		// it, the document number and edited date fill the invoice columns.
		if (v58$ds.t$v58x.ne("") && d5coso.d$cod2.eq("E4")) {
			eçstri.eçregi.movel(d5coso.d$cod3, true);
			this.c5tregr.chain(eçstri.eçregi);
			if (qRPJ.qFound(this.c5tregr).b()) {
				eçstri.eçnfat.eval(c5tregr.get().t5ndor);
				£Da8.£da8in.eval(c5tregr.get().t5ddor);
				edtdta();
				eçstri.eçdfat.eval(£Da8.£da8oa);
			}
		}

		str198.eval(eçstri);
		prtse();
	}

	// -------------------------------------------------------------
	// Program inner subroutines
	// -------------------------------------------------------------

	// Subroutine: amount computed by bands on the base amount
	public void dfir() {
		// With a base of zero or below the amount stays zero and nothing is printed.
		$$firr.clear();
		if (!(prifir.le(0))) {
			letv6u();
			// Load band percentages and band income limits
			ççfrp.get(1).movel(v6u$ds.t$v6ua, true);
			ççfri.get(1).movel(v6u$ds.t$v6ub, true);
			ççfrp.get(2).movel(v6u$ds.t$v6uc, true);
			ççfri.get(2).movel(v6u$ds.t$v6ud, true);
			ççfrp.get(3).movel(v6u$ds.t$v6ue, true);
			ççfri.get(3).movel(v6u$ds.t$v6uf, true);
			mesein.clear();
			mesefi.clear();
			nummes.clear();
			aaa002.clear();
			// Start and end months that fall in the year of the value date
			if (age$ds.t$ageh.qSubst(1, 4).eq(d5coso.d$dtva.qSubst(1, 4))) {
				aaa002.eval(age$ds.t$ageh.qSubst(5, 2));
				mesein.move(aaa002, true);
			}
			if (age$ds.t$agei.qSubst(1, 4).eq(d5coso.d$dtva.qSubst(1, 4))) {
				aaa002.eval(age$ds.t$agei.qSubst(5, 2));
				mesefi.move(aaa002, true);
			}
			if (mesein.gt(0) && mesefi.gt(0)) {
				nummes.eval(mesefi.i() - mesein.i() + 1);
			}
			else if (mesein.gt(0) && mesefi.eq(0)) {
				nummes.eval(12 - mesein.i() + 1);
			}
			else if (mesein.eq(0) && mesefi.gt(0)) {
				nummes.eval(mesefi);
			}
			else {
				nummes.eval(12);
			}
			// Print the header once per agent
			if ($$agen.ne(ofagen)) {
				ofagen.movel($$agen, true);
				£Da8.£da8ia.eval(age$ds.t$ageh);
				edtdta();
				a8.movel(£Da8.£da8oa, true);
				if (age$ds.t$agei.eq(" ")) {
					b11.clear();
				}
				else {
					£Da8.£da8ia.eval(age$ds.t$agei);
					edtdta();
					b11.eval(txt.get(3).qTrim().s() + " " + £Da8.£da8oa.s());
				}
				str198.eval($$agen.s() + ' ' + ££agen.s() + ' ' + txt.get(2).qTrim().s() + ' ' + a8.s() + ' ' + b11.s() + " (" + qRPJ.qEditc(nummes, "X").s() + ' ' + txt.get(21).qTrim().s() + ")  " + age$ds.t$agee.s() + ' ' + x£v6ue.s());
				prtsf();
			}
			// Scale the band limits to the months of the period
			if (nummes.lt(12)) {
				// Limits shrink in proportion to the months: 12000 over 9 months gives 9000.
				ççfri.get(1).eval(ççfri.get(1).d() * nummes.d() / 12);
				ççfri.get(2).eval(ççfri.get(2).d() * nummes.d() / 12);
				ççfri.get(3).eval(ççfri.get(3).d() * nummes.d() / 12);
			}
			// Band reached by the base amount
			numsca.clear();
			// The base is compared with limits 2 and 1 only; from limit 2 up the third percentage
			// applies to the excess.
			if (prifir.ge(ççfri.get(2))) {
				numsca.eval(3);
			}
			else if (prifir.ge(ççfri.get(1))) {
				numsca.eval(2);
			}
			else {
				numsca.eval(1);
			}
			totfir.clear();
			xxfirr.clear();
			xxfir1.clear();
			xxfir2.clear();
			xxfir3.clear();
			// Example with percentages 4, 2 and 1 and limits 6000 and 9000: base 10000 is band 3,
			// giving 6000 × 4% = 240, (9000 − 6000) × 2% = 60 and (10000 − 9000) × 1% = 10, a
			// total of 310; xxfir1 to xxfir3 keep the parts for the print.
			if (numsca.eq(1)) {
				xxfirr.eval(prifir.d() * ççfrp.get(1).d() / 100, true, true);
				totfir.plus(xxfirr, true);
				xxfir1.eval(xxfirr);
			}
			if (numsca.eq(2)) {
				xxfirr.eval(ççfri.get(1).d() * ççfrp.get(1).d() / 100, true, true);
				totfir.eval(xxfirr, true);
				xxfir1.eval(xxfirr);
				xxfirr.eval((prifir.d() - ççfri.get(1).d()) * ççfrp.get(2).d() / 100, true, true);
				totfir.plus(xxfirr, true);
				xxfir2.eval(xxfirr);
			}
			if (numsca.eq(3)) {
				xxfirr.eval(ççfri.get(1).d() * ççfrp.get(1).d() / 100, true, true);
				totfir.eval(xxfirr, true);
				xxfir1.eval(xxfirr);
				xxfirr.eval((ççfri.get(2).d() - ççfri.get(1).d()) * ççfrp.get(2).d() / 100, true, true);
				totfir.plus(xxfirr);
				xxfir2.eval(xxfirr);
				xxfirr.eval((prifir.d() - ççfri.get(2).d()) * ççfrp.get(3).d() / 100, true, true);
				totfir.plus(xxfirr, true);
				xxfir3.eval(xxfirr);
			}
			// Net amount: computed total less the previous amount
			$$firr.eval(totfir.qMinus(prfirr), true, true);
		}
	}

	// Subroutine: amount computed by rates and two periods
	public void disc() {
		// Loads the V6V values, works out the dates from which each step applies, prints the agent
		// header once, then sums base-rate and step amounts into $$isc and prints the detail line.
		letv6v();
		// End date of the first period
		£Da8.£da8ia.eval(age$ds.t$ageh);
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*YYMD");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8a2.eval("SM");
		// The step applies from t$ageh moved by 12 × (years − 1); with t$v6vb 3 the quantity
		// passed is 24, and the date £Da8 returns in £da8on becomes xxdti1.
		£Da8.£da8qy.eval(12 * (v6v$ds.t$v6vb.i() - 1));
		£Da8.£da8();
		xxdti1.eval(£Da8.£da8on);
		// End date of the second period
		£Da8.£da8ia.eval(age$ds.t$ageh);
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*YYMD");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8a2.eval("SM");
		£Da8.£da8qy.eval(12 * (v6v$ds.t$v6ve.i() - 1));
		£Da8.£da8();
		xxdti2.eval(£Da8.£da8on);
		// Print the header once per agent
		if ($$agen.ne(oiagen)) {
			oiagen.movel($$agen, true);
			£Da8.£da8ia.eval(age$ds.t$ageh);
			edtdta();
			a8.movel(£Da8.£da8oa, true);
			if (age$ds.t$agei.eq(" ")) {
				b11.clear();
			}
			else {
				£Da8.£da8ia.eval(age$ds.t$agei);
				edtdta();
				b11.eval(txt.get(3).qTrim().s() + " " + £Da8.£da8oa.s());
			}
			str132.eval($$agen.s() + ' ' + ££agen.s() + ' ' + txt.get(2).qTrim().s() + ' ' + a8.s() + ' ' + b11.s() + ' ' + age$ds.t$ageg.s() + ' ' + x£v6ve.s());
			prtsi();
			£Da8.£da8in.eval(xxdti1);
			edtdta();
			a8.movel(£Da8.£da8oa, true);
			£Da8.£da8in.eval(xxdti2);
			edtdta();
			b8.movel(£Da8.£da8oa, true);
			str132.eval(txt.get(26).qTrim().s() + " " + qRPJ.qEditc(v6v$ds.t$v6va, "K").qTrim().s() + " " + " 1\u00b0 " + txt.get(22).qTrim().s() + " " + txt.get(23).qTrim().s() + " " + qRPJ.qEditc(v6v$ds.t$v6vb, "K").qTrim().s() + " (" + a8.s() + ") " + " % " + qRPJ.qEditc(v6v$ds.t$v6vc, "K").qTrim().s() + " " + txt.get(24).qTrim().s() + " " + qRPJ.qEditc(v6v$ds.t$v6vd, "K").qTrim().s() + " - 2\u00b0 " + txt.get(22).qTrim().s() + " " + txt.get(23).qTrim().s() + " " + qRPJ.qEditc(v6v$ds.t$v6ve, "K").qTrim().s() + " (" + b8.s() + ") " + " % " + qRPJ.qEditc(v6v$ds.t$v6vf, "K").qTrim().s() + " " + txt.get(24).qTrim().s() + " " + qRPJ.qEditc(v6v$ds.t$v6vg, "K").qTrim().s());
			prtsi();
		}
		$$isc.clear();
		f$isc.clear();
		p$isc.clear();
		s$isc.clear();
		// Base rate on the whole amount
		nnn216.eval(dçiisc);
		nnn216.eval(nnn216.qMult(v6v$ds.t$v6va), true);
		if (nnn216.ne(0)) {
			nnn216.divide(100, true);
		}
		£G51.£g51va.eval(nnn216);
		aimpos();
		$$isc.plus(£G51.£g51va);
		f$isc.eval(£G51.£g51va);
		// First period reached
		if (£V5r.£v5rds.£v5rdt.ge(xxdti1)) {
			// With a limit already reached, only the part up to the limit is taxed
			if (!v6v$ds.t$v6vd.eq(0) && !priisc.lt(v6v$ds.t$v6vd)) {
				// Only the part of this row below the limit counts. Example: limit 10000,
				// progressive 10500 including this row's 2000, so 8500 before it and 1500 taxed;
				// with 10000 or more before the row, nothing is taxed.
				nnn216.eval(priisc.qMinus(dçiisc));
				if (v6v$ds.t$v6vd.gt(nnn216)) {
					nnn216.eval(v6v$ds.t$v6vd.qMinus(nnn216));
				}
				else {
					nnn216.clear();
				}
			}
			else {
				nnn216.eval(dçiisc);
			}
			nnn216.eval(nnn216.qMult(v6v$ds.t$v6vc), true);
			if (nnn216.ne(0)) {
				nnn216.divide(100, true);
			}
			£G51.£g51va.eval(nnn216);
			aimpos();
			$$isc.plus(£G51.£g51va);
			p$isc.eval(£G51.£g51va);
		}
		// Second period reached
		if (£V5r.£v5rds.£v5rdt.ge(xxdti2)) {
			// With a limit already reached, only the part up to the limit is taxed
			if (!v6v$ds.t$v6vg.eq(0) && !priisc.lt(v6v$ds.t$v6vg)) {
				nnn216.eval(priisc.qMinus(dçiisc));
				if (v6v$ds.t$v6vg.gt(nnn216)) {
					nnn216.eval(v6v$ds.t$v6vg.qMinus(nnn216));
				}
				else {
					nnn216.clear();
				}
			}
			else {
				nnn216.eval(dçiisc);
			}
			nnn216.eval(nnn216.qMult(v6v$ds.t$v6vf), true);
			if (nnn216.ne(0)) {
				nnn216.divide(100, true);
			}
			£G51.£g51va.eval(nnn216);
			aimpos();
			$$isc.plus(£G51.£g51va);
			s$isc.eval(£G51.£g51va);
		}
		// Print the detail line
		içstri.clear();
		içstri.içperi.eval(d5coso.d$dtva.qSubst(5, 2));
		n132.eval(dçiisc);
		içstri.içiisc.eval(qRPJ.qEditc(n132, "K"));
		n132.eval(priisc);
		içstri.içprog.eval(qRPJ.qEditc(n132, "K"));
		içstri.içfisc.eval(qRPJ.qEditc(f$isc, "K"));
		içstri.içpisc.eval(qRPJ.qEditc(p$isc, "K"));
		içstri.içsisc.eval(qRPJ.qEditc(s$isc, "K"));
		n132.eval($$isc);
		içstri.içtisc.eval(qRPJ.qEditc(n132, "K"));
		str132.eval(içstri);
		prtsi();
	}

	/**
	 * Used by vren: the same calculation as calena and minena, but the results stay in $$enag,
	 * $$enaz, $$anaz and $$enim and no row is written or printed.
	 */
	public void dena() {
		letv6t();
		ççenaz.eval(v6t$ds.t$v6ta);
		ççenag.eval(v6t$ds.t$v6tb);
		ççenas.eval(ççenaz);
		ççenas.plus(ççenag);
		ççmaxi.eval(v6t$ds.t$v6tc);
		ççmini.eval(v6t$ds.t$v6td);
		if (ççmaxi.eq(0)) {
			ççmaxi.movel(qRPJ.qAll("9"));
		}
		// Nothing to compute when the ceiling is already reached or there is no amount
		if (qRPJ.qBox(prenaz.d() + prenag.d()).ge(ççmaxi.d())
				|| qRPJ.qBox(trenaz.get(1).d() + trenag.get(1).d()).le(0)
						&& qRPJ.qBox(trenaz.get(2).d() + trenag.get(2).d()).le(0)
						&& qRPJ.qBox(trenaz.get(3).d() + trenag.get(3).d()).le(0)
						&& qRPJ.qBox(trenaz.get(4).d() + trenag.get(4).d()).le(0)
						&& xmod.eq(" ") && xxiena.le(0)) {
			qRPJ.qJump(TAG.G9WENA);
		}
		$$enim.eval(xxiena);
		if (xxiena.ne(0)) {
			if (ççenag.ne(ççenaz)) {
				nna216.eval(xxiena.qMult(ççenag));
			} else {
				nna216.eval(xxiena.qMult(ççenas));
				nna216.eval(nna216.d() / 2.0, true);
			}
			if (nna216.ne(0)) {
				$$enag.eval(nna216.qDiv(100), true);
			}
			if (ççenag.ne(ççenaz)) {
				nnb216.eval(xxiena.qMult(ççenaz), true);
			} else {
				nnb216.eval(xxiena.qMult(ççenas));
				nnb216.eval(nnb216.d() / 2.0, true);
			}
			if (nnb216.ne(0)) {
				$$enaz.eval(nnb216.qDiv(100), true);
			}
		}
		// Advance in a quarter-end month for a matching agent when the year's contributions
		// including this base stay below the prorated minimum.
		calmin();
		if (qRPJ.qBox(
				prenag.d() + $$enag.d() + prenaz.d() + $$enaz.d() + pranaz.d()).lt(ççmint.d())
				&& age$ds.t$agek.eq(£V5r.£v5rds.£v5rpr)
				&& (ççds.$$mese.eq(3) || ççds.$$mese.eq(6)
				|| ççds.$$mese.eq(9) || ççds.$$mese.eq(12))) {
			$$anaz.eval(ççmint.qMinus($$enag).qMinus(prenag).qMinus($$enaz).qMinus(prenaz).qMinus(pranaz));
		}
		if (qRPJ.qBox(
				$$enag.d() + prenag.d() + $$enaz.d() + prenaz.d() + pranaz.d()).gt(ççmaxi.d())) {
			// Scale the amounts down proportionally to the remaining ceiling
			nnn216.eval(ççmaxi.qMinus(prenag).qMinus(prenaz).qMinus(pranaz));
			nnb216.eval($$enag.qPlus($$enaz));
			nna216.eval($$enag.qMult(nnn216));
			if (nnb216.ne(0) && nna216.ne(0)) {
				$$enag.eval(nna216.qDiv(nnb216), true);
			}
			nna216.eval($$enaz.qMult(nnn216));
			if (nnb216.ne(0) && nna216.ne(0)) {
				$$enaz.eval(nna216.qDiv(nnb216), true);
			}
			// $$enim, the base, is scaled by the same ratio so the returned base matches the
			// reduced contributions.
			nna216.eval($$enim.qMult(nnn216));
			if (nnb216.ne(0) && nna216.ne(0)) {
				$$enim.eval(nna216.qDiv(nnb216), true);
			}
		}

		// With earlier advances and no new one: a quarter-end matching agent above the minimum
		// gets them reversed, anyone else gets the gap to the minimum, which may be negative.
		if ($$anaz.eq(0) && pranaz.gt(0)) {
			if (qRPJ.qBox(prenag.d() + $$enag.d() + prenaz.d() + $$enaz.d())
					.gt(ççmint.d())
					&& age$ds.t$agek.eq(£V5r.£v5rds.£v5rpr)
					&& (ççds.$$mese.eq(3) || ççds.$$mese.eq(6) || ççds.$$mese.eq(9) || ççds.$$mese.eq(12))) {
				$$anaz.eval(pranaz.qMult(-1));
			} else {
				$$anaz.eval(ççmint.qMinus($$enag).qMinus(prenag).qMinus($$enaz).qMinus(prenaz).qMinus(pranaz));
			}
		}

		qRPJ.qLabel(TAG.G9WENA);
	}

	/**
	 * Prorates the yearly minimum ççmini over the months the agent counts this year. Example with
	 * ççmini 1200 (100 a month): no start this year, May gives 5 months, 500; start 202404 and May
	 * gives 5 − 3 = 2, 200; end 202409 with the period past it gives 9 months; an end in an
	 * earlier year gives 0.
	 */
	public void calmin() {
		ççmint.clear();
		// No minimum, or a period before the start quarter, leaves ççmint zero.
		if (ççmini.eq(0) || ççds.ççperi.lt(intrim)) {
			return;
		}
		// Minimum prorated over the months falling in the period
		xxmnme.eval(ççmini.qDiv(12), true);
		if (intrim.eq("") && ççds.ççperi.le(fntrim)) {
			xxnmes.eval(ççds.$$mese);
		} else if (intrim.ne("") && ççds.ççperi.le(fntrim)) {
			aaa002.eval(intrim.qSubst(5, 2));
			nnn020.movel(aaa002, true);
			nnn050.eval(nnn020.qMinus(1));
			xxnmes.eval(ççds.$$mese.qMinus(nnn050));
		} else if (intrim.eq("") && ççds.ççperi.gt(fntrim)
				&& ççds.ççperi.qSubst(1, 4).eq(fntrim.qSubst(1, 4))) {
			aaa002.eval(fntrim.qSubst(5, 2));
			nnn020.movel(aaa002, true);
			xxnmes.eval(nnn020);
		} else if (intrim.ne("") && ççds.ççperi.gt(fntrim)
				&& ççds.ççperi.qSubst(1, 4).eq(fntrim.qSubst(1, 4))) {
			aaa002.eval(fntrim.qSubst(5, 2));
			nnn020.movel(aaa002, true);
			xxnmes.eval(nnn020);
			aaa002.eval(intrim.qSubst(5, 2));
			nnn020.movel(aaa002, true);
			nnn050.eval(nnn020.qMinus(1));
			xxnmes.eval(xxnmes.qMinus(nnn050));
		} else if (ççds.ççperi.gt(fntrim)
				&& ççds.ççperi.qSubst(1, 4).ne(fntrim.qSubst(1, 4))) {
			xxnmes.eval(0);
		}
		ççmint.eval(xxmnme.qMult(xxnmes), true);
	}

	/**
	 * Prints one PRT198S line for the row in the buffer and adds its amounts to the to* totals
	 * stpt prints; it skips everything when £v5rsp is blank or the row has no cod2.
	 */
	public void stpp() {
		if (£V5r.£v5rds.£v5rsp.eq("")) {
			qRPJ.qJump(TAG.G9STPP);
		}
		if (d5coso.d$cod2.eq("")) {
			qRPJ.qJump(TAG.G9STPP);
		}
		sçstri.clear();
		sçstri.sçperi.movel(d5coso.d$dtva, true);
		sçstri.sçcodi.movel(d5coso.d$codi, true);
		sçstri.sçcodf.movel(age$ds.t$agef, true);
		// D is shown for agents with an end date.
		if (age$ds.t$agei.ne(RPJProgramSupport.Specials.BLANKS)) {
			sçstri.sçdimi.movel("D", true);
		}
		sçstri.sçdesc.movel(££agen, true);
		sçstri.sçvalu.movel(£B£.b£2$ds.££b£2d, true);
		sçstri.sçtdoc.movel(d5coso.d$cod2, true);
		sçstri.sçndoc.movel(d5coso.d$cod3, true);

		nnn092.eval(dçprov);
		sçstri.sçprov.eval(qRPJ.qEditc(nnn092, "K"));
		toprov.plus(nnn092);
		nnn092.eval(dçimri);
		sçstri.sçimpo.eval(qRPJ.qEditc(nnn092, "K"));
		toimpo.plus(nnn092);
		nnn092.eval(dçrita);
		sçstri.sçrite.eval(qRPJ.qEditc(nnn092, "K"));
		torite.plus(nnn092);
		nnn092.eval(dçanti);
		sçstri.sçanti.eval(qRPJ.qEditc(nnn092, "K"));
		toanti.plus(nnn092);
		nnn092.eval(dçenaz);
		sçstri.sçdovz.eval(qRPJ.qEditc(nnn092, "K"));
		// n63 is the percentage of dçprov; the division is skipped when either value is zero.
		n309.eval(dçenaz.qMult(100));
		if (n309.ne(0) && dçprov.ne(0)) {
			n63.eval(n309.qDiv(dçprov), true);
		} else {
			n63.clear();
		}
		todovz.plus(nnn092);
		nnn092.eval(dçenag);
		sçstri.sçdova.eval(qRPJ.qEditc(nnn092, "K"));
		n309.eval(dçenag.qMult(100));
		if (n309.ne(0) && dçprov.ne(0)) {
			n63.eval(n309.qDiv(dçprov), true);
		} else {
			n63.clear();
		}
		todova.plus(nnn092);

		nnn092.eval(dçanaz);
		sçstri.sçanta.eval(qRPJ.qEditc(nnn092, "K"));
		toanta.plus(nnn092);

		nnn010.eval(dçrant);
		// The advance flag is printed only when non-zero, the period length always.
		if (nnn010.ne(0)) {
			sçstri.sçflan.movel(nnn010, true);
		}
		nnn010.eval(dçtipe);
		sçstri.sçflpp.movel(nnn010, true);

		over();
		qRPJ.qExcept("RIGA");
		qRPJ.qLabel(TAG.G9STPP);
	}

	/**
	 * Prints the totals line when £v5rsp is filled: a SEPA line, then the totals as a RIGA line,
	 * each preceded by over() so a page break repeats the heading first.
	 */
	public void stpt() {
		if (£V5r.£v5rds.£v5rsp.eq("")) {
			qRPJ.qJump(TAG.G9TOT);
		}
		sçstri.clear();
		sçstri.sçdesc.movel((QBufferedElement) int_.get(20), true);
		nnn092.eval(toprov);
		sçstri.sçprov.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(toimpo);
		sçstri.sçimpo.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(torite);
		sçstri.sçrite.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(toanti);
		sçstri.sçanti.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(todovz);
		sçstri.sçdovz.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(todova);
		sçstri.sçdova.eval(qRPJ.qEditc(nnn092, "K"));
		nnn092.eval(toanta);
		sçstri.sçanta.eval(qRPJ.qEditc(nnn092, "K"));

		over();
		qRPJ.qExcept("SEPA");
		over();
		qRPJ.qExcept("RIGA");
		qRPJ.qLabel(TAG.G9TOT);
	}

	// Prints the heading again on page overflow
	public void over() {
		if (qRPJ.qINOF.b()) {
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
	}

	/**
	 * Passes xb£2da and xb£2ti from the VAL setting with the value already in £g51va; the result
	 * stays in £g51va for the caller.
	 */
	public void aimpos() {
		£G51.£g51da.movel(xb£2da);
		£G51.£g51ta.movel(xb£2ti);
		£G51.£g51();
	}

	/**
	 * Only method ENA does anything; other methods return without setting any indicator.
	 */
	public void vrfi() {
		if (£v5rme.eq("ENA")) {
			vren();
		}
		qRPJ.qLabel(TAG.G9VRFI);
	}

	/**
	 * Computes, without writing, what base £v5rto would give for agent £v5rco at date £v5rdt,
	 * using the year's E4 records from C5RITE as progressives, and returns the amounts in £v5rez,
	 * £v5reg, £v5ran and £v5rto. A zero date, an unknown agent or an agent without class t$aged
	 * ends it with indicator 35 on.
	 */
	public void vren() {
		if (£V5r.£v5rds.£v5rdt.eq(0)) {
			qRPJ.qIN.get(35).movel(RPJProgramSupport.Specials.ON, true);
			qRPJ.qJump(TAG.G9VREN);
		}
		£Rites.£ritst.movel("AGE", true);
		£Rites.£ritel.movel(£v5rco, true);
		£Rites.£ritrs.movel(RPJProgramSupport.Specials.BLANKS, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			age$ds.movel(£Rites.£ritli, true);
		} else {
			age$ds.clear();
			qRPJ.qJump(TAG.G9VREN);
		}
		if (age$ds.t$aged.eq("")) {
			qRPJ.qIN.get(35).movel(RPJProgramSupport.Specials.ON, true);
			qRPJ.qJump(TAG.G9VREN);
		}
		// A blank periodicity takes the agent's own t$agek.
		if (£V5r.£v5rds.£v5rpr.eq(RPJProgramSupport.Specials.BLANKS)) {
			£V5r.£v5rds.£v5rpr.movel(age$ds.t$agek, true);
		}

		tipp();

		// For date 20240517 the period becomes 202406 and $$mese 6; datini becomes 20240101 and
		// datfin stays 20240517, so records dated from 1 January up to the day before the date
		// count.
		datfin.eval(£V5r.£v5rds.£v5rdt);
		dsdata.movel((QNumeric) £V5r.£v5rds.£v5rdt, true);
		ççds.ççeser.movel(dsdata.xxanno, true);
		ççds.ççperi.movel(dsdata.xxperi, true);
		// Move the period to the last month of its quarter
		a2.eval(ççds.ççperi.qSubst(5, 2));
		if (a2.eq("01") || a2.eq("02")) {
			ççds.ççperi.move("03");
		} else if (a2.eq("04") || a2.eq("05")) {
			ççds.ççperi.move("06");
		} else if (a2.eq("07") || a2.eq("08")) {
			ççds.ççperi.move("09");
		} else if (a2.eq("10") || a2.eq("11")) {
			ççds.ççperi.move("12");
		}
		dsdata.xxperi.movel(ççds.ççperi, true);
		ççds.$$mese.movel(dsdata.xxmese, true);
		dsdata.xxmese.eval(1);
		dsdata.xxgior.eval(1);
		datini.movel(dsdata, true);

		trir();
		c5rite.p5tpog.eval("CN" + age$ds.t$agec.s());
		c5rite.p5cdog.eval(age$ds.t$agef);
		prenag.clear();
		prenaz.clear();
		pranaz.clear();
		trenag.clear();
		trenaz.clear();
		tranaz.clear();
		c5rite1.setll(new QBufferedData[] { c5rite.p5tpog, c5rite.p5cdog });
		$j.eval(1);
		while (qRPJ.qRunnable()) {
			c5rite1.reade(new QBufferedData[] { c5rite.p5tpog, c5rite.p5cdog });
			if (qRPJ.qEof(c5rite1).b()) {
				break;
			}
			// Only E4 records with blank p5fl04 count; the date is p5dtco, or p5dtdo when p5dtco
			// is zero.
			if (!c5rit1.p5tpor.ne("E4") && !c5rit1.p5fl04.ne(RPJProgramSupport.Specials.BLANKS)) {
					if (c5rit1.p5dtco.ne(0)) {
						xxdata.eval(c5rit1.p5dtco);
					} else {
						xxdata.eval(c5rit1.p5dtdo);
					}
					if (!xxdata.ge(datfin)
							&& !xxdata.lt(datini)) {
						d5coso.d$dtva.movel(xxdata, true);
						dçenaz.eval(c5rit1.p5enaz);
						dçenag.eval(c5rit1.p5encp);
						dçanaz.eval(c5rit1.p5enan);
						totena();
					}
			}
			$j.plus(1);
		}
		$$enaz.eval(0);
		$$enag.eval(0);
		$$enim.eval(0);
		$$anaz.clear();
		// The tested base goes in as xxiena and xmod lets dena run even without earlier
		// contributions.
		xxiena.eval(£v5rto);
		xmod.movel("X", true);
		dena();
		£V5r.£v5rds.£v5rez.eval($$enaz);
		£V5r.£v5rds.£v5reg.eval($$enag);
		£V5r.£v5rds.£v5ran.eval($$anaz);
		£v5rto.eval($$enim);
		qRPJ.qLabel(TAG.G9VREN);
	}

	/**
     *   *****************************************************************
     *   * Calcolo V6T                                                   *
     *   *****************************************************************
     */
	public void letv6t() {

		// Table V6T for class t$aged gives defaults; four £C£6 lookups at the caller's date then
		// replace all four fields when any of them is non-zero, so a single non-zero lookup also
		// overwrites the others with its zeros.
		£Rites.£ritst.movel("V6T", true);  // Evento V6T
		
		£Rites.£ritel.movel(age$ds.t$aged, true);    // Informazione rit lav
		
		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			// Campi  calcolati d.si azzerano
			v6t$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// Calcolo tasso va$ti cl.1
			v6t$ds.movel(£Rites.£ritli, true);
		}

		// Descrizione
		x£v6te.movel(£Rites.£ritds, true);

		// V6T1  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$aged); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("T6A");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6ta.eval((QNumeric) £C£6.£c£v.get(1));

		// V6T2  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$aged); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("T6B");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6tb.eval((QNumeric) £C£6.£c£v.get(1));

		// V6T3  Tasso va$ti annui
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$aged); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("T6C");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6tc.eval((QNumeric) £C£6.£c£v.get(1));

		// V6T4  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$aged); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("T6D");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6td.eval((QNumeric) £C£6.£c£v.get(1));

		// Ci sono i dati alimentate nella ds v6ta v6tb v6tc v6td
		if (txv6ta.ne(0) || txv6tb.ne(0) || txv6tc.ne(0) || txv6td.ne(0)) {
			v6t$ds.t$v6ta.eval(txv6ta);
			v6t$ds.t$v6tb.eval(txv6tb);
			v6t$ds.t$v6tc.eval(txv6tc);
			v6t$ds.t$v6td.eval(txv6td);
		}
	}

	/**
     *   *****************************************************************
     *   * Calcolo V6V                                                   *
     *   *****************************************************************
     */
	public void letv6v() {

		// Table V6V for class t$ageg gives defaults; seven £C£6 lookups for class t$agee then
		// replace all seven fields together when any one is non-zero.
		£Rites.£ritst.movel("V6V", true);  // Evento V6V

		£Rites.£ritel.movel(age$ds.t$ageg, true);    // Informazione rit lav oper

		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			// Campi  calcolati d.si azzerano
			v6v$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// Calcolo tasso va$ti cl.1
			v6v$ds.movel(£Rites.£ritli, true);
		}

		// Descrizione
		x£v6ve.movel(£Rites.£ritds, true);

		// V6V1  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6U");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6A");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6va.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V2  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6B");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6vb.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V3  Tasso va$ti annui
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6C");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6vc.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V4  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6D");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6vd.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V5  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6E");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6ve.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V6  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6F");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6vf.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V7  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("V6G");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6vg.eval((QNumeric) £C£6.£c£v.get(1));

		// Ci sono i dati alimentate nella ds v6va v6vb v6vc v6vd v6ve v6vf v6vg
		if (txv6va.ne(0) || txv6vb.ne(0) || txv6vc.ne(0) || txv6vd.ne(0) || txv6ve.ne(0)
				|| txv6vf.ne(0) || txv6vg.ne(0)) {
			v6v$ds.t$v6va.eval(txv6va);
			v6v$ds.t$v6vb.eval(txv6vb);
			v6v$ds.t$v6vc.eval(txv6vc);
			v6v$ds.t$v6vd.eval(txv6vd);
			v6v$ds.t$v6ve.eval(txv6ve);
			v6v$ds.t$v6vf.eval(txv6vf);
			v6v$ds.t$v6vg.eval(txv6vg);
		}
	}

	/**
     *   *****************************************************************
     *   * Calcolo V6U                                                   *
     *   *****************************************************************
     */
	public void letv6u() {

		// Table V6U for class t$agee gives defaults; six £C£6 lookups at the caller's date then
		// replace all six fields together when any one is non-zero.
		£Rites.£ritst.movel("V6U", true);    // Evento V6U

		£Rites.£ritel.movel(age$ds.t$agee, true);    // Informazione rit lav oper

		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			// Campi  calcolati d.si azzerano
			v6u$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// Calcolo tasso va$ti cl.1
			v6u$ds.movel(£Rites.£ritli, true);
		}

		// Descrizione
		x£v6ue.movel(£Rites.£ritds, true);

		// V6U1   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6U");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6A");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6ua.eval((QNumeric) £C£6.£c£v.get(1));

		// V6U2   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6B");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6ub.eval((QNumeric) £C£6.£c£v.get(1));

		// V6U3   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6C");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6uc.eval((QNumeric) £C£6.£c£v.get(1));

		// V6U4   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6D");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6ud.eval((QNumeric) £C£6.£c£v.get(1));

		// V6U5   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6E");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6ue.eval((QNumeric) £C£6.£c£v.get(1));

		// V6U6   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6F");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6uf.eval((QNumeric) £C£6.£c£v.get(1));

		// Ci sono i dati alimentate nella ds v6ua v6ub v6uc v6ud v6ue v6uf
		if (txv6ua.ne(0) || txv6ub.ne(0) || txv6uc.ne(0) || txv6ud.ne(0) || txv6ue.ne(0)
				|| txv6uf.ne(0)) {
			v6u$ds.t$v6ua.eval(txv6ua);
			v6u$ds.t$v6ub.eval(txv6ub);
			v6u$ds.t$v6uc.eval(txv6uc);
			v6u$ds.t$v6ud.eval(txv6ud);
			v6u$ds.t$v6ue.eval(txv6ue);
			v6u$ds.t$v6uf.eval(txv6uf);
		}
	}

	/**
	 * Print : spese di est: testata  e dettaglio
	 * 
	 * La stampa TESE/RIGE viene saltata se v5rsp = spazi
	 */
	public void prtse() {
		if (£V5r.£v5rds.£v5rsp.eq("")) {
			return;
		}

		// qINOG is set on when the file is opened in £inizi and turned off here, so TESE prints
		// once before the first RIGE line.
		if (qPRT.qINOG.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TESE");
			qPRT.qINOG.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGE");
	}

	/**
	 * Print : spese di f: testata  e dettaglio
	 * 
	 * La stampa TESF/RIGF viene saltata se v5rsp = spazi
	 */
	public void prtsf() {
		if (£V5r.£v5rds.£v5rsp.eq("")) {
			return;
		}

		// Same heading rule as prtse, with qINOB for the FIRR file.
		if (qPRT.qINOB.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TESF");
			qPRT.qINOB.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGF");
	}

	/**
	 * Print : spese di  i: testata  e dettaglio
	 * 
	 * La stampa TESI/RIGI viene saltata se v5rsp = spazi
	 */
	public void prtsi() {

		if (£V5r.£v5rds.£v5rsp.eq("")) {
			return;
		}

		// Same heading rule as prtse, with qINOC for the ISC file.
		if (qPRT.qINOC.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TESI");
			qPRT.qINOC.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGI");
	}

	/**
     *   *****************************************************************
     *   * edtdta  -  Edita Data                                         *
     *   *****************************************************************
     */
	public void edtdta() {

		// Callers put the date in £da8ia or £da8in first; the edited day-month-year text with /
		// separators comes back in £da8oa.
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*DMY");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8sp.eval("/");
		£Da8.£da8();
	}

}
