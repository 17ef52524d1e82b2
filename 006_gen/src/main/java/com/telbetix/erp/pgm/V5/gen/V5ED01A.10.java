package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DA8 £Da8;

	@FileDef(userOpen = true, prefix = "RD:2")
	protected transient QKSDataSet<V5RDOCDL> v5rdocd;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	private PXPARA pxpara;
	private DCDS dcds;
	@DataDef(length = 512)
	private QCharacter s_fund1;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	@DataDef(length = 100)
	private MAG$DS mag$ds;
	@DataDef(length = 10)
	private QCharacter xxndoc;
	@DataDef(precision = 9, scale = 3, packed = true)
	private QDecimal ddqtbo;
	@DataDef(precision = 3, packed = true)
	private QDecimal nrbo;
	@DataDef(length = 10)
	private QCharacter olrdndoc;
	@DataDef(length = 10)
	private QCharacter olrdndor;
	@DataDef(precision = 11, packed = true)
	private QDecimal readCounter;
	@DataDef(length = 18)
	private QCharacter bb18;
	@DataDef(length = 50)
	private QCharacter bb50;
	@DataDef(length = 198)
	private QCharacter £s1198;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3ATR £Atr;

	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;

	public void edtdta() {
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*DMY");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8sp.eval("/");
		£Da8.£da8();
	}

	public void stp_sr() {
		// Print the heading again on overflow
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGA");
	}

	public void eseflu_dr() {
		s_fund1.eval(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£funpg.movel("B\u00a3FUNG", true);
		£Fun.£funfu.movel("ESF", true);
		£Fun.£fund1.£funt1.movel("DR", true);
		£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
		£Fun.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
		£Fun.£fund1.£fun0b.movel(v5b$ds.t$v5b2, true);
		£Fun.£fund1.£funp4.movel("M", true);
		£Fun.£fun02();
		£Fun.£fund1.eval(s_fund1);
	}

	public void eseflu_do() {
		s_fund1.eval(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£funpg.movel("B\u00a3FUNG", true);
		£Fun.£funfu.movel("ESF", true);
		£Fun.£fund1.£funt1.movel("DO", true);
		£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);
		£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
		£Fun.£fund1.£fun0b.movel(v5a$ds.t$v5aw, true);
		£Fun.£fund1.£funp4.movel("M", true);
		£Fun.£fun02();
		£Fun.£fund1.eval(s_fund1);
	}

	public void vultbol() {
		if (!qRPJ.qOpen(v5rdocd).b()) {
			v5rdocd.open();
		}
		dcds.reset();
		£G08.£08a.clear();
		ddqtbo.clear();
		nrbo.clear();
		olrdndoc.clear();
		olrdndor.clear();
		v5rdocd.get().rçtdoc.eval(pxpara.pxtdor);
		if (v5tdoc.tçcdmg.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5rdocd.get().rçcdmg.eval(v5tdoc.tçcdmg);
		} else {
			v5rdocd.get().rçcdmg.eval(£B£.b£2$ds.££magd);
		}
		v5rdocd.get().rçtpog.eval("AR");
		v5rdocd.get().rçcdog.eval(£Fun.£fund1.£funk1);
		v5rdocd.setgt(new QBufferedData[] { v5rdocd.get().rçtdoc, v5rdocd.get().rçcdmg,
				v5rdocd.get().rçtpog, v5rdocd.get().rçcdog });
		readCounter.eval(1);
		// Read the rows backwards, summing the quantity of each delivery note
		while (qRPJ.qRunnable()) {
			v5rdocd.readpe(new QBufferedData[] { v5rdocd.get().rçtdoc, v5rdocd.get().rçcdmg,
					v5rdocd.get().rçtpog, v5rdocd.get().rçcdog });
			if (qRPJ.qEof(v5rdocd).b()) {
				break;
			}
			if (!v5rdocd.get().rçlive.eq("9") && (!xxndoc.ne("")
					|| !v5rdocd.get().rçtdor.ne(pxpara.pxtdoc) && !v5rdocd.get().rçndor.ne(xxndoc))) {
				if (v5rdocd.get().rçndoc.ne(olrdndoc) || v5rdocd.get().rçndor.ne(olrdndor)) {
					vultbol_rd();
				}
				if (v5rdocd.get().rçfl06.eq("1")) {
					ddqtbo.plus(v5rdocd.get().rçqt01);
				} else if (v5rdocd.get().rçfl06.eq("2")) {
					ddqtbo.plus(v5rdocd.get().rçqt02);
				} else if (v5rdocd.get().rçfl06.eq("3")) {
					ddqtbo.plus(v5rdocd.get().rçqt03);
				} else if (v5rdocd.get().rçfl06.eq("4")) {
					ddqtbo.plus(v5rdocd.get().rçqt04);
				} else if (v5rdocd.get().rçfl06.eq("5")) {
					ddqtbo.plus(v5rdocd.get().rçqt05);
				}
			}
			readCounter.plus(1);
		}
		vultbol_rd();
		dcds.dc.sorta();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(dcds.dc_nr)) {
			£Da8.£da8in.eval((QNumeric) dcds.dc_dbol.get($a));
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*DMY");
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8();
			£G08.£08a.get($a).eval(dcds.dc_nbol.get($a).s() + " "
					+ £Da8.£da8oa.qSubst(1, 8).s() + " "
					+ qRPJ.qEditc((QNumeric) dcds.dc_qtbo.get($a), "O").s() + "  "
					+ dcds.dc_ndor.get($a).s());
			$a.eval($a.i() + 1);
		}
		£G08.£g08fu.eval("01");
		£G08.£g08me.eval("C");
		£G08.£g08mo.eval("A");
		£G08.£g08in.eval((QString) txt.get(42));
		£G08.£g08te.eval(txt.get(43).qSubst(1, 10).s() + " "
				+ txt.get(12).qSubst(1, 10).s() + " "
				+ txt.get(44).qSubst(1, 10).s() + "  "
				+ txt.get(45).qSubst(1, 10).s());
		£G08.£g08();
	}

	public void vultbol_rd() {
		// Store the previous delivery note, if any, before switching to the current row
		if (olrdndoc.ne(RPJProgramSupport.Specials.BLANKS)) {
			dcds.dc_nr.plus(1);
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("DO");
			£Oav.£oavp1.eval(v5rdocd.get().rçtdoc);
			£Oav.£oavc1.eval(olrdndoc);
			£Oav.£oavat.eval("I/08");
			£Oav.£oav();
			if (£Oav.£oavdo.£oavo_vaes.eq("")) {
				dcds.dc_nbol.get(dcds.dc_nr).eval(£Oav.£oavov);
			} else {
				dcds.dc_nbol.get(dcds.dc_nr).eval(£Oav.£oavdo.£oavo_vaes);
			}
			£Oav.£oavat.eval("I/09");
			£Oav.£oav();
			dcds.dc_dbol.get(dcds.dc_nr).eval(£Oav.£oavon);
			dcds.dc_qtbo.get(dcds.dc_nr).eval(ddqtbo);
			dcds.dc_ndor.get(dcds.dc_nr).eval(olrdndor);
			ddqtbo.clear();
		}
		olrdndoc.eval(v5rdocd.get().rçndoc);
		olrdndor.eval(v5rdocd.get().rçndor);
	}

	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		bb18.clear();
		bb50.clear();
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		£s1198.movel(qRPJ.qAll("-"));
		£Atr.£atrc();
		£Rites.£ritst.eval("MAG");
		£Rites.£ritel.eval(£B£.b£2$ds.££magd);
		£Rites.£rites();
		// Indicator 35 on: element not found
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			mag$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			mag$ds.movel(£Rites.£ritli, true);
		}
		£Rites.£ritst.eval("V51");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v51$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v51$ds.movel(£Rites.£ritli, true);
		}
	}
}
