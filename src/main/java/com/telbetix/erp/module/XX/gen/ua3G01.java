package com.telbetix.erp.module.XX.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QTerminal;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £G01: the instalments of a payment code. A payment code £g01cp is an element of set PAG of the
 * tables file: its description (£g01dp) and, in its free data, the number of instalments (1-2),
 * the days to the first (3-5) and between them (6-8), "F" when they fall at the end of the month
 * (9), the payment type of the instalments (10-11) and "1" when the VAT is all paid with the first
 * (12). Function 01 checks the code; 02 splits the amount £g01im (of which £g01iv is VAT) from the
 * date £g01di (yyyymmdd) into instalments, £01c their due dates, £01d their amounts, £01a their
 * payment type, £01b their number, £01e(1) how many they are, rounded to £g01cr decimals (blank:
 * 2); 03 also shows them on the terminal, 04 shows the code's settings; SCA INI and CON read the
 * payment codes one by one into £g01cp/£g01dp. A code that is not there (or the end of the scan):
 * 35 on.
 */
public class ua3G01 {

	private static final String SET = "PAG";

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	/** Whom the instalments are for: company, scenario, object type and code. */
	public static class G01DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 12)
		public QCharacter £g01tp;
		@DataDef(length = 15)
		public QCharacter £g01cd;
		@DataDef(length = 2)
		public QCharacter £g01az;
		@DataDef(length = 15)
		public QCharacter £g01sc;
	}

	@DataDef(length = 100)
	public G01DS £g01ds;
	@DataDef(length = 10)
	public QCharacter £g01fu;
	@DataDef(length = 10)
	public QCharacter £g01me;
	@DataDef(length = 3)
	public QCharacter £g01cp;
	@DataDef(length = 30)
	public QCharacter £g01dp;
	@DataDef(precision = 8)
	public QDecimal £g01di;
	@DataDef(precision = 15, scale = 2)
	public QDecimal £g01im;
	@DataDef(precision = 15, scale = 2)
	public QDecimal £g01iv;
	@DataDef(length = 3)
	public QCharacter £g01cv;
	@DataDef(length = 7)
	public QCharacter £g01cr;
	/** The customer or supplier the document is for (type and code). */
	@DataDef(length = 3)
	public QCharacter £g01tc;
	@DataDef(length = 15)
	public QCharacter £g01cf;
	@DataDef(dimension = 99, length = 2)
	public QArray<QCharacter> £01a;
	@DataDef(dimension = 99, precision = 2)
	public QArray<QDecimal> £01b;
	@DataDef(dimension = 99, precision = 8)
	public QArray<QDecimal> £01c;
	@DataDef(dimension = 99, precision = 15, scale = 2)
	public QArray<QDecimal> £01d;
	@DataDef(dimension = 99, precision = 2)
	public QArray<QDecimal> £01e;

	public void £g01() {
		String function = £g01fu.trimR().trim();
		boolean found;
		if (function.equals("SCA")) {
			QCharacter[] set = { QCharacter.of(SET) };
			// Only INI positions at the start of set PAG. CON reads on from wherever the last
			// operation on tabel left it, so the scan relies on no other tabel operation coming
			// between calls.
			if (£g01me.eq("INI"))
				tabel.setll(set);
			tabel.reade(set, missing);
			found = !missing.b();
			if (found) {
				£g01cp.eval(tabel.get().ttelem);
				£g01dp.eval(tabel.get().ttdesc);
			}
		} else {
			tabel.chain(new QCharacter[] { QCharacter.of(SET), £g01cp }, missing);
			found = !missing.b();
			£g01dp.eval(found ? tabel.get().ttdesc.s() : "");
			// 01 only checks the code. 02 splits silently, while 03 and 04 also show.
			if (found && !function.equals("01"))
				instalments(tabel.get().ttlibe.s(), !function.equals("02"));
		}
		qRPJ.qIN.get(35).eval(!found);
	}

	private void instalments(String free, boolean show) {
		// The free data must hold at least 12 characters. A blank or zero count means one
		// instalment.
		int count = Math.max(1, number(free.substring(0, 2)));
		int first = number(free.substring(2, 5)), between = number(free.substring(5, 8));
		boolean monthEnd = free.charAt(8) == 'F';
		String type = free.substring(9, 11);
		boolean vatFirst = free.charAt(11) == '1';
		QTerminal terminal = show ? QJob.current().getService(QTerminal.class) : null;
		if (show)
			terminal.print("£G01 " + £g01cp.trimR() + " " + £g01dp.trimR() + ": " + count + " x " + type + ", first after "
					+ first + " days, then every " + between + (monthEnd ? ", at the end of the month" : "")
					+ (vatFirst ? ", VAT with the first" : ""));
		// 04 stops after showing the settings and leaves the arrays untouched.
		if (£g01fu.eq("04"))
			return;
		£01a.clear();
		£01b.clear();
		£01c.clear();
		£01d.clear();
		£01e.clear();
		// Only a single digit counts as decimals; anything else gives 2.
		int scale = £g01cr.trimR().trim().matches("\\d") ? Integer.parseInt(£g01cr.trimR().trim()) : 2;
		BigDecimal total = £g01im.asBigDecimal(), vat = vatFirst ? £g01iv.asBigDecimal() : BigDecimal.ZERO;
		// The share is cut down and the last instalment takes what is left: 100.00 in 3 with no
		// VAT gives 33.33, 33.33 and 33.34. With the VAT first, the first instalment also takes
		// all the VAT.
		BigDecimal share = total.subtract(vat).divide(BigDecimal.valueOf(count), scale, RoundingMode.DOWN);
		BigDecimal given = BigDecimal.ZERO;
		String date = String.valueOf(£g01di.l());
		// A date that is not 8 digits, such as 0, falls back to today.
		LocalDate start = date.length() == 8 ? LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE) : LocalDate.now();
		// The arrays hold 99 instalments; no more are written.
		for (int i = 1; i <= count && i <= 99; i++) {
			// Instalment i falls first + (i-1) × between days after the start. First 30 and
			// between 30 give 30, 60 and 90 days.
			LocalDate due = start.plusDays(first + (long) (i - 1) * between);
			if (monthEnd)
				due = due.withDayOfMonth(due.lengthOfMonth());
			// The last-instalment test comes first, so a single instalment gets the whole amount,
			// VAT included.
			BigDecimal amount = i == count ? total.subtract(given) : i == 1 ? share.add(vat) : share;
			given = given.add(amount);
			£01a.get(i).eval(type);
			£01b.get(i).eval(i);
			£01c.get(i).eval(Long.parseLong(due.format(DateTimeFormatter.BASIC_ISO_DATE)));
			£01d.get(i).eval(amount);
			if (show)
				terminal.print("  " + i + " " + due + " " + amount.toPlainString());
		}
		// The count is stored only in the first element of £01e.
		£01e.get(1).eval(Math.min(count, 99));
	}

	private static int number(String digits) {
		return digits.trim().matches("\\d+") ? Integer.parseInt(digits.trim()) : 0;
	}
}
