/*
 * £G06: the page fields of a record (forty one-character flags of record £g06nr of file £g06ff),
 * their table of meanings and their blocks, exchanged through the file's exchange program, which is
 * named after the file with _F (V5PROV0F_F…) and called with the function, method, file, record
 * number, block number £g06nf, return code, the areas £06a (the table), £06b (the flags) and £06c (a
 * block) and three keys. GES shows the flags in the form window of £G11 (labelled from the table)
 * and, with method MOD, hands them back to the program to be written (method AGG); £g06cm is the key
 * that ended the window. Other functions go to the program as they are. A program that is not there
 * or fails: 35 (and £g0635) on, message £g06ms.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G06 {

	private static final int FLAGS = 40;

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £g06fu;
	@DataDef(length = 10)
	public QCharacter £g06me;
	@DataDef(length = 8)
	public QCharacter £g06ff;
	@DataDef(precision = 9, packed = true)
	public QDecimal £g06nr;
	@DataDef(precision = 3, packed = true)
	public QDecimal £g06nf;
	@DataDef(length = 1)
	public QCharacter £g06cm;
	/** The table of the flags' meanings. */
	@DataDef(dimension = 99, length = 70)
	public QArray<QCharacter> £06a;
	/** The flags. */
	@DataDef(dimension = 80, length = 1)
	public QArray<QCharacter> £06b;
	/** A block. */
	@DataDef(length = 3500)
	public QCharacter £06c;
	@DataDef(length = 7)
	public QCharacter £g06ms;
	public QIndicator £g0635;
	public QIndicator £g0636;
	@DataDef(length = 15)
	private QCharacter key1;
	@DataDef(length = 15)
	private QCharacter key2;
	@DataDef(length = 15)
	private QCharacter key3;
	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;

	/** The form window, its own (the program's £G11 keeps its rows). */
	private ua3G11 form;

	public void £g06() {
		£g06ms.clear();
		£g0636.eval(false);
		boolean ok;
		if (£g06fu.eq("GES")) {
			// GES first fetches the flags and the table through RIP. The window is shown only when
			// that succeeds.
			ok = exchange("RIP", £g06me.trimR());
			if (ok)
				ok = manage();
		} else
			ok = exchange(£g06fu.trimR(), £g06me.trimR());
		£g0635.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** Calls the file's exchange program; false when it is not there or fails. */
	private boolean exchange(String fu, String me) {
		function.eval(fu);
		method.eval(me);
		// A fresh indicator is made on each call, so an earlier failure does not carry over.
		QIndicator error = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The parameter order is the exchange program's interface. File V5PROV0F calls V5PROV0F_F.
		qRPJ.qCall(£g06ff.trimR().trim() + "_F", new QData[] { function, method, £g06ff, £g06nr, £g06nf, £g06ms, £06a, £06b,
				£06c, key1, key2, key3 }, error);
		// A failure that comes without a message gets CPF0001, so 35 on always comes with a
		// message.
		if (error.b() && £g06ms.trimR().isEmpty())
			£g06ms.eval("CPF0001");
		return !error.b();
	}

	private boolean manage() {
		// The form is made and injected once, then reused on later calls.
		if (form == null) {
			form = new ua3G11();
			QJob.current().inject(form);
		}
		// The arrays are cleared so that rows of an earlier call do not show. Only rows 1–40 are
		// filled.
		form.£11a.clear();
		form.£11m.clear();
		form.£11n.clear();
		for (int n = 1; n <= FLAGS; n++) {
			// This gives thirty positions, the label length of £G11: flag 7 with table row
			// "07Weight" gives "07 Weight".
			form.£11a.get(n).eval(String.format("%02d %-27.27s", n, label(n)));
			form.£11m.get(n).eval(£06b.get(n));
		}
		form.£11int.eval(£g06ff.trimR() + " " + £g06nr.s());
		form.£funfu.eval("GES");
		boolean change = £g06me.eq("MOD");
		form.£funme.eval(change ? "MOD" : "VIS");
		form.£g11();
		£g06cm.eval(form.£funcm);
		// Only MOD ended with Enter (0xF1, the byte ua3G08 names ENTER) writes back. Any other end
		// returns true and leaves the flags unchanged.
		if (!change || form.£funcm.s().charAt(0) != (char) 0xF1)
			return true;
		for (int n = 1; n <= FLAGS; n++)
			£06b.get(n).eval(form.£11m.get(n).qSubst(1, 1));
		return exchange(£g06fu.trimR(), "AGG");
	}

	/** The meaning of flag n: its heading in the table (a row that starts with its number). */
	private String label(int n) {
		String number = String.format("%02d", n);
		// The first row that starts with the two digits wins.
		for (int i = 1; i <= £06a.capacity(); i++) {
			String row = £06a.get(i).s();
			if (row.startsWith(number))
				return row.substring(2).trim();
		}
		return "";
	}
}
