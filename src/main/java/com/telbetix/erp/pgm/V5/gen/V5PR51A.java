/*
 * Drives a parameter screen for a print run. FMT0 is shown through the display file, or through
 * the uia module when the job type is "L". ctf0 validates and decodes every entry, and on F06 or
 * F11 the program can confirm through window WIN1. setlda then packs the choices into overlay
 * fields and the print is launched, either through the gpe module or by calling the program built
 * from "V5PR51A" and "CL". The screen loop and the helpers share state through numbered
 * indicators: 10 asks for a redisplay, 60 marks an error and 61 to 69 flag the field in error.
 * £inizi prepares the entry parameters, translated texts, the default sort and the change sentinel
 * that this loop relies on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR51AV;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G27;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G94;
import com.telbetix.erp.module.Bua3.gen.ua3PCT;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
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

/**
 * The injected modules exchange data through their public fields. Each call site here fills the
 * module's input fields, invokes it, then reads the results back, so those assignments must come
 * before the call they feed.
 */
@Program(name = "V5PR51A")
public class V5PR51A extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G94 g94Module;
	@Inject
	private ua3PCT pctModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3G37 g37Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3G27 g27Module;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G73 g73Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3CTXT contextModule;
	@Inject
	private ua3CKO ckoModule;
	@Inject
	private ua3RITES ritesModule;

	/**
	 * Labels for qLabel and qJump. S1GEF0 is the redisplay point inside gef0, and G9GEF0 is the
	 * exit at its end.
	 */
	public enum TAG {
		S1GEF0, G9GEF0
	}

	/**
	 * Entry parameters in call order. £inizi reads commissionParam and clutValue, and gef0 writes
	 * command when F03 or F12 is pressed.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { commissionParam, code, clutValue, command, returnCode };
	}

	/**
	 * Runs the screen loop, then £uimdv, then sets last record on. Under job type "L" with £uiano
	 * other than "1", it sends terminal flag "L" to the uia module before ending.
	 */
	@Main
	public void _main() {
		gef0();

		£uimdv();

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

	/**
	 * Delegates to the mdv module. It runs at the end of _main, and from £inizi when no entry
	 * parameter was passed (£pdspr not above 0).
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);

		mdvModule.£mdv();
	}

	/**
	 * Screen loop built on labels. Each pass shows FMT0, reads the key from dssf01.£key, and
	 * either exits (F03, F12, or F02 when navigation set last record on), reloads (F22), runs a
	 * search, or revalidates through ctf0. Only F06 or F11 on a pass with neither 10 nor 60 on
	 * reaches WIN1, setlda and the launch, after which control returns to S1GEF0.
	 */
	public void gef0() {
		// screenFlag holds "*" only during the validation that runs before the first display, so
		// codes and descriptions are already decoded when FMT0 first appears.
		screenFlag.move("*");

		ctf0();

		screenFlag.move(" ");

		// Clears indicators 60 to 79 so that errors raised by the initial validation do not mark
		// fields on the first display.
		£ofv();

		dmsModule.£dmsc1();

		qRPJ.qLabel(TAG.S1GEF0);

		// Job type "L" routes the format through the uia module. FMT0 data is copied from mdvTo
		// and £rasdi into formatData, passed as £uiad1 with operation EXFMT, and copied back field
		// by field, so the two copy lists must stay paired.
		if (muModule.£inzds.£inzjt.ne("L")) {
			v5pr51av.get().fmt0.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT0", true);
			uiaModule.£uiads.£uiatf.movel("R", true);

			formatData.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			formatData.w$tpvs00.movel(mdvTo.w$tpvs);
			formatData.wçpara00.movel(mdvTo.wçpara);
			formatData.wçpar100.movel(mdvTo.wçpar1);
			formatData.wçord100.movel(mdvTo.wçord1);
			formatData.w$sch100.movel(mdvTo.w$sch1);
			formatData.wçval100.movel(mdvTo.wçval1);
			formatData.w$ints00.movel(mdvTo.w$ints);
			formatData.w$clut00.movel(mdvTo.w$clut);
			formatData.w$note00.movel(mdvTo.w$note);

			uiaModule.£uiads.£uiad1.movel(formatData, true);

			uiaModule.£uiads.£uiaop.movel("EXFMT", true);

			uiaModule.£uia();

			// The reply replaces formatData as a whole, then each edited value returns to mdvTo
			// and £rasdi.
			formatData.movel(uiaModule.£uiads.£uiad1, true);

			bModule.b£1$ds.£rasdi.movel(formatData.£rasdi00);
			mdvTo.w$tpvs.movel(formatData.w$tpvs00);
			mdvTo.wçpara.movel(formatData.wçpara00);
			mdvTo.wçpar1.movel(formatData.wçpar100);
			mdvTo.wçord1.movel(formatData.wçord100);
			mdvTo.w$sch1.movel(formatData.w$sch100);
			mdvTo.wçval1.movel(formatData.wçval100);
			mdvTo.w$ints.movel(formatData.w$ints00);
			mdvTo.w$clut.movel(formatData.w$clut00);
			mdvTo.w$note.movel(formatData.w$note00);
		}

		// Indicators 60 to 79 and 10 are reset after every display, so each validation pass starts
		// without the previous pass's field errors or redisplay request.
		£ofv();

		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F03 and F12 leave the loop. The key is returned through command only when more than one
		// parameter was passed and 40 is on, e.g. £pdspr 2, with 40 set by £inizi.
		if (dssf01.£key.eq(keyModule.£f03) || dssf01.£key.eq(keyModule.£f12)) {
			if (muModule.£mu_£pds_1.£pdspr.gt(1) && qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON))
				command.movel(dssf01.£key);

			qRPJ.qJump(TAG.G9GEF0);
		}

		// F02 runs navigation, and the screen is left only if that set last record on.
		if (dssf01.£key.eq(keyModule.£f02)) {
			£nav();
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9GEF0);
		}

		// F22 calls £dmsc3 and redisplays without validating.
		if (dssf01.£key.eq(keyModule.£f22)) {
			dmsModule.£dmsc3();

			qRPJ.qJump(TAG.S1GEF0);
		}

		// Ricerca
		if (formatData.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			// B£MDV5 resolves a non-blank search string and receives mdvTo to refill it; indicator
			// 60 takes the call's error state. The string is then blanked and 10 set, so the
			// result is shown before any confirmation.
			pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] { pdsNumber, formatData.w$risc, mdvTo, indicator35, mdvT1 },
					qRPJ.qIN.get(60));

			formatData.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Validation runs on every pass that did not exit, reload or return from F02.
		ctf0();

		// A redisplay request (10) or an error (60) sends the user back to FMT0, so F06 and F11
		// proceed only when validation changed nothing and found no error.
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			qRPJ.qJump(TAG.S1GEF0);

		// Any key other than F06 or F11, Enter included, only revalidates and redisplays.
		if (dssf01.£key.ne(keyModule.£f06) && dssf01.£key.ne(keyModule.£f11))
			qRPJ.qJump(TAG.S1GEF0);

		// Snapshot of indicators 40 to 49 (10 chars). It is written back at the end of the pass,
		// so 40 to 43 are the same on the next display as before the window and launch.
		savedIndicators.movea(qRPJ.qIN, 40, true);
		// With indicator 90 off (90 comes from V5PR01P in pgmprz), WIN1 repeats until F06 or F11,
		// and F12 in the window returns to FMT0. With 90 on, the window is skipped.
		if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.OFF))
			do {
				if (muModule.£inzds.£inzjt.ne("L")) {
					v5pr51av.get().win1.show();
				} else {
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("WIN1", true);
					uiaModule.£uiads.£uiatf.movel("W", true);

					uiaModule.£uiads.£uiad1.movel(win1Data, true);

					uiaModule.£uiads.£uiaop.movel("EXFMT", true);

					uiaModule.£uia();

					win1Data.movel(uiaModule.£uiads.£uiad1, true);
				}

				if (dssf01.£key.eq(keyModule.£f12))
					qRPJ.qJump(TAG.S1GEF0);
			} while (qRPJ.qRunnable()
					&& !dssf01.£key.eq(keyModule.£f06) && !dssf01.£key.eq(keyModule.£f11));

		aggfie();

		// With qINKL on, the user goes back to FMT0 before anything is launched.
		if (qDSP.qINKL.eq(RPJProgramSupport.Specials.ON))
			qRPJ.qJump(TAG.S1GEF0);

		setlda();

		// Indicator 41 is on only for commission type "2" (set in ctf0). Otherwise the gpe module
		// gets the program name and 198 in £udtps. For type "2" that program is called directly,
		// with the LDA written out before the call and read back after it.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
			muModule.£udlda.get().£udnpg.cat("V5PR51A", "CL", true);
			muModule.£udlda.get().£udtps.eval(198);

			gpeModule.£gpe();
		} else {
			muModule.£udlda.out();
			callName.cat("V5PR51A", "CL", true);
			qRPJ.qCall(callName.s(), new QData[0]);
			muModule.£udlda.in();

		}
		// Restores indicators 40 to 49 from the snapshot taken before the window.
		qRPJ.qIN.movea(40, savedIndicators);

		// After a launch the loop returns to FMT0; only the exit keys reach G9GEF0.
		qRPJ.qJump(TAG.S1GEF0);
		qRPJ.qLabel(TAG.G9GEF0);
	}

	public void aggfie() {

	}

	/**
	 * Copies the validated screen values and the pct module results into the overlay fields and
	 * fills defaults for missing selections. It then expands three sort levels into field name,
	 * direction, total, new-page and decimal columns, and rebuilds £przqs.
	 */
	public void setlda() {
		commissionType.movel(mdvTo.w$tpvs, true);
		interfaceText.movel(mdvTo.w$ints, true);
		clutCode.movel(mdvTo.w$clut);
		valueCode.movel(mdvTo.wçval1);
		periodFlag.movel(formatData.w$s1pe);
		nodeFlag.movel(formatData.w$nod1);

		udldaOverlay.u$note.movel(mdvTo.w$note, true);

		pctCa.movel(pctModule.£pctca);
		pctNf.movel(pctModule.£pctnf);
		pctAs.movel(pctModule.£pctas);
		pctTa.movel(pctModule.£pctta);
		pctSd.movel(pctModule.£pctsd);
		pctSp.movel(pctModule.£pctsp);
		pctSt.movel(pctModule.£pctst);

		scheduleCode.movel(mdvTo.w$sch1);

		// A blank first selection in the LDA becomes "*ALL", and the second selection is blanked
		// with it.
		if (muModule.£udlda.get().£przq1.eq(RPJProgramSupport.Specials.BLANK)) {
			muModule.£udlda.get().£przq1.movel("*ALL");
			muModule.£udlda.get().£przq2.move(RPJProgramSupport.Specials.BLANK);
		}

		// mapName stays "999999" unless a numeric sort field is found in the loop below.
		mapName.move("999999");

		// Three sort levels. A blank level after the first copies the previous one: the default
		// level 1 " 01   " with levels 2 and 3 blank gives " 01   " on all three.
		for (index.eval(1); qRPJ.qRunnable() && index.le(3); index.plus(1)) {
			if (sortSequences.get(index).eq(RPJProgramSupport.Specials.BLANK) && index.gt(1)) {
				nextIndex.eval(index.qMinus(1));
				sortSequences.get(index).movel(sortSequences.get(nextIndex));
			}

			// SortSpec splits the 6 chars into sequence (1), field number (2-3), direction (4),
			// total (5) and new page (6). The field number indexes fieldDefs, so " 01   " selects
			// entry 1, P§TFAT, ascending, with no totals.
			sortSpec.movel((QString) sortSequences.get(index));
			fieldDescriptor.movel((QString) fieldDefs.get(sortSpec.£sncam));

			// Column 43 (£ctcam) holds "N" for numeric fields. A non-numeric field sorts by the
			// first 6 chars of its name. A numeric one, e.g. entry 7 P§PERP, sorts as "$$N1" and
			// puts its name in mapName, so with several numeric levels the last one wins.
			if (fieldDescriptor.£ctcam.ne("N"))
				sortFieldNames.get(index).movel(fieldDescriptor.£ccamp);
			else {
				mapName.movel(fieldDescriptor.£ccamp);
				sortFieldNames.get(index).movel("$$N1", true);
			}

			if (sortSpec.£sordi.eq("D"))
				sortDirections.get(index).movel("*DESCEND");
			else
				sortDirections.get(index).movel("*ASCEND ");

			// The columns from 44 of the field entry, such as "D8" and "*YYMD" for the date
			// entries, are stored per level.
			totalFlags.get(index).movel(sortSpec.£stota);
			newPageFlags.get(index).movel(sortSpec.£snewp);
			decimalCounts.get(index).movel(fieldDescriptor.£cdecc);
			decimalPositions.get(index).movel(fieldDescriptor.£cdecp);
		}

		// £przqs is rebuilt from przq1, which pgmprz fills from the LDA, and "&" is joined when
		// przq2 is set.
		muModule.£przqs.movel(RPJProgramSupport.Specials.BLANK);
		if (przq1.ne(RPJProgramSupport.Specials.BLANK)) {
			muModule.£przqs.movel(przq1, true);

			if (przq2.ne(RPJProgramSupport.Specials.BLANK))
				muModule.£przqs.cat("&", 1);
		}
	}

	/**
	 * Validates and decodes every FMT0 value in a fixed order: commission type, parameter (type
	 * 3), ordering and selection prompts, scheme, value code, period flag and period, then the
	 * clut code with its program check. Each check either sets 10 (value changed or prompt used)
	 * or sets 60 plus a field indicator with a message through the dms module. Finally the message
	 * text goes to w$mesv.
	 */
	public void ctf0() {
		dmsModule.£dmsc1();

		formatData.w£clut.clear();

		// The title is the first print title, passed through the context module with length 36.
		// "**" is then laid over its first two positions by MOVEL and its last two by MOVE.
		contextText.movel(printTitles.get(1), true);
		ctf01();

		contextModule.£ctx11.eval(36);
		contextModule.£ctx12.movel(contextText);
		contextModule.£ctxt();
		contextText.movel(contextModule.£ctx13);

		formatData.w$inte.movel(contextText);
		formatData.w$inte.movel("**");

		formatData.w$inte.move("**");

		// Commission type must be 1, 2 or 3. A blank type gives BAS0002 and any other value
		// BAS0001, both with indicators 60 and 61.
		if (mdvTo.w$tpvs.eq(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();

		} else if (mdvTo.w$tpvs.ne("1") && mdvTo.w$tpvs.ne("2") && mdvTo.w$tpvs.ne("3")) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
		}

		if (mdvTo.w$tpvs.eq("2"))
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);

		if (mdvTo.w$tpvs.eq("2")) {
		}

		// oldCommissionType starts as "X" from £inizi, so the first pass never counts as a change.
		// Afterwards a new type, e.g. "1" then "3", sets 10.
		if (mdvTo.w$tpvs.ne(oldCommissionType) && oldCommissionType.ne("X")) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		oldCommissionType.movel(mdvTo.w$tpvs);

		// Indicator 91 and the parameter description are reset on every pass; ctrpct sets 91 again
		// only when the pct lookup has no error (35 off).
		qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.OFF);
		formatData.w£para.movel(RPJProgramSupport.Specials.BLANKS);
		// Type 3 requires a parameter code. A blank code raises BAS0002 on 62; otherwise ctrpct
		// checks it and copies the code and description back from £pc1.
		if (mdvTo.w$tpvs.eq("3")) {
			if (mdvTo.wçpara.eq(RPJProgramSupport.Specials.BLANKS)) {
				formatData.w$para.movel(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsc2();
			} else {
				pctModule.£pctme.movel(mdvTo.wçpara);
				ctrpct();

				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			// A non-blank w$para asks for a lookup. ctrpct runs with a blank key unless £pctms
			// holds BAS0144, then the request is cleared and the screen shown again.
			if (formatData.w$para.ne(RPJProgramSupport.Specials.BLANKS) && pctModule.£pctms.ne("BAS0144")) {
				pctModule.£pctme.movel(RPJProgramSupport.Specials.BLANKS);
				ctrpct();

				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				formatData.w$para.movel(RPJProgramSupport.Specials.BLANKS);
			}
		}

		// A code and a prompt request in the same field conflict: BAS0012 is raised on 63 for the
		// selection and on 64 for the ordering.
		if (mdvTo.wçpar1.ne(RPJProgramSupport.Specials.BLANK) && formatData.w$par1.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();

		}

		if (mdvTo.wçord1.ne(RPJProgramSupport.Specials.BLANK) && formatData.w$ord1.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();

		}

		if (formatData.w$ord1.ne(RPJProgramSupport.Specials.BLANKS))
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		// Ordering goes through pgmord. With a code the function is SELAUTO on that code; without
		// one both are blank. Afterwards methodCode replaces wçord1, methodOut becomes the
		// description and the prompt request is cleared.
		if (mdvTo.wçord1.ne(RPJProgramSupport.Specials.BLANK) || formatData.w$ord1.ne(RPJProgramSupport.Specials.BLANK)) {
			if (mdvTo.wçord1.ne(RPJProgramSupport.Specials.BLANK)) {
				functionCode.movel("SELAUTO ", true);
				methodCode.movel(mdvTo.wçord1, true);
			} else {
				functionCode.move(RPJProgramSupport.Specials.BLANK);
				methodCode.move(RPJProgramSupport.Specials.BLANK);
			}

			sortFields.movel(fieldDefs);

			formatName.movel("V5PROV0F", true);
			absTotal.movel(RPJProgramSupport.Specials.BLANKS);

			pgmord();

			formatData.w$ord1.move(RPJProgramSupport.Specials.BLANK);
			formatData.w£ord1.movel(methodOut);
			mdvTo.wçord1.movel(methodCode);

		}

		if (formatData.w$par1.ne(RPJProgramSupport.Specials.BLANKS))
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// Selection goes through pgmprz with the code in riscValue, and dmdvValue supplies the
		// description. The code is written back only when one was typed, so a pure prompt leaves
		// an empty code empty.
		if (formatData.w$par1.ne(RPJProgramSupport.Specials.BLANKS) || mdvTo.wçpar1.ne(RPJProgramSupport.Specials.BLANKS)) {
			riscValue.movel(mdvTo.wçpar1, true);

			pgmprz();

			formatData.w$par1.movel(RPJProgramSupport.Specials.BLANKS);
			formatData.w£par1.movel(dmdvValue, true);

			if (mdvTo.wçpar1.ne(RPJProgramSupport.Specials.BLANKS))
				mdvTo.wçpar1.movel(riscValue, true);
		}

		// The scheme is decoded under subsystem "£P", and sche turns a blank scheme into "1".
		scheme.movel(mdvTo.w$sch1);
		subsystemCode.movel("£P");

		sche();

		mdvTo.w$sch1.movel(scheme);
		formatData.w£sch1.movel(schemeDescription);

		// After the decode, 36 on forces a redisplay and 35 on raises BAS0025 on 65.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();
		}

		// The value description and g37 £dp are cleared on every pass, so a blank value code
		// leaves no stale description and the g27 calls below receive an empty £dp.
		formatData.w£val1.clear();
		g37Module.£dp.clear();

		if (mdvTo.wçval1.ne(RPJProgramSupport.Specials.BLANKS)) {
			g37Module.£g37ds.£g37tm.movel(mdvTo.wçval1, true);
			functionModule.£fund1.£funt1.movel("£P", true);

			pgmval();

			// The code is written back only when 64 is off. pgmval sets 64 on error, and so does
			// an ordering conflict earlier in this pass.
			if (qRPJ.qIN.get(64).eq(RPJProgramSupport.Specials.OFF))
				mdvTo.wçval1.movel(g37Module.£g37ds.£g37tm, true);

			formatData.w£val1.movel(g37Module.£g37ds.£g37dm, true);
		}

		// The period flag is decoded with type V2 and parameter SI/NO. A flag that fails to decode
		// raises BAS0001 on 68; one that decodes with 36 on takes the decoded code and forces a
		// redisplay.
		decModule.£deccd.movel(formatData.w$s1pe, true);
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO", true);

		decModule.£dec();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			formatData.w£s1pe.movel(decModule.£decde, true);

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				formatData.w$s1pe.movel(decModule.£deccd, true);

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0001", true);
			dmsModule.£dmsc2();
		}

		// Flag "1" turns on 93 and enables the period. A typed period code is decoded through
		// pgmper, and BAS0151 or BAS0144 from the g27 module raise an error on 69 and turn 93 off.
		if (formatData.w$s1pe.eq("1")) {
			qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.ON);

			formatData.w£per1.movel(RPJProgramSupport.Specials.BLANKS);
			if (formatData.wçper1.ne(RPJProgramSupport.Specials.BLANKS)) {
				riscValue.movel(formatData.wçper1, true);
				g27Module.£g27ds.£g27cn.movel("£P", true);

				pgmper();

				if (g27Module.£g27ms.eq("BAS0151") || g27Module.£g27ms.eq("BAS0144")) {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
					dmsModule.£dmsme.movel(g27Module.£g27ms, true);
					dmsModule.£dmsc2();
				}
				formatData.w$per1.movel(RPJProgramSupport.Specials.BLANKS);
				formatData.w£per1.movel(dmdvValue, true);
				if (formatData.wçper1.ne(RPJProgramSupport.Specials.BLANKS))
					formatData.wçper1.movel(riscValue, true);
			}

			// The g27 module opens in GES/DX mode when the prompt was requested or g27Area is
			// still blank. A message from it marks 68 and 69 and turns 93 off. A result other than
			// F12 is kept in g27Area and dssf01.£key is restored from savedKey, so gef0 acts on
			// the key pressed on FMT0; F12 only forces a redisplay.
			if (formatData.w$per1.ne(RPJProgramSupport.Specials.BLANKS) || g27Area.eq(RPJProgramSupport.Specials.BLANKS)) {
				formatData.w$per1.movel(RPJProgramSupport.Specials.BLANKS);
				savedKey.movel(dssf01.£key);
				g27Area.movel(RPJProgramSupport.Specials.BLANKS);
				g27Module.£g27pg.movel(RPJProgramSupport.Specials.BLANKS);

				g27Module.£g27fu.movel("GES", true);
				g27Module.£g27me.movel("DX", true);

				g27Module.£g27ds.£g27cn.movel("£P");

				g27Module.£g27ds.£g27ls.eval(198);
				g27Module.£7p.movel(g37Module.£dp);
				g27Module.£7d.movel(g37Module.£dn);

				g27Module.£g27();

				if (g27Module.£g27ms.ne(RPJProgramSupport.Specials.BLANKS)) {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);

					dmsModule.£dmsme.movel(g27Module.£g27ms, true);
					dmsModule.£dmsc2();
				} else if (g27Module.£g27cm.ne(keyModule.£f12)) {
					g27Area.movel(g27Module.£g27ds);
					dssf01.£key.movel(savedKey);
				} else
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}

		// The rites module checks the clut code against B£QPR. With no error (35 off), the
		// description and list data fill w£clut and queueData, and the program named at position
		// 55 of queueData must exist as *PGM in *LIBL (cko return 0); otherwise BAS0108 is raised
		// on 67. An unknown code gives BAS0006 on 67, and a blank code clears programmer.
		if (mdvTo.w$clut.ne(RPJProgramSupport.Specials.BLANKS)) {
			ritesModule.£ritst.movel("B£QPR", true);
			ritesModule.£ritel.movel(mdvTo.w$clut, true);

			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				mdvTo.w$clut.movel(ritesModule.£ritel);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				formatData.w£clut.movel(ritesModule.£ritds);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				queueData.clear();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				queueData.movel(ritesModule.£ritli);

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsme.movel("BAS0006");
				dmsModule.£dmsc2();
			} else {
				programmer.clear();

				ckoModule.£ckon.movel(queueData.t$b£qp);
				ckoModule.£ckot.movel("*PGM", true);
				ckoModule.£ckol.movel("*LIBL", true);

				ckoModule.£cko();

				if (ckoModule.£ckor.eq(0))
					programmer.movel(ckoModule.£ckon, true);
				else {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
					dmsModule.£dmsme.movel("BAS0108");
					dmsModule.£dmsc2();

				}
			}
		} else
			programmer.clear();

		// The message text for the screen is read from £dms1m after £dmsc4.
		dmsModule.£dmsc4();
		formatData.w$mesv.movel(dmsModule.£dms1m);
	}

	/**
	 * Decodes a period code through the g27 module in GES mode with method "MD" followed by the
	 * code, e.g. "ABC" gives "MDABC". The method field is moved back right-aligned into riscValue
	 * and £g27mv gives the description. A code starting with "!" or "?" forces a redisplay.
	 */
	public void pgmper() {
		dmdvValue.movel(RPJProgramSupport.Specials.BLANKS);

		commandChar.movel(riscValue, true);

		g27Module.£g27fu.movel("GES", true);
		g27Module.£g27me.cat("MD", riscValue, true);

		g27Module.£g27ds.£g27ls.eval(198);
		g27Module.£7p.movel(g37Module.£dp);
		g27Module.£7d.movel(g37Module.£dn);

		g27Module.£g27();

		riscValue.move(g27Module.£g27me, true);
		dmdvValue.movel(g27Module.£g27ds.£g27mv, true);

		if (commandChar.eq("!") || commandChar.eq("?"))
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Runs the g37 module in SEL/DX mode with the code already in £g37tm and a blank function
	 * parameter. fun36 forces a redisplay, and fun35 raises BAS0001 on 60 and 64, which ctf0 then
	 * uses to keep the typed code.
	 */
	public void pgmval() {
		g37Module.£g37fu.movel("SEL", true);
		g37Module.£g37me.movel("DX", true);
		functionModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);

		g37Module.£g37ds.£g37ls.eval(198);

		g37Module.£g37();

		if (functionModule.£fund1.£fun36.eq(RPJProgramSupport.Specials.ON))
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (functionModule.£fund1.£fun35.eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsme.movel("BAS0001", true);
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Checks the key in £pctme with the pct module (function DPA, message seeded with "_PR"). With
	 * no error (35 off) 91 goes on; with an error the module's own message is shown on 60 and 62.
	 * A non-blank £pc1 element 1 becomes the code and element 2 the description, also after a
	 * blank-key lookup.
	 */
	public void ctrpct() {
		pctModule.£pctfu.movel("DPA", true);
		pctModule.£pctms.movel("_PR", true);

		pctModule.£pct();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.ON);

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			dmsModule.£dmsme.movel(pctModule.£pctms);

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			dmsModule.£dmsc2();

		if (pctModule.£pc1.get(1).ne(RPJProgramSupport.Specials.BLANKS)) {
			mdvTo.wçpara.movel(pctModule.£pc1.get(1), true);
			formatData.w£para.movel(pctModule.£pc1.get(2), true);
		}
	}

	/**
	 * Reloads the working field table from fieldList, which £iniztr may have translated; setlda
	 * indexes this copy and ctf0 passes it on to pgmord.
	 */
	public void ctf01() {

		fieldDefs.movel(fieldList);
	}

	/**
	 * Calls V5PR01P for the selection with "01" in videoCode, the code in riscValue and the g73
	 * areas. The LDA is written out before the call and read back only when the call did not fail
	 * (60 off). Indicator 90 mirrors the returned flag and decides whether gef0 shows WIN1. On
	 * failure the program name is stored for err.
	 */
	public void pgmprz() {
		calledProgram.movel("V5PR01P", true);

		muModule.£udlda.out();

		przCommand.eval(RPJProgramSupport.Specials.BLANKS);
		przReturnCode.eval(RPJProgramSupport.Specials.BLANKS);

		videoCode.eval("01");

		qRPJ.qCall(calledProgram.s(), new QData[] { przCommand, param1, param2, param3, przReturnCode, indicator90,
				videoCode, riscValue, dmdvValue, g73Module.$g73a, g73Module.$g73n }, qRPJ.qIN.get(60));

		qRPJ.qIN.get(90).eval(indicator90);

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
			muModule.£udlda.in();

		// przq1 takes £przq1 left-aligned and blank-padded, then £przq2 is moved in right-aligned
		// over the same area.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
			przq1.movel(muModule.£udlda.get().£przq1, true);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
			przq1.move(muModule.£udlda.get().£przq2);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			dmsModule.£dmsva.movel(calledProgram);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			err();
	}

	/**
	 * Calls B£GI32 with 3 and 1 in maxAmount and maxNumber, a blank absSplit, the field table and
	 * sortSequences. setlda later reads its levels from that same array. Indicator 92 is set on
	 * after the call.
	 */
	public void pgmord() {
		if (formatData.w$ord1.ne(RPJProgramSupport.Specials.BLANKS))
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		maxAmount.eval(3);
		maxNumber.eval(1);

		absSplit.eval(" ");

		qRPJ.qCall("B£GI32", new QData[] { functionCode, methodCode, formatName, maxAmount, maxNumber, sortFields,
				absTotal, absSplit, sortSequences, methodOut, retCode });

		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Shows BAS0061 when a failing program name is stored in £dmsva; otherwise £dmsc2 runs with
	 * whatever message code is already current.
	 */
	public void err() {
		if (dmsModule.£dmsva.ne(RPJProgramSupport.Specials.BLANKS))
			dmsModule.£dmsme.movel("BAS0061 ");
		dmsModule.£dmsc2();
	}

	/**
	 * Decodes the one-char scheme with type SP, the subsystem code as parameter and "Z" in £decr3.
	 * A blank scheme becomes "1" first, and the decoded code and description replace scheme and
	 * schemeDescription.
	 */
	public void sche() {
		if (scheme.eq(" "))
			scheme.move("1");

		decModule.£dectp.movel("SP");
		decModule.£decpa.movel(subsystemCode, true);
		decModule.£deccd.movel(scheme, true);
		decModule.£decr3.movel("Z");

		decModule.£dec();

		scheme.movel(decModule.£deccd);
		schemeDescription.movel(decModule.£decde);
	}

	/**
	 * Sets up the uia link for V5PR51AV, opens the display file for job type "I", and runs £iniztr
	 * when b£2i is set. With at least one entry parameter (£pdspr above 0), 40 goes on and a
	 * non-blank commission type or clut value presets mdvTo and sets 42 or 43; otherwise £uimdv
	 * runs. It then resets the default sort, the LDA selections and the "X" sentinel.
	 */
	public void £inizi() {
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("V5PR51AV", true);
		uiaModule.£uiads.£uialv.eval("12310713102017");
		if (muModule.£inzds.£inzjt.eq("I"))
			v5pr51av.open();

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		g73Module.$g73n.clear();

		if (muModule.£mu_£pds_1.£pdspr.gt(0)) {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);

			if (commissionParam.ne(RPJProgramSupport.Specials.BLANKS)) {
				mdvTo.w$tpvs.movel(commissionParam, true);
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			}
			if (clutValue.ne(RPJProgramSupport.Specials.BLANKS)) {
				mdvTo.w$clut.movel(clutValue, true);

				qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			}
		} else
			£uimdv();

		sortSequences.get(1).movel(" 01   ");
		muModule.£udlda.get().£przq1.move(RPJProgramSupport.Specials.BLANK);
		muModule.£udlda.get().£przq2.move(RPJProgramSupport.Specials.BLANK);
		dmsModule.£dmsvs.movel("V");
		oldCommissionType.movel("X");

		sortArrows.movel(sortArrows);
		headings.movel(headings);

		g94Output.clear();

		if (qRPJ.qBox("A").eq("B"))
			prt198.open();
	}

	/**
	 * Runs the a module three times with function TRA: on headings, fieldList and printTitles.
	 * Each call passes the array and its element count and takes the array back. For fieldList,
	 * the selector "TXT_S11,30" with "FIE" matches the 30-char description at column 11 that
	 * FieldDescriptor reads as £cdesc.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(headings);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(headings));
		aModule.£a£b();
		headings.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		aModule.£a£bdsi.£a£bi_d1.eval("FIE");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(fieldList);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fieldList));

		aModule.£a£b();

		fieldList.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(printTitles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(printTitles));

		aModule.£a£b();

		printTitles.eval(aModule.£a£bio);
	}

	/**
	 * Turns indicators 60 to 79 off by moving twenty "0" characters into the indicator array from
	 * position 60.
	 */
	public void £ofv() {
		indicators20.move(qRPJ.qAll("0"));

		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * navPds defaults to the current pds number. B£NAV0 is called only when qINKB is on. With b£2j
	 * "1" the call reports failure in 35; otherwise 35 is cleared first and the call has no error
	 * indicator.
	 */
	public void £nav() {
		if (navPds.eq(RPJProgramSupport.Specials.BLANKS)) {
			navPds.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { navPds, navReturnCode }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { navPds, navReturnCode });
			}
		}
	}

	// ========================================================================
	// Fields
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR51AV> v5pr51av;

	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	/**
	 * Passed as the object name to each translation call in £iniztr.
	 */
	@DataDef(length = 10, value = "V5PR51A   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> indexFlags;

	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> indexFlags1;

	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> fieldFlags;

	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> fieldFlags1;

	@DataDef(dimension = 3, length = 30)
	private QArray<QCharacter> descriptions;

	@DataDef(dimension = 3, length = 6, values = { ".  >", ".. >>", "...>>>" })
	private QArray<QCharacter> sortArrows;

	/**
	 * Ten 80-char headings with four preset, translated in £iniztr.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Codice", "Descrizione", "Scelta", "Totali per" })
	private QArray<QCharacter> headings;

	/**
	 * Field table of 62-char entries: name in 1-10, description in 11-40, "N" at 43 for numeric
	 * fields, then attributes from 44, e.g. "ND8*YYMD" gives N, D8 and *YYMD. The entry order
	 * fixes the field number used in sort levels, so 01 is P§TFAT.
	 */
	@DataDef(dimension = 100, length = 62, values = {
			"P§TFAT    Tipo fattura                     OG",
			"P§NFAT    Numero fattura                   FTxxx",
			"P§TPRO    Tipo Provvigione                 TAV5P",
			"P§TIPO    Tipo Intestatario                TA*CNTT",
			"P§PARA    Param.Intestatario",
			"P§CODI    Codice Intestatario",
			"P§PERP    % riconoscimento                N",
			"P§TCDF    Tipo rapporto esterno            TABRE",
			"P§CODF    Ente di fatturazione             CN",
			"P§DFAT    Data fattura                    ND8*YYMD",
			"P§LIVE    Livello                          TAB£W00",
			"P§STAT    Stato                            TAB£W",
			"P§COPA    Codice pagamento                 TAPAG",
			"P§VALU    Codice valuta                    TAVAL",
			"P§CAMB    Cambio                          N",
			"P§TDOS    Ultimo tipo documento creato",
			"P§NDOS    Ultimo nr. documento creato",
			"P§VA01    Totale Fattura                  N",
			"P§VA02    Importo Documento               N",
			"P§VA03    Importo Provvigione             N",
			"P§VA04    Imp. Pagato/Già Liq.            N",
			"P§VA05    Imp. Pagato/Non Liq.            N",
			"P§VA06    Importo Liquidato               N",
			"P§VA07    Delta D/A Cliente               N",
			"P§VA08    Valore  8                       N",
			"P§VA09    Valore  9                       N",
			"P§VA10    Valore 10                       N",
			"P§DAT1    Data Provvigione 1              ND8*YYMD",
			"P§DAT2    Data Provvigione 2              ND8*YYMD",
			"P§DAT3    Data Provvigione 3              ND8*YYMD",
			"P§DAT4    Data Provvigione 4              ND8*YYMD",
			"P§DAT5    Data Provvigione 5              ND8*YYMD",
			"P§COD1    Codice 1", "P§COD2    Codice 2",
			"P§COD3    Codice 3",
			"P§NUM1    Numero 1                        N",
			"P§NUM2    Numero 2                        N",
			"P§NUM3    Numero 3                        N",
			"P§FL01    Tipo liquidazione",
			"P§FL02    Calcolo Enasarco",
			"P§FL03    Calcolo F.I.R.R.",
			"P§FL04    Calcolo I.S.C.",
			"P§FL05    Calcolo Provvigioni",
			"P§FL06    Stato Liquidazione",
			"P§FL07    Periodo Liquidazione",
			"P§FL08    Inversione Valori",
			"P§FL09    Stato Elaborazione",
			"P§FL10    Collegamento fattur.",
			"P§FL11    Tipologia prov.",
			"P§DTIN    Data inserimento                ND8*YYMD",
			"P§DTAG    Data aggiornamento              ND8*YYMD",
			"P§USAG    Utente aggiornamento             UP" })
	private QArray<QCharacter> fieldList;

	@DataDef(dimension = 100, length = 60)
	private QArray<QCharacter> fieldDefs;

	@DataDef(dimension = 100, length = 55)
	private QArray<QCharacter> sortFields;

	/**
	 * Nine 6-char sort levels in SortSpec layout; setlda reads the first three, and £inizi presets
	 * level 1 to field 01.
	 */
	@DataDef(dimension = 9, length = 6)
	private QArray<QCharacter> sortSequences;

	/**
	 * Element 1 is the base of the screen title built in ctf0.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Stampa provvigioni" })
	private QArray<QCharacter> printTitles;

	/**
	 * Display feedback area; £key at 369 holds the function key that is compared with the
	 * keyModule constants.
	 */
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private FormatData formatData;

	@DataDef(initialized = true)
	private Win1Data win1Data;

	@DataDef(initialized = true)
	private DummyData dummyData;

	private MEDAV00F medav;

	/**
	 * Saved selection values, overlaid on the £mdvto area. The FormatData fields ending in 00
	 * mirror them on the uia path.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvToData mdvTo;

	@DataDef(initialized = true, length = 300)
	private MdvT2Data mdvT2;

	@DataDef(initialized = true, length = 300)
	private MdvT1Data mdvT1;

	/**
	 * Receives both LDA selection strings in pgmprz and feeds £przqs in setlda.
	 */
	@DataDef(length = 300)
	private Przq1Data przq1;

	@DataDef(length = 300)
	private Przq2Data przq2;

	private FieldDescriptor fieldDescriptor;
	private SortSpec sortSpec;

	@DataDef(length = 100)
	private QueueData queueData;

	/**
	 * Maps the start of the LDA; setlda writes the note flag into u$note at position 1.
	 */
	@Overlay(name = "£udlda")
	private UdldaOverlay udldaOverlay;

	/**
	 * Keeps the last accepted period data between passes; a blank area forces the g27 dialogue in
	 * ctf0 while the period is enabled.
	 */
	@DataDef(length = 190)
	@Overlay(position = 110)
	private QCharacter g27Area;

	/**
	 * The fields positioned from 300 to 591 receive the print options packed by setlda and the
	 * program name found by ctf0.
	 */
	@DataDef(length = 1)
	@Overlay(position = 300)
	private QCharacter scheduleCode;

	@DataDef(dimension = 3, length = 6)
	@Overlay(position = 301)
	private QArray<QCharacter> sortFieldNames;

	@DataDef(dimension = 3, length = 8)
	@Overlay(position = 319)
	private QArray<QCharacter> sortDirections;

	@DataDef(dimension = 3, length = 1)
	@Overlay(position = 343)
	private QArray<QCharacter> totalFlags;

	@DataDef(dimension = 3, length = 1)
	@Overlay(position = 346)
	private QArray<QCharacter> newPageFlags;

	@DataDef(dimension = 3, length = 2)
	@Overlay(position = 349)
	private QArray<QCharacter> decimalCounts;

	@DataDef(dimension = 3, length = 10)
	@Overlay(position = 355)
	private QArray<QCharacter> decimalPositions;

	@DataDef(length = 2)
	@Overlay(position = 385)
	private QCharacter commandCode;

	@DataDef(length = 50)
	@Overlay(position = 401)
	private QCharacter pctCa;

	@DataDef(length = 30)
	@Overlay(position = 451)
	private QCharacter pctNf;

	@DataDef(length = 1)
	@Overlay(position = 481)
	private QCharacter pctAs;

	@DataDef(length = 6)
	@Overlay(position = 482)
	private QCharacter pctTa;

	@DataDef(length = 2)
	@Overlay(position = 488)
	private QCharacter pctSd;

	@DataDef(length = 2)
	@Overlay(position = 490)
	private QCharacter pctSp;

	@DataDef(length = 1)
	@Overlay(position = 492)
	private QCharacter pctSt;

	@DataDef(length = 1)
	@Overlay(position = 499)
	private QCharacter interfaceFlag;

	@DataDef(length = 50)
	@Overlay(position = 501)
	private QCharacter interfaceText;

	@DataDef(length = 10)
	@Overlay(position = 551)
	private QCharacter clutCode;

	/**
	 * Program found through the clut code; it stays blank when the code is blank, unknown or the
	 * program is missing.
	 */
	@DataDef(length = 10)
	@Overlay(position = 561)
	private QCharacter programmer;

	@DataDef(length = 1)
	@Overlay(position = 571)
	private QCharacter nodeFlag;

	@DataDef(length = 1)
	@Overlay(position = 572)
	private QCharacter statusType;

	@DataDef(length = 1)
	@Overlay(position = 573)
	private QCharacter commissionType;

	@DataDef(length = 10)
	@Overlay(position = 574)
	private QCharacter valueCode;

	@DataDef(length = 6)
	@Overlay(position = 584)
	private QCharacter mapName;

	@DataDef(length = 1)
	@Overlay(position = 590)
	private QCharacter formatFlag;

	@DataDef(length = 1)
	@Overlay(position = 591)
	private QCharacter periodFlag;

	@DataDef(length = 1)
	private QCharacter screenFlag;

	@DataDef(length = 10)
	private QCharacter pdsNumber;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Holds indicators 40 to 49 while WIN1 and the launch run.
	 */
	@DataDef(length = 10)
	private QCharacter savedIndicators;

	@DataDef(length = 10)
	private QCharacter callName;

	/**
	 * Packed 3-digit counters for the three sort levels in setlda.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index;

	@DataDef(precision = 3, packed = true)
	private QDecimal nextIndex;

	@DataDef(length = 36)
	private QCharacter contextText;

	@DataDef(length = 1)
	private QCharacter scheme;

	@DataDef(length = 2)
	private QCharacter subsystemCode;

	@DataDef(length = 1)
	private QCharacter commandChar;

	@DataDef(length = 10)
	private QCharacter calledProgram;

	@DataDef(length = 2)
	private QCharacter przCommand;

	@DataDef(length = 256)
	private QCharacter param1;

	@DataDef(length = 256)
	private QCharacter param2;

	@DataDef(length = 256)
	private QCharacter param3;

	@DataDef(length = 7)
	private QCharacter przReturnCode;

	@DataDef(length = 1)
	private QCharacter indicator90;

	@DataDef(length = 2)
	private QCharacter videoCode;

	/**
	 * Code exchanged with pgmprz and pgmper: it carries the typed code into the call and the
	 * resulting code out of it.
	 */
	@DataDef(length = 8)
	private QCharacter riscValue;

	@DataDef(length = 25)
	private QCharacter dmdvValue;

	@DataDef(length = 10)
	private QCharacter functionCode;

	@DataDef(length = 10)
	private QCharacter methodCode;

	@DataDef(length = 8)
	private QCharacter formatName;

	@DataDef(precision = 1, packed = true)
	private QDecimal maxAmount;

	@DataDef(precision = 1, packed = true)
	private QDecimal maxNumber;

	@DataDef(length = 1)
	private QCharacter absTotal;

	@DataDef(length = 1)
	private QCharacter absSplit;

	@DataDef(length = 30)
	private QCharacter methodOut;

	@DataDef(length = 7)
	private QCharacter retCode;

	@DataDef(length = 30)
	private QCharacter schemeDescription;

	@DataDef(length = 1)
	private QCharacter commissionParam;

	@DataDef(length = 15)
	private QCharacter code;

	@DataDef(length = 8)
	private QCharacter clutValue;

	@DataDef(length = 2)
	private QCharacter command;

	@DataDef(length = 7)
	private QCharacter returnCode;

	@DataDef(length = 1)
	private QCharacter savedKey;

	/**
	 * Commission type from the previous validation; "X" means there was no previous pass.
	 */
	@DataDef(length = 1)
	private QCharacter oldCommissionType;

	@DataDef(length = 198)
	private QCharacter g94Output;

	/**
	 * Twenty "0" characters used by £ofv to clear indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;

	/**
	 * Navigation key for B£NAV0, filled from the pds number on first use.
	 */
	@DataDef(length = 10)
	private QCharacter navPds;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * FMT0 record. In ctf0, wç fields hold codes and w£ fields descriptions from lookups. w$para,
	 * w$par1, w$ord1 and w$per1 are one-char prompt requests that are blanked after use. Fields
	 * ending in 00 carry mdvTo values through the uia module.
	 */
	public static class FormatData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 1)
		public QCharacter w$tpvs00;

		@DataDef(length = 8)
		public QCharacter wçpara00;

		@DataDef(length = 1)
		public QCharacter w$para;

		@DataDef(length = 20)
		public QCharacter w£para;

		@DataDef(length = 8)
		public QCharacter wçpar100;

		@DataDef(length = 30)
		public QCharacter w£par1;

		@DataDef(length = 1)
		public QCharacter w$par1;

		@DataDef(length = 8)
		public QCharacter wçord100;

		@DataDef(length = 30)
		public QCharacter w£ord1;

		@DataDef(length = 1)
		public QCharacter w$ord1;

		@DataDef(length = 1)
		public QCharacter w$sch100;

		@DataDef(length = 30)
		public QCharacter w£sch1;

		@DataDef(length = 8)
		public QCharacter wçval100;

		@DataDef(length = 30)
		public QCharacter w£val1;

		@DataDef(length = 1)
		public QCharacter w$s1pe;

		@DataDef(length = 5)
		public QCharacter w£s1pe;

		@DataDef(length = 8)
		public QCharacter wçper1;

		@DataDef(length = 30)
		public QCharacter w£per1;

		@DataDef(length = 1)
		public QCharacter w$per1;

		@DataDef(length = 1)
		public QCharacter w$nod1;

		@DataDef(length = 50)
		public QCharacter w$ints00;

		@DataDef(length = 10)
		public QCharacter w$clut00;

		@DataDef(length = 30)
		public QCharacter w£clut;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		public QCharacter w$note00;

		@DataDef(length = 36)
		public QCharacter w$inte;

		/**
		 * Extends the structure to position 2499.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class Win1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	public static class DummyData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Layout of the saved selection values by position; ctf0 reads and updates them and setlda
	 * copies them into the overlay fields.
	 */
	public static class MdvToData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter w$tpvs;

		@DataDef(length = 8)
		@Overlay(position = 2)
		public QCharacter wçpara;

		@DataDef(length = 8)
		@Overlay(position = 10)
		public QCharacter wçpar1;

		@DataDef(length = 8)
		@Overlay(position = 18)
		public QCharacter wçord1;

		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter w$sch1;

		@DataDef(length = 50)
		@Overlay(position = 32)
		public QCharacter w$ints;

		@DataDef(length = 10)
		@Overlay(position = 82)
		public QCharacter w$clut;

		@DataDef(length = 8)
		@Overlay(position = 92)
		public QCharacter wçval1;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter w$note;
	}

	public static class MdvT2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvT1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class Przq1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class Przq2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * View of one fieldDefs entry, matching the column layout described on fieldList.
	 */
	public static class FieldDescriptor extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £ccamp;

		@DataDef(length = 30)
		@Overlay(position = 11)
		public QCharacter £cdesc;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter £cabto;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter £cabsp;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter £ctcam;

		@DataDef(length = 2)
		@Overlay(position = 44)
		public QCharacter £cdecc;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter £cdecp;
	}

	/**
	 * View of one 6-char sort level; £sncam is the two-digit index into fieldDefs.
	 */
	public static class SortSpec extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter £ssequ;

		@DataDef(precision = 2)
		@Overlay(position = 2)
		public QDecimal £sncam;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter £sordi;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter £stota;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter £snewp;
	}

	/**
	 * View of the rites module's list data; t$b£qp at 55 names the program checked through
	 * ckoModule.
	 */
	public static class QueueData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter t$b£qp;

		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter t$b£qr;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$b£qs;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$b£qt;

		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$b£qo;

		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter t$b£qq;
	}

	public static class UdldaOverlay extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$note;
	}
}
