/*
 * £PRZ: a range (from £przwn to £przwx, as the operator typed them) of an object type £prztc
 * ("**" any text, "NR"/"NP" numbers, "A8" dates typed ddmmyy or ddmmyyyy, "TA xxx" table
 * elements, other object types as text). It gives the bounds as text (£przan/£przax), as numbers
 * (£prznn/£prznx: dates as yyyymmdd; £przvn/£przvx as shown), and the kind of range in £przes:
 * T whole (both blank, or the upper '*' with a blank lower), U one value (upper blank), I interval,
 * E wrong (the lower above the upper, or a number or date that is none: the program's indicator
 * numbered £prze1 for the order of the bounds, £prze2 for the lower, £prze3 for the upper goes on).
 * £przq adds the condition £przqc between £przqi and £przqf (the range's bounds £przan and £przax when
 * the caller gave none; each call takes them once) to the job's selection (£przqs of the program's
 * MU£B), joined by *AND; £przqe '1' when it does not fit.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

import com.telbetix.erp.module.MU.gen.ua3MUB;

public class ua3PRZ {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3MUB mub;

	@DataDef(length = 15)
	public QCharacter £prztc;
	@DataDef(length = 30)
	public QCharacter £przwn;
	@DataDef(length = 30)
	public QCharacter £przwx;
	@DataDef(length = 30)
	public QCharacter £przan;
	@DataDef(length = 30)
	public QCharacter £przax;
	@DataDef(precision = 15)
	public QDecimal £prznn;
	@DataDef(precision = 15)
	public QDecimal £prznx;
	@DataDef(precision = 15)
	public QDecimal £przvn;
	@DataDef(precision = 15)
	public QDecimal £przvx;
	@DataDef(length = 1)
	public QCharacter £przes;
	@DataDef(precision = 2)
	public QDecimal £prze1;
	@DataDef(precision = 2)
	public QDecimal £prze2;
	@DataDef(precision = 2)
	public QDecimal £prze3;
	@DataDef(precision = 2)
	public QDecimal £prze4;
	/** Values the bounds must be among (blank-separated), when not blank. */
	@DataDef(length = 256)
	public QCharacter £przli;
	@DataDef(length = 10)
	public QCharacter £przme;
	@DataDef(length = 1)
	public QCharacter £przlc;
	@DataDef(length = 10)
	public QCharacter £przqc;
	@DataDef(length = 30)
	public QCharacter £przqi;
	@DataDef(length = 30)
	public QCharacter £przqf;
	@DataDef(length = 1)
	public QCharacter £przqe;

	public void £prz() {
		// Every error indicator is reset first, so one left on by an earlier call cannot stay on.
		for (QDecimal e : new QDecimal[] { £prze1, £prze2, £prze3, £prze4 })
			indicator(e, false);
		String type = £prztc.trimR();
		boolean numeric = type.startsWith("NR") || type.startsWith("NP");
		boolean date = type.startsWith("A8");
		// Blanks are dropped on both sides: " 12" and "12" are the same bound.
		String from = £przwn.trimR().trim();
		String to = £przwx.trimR().trim();
		boolean wrong = false;
		BigDecimal low = null;
		BigDecimal high = null;
		if (numeric || date) {
			// The assignment inside the test leaves low null when the lower bound is blank or is
			// not a number or date.
			if (!from.isEmpty() && (low = number(from, date)) == null) {
				indicator(£prze2, true);
				wrong = true;
			}
			// An upper bound of "*" means up to the highest value and is never parsed.
			if (!to.isEmpty() && !to.equals("*") && (high = number(to, date)) == null) {
				indicator(£prze3, true);
				wrong = true;
			}
		}
		// The list is checked only when the numbers and dates passed.
		if (!wrong && !£przli.trimR().isEmpty()) {
			// The blanks added on both sides make each value match only as a whole word: "AB" is
			// not found in "AAB ABC".
			String list = " " + £przli.trimR() + " ";
			if (!from.isEmpty() && !list.contains(" " + from + " ")) {
				indicator(£prze2, true);
				wrong = true;
			}
			if (!to.isEmpty() && !to.equals("*") && !list.contains(" " + to + " ")) {
				indicator(£prze3, true);
				wrong = true;
			}
		}
		String kind;
		if (from.isEmpty() && (to.isEmpty() || to.equals("*")))
			kind = "T";
		else if (to.isEmpty())
			kind = "U";
		else
			kind = "I";
		// the lower bound
		if (from.isEmpty()) {
			// A blank lower bound becomes the lowest value, so the range starts from the very
			// beginning.
			£przan.eval(Specials.LOVAL);
			£prznn.eval(0);
			£przvn.eval(0);
		} else {
			// Numbers and dates are stored in plain form, dates as yyyymmdd, so comparing the text
			// keeps date order.
			£przan.eval(low != null ? low.toPlainString() : from);
			£prznn.eval(low != null ? low : BigDecimal.ZERO);
			// A bound that is not a number or date leaves 0 in the numeric fields.
			£przvn.eval(low != null ? shown(from, low, date) : BigDecimal.ZERO);
		}
		// the upper bound
		if (kind.equals("U")) {
			// A single value copies the lower bound into the upper one, including the typed
			// £przwx, so callers see both bounds equal.
			£przax.eval(£przan);
			£prznx.eval(£prznn);
			£przvx.eval(£przvn);
			£przwx.eval(£przwn);
		} else if (to.isEmpty() || to.equals("*")) {
			£przax.eval(Specials.HIVAL);
			£prznx.eval(Specials.HIVAL);
			£przvx.eval(Specials.HIVAL);
		} else {
			£przax.eval(high != null ? high.toPlainString() : to);
			£prznx.eval(high != null ? high : BigDecimal.ZERO);
			£przvx.eval(high != null ? shown(to, high, date) : BigDecimal.ZERO);
		}
		// The order is checked only when nothing else was wrong. Numbers and dates are compared as
		// numbers and the rest as characters, so the text "10" comes before "9".
		if (!wrong && kind.equals("I") && !to.equals("*")) {
			boolean reversed = low != null && high != null ? low.compareTo(high) > 0 : QBufferedData.compareChars(from, to) > 0;
			if (reversed) {
				indicator(£prze1, true);
				wrong = true;
			}
		}
		£przes.eval(wrong ? "E" : kind);
	}

	public void £przq() {
		String field = £przqc.trimR();
		// A bound the caller left blank takes the range's bound instead.
		String lowText = (£przqi.trimR().isEmpty() ? £przan : £przqi).trimR().trim();
		String highText = (£przqf.trimR().isEmpty() ? £przax : £przqf).trimR().trim();
		// Both are cleared, so the next call falls back to the range's bounds unless the caller
		// fills them again.
		£przqi.clear();
		£przqf.clear();
		// For field FLD from 10 to ABC this gives: FLD *GE 10 *AND FLD *LE 'ABC'.
		String condition = field + " *GE " + literal(lowText) + " *AND " + field + " *LE " + literal(highText);
		String current = mub.£przqs.trimR();
		String selection = current.isEmpty() ? condition : current + " *AND " + condition;
		// A selection that would not fit is not cut: it stays as it was, and £przqe reports the
		// failure.
		if (selection.length() > mub.£przqs.getSize()) {
			£przqe.eval("1");
			return;
		}
		mub.£przqs.eval(selection);
		£przqe.eval(" ");
	}

	/**
	 * Only signed integers and decimals stay unquoted. Anything else, an empty value included, is
	 * quoted, with inner quotes doubled: A'B becomes 'A''B'.
	 */
	private static String literal(String value) {
		if (!value.isEmpty() && value.matches("-?[0-9]+(\\.[0-9]+)?"))
			return value;
		return "'" + value.replace("'", "''") + "'";
	}

	/** The program's indicator numbered by e (none when 0). */
	private void indicator(QDecimal e, boolean on) {
		// Numbers outside 1-99, 0 among them, set no indicator.
		int n = e.i();
		if (n > 0 && n < 100)
			qRPJ.qIN.get(n).eval(on);
	}

	/** A number typed, or a date typed ddmmyy/ddmmyyyy as yyyymmdd; null when it is none. */
	private static BigDecimal number(String text, boolean date) {
		// A comma is read as the decimal point: "1,5" gives 1.5.
		String t = text.replace(",", ".");
		if (!date)
			try {
				return new BigDecimal(t);
			} catch (NumberFormatException e) {
				return null;
			}
		// Separators are removed: "31/12/24" gives "311224".
		String digits = text.replaceAll("[/.\\-]", "");
		if (!digits.matches("[0-9]{6}|[0-9]{8}"))
			return null;
		int d = Integer.parseInt(digits.substring(0, 2));
		int m = Integer.parseInt(digits.substring(2, 4));
		int y = Integer.parseInt(digits.substring(4));
		if (digits.length() == 6)
			y += y < 40 ? 2000 : 1900;
		try {
			// This rejects days the month does not have, such as 310224 (31 February).
			java.time.LocalDate.of(y, m, d);
		} catch (java.time.DateTimeException e) {
			return null;
		}
		// Day 31, month 12, year 2024 give 20241231.
		return BigDecimal.valueOf(y * 10000L + m * 100L + d);
	}

	/** A bound as shown: a date as ddmmyyyy, a number as itself. */
	private static BigDecimal shown(String typed, BigDecimal value, boolean date) {
		if (!date)
			return value;
		long v = value.longValue();
		// This turns yyyymmdd back into ddmmyyyy: 20241231 gives 31*1000000 + 12*10000 + 2024 =
		// 31122024.
		return BigDecimal.valueOf((v % 100) * 1000000L + (v / 100 % 100) * 10000L + v / 10000);
	}
}
