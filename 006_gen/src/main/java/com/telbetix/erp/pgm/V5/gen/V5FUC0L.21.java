package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	/**
	 * This layout is not contiguous. Bytes 257-271 and 323-336 belong to no field, and the layout
	 * ends at byte 356 (skmeto at 347, length 10).
	 */
	public static class StockDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 256)
		@Overlay(position = 1)
		public QCharacter skcamp;
		@DataDef(length = 51)
		@Overlay(position = 272)
		public QCharacter skdvto;
		@DataDef(length = 10)
		@Overlay(position = 337)
		public QCharacter skfunz;
		@DataDef(length = 10)
		@Overlay(position = 347)
		public QCharacter skmeto;
	}

	/**
	 * Fields run end to end from byte 1 to 216 with no gaps. Most come as ui/uf pairs that share a
	 * suffix and a length and sit next to each other.
	 */
	public static class $PADO1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sequ;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$sche;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$form;
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter uindoc;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter ufndoc;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter uitmod;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter uftmod;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter uicdcl;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter ufcdcl;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter uicodf;
		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter ufcodf;
		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter uicods;
		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter ufcods;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter uilive;
		@DataDef(length = 2)
		@Overlay(position = 92)
		public QCharacter uistat;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter uflive;
		@DataDef(length = 2)
		@Overlay(position = 95)
		public QCharacter ufstat;
		/**
		 * A decimal of precision 8 takes 8 positions in this layout: uidbol covers 97-104 and
		 * ufdbol starts at 105. Changing a precision means moving every later field by hand.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 97)
		public QDecimal uidbol;
		@DataDef(precision = 8)
		@Overlay(position = 105)
		public QDecimal ufdbol;
		@DataDef(precision = 8)
		@Overlay(position = 113)
		public QDecimal uidfat;
		@DataDef(precision = 8)
		@Overlay(position = 121)
		public QDecimal ufdfat;
		@DataDef(precision = 8)
		@Overlay(position = 129)
		public QDecimal uidtdo;
		@DataDef(precision = 8)
		@Overlay(position = 137)
		public QDecimal ufdtdo;
		@DataDef(precision = 8)
		@Overlay(position = 145)
		public QDecimal uidtri;
		@DataDef(precision = 8)
		@Overlay(position = 153)
		public QDecimal ufdtri;
		@DataDef(precision = 8)
		@Overlay(position = 161)
		public QDecimal uidtco;
		@DataDef(precision = 8)
		@Overlay(position = 169)
		public QDecimal ufdtco;
		@DataDef(length = 10)
		@Overlay(position = 177)
		public QCharacter uireco;
		@DataDef(length = 10)
		@Overlay(position = 187)
		public QCharacter ufreco;
		@DataDef(length = 10)
		@Overlay(position = 197)
		public QCharacter uiusag;
		@DataDef(length = 10)
		@Overlay(position = 207)
		public QCharacter ufusag;
	}

	/**
	 * Fields run end to end from byte 1 to 252 with no gaps.
	 */
	public static class $PADO2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uicopa;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufcopa;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter uivalu;
		@DataDef(length = 4)
		@Overlay(position = 11)
		public QCharacter ufvalu;
		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter uiage1;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter ufage1;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter uiage2;
		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter ufage2;
		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter uilist;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter uflist;
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter uizona;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter ufzona;
		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter uisped;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter ufsped;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter uicons;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter ufcons;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter uicdmg;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter ufcdmg;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter uicdmt;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter ufcdmt;
		@DataDef(length = 10)
		@Overlay(position = 63)
		public QCharacter uicric;
		@DataDef(length = 10)
		@Overlay(position = 73)
		public QCharacter ufcric;
		@DataDef(length = 3)
		@Overlay(position = 83)
		public QCharacter uiling;
		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter ufling;
		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter uicomm;
		@DataDef(length = 10)
		@Overlay(position = 99)
		public QCharacter ufcomm;
		@DataDef(length = 2)
		@Overlay(position = 109)
		public QCharacter uiprio;
		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter ufprio;
		@DataDef(length = 3)
		@Overlay(position = 113)
		public QCharacter uiimba;
		@DataDef(length = 3)
		@Overlay(position = 116)
		public QCharacter ufimba;
		@DataDef(length = 3)
		@Overlay(position = 119)
		public QCharacter uiaeb1;
		@DataDef(length = 3)
		@Overlay(position = 122)
		public QCharacter ufaeb1;
		@DataDef(length = 3)
		@Overlay(position = 125)
		public QCharacter uiaeb2;
		@DataDef(length = 3)
		@Overlay(position = 128)
		public QCharacter ufaeb2;
		@DataDef(length = 10)
		@Overlay(position = 131)
		public QCharacter uiusin;
		@DataDef(length = 10)
		@Overlay(position = 141)
		public QCharacter ufusin;
		@DataDef(length = 6)
		@Overlay(position = 151)
		public QCharacter uicaco;
		@DataDef(length = 6)
		@Overlay(position = 157)
		public QCharacter ufcaco;
		@DataDef(length = 3)
		@Overlay(position = 163)
		public QCharacter uispim;
		@DataDef(length = 3)
		@Overlay(position = 166)
		public QCharacter ufspim;
		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter uisptr;
		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter ufsptr;
		@DataDef(length = 3)
		@Overlay(position = 175)
		public QCharacter uispin;
		@DataDef(length = 3)
		@Overlay(position = 178)
		public QCharacter ufspin;
		@DataDef(length = 3)
		@Overlay(position = 181)
		public QCharacter uispbo;
		@DataDef(length = 3)
		@Overlay(position = 184)
		public QCharacter ufspbo;
		@DataDef(length = 15)
		@Overlay(position = 187)
		public QCharacter uibanc;
		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter ufbanc;
		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter uincon;
		@DataDef(length = 15)
		@Overlay(position = 232)
		public QCharacter ufncon;
		/**
		 * u$f19a..u$f19d are the single characters at 247-250, the same bytes as u$f19, so writing
		 * through either view changes the other.
		 */
		@DataDef(length = 1)
		@Overlay(position = 247)
		public QCharacter u$f19a;
		// Spans u$f19a..u$f19d as one 4-character field
		@DataDef(length = 4)
		@Overlay(position = 247)
		public QCharacter u$f19;
		@DataDef(length = 1)
		@Overlay(position = 248)
		public QCharacter u$f19b;
		@DataDef(length = 1)
		@Overlay(position = 249)
		public QCharacter u$f19c;
		@DataDef(length = 1)
		@Overlay(position = 250)
		public QCharacter u$f19d;
		@DataDef(length = 1)
		@Overlay(position = 251)
		public QCharacter u$par1;
		@DataDef(length = 1)
		@Overlay(position = 252)
		public QCharacter u$par2;
	}

	/**
	 * Fields run end to end from byte 1 to 256. The last one, ufscen, covers 242-256.
	 */
	public static class $PADO3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uiage3;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufage3;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter uiage4;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter ufage4;
		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter uinrfc;
		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter ufnrfc;
		@DataDef(precision = 8)
		@Overlay(position = 33)
		public QDecimal uidrfc;
		@DataDef(precision = 8)
		@Overlay(position = 41)
		public QDecimal ufdrfc;
		@DataDef(length = 15)
		@Overlay(position = 49)
		public QCharacter uicdvg;
		@DataDef(length = 15)
		@Overlay(position = 64)
		public QCharacter ufcdvg;
		@DataDef(length = 10)
		@Overlay(position = 79)
		public QCharacter uicdcc;
		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter ufcdcc;
		@DataDef(length = 4)
		@Overlay(position = 99)
		public QCharacter uiscau;
		@DataDef(length = 4)
		@Overlay(position = 103)
		public QCharacter ufscau;
		@DataDef(length = 30)
		@Overlay(position = 107)
		public QCharacter uioraq;
		@DataDef(length = 30)
		@Overlay(position = 137)
		public QCharacter uforaq;
		@DataDef(length = 15)
		@Overlay(position = 167)
		public QCharacter uivet1;
		@DataDef(length = 15)
		@Overlay(position = 182)
		public QCharacter ufvet1;
		@DataDef(length = 15)
		@Overlay(position = 197)
		public QCharacter uivet2;
		@DataDef(length = 15)
		@Overlay(position = 212)
		public QCharacter ufvet2;
		@DataDef(length = 15)
		@Overlay(position = 227)
		public QCharacter uiscen;
		@DataDef(length = 15)
		@Overlay(position = 242)
		public QCharacter ufscen;
	}

	/**
	 * Fields run end to end from byte 1 to 80.
	 */
	public static class $PADO4 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter uinbol;
		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter ufnbol;
		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter uinfat;
		@DataDef(length = 15)
		@Overlay(position = 56)
		public QCharacter ufnfat;
		@DataDef(length = 5)
		@Overlay(position = 71)
		public QCharacter uicasi;
		@DataDef(length = 5)
		@Overlay(position = 76)
		public QCharacter ufcasi;
	}

	/**
	 * The layout reaches byte 256, but bytes 36-39, 182-183 and 191-196 belong to no field. xicded
	 * has no xf partner here; an xfcded of the same length sits at 247 of $PADR3.
	 */
	public static class $PADR1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter x$ordi;
		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter xindoc;
		@DataDef(length = 10)
		@Overlay(position = 12)
		public QCharacter xfndoc;
		/**
		 * Precision 4 takes 4 positions: xinrig covers 22-25 and xfnrig 26-29.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 22)
		public QDecimal xinrig;
		@DataDef(precision = 4)
		@Overlay(position = 26)
		public QDecimal xfnrig;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter xitrig;
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter xftrig;
		/**
		 * This field starts at 40, so 36-39, after xftrig (33-35), are left unmapped.
		 */
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter xicdog;
		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter xfcdog;
		@DataDef(length = 15)
		@Overlay(position = 70)
		public QCharacter xidsog;
		@DataDef(length = 15)
		@Overlay(position = 85)
		public QCharacter xfdsog;
		@DataDef(length = 15)
		@Overlay(position = 100)
		public QCharacter xioper;
		@DataDef(length = 15)
		@Overlay(position = 115)
		public QCharacter xfoper;
		@DataDef(precision = 8)
		@Overlay(position = 130)
		public QDecimal xidtcr;
		@DataDef(precision = 8)
		@Overlay(position = 138)
		public QDecimal xfdtcr;
		@DataDef(precision = 8)
		@Overlay(position = 146)
		public QDecimal xidtcc;
		@DataDef(precision = 8)
		@Overlay(position = 154)
		public QDecimal xfdtcc;
		@DataDef(length = 3)
		@Overlay(position = 162)
		public QCharacter xilist;
		@DataDef(length = 3)
		@Overlay(position = 165)
		public QCharacter xflist;
		@DataDef(length = 2)
		@Overlay(position = 168)
		public QCharacter xistat;
		@DataDef(length = 2)
		@Overlay(position = 170)
		public QCharacter xfstat;
		@DataDef(length = 10)
		@Overlay(position = 172)
		public QCharacter xicded;
		/**
		 * Bytes 182-183, between xicded (172-181) and this field, belong to no field.
		 */
		@DataDef(length = 1)
		@Overlay(position = 184)
		public QCharacter x$form;
		@DataDef(length = 3)
		@Overlay(position = 185)
		public QCharacter xicdmg;
		@DataDef(length = 3)
		@Overlay(position = 188)
		public QCharacter xfcdmg;
		/**
		 * Bytes 191-196, after xfcdmg (188-190), belong to no field.
		 */
		@DataDef(length = 1)
		@Overlay(position = 197)
		public QCharacter xilive;
		@DataDef(length = 1)
		@Overlay(position = 198)
		public QCharacter xflive;
		@DataDef(length = 10)
		@Overlay(position = 199)
		public QCharacter xicomm;
		@DataDef(length = 10)
		@Overlay(position = 209)
		public QCharacter xfcomm;
		@DataDef(length = 8)
		@Overlay(position = 219)
		public QCharacter x$valo;
		@DataDef(length = 10)
		@Overlay(position = 227)
		public QCharacter xicric;
		@DataDef(length = 10)
		@Overlay(position = 237)
		public QCharacter xfcric;
		@DataDef(length = 5)
		@Overlay(position = 247)
		public QCharacter xiclas;
		@DataDef(length = 5)
		@Overlay(position = 252)
		public QCharacter xfclas;
	}

	/**
	 * The layout ends at byte 256, with unmapped bytes between several fields and before the final
	 * three flags.
	 */
	public static class $PADR2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter xitdor;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter xftdor;
		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter xindor;
		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter xfndor;
		@DataDef(precision = 4)
		@Overlay(position = 27)
		public QDecimal xinrir;
		@DataDef(precision = 4)
		@Overlay(position = 31)
		public QDecimal xfnrir;
		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter xiesmo;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter xfesmo;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter xiunms;
		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter xfunms;
		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter xilott;
		@DataDef(length = 15)
		@Overlay(position = 58)
		public QCharacter xflott;
		@DataDef(length = 15)
		@Overlay(position = 73)
		public QCharacter xincon;
		@DataDef(length = 15)
		@Overlay(position = 88)
		public QCharacter xfncon;
		@DataDef(length = 10)
		@Overlay(position = 103)
		public QCharacter xireco;
		@DataDef(length = 10)
		@Overlay(position = 113)
		public QCharacter xfreco;
		@DataDef(length = 3)
		@Overlay(position = 123)
		public QCharacter xiccac;
		@DataDef(length = 3)
		@Overlay(position = 126)
		public QCharacter xfccac;
		@DataDef(length = 5)
		@Overlay(position = 129)
		public QCharacter xicasi;
		@DataDef(length = 5)
		@Overlay(position = 134)
		public QCharacter xfcasi;
		@DataDef(length = 20)
		@Overlay(position = 139)
		public QCharacter xiconf;
		@DataDef(length = 20)
		@Overlay(position = 159)
		public QCharacter xfconf;
		@DataDef(length = 2)
		@Overlay(position = 179)
		public QCharacter xiprio;
		@DataDef(length = 2)
		@Overlay(position = 181)
		public QCharacter xfprio;
		/**
		 * Here 8-digit decimals are placed 10 apart, where $PADO1 places them 8 apart. xidtin
		 * covers 183-190 and xfdtin starts at 193, so 191-192, 201-202 and 211-212 belong to no
		 * field.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 183)
		public QDecimal xidtin;
		@DataDef(precision = 8)
		@Overlay(position = 193)
		public QDecimal xfdtin;
		@DataDef(precision = 8)
		@Overlay(position = 203)
		public QDecimal xidtag;
		@DataDef(precision = 8)
		@Overlay(position = 213)
		public QDecimal xfdtag;
		/**
		 * Bytes 221-253, after xfdtag (213-220), belong to no field. The three flags take the last
		 * bytes, so the layout still ends at 256.
		 */
		@DataDef(length = 1)
		@Overlay(position = 254)
		public QCharacter x$par1;
		@DataDef(length = 1)
		@Overlay(position = 255)
		public QCharacter x$par2;
		@DataDef(length = 1)
		@Overlay(position = 256)
		public QCharacter x$par3;

	}

	/**
	 * The layout ends at byte 256 (xfcded, 247-256). xitmat has no xf partner. xfcods (145, length
	 * 10) comes before xicods (232, length 15), so that pair differs in both order and length.
	 */
	public static class $PADR3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter xinord;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter xfnord;
		@DataDef(length = 30)
		@Overlay(position = 21)
		public QCharacter xioraq;
		@DataDef(length = 30)
		@Overlay(position = 51)
		public QCharacter xforaq;
		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter xivods;
		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter xfvods;
		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter xitcnt;
		@DataDef(length = 2)
		@Overlay(position = 113)
		public QCharacter xftcnt;
		@DataDef(length = 15)
		@Overlay(position = 115)
		public QCharacter xincnt;
		@DataDef(length = 15)
		@Overlay(position = 130)
		public QCharacter xfncnt;
		@DataDef(length = 10)
		@Overlay(position = 145)
		public QCharacter xfcods;
		/**
		 * Bytes 155-166, after xfcods (145-154), belong to no field.
		 */
		@DataDef(length = 1)
		@Overlay(position = 167)
		public QCharacter xifl24;
		@DataDef(length = 1)
		@Overlay(position = 168)
		public QCharacter xffl24;
		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter xitmat;
		@DataDef(length = 15)
		@Overlay(position = 172)
		public QCharacter xinmat;
		@DataDef(length = 15)
		@Overlay(position = 187)
		public QCharacter xfnmat;
		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter xicdcl;
		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter xfcdcl;
		@DataDef(length = 15)
		@Overlay(position = 232)
		public QCharacter xicods;
		@DataDef(length = 10)
		@Overlay(position = 247)
		public QCharacter xfcded;

	}

	/**
	 * Fields run end to end from byte 1 to 104. A precision-10 decimal takes 10 positions here:
	 * xidfap covers 61-70 and xfdfap 71-80.
	 */
	public static class $PADR4 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter xinrfc;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter xfnrfc;
		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter xinfap;
		@DataDef(length = 20)
		@Overlay(position = 41)
		public QCharacter xfnfap;
		@DataDef(precision = 10)
		@Overlay(position = 61)
		public QDecimal xidfap;
		@DataDef(precision = 10)
		@Overlay(position = 71)
		public QDecimal xfdfap;
		@DataDef(length = 12)
		@Overlay(position = 81)
		public QCharacter xitpog;
		@DataDef(length = 12)
		@Overlay(position = 93)
		public QCharacter xftpog;
	}
}
