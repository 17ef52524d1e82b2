package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFL1E £usfl1e;
	@DataDef(length = 300)
	private XMDVTO xmdvto;
	@DataDef(length = 1)
	private QCharacter xtipo;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_10;
	@DataDef(length = 10)
	private QCharacter xfunz;
	@DataDef(length = 10)
	private QCharacter xmeto;
	@DataDef(length = 198)
	private QCharacter xstri;
	@DataDef(length = 198)
	private QCharacter xstri1;
	@DataDef(length = 1)
	private QCharacter xerro;
	@DataDef(precision = 5, packed = true)
	private QDecimal lunrig;

	/**
	 * Fills the subfile from V5FUC0B for the document keyed in v5rdoc, writing one or two records
	 * per call.
	 */
	public void scrrig() {
		xmeto.movel("INZ");
		// Cleared so the first line does not carry text left from an earlier call.
		£usfl1e.s$rige.clear();
		£usfl1.s$rign.clear();
		// Each call to V5FUC0B returns the next row lines until it reports an error
		for (£mu_v5fuc0l_10.eval(1); qRPJ.qRunnable(); £mu_v5fuc0l_10.plus(1)) {
			((QIndicator)qRPJ.qIN.get(Integer.valueOf(15))).eval(Specials.OFF);
			qRPJ.qCall("V5FUC0B", new QData[] {
					xfunz, xmeto, v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig, lunrig, £usfl1.shdocu,
					xmdvto, xstri, xstri1, xerro });
			// A non-blank xerro ends the loop before anything from that call is written.
			if (xerro.ne(Specials.BLANKS)) {
				break;
			}
			if (xfunz.eq("DES")) {
				£usfl1e.s$rige.cat("->", xstri, Integer.valueOf(0));
			} else if (xfunz.eq("ORI")) {
				£usfl1e.s$rige.cat("<-", xstri, Integer.valueOf(0));
			} else if (xfunz.eq("TES")) {
				£usfl1.shin41.movel(Specials.ON);
				£usfl1e.s$rige.cat("T-", xstri, Integer.valueOf(0));
			} 
			// With indicator 47 on, s$rign keeps its previous value.
			if (((QIndicator)qRPJ.qIN.get(Integer.valueOf(47))).eq(Specials.OFF)) {
				£usfl1.s$rign.movel(£usfl1e.s$rige);
			} 
			if (xmeto.eq("INZ")) {
				((QIndicator)qRPJ.qIN.get(Integer.valueOf(15))).eval(Specials.ON);
				£usfl1.shin15.movel(Specials.ON);
			} else {
				£usfl1.shin15.movel(Specials.OFF);
			} 
			// When the first call runs with xtipo "2", its first line is not written; every later
			// line is.
			if (xmeto.ne("INZ") || xtipo.ne("2")) {
				£usfl1.s$opzi.clear();
				£usfl1.shin42.movel("1");
				wrisfl();
			} 
			// A non-blank second string gives one more record, always with indicator 15 on.
			if (xstri1.ne(Specials.BLANKS)) {
				if (xfunz.eq("DES")) {
					£usfl1e.s$rige.cat("->", xstri1, Integer.valueOf(0));
				} else if (xfunz.eq("ORI")) {
					£usfl1e.s$rige.cat("<-", xstri1, Integer.valueOf(0));
				} else if (xfunz.eq("TES")) {
					£usfl1.shin41.movel(Specials.ON);
					£usfl1e.s$rige.cat("T-", xstri1, Integer.valueOf(0));
				}
				if (((QIndicator)qRPJ.qIN.get(Integer.valueOf(47))).eq(Specials.OFF)) {
					£usfl1.s$rign.movel(£usfl1e.s$rige);
				}
				if (xmeto.ne("INZ") || xtipo.ne("2")) {
					((QIndicator)qRPJ.qIN.get(Integer.valueOf(15))).eval(Specials.ON);
					£usfl1.shin15.movel(Specials.ON);
					£usfl1.s$opzi.clear();
					£usfl1.shin42.movel("1");
					wrisfl();
				}
			}
			// Every call after the first uses SCA, so the INZ tests above hold only for the first
			// returned line.
			xmeto.movel("SCA");
		}
	
	}
}
