package com.telbetix.erp.module.XX.gen;

import java.util.List;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QTerminal;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * £CRN: the numerators of documents. A numerator £crnb of the subsector £crna is an element of the
 * tables file, set "CRN" followed by the subsector (CRNB1); its description is its heading
 * (£crn3), its free data the year and the last number taken (year 4, number 15). The year of the
 * date £crnc (yyyymmdd, 0: any year) picks the numbering: a new year starts again from 1.
 * Function FUN, method £crnd: I and P take the next number into £crn1; L gives the last number; D
 * gives back the number £crn1 (or the last) when it is the last one taken; C makes £crn1 the last
 * number; V checks that £crn1 was taken; F writes £crn1 as a number of the numerator's width. A
 * number comes back as ten digits at the left of £crn1, the width of the documents' numbers that
 * its callers move it to.
 * Function GES (and VIS) with no numerator lists the numerators of the subsector on the terminal
 * and takes the operator's choice (COD=numerator) into £crnb. A numerator that is not there, or a
 * number that cannot be given, gives the message id in £crn2 (blank when all went well).
 */
public class ua3CRN {

	private static final int WIDTH = 15;
	private static final int NUMBER = 10;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £crnfu;
	@DataDef(length = 1)
	public QCharacter £crnd;
	@DataDef(length = 2)
	public QCharacter £crna;
	@DataDef(length = 15)
	public QCharacter £crnb;
	@DataDef(precision = 8)
	public QDecimal £crnc;
	/** The type of the document that is numbered. */
	@DataDef(length = 3)
	public QCharacter £crntd;
	/** The number, the message id of a failure, the numerator's heading. */
	@DataDef(length = 15)
	public QCharacter £crn1;
	@DataDef(length = 7)
	public QCharacter £crn2;
	@DataDef(length = 30)
	public QCharacter £crn3;

	public void £crn() {
		£crn2.clear();
		String set = "CRN" + £crna.trimR().trim();
		String function = £crnfu.trimR();
		// Only a blank numerator opens the list. When the operator picks none, £crnb stays blank
		// and no message is given.
		if ((function.equals("GES") || function.equals("VIS")) && £crnb.eq(""))
			choose(set);
		if (function.equals("GES") || function.equals("VIS")) {
			// The read also fills the heading £crn3 for the caller.
			if (£crnb.ne("") && read(set) == null)
				£crn2.eval("BAS0007");
			return;
		}
		long[] kept = read(set);
		if (kept == null) {
			£crn2.eval("BAS0007");
			return;
		}
		long year = £crnc.l() / 10000;
		long last = year != 0 && kept[0] != 0 && kept[0] != year ? 0 : kept[1];
		// A blank or non-numeric £crn1 gives -1. D reads it as the last number; C and F refuse it.
		long number = £crn1.trimR().trim().matches("\\d+") ? Long.parseLong(£crn1.trimR().trim()) : -1;
		switch (£crnd.trimR()) {
		case "I":
		case "P":
			// With no date the kept year stays, so the numbering goes on in that year.
			keep(year != 0 ? year : kept[0], last + 1);
			£crn1.eval(number(last + 1));
			break;
		case "L":
			£crn1.eval(number(last));
			break;
		case "D":
			if (number < 0 || number == last) {
				// D steps back only from the last number and never below 0. It gives back the
				// number it undid.
				keep(kept[0], Math.max(0, last - 1));
				£crn1.eval(number(last));
			} else
				£crn2.eval("BAS0001");
			break;
		case "C":
			if (number < 0)
				£crn2.eval("BAS0001");
			else
				keep(year != 0 ? year : kept[0], number);
			break;
		case "V":
			// Valid numbers run from 1 to the last one taken in the year picked.
			if (number <= 0 || number > last)
				£crn2.eval("BAS0001");
			break;
		case "F":
			if (number < 0)
				£crn2.eval("BAS0001");
			else
				£crn1.eval(number(number));
			break;
		default:
			£crn2.eval("BAS0009");
		}
	}

	/** The numerator's year and last number, null when there is no numerator. */
	private long[] read(String set) {
		tabel.chain(new QCharacter[] { QCharacter.of(set), £crnb }, missing);
		if (missing.b())
			return null;
		£crn3.eval(tabel.get().ttdesc);
		String free = tabel.get().ttlibe.s();
		// The free data must hold at least 19 characters. Digits that do not parse count as 0.
		String year = free.substring(0, 4).trim(), number = free.substring(4, 4 + WIDTH).trim();
		return new long[] { year.matches("\\d+") ? Long.parseLong(year) : 0, number.matches("\\d+") ? Long.parseLong(number) : 0 };
	}

	/** Keeps the year and last number in the numerator last read. */
	private void keep(long year, long number) {
		// This updates the record the last chain read, so no other operation on tabel may come
		// between read and keep.
		String free = tabel.get().ttlibe.s();
		// Everything after the year and the number is kept as it was.
		tabel.get().ttlibe.eval(String.format("%04d", year) + format(number) + free.substring(4 + WIDTH));
		tabel.update();
	}

	private static String format(long number) {
		return String.format("%0" + WIDTH + "d", number);
	}

	private static String number(long number) {
		// Ten digits, so 42 gives 0000000042 at the left of £crn1.
		return String.format("%0" + NUMBER + "d", number);
	}

	/** Shows the subsector's numerators and takes the operator's choice. */
	private void choose(String set) {
		QTerminal terminal = QJob.current().getService(QTerminal.class);
		terminal.print("£CRN " + set);
		QCharacter[] key = { QCharacter.of(set) };
		tabel.setll(key);
		for (tabel.reade(key, missing); !missing.b(); tabel.reade(key, missing))
			terminal.print("  " + tabel.get().ttelem.trimR() + " " + tabel.get().ttdesc.trimR());
		List<String> answer = terminal.answer("£CRN");
		// The first item of the answer is skipped. When several items carry COD=, the last one
		// wins.
		for (String item : answer.subList(1, answer.size()))
			if (item.startsWith("COD="))
				£crnb.eval(item.substring(4));
	}
}
