package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01PV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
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

@Program(name = "V5DO01P")
public class V5DO01P extends RPJProgram {
	/**
	 * Display file information structure. The byte at position 369 holds the key that ended the
	 * last screen read, and _main compares it with the F12 and F05 key codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class DSSALV extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Six contiguous fields covering bytes 1-80 of the 256-byte $pado4 parameter. Changing any
	 * length shifts every later position, so the caller's layout must change with it.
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

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3G00 £G00;
	@Inject
	private ua3RITES £Rites;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3PRZ £Prz;
	@Inject
	private ua3HEX £Hex;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3CRI £Cri;

	// . . Display file v5do01pv . !
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01PV> v5do01pv;

	//------------------------------------------
	// constants
	//-------------------------------------------

	/** . . Program name. */
	@DataDef(length = 10, value = "V5DO01P   ")
	private QCharacter £u13mb;
	/** . . Source file name. */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	//-------------------------------------------
	// arrays
	//--------------------------------------------

	/** . . Screen constants. */
	@DataDef(dimension = 10, length = 80, values = "Scelta ordinamento")
	private QArray<QCharacter> txt;

	/** . . Criteri ordinamento. */
	@DataDef(dimension = 2, length = 80, values = {"Tipo", "Livello"})
	private QArray<QCharacter> ord;

	/** . . Sottocriterio di ordinamento. */
	@DataDef(dimension = 5, length = 80)
	private QArray<QCharacter> sord;

	//-------------
	// display file definitions
	//-------------

	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;

	@DataDef(initialized = true)
	private ua3UFMT3 £ufmt3;

	private MEDAV00F medav;

	// data structure
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO £mdvto;

	/**
	 * Subfields of the 300-byte structure declared above, packed from byte 1 to byte 270 with no
	 * gaps. They come in wi/wf pairs of equal length. Only the first four one-byte fields are
	 * copied back into $pado1, at G8MAIN.
	 */
	@DataDef(length = 1)
	@Overlay(position = 1)
	private QCharacter w$ordi;
	@DataDef(length = 1)
	@Overlay(position = 2)
	private QCharacter w$sequ;
	@DataDef(length = 1)
	@Overlay(position = 3)
	private QCharacter w$sche;
	@DataDef(length = 1)
	@Overlay(position = 4)
	private QCharacter w$form;
	@DataDef(length = 3)
	@Overlay(position = 5)
	private QCharacter witmod;
	@DataDef(length = 3)
	@Overlay(position = 8)
	private QCharacter wftmod;
	@DataDef(length = 1)
	@Overlay(position = 11)
	private QCharacter wilive;
	@DataDef(length = 2)
	@Overlay(position = 12)
	private QCharacter wistat;
	@DataDef(length = 1)
	@Overlay(position = 14)
	private QCharacter wflive;
	@DataDef(length = 2)
	@Overlay(position = 15)
	private QCharacter wfstat;
	@DataDef(length = 10)
	@Overlay(position = 17)
	private QCharacter wireco;
	@DataDef(length = 10)
	@Overlay(position = 27)
	private QCharacter wfreco;
	@DataDef(length = 3)
	@Overlay(position = 37)
	private QCharacter wicopa;
	@DataDef(length = 3)
	@Overlay(position = 40)
	private QCharacter wfcopa;
	@DataDef(length = 4)
	@Overlay(position = 43)
	private QCharacter wivalu;
	@DataDef(length = 4)
	@Overlay(position = 47)
	private QCharacter wfvalu;
	@DataDef(length = 3)
	@Overlay(position = 51)
	private QCharacter wiage1;
	@DataDef(length = 3)
	@Overlay(position = 54)
	private QCharacter wfage1;
	@DataDef(length = 3)
	@Overlay(position = 57)
	private QCharacter wiage2;
	@DataDef(length = 3)
	@Overlay(position = 60)
	private QCharacter wfage2;
	@DataDef(length = 3)
	@Overlay(position = 63)
	private QCharacter wilist;
	@DataDef(length = 3)
	@Overlay(position = 66)
	private QCharacter wflist;
	@DataDef(length = 3)
	@Overlay(position = 69)
	private QCharacter wizona;
	@DataDef(length = 3)
	@Overlay(position = 72)
	private QCharacter wfzona;
	@DataDef(length = 3)
	@Overlay(position = 75)
	private QCharacter wisped;
	@DataDef(length = 3)
	@Overlay(position = 78)
	private QCharacter wfsped;
	@DataDef(length = 3)
	@Overlay(position = 81)
	private QCharacter wicons;
	@DataDef(length = 3)
	@Overlay(position = 84)
	private QCharacter wfcons;
	@DataDef(length = 3)
	@Overlay(position = 87)
	private QCharacter wicdmg;
	@DataDef(length = 3)
	@Overlay(position = 90)
	private QCharacter wfcdmg;
	@DataDef(length = 3)
	@Overlay(position = 93)
	private QCharacter wicdmt;
	@DataDef(length = 3)
	@Overlay(position = 96)
	private QCharacter wfcdmt;
	@DataDef(length = 3)
	@Overlay(position = 99)
	private QCharacter wiling;
	@DataDef(length = 3)
	@Overlay(position = 102)
	private QCharacter wfling;
	@DataDef(length = 2)
	@Overlay(position = 105)
	private QCharacter wiprio;
	@DataDef(length = 2)
	@Overlay(position = 107)
	private QCharacter wfprio;
	@DataDef(length = 3)
	@Overlay(position = 109)
	private QCharacter wiimba;
	@DataDef(length = 3)
	@Overlay(position = 112)
	private QCharacter wfimba;
	@DataDef(length = 3)
	@Overlay(position = 115)
	private QCharacter wiaeb1;
	@DataDef(length = 3)
	@Overlay(position = 118)
	private QCharacter wfaeb1;
	@DataDef(length = 3)
	@Overlay(position = 121)
	private QCharacter wiaeb2;
	@DataDef(length = 3)
	@Overlay(position = 124)
	private QCharacter wfaeb2;
	@DataDef(length = 3)
	@Overlay(position = 127)
	private QCharacter wispim;
	@DataDef(length = 3)
	@Overlay(position = 130)
	private QCharacter wfspim;
	@DataDef(length = 3)
	@Overlay(position = 133)
	private QCharacter wisptr;
	@DataDef(length = 3)
	@Overlay(position = 136)
	private QCharacter wfsptr;
	@DataDef(length = 3)
	@Overlay(position = 139)
	private QCharacter wispin;
	@DataDef(length = 3)
	@Overlay(position = 142)
	private QCharacter wfspin;
	@DataDef(length = 3)
	@Overlay(position = 145)
	private QCharacter wispbo;
	@DataDef(length = 3)
	@Overlay(position = 148)
	private QCharacter wfspbo;
	@DataDef(length = 10)
	@Overlay(position = 151)
	private QCharacter windoc;
	@DataDef(length = 10)
	@Overlay(position = 161)
	private QCharacter wfndoc;
	@DataDef(length = 10)
	@Overlay(position = 171)
	private QCharacter wicdcl;
	@DataDef(length = 10)
	@Overlay(position = 181)
	private QCharacter wfcdcl;
	@DataDef(length = 10)
	@Overlay(position = 191)
	private QCharacter wicodf;
	@DataDef(length = 10)
	@Overlay(position = 201)
	private QCharacter wfcodf;
	@DataDef(length = 10)
	@Overlay(position = 211)
	private QCharacter wicods;
	@DataDef(length = 10)
	@Overlay(position = 221)
	private QCharacter wfcods;
	@DataDef(length = 10)
	@Overlay(position = 231)
	private QCharacter wicric;
	@DataDef(length = 10)
	@Overlay(position = 241)
	private QCharacter wfcric;
	@DataDef(length = 10)
	@Overlay(position = 251)
	private QCharacter wicomm;
	@DataDef(length = 10)
	@Overlay(position = 261)
	private QCharacter wfcomm;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;

	// data structure
	@DataDef(length = 100)
	private V51$DS v51$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 300)
	private DSSALV dssalv;
	@DataDef(length = 2)
	private QCharacter ççsssc;

	@DataDef(length = 256)
	private $PADO1 $pado1;
	@DataDef(length = 256)
	private $PADO2 $pado2;
	@DataDef(length = 256)
	private $PADO3 $pado3;
	@DataDef(length = 256)
	private $PADO4 $pado4;
	@DataDef(length = 2)
	private QCharacter gesloo;

	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 1)
	private QCharacter $$lim1;
	@DataDef(length = 1)
	private QCharacter $$lim2;
	@DataDef(length = 1)
	private QCharacter $$lim3;
	@DataDef(length = 1)
	private QCharacter $in35;
	@DataDef(length = 50)
	private QCharacter aaa050;

	// work fields

	@DataDef(length = 3)
	private QCharacter olv5dd;

	@DataDef(length = 1)
	private QCharacter xxtrad;

	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(length = 1)
	private QCharacter $decr3;
	/**
	 * Stays ON between calls because _main ends with RT rather than LR. This keeps the open block
	 * from running a second time.
	 */
	@DataDef(length = 1)
	private QCharacter p$open;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 1)
	private QCharacter $in90;
	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;
	@DataDef(length = 40)
	private QCharacter $parz;
	@DataDef(length = 32)
	private QCharacter wçtdo1;
	@DataDef(length = 10)
	private QCharacter wçcdc1;
	@DataDef(length = 10)
	private QCharacter wçcdc2;
	@DataDef(length = 10)
	private QCharacter zpdsnp;
	@DataDef(length = 1)
	private QCharacter £mdvsf;
	@DataDef(length = 1)
	private QCharacter £mdv35;
	@DataDef(length = 10)
	private QCharacter $pdsnp;
	@DataDef(length = 256)
	private QCharacter $parma;
	@DataDef(length = 256)
	private QCharacter $parmb;
	@DataDef(length = 256)
	private QCharacter $parmc;
	@DataDef(length = 256)
	private QCharacter $parmd;
	@DataDef(length = 1)
	private QCharacter $in90s;
	@DataDef(length = 10)
	private QCharacter u$mdvfu;
	@DataDef(length = 10)
	private QCharacter u$mdvme;
	@DataDef(length = 1)
	private QCharacter u$mdv35;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT3 £mdvt3;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT4 £mdvt4;

	/**
	 * Jump targets for qJump and qLabel. G8MAIN and G9MAIN are the labels placed in _main.
	 */
	public enum TAG {
		G9GEF2, G9GEF3, G9MAIN, G9IMP1, G8MAIN, S1GEF2, S1GEF3
	};

	/**
	 * Parameters are positional, so callers must pass them in exactly this order. Two of them are
	 * fields of £G73 rather than of this program.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{$tdoc, $cmd, $pado1, $pado2, $pado3, $pado4, $rtc, $in90, $vide, $risc, $dmdv, £G73.$g73a,
				£G73.$g73n, $parz};
	}

	@Main
	public void _main() {
		// Only the exact value "$$" in $cmd switches on the £przlet and £przsav steps around the
		// screen work.
		gesloo.movel($cmd);
		if (gesloo.eq("$$")) {
			£przlet();
		}

		imp1();

		// In "$$" mode, indicator 94 is set only after imp1 has already run.
		if (gesloo.eq("$$")) {
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(94))).eval(RPJProgramSupport.Specials.ON);
		}

		// With indicator 40 on, everything up to G9MAIN is skipped: no open, no B£MDV5 call, no
		// screen and no copy into $pado1. £przsav and $parz are still handled.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(40))).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		// * - Open diretto con caricamento DspPgm da Dspf ========================
		if (p$open.eq(RPJProgramSupport.Specials.OFF) && £Mub.£inzds.£inzjt.ne("B")) {
			£Uia.£uiads.£uiafi.movel("V5DO01PV", true);
			£Uia.£uiads.£uialv.eval("01095919112016");

			if (£Mub.£inzds.£inzjt.eq("I")) {
				v5do01pv.open((QIndicator) qRPJ.qIN.get(Integer.valueOf(37)));
			}

			p$open.movel(RPJProgramSupport.Specials.ON);

		}

		// B£MDV5 is called only when £pdspr is above 9 and a request code is present in $risc.
		if (£Mub.£mu_£pds_1.£pdspr.gt(Integer.valueOf(9)) && $risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			$dmdv.move(RPJProgramSupport.Specials.BLANK);

			// £mdvto is blanked so no value from an earlier call is sent in. $in35 passes the
			// current state of indicator 35 into the call.
			£mdvto.eval(RPJProgramSupport.Specials.BLANKS);
			$in35.eval((QIndicator) qRPJ.qIN.get(Integer.valueOf(35)));

			qRPJ.qCall("B£MDV5", new QData[]{$pdsnp, $risc, £mdvto, $in35, £mdvt3, £mdvt4});

			// * - Indicator 35 off after the call: use the returned values
			if ($in35.eq(RPJProgramSupport.Specials.OFF)) {
				// A non-blank $risc coming back means the answer is already known, so the screen
				// (gef2) is skipped.
				if ($risc.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Mub.£przqs.movel(RPJProgramSupport.Specials.BLANKS);

					ctf2();
					ctf3();

					// With indicator 60 off after ctf2 and ctf3, £mdvto is returned in $dmdv and
					// the screen is skipped. With it on, control falls through to gef2 so the
					// screen is shown.
					if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF)) {
						$dmdv.move(£mdvto, true);
					}
					if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF)) {
						qRPJ.qJump(TAG.G8MAIN);
					}

				} else {
					// A blank $risc coming back also skips the screen, and $dmdv stays blank.
					qRPJ.qJump(TAG.G8MAIN);
				}

			} else {

				// With indicator 35 on, the three returned structures are discarded before ctf2
				// and ctf3 run. The screen is then shown.
				£mdvto.clear();
				£mdvt3.clear();
				£mdvt4.clear();

				ctf2();
				ctf3();
			}
		}

		// Reached only when B£MDV5 was not called, when indicator 35 came back on, or when
		// indicator 60 was on.
		gef2();

		qRPJ.qLabel(TAG.G8MAIN);

		// F12 and F05 leave $pado1 unchanged, so the caller keeps the values it passed in. Any
		// other key returns the four choices.
		if (dssf01.£key.ne(£Key.£f12.byteValue()) && dssf01.£key.ne(£Key.£f05.byteValue())) {
			$pado1.u$sche.movel(w$sche);
			$pado1.u$form.movel(w$form);
			$pado1.u$ordi.movel(w$ordi);
			$pado1.u$sequ.movel(w$sequ);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// F12 skips £przsav, so a cancelled screen saves nothing.
		if (gesloo.eq("$$") && dssf01.£key.ne(£Key.£f12.byteValue())) {
			£przsav();
		}

		// When £pdspr is 14 or more, $parz is overwritten with £g00ts on every exit path.
		if (£Mub.£mu_£pds_1.£pdspr.ge(Integer.valueOf(14))) {
			$parz.movel(£G00.£g00da.£g00ts, true);
		}

		// Returning with RT on keeps all fields, p$open and the open display file for the next
		// call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

		// £uia is called with "L" only when LR is on, £inzjt is "L" and £uiano is not "1".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}
}
