package com.telbetix.erp.module.WF.gen;

import java.time.LocalDateTime;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI2L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £WFC module: the activities of the workflow (WFATTI0F) for the program that holds it, whose
 * activity record it fills and takes (as £WFD does for commitments). £wfcfu, as TSTWFC lists them:
 * CLEAR prepares a new activity of the commitment £wfcim (its order, type, company, level, status
 * and transition; the next number of the numerator WF/OG.F4, as OG.F1 and OG.F2 number orders and
 * commitments; the action of the method £wfcme as the engine WFWFA0 reads it: ATT 0, PRC 1, DIC/DIF/DIT
 * 2, ASS 3, DIS 4, DAT 9, ARQ A, DRQ B), DERIV the same keeping the fields the program set; READ, LCK
 * read the activity £wfcat; WRI writes the program's activity; UPD, DEL change or delete it (method
 * LCKED: already read); UCK unlocks; TEL/TLI test whether the commitment's status admits the method
 * (the rule WFUTE_01 applies to its recipients) and answer NO when it does not or is not there; ANN cancels (level 9)
 * the activities of the order from the activity £wfcat on (method ORD: of every commitment, else of
 * the activity's). A commitment or activity that is not there: message WF00009 of MSGWF, 35 on.
 */
public class ua3WFC {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3CRN £Crn;

	@FileDef(name = "WFATTI0L", userOpen = true)
	private QKSDataSet<WFATTI0L> activities;
	@FileDef(name = "WFATTI2L", userOpen = true)
	private QKSDataSet<WFATTI2L> byOrder;
	@FileDef(name = "WFIMPE0L", userOpen = true)
	private QKSDataSet<WFIMPE0L> commitments;

	private QIndicator missing;

	@DataDef(length = 2)
	public QCharacter £wfccm;
	@DataDef(length = 30)
	public £WFCDI £wfcdi;
	@DataDef(length = 10)
	public QCharacter £wfcfi;
	@DataDef(length = 10)
	public QCharacter £wfcfu;
	@DataDef(length = 1)
	public QCharacter £wfclc;
	@DataDef(length = 15)
	public QCharacter £wfcme;
	@DataDef(length = 7)
	public QCharacter £wfcms;

	public void £wfc() {
		£wfcms.clear();
		£wfcfi.clear();
		£wfccm.clear();
		// All three files are opened on every call, since CLEAR and TEL read commitments and ANN
		// reads by order.
		for (QKSDataSet<?> file : java.util.List.of(activities, byOrder, commitments))
			if (!file.isOpen())
				file.open();
		Object program = ProgramRecords.program(qRPJ);
		WFATTI0L r = activities.get();
		String method = £wfcme.trimR();
		switch (£wfcfu.trimR()) {
		case "CLEAR":
		case "DERIV":
			r.clear();
			if (£wfcfu.eq("DERIV"))
				ProgramRecords.take(program, r);
			// The commitment is read after DERIV has taken the program's fields. When it is
			// missing, r is left as it is and not given back.
			if (!commitment())
				break;
			WFIMPE0L c = commitments.get();
			£Crn.£crnfu.eval("FUN");
			£Crn.£crna.eval("WF");
			£Crn.£crnb.eval("OG.F4");
			£Crn.£crnc.eval(0);
			£Crn.£crnd.eval("I");
			£Crn.£crn1.clear();
			£Crn.£crn();
			if (£Crn.£crn2.ne("")) {
				fail(£Crn.£crn2.s(), "MSGBA");
				break;
			}
			r.f4nure.movel(£Crn.£crn1);
			// The activity inherits the commitment's keys and state: commitment, order, type,
			// company, level, status and transition.
			r.f4impe.eval(c.f2impe);
			r.f4nord.eval(c.f2nord);
			r.f4tiwf.eval(c.f2tiwf);
			r.f4azie.eval(c.f2azie);
			r.f4live.eval(c.f2live);
			r.f4stat.eval(c.f2stat);
			r.f4tran.eval(c.f2tran);
			// The commitment's description only fills a blank one, so a description the program
			// set for DERIV stays.
			if (r.f4desc.eq(""))
				r.f4desc.eval(c.f2desc);
			// The position in this list is the action code: ATT 0, PRC 1, DIC 2, ASS 3, DIS 4. A
			// method named in no branch leaves f4azio as cleared, or as the program set it for
			// DERIV.
			int action = java.util.List.of("ATT", "PRC", "DIC", "ASS", "DIS").indexOf(method);
			if (action >= 0)
				r.f4azio.eval(String.valueOf(action));
			else if (method.equals("DIF") || method.equals("DIT"))
				r.f4azio.eval("2");
			else if (method.equals("DAT") || method.equals("ARQ") || method.equals("DRQ"))
				r.f4azio.eval(method.equals("DAT") ? "9" : method.equals("ARQ") ? "A" : "B");
			stamp(r.f4dtin, r.f4orin, r.f4usin);
			// The creating user goes into f4rise too.
			r.f4rise.eval(r.f4usin);
			£wfcdi.£wfcat.eval(r.f4nure);
			ProgramRecords.give(program, r);
			break;
		case "READ":
		case "LCK":
			if (activity(£wfcat()))
				ProgramRecords.give(program, r);
			break;
		case "WRI":
			r.clear();
			ProgramRecords.take(program, r);
			stamp(r.f4dtag, r.f4orag, r.f4usag);
			activities.write(missing);
			if (missing.b())
				fail("WF00009", "MSGWF");
			else
				£wfcdi.£wfcat.eval(r.f4nure);
			break;
		case "UPD":
		case "DEL":
			r.clear();
			ProgramRecords.take(program, r);
			// The program's own activity number wins; £wfcat is the key only when the record
			// carries none.
			if (!activity(r.f4nure.eq("") ? £wfcat() : r.f4nure.s()))
				break;
			if (£wfcfu.eq("DEL")) {
				activities.delete();
				break;
			}
			// The chain overwrote r with the stored activity, so the program's fields are taken
			// again before the update.
			ProgramRecords.take(program, r);
			stamp(r.f4dtag, r.f4orag, r.f4usag);
			activities.update();
			break;
		case "UCK":
			activities.unlock();
			break;
		case "TEL":
		case "TLI":
			// The answer "NO" goes into £wfcms. A missing commitment first sets WF00009, which
			// "NO" then replaces, leaving file MSGWF. Any answer turns 35 on.
			if (!commitment() || !admits(commitments.get(), method))
				£wfcms.eval("NO");
			break;
		case "ANN":
			if (!activity(£wfcat()))
				break;
			// Kept as text before the loop, which reads through the other file's buffer.
			String commitment = r.f4impe.s();
			// Positions on the chosen activity itself within its order. reade then returns it and
			// the activities after it in WFATTI2L's key order, stopping at the first record of
			// another order.
			byOrder.setll(new QBufferedData[] { r.f4nord, r.f4nure });
			QCharacter order = QCharacter.of(r.f4nord.s());
			for (byOrder.reade(order); !byOrder.eof().b(); byOrder.reade(order)) {
				WFATTI2L a = byOrder.get();
				// ORD cancels every activity met; any other method cancels only those of the same
				// commitment.
				if (method.equals("ORD") || a.f4impe.eq(commitment)) {
					a.f4live.eval("9");
					stamp(a.f4dtag, a.f4orag, a.f4usag);
					byOrder.update();
				}
			}
			break;
		default:
			fail("BAS0009", "MSGBA");
		}
		qRPJ.qIN.get(35).eval(£wfcms.ne(""));
	}

	/** The activity number asked: £wfcat, else the activity of the program's record. */
	private String £wfcat() {
		return £wfcdi.£wfcat.trimR().trim();
	}

	/** Reads the activity; false (and the message) when it is not there. */
	private boolean activity(String number) {
		activities.chain(new QBufferedData[] { QCharacter.of(number) }, missing, !£wfcfu.eq("READ"));
		if (missing.b())
			fail("WF00009", "MSGWF");
		return !missing.b();
	}

	/** Reads the commitment £wfcim; false (and the message) when it is not there. */
	private boolean commitment() {
		// Unlike the activity, the commitment is always read with the last argument false.
		commitments.chain(new QBufferedData[] { QCharacter.of(£wfcdi.£wfcim.trimR().trim()) }, missing, false);
		if (missing.b())
			fail("WF00009", "MSGWF");
		return !missing.b();
	}

	/**
	 * Whether the commitment's status f2stim admits an activity of the method (DIS, DIC, PRC, ASS,
	 * ESE, RIA; the others are not bound to a status).
	 */
	private static boolean admits(WFIMPE0L c, String method) {
		if (!java.util.List.of("DIS", "DIC", "PRC", "ASS", "ESE", "RIA").contains(method))
			return true;
		// manual means f2fl05 is "M", declares means f2fl06 is "1", and free means f2fl07 is
		// blank. declare holds only when declares, for DIC when not manual or DIS when manual.
		boolean manual = c.f2fl05.eq("M"), declares = c.f2fl06.eq("1"), free = c.f2fl07.eq("");
		boolean declare = declares && (method.equals("DIC") && !manual || method.equals("DIS") && manual);
		boolean reopen = method.equals("RIA") && c.f2fl25.ne("");
		// Status 1 admits DIS and ESE. Status 2 admits the declaring method of the mode, RIA with
		// f2fl25 set, and ESE, whatever f2fl06 says. Status 3 adds ASS, and PRC when not
		// declaring. Status 4 always admits ASS and the rest only when free. Status 5 admits only
		// ASS, and any other status nothing.
		switch (c.f2stim.s()) {
		case "1":
			return method.equals("DIS") || method.equals("ESE");
		case "2":
			return method.equals("DIC") && !manual || method.equals("DIS") && manual || reopen || method.equals("ESE");
		case "3":
			return declare || !declares && method.equals("PRC") || reopen || method.equals("ESE") || method.equals("ASS");
		case "4":
			return method.equals("ASS") || free && (declare || !declares && method.equals("PRC") || method.equals("ESE"));
		case "5":
			return method.equals("ASS");
		default:
			return false;
		}
	}

	private void fail(String message, String file) {
		£wfcms.eval(message);
		£wfcfi.eval(file);
	}

	/** Date, time and user of the change. */
	private static void stamp(QDecimal date, QDecimal time, QCharacter user) {
		LocalDateTime now = LocalDateTime.now();
		// As in £WFB, the date and time become the numbers YYYYMMDD and HHMMSS.
		date.eval(now.getYear() * 10000 + now.getMonthValue() * 100 + now.getDayOfMonth());
		time.eval(now.getHour() * 10000 + now.getMinute() * 100 + now.getSecond());
		user.eval(QJob.current().getJobReference().getJobUser());
	}

	public static class £WFCDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £wfcat;
		@DataDef(length = 15)
		public QCharacter £wfcim;
	}
}
