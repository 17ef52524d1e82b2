/*
 * Shows a three-field prompt for a master name, a batch choice and a job queue, then starts
 * PHMAN0SIM either by calling it directly or by building a SBMJOB command and running it through
 * QCMDEXC. _main calls the mdv module before the prompt and again after the run. The prompt is
 * pre-filled from the mdvWorkData overlay and writes its answers back into it. eseg11 drives the
 * g11 panel module and sets gotoLabel when F03 or F12 is pressed, so _main jumps past the run.
 * £inizi and £iniztr pass the txt and g11 tables through the archive bridge and take back whatever
 * it returns.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTTTS1")
public class TSTTTS1 extends RPJProgram {
	private static final long serialVersionUID = 1;

	// Dichiarazione oggetti tecnici
	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3KEY keyModule;

	@Inject
	protected ua3MDV mdvModule;

	/**
	 * Label target shared by qJump and qLabel in _main.
	 */
	public static enum TAG {
		G9MAIN
	}

	@DataDef(length = 10, value = "TSTTTS1   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	// ================ OPERATIONAL DATA FILES ================

	private MEDAV00F medav;

	// ================ OPERATIONAL DATA STRUCTURES ================

	// MDV WORK DATA SOURCE
	@DataDef(initialized = true, length = 300)
	@org.telbetix.sys.il.data.annotation.Overlay(name = "£mdvto")
	private MdvWorkData mdvWorkData;

	// MDV TEMP STRUCTURE
	@DataDef(initialized = true, length = 300)
	private MdvTempTwo mdvTempTwo;

	@DataDef(initialized = true, length = 300)
	private MdvTempOne mdvTempOne;

	// ================ SPECIAL VARIABLES ================

	// PANEL TITLE AND COMMAND SUBMIT TO JOB QUEUE
	@DataDef(dimension = 10, length = 100, values = { "Avvio ambiente di simulazione",
			"SBMJOB CMD(B£QQ02 B£CMD(CALL PGM(PHMAN0SIM) PARM('1234567890'))) CPYENVVAR(*YES)" })
	private QArray<QCharacter> txt;

	// INPUT PANEL FIELD DEFINITIONS
	@DataDef(dimension = 10, length = 70, values = { "Master                        TAPHM                  10 O",
			"Esecuzione batch ?            V2SI/NO                 1",
			"Coda batch                    OJ*JOBQ                10" })
	private QArray<QCharacter> g11;

	/**
	 * Holds the answer to the second prompt field, whose definition in g11 has length 1.
	 */
	@DataDef(length = 1)
	private QCharacter batchFlag;

	@DataDef(length = 10)
	private QCharacter masterName;

	@DataDef(length = 120)
	private QCharacter command;

	@DataDef(length = 10)
	private QCharacter jobQueue;

	/**
	 * Passed to QCMDEXC as the length of command; it matches command's declared length of 120.
	 */
	@DataDef(packed = true, precision = 15, scale = 5, value = "120")
	private QDecimal commandLength;

	/**
	 * Set to "G9MAIN" by eseg11 when the user leaves with F03 or F12.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@Main
	public void _main() {

		gotoLabel.clear();

		this.imp1();

		this.£uimdv();

		// Cleared again so that only this eseg11 call decides whether to skip the run.
		gotoLabel.clear();
		eseg11();

		// Jumps to the G9MAIN label, skipping both the run and the second £uimdv call.
		if (gotoLabel.eq("G9MAIN")) {
			programSupport.qJump(TSTTTS1.TAG.G9MAIN);
		}

		if (batchFlag.eq("")) {
			programSupport.qCall("PHMAN0SIM", masterName);
		} else if (isCommandName(masterName) && isCommandName(jobQueue)) {
			// Element 2 of txt holds the SBMJOB command template.
			command.eval(txt.get(2));
			// A blank queue adds no JOBQ keyword.
			if (jobQueue.ne(Specials.BLANKS)) {
				command.eval(command.qTrim().s() + " JOBQ(" + jobQueue.qTrim().s() + ")");
			}

			// overwrite the PARM('1234567890') placeholder with the master name
			command.qSubst(51, 10).eval(masterName);
			// Text is appended after the substitution, so positions 51 to 60 still lie inside
			// PARM('...'); counting from the S of SBMJOB, the first digit sits at position 51.
			command.eval(command.qTrim().s() + " USER(" + masterName.qTrim().s() + ")");

			// QCMDEXC runs the command string using the length given in commandLength.
			programSupport.qCall("QCMDEXC", command, commandLength);
		}

		this.£uimdv();

		programSupport.qLabel(TSTTTS1.TAG.G9MAIN);

		// Setting LR on ends the program after the label.
		programSupport.qINLR.eval(Specials.ON);

	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Checks the trimmed value character by character. For example, "AB CD" fails on the space and
	 * "X(1)" fails on the parenthesis, while an all-blank value trims to nothing and passes.
	 */
	private boolean isCommandName(QCharacter value) {
		for (char c : value.qTrim().s().toCharArray()) {
			if (c == '\'' || c == '"' || c == '(' || c == ')' || Character.isWhitespace(c)) {
				return false;
			}
		}
		return true;
	}

	public void eseg11() {

		// Clears all three panel arrays so no value from an earlier call is carried over.
		g11Module.£11n.clear();
		g11Module.£11m.clear();
		g11Module.£11a.clear();

		// Pre-fills the three answers from the work data; elements 1 to 3 line up with the three
		// entries in g11.
		g11Module.£11m.get(1).movel(mdvWorkData.w$mast, true);
		g11Module.£11m.get(2).movel(mdvWorkData.w$batc, true);
		g11Module.£11m.get(3).movel(mdvWorkData.w$jobq, true);

		funModule.£funfu.eval("GES");
		funModule.£funme.eval("MODF");
		g11Module.£11int.eval(txt.get(1));
		g11Module.£11a.movea(g11);

		// Overrides the batch answer just loaded, so the prompt always opens with "1".
		g11Module.£11m.get(2).eval("1");

		g11Module.£g11();

		// Compares the returned function key with the F12 and F03 codes.
		if (funModule.£funcm.eq(keyModule.£f12.byteValue()) || funModule.£funcm.eq(keyModule.£f03.byteValue())) {
			gotoLabel.eval("G9MAIN");
		} else {

			// Copies the answers into the fields _main uses, then into mdvWorkData for the later
			// mdv call.
			masterName.eval(g11Module.£11m.get(1));
			batchFlag.eval(g11Module.£11m.get(2));
			jobQueue.eval(g11Module.£11m.get(3));

			mdvWorkData.w$mast.eval(masterName);
			mdvWorkData.w$batc.eval(batchFlag);
			mdvWorkData.w$jobq.eval(jobQueue);
		}

	}

	public void imp1() {

	}

	/**
	 * Uses 21 of the 300 bytes of the overlay: master (10), batch (1) and queue (10), in that
	 * order.
	 */
	public static class MdvWorkData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$mast;

		@DataDef(length = 1)
		public QCharacter w$batc;

		@DataDef(length = 10)
		public QCharacter w$jobq;

	}

	public static class MdvTempTwo extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvTempOne extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Calls £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

	}

	public void £iniztr() {

		// First pass sends txt with type "TXT"; its element count goes in £a£bi_ne.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));

		archiveBridge.£a£b();

		// Copies the returned array back, so the bridge may replace the title and command
		// template.
		txt.eval(archiveBridge.£a£bio);

		// Second pass repeats the same setup for the g11 field definitions under "£G11_A" and
		// "G11".
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("G11");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(g11);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(g11));

		archiveBridge.£a£b();

		g11.eval(archiveBridge.£a£bio);

	}

}
