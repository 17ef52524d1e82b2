/*
 * Runs one interactive step that picks a document type, an optional document number and one of
 * three actions, then hands a query string to a follow-on program. _params receives document type,
 * number and an action string, and _main runs imp1 (parameters, authorization, first validation),
 * then gef1 (the screen loop), then sets last-record. ctf1 is the shared validator: it reads and
 * rewrites the mdvto fields, posts errors by setting indicator 60 plus one field indicator, and
 * sets indicator 10 to force a redisplay. Subroutines report a jump to the end of _main by setting
 * muGoto to "G9MAIN", because qJump can only target labels in the running method.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5OA01AV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5C;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5OA01A")
public class V5OA01A extends RPJProgram {

	/**
	 * Jump labels for qLabel/qJump: S1GEF1 and G9GEF1 mark the re-entry point and the exit of
	 * gef1, G9MAIN the shutdown block of _main.
	 */
	public enum TAG {
		G9NOCO, S1GEF1, G9MAIN, G9GEF1
	}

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
	private ua3FUN funModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3HEX hexModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G73 g73Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IDO idoModule;
	@Inject
	private ua3V5C v5cModule;
	@Inject
	private ua3V5 v5Module;

	/**
	 * User-opened display file; gef1 opens it on its first pass when the interface mode £inzjt is
	 * "I", and its information data structure is mapped by dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5OA01AV> v5oa01av;

	@DataDef(length = 10, value = "V5OA01A   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	private V5TDOC0F v5tdoc;
	/**
	 * View of the display file's information data structure; only the function-key byte is used,
	 * to drive the gef1 loop.
	 */
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	private MEDAV00F medav;
	/**
	 * Overlays the shared area £mdvto; holds the working selection (type, number, action flags,
	 * parameter, queue code) that ctf1 validates and the screen edits.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	@DataDef(length = 100)
	private V5_$DS v5Ds;
	/**
	 * Overlay of the £udlda data area; ctf1 copies the validated selection here and gef1 reads
	 * u$az13 from it when building the query.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5OA01A_1 muV5oa01a1;
	/**
	 * Code, parameter and mandatory flag for decoding the w$ese1 field; ctf1 fills them from the
	 * V5*TO table element, and gef1 sends cogg and pogg to the interface screen.
	 */
	@DataDef(length = 2)
	private QCharacter cogg;
	@DataDef(length = 10)
	private QCharacter pogg;
	@DataDef(length = 1)
	private QCharacter oogg;
	/**
	 * Jump request from imp1 and noconf; "G9MAIN" makes _main skip straight to its shutdown block.
	 */
	@DataDef(length = 10)
	private QCharacter muGoto;
	@DataDef(length = 10)
	private QCharacter pdsnp;
	@DataDef(length = 1)
	private QCharacter in35;
	/**
	 * Number of actions selected in ctf1; packed with two digits, so at most 3 is ever stored
	 * here.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal consce;
	/**
	 * Third entry parameter: position 1 is the action letter, 2 the confirm flag and 3 the ese1
	 * value, read by imp1 only when the parameter level is 3.
	 */
	@DataDef(length = 10)
	private QCharacter azioIn;
	@DataDef(length = 3)
	private QCharacter tdocIn;
	@DataDef(length = 10)
	private QCharacter ndocIn;
	@DataDef(length = 10)
	private QCharacter azio;
	/**
	 * Blank until the display has been prepared once; gef1 sets it to "X" so later passes skip the
	 * open, and £inizi clears it again.
	 */
	@DataDef(length = 1)
	private QCharacter opnvid;
	@DataDef(length = 1)
	private QCharacter conf;
	@DataDef(length = 1)
	private QCharacter tout;
	@DataDef(length = 10)
	private QCharacter pgmp;
	@DataDef(length = 3)
	private QCharacter pgmTdoc;
	@DataDef(length = 2)
	private QCharacter cmd;
	/**
	 * Fixed-size parameters passed by pgmprz to V5DO01P; nothing in this class assigns them, so
	 * the called program sees their current contents.
	 */
	@DataDef(length = 256)
	private QCharacter par1;
	@DataDef(length = 256)
	private QCharacter par2;
	@DataDef(length = 256)
	private QCharacter par3;
	@DataDef(length = 256)
	private QCharacter par4;
	/**
	 * Message code returned by V5DO01P; err uses it as the message when no failing program name is
	 * recorded.
	 */
	@DataDef(length = 7)
	private QCharacter rtc;
	@DataDef(length = 1)
	private QCharacter in90;
	@DataDef(length = 2)
	private QCharacter vide;
	/**
	 * Value exchanged with V5DO01P: ctf1 sends the current wçpar1 and takes back the returned
	 * code.
	 */
	@DataDef(length = 8)
	private QCharacter risc;
	@DataDef(length = 25)
	private QCharacter dmdv;
	/**
	 * Twenty "0" characters moved into indicators 60 to 79 by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Name passed to B£NAV0; filled once from the running program name, after which it stays
	 * non-blank and is kept.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Order of the array is the order of the caller's arguments: document type, document number,
	 * action string.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { tdocIn, ndocIn, azioIn };
	}

	@Main
	public void _main() {
		// Both imp1 and gef1 signal an early end through muGoto, so it is cleared before each call
		// and tested after it.
		muGoto.clear();
		
		muGoto.clear();

		imp1();

		if (muGoto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		muGoto.clear();

		gef1();

		if (muGoto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		// The MDV routine runs here only in plain interactive use: not with a document number
		// passed in (40) and not in no-confirm mode (42).
		if (qRPJ.qIN.get(42).eq(Specials.OFF) && qRPJ.qIN.get(40).eq(Specials.OFF))
			£uimdv();

		qRPJ.qLabel(TAG.G9MAIN);
		// Setting last-record ends the program; in interface mode "L" the UI module is then called
		// once more with type "L", unless its £uiano flag is "1".
		qRPJ.qINLR.eval(Specials.ON);

		if (qRPJ.qINLR.eq(Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (qRPJ.qINLR.eq(Specials.ON)) {
						uiaModule.£uia();
					}
					if (qRPJ.qINLR.eq(Specials.ON)) {
						;
					}
				}
			}
		}
	}

	// Subroutine : uI/MDV
	public void £uimdv() {
		if (mdvModule.£mdvpv.ne(0)) {
			;
		}
		// Called from imp1 when the parameter level is 1 or less, and from _main when neither
		// indicator 40 nor 42 is on.
		mdvModule.£mdv();
		;
	}

	// Subroutine : gef1
	public void gef1() {
		// In no-confirm mode noconf validates without showing the screen; if it sets muGoto the
		// whole screen loop is skipped.
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			muGoto.clear();

			noconf();

			if (muGoto.ne(Specials.BLANK))
				return;
		}

		// Loops until F03 or F12, a break on F06/F11 with clean input, or a qRunnable stop. Each
		// pass shows FMT1, clears error indicators, validates, and decides whether to show the
		// screen again.
		while (qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue())
				&& dssf01.£key.ne(keyModule.£f12.byteValue())) {

			dmsModule.£dmsc4();

			ufmt1.w$mesv.movel(dmsModule.£dms1m);

			// Re-entry point: the confirmation dialogs and the qINKL check after the loop jump
			// back here to show the screen again without the message refresh above.
			qRPJ.qLabel(TAG.S1GEF1);

			qRPJ.qIN.get(10).eval(Specials.OFF);

			if (opnvid.eq(Specials.BLANKS)) {
				// First pass only: sets the interface file name and the fixed value on £uialv, and
				// opens the display file when the mode is "I".
				uiaModule.£uiads.£uiafi.movel("V5OA01AV", true);
				uiaModule.£uiads.£uialv.eval("11282311122017");
				if (muModule.£inzds.£inzjt.eq("I")) {
					v5oa01av.open();
				}
				opnvid.movel("X");
			}

			// Any mode other than "L" uses the display file directly; mode "L" sends the format
			// through the UI module with operation EXFMT.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5oa01av.get().fmt1.show();

				;

			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Copies shared values into the screen buffer before EXFMT and back after it;
				// every field copied in is copied out, so a field added on one side needs a
				// matching line on the other.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$tdoc00.movel(mdvto.w$tdoc);
				ufmt1.w$az1100.movel(mdvto.w$az11);
				ufmt1.w$az1200.movel(mdvto.w$az12);
				ufmt1.w$az1300.movel(mdvto.w$az13);
				ufmt1.w$ndoc00.movel(mdvto.w$ndoc);
				ufmt1.w$tb£q00.movel(mdvto.w$tb£q);
				ufmt1.wçpar100.movel(mdvto.wçpar1);
				ufmt1.$$cogg00.movel(cogg);
				ufmt1.$$pogg00.movel(pogg);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$tdoc.movel(ufmt1.w$tdoc00);
				mdvto.w$az11.movel(ufmt1.w$az1100);
				mdvto.w$az12.movel(ufmt1.w$az1200);
				mdvto.w$az13.movel(ufmt1.w$az1300);
				mdvto.w$ndoc.movel(ufmt1.w$ndoc00);
				mdvto.w$tb£q.movel(ufmt1.w$tb£q00);
				mdvto.wçpar1.movel(ufmt1.wçpar100);
				cogg.movel(ufmt1.$$cogg00);
				pogg.movel(ufmt1.$$pogg00);
				;
			}

			// Clears indicators 60 to 79 after the user has answered, so the errors of the last
			// pass do not carry into this validation.
			£ofv();

			// F03 and F12 leave through G9GEF1, skipping the confirmation, the query building and
			// the call to £gpe.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
			}

			£nav();

			if (qRPJ.qINLR.eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9GEF1);
			}

			// F22 calls the message routine £dmsc3 and skips validation, so the loop shows the
			// screen again.
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
				dmsModule.£dmsc3();
				;
			} else {
				// A non-blank search field runs the search program, then validates and sets
				// indicator 10 so the result is shown before it can be accepted.
				if (ufmt1.w$risc.ne(Specials.BLANKS)) {
					mdv1();
					ctf1();
					qRPJ.qIN.get(10).eval(Specials.ON);
				}

				ctf1();

				// The loop only ends on F11 or F06 when the last ctf1 left both 10 and 60 off.
				// Plain Enter with valid input posts message BAS0064 and shows the screen again,
				// so the user must press one of those keys to go on.
				if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
					;
				} else {
					if (dssf01.£key.eq(keyModule.£f11.byteValue()) || dssf01.£key.eq(keyModule.£f06.byteValue())) {
						break;
					} else {
						qRPJ.qIN.get(60).eval(Specials.ON);
						dmsModule.£dmsme.movel("BAS0064");
						dmsModule.£dmsc2();
						;
					}
				}
			}
		}

		// F11 sets the display's KK key indicator, which the caller can test after the program
		// ends.
		if (dssf01.£key.eq(keyModule.£f11.byteValue())) {
			qDSP.qINKK.movel("1");
		}

		// With no document number, a confirmation dialog appears; this one covers the case where
		// the third action flag is set. Any answer other than "F06" returns to the screen.
		if (qRPJ.qIN.get(40).eq(Specials.OFF) && qRPJ.qIN.get(90).eq(Specials.OFF)) {
			if (mdvto.w$az13.ne(Specials.BLANKS) && mdvto.w$ndoc.eq(Specials.BLANKS)) {
				dmsModule.£dmsaz.eval("1");
				dmsModule.£dmsti.eval("CONF");
				dmsModule.£dmsme.eval("BAS1083");
				dmsModule.£dmsfi.eval(Specials.BLANKS);
				dmsModule.£dmsg();

				if (dmsModule.£dmsrc.ne("F06")) {
					qRPJ.qJump(TAG.S1GEF1);
				}
			}
		}

		if (qRPJ.qIN.get(40).eq(Specials.OFF)) {

			// Action 3 asked for the confirmation above already.
			if (qRPJ.qIN.get(90).eq(Specials.OFF) && mdvto.w$ndoc.eq(Specials.BLANKS) && mdvto.w$az13.eq(Specials.BLANKS)) {
				dmsModule.£dmsaz.movel("1");
				dmsModule.£dmsti.movel("CONF");
				dmsModule.£dmsme.movel("BAS1083");
				dmsModule.£dmsfi.movel(Specials.BLANKS);
				dmsModule.£dmsg();

				if (dmsModule.£dmsrc.ne("F06")) {
					qRPJ.qJump(TAG.S1GEF1);
				}
			}

			// When V5DO01P set indicator 90, the earlier query text from £przq1/£przq2 is kept;
			// otherwise the query starts blank.
			if (qRPJ.qIN.get(90).eq(Specials.OFF)) {
				muModule.£przqs.move(Specials.BLANK);
			}

			if (qRPJ.qIN.get(90).eq(Specials.ON)) {
				muModule.£przqs.movel(muModule.£udlda.get().£przq1);
			}

			if (qRPJ.qIN.get(90).eq(Specials.ON)) {
				muModule.£przqs.move(muModule.£udlda.get().£przq2);
			}

			// Builds the query: a T§TDOC clause with the document type, then T§FL06 set to "1"
			// when the third action flag in the £udlda overlay is set and to a blank otherwise.
			// The result is stored in both £przq1 and £przq2.
			if (muModule.£przqs.eq(Specials.BLANKS)) {
				muModule.£przqs.cat("T§TDOC=\"", mdvto.w$tdoc);
				muModule.£przqs.cat("\"", 0);
			}

			if (muV5oa01a1.u$az13.ne(" ")) {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§FL06", 1);
				muModule.£przqs.cat("=\"1\"", 0);
			} else {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§FL06", 1);
				muModule.£przqs.cat("=\" \"", 0);
			}

			muModule.£udlda.get().£przq1.movel(muModule.£przqs);

			muModule.£udlda.get().£przq2.move(muModule.£przqs);

		}

		// Writes the data area before naming V5OA01CL as the next program and calling £gpe; with a
		// document number passed in (40) £gpekl is set to "I" first.
		muModule.£udlda.out();
		muModule.£udlda.get().£udnpg.movel("V5OA01CL", true);
		muModule.£udlda.get().£udtps.eval(2);

		if (qRPJ.qIN.get(40).eq(Specials.ON)) {
			gpeModule.£gpekl.move("I");
		}

		gpeModule.£gpe();

		// In interactive mode a KL key from the follow-on step brings the user back to the screen.
		if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
			if (qDSP.qINKL.eq(Specials.ON)) {
				qRPJ.qJump(TAG.S1GEF1);
			}
		}

		qRPJ.qLabel(TAG.G9GEF1);
	}

	// S/R noconf
	// ===>
	public void noconf() {
		// Dispongo i controlli di conferma
		ctf1();

		// Se gli indicatori 60 e 10 sono spenti esco dal programma
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(10).eq(Specials.OFF)) {
			// Same hand-off as at the end of gef1 but without building the query, and it then ends
			// the program through muGoto.
			muModule.£udlda.get().£udnpg.movel("V5OA01CL", true);
			muModule.£udlda.get().£udtps.eval(2);

			if (qRPJ.qIN.get(40).eq(Specials.ON)) {
				gpeModule.£gpekl.move("I");
			}

			gpeModule.£gpe();

			muGoto.eval("G9MAIN");

		} else {
			// Errors leave muGoto blank, so gef1 goes on and shows the screen with the messages.
			qRPJ.qLabel(TAG.G9NOCO);
		}
	}

	// S/R mdv1
	// ===>
	public void mdv1() {

		// Program key for the search call, e.g. type "ABC" gives "V5OA01AABC", which fills the
		// 10-character field.
		pdsnp.cat("V5OA01A", mdvto.w$tdoc);

		// Indicator 60 is set if the call fails; clearing w$risc afterwards stops gef1 from
		// running the same search again on the next pass.
		qRPJ.qCall("B£MDV5", new QData[] { pdsnp, ufmt1.w$risc, mdvto, in35 }, qRPJ.qIN.get(60));

		ufmt1.w$risc.movel(Specials.BLANKS);

	}

	// S/R ctf1
	// ===>
	public void ctf1() {

		// Runs in this order: action count, document type, queue code, ese1 value, document
		// number, forced action, parameter, then a copy to £udlda. Each error sets 60 and a field
		// indicator (62, 75, 61, 65, 66 or 68) and posts a message through £dmsc2.
		dmsModule.£dmsc1();

		if (qRPJ.qIN.get(40).eq(Specials.ON)) {
			// With a document number passed in, the parameter is cleared so it cannot conflict
			// with the fixed document.
			mdvto.wçpar1.clear();
		}

		// Conto le azioni selezionate
		consce.eval(0);

		// Exactly one action must be chosen: az11 = "X" and az13 = "X" gives consce 2 and error
		// BAS0012, none gives BAS0008. Level above 2 with azio "*" counts as one, because the
		// flags are set further down.
		if (mdvto.w$az11.ne(Specials.BLANKS)) {
			consce.plus(1);
		}

		if (mdvto.w$az12.ne(Specials.BLANKS)) {
			consce.plus(1);
		}

		if (mdvto.w$az13.ne(Specials.BLANKS)) {
			consce.plus(1);
		}

		if (muModule.£mu_£pds_1.£pdspr.gt(2) && azio.eq("*")) {
			consce.eval(1);
		}

		if (consce.eq(0)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0008");
			dmsModule.£dmsc2();
		}

		if (consce.gt(1)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
		}

		ufmt1.w£tdoc.movel(Specials.BLANK);

		if (mdvto.w$tdoc.eq(Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(75).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
		} else {
			// Looks up the type in table V5D; when 36 comes back with 35 off the returned element
			// replaces the typed value, and 36 always forces a redisplay. On success the element
			// data is loaded into v5dDs for the checks below.
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(mdvto.w$tdoc, true);
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvto.w$tdoc.movel(ritesModule.£ritel);
			}

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				ufmt1.w£tdoc.movel(ritesModule.£ritds);
			}

			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(75).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0006");
				dmsModule.£dmsc2();
			} else {
				v5dDs.movel(ritesModule.£ritli);
			}
		}

		// Help key for the queue code, e.g. t$v5dn "AB" gives "TAB£QAB".
		ufmt1.hçtb£q.eval("TAB£Q" + v5dDs.t$v5dn.s());

		// The queue code is checked only when t$v5dp is blank and t$v5dn is not; otherwise its
		// copy in £udlda is cleared.
		if (v5dDs.t$v5dp.eq(Specials.BLANKS) && v5dDs.t$v5dn.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(43).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(43).eval(Specials.OFF);
		}

		ufmt1.w£tb£q.movel(Specials.BLANKS);

		if (qRPJ.qIN.get(43).eq(Specials.ON)) {
			// Looks up the queue code in table "B£Q" + t$v5dn; when not found, the message is
			// BAS0002 for a blank code and BAS0001 for a wrong one.
			ritesModule.£ritst.cat("B£Q", v5dDs.t$v5dn, true);
			ritesModule.£ritel.movel(mdvto.w$tb£q, true);
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
				if (mdvto.w$tb£q.eq(Specials.BLANKS)) {
					dmsModule.£dmsme.movel("BAS0002");
				} else {
					dmsModule.£dmsme.movel("BAS0001");
				}
				dmsModule.£dmsc2();
			} else {
				mdvto.w$tb£q.movel(ritesModule.£ritel);
				muV5oa01a1.u$tb£q.movel(ritesModule.£ritel);
				ufmt1.w£tb£q.movel(ritesModule.£ritds);

				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					qRPJ.qIN.get(10).eval(Specials.ON);
				}

				// The user must also be authorized for object "V5D" + t$v5dn + queue code; a
				// lookup error or an empty first £au1 entry gives BAS1050.
				auaModule.£auaut.movel(muModule.£pdsnu);
				auaModule.£auaaz.cat("V5D", v5dDs.t$v5dn, 0, true);
				auaModule.£auaaz.cat(mdvto.w$tb£q, 0);
				auaModule.£auara.movel("ABILITA ");
				auaModule.£auacs.movel(" ");
				auaModule.£auac1();

				if (qRPJ.qIN.get(35).b() || auaModule.£au1.get(1).eq("")) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(61).eval(Specials.ON);
					dmsModule.£dmsme.movel("BAS1050");
					dmsModule.£dmsc2();
				}
			}
		} else {
			muV5oa01a1.u$tb£q.movel(Specials.BLANKS);
		}

		ufmt1.wçese1.clear();
		ufmt1.w£ese1.clear();

		// The ese1 setup comes from table V5*TO keyed by "V5OA01A" + trimmed type; not found turns
		// indicator 44 off and skips the ese1 checks.
		ritesModule.£ritst.eval("V5*TO");
		ritesModule.£ritel.eval("V5OA01A" + mdvto.w$tdoc.qTrim().s());
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(44).eval(Specials.OFF);
		} else {
			ufmt1.wçese1.eval(ritesModule.£ritds);
			v5Ds.eval(ritesModule.£ritli);

			// t$pars holds the decode code (positions 1-2), parameter (3-12) and mandatory flag
			// (13); an empty code falls back to "V2" with "SI/NO".
			cogg.eval(v5Ds.t$pars.qSubst(1, 2));
			pogg.eval(v5Ds.t$pars.qSubst(3, 10));
			oogg.eval(v5Ds.t$pars.qSubst(13, 1));

			if (cogg.eq("")) {
				cogg.eval("V2");
				pogg.eval("SI/NO");
			}

			qRPJ.qIN.get(44).eval(Specials.ON);

			// A value is decoded with cogg/pogg and replaced by its normalized code and
			// description; a blank value is an error only when oogg is "1".
			if (ufmt1.w$ese1.ne("")) {
				decModule.£deccd.eval(ufmt1.w$ese1);
				decModule.£dectp.eval(cogg);
				decModule.£decpa.eval(pogg);
				decModule.£dec();

				if (qRPJ.qIN.get(35).b()) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(65).eval(Specials.ON);
					dmsModule.£dmsme.movel("BAS0001");
					dmsModule.£dmsfi.movel("MSGBA  ");
					dmsModule.£dmsc2();
				} else {
					ufmt1.w$ese1.eval(decModule.£deccd);
					ufmt1.w£ese1.eval(decModule.£decde);
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
				}
			} else if (oogg.eq("1")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsfi.movel("MSGBA  ");
				dmsModule.£dmsc2();
			}
		}

		// A given document number is looked up by type and number, then checked with £v5c using
		// "AUT" and "VEBU"; a non-blank £v5cms turns 35 on and becomes the message shown.
		if (mdvto.w$ndoc.ne(Specials.BLANKS)) {
			idoModule.£idotd.movel(mdvto.w$tdoc, true);
			idoModule.£idond.movel(mdvto.w$ndoc, true);
			idoModule.£ido();

			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvto.w$ndoc.movel(idoModule.£idond, true);
			}

			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}

			v5cModule.£v5cms.clear();
			v5cModule.£v5cfi.clear();

			if (!qRPJ.qIN.get(35).b()) {
				v5cModule.£v5cfu.movel("AUT", true);
				v5cModule.£v5cme.movel("VEBU", true);
				v5cModule.£v5c();
				if (v5cModule.£v5cms.ne("")) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				}
			}

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					// For a found document, tçfl06 decides which actions are barred: blank bars
					// the third flag, non-blank bars the first two. A barred action gives BAS0001.
					if (v5tdoc.tçfl06.eq(Specials.BLANKS)) {
						if (mdvto.w$az13.ne(" ")) {
							qRPJ.qIN.get(35).eval(Specials.ON);
						} else {
							qRPJ.qIN.get(35).eval(Specials.OFF);
						}
					} else {
						if (mdvto.w$az11.ne(" ")) {
							qRPJ.qIN.get(35).eval(Specials.ON);
						} else {
							qRPJ.qIN.get(35).eval(Specials.OFF);
						}
						if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
							if (mdvto.w$az12.ne(" ")) {
								qRPJ.qIN.get(35).eval(Specials.ON);
							} else {
								qRPJ.qIN.get(35).eval(Specials.OFF);
							}
						}
					}
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					dmsModule.£dmsme.movel("BAS0001");
				}
			} else if (v5cModule.£v5cms.ne("")) {
				dmsModule.£dmsme.eval(v5cModule.£v5cms);
				dmsModule.£dmsfi.eval(v5cModule.£v5cfi);
			} else {
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsfi.clear();
			}

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				// The record number from £ido is kept in £udlda only when every check above
				// passed; with no number it is set to 0.
				muV5oa01a1.u$nrec.eval(idoModule.£idoro);
			}

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(66).eval(Specials.ON);
			} else {
				// Table V5A keyed by t$v5ds and element tçtmod; v5aDs is cleared when the element
				// is not found.
				ritesModule.£ritst.movel("V5A", true);
				ritesModule.£ritst.move(v5dDs.t$v5ds);
				ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
				ritesModule.£rites();

				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					v5aDs.clear();
				}

				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					v5aDs.movel(ritesModule.£ritli);
				}
			}
		} else {
			muV5oa01a1.u$nrec.eval(0);
		}

		// Level above 2 with azio "*": the action is derived from tçfl06, blank gives the first
		// action and non-blank the third, clearing the other two.
		if (muModule.£mu_£pds_1.£pdspr.gt(2) && azio.eq("*")) {
			if (v5tdoc.tçfl06.eq(Specials.BLANK)) {
				mdvto.w$az11.movel("X");
				mdvto.w$az12.movel(" ");
				mdvto.w$az13.movel(" ");
			} else {
				mdvto.w$az13.movel("X");
				mdvto.w$az11.movel(" ");
				mdvto.w$az12.movel(" ");
			}
		}

		// Only one of wçpar1 and w$par1 may be given; both set gives 68 and BAS0012, and skips the
		// V5DO01P call below.
		if (mdvto.wçpar1.ne(Specials.BLANK) && ufmt1.w$par1.ne(Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(68).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
		}

		ufmt1.w£par1.movel(Specials.BLANKS, true);

		if (qRPJ.qIN.get(68).eq(Specials.OFF)
				&& (ufmt1.w$par1.ne(Specials.BLANKS) || mdvto.wçpar1.ne(Specials.BLANKS))) {
			// Either field calls V5DO01P with the current wçpar1; its description goes to w£par1,
			// and a typed wçpar1 is replaced by the returned value, while a lone w$par1 is
			// cleared.
			risc.movel(mdvto.wçpar1, true);

			pgmprz();

			ufmt1.w$par1.movel(Specials.BLANKS);
			ufmt1.w£par1.movel(dmdv, true);

			if (mdvto.wçpar1.ne(Specials.BLANKS)) {
				mdvto.wçpar1.movel(risc, true);
			}
		}

		// Copies the validated selection into the £udlda overlay so the query builder in gef1 and
		// the follow-on programs read the same values.
		muV5oa01a1.u$tdoc.movel(mdvto.w$tdoc);
		muV5oa01a1.u$az11.movel(mdvto.w$az11);
		muV5oa01a1.u$az12.movel(mdvto.w$az12);
		muV5oa01a1.u$az13.movel(mdvto.w$az13);
		muV5oa01a1.u$ese1.movel(ufmt1.w$ese1);

	}

	// S/R inizi
	// ===>
	public void £inizi() {

		// Resets the UI module, clears $g73n and marks the display for preparation on the next
		// gef1 pass.
		uiaModule.£uia00();

		g73Module.$g73n.clear();

		opnvid.movel(Specials.BLANKS);

	}

	// S/R Imp
	// ===>
	public void imp1() {
		// Inizializzo gli indicatori
		qRPJ.qIN.movea(qRPJ.qAll("0"));

		// Resets the function key and the three action-string parts before the parameters are read
		// again.
		dssf01.£key.clear();
		azio.clear();
		conf.clear();
		tout.clear();

		auaModule.£auaut.movel(muModule.£pdsnu);
		auaModule.£auaaz.movel(muModule.£mu_£pds_1.£pdsnp);
		auaModule.£auara.movel("ABILITA ");
		auaModule.£auacs.movel(" ");
		// Checks the user's authorization for the running program name, then calls £auac2 with
		// "**"; indicators 11, 12 and 13 are read next, and any that is off clears the matching
		// action flag.
		auaModule.£auac1();

		auaModule.£auaop.movel("**");
		auaModule.£auac2();

		// Se il parametro è minore o uguale a 1
		if (muModule.£mu_£pds_1.£pdspr.le(1)) {
			£uimdv();
		}

		if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
			mdvto.w$az11.clear();
		}

		if (qRPJ.qIN.get(12).eq(Specials.OFF)) {
			mdvto.w$az12.clear();
		}

		if (qRPJ.qIN.get(13).eq(Specials.OFF)) {
			mdvto.w$az13.clear();
		}

		// With all three actions barred, message BAS0066 is shown and _main skips to its end.
		if (qRPJ.qIN.get(11).eq(Specials.OFF) && qRPJ.qIN.get(12).eq(Specials.OFF)
				&& qRPJ.qIN.get(13).eq(Specials.OFF)) {
			dmsModule.£dmsaz.movel("1");
			dmsModule.£dmsti.movel("INFO");
			dmsModule.£dmsme.movel("BAS0066");
			dmsModule.£dmsfi.movel("MSGBA");
			dmsModule.£dmsg();

			muGoto.eval("G9MAIN");
			return;
		}

		// Se il parametro = 3
		if (muModule.£mu_£pds_1.£pdspr.eq(3)) {
			azio.eval(azioIn.qSubst(1, 1));

			conf.eval(azioIn.qSubst(2, 1));

			tout.eval(azioIn.qSubst(3, 1));
		}

		// Se param=1
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && muModule.£mu_£pds_1.£pdspr.eq(1)) {
			qRPJ.qIN.get(41).eval(Specials.ON);

			mdvto.w$tdoc.movel(tdocIn);
		}

		// Se param>1
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && muModule.£mu_£pds_1.£pdspr.gt(1)) {
			qRPJ.qIN.get(40).eval(Specials.ON);

			mdvto.w$tdoc.movel(tdocIn);

			mdvto.w$ndoc.movel(ndocIn);
		}

		// Se param>2
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && muModule.£mu_£pds_1.£pdspr.gt(2)) {

			// Se tipo e numero documento non sono vuoti e la conferma è vuota
			if (mdvto.w$tdoc.ne(Specials.BLANKS) && mdvto.w$ndoc.ne(Specials.BLANKS) && conf.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(42).eval(Specials.ON);

			}

			if (tout.ne("")) {
				ufmt1.w$ese1.eval(tout);
			}

			// Maps the action letter to one flag: "S" first, "P" second, "R" third. Other
			// non-blank letters leave all three blank; "*" is resolved later in ctf1.
			if (azio.ne(Specials.BLANK)) {
				mdvto.w$az11.movel(Specials.BLANK);
				mdvto.w$az12.movel(Specials.BLANK);
				mdvto.w$az13.movel(Specials.BLANK);

				if (azio.eq("S")) {
					mdvto.w$az11.movel("X");
				} else if (azio.eq("P")) {
					mdvto.w$az12.movel("X");
				} else if (azio.eq("R")) {
					mdvto.w$az13.movel("X");
				}
			}

		}

		// Dispongo i controlli di conferma
		ctf1();

		£ofv();

		dmsModule.£dmsc1();

		dmsModule.£dmsvs.movel("V");

	}

	// S/R err
	// ===>
	public void err() {

		// £dmsva holds a failing program name set by pgmprz and wins over rtc; if both are blank,
		// £dmsc2 runs with whatever message is already in £dmsme.
		dmsModule.£dmsfi.movel("MSGBA   ");

		if (dmsModule.£dmsva.ne(Specials.BLANKS)) {
			dmsModule.£dmsme.movel("BAS0061 ");
		} else if (rtc.ne(Specials.BLANKS)) {
			dmsModule.£dmsme.movel(rtc);
		}

		dmsModule.£dmsc2();

	}

	// S/R pgmprz
	// ===>
	public void pgmprz() {

		pgmp.movel("V5DO01P", true);

		// Writes £udlda before the call so V5DO01P sees current values, and reads it back only if
		// the call did not fail.
		muModule.£udlda.out();

		pgmTdoc.eval(mdvto.w$tdoc);

		cmd.eval(Specials.BLANKS);

		rtc.eval(Specials.BLANKS);

		vide.eval("01");

		qRPJ.qCall(pgmp.s(), new QData[] { pgmTdoc, cmd, par1, par2, par3, par4, rtc, in90, vide, risc, dmdv,
				g73Module.$g73a, g73Module.$g73n }, qRPJ.qIN.get(60));

		// The called program's in90 flag becomes indicator 90, which gef1 uses to keep the earlier
		// query text.
		qRPJ.qIN.get(90).eval(in90);

		if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
			muModule.£udlda.in();
		}

		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsva.movel(pgmp);
		}

		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			err();
		}

	}

	// S/R ofv
	// ===>
	public void £ofv() {

		// Moving twenty "0" characters into position 60 turns off indicators 60 to 79 and leaves
		// all other indicators as they are.
		in20.move(qRPJ.qAll("0"));

		qRPJ.qIN.movea(60, in20);

	}

	// S/R Nav
	// ===>
	public void £nav() {

		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// The navigation program is called only when qINKB is on; when £££b£2j is "1" a call
		// failure sets indicator 35, otherwise 35 is turned off first and the call gets no error
		// indicator.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);

			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}

	}

	// DS SSF01
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Function-key byte of the display's information data structure, compared with the
		 * keyModule key values.
		 */
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;

	}

	// DS UFMT1
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 12)
		public QCharacter hçtb£q;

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
		public QCharacter w$az1200;

		@DataDef(length = 1)
		public QCharacter w$az1300;

		@DataDef(length = 10)
		public QCharacter w$ndoc00;

		@DataDef(length = 3)
		public QCharacter w$tb£q00;

		@DataDef(length = 30)
		public QCharacter w£tb£q;

		@DataDef(length = 24)
		public QCharacter wçese1;

		@DataDef(length = 1)
		public QCharacter w$ese1;

		@DataDef(length = 30)
		public QCharacter w£ese1;

		@DataDef(length = 8)
		public QCharacter wçpar100;

		@DataDef(length = 25)
		public QCharacter w£par1;

		@DataDef(length = 1)
		public QCharacter w$par1;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 15)
		public QCharacter $$cogg00;

		@DataDef(length = 15)
		public QCharacter $$pogg00;

		/**
		 * Marks byte 2499 of the buffer, so its length is fixed no matter how long the named
		 * fields above are.
		 */
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;

	}

	// DS MDVTO
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Positions 1 to 27 of £mdvto; the overlay fixes these offsets for every program that
		 * reads that area.
		 */
		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter w$tdoc;

		@Overlay(position = 4)
		@DataDef(length = 10)
		public QCharacter w$ndoc;

		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter w$az11;

		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter w$az12;

		@Overlay(position = 16)
		@DataDef(length = 1)
		public QCharacter w$az13;

		@Overlay(position = 17)
		@DataDef(length = 8)
		public QCharacter wçpar1;

		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter w$tb£q;

	}

	// DS MDVT2
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	// DS MDVT1
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	// DS V5D$DS
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Element data from table V5D, loaded in ctf1; in this class t$v5ds keys the V5A lookup,
		 * t$v5dp and t$v5dn control the queue-code check, and t$v5dn builds the help key and
		 * authorization object.
		 */
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ds;

		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$v5dd;

		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v5dc;

		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v5dp;

		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5d1;

		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5d2;

		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter t$v5d3;

		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$v5d4;

		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter t$v5da;

		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter t$v5dr;

		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5db;

		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter t$v5dx;

		@Overlay(position = 41)
		@DataDef(length = 3)
		public QCharacter t$v5dy;

		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter t$v5dl;

		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5d5;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5d6;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5d7;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5d8;

		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5d9;

		@Overlay(position = 60)
		@DataDef(length = 1)
		public QCharacter t$v5dt;

		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$v5dv;

		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5d0;

		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5dz;

		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5df;

		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$v5de;

		@Overlay(position = 68)
		@DataDef(length = 1)
		public QCharacter t$v5dg;

		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5dh;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5di;

		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$v5dj;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5dk;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5dm;

		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter t$v5dn;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5do;

		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5dw;

		@Overlay(position = 79)
		@DataDef(length = 1)
		public QCharacter t$v5du;

		@Overlay(position = 80)
		@DataDef(length = 1)
		public QCharacter t$v5dq;

		@Overlay(position = 81)
		@DataDef(length = 1)
		public QCharacter t$v5d$;

		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t1v5db;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t1v5dc;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t1v5dd;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t1v5de;

	}

	// DS V5A$DS
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Element data from table V5A, loaded or cleared in ctf1 after a document number has been
		 * accepted.
		 */
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v5av;

		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$v5a6;

		@Overlay(position = 4)
		@DataDef(length = 6)
		public QCharacter t$v5an;

		@Overlay(position = 10)
		@DataDef(precision = 1)
		public QDecimal t$v5aq;

		@Overlay(position = 11)
		@DataDef(length = 3)
		public QCharacter t$v5ac;

		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter t$v5ae;

		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$v5ap;

		@Overlay(position = 16)
		@DataDef(length = 2)
		public QCharacter t$v5as;

		@Overlay(position = 18)
		@DataDef(length = 3)
		public QCharacter t$v5aa;

		@Overlay(position = 21)
		@DataDef(length = 3)
		public QCharacter t$v5af;

		@Overlay(position = 24)
		@DataDef(precision = 4)
		public QDecimal t$v5ar;

		@Overlay(position = 28)
		@DataDef(length = 6)
		public QCharacter t$v5ab;

		@Overlay(position = 34)
		@DataDef(length = 6)
		public QCharacter t$v5ad;

		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5ag;

		@Overlay(position = 41)
		@DataDef(length = 4)
		public QCharacter t$v5ah;

		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5aw;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5ax;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5ay;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5az;

		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5am;

		@Overlay(position = 60)
		@DataDef(length = 3)
		public QCharacter t$v5at;

		@Overlay(position = 63)
		@DataDef(length = 3)
		public QCharacter t$v5ai;

		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$v5ak;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5aj;

		@Overlay(position = 69)
		@DataDef(length = 3)
		public QCharacter t$v5au;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5ao;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5a0;

		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$v5a7;

		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$v5a1;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5a2;

		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5a3;

		@Overlay(position = 79)
		@DataDef(length = 6)
		public QCharacter t$v5a4;

		@Overlay(position = 85)
		@DataDef(length = 3)
		public QCharacter t$v5a5;

		@Overlay(position = 88)
		@DataDef(length = 1)
		public QCharacter t$v5a8;

		@Overlay(position = 89)
		@DataDef(length = 1)
		public QCharacter t$v5a9;

		@Overlay(position = 90)
		@DataDef(length = 1)
		public QCharacter t1v5aa;

		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t1v5ab;

		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t1v5ac;

	}

	// DS V5_$DS
	public static class V5_$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * The V5*TO element, cut into code, parameter and flag in ctf1.
		 */
		@Overlay(position = 1)
		@DataDef(length = 20)
		public QCharacter t$pars;

	}

	// Overlay di £udlda
	public static class ua3MU_V5OA01A_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Filled from mdvto and ufmt1 at the end of ctf1; u$nrec sits at position 201, well after
		 * the other fields.
		 */
		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter u$tdoc;

		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter u$az11;

		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter u$az12;

		@Overlay(position = 6)
		@DataDef(length = 1)
		public QCharacter u$az13;

		@Overlay(position = 7)
		@DataDef(length = 2)
		public QCharacter u$tcod;

		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter u$pcod;

		@Overlay(position = 19)
		@DataDef(length = 15)
		public QCharacter u$codi;

		@Overlay(position = 34)
		@DataDef(length = 3)
		public QCharacter u$tb£q;

		@Overlay(position = 37)
		@DataDef(length = 1)
		public QCharacter u$ese1;

		@Overlay(position = 201)
		@DataDef(precision = 10)
		public QDecimal u$nrec;

	}

}
