package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDINVO01;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO02;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO03;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO05;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FTPA0")
public class V5FTPA0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3G80 £G80;

	@Inject
	private ua3JAX £Jax;

	@DataDef(initialized = true)
	private EDINVO01 edinvo01;

	@DataDef(initialized = true)
	private EDINVO02 edinvo02;

	@DataDef(initialized = true)
	private EDINVO03 edinvo03;

	@DataDef(initialized = true)
	private EDINVO05 edinvo05;

	@DataDef(length = 15, varying = true)
	private QCharacter $var;

	@DataDef(length = 500, varying = true)
	private QCharacter $val;

	@DataDef(length = 5000, varying = true)
	private QCharacter vg80st;

	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal nnn172;

	@DataDef(precision = 8, value = "20150202", constant = true)
	private Integer c_sdi11;

	@DataDef(length = 1, value = "X'0E'", constant = true)
	private Byte c_0e;

	@DataDef(length = 1, value = "X'0F'", constant = true)
	private Byte c_0f;

	@DataDef(precision = 8, packed = true)
	private QDecimal nnn080;

	@DataDef(length = 8)
	private QCharacter aaa008;

	@DataDef(length = 10)
	private QCharacter aaa010;

	@DataDef(length = 100)
	private QCharacter $descar;

	@DataDef(precision = 5, packed = true)
	private QDecimal pos;

	/**
	 * Substitutes one edinvo02 line's fields into the £g80st template, one placeholder at a time
	 * through sosval.
	 */
	public void sosrig() {
		// Works on a right-trimmed copy of the £g80st template; every sosval call substitutes into
		// this copy, and it is written back only at the end of the method.
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());
		$var.eval("&I02PRAR");
		$val.eval(qRPJ.qEditc(edinvo02.i02prar, "Z").qTrim());
		sosval();
		$var.eval("&I02TPRI");
		$val.eval(edinvo02.i02tpri.qTrimr());
		sosval();
		$var.eval("&I02TARP");
		$val.eval(edinvo02.i02tarp.qTrimr());
		sosval();
		$var.eval("&I02CARP");
		$val.eval(edinvo02.i02carp.qTrimr());
		sosval();
		// Uses i02arcd as the line description, falling back to i02arfd when it is blank.
		$descar.clear();
		$descar.eval(edinvo02.i02arcd);
		if ($descar.eq("")) {
			$descar.eval(edinvo02.i02arfd);
		}
		// When i02fl01 is "1", text 17 is appended together with i02nfan and i02dfan edited as
		// yyyy-mm-dd; otherwise only i02rida is appended.
		if (edinvo02.i02fl01.eq("1")) {
			$descar.eval($descar.qTrimr().s() + " - " + ((QCharacter) txt.get(17)).s());
			$descar.eval($descar.qTrimr().s() + " " + edinvo02.i02nfan.s());
			nnn080.clear();
			aaa008.clear();
			aaa010.clear();
			nnn080.eval(edinvo02.i02dfan);
			// Edit code "X" keeps leading zeros, so the eight positions can be cut at fixed
			// offsets even for short values.
			aaa008.eval(qRPJ.qEditc(nnn080, "X"));
			// yyyymmdd -> yyyy-mm-dd
			aaa010.eval(aaa008.qSubst(1, 4).s() + "-" + aaa008.qSubst(5, 2).s() + "-"
					+ aaa008.qSubst(7, 2).s());
			$descar.eval($descar.qTrimr().s() + " " + aaa010.s());
		} else {
			$descar.eval($descar.qTrimr().s() + " " + edinvo02.i02rida.s());
		}
		$var.eval("&$DESCAR");
		$val.eval($descar.qTrimr());
		sosval();
		$var.eval("&I02QTFA");
		// before the cutover date the quantity is edited with two decimals only
		if (£Mub.£inzds.£udsmg.lt(c_sdi11)) {
			nnn172.eval(edinvo02.i02qtfa);
			$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		} else {
			$val.eval(qRPJ.qEditc(edinvo02.i02qtfa, "P").qTrim());
		}
		// The edited number uses a comma as decimal separator; turning it into a dot gives values
		// such as 1234.50 in the template. The same translation follows every "P" edit below.
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02UNMS");
		$val.eval(edinvo02.i02unms.qTrimr());
		sosval();
		$var.eval("&I02PRUL");
		$val.eval(qRPJ.qEditc(edinvo02.i02prul, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02TPS1");
		$val.eval(edinvo02.i02tps1.qTrimr());
		sosval();
		$var.eval("&I02TPS2");
		$val.eval(edinvo02.i02tps2.qTrimr());
		sosval();
		$var.eval("&I02TPS3");
		$val.eval(edinvo02.i02tps3.qTrimr());
		sosval();
		$var.eval("&I02TPS4");
		$val.eval(edinvo02.i02tps4.qTrimr());
		sosval();
		$var.eval("&I02TPS5");
		$val.eval(edinvo02.i02tps5.qTrimr());
		sosval();
		$var.eval("&I02PCS1");
		// Copied into nnn172 so the value is edited with exactly two decimal places before
		// substitution.
		nnn172.eval(edinvo02.i02pcs1);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02PCS2");
		nnn172.eval(edinvo02.i02pcs2);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02PCS3");
		nnn172.eval(edinvo02.i02pcs3);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02PCS4");
		nnn172.eval(edinvo02.i02pcs4);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02PCS5");
		nnn172.eval(edinvo02.i02pcs5);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02CSI1");
		$val.eval(qRPJ.qEditc(edinvo02.i02csi1, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02CSI2");
		$val.eval(qRPJ.qEditc(edinvo02.i02csi2, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02CSI3");
		$val.eval(qRPJ.qEditc(edinvo02.i02csi3, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02CSI4");
		$val.eval(qRPJ.qEditc(edinvo02.i02csi4, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02CSI5");
		$val.eval(qRPJ.qEditc(edinvo02.i02csi5, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02TOAR");
		$val.eval(qRPJ.qEditc(edinvo02.i02toar, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02AIVA");
		nnn172.eval(edinvo02.i02aiva);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02NATU");
		$val.eval(edinvo02.i02natu.qTrimr());
		sosval();
		// Stores the fully substituted text back into £g80st for the caller.
		£G80.£g80ds.£g80st.eval(vg80st);
	}

	/**
	 * Fills the template placeholders from the edinvo03 fields for five groups of amounts and
	 * natures, then from i03tppg, using the same copy, substitute and write-back order as sosrig.
	 */
	public void sospie() {
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());
		$var.eval("&I03AIV1");
		nnn172.eval(edinvo03.i03aiv1);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03NAT1");
		$val.eval(edinvo03.i03nat1.qTrimr());
		sosval();
		$var.eval("&I03IIV1");
		$val.eval(qRPJ.qEditc(edinvo03.i03iiv1, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03VIV1");
		$val.eval(qRPJ.qEditc(edinvo03.i03viv1, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03ESI1");
		$val.eval(edinvo03.i03esi1.qTrimr());
		sosval();
		$var.eval("&I03RNI1");
		$val.eval(edinvo03.i03rni1.qTrimr());
		sosval();
		$var.eval("&I03AIV2");
		nnn172.eval(edinvo03.i03aiv2);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03NAT2");
		$val.eval(edinvo03.i03nat2.qTrimr());
		sosval();
		$var.eval("&I03IIV2");
		$val.eval(qRPJ.qEditc(edinvo03.i03iiv2, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03VIV2");
		$val.eval(qRPJ.qEditc(edinvo03.i03viv2, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03ESI2");
		$val.eval(edinvo03.i03esi2.qTrimr());
		sosval();
		$var.eval("&I03RNI2");
		$val.eval(edinvo03.i03rni2.qTrimr());
		sosval();
		$var.eval("&I03AIV3");
		nnn172.eval(edinvo03.i03aiv3);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03NAT3");
		$val.eval(edinvo03.i03nat3.qTrimr());
		sosval();
		$var.eval("&I03IIV3");
		$val.eval(qRPJ.qEditc(edinvo03.i03iiv3, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03VIV3");
		$val.eval(qRPJ.qEditc(edinvo03.i03viv3, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03ESI3");
		$val.eval(edinvo03.i03esi3.qTrimr());
		sosval();
		$var.eval("&I03RNI3");
		$val.eval(edinvo03.i03rni3.qTrimr());
		sosval();
		$var.eval("&I03AIV4");
		nnn172.eval(edinvo03.i03aiv4);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03NAT4");
		$val.eval(edinvo03.i03nat4.qTrimr());
		sosval();
		$var.eval("&I03IIV4");
		$val.eval(qRPJ.qEditc(edinvo03.i03iiv4, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03VIV4");
		$val.eval(qRPJ.qEditc(edinvo03.i03viv4, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03ESI4");
		$val.eval(edinvo03.i03esi4.qTrimr());
		sosval();
		$var.eval("&I03RNI4");
		$val.eval(edinvo03.i03rni4.qTrimr());
		sosval();
		$var.eval("&I03AIV5");
		nnn172.eval(edinvo03.i03aiv5);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03NAT5");
		$val.eval(edinvo03.i03nat5.qTrimr());
		sosval();
		$var.eval("&I03IIV5");
		$val.eval(qRPJ.qEditc(edinvo03.i03iiv5, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03VIV5");
		$val.eval(qRPJ.qEditc(edinvo03.i03viv5, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03ESI5");
		$val.eval(edinvo03.i03esi5.qTrimr());
		sosval();
		$var.eval("&I03RNI5");
		$val.eval(edinvo03.i03rni5.qTrimr());
		sosval();
		$var.eval("&I03TPPG");
		$val.eval(edinvo03.i03tppg.qTrimr());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
	}

	/**
	 * Fills the template from edinvo05 (payment method, due date, amount) and from edinvo01 (IBAN,
	 * SWIFT), using the same copy, substitute and write-back order as sosrig.
	 */
	public void sospag() {
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());
		$var.eval("&I05MDPG");
		$val.eval(edinvo05.i05mdpg.qTrimr());
		sosval();
		$var.eval("&I05DTSC");
		nnn080.clear();
		aaa008.clear();
		aaa010.clear();
		// Dividing by 10000 drops the last four digits of i05dtsc, leaving an eight-digit yyyymmdd
		// in nnn080 (8,0); for example 201503311200 becomes 20150331.
		nnn080.eval(edinvo05.i05dtsc.l() / 10000.0);
		aaa008.eval(qRPJ.qEditc(nnn080, "X"));
		// yyyymmdd -> yyyy-mm-dd
		aaa010.eval(aaa008.qSubst(1, 4).s() + "-" + aaa008.qSubst(5, 2).s() + "-"
				+ aaa008.qSubst(7, 2).s());
		$val.eval(aaa010);
		sosval();
		$var.eval("&I05IMPO");
		$val.eval(qRPJ.qEditc(edinvo05.i05impo, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I01IBAN");
		$val.eval(edinvo01.i01iban.qTrimr());
		sosval();
		$var.eval("&I01SWIF");
		$val.eval(edinvo01.i01swif.qTrimr());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
	}

	public void sosfin() {
	}

	/**
	 * Runs only when $var is non-empty, so a blank placeholder name leaves vg80st unchanged. The
	 * value first goes through £Jax.p_rxsos, then any byte below BLANK except X'0E' and X'0F' is
	 * overwritten with a blank, then every occurrence of $var in vg80st is replaced by $val.
	 * Callers must set both $var and $val before each call.
	 */
	public void sosval() {
		if ($var.ne("")) {
			$val.eval(£Jax.p_rxsos($val.s(), null).qTrimr());
			pos.clear();
			// control characters other than shift-out/shift-in become blanks
			for (pos.eval(1); qRPJ.qRunnable() && pos.le($val.qTrimr().qLen()); pos
					.eval(pos.i() + 1)) {
				if ($val.qSubst(pos, 1).lt(RPJProgramSupport.Specials.BLANK)
						&& $val.qSubst(pos, 1).ne(c_0e.byteValue())
						&& $val.qSubst(pos, 1).ne(c_0f.byteValue())) {
					$val.qSubst(pos, 1).eval(RPJProgramSupport.Specials.BLANK);
				}
			}
			// replace the variable with its value in the template
			vg80st.eval(
					£Jax.p_rxlate(vg80st.s(), $var.s(), $val.s(), null, null));
		}
	}
}
