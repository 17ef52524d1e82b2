package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 30)
	private QCharacter xx£iva;

	@Inject
	private ua3RITES £Rites;

	@DataDef(length = 30)
	private QCharacter x2£iva;

	@Inject
	private ua3G51 £G51;

	@DataDef(length = 5)
	private QCharacter xxcasi2;

	@DataDef(length = 100)
	private QCharacter dsiva2;

	@DataDef(length = 100)
	private QCharacter savtabiva;

	@DataDef(length = 1)
	private QCharacter xxflagiva2;

	@DataDef(length = 1)
	private QCharacter xxsegnoiva2;

	@DataDef(length = 1)
	private QCharacter xxin35;

	@DataDef(packed = true, precision = 21, scale = 6)
	private QDecimal ww0im;

	@DataDef(precision = 7, scale = 4)
	private QDecimal $$alit;

	@DataDef(precision = 7, scale = 4)
	private QDecimal $$aliq;

	@DataDef(packed = true, precision = 21, scale = 6)
	private QDecimal $$impo;

	private V5TDOC0F $5tdoc;

	@DataDef(length = 100)
	private IVA$DS iva$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private VAL$DS val$ds;

	@DataDef(packed = true, precision = 21, scale = 6)
	private QDecimal difarr_iva;

	@DataDef(packed = true, precision = 21, scale = 6)
	private QDecimal impon;

	@DataDef(packed = true, precision = 7, scale = 4)
	private QDecimal aliqu;

	@DataDef(length = 5)
	private QCharacter xxxiva;

	@DataDef(length = 3)
	private QCharacter xxxv5d;

	@DataDef(length = 8)
	private QCharacter aaa008;

	@DataDef(length = 8)
	private QCharacter xxxv5a;

	@DataDef(length = 1)
	private QCharacter daavp;

	@DataDef(length = 1)
	private QCharacter daavc;

	@DataDef(length = 1)
	private QCharacter daav3;

	@DataDef(length = 1)
	private QCharacter odaav3;

	@DataDef(length = 5)
	private QCharacter $$val5;

	@DataDef(packed = true, precision = 23, scale = 7)
	private QDecimal nnn237;

	@DataDef(packed = true, precision = 21, scale = 6)
	private QDecimal tassa;

	// Procedure (subroutine)
	public void tbiva() {

		// Repeat calls with the same code skip the lookup and keep the results of the previous
		// call.
		if (!(£Rites.£ritel.ne(xxxiva))) {
			return;
		}
		dsiva2.clear();
		xxflagiva2.clear();
		xxsegnoiva2.clear();

		xxxiva.movel(£Rites.£ritel);

		// * Cerco valore nella tabella anche con segno negativo
		£Rites.£ritst.movel("IVA  ", true);
		£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			xx£iva.movel(£Rites.£ritds);
			iva$ds.movel(£Rites.£ritli);

			xxsegnoiva2.eval(iva$ds.t$iva9);
			if (iva$ds.t$iva3.ne(RPJProgramSupport.Specials.BLANKS)) {
				// The row and indicator 35 are saved because the second lookup overwrites both;
				// they are restored below so callers see the first code's row and found state.
				savtabiva.eval(iva$ds);
				xxin35.eval(((QIndicator) qRPJ.qIN.get(35)));

				£Rites.£ritel.eval(iva$ds.t$iva3);
				£Rites.£ritst.eval("IVA");

				£Rites.£rites();
				if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
					xxcasi2.eval(£Rites.£ritel);
					dsiva2.eval(£Rites.£ritli);
					// A "-" sign in the first row negates the linked code's rate; iva$ds is only a
					// work area here and is restored from savtabiva afterwards.
					if (xxsegnoiva2.eq("-")) {
						iva$ds.eval(£Rites.£ritli);
						iva$ds.t$aliq.mult(Integer.valueOf(-1));
						dsiva2.eval(iva$ds);
					}
					x2£iva.eval(£Rites.£ritds);
					xxflagiva2.eval("1");
				} else {
					dsiva2.clear();
					xxflagiva2.clear();
					xxsegnoiva2.clear();
					x2£iva.clear();
				}
				iva$ds.eval(savtabiva);
				((QIndicator) qRPJ.qIN.get(35)).eval(xxin35);
			} else {
				dsiva2.clear();
				xxflagiva2.clear();
				xxsegnoiva2.clear();
				x2£iva.clear();
			}
		} else {
			xx£iva.clear();
			iva$ds.clear();
			x2£iva.clear();
			dsiva2.clear();
			xxflagiva2.clear();
			xxsegnoiva2.clear();
		}

		// Codici esenti/non imponibili: aliquota a 0
		if (!(((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)
				&& (iva$ds.t$ivaa.ne(RPJProgramSupport.Specials.BLANKS)
						|| (iva$ds.t$ivae.ne(RPJProgramSupport.Specials.BLANKS)
								|| iva$ds.t$iva2.ne(RPJProgramSupport.Specials.BLANKS))
								&& $5tdoc.tçtipm.ne("AA")))) {
			return;
		}
		// The rate is zeroed only when the code was found and either t$ivaa is set, or t$ivae or
		// t$iva2 is set and the document type is not "AA".
		iva$ds.t$aliq.eval(Integer.valueOf(0));
	}

	// Procedure (subroutine)
	public void tbv5d() {

		if (!(£Rites.£ritel.ne(xxxv5d))) {
			return;
		}
		xxxv5d.movel(£Rites.£ritel);

		£Rites.£ritst.movel("V5D  ", true);
		£Rites.£rites();

		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.eval(£Rites.£ritli);
		} else {
			v5d$ds.clear();
		}

	}

	// Procedure (subroutine)
	public void tbv5a() {

		// The cache key is table plus element, and £ritst must already be set by the caller.
		aaa008.cat(£Rites.£ritst, £Rites.£ritel);

		if (!(aaa008.ne(xxxv5a))) {
			return;
		}
		xxxv5a.movel(aaa008);

		£Rites.£rites();

		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			v5a$ds.eval(£Rites.£ritli);
		} else {
			v5a$ds.clear();
		}

		if (v5a$ds.t$v5az.eq("PN") || v5a$ds.t$v5az.eq("PU")
				|| (v5a$ds.t$v5az.le("A9") && v5a$ds.t$v5az.ne("AN") && v5a$ds.t$v5az.ne("AE"))) {
			daavp.move("D");
			daavc.move("A");
		} else {
			daavp.move("A");
			daavc.move("D");
		}

		// daav3 follows daavp for PN, PU, AN and AE and follows daavc otherwise; odaav3 always
		// takes the other value.
		if (v5a$ds.t$v5az.eq("PN") || v5a$ds.t$v5az.eq("PU") || v5a$ds.t$v5az.eq("AN") || v5a$ds.t$v5az.eq("AE")) {
			daav3.move(daavp);
			odaav3.move(daavc);
		} else {
			daav3.move(daavc);
			odaav3.move(daavp);
		}

	}

	// Procedure (subroutine)
	public void rimp() {

		// This splits the gross amount using only the integer parts of the rates, so with impon
		// 122 and rates 22 and 0 it gives 100, and 22.5 is treated as 22.
		£G51.£g51va.eval(Double.valueOf(impon.d() * 100 / (100 + aliqu.i() + $$alit.i())), true);
		£G51.£g51vl.movel($5tdoc.tçvalu);
		£G51.£g51da.movel(val$ds.t$val4);
		£G51.£g51ta.movel(val$ds.t$val5);
		£G51.£g51ar.eval(Integer.valueOf(0));
		£G51.£g51();
		impon.eval(£G51.£g51va);
		aliqu.eval($$alit);

		caliva();
		$$impo.eval(tassa);

		aliqu.eval($$aliq);

		caliva();

		// The net amount is taken as the remainder of ww0im, so net plus both taxes always equals
		// ww0im despite rounding.
		impon.eval(Double.valueOf((ww0im.d() - $$impo.d()) - tassa.d()));
	}

	// Procedure (subroutine)
	public void caliva() {

		if (val$ds.t$val4.ne(" ")) {
			$$val5.movel(val$ds.t$val5);
			// When t$val4 is set, t$val8 (or "+" if blank) replaces t$val5 for this rounding only,
			// and it is put back after the call.
			val$ds.t$val5.movel(val$ds.t$val8);
			if (val$ds.t$val5.eq(" ")) {
				val$ds.t$val5.movel("+");
			}
		}
		nnn237.eval(impon.qMult(aliqu));
		£G51.£g51va.eval(nnn237.qDiv(Integer.valueOf(100)));
		£G51.£g51vl.movel($5tdoc.tçvalu);
		£G51.£g51da.movel(val$ds.t$val4);
		£G51.£g51ta.movel(val$ds.t$val5);
		// difarr_iva is passed into the routine and read back, so its value carries over between
		// calls.
		£G51.£g51ar.eval(difarr_iva);
		£G51.£g51();
		difarr_iva.eval(£G51.£g51ar);
		tassa.eval(£G51.£g51va);
		if (val$ds.t$val4.ne(" ")) {
			val$ds.t$val5.movel($$val5);
		}
	}

}
