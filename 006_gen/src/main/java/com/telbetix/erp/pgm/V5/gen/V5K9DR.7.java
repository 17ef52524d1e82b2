package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3K03;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {

	public enum TAG {
		G9V5Q, G9MAIN, G9V5F, G9V5V;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3V5V £V5v;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3IAR £Iar;
	@Inject
	private ua3K03 £K03;
	@Inject
	private ua3DEC £Dec;

	private V5RDOC0F v5rdoc;

	@DataDef(length = 1)
	private QCharacter exit;
	@DataDef(length = 15)
	private QCharacter modulo;

	@DataDef(precision = 5, packed = true)
	private QDecimal $i;
	@DataDef(length = 4)
	private QCharacter $$valu;
	@DataDef(length = 15)
	private QCharacter $$ogge;
	@DataDef(length = 60)
	private QCharacter txt;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtaeva;
	@DataDef(length = 35)
	private QCharacter s£vald;
	@DataDef(precision = 5, packed = true)
	private QDecimal $f;

	/**
	 * Appends s£vald to the trimmed current text with one blank between, so each call lengthens
	 * txt until it reaches its 60 characters.
	 */
	public void rit_v5v() {

		txt.eval(txt.qTrim().s() + " " + s£vald.s());

		£Fun.£funfu.eval("DP");
		£Fun.£funme.eval("");
		// These inputs must be in place before £v5vf and £v5v run, which read them; the order of
		// the calls below matters.
		£V5v.£v5vau.eval("1");
		£v5vf();
		£V5v.£v5v();
		// a non-blank outcome from £V5V skips the rows below
		if (£V5v.£v5vao.ne(" ")) {
			qRPJ.qJump(TAG.G9V5V);
		}

		// one row for each of the ten returned entries that is neither blank nor ".."
		$f.eval(1);
		// The loop also stops early once the program is no longer runnable, so fewer than ten rows
		// can be written.
		while (qRPJ.qRunnable() && $f.le(10)) {
			if (!£V5v.£5i.get($f).eq(Specials.BLANKS) && !£V5v.£5i.get($f).eq("..")) {
				£Dec.£deccd.clear();
				£Dec.£decde.clear();
				$$ogge.eval("NR");
				// Only positions 1 to 40 of the row $i are overwritten with the trimmed entry; the
				// rest of the row, including the field name from position 71, is kept.
				idr.get($i).qSubst(1, 40).eval(£V5v.£5i.get($f).qTrim());
				// The matching numeric entry of £5w is edited with code "M" to fill the decode
				// code, and $$valu fills the description.
				£Dec.£deccd.eval(qRPJ.qEditc(£V5v.£5w.get($f), "M"));
				£Dec.£decde.eval($$valu);
				// com_rig decides through exit: blank writes the row with wri_k9, anything else
				// goes to ric_ext instead.
				com_rig();
				if (exit.eq(" ")) {
					wri_k9();
				} else {
					ric_ext();
				}
			}
			$f.plus(1);
		}

		qRPJ.qLabel(TAG.G9V5V);

	}

	/**
	 * Sets indicator 55 for the current row $i by testing the field named from position 71 of the
	 * row against the document record, the returned date values or the article data. Numeric
	 * fields count as empty at zero, character fields at blank.
	 */
	public void tst_rig() {

		// indicator 55 goes on when the field named from position 71 of the row is empty
		qRPJ.qIN.get(55).eval(Specials.OFF);

		if (idr.get($i).qSubst(71).eq("DIFF_1")) {
			if (v5rdoc.rçdtin.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("DIFF_2")) {
			if (v5rdoc.rçdtag.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("DIFFA")) {
			if (v5rdoc.rçdtcr.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("DIFFB")) {
			if (v5rdoc.rçdtcc.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("DIFFC")) {
			if (v5rdoc.rçdoaq.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("DIFFD") || idr.get($i).qSubst(71).eq("R§DFAP")) {
			if (v5rdoc.rçdfap.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA1")) {
			if (£K03.£k03d8v.get(1).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA2")) {
			if (£K03.£k03d8v.get(2).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA3")) {
			if (£K03.£k03d8v.get(3).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA4")) {
			if (£K03.£k03d8v.get(4).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA5")) {
			if (£K03.£k03d8v.get(5).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA6")) {
			if (£K03.£k03d8v.get(6).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA7")) {
			if (£K03.£k03d8v.get(7).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA8")) {
			if (£K03.£k03d8v.get(8).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA9")) {
			if (£K03.£k03d8v.get(9).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 6).eq("DATA10")) {
			if (£K03.£k03d8v.get(10).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NRIR")) {
			if (v5rdoc.rçnrir.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§TDO1") || idr.get($i).qSubst(71).eq("R§NDO1")
				|| idr.get($i).qSubst(71).eq("R§NRI1")) {
			if (v5rdoc.rçndo1.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§TDO2") || idr.get($i).qSubst(71).eq("R§NDO2")
				|| idr.get($i).qSubst(71).eq("R§NRI2")) {
			if (v5rdoc.rçndo2.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§TDO3") || idr.get($i).qSubst(71).eq("R§NDO3")
				|| idr.get($i).qSubst(71).eq("R§NRI3")) {
			if (v5rdoc.rçndo3.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CASI")) {
			if (v5rdoc.rçcasi.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§PRIO")) {
			if (v5rdoc.rçprio.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§DSO2")) {
			if (v5rdoc.rçdso2.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CONF")) {
			if (v5rdoc.rçconf.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§OPER")) {
			if (v5rdoc.rçoper.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§ESMO")) {
			if (v5rdoc.rçesmo.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CASI")) {
			if (v5rdoc.rçcasi.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NRRI")) {
			if (v5rdoc.rçnrri.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CONT")) {
			if (v5rdoc.rçcont.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NRFC")) {
			if (v5rdoc.rçnrfc.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NFAP")) {
			if (v5rdoc.rçnfap.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if ((idr.get($i).qSubst(71).eq("R§NURE") || idr.get($i).qSubst(71).eq("R§CDMG")
				|| idr.get($i).qSubst(71).eq("R§CDMT")) && idr.get($i).qSubst(41, 4).eq("SEZH")) {
			if (v5rdoc.rçnure.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§IDDM")) {
			if (v5rdoc.rçiddm.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CAM1")) {
			if (v5rdoc.rçcam1.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CAM2")) {
			if (v5rdoc.rçcam2.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CAM3")) {
			if (v5rdoc.rçcam3.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§TCNT")) {
			if (v5rdoc.rçtcnt.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NCNT")) {
			if (v5rdoc.rçncnt.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NUCO")) {
			if (v5rdoc.rçnuco.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LOCN")) {
			if (v5rdoc.rçlocn.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LOTT")) {
			if (v5rdoc.rçlott.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LOTE")) {
			if (v5rdoc.rçlote.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§TMAT")) {
			if (v5rdoc.rçtmat.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NMAT")) {
			if (v5rdoc.rçnmat.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§AGE1") || idr.get($i).qSubst(71).eq("R§PER1")
				|| idr.get($i).qSubst(71).eq("R§TPR1")) {
			if (v5rdoc.rçage1.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§AGE2") || idr.get($i).qSubst(71).eq("R§PER2")
				|| idr.get($i).qSubst(71).eq("R§TPR2")) {
			if (v5rdoc.rçage2.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§AGE3") || idr.get($i).qSubst(71).eq("R§PER3")
				|| idr.get($i).qSubst(71).eq("R§TPR3")) {
			if (v5rdoc.rçage3.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§AGE4") || idr.get($i).qSubst(71).eq("R§PER4")
				|| idr.get($i).qSubst(71).eq("R§TPR4")) {
			if (v5rdoc.rçage4.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LDTF")) {
			if (v5rdoc.rçldtf.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LDTV")) {
			if (v5rdoc.rçldtv.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LDTR")) {
			if (v5rdoc.rçldtr.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("A§LOTR")) {
			// On when the article value is zero, or when all three of the document's date fields
			// are zero at once; one non-zero date is enough to keep it off.
			if (£Iar.brarti.açlotr.eq(0) || (v5rdoc.rçldtf.eq(0) && v5rdoc.rçldtv.eq(0) && v5rdoc.rçldtr.eq(0))) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§FL10")) {
			if (v5rdoc.rçfl10.eq(" ")) {
				£Dec.£decde.eval("No");
			} else {
				£Dec.£decde.eval("Sì");
			}
		}

		// This second test runs after the chain above and can only turn the indicator on, never
		// off. Outside module V5SPRI the listed flags are always switched on, and R§FL02 only in
		// section SEZF.
		if (modulo.ne("V5SPRI")) {
			if (idr.get($i).qSubst(71).eq("R§FL19")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("R§FL18")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("R§FL30")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("R§FL01")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("R§FL09")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("R§FL02") && idr.get($i).qSubst(41, 4).eq("SEZF")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("STRU1")) {
			}
		} else {
			// In module V5SPRI, R§FL41 is always switched on, whatever the record holds.
			if (idr.get($i).qSubst(71).eq("R§FL41")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("STRU1")) {
				// STRU1 is switched on only when the quantity qtaeva is zero and the document
				// number is blank together.
				if (qtaeva.eq(0) && v5rdoc.rçndoc.eq(" ")) {
					qRPJ.qIN.get(55).eval(Specials.ON);
				}
			} else if (idr.get($i).qSubst(71).eq("R§FL02") && idr.get($i).qSubst(41, 4).eq("SEZF")
					&& v5rdoc.rçndor.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		}

	}
}
