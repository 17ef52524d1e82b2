package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G70;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.JA.gen.ua3JAY_C0;
import com.telbetix.erp.module.JA.gen.ua3JAY_C3;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3JAY £Jay;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3G70 £G70;
	@Inject
	private ua3V5T £V5t;
	@Inject
	private ua3G00 £G00;
	@Inject
	private ua3JAY_C0 £Jay_c0;
	@Inject
	private ua3JAY_C3 £Jay_c3;

	private ua3MU_ua3LOU13DS_1 £mu_£lou13ds_1;
	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> m01_f;
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> m01_s;
	private QIndicator svin23;
	private QIndicator svin57;
	@DataDef(precision = 5, packed = true)
	private QDecimal $k;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(precision = 5, packed = true)
	private QDecimal $b;
	@DataDef(length = 30000, varying = true)
	private QCharacter strpar;
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> dfr;
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £v7zfu;
	@DataDef(length = 10)
	private QCharacter £v7zme;
	@DataDef(length = 1)
	private QCharacter £v7z35;
	@DataDef(length = 10)
	private QCharacter xfunfu;
	@DataDef(length = 10)
	private QCharacter xfunme;
	@DataDef(length = 1)
	private QCharacter xxaggi;
	@DataDef(length = 10)
	private QCharacter carwrk_mode;
	@DataDef(length = 1)
	private QCharacter w$ordi;
	@DataDef(length = 3)
	private QCharacter ççtcds;
	@DataDef(length = 15)
	private QCharacter ççcods;
	@DataDef(length = 10)
	private QCharacter agunfu;
	@DataDef(length = 1)
	private QCharacter ççqtie;

	public enum TAG {
		G9MAIN, G9PREG, G9MXR9, G9CTRT, G9MXR6, G9MXR2, G1CARS, G9MXT2, G9MXR0, G9JAY_AFTER, G9MXRN, G9MXRM, G9CTPI,
		S1PREG
	};

	@Main
	public void _main() {

		// Setup always runs first and fin0 always runs last. A function code that matches none of
		// the branches does nothing in between.
		imp0();
		// Run CARWRK if selected
		if (£Uib.£uibds.£uibme.eq("CAR.WRK")) {
			// The mode is set to "INI" before carwrk is called.
			carwrk_mode.eval("INI");
			carwrk();
		} else
		// Run MAT.001 if selected
		if (£Uib.£uibds.£uibme.eq("MAT.001")) {
			mat_001();
		} else
		// Run ABBA if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F12")) {
			abba();
		} else
		// Run REGIS if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F06")) {
			regis();
		} else
		// Run EVARIP if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F15") || £Uib.£uibds.£uibme.eq("KEY.F18")) {
			evarip();
		} else
		// Run DISQTA if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F17")) {
			disqta();
		} else
		// Run FZCOMP if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F04")) {
			fzcomp();
		} else
		// Run RSELRI if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F14")) {
			rselri();
		} else
		// Run MAT.PIE if selected
		if (£Uib.£uibds.£uibme.eq("MAT.PIE")) {
			mat_pie();
		} else
		// Run MAT.TOT if selected
		if (£Uib.£uibds.£uibme.eq("MAT.TOT")) {
			mat_tot();
		} else
		// Run RIG.POP if selected
		if (£Uib.£uibds.£uibme.eq("RIG.POP")) {
			rig_pop();
		} else
		// Run VIS.INC if selected
		if (£Uib.£uibds.£uibme.eq("VIS.INC")) {
			vis_inc();
		} else
		// Run CMB.OPR if selected
		if (£Uib.£uibds.£uibme.eq("CMB.OPR")) {
			cmb_opr();
		} else
		// Run SETUP if selected
		if (£Uib.£uibds.£uibme.eq("*SETUP")) {
			setup();
		} else
		// Run EXIT if selected
		if (£Uib.£uibds.£uibme.eq("*EXIT")) {
			£Jay_c3.£jay_exit();
		} else
		// Run UPDATE if selected
		if (£Uib.£uibds.£uibme.eq("*UPDATE") || £Uib.£uibds.£uibme.eq("*CHECK")) {
			£Jay_c3.£jay_update();
		}
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		// Setting INRT on ends the program after this call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void £v5qf() {
		// copy quantities and row attributes of the document row into the V5 structures
		((QDecimal) £V5q.£5q.get(Integer.valueOf(1))).eval(v5rdoc.rçqt01);
		((QDecimal) £V5q.£5q.get(Integer.valueOf(2))).eval(v5rdoc.rçqt02);
		((QDecimal) £V5q.£5q.get(Integer.valueOf(3))).eval(v5rdoc.rçqt03);
		((QDecimal) £V5q.£5q.get(Integer.valueOf(4))).eval(v5rdoc.rçqt04);
		((QDecimal) £V5q.£5q.get(Integer.valueOf(5))).eval(v5rdoc.rçqt05);
		((QDecimal) £V5q.£5q.get(Integer.valueOf(11))).eval(v5rdoc.rçq01v);
		((QDecimal) £V5q.£5q.get(Integer.valueOf(12))).eval(v5rdoc.rçq02v);
		((QDecimal) £V5q.£5q.get(Integer.valueOf(13))).eval(v5rdoc.rçq03v);
		((QDecimal) £V5q.£5q.get(Integer.valueOf(14))).eval(v5rdoc.rçq04v);
		((QDecimal) £V5q.£5q.get(Integer.valueOf(15))).eval(v5rdoc.rçq05v);
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		// Left-adjusted with padding, so no characters from an earlier value remain.
		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		£V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		£V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		£V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		£V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		£V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		£V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		£V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		£V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	public void £ofv() {
		// switch off indicators 60-79
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £v7z() {
		// Indicator 35 is cleared before the call, so it reflects only what V5V7Z0 returns.
		£v7z35.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("V5V7Z0",
				new QData[] { £v7zfu, £v7zme, v5tdoc, v5rdoc, wec, wef, wev, dfr, £v7z35 });
		// the returned flag sets indicator 35
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).movel(£v7z35);
	}

	/**
	 * Prepares the program context, reads the stored entry parameters and company settings, and
	 * restores the saved indicators before any function runs.
	 */
	public void imp0() {
		£Jax.£jax_imp0();
		£Jay_c0.£jay_setlet();
		// The trimmed parameter is joined directly to the trimmed D1 text, with no separator.
		strpar.eval(new StringBuilder(String.valueOf(£Uib.£uibds.£uibpa.qTrim().s())).append(£Uib.£uibds.£uibd1.qTrim().s())
				.toString());
		xfunfu.clear();
		xfunme.clear();
		£V5.£v5pds.clear();
		// read the entry parameters stored for the program
		£G00.£g00fu.eval("IN");
		£G00.£g00me.eval("");
		£G00.£g00da.£g00te.eval(
				new StringBuilder(String.valueOf(£Mub.£mu_£pds_1.£pdsnp.qTrim().s())).append("\\ENTRY").toString());
		£G00.£g00();
		// Indicator 35 off means the entry record was found. When it is on, xfunfu, xfunme and
		// £v5pds keep the cleared values set above, and the other £Fun fields are not overwritten.
		if (!((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).b()) {
			// The entry record is cut at fixed, back-to-back offsets: 1-10 program, 11-20, 21-30,
			// 31-37, 38-47, 48-49, then 50-561 (512 chars) and 562-1073 (512 chars). Changing one
			// length shifts every field after it.
			£Fun.£funpg.eval(£G00.£g00da.£g00re.qSubst(Integer.valueOf(1), Integer.valueOf(10)));
			xfunfu.eval(£G00.£g00da.£g00re.qSubst(Integer.valueOf(11), Integer.valueOf(10)));
			xfunme.eval(£G00.£g00da.£g00re.qSubst(Integer.valueOf(21), Integer.valueOf(10)));
			£Fun.£funms.eval(£G00.£g00da.£g00re.qSubst(Integer.valueOf(31), Integer.valueOf(7)));
			£Fun.£funfi.eval(£G00.£g00da.£g00re.qSubst(Integer.valueOf(38), Integer.valueOf(10)));
			£Fun.£funcm.eval(£G00.£g00da.£g00re.qSubst(Integer.valueOf(48), Integer.valueOf(2)));
			£Fun.£fund1.eval(£G00.£g00da.£g00re.qSubst(Integer.valueOf(50), Integer.valueOf(512)));
			£V5.£v5pds.eval(£G00.£g00da.£g00re.qSubst(Integer.valueOf(562), Integer.valueOf(512)));
			£V5t.£v5tds.£v5tme.movel(xfunme);
			£V5t.£v5tds.£v5tfu.movel(xfunfu);
			£V5t.£v5tds.£v5tps.movel(£Fun.£fund1.£funps);
			ççtcds.movel(£Fun.£fund1.£funp1);
			ççcods.movel(£Fun.£fund1.£funk1);
		}
		£G70.£g70fu.eval("READ");
		£G70.£g70me.eval("");
		£G70.£g70ds.£g70ga.eval("");
		// Company and site for the READ come from £fund1, so they reflect the entry record only
		// when it was found.
		£G70.£g70ds.£g70az.eval(£Fun.£fund1.£funje);
		£G70.£g70ds.£g70ss.eval(£Fun.£fund1.£funjs);
		£G70.£g70pa.eval("");
		£G70.£g70();
		£Fun.£funms.movel(RPJProgramSupport.Specials.BLANK);
		xxaggi.movel(RPJProgramSupport.Specials.BLANKS);
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(23))).movel(svin23);
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(57))).movel(svin57);
	}

	public void setup() {
		£Jay.£jaydssetup.£jayautchk.eval(" ");
		£Jay.£jaydssetup.£jaydiscon.eval("1");
		£Jay.£jaydssetup.£jayautins.eval(" ");
		£Jay.£jaydssetup.£jayautupd.eval("1");
		£Jay.£jaydssetup.£jayautdel.eval(" ");
		£Jay.£jaydssetup.£jayalwupd.eval("1");
		£Jay.£jayfldlst.eval(fld);
		£Jay.£fld.eval(£Jay.£jayfldlst.qSubst(Integer.valueOf(1), Integer.valueOf(10)));
		// WWQT01 is editable for these quantity types
		if (ççqtie.eq("1") || ççqtie.eq("2") || ççqtie.eq("A") || ççqtie.eq("B")) {
			£Jay.£jaydsfld.eval((QString) £Jay.£jayfldlst.get(£Jay.£jay_f("WWQT01")));
			£Jay.£jaydsfld.£jayfio.eval("B");
			((QCharacter) £Jay.£jayfldlst.get(£Jay.£jay_f("WWQT01"))).eval(£Jay.£jaydsfld);
		}
		// WWQT01 is output only for these quantity types
		if (ççqtie.eq("C") || ççqtie.eq("D")) {
			£Jay.£jaydsfld.eval((QString) £Jay.£jayfldlst.get(£Jay.£jay_f("WWQT01")));
			£Jay.£jaydsfld.£jayfio.eval("O");
			((QCharacter) £Jay.£jayfldlst.get(£Jay.£jay_f("WWQT01"))).eval(£Jay.£jaydsfld);
		}
		// append the 20 columns starting at WWTIO1 to the first free slot of the field list
		$a.eval(£Jay.£jayfldlst.qLookup(" "));
		// m01_f keeps only the first 10 characters of each m01_s entry, so the lookup matches the
		// column code at the start of the entry.
		m01_f.eval(m01_s);
		$b.eval(m01_f.qLookup("WWTIO1"));
		$k.eval($b);
		// This covers 20 entries, $b to $b+19. With 100 entries, WWTIO1 must sit at position 81 or
		// earlier.
		while (qRPJ.qRunnable() && $k.le(Integer.valueOf($b.i() + 19))) {
			£Jax.£jaxdscol.eval((QString) m01_s.get($k));
			£Jay.£jaydsfld.clear();
			£Jay.£jaydsfld.£jayfnm.eval(£Jax.£jaxdscol.£jaxccd);
			£Jay.£jaydsfld.£jayfio.eval(£Jax.£jaxdscol.£jaxcio);
			// The lookup text is split only for "NR" columns.
			if (£Jax.£jaxdscol.£jaxcog.eq("NR")) {
				£Jay.£jaydsfld.£jayfog.eval(£Jax.£jaxdscol.£jaxcog);
				if (£Jax.£jaxdscol.£jaxclu.qScan(";").gt(Integer.valueOf(0))) {
					// The text is split at the first ';'. For example, "ABC;DEF" has ';' at 4,
					// which gives "ABC" (1-3) and "DEF" (from 5). Without ';', the whole text
					// becomes £jayfll.
					£Jay.£jaydsfld.£jayfll.eval(£Jax.£jaxdscol.£jaxclu.qSubst(Integer.valueOf(1),
							Integer.valueOf(£Jax.£jaxdscol.£jaxclu.qScan(";").i() - 1)));
					£Jay.£jaydsfld.£jayfdd.eval(£Jax.£jaxdscol.£jaxclu
							.qSubst(Integer.valueOf(£Jax.£jaxdscol.£jaxclu.qScan(";").i() + 1)));
				} else {
					£Jay.£jaydsfld.£jayfll.eval(£Jax.£jaxdscol.£jaxclu);
				}
			}
			£Jay.£jaydsfld.£jayfnt.eval(" ");
			£Jay.£jaydsfld.£jayfnc.eval(" ");
			£Jay.£jaydsfld.£jayfar.eval(" ");
			// This sets £jayfog for every column, including the "NR" case above.
			£Jay.£jaydsfld.£jayfog.eval(£Jax.£jaxdscol.£jaxcog);
			((QCharacter) £Jay.£jayfldlst.get($a)).eval(£Jay.£jaydsfld);
			$a.plus(Integer.valueOf(1));
			$k.eval(Integer.valueOf($k.i() + 1));
		}
		// When indicator 56 is on, aggregate fields are set up in mode "M" with the current
		// ordering.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(56))).eq(RPJProgramSupport.Specials.ON)) {
			£V5t.£v5tds.£v5tfm.movel("M");
			£V5t.£v5tds.£v5tor.movel(w$ordi);
			agunfu.movel("SETFLDAGG", true);
			calagg();
		}
		jay_setupCommand();
		£Jay_c0.£jay_setup();
		// Copied last so the lookup receives the final field list, including the appended columns.
		£mu_£lou13ds_1.£lou13lookfld.eval(£Jay.£jayfldlst);
	}

	public void fin0() {
		£Jax.£jax_fin0();
	}
}
