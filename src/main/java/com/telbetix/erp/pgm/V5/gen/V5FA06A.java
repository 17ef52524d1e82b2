/*
 * Prompts for document-list selection criteria, validates them and runs list program V5FA06CL with
 * a selection string built in muModule.£przqs. _main picks a mode from £pdspr: gef1 runs an
 * interactive loop that shows format FMT1 and checks input with ctf1, gefb checks fixed values,
 * and gef2 passes on the entry parameters. Entered values live in screenOne, and the values handed
 * on live in screenTwo, which gefb and gef2 write out before the call. Errors are reported through
 * DMS messages and numbered indicators: 60 for any error, plus one indicator per field (63-67,
 * 71-73). £riter turns a failed table read (indicator 35) into these field indicators.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5FA06AV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.G9.gen.ua3G9;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Runs as program V5FA06A; the injected modules hold shared data areas and services (messages,
 * table reads, range prompts, decoding, UIA exchange) that the methods fill in and call in turn.
 */
@Program(name = "V5FA06A")
public class V5FA06A extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3AUA auaModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3HEX hexModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3G9 g9Module;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3RITES ritesModule;

	/**
	 * The program opens this display itself (userOpen), which £inizi does only for job type "I";
	 * its feedback area dssf01 carries the pressed key that gef1 tests.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FA06AV> v5fa06av;

	@DataDef(length = 10, value = "V5FA06A   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Used only when job type £inzjt is "L": gef1 copies screenOne values into the fields ending
	 * in 00, sends the whole buffer to UIA as £uiad1, and copies the returned buffer back.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatBuffer;

	/**
	 * Field order is the layout exchanged with UIA; the named fields end at position 302, but
	 * $uinzbfh is overlaid at 2499, so the buffer reaches at least that position.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 3)
		public QCharacter w$tdoc00;
		@DataDef(length = 30)
		public QCharacter w£tdoc;
		@DataDef(length = 3)
		public QCharacter w$tmod00;
		@DataDef(length = 20)
		public QCharacter w£tmod;
		@DataDef(length = 3)
		public QCharacter wftmod00;
		@DataDef(length = 20)
		public QCharacter w£tmof;
		@DataDef(length = 10)
		public QCharacter w$usag00;
		@DataDef(length = 30)
		public QCharacter w£usag;
		@DataDef(length = 15)
		public QCharacter wçcod2;
		@DataDef(length = 15)
		public QCharacter wicod200;
		@DataDef(length = 15)
		public QCharacter wfcod200;
		@DataDef(length = 10)
		public QCharacter winfat00;
		@DataDef(length = 10)
		public QCharacter wfnfat00;
		@DataDef(length = 10)
		public QCharacter widfat00;
		@DataDef(length = 10)
		public QCharacter wfdfat00;
		@DataDef(length = 1)
		public QCharacter w$opzi00;
		@DataDef(length = 1)
		public QCharacter w$tsta00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 2)
		public QCharacter t$v5ds00;
		@DataDef(length = 3)
		public QCharacter t$g91a00;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * Holds the values entered on the selection screen, overlaid on the area named £mdvto; ctf1
	 * checks and rewrites them in place and copies accepted values into screenTwo.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_V5FA06A_1 screenOne;

	/**
	 * Dates widfat and wfdfat are text here, while screenTwo holds the date bounds as 8-digit
	 * decimals; only gefb sets w$nfor and w$ffor (to "X").
	 */
	public static class ua3MU_V5FA06A_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter w$nfor;
		@DataDef(length = 1)
		public QCharacter w$ffor;
		@DataDef(length = 10)
		public QCharacter w$usag;
		@DataDef(length = 15)
		public QCharacter wicod2;
		@DataDef(length = 15)
		public QCharacter wfcod2;
		@DataDef(length = 10)
		public QCharacter winfat;
		@DataDef(length = 10)
		public QCharacter wfnfat;
		@DataDef(length = 10)
		public QCharacter widfat;
		@DataDef(length = 10)
		public QCharacter wfdfat;
		@DataDef(length = 1)
		public QCharacter w$opzi;
		@DataDef(length = 1)
		public QCharacter w$tsta;
		@DataDef(length = 3)
		public QCharacter w$tdoc;
		@DataDef(length = 3)
		public QCharacter w$tmod;
		@DataDef(length = 3)
		public QCharacter wftmod;
	}

	/**
	 * V5D table record for the chosen document type, loaded by ctf1 or cleared when the read
	 * fails; its first two characters, t$v5ds, complete the model-type table name "V5A" + t$v5ds.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Layout of the 100-character V5D record; named subfields cover positions 1 to 85 and the rest
	 * is unnamed.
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
	 * V51 table record read with element "*" in £inizi; it supplies the default customer/supplier
	 * type t$v51d and the t$v51f and t$v51y values copied to screenTwo.
	 */
	@DataDef(length = 100)
	private V51$DS v51Ds;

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
	 * Overlaid on the area named £udlda, which gefb and gef2 write out with muModule.£udlda.out()
	 * just before calling V5FA06CL.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5FA06A_2 screenTwo;

	/**
	 * Decimal date fields take 8 positions each (for example uidfat at 63 to 70), so positions
	 * 79-80 and 96-100 carry no named field; shifting a position here moves every later field.
	 */
	public static class ua3MU_V5FA06A_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$fatt;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$ncre;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter u$usag;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter uicodf;
		@DataDef(length = 15)
		@Overlay(position = 28)
		public QCharacter ufcodf;
		@DataDef(length = 10)
		@Overlay(position = 43)
		public QCharacter uinfat;
		@DataDef(length = 10)
		@Overlay(position = 53)
		public QCharacter ufnfat;
		@DataDef(precision = 8)
		@Overlay(position = 63)
		public QDecimal uidfat;
		@DataDef(precision = 8)
		@Overlay(position = 71)
		public QDecimal ufdfat;
		@DataDef(length = 3)
		@Overlay(position = 81)
		public QCharacter u$tcdf;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter u$v51y;
		@DataDef(length = 10)
		@Overlay(position = 85)
		public QCharacter u$v51f;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter u$tsta;
		@DataDef(length = 1)
		@Overlay(position = 101)
		public QCharacter u$fl19;
		@DataDef(length = 10)
		@Overlay(position = 102)
		public QCharacter u$nfat;
		@DataDef(precision = 8)
		@Overlay(position = 112)
		public QDecimal u$dfat;
		@DataDef(length = 15)
		@Overlay(position = 120)
		public QCharacter u$codf;
		@DataDef(length = 1)
		@Overlay(position = 135)
		public QCharacter u$opzi;
		@DataDef(length = 1)
		@Overlay(position = 136)
		public QCharacter u$erro;
		@DataDef(length = 6)
		@Overlay(position = 137)
		public QCharacter u$nume;
		@DataDef(length = 1)
		@Overlay(position = 143)
		public QCharacter u$ffor;
		@DataDef(length = 1)
		@Overlay(position = 144)
		public QCharacter u$nfor;
		@DataDef(length = 3)
		@Overlay(position = 145)
		public QCharacter u$tcd2;
		@DataDef(length = 15)
		@Overlay(position = 148)
		public QCharacter uicod2;
		@DataDef(length = 15)
		@Overlay(position = 163)
		public QCharacter ufcod2;
		@DataDef(length = 10)
		@Overlay(position = 178)
		public QCharacter u$g91b;
		@DataDef(length = 3)
		@Overlay(position = 188)
		public QCharacter uitmod;
		@DataDef(length = 3)
		@Overlay(position = 191)
		public QCharacter uftmod;
	}

	/**
	 * Feedback area of v5fa06av; only the key byte at position 369 is named, and gef1 compares it
	 * with the keyModule function-key constants.
	 */
	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Target for B£NAV0; £nav fills it from £pdsnp when it is blank.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Twenty "0" characters that £ofv spreads over indicators 60-79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Saves workNum on entry to £riter so it can be restored on exit; inside £riter, workNum holds
	 * the number of the indicator to set on.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rits1;
	@DataDef(precision = 5, packed = true)
	private QDecimal workNum;
	/**
	 * Field indicator that £riter sets when read flag 35 is on (ctf1 uses 71, 72 and 73); riti2 is
	 * the indicator for flag 36, and 10 is used when riti2 is zero.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riti1;
	@DataDef(precision = 2, packed = true)
	private QDecimal riti2;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	/**
	 * Entry parameters used only by gef2 (£pdspr above 1); £inizi blanks their screenTwo copies
	 * when indicator 40 is off.
	 */
	@DataDef(length = 1)
	private QCharacter fl19;
	@DataDef(length = 10)
	private QCharacter nfat;
	@DataDef(precision = 8, packed = true)
	private QDecimal dfat;
	@DataDef(length = 15)
	private QCharacter codf;
	@DataDef(length = 6)
	private QCharacter nume;
	/**
	 * The two flag-19 values, "n" and "b", that ctf1 puts into the selection string.
	 */
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 1)
	private QCharacter bbb002;

	/**
	 * Jump labels for qLabel/qJump in gef1: S1GEF1 marks the start of the loop body and G9GEF1 the
	 * exit at the end of the method.
	 */
	public enum TAG {
		S1GEF1, G9GEF1
	}

	/**
	 * Parameters in call order: flag 19, document number, date (8-digit packed), code and number.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { fl19, nfat, dfat, codf, nume };
	}

	@Main
	public void _main() {
		£uimdv();
		// Mode from £pdspr: 0 gives the interactive prompt, 1 fixed values with an immediate list,
		// and above 1 a list from the received parameters. A negative value runs no mode, and the
		// program just ends.
		if (muModule.£mu_£pds_1.£pdspr.eq(0))
			gef1();
		else if (muModule.£mu_£pds_1.£pdspr.eq(1))
			gefb();
		else if (muModule.£mu_£pds_1.£pdspr.gt(1))
			gef2();
		// MDV handling runs both before and after the chosen mode.
		£uimdv();
		// Last-record is switched on just before the test, so the block depends only on job type
		// "L" and £uiano not being "1"; UIA is then called once more with £uiatf "L".
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	} // * main

	/**
	 * Passes control to the MDV module through £mdv; _main calls this at both start and end.
	 */
	public void £uimdv() {
		// *------------------------------------------------------------------------*
		// * UIMDV - Gestione MDV
		// *------------------------------------------------------------------------*
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	} // * uimdv

	/**
	 * Calls navigation program B£NAV0 only when qINKB is on, after navaz has got its default and
	 * navrc has been blanked.
	 */
	public void £nav() {
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS))
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);

		// When ££b£2j is "1", the call gets indicator 35 as its error indicator; otherwise 35 is
		// switched off first and the call gets none, so a later test of 35 finds it off.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Clears the field error flags left by the previous check before the next display round.
	 */
	public void £ofv() {
		// * Spegnimento indicatori 60-79
		in20.move(qRPJ.qAll("0"));
		// movea from index 60 spreads the 20 zeros over indicators 60 to 79, one per position.
		qRPJ.qIN.movea(60, in20);

	} // * ofv

	/**
	 * Turns a failed table read into error flags. Example: ctf1 sets riti1 to 71 and calls this
	 * after the V5D read. If 35 is on, MSGBA message BAS0002 (blank element) or BAS0006 (with
	 * table £ritst) is sent, and indicators 60 and 71 go on. riti1 and riti2 are zeroed each time,
	 * so every caller must set them again.
	 */
	public void £riter() {
		// * Richiesta elaborazione messaggi d'errore da RITES in #dms
		rits1.eval(workNum);

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			workNum.eval(riti1);
			dmsModule.£dmsfi.movel("MSGBA", true);

			// A blank element selects BAS0002; otherwise BAS0006 is sent with the table name as
			// its variable.
			if (ritesModule.£ritel.eq(RPJProgramSupport.Specials.BLANKS))
				dmsModule.£dmsme.movel("BAS0002", true);
			else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritesModule.£ritst, true);
			}

			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			// The indicator index comes from workNum, which was just loaded from riti1.
			qRPJ.qIN.get(workNum).movel(RPJProgramSupport.Specials.ON);
		}

		// * Secondario gestione in caso di errore
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			if (riti2.ne(0)) {
				// With flag 36 on, riti2 picks the indicator; when riti2 is zero, indicator 10
				// goes on instead, and gef1 then redisplays.
				workNum.eval(riti2);
				qRPJ.qIN.get(workNum).movel(RPJProgramSupport.Specials.ON);
			} else
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// * Azzeramento dati gestione errori
		riti1.eval(0);
		riti2.eval(0);
		// Puts back the workNum value saved in rits1 at entry.
		workNum.eval(rits1);
	} // * Riter

	/**
	 * Registers the form with UIA and opens the display only for job type "I". Sets indicators 1
	 * and 2 on and 3 and 4 off. Reads tables V51, G91 and BRE to default the customer/supplier
	 * types and their description.
	 */
	public void £inizi() {
		// * --------------------------------------------------------------------------
		// * INIZI Inizializzazioni
		// * --------------------------------------------------------------------------
		// *** Inizializzazione di UIA
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5FA06AV", true);
		uiaModule.£uiads.£uialv.eval("12260913102017");

		// For other job types the display stays closed, which matches gef1 going through UIA for
		// type "L".
		if (muModule.£inzds.£inzjt.eq("I"))
			v5fa06av.open();
		// * --------------------------------------------------------------------------
		dmsrl.movel("01.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		// * --------------------------------------------------------------------------
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);

		// * --------------------------------------------------------------------------
		// * Recupero il record della tabella V51
		// * --------------------------------------------------------------------------
		ritesModule.£ritst.movel("V51", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();

		// Indicator 35 off after £rites means the record was found; if it was not, the record is
		// cleared and "CLI" becomes the default type.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v51Ds.eval(ritesModule.£ritli);
			screenTwo.u$tcdf.eval(v51Ds.t$v51d);
		} else {
			v51Ds.clear();
			screenTwo.u$tcdf.eval("CLI");
		}

		// * --------------------------------------------------------------------------
		// * Recupero il record della tabella G91
		// * --------------------------------------------------------------------------
		ritesModule.£ritst.movel("G91", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			g9Module.g91$ds.eval(ritesModule.£ritli);
			screenTwo.u$tcd2.eval(g9Module.g91$ds.t$g91a);
		} else {
			g9Module.g91$ds.clear();
			// Default second type when the G91 record is missing.
			screenTwo.u$tcd2.eval("FOR");
		}

		// * --------------------------------------------------------------------------
		// * Recupero la descrizione dalla tabella BRE
		// * --------------------------------------------------------------------------
		ritesModule.£ritst.movel("BRE", true);
		ritesModule.£ritel.movel(screenTwo.u$tcd2, true);
		ritesModule.£rites();

		formatBuffer.wçcod2.movel(ritesModule.£ritds);

		// Indicator 40 is on only when £pdspr is above 0; when it is off (interactive mode), the
		// parameter-fed fields of screenTwo are blanked or zeroed.
		if (muModule.£mu_£pds_1.£pdspr.gt(0))
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF))
			screenTwo.u$fl19.movel(RPJProgramSupport.Specials.BLANKS);

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF))
			screenTwo.u$nfat.movel(RPJProgramSupport.Specials.BLANKS);

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF))
			screenTwo.u$dfat.eval(0);

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF))
			screenTwo.u$nume.clear();

	} // * inizi

	/**
	 * Interactive loop that shows the format, handles keys and validates with ctf1. It repeats
	 * until F03/F12, or until a check finds no errors and F11 or F06 was pressed; the selection is
	 * then staged for V5FA06CL and £gpe is called.
	 */
	public void gef1() {
		// *-------------------------------------------------------------------------*
		// * GEF1 maschera dati primari *
		// *-------------------------------------------------------------------------*
		while (qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue())
				&& dssf01.£key.ne(keyModule.£f12.byteValue())) {
			// The latest DMS message is copied into w$mesv on each round so the format shows it.
			dmsModule.£dmsc4();
			formatBuffer.w$mesv.movel(dmsModule.£dms1m);
			// *------------------------------------------------------------------*
			// * Inizio ciclo *
			// *------------------------------------------------------------------*
			qRPJ.qLabel(TAG.S1GEF1);
			// Indicator 10 is reset before each display; £riter sets it for flag-36 errors that
			// have no riti2.
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

			// Job types other than "L" show FMT1 directly. Type "L" goes through UIA with
			// operation EXFMT: values are copied into formatBuffer before the call and back into
			// screenOne, v5dDs, b£1$ds and g91$ds after it, so both paths leave the input in the
			// same fields.
			if (muModule.£inzds.£inzjt.ne("L"))
				v5fa06av.get().fmt1.show();
			else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatBuffer.w$tdoc00.movel(screenOne.w$tdoc);
				formatBuffer.w$tmod00.movel(screenOne.w$tmod);
				formatBuffer.wftmod00.movel(screenOne.wftmod);
				formatBuffer.w$usag00.movel(screenOne.w$usag);
				formatBuffer.wicod200.movel(screenOne.wicod2);
				formatBuffer.wfcod200.movel(screenOne.wfcod2);
				formatBuffer.winfat00.movel(screenOne.winfat);
				formatBuffer.wfnfat00.movel(screenOne.wfnfat);
				formatBuffer.widfat00.movel(screenOne.widfat);
				formatBuffer.wfdfat00.movel(screenOne.wfdfat);
				formatBuffer.w$opzi00.movel(screenOne.w$opzi);
				formatBuffer.w$tsta00.movel(screenOne.w$tsta);
				formatBuffer.t$v5ds00.movel(v5dDs.t$v5ds);
				formatBuffer.t$g91a00.movel(g9Module.g91$ds.t$g91a);

				uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();

				// The copy-back mirrors the copy-out above; a new screen field needs both lists
				// and formatBuffer extended.
				formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
				v5dDs.t$v5ds.movel(formatBuffer.t$v5ds00);
				bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
				screenOne.w$tdoc.movel(formatBuffer.w$tdoc00);
				screenOne.w$tmod.movel(formatBuffer.w$tmod00);
				screenOne.wftmod.movel(formatBuffer.wftmod00);
				screenOne.w$usag.movel(formatBuffer.w$usag00);
				screenOne.wicod2.movel(formatBuffer.wicod200);
				screenOne.wfcod2.movel(formatBuffer.wfcod200);
				screenOne.winfat.movel(formatBuffer.winfat00);
				screenOne.wfnfat.movel(formatBuffer.wfnfat00);
				screenOne.widfat.movel(formatBuffer.widfat00);
				screenOne.wfdfat.movel(formatBuffer.wfdfat00);
				screenOne.w$opzi.movel(formatBuffer.w$opzi00);
				screenOne.w$tsta.movel(formatBuffer.w$tsta00);
				g9Module.g91$ds.t$g91a.movel(formatBuffer.t$g91a00);
			}
			// Indicators 60-79 are cleared after the display, so only errors found by this round's
			// ctf1 remain.
			£ofv();
			// F03/F12 jump to G9GEF1, which leaves without staging the selection or calling £gpe.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				qRPJ.qJump(TAG.G9GEF1);
			£nav();
			// Navigation may set last-record on, which also exits.
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9GEF1);
			// F22 calls £dmsc3 and redisplays without running the checks.
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
				dmsModule.£dmsc3();
				continue;
			}
			// After the check, any error (10 or 60) just redisplays. With no errors, F11 or F06
			// leave the loop; any other key raises BAS0064 with indicator 60, so the screen
			// returns.
			ctf1();
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
				;
			else if (dssf01.£key.eq(keyModule.£f11.byteValue()) || dssf01.£key.eq(keyModule.£f06.byteValue()))
				break;
			else {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsme.movel("BAS0064");
				dmsModule.£dmsc2();
			}
		}

		// Only F11 also sets qINKK to "1" before £gpe.
		if (dssf01.£key.eq(keyModule.£f11.byteValue()))
			qDSP.qINKK.movel("1");

		// * Passo i valori necessari al programma di LISTA
		muModule.£udlda.get().£przq1.movel(muModule.£przqs);
		muModule.£udlda.get().£przq2.move(muModule.£przqs);

		// Names V5FA06CL and width 132 in the LDA, then calls £gpe.
		muModule.£udlda.get().£udnpg.movel("V5FA06CL", true);
		muModule.£udlda.get().£udtps.eval(132);

		gpeModule.£gpe();
		// qINKL on after £gpe restarts the prompt at S1GEF1.
		if (qDSP.qINKL.eq(RPJProgramSupport.Specials.ON))
			qRPJ.qJump(TAG.S1GEF1);
		qRPJ.qLabel(TAG.G9GEF1);
	} // * gef1

	/**
	 * Checks every screenOne field, fills descriptions and copies accepted values into screenTwo;
	 * errors set indicator 60 plus a field indicator. It rebuilds £przqs from scratch on each
	 * call, so the string reflects only the current input. gef1 calls it each round and gefb once.
	 */
	public void ctf1() {
		// *-------------------------------------------------------------------------*
		// * CTF1 Controllo e conferma dati primari *
		// *-------------------------------------------------------------------------*
		dmsModule.£dmsc1();
		// The error marker passed to the list is blanked before the checks.
		screenTwo.u$erro.movel(RPJProgramSupport.Specials.BLANKS);
		// *-------------------------------------------------------------------------*
		// * Tipo Documento
		// *-------------------------------------------------------------------------*
		ritesModule.£ritst.movel("V5D", true);
		ritesModule.£ritel.movel(screenOne.w$tdoc, true);
		ritesModule.£rites();

		// A found record with a blank document type still counts as not found, so an empty type is
		// reported as an error.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			if (screenOne.w$tdoc.eq(" "))
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

		// On failure the old V5D record is cleared, so later "V5A" + t$v5ds names use blank codes.
		if (qRPJ.qIN.get(35).b())
			v5dDs.clear();
		else {
			v5dDs.movel(ritesModule.£ritli, true);

			screenOne.w$tdoc.movel(ritesModule.£ritel);
			// * Descrizione
			formatBuffer.w£tdoc.movel(ritesModule.£ritds);
		}
		// 71 is the document-type field indicator passed to £riter.
		riti1.eval(71);
		£riter();

		// * Inizializzazione della selezione per il Programma di Lista
		muModule.£przqs.movel("T§FL08", true);
		muModule.£przqs.cat("=\" \"", 0);
		muModule.£przqs.cat("&", 1);
		muModule.£przqs.cat("T§LIVE", 1);
		muModule.£przqs.cat("<\"9\"", 0);

		screenTwo.u$ffor.movel("X");
		screenTwo.u$nfor.movel("X");

		screenTwo.u$g91b.movel(g9Module.g91$ds.t$g91b);

		// *-------------------------------------------------------------------------*
		// * Opzione
		// *-------------------------------------------------------------------------*
		if (screenOne.w$opzi.eq(RPJProgramSupport.Specials.BLANKS))
			screenOne.w$opzi.movel("3");

		// * Controllo Validità opzione
		if (!screenOne.w$opzi.lt("1") && !screenOne.w$opzi.gt("3"))
			screenTwo.u$opzi.movel(screenOne.w$opzi);
		else {
			// A blank option becomes "3", and only "1" to "3" are accepted; anything else raises
			// BAS0001 with indicators 60 and 66.
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
		}

		// *-------------------------------------------------------------------------*
		// * Usage
		// *-------------------------------------------------------------------------*
		formatBuffer.w£usag.movel(RPJProgramSupport.Specials.BLANK);

		// A non-blank usage is decoded by £dec as type "UP". Failure (35) gives BAS0001 with 60
		// and 65; success replaces the code with the decoded one and fills its description.
		if (screenOne.w$usag.ne(RPJProgramSupport.Specials.BLANKS)) {
			decModule.£deccd.eval(screenOne.w$usag);
			decModule.£dectp.eval("UP");
			decModule.£decpa.eval("");
			decModule.£dec();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();

				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			} else {
				formatBuffer.w£usag.movel(decModule.£decde, true);
				screenOne.w$usag.movel(decModule.£deccd, true);

			}
		}
		// Copied even when the decode failed, so the usage clause below still uses it.
		screenTwo.u$usag.movel(screenOne.w$usag);
		// * Preparo Tipo Documento per il Programma di Lista
		if (screenOne.w$tdoc.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Adds & T§TDOC="<type>" only when a document type was entered.
			muModule.£przqs.cat("&", 1);
			muModule.£przqs.cat("T§TDOC", 1);
			muModule.£przqs.cat("=\"", 0);
			muModule.£przqs.cat(screenOne.w$tdoc, 0);
			muModule.£przqs.cat("\"", 0);
		}
		// *-------------------------------------------------------------------------*
		// * Tipo modello documento
		// *-------------------------------------------------------------------------*
		przModule.£prztc.eval(new StringBuilder().append("TA V5A").append(v5dDs.t$v5ds.s()).toString());
		// Range prompt for model type on table "TA V5A" + t$v5ds, with error indicator 72; £prz
		// returns the screen bounds in £przwn/£przwx and the bounds passed on in £przan/£przax.
		przModule.£przwn.movel(screenOne.w$tmod, true);
		przModule.£przwx.movel(screenOne.wftmod, true);
		przModule.£prze1.eval(72);

		przModule.£prz();

		screenOne.w$tmod.movel(przModule.£przwn, true);
		screenOne.wftmod.movel(przModule.£przwx, true);

		screenTwo.uitmod.movel(przModule.£przan);
		screenTwo.uftmod.movel(przModule.£przax);
		// * Preparo Tipo Modello Documento per il Programma di Lista
		if (!(przModule.£przes.eq("T"))) {
			// Unless £przes is "T", £przq is called with list field T§TMOD.
			przModule.£przqc.movel("T§TMOD");
			przModule.£przq();
		}
		// An empty initial model gives BAS0025 with 60 and 72; otherwise it must exist in table
		// "V5A" + t$v5ds, or £riter sets 72.
		if (screenOne.w$tmod.eq("")) {
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
		} else {
			// *-------------------------------------------------------------------------*
			// * Tipo modello iniziale
			// *-------------------------------------------------------------------------*
			ritesModule.£ritst.eval(new StringBuilder().append("V5A").append(v5dDs.t$v5ds.s()).toString());
			ritesModule.£ritel.movel(screenOne.w$tmod, true);
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).b()) {
				formatBuffer.w£tmod.clear();
				riti1.eval(72);
				£riter();
			} else {
				screenOne.w$tmod.movel(ritesModule.£ritel);
				// * Descrizione
				formatBuffer.w£tmod.movel(ritesModule.£ritds);
			}
		}
		// The final model follows the same rules, with indicator 73 and description w£tmof.
		if (screenOne.wftmod.eq("")) {
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
		} else {
			// *-------------------------------------------------------------------------*
			// * Tipo modello finale
			// *-------------------------------------------------------------------------*
			ritesModule.£ritst.eval(new StringBuilder().append("V5A").append(v5dDs.t$v5ds.s()).toString());
			ritesModule.£ritel.movel(screenOne.wftmod, true);
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).b()) {
				formatBuffer.w£tmof.clear();
				riti1.eval(73);
				£riter();
			} else {
				screenOne.wftmod.movel(ritesModule.£ritel);
				// * Descrizione
				formatBuffer.w£tmof.movel(ritesModule.£ritds);
			}
		}
		// The usage clause reads screenTwo, so it carries the decoded code when decoding
		// succeeded.
		if (screenTwo.u$usag.ne(RPJProgramSupport.Specials.BLANKS)) {
			muModule.£przqs.cat("&", 1);
			muModule.£przqs.cat("T§USAG", 1);
			muModule.£przqs.cat("=\"", 0);
			muModule.£przqs.cat(screenTwo.u$usag, 0);
			muModule.£przqs.cat("\"", 0);
		}
		// *-------------------------------------------------------------------------*
		// * Filtri sul documento
		// *-------------------------------------------------------------------------*
		// * Prz Numero Documento
		przModule.£prztc.cat("DO", screenOne.w$tdoc, 1, true);
		// Document-number range with error indicator 63; when £przes is "T", the final bound shows
		// "*" and no list field is passed to £przq.
		przModule.£przwn.movel(screenOne.winfat, true);
		przModule.£przwx.movel(screenOne.wfnfat, true);
		przModule.£prze1.eval(63);

		przModule.£prz();

		screenOne.winfat.movel(przModule.£przwn);
		screenOne.wfnfat.movel(przModule.£przwx);

		screenTwo.uinfat.movel(przModule.£przan);
		screenTwo.ufnfat.movel(przModule.£przax);
		if (przModule.£przes.eq("T"))
			screenOne.wfnfat.movel("*");
		else {
			// * Preparo Numero Documento nel Programma di Lista
			przModule.£przqc.movel("T§NDOC");
			przModule.£przq();
		}

		// * Prz Data Documento
		przModule.£prztc.movel("A8", true);
		// Date range of type "A8" with indicator 64; the numeric bounds £prznn/£prznx go into the
		// decimal date fields and, unless £przes is "T", into £przqi/£przqf for T§DTDO.
		przModule.£przwn.movel(screenOne.widfat, true);
		przModule.£przwx.movel(screenOne.wfdfat, true);
		przModule.£prze1.eval(64);

		przModule.£prz();

		screenOne.widfat.movel(przModule.£przwn, true);
		screenOne.wfdfat.movel(przModule.£przwx, true);

		screenTwo.uidfat.eval(przModule.£prznn);
		screenTwo.ufdfat.eval(przModule.£prznx);
		if (przModule.£przes.eq("T"))
			screenOne.wfdfat.movel("*", true);
		else {
			// * Preparo Data Documento nel Programma di Lista
			przModule.£przqc.movel("T§DTDO");
			przModule.£przqi.movel(screenTwo.uidfat);
			przModule.£przqf.movel(screenTwo.ufdfat);
			przModule.£przq();
		}

		// * Preparo Tipo cliente fornitore nel Programma di Lista
		muModule.£przqs.cat("&", 1);
		// Customer/supplier type clause; for example, u$tcd2 "FOR" gives & T§TCDF="FOR".
		muModule.£przqs.cat("T§TCDF=\"", 1);
		muModule.£przqs.cat(screenTwo.u$tcd2, 0);
		muModule.£przqs.cat("\"", 0);
		// * Preparo Flag 19 nel Programma di Lista
		aaa001.movel("n");
		bbb002.movel("b");

		// Pieces joined with 0 blanks make & (T§FL19="n" *OR T§FL19="b").
		muModule.£przqs.cat("&", 1);
		muModule.£przqs.cat("(T§FL1", 1);
		muModule.£przqs.cat("9=\"", 0);
		muModule.£przqs.cat(aaa001, 0);
		muModule.£przqs.cat("\"", 0);
		muModule.£przqs.cat("*OR", 1);
		muModule.£przqs.cat("T§FL19", 1);
		muModule.£przqs.cat("=\"", 0);
		muModule.£przqs.cat(bbb002, 0);
		muModule.£przqs.cat("\")", 0);

		// * Prz Codici cliente-fornitore
		przModule.£prztc.cat("CN ", g9Module.g91$ds.t$g91a);
		// Code range on "CN " + t$g91a with indicator 65; when £przes is "T", the final code shows
		// "*".
		przModule.£przwn.movel(screenOne.wicod2, true);
		przModule.£przwx.movel(screenOne.wfcod2, true);
		przModule.£prze1.eval(65);

		przModule.£prz();

		screenOne.wicod2.movel(przModule.£przwn);
		screenOne.wfcod2.movel(przModule.£przwx);

		screenTwo.uicod2.movel(przModule.£przan);
		screenTwo.ufcod2.movel(przModule.£przax);
		if (przModule.£przes.eq("T"))
			screenOne.wfcod2.movel("*");
		else {
			// * Preparo Codici cliente-fornitore nel Programma di Lista
			przModule.£przqc.movel("T§CODF");
			przModule.£przq();
		}
		// *-------------------------------------------------------------------------*
		// * Stato
		// *-------------------------------------------------------------------------*
		// * Se non valorizzato assume 1
		if (screenOne.w$tsta.eq(RPJProgramSupport.Specials.BLANK))
			screenOne.w$tsta.movel("1", true);
		// * Controllo Validità stato
		if (screenOne.w$tsta.ne("1") && screenOne.w$tsta.ne("2")) {
			// A blank state becomes "1", and only "1" or "2" pass; anything else raises BAS0025
			// with 60 and 67.
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
		} else
			screenTwo.u$tsta.movel(screenOne.w$tsta);

		// The V51 values are copied at the end whatever errors were found.
		screenTwo.u$v51f.movel(v51Ds.t$v51f);
		screenTwo.u$v51y.movel(v51Ds.t$v51y);

	} // * ctf1

	/**
	 * Non-interactive run with option "2", state "1" and both X flags over the current screenOne
	 * values. ctf1 builds the selection, then the LDA is written and V5FA06CL is called without
	 * testing ctf1's error indicators.
	 */
	public void gefb() {
		// *-------------------------------------------------------------------------*
		// * GEFB Impostazione valori fissi e lancio del programma di lista *
		// *-------------------------------------------------------------------------*

		screenOne.w$ffor.eval("X");
		screenOne.w$nfor.eval("X");

		screenOne.w$opzi.eval("2");

		screenOne.w$tsta.eval("1");

		ctf1();

		// The same split into £przq1/£przq2 as in gef1.
		muModule.£udlda.get().£przq1.movel(muModule.£przqs);
		muModule.£udlda.get().£przq2.move(muModule.£przqs);

		// The overlaid area is written out before the call.
		muModule.£udlda.out();

		qRPJ.qCall("V5FA06CL", new QData[0]);
	} // * gefb

	/**
	 * Passes the entry parameters on with option "3" and blank usage. ctf1 does not run here, so
	 * £przqs, £przq1 and £przq2 are not rebuilt in this mode.
	 */
	public void gef2() {
		// *-------------------------------------------------------------------------*
		// * GEF2 Lancio del programma di lista con i parametri ricevuti *
		// *-------------------------------------------------------------------------*

		screenTwo.u$fl19.movel(fl19);
		screenTwo.u$nfat.movel(nfat);
		screenTwo.u$dfat.eval(dfat);
		screenTwo.u$codf.movel(codf);

		// nume is set with eval rather than movel, unlike the other copied parameters.
		screenTwo.u$nume.eval(nume);

		screenTwo.u$opzi.eval("3");

		screenTwo.u$v51f.eval(v51Ds.t$v51f);
		screenTwo.u$v51y.eval(v51Ds.t$v51y);

		screenTwo.u$usag.eval(RPJProgramSupport.Specials.BLANKS);

		muModule.£udlda.out();

		qRPJ.qCall("V5FA06CL", new QData[0]);
	} // * gef2

	/**
	 * Sends the message named in £dmsme from file MSGBA, replacing it with BAS0061 when £dmsva is
	 * not blank.
	 */
	public void err() {
		// *-------------------------------------------------------------------------*
		// * ERR Messaggi di errore *
		// *-------------------------------------------------------------------------*
		dmsModule.£dmsfi.movel("MSGBA   ");
		if (dmsModule.£dmsva.ne(RPJProgramSupport.Specials.BLANKS))
			dmsModule.£dmsme.movel("BAS0061 ");

		dmsModule.£dmsc2();
	} // * err
}
