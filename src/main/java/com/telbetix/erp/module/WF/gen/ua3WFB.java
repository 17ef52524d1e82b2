package com.telbetix.erp.module.WF.gen;

import java.time.LocalDateTime;
import java.util.List;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £WFB module: the orders of the workflow (WFORTE0F) for the program that holds it, whose order
 * record it fills and takes (as £WFC does for activities). £wfbfu, as TSTWFB lists them: INFO gives
 * the element of the workflow type £wfbtw in the table £wfbme (WFA category, WFW initialisation):
 * description in £wfbde, free data in £wfbli; CLEAR prepares a new order of the type (company
 * £wfbaz, the next number of the numerator WF/OG.F1), DERIV the same keeping the fields the program
 * set; READ, LCK read the order £wfbno (its description in £wfbde); CTR checks that the type of the
 * program's order is in the WFA table; WRI writes the program's order;
 * UPD, DEL change or delete it; UCK unlocks; AZI and AZI.NAU act on the order's level f1live with the
 * method O01 free (0), O02 freeze (2), O03 unfreeze (1), O04 close (8), O05 cancel (9) on an open
 * order (level up to 2), O06 reopen (1) a closed one, as WFSER_02 offers them. An order, type or
 * action that is not there: £wfb35 and 35 on, message WF00009 of MSGWF.
 */
public class ua3WFB {

	private static final List<String> ACTIONS = List.of("O01", "O02", "O03", "O04", "O05", "O06");
	/**
	 * By position, the level each method of ACTIONS gives f1live: O01 "0", O02 "2", O03 "1", O04
	 * "8", O05 "9", O06 "1". Index 3 (O04) takes substring(3, 4), which is "8". The two lists must
	 * keep the same length and order.
	 */
	private static final String LEVELS = "021891";

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3CRN £Crn;

	@FileDef(name = "WFORTE0L", userOpen = true)
	private QKSDataSet<WFORTE0L> orders;
	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	private QIndicator missing;

	@DataDef(length = 1)
	public QCharacter £wfb35;
	@DataDef(length = 1)
	public QCharacter £wfb36;
	@DataDef(length = 30000)
	public QCharacter £wfbbf;
	@DataDef(length = 2)
	public QCharacter £wfbcm;
	@DataDef(length = 54)
	public £WFBDI £wfbdi;
	@DataDef(length = 135)
	public £WFBDO £wfbdo;
	@DataDef(length = 10)
	public QCharacter £wfbfi;
	@DataDef(length = 10)
	public QCharacter £wfbfu;
	@DataDef(length = 1)
	public QCharacter £wfblc;
	@DataDef(length = 10)
	public QCharacter £wfbme;
	@DataDef(length = 7)
	public QCharacter £wfbms;

	public void £wfb() {
		// Message, file and flags are cleared at every call, so a message left by an earlier call
		// never turns 35 on for this one.
		£wfbms.clear();
		£wfbfi.clear();
		£wfbcm.clear();
		£wfb36.clear();
		if (!orders.isOpen())
			orders.open();
		Object program = ProgramRecords.program(qRPJ);
		// r is the file's own record buffer. A chain fills it, and write or update store what it
		// holds, so the program's fields must be taken into it before either.
		WFORTE0L r = orders.get();
		String method = £wfbme.trimR();
		switch (£wfbfu.trimR()) {
		case "INFO":
			if (!type(method, £wfbdi.£wfbtw))
				break;
			£wfbdo.£wfbde.eval(tables.get().ttdesc);
			£wfbdo.£wfbli.eval(tables.get().ttlibe);
			break;
		case "CTR":
			r.clear();
			ProgramRecords.take(program, r);
			type("WFA", r.f1tiwf);
			break;
		case "CLEAR":
		case "DERIV":
			r.clear();
			if (£wfbfu.eq("DERIV"))
				ProgramRecords.take(program, r);
			£Crn.£crnfu.eval("FUN");
			£Crn.£crna.eval("WF");
			£Crn.£crnb.eval("OG.F1");
			£Crn.£crnc.eval(0);
			£Crn.£crnd.eval("I");
			£Crn.£crn1.clear();
			£Crn.£crn();
			// A numerator error passes £CRN's message on with file MSGBA. No number is set and the
			// program's record is not touched.
			if (£Crn.£crn2.ne("")) {
				£wfbms.eval(£Crn.£crn2);
				£wfbfi.eval("MSGBA");
				break;
			}
			// Left-aligned, so a number shorter than the field keeps its first characters in
			// place.
			r.f1nord.movel(£Crn.£crn1);
			r.f1tiwf.eval(£wfbdi.£wfbtw);
			// A blank company keeps what r already holds: blank after CLEAR, the program's value
			// after DERIV.
			if (£wfbdi.£wfbaz.ne(""))
				r.f1azie.eval(£wfbdi.£wfbaz);
			stamp(r.f1dtin, r.f1orin, r.f1usin);
			£wfbdi.£wfbno.eval(r.f1nord);
			ProgramRecords.give(program, r);
			break;
		case "READ":
		case "LCK":
			if (order(£wfbdi.£wfbno)) {
				£wfbdo.£wfbde.eval(r.f1desc);
				ProgramRecords.give(program, r);
			}
			break;
		case "WRI":
			r.clear();
			ProgramRecords.take(program, r);
			stamp(r.f1dtag, r.f1orag, r.f1usag);
			orders.write(missing);
			if (missing.b())
				fail();
			else
				£wfbdi.£wfbno.eval(r.f1nord);
			break;
		case "UPD":
		case "DEL":
			r.clear();
			ProgramRecords.take(program, r);
			// The program's own order number wins; £wfbno is the key only when the record carries
			// none.
			if (!order(r.f1nord.eq("") ? £wfbdi.£wfbno : r.f1nord))
				break;
			if (£wfbfu.eq("DEL")) {
				orders.delete();
				break;
			}
			// The chain just overwrote r with the stored order, so the program's fields are taken
			// again over it. Without this the update would write the file's record back unchanged.
			ProgramRecords.take(program, r);
			stamp(r.f1dtag, r.f1orag, r.f1usag);
			orders.update();
			break;
		case "UCK":
			orders.unlock();
			break;
		case "AZI":
		case "AZI.NAU":
			// -1 for a method not in ACTIONS. The order is read first, so a missing order gives
			// its message before the method is checked.
			int action = ACTIONS.indexOf(method);
			if (!order(£wfbdi.£wfbno))
				break;
			// O06 (index 5) needs a level of "8" or above; every other method needs "2" or below.
			// Levels are compared as one-character text.
			if (action < 0 || (action == 5 ? r.f1live.lt("8") : r.f1live.gt("2"))) {
				fail();
				break;
			}
			r.f1live.eval(LEVELS.substring(action, action + 1));
			stamp(r.f1dtag, r.f1orag, r.f1usag);
			orders.update();
			£wfbdo.£wfbde.eval(r.f1desc);
			ProgramRecords.give(program, r);
			break;
		default:
			£wfbms.eval("BAS0009");
			£wfbfi.eval("MSGBA");
		}
		// Any message sets £wfb35 and 35, the numerator's included.
		£wfb35.eval(£wfbms.eq("") ? "" : "1");
		qRPJ.qIN.get(35).eval(£wfbms.ne(""));
	}

	/** Reads the order; false (and the message) when it is not there. */
	private boolean order(QCharacter number) {
		// The key is trimmed on both sides. The last argument is false only for READ; LCK, UPD,
		// DEL and AZI chain with it true.
		orders.chain(new QBufferedData[] { QCharacter.of(number.trimR().trim()) }, missing, !£wfbfu.eq("READ"));
		if (missing.b())
			fail();
		return !missing.b();
	}

	/** Reads the type's element of the table (set); false (and the message) when it is not there. */
	private boolean type(String set, QCharacter type) {
		if (!tables.isOpen())
			tables.open();
		// The key is the set name and then the type as given, untrimmed.
		tables.chain(new QBufferedData[] { QCharacter.of(set), type }, missing);
		if (missing.b())
			fail();
		return !missing.b();
	}

	private void fail() {
		£wfbms.eval("WF00009");
		£wfbfi.eval("MSGWF");
	}

	/** Date, time and user of the change. */
	private static void stamp(QDecimal date, QDecimal time, QCharacter user) {
		LocalDateTime now = LocalDateTime.now();
		// The date and time become the numbers YYYYMMDD and HHMMSS. Month 3 and day 7 add 307 to
		// year × 10000; 14:05:09 gives 140509.
		date.eval(now.getYear() * 10000 + now.getMonthValue() * 100 + now.getDayOfMonth());
		time.eval(now.getHour() * 10000 + now.getMinute() * 100 + now.getSecond());
		user.eval(QJob.current().getJobReference().getJobUser());
	}

	public static class £WFBDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £wfbaz;
		@DataDef(length = 15)
		public QCharacter £wfbk1;
		@DataDef(length = 15)
		public QCharacter £wfbno;
		@DataDef(length = 10)
		public QCharacter £wfbp1;
		@DataDef(length = 2)
		public QCharacter £wfbt1;
		@DataDef(length = 10)
		public QCharacter £wfbtw;
	}

	public static class £WFBDO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 35)
		public QCharacter £wfbde;
		@DataDef(length = 100)
		public QCharacter £wfbli;
	}
}
