package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5AT15M moves quantity and code fields between £Jay's value maps and the V5AT15 work
 * structure. It also derives and checks the pair of quantities wwquan and wwqt01.
 */
@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3JAY £Jay;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3V5T £V5t;

	@Inject
	private ua3G09 £G09;

	@DataDef(based = "xjayfldlst_p")
	private ua3MU_V5AT15M_1 £mu_v5at15m_1;

	/**
	 * evakit and reskit are packed 11,3, so they allow up to 8 integer digits and 3 decimals.
	 * calqtk compares them for exact equality.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal evakit;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal reskit;

	@DataDef(length = 1)
	private QCharacter wwopzi;

	@DataDef(initialized = true)
	private V5AT15 v5at15;

	@DataDef(length = 5)
	private QCharacter wwquan_m;

	@DataDef(length = 7)
	private QCharacter agmess;

	@DataDef(length = 10)
	private QCharacter agfile;

	public void cmpmtwk() {
		// This copies the after-image values held by £Jay into the work structure. Each field is
		// looked up by name through £jay_f, so the names must match the field list.
		v5at15.wwin43.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWIN43")));
		v5at15.wwin46.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWIN46")));
		v5at15.wwflqt.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWFLQT")));
		wwopzi.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWOPZI")));
		v5at15.wwquan.eval((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWQUAN")));
		v5at15.wwqt01.eval((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWQT01")));
		v5at15.wwtio1.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO1")));
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO1"))).eq("NR")) {
			// When the field's type in xjay_fld_fog is "NR", the numeric after-value is edited
			// with code "O" and trimmed into the character work field. Otherwise the character
			// after-value is copied unchanged. cmpwkmt converts it back the same way.
			v5at15.wwcdo1.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO1")), "O").qTrim());
		} else {
			v5at15.wwcdo1.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO1")));
		}
		v5at15.wwtio2.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO2")));
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO2"))).eq("NR")) {
			v5at15.wwcdo2.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO2")), "O").qTrim());
		} else {
			v5at15.wwcdo2.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO2")));
		}
		v5at15.wwtio3.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO3")));
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO3"))).eq("NR")) {
			v5at15.wwcdo3.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO3")), "O").qTrim());
		} else {
			v5at15.wwcdo3.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO3")));
		}
		v5at15.wwtio4.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO4")));
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO4"))).eq("NR")) {
			v5at15.wwcdo4.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO4")), "O").qTrim());
		} else {
			v5at15.wwcdo4.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO4")));
		}
		v5at15.wwtio5.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO5")));
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO5"))).eq("NR")) {
			v5at15.wwcdo5.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO5")), "O").qTrim());
		} else {
			v5at15.wwcdo5.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO5")));
		}
		v5at15.wwtio6.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO6")));
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO6"))).eq("NR")) {
			v5at15.wwcdo6.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO6")), "O").qTrim());
		} else {
			v5at15.wwcdo6.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO6")));
		}
		v5at15.wwtio7.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO7")));
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO7"))).eq("NR")) {
			v5at15.wwcdo7.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO7")), "O").qTrim());
		} else {
			v5at15.wwcdo7.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO7")));
		}
		v5at15.wwtio8.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO8")));
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO8"))).eq("NR")) {
			v5at15.wwcdo8.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO8")), "O").qTrim());
		} else {
			v5at15.wwcdo8.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO8")));
		}
		v5at15.wwtio9.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO9")));
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO9"))).eq("NR")) {
			v5at15.wwcdo9.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO9")), "O").qTrim());
		} else {
			v5at15.wwcdo9.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO9")));
		}
		v5at15.wwtio0.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO0")));
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO0"))).eq("NR")) {
			v5at15.wwcdo0.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO0")), "O").qTrim());
		} else {
			v5at15.wwcdo0.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO0")));
		}
	}

	/**
	 * This writes the work fields back into £Jay's after-image, the inverse of cmpmtwk. It then
	 * marks WWOPZI and WWQUAN_M in the before-image.
	 */
	public void cmpwkmt() {
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWIN43"))).eval(v5at15.wwin43);
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWIN46"))).eval(v5at15.wwin46);
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWFLQT"))).eval(v5at15.wwflqt);
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWOPZI"))).eval(wwopzi);
		((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWQUAN"))).eval(v5at15.wwquan);
		((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWQT01"))).eval(v5at15.wwqt01);
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO1"))).eval(v5at15.wwtio1);
		// This is the reverse of cmpmtwk. For "NR" fields the edited text is parsed back into the
		// numeric slot through £tnup_a2n, so the round trip depends on both conversions agreeing
		// on format.
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO1"))).eq("NR")) {
			((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO1"))).eval(£Tnu.£tnup_a2n(v5at15.wwcdo1.s()));
		} else {
			((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO1"))).eval(v5at15.wwcdo1);
		}
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO2"))).eval(v5at15.wwtio2);
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO2"))).eq("NR")) {
			((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO2"))).eval(£Tnu.£tnup_a2n(v5at15.wwcdo2.s()));
		} else {
			((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO2"))).eval(v5at15.wwcdo2);
		}
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO3"))).eval(v5at15.wwtio3);
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO3"))).eq("NR")) {
			((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO3"))).eval(£Tnu.£tnup_a2n(v5at15.wwcdo3.s()));
		} else {
			((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO3"))).eval(v5at15.wwcdo3);
		}
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO4"))).eval(v5at15.wwtio4);
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO4"))).eq("NR")) {
			((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO4"))).eval(£Tnu.£tnup_a2n(v5at15.wwcdo4.s()));
		} else {
			((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO4"))).eval(v5at15.wwcdo4);
		}
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO5"))).eval(v5at15.wwtio5);
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO5"))).eq("NR")) {
			((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO5"))).eval(£Tnu.£tnup_a2n(v5at15.wwcdo5.s()));
		} else {
			((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO5"))).eval(v5at15.wwcdo5);
		}
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO6"))).eval(v5at15.wwtio6);
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO6"))).eq("NR")) {
			((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO6"))).eval(£Tnu.£tnup_a2n(v5at15.wwcdo6.s()));
		} else {
			((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO6"))).eval(v5at15.wwcdo6);
		}
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO7"))).eval(v5at15.wwtio7);
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO7"))).eq("NR")) {
			((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO7"))).eval(£Tnu.£tnup_a2n(v5at15.wwcdo7.s()));
		} else {
			((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO7"))).eval(v5at15.wwcdo7);
		}
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO8"))).eval(v5at15.wwtio8);
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO8"))).eq("NR")) {
			((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO8"))).eval(£Tnu.£tnup_a2n(v5at15.wwcdo8.s()));
		} else {
			((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO8"))).eval(v5at15.wwcdo8);
		}
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO9"))).eval(v5at15.wwtio9);
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO9"))).eq("NR")) {
			((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO9"))).eval(£Tnu.£tnup_a2n(v5at15.wwcdo9.s()));
		} else {
			((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO9"))).eval(v5at15.wwcdo9);
		}
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO0"))).eval(v5at15.wwtio0);
		if (((QCharacter) £mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO0"))).eq("NR")) {
			((QDecimal) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO0"))).eval(£Tnu.£tnup_a2n(v5at15.wwcdo0.s()));
		} else {
			((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO0"))).eval(v5at15.wwcdo0);
		}

		((QCharacter) £Jay.£jayvbef.get(£Jay.£jay_f("WWOPZI"))).eval(RPJProgramSupport.Specials.HIVAL);

		// setquan_m must run before wwquan_m is stored in the after-image. Blanking the
		// before-value of WWQUAN_M makes it differ from the after-value whenever setquan_m
		// produced text.
		setquan_m();
		((QCharacter) £Jay.£jayvbef.get(£Jay.£jay_f("WWQUAN_M"))).eval("");
		((QCharacter) £Jay.£jayvaft.get(£Jay.£jay_f("WWQUAN_M"))).eval(wwquan_m);

	}

	/**
	 * The recalculation only applies when wwtkit is "F" and the option wwopzi is not "R". In every
	 * other case wwquan is left untouched.
	 */
	public void calqtk() {
		// calculate raw quantity starting from kit component
		if (v5at15.wwtkit.eq("F") && wwopzi.ne("R")) {
			// When the residual kit quantity equals the evaded kit quantity, the stored residual
			// raw quantity wwqres is taken as is instead of being recomputed through the
			// coefficient.
			if (reskit.eq(evakit)) {
				v5at15.wwquan.eval(v5at15.wwqres);
			} else {
				// Quantità grezza = qt. kit evasa * coefficiente trasformazione
				v5at15.wwquan.eval(evakit.qMult(v5at15.wwcoef));
			}
		}
	}

	/**
	 * Nothing happens when both quantities are zero or both are non-zero. Only a single missing
	 * side is filled in.
	 */
	public void calqta() {
		// derive the missing quantity from the other one via £G09 conversion
		if (v5at15.wwquan.ne(0) && v5at15.wwqt01.eq(0)) {
			£G09.£g09fu.movel("CO");
			£G09.£g09qi.eval(v5at15.wwquan);
			£G09.£g09fc.eval(v5at15.wwfatc);

			// Indicator 58 swaps the direction of the conversion. OFF converts from wwunmv to
			// wwunms, ON converts from wwunms to wwunmv. Every branch tests the same indicator, so
			// exactly one pair of assignments runs.
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
				£G09.£g09ui.movel(v5at15.wwunmv);
			}

			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
				£G09.£g09ua.movel(v5at15.wwunms);
			}

			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
				£G09.£g09ui.movel(v5at15.wwunms);
			}

			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
				£G09.£g09ua.movel(v5at15.wwunmv);
			}

			// The "CO" function code must be set together with input quantity, factor and units
			// before this call. £g09qa is read only after it.
			£G09.£g09();
			v5at15.wwqt01.eval(£G09.£g09qa);
		}

		// This runs after the first block has possibly filled wwqt01. When the first block fired,
		// wwquan is non-zero, so this block is skipped. At most one conversion happens per call.
		if (v5at15.wwquan.eq(0) && v5at15.wwqt01.ne(0)) {
			£G09.£g09fu.movel("CO");
			£G09.£g09qi.eval(v5at15.wwqt01);
			£G09.£g09fc.eval(v5at15.wwfatc);

			// This mirrors the first block with source and target units exchanged, because here
			// wwqt01 is the input and wwquan is the result.
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
				£G09.£g09ui.movel(v5at15.wwunms);
			}

			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
				£G09.£g09ua.movel(v5at15.wwunmv);
			}

			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
				£G09.£g09ui.movel(v5at15.wwunmv);
			}

			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
				£G09.£g09ua.movel(v5at15.wwunms);
			}

			£G09.£g09();
			v5at15.wwquan.eval(£G09.£g09qa);
		}
	}

	/**
	 * All twelve error flags are cleared first, so a flag left over from an earlier call cannot
	 * raise the message again.
	 */
	public void ctrqta() {
		// flags an error when only one of the two quantities is set
		£V5t.£v5tds.£v5te1.clear();
		£V5t.£v5tds.£v5te2.clear();
		£V5t.£v5tds.£v5te3.clear();
		£V5t.£v5tds.£v5te4.clear();
		£V5t.£v5tds.£v5te5.clear();
		£V5t.£v5tds.£v5te6.clear();
		£V5t.£v5tds.£v5te7.clear();
		£V5t.£v5tds.£v5te8.clear();
		£V5t.£v5tds.£v5te9.clear();
		£V5t.£v5tds.£v5te0.clear();
		£V5t.£v5tds.£v5tea.clear();
		£V5t.£v5tds.£v5teb.clear();

		// te1 marks wwquan as missing while wwqt01 is set. te3 marks the opposite case. If calqta
		// ran just before with a working conversion, neither case should remain.
		if (v5at15.wwquan.eq(0) && v5at15.wwqt01.ne(0)) {
			£V5t.£v5tds.£v5te1.movel("X");
		}

		if (v5at15.wwquan.ne(0) && v5at15.wwqt01.eq(0)) {
			£V5t.£v5tds.£v5te3.movel("X");
		}

		// Either flag sends message BAS0002 from file MSGBA through imperr. Only one message is
		// issued even if both conditions were true.
		if (£V5t.£v5tds.£v5te1.ne(RPJProgramSupport.Specials.BLANKS) || £V5t.£v5tds.£v5te3.ne(RPJProgramSupport.Specials.BLANKS)) {
			agmess.movel("BAS0002");
			agfile.movel("MSGBA");
			imperr();
		}
	}

}
