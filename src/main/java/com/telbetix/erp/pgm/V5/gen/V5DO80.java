/*
 * Validates or asks for a document key (type, number and row), then reads the matching detail
 * record. _main decides from indicator 40 whether the incoming key in v5rdoc is incomplete. If it
 * is, _main shows window WIN1 in a loop until F12, or until F06 with no validation error. ctw1
 * runs the validation: it calls £ritsm for the type check and decModule for the number and row
 * checks. Indicators are shared across all methods: 35 and 36 carry results from £ritsm and the
 * checks, 10 forces a redisplay, 60 to 63 flag errors, and 50 reports the chain result.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO800V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Runs as program V5DO80; callers pass the record key and receive a return code through _params.
 */
@Program(name = "V5DO80")
public class V5DO80 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels used with qJump and qLabel: G9MAIN marks the exit section of _main and G9CTW1 marks
	 * the message section at the end of ctw1.
	 */
	public enum TAG {
		G9MAIN, G9CTW1;
	}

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
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;

	// Files
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * The display is opened by hand in _main (userOpen), only when the window is needed; its
	 * feedback area is the dssf01 structure.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO800V> v5do800v;

	// Data Structures
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * The key last pressed on the display, at position 369 of the feedback area; _main
		 * compares it with the F22, F12 and F06 values from keyModule.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Buffer for window WIN1 with codes, descriptions and a message line; in job type L the whole
	 * structure is passed to the UI module and read back after the call.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$ndoc;
		@DataDef(length = 30)
		public QCharacter w£ndoc;
		@DataDef(precision = 4)
		public QDecimal w$nrig00;
		@DataDef(length = 30)
		public QCharacter w£nrig;
		@DataDef(length = 3)
		public QCharacter w$tdoc;
		@DataDef(length = 30)
		public QCharacter w£tdoc;
		@DataDef(length = 57)
		public QCharacter w$mes1;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class ua3UDUM1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * v5rdoc is both the key passed in and the record returned after the chain; returnCode tells
	 * the caller whether that chain was reached and succeeded.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { v5rdoc, returnCode };
	}

	// Constants

	@DataDef(length = 10, value = "V5DO80    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	// Variables

	// Name is referenced by the display file definition (info = "dssf01")
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UWIN1 win1Struct;
	@DataDef(initialized = true)
	private ua3UDUM1 dummy1Struct;
	/**
	 * Holds the type, number and row key fields (rçtdoc, rçndoc, rçnrig); the chain reads the
	 * record into this structure.
	 */
	private V5RDOC0F v5rdoc;

	@DataDef(length = 30)
	private QCharacter ritds;
	@DataDef(length = 2)
	private QCharacter rittp;
	@DataDef(length = 5)
	private QCharacter ritst;
	@DataDef(length = 15)
	private QCharacter ritel;
	@DataDef(length = 1)
	private QCharacter ritma;
	@DataDef(length = 1)
	private QCharacter ritrs;
	@DataDef(length = 10)
	private QCharacter ritpg;
	/**
	 * Output flags of the called program; after the call, flagOne is copied into indicator 35 and
	 * flagTwo into indicator 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flagOne;
	@DataDef(precision = 1, packed = true)
	private QDecimal flagTwo;
	@DataDef(length = 100)
	private QCharacter ritli;
	@DataDef(length = 100)
	private QCharacter ritpa;
	@DataDef(length = 200)
	private QCharacter ritlu;
	@DataDef(length = 20)
	private QCharacter ritfl;
	@DataDef(length = 10)
	private QCharacter ritfu;
	@DataDef(length = 10)
	private QCharacter ritme;
	@DataDef(length = 10)
	private QCharacter ritam;
	@DataDef(length = 10)
	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;
	@DataDef(length = 7)
	private QCharacter ritms;
	@DataDef(length = 10)
	private QCharacter ritfi;
	@DataDef(length = 45)
	private QCharacter ritva;
	@DataDef(length = 2)
	private QCharacter ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	@DataDef(length = 1)
	private QCharacter ritta;
	@DataDef(length = 1)
	private QCharacter ritlc;
	/**
	 * Twenty characters of "0" spread over indicators 60 to 79 by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(length = 1)
	private QCharacter returnCode;
	/**
	 * Fourteen-character key for the row check: the document number is placed on the left and the
	 * row number on the right.
	 */
	@DataDef(length = 14)
	private QCharacter nrigWork;
	/**
	 * The rightmost four characters of nrigWork, which is the row part of the checked key.
	 */
	@DataDef(length = 4)
	private QCharacter rigNumber;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Starts with return code "1". It is set to "0" only after the chain, so a caller sees "0"
	 * only when the chain was reached.
	 */
	@Main
	public void _main() {
		returnCode.movel("1");

// */-A- CHECK WHETHER GDOC MODIFY OR CREATE (DSPF)    \*

		if (v5rdoc.rçtdoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Indicator 40 on means the key is incomplete and the window is needed; the next two
			// checks run only while it is still off.
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}

// */-B- CHECK DOCUMENT NUMBER AND ROW                 \*

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {

			if (v5rdoc.rçndoc.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
			}
		}

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {

			// The row is numeric, so zero stands for a missing row. Example: type and number
			// filled but row 0 still turns 40 on.
			if (v5rdoc.rçnrig.eq(0)) {
				qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
			}
		}

// */-C- DISPLAY WINDOWS FOR KEYS SPECIFICATION        \*
		uiaModule.£uiads.£uiafi.movel("V5DO800V", true);
		uiaModule.£uiads.£uialv.eval("01110219112016");
		if (muModule.£inzds.£inzjt.eq("I") && qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			v5do800v.open();
		}
// */-D- LOAD WINDOW FIELDS FROM THE RECORD            \*

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			win1Struct.w$tdoc.movel(v5rdoc.rçtdoc);
		}
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			win1Struct.w$ndoc.movel(v5rdoc.rçndoc);
		}
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			// Fields are preloaded only when the window will be shown, so the user sees whatever
			// part of the key was passed in.
			v5do800v.get().w$nrig.move(v5rdoc.rçnrig);
		}
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter.eval(1);

			// Each pass shows the window and reacts to the key pressed. The loop exits only on
			// F12, or on F06 with indicators 60 and 10 both off.
			AsteriskLoop: while (qRPJ.qRunnable()) {
				if (muModule.£inzds.£inzjt.ne("L")) {
					v5do800v.get().win1.show();
				} else {
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("WIN1", true);
					uiaModule.£uiads.£uiatf.movel("W", true);
					// The display row is copied into the buffer before the UI call and copied back
					// after it, because w$nrig lives in the display record and not in win1Struct.
					win1Struct.w$nrig00.movel(v5do800v.get().w$nrig);

					uiaModule.£uiads.£uiad1.movel(win1Struct, true);

					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uia();
					// Reloads the whole window buffer from the UI module, which picks up anything
					// the user typed.
					win1Struct.movel(uiaModule.£uiads.£uiad1, true);
					v5do800v.get().w$nrig.movel(win1Struct.w$nrig00);
				}

// */-----------------------------------------------   \*
// */-F- WHEN F22 IS PRESSED                           \*

				if (dssf01.£key.eq(keyModule.£f22)) {
					dmsModule.£dmsc3();
				} else {
// */-G- WHEN F12 IS PRESSED                           \*

					if (dssf01.£key.eq(keyModule.£f12)) {
						// Cancel: leaves the loop for the exit section and skips the chain.
						qRPJ.qJump(TAG.G9MAIN);
						break AsteriskLoop;
					} else {
						// Old error flags and the redisplay flag are cleared before validation, so
						// only errors from this pass keep the loop running.
						£ofv();
						qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
						dmsModule.£dmsc1();
						ctw1();
// */-H- REDISPLAY IF ERROR FOUND                      \*

						if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
								|| dssf01.£key.ne(keyModule.£f06)) {
// */-*- IF NOT ERROR EXIT FROM LOOP                    \*
						} else {
							// Accepted: the checked window values become the record key, and this
							// may include codes replaced by £ritsm or decModule.
							v5rdoc.rçtdoc.movel(win1Struct.w$tdoc);
							v5rdoc.rçndoc.movel(win1Struct.w$ndoc);
							v5rdoc.rçnrig.move(v5do800v.get().w$nrig);

							break AsteriskLoop;

						}
					}
				}

// */-I- END OF LOOP RETURN TO INPUT ERROR SYSTEM      \*

				loopCounter.plus(1);
			}
		}
// */******************************************************\*
// * Chain for single detail record                       *
// * If not found jump to G9MAIN                          *
// ********************************************************

		v5rdocr.chain(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig }, qRPJ.qIN.get(50));

		// Indicator 50 is set by the chain; per the note above, when it is on the code jumps
		// straight to G9MAIN.
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		returnCode.movel("0");
		qRPJ.qLabel(TAG.G9MAIN);
		// Closes the display only under the same indicator-40 condition that opened it in job type
		// I.
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			v5do800v.close();
		}
// */-K- FINALIZE                                      \*

		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

// */-L- WITH LR ON AND JOB TYPE L, CALL THE UI MODULE WITH FUNCTION L

		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				// In job type L with LR on, the UI module is called once more with function L,
				// unless £uiano is "1".
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

// ***************************************************************************
// */ --SUBROUTINE CALL TO SELECT AUTOMATIC PROG TO PROCESS CHOSEN DOC
// ***************************************************************************
	public void £ritsm() {

		// Blank environment, contract and date are filled from the module only when ££atco is not
		// empty; otherwise only the environment gets the fallback below.
		if (muModule.££atco.ne("")) {

// */-A- FILL BLANK ENVIRONMENT, CONTRACT AND DATE
// *     FROM THE MODULE VALUES

			if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
				ritam.eval(muModule.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(muModule.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(muModule.££date);
			}

		}

		if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}

		// Both result indicators are reset so a failed call cannot leave earlier results in place.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);

		ritds.movel(RPJProgramSupport.Specials.BLANKS);

		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}

		// Chooses the program to call from ritma. When ritma is blank, ritlc is appended to
		// "B£AR10 ", so ritlc picks a variant; otherwise "B£AR10A" is used.
		ritpg.move(RPJProgramSupport.Specials.BLANKS);

		if (ritma.eq(" ")) {
			ritpg.movel("B\u00a3AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B\u00a3AR10A");
		}
		flagOne.eval(0);
		flagTwo.eval(0);

		// The called program receives these fields in this order and can write back to them, for
		// example ritds and the two flags.
		qRPJ.qCall(ritpg.s(), ritst, ritel, ritds, flagOne, flagTwo, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu,
				ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta);
		ritlc.movel(RPJProgramSupport.Specials.BLANKS);

		// Because ritco and ritdt are cleared after every call, the next call refills them from
		// the module when ££atco is set.
		qRPJ.qIN.get(35).move(flagOne);
		qRPJ.qIN.get(36).move(flagTwo);
		ritco.clear();
		ritdt.clear();
	}

// * Reset indicators 60-79
	public void £ofv() {
		// Starting at indicator 60, twenty positions receive "0", which covers 60 to 79.
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

// ***************************************************************************
// */--SUBROUTINE T O   I N Z
// ***************************************************************************
	public void £inizi() {
		// Sets up the UI module, then fixes the message release at "01.00" and blanks the message
		// path.
		uiaModule.£uia00();
		dmsRelease.movel("01.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Checks type, number and row in that order. The first failure sets 60, plus 61, 62 or 63 for
	 * the failing field, queues message BAS0001 and jumps to the message section, which skips the
	 * later checks.
	 */
	public void ctw1() {
		// Asks £ritsm to check the window's document type against table V5D.
		ritst.movel("V5D", true);
		ritel.movel(win1Struct.w$tdoc, true);

// */--->  controllo del tipo documento                \*

		£ritsm();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			win1Struct.w£tdoc.movel(RPJProgramSupport.Specials.BLANKS);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTW1);
		} else {

			// When 36 is on, the called program has returned a code in ritel; it replaces the
			// typed type, and indicator 10 forces one more display so the user sees the change.
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				win1Struct.w$tdoc.movel(ritel);
			}

			win1Struct.w£tdoc.movel(ritds);

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}

//*--> controllo di validità del numero documento  *

		decModule.£dectp.movel("DO", true);
		// The "DO" check validates the document number within its type; a blank code returned from
		// £dec is treated as an error.
		decModule.£decpa.movel(win1Struct.w$tdoc, true);
		decModule.£deccd.movel(win1Struct.w$ndoc, true);
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			if (decModule.£deccd.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			win1Struct.w£ndoc.movel(RPJProgramSupport.Specials.BLANKS);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTW1);
		} else {

			// Like the type check, indicator 36 lets the checked code replace the typed number and
			// forces a redisplay.
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				win1Struct.w$ndoc.movel(decModule.£deccd);
			}
			win1Struct.w£ndoc.movel(decModule.£decde);

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}

//*--> controllo di validità del numero di riga  *

		decModule.£dectp.movel("DR", true);
		decModule.£decpa.movel(win1Struct.w$tdoc, true);
		nrigWork.movel(win1Struct.w$ndoc, true);
		// Row right-aligned behind the number. Example: number "A123" and row 7 give "A123" padded
		// to ten, followed by the row in the last four positions.
		nrigWork.move(v5do800v.get().w$nrig);
		decModule.£deccd.movel(nrigWork, true);
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			nrigWork.movel(decModule.£deccd);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// Takes the last four characters as the row; if they are blank, the row check fails.
			rigNumber.move(nrigWork);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			if (rigNumber.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			win1Struct.w£nrig.movel(RPJProgramSupport.Specials.BLANKS);

			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);

			qRPJ.qJump(TAG.G9CTW1);
		} else {

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				v5do800v.get().w$nrig.movel(rigNumber);
			}

			win1Struct.w£nrig.movel(decModule.£decde);

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}

		// Reached after a successful check or by a jump after an error; the message is fetched and
		// shown only when 60 is on.
		qRPJ.qLabel(TAG.G9CTW1);
// */-B- DISPLAY ANY  ERROR   MESSGE

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc4();
		}

// */-C- MOVE MESSAGE TO WINDOW

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			// The message goes into the window buffer so the next display of WIN1 shows it.
			win1Struct.w$mes1.movel(dmsModule.£dms1m);
		}
	}
}
