package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	/**
	 * mes£, cod£, cod$ and par$ each hold 10 elements but have different element lengths (7, 35,
	 * 20 and 20). Copying an element of cod£ into cod$ keeps only 20 of its 35 characters.
	 */
	@DataDef(dimension = 10, length = 7)
	private QArray<QCharacter> mes£;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> cod£;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	/**
	 * v5d$ds is declared with a fixed length of 100 characters.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 10)
	private QCharacter u$funz;

	@DataDef(length = 10)
	private QCharacter u$meto;

	@DataDef(length = 1)
	private QCharacter u$in35;

	@DataDef(length = 1)
	private QCharacter u$in36;

	@DataDef(length = 10)
	private QCharacter £g13fu;

	@DataDef(length = 10)
	private QCharacter £g13me;

	@DataDef(length = 10)
	private QCharacter £g13am;

	@DataDef(length = 30)
	private QCharacter £g13in;

	@DataDef(length = 15)
	private QCharacter £g13te;

	@DataDef(length = 2)
	private QCharacter £g13tc;

	@DataDef(length = 10)
	private QCharacter £g13pa;

	@DataDef(length = 2)
	private QCharacter £g13wn;

	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wx;

	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wy;

	@DataDef(precision = 2, packed = true)
	private QDecimal £g13li;

	@DataDef(length = 2)
	private QCharacter £g13oz;

	@DataDef(length = 15)
	private QCharacter £g13cd;

	@DataDef(length = 35)
	private QCharacter £g13de;

	@DataDef(length = 15)
	private QCharacter £g13ps;

	@DataDef(length = 15)
	private QCharacter £g13tp;

	@DataDef(length = 7)
	private QCharacter £g13ms;

	@DataDef(length = 10)
	private QCharacter £g13fi;

	@DataDef(length = 1)
	private QCharacter £g1335;

	@DataDef(length = 1)
	private QCharacter £g1336;

	@DataDef(length = 2)
	private QCharacter £g13cm;

	@DataDef(length = 1)
	private QCharacter £g13_mx;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_£g13_1;

	@DataDef(length = 10)
	private QCharacter £ggpnp;

	@DataDef(length = 10)
	private QCharacter £ggptp;

	@DataDef(length = 100)
	private QCharacter £ggppa;

	@DataDef(length = 200)
	private QCharacter aaa200;

	@DataDef(length = 350)
	private QCharacter aaa350;

	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;

	@DataDef(precision = 1, packed = true)
	private QDecimal £g13_n1;

	@DataDef(precision = 2, packed = true)
	private QDecimal £g13_n2;

	@DataDef(length = 20)
	private QCharacter olpa04;

	@DataDef(length = 1)
	private QCharacter £g13_a1;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_1;

	@DataDef(precision = 2, packed = true)
	private QDecimal z;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_2;

	/**
	 * i and j allow five digits, far more than the 10-element arrays need. Any index taken from
	 * them still has to stay between 1 and 10.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	@DataDef(precision = 5, packed = true)
	private QDecimal j;

	@DataDef(length = 15)
	private QCharacter aaa015;

	@DataDef(precision = 2, packed = true)
	private QDecimal n;

	@DataDef(length = 15)
	private QCharacter aaaa15;

	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_5;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_6;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_7;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_8;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_9;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_10;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_11;

	@DataDef(length = 3)
	private QCharacter oldtccl;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_12;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_13;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_14;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_15;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_16;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_17;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_18;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_19;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_20;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_21;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_22;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_23;

	@DataDef(precision = 5, packed = true)
	private QDecimal $x;

	/**
	 * liv is the last entry parameter and holds only two packed digits. A caller's value must fit
	 * that precision.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal liv;

	@DataDef(precision = 5, packed = true)
	private QDecimal livmax;

	/**
	 * maxrig allows seven packed digits, unlike the five digits of livmax, ç1 and ç2.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç1;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_24;

	@DataDef(length = 6)
	private QCharacter aaa006;

	@DataDef(length = 1)
	private QCharacter open0l;

	/**
	 * çfunre is a 3000-character buffer, the largest character field in the program.
	 */
	@DataDef(length = 3000)
	private QCharacter çfunre;

	@DataDef(length = 1)
	private QCharacter open1l;

	@DataDef(length = 1)
	private QCharacter open2l;

	@DataDef(length = 1)
	private QCharacter open3l;

	@DataDef(length = 1)
	private QCharacter open4l;

	@DataDef(length = 1)
	private QCharacter open5l;

	@DataDef(length = 1)
	private QCharacter open6l;

	@DataDef(length = 1)
	private QCharacter open7l;

	@DataDef(length = 1)
	private QCharacter open8l;

	@DataDef(length = 1)
	private QCharacter open9l;

	@DataDef(length = 1)
	private QCharacter openal;

	@DataDef(length = 1)
	private QCharacter openbl;

	@DataDef(length = 1)
	private QCharacter opencl;

	@DataDef(length = 1)
	private QCharacter opendl;

	@DataDef(length = 1)
	private QCharacter openel;

	@DataDef(length = 1)
	private QCharacter openfl;

	@DataDef(length = 1)
	private QCharacter opengl;

	@DataDef(length = 1)
	private QCharacter openhl;

	@DataDef(length = 1)
	private QCharacter openil;

	@DataDef(length = 1)
	private QCharacter openkl;

	/**
	 * RECDS lays three character fields over one 50-byte buffer. Positions are 1-based and back to
	 * back: int_ covers bytes 1–30, tip covers 31–32 and par covers 33–50. Lengthening any field
	 * means moving every later position, or the fields will overlap.
	 */
	public static class RECDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 30)
		public QCharacter int_;

		@Overlay(position = 31)
		@DataDef(length = 2)
		public QCharacter tip;

		@Overlay(position = 33)
		@DataDef(length = 18)
		public QCharacter par;

	}

	private RECDS recds;

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	};

	@Entry
	public QData[] _params() {
		// Parameters are bound by position, so this order is the calling contract. Callers must
		// pass u$funz, u$meto, cod$, cod£, mes£, par$, u$in35, u$in36 and liv in exactly this
		// sequence, and adding or reordering an entry shifts every later argument.
		return new QData[] { u$funz, u$meto, cod$, cod£, mes£, par$, u$in35, u$in36, liv };
	}

}
