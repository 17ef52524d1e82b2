/*
 * Runs one interactive selection screen and hands the chosen values to a follow-on program. imp1
 * checks authority through £Aua, reads the entry parameters into £mdvto and £ufmt1, and validates
 * them with ctf1. gef1 then shows FMT1 in a loop until the screen is confirmed or left. It
 * rebuilds the selection string £przqs, fills the £udlda area and calls £Gpe. _main runs imp1,
 * gef1 and £uimdv in that order, then sets LR. The methods share the £mdvto/£ufmt1 structures and
 * pass status through qIN indicators (10 redisplay, 35/36 lookup results, 40 parameters supplied,
 * 60 and 61–79 errors, 90 saved filter).
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5ED03AV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Control moves between methods through indicators rather than return values: each method reads
 * and sets qRPJ.qIN entries that the next one tests, so changing which indicator a step sets can
 * change the path taken elsewhere.
 */
@Program(name = "V5ED03A")
public class V5ED03A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Targets for qRPJ.qLabel and qRPJ.qJump inside gef1: S1GEF1 is labelled near the top of each
	 * display pass and G9GEF1 at the very end of gef1.
	 */
	public enum TAG {
		S1GEF1, G9GEF1
	};
	
	/**
	 * LR is set on just before the test, so the inner LR checks always pass. £Uia is called with
	 * £uiatf "L" only when the job type £inzjt is "L" and £uiano is not "1".
	 */
	@Main
	public void _main() {
		imp1();
		this.gef1();
		this.£uimdv();
		this.qRPJ.qINLR.eval(Specials.ON);
		if (this.qRPJ.qINLR.eq(Specials.ON) && this.£Mub.£inzds.£inzjt.eq("L") && this.£Uia.£uiano.ne("1"))
		{
			if (this.qRPJ.qINLR.eq(Specials.ON))
			{
				this.£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (this.qRPJ.qINLR.eq(Specials.ON))
			{
				this.£Uia.£uia();
			}
			this.qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Supplies the indicator array qIN, the LR indicator, labels and jumps, and the qCall used for
	 * B£MDV5, V5DO01P and B£NAV0.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	/**
	 * Display-side indicators: gef1 writes qINKK and reads qINKL, and £nav reads qINKB.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Holds the job type £inzds.£inzjt, the caller data £pdsnu/£mu_£pds_1 and the £udlda area that
	 * carries the split filter £przq1/£przq2 to the next program.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3HEX £Hex;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3G73 £G73;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3PRZ £Prz;
	@Inject
	private ua3GPE £Gpe;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3IDO £Ido_;

	/**
	 * Info area of v5ed03av. Only the byte at position 369 is mapped, as £key. Every loop and
	 * branch in gef1 compares it with £Key constants to see which key ended the last screen.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	};

	/**
	 * userOpen means the display file is opened explicitly; £inizi opens it only for job type "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5ED03AV> v5ed03av;
	@DataDef(length = 10, value = "V5ED03A   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	private DSSF01 dssf01;

	/**
	 * Record image of FMT1 in the "L" path of gef1. The whole structure is passed to £Uia as
	 * £uiad1 and copied back. A non-blank w$risc triggers mdv1. w$ndoc is the document number.
	 * ctf1 fills the description fields w£tdoc, w£mess and w£ndoc.
	 */
	public static class Ufmt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 3)
		public QCharacter w$tdoc00;
		@DataDef(length = 30)
		public QCharacter w£tdoc;
		@DataDef(length = 1)
		public QCharacter w$az1100;
		@DataDef(length = 1)
		public QCharacter w$az1300;
		@DataDef(length = 15)
		public QCharacter w$mess00;
		@DataDef(length = 35)
		public QCharacter w£mess;
		@DataDef(length = 10)
		public QCharacter w$ndoc;
		@DataDef(length = 35)
		public QCharacter w£ndoc;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	};
	@DataDef(initialized = true)
	private Ufmt1Data £ufmt1;
	private MEDAV00F medav;

	/**
	 * Working selection: document type, two action flags and the code checked against table "EDT".
	 * ctf1 requires exactly one flag to be non-blank. The whole 300-byte area is handed to B£MDV5,
	 * which may change any of these fields.
	 */
	public static class MdvtoData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter w$tdoc;
		@DataDef(length = 1)
		public QCharacter w$az11;
		@DataDef(length = 1)
		public QCharacter w$az13;
		@DataDef(length = 15)
		public QCharacter w$mess;
	};
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoData £mdvto;

	public static class Mdvt2Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	};
	@DataDef(initialized = true, length = 300)
	private Mdvt2Data £mdvt2;

	public static class Mdvt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	};
	@DataDef(initialized = true, length = 300)
	private Mdvt1Data £mdvt1;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * Layout laid over £ritli after ctf1 looks the document type up in table "V5D". ctf1 clears it
	 * when the second lookup sets indicator 35.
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
	};
	@DataDef(length = 100)
	private V5D$DS v5dData;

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
	};
	@DataDef(length = 100)
	private V5A$DS v5aData;

	/**
	 * Filled from the "EDT" lookup on w$mess in ctf1, or cleared when that lookup fails. gef1
	 * reads t$edtb and t$edtc to choose the program name placed in u$pgme.
	 */
	public static class EDT$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter t$edti;
		@DataDef(length = 6)
		@Overlay(position = 16)
		public QCharacter t$edta;
		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$edtb;
		@DataDef(length = 15)
		@Overlay(position = 24)
		public QCharacter t$edtc;
		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter t$edtd;
		@DataDef(length = 10)
		@Overlay(position = 42)
		public QCharacter t$edtt;
		@DataDef(length = 10)
		@Overlay(position = 52)
		public QCharacter t$edts;
		@DataDef(length = 2)
		@Overlay(position = 62)
		public QCharacter t$edtf;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$edtg;
		@DataDef(length = 10)
		@Overlay(position = 66)
		public QCharacter t$edte;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$edth;
		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$edtj;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$edtk;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$edtl;
	};
	@DataDef(length = 100)
	private EDT$DS edtData;

	/**
	 * Overlays £udlda, so fields set here travel in the area £Gpe receives. u$az11 sits at
	 * position 4 and u$az13 at 6, leaving byte 5 untouched. u$nrec at 201 gets the £idoro value
	 * from ctf1, or 0 when no document number is given.
	 */
	public static class MuV5ed03aData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter u$tdoc;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$az11;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$az13;
		@DataDef(length = 15)
		@Overlay(position = 7)
		public QCharacter u$mess;
		@DataDef(length = 10)
		@Overlay(position = 22)
		public QCharacter u$pgme;
		@DataDef(precision = 10)
		@Overlay(position = 201)
		public QDecimal u$nrec;
	};
	@Overlay(name = "£udlda")
	private MuV5ed03aData £mu_v5ed03a_1;
	@DataDef(length = 2)
	private QCharacter cmd;
	@DataDef(length = 256)
	private QCharacter parm1;
	@DataDef(length = 256)
	private QCharacter parm2;
	@DataDef(length = 256)
	private QCharacter parm3;
	@DataDef(length = 256)
	private QCharacter parm4;
	@DataDef(length = 7)
	private QCharacter rtcCode;
	@DataDef(length = 1)
	private QCharacter indicator90;
	@DataDef(length = 2)
	private QCharacter vide;
	@DataDef(length = 8)
	private QCharacter risc;
	@DataDef(length = 25)
	private QCharacter dmdvValue;
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter indicator35;
	/**
	 * Counts how many of w$az11/w$az13 are non-blank (0 to 2) in ctf1.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal consce;
	@DataDef(length = 10)
	private QCharacter azioParm;
	@DataDef(length = 3)
	private QCharacter tdocParm;
	@DataDef(length = 10)
	private QCharacter ndocParm;
	@DataDef(length = 15)
	private QCharacter messParm;
	/**
	 * Twenty "0" characters copied over indicators 60–79 by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * Filled with £pdsnp only while blank, so the first value sticks for later £nav calls.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;
	
	/**
	 * Positional parameters: document type, document number, action code and the code checked
	 * against table "EDT". imp1 reads them according to £pdspr. At 1 only the type is read. Above
	 * 1 the number and action are added, and from 4 the code.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { tdocParm, ndocParm, azioParm, messParm };
	}

	/**
	 * Calls £Mdv.£mdv; run from imp1 at start-up and again from _main after the screen loop.
	 */
	public void £uimdv() {
		this.£Mdv.£mdvpv.ne(0);
		this.£Mdv.£mdv();
	}

	/**
	 * The loop repeats while the program is runnable and the last key is neither £f03 nor £f12. It
	 * leaves early through break only after a clean pass ended by £f11 or £f06. After the loop,
	 * with indicator 40 off, the user confirms and £przqs is built. £udlda is then filled and £Gpe
	 * called. When qINKL is on and 40 off, control jumps back to S1GEF1.
	 */
	public void gef1() {
		while (this.qRPJ.qRunnable() && this.dssf01.£key.ne(this.£Key.£f03.byteValue())
				&& this.dssf01.£key.ne(this.£Key.£f12.byteValue())) {
			// Each pass shows the current £Dms message text in the w$mesv field of the screen.
			this.£Dms.£dmsc4();
			this.£ufmt1.w$mesv.movel(this.£Dms.£dms1m);
			this.qRPJ.qLabel(TAG.S1GEF1);
			// Indicator 10 is cleared per pass; mdv1 handling, the £f13 call and ctf1 set it on to
			// force another pass even without errors.
			this.qRPJ.qIN.get(10).eval(Specials.OFF);
			// Outside job type "L" the record is shown directly. In "L" it goes through £Uia with
			// operation EXFMT: £mdvto fields are copied into £ufmt1 before the call and back
			// after. Either way the input ends up in £mdvto and £ufmt1.
			if (this.£Mub.£inzds.£inzjt.ne("L"))
			{
				this.v5ed03av.get().fmt1.show();
			}
			else
			{
				this.£Uia.£uiads.£uiaks.eval("                    ");
				this.£Uia.£uiads.£uiaid.movel("FMT1", true);
				this.£Uia.£uiads.£uiatf.movel("R", true);
				this.£ufmt1.£rasdi00.movel(this.£B£.b£1$ds.£rasdi);
				this.£ufmt1.w$tdoc00.movel(this.£mdvto.w$tdoc);
				this.£ufmt1.w$az1100.movel(this.£mdvto.w$az11);
				this.£ufmt1.w$az1300.movel(this.£mdvto.w$az13);
				this.£ufmt1.w$mess00.movel(this.£mdvto.w$mess);
				this.£Uia.£uiads.£uiad1.movel(this.£ufmt1, true);
				this.£Uia.£uiads.£uiaop.movel("EXFMT", true);
				this.£Uia.£uia();
				this.£ufmt1.movel(this.£Uia.£uiads.£uiad1, true);
				this.£B£.b£1$ds.£rasdi.movel(this.£ufmt1.£rasdi00);
				this.£mdvto.w$tdoc.movel(this.£ufmt1.w$tdoc00);
				this.£mdvto.w$az11.movel(this.£ufmt1.w$az1100);
				this.£mdvto.w$az13.movel(this.£ufmt1.w$az1300);
				this.£mdvto.w$mess.movel(this.£ufmt1.w$mess00);
			}
			// Clearing indicators 60–79 before re-validating stops errors from the previous pass
			// from sticking to fields.
			this.£ofv();
			// £f03 or £f12 jumps straight to G9GEF1, skipping the filter build and the £Gpe call.
			if (this.dssf01.£key.eq(this.£Key.£f03.byteValue()) || this.dssf01.£key.eq(this.£Key.£f12.byteValue()))
			{
				this.qRPJ.qJump(TAG.G9GEF1);
			}
			// £nav may call B£NAV0. If LR is on afterwards, the rest of gef1 is skipped.
			this.£nav();
			if (this.qRPJ.qINLR.eq(Specials.ON))
			{
				this.qRPJ.qJump(TAG.G9GEF1);
			}
			// £f22 only calls £dmsc3; no validation happens on that pass.
			if (this.dssf01.£key.eq(this.£Key.£f22.byteValue()))
			{
				this.£Dms.£dmsc3();
			}
			else
			{
				// A non-blank w$risc calls B£MDV5 through mdv1, which then blanks it. The returned
				// values are validated and indicator 10 forces a redisplay. ctf1 runs again below
				// in every case, so its error indicators reflect the latest data.
				if (this.£ufmt1.w$risc.ne(Specials.BLANKS))
				{
					this.mdv1();
					this.ctf1();
					this.qRPJ.qIN.get(10).eval(Specials.ON);
				}
				this.ctf1();
				// £f13 with no validation error writes £udlda out and calls V5DO01P. A non-blank
				// rtcCode sets 60 and reports the error through err. Otherwise £udlda is read back
				// in. Indicator 10 then forces another pass.
				if (this.dssf01.£key.eq(this.£Key.£f13.byteValue()) && this.qRPJ.qIN.get(60).eq(Specials.OFF))
					{
						this.£Mub.£udlda.out();
						this.cmd.eval(Specials.BLANKS);
						this.rtcCode.eval(Specials.BLANKS);
						this.vide.eval("01");
						this.risc.eval(Specials.BLANKS);
						this.dmdvValue.eval(Specials.BLANKS);
						this.qRPJ.qCall("V5DO01P", new QData[] {
								this.£mdvto.w$tdoc, this.cmd, this.parm1, this.parm2, this.parm3, this.parm4,
								this.rtcCode, this.indicator90, this.vide, this.risc, this.dmdvValue, this.£G73.$g73a, this.£G73.$g73n },
								this.qRPJ.qIN.get(60)
						);
						// Indicator 90 returned by V5DO01P later decides whether the saved filter
						// in £przq1/£przq2 is reused.
						this.qRPJ.qIN.get(90).eval(this.indicator90);
						if (this.rtcCode.ne(Specials.BLANKS))
						{
							this.qRPJ.qIN.get(60).eval(Specials.ON);
						}
						else
						{
							this.qRPJ.qIN.get(60).eval(Specials.OFF);
						}
						if (this.qRPJ.qIN.get(60).eq(Specials.ON))
						{
							this.£Dms.£dmsva.movel("V5DO01P ");
						}
						if (this.qRPJ.qIN.get(60).eq(Specials.ON))
						{
							this.err();
						}
						if (this.qRPJ.qIN.get(60).eq(Specials.OFF))
						{
							this.£Mub.£udlda.in();
						}
						this.qRPJ.qIN.get(10).eval(Specials.ON);
					}
					// Only a pass with no redisplay request and no error reaches the copy into
					// £mu_v5ed03a_1. From there £f11 or £f06 leaves the loop; any other key shows
					// message BAS0064 and loops again.
					if (this.qRPJ.qIN.get(10).eq(Specials.ON) || this.qRPJ.qIN.get(60).eq(Specials.ON))
				{
						/*END*/;
					}
					else
					{
						this.£mu_v5ed03a_1.u$tdoc.movel(this.£mdvto.w$tdoc);
						this.£mu_v5ed03a_1.u$az11.movel(this.£mdvto.w$az11);
						this.£mu_v5ed03a_1.u$az13.movel(this.£mdvto.w$az13);
						this.£mu_v5ed03a_1.u$mess.movel(this.£mdvto.w$mess);
						if (!this.dssf01.£key.eq(this.£Key.£f11.byteValue())
								&& !this.dssf01.£key.eq(this.£Key.£f06.byteValue()))
							{
								this.qRPJ.qIN.get(60).eval(Specials.ON);
								this.£Dms.£dmsme.movel("BAS0064");
								this.£Dms.£dmsc2();
							}
						else
						{
							break;
						}
					}
			}
		}
		// qINKK "1" is the only trace of £f11 left after the loop.
		if (this.dssf01.£key.eq(this.£Key.£f11.byteValue()))
		{
			this.qDSP.qINKK.movel("1");
		}
		// Indicator 40 is set in imp1 when £pdspr is above 1. It skips both the confirmation and
		// the filter build.
		if (!this.qRPJ.qIN.get(40).eq(Specials.OFF))
		{
			/*END*/;
		}
		else
		{
			// With no saved filter and no document number, £dmsg asks for confirmation with
			// message BAS1083. Any reply other than "F06" jumps back to S1GEF1 and shows the
			// screen again.
			if (this.qRPJ.qIN.get(90).eq(Specials.OFF) && this.£ufmt1.w$ndoc.eq(Specials.BLANKS))
			{
				this.£Dms.£dmsaz.movel("1");
				this.£Dms.£dmsti.movel("CONF");
				this.£Dms.£dmsme.movel("BAS1083");
				this.£Dms.£dmsfi.movel(Specials.BLANKS);
				this.£Dms.£dmsg();
				if (!this.£Dms.£dmsrc.ne("F06"))
				{
					/*END*/;
				}
				else
				{
					this.qRPJ.qJump(TAG.S1GEF1);
				}
			}
			// The filter is stored split: movel takes the left part from £przq1, then move
			// right-aligns £przq2 into the same field. This mirrors how both are saved at the end
			// of this block.
			if (this.qRPJ.qIN.get(90).eq(Specials.OFF))
			{
				this.£Mub.£przqs.move(Specials.BLANK);
			}
			if (this.qRPJ.qIN.get(90).eq(Specials.ON))
			{
				this.£Mub.£przqs.movel(this.£Mub.£udlda.get().£przq1);
			}
			if (this.qRPJ.qIN.get(90).eq(Specials.ON))
			{
				this.£Mub.£przqs.move(this.£Mub.£udlda.get().£przq2);
			}
			// Builds the document type selection filter
			if (this.£Mub.£przqs.eq(Specials.BLANKS))
			{
				this.£Mub.£przqs.cat("T§TDOC=\"", this.£mdvto.w$tdoc);
				this.£Mub.£przqs.cat("\"", 0);
			}
			this.£Mub.£przqs.cat("&", 1);
			this.£Mub.£przqs.cat("T§FL11", 1);
			// A non-blank w$az13 asks for T§FL11 > " " and a blank one for T§FL11 = " ".
			if (this.£mdvto.w$az13.ne(" "))
			{
				this.£Mub.£przqs.cat("> \" \"", 1);
			}
			else
			{
				this.£Mub.£przqs.cat("= \" \"", 1);
			}
			this.£Mub.£przqs.cat("&", 1);
			this.£Mub.£przqs.cat("T§LIVE", 1);
			this.£Mub.£przqs.cat("*NE \"", 1);
			this.£Mub.£przqs.cat("9\"", 0);
			this.£Mub.£przqs.cat("&", 1);
			this.£Mub.£przqs.cat("T§NBOL", 1);
			this.£Mub.£przqs.cat("*GT \"", 1);
			this.£Mub.£przqs.cat(" \"", 0);
			this.£Mub.£udlda.get().£przq1.movel(this.£Mub.£przqs);
			this.£Mub.£udlda.get().£przq2.move(this.£Mub.£przqs);
		}
		// Program name: t$edtb "C" uses the first two characters of t$edtc, so t$edtc "XY…" gives
		// V5ED03_XY; any other value gives V5ED03B. £udnpg and £udtps are set for every run that
		// gets here.
		if (this.edtData.t$edtb.eq("C"))
		{
			this.£mu_v5ed03a_1.u$pgme
					.eval(new StringBuilder("V5ED03_").append(this.edtData.t$edtc.qSubst(1, 2).s()).toString());
		}
		else
		{
			this.£mu_v5ed03a_1.u$pgme.eval("V5ED03B");
		}
		this.£Mub.£udlda.get().£udnpg.movel("V5ED03CL", true);
		this.£Mub.£udlda.get().£udtps.eval(2);
		// With parameters supplied (40 on), £gpekl is set to "I" before £Gpe runs.
		if (this.qRPJ.qIN.get(40).eq(Specials.ON))
		{
			this.£Gpe.£gpekl.move("I");
		}
		this.£Gpe.£gpe();
		// After £Gpe, only the case with 40 off and qINKL on goes back to S1GEF1; everything else
		// falls through to the end label.
		if (!this.qRPJ.qIN.get(40).eq(Specials.OFF) || !this.qDSP.qINKL.eq(Specials.ON))
		{
			/*END*/;
		}
		else
		{
			this.qRPJ.qJump(TAG.S1GEF1);
		}
		this.qRPJ.qLabel(TAG.G9GEF1);
	}

	/**
	 * Passes £pdsnp, w$risc, the whole £mdvto and indicator35 to B£MDV5, with indicator 60 given
	 * to the call. Blanking w$risc afterwards makes the call happen once per entry.
	 */
	public void mdv1() {
		this.pdsName.eval(this.£Mub.£mu_£pds_1.£pdsnp);
		this.qRPJ.qCall("B£MDV5",
				new QData[] { this.pdsName, this.£ufmt1.w$risc, this.£mdvto, this.indicator35 },
				this.qRPJ.qIN.get(60));
		this.£ufmt1.w$risc.movel(Specials.BLANKS);
	}

	/**
	 * Validates £mdvto and w$ndoc, filling descriptions and setting 60 plus a field indicator (61,
	 * 62, 66, 75) and a £Dms message for each problem. Indicator 10 is set whenever a lookup
	 * reports 36, so the caller redisplays.
	 */
	public void ctf1() {
		this.£Dms.£dmsc1();
		// The description is blanked first so a failed lookup does not leave the old text on
		// screen.
		this.£ufmt1.w£tdoc.movel(Specials.BLANK);
		if (this.£mdvto.w$tdoc.eq(Specials.BLANK))
		{
			this.qRPJ.qIN.get(60).eval(Specials.ON);
			this.qRPJ.qIN.get(75).eval(Specials.ON);
			this.£Dms.£dmsme.movel("BAS0002");
			this.£Dms.£dmsc2();
		}
		else
		{
			// Looks up the type in table "V5D". When 35 is off and 36 on, the type is replaced by
			// the returned element £ritel. A found entry also puts its description into w£tdoc.
			this.£Rites.£ritst.movel("V5D", true);
			this.£Rites.£ritel.movel(this.£mdvto.w$tdoc, true);
			this.£Rites.£rites();
			if (!this.qRPJ.qIN.get(35).eq(Specials.OFF) || !this.qRPJ.qIN.get(36).eq(Specials.ON))
			{
				/*END*/;
			}
			else
			{
				this.£mdvto.w$tdoc.movel(this.£Rites.£ritel);
			}
			if (!this.qRPJ.qIN.get(35).eq(Specials.OFF))
			{
				/*END*/;
			}
			else
			{
				this.£ufmt1.w£tdoc.movel(this.£Rites.£ritds);
			}
			if (!this.qRPJ.qIN.get(36).eq(Specials.ON))
			{
				/*END*/;
			}
			else
			{
				this.qRPJ.qIN.get(10).eval(Specials.ON);
			}
			// When the first lookup did not set 35, a second "V5D" lookup loads the entry into
			// v5dData. If 35 is set, an error BAS0006 is raised on field indicator 75.
			if (!this.qRPJ.qIN.get(35).eq(Specials.ON))
			{
				this.£Rites.£ritst.movel("V5D", true);
				this.£Rites.£ritel.movel(this.£mdvto.w$tdoc, true);
				this.£Rites.£rites();
				if (!this.qRPJ.qIN.get(35).eq(Specials.ON))
				{
					/*END*/;
				}
				else
				{
					this.v5dData.clear();
				}
				if (!this.qRPJ.qIN.get(35).eq(Specials.OFF))
				{
					/*END*/;
				}
				else
				{
					this.v5dData.movel(this.£Rites.£ritli);
				}
			}
			else
			{
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(75).eval(Specials.ON);
				this.£Dms.£dmsme.movel("BAS0006");
				this.£Dms.£dmsc2();
			}
		}
		// Exactly one of the two action flags must be set
		this.consce.eval(0);
		if (!this.£mdvto.w$az11.ne(Specials.BLANKS))
		{
			/*END*/;
		}
		else
		{
			this.consce.plus(1);
		}
		if (!this.£mdvto.w$az13.ne(Specials.BLANKS))
		{
			/*END*/;
		}
		else
		{
			this.consce.plus(1);
		}
		if (!this.consce.eq(0))
		{
			/*END*/;
		}
		else
		{
			this.qRPJ.qIN.get(60).eval(Specials.ON);
			this.qRPJ.qIN.get(62).eval(Specials.ON);
			this.£Dms.£dmsme.movel("BAS0008");
			this.£Dms.£dmsc2();
		}
		// Example: w$az11 "X" and w$az13 "X" give consce 2, so BAS0012 is raised; both blank give
		// 0 and BAS0008. Both cases set 60 and 62.
		if (!this.consce.gt(1))
		{
			/*END*/;
		}
		else
		{
			this.qRPJ.qIN.get(60).eval(Specials.ON);
			this.qRPJ.qIN.get(62).eval(Specials.ON);
			this.£Dms.£dmsme.movel("BAS0012");
			this.£Dms.£dmsc2();
		}
		// A non-blank code is looked up in table "EDT". A hit loads edtData, and a miss gives
		// BAS0001 on indicator 61 and clears edtData. Either way w$mess and w£mess are overwritten
		// with the returned element and description.
		if (!this.£mdvto.w$mess.eq(Specials.BLANKS))
		{
			this.£Rites.£ritst.eval("EDT");
			this.£Rites.£ritel.eval(this.£mdvto.w$mess);
			this.£Rites.£rites();
			if (!this.qRPJ.qIN.get(35).b())
			{
				this.edtData.movel(this.£Rites.£ritli);
			}
			else
			{
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(61).eval(Specials.ON);
				this.£Dms.£dmsme.movel("BAS0001");
				this.£Dms.£dmsc2();
				this.edtData.clear();
			}
			this.£mdvto.w$mess.eval(this.£Rites.£ritel);
			this.£ufmt1.w£mess.eval(this.£Rites.£ritds);
			if (!this.qRPJ.qIN.get(36).eq(Specials.ON))
			{
				/*END*/;
			}
			else
			{
				this.qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		else
		{
			this.qRPJ.qIN.get(60).eval(Specials.ON);
			this.qRPJ.qIN.get(61).eval(Specials.ON);
			this.£Dms.£dmsme.movel("BAS0002");
			this.£Dms.£dmsc2();
		}
		// With no document number u$nrec is 0. Otherwise £Ido_ is called with type and number. The
		// number is replaced only when 35 is off and 36 on, and the description is always copied.
		if (!this.£ufmt1.w$ndoc.ne(Specials.BLANKS))
		{
			this.£mu_v5ed03a_1.u$nrec.eval(0);
		}
		else
		{
			this.£Ido_.£idotd.movel(this.£mdvto.w$tdoc, true);
			this.£Ido_.£idond.movel(this.£ufmt1.w$ndoc, true);
			this.£Ido_.£ido();
			if (!this.qRPJ.qIN.get(35).eq(Specials.OFF) || !this.qRPJ.qIN.get(36).eq(Specials.ON))
			{
				/*END*/;
			}
			else
			{
				this.£ufmt1.w$ndoc.movel(this.£Ido_.£idond, true);
			}
			this.£ufmt1.w£ndoc.movel(this.£Ido_.£idode, true);
			if (!this.qRPJ.qIN.get(36).eq(Specials.ON))
			{
				/*END*/;
			}
			else
			{
				this.qRPJ.qIN.get(10).eval(Specials.ON);
			}
			// A failed £Ido_ lookup keeps 35 on with message BAS0001, shown by the £dmsc2 call
			// further down.
			if (!this.qRPJ.qIN.get(35).eq(Specials.OFF))
			{
				this.£Dms.£dmsme.movel("BAS0001");
			}
			else
			{
				// After a successful lookup 35 is reused as an error flag. A blank w$az13 with
				// tçlive "9" is rejected. Otherwise tçfl11 non-blank rejects a set w$az11, and a
				// blank tçfl11 rejects a set w$az13, each with BAS0012.
				if (this.qRPJ.qIN.get(35).eq(Specials.OFF) && this.£mdvto.w$az13.eq(Specials.BLANKS)
						&& this.v5tdoc.tçlive.eq("9"))
					{
						this.qRPJ.qIN.get(35).eval(Specials.ON);
					}
					if (!this.qRPJ.qIN.get(35).eq(Specials.OFF))
				{
					/*END*/;
				}
				else
				{
					if (!this.v5tdoc.tçfl11.eq(Specials.BLANKS))
					{
						if (!this.£mdvto.w$az11.ne(" "))
						{
							this.qRPJ.qIN.get(35).eval(Specials.OFF);
						}
						else
						{
							this.qRPJ.qIN.get(35).eval(Specials.ON);
						}
					}
					else
					{
						if (!this.£mdvto.w$az13.ne(" "))
						{
							this.qRPJ.qIN.get(35).eval(Specials.OFF);
						}
						else
						{
							this.qRPJ.qIN.get(35).eval(Specials.ON);
						}
					}
				}
				if (!this.qRPJ.qIN.get(35).eq(Specials.ON))
				{
					/*END*/;
				}
				else
				{
					this.£Dms.£dmsme.movel("BAS0012");
				}
			}
			// u$nrec gets £idoro only when the document passed every check.
			if (!this.qRPJ.qIN.get(35).eq(Specials.OFF))
			{
				/*END*/;
			}
			else
			{
				this.£mu_v5ed03a_1.u$nrec.eval(this.£Ido_.£idoro);
			}
			// Any failure here shows the prepared message and marks field indicator 66.
			if (!this.qRPJ.qIN.get(35).eq(Specials.ON))
			{
				/*END*/;
			}
			else
			{
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(66).eval(Specials.ON);
			}
		}
	}

	/**
	 * Prepares £Uia for the V5ED03AV file. The display file is opened only when the job type is
	 * "I".
	 */
	public void £inizi() {
		this.£Uia.£uia00();
		this.£Uia.£uiads.£uiafi.movel("V5ED03AV", true);
		this.£Uia.£uiads.£uialv.eval("14190002122017");
		if (this.£Mub.£inzds.£inzjt.eq("I"))
		{
			this.v5ed03av.open();
		}
		this.£Dms.£dmsvs.movel("V");
	}

	public void imp1() {
		// All indicators start at "0", so every flag tested later begins off unless set in this
		// method.
		this.qRPJ.qIN.movea(this.qRPJ.qAll("0"));
		// Clearing the key keeps gef1's loop test from seeing a leftover £f03/£f12 value.
		this.dssf01.£key.clear();
		// Authority check through £Aua for user £pdsnu and program £pdsnp, first with £auac1 and
		// then £auac2 with operation "**".
		this.£Aua.£auaut.movel(this.£Mub.£pdsnu);
		this.£Aua.£auaaz.movel(this.£Mub.£mu_£pds_1.£pdsnp);
		this.£Aua.£auara.movel("ABILITA ");
		this.£Aua.£auacs.movel(" ");
		this.£Aua.£auac1();
		this.£Aua.£auaop.movel("**");
		this.£Aua.£auac2();
		this.£uimdv();
		// Parameters are taken only when indicator 60 is off after the checks. Action "S" sets
		// w$az11 and "R" sets w$az13; any other value leaves both blank.
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF) && this.£Mub.£mu_£pds_1.£pdspr.eq(1))
		{
			this.qRPJ.qIN.get(41).eval(Specials.ON);
			this.£mdvto.w$tdoc.movel(this.tdocParm);
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF) && this.£Mub.£mu_£pds_1.£pdspr.gt(1))
		{
			this.qRPJ.qIN.get(40).eval(Specials.ON);
			this.£mdvto.w$tdoc.movel(this.tdocParm);
			this.£ufmt1.w$ndoc.movel(this.ndocParm);
			if (this.azioParm.eq("S"))
			{
				this.£mdvto.w$az11.movel("X");
			}
			else
			{
				this.£mdvto.w$az11.movel(" ");
			}
			if (this.azioParm.eq("R"))
			{
				this.£mdvto.w$az13.movel("X");
			}
			else
			{
				this.£mdvto.w$az13.movel(" ");
			}
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF) && this.£Mub.£mu_£pds_1.£pdspr.ge(4))
		{
			this.£mdvto.w$mess.movel(this.messParm, true);
		}
		// When 11, 12 and 13 are all on, both flags are blank and 40 is on, 40 is switched off.
		// gef1 then runs the confirmation and filter build as if no parameters were passed.
		if (this.qRPJ.qIN.get(11).eq(Specials.ON) && this.qRPJ.qIN.get(12).eq(Specials.ON)
				&& this.qRPJ.qIN.get(13).eq(Specials.ON) && this.£mdvto.w$az11.eq(" ") && this.£mdvto.w$az13.eq(" ")
				&& this.qRPJ.qIN.get(40).eq(Specials.ON))
		{
			this.qRPJ.qIN.get(40).eval(Specials.OFF);
		}
		// Indicators 11 and 13 gate the two flags: an off indicator blanks its flag. Example:
		// action "S" with 11 off leaves both flags blank and ctf1 reports BAS0008.
		if (!this.qRPJ.qIN.get(11).eq(Specials.OFF))
		{
			/*END*/;
		}
		else
		{
			this.£mdvto.w$az11.movel(Specials.BLANKS);
		}
		if (!this.qRPJ.qIN.get(13).eq(Specials.OFF))
		{
			/*END*/;
		}
		else
		{
			this.£mdvto.w$az13.movel(Specials.BLANKS);
		}
		// ctf1 validates the starting values, then £ofv clears the 60–79 indicators it set before
		// the first screen is shown.
		this.ctf1();
		this.£ofv();
		this.£Dms.£dmsc1();
	}

	/**
	 * Builds the error message from file "MSGBA   ". A non-blank £dmsva gives BAS0061, otherwise a
	 * non-blank rtcCode is used as the message id. From gef1, £dmsva has just been set, so BAS0061
	 * is chosen there.
	 */
	public void err() {
		this.£Dms.£dmsfi.movel("MSGBA   ");
		if (this.£Dms.£dmsva.ne(Specials.BLANKS))
		{
			this.£Dms.£dmsme.movel("BAS0061 ");
		}
		else
		{
			if (this.rtcCode.ne(Specials.BLANKS))
			{
				this.£Dms.£dmsme.movel(this.rtcCode);
			}
		}
		this.£Dms.£dmsc2();
	}

	// Resets indicators 60 to 79
	public void £ofv() {
		// Called before each validation pass in gef1 and at the end of imp1; the 20 zeros land one
		// per indicator from 60.
		this.indicators20.move(this.qRPJ.qAll("0"));
		this.qRPJ.qIN.movea(60, this.indicators20);
	}

	public void £nav() {
		if (this.£navaz.eq(Specials.BLANKS))
		{
			this.£navaz.movel(this.£Mub.£mu_£pds_1.£pdsnp);
		}
		// With ££b£2j "1", B£NAV0 is called with indicator 35 passed along. Otherwise 35 is forced
		// off first and the call has no indicator. Both paths call only when qINKB is on and blank
		// £navrc first.
		if (this.£B£.b£2$ds.££b£2j.eq("1"))
		{
			if (this.qDSP.qINKB.eq(Specials.ON))
			{
				this.£navrc.eval(Specials.BLANKS);
				this.qRPJ.qCall("B£NAV0",
						new QData[] { this.£navaz, this.£navrc },
						this.qRPJ.qIN.get(35));
			}
		}
		else
		{
			this.qRPJ.qIN.get(35).eval(Specials.OFF);
			if (this.qDSP.qINKB.eq(Specials.ON))
			{
				this.£navrc.eval(Specials.BLANKS);
				this.qRPJ.qCall("B£NAV0",
						new QData[] { this.£navaz, this.£navrc });
			}
		}
	}
}
