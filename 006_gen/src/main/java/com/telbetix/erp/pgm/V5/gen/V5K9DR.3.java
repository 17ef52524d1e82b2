package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.XX.gen.ua3K03;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3K03 £K03;

  @DataDef(precision = 5, packed = true)
  private QDecimal $i;

  @DataDef(precision = 2, packed = true)
  private QDecimal $z;

  @DataDef(length = 10)
  private QCharacter xxnome;

	/**
	 * $i is never reset here; rows are appended after whatever index the caller left, and each
	 * written row moves $i on by one.
	 */
	public void agg_rig() {
		xxnome.clear();	
		if (£K03.£k03do.£k03o_d8.ne(" ")) {
			$z.clear();
			$z.eval(1);
			// The check for 10 caps the scan at elements 1 to 9 even when the array is longer, and
			// qRunnable ends it early once the program is told to stop.
			while (qRPJ.qRunnable() && $z.le(qRPJ.qElem(£K03.£k03d8i)) && !$z.eq(10)) {
				if (!£K03.£k03d8i.get($z).eq(" ")) {
					// The name is built from the element index, for example "K03D8V(3)", nine
					// characters, which fits the 10-character field.
					xxnome.eval("K03D8V(" + qRPJ.qEditc($z, "M").qTrim().s() + ")");	
					idr.get($i).qSubst(1, 40).eval(£K03.£k03d8i.get($z));
					idr.get($i).qSubst(41, 4).eval("SEZU");
					idr.get($i).qSubst(51, 20).eval("D8*YYMD");
					idr.get($i).qSubst(71, 9).eval(xxnome);
					// Each nonblank D8 element fills two consecutive rows, the element itself and
					// then a row from desalt with the matching GDATA name, so $i advances twice.
					$i.eval($i.i() + 1);
					idr.get($i).qSubst(1, 40).eval(desalt.get(1));
					idr.get($i).qSubst(41, 4).eval("SEZU");
					idr.get($i).qSubst(51, 20).eval("NR");
					idr.get($i).qSubst(70, 9).eval("GDATA".concat((qRPJ.qEditc($z, "M").qTrim().s())));
					$i.eval($i.i() + 1);
				}
				$z.eval($z.i() + 1);
			}
		}
		
		if (£K03.£k03do.£k03o_nr.ne(" ")) {
			$z.clear();
			$z.eval(1);
			while (qRPJ.qRunnable() && $z.le(qRPJ.qElem(£K03.£k03nri)) && !$z.eq(10)) {
				if (!£K03.£k03nri.get($z).eq(" ")) {
					xxnome.eval("K03NRV(" + (qRPJ.qEditc($z, "M").qTrim().s()) + ")");	
					idr.get($i).qSubst(1, 40).eval(£K03.£k03nri.get($z));
					idr.get($i).qSubst(41, 4).eval("SEZV");
					idr.get($i).qSubst(51, 20).eval("NR");
					idr.get($i).qSubst(71, 9).eval(xxnome);
					$i.eval($i.i() + 1);
				}
				$z.eval($z.i() + 1);
			}
		}
		
		if (£K03.£k03do.£k03o_pi.ne(" ")) {
			$z.clear();
			$z.eval(1);
			while (qRPJ.qRunnable() && $z.le(qRPJ.qElem(£K03.£k03pii)) && !$z.eq(10)) {
				if (!£K03.£k03pii.get($z).eq(" ")) {
					xxnome.eval("K03PIV(" + (qRPJ.qEditc($z, "M").qTrim().s()) + ")");	
					idr.get($i).qSubst(1, 40).eval(£K03.£k03pii.get($z));
					idr.get($i).qSubst(41, 4).eval("SEZW");
					idr.get($i).qSubst(51, 20).eval(£K03.£k03pio.get($z));
					idr.get($i).qSubst(71, 9).eval(xxnome);
					$i.eval($i.i() + 1);
				}
				$z.eval($z.i() + 1);
			}
		}
		
		if (£K03.£k03do.£k03o_qt.ne(" ")) {
			$z.clear();
			$z.eval(1);
			while (qRPJ.qRunnable() && $z.le(qRPJ.qElem(£K03.£k03qti)) && !$z.eq(10)) {
				if (!£K03.£k03qti.get($z).eq(" ")) {
					xxnome.eval("K03QTV(" + (qRPJ.qEditc($z, "M").qTrim().s()) + ")");	
					idr.get($i).qSubst(1, 40).eval(£K03.£k03qti.get($z));
					idr.get($i).qSubst(41, 4).eval("SEZX");
					idr.get($i).qSubst(51, 20).eval("NR");
					idr.get($i).qSubst(71, 9).eval(xxnome);
					$i.eval($i.i() + 1);
				}
				$z.eval($z.i() + 1);
			}
		}
		
		if (£K03.£k03do.£k03o_va.ne(" ")) {
			$z.clear();
			$z.eval(1);
			// Unlike the other sections, this loop stops at the first blank element instead of
			// skipping it, so values after a gap are never written.
			while (qRPJ.qRunnable() && $z.le(qRPJ.qElem(£K03.£k03vai)) && !$z.eq(10) && !£K03.£k03vai.get($z).eq(" ")) {
				xxnome.eval("K03VAV(" + (qRPJ.qEditc($z, "M").qTrim().s()) + ")");	
				idr.get($i).qSubst(1, 40).eval(£K03.£k03vai.get($z));
				idr.get($i).qSubst(41, 4).eval("SEZY");
				idr.get($i).qSubst(51, 20).eval("NR");
				idr.get($i).qSubst(71, 9).eval(xxnome);
				$i.eval($i.i() + 1);
				$z.eval($z.i() + 1);
			}
		}
	}
}
