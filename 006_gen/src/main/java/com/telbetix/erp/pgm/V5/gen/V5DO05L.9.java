package com.telbetix.erp.pgm.V5.gen;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

/**
 * The program name is a literal string, so renaming the class leaves the registered program name
 * unchanged.
 */
@Program(name = "V5DO05L")
public class V5DO05L extends RPJProgram {

	/**
	 * Only byte 369 is mapped; the 368 bytes before it have no field.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		/**
		 * Kept at 1L in every wrapper here, so a layout change leaves the serialized id unchanged.
		 */
		private static final long serialVersionUID = 1L;

		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;

	}

	/**
	 * Declares no subfields at all.
	 */
	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Three 27-byte groups (2 + 10 + 15) start at 1, 28 and 55, followed by six one-byte flags at
	 * 82 to 87, for 87 bytes in all.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$kyc1;

		@Overlay(position = 3)
		@DataDef(length = 10)
		public QCharacter t$par1;

		@Overlay(position = 13)
		@DataDef(length = 15)
		public QCharacter t$des1;

		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$kyc2;

		@Overlay(position = 30)
		@DataDef(length = 10)
		public QCharacter t$par2;

		@Overlay(position = 40)
		@DataDef(length = 15)
		public QCharacter t$des2;

		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter t$kyc3;

		@Overlay(position = 57)
		@DataDef(length = 10)
		public QCharacter t$par3;

		@Overlay(position = 67)
		@DataDef(length = 15)
		public QCharacter t$des3;

		/**
		 * The suffixes 1 to 3 on these flags run parallel to the three groups above.
		 */
		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t$obb1;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t$obb2;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$obb3;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$aca1;

		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$aca2;

		@Overlay(position = 87)
		@DataDef(length = 1)
		public QCharacter t$aca3;

	}

	/**
	 * Most fields come in ui/uf pairs of equal length and type, with the ui field first. Positions
	 * are literal numbers, so a wider field here means editing every later position by hand.
	 */
	public static class $PADR1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter u$ordi;

		@Overlay(position = 2)
		@DataDef(length = 10)
		public QCharacter uindoc;

		@Overlay(position = 12)
		@DataDef(length = 10)
		public QCharacter ufndoc;

		/**
		 * A decimal takes as many bytes as it has digits here: precision 4 at 22, with the next
		 * field at 26.
		 */
		@Overlay(position = 22)
		@DataDef(precision = 4)
		public QDecimal uinrig;

		@Overlay(position = 26)
		@DataDef(precision = 4)
		public QDecimal ufnrig;

		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter uitrig;

		@Overlay(position = 33)
		@DataDef(length = 3)
		public QCharacter uftrig;

		/**
		 * uftrig ends at 35, so bytes 36 to 39 belong to no field.
		 */
		@Overlay(position = 40)
		@DataDef(length = 15)
		public QCharacter uicdog;

		@Overlay(position = 55)
		@DataDef(length = 15)
		public QCharacter ufcdog;

		@Overlay(position = 70)
		@DataDef(length = 15)
		public QCharacter uidsog;

		@Overlay(position = 85)
		@DataDef(length = 15)
		public QCharacter ufdsog;

		@Overlay(position = 100)
		@DataDef(length = 15)
		public QCharacter uioper;

		@Overlay(position = 115)
		@DataDef(length = 15)
		public QCharacter ufoper;

		/**
		 * Precision 8 spans bytes 130 to 137, and the next field starts at 138.
		 */
		@Overlay(position = 130)
		@DataDef(precision = 8)
		public QDecimal uidtcr;

		@Overlay(position = 138)
		@DataDef(precision = 8)
		public QDecimal ufdtcr;

		@Overlay(position = 146)
		@DataDef(precision = 8)
		public QDecimal uidtcc;

		@Overlay(position = 154)
		@DataDef(precision = 8)
		public QDecimal ufdtcc;

		@Overlay(position = 162)
		@DataDef(length = 3)
		public QCharacter uilist;

		@Overlay(position = 165)
		@DataDef(length = 3)
		public QCharacter uflist;

		@Overlay(position = 168)
		@DataDef(length = 2)
		public QCharacter uistat;

		@Overlay(position = 170)
		@DataDef(length = 2)
		public QCharacter ufstat;

		/**
		 * uicded has no uf partner.
		 */
		@Overlay(position = 172)
		@DataDef(length = 10)
		public QCharacter uicded;

		/**
		 * uicded ends at 181, so bytes 182 and 183 belong to no field.
		 */
		@Overlay(position = 184)
		@DataDef(length = 1)
		public QCharacter u$form;

		@Overlay(position = 185)
		@DataDef(length = 3)
		public QCharacter uicdmg;

		@Overlay(position = 188)
		@DataDef(length = 3)
		public QCharacter ufcdmg;

		/**
		 * ufcdmg ends at 190, so bytes 191 to 196 belong to no field.
		 */
		@Overlay(position = 197)
		@DataDef(length = 1)
		public QCharacter uilive;

		@Overlay(position = 198)
		@DataDef(length = 1)
		public QCharacter uflive;

		@Overlay(position = 199)
		@DataDef(length = 10)
		public QCharacter uicomm;

		@Overlay(position = 209)
		@DataDef(length = 10)
		public QCharacter ufcomm;

		/**
		 * This field is 8 bytes here, while u$valo00 to u$valo03 in the subfile records are 1 byte
		 * each.
		 */
		@Overlay(position = 219)
		@DataDef(length = 8)
		public QCharacter u$valo;

		@Overlay(position = 227)
		@DataDef(length = 10)
		public QCharacter uicric;

		@Overlay(position = 237)
		@DataDef(length = 10)
		public QCharacter ufcric;

		@Overlay(position = 247)
		@DataDef(length = 5)
		public QCharacter uiclas;

		/**
		 * The last field ends at byte 256.
		 */
		@Overlay(position = 252)
		@DataDef(length = 5)
		public QCharacter ufclas;

	}

	/**
	 * Fields run without gaps from 1 to 98, each starting where the previous one ends. Widening
	 * one means shifting every later literal position.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter t$v5bt;

		@Overlay(position = 4)
		@DataDef(length = 3)
		public QCharacter t$v5bs;

		@Overlay(position = 7)
		@DataDef(length = 4)
		public QCharacter t$v5ba;

		@Overlay(position = 11)
		@DataDef(length = 1)
		public QCharacter t$v5bc;

		@Overlay(position = 12)
		@DataDef(length = 1)
		public QCharacter t$v5be;

		@Overlay(position = 13)
		@DataDef(length = 3)
		public QCharacter t$v5by;

		@Overlay(position = 16)
		@DataDef(length = 3)
		public QCharacter t$v5bf;

		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5bp;

		@Overlay(position = 22)
		@DataDef(length = 1)
		public QCharacter t$v5bd;

		@Overlay(position = 23)
		@DataDef(length = 2)
		public QCharacter t$v5br;

		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter t$v5bl;

		@Overlay(position = 26)
		@DataDef(length = 2)
		public QCharacter t$v5bi;

		@Overlay(position = 28)
		@DataDef(length = 3)
		public QCharacter t$v5bn;

		@Overlay(position = 31)
		@DataDef(length = 4)
		public QCharacter t$v5bm;

		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5bg;

		@Overlay(position = 38)
		@DataDef(length = 1)
		public QCharacter t$v5bh;

		@Overlay(position = 39)
		@DataDef(length = 1)
		public QCharacter t$v5bo;

		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5bq;

		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter t$v5bb;

		@Overlay(position = 42)
		@DataDef(length = 1)
		public QCharacter t$v5bk;

		@Overlay(position = 43)
		@DataDef(length = 1)
		public QCharacter t$v5bw;

		@Overlay(position = 44)
		@DataDef(length = 3)
		public QCharacter t$v5bj;

		@Overlay(position = 47)
		@DataDef(length = 5)
		public QCharacter t$v5bu;

		@Overlay(position = 52)
		@DataDef(length = 4)
		public QCharacter t$v5bz;

		@Overlay(position = 56)
		@DataDef(length = 2)
		public QCharacter t$v5b0;

		@Overlay(position = 58)
		@DataDef(length = 1)
		public QCharacter t$v5b1;

		@Overlay(position = 59)
		@DataDef(length = 3)
		public QCharacter t$v5b2;

		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5b3;

		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5b4;

		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5b5;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5b6;

		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5b7;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5b8;

		@Overlay(position = 71)
		@DataDef(length = 3)
		public QCharacter t$v5b9;

		@Overlay(position = 74)
		@DataDef(length = 10)
		public QCharacter t$v5bv;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$v5bx;

		@Overlay(position = 85)
		@DataDef(length = 6)
		public QCharacter t$v5b$;

		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t$v5b£;

		/**
		 * The t2 fields take one byte each, at 92 to 98.
		 */
		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t2v5bh;

		@Overlay(position = 93)
		@DataDef(length = 1)
		public QCharacter t2v5bo;

		@Overlay(position = 94)
		@DataDef(length = 1)
		public QCharacter t2v5bq;

		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter t2v5ba;

		@Overlay(position = 96)
		@DataDef(length = 1)
		public QCharacter t2v5b1;

		@Overlay(position = 97)
		@DataDef(length = 1)
		public QCharacter t2v5b2;

		@Overlay(position = 98)
		@DataDef(length = 1)
		public QCharacter t2v5b3;

	}

	/**
	 * Fields run without gaps from 1 to 85, each starting where the previous one ends.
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

		/**
		 * The t1 fields take one byte each, at 82 to 85.
		 */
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
	 * Only $uinzbfh carries an explicit position; the other fields declare just a length or
	 * precision. Counting decimals digit for digit as above, they total 67 bytes.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 10)
		public QCharacter s$ndoc;

		@DataDef(precision = 4)
		public QDecimal s$nrig00;

		@DataDef(length = 3)
		public QCharacter s$trig;

		@DataDef(length = 15)
		public QCharacter s$cdog;

		@DataDef(length = 15)
		public QCharacter s$dsog;

		@DataDef(length = 6)
		public QCharacter s$cods;

		/**
		 * Precision 6 is two digits fewer than uidtcr and ufdtcr in $PADR1, so a value with more
		 * than six digits does not fit.
		 */
		@DataDef(precision = 6)
		public QDecimal s$dtcr00;

		@DataDef(precision = 6)
		public QDecimal s$dtcc00;

		/**
		 * Every subfile and control record class here puts its one-byte $uinzbfh field at 2499.
		 */
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The record number and the position, description and document fields repeat across
		 * ua3USFC1, ua3USFC11, ua3USFC2 and ua3USFC21 under suffixed names.
		 */
		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 20)
		public QCharacter c$posi;

		@DataDef(length = 70)
		public QCharacter £auas4;

		@DataDef(length = 70)
		public QCharacter £auas5;

		@DataDef(length = 10)
		public QCharacter cçtdoc;

		@DataDef(length = 2)
		public QCharacter c$opzi;

		@DataDef(length = 10)
		public QCharacter c$ndoc;

		@DataDef(precision = 4)
		public QDecimal c$nrig00;

		@DataDef(length = 36)
		public QCharacter w$inte;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh00;
	}

	public static class ua3USFL11 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi00;

		@DataDef(length = 10)
		public QCharacter s$ndoc00;

		@DataDef(precision = 4)
		public QDecimal s$nrig01;

		/**
		 * A 60-byte string, the same width as c$str1 and c$str2 in ua3USFC11.
		 */
		@DataDef(length = 60)
		public QCharacter s$stri;

		@DataDef(length = 1)
		public QCharacter u$form00;

		@DataDef(length = 1)
		public QCharacter u$valo00;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh01;
	}

	public static class ua3USFC11 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0101;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 20)
		public QCharacter c$posi00;

		@DataDef(length = 70)
		public QCharacter £auas400;

		@DataDef(length = 70)
		public QCharacter £auas500;

		@DataDef(length = 10)
		public QCharacter cçtdoc00;

		@DataDef(length = 60)
		public QCharacter c$str1;

		@DataDef(length = 60)
		public QCharacter c$str2;

		@DataDef(length = 2)
		public QCharacter c$opzi00;

		@DataDef(length = 10)
		public QCharacter c$ndoc00;

		@DataDef(precision = 4)
		public QDecimal c$nrig01;

		@DataDef(length = 1)
		public QCharacter u$form01;

		@DataDef(length = 1)
		public QCharacter u$valo01;

		@DataDef(length = 36)
		public QCharacter w$inte00;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh02;
	}

	/**
	 * Holds only the 76-byte w$mesv besides the field at 2499.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh03;
	}

	public static class ua3USFL2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi01;

		@DataDef(precision = 4)
		public QDecimal s$nrig02;

		@DataDef(length = 3)
		public QCharacter s$trig00;

		@DataDef(length = 2)
		public QCharacter s$stat;

		@DataDef(length = 35)
		public QCharacter s$ogge;

		@DataDef(length = 6)
		public QCharacter s$cods00;

		@DataDef(length = 3)
		public QCharacter s$list;

		@DataDef(precision = 6)
		public QDecimal s$dtcr01;

		@DataDef(precision = 6)
		public QDecimal s$dtcc01;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh04;

		/**
		 * Unlike ua3USFL1, where the document number is the second field, here it is declared
		 * last, after the field at 2499.
		 */
		@DataDef(length = 10)
		public QCharacter s$ndoc01;
	}

	/**
	 * Compared with ua3USFC1, cçtdoc01 and c$ndoc01 come before the two 70-byte fields.
	 */
	public static class ua3USFC2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0102;

		@DataDef(length = 15)
		public QCharacter £rasdi02;

		@DataDef(length = 20)
		public QCharacter c$posi01;

		@DataDef(length = 10)
		public QCharacter cçtdoc01;

		@DataDef(length = 10)
		public QCharacter c$ndoc01;

		@DataDef(length = 70)
		public QCharacter £auas401;

		@DataDef(length = 70)
		public QCharacter £auas501;

		@DataDef(length = 2)
		public QCharacter c$opzi01;

		@DataDef(precision = 4)
		public QDecimal c$nrig02;

		@DataDef(length = 36)
		public QCharacter w$inte01;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh05;
	}

	public static class ua3USFL21 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi02;

		@DataDef(precision = 4)
		public QDecimal s$nrig03;

		@DataDef(length = 60)
		public QCharacter s$stri00;

		@DataDef(length = 1)
		public QCharacter u$form02;

		@DataDef(length = 1)
		public QCharacter u$valo02;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh06;

		/**
		 * Declared after the field at 2499, as in ua3USFL2.
		 */
		@DataDef(length = 10)
		public QCharacter s$ndoc02;
	}

	public static class ua3USFC21 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0103;

		@DataDef(length = 15)
		public QCharacter £rasdi03;

		@DataDef(length = 20)
		public QCharacter c$posi02;

		@DataDef(length = 10)
		public QCharacter cçtdoc02;

		@DataDef(length = 10)
		public QCharacter c$ndoc02;

		@DataDef(length = 70)
		public QCharacter £auas402;

		@DataDef(length = 70)
		public QCharacter £auas502;

		@DataDef(length = 60)
		public QCharacter c$str100;

		@DataDef(length = 60)
		public QCharacter c$str200;

		@DataDef(length = 2)
		public QCharacter c$opzi02;

		@DataDef(precision = 4)
		public QDecimal c$nrig03;

		@DataDef(length = 1)
		public QCharacter u$form03;

		@DataDef(length = 1)
		public QCharacter u$valo03;

		@DataDef(length = 36)
		public QCharacter w$inte02;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh07;
	}

	/**
	 * Holds only the 76-byte w$mesv00 besides the field at 2499.
	 */
	public static class ua3USFP2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh08;
	}
}
