/*
 * Stand-in for the host runtime (org.telbetix.sys): the date conversion command CVTDAT.
 */
package org.telbetix.sys.os.cmd;

import java.time.DateTimeException;
import java.time.LocalDate;

/**
 * CVTDAT DATE(...) TOVAR(&V) FROMFMT(...) TOFMT(...) TOSEP(...): reads the date's digits in the
 * from-format and writes them in the to-format. The job's format is *DMY with '/'. Two-digit years
 * 40-99 are 19xx, 00-39 20xx; *CYMD's century digit 0 is 19xx, 1 is 20xx.
 */
final class DateConversion {

	private DateConversion() {
	}

	static void convert(Command cmd) {
		// *JOB and *SYSVAL always read as *DMY in this stub, whereas CVTDAT on the host takes the
		// job's date format.
		String from = format(cmd.name("FROMFMT", "*JOB"));
		String to = format(cmd.name("TOFMT", "*JOB"));
		String sep = cmd.text("TOSEP", "*JOB").trim();
		// *JOB always gives '/' in this stub, whereas the host takes the job's date separator.
		if (sep.equals("*JOB"))
			sep = "/";
		else if (sep.equals("*NONE"))
			sep = "";
		else if (sep.equals("*BLANK") || sep.isEmpty())
			sep = " ";
		String digits = cmd.text("DATE", "").replaceAll("[^0-9]", "");
		LocalDate date;
		try {
			date = parse(from, digits);
		} catch (DateTimeException | NumberFormatException | StringIndexOutOfBoundsException e) {
			throw HostMessages.escape("CPF0555");
		}
		cmd.setReturn("TOVAR", write(to, date, sep));
	}

	private static String format(String f) {
		return f.equals("*JOB") || f.equals("*SYSVAL") ? "*DMY" : f;
	}

	private static int century(int yy) {
		return yy >= 40 ? 1900 + yy : 2000 + yy;
	}

	private static LocalDate parse(String format, String d) {
		switch (format) {
		case "*MDY":
			check(d, 6);
			return LocalDate.of(century(num(d, 4, 6)), num(d, 0, 2), num(d, 2, 4));
		case "*DMY":
			check(d, 6);
			return LocalDate.of(century(num(d, 4, 6)), num(d, 2, 4), num(d, 0, 2));
		case "*YMD":
			check(d, 6);
			return LocalDate.of(century(num(d, 0, 2)), num(d, 2, 4), num(d, 4, 6));
		case "*CYMD":
			check(d, 7);
			return LocalDate.of(1900 + 100 * num(d, 0, 1) + num(d, 1, 3), num(d, 3, 5), num(d, 5, 7));
		case "*JUL":
			check(d, 5);
			return LocalDate.ofYearDay(century(num(d, 0, 2)), num(d, 2, 5));
		case "*LONGJUL":
			check(d, 7);
			return LocalDate.ofYearDay(num(d, 0, 4), num(d, 4, 7));
		case "*MDYY":
		case "*USA":
			check(d, 8);
			return LocalDate.of(num(d, 4, 8), num(d, 0, 2), num(d, 2, 4));
		case "*DMYY":
		case "*EUR":
			check(d, 8);
			return LocalDate.of(num(d, 4, 8), num(d, 2, 4), num(d, 0, 2));
		default: // *YYMD, *ISO, *JIS
			check(d, 8);
			return LocalDate.of(num(d, 0, 4), num(d, 4, 6), num(d, 6, 8));
		}
	}

	private static String write(String format, LocalDate date, String sep) {
		String yy = two(date.getYear() % 100), mm = two(date.getMonthValue()), dd = two(date.getDayOfMonth());
		String yyyy = String.format("%04d", date.getYear());
		switch (format) {
		case "*MDY":
			return mm + sep + dd + sep + yy;
		case "*DMY":
			return dd + sep + mm + sep + yy;
		case "*YMD":
			return yy + sep + mm + sep + dd;
		case "*CYMD":
			return (date.getYear() >= 2000 ? "1" : "0") + yy + sep + mm + sep + dd;
		case "*JUL":
			return yy + sep + String.format("%03d", date.getDayOfYear());
		case "*LONGJUL":
			return yyyy + sep + String.format("%03d", date.getDayOfYear());
		case "*MDYY":
			return mm + sep + dd + sep + yyyy;
		case "*DMYY":
			return dd + sep + mm + sep + yyyy;
		case "*USA":
			return mm + "/" + dd + "/" + yyyy;
		case "*EUR":
			return dd + "." + mm + "." + yyyy;
		case "*ISO":
		case "*JIS":
			return yyyy + "-" + mm + "-" + dd;
		default: // *YYMD
			return yyyy + sep + mm + sep + dd;
		}
	}

	private static void check(String digits, int length) {
		if (digits.length() != length)
			throw new DateTimeException("length");
	}

	private static int num(String d, int from, int to) {
		return Integer.parseInt(d.substring(from, to));
	}

	private static String two(int n) {
		return String.format("%02d", n);
	}
}
