/*
 * Runs an interactive prompt for a document type, number and optional row. The caller's type and
 * name are copied into formatData before _main and back after it. _main's loop shows format FMT1,
 * validates the entry in ctf1 and dispatches function keys. Validation and actions go through the
 * injected dec, fun, aua and dms modules, with screen state carried in numbered indicators such as
 * 10, 35, 40, 60, 61 and 62. The confirmed number reaches the caller through documentNumber only
 * on F15, and F08 clears flags on the matching V5TDOC0L record.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5GM01SV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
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
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5GM01S")
public class V5GM01S extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mu;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3AUA aua;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3KEY key;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3DEC dec;

	@Inject
	private ua3UIA uia;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5GM01SV> v5gm01sv;

	@DataDef(value = "V5GM01S   ", length = 10)
	private QCharacter programName;
	@DataDef(value = "V5SRC     ", length = 10)
	private QCharacter sourceName;
	// bound to the display file through its info attribute
	private DSSF01 dssf01;

	/**
	 * Screen record buffer: in the "L" path the whole structure is moved to and from £uiad1, so
	 * the order and lengths of its fields form the layout.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatData;
	@DataDef(packed = true, precision = 11)
	private QDecimal loopCounter;

	@DataDef(length = 5)
	private QCharacter workLength;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(length = 10)
	private QCharacter documentNumber;
	@DataDef(packed = true, precision = 4)
	private QDecimal rowNumber;
	@DataDef(length = 3)
	private QCharacter paramDocType;
	@DataDef(length = 30)
	private QCharacter paramDocName;
	@DataDef(length = 3)
	private QCharacter keyDocType;
	@DataDef(length = 10)
	private QCharacter keyDocNumber;
	/**
	 * Twenty characters, filled with "0" in £ofv to reset a block of indicators in one move.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * Set ON by £exf for F02 and F22, so gef1 redisplays without validating.
	 */
	@DataDef(length = 1)
	private QCharacter exitFlag;
	/**
	 * Kept between calls: £nav fills it from £pdsnp only while it is blank.
	 */
	@DataDef(length = 10)
	private QCharacter navCompany;
	@DataDef(length = 7)
	private QCharacter navResult;

	@Entry
	public QData[] _params() {
		// Callers pass type, name, document number and row number in this order, and
		// documentNumber is also written back on F15.
		return new QData[] { paramDocType, paramDocName, documentNumber, rowNumber, };
	}

	@PreMain
	public void _entry() {
		// Copies the caller's type and name into the screen buffer before _main, and _exit copies
		// any edits back to the caller.
		formatData.w$tdoc.eval(paramDocType);
		formatData.w£tdoc.eval(paramDocName);

	}

	@PostMain
	public void _exit() {
		paramDocType.eval(formatData.w$tdoc);
		paramDocName.eval(formatData.w£tdoc);

	}

	@Main
	public void _main() {

		gef1();
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Holds the function key of the last display, and every key check compares it with a
		 * key.£fNN byte.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$ndoc;
		@DataDef(length = 4)
		public QCharacter w$nrig;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 3)
		public QCharacter w$tdoc;
		@DataDef(length = 30)
		public QCharacter w£tdoc;
		/**
		 * Placed at position 2499, it makes the structure at least 2499 bytes long.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public void gef1() {
		// Passes the user, the document type and the name V5DO01 to £auac1 before the loop starts.
		aua.£auaut.movel(mu.£pdsnu, true);
		aua.£auaaz.movel(formatData.w$tdoc, true);
		aua.£auara.movel("V5DO01", true);
		aua.£auac1();
		// Indicator 40 records whether the caller supplied a document number; when it is on, ctf1
		// and F06 pick V5SCO0A instead of V5SCO0.
		if (documentNumber.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
			formatData.w$ndoc.movel(documentNumber);
		} else {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}
		// A row is taken only when £pdspr is at least 4 and rowNumber is nonzero: rowNumber 12
		// moves into w$nrig and sets 41. Otherwise w$nrig is left alone, and when it is blank,
		// ctf1 and esefun treat the entry as document-level.
		if (mu.£mu_£pds_1.£pdspr.ge(4) && rowNumber.ne(0)) {
			formatData.w$nrig.movel(rowNumber, true);
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		}
		loopCounter.eval(1);
		// display loop, left with F03/F12 or confirmed with F15
		while (qRPJ.qRunnable()) {
			// Fetches the pending message into w$mesv before each display, so an error from the
			// previous pass is shown.
			dms.£dmsc4();
			formatData.w$mesv.movel(dms.£dms1m);
			// Unless £inzjt is "L", FMT1 is shown directly. In the "L" path the buffer is handed
			// to £uia with EXFMT and read back, and £rasdi is kept in step on both sides.
			if (mu.£inzds.£inzjt.ne("L")) {
				v5gm01sv.get().fmt1.show();
			} else {
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				formatData.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				uia.£uiads.£uiad1.movel(formatData, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				formatData.movel(uia.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatData.£rasdi00);
			}
			// F03 and F12 leave before any validation, so documentNumber keeps the caller's value.
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
				break;
			}
			// £exf handles F02 and F22 itself; for any other key it resets indicators 60 to 79 and
			// sets 10 for F04.
			£exf();
			if (exitFlag.eq(RPJProgramSupport.Specials.ON)) {
				loopCounter.plus(1);
				continue;
			}
			// ctf1 runs before the F08, F13/F16 and F15 branches because they rely on the w$ndoc
			// and w$nrig it rewrites and on error indicator 60.
			ctf1();
			if (dssf01.£key.eq(key.£f08.byteValue())) {
				// Turning 60 and 1 off after sbltes ends the F08 pass without the errors set by
				// ctf1.
				sbltes();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
			}
			// A pending F04 request (10) or a validation error (60) redisplays without acting.
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				loopCounter.plus(1);
				continue;
			}
			// F13 and F16 call V5DO15X for a document or V5DO15Y for a row, with method 02 or 04,
			// the same op codes ctf1 checks through £auac2.
			if (dssf01.£key.eq(key.£f13.byteValue()) || dssf01.£key.eq(key.£f16.byteValue())) {
				if (formatData.w$nrig.eq(RPJProgramSupport.Specials.BLANKS)) {
					fun.£funpg.movel("V5DO15X");
				} else {
					fun.£funpg.movel("V5DO15Y");
				}
				fun.£funfu.movel("DE");
				if (dssf01.£key.eq(key.£f13.byteValue())) {
					fun.£funme.movel("02");
				} else {
					fun.£funme.movel("04");
				}
				esefun();
				loopCounter.plus(1);
				continue;
			}
			// Only F15 copies the validated number back to the caller's parameter.
			if (dssf01.£key.eq(key.£f15.byteValue())) {
				documentNumber.movel(formatData.w$ndoc);
				break;
			}
			// F06 runs the SCO function with the same program choice that ctf1 uses for its CTR
			// check.
			if (dssf01.£key.eq(key.£f06.byteValue())) {
				fun.£funfu.movel("SCO");
				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
					fun.£funpg.movel("V5SCO0");
				}
				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
					fun.£funpg.movel("V5SCO0A");
				}
				esefun();
			}
			loopCounter.plus(1);
		}
	}

	/**
	 * Validates the screen in steps: it decodes the document as DO, then the row as DR when one is
	 * present, and runs a CTR check through the SCO program. For F13/F16 it also runs £auac2 with
	 * op 02 or 04. A failure leaves indicator 60 on and a message queued through £dmsc2.
	 */
	public void ctf1() {
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		dec.£dectp.movel("DO");
		dec.£decpa.movel(formatData.w$tdoc, true);
		dec.£deccd.movel(formatData.w$ndoc, true);
		dec.£dec();
		// Keeps the code as returned by £dec, so the later steps use that form.
		formatData.w$ndoc.movel(dec.£deccd);
		dec.£deci1.eval(61);
		// Indicator 35 is changed here only while it is off; a blank number turns it on.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (formatData.w$ndoc.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		dec.£decer();
		if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.OFF) && formatData.w$nrig.ne(RPJProgramSupport.Specials.BLANKS)) {
			dec.£dectp.movel("DR");
			dec.£decpa.movel(formatData.w$tdoc, true);
			dec.£deccd.movel(formatData.w$ndoc, true);
			// The 4-character row goes left-justified into a 5-character work field and is then
			// moved right-justified into £deccd. The four characters from position 11 are read
			// back as the row.
			workLength.movel(formatData.w$nrig, true);
			dec.£deccd.move(workLength);
			dec.£dec();
			dec.£deci1.eval(62);
			dec.£decer();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				formatData.w$nrig.movel(dec.£deccd.qSubst(11, 4));
			}
		}
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			fun.£funpg.movel("V5SCO0");
		}
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			fun.£funpg.movel("V5SCO0A");
		}
		fun.£funfu.movel("CTR");
		esefun();
		// Messages V5C0014 and V5C0015 are dropped for F15, F13 and F16, so these keys go ahead
		// despite them.
		if ((dssf01.£key.eq(key.£f15.byteValue()) || dssf01.£key.eq(key.£f13.byteValue()) || dssf01.£key.eq(key.£f16.byteValue()))
				&& (fun.£funms.eq("V5C0014") || fun.£funms.eq("V5C0015"))) {
			fun.£funms.clear();
		}
		if (fun.£funms.ne(RPJProgramSupport.Specials.BLANKS)) {
			// On V5C0015 with no earlier error, the document record is read. Indicator 2 makes the
			// open happen once, and a tçfl01 of "1" sets indicator 1.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && fun.£funms.eq("V5C0015")) {
				if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF)) {
					v5tdocr.open();
				}
				qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);
				keyDocType.movel(formatData.w$tdoc, true);
				keyDocNumber.movel(formatData.w$ndoc, true);
				v5tdocr.chain(new QBufferedData[] { keyDocType, keyDocNumber, }, qRPJ.qIN.get(50), false);
				if (v5tdocr.get().tçfl01.eq("1")) {
					qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
				}
			}
			// Any remaining message turns on the document-field indicator 61, the row-field
			// indicator 62 (only when a row was entered) and the general error 60, then queues the
			// message.
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			if (formatData.w$nrig.ne(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			}
			dms.£dmsme.movel(fun.£funms);
			dms.£dmsfi.movel(fun.£funfi);
			dms.£dmsva.movel(fun.£fund1.£funi6);
			dms.£dmsc2();
		}
		if (dssf01.£key.eq(key.£f13.byteValue()) || dssf01.£key.eq(key.£f16.byteValue())) {
			if (dssf01.£key.eq(key.£f13.byteValue())) {
				aua.£auaop.movel("02");
			} else if (dssf01.£key.eq(key.£f16.byteValue())) {
				aua.£auaop.movel("04");
			}
			aua.£auac2();
			// A non-blank £auarc queues £auame and blocks the action by turning 60 on.
			if (aua.£auarc.ne(RPJProgramSupport.Specials.BLANKS)) {
				dms.£dmsme.movel(aua.£auame);
				dms.£dmsfi.movel(aua.£auafm);
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		}
	}

	/**
	 * Re-reads the record by type and number, clears tçfl01 and any tçfl09 of "1", and rewrites
	 * the record.
	 */
	public void sbltes() {
		keyDocType.movel(formatData.w$tdoc, true);
		keyDocNumber.movel(formatData.w$ndoc, true);
		v5tdocr.chain(new QBufferedData[] { keyDocType, keyDocNumber, }, qRPJ.qIN.get(50));
		v5tdocr.get().tçfl01.clear();
		if (v5tdocr.get().tçfl09.eq("1")) {
			v5tdocr.get().tçfl09.clear();
		}
		v5tdocr.update();
	}

	/**
	 * Builds the key for £fun02 from the screen: the type goes in £funp1 and the number in £funk1.
	 * For DR the row is moved right-justified into £funk1, as in ctf1. Clearing £funpg, £funfu and
	 * £funme afterwards makes each caller set them afresh.
	 */
	public void esefun() {
		fun.£fund1.£funp1.movel(formatData.w$tdoc);
		fun.£fund1.£funk1.movel(formatData.w$ndoc);
		if (formatData.w$nrig.eq(RPJProgramSupport.Specials.BLANKS)) {
			fun.£fund1.£funt1.movel("DO");
		} else {
			fun.£fund1.£funt1.movel("DR");
			workLength.movel(formatData.w$nrig, true);
			fun.£fund1.£funk1.move(workLength);
		}
		fun.£fund2.clear();
		fun.£fun02();
		fun.£funpg.clear();
		fun.£funfu.clear();
		fun.£funme.clear();

	}

	/**
	 * Prepares £uia for V5GM01SV and sets the dms release; the display file is opened here only
	 * when £inzjt is "I".
	 */
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("V5GM01SV", true);
		uia.£uiads.£uialv.eval("01125519112016");
		if (mu.£inzds.£inzjt.eq("I")) {
			v5gm01sv.open();
		}
		dmsRelease.movel("02.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		dms.£dmsvs.movel("V");

	}

	// switches off the indicators from 60 onwards
	public void £ofv() {
		// Twenty zeros moved in from position 60 cover indicators 60 through 79.
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);

	}

	public void £exf() {
		// F02 and F22 set exitFlag, so gef1 skips validation; any other key clears exitFlag and
		// calls £dmsc1.
		if (dssf01.£key.eq(key.£f02.byteValue())) {
			exitFlag.move(RPJProgramSupport.Specials.ON);
			£nav();
		} else if (dssf01.£key.eq(key.£f22.byteValue())) {
			exitFlag.move(RPJProgramSupport.Specials.ON);
			dms.£dmsc3();
		} else {
			exitFlag.move(RPJProgramSupport.Specials.OFF);
			£ofv();
			dms.£dmsc1();
			if (dssf01.£key.eq(key.£f04.byteValue())) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			}
		}
	}

	public void £nav() {
		if (navCompany.eq(RPJProgramSupport.Specials.BLANKS)) {
			navCompany.movel(mu.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", errors from B£NAV0 land in indicator 35; otherwise 35 is reset and
		// the call has no error indicator. On both paths the call is made only while qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navResult.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCompany, navResult }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navResult.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCompany, navResult });
			}
		}
	}

}
