package com.telbetix.erp.pgm.V5.gen;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

/**
 * The runtime gets the program name from this annotation value, so renaming the Java class does
 * not change it.
 */
@Program(name = "V5STA05")
public class V5STA05 extends RPJProgram {

	// Data Structures

	public static class V5A$DS extends QDataStructWrapper {
		/**
		 * The class declares a serialization version, so changing this value makes instances
		 * serialized under the old value unreadable.
		 */
		private static final long serialVersionUID = 1;

		/**
		 * Overlay positions are 1-based and each field starts where the one before it ends (1+1=2,
		 * 2+2=4, 4+6=10). The structure runs to position 92. Changing any length means shifting
		 * every later position.
		 */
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
		 * This one-digit decimal sits alone at position 10, so digits take one position each. The
		 * four-digit t$v5ar below spans 24–27 for the same reason.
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
	 * These fields are laid end to end from 1 to 98 with no gaps. The 10-long t$v5bv covers 74–83,
	 * so t$v5bx starts at 84.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		/**
		 * This field name includes a £ sign, which Java accepts in identifiers. The file must be
		 * compiled with the source encoding it was saved in, or the name will not match.
		 */
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}

	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		/**
		 * This structure holds three 27-byte groups of kyc (2), par (10) and des (15). They start
		 * at 1, 28 and 55, following 1 + 27·(n−1). The third group ends at 81, so the one-byte obb
		 * flags sit at 82–84 and the aca flags at 85–87. A fourth group would overlap them.
		 */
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

	public static class VAL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter t$divr;
		@DataDef(length = 12)
		@Overlay(position = 5)
		public QCharacter t$cc01;
		@DataDef(length = 12)
		@Overlay(position = 17)
		public QCharacter t$cc02;
		/**
		 * Seven digits with three decimals fill positions 29–35 and hold at most 9999.999. t$valb
		 * (36–42) and t$valc (43–49) use the same layout.
		 */
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 29)
		public QDecimal t$vala;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 36)
		public QDecimal t$valb;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 43)
		public QDecimal t$valc;
		@DataDef(precision = 4)
		@Overlay(position = 50)
		public QDecimal t$vald;
		@DataDef(length = 4)
		@Overlay(position = 54)
		public QCharacter t$vale;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$valf;
		/**
		 * Twelve digits with three decimals fill positions 61–72 and hold at most 999999999.999.
		 */
		@DataDef(precision = 12, scale = 3)
		@Overlay(position = 61)
		public QDecimal t$val1;
		@DataDef(length = 8)
		@Overlay(position = 73)
		public QCharacter t$val2;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$val4;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$val5;
		@DataDef(precision = 2)
		@Overlay(position = 84)
		public QDecimal t$val6;
		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter t$val7;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$val8;
		/**
		 * Five digits with two decimals hold at most 999.99 and fill 90–94. t$val0 then fills
		 * 95–99.
		 */
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 90)
		public QDecimal t$val9;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 95)
		public QDecimal t$val0;
	}

	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		/**
		 * Every position here is absolute, so t$brep stays at 35 whatever the length of t$tcon,
		 * which ends at 24. Likewise t$bree stays at 43 after t$bref ends at 40.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;
		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;
		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
	}

	public static class K$IMPO extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		/**
		 * This structure and the two after it give no Overlay positions, unlike the structures
		 * above.
		 */
		@DataDef(length = 1)
		public QCharacter k$nov5;
	}

	public static class K$PARA extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		@DataDef(length = 1)
		public QCharacter p$form;
	}

	public static class $PDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		@DataDef(length = 3)
		public QCharacter $ptipc;
		@DataDef(length = 12)
		public QCharacter $ptpro;
		@DataDef(length = 15)
		public QCharacter $pnpro;
		@DataDef(precision = 8)
		public QDecimal $pdpro;
		@DataDef(length = 15)
		public QCharacter $pprog;
		@DataDef(length = 3)
		public QCharacter $ptdoc;
		@DataDef(length = 10)
		public QCharacter $pndoc;
		@DataDef(length = 15)
		public QCharacter $pcont;
		@DataDef(length = 15)
		public QCharacter $pcdog;
		@DataDef(length = 3)
		public QCharacter $pmdoc;
		/**
		 * With 21 digits and 6 of them decimals, 15 integer digits are left.
		 */
		@DataDef(precision = 21, scale = 6)
		public QDecimal $pvalo;
		@DataDef(length = 50)
		public QCharacter $pnota;
		@DataDef(length = 100)
		public QCharacter $pnotn;
	}

}
