/*
 * Runs a document selection screen: the user picks a document type, a mode (1 to 3) with a
 * matching key field, view, update, print and sign options, and up to two sub-selection programs.
 * On F06 it builds a selection string and calls V5LI01CL. imp1 primes and checks the fields once.
 * Then _main loops: it shows FMT1 (directly or through £Uia), leaves on F03 or F12, and runs ctf1
 * to decode and validate each screen. Indicators are shared state: ctf1 sets 10 (extra display
 * cycle) and 60 (error), and lanpgm runs only when both are off. ctf1 also fills cprzq1 and
 * cprzq2, which lanpgm reads.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5LI01GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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

@Program(name = "V5LI01G")
public class V5LI01G extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/**
	 * G9CTF1 is the jump target for F22 in ctf1 and lands just before message retrieval; G9MAIN
	 * marks the closing section after the main loop.
	 */
	public enum TAG {
		G9MAIN,
		G9CTF1
	}
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3RITES £Rites;
	/**
	 * Program name passed as £a£bi_co in each of the three £A£b requests of £iniztr.
	 */
	@DataDef(length=10, value="V5LI01G   ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Option list for the view and update prompts in ctf1; each entry is a 10-character code
	 * followed by its text, three of the ten elements are set, and £iniztr may overwrite the whole
	 * array.
	 */
	@DataDef(dimension=10, length=80, values={"          Documenti richiesti", "1         Collegati", "2         Entrambi"})
	private QArray<QCharacter> opz;
	/**
	 * Option list, in the same code-then-text layout, for the w$spre prompt at the end of ctf1.
	 */
	@DataDef(dimension=10, length=80, values={"*         Tutti", "D         Differenze", "P         Positivi", "N         Negativi"})
	private QArray<QCharacter> pre;
	/**
	 * Elements 1, 3 and 4 are the titles (£g08in) of the view, update and w$spre prompts; element
	 * 2 is passed as £g08te to all three.
	 */
	@DataDef(dimension=100, length=100, values={"Azioni visualizzazione", "Metodo", "Azioni aggiornamento", "Parzializzazione"})
	private QArray<QCharacter> ktxt;
	/**
	 * Info structure of the display file (see the FileDef info attribute); only the key byte at
	 * position 369 is read, compared against £Key constants for F03, F04, F06, F12 and F22.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
	private DSSF01 dssf01;
	/**
	 * Screen record: the fields ending in 00 hold the codes mirrored with £mu_v5li01g_1 on the
	 * £Uia path, the w£ fields hold descriptions recomputed by ctf1, and w$mesv receives the
	 * message text.
	 */
	public static class Fmt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=3)
		public QCharacter w$tdoc00;
		@DataDef(length=30)
		public QCharacter w£tdoc;
		@DataDef(length=1)
		public QCharacter w$scel00;
		@DataDef(length=10)
		public QCharacter w$ndoc00;
		@DataDef(length=15)
		public QCharacter w$cdog00;
		@DataDef(length=30)
		public QCharacter w£cdog;
		@DataDef(length=15)
		public QCharacter w$codf00;
		@DataDef(length=30)
		public QCharacter w£codf;
		@DataDef(length=1)
		public QCharacter w$visu00;
		@DataDef(length=30)
		public QCharacter w£visu;
		@DataDef(length=1)
		public QCharacter w$aggi00;
		@DataDef(length=30)
		public QCharacter w£aggi;
		@DataDef(length=1)
		public QCharacter w$stam00;
		@DataDef(length=30)
		public QCharacter w£stam;
		@DataDef(length=8)
		public QCharacter wçpar100;
		@DataDef(length=30)
		public QCharacter w£par1;
		@DataDef(length=1)
		public QCharacter w$par1;
		@DataDef(length=8)
		public QCharacter wçpar200;
		@DataDef(length=30)
		public QCharacter w£par2;
		@DataDef(length=1)
		public QCharacter w$par2;
		@DataDef(length=1)
		public QCharacter w$spre00;
		@DataDef(length=30)
		public QCharacter w£spre;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@DataDef(length=3)
		public QCharacter t$v5d200;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
	@DataDef(initialized=true)
	private Fmt1Data £ufmt1;
	/**
	 * Working copy of the selections at fixed offsets 1 to 64; validation in ctf1 and the launch
	 * in lanpgm read these fields, not the screen record.
	 */
	public static class Mu1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter w$tdoc;
		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter w$scel;
		@DataDef(length=10)
		@Overlay(position=5)
		public QCharacter w$ndoc;
		@DataDef(length=15)
		@Overlay(position=15)
		public QCharacter w$cdog;
		@DataDef(length=15)
		@Overlay(position=30)
		public QCharacter w$codf;
		@DataDef(length=8)
		@Overlay(position=45)
		public QCharacter wçpar1;
		@DataDef(length=8)
		@Overlay(position=53)
		public QCharacter wçpar2;
		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter w$visu;
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter w$aggi;
		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter w$spre;
		@DataDef(length=1)
		@Overlay(position=64)
		public QCharacter w$stam;
	}
	@Overlay(name="£mdvto")
	private Mu1Data £mu_v5li01g_1;
	/**
	 * Four option codes at positions 1 to 4, filled by lanpgm just before £udlda is written out.
	 */
	public static class Mu2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter u$visu;
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter u$aggi;
		@DataDef(length=1)
		@Overlay(position=3)
		public QCharacter u$spre;
		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter u$stam;
	}
	/**
	 * Overlays the area named £udlda, so these codes travel with the data handed to V5LI01CL.
	 */
	@Overlay(name="£udlda")
	private Mu2Data £mu_v5li01g_2;
	/**
	 * Layout of a row of the V5D table, loaded from £Rites.£ritli after the document type lookup
	 * in ctf1; of its fields only t$v5d2 is read here, as the CN decode parameter and on the
	 * screen.
	 */
	public static class V5dDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;
		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;
		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;
		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;
		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;
		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;
		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;
		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;
		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;
		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;
		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;
		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;
		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;
		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;
		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;
		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;
		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;
		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;
		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;
		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;
		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;
		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;
		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;
		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;
	}
	@DataDef(length=100)
	private V5dDs v5dDs;
	public static class Przq1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Sub-selection string built from £udlda after V5DO01P succeeds; when blank, lanpgm starts
	 * from a default document-type condition instead.
	 */
	@DataDef(length=300)
	private Przq1Data cprzq1;
	public static class Przq2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Sub-selection string from V5DO05P; lanpgm appends it only when not blank.
	 */
	@DataDef(length=300)
	private Przq2Data cprzq2;
	@DataDef(length=10)
	private QCharacter pdsName;
	@DataDef(length=1)
	private QCharacter indicator35;
	@DataDef(length=10)
	private QCharacter pgmp;
	@DataDef(length=2)
	private QCharacter cmd;
	@DataDef(length=256)
	private QCharacter par1;
	@DataDef(length=256)
	private QCharacter par2;
	@DataDef(length=256)
	private QCharacter par3;
	@DataDef(length=256)
	private QCharacter par4;
	@DataDef(length=7)
	private QCharacter rtc;
	@DataDef(length=1)
	private QCharacter indicator90;
	@DataDef(length=2)
	private QCharacter vide;
	/**
	 * Carries the current wçpar1 or wçpar2 code into the selection program and the returned code
	 * back.
	 */
	@DataDef(length=8)
	private QCharacter risc;
	/**
	 * Description returned by the selection program, shown in w£par1 or w£par2.
	 */
	@DataDef(length=25)
	private QCharacter mdvValue;
	@DataDef(length=1)
	private QCharacter indicator91;
	@DataDef(length=3)
	private QCharacter tdoc;
	/**
	 * Twenty characters, so one movea covers exactly twenty indicators.
	 */
	@DataDef(length=20)
	private QCharacter indicatorBlock;
	/**
	 * Holds indicatorIndex while £riter borrows it, and restores it on exit.
	 */
	@DataDef(packed=true, precision=5)
	private QDecimal £rits1;
	@DataDef(packed=true, precision=5)
	private QDecimal indicatorIndex;
	/**
	 * Indicator numbers for £riter; it resets both to zero after each call, so they must be set
	 * right before every call.
	 */
	@DataDef(packed=true, precision=2)
	private QDecimal £riti1;
	@DataDef(packed=true, precision=2)
	private QDecimal £riti2;
	/**
	 * Pass counter of the main loop, set to 1 before the first pass and incremented at the end of
	 * each pass.
	 */
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_v5li01g_3;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	private RPJProgramSupport qRPJ;
	/**
	 * Opened explicitly, in £inizi, and only when £inzjt is I.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5LI01GV> v5li01gv;
	/**
	 * The sole entry parameter is a 3-character document type; imp1 copies it into the selections
	 * only when £pdspr is non-zero.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {tdoc};
	}
	/**
	 * Main loop; it ends when qRunnable turns false or when F03 or F12 is pressed.
	 */
	@Main
	public void _main() {
		// imp1 runs before the first display so the screen already carries decoded descriptions
		// and any error indicators.
		imp1();
		£mu_v5li01g_3.eval(1);
		while (qRPJ.qRunnable()) {
			// When £inzjt is not L the format is shown directly; otherwise the screen exchange is
			// delegated to £Uia with operation EXFMT.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5li01gv.get().fmt1.show();
			} else {
				// The codes go from the working copy into £ufmt1, the whole record travels in
				// £uiad1, and the reply is copied back field by field; both copy lists must stay
				// in step or a field is lost across the screen.
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$tdoc00.movel(£mu_v5li01g_1.w$tdoc);
				£ufmt1.w$scel00.movel(£mu_v5li01g_1.w$scel);
				£ufmt1.w$ndoc00.movel(£mu_v5li01g_1.w$ndoc);
				£ufmt1.w$cdog00.movel(£mu_v5li01g_1.w$cdog);
				£ufmt1.w$codf00.movel(£mu_v5li01g_1.w$codf);
				£ufmt1.w$visu00.movel(£mu_v5li01g_1.w$visu);
				£ufmt1.w$aggi00.movel(£mu_v5li01g_1.w$aggi);
				£ufmt1.w$stam00.movel(£mu_v5li01g_1.w$stam);
				£ufmt1.wçpar100.movel(£mu_v5li01g_1.wçpar1);
				£ufmt1.wçpar200.movel(£mu_v5li01g_1.wçpar2);
				£ufmt1.w$spre00.movel(£mu_v5li01g_1.w$spre);
				£ufmt1.t$v5d200.movel(v5dDs.t$v5d2);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mu_v5li01g_1.w$tdoc.movel(£ufmt1.w$tdoc00);
				£mu_v5li01g_1.w$scel.movel(£ufmt1.w$scel00);
				£mu_v5li01g_1.w$ndoc.movel(£ufmt1.w$ndoc00);
				£mu_v5li01g_1.w$cdog.movel(£ufmt1.w$cdog00);
				£mu_v5li01g_1.w$codf.movel(£ufmt1.w$codf00);
				£mu_v5li01g_1.w$visu.movel(£ufmt1.w$visu00);
				£mu_v5li01g_1.w$aggi.movel(£ufmt1.w$aggi00);
				£mu_v5li01g_1.w$stam.movel(£ufmt1.w$stam00);
				£mu_v5li01g_1.wçpar1.movel(£ufmt1.wçpar100);
				£mu_v5li01g_1.wçpar2.movel(£ufmt1.wçpar200);
				£mu_v5li01g_1.w$spre.movel(£ufmt1.w$spre00);
				v5dDs.t$v5d2.movel(£ufmt1.t$v5d200);
			}
			// F03 and F12 leave before ctf1, so the last input is neither validated nor launched.
			if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue())) {
				break;
			}
			ctf1();
			// Example: F06 with mode 5 makes ctf1 raise 60 through BAS0001, so lanpgm is skipped
			// and the screen is shown again with the error.
			if (!qRPJ.qIN.get(10).eq(Specials.ON) && !qRPJ.qIN.get(60).eq(Specials.ON) && dssf01.£key.eq(£Key.£f06.byteValue())) {
				lanpgm();
			}
			£mu_v5li01g_3.plus(1);
		}
		// After the loop the £mdv exchange runs once more and LR is set; in £Uia mode a final call
		// with type L follows unless £uiano is 1.
		qRPJ.qLabel(TAG.G9MAIN);
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}
	@Inject
	protected ua3MDV £Mdv;
	/**
	 * Delegates to £Mdv.£mdv; called once before the first screen (from imp1) and once after the
	 * loop.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3UIA £Uia;
	/**
	 * Decodes and validates all fields of the working copy, setting descriptions, message and
	 * indicators. Order matters: the document type is looked up before the key fields, because
	 * mode 1 decodes against w$tdoc and mode 3 against t$v5d2 from the looked-up row.
	 */
	public void ctf1() {
		// Clearing 60-79 and 10 first keeps errors and redisplay requests from the previous pass
		// from lingering.
		£ofv();
		qRPJ.qIN.get(10).eval(Specials.OFF);
		if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// F22 skips every check and jumps to G9CTF1, so only £dmsc3 and the message retrieval run.
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		£Dms.£dmsc1();
		// A non-blank w$risc makes B£MDV5 reload £Mdv.£mdvto using the £pdsnp name, and a
		// redisplay is requested so the loaded values can be seen.
		if (£ufmt1.w$risc.ne(Specials.BLANKS)) {
			pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] {pdsName, £ufmt1.w$risc, £Mdv.£mdvto, indicator35});
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// Descriptions are blanked so a field that is not decoded this pass shows no stale text.
		£ufmt1.w$risc.clear();
		£ufmt1.w£codf.clear();
		£ufmt1.w£cdog.clear();
		£ufmt1.w£visu.clear();
		£ufmt1.w£aggi.clear();
		£ufmt1.w£par1.clear();
		£ufmt1.w£par2.clear();
		£ufmt1.w£spre.clear();
		// Looks up the document type in table V5D; the code kept is the one returned in £ritel,
		// and the returned row is loaded into v5dDs.
		£Rites.£ritst.movel("V5D", true);
		£Rites.£ritel.movel(£mu_v5li01g_1.w$tdoc, true);
		£Rites.£rites();
		£mu_v5li01g_1.w$tdoc.movel(£Rites.£ritel);
		£ufmt1.w£tdoc.movel(£Rites.£ritds);
		// With £riti1 at 61, an indicator 35 raised by the lookup turns on 60 and 61 in £riter.
		£riti1.eval(61);
		£riter();
		v5dDs.movel(£Rites.£ritli);
		// Prompt for the view option over opz; £g0835 is copied to indicator 68, and £g0836 equal
		// to 1 requests another display cycle.
		£G08.£08a.clear();
		£G08.£g08in.eval(ktxt.get(1).qTrimr());
		£G08.£g08te.eval(ktxt.get(2).qTrimr());
		£G08.£g08fu.movel("09", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£08a.movel(opz);
		£G08.£g08co.movel(£mu_v5li01g_1.w$visu, true);
		£G08.£g08();
		£mu_v5li01g_1.w$visu.movel(£G08.£g08co);
		£ufmt1.w£visu.movel(£G08.£g08de);
		qRPJ.qIN.get(68).movel(£G08.£g0835);
		if (£G08.£g0836.eq("1")) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// Same prompt sequence for the update option, with title ktxt(3) and indicator 69.
		£G08.£08a.clear();
		£G08.£g08in.eval(ktxt.get(3).qTrimr());
		£G08.£g08te.eval(ktxt.get(2).qTrimr());
		£G08.£g08fu.movel("09", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£08a.movel(opz);
		£G08.£g08co.movel(£mu_v5li01g_1.w$aggi, true);
		£G08.£g08();
		£mu_v5li01g_1.w$aggi.movel(£G08.£g08co);
		£ufmt1.w£aggi.movel(£G08.£g08de);
		qRPJ.qIN.get(69).movel(£G08.£g0835);
		if (£G08.£g0836.eq("1")) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// Print option decoded as type V2 with parameter SI/NO; £decer reports errors under
		// indicator 70.
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£deccd.movel(£mu_v5li01g_1.w$stam, true);
		£Dec.£dec();
		£mu_v5li01g_1.w$stam.movel(£Dec.£deccd);
		£ufmt1.w£stam.movel(£Dec.£decde);
		£Dec.£deci1.eval(70);
		£Dec.£decer();
		// Only modes 1, 2 and 3 pass; a blank mode also fails because a blank sorts below 1.
		if (£mu_v5li01g_1.w$scel.lt("1") || £mu_v5li01g_1.w$scel.gt("3")) {
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
		}
		// Each mode decodes its own key field (DO against the document type, AR, or CN against
		// t$v5d2) with error indicators 63, 64 and 65. Indicator 35 can only be raised here, when
		// the decoded code comes back blank.
		if (£mu_v5li01g_1.w$scel.eq("1") && £mu_v5li01g_1.w$ndoc.ne(Specials.BLANK)) {
			£Dec.£dectp.movel("DO", true);
			£Dec.£decpa.movel(£mu_v5li01g_1.w$tdoc, true);
			£Dec.£deccd.movel(£mu_v5li01g_1.w$ndoc, true);
			£Dec.£decr3.movel("A", true);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (£Dec.£deccd.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			£mu_v5li01g_1.w$ndoc.movel(£Dec.£deccd);
			£Dec.£deci1.eval(63);
			£Dec.£decer();
		}
		if (£mu_v5li01g_1.w$scel.eq("2") && £mu_v5li01g_1.w$cdog.ne(Specials.BLANK)) {
			£Dec.£dectp.movel("AR", true);
			£Dec.£decpa.movel(Specials.BLANK, true);
			£Dec.£deccd.movel(£mu_v5li01g_1.w$cdog, true);
			£Dec.£decr3.movel("A", true);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (£Dec.£deccd.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			£mu_v5li01g_1.w$cdog.movel(£Dec.£deccd);
			£ufmt1.w£cdog.movel(£Dec.£decde);
			£Dec.£deci1.eval(64);
			£Dec.£decer();
		}
		if (£mu_v5li01g_1.w$scel.eq("3") && £mu_v5li01g_1.w$codf.ne(Specials.BLANK)) {
			£Dec.£dectp.movel("CN", true);
			£Dec.£decpa.movel(v5dDs.t$v5d2, true);
			£Dec.£deccd.movel(£mu_v5li01g_1.w$codf, true);
			£Dec.£decr3.movel("A", true); 
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (£Dec.£deccd.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			£mu_v5li01g_1.w$codf.movel(£Dec.£deccd);
			£ufmt1.w£codf.movel(£Dec.£decde);
			£Dec.£deci1.eval(65);
			£Dec.£decer();
		}
		if (£mu_v5li01g_1.wçpar1.ne(Specials.BLANK) && £ufmt1.w$par1.ne(Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		if (£mu_v5li01g_1.wçpar2.ne(Specials.BLANK) && £ufmt1.w$par2.ne(Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(67).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		// Indicator 51 selects V5DO01P in pgmprz and is switched off again so the second block
		// takes V5DO05P.
		if (£ufmt1.w$par1.ne(Specials.BLANKS) || £mu_v5li01g_1.wçpar1.ne(Specials.BLANKS)) {
			// Indicator 51 routes pgmprz to the first selection program
			qRPJ.qIN.get(51).eval(Specials.ON);
			risc.movel(£mu_v5li01g_1.wçpar1, true);
			pgmprz();
			if (£ufmt1.w$par1.ne(" ")) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			£ufmt1.w$par1.movel(Specials.BLANKS);
			£ufmt1.w£par1.movel(mdvValue, true);
			// The returned code is written back only when the field already held one; a blank
			// field stays blank and only its description is refreshed.
			if (£mu_v5li01g_1.wçpar1.ne(Specials.BLANKS)) {
				£mu_v5li01g_1.wçpar1.movel(risc, true);
			}
			qRPJ.qIN.get(51).eval(Specials.OFF);
		}
		if (£ufmt1.w$par2.ne(Specials.BLANKS) || £mu_v5li01g_1.wçpar2.ne(Specials.BLANKS)) {
			risc.movel(£mu_v5li01g_1.wçpar2, true);
			pgmprz();
			if (£ufmt1.w$par2.ne(" ")) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			£ufmt1.w$par2.movel(Specials.BLANKS);
			£ufmt1.w£par2.movel(mdvValue, true);
			if (£mu_v5li01g_1.wçpar2.ne(Specials.BLANKS)) {
				£mu_v5li01g_1.wçpar2.movel(risc, true);
			}
		}
		// Sign prompt over the pre list; here a non-blank £g0835 (indicator 71) also counts as an
		// error, with 60 on and BAS0001.
		£G08.£08a.clear();
		£G08.£g08in.eval(ktxt.get(4).qTrimr());
		£G08.£g08te.eval(ktxt.get(2).qTrimr());
		£G08.£g08fu.movel("09", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£08a.movel(pre);
		£G08.£g08co.movel(£mu_v5li01g_1.w$spre, true);
		£G08.£g08();
		£mu_v5li01g_1.w$spre.movel(£G08.£g08co);
		£ufmt1.w£spre.movel(£G08.£g08de);
		qRPJ.qIN.get(71).movel(£G08.£g0835);
		if (qRPJ.qIN.get(71).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsc2();
		}
		if (£G08.£g0836.eq("1")) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// F22 lands here too, so the message text always reaches w$mesv.
		qRPJ.qLabel(TAG.G9CTF1);
		£Dms.£dmsc4();
		£ufmt1.w$mesv.movel(£Dms.£dms1m);
	}
	/**
	 * Calls one of two selection programs, chosen by indicator 51, with the current code in risc;
	 * each returns a code, a description in mdvValue and, through £udlda, a selection string for
	 * cprzq1 or cprzq2.
	 */
	public void pgmprz() {
		if (qRPJ.qIN.get(51).eq(Specials.ON)) {
			pgmp.movel("V5DO01P", true);
			// £udlda is written out before the call and read back only when indicator 60, handed
			// to the call, stays off, so a failed call leaves cprzq1 unchanged.
			£Mub.£udlda.out();
			cmd.eval(Specials.BLANKS);
			rtc.eval(Specials.BLANKS);
			vide.eval("01");
			qRPJ.qCall(pgmp.s(), new QData[] {£mu_v5li01g_1.w$tdoc, cmd, par1, par2, par3, par4, rtc, indicator90, vide, risc, mdvValue, £G73.$g73b, £G73.$g73m}, qRPJ.qIN.get(60));
			qRPJ.qIN.get(90).eval(indicator90);
			if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
				£Mub.£udlda.in();
			}
			if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
				// £przq1 is moved in left-aligned and then £przq2 right-aligned over the tail,
				// which rejoins the string lanpgm split across the two fields.
				cprzq1.movel(£Mub.£udlda.get().£przq1, true);
			}
			if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
				cprzq1.move(£Mub.£udlda.get().£przq2);
			}
		} else {
			pgmp.movel("V5DO05P", true);
			£Mub.£udlda.out();
			cmd.eval(Specials.BLANKS);
			rtc.eval(Specials.BLANKS);
			vide.eval("01");
			qRPJ.qCall(pgmp.s(), new QData[] {£mu_v5li01g_1.w$tdoc, cmd, par1, par2, par3, par4, rtc, indicator91, vide, risc, mdvValue, £G73.$g73a, £G73.$g73n}, qRPJ.qIN.get(60));
			qRPJ.qIN.get(91).eval(indicator91);
			if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
				£Mub.£udlda.in();
			}
			if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
				cprzq2.movel(£Mub.£udlda.get().£przq1, true);
			}
			if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
				cprzq2.move(£Mub.£udlda.get().£przq2);
			}
		}
		// On failure the program name becomes the message variable, which makes err send BAS0061.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			£Dms.£dmsva.movel(pgmp);
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			err();
		}
	}
	/**
	 * Builds the selection string in £przqs, stores it in £udlda with the option codes, and calls
	 * V5LI01CL.
	 */
	public void lanpgm() {
		// Without a first sub-selection the string starts from a document-type term, e.g.
		// T§TDOC="ABC" for type ABC, followed by the same fixed &-joined term the other branch
		// appends.
		if (cprzq1.eq(Specials.BLANKS)) {
			£Mub.£przqs.cat("T§TDOC=", "\"", 0, true);
			£Mub.£przqs.cat(£mu_v5li01g_1.w$tdoc, 0);
			£Mub.£przqs.cat("\"", 0);
			£Mub.£przqs.cat("& R§FL", 1);
			£Mub.£przqs.cat("19^=\"9", 0);
			£Mub.£przqs.cat("\"", 0);
		} else {
			£Mub.£przqs.movel(cprzq1, true);
			£Mub.£przqs.cat("& R§FL", 1);
			£Mub.£przqs.cat("19^=\"9", 0);
			£Mub.£przqs.cat("\"", 0);
		}
		// The second sub-selection is joined as one more & term.
		if (cprzq2.ne(Specials.BLANK)) {
			£Mub.£przqs.cat("&", 1);
			£Mub.£przqs.cat(cprzq2, 1);
		}
		// At most one key term is added, chosen by the same mode and non-blank rules that ctf1
		// validated.
		if (£mu_v5li01g_1.w$scel.eq("1") && £mu_v5li01g_1.w$ndoc.ne(Specials.BLANK)) {
			£Mub.£przqs.cat("&", 1);
			£Mub.£przqs.cat("T§NDOC", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(£mu_v5li01g_1.w$ndoc, 0);
			£Mub.£przqs.cat("\"", 0);
		} else if (£mu_v5li01g_1.w$scel.eq("2") && £mu_v5li01g_1.w$cdog.ne(Specials.BLANK)) {
			£Mub.£przqs.cat("&", 1);
			£Mub.£przqs.cat("R§CDOG", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(£mu_v5li01g_1.w$cdog, 0);
			£Mub.£przqs.cat("\"", 0);
		} else if (£mu_v5li01g_1.w$scel.eq("3") && £mu_v5li01g_1.w$codf.ne(Specials.BLANK)) {
			£Mub.£przqs.cat("&", 1);
			£Mub.£przqs.cat("T§CODF", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(£mu_v5li01g_1.w$codf, 0);
			£Mub.£przqs.cat("\"", 0);
		}
		£mu_v5li01g_2.u$visu.movel(£mu_v5li01g_1.w$visu);
		£mu_v5li01g_2.u$aggi.movel(£mu_v5li01g_1.w$aggi);
		£mu_v5li01g_2.u$spre.movel(£mu_v5li01g_1.w$spre);
		£mu_v5li01g_2.u$stam.movel(£mu_v5li01g_1.w$stam);
		// The string is split across £przq1 (left-aligned) and £przq2 (right-aligned), the inverse
		// of the rejoin in pgmprz.
		£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
		£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
		£Mub.£udlda.out();
		// V5LI01CL takes no parameters; it can only see what was written to £udlda just before.
		qRPJ.qCall("V5LI01CL", new QData[] {}, qRPJ.qIN.get(60));
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			£Dms.£dmsva.movel("V5LI01CL");
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			err();
		}
	}
	/**
	 * BAS0061 replaces the pending message only when a variable such as a program name is set;
	 * otherwise the message already in £dmsme is sent.
	 */
	public void err() {
		if (£Dms.£dmsva.ne(Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		}
		£Dms.£dmsc2();
	}
	/**
	 * Indicator 40 records whether £pdspr is non-zero, and only then does the entry parameter tdoc
	 * seed the document type before the first validation.
	 */
	public void imp1() {
		if (£Mub.£mu_£pds_1.£pdspr.ne(0)) {
			qRPJ.qIN.get(40).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(40).eval(Specials.OFF);
		}
		£uimdv();
		if (qRPJ.qIN.get(40).eq(Specials.ON)) {
			£mu_v5li01g_1.w$tdoc.movel(tdoc);
		}
		ctf1();
	}
	/**
	 * Set-up steps: prepares £Uia for display file V5LI01GV, opens the file in mode I, replaces
	 * the option and text arrays through £iniztr when ££b£2i is set, and clears the two £G73
	 * fields that pgmprz passes to V5DO01P and V5DO05P.
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5LI01GV", true);
		£Uia.£uiads.£uialv.eval("01133519112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5li01gv.open();
		}
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£G73.$g73n.clear();
		£G73.$g73m.clear();
		£Dms.£dmsvs.movel("V");
	}
	/**
	 * Sends three requests with function TRA to £A£b, identical except for the key (OPZ, PRE,
	 * KTXT) and the array; each passes the array with its element count and takes the returned
	 * array back in its place.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("OPZ");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(opz);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(opz));
		£A£b.£a£b();
		opz.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("PRE");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(pre);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(pre));
		£A£b.£a£b();
		pre.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("KTXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(ktxt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ktxt));
		£A£b.£a£b();
		ktxt.eval(£A£b.£a£bio);
	}
	// Sets indicators 60-79 off
	public void £ofv() {
		// qAll fills every position with 0, and movea copies one character per indicator starting
		// at 60, so the block length sets the upper end.
		indicatorBlock.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBlock);
	}
	/**
	 * Reports the outcome of the last lookup: indicator 35 sends BAS0002 (blank element) or
	 * BAS0006 (with the table name as variable) and turns on 60 plus indicator £riti1. Indicator
	 * 36 turns on £riti2, or 10 when £riti2 is zero.
	 */
	public void £riter() {
		£rits1.eval(indicatorIndex);
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			indicatorIndex.eval(£riti1);
			£Dms.£dmsfi.movel("MSGBA", true);
			if (£Rites.£ritel.eq(Specials.BLANKS)) {
				£Dms.£dmsme.movel("BAS0002", true);
			} else {
				£Dms.£dmsme.movel("BAS0006", true);
				£Dms.£dmsva.movel(£Rites.£ritst, true);
			}
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			// Example: after the V5D lookup with £riti1 at 61, an unknown type turns on 60 and 61.
			qRPJ.qIN.get(indicatorIndex).movel(Specials.ON);
		}
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			if (£riti2.ne(0)) {
				indicatorIndex.eval(£riti2);
				qRPJ.qIN.get(indicatorIndex).movel(Specials.ON);
			} else { 
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		} 
		// Zeroing both inputs keeps a later call from reusing stale indicator numbers.
		£riti1.eval(0);
		£riti2.eval(0);
		indicatorIndex.eval(£rits1);
	}
}
