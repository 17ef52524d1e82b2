package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCML;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCNL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(
		name="V5AT15M"
		)
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3JAX £Jax;
	
	@Inject
	private ua3FUN £Fun;
	
	@Inject
	private ua3TNU £Tnu;
	
	@Inject
	private ua3IQ3 £Iq3;
	@Inject
	private ua3IQR £Iqr;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3G54 £G54;
	

	protected transient QKSDataSet<V5TDOC2L> v5tdoc2;
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	protected transient QKSDataSet<V5RDOC2L> v5rdoc2;
	protected transient QKSDataSet<V5RDOC6L> v5rdoc6;
	protected transient QKSDataSet<V5RDOC9L> v5rdoc9;
	protected transient QKSDataSet<V5RDOCML> v5rdocm;
	protected transient QKSDataSet<V5RDOCNL> v5rdocn;
	
	@DataDef(length = 3)
	private QCharacter uitccl;
	@DataDef(length = 3)
	private QCharacter uftccl;
	@DataDef(length = 15)
	private QCharacter uicdcl;
	@DataDef(length = 15)
	private QCharacter ufcdcl;
	@DataDef(length = 10)
	private QCharacter uindoc;
	@DataDef(length = 10)
	private QCharacter ufndoc;
	@DataDef(length = 12)
	private QCharacter uitpog;
	@DataDef(length = 12)
	private QCharacter uftpog;
	@DataDef(length = 15)
	private QCharacter uicdog;
	@DataDef(length = 15)
	private QCharacter ufcdog;
	@DataDef(length = 3)
	private QCharacter uicdmg;
	@DataDef(length = 3)
	private QCharacter ufcdmg;
	@DataDef(length = 3)
	private QCharacter uitrig;
	@DataDef(length = 3)
	private QCharacter uftrig;
	@DataDef(precision = 8, packed = true)
	private QDecimal uidtcc;
	@DataDef(precision = 8, packed = true)
	private QDecimal ufdtcc;
	@DataDef(precision = 4, packed = true)
	private QDecimal uinrig;
	@DataDef(precision = 4, packed = true)
	private QDecimal ufnrig;

	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(precision = 5, packed = true)
	private QDecimal $b;
	
	@DataDef(length = 200)
	private QCharacter aaa200;
	
	@DataDef(length = 15)
	private QCharacter ufxcam;
	@DataDef(length = 15)
	private QCharacter uixcam;
	
	@DataDef(length = 1)
	private QCharacter kt2003;
	@DataDef(length = 10)
	private QCharacter kt2004;	
	@DataDef(length = 10)
	private QCharacter kr0002;
	@DataDef(precision = 4, packed = true)
	private QDecimal kr0003;
	@DataDef(length = 10)
	private QCharacter kr2002;
	@DataDef(length = 12)
	private QCharacter kr2003;
	@DataDef(length = 15)
	private QCharacter kr2004;
	@DataDef(precision = 8, packed = true)
	private QDecimal kr2005;
	@DataDef(length = 1)
	private QCharacter kr6003;
	@DataDef(length = 3)
	private QCharacter kr6004;
	@DataDef(length = 12)
	private QCharacter kr6005;
	@DataDef(length = 15)
	private QCharacter kr6006;
	@DataDef(precision = 8, packed = true)
	private QDecimal kr6007;
	@DataDef(length = 1)
	private QCharacter kr9003;
	@DataDef(length = 3)
	private QCharacter kr9004;
	@DataDef(precision = 8, packed = true)
	private QDecimal kr9005;
	@DataDef(length = 12)
	private QCharacter kr9006;
	@DataDef(length = 15)
	private QCharacter kr9007;
	@DataDef(length = 1)
	private QCharacter krm002;
	@DataDef(length = 3)
	private QCharacter krm003;
	@DataDef(precision = 8)
	private QDecimal datmax;
	
	@DataDef(length = 3)
	private QCharacter xitccl;
	@DataDef(length = 3)
	private QCharacter xftccl;
	@DataDef(length = 15)
	private QCharacter xicdcl;
	@DataDef(length = 15)
	private QCharacter xfcdcl;
	@DataDef(length = 10)
	private QCharacter xindoc;
	@DataDef(length = 10)
	private QCharacter xfndoc;
	@DataDef(length = 10)
	private QCharacter svndoc;
	@DataDef(length = 12)
	private QCharacter xitpog;
	@DataDef(length = 12)
	private QCharacter xftpog;
	@DataDef(length = 15)
	private QCharacter xicdog;
	@DataDef(length = 15)
	private QCharacter xfcdog;
	@DataDef(length = 3)
	private QCharacter xicdmg;
	@DataDef(length = 3)
	private QCharacter xfcdmg;
	@DataDef(length = 3)
	private QCharacter xitrig;
	@DataDef(length = 3)
	private QCharacter xftrig;
	
	/**
	 * Sets up every selection range before positioning. The lower bounds start at blank or 0 and
	 * the upper bounds at HIVAL or all nines, so a parameter that is never given leaves its range
	 * open. Values passed in the program data structure take priority over the ranges read from
	 * the parameters.
	 */
	public void preest() {
		
		uitccl.eval("");
		uftccl.eval(Specials.HIVAL);
		uicdcl.eval("");
		ufcdcl.eval(Specials.HIVAL);	
		uindoc.eval("");
		ufndoc.eval(Specials.HIVAL);
		uitpog.eval("");
		uftpog.eval(Specials.HIVAL);
		uicdog.eval("");
		ufcdog.eval(Specials.HIVAL);	
		uicdmg.eval("");
		ufcdmg.eval(Specials.HIVAL);
		uitrig.eval("");
		uftrig.eval(Specials.HIVAL);	
		uidtcc.eval(0);
		ufdtcc.eval(qRPJ.qAll("9"));
		uinrig.eval(0);
		ufnrig.eval(qRPJ.qAll("9"));
		
		// Walks the parameter rows one by one, in order. It stops at the table's element count, at
		// the first row whose key is blank, or as soon as the program is no longer runnable. A row
		// whose code matches none of the branches is ignored, and the matching range keeps its
		// preset default.
		for ($a.eval(1);
				qRPJ.qRunnable() && $a.le(qRPJ.qElem(£Iqr.£iqr3i)) && !£Iqr.£iqr3i.get($a).eq(Specials.BLANKS);
				$a.eval($a.i() + 1)) {
			£Iq3.£iq3c.eval(£Iqr.£iqr3d.get($a));
			if (£Iq3.£iq3c.£iq3ccd.eq("R§TCCL")) {
				estviq3();
				uitccl.eval(uixcam);
				uftccl.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§CDCL")) {
				estviq3();
				uicdcl.eval(uixcam);
				ufcdcl.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§NDOC")) {
				estviq3();
				uindoc.eval(uixcam);
				ufndoc.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§TPOG")) {
				estviq3();
				uitpog.eval(uixcam);
				uftpog.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§CDOG")) {
				estviq3();
				uicdog.eval(uixcam);
				ufcdog.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§CDMG")) {
				estviq3();
				uicdmg.eval(uixcam);
				ufcdmg.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§TRIG")) {
				estviq3();
				uitrig.eval(uixcam);
				uftrig.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§DTCC")) {
				// The row value must hold "RG(from:to". When the colon is at position 1 or
				// missing, both date bounds keep their defaults. Example: "20240101:*" sets the
				// lower bound to 20240101 and the upper bound to HIVAL.
				if (£Iqr.£iqr3v.get($a).qScan("RG(").gt(0)) {
					aaa200.eval(£Jax.p_rxatt(£Iqr.£iqr3v.get($a).s(), "RG(", " ", null, null));
					$b.eval(aaa200.qScan(":"));
					if ($b.gt(1)) {
						uidtcc.eval(£Tnu.£tnup_a2n(aaa200.qSubst(1, $b.i()-1).s()));
						// An asterisk after the colon means there is no upper limit.
						if ((aaa200.qSubst($b.i()+1)).eq("*")) {
							ufdtcc.eval(Specials.HIVAL);
						} else {
							ufdtcc.eval(£Tnu.£tnup_a2n(aaa200.qSubst($b.i()+1).s()));
						}
					}
				}
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§NRIG")) {
				// This parses the same "RG(from:to" form as the date rows. For example, "5:20"
				// gives a row range from 5 to 20.
				if (£Iqr.£iqr3v.get($a).qScan("RG(").gt(0)) {
					aaa200.eval(£Jax.p_rxatt(£Iqr.£iqr3v.get($a).s(), "RG(", " ", null, null));
					$b.eval(aaa200.qScan(":"));
					if ($b.gt(1)) {
						uinrig.eval(£Tnu.£tnup_a2n(aaa200.qSubst(1, $b.i()-1).s()));
						if (aaa200.qSubst($b.i()+1).eq("*")) {
							ufnrig.eval(Specials.HIVAL);
						} else {
							ufnrig.eval(£Tnu.£tnup_a2n(aaa200.qSubst($b.i()+1).s()));
						}
					}
				}
			}
		}

		// When the data structure supplies a value, the start and end of the range are both set to
		// it. The selection then narrows to that single key and the parameter range is ignored.
		// The same rule applies to each of the blocks that follow.
		if (£V5.£v5pds.£v5ptc.eq(Specials.BLANKS)) {
			xitccl.movel(uitccl);
			xftccl.movel(uftccl);
		} else {
			xitccl.movel(£V5.£v5pds.£v5ptc);
			xftccl.movel(£V5.£v5pds.£v5ptc);
		}
		if (£V5.£v5pds.£v5pen.eq(Specials.BLANKS)) {
			xicdcl.movel(uicdcl);
			xfcdcl.movel(ufcdcl);
		} else {
			xicdcl.movel(£V5.£v5pds.£v5pen);
			xfcdcl.movel(£V5.£v5pds.£v5pen);
		}
		if (£V5.£v5pds.£v5pon.eq(Specials.BLANKS)) {
			xindoc.movel(uindoc);
			xfndoc.movel(ufndoc);
		} else {
			xindoc.movel(£V5.£v5pds.£v5pon);
			xfndoc.movel(£V5.£v5pds.£v5pon);
		}
		// This keeps the end document number as it stands after any single-value override is
		// applied.
		svndoc.movel(xfndoc);
		
		if (£V5.£v5pds.£v5ptt.eq(Specials.BLANKS)) {
			xitpog.movel(uitpog);
			xftpog.movel(uftpog);
		} else {
			xitpog.movel(£V5.£v5pds.£v5ptt);
			xftpog.movel(£V5.£v5pds.£v5ptt);
		}
		if (£V5.£v5pds.£v5pog.eq(Specials.BLANKS)) {
			xicdog.movel(uicdog);
			xfcdog.movel(ufcdog);
		} else {
			xicdog.movel(£V5.£v5pds.£v5pog);
			xfcdog.movel(£V5.£v5pds.£v5pog);
		}
		if (£V5.£v5pds.£v5pmg.eq(Specials.BLANKS)) {
			xicdmg.movel(uicdmg);
			xfcdmg.movel(ufcdmg);
		} else {
			xicdmg.movel(£V5.£v5pds.£v5pmg);
			xfcdmg.movel(£V5.£v5pds.£v5pmg);
		}
		if (£V5.£v5pds.£v5ptr.eq(Specials.BLANKS)) {
			xitrig.movel(uitrig);
			xftrig.movel(uftrig);
		} else {
			xitrig.movel(£V5.£v5pds.£v5ptr);
			xftrig.movel(£V5.£v5pds.£v5ptr);
		}
		// The date limit defaults to the upper bound of the date range. It is replaced only by a
		// nonzero date from the function that also differs from that bound.
		datmax.eval(ufdtcc);
		// ---------------------------------------------------------------
		// Data limite: quella della funzione, se impostata e diversa
		// dal limite del parametro
		// ---------------------------------------------------------------
		if (£Fun.£fund1.£fundt.ne(0) && £Fun.£fund1.£fundt.ne(ufdtcc)) {
			datmax.eval(£Fun.£fund1.£fundt);
		}
		£G54.£g54();
	}

	public void estviq3() {
		// ---------------------------------------------------------------
		// Estrae i valori dalla riga di parametri.
		// ---------------------------------------------------------------
		ufxcam.clear();
		uixcam.clear();
		if (£Iqr.£iqr3v.get($a).qScan("RG(").gt(0)) {
			// The result depends on $a, which must point at the current parameter row. For this
			// reason the method is called only from inside the loop in preest.
			aaa200.eval(£Jax.p_rxatt(£Iqr.£iqr3v.get($a).s(), "RG(", " ", null, null));
			$b.eval(aaa200.qScan(":"));
			// The colon has to sit past position 1, so an empty lower bound is never parsed. The
			// lower bound is the text before the colon and the upper bound is the text after it.
			if ($b.gt(1)) {
				uixcam.eval(aaa200.qSubst(1, $b.i()-1));
				ufxcam.eval(aaa200.qSubst($b.i()+1));
				if (ufxcam.eq("*")) {
					ufxcam.eval(Specials.HIVAL);
				}
			}
		}
	}

	/**
	 * Chooses which document file to position on, and with which key, based on the indicators. The
	 * branches are tested in order, so indicator 52 takes precedence over 11 and 12. Indicators
	 * 13, 14, 28 and 29 are honoured only when both 11 and 12 are off. If none of those four is
	 * on, no file is positioned.
	 */
	public void xsetll() {
		// ---------------------------------------------------------------
		// Posiziona il file documenti scelto in base agli indicatori
		// ---------------------------------------------------------------
		
		if (qRPJ.qIN.get(52).eq(Specials.ON) && w$ordi.ne("5")) {
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				kr0002.movel(£V5.£v5pds.£v5pon);
				parg00();
				// The key is made up of the document type, the document number and the starting
				// row number.
				v5rdoc0.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, kr0002, kr0003});
			} else {
				kr2002.movel(£V5.£v5pds.£v5pon);
				parg02();
				v5rdoc2.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, kr2002, kr2003, kr2004, kr2005});
			}
		} else if (!qRPJ.qIN.get(11).eq(Specials.ON) && !qRPJ.qIN.get(12).eq(Specials.ON)) {
			if (qRPJ.qIN.get(13).eq(Specials.ON)) {
				parg06();
				v5rdoc6.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen, kr6003, kr6004, kr6005, kr6006, kr6007});
			} else if (qRPJ.qIN.get(14).eq(Specials.ON)) {
				parg09();
				v5rdoc9.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen, kr9003, kr9004, kr9005, kr9006, kr9007});
			} else if (qRPJ.qIN.get(28).eq(Specials.ON)) {
				parg0m();
				v5rdocm.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, krm002, krm003, krm004, krm005, krm006, krm007, krm008});
			} else if (qRPJ.qIN.get(29).eq(Specials.ON)) {
				parg0n();
				v5rdocn.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, krn002, krn003, krn004, krn005, krn006});
			}
		} else {
			// This path is used when indicator 11 or 12 is on and 52 is not. It positions on the
			// header file and sets indicator 54 on.
			pate02();
			qRPJ.qIN.get(54).eval(Specials.ON);
			v5tdoc2.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen,kt2003, kt2004});
		}
	}

	/**
	 * Prepara TDOC2L
	 */
	public void pate02() {
		// The literal "2" is the fixed first value after the type, client type and client in the
		// header key. The same literal appears in parg06, parg09, parg0m and parg0n.
		kt2003.movel("2");
		kt2004.movel(xindoc);
	}

	/**
	 * Prepara RDOC0L
	 */
	public void parg00() {
		kr0003.eval(uinrig);
	}

	/**
	 * Prepara RDOC2L
	 */
	public void parg02() {
		// The lower bounds of the ranges are used as the starting key, so positioning begins at
		// the start of the selection.
		kr2003.movel(xitpog);
		kr2004.movel(xicdog);
		kr2005.eval(uidtcc);
	}

	/**
	 * Prepara RDOC6L
	 */
	public void parg06() {
		kr6003.movel("2");
		kr6004.movel(xicdmg);
		kr6005.movel(xitpog);
		kr6006.movel(xicdog);
		kr6007.eval(uidtcc);
	}
	
	/**
	 * Prepara RDOC9L
	 */
	public void parg09() {
		kr9003.movel("2");
		kr9004.movel(xicdmg);
		kr9005.eval(uidtcc);
		kr9006.movel(xitpog);
		kr9007.movel(xicdog);
	}

	/**
	 * Prepara RDOCML
	 */
	public void parg0m() {
		krm002.movel("2");
		// This key also takes the function's p1 and k1 values, so the ML file is positioned per
		// function.
		krm003.movel(£Fun.£fund1.£funp1);
		krm004.movel(£Fun.£fund1.£funk1);
		krm005.movel(xicdmg);
		krm006.movel(xitpog);
		krm007.movel(xicdog);
		krm008.eval(uidtcc);
	}

	/**
	 * Prepara RDOCNL
	 */
	public void parg0n() {
		krn002.movel("2");
		krn003.movel(£Fun.£fund1.£funp1);
		krn004.movel(£Fun.£fund1.£funk1);
		krn005.movel(xindoc);
		krn006.eval(uinrig);
	}

}
