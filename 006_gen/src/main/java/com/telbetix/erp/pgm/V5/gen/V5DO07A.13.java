package com.telbetix.erp.pgm.V5.gen;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {

	/**
	 * Layout with sequential fields plus one byte at the fixed position 2499. The same pinned byte
	 * appears in every ua3UFMT wrapper and in ua3UWIN1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		/**
		 * The serial version is fixed at 1 in every wrapper. Java serialization therefore does not
		 * reject older serialized data after a field is added or moved; the data is simply read
		 * against the new layout.
		 */
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter w$for100;
		@DataDef(length = 8)
		public QCharacter wçord100;
		@DataDef(length = 25)
		public QCharacter w£ord1;
		@DataDef(length = 1)
		public QCharacter w$ord1;
		@DataDef(length = 8)
		public QCharacter wçpar100;
		@DataDef(length = 25)
		public QCharacter w£par1;
		@DataDef(length = 1)
		public QCharacter w$par1;
		@DataDef(length = 10)
		public QCharacter wçfie100;
		@DataDef(length = 23)
		public QCharacter w£fie1;
		@DataDef(length = 1)
		public QCharacter w$fie1;
		@DataDef(length = 8)
		public QCharacter wçval100;
		@DataDef(length = 25)
		public QCharacter w£val1;
		@DataDef(length = 1)
		public QCharacter w$s1pe00;
		@DataDef(length = 5)
		public QCharacter w£s1pe;
		@DataDef(length = 8)
		public QCharacter wçper100;
		@DataDef(length = 25)
		public QCharacter w£per1;
		@DataDef(length = 1)
		public QCharacter w$per1;
		@DataDef(length = 1)
		public QCharacter w$sch100;
		@DataDef(length = 25)
		public QCharacter w£sch1;
		@DataDef(length = 1)
		public QCharacter w$nod100;
		@DataDef(length = 60)
		public QCharacter w$mes1;
		/**
		 * The fields above carry no explicit position, but this one is pinned to byte 2499. That
		 * holds no matter how long the fields before it grow. The sequential fields add up to 263
		 * bytes, well short of 2499.
		 */
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh00;
	}

	/**
	 * Same pattern as ua3UFMT1: sequential fields, then the byte at 2499.
	 */
	public static class ua3UFMT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 8)
		public QCharacter wçord200;
		@DataDef(length = 25)
		public QCharacter w£ord2;
		@DataDef(length = 1)
		public QCharacter w$ord2;
		@DataDef(length = 8)
		public QCharacter wçpar200;
		@DataDef(length = 25)
		public QCharacter w£par2;
		@DataDef(length = 1)
		public QCharacter w$par2;
		@DataDef(length = 10)
		public QCharacter wçfie200;
		@DataDef(length = 23)
		public QCharacter w£fie2;
		@DataDef(length = 1)
		public QCharacter w$fie2;
		@DataDef(length = 1)
		public QCharacter w$for200;
		@DataDef(length = 1)
		public QCharacter w$ntt200;
		@DataDef(length = 1)
		public QCharacter w$ntr200;
		@DataDef(length = 60)
		public QCharacter w$mes2;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Same pattern as ua3UFMT1: sequential fields, then the byte at 2499.
	 */
	public static class ua3UFMT3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 8)
		public QCharacter wçord300;
		@DataDef(length = 25)
		public QCharacter w£ord3;
		@DataDef(length = 1)
		public QCharacter w$ord3;
		@DataDef(length = 8)
		public QCharacter wçpa1300;
		@DataDef(length = 25)
		public QCharacter w£pa13;
		@DataDef(length = 1)
		public QCharacter w$pa13;
		@DataDef(length = 8)
		public QCharacter wçpar300;
		@DataDef(length = 25)
		public QCharacter w£par3;
		@DataDef(length = 1)
		public QCharacter w$par3;
		@DataDef(length = 10)
		public QCharacter wçfie300;
		@DataDef(length = 23)
		public QCharacter w£fie3;
		@DataDef(length = 1)
		public QCharacter w$fie3;
		@DataDef(length = 8)
		public QCharacter wçval300;
		@DataDef(length = 25)
		public QCharacter w£val3;
		@DataDef(length = 1)
		public QCharacter w$s3pe00;
		@DataDef(length = 5)
		public QCharacter w£s3pe;
		@DataDef(length = 8)
		public QCharacter wçper300;
		@DataDef(length = 25)
		public QCharacter w£per3;
		@DataDef(length = 1)
		public QCharacter w$per3;
		@DataDef(length = 1)
		public QCharacter w$sch300;
		@DataDef(length = 25)
		public QCharacter w£sch3;
		@DataDef(length = 1)
		public QCharacter w$nod300;
		@DataDef(length = 60)
		public QCharacter w$mes3;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh02;
	}

	/**
	 * Same pattern as ua3UFMT1: sequential fields, then the byte at 2499.
	 */
	public static class ua3UFMT4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 8)
		public QCharacter wçord400;
		@DataDef(length = 25)
		public QCharacter w£ord4;
		@DataDef(length = 1)
		public QCharacter w$ord4;
		@DataDef(length = 8)
		public QCharacter wçpa1400;
		@DataDef(length = 25)
		public QCharacter w£pa14;
		@DataDef(length = 1)
		public QCharacter w$pa14;
		@DataDef(length = 8)
		public QCharacter wçpar400;
		@DataDef(length = 25)
		public QCharacter w£par4;
		@DataDef(length = 1)
		public QCharacter w$par4;
		@DataDef(length = 10)
		public QCharacter wçfie400;
		@DataDef(length = 23)
		public QCharacter w£fie4;
		@DataDef(length = 1)
		public QCharacter w$fie4;
		@DataDef(length = 8)
		public QCharacter wçval400;
		@DataDef(length = 25)
		public QCharacter w£val4;
		@DataDef(length = 1)
		public QCharacter w$s4pe00;
		@DataDef(length = 5)
		public QCharacter w£s4pe;
		@DataDef(length = 8)
		public QCharacter wçper400;
		@DataDef(length = 25)
		public QCharacter w£per4;
		@DataDef(length = 1)
		public QCharacter w$per4;
		@DataDef(length = 1)
		public QCharacter w$sch400;
		@DataDef(length = 25)
		public QCharacter w£sch4;
		@DataDef(length = 1)
		public QCharacter w$ntt201;
		@DataDef(length = 1)
		public QCharacter w$nod400;
		@DataDef(length = 1)
		public QCharacter w$ntr201;
		@DataDef(length = 60)
		public QCharacter w$mes4;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh03;
	}

	/**
	 * Declares only the byte at position 2499 and no other field.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh04;
	}

	/**
	 * Every field here has an explicit position, and the layout is not packed. Bytes 74-80,
	 * 117-120, 140-160, 204-210 and 262 onward are either left uncovered or shared. Moving a field
	 * means checking both its start and its end against its neighbours.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter w$tdoc;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter w$tist;
		@DataDef(length = 50)
		@Overlay(position = 5)
		public QCharacter w$ints;
		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter w$clut;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter w$tpvs;
		@DataDef(length = 8)
		@Overlay(position = 66)
		public QCharacter wçpara;
		/**
		 * wçpara ends at byte 73 (66+8-1), so bytes 74-80 are covered by no field declared here.
		 */
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter w$for1;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter w$nod1;
		@DataDef(length = 8)
		@Overlay(position = 83)
		public QCharacter wçord1;
		@DataDef(length = 8)
		@Overlay(position = 91)
		public QCharacter wçpar1;
		@DataDef(length = 8)
		@Overlay(position = 99)
		public QCharacter wçval1;
		@DataDef(length = 8)
		@Overlay(position = 107)
		public QCharacter wçper1;
		@DataDef(length = 1)
		@Overlay(position = 115)
		public QCharacter w$sch1;
		@DataDef(length = 1)
		@Overlay(position = 116)
		public QCharacter w$s1pe;
		/**
		 * w$s1pe occupies byte 116 only, so bytes 117-120 are skipped before this field.
		 */
		@DataDef(length = 8)
		@Overlay(position = 121)
		public QCharacter wçord2;
		@DataDef(length = 8)
		@Overlay(position = 129)
		public QCharacter wçpar2;
		@DataDef(length = 1)
		@Overlay(position = 137)
		public QCharacter w$for2;
		@DataDef(length = 1)
		@Overlay(position = 138)
		public QCharacter w$ntt2;
		@DataDef(length = 1)
		@Overlay(position = 139)
		public QCharacter w$ntr2;
		/**
		 * w$ntr2 ends at byte 139, so bytes 140-160 are skipped before this field.
		 */
		@DataDef(length = 8)
		@Overlay(position = 161)
		public QCharacter wçord3;
		@DataDef(length = 8)
		@Overlay(position = 169)
		public QCharacter wçpar3;
		@DataDef(length = 8)
		@Overlay(position = 177)
		public QCharacter wçval3;
		@DataDef(length = 1)
		@Overlay(position = 185)
		public QCharacter w$sch3;
		/**
		 * This field is declared after w$sch3 and also follows it in position, at 185+1 = 186,
		 * ending at 193.
		 */
		@DataDef(length = 8)
		@Overlay(position = 186)
		public QCharacter wçpa13;
		@DataDef(length = 1)
		@Overlay(position = 194)
		public QCharacter w$nod3;
		@DataDef(length = 8)
		@Overlay(position = 195)
		public QCharacter wçper3;
		@DataDef(length = 1)
		@Overlay(position = 203)
		public QCharacter w$s3pe;
		/**
		 * w$s3pe occupies byte 203 only, so bytes 204-210 are skipped before this field.
		 */
		@DataDef(length = 8)
		@Overlay(position = 211)
		public QCharacter wçord4;
		@DataDef(length = 8)
		@Overlay(position = 219)
		public QCharacter wçpar4;
		@DataDef(length = 8)
		@Overlay(position = 227)
		public QCharacter wçval4;
		@DataDef(length = 1)
		@Overlay(position = 235)
		public QCharacter w$sch4;
		@DataDef(length = 8)
		@Overlay(position = 236)
		public QCharacter wçpa14;
		@DataDef(length = 1)
		@Overlay(position = 244)
		public QCharacter w$nod4;
		@DataDef(length = 8)
		@Overlay(position = 245)
		public QCharacter wçper4;
		@DataDef(length = 1)
		@Overlay(position = 253)
		public QCharacter w$s4pe;
		/**
		 * The four wçfie fields all cover the same bytes, 254-263, so writing any one of them
		 * changes the value read through the other three. The last byte of the layout is 254+10-1
		 * = 263.
		 */
		@DataDef(length = 10)
		@Overlay(position = 254)
		public QCharacter wçfie1;
		/**
		 * This field shares bytes 254-263 with wçfie1, wçfie3 and wçfie4.
		 */
		@DataDef(length = 10)
		@Overlay(position = 254)
		public QCharacter wçfie2;
		/**
		 * This field shares bytes 254-263 with wçfie1, wçfie2 and wçfie4.
		 */
		@DataDef(length = 10)
		@Overlay(position = 254)
		public QCharacter wçfie3;
		/**
		 * This field shares bytes 254-263 with wçfie1, wçfie2 and wçfie3.
		 */
		@DataDef(length = 10)
		@Overlay(position = 254)
		public QCharacter wçfie4;
	}

	/**
	 * This wrapper and the four after it declare no fields of their own.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class uc7PRZQ1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class uc7PRZQ2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class uc7PRZQ3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * The fields are contiguous from byte 1 to byte 55 (£cdecp: 46+10-1), with no gap or overlap.
	 */
	public static class DSXua3C extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £ccamp;
		@DataDef(length = 30)
		@Overlay(position = 11)
		public QCharacter £cdesc;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter £cabto;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter £cabsp;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter £ctcam;
		@DataDef(length = 2)
		@Overlay(position = 44)
		public QCharacter £cdecc;
		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter £cdecp;
	}

	/**
	 * The fields are contiguous from byte 1 to byte 6.
	 */
	public static class DSXua3S extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter £ssequ;
		/**
		 * Holds at most two digits. The next field starts at 4, which leaves bytes 2-3 for it.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 2)
		public QDecimal £sncam;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter £sordi;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter £stota;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter £snewp;
	}

	/**
	 * The fields are contiguous from byte 1 to byte 85, with no gap or overlap. Changing any
	 * length shifts nothing automatically, because every position is explicit and would have to be
	 * updated by hand.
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
	 * The fields are contiguous from byte 1 to byte 92. As in V5D$DS, every position is explicit,
	 * so a change of length must be followed by renumbering every later field.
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
		/**
		 * Holds a single digit. The next field starts at 11, so this one has only byte 10.
		 */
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
		/**
		 * Holds at most four digits. The next field starts at 28, which reserves bytes 24-27 for
		 * it.
		 */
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
}
