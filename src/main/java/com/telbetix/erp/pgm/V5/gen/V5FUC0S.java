/*
 * Prints the rows of a display subfile to one of two printer files, choosing an 80-column or a
 * 132-column layout from the first entry parameter. A subfileFlag of "1" turns indicator 51 on,
 * which selects PRT132 and the extended formats SFC1E/SFL1E; any other value selects PRT80 and
 * SFC1/SFL1. Display formats are used either directly through v5fuc0lv or, when the job type
 * muModule.£inzds.£inzjt is "L", through uiaModule.£uia(), with field values copied into and out
 * of the ua3USF* wrappers around each call. After a first COTEST or EXTEST output, subfile records
 * are read by relative record number from 1 upward, with one detail output per record, until
 * indicator 50 reports no record. Indicator 93, loaded from the fourth parameter, can skip the
 * whole read loop.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5FUC0LV;
import com.telbetix.erp.file.prtf.XX.gen.PRT132;
import com.telbetix.erp.file.prtf.XX.gen.PRT80;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUC0S")
public class V5FUC0S extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies the job type tested throughout _main (£inzds.£inzjt) and the program name £pdsnp
	 * passed to CRI and to the UDL area.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3KEY keyModule;
	/**
	 * Replaces direct display I/O when the job type is "L": callers fill £uiads (key list, format
	 * id, format type, data, operation, record number), call £uia(), then read the data, error
	 * flag and record number back.
	 */
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3CRI criModule;
	@Inject
	private ua3GPE gpeModule;

	/**
	 * Opened by _main only when the job type is "I"; under "L" the formats are exchanged through
	 * uiaModule instead.
	 */
	@FileDef(userOpen = true)
	protected QDisplay<V5FUC0LV> v5fuc0lv;

	/**
	 * Narrow printer file, opened only when indicator 51 is off, the case in which the CO*
	 * exception outputs are issued.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT80> prt80;

	/**
	 * Wide printer file, opened only when indicator 51 is on, paired with the EX* exception
	 * outputs.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT132> prt132;

	@DataDef(length = 10, value = "V5FUC0S   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Working copy of the SFL1 fields; on the extended path it also receives the SFL1E fields
	 * after each UIA CHAIN, so one set of names holds the row whichever format was read.
	 */
	@DataDef(initialized = true)
	private ua3USFL1 subfileList1;

	/**
	 * Holds the SFC1 fields; its key, code and description fields act as the common copy that the
	 * extended path pushes into subfileControl1Ext before the UIA call and pulls back after it.
	 */
	@DataDef(initialized = true)
	private ua3USFC1 subfileControl1;

	@DataDef(initialized = true)
	private ua3USFP1 subfilePrompt1;

	@DataDef(initialized = true)
	private ua3USFL1E subfileList1Ext;

	@DataDef(initialized = true)
	private ua3USFC1E subfileControl1Ext;

	@DataDef(initialized = true)
	private ua3USFP1E subfilePrompt1Ext;

	@DataDef(initialized = true)
	private ua3USFL1C subfileList1Ctl;

	@DataDef(initialized = true)
	private ua3USFC1C subfileControl1Ctl;

	/**
	 * First entry parameter; "1" turns indicator 51 on and selects the extended 132-column path,
	 * and any other value, such as "0" or blank, selects the 80-column path.
	 */
	@DataDef(length = 1)
	private QCharacter subfileFlag;

	/**
	 * Second entry parameter, moved left-adjusted into w$ri1n (76) or w$ri1e (126) depending on
	 * indicator 51, so only its leftmost 76 or 126 characters fit.
	 */
	@DataDef(length = 132)
	private QCharacter printLine1;

	@DataDef(length = 132)
	private QCharacter printLine2;

	/**
	 * Fourth entry parameter, copied into indicator 93 before the read loop; when that leaves 93
	 * on, no record is read and no detail is output.
	 */
	@DataDef(length = 1)
	private QCharacter indicator93Buffer;

	/**
	 * Set from CRI only under job type "L"; otherwise it keeps its initial value.
	 */
	@DataDef(length = 10)
	private QCharacter currentProgram;

	/**
	 * Counters for the one-pass loops (1 to 1); the loop form makes each pass also depend on
	 * qRPJ.qRunnable().
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc1Counter;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfc1eCounter;

	/**
	 * Relative record number for the subfile reads, starting at 1; as a 5-digit packed value it
	 * holds at most 99999.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1Counter;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1eCounter;

	/**
	 * Parameter order is fixed: flag, first print line, second print line, indicator-93 value.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { subfileFlag, printLine1, printLine2, indicator93Buffer };
	}

	public void £inizi() {
		// UIA initialization
		uiaModule.£uia00();
	}

	@Main
	public void _main() {

		// Only under job type "L": CRI is called with function ULPG, £crime set to NOMSG and the
		// program name in £cripg, and the £cripg it returns becomes currentProgram.
		if (muModule.£inzds.£inzjt.eq("L")) {
			// Retrieve the program name through CRI (function ULPG)
			criModule.£crifu.movel("ULPG", true);
			criModule.£crime.movel("NOMSG", true);
			criModule.£cripg.movel(muModule.£mu_£pds_1.£pdsnp, true);
			criModule.£cri();
			currentProgram.movel(criModule.£cripg, true);
		}

		// Indicator 51 decides every later choice between the narrow path (SFC1/SFL1, PRT80, CO*
		// outputs) and the extended path (SFC1E/SFL1E, PRT132, EX* outputs).
		if (subfileFlag.eq("1")) {
			qRPJ.qIN.get(51).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(51).eval(Specials.OFF);
		}

		// Display file name and level for UIA
		uiaModule.£uiads.£uiafi.movel("V5FUC0LV", true);
		uiaModule.£uiads.£uialv.eval("01122019112016");

		// Only job type "I" opens the display file here.
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5fuc0lv.open();
		}

		if (qRPJ.qIN.get(50).eq(Specials.OFF) && qRPJ.qIN.get(50).eq(Specials.ON)) {
			for (sfc1Counter.eval(1); qRPJ.qRunnable() && sfc1Counter.le(1); sfc1Counter.plus(1)) {
				// Write Subfile Control 1 (SFC1)
				if (muModule.£inzds.£inzjt.ne("L")) {
					v5fuc0lv.get().sfc1.show();
				} else {
					// UIA exchange: the key list names both formats in 10-character slots, then
					// the format id, format type "C", the current field values in £uiad1,
					// operation EXFMT and record number rrn01 are set; after £uia() the returned
					// data is copied back, so rrn01 and £rasdi take any change made during the
					// call.
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFC1", true);
					uiaModule.£uiads.£uiatf.movel("C", true);
					subfileControl1.rrn0100.movel(v5fuc0lv.get().rrn01);
					subfileControl1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					uiaModule.£uiads.£uiad1.movel(subfileControl1, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
					uiaModule.£uia();
					subfileControl1.movel(uiaModule.£uiads.£uiad1, true);
					v5fuc0lv.get().rrn01.movel(subfileControl1.rrn0100);
					bModule.b£1$ds.£rasdi.movel(subfileControl1.£rasdi00);
					if (uiaModule.£key.eq(keyModule.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(Specials.ON);
					} else {
						qRPJ.qIN.get(96).eval(Specials.OFF);
					}
					qRPJ.qIN.get(96).move(Specials.OFF);
					if (qRPJ.qIN.get(96).eq(Specials.OFF) && uiaModule.£key.eq(keyModule.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(Specials.ON);
					}
				}
			}
		}

		if (qRPJ.qIN.get(50).eq(Specials.OFF) && qRPJ.qIN.get(50).eq(Specials.ON)) {
			for (sfc1eCounter.eval(1); qRPJ.qRunnable() && sfc1eCounter.le(1); sfc1eCounter.plus(1)) {
				// Write Subfile Control 1 extended (SFC1E)
				if (muModule.£inzds.£inzjt.ne("L")) {
					v5fuc0lv.get().sfc1e.show();
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
					uiaModule.£uiads.£uiaid.movel("SFC1E", true);
					uiaModule.£uiads.£uiatf.movel("C", true);
					subfileControl1Ext.rrn0101.movel(v5fuc0lv.get().rrn01);
					subfileControl1Ext.£rasdi01.movel(bModule.b£1$ds.£rasdi);
					// The key, code and description fields live in subfileControl1 as the common
					// copy, so they are pushed into the extended structure before the call and
					// pulled back after it; the two copy blocks must list the same fields in
					// matching pairs.
					subfileControl1Ext.wçkey100.movel(subfileControl1.wçkey1);
					subfileControl1Ext.w$key100.movel(subfileControl1.w$key1);
					subfileControl1Ext.w£key100.movel(subfileControl1.w£key1);
					subfileControl1Ext.w$cdmg00.movel(subfileControl1.w$cdmg);
					subfileControl1Ext.w£cdmg00.movel(subfileControl1.w£cdmg);
					subfileControl1Ext.wçkey200.movel(subfileControl1.wçkey2);
					subfileControl1Ext.w$key200.movel(subfileControl1.w$key2);
					subfileControl1Ext.w£key200.movel(subfileControl1.w£key2);
					subfileControl1Ext.w$tpog00.movel(subfileControl1.w$tpog);
					subfileControl1Ext.w$tmat00.movel(subfileControl1.w$tmat);
					subfileControl1Ext.w£tpog00.movel(subfileControl1.w£tpog);
					subfileControl1Ext.w£tmat00.movel(subfileControl1.w£tmat);
					subfileControl1Ext.wçkey300.movel(subfileControl1.wçkey3);
					subfileControl1Ext.w$key300.movel(subfileControl1.w$key3);
					subfileControl1Ext.w£key300.movel(subfileControl1.w£key3);
					subfileControl1Ext.w£tdoc00.movel(subfileControl1.w£tdoc);
					uiaModule.£uiads.£uiad1.movel(subfileControl1Ext, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
					uiaModule.£uia();
					subfileControl1Ext.movel(uiaModule.£uiads.£uiad1, true);
					v5fuc0lv.get().rrn01.movel(subfileControl1Ext.rrn0101);
					bModule.b£1$ds.£rasdi.movel(subfileControl1Ext.£rasdi01);
					subfileControl1.wçkey1.movel(subfileControl1Ext.wçkey100);
					subfileControl1.w$key1.movel(subfileControl1Ext.w$key100);
					subfileControl1.w£key1.movel(subfileControl1Ext.w£key100);
					subfileControl1.w$cdmg.movel(subfileControl1Ext.w$cdmg00);
					subfileControl1.w£cdmg.movel(subfileControl1Ext.w£cdmg00);
					subfileControl1.wçkey2.movel(subfileControl1Ext.wçkey200);
					subfileControl1.w$key2.movel(subfileControl1Ext.w$key200);
					subfileControl1.w£key2.movel(subfileControl1Ext.w£key200);
					subfileControl1.w$tpog.movel(subfileControl1Ext.w$tpog00);
					subfileControl1.w$tmat.movel(subfileControl1Ext.w$tmat00);
					subfileControl1.w£tpog.movel(subfileControl1Ext.w£tpog00);
					subfileControl1.w£tmat.movel(subfileControl1Ext.w£tmat00);
					subfileControl1.wçkey3.movel(subfileControl1Ext.wçkey300);
					subfileControl1.w$key3.movel(subfileControl1Ext.w$key300);
					subfileControl1.w£key3.movel(subfileControl1Ext.w£key300);
					subfileControl1.w£tdoc.movel(subfileControl1Ext.w£tdoc00);
					if (uiaModule.£key.eq(keyModule.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(Specials.ON);
					} else {
						qRPJ.qIN.get(96).eval(Specials.OFF);
					}
					qRPJ.qIN.get(96).move(Specials.OFF);
					if (qRPJ.qIN.get(96).eq(Specials.OFF) && uiaModule.£key.eq(keyModule.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(Specials.ON);
					}
				}
			}
		}

		// Gest. Ute/Prg (UDL)
		muModule.£udlda.get().£udnpg.eval(muModule.£mu_£pds_1.£pdsnp);
		muModule.£udlda.get().£udtps.eval(1);
		gpeModule.£gpekl.eval("L");
		gpeModule.£gpe();

		// Open print file
		if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
			prt80.open();
		}

		if (qRPJ.qIN.get(51).eq(Specials.ON)) {
			prt132.open();
		}

		// The print lines go into the control format of the active path before the first exception
		// output; the narrow fields are 76 long and the extended ones 126.
		if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
			subfileControl1.w$ri1n.movel(printLine1);
		}

		if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
			subfileControl1.w$ri2n.movel(printLine2);
		}

		if (qRPJ.qIN.get(51).eq(Specials.ON)) {
			subfileControl1Ext.w$ri1e.movel(printLine1);
		}

		if (qRPJ.qIN.get(51).eq(Specials.ON)) {
			subfileControl1Ext.w$ri2e.movel(printLine2);
		}

		// First exception output, issued once before any record is read; the same output is
		// repeated inside the loop when indicator 01 or 02 is on.
		if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
			qRPJ.qExcept("COTEST");
		}

		if (qRPJ.qIN.get(51).eq(Specials.ON)) {
			qRPJ.qExcept("EXTEST");
		}

		// Copies the parameter character into indicator 93 with padding; for example "1" turns it
		// on and "0" turns it off.
		qRPJ.qIN.get(93).movel(indicator93Buffer, true);

		if (qRPJ.qIN.get(93).eq(Specials.OFF)) {

			// The loop has no upper bound on i: it ends only through the break on indicator 50 or
			// when qRPJ.qRunnable() turns false. Each pass reads record i of the active subfile
			// format.
			for (i.eval(1); qRPJ.qRunnable(); i.plus(1)) {
				// Read subfile record (SFL1)

				if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
					for (sfl1Counter.eval(1); qRPJ.qRunnable() && sfl1Counter.le(1); sfl1Counter.plus(1)) {
						if (muModule.£inzds.£inzjt.ne("L")) {
							// Chains by relative record number; indicator 50 is set on when record
							// i does not exist, which ends the loop below.
							v5fuc0lv.get().sfl1.chain(i, qRPJ.qIN.get(50));
						} else {
							uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
							uiaModule.£uiads.£uiaid.movel("SFL1", true);
							uiaModule.£uiads.£uiatf.movel("S", true);
							uiaModule.£uiads.£uiad1.movel(subfileList1, true);
							uiaModule.£uiads.£uiaop.movel("CHAIN", true);
							uiaModule.£uiads.£uianr.eval(i);
							uiaModule.£uia();
							subfileList1.movel(uiaModule.£uiads.£uiad1, true);
							// UIA reports a failed read through £uiaef, copied into indicator 50
							// so both access modes end the loop the same way; the record number
							// UIA returns goes to rrn01.
							qRPJ.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
							v5fuc0lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
							v5fuc0lv.get().shnrec.movel(subfileList1.shnrec00);
						}
					}
				}

				// Read subfile record (SFL1E)
				if (qRPJ.qIN.get(51).eq(Specials.ON)) {
					for (sfl1eCounter.eval(1); qRPJ.qRunnable() && sfl1eCounter.le(1); sfl1eCounter.plus(1)) {
						if (muModule.£inzds.£inzjt.ne("L")) {
							v5fuc0lv.get().sfl1e.chain(i, qRPJ.qIN.get(50));
						} else {
							uiaModule.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
							uiaModule.£uiads.£uiaid.movel("SFL1E", true);
							uiaModule.£uiads.£uiatf.movel("S", true);
							uiaModule.£uiads.£uiad1.movel(subfileList1Ext, true);
							uiaModule.£uiads.£uiaop.movel("CHAIN", true);
							uiaModule.£uiads.£uianr.eval(i);
							uiaModule.£uia();
							subfileList1Ext.movel(uiaModule.£uiads.£uiad1, true);
							qRPJ.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
							v5fuc0lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
							// The extended record's fields are copied into subfileList1 so later
							// steps use one set of names whichever format was read; shnrec goes to
							// the display file's own field instead.
							subfileList1.s$opzi.movel(subfileList1Ext.s$opzi00);
							subfileList1.shrig2.movel(subfileList1Ext.shrig200);
							v5fuc0lv.get().shnrec.movel(subfileList1Ext.shnrec01);
							subfileList1.shdocu.movel(subfileList1Ext.shdocu00);
							subfileList1.shin15.movel(subfileList1Ext.shin1500);
							subfileList1.shin41.movel(subfileList1Ext.shin4100);
							subfileList1.shin42.movel(subfileList1Ext.shin4200);
							subfileList1.shin43.movel(subfileList1Ext.shin4300);
							subfileList1.shin46.movel(subfileList1Ext.shin4600);
						}
					}
				}

				// Ending Indicator Test
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}

				// Indicator 01 or 02 repeats the path's first exception output before the current
				// detail and is then reset, so the repeat happens once for each time either is
				// set.
				if (qRPJ.qIN.get(1).eq(Specials.ON) || qRPJ.qIN.get(2).eq(Specials.ON)) {
					if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
						qRPJ.qExcept("COTEST");
					}

					if (qRPJ.qIN.get(51).eq(Specials.ON)) {
						qRPJ.qExcept("EXTEST");
					}

					qRPJ.qIN.get(1).eval(Specials.OFF);
					qRPJ.qIN.get(2).eval(Specials.OFF);
				}

				// Detail output for record i: CODETT on the narrow path, EXDETT on the extended
				// one.
				if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
					qRPJ.qExcept("CODETT");
				}

				if (qRPJ.qIN.get(51).eq(Specials.ON)) {
					qRPJ.qExcept("EXDETT");
				}

			}

		}

		// *INLR. Testing and returning
		qRPJ.qINLR.eval(Specials.ON);

		// Under job type "L", unless £uiano is "1", UIA is called one last time with format type
		// "L".
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}

			qRPJ.qINLR.eq(Specials.ON);

		}

	}

	/**
	 * Data of record format SFL1.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Two-character field that the extended path fills from s$opzi00 after each UIA CHAIN.
		 */
		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 76)
		public QCharacter s$rign;

		/**
		 * One-character field placed by overlay at position 2499; every format wrapper in this
		 * class declares one at that same position.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

		@DataDef(length = 132)
		public QCharacter shrig2;

		/**
		 * Copied into the display file's shnrec after each narrow UIA CHAIN.
		 */
		@DataDef(precision = 9)
		public QDecimal shnrec00;

		/**
		 * 1700-character field that the extended path fills from shdocu00 after each UIA CHAIN.
		 */
		@DataDef(length = 1700)
		public QCharacter shdocu;

		@DataDef(length = 1)
		public QCharacter shin15;

		@DataDef(length = 1)
		public QCharacter shin41;

		@DataDef(length = 1)
		public QCharacter shin42;

		@DataDef(length = 1)
		public QCharacter shin43;

		@DataDef(length = 1)
		public QCharacter shin46;

	}

	/**
	 * Data of record format SFC1.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Exchanged with v5fuc0lv's rrn01 before and after each SFC1 UIA call; it holds 4 digits.
		 */
		@DataDef(precision = 4)
		public QDecimal rrn0100;

		/**
		 * Exchanged with bModule.b£1$ds.£rasdi around each SFC1 UIA call.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 15)
		public QCharacter wçkey1;

		@DataDef(length = 15)
		public QCharacter w$key1;

		@DataDef(length = 35)
		public QCharacter w£key1;

		@DataDef(length = 3)
		public QCharacter w$cdmg;

		@DataDef(length = 15)
		public QCharacter wçkey2;

		@DataDef(length = 15)
		public QCharacter w$key2;

		@DataDef(length = 35)
		public QCharacter w£key2;

		@DataDef(length = 12)
		public QCharacter w$tpog;

		@DataDef(length = 3)
		public QCharacter w$tmat;

		@DataDef(length = 15)
		public QCharacter wçkey3;

		@DataDef(length = 15)
		public QCharacter w$key3;

		@DataDef(length = 35)
		public QCharacter w£key3;

		/**
		 * Receives printLine1 on the narrow path and keeps its leftmost 76 characters.
		 */
		@DataDef(length = 76)
		public QCharacter w$ri1n;

		/**
		 * Receives printLine2 on the narrow path and keeps its leftmost 76 characters.
		 */
		@DataDef(length = 76)
		public QCharacter w$ri2n;

		@DataDef(length = 35)
		public QCharacter w£tdoc;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

		@DataDef(length = 35)
		public QCharacter w£tpog;

		@DataDef(length = 35)
		public QCharacter w£cdmg;

		@DataDef(length = 35)
		public QCharacter w£tmat;

	}

	/**
	 * Data of record format SFP1.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesn;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;

	}

	/**
	 * Data of record format SFL1E.
	 */
	public static class ua3USFL1E extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Copied into subfileList1.s$opzi after each extended UIA CHAIN.
		 */
		@DataDef(length = 2)
		public QCharacter s$opzi00;

		@DataDef(length = 126)
		public QCharacter s$rige;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;

		@DataDef(length = 132)
		public QCharacter shrig200;

		/**
		 * Copied into the display file's shnrec after each extended UIA CHAIN, not into
		 * subfileList1.
		 */
		@DataDef(precision = 9)
		public QDecimal shnrec01;

		@DataDef(length = 1700)
		public QCharacter shdocu00;

		@DataDef(length = 1)
		public QCharacter shin1500;

		@DataDef(length = 1)
		public QCharacter shin4100;

		@DataDef(length = 1)
		public QCharacter shin4200;

		@DataDef(length = 1)
		public QCharacter shin4300;

		@DataDef(length = 1)
		public QCharacter shin4600;

	}

	/**
	 * Data of record format SFC1E.
	 */
	public static class ua3USFC1E extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Exchanged with v5fuc0lv's rrn01 before and after each SFC1E UIA call.
		 */
		@DataDef(precision = 4)
		public QDecimal rrn0101;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 15)
		public QCharacter wçkey100;

		@DataDef(length = 15)
		public QCharacter w$key100;

		@DataDef(length = 35)
		public QCharacter w£key100;

		@DataDef(length = 3)
		public QCharacter w$cdmg00;

		@DataDef(length = 35)
		public QCharacter w£cdmg00;

		@DataDef(length = 15)
		public QCharacter wçkey200;

		@DataDef(length = 15)
		public QCharacter w$key200;

		@DataDef(length = 35)
		public QCharacter w£key200;

		@DataDef(length = 12)
		public QCharacter w$tpog00;

		@DataDef(length = 3)
		public QCharacter w$tmat00;

		@DataDef(length = 35)
		public QCharacter w£tpog00;

		@DataDef(length = 35)
		public QCharacter w£tmat00;

		@DataDef(length = 15)
		public QCharacter wçkey300;

		@DataDef(length = 15)
		public QCharacter w$key300;

		@DataDef(length = 35)
		public QCharacter w£key300;

		/**
		 * Receives printLine1 on the extended path and keeps its leftmost 126 characters.
		 */
		@DataDef(length = 126)
		public QCharacter w$ri1e;

		/**
		 * Receives printLine2 on the extended path and keeps its leftmost 126 characters.
		 */
		@DataDef(length = 126)
		public QCharacter w$ri2e;

		@DataDef(length = 35)
		public QCharacter w£tdoc00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh03;

	}

	/**
	 * Data of record format SFP1E.
	 */
	public static class ua3USFP1E extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 130)
		public QCharacter w$mese;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;

	}

	/**
	 * Data of record format SFL1C.
	 */
	public static class ua3USFL1C extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi01;

		@DataDef(length = 126)
		public QCharacter s$rige00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh05;

		@DataDef(length = 76)
		public QCharacter s$rign00;

		@DataDef(precision = 9)
		public QDecimal shnrec02;

		@DataDef(length = 1700)
		public QCharacter shdocu01;

		@DataDef(length = 1)
		public QCharacter shin1501;

		@DataDef(length = 1)
		public QCharacter shin4101;

		@DataDef(length = 1)
		public QCharacter shin4201;

		@DataDef(length = 1)
		public QCharacter shin4301;

		@DataDef(length = 1)
		public QCharacter shin4601;

	}

	/**
	 * Data of record format SFC1C.
	 */
	public static class ua3USFC1C extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0200;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh06;

	}
}
