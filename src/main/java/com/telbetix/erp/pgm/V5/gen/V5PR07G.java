/*
 * Runs one display-driven maintenance step for the values held in mdvTo. _main first loads
 * defaults through imp1, which runs the MDV module, validates the values with ctf1 and then clears
 * the error indicators. It then runs the gef1 loop, which shows format FMT1 until F03 or F12. FMT1
 * is shown either directly or, when the job type in £inzjt is "L", through the uiaModule exchange.
 * Validation in ctf1 sets indicator 60 plus a field-specific indicator from 63 to 66 and posts a
 * message, and accepted values are copied into muV5pr07g1. Indicators 10 and 60 steer whether the
 * loop redisplays, and £ritsm runs the table lookups that ctf1 and £inizi depend on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR07GV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program entry is _main; everything else is reached from it, except £inizi, which no method shown
 * here calls.
 */
@Program(name = "V5PR07G")
public class V5PR07G extends RPJProgram {

	// ------------------------------------------------------------ //
	// Workstation I/O module
	// ------------------------------------------------------------ //

	private static final long serialVersionUID = 1L;

	/**
	 * Provides the indicator array qIN, the last-record indicator qINLR, qLabel/qJump for the TAG
	 * targets, and qCall for external programs.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	/**
	 * Supplies qINKK, set on F11, and qINKL, tested after £gpe to decide whether gef1 starts over.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	// Modules delcaration

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3HEX hexModule;

	// FILES

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR07GV> v5pr07gv;

	// CONSTANTS
	@DataDef(length = 10, value = "V5PR07G   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	// DATA

	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Single byte of the file information structure at position 369, compared against the
		 * function key codes held in keyModule to tell F03, F06, F11 and F12 apart.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	private DSRN01 recordNumberDs;

		public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;

	}

	/**
	 * Screen image of FMT1. Its fields sit back to back with lengths 15, 8, 1, 25, 1, 10, 10, 10,
	 * 1 and 76, so that order fixes the bytes passed to uiaModule as £uiad1 and read back after
	 * EXFMT.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 workFormat1;

	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Code the user can key in. When it is non-blank, gef1 calls mdv1, and mdv1 blanks it
		 * again after the call.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 1)
		public QCharacter w$peri00;

		/**
		 * Description of the period code. ctf1 fills it from the lookup result, or blanks it when
		 * the lookup fails.
		 */
		@DataDef(length = 25)
		public QCharacter w£peri;

		@DataDef(length = 1)
		public QCharacter w$treg00;

		@DataDef(length = 10)
		public QCharacter widata00;

		@DataDef(length = 10)
		public QCharacter wfdata00;

		@DataDef(length = 10)
		public QCharacter w$dtre00;

		@DataDef(length = 1)
		public QCharacter w$scel00;

		/**
		 * Message line, refreshed from dmsModule.£dms1m at the top of every loop pass.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	private MEDAV00F medav;

	/**
	 * Working copy of the edited values, mapped on the 300-byte £mdvto area: widata at 1–10,
	 * wfdata at 11–20, w$scel at 21, w$dtre at 22–31, w$peri at 32 and w$treg at 33. This order
	 * differs from workFormat1, so gef1 copies field by field instead of moving one block.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTo;

	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter widata;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter wfdata;

		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter w$scel;

		@DataDef(length = 10)
		@Overlay(position = 22)
		public QCharacter w$dtre;

		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter w$peri;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter w$treg;

	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2;

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1;

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Mapped on £udlda. It receives only values that ctf1 has checked: uidata at 1–8, ufdata at
	 * 9–16, u$scel at 17, u$dtre at 18–25, u$peri at 26, u$treg at 27, u$usag at 28–37 and u$v51f
	 * at 38–47.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5PR07G_1 muV5pr07g1;

	public static class ua3MU_V5PR07G_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 8)
		@Overlay(position = 1)
		public QDecimal uidata;

		@DataDef(precision = 8)
		@Overlay(position = 9)
		public QDecimal ufdata;

		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter u$scel;

		/**
		 * Holds the eight-character *YYMD form of the reference date produced by the second £da8
		 * call in ctf1.
		 */
		@DataDef(length = 8)
		@Overlay(position = 18)
		public QCharacter u$dtre;

		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter u$peri;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter u$treg;

		@DataDef(length = 10)
		@Overlay(position = 28)
		public QCharacter u$usag;

		@DataDef(length = 10)
		@Overlay(position = 38)
		public QCharacter u$v51f;

	}

	/**
	 * One-character and short fields covering positions 1 to 100 with no gaps. £inizi fills them
	 * as a block from ritLi, so the layout must keep matching that 100-byte line.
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

		/**
		 * The only field of this structure read in the code shown; £inizi copies it to u$v51f.
		 */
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
	 * First parameter of the B£MDV5 call, taken from £pdsnp just before each call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNumber;

	// ----- //
	// Tags
	// ----- //
	
	public enum TAG {
		/**
		 * Label at the top of the gef1 loop body; after the loop, £gpe sets qINKL on to jump back
		 * here.
		 */
		S1GEF1,
		/**
		 * Label closing ctf1; nothing shown jumps to it.
		 */
		G9CTF1,
		/**
		 * End of gef1, reached by a jump on F03, F12 or LR on, which skips the F11 and £gpe steps
		 * after the loop.
		 */
		G9GEF1
	}
	// ------------------------------------------------------------ //
	// Main
	// ------------------------------------------------------------ //

	@Main
	public void _main() {

		// S1

		imp1();

		// Returns after F03 or F12, after LR turns on, or after F11/F06 when £gpe does not request
		// a restart.
		gef1();

		// UIMDV
		£uimdv();

		// S2

		qRPJ.qINLR.eval(Specials.ON);
		// The first test is always true here because LR was set on just above, so only the job
		// type "L" and £uiano checks decide whether the UIA close-out runs.
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			// S3
			if (qRPJ.qINLR.eq(Specials.ON)) {
				// Sets transfer type "L" for this final UIA call, unlike the "R" used around EXFMT
				// in gef1.
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			// UIA
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			// S4
			qRPJ.qINLR.eq(Specials.ON);

		}

	}

	// -------------------------------------------------------- //
	// UIMDV
	// -------------------------------------------------------- //
	public void £uimdv() {
		// The result of this comparison is not used; only the £mdv call changes state.
		mdvModule.£mdvpv.ne(0);
		// Runs the MDV module. imp1 calls it before the default check, and _main calls it again
		// after the display loop.
		mdvModule.£mdv();
	}
	// ------------------------------------------------------------ //
	// Subroutines
	// ------------------------------------------------------------ //

	public void gef1() {
		// S1
		while (qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue()) && dssf01.£key.ne(keyModule.£f12.byteValue())) {
			// Prepares the message text that is then copied into the screen's message line.
			dmsModule.£dmsc4();
			workFormat1.w$mesv.movel(dmsModule.£dms1m);
			// Restart point; the jump after £gpe re-enters here, skipping the loop's key test.
			qRPJ.qLabel(TAG.S1GEF1);
			// Indicator 10 means "show again without checking keys". It is reset on every pass so
			// that only this pass's checks can set it.
			qRPJ.qIN.get(10).eval(Specials.OFF);

			// -------------------------------------------------------- //
			// FMT1
			// -------------------------------------------------------- //
			if (muModule.£inzds.£inzjt.ne("L")) {
				// Ordinary display path, used when the job type is anything but "L".
				v5pr07gv.get().fmt1.show();
			} else {
				// UIA path: blanks the key field, names format FMT1, sets transfer type "R" and op
				// EXFMT, and passes the loaded screen image. uiaModule performs the display and
				// returns the keyed data in £uiad1.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				workFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				workFormat1.w$peri00.movel(mdvTo.w$peri);
				workFormat1.w$treg00.movel(mdvTo.w$treg);
				workFormat1.widata00.movel(mdvTo.widata);
				workFormat1.wfdata00.movel(mdvTo.wfdata);
				workFormat1.w$dtre00.movel(mdvTo.w$dtre);
				workFormat1.w$scel00.movel(mdvTo.w$scel);
				// The whole screen image goes over at once, which is why workFormat1 is loaded
				// field by field just above.
				uiaModule.£uiads.£uiad1.movel(workFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Copies the returned image back, then spreads it into £rasdi and mdvTo so that
				// ctf1 validates what the user typed.
				workFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(workFormat1.£rasdi00);
				mdvTo.w$peri.movel(workFormat1.w$peri00);
				mdvTo.w$treg.movel(workFormat1.w$treg00);
				mdvTo.widata.movel(workFormat1.widata00);
				mdvTo.wfdata.movel(workFormat1.wfdata00);
				mdvTo.w$dtre.movel(workFormat1.w$dtre00);
				mdvTo.w$scel.movel(workFormat1.w$scel00);
			}

			// OFV
			£ofv();

			// Exit keys end the step at once with no validation and no £gpe call.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			// Ends the loop when LR was turned on during the display.
			if (qRPJ.qINLR.eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9GEF1);
			}

			if (workFormat1.w$risc.ne(Specials.BLANKS)) {
				mdv1();
				ctf1();
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			// Validation on every pass. Each failed check sets 60 plus 63, 64, 65 or 66 and posts
			// a message.
			ctf1();

			// Errors (60) or a forced redisplay (10) send control back to the display without
			// honouring F11 or F06.
			if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
				continue;
			}
			// F11 and F06 are the only keys that leave the loop normally with valid data; F11
			// additionally sets qINKK below.
			if (dssf01.£key.eq(keyModule.£f11.byteValue()) || dssf01.£key.eq(keyModule.£f06.byteValue())) {
				break;
			}
			// Any other key with clean data posts BAS0064 and shows the screen again. £ofv clears
			// indicator 60 after the next display.
			qRPJ.qIN.get(60).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0064");
			dmsModule.£dmsc2();
		}
		// Marks F11 for the caller through qINKK. F06 reaches £gpe without this flag.
		if (dssf01.£key.eq(keyModule.£f11.byteValue())) {
			qDSP.qINKK.movel("1");
		}
		// Prepares £udlda for £gpe: u$usag blank, program name V5PR07CL and £udtps 198.
		muV5pr07g1.u$usag.movel(Specials.BLANKS);
		muModule.£udlda.get().£udnpg.movel("V5PR07CL", true);
		muModule.£udlda.get().£udtps.eval(198);
		gpeModule.£gpe();
		// qINKL on after £gpe restarts the display loop at S1GEF1 instead of ending.
		if (qDSP.qINKL.eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}
		qRPJ.qLabel(TAG.G9GEF1);
	}

	// -------------------------------------------------------- //
	// CALL MDVPGM
	// -------------------------------------------------------- //
	public void mdv1() {
		pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
		// Passes the code in w$risc and the whole mdvTo area, so the called program can change any
		// edited field. Indicator 60 is given as the call's indicator argument.
		qRPJ.qCall("B£MDV5", new QData[]{pdsNumber, workFormat1.w$risc, mdvTo, indicator35Flag}, qRPJ.qIN.get(60));
		// Blanking the code stops the next loop pass from repeating the call.
		workFormat1.w$risc.movel(Specials.BLANKS);
	}

	/**
	 * Checks each edited value in turn and collects every error rather than stopping at the first,
	 * so one display can flag several fields.
	 */
	public void ctf1() {
		// -------------------------------------------------------- //
		// CTF1
		// -------------------------------------------------------- //
		dmsModule.£dmsc1();
		// Looks up the period code in table V5*LQ. Indicator 35 on after £ritsm means no entry was
		// found.
		ritSt.movel("V5*LQ");
		ritEl.movel(mdvTo.w$peri, true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			workFormat1.w£peri.movel(Specials.BLANKS);
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(65).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA  ");
			dmsModule.£dmsc2();
		} else {
			// Uses the entry's description and records the period in u$peri before any replacement
			// below. Indicator 36 on then swaps in the element £ritsm returned and forces a
			// redisplay.
			workFormat1.w£peri.movel(ritDs);
			muV5pr07g1.u$peri.movel(mdvTo.w$peri);
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvTo.w$peri.movel(ritEl);
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}

		// Range check of the start and end dates through przModule with type "A8 " and indicator
		// numbers 61 and 62. Both dates come back normalised in character form and as numbers in
		// nidata and nfdata.
		przModule.£prztc.movel("A8 ", true);
		przModule.£przwn.movel(mdvTo.widata, true);
		przModule.£przwx.movel(mdvTo.wfdata, true);
		przModule.£prze1.eval(61);
		przModule.£prze2.eval(62);
		przModule.£prz();
		mdvTo.widata.movel(przModule.£przwn, true);
		mdvTo.wfdata.movel(przModule.£przwx, true);
		nidata.eval(przModule.£prznn);
		nfdata.eval(przModule.£prznx);
		muV5pr07g1.uidata.eval(przModule.£prznn);
		muV5pr07g1.ufdata.eval(przModule.£prznx);
		// The choice code must be exactly "1" or "2"; anything else sets 63.
		if (mdvTo.w$scel.ne("1") && mdvTo.w$scel.ne("2")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA  ");
			dmsModule.£dmsc2();
		} else {
			muV5pr07g1.u$scel.movel(mdvTo.w$scel);
		}

		// First £da8 pass: reads the reference date as *DMYY and writes it back in the same form
		// with "/" separators, so a valid entry is redisplayed formatted.
		da8Module.£da8ia.movel(mdvTo.w$dtre);
		da8Module.£da8if.movel("*DMYY", true);
		da8Module.£da8of.movel("*DMYY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8();
		mdvTo.w$dtre.movel(da8Module.£da8oa);

		// A non-blank return code means the date could not be converted; indicator 64 marks it.
		if (da8Module.£da8rc.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(64).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA  ");
			dmsModule.£dmsc2();
		} else {
			// Second pass converts the now-formatted date to numeric *YYMD in £da8on, which is
			// stored in u$dtre and nDtre.
			da8Module.£da8ia.movel(mdvTo.w$dtre);
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8a1.movel("CT", true);
			da8Module.£da8();
			muV5pr07g1.u$dtre.movel(da8Module.£da8on);
			nDtre.eval(da8Module.£da8on);
			// Comparable to nfdata because both are numeric dates of eight digits. A reference
			// date below the range end date is rejected with indicator 64.
			if (nDtre.lt(nfdata)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsfi.movel("MSGBA  ");
				dmsModule.£dmsc2();
			}
		}
		// Same "1" or "2" rule for w$treg, with indicator 66.
		if (mdvTo.w$treg.ne("1") && mdvTo.w$treg.ne("2")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA  ");
			dmsModule.£dmsc2();
		} else {
			muV5pr07g1.u$treg.movel(mdvTo.w$treg);
		}
		qRPJ.qLabel(TAG.G9CTF1);

	}

	// -------------------------------------------------------- //
	// INIZI
	// -------------------------------------------------------- //

	public void £inizi() {
		// Sets up the UIA interface for display file V5PR07GV. The display is opened only for job
		// type "I".
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5PR07GV", true);
		uiaModule.£uiads.£uialv.eval("01143919112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5pr07gv.open();
		}
		// Element "*" of table V51. Not found (35 on) leaves v51Ds blank. Found copies the
		// returned line and its t$v51f into u$v51f.
		ritSt.movel("V51  ");
		ritEl.movel("*", true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v51Ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v51Ds.movel(ritLi);
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			muV5pr07g1.u$v51f.movel(v51Ds.t$v51f, true);
		}
	}

	// -------------------------------------------------------- //
	// IMPORT DEFAULT
	// -------------------------------------------------------- //
	public void imp1() {
		// Validates the defaults, then clears indicators 60 to 79 so the first display does not
		// show errors from that check. It also resets the message state and sets £dmsvs to "V".
		£uimdv();
		ctf1();
		£ofv();
		dmsModule.£dmsc1();
		dmsModule.£dmsvs.movel("V");
	}

	// -------------------------------------------------------- //
	// OFV
	// -------------------------------------------------------- //
	
	@DataDef(length = 20)
	private QCharacter in20Buffer;
	
	/**
	 * Sets indicators 60 through 79 off by moving 20 zero characters into the array from position
	 * 60. Indicators 10, 35 and 36 lie outside that range.
	 */
	public void £ofv() {
		// Clear indicators
		in20Buffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20Buffer);
	}

	// -------------------------------------------------------- //
	// RITSM
	// -------------------------------------------------------- //
	
	@DataDef(length=30)
	private QCharacter ritDs;
	
	@DataDef(length=2)
	private QCharacter ritTp;
	
	@DataDef(length=5)
	private QCharacter ritSt;
	
	@DataDef(length=15)
	private QCharacter ritEl;
	
	@DataDef(length=1)
	private QCharacter ritMa;
	
	@DataDef(length=1)
	private QCharacter ritRs;
	
	@DataDef(length=10)
	private QCharacter ritPg;
	
	/**
	 * Packed one-digit results filled by the called program and copied into indicators 35 and 36
	 * after the call.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36;
	
	/**
	 * Passed to B£MDV5 as its fourth parameter; nothing shown sets it.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35Flag;

	/**
	 * 100-byte line returned by the lookup; £inizi moves it into v51Ds.
	 */
	@DataDef(length=100)
	private QCharacter ritLi;
	
	@DataDef(length=100)
	private QCharacter ritPa;
	
	@DataDef(length=200)
	private QCharacter ritLu;
	
	@DataDef(length=20)
	private QCharacter ritFl;
	
	@DataDef(length=10)
	private QCharacter ritFu;
	
	@DataDef(length=10)
	private QCharacter ritMe;
	
	/**
	 * Filled once by £ritsm and never cleared afterwards, so the first value found is kept for
	 * later calls.
	 */
	@DataDef(length=10)
	private QCharacter ritAm;
	
	@DataDef(length=10)
	private QCharacter ritCo;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;
	
	@DataDef(length = 7)
	private QCharacter ritMs;
	
	@DataDef(length = 10)
	private QCharacter ritFi;
	
	@DataDef(length = 45)
	private QCharacter ritVa;
	
	@DataDef(length = 2)
	private QCharacter ritCm;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDt;
	
	@DataDef(length = 1)
	private QCharacter ritTa;
	
	/**
	 * Optional one-character suffix for the program name, cleared after every call so it applies
	 * to one lookup only.
	 */
	@DataDef(length = 1)
	private QCharacter ritLc;

	/**
	 * Numeric start and end dates from the range check; ctf1 compares nDtre with nfdata.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal nidata;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal nfdata;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal nDtre;
	
	/**
	 * Caller sets ritSt and ritEl first. The method fills defaults, picks the lookup program,
	 * calls it with 23 parameters and reports through indicators 35 and 36, with the description
	 * in ritDs.
	 */
	public void £ritsm() {
		// Defaults taken from muModule when ££atco is set: ritAm from ££ambi if blank, ritCo from
		// ££cont, and ritDt from ££date if zero.
		if(muModule.££atco.ne("")) {
			if(ritAm.eq(Specials.BLANK)) {
				ritAm.eval(muModule.££ambi);
			}
			if(ritCo.eq("")) {
				ritCo.movel(muModule.££cont);
			}
			if(ritDt.eq(0)) {
				ritDt.movel(muModule.££date);
			}
		}
		
		// Still no ritAm: falls back to the PDS number.
		if(ritAm.eq(Specials.BLANK)) {
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		// Results from a previous lookup are cleared so a failed call cannot leave stale flags or
		// text behind.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		ritDs.movel(Specials.BLANKS);
		if(qRPJ.qBox("A").eq("B")) {
			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);;
		}
		// Program name: with ritMa blank it is B£AR10 followed directly by ritLc, and with ritMa
		// set it is B£AR10A.
		ritPg.move(Specials.BLANKS);
		if(ritMa.eq(" ")) {
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		} else {
			ritPg.movel("B£AR10A");
		}
		// Zeroed so the indicators stay off unless the called program sets them.
		indicator35.eval(0);
		indicator36.eval(0);
		qRPJ.qCall(ritPg.s(), new QData[]{ritSt, ritEl, ritDs, indicator35, indicator36, ritMa, ritRs, ritLi, ritPa, ritLu, ritFl, ritFu, ritMe, ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa});
		ritLc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(indicator35);
		qRPJ.qIN.get(36).move(indicator36);
		// Clearing ritCo and ritDt makes the next call take fresh defaults from muModule.
		ritCo.clear();
		ritDt.clear();
		
	}

}
