package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

	// ======================================================================
	// Data Structures Declaration Initialization
	// ======================================================================
	public static class DSRECO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * The subfields are contiguous from byte 1 to byte 61 with no gaps. t$l01 to t$l05 are five
	 * consecutive 6-byte slots at 6, 12, 18, 24 and 30, so the next free byte is 36.
	 */
	public static class Bua3H$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$tiaz;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$sbmj;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$sb£j;

		@DataDef(length = 6)
		@Overlay(position = 6)
		public QCharacter t$l01;

		@DataDef(length = 6)
		@Overlay(position = 12)
		public QCharacter t$l02;

		@DataDef(length = 6)
		@Overlay(position = 18)
		public QCharacter t$l03;

		@DataDef(length = 6)
		@Overlay(position = 24)
		public QCharacter t$l04;

		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$l05;

		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$modr;

		@DataDef(length = 10)
		@Overlay(position = 37)
		public QCharacter t$b£ha;

		@DataDef(length = 6)
		@Overlay(position = 47)
		public QCharacter t$b£hb;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$b£hp;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$b£hc;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$b£hd;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$b£he;

		@DataDef(length = 2)
		@Overlay(position = 60)
		public QCharacter t$b£hg;

	}

	/**
	 * This is a contiguous 100-byte layout. t$rise at 98 gets exactly one byte, because t$b£jp
	 * starts at 99 and runs through 100.
	 */
	public static class Bua3J$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$atti;

		@DataDef(length = 5)
		@Overlay(position = 2)
		public QCharacter t$vin1;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$vin2;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$b£jd;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$b£jc;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£ja;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$b£jb;

		@DataDef(length = 5)
		@Overlay(position = 12)
		public QCharacter t$vin3;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter t$pgm;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$eseg;

		@DataDef(length = 8)
		@Overlay(position = 28)
		public QCharacter t$sws;

		@DataDef(length = 10)
		@Overlay(position = 36)
		public QCharacter t$par1;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter t$par2;

		@DataDef(length = 40)
		@Overlay(position = 56)
		public QCharacter t$lda1;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$b£js;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$b£je;

		/**
		 * Precision 1 with the next field at 99 leaves this decimal a single byte. Any wider
		 * precision would overlap t$b£jp.
		 */
		@DataDef(precision = 1)
		@Overlay(position = 98)
		public QDecimal t$rise;

		@DataDef(length = 2)
		@Overlay(position = 99)
		public QCharacter t$b£jp;

	}

	public static class $PADR1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;

		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter uindoc;

		@DataDef(length = 10)
		@Overlay(position = 12)
		public QCharacter ufndoc;

		/**
		 * The next field starts at 26, so this precision-4 decimal gets 4 bytes, one per digit.
		 * The precision-8 fields from 130 to 161 follow the same spacing, 8 bytes each.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 22)
		public QDecimal uinrig;

		@DataDef(precision = 4)
		@Overlay(position = 26)
		public QDecimal ufnrig;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter uitrig;

		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter uftrig;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter uicdog;

		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter ufcdog;

		@DataDef(length = 15)
		@Overlay(position = 70)
		public QCharacter uidsog;

		@DataDef(length = 15)
		@Overlay(position = 85)
		public QCharacter ufdsog;

		@DataDef(length = 15)
		@Overlay(position = 100)
		public QCharacter uioper;

		@DataDef(length = 15)
		@Overlay(position = 115)
		public QCharacter ufoper;

		@DataDef(precision = 8)
		@Overlay(position = 130)
		public QDecimal uidtcr;

		@DataDef(precision = 8)
		@Overlay(position = 138)
		public QDecimal ufdtcr;

		@DataDef(precision = 8)
		@Overlay(position = 146)
		public QDecimal uidtcc;

		@DataDef(precision = 8)
		@Overlay(position = 154)
		public QDecimal ufdtcc;

		@DataDef(length = 3)
		@Overlay(position = 162)
		public QCharacter uilist;

		@DataDef(length = 3)
		@Overlay(position = 165)
		public QCharacter uflist;

		@DataDef(length = 2)
		@Overlay(position = 168)
		public QCharacter uistat;

		@DataDef(length = 2)
		@Overlay(position = 170)
		public QCharacter ufstat;

		@DataDef(length = 10)
		@Overlay(position = 172)
		public QCharacter uicded;

		@DataDef(length = 1)
		@Overlay(position = 184)
		public QCharacter u$form;

		@DataDef(length = 3)
		@Overlay(position = 185)
		public QCharacter uicdmg;

		@DataDef(length = 3)
		@Overlay(position = 188)
		public QCharacter ufcdmg;

		@DataDef(length = 1)
		@Overlay(position = 197)
		public QCharacter uilive;

		@DataDef(length = 1)
		@Overlay(position = 198)
		public QCharacter uflive;

		@DataDef(length = 10)
		@Overlay(position = 199)
		public QCharacter uicomm;

		@DataDef(length = 10)
		@Overlay(position = 209)
		public QCharacter ufcomm;

		@DataDef(length = 8)
		@Overlay(position = 219)
		public QCharacter u$valo;

		@DataDef(length = 10)
		@Overlay(position = 227)
		public QCharacter uicric;

		@DataDef(length = 10)
		@Overlay(position = 237)
		public QCharacter ufcric;

		@DataDef(length = 5)
		@Overlay(position = 247)
		public QCharacter uiclas;

		@DataDef(length = 5)
		@Overlay(position = 252)
		public QCharacter ufclas;

	}

	/**
	 * Positions 183, 193, 203 and 213 are 10 apart, although each of these decimals has precision
	 * 8. $PADR1 lays out the same precision 8 apart. Keep these exact positions when editing. From
	 * the end of ufdtag up to byte 253 no field is declared, and u$par1 to u$par3 fill the last
	 * three bytes up to 256.
	 */
	public static class $PADR2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uitdor;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter uftdor;

		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter uindor;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter ufndor;

		/**
		 * The precision-4 decimals take 4 bytes each here too: 27-30 and 31-34, with uiesmo
		 * starting at 35.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 27)
		public QDecimal uinrir;

		@DataDef(precision = 4)
		@Overlay(position = 31)
		public QDecimal ufnrir;

		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter uiesmo;

		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter ufesmo;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter uiunms;

		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter ufunms;

		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter uilott;

		@DataDef(length = 15)
		@Overlay(position = 58)
		public QCharacter uflott;

		@DataDef(length = 15)
		@Overlay(position = 73)
		public QCharacter uincon;

		@DataDef(length = 15)
		@Overlay(position = 88)
		public QCharacter ufncon;

		@DataDef(length = 10)
		@Overlay(position = 103)
		public QCharacter uireco;

		@DataDef(length = 10)
		@Overlay(position = 113)
		public QCharacter ufreco;

		@DataDef(length = 3)
		@Overlay(position = 123)
		public QCharacter uiccac;

		@DataDef(length = 3)
		@Overlay(position = 126)
		public QCharacter ufccac;

		@DataDef(length = 5)
		@Overlay(position = 129)
		public QCharacter uicasi;

		@DataDef(length = 5)
		@Overlay(position = 134)
		public QCharacter ufcasi;

		@DataDef(length = 20)
		@Overlay(position = 139)
		public QCharacter uiconf;

		@DataDef(length = 20)
		@Overlay(position = 159)
		public QCharacter ufconf;

		@DataDef(length = 2)
		@Overlay(position = 179)
		public QCharacter uiprio;

		@DataDef(length = 2)
		@Overlay(position = 181)
		public QCharacter ufprio;

		@DataDef(precision = 8)
		@Overlay(position = 183)
		public QDecimal uidtin;

		@DataDef(precision = 8)
		@Overlay(position = 193)
		public QDecimal ufdtin;

		@DataDef(precision = 8)
		@Overlay(position = 203)
		public QDecimal uidtag;

		@DataDef(precision = 8)
		@Overlay(position = 213)
		public QDecimal ufdtag;

		@DataDef(length = 1)
		@Overlay(position = 254)
		public QCharacter u$par1;

		@DataDef(length = 1)
		@Overlay(position = 255)
		public QCharacter u$par2;

		@DataDef(length = 1)
		@Overlay(position = 256)
		public QCharacter u$par3;

	}

	/**
	 * Bytes 155-166 are not covered by any field. uifl24 and uffl24 sit alone at 167 and 168. The
	 * last field starts at 247 with length 10, so it ends exactly at byte 256.
	 */
	public static class $PADR3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter uinord;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter ufnord;

		@DataDef(length = 30)
		@Overlay(position = 21)
		public QCharacter uioraq;

		@DataDef(length = 30)
		@Overlay(position = 51)
		public QCharacter uforaq;

		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter uivods;

		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter ufvods;

		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter uitcnt;

		@DataDef(length = 2)
		@Overlay(position = 113)
		public QCharacter uftcnt;

		@DataDef(length = 15)
		@Overlay(position = 115)
		public QCharacter uincnt;

		@DataDef(length = 15)
		@Overlay(position = 130)
		public QCharacter ufncnt;

		@DataDef(length = 10)
		@Overlay(position = 145)
		public QCharacter ufcods;

		@DataDef(length = 1)
		@Overlay(position = 167)
		public QCharacter uifl24;

		@DataDef(length = 1)
		@Overlay(position = 168)
		public QCharacter uffl24;

		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter uitmat;

		@DataDef(length = 15)
		@Overlay(position = 172)
		public QCharacter uinmat;

		@DataDef(length = 15)
		@Overlay(position = 187)
		public QCharacter ufnmat;

		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter uicdcl;

		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter ufcdcl;

		@DataDef(length = 15)
		@Overlay(position = 232)
		public QCharacter uicods;

		@DataDef(length = 10)
		@Overlay(position = 247)
		public QCharacter ufcded;

	}

	/**
	 * Only bytes 1-134 are declared. Each ui field is followed by its uf field of the same length.
	 * For example, uidfap at 61 with precision 10 puts ufdfap at 71, and ufdfap ends before uiscen
	 * at 81.
	 */
	public static class $PADR4 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter uinrfc;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter ufnrfc;

		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter uinfap;

		@DataDef(length = 20)
		@Overlay(position = 41)
		public QCharacter ufnfap;

		/**
		 * The next field starts at 71, so this precision-10 decimal is given 10 bytes, one per
		 * digit.
		 */
		@DataDef(precision = 10)
		@Overlay(position = 61)
		public QDecimal uidfap;

		@DataDef(precision = 10)
		@Overlay(position = 71)
		public QDecimal ufdfap;

		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter uiscen;

		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter ufscen;

		@DataDef(length = 12)
		@Overlay(position = 111)
		public QCharacter uitpog;

		@DataDef(length = 12)
		@Overlay(position = 123)
		public QCharacter uftpog;

	}

}
