package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.prtf.XX.gen.PRT132A;
import com.telbetix.erp.file.prtf.XX.gen.PRT1982;
import com.telbetix.erp.file.prtf.XX.gen.PRT198S;
import com.telbetix.erp.file.prtf.XX.gen.PRT198_01;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5R0")
public class V5V5R0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3Cua36 £C£6;
	@Inject
	private ua3G00 £G00;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3FEM £Fem;

	@FileDef(userOpen = true)
	protected QPrint<PRT198S> prt198s;
	@FileDef(userOpen = true)
	protected QPrint<PRT1982> prt1982;
	@FileDef(userOpen = true)
	protected QPrint<PRT198_01> prt198_01;
	@FileDef(userOpen = true)
	protected QPrint<PRT132A> prt132a;

	@DataDef(length = 10, value = "V5V5R0    ")
	private QCharacter £u13mb;
	@DataDef(dimension = 50, length = 80, values = {"Me", "       Imponibile", "          Azienda", "           Agente",
			"         Anticipo", "      Progressivo", "Stato", "Registraz.", "N\u00b0Fattura", "Dt.Ft."})
	private QArray<QCharacter> ine;
	@DataDef(dimension = 50, length = 80, values = {"Me", "      Imponibile", "     Progressivo", "  Accantonamento",
			"   % 1", "        Limite 1", "         Quota 1", "   % 2", "        Limite 2", "         Quota 2",
			"   % 3", "         Quota 3", "          Totale"})
	private QArray<QCharacter> inf;
	@DataDef(dimension = 50, length = 80, values = {"Me", "       Imponibile", "      Progressivo", "      Quota Fissa",
			" Da 1\u00b0 Incremento", " Da 2\u00b0 Incremento", "   Accantonamento"})
	private QArray<QCharacter> ini;
	@DataDef(length = 100)
	private V58$DS v58$ds;
	@DataDef(length = 100)
	private VAL$DS val$ds;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	private Suc7STRI sçstri;
	private Euc7STRI eçstri;
	private Fuc7STRI fçstri;
	private Iuc7STRI içstri;
	@DataDef(length = 10)
	private QCharacter £mu_v5v5r0_goto;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(length = 15)
	private QCharacter £v5rco;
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
	@DataDef(length = 200)
	private QCharacter aaa200;
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal nnn155;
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

	/**
	 * Prepares settings, print files and heading lines for the report. If the company check finds
	 * no company, it sets the goto field to "G9MAIN" and returns early, so callers must test that
	 * field before printing.
	 */
	public void £inizi() {

		// The lookup arrays are reloaded only when ££b£2i is non-blank. Otherwise the compile-time
		// values of ine, inf and ini and the current contents of txt and int_ are used.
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
		// Indicator 35 is tested twice rather than with if/else. Both tests read it right after
		// £rites, so exactly one branch runs.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			v58$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			v58$ds.movel(£Rites.£ritli);
		}

		// VAL settings
		£Rites.£ritst.movel("VAL", true);
		// Unlike the V58 lookup, the VAL element is keyed by ££b£2d. £ritrs is set to "C" here and
		// is not reset before the V51 lookup, which sets it again anyway.
		£Rites.£ritel.movel(£B£.b£2$ds.££b£2d, true);
		£Rites.£ritrs.movel("C");
		£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			val$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			val$ds.movel(£Rites.£ritli);
		}
		// These three flags are taken from val$ds even when VAL was not found. In that case they
		// come from the cleared structure.
		xb£2da.movel(val$ds.t$val4);
		xb£2ta.movel(val$ds.t$val5);
		xb£2ti.movel(val$ds.t$val8);

		// V51 settings, read only when no value comes from VAL
		if (xb£2ti.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Rites.£ritst.movel("V51", true);
			£Rites.£ritel.movel("*", true);
			£Rites.£ritrs.movel("C");
			£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
				v51$ds.clear();
			}
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
				// V51 is loaded with eval while the other settings use movel. If V51 is not read
				// at all, v51$ds keeps whatever it held before.
				v51$ds.eval(£Rites.£ritli);
			}
		}

		// each print file is opened after running its command
		aaa200.eval((QString) cmd.get(1));
		nnn155.eval(200);
		qRPJ.qCall("QCMDEXC", aaa200, nnn155);
		prt198s.open();
		// Overflow indicators start ON so the first print pass writes headings on each file.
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

		// These are separator lines filled with dashes, 198 and 132 positions wide to match the
		// two print widths.
		s££198.movel(qRPJ.qAll("-"), true);
		s££132.movel(qRPJ.qAll("-"), true);

		// Clearing first leaves unassigned fields, such as those for int_ elements 14 to 16,
		// blank.
		sçstri.clear();
		sçstri.sçperi.movel(int_.get(1), true);
		sçstri.sçcodi.movel(int_.get(2), true);
		sçstri.sçdesc.movel(int_.get(3), true);
		sçstri.sçvalu.movel(int_.get(4), true);
		sçstri.sçtdoc.movel(int_.get(5), true);
		sçstri.sçndoc.movel(int_.get(6), true);
		// Numeric column headings are right-aligned with evalr after trimming, so they line up
		// over right-aligned amounts.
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
		// The "D" marker is always set in this heading record.
		sçstri.sçdimi.movel("D", true);
		int198.movel(sçstri, true);

		// INE heading, shifted right by 60 blanks
		ine1.movel(txt.get(1), true);
		a60.clear();
		// Sixty blanks are placed in front of the text. The result is then truncated to the field
		// length: 198 for ine1 and 132 for inf1 and ini1. For example, a 132-position text keeps
		// only its first 72 characters.
		ine1.eval(a60.s() + ine1.s());
		eçstri.eçperi.eval(ine.get(1));
		eçstri.eçiena.eval(ine.get(2));
		eçstri.eçenaz.eval(ine.get(3));
		eçstri.eçenag.eval(ine.get(4));
		eçstri.eçanaz.eval(ine.get(5));
		eçstri.eçprog.eval(ine.get(6));
		eçstri.eçstat.eval(ine.get(7));
		// The registration, invoice number and invoice date columns appear only when the V58
		// setting t$v58x is non-blank. Comparing with "" assumes a blank-padded field compares
		// equal to the empty string.
		if (v58$ds.t$v58x.ne("")) {
			eçstri.eçregi.eval(ine.get(8));
			eçstri.eçnfat.eval(ine.get(9));
			eçstri.eçdfat.eval(ine.get(10));
		}
		// eçstri is not cleared before filling, unlike fçstri and içstri. Columns skipped above
		// can keep earlier contents.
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
		if (£G00.£g00ds.£g00az.eq(RPJProgramSupport.Specials.BLANKS)) {
			£mu_v5v5r0_goto.eval("G9MAIN");
			return;
		}
	}

	/**
	 * Each block hands one array to £A£b with function "TRA" under this program's name, then
	 * copies back the returned element data. For every block, £a£bi_ne must equal the element
	 * count of the same array that is passed in £a£bio.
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
		// int_ must be loaded before £inizi builds the int198 heading line from its elements.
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
}
