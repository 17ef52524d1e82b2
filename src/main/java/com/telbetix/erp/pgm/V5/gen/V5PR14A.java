/*
 * Calls g30 titled with the first txt entry and, unless the key it returns in £g30cm is F12 or
 * F03, turns the data returned in £g30co into report parameters. esesr reads £g30co through the
 * G30Commarea layout and has da8 convert its 8-character date from *DMYY to *YYMD. It writes the
 * date, period and agent into ReportParams, which overlays £udlda, and calls gpe.£gpe with
 * V5PR14ACL placed in £udnpg. £inizi lets £iniztr replace the options and txt arrays with what
 * a.£a£b returns, then loads a V58 record that can change columns 31-42 of option entry 3.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5PR14A")
public class  V5PR14A extends RPJProgram {  

	private static final long serialVersionUID = 1L;

	// *******************************************************
	// Run Time Support
	// *******************************************************
	
	@Inject private RPJProgramSupport qRPJ;
	/**
	 * Only its qINKK indicator is used here, set on just before gpe.£gpe is called in esesr.
	 */
	@Inject private RPJDisplaySupport qDSP;

	// *******************************************************
	// Modules
	// *******************************************************

	@Inject protected ua3MUB 		mu;
	/**
	 * Supplies ££b£2i, which decides in £inizi whether £iniztr runs and is passed to a.£a£b as
	 * £a£bi_li.
	 */
	@Inject private ua3Bua3 	b;
	@Inject private ua3Aua3B 	a;
	/**
	 * Supplies the F03, F11 and F12 key values that this class compares against or copies.
	 */
	@Inject private ua3KEY 	keys;
	@Inject private ua3GPE 	gpe;
	/**
	 * Called once in _main; its returned £g30cm picks the path and its £g30co is read back in
	 * esesr.
	 */
	@Inject private ua3G30 		g30;
	/**
	 * Used in esesr for the date conversion; the converted value is read from £da8on.
	 */
	@Inject private ua3DA8 	da8;
	/**
	 * Used only in £inizi to load the V58 record into v58Ds.
	 */
	@Inject private ua3RITES rites;

	// *******************************************************
	// Variables
	// *******************************************************

	@DataDef (length = 10, value = "V5PR14A   ") private QCharacter programName;

 	@DataDef (length = 10, value = "V5SRC     ") private QCharacter sourceFile;

	/**
	 * Option table sent to a.£a£b in £iniztr. Entries 1-3 are padded so their code text starts at
	 * column 31, and the lines after the "+" entry pair T, M and A with descriptions. £inizi may
	 * overwrite columns 31-42 of entry 3.
	 */
	@DataDef (dimension = 200, length = 70, values = {
		"Data da Cancellare            D8*DMYY             00008 O    002",
		"Periodicità                   V 001003            00001 O    001",
		"Solo l'agente                 TAAGE               00003",
		"+",
		"T              Trimestrale",
		"M              Mensile",
		"A              Annuale"})
		private QArray<QCharacter>	options;
	/**
	 * 100-character buffer filled from rites.£ritli in £inizi; V58$DS names only positions 9-56 of
	 * it.
	 */
	@DataDef(length = 100) private V58$DS v58Ds;
	/**
	 * Overlays the £udlda area, so writing these fields in esesr fills positions 1-12 of that
	 * area.
	 */
	@Overlay (name="£udlda")private ReportParams reportParams;
	/**
	 * Working copy of g30.£g30co, so esesr can address the date, period and agent at positions
	 * 1-8, 9 and 10-12 separately.
	 */
	private G30Commarea g30Data;

	/**
	 * Entry 1 becomes the g30 title; £iniztr may replace the whole array with what a.£a£b returns.
	 */
	@DataDef (dimension = 15, length = 80,
			values = {"RIALLINEAMENTO PROVVIGIONI LIQUIDATE"})
	private QArray<QCharacter>	txt;



	/**
	 * Set to the F11 key value in esesr.
	 */
	@DataDef (length = 1) private QCharacter keyCode;

	// *******************************************************
	// Program Body
	// *******************************************************

	// *** main()
	@Main
	public void _main() {
		// All request fields are filled before £g30() runs, because the call reads them; the first
		// txt entry supplies the title.
		g30.£g30fu.movel("COS", true);
		g30.£g30me.movel("MOD", true);
		g30.£g30ti.movel(txt.get(1), true);
		g30.£g30();
		// £g30cm carries the key that ended the g30 call; with F12 or F03, esesr is skipped, so no
		// parameters are written to £udlda and gpe is not called.
		if (g30.£g30cm.ne(keys.£f12.byteValue()) && g30.£g30cm.ne(keys.£f03.byteValue())) {
			esesr();
		}
		// LR is set on after either path, which marks the program finished as in RPG.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	// *** esesr()
	public void esesr() {
		// £g30co is copied whole into the G30Commarea layout, so the date, period and agent can be
		// moved one at a time.
		g30Data.movel(g30.£g30co, true);
		da8.£da8ia.movel(g30Data.data, true);
		// da8 reads £da8ia in the format named in £da8if and returns it in the format named in
		// £da8of; every input is set before £da8() runs.
		da8.£da8if.movel("*DMYY", true);
		da8.£da8of.movel("*YYMD", true);
		da8.£da8a1.movel("CTE", true);
		da8.£da8();
		// The converted value in £da8on goes into the 8-digit numeric u$data, which fills
		// positions 1-8 of £udlda.
		reportParams.u$data.eval(da8.£da8on);
		// Period and agent are copied unchanged to positions 9 and 10-12, the same offsets they
		// had in £g30co.
		reportParams.u$peri.movel(g30Data.peri, true);
		reportParams.u$agen.movel(g30Data.agen, true);
		mu.£udlda.out();
		// V5PR14ACL reads positions 1-8, 9 and 10-12 of *LDA, matching the ReportParams layout
		// written above.
		mu.£udlda.get().£udnpg.movel("V5PR14ACL", true);
		keyCode.movel(keys.£f11, true);
		// £gpekk, £udtps and the qINKK indicator are all set before gpe.£gpe() is called as the
		// last step.
		gpe.£gpekk.movel("I", true);
		mu.£udlda.get().£udtps.eval(198);
		qDSP.qINKK.movel(RPJProgramSupport.Specials.ON);
		gpe.£gpe();
	}

	// *** inizi()
	public void £inizi() {
		// If ££b£2i is blank, options and txt keep their @DataDef values because £iniztr is not
		// called.
		if (b.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		if(b.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS))
		{
		}
		// rites is given V58 and "*" before £rites() runs; indicator 35, tested next, decides how
		// v58Ds is filled.
		rites.£ritst.eval("V58");
		rites.£ritel.eval("*");
		rites.£rites();
		// With indicator 35 on, v58Ds is cleared, so the t$v58q test below sees blanks; with it
		// off, v58Ds takes the text in £ritli.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v58Ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v58Ds.movel(rites.£ritli, true);
		}
		// When t$v58q, position 29 of v58Ds, passes this test, columns 31-42 of option entry 3,
		// which hold TAAGE by default, are overwritten with TAV5*LQ.
		if (v58Ds.t$v58q.ne("")) {
			options.get(3).qSubst(31, 12).eval("TAV5*LQ");
		}

	}

	// *** iniztr()
	public void £iniztr() {
		// First a.£a£b call: the request fields, the options array in £a£bio and its element count
		// in £a£bi_ne are set, then the returned £a£bio replaces options.
		a.£a£bdsi.£a£bi_fu.eval("TRA");
		a.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		a.£a£bdsi.£a£bi_co.eval(programName);
		a.£a£bdsi.£a£bi_li.eval(b.b£2$ds.££b£2i);
		a.£a£bdsi.£a£bi_dt.eval("£G30");
		a.£a£bdsi.£a£bi_d1.eval("£30A");
		a.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bio.eval(options);
		// qElem yields the declared dimension of options, 200.
		a.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(options));
		a.£a£b();
		options.eval(a.£a£bio);
		// Every request field is set again for the txt call, with TXT in £a£bi_dt and £a£bi_d1, so
		// no value from the options call carries over; qElem(txt) gives 15.
		a.£a£bdsi.£a£bi_fu.eval("TRA");
		a.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		a.£a£bdsi.£a£bi_co.eval(programName);
		a.£a£bdsi.£a£bi_li.eval(b.b£2$ds.££b£2i);
		a.£a£bdsi.£a£bi_dt.eval("TXT");
		a.£a£bdsi.£a£bi_d1.eval("TXT");
		a.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bio.eval(txt);
		a.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		a.£a£b();
		txt.eval(a.£a£bio);
	}

	/**
	 * Named fields of the V58 record at positions 9-56. Positions 1-8 and 39-40 have no field, and
	 * t$v58q at position 29 is the only one read here.
	 */
	public static class V58$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1) @Overlay(position = 9)  public QCharacter  t$v58e;
		@DataDef(length = 3) @Overlay(position = 10) public QCharacter  t$v58f;
		@DataDef(length = 1) @Overlay(position = 13) public QCharacter  t$v58g;
		@DataDef(length = 1) @Overlay(position = 14) public QCharacter  t$v58h;
		@DataDef(length = 1) @Overlay(position = 15) public QCharacter  t$v58i;
		@DataDef(length = 3) @Overlay(position = 16) public QCharacter  t$v58j;
		@DataDef(length = 3) @Overlay(position = 19) public QCharacter  t$v58k;
		@DataDef(length = 1) @Overlay(position = 22) public QCharacter  t$v58l;
		@DataDef(length = 1) @Overlay(position = 23) public QCharacter  t$v58m;
		@DataDef(length = 1) @Overlay(position = 24) public QCharacter  t$v58n;
		@DataDef(length = 3) @Overlay(position = 25) public QCharacter  t$v58o;
		@DataDef(length = 1) @Overlay(position = 28) public QCharacter  t$v58p;
		@DataDef(length = 1) @Overlay(position = 29) public QCharacter  t$v58q;
		@DataDef(length = 1) @Overlay(position = 30) public QCharacter  t$v58r;
		@DataDef(length = 3) @Overlay(position = 31) public QCharacter  t$v58s;
		@DataDef(length = 1) @Overlay(position = 34) public QCharacter  t$v58t;
		@DataDef(length = 1) @Overlay(position = 35) public QCharacter  t$v58u;
		@DataDef(length = 1) @Overlay(position = 36) public QCharacter  t$v58a;
		@DataDef(length = 2) @Overlay(position = 37) public QCharacter  t$v58b;
		@DataDef(length = 1) @Overlay(position = 41) public QCharacter  t$v58d;
		@DataDef(length = 3) @Overlay(position = 42) public QCharacter  t$v58v;
		@DataDef(length = 1) @Overlay(position = 45) public QCharacter  t$v58w;
		@DataDef(length = 1) @Overlay(position = 46) public QCharacter  t$v58x;
		@DataDef(length = 3) @Overlay(position = 47) public QCharacter  t$v58y;
		@DataDef(length = 1) @Overlay(position = 50) public QCharacter  t$v58z;
		@DataDef(length = 3) @Overlay(position = 51) public QCharacter  t$v581;
		@DataDef(length = 3) @Overlay(position = 54) public QCharacter  t$v582;
	}

	/**
	 * Layout written over £udlda in esesr: an 8-digit numeric date at 1-8, one period character at
	 * 9 and a 3-character agent at 10-12.
	 */
	public static class ReportParams extends QDataStructWrapper { 			
		private static final long serialVersionUID = 1L;
		/* 1*/ @DataDef(precision=8) @Overlay(position=1) public QDecimal  u$data;
		/* 9*/ @DataDef(length = 1)  @Overlay(position=9) public QCharacter u$peri;
		/*10*/ @DataDef(length = 3)  @Overlay(position=10) public QCharacter u$agen;
	}

	/**
	 * Same offsets as ReportParams but keeps the date as 8 characters, so esesr can copy period
	 * and agent field to field.
	 */
	public static class G30Commarea extends QDataStructWrapper { 			
		private static final long serialVersionUID = 1L;
		/* 1*/ @DataDef(length=8) @Overlay(position=1) public QCharacter  data;
		/* 9*/ @DataDef(length = 1)  @Overlay(position=9) public QCharacter peri;
		/*10*/ @DataDef(length = 3)  @Overlay(position=10) public QCharacter agen;
	}
}
