package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3IFCON £Ifcon;

	protected transient QKSDataSet<V5TDOC0L> v5tdocl;
	protected transient QKSDataSet<V5TDOC8L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFL5 £usfl5;

	@Overlay(name = "£mdvto")
	private ua3MU_V5FUTRI_1 £mu_v5futri_1;

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMTRIM0F gmtrim;
	private GMRRIM0F gmrrim;

	@DataDef(length = 5)
	private QCharacter aaa005;

	@DataDef(precision = 1, packed = true)
	private QDecimal $i;

	@DataDef(precision = 4, packed = true)
	private QDecimal ££nrig;

	public enum TAG {
		G9GES1, G9INTE, G9DUPP, G9CARI, S1MAIN, G9CTP1, G9RIPE, G9GEC1, G9OPZI, G9CTTI, G9CTW3, G9CTW2, G9CTW1, G9AZCN,
		S1CTW1, S1CTW3, G9MAIN, G9AZRI, G9CTW4, S1GES1, G9EXTR, G9AZBO, G9TES1, G9AZDO, G9AZDM
	}

	public void ctp1() {
		// Indicator 35 ends up on when any filled selection field differs from the current record;
		// blank filters never exclude a record.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (£mu_v5futri_1.x$cods.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (£mu_v5futri_1.x$cods.ne(gmtrim.t£cd01)
					|| £mu_v5futri_1.x$tcds.ne(gmtrim.t£pa01)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}
		}
		if (£mu_v5futri_1.x$ptoc.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (£mu_v5futri_1.x$ptoc.ne(gmtrim.t£cd02)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}
		}
		if (£mu_v5futri_1.x$stat.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (£mu_v5futri_1.x$stat.ne(gmtrim.t£stat)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}
		}
		qRPJ.qLabel(TAG.G9CTP1);
	}

	/**
	 * Fills the list fields for one row from the row record and its linked document.
	 */
	public void riesf5() {
		£usfl1.shtipo.movel("RM", true);
		£usfl1.shpara.movel(gmrrim.r£tirm, true);
		£usfl1.shcodi.movel(gmrrim.r£iddm, true);
		£usfl5.shtdor.movel(gmrrim.r£tdoc, true);
		// Indicator 35 comes on when no header matches the document type and number; the header
		// buffer is then cleared so stale values are not copied below.
		v5tdocl.chain(new QBufferedData[] { gmrrim.r£tdoc, gmrrim.r£ndoc },
				(QIndicator) qRPJ.qIN.get(35), false);
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			v5tdocr.clear();
		}
		££nrig.move(gmrrim.r£usr1, true);
		// The row number taken from r£usr1 completes the key; indicator 53 on means no row was
		// found, and the row buffer is cleared.
		v5rdocr.chain(new QBufferedData[] { gmrrim.r£tdoc, gmrrim.r£ndoc, ££nrig },
				(QIndicator) qRPJ.qIN.get(53));
		if ((qRPJ.qIN.get(53)).eq(RPJProgramSupport.Specials.ON)) {
			v5rdocr.clear();
		}
		£usfl5.s5codf.movel(gmrrim.r£cod2);
		£Ifcon.£$co02.movel(v5tdoc.tçtcdf, true);
		£Ifcon.£$co01.movel(£usfl5.s5codf, true);
		£Ifcon.£ifcon();
		// Indicator 35 here reflects the outcome of the conversion call just made, not the earlier
		// chain, so each converted code and its type are copied only when that call leaves it off.
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.s£codf.movel(£Ifcon.£$co03);
		}
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.shtcdf.movel(v5tdoc.tçtcdf);
		}
		£usfl5.s5cdcl.movel(v5rdoc.rçcdcl);
		£Ifcon.£$co02.movel(v5tdoc.tçtcdc, true);
		£Ifcon.£$co01.movel(£usfl5.s5cdcl, true);
		£Ifcon.£ifcon();
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.s£cdcl.movel(£Ifcon.£$co03);
		}
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.shtcdc.movel(v5tdoc.tçtcdc);
		}
		£usfl5.s5cods.movel(v5rdoc.rçcods);
		£Ifcon.£$co02.movel(v5rdoc.rçtcds, true);
		£Ifcon.£$co01.movel(£usfl5.s5cods, true);
		£Ifcon.£ifcon();
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.s£cods.movel(£Ifcon.£$co03);
		}
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.shtcds.movel(v5rdoc.rçtcds);
		}
		£usfl5.s5cord.movel(gmrrim.r£cod3, true);
		aaa005.movel(gmrrim.r£cod4, true);
		// Moving the five characters right-aligned places r£cod4 at the end of s5cord, after the
		// left-aligned r£cod3.
		£usfl5.s5cord.move(aaa005);
	}

	public void impts() {
		// Clears the first eight indicators first, so only the one matching the current type stays
		// on after the call.
		qRPJ.qIN.movea("00000000");
		// Turn on the indicator numbered by the type code (1-5)
		if (£mu_v5futri_1.c$tipo.gt("0") && £mu_v5futri_1.c$tipo.le("5")) {
			{
				// Converts the single type character to the indicator number, so "3" turns on
				// indicator 3; only values 1 to 5 reach here.
				$i.movel(£mu_v5futri_1.c$tipo);
				((QIndicator) qRPJ.qIN.get($i)).movel(RPJProgramSupport.Specials.ON);
			}
		}
	}

}
