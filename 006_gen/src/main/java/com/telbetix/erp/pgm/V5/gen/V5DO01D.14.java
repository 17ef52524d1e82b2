package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3IDO £Ido_;
	@Inject
	private ua3IDR £Idr;

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	/**
	 * Relative record number of the current document, nine packed digits. f_chalck uses it, and it
	 * is set by f_cha, pagedn and pageup.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal $nrr01;
	
	/**
	 * Label where processing resumes. It is set only on the paths that return early.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5do01d_goto;
	@DataDef(length = 3)
	private QCharacter u$tdoc;
	@DataDef(length = 10)
	private QCharacter u$ndoc;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	@DataDef(length = 10)
	private QCharacter $trafu;
	@DataDef(length = 10)
	private QCharacter $trame;
	@DataDef(length = 3)
	private QCharacter $tratd;
	@DataDef(length = 10)
	private QCharacter $trand;
	@DataDef(length = 1)
	private QCharacter $trafl;

	public void pagedn() {
		// 
		// ***************************
		// * Roll down
		// ***************************

		if (!qRPJ.qIN.get(15).b()) {
			// Unless *IN15 is on, the lock on the current document is released before moving away
			// from it. The document is identified by u$tdoc, u$ndoc and £pdsnp.
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("DEL");
			£Ido_.£idotd.eval(u$tdoc);
			£Ido_.£idond.eval(u$ndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
			r_ido();
		}

		// Function and key count are loaded first. The key fields in v5tdoc must also be set
		// before r_ido runs, because the module reads them from the record.
		£Ido_.£idofu.eval("SG");
		£Ido_.£idome.eval("0L");
		£Ido_.£idonk.eval(2);

		v5tdoc.tçtdoc.eval(u$tdoc);
		v5tdoc.tçndoc.eval($$ndoc);

		r_ido();

		// reposition(DOWN)
		£Ido_.£idofu.eval("RE");
		// The read uses one key field instead of the two used for positioning.
		£Ido_.£idome.eval("0L");
		£Ido_.£idonk.eval(1);
		r_ido();

		// *in35 = *off
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// *IN35 off means a record was read. The new document then becomes current in both
			// $$ndoc and u$ndoc, and its relative record number is kept for f_chalck. When *IN35
			// is on, none of these change and the goto label is left as it was.
			qRPJ.qIN.get(12).movel(RPJProgramSupport.Specials.ON);
			$$ndoc.movel(v5tdoc.tçndoc);
			u$ndoc.movel(v5tdoc.tçndoc);
			$nrr01.eval(£Ido_.£idoro);
			£mu_v5do01d_goto.eval("S1MAIN");
			return;
		}

	}

	public void flutra() {
		// 
		// *
		// ****************************
		// * Manda avanti i flussi Manuali
		// ****************************
		// 
		$trafl.clear();
		// $trafl is cleared first so a value left from a previous call is not passed to V5DO00T.
		$tratd.eval(v5tdoc.tçtdoc);
		$trand.eval(v5tdoc.tçndoc);
		// *IN37 is the error indicator of this call. The blocks below all test it, in this order:
		// return code, program name in £dmsva, err(), then the jump to G9MAIN.
		qRPJ.qCall("V5DO00T", new QData[] { $trafu, $trame, $tratd, $trand, $trafl }, qRPJ.qIN.get(37));

		// errore in chiamata *in37
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON))
			$rtc.movel("BAS0061");

		// errore in richiamo errore manuale *in37
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON))
			£Dms.£dmsva.movel("V5DO00T", true);

		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON))
			err();

		// errore in richiamo errore manuale *in37
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			// The label is set before returning so the caller resumes at G9MAIN after an error.
			£mu_v5do01d_goto.eval("G9MAIN");
			return;
		}
	}


	public void pageup() {
		// 
		// ***************************
		// * Roll up
		// ***************************

		if (!qRPJ.qIN.get(15).b()) {
			// Same lock release as pagedn, done before paging backwards.
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("DEL");
			£Ido_.£idotd.eval(u$tdoc);
			£Ido_.£idond.eval(u$ndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
			r_ido();
		}

		// SL with two keys positions on type and number before the reverse read below.
		£Ido_.£idofu.eval("SL");
		£Ido_.£idome.eval("0L");
		£Ido_.£idonk.eval(2);

		v5tdoc.tçtdoc.eval(u$tdoc);
		v5tdoc.tçndoc.eval($$ndoc);

		r_ido();

		// reposition(UP) 
		// reverse paging
		£Ido_.£idofu.eval("RPE");
		£Ido_.£idome.eval("0L");
		£Ido_.£idonk.eval(1);
		r_ido();

		// *in35 = (*off) 
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(12).movel(RPJProgramSupport.Specials.ON);
			$$ndoc.movel(v5tdoc.tçndoc);
			u$ndoc.movel(v5tdoc.tçndoc);
			$nrr01.eval(£Ido_.£idoro);
			£mu_v5do01d_goto.eval("S1MAIN");
			return;
		}
	}

	public void f_cha() {
		// Keyed read by type and number. The record is cleared before the keys are set, so fields
		// from the previous document do not stay behind when nothing is found.
		£Ido_.£idofu.eval("CHA");
		£Ido_.£idome.eval("0L");
		£Ido_.£idonk.eval(2);

		// clearValues
		v5tdoc.clear();
		v5tdoc.tçtdoc.eval(u$tdoc);
		v5tdoc.tçndoc.eval($$ndoc);
		r_ido();
		// $nrr01 is reset on both outcomes: the found relative record number, or blank when *IN35
		// reports not found. This keeps f_chalck from reusing the number of the previous document.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			$nrr01.eval(£Ido_.£idoro);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			$nrr01.clear();

	}

	public void f_chalck() {

		// relative access
		£Ido_.£idofu.eval("CHALCK");
		£Ido_.£idome.eval("0F");
		£Ido_.£idori.eval($nrr01);
		r_ido();
	}

	public void f_ulk() {
		// unlock record
		£Ido_.£idofu.eval("ULK");
		// The method is blanked so a value left from an earlier call is not applied to the unlock.
		£Ido_.£idome.eval("");
		r_ido();
	}

	public void r_ido() {
		
		// Every £ido call in this class goes through here, so £idolc is always "W" when the module
		// runs.
		£Ido_.£idolc.eval("W");
		£Ido_.£ido();
	}

	public void r_idr() {
		// Same rule for £idr: the "W" value is set on every call.
		£Idr.£idrlc.eval("W");

		£Idr.£idr();
	}

	@Procedure(name = "PR_FL01")
	protected class PR_FL01 {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		@Inject
		private ua3IDR £Idr;

		@DataDef(precision = 11, packed = true)
		private QDecimal £mu_v5do01d_2;

		// True when flag 01 is set on the document header or on any of its rows
		public QIndicator qExec() {
			// The header flag short-circuits the check, so the rows are read only when the header
			// flag is not "1".
			if (V5DO01D.this.v5tdoc.tçfl01.eq("1")) {
				return V5DO01D.this.qRPJ.qBox(true);
			}

			// clearrecord-format
			£Idr.v5rdoc.clear();

			£Idr.£idrfu.eval("SLRE");
			£Idr.v5rdoc.rçtdoc.eval(V5DO01D.this.v5tdoc.tçtdoc);
			£Idr.v5rdoc.rçndoc.eval(V5DO01D.this.v5tdoc.tçndoc);

			// Counts rows visited, starting at 1 for the first row; it grows by one for each row
			// read without the flag.
			£mu_v5do01d_2.eval(1);

			// The loop ends with false either when *IN35 reports no more rows for this document or
			// when the program is no longer runnable; only a row with flag 01 equal to "1" returns
			// true.
			while (V5DO01D.this.qRPJ.qRunnable()) {
				// r_idr
				£Idr.£idrme.eval("0L");
				£Idr.£idrnk.eval(2);

				£Idr.£idrlc.eval("W");
				£Idr.£idr();

				// *in35 = *on
				if (V5DO01D.this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					break;

				// SLRE is used only for the first pass; once the first row is read the function
				// switches to RE, so every later pass reads the following row. Setting RE before
				// the first £idr() call would skip the positioning.
				£Idr.£idrfu.eval("RE");

				if (£Idr.v5rdoc.rçfl01.eq("1")) {
					return V5DO01D.this.qRPJ.qBox(true);
				}

				£mu_v5do01d_2.plus(1);
			}

			return V5DO01D.this.qRPJ.qBox(false);
		}
	}

	/**
	 * 100-byte layout. Each field starts at the previous start plus its length; for example,
	 * t$v51d starts at 6 with 3 bytes, so t$v51e starts at 9. Resizing a field means shifting
	 * every later position.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;

		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;

		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;

		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;

		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;

		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;

		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;

		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	/**
	 * 92-byte layout with the same contiguous rule. Decimals take one position per digit: t$v5ar
	 * has precision 4 at 24, so t$v5ab starts at 28.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/**
	 * 85-byte layout; each position equals the previous position plus the previous length.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
		
	}

	public static class V62$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v62a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v62b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v62c;
	}

	/**
	 * Only positions 55 to 88 are named. Bytes 1 to 54 have no field in this structure.
	 */
	public static class Bua3Q$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter t$b£qp;

		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter t$b£qr;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$b£qs;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$b£qt;

		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$b£qo;

		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter t$b£qq;
	}
}
