/*
 * Runs a prompt for a document type, number, row and two one-character options, validates them
 * through decoding services, and on confirmation hands them to V5FS02CL through the shared user
 * data area. _main runs imp1 to prefill the type from the entry parameter, then gef1's display
 * loop, which validates with ctf1 after £ofv resets indicators 60–79. The screen goes to V5FS01AV
 * directly, or for job type "L" through uia requests that copy ufmt1 out and back. The pressed key
 * is read from dssf01, the information structure named on the display's @FileDef.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5FS01AV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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

@Program(name = "V5FS01A")
public class V5FS01A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3KEY key;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3UIA uia;
	@Inject
	protected ua3MDV mdv;
	@Inject
	private ua3GPE gpe;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FS01AV> v5fs01av;

	@DataDef(length = 10, value = "V5FS01A   ")
	private QCharacter programId;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceId;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private Ufmt1Data ufmt1;

	private MEDAV00F medav;

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoData mdvto;

	@DataDef(initialized = true, length = 300)
	private Mdvt2Data mdvt2;

	@DataDef(initialized = true, length = 300)
	private Mdvt1Data mdvt1;

	@Overlay(name = "£udlda")
	private Mu1Data mu1;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount;

	@DataDef(length = 5)
	private QCharacter nrigTemp;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPath;

	@DataDef(length = 3)
	private QCharacter tipdoc;

	@DataDef(length = 20)
	private QCharacter indicators;

	@DataDef(length = 10)
	private QCharacter navCode;

	@DataDef(length = 7)
	private QCharacter navRc;

	@Entry
	public QData[] _params() {
		// The single entry parameter is the document type to prefill; imp1 uses it only when
		// £pdspr is 1 and it is not blank.
		return new QData[] { tipdoc };
	}

	@Main
	public void _main() {
		// Once gef1 returns, £uimdv runs and LR is set on; for job type "L" with £uiano not "1",
		// one more uia request with transfer type "L" is sent.
		imp1();
		gef1();
		£uimdv();
		qRPJ.qINLR.eval(ON);
		if (qRPJ.qINLR.eq(ON) && mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)) {
				uia.£uia();
			}
			qRPJ.qINLR.eq(ON);
		}
	}

	// *=================================================================
	// * subroutine £UIMDV
	// *=================================================================
	public void £uimdv() {
		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}

	// *=================================================================
	// * subroutine IMP1
	// *=================================================================
	public void imp1() {
		// 44 starts OFF and ends ON only when the passed type decodes with indicator 35 still OFF.
		// When £pdspr is 1 but tipdoc is blank, w$tdoc keeps its content; only other £pdspr values
		// blank it.
		qRPJ.qIN.get(44).eval(OFF);
		if (mub.£mu_£pds_1.£pdspr.eq(1)) {
			if (tipdoc.ne(BLANKS)) {
				mdvto.w$tdoc.movel(tipdoc, true);
				dec.£dectp.movel("TA", true);
				dec.£decpa.movel("V5D", true);
				dec.£deccd.movel(mdvto.w$tdoc, true);
				dec.£dec();
				mdvto.w$tdoc.movel(dec.£deccd);
				ufmt1.w£tdoc.movel(dec.£decde);
				dec.£deci1.eval(61);
				// 35 is recomputed only when it starts OFF: a blank code returned by the decode
				// turns it ON, so an unknown type leaves 44 OFF.
				if (qRPJ.qIN.get(35).eq(OFF)) {
					if (dec.£deccd.eq(BLANKS)) {
						qRPJ.qIN.get(35).eval(ON);
					} else {
						qRPJ.qIN.get(35).eval(OFF);
					}
				}
				dec.£decer();
				if (qRPJ.qIN.get(35).eq(OFF)) {
					qRPJ.qIN.get(44).eval(ON);
				}
			}
		} else {
			mdvto.w$tdoc.movel(BLANKS);
		}
	}

	// *=================================================================
	// * subroutine GEF1
	// *=================================================================
	public void gef1() {
		loopCount.eval(1);
		while (qRPJ.qRunnable()) {
			dms.£dmsc4();
			ufmt1.w$mesv.movel(dms.£dms1m);
			// Outside job type "L" the format is shown directly; otherwise uia serves it, and the
			// hidden ...00 fields carry the mdvto values and £rasdi out in ufmt1 and back, so
			// values returned by uia replace the working ones.
			if (mub.£inzds.£inzjt.ne("L")) {
				v5fs01av.get().fmt1.show();
			} else {
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$tdoc00.movel(mdvto.w$tdoc);
				ufmt1.w$ndoc00.movel(mdvto.w$ndoc);
				ufmt1.w$nrig00.movel(mdvto.w$nrig);
				ufmt1.w$mate00.movel(mdvto.w$mate);
				ufmt1.w$riso00.movel(mdvto.w$riso);
				uia.£uiads.£uiad1.movel(ufmt1, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				ufmt1.movel(uia.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$tdoc.movel(ufmt1.w$tdoc00);
				mdvto.w$ndoc.movel(ufmt1.w$ndoc00);
				mdvto.w$nrig.movel(ufmt1.w$nrig00);
				mdvto.w$mate.movel(ufmt1.w$mate00);
				mdvto.w$riso.movel(ufmt1.w$riso00);
			}
			// F03 and F12 leave the loop; F02 runs navigation and exits if that set LR; F22 only
			// runs £dmsc3; any other key validates and may proceed.
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
				break;
			}
			if (dssf01.£key.eq(key.£f02.byteValue())) {
				£nav();
				if (qRPJ.qINLR.eq(ON)) {
					return;
				}
			}
			if (dssf01.£key.eq(key.£f22.byteValue())) {
				dms.£dmsc3();
			} else {
				// 10 is reset and £ofv clears 60–79 before ctf1, so only errors found in this pass
				// block the hand-off.
				qRPJ.qIN.get(10).eval(OFF);
				£ofv();
				dms.£dmsc1();
				ctf1();
				if (!qRPJ.qIN.get(10).eq(ON)
						&& !qRPJ.qIN.get(60).eq(ON)) {
					// Values go into mu1, which overlays £udlda, and V5FS02CL is named as the next
					// program before £gpe; the routine returns unless INKL is ON afterwards, in
					// which case the loop shows the prompt again.
					mu1.u$tdoc.movel(mdvto.w$tdoc);
					mu1.u$ndoc.movel(mdvto.w$ndoc);
					mu1.u$nrig.movel(mdvto.w$nrig);
					mu1.u$mate.movel(mdvto.w$mate);
					mu1.u$riso.movel(mdvto.w$riso);
					mu1.u$puim.movel(ufmt1.w$puim);
					mu1.u$puir.movel(ufmt1.w$puir);
					mub.£udlda.get().£udnpg.movel("V5FS02CL", true);
					mub.£udlda.get().£udtps.eval(0);
					gpe.£gpe();
					if (qDSP.qINKL.eq(OFF)) {
						return;
					}
				}
			}
			loopCount.plus(1);
		}
	}

	// *=================================================================
	// * subroutine CTF1
	// *=================================================================
	public void ctf1() {
		// Check w$tdoc
		dec.£dectp.movel("TA", true);
		// Same "TA" decode as imp1, repeated so an edited type is normalized and its description
		// refreshed on every pass.
		dec.£decpa.movel("V5D", true);
		dec.£deccd.movel(mdvto.w$tdoc, true);
		dec.£dec();
		mdvto.w$tdoc.movel(dec.£deccd);
		ufmt1.w£tdoc.movel(dec.£decde);
		dec.£deci1.eval(61);
		if (qRPJ.qIN.get(35).eq(OFF)) {
			if (dec.£deccd.eq(BLANKS)) {
				qRPJ.qIN.get(35).eval(ON);
			} else {
				qRPJ.qIN.get(35).eval(OFF);
			}
		}
		dec.£decer();
		// Check w$ndoc
		if (qRPJ.qIN.get(61).eq(OFF)) {
			// Only when indicator 61 is OFF is the number decoded as "DO", with the type as
			// parameter so numbers are looked up within that type.
			dec.£dectp.movel("DO");
			dec.£decpa.movel(mdvto.w$tdoc, true);
			dec.£deccd.movel(mdvto.w$ndoc, true);
			dec.£dec();
			mdvto.w$ndoc.movel(dec.£deccd);
			dec.£deci1.eval(62);
			dec.£decer();
		}
		// Check w$nrig
		if (mdvto.w$ndoc.eq(BLANKS)) {
			mdvto.w$nrig.clear();
		}
		if (qRPJ.qIN.get(60).eq(OFF) && mdvto.w$ndoc.ne(BLANKS)
				&& mdvto.w$nrig.ne(BLANKS)) {
			dec.£dectp.movel("DR");
			dec.£decpa.movel(mdvto.w$tdoc, true);
			dec.£deccd.movel(mdvto.w$ndoc, true);
			// The row key is the number followed by the row: the 4-character row is left-aligned
			// into 5 characters, then move right-aligns that into £deccd. If 35 stays OFF, the row
			// is read back from positions 11–14, just after the 10-character number.
			nrigTemp.movel(mdvto.w$nrig, true);
			dec.£deccd.move(nrigTemp);
			dec.£dec();
			dec.£deci1.eval(63);
			dec.£decer();
			if (qRPJ.qIN.get(35).eq(OFF)) {
				mdvto.w$nrig.movel(dec.£deccd.qSubst(11, 4));
			}
		}
		// Check w$mate/w$riso
		if (mdvto.w$mate.eq(BLANKS) && mdvto.w$riso.eq(BLANKS)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(64).eval(ON);
			dms.£dmsme.movel("BAS0008");
			dms.£dmsc2();
		}
		if (mdvto.w$mate.eq(BLANKS)) {
			ufmt1.w$puim.clear();
		}
		if (mdvto.w$riso.eq(BLANKS)) {
			ufmt1.w$puir.clear();
		}
		// Unless the key is F11 or F06, 60 is raised with BAS0064, so other keys reaching ctf1
		// only validate and redisplay, never proceeding to V5FS02CL.
		if (dssf01.£key.ne(key.£f11.byteValue()) && dssf01.£key.ne(key.£f06.byteValue())) {
			qRPJ.qIN.get(60).eval(ON);
			dms.£dmsme.movel("BAS0064");
			dms.£dmsc2();
		}
	}

	// *=================================================================
	// * subroutine £INIZI
	// *=================================================================
	public void £inizi() {
		// Prepares uia for the V5FS01AV display and opens the user-opened display file only for
		// job type "I", then sets the DMS release, blanks its path and refreshes mdv.
		uia.£uia00();
		uia.£uiads.£uiafi.movel("V5FS01AV", true);
		uia.£uiads.£uialv.eval("01115219112016");
		if (mub.£inzds.£inzjt.eq("I")) {
			v5fs01av.open();
		}
		dmsRelease.movel("02.00", true);
		dmsPath.movel(BLANKS, true);
		£uimdv();
		dms.£dmsvs.movel("V");
	}

	// *=================================================================
	// * subroutine £OFV
	// *=================================================================
	public void £ofv() {
		// Twenty "0" characters moved as an array from indicator 60 turn indicators 60–79 OFF,
		// e.g. a 60 or 64 left from a previous pass.
		indicators.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators);
	}

	// *=================================================================
	// * subroutine £NAV
	// *=================================================================
	public void £nav() {
		// navCode defaults to £pdsnp only while blank and then keeps its value across calls.
		// B£NAV0 runs only when INKB is ON; when ££b£2j is "1", indicator 35 is passed to the
		// call, otherwise 35 is reset OFF and the call is made without it.
		if (navCode.eq(BLANKS)) {
			navCode.movel(mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCode, navRc },
						qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCode, navRc });
			}
		}
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Byte 369 of the display's information structure holds the attention key code, compared
		 * against the key constants in ua3KEY.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Buffer exchanged with uia in job type "L": the ...00 fields mirror mdvto and £rasdi, while
	 * w£tdoc, w$puim, w$puir and w$mesv hold screen-only data.
	 */
	public static class Ufmt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 3)
		public QCharacter w$tdoc00;

		@DataDef(length = 30)
		public QCharacter w£tdoc;

		@DataDef(length = 10)
		public QCharacter w$ndoc00;

		@DataDef(length = 4)
		public QCharacter w$nrig00;

		@DataDef(length = 1)
		public QCharacter w$mate00;

		@DataDef(length = 1)
		public QCharacter w$puim;

		@DataDef(length = 1)
		public QCharacter w$riso00;

		@DataDef(length = 1)
		public QCharacter w$puir;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * Placed at position 2499, past the fields above, so the structure spans at least 2499
		 * bytes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Overlays £mdvto: type 1–3, number 4–13, row 14–17, then the two options at 18 and 19; the
	 * rest of the 300 bytes is unnamed.
	 */
	public static class MdvtoData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter w$tdoc;

		@DataDef(length = 10)
		@Overlay(position = 4)
		public QCharacter w$ndoc;

		@DataDef(length = 4)
		@Overlay(position = 14)
		public QCharacter w$nrig;

		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter w$mate;

		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter w$riso;

	}

	public static class Mdvt2Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class Mdvt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Overlays £udlda with the same 1–19 layout as mdvto plus the two companions at 20 and 21;
	 * u$nrig is a 4-digit decimal, whereas w$nrig is 4 characters.
	 */
	public static class Mu1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter u$tdoc;

		@DataDef(length = 10)
		@Overlay(position = 4)
		public QCharacter u$ndoc;

		@DataDef(precision = 4)
		@Overlay(position = 14)
		public QDecimal u$nrig;

		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter u$mate;

		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter u$riso;

		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter u$puim;

		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter u$puir;

	}

}
