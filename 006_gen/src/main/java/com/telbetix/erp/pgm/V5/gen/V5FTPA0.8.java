package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDINVO01;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO03;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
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

	@DataDef(initialized = true)
	private EDINVO01 edinvo01;

	@DataDef(initialized = true)
	private EDINVO03 edinvo03;

	@DataDef(precision = 8, value = "20150202", constant = true)
	private Integer c_sdi11;

	@DataDef(precision = 8, value = "20170101", constant = true)
	private Integer c_sdi12;

	@DataDef(length = 7, value = "0000000", constant = true)
	private String c_prgen;

	private ua3MU_V5FTPA0_1 £mu_v5ftpa0_1;

	private DSDDT dsddt;

	@DataDef(length = 35)
	private QCharacter oldnumddt;

	@DataDef(precision = 12)
	private QDecimal olddatddt;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $totbol;

	@DataDef(length = 4)
	private QCharacter $nrft;

	@DataDef(length = 10)
	private QCharacter $roaq;

	@DataDef(precision = 8, packed = true)
	private QDecimal $doaq;

	@DataDef(length = 35)
	private QCharacter $norrif;

	/**
	 * Sets indicator 45 when the header data required by the current XML
	 * element and attribute is missing or not applicable.
	 */
	public void valtes() {

		((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);

		// With both element and attribute blank nothing is checked and indicator 45 stays off, so
		// an empty request always passes.
		if (£mu_v5ftpa0_1.$xmlc.eq("") && £mu_v5ftpa0_1.$xmla.eq(""))
			return;

		// Each version element is tied to a date window on £udsmg: "V10" is excluded from c_sdi11
		// (20150202) on, "V11" from c_sdi12 (20170101) on, and "V12" before c_sdi12. For example,
		// £udsmg = 20160615 sets 45 only for "V10".
		if (£mu_v5ftpa0_1.$xmla.eq("V10") && £Mub.£inzds.£udsmg.ge(c_sdi11))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
		else if (£mu_v5ftpa0_1.$xmla.eq("V11") && £Mub.£inzds.£udsmg.ge(c_sdi12))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
		else if (£mu_v5ftpa0_1.$xmla.eq("V12") && £Mub.£inzds.£udsmg.lt(c_sdi12))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		// The chain on $xmlc is exclusive: only the first matching element is tested, and the
		// version checks above are independent of it, so both groups may turn 45 on.
		if (£mu_v5ftpa0_1.$xmlc.eq("FPA") && edinvo01.i01clpa.eq(""))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
		else if (£mu_v5ftpa0_1.$xmlc.eq("FPR") && edinvo01.i01clpr.eq(""))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
		else if (£mu_v5ftpa0_1.$xmlc.eq("PEC") && edinvo01.i01clpr.ne(c_prgen))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
		else if (£mu_v5ftpa0_1.$xmlc.eq("CFF")) {

			// A fiscal code is accepted only when present and the nation is "IT"; a blank code is
			// rejected before the nation is looked at.
			if (edinvo01.i01focf.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo01.i01fonz.ne("IT"))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("CEF")) {

			if (edinvo01.i01foeo.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("PVF")) {

			// "**" is treated the same as a blank value and rejects the element.
			if (edinvo01.i01fopv.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
			else if (edinvo01.i01fopv.eq("**"))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("FCG")) {

			if (edinvo01.i01focg.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("RPF")) {

			// The base reference check runs for every attribute; the attribute-specific checks
			// below can only add to it, never clear it.
			if (edinvo01.i01rfpi.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			// Attributes other than "CFR" and "CER" get only the base check above.
			if (£mu_v5ftpa0_1.$xmla.eq("CFR")) {

				if (edinvo01.i01rfcf.eq(""))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

				else if (edinvo01.i01rfnz.ne("IT"))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("CER")) {

				if (edinvo01.i01rfeo.eq(""))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("SEM")) {

			if (edinvo01.i01sepi.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("CFS")) {

				if (edinvo01.i01secf.eq(""))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

				else if (edinvo01.i01senz.ne("IT"))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("CES")) {

				if (edinvo01.i01seeo.eq(""))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("PIC")) {

			if (edinvo01.i01clpi.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("CFC")) {

			if (edinvo01.i01clcf.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
			else if (edinvo01.i01clnz.ne("IT"))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("PVC")) {

			if (edinvo01.i01clpv.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
			else if (edinvo01.i01clpv.eq("**"))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("CEC")) {

			if (edinvo01.i01cleo.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("CPS")) {

			// i01forc is numeric, so an unset value is zero rather than blank.
			if (edinvo01.i01forc.eq(0))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("SCU")) {

			if (edinvo01.i01fors.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("SLI")) {

			if (edinvo01.i01forl.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("BOL")) {

			// $totbol is packed with two decimals; any nonzero total, even 0.01, lets the "BOL"
			// element through.
			if ($totbol.eq(0))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("TS1")) {

			// Blocks TS1 to TS5 share one pattern on their own numbered fields: the type must be
			// present and not "BO", at least one of the two amounts must be nonzero, and "PSC" or
			// "ISC" then requires its specific amount.
			if (edinvo03.i03tps1.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo03.i03tps1.eq("BO"))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			// Rejects the element when both amounts are zero, whatever the attribute.
			if (edinvo03.i03pcs1.eq(0) && edinvo03.i03csi1.eq(0))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {

				if (edinvo03.i03pcs1.eq(0))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {

				if (edinvo03.i03csi1.eq(0))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("TS2")) {

			if (edinvo03.i03tps2.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo03.i03tps2.eq("BO"))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			if (edinvo03.i03pcs2.eq(0) && edinvo03.i03csi2.eq(0))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {

				if (edinvo03.i03pcs2.eq(0))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {

				if (edinvo03.i03csi2.eq(0))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("TS3")) {

			if (edinvo03.i03tps3.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo03.i03tps3.eq("BO"))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			if (edinvo03.i03pcs3.eq(0) && edinvo03.i03csi3.eq(0))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {

				if (edinvo03.i03pcs3.eq(0))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {

				if (edinvo03.i03csi3.eq(0))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("TS4")) {

			if (edinvo03.i03tps4.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo03.i03tps4.eq("BO"))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			if (edinvo03.i03pcs4.eq(0) && edinvo03.i03csi4.eq(0))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {

				if (edinvo03.i03pcs4.eq(0))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {

				if (edinvo03.i03csi4.eq(0))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("TS5")) {

			if (edinvo03.i03tps5.eq(""))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo03.i03tps5.eq("BO"))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			if (edinvo03.i03pcs5.eq(0) && edinvo03.i03csi5.eq(0))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {

				if (edinvo03.i03pcs5.eq(0))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {

				if (edinvo03.i03csi5.eq(0))
					((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			}

		}

	}

	/**
	 * Sets indicator 45 when the current DDT is the same as the previous one;
	 * for "DBL" the current DDT is then remembered.
	 */
	public void valddt() {

		((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);

		// With both element and attribute blank the previous DDT is left unchanged, since the
		// assignments below are skipped too.
		if (£mu_v5ftpa0_1.$xmlc.eq("") && £mu_v5ftpa0_1.$xmla.eq(""))
			return;

		// "IBL" and "FBL" apply the same test as "DBL" but do not update the remembered DDT.
		if (£mu_v5ftpa0_1.$xmlc.eq("IBL")) {

			// The previous DDT is only compared here, never stored, so a DDT stays "already seen"
			// until a "DBL" element records a different one.
			if (oldnumddt.eq(dsddt.numddt) && olddatddt.eq(dsddt.datddt))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("DBL")) {

			if (oldnumddt.eq(dsddt.numddt) && olddatddt.eq(dsddt.datddt))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

			// The comparison above must run before these assignments; storing first would make the
			// check always match and set 45 for every DDT.
			oldnumddt.eval(dsddt.numddt);
			olddatddt.eval(dsddt.datddt);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("FBL")) {

			if (oldnumddt.eq(dsddt.numddt) && olddatddt.eq(dsddt.datddt))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		}

	}

	/**
	 * Sets indicator 45 when the order reference data required by the current
	 * XML element is missing.
	 */
	public void valora() {

		((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);

		if (£mu_v5ftpa0_1.$xmlc.eq("") && £mu_v5ftpa0_1.$xmla.eq(""))
			return;

		// These checks are separate ifs rather than a chain; since $xmlc can equal only one code,
		// at most one of them applies.
		if (£mu_v5ftpa0_1.$xmlc.eq("RFT") && $nrft.eq(""))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		// $doaq is packed numeric, so a missing date is zero.
		if (£mu_v5ftpa0_1.$xmlc.eq("DAT") && $doaq.eq(0))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		if (£mu_v5ftpa0_1.$xmlc.eq("ROA") && $roaq.eq(""))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		// The CUP and CIG checks here repeat those in valcon, so either entry point yields the
		// same result for these elements.
		if (£mu_v5ftpa0_1.$xmlc.eq("CUP") && edinvo01.i01dcup.eq(""))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		if (£mu_v5ftpa0_1.$xmlc.eq("CIG") && edinvo01.i01dcig.eq(""))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Sets indicator 45 when the CUP or CIG code required by the current XML
	 * element is missing.
	 */
	public void valcon() {

		((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);

		if (£mu_v5ftpa0_1.$xmlc.eq("") && £mu_v5ftpa0_1.$xmla.eq(""))
			return;

		if (£mu_v5ftpa0_1.$xmlc.eq("CUP") && edinvo01.i01dcup.eq(""))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

		if (£mu_v5ftpa0_1.$xmlc.eq("CIG") && edinvo01.i01dcig.eq(""))
			((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Sets indicator 45 for the "RVC" element when there is no reference
	 * number or the date is not before c_sdi11.
	 */
	public void valbod() {

		((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);

		if (£mu_v5ftpa0_1.$xmlc.eq("") && £mu_v5ftpa0_1.$xmla.eq(""))
			return;

		// Only "RVC" is checked; any other element leaves 45 off.
		if (£mu_v5ftpa0_1.$xmlc.eq("RVC"))

			if ($norrif.eq("") || £Mub.£inzds.£udsmg.ge(c_sdi11))
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);

	}

}
