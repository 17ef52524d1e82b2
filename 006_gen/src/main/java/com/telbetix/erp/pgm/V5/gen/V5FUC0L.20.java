package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

/**
 * The nested classes are fixed-layout records. Every Overlay position is a 1-based byte offset, so
 * resizing a field means shifting the position of each field after it.
 */
@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	/**
	 * Packed record of 85 bytes with no gaps or overlaps. Each field starts where the one before
	 * ends: t$v5ds covers bytes 1–2 and t$v5dd starts at 3. The last field, t1v5de, is byte 85.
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

	/**
	 * Three 27-byte groups of t$kyc (2), t$par (10) and t$des (15) start at 1, 28 and 55 (1+27=28,
	 * 28+27=55). They are followed by three t$obb flags at 82–84 and three t$aca flags at 85–87,
	 * for 87 bytes in total.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}

	/**
	 * Declares no fields, so nothing in this record can be reached by name.
	 */
	public static class SFUND1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * DSRN00 through DSRN12 share one shape: a single binary integer at byte 397. A change to that
	 * offset has to be repeated in all thirteen classes.
	 */
	public static class DSRN00 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr00;

	}

	public static class DSRN01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;

	}

	public static class DSRN02 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr02;

	}

	public static class DSRN03 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr03;

	}

	public static class DSRN04 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr04;

	}

	public static class DSRN05 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr05;

	}

	public static class DSRN06 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr06;

	}

	public static class DSRN07 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr07;

	}

	public static class DSRN08 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr08;

	}

	public static class DSRN09 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr09;

	}

	public static class DSRN10 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr10;

	}

	public static class DSRN11 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr11;

	}

	public static class DSRN12 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr12;

	}

	/**
	 * Only three scattered fields are named: numpos at 67, £key at 369 and savrig at 378. The
	 * bytes between them keep whatever the record holds.
	 */
	public static class DSSFL extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Four digits at byte 67. Like the four-digit £intnr in ua3V5INT, which has the next field
		 * four bytes on, this takes one byte per digit.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 67)
		public QDecimal numpos;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 378)
		public QBinary savrig;

	}

	/**
	 * Declares no fields, so nothing in this record can be reached by name.
	 */
	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Both overlays start at byte 1 of £g25ds and share storage with it and with each other. A
	 * write to xxxxxr also changes the first 1366 bytes of xxxxxt and £g25ds.
	 */
	public static class ua3MU_V5FUC0L_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1700)
		public QCharacter £g25ds;

		@DataDef(length = 1366)
		@Overlay(name = "£g25ds", position = 1)
		public QCharacter xxxxxr;

		/**
		 * This covers 1675 of the 1700 bytes. The last 25 bytes are reachable only through £g25ds,
		 * and the last 334 bytes are not reachable through xxxxxr.
		 */
		@DataDef(length = 1675)
		@Overlay(name = "£g25ds", position = 1)
		public QCharacter xxxxxt;

	}

	/**
	 * Fields are contiguous from byte 1 to 239, apart from an undeclared gap at 132–133. Decimal
	 * fields take one byte per digit here: £intnr has precision 4 at 26, so £inttc starts at 30.
	 */
	public static class ua3V5INT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter £intsa;

		@DataDef(length = 5)
		@Overlay(position = 3)
		public QCharacter £intaz;

		@DataDef(length = 5)
		@Overlay(position = 8)
		public QCharacter £intpa;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter £inttd;

		@DataDef(length = 10)
		@Overlay(position = 16)
		public QCharacter £intnd;

		@DataDef(precision = 4)
		@Overlay(position = 26)
		public QDecimal £intnr;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter £inttc;

		@DataDef(length = 15)
		@Overlay(position = 33)
		public QCharacter £inten;

		@DataDef(length = 16)
		@Overlay(position = 48)
		public QCharacter £intog;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter £intmg;

		/**
		 * Eight digits at 67–74, which is why £intlt sits at 75.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 67)
		public QDecimal £intdc;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter £intlt;

		@DataDef(length = 2)
		@Overlay(position = 76)
		public QCharacter £intst;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter £intlr;

		@DataDef(length = 2)
		@Overlay(position = 79)
		public QCharacter £intsr;

		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter £intpe;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter £int07;

		@DataDef(length = 15)
		@Overlay(position = 92)
		public QCharacter £intco;

		@DataDef(length = 15)
		@Overlay(position = 107)
		public QCharacter £intor;

		@DataDef(length = 10)
		@Overlay(position = 122)
		public QCharacter £intcm;

		/**
		 * Bytes 132–133, between the end of £intcm (122–131) and this field, belong to no field,
		 * so no write by name changes them.
		 */
		@DataDef(length = 1)
		@Overlay(position = 134)
		public QCharacter £intcr;

		/**
		 * Three digits at 135–137, followed directly by the eight-digit £intdi at 138–145.
		 */
		@DataDef(precision = 3)
		@Overlay(position = 135)
		public QDecimal £intnu;

		@DataDef(precision = 8)
		@Overlay(position = 138)
		public QDecimal £intdi;

		@DataDef(length = 1)
		@Overlay(position = 146)
		public QCharacter £intnv;

		@DataDef(length = 10)
		@Overlay(position = 147)
		public QCharacter £intgf;

		@DataDef(length = 15)
		@Overlay(position = 157)
		public QCharacter £intvg;

		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter £inttm;

		@DataDef(length = 15)
		@Overlay(position = 175)
		public QCharacter £intnm;

		@DataDef(length = 3)
		@Overlay(position = 190)
		public QCharacter £inttf;

		@DataDef(length = 15)
		@Overlay(position = 193)
		public QCharacter £intef;

		@DataDef(length = 10)
		@Overlay(position = 208)
		public QCharacter £intdf;

		@DataDef(length = 10)
		@Overlay(position = 218)
		public QCharacter £intnf;

		/**
		 * Twelve bytes at 228–239. This is the last field, so the record needs at least 239 bytes.
		 */
		@DataDef(length = 12)
		@Overlay(position = 228)
		public QCharacter £intto;

	}

	/**
	 * Only $uinzbfh has a fixed offset, 2499. It stays there whatever the lengths of the fields
	 * declared before it.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 76)
		public QCharacter s$rign;

		@DataDef(length = 1)
		public QCharacter x$scha00;

		@DataDef(length = 1)
		public QCharacter x$schv00;

		/**
		 * Every ua3USF record pins its one-byte $uinzbfh field at 2499. Moving it in one record
		 * breaks that shared offset.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

		@DataDef(length = 132)
		public QCharacter shrig2;

		@DataDef(precision = 9)
		public QDecimal shnrec00;

		/**
		 * Declared at 1700 bytes, the same length as £g25ds in ua3MU_V5FUC0L_1.
		 */
		@DataDef(length = 1700)
		public QCharacter shdocu;

		@DataDef(length = 1)
		public QCharacter shin15;

		@DataDef(length = 1)
		public QCharacter shin41;

		@DataDef(length = 1)
		public QCharacter shin42;

		@DataDef(length = 1)
		public QCharacter shin43;

		@DataDef(length = 1)
		public QCharacter shin46;

	}

	/**
	 * This record carries the 76-byte row texts w$ri1n and w$ri2n. ua3USFC1E holds the same keys
	 * with 126-byte row texts.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 15)
		public QCharacter wçkey1;

		@DataDef(length = 15)
		public QCharacter w$key1;

		@DataDef(length = 35)
		public QCharacter w£key1;

		@DataDef(length = 3)
		public QCharacter w$cdmg;

		@DataDef(length = 15)
		public QCharacter wçkey2;

		@DataDef(length = 15)
		public QCharacter w$key2;

		@DataDef(length = 35)
		public QCharacter w£key2;

		@DataDef(length = 12)
		public QCharacter w$tpog;

		@DataDef(length = 3)
		public QCharacter w$tmat;

		@DataDef(length = 15)
		public QCharacter wçkey3;

		@DataDef(length = 15)
		public QCharacter w$key3;

		@DataDef(length = 35)
		public QCharacter w£key3;

		@DataDef(length = 76)
		public QCharacter w$ri1n;

		@DataDef(length = 76)
		public QCharacter w$ri2n;

		@DataDef(length = 1)
		public QCharacter x$schv01;

		@DataDef(length = 35)
		public QCharacter w£tdoc;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

		@DataDef(length = 35)
		public QCharacter w£tpog;

		@DataDef(length = 35)
		public QCharacter w£cdmg;

		@DataDef(length = 35)
		public QCharacter w£tmat;

	}

	/**
	 * The message line is 76 bytes here and 130 bytes in ua3USFP1E.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesn;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;

	}

	/**
	 * This is the same shape as ua3USFL1, but the row text is 126 bytes instead of 76. Every other
	 * field name carries a numeric suffix so that it stays distinct from the ua3USFL1 names.
	 */
	public static class ua3USFL1E extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi00;

		@DataDef(length = 126)
		public QCharacter s$rige;

		@DataDef(length = 1)
		public QCharacter x$scha01;

		@DataDef(length = 1)
		public QCharacter x$schv02;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;

		@DataDef(length = 132)
		public QCharacter shrig200;

		@DataDef(precision = 9)
		public QDecimal shnrec01;

		@DataDef(length = 1700)
		public QCharacter shdocu00;

		@DataDef(length = 1)
		public QCharacter shin1500;

		@DataDef(length = 1)
		public QCharacter shin4100;

		@DataDef(length = 1)
		public QCharacter shin4200;

		@DataDef(length = 1)
		public QCharacter shin4300;

		@DataDef(length = 1)
		public QCharacter shin4600;

	}

	/**
	 * The fields are the same as in ua3USFC1 but in a different order: w£cdmg00 follows w$cdmg00
	 * directly, and w£tpog00 and w£tmat00 come before the third key. Field order does not carry
	 * over between the two records.
	 */
	public static class ua3USFC1E extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0101;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 15)
		public QCharacter wçkey100;

		@DataDef(length = 15)
		public QCharacter w$key100;

		@DataDef(length = 35)
		public QCharacter w£key100;

		@DataDef(length = 3)
		public QCharacter w$cdmg00;

		@DataDef(length = 35)
		public QCharacter w£cdmg00;

		@DataDef(length = 15)
		public QCharacter wçkey200;

		@DataDef(length = 15)
		public QCharacter w$key200;

		@DataDef(length = 35)
		public QCharacter w£key200;

		@DataDef(length = 12)
		public QCharacter w$tpog00;

		@DataDef(length = 3)
		public QCharacter w$tmat00;

		@DataDef(length = 35)
		public QCharacter w£tpog00;

		@DataDef(length = 35)
		public QCharacter w£tmat00;

		@DataDef(length = 15)
		public QCharacter wçkey300;

		@DataDef(length = 15)
		public QCharacter w$key300;

		@DataDef(length = 35)
		public QCharacter w£key300;

		@DataDef(length = 126)
		public QCharacter w$ri1e;

		@DataDef(length = 126)
		public QCharacter w$ri2e;

		@DataDef(length = 1)
		public QCharacter x$schv03;

		@DataDef(length = 35)
		public QCharacter w£tdoc00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh03;

	}

	public static class ua3USFP1E extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 130)
		public QCharacter w$mese;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;

	}

	/**
	 * This holds both the 126-byte s$rige00 and the 76-byte s$rign00 row texts, so it combines the
	 * two layouts of ua3USFL1 and ua3USFL1E.
	 */
	public static class ua3USFL1C extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi01;

		@DataDef(length = 126)
		public QCharacter s$rige00;

		@DataDef(length = 1)
		public QCharacter x$scha02;

		@DataDef(length = 1)
		public QCharacter x$schv04;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh05;

		@DataDef(length = 76)
		public QCharacter s$rign00;

		@DataDef(precision = 9)
		public QDecimal shnrec02;

		@DataDef(length = 1700)
		public QCharacter shdocu01;

		@DataDef(length = 1)
		public QCharacter shin1501;

		@DataDef(length = 1)
		public QCharacter shin4101;

		@DataDef(length = 1)
		public QCharacter shin4201;

		@DataDef(length = 1)
		public QCharacter shin4301;

		@DataDef(length = 1)
		public QCharacter shin4601;

	}

	/**
	 * Apart from the pinned $uinzbfh06, this record has only the four-digit rrn0200.
	 */
	public static class ua3USFC1C extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0200;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh06;

	}

	/**
	 * A 52-byte record. x$scha (1) and x$schv (10) come first, then five one-byte flags at 12–16.
	 * After that come three groups of a one-byte x$sch flag, a one-byte code and a 10-byte value,
	 * starting at 17, 29 and 41.
	 */
	public static class XMDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter x$scha;

		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter x$schv;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter x$note;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter x$fore;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter x$ford;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter x$fors;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter x$fort;

		/**
		 * The group is 12 bytes: x$sch1 17, x$scda 18, x$scdv 19–28. The next group therefore
		 * starts at 29.
		 */
		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter x$sch1;

		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter x$scda;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter x$scdv;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter x$sch2;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter x$scoa;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter x$scov;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter x$sch3;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter x$scta;

		@DataDef(length = 10)
		@Overlay(position = 43)
		public QCharacter x$sctv;

	}
}
