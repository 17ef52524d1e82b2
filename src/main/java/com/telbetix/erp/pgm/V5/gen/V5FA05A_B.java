/*
 * Builds a record-selection string and range limits in the shared £udlda area and then calls
 * V5FA05CL. _main runs gef1, which first has ctf1 write the selection into £Mub.£przqs and set the
 * muData fields before it copies that text into £udlda and writes the area out. ctf1 asks prz
 * three times for a range (code, number, date) and stores each bound pair in muData. £inizi loads
 * the V51 record through rites and sets u$tcdf, the value that ctf1 embeds in the T§TCDF clause,
 * so u$tcdf should be set before ctf1 runs.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FA05A_B")
public class V5FA05A_B extends RPJProgram {

	/**
	 * Only label target, which gef1 marks right after the call to V5FA05CL.
	 */
	public enum TAG {
		G9GEF1
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Holds the selection text £przqs and the £udlda area; gef1 copies the text into the area and
	 * writes it out.
	 */
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3PRZ prz;

	@Inject
	private ua3HEX hex;

	@Inject
	private ua3RITES rites;

	/**
	 * Both names are padded with blanks to exactly 10 characters to fill their fields.
	 */
	@DataDef(length = 10, value = "V5FA05A_B ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	@DataDef(length = 100)
	private V5D$DS v5dDs;

	@DataDef(length = 100)
	private V51$DS v51Ds;

	/**
	 * Overlays the £udlda area, so values set here go out with it when gef1 calls £udlda.out().
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5FA05A_B_1 muData;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPath;

	/**
	 * The two FL19 codes, set to "B" and "N" in ctf1 before being quoted into the selection.
	 */
	@DataDef(length = 1)
	private QCharacter fl19Yes;

	@DataDef(length = 1)
	private QCharacter fl19No;

	@Main
	public void _main() {

		gef1();

		// qINLR is switched on only after gef1 returns, which includes the call to V5FA05CL.
		qRPJ.qINLR.eval(Specials.ON);
	}

	public void £inizi() {

		// movel with true clears the rest of each field, so no leftover characters remain after
		// "01.00" or the blanks.
		dmsRelease.movel("01.00", true);
		dmsPath.movel(Specials.BLANKS, true);

		// Reads the V51 record under the key "*". Indicator 35 then decides below whether its data
		// is used.
		rites.£ritst.movel("V51", true);
		rites.£ritel.movel("*", true);
		rites.£rites();

		// With 35 on, v51Ds is cleared and u$tcdf falls back to "CLI". With it off, v51Ds takes
		// £ritli and u$tcdf takes the 3-character t$v51d.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v51Ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v51Ds.movel(rites.£ritli);
		}

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			muData.u$tcdf.movel(v51Ds.t$v51d);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			muData.u$tcdf.movel("CLI");
		}

		// Resets the single-value filters (FL19, invoice number, date) to blank and zero; ctf1
		// does not set them.
		muData.u$fl19.movel(Specials.BLANKS);
		muData.u$nfat.movel(Specials.BLANKS);
		muData.u$dfat.eval(0);

	}

	public void gef1() {

		// ctf1 must run first, because it builds £przqs, the text copied into £przq1 and £przq2
		// below.
		ctf1();

		// movel places the left end of £przqs in £przq1 and move places its right end in £przq2,
		// so text longer than one field is split across the two.
		£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
		£Mub.£udlda.get().£przq2.move(£Mub.£przqs);

		// qINKF is switched on before the area is written and the program is called.
		qDSP.qINKF.movel(Specials.ON);
		£Mub.£udlda.out();

		qRPJ.qCall("V5FA05CL");
		qRPJ.qLabel(TAG.G9GEF1);
	}

	public void ctf1() {

		// Builds a clause list such as T§TCDF="CLI" & T§FL08=" " & T§NFAT > " ". The numeric cat
		// argument is 0 inside quoted values so they stay attached to the field name, and 1 before
		// separators and field names.
		£Mub.£przqs.movel("T§TCDF=\"", true);
		£Mub.£przqs.cat(muData.u$tcdf, 0);
		£Mub.£przqs.cat("\"", 0);
		£Mub.£przqs.cat("&", 1);
		£Mub.£przqs.cat("T§FL08", 1);
		£Mub.£przqs.cat("=\" \"", 0);
		£Mub.£przqs.cat("&", 1);
		£Mub.£przqs.cat("T§NFAT", 1);
		£Mub.£przqs.cat("> \" \"", 1);

		// u$fatt and u$ncre are both set to "X" here, so of the three FL19 branches below only the
		// last, combined one runs.
		muData.u$fatt.movel("X");
		muData.u$ncre.movel("X");
		muData.u$tsta.movel("1", true);
		muData.u$opzi.movel("1");
		fl19Yes.movel("B");
		fl19No.movel("N");

		£Mub.£przqs.cat("&", 1);

		// A blank u$ncre limits to FL19 = "B". A blank u$fatt limits to FL19 = "N". When both are
		// non-blank the third branch accepts either value.
		if (muData.u$ncre.eq(Specials.BLANKS)) {
			£Mub.£przqs.cat("T§FL19", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(fl19Yes, 0);
			£Mub.£przqs.cat("\"", 0);
		}

		if (muData.u$fatt.eq(Specials.BLANKS)) {
			£Mub.£przqs.cat("T§FL19", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(fl19No, 0);
			£Mub.£przqs.cat("\"", 0);
		}

		if (muData.u$fatt.ne(Specials.BLANKS) && muData.u$ncre.ne(Specials.BLANKS)) {
			// "(T§FL1" and "9=\"" are joined with 0, giving (T§FL19="B" *OR T§FL19="N").
			£Mub.£przqs.cat("(T§FL1", 1);
			£Mub.£przqs.cat("9=\"", 0);
			£Mub.£przqs.cat(fl19Yes, 0);
			£Mub.£przqs.cat("\"", 0);
			£Mub.£przqs.cat("*OR", 1);
			£Mub.£przqs.cat("T§FL19", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(fl19No, 0);
			£Mub.£przqs.cat("\")", 0);
		}

		muData.u$usag.movel(Specials.BLANKS);

		// The T§USAG clause is appended only when u$usag is non-blank.
		if (muData.u$usag.ne(Specials.BLANKS)) {
			£Mub.£przqs.cat("&", 1);
			£Mub.£przqs.cat("T§USAG", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(muData.u$usag, 0);
			£Mub.£przqs.cat("\"", 0);
		}

		// Code range keyed on "CN " plus t$v5d1. The upper bound of 8 and 7 nines is 15
		// characters, matching uicodf and ufcodf. 62 is passed in £prze1.
		prz.£prztc.cat("CN ", v5dDs.t$v5d1);
		prz.£przwn.movel(Specials.BLANKS, true);
		prz.£przwx.cat("99999999", "9999999", true);
		prz.£prze1.eval(62);
		prz.£prz();

		// The returned range bounds £przan and £przax become the first and last code.
		muData.uicodf.movel(prz.£przan);
		muData.ufcodf.movel(prz.£przax);

		// When £przes is anything but "T", £przq is called with the field name T§CODF.
		if (prz.£przes.ne("T")) {
			prz.£przqc.movel("T§CODF");
			prz.£przq();
		}

		// Range with type "**" whose upper bound is 10 nines, matching the 10-character uinfat and
		// ufnfat. 63 goes in £prze1.
		prz.£prztc.movel("**");
		prz.£przwn.movel(Specials.BLANKS, true);
		prz.£przwx.cat("99999", "99999", true);
		prz.£prze1.eval(63);
		prz.£prz();

		muData.uinfat.movel(prz.£przan);
		muData.ufnfat.movel(prz.£przax);

		if (prz.£przes.ne("T")) {
			prz.£przqc.movel("T§NFAT");
			prz.£przq();
		}

		// Numeric range of type D8 from 0 to 99999999, the 8 digits that uidfat and ufdfat hold.
		// It reads the numeric results £prznn and £prznx, not the character ones.
		prz.£prztc.movel("D8");
		prz.£przvn.eval(0);
		prz.£przvx.eval(99999999);
		prz.£prze1.eval(64);
		prz.£prz();

		muData.uidfat.eval(prz.£prznn);
		muData.ufdfat.eval(prz.£prznx);

		// Unlike the two ranges above, this one also passes the stored date bounds to £przq in
		// £przqi and £przqf.
		if (prz.£przes.ne("T")) {
			prz.£przqc.movel("T§DFAT");
			prz.£przqi.movel(muData.uidfat);
			prz.£przqf.movel(muData.ufdfat);
			prz.£przq();
		}

		// Copies two V51 values into the area: the 10-character t$v51f and the 1-character t$v51y.
		muData.u$v51f.movel(v51Ds.t$v51f);

		muData.u$v51y.movel(v51Ds.t$v51y);

	}

	// -- Data structure specs -----------------------------------------------

	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v51a;

		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter t$v51b;

		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter t$v517;

		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter t$v51y;

		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter t$v51w;

		/**
		 * Three characters at positions 6 to 8, copied to u$tcdf when the record was found.
		 */
		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v51d;

		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v51e;

		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter t$v51f;

		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter t$v51g;

		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter t$v51h;

		@Overlay(position = 31)
		@DataDef(length = 1)
		public QCharacter t$v51i;

		@Overlay(position = 32)
		@DataDef(length = 5)
		public QCharacter t$v51l;

		@Overlay(position = 37)
		@DataDef(length = 3)
		public QCharacter t$v51m;

		@Overlay(position = 40)
		@DataDef(length = 5)
		public QCharacter t$v51n;

		@Overlay(position = 45)
		@DataDef(length = 5)
		public QCharacter t$v51o;

		@Overlay(position = 50)
		@DataDef(length = 1)
		public QCharacter t$v51c;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v51p;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v51q;

		@Overlay(position = 57)
		@DataDef(length = 1)
		public QCharacter t$v51r;

		@Overlay(position = 58)
		@DataDef(length = 2)
		public QCharacter t$v51s;

		@Overlay(position = 60)
		@DataDef(length = 10)
		public QCharacter t$v51t;

		@Overlay(position = 70)
		@DataDef(length = 2)
		public QCharacter t$v51u;

		@Overlay(position = 72)
		@DataDef(length = 10)
		public QCharacter t$v51z;

		@Overlay(position = 82)
		@DataDef(length = 2)
		public QCharacter t$v510;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$v511;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$v512;

		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$v514;

		@Overlay(position = 87)
		@DataDef(length = 3)
		public QCharacter t$v515;

		@Overlay(position = 90)
		@DataDef(length = 3)
		public QCharacter t$v516;

		@Overlay(position = 93)
		@DataDef(length = 1)
		public QCharacter t$v518;

		@Overlay(position = 94)
		@DataDef(length = 1)
		public QCharacter t$v519;

		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter t$v51k;

		@Overlay(position = 96)
		@DataDef(length = 1)
		public QCharacter t$v51x;

		@Overlay(position = 97)
		@DataDef(length = 1)
		public QCharacter t$v51ç;

		@Overlay(position = 98)
		@DataDef(length = 1)
		public QCharacter t$v51$;

		@Overlay(position = 99)
		@DataDef(length = 1)
		public QCharacter t1v51a;

		@Overlay(position = 100)
		@DataDef(length = 1)
		public QCharacter t1v51b;

	}

	/**
	 * Layout for v5dDs: the fields cover positions 1 to 85 of its 100-character definition. ctf1
	 * reads only t$v5d1.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ds;

		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$v5dd;

		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v5dc;

		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v5dp;

		/**
		 * Appended after "CN " to form the range type for the code range in ctf1.
		 */
		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5d1;

		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5d2;

		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter t$v5d3;

		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$v5d4;

		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter t$v5da;

		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter t$v5dr;

		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5db;

		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter t$v5dx;

		@Overlay(position = 41)
		@DataDef(length = 3)
		public QCharacter t$v5dy;

		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter t$v5dl;

		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5d5;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5d6;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5d7;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5d8;

		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5d9;

		@Overlay(position = 60)
		@DataDef(length = 1)
		public QCharacter t$v5dt;

		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$v5dv;

		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5d0;

		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5dz;

		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5df;

		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$v5de;

		@Overlay(position = 68)
		@DataDef(length = 1)
		public QCharacter t$v5dg;

		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5dh;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5di;

		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$v5dj;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5dk;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5dm;

		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter t$v5dn;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5do;

		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5dw;

		@Overlay(position = 79)
		@DataDef(length = 1)
		public QCharacter t$v5du;

		@Overlay(position = 80)
		@DataDef(length = 1)
		public QCharacter t$v5dq;

		@Overlay(position = 81)
		@DataDef(length = 1)
		public QCharacter t$v5d$;

		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t1v5db;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t1v5dc;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t1v5dd;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t1v5de;

	}

	/**
	 * Layout of the £udlda area. Positions 96 to 100 have no field, and the three QDecimal values
	 * of precision 8 each take 8 positions (63, 71 and 112).
	 */
	public static class ua3MU_V5FA05A_B_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter u$fatt;

		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter u$ncre;

		@Overlay(position = 3)
		@DataDef(length = 10)
		public QCharacter u$usag;

		/**
		 * Bounds of the code range returned by prz. Each is 15 characters, the width of the upper
		 * bound built in ctf1.
		 */
		@Overlay(position = 13)
		@DataDef(length = 15)
		public QCharacter uicodf;

		@Overlay(position = 28)
		@DataDef(length = 15)
		public QCharacter ufcodf;

		@Overlay(position = 43)
		@DataDef(length = 10)
		public QCharacter uinfat;

		@Overlay(position = 53)
		@DataDef(length = 10)
		public QCharacter ufnfat;

		/**
		 * Start and end of the date range. Both come from the numeric prz results for type D8.
		 */
		@Overlay(position = 63)
		@DataDef(precision = 8)
		public QDecimal uidfat;

		@Overlay(position = 71)
		@DataDef(precision = 8)
		public QDecimal ufdfat;

		/**
		 * Holds the value that ctf1 quotes after T§TCDF=, from V51 or "CLI" as set by £inizi.
		 */
		@Overlay(position = 81)
		@DataDef(length = 3)
		public QCharacter u$tcdf;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter u$v51y;

		@Overlay(position = 85)
		@DataDef(length = 10)
		public QCharacter u$v51f;

		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter u$tsta;

		@Overlay(position = 101)
		@DataDef(length = 1)
		public QCharacter u$fl19;

		@Overlay(position = 102)
		@DataDef(length = 10)
		public QCharacter u$nfat;

		@Overlay(position = 112)
		@DataDef(precision = 8)
		public QDecimal u$dfat;

		@Overlay(position = 120)
		@DataDef(length = 15)
		public QCharacter u$codf;

		/**
		 * Set to "1" in ctf1 together with u$tsta.
		 */
		@Overlay(position = 135)
		@DataDef(length = 1)
		public QCharacter u$opzi;

		@Overlay(position = 136)
		@DataDef(length = 1)
		public QCharacter u$erro;

	}

}
