package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDINVO01;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO03;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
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
	private ua3DEC £Dec;

	@Inject
	private ua3JAX £Jax;

	@DataDef(initialized = true)
	private EDINVO01 edinvo01;

	@DataDef(initialized = true)
	private EDINVO03 edinvo03;

	@DataDef(length = 10)
	private QCharacter $tdoc;

	@DataDef(length = 198)
	private QCharacter $msgtx;

	@DataDef(precision = 8, value = "20150202", constant = true)
	private Integer c_sdi11;

	@DataDef(length = 7, value = "0000000", constant = true)
	private String c_prgen;

	@DataDef(length = 20)
	private QCharacter aaa20;

	@DataDef(length = 2)
	private QCharacter nazio;

	@DataDef(length = 10)
	private QCharacter fldnam;

	@DataDef(precision = 5, packed = true)
	private QDecimal $i;

	@DataDef(length = 100)
	private V50$DS v50$ds;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $totbol;

	@DataDef(precision = 8, packed = true)
	private QDecimal nnn080;

	@DataDef(length = 8)
	private QCharacter aaa008;

	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(length = 35)
	private QCharacter $caus;

	@DataDef(length = 10)
	private QCharacter $dtdo;

	@DataDef(length = 35)
	private QCharacter $norrif;

	/**
	 * Validates the current EDINVO01 header and EDINVO03 totals record before sending. Each failed
	 * check builds $msgtx and calls wrierr (or wriwrn for warnings) and then carries on, so a
	 * single record can report many messages. Several country fields are defaulted and VAT numbers
	 * are rewritten in place, so the record is changed by this call.
	 */
	public void ctrtes() {
		// The fiscal code is required only when the supplier country is "IT".
		if (edinvo01.i01focf.eq("") && edinvo01.i01fonz.eq("IT")) {
			// A typical message is the field description from £decp followed by text 01.
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FOCF", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if (edinvo01.i01fopi.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FOPI", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if (edinvo01.i01fode.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FODE", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if (edinvo01.i01forf.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FORF", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if (edinvo01.i01foi1.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FOI1", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		// At least one of the two fields must be filled in; only text 21 is shown.
		if (edinvo01.i01focm.eq("") && edinvo01.i01folo.eq("")) {
			$msgtx.eval((QString) txt.get(Integer.valueOf(21)));
			wrierr();
		}

		if (edinvo01.i01foru.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FORU", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if (edinvo01.i01forr.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FORR", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if (edinvo01.i01forl.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FORL", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		// Must be exactly five digits
		if (edinvo01.i01focp.qTrim().qLen().ne(5) || edinvo01.i01focp.qCheck(" 0123456789").gt(0)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FOCP", null));
			if (edinvo01.i01focp.eq(""))
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
								.s());
			else
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(15)))
								.s());
			wrierr();
		}

		if (edinvo01.i01rfpi.ne("")) {
			if (edinvo01.i01rfnz.eq(""))
				edinvo01.i01rfnz.eval("IT");

			// Strip a leading country code
			if (edinvo01.i01rfpi.qSubst(Integer.valueOf(1), Integer.valueOf(2)).eq(edinvo01.i01rfnz))
				edinvo01.i01rfpi.eval(edinvo01.i01rfpi.qSubst(Integer.valueOf(3)).qTrim());

			if (edinvo01.i01rfpi.eq("")) {
				$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01RFPI", null));
				$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
						+ ((QCharacter) txt.get(Integer.valueOf(01))).s());
				wrierr();
			}

			if (edinvo01.i01rfde.eq("")) {
				$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01RFDE", null));
				$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
						+ ((QCharacter) txt.get(Integer.valueOf(01))).s());
				wrierr();
			}
		}

		if (edinvo01.i01sepi.ne("") || edinvo01.i01secf.ne("")) {
			if (edinvo01.i01senz.eq(""))
				edinvo01.i01senz.eval("IT");

			// As for the representative, the country is defaulted first so a leading "IT" is
			// stripped. This block only runs when a VAT number or fiscal code is present.
			if (edinvo01.i01sepi.qSubst(Integer.valueOf(1), Integer.valueOf(2)).eq(edinvo01.i01senz))
				edinvo01.i01sepi.eval(edinvo01.i01sepi.qSubst(Integer.valueOf(3)).qTrim());

			if (edinvo01.i01sepi.eq("")) {
				$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01SEPI", null));
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
								.s());
				wrierr();
			}

			if (edinvo01.i01secf.eq("") && edinvo01.i01senz.eq("IT")) {
				$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01SECF", null));
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
								.s());
				wrierr();
			}

			if (edinvo01.i01sede.eq("")) {
				$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01SEDE", null));
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
								.s());
				wrierr();
			}
		}

		// The client needs either a VAT number or a fiscal code.
		if (edinvo01.i01clpi.eq("") && edinvo01.i01clcf.eq("")) {
			$msgtx.eval((QString) txt.get(Integer.valueOf(9)));
			wrierr();
		}

		if (edinvo01.i01clnz.eq(""))
			edinvo01.i01clnz.eval("IT");

		// Unlike the representative and the other party above, the client country is always
		// defaulted and its prefix always stripped, even when the VAT number is blank.
		if (edinvo01.i01clpi.qSubst(Integer.valueOf(1), Integer.valueOf(2)).eq(edinvo01.i01clnz))
			edinvo01.i01clpi.eval(edinvo01.i01clpi.qSubst(Integer.valueOf(3)).qTrim());

		// This is only required while i01clpr is still the all-zero constant c_prgen.
		if (edinvo01.i01clpe.eq("") && edinvo01.i01clpr.eq(c_prgen)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01CLPE", null));
			$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
					+ ((QCharacter) txt.get(Integer.valueOf(01))).s());
			wrierr();
		}

		if (edinvo01.i01clde.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01CLDE", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if (edinvo01.i01cli1.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01CLI1", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		// At least one of the two fields must be filled in; only text 20 is shown.
		if (edinvo01.i01clcm.eq("") && edinvo01.i01cllo.eq("")) {
			$msgtx.eval((QString) txt.get(Integer.valueOf(20)));
			wrierr();
		}

		// The client postal code follows the same rule: a blank value gets text 01 appended, any
		// other failure gets text 15.
		if (edinvo01.i01clcp.qTrim().qLen().ne(5) || edinvo01.i01clcp.qCheck(" 0123456789").gt(0)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01CLCP", null));
			if (edinvo01.i01clcp.eq(""))
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
								.s());
			else
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(15)))
								.s());
			wrierr();
		}

		// Controlli su codici fiscali
		fldnam.eval("I01FOCF");
		aaa20.eval(edinvo01.i01focf);
		nazio.eval(edinvo01.i01fonz);
		chkcf();
		fldnam.eval("I01RFCF");
		aaa20.eval(edinvo01.i01rfcf);
		nazio.eval(edinvo01.i01rfnz);
		chkcf();
		fldnam.eval("I01SECF");
		aaa20.eval(edinvo01.i01secf);
		nazio.eval(edinvo01.i01senz);
		chkcf();
		fldnam.eval("I01CLCF");
		aaa20.eval(edinvo01.i01clcf);
		nazio.eval(edinvo01.i01clnz);
		chkcf();

		// Controllo tipo documento
		$tdoc.clear();
		if (edinvo01.i01tpdo.eq("1"))
			$tdoc.eval("TD01");
		else if (edinvo01.i01tpdo.eq("2"))
			$tdoc.eval("TD04");
		else if (edinvo01.i01tpdo.eq("3"))
			$tdoc.eval("TD05");

		// An "1" in i01flan overrides any type chosen from i01tpdo.
		if (edinvo01.i01flan.eq("1"))
			$tdoc.eval("TD02");

		// This stays blank when i01tpdo is not 1, 2 or 3 and i01flan is not "1".
		if ($tdoc.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01TPDO", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if (edinvo01.i01valu.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01VALU", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if (edinvo01.i01ndoc.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01NDOC", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		// Each character must be ASCII
		if (edinvo01.i01ndoc.ne("")) {
			$i.eval(1);
			// This scans the full field length, trailing blanks included, and stops early if the
			// job is no longer runnable. Every non-ASCII character raises its own error: &D
			// becomes the field description and &C the offending character.
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01ndoc.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01ndoc.qSubst($i, Integer.valueOf(1)));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01NDOC", null));
					$msgtx.eval((QString) txt.get(Integer.valueOf(25)));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		// The number is only required when $totbol is not zero.
		if ($totbol.ne(0) && edinvo01.i01nbol.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01NBOL", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		// Decode the document type into the reason text
		£Dec.£dectp.eval("V4");
		£Dec.£decpa.eval("ED.\u00a3FPATD");
		£Dec.£deccd.eval($tdoc);
		£Dec.£dec();
		// Indicator 35 reflects the result of the £dec call just made, so the reason text is
		// cleared on ON and taken from £decde on OFF. Any other call to £dec between them would
		// change the result.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON))
			$caus.clear();

		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF))
			$caus.eval(£Dec.£decde);

		// Controllo date
		if (edinvo01.i01dtdo.eq(0)) {
			$dtdo.clear();
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01DTDO", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		} else {

			nnn080.clear();
			aaa008.clear();
			// Dropping the four low-order digits leaves an 8-digit yyyymmdd value. Edit code X
			// pads it with zeros and no sign, so 20150202 becomes "20150202" and then
			// "2015-02-02".
			nnn080.eval(Double.valueOf(edinvo01.i01dtdo.l() / 10000.0D));
			aaa008.eval(qRPJ.qEditc(nnn080, "X"));
			$dtdo.eval(String.valueOf(aaa008.qSubst(Integer.valueOf(1), Integer.valueOf(4)).s()) + "-"
					+ aaa008.qSubst(Integer.valueOf(5), Integer.valueOf(2)).s() + "-"
					+ aaa008.qSubst(Integer.valueOf(7), Integer.valueOf(2)).s());

		}

		// A missing CIG or CUP only produces a warning, not an error.
		if (edinvo01.i01dcig.eq("")) {
			$msgtx.eval((QString) txt.get(Integer.valueOf(23)));
			wriwrn();
		}

		if (edinvo01.i01dcup.eq("")) {
			$msgtx.eval((QString) txt.get(Integer.valueOf(24)));
			wriwrn();
		}

		if (edinvo01.i01dcig.ne("")) {
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01dcig.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01dcig.qSubst($i, Integer.valueOf(1)));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01DCIG", null));
					$msgtx.eval((QString) txt.get(Integer.valueOf(25)));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		if (edinvo01.i01dcup.ne("")) {
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01dcup.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01dcup.qSubst($i, Integer.valueOf(1)));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01DCUP", null));
					$msgtx.eval((QString) txt.get(Integer.valueOf(25)));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		// A CIG or CUP code needs an order number, a contract number or a non-blank t$v50l to
		// attach to.
		if ((edinvo01.i01dcup.ne("") || edinvo01.i01dcig.ne("")) && edinvo01.i01oraq.eq("") && edinvo01.i01ncon.eq("")
				&& v50$ds.t$v50l.eq("")) {
			$msgtx.eval((QString) txt.get(Integer.valueOf(18)));
			wrierr();
		}

		// An order reference longer than 20 characters (trailing blanks ignored) is rejected
		// unless a contract number or t$v50l is given.
		if (edinvo01.i01ncon.eq("") && edinvo01.i01oraq.qTrimr().qLen().gt(20) && v50$ds.t$v50l.eq("")) {
			$msgtx.eval((QString) txt.get(Integer.valueOf(22)));
			wrierr();
		}

		if (edinvo01.i01oraq.ne("")) {
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01oraq.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01oraq.qSubst($i, Integer.valueOf(1)));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01ORAQ", null));
					$msgtx.eval((QString) txt.get(Integer.valueOf(25)));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		if (edinvo01.i01ncon.ne("")) {
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01ncon.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01ncon.qSubst($i, Integer.valueOf(1)));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01NCON", null));
					$msgtx.eval((QString) txt.get(Integer.valueOf(25)));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		if (edinvo01.i01focg.ne("")) {
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01focg.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01focg.qSubst($i, Integer.valueOf(1)));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FOCG", null));
					$msgtx.eval((QString) txt.get(Integer.valueOf(25)));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		chkiban();
		chkbic();

		// File EDINVO03

		if (edinvo03.i03iiv1.eq(0) && edinvo03.i03civ1.eq("") && edinvo03.i03nat1.eq("") && edinvo03.i03aiv1.eq(0)) {
			$msgtx.eval((QString) txt.get(Integer.valueOf(14)));
			wrierr();
		}

		// Indicator 55 is set when any reference flag is on; the lowest numbered one wins
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).eval(RPJProgramSupport.Specials.OFF);
		$norrif.clear();
		if (edinvo03.i03rvc5.eq("1")) {
			$norrif.eval(edinvo03.i03rni5);
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).eval(RPJProgramSupport.Specials.ON);
		}

		if (edinvo03.i03rvc4.eq("1")) {
			$norrif.eval(edinvo03.i03rni4);
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).eval(RPJProgramSupport.Specials.ON);
		}

		if (edinvo03.i03rvc3.eq("1")) {
			$norrif.eval(edinvo03.i03rni3);
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).eval(RPJProgramSupport.Specials.ON);
		}

		if (edinvo03.i03rvc2.eq("1")) {
			$norrif.eval(edinvo03.i03rni2);
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).eval(RPJProgramSupport.Specials.ON);
		}

		if (edinvo03.i03rvc1.eq("1")) {
			$norrif.eval(edinvo03.i03rni1);
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).eval(RPJProgramSupport.Specials.ON);
		}

		// A missing reference number is only reported when a reference flag is on and the £udsmg
		// date is earlier than c_sdi11.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).eq(RPJProgramSupport.Specials.ON) && $norrif.eq("")
				&& £Mub.£inzds.£udsmg.lt(c_sdi11)) {
			$msgtx.eval((QString) txt.get(Integer.valueOf(10)));
			wrierr();
		}

		// Any VAT line 1 to 5 that holds an amount, code or nature must also give i03esi.
		if ((edinvo03.i03iiv1.ne(0) || edinvo03.i03civ1.ne("") || edinvo03.i03nat1.ne("")) && edinvo03.i03esi1.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03ESI1", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if ((edinvo03.i03iiv2.ne(0) || edinvo03.i03civ2.ne("") || edinvo03.i03nat2.ne("")) && edinvo03.i03esi2.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03ESI2", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

		if ((edinvo03.i03iiv3.ne(0) || edinvo03.i03civ3.ne("") || edinvo03.i03nat3.ne("")) && edinvo03.i03esi3.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03ESI3", null));
			$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
					+ ((QCharacter) txt.get(Integer.valueOf(01))).s());
			wrierr();
		}

		if ((edinvo03.i03iiv4.ne(0) || edinvo03.i03civ4.ne("") || edinvo03.i03nat4.ne("")) && edinvo03.i03esi4.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03ESI4", null));
			$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
					+ ((QCharacter) txt.get(Integer.valueOf(01))).s());
			wrierr();
		}

		if ((edinvo03.i03iiv5.ne(0) || edinvo03.i03civ5.ne("") || edinvo03.i03nat5.ne("")) && edinvo03.i03esi5.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03ESI5", null));
			$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
					+ ((QCharacter) txt.get(Integer.valueOf(01))).s());
			wrierr();
		}

		// Values above 100 are rejected for each of the five rates.
		if (edinvo03.i03aiv1.gt(100)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03AIV1", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(13)))
							.s());
			wrierr();
		}

		if (edinvo03.i03aiv2.gt(100)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03AIV2", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(13)))
							.s());
			wrierr();
		}

		if (edinvo03.i03aiv3.gt(100)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03AIV3", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(13)))
							.s());
			wrierr();
		}

		if (edinvo03.i03aiv4.gt(100)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03AIV4", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(13)))
							.s());
			wrierr();
		}

		if (edinvo03.i03aiv5.gt(100)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03AIV5", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(13)))
							.s());
			wrierr();
		}

		if (edinvo03.i03tppg.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03TPPG", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + ((QCharacter) txt.get(Integer.valueOf(01)))
							.s());
			wrierr();
		}

	}
}
