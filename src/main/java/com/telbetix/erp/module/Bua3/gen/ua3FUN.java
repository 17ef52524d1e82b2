package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £FUN: runs a function: calls program £funpg with function £funfu, method £funme, the answer
 * fields (message £funms, its file £funfi, command key £funcm) and the two data areas £fund1
 * (objects and parameters) and £fund2 (free), passed as the copies £funw1 and £funw2. The
 * automatic flows (£funfu "FLUSAUTO") are the tables named by the flow group £funga: each call
 * hands the next step of the flow in £funaz (blank after the last), its program in £funpg, its
 * function and method in £funfu/£funme and its attribute in £funat, from the step's free data
 * (program at 1, function at 11, method at 21, attribute at 31).
 */
public class ua3FUN {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DMS dms;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator end;

	@DataDef(length = 10)
	public QCharacter £funpg;
	@DataDef(length = 10)
	public QCharacter £funfu;
	@DataDef(length = 10)
	public QCharacter £funme;
	@DataDef(length = 7)
	public QCharacter £funms;
	@DataDef(length = 10)
	public QCharacter £funfi;
	@DataDef(length = 2)
	public QCharacter £funcm;
	@DataDef(length = 512)
	public FUND1 £fund1;
	@DataDef(length = 512)
	public QCharacter £fund2;
	@DataDef(length = 512)
	public QCharacter £funw1;
	@DataDef(length = 512)
	public QCharacter £funw2;

	/** The flow group, the step the flow reached and its description. */
	@DataDef(length = 10)
	public QCharacter £funga;
	@DataDef(length = 15)
	public QCharacter £funaz;
	@DataDef(length = 30)
	public QCharacter £funda;
	/** The program that runs after this one, and the level of the call. */
	@DataDef(length = 10)
	public QCharacter £funnp;
	@DataDef(precision = 3, scale = 0)
	public QDecimal £funlv;
	/** A function's description and its extended form. */
	@DataDef(length = 1024)
	public QCharacter £funde;
	@DataDef(length = 1024)
	public QCharacter £funwe;

	/**
	 * £FUN02: calls the function and takes back the data areas it changed; the function's
	 * indicators 35 and 36 (£fun35, £fun36) become the caller's.
	 */
	public void £fun02() {
		call();
		£fund1.eval(£funw1);
		£fund2.eval(£funw2);
		// Flag "1" turns the indicator on; any other value turns it off.
		qRPJ.qIN.get(35).eval(£fund1.£fun35.eq("1"));
		qRPJ.qIN.get(36).eval(£fund1.£fun36.eq("1"));
	}

	/** £FUN02N: calls the function; the caller takes the data areas back from £funw1/£funw2. */
	public void £fun02n() {
		call();
	}

	private void call() {
		// Copies are taken first, so £fund1 and £fund2 change only when the caller takes them
		// back.
		£funw1.eval(£fund1);
		£funw2.eval(£fund2);
		// The level counts nested calls. The finally lowers it even when the call throws, so it is
		// never left raised.
		£funlv.plus(1);
		try {
			// The name is trimmed for the call, but the program gets £funpg untrimmed as its first
			// parameter.
			qRPJ.qCall(£funpg.qTrim().s(), new QData[] { £funpg, £funfu, £funme, £funms, £funfi, £funcm, £funw1, £funw2 });
		} finally {
			£funlv.minus(1);
		}
	}

	/**
	 * £FUN03: the function failed: its message (£funms in £funfi, or the one already set in the
	 * message module) goes to the program's messages.
	 */
	public void £fun03() {
		// With a blank £funms, the message module's current id and file stay in place. £dmsva is
		// never set here, so it keeps its last data.
		if (£funms.ne(RPJProgramSupport.Specials.BLANKS)) {
			dms.£dmsme.eval(£funms);
			dms.£dmsfi.eval(£funfi);
		}
		dms.£dmsc2();
	}

	/** £FUN01: the next step of the flow £funga. */
	public void £fun01() {
		flow();
	}

	/** £FUN1A: the next step of the flow £funga; "ABBANDON" leaves the flow. */
	public void £fun1a() {
		flow();
	}

	/** £FUN1X: the next step of the flow £funga (validations). */
	public void £fun1x() {
		flow();
	}

	private void flow() {
		// Only the first 5 characters of the group key the table; "ABCDEFG" reads as "ABCDE".
		QCharacter set = QCharacter.of(£funga.qTrim().s().length() > 5 ? £funga.s().substring(0, 5) : £funga.qTrim().s());
		// A blank step, or leaving, positions at the group's first record. Otherwise the position
		// goes past the current step, to the next one.
		if (£funme.eq("ABBANDON") || £funaz.eq(RPJProgramSupport.Specials.BLANKS))
			tabel.setll(new QCharacter[] { set });
		else
			tabel.setgt(new QCharacter[] { set, £funaz });
		// Leaving reads no record: only the step is cleared, and program, function and description
		// keep their values.
		if (£funme.eq("ABBANDON")) {
			£funaz.clear();
			return;
		}
		// Only records of the same group are read; the end indicator marks the flow's last step as
		// passed.
		tabel.reade(new QCharacter[] { set }, end);
		// After the last step, step and description are blank. Program, function and method keep
		// the values of the last step.
		if (end.b()) {
			£funaz.clear();
			£funda.clear();
			return;
		}
		// Free data columns: program 1 to 10, function 11 to 20, method 21 to 30, attribute 31.
		String data = tabel.get().ttlibe.s();
		£funaz.eval(tabel.get().ttelem);
		£funda.eval(tabel.get().ttdesc);
		£funpg.eval(data.substring(0, 10));
		£funfu.eval(data.substring(10, 20));
		£funme.eval(data.substring(20, 30));
		// The attribute goes into the first data area, so the next call passes it on through
		// £funw1.
		£fund1.£funat.eval(data.substring(30, 31));
	}

	/** The first data area: up to three objects (type, parameter, code) and the function's parameters. */
	public static class FUND1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £funt1;
		@DataDef(length = 10)
		public QCharacter £funp1;
		@DataDef(length = 15)
		public QCharacter £funk1;
		@DataDef(length = 2)
		public QCharacter £funt2;
		@DataDef(length = 10)
		public QCharacter £funp2;
		@DataDef(length = 15)
		public QCharacter £funk2;
		@DataDef(length = 2)
		public QCharacter £funt3;
		@DataDef(length = 10)
		public QCharacter £funp3;
		@DataDef(length = 15)
		public QCharacter £funk3;
		@DataDef(length = 10)
		public QCharacter £funp4;
		@DataDef(length = 15)
		public QCharacter £funk4;
		@DataDef(length = 15)
		public QCharacter £funk5;
		@DataDef(length = 15)
		public QCharacter £funk6;
		/** Descriptions. */
		@DataDef(length = 30)
		public QCharacter £funs1;
		@DataDef(length = 30)
		public QCharacter £funs2;
		@DataDef(length = 15)
		public QCharacter £funi1;
		@DataDef(length = 15)
		public QCharacter £funi2;
		@DataDef(length = 15)
		public QCharacter £funi3;
		@DataDef(length = 15)
		public QCharacter £funi4;
		@DataDef(length = 15)
		public QCharacter £funi5;
		@DataDef(length = 15)
		public QCharacter £funi6;
		@DataDef(precision = 9, scale = 0)
		public QDecimal £funnr;
		@DataDef(precision = 8, scale = 0)
		public QDecimal £fundt;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £funqt;
		/** The step's attribute in a flow. */
		@DataDef(length = 1)
		public QCharacter £funat;
		@DataDef(length = 10)
		public QCharacter £funco;
		@DataDef(length = 10)
		public QCharacter £funft;
		@DataDef(length = 10)
		public QCharacter £fungr;
		@DataDef(length = 2)
		public QCharacter £funje;
		@DataDef(length = 10)
		public QCharacter £funjh;
		@DataDef(length = 10)
		public QCharacter £funjs;
		@DataDef(length = 1)
		public QCharacter £funv1;
		@DataDef(length = 1)
		public QCharacter £funx1;
		@DataDef(length = 1)
		public QCharacter £funx2;
		/** The called function's indicators 35 and 36. */
		@DataDef(length = 1)
		public QCharacter £fun35;
		@DataDef(length = 1)
		public QCharacter £fun36;
		/** The function's parameters as text. */
		@DataDef(length = 80)
		public QCharacter £funps;
		/** Fourteen more parameters. */
		@DataDef(length = 3)
		public QCharacter £fun0a;
		@DataDef(length = 3)
		public QCharacter £fun0b;
		@DataDef(length = 2)
		public QCharacter £fun0c;
		@DataDef(length = 3)
		public QCharacter £fun0d;
		@DataDef(length = 5)
		public QCharacter £fun0e;
		@DataDef(length = 3)
		public QCharacter £fun0f;
		@DataDef(length = 3)
		public QCharacter £fun0g;
		@DataDef(length = 3)
		public QCharacter £fun0h;
		@DataDef(length = 3)
		public QCharacter £fun0i;
		@DataDef(length = 3)
		public QCharacter £fun0l;
		@DataDef(length = 3)
		public QCharacter £fun0m;
		@DataDef(length = 3)
		public QCharacter £fun0n;
		@DataDef(length = 3)
		public QCharacter £fun0o;
		@DataDef(length = 3)
		public QCharacter £fun0p;
	}

	/** The second data area (£fund2's 512 free characters) as a structure of its own, for a program's copy of it. */
	public static class FUND2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 512)
		public QCharacter £fund2;
	}
}
