/*
 * £TNU: a number written as text (£tnutp 'N': £tnunr to the thirty characters of £tn, right
 * aligned, or left with £tnual 'S') and text read as a number (£tnutp 'A': £tn to £tnunr).
 * £tnupd: its units digit is the number of decimals written, its tens digit the edit (0: plain,
 * 1 or more: thousands separated by '.'); the decimal separator is ','. £tnune 'N': no minus sign.
 * £tnufs: the character that fills the unused positions (blank when blank).
 * £tnutp 'S' (V5V6Y0, V5V6Z0: a row number typed or moved into a slot) reads £tn as 'A' does and writes the
 * number again in the twenty positions of £tnued, digits only, zero-filled (a row 12 ends in "0012", the form
 * of the rows' codes), with £tnupd's decimals and no sign with £tnune 'N'; zero (or no number) leaves it blank.
 * £tnued is the edit right-aligned in twenty positions for 'N' too.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;

public class ua3TNU {

	private static final int WIDTH = 30;
	/** The length of the edit £tnued. */
	private static final int EDIT = 20;

	@DataDef(length = 1)
	public QCharacter £tnutp;
	@DataDef(precision = 2)
	public QDecimal £tnupd;
	@DataDef(precision = 30, scale = 9)
	public QDecimal £tnunr;
	@DataDef(dimension = WIDTH, length = 1)
	public QArray<QCharacter> £tn;
	@DataDef(length = 1)
	public QCharacter £tnual;
	@DataDef(length = 1)
	public QCharacter £tnune;
	@DataDef(length = 1)
	public QCharacter £tnufs;
	@DataDef(length = 1)
	public QCharacter £tnulc;
	/** The edit of the number, right-aligned. */
	@DataDef(length = EDIT)
	public QCharacter £tnued;
	/** The sign of the number: '-' or blank. */
	@DataDef(length = 1)
	public QCharacter £tnusx;

	public void £tnu() {
		// 'A' and 'S' read the thirty slots as one text. Blank or unreadable text gives 0, never
		// an error.
		if (£tnutp.eq("A") || £tnutp.eq("S")) {
			StringBuilder text = new StringBuilder();
			for (int i = 1; i <= WIDTH; i++)
				text.append(£tn.get(i).s());
			BigDecimal value = parse(text.toString());
			£tnunr.eval(value == null ? BigDecimal.ZERO : value);
			£tnued.eval(£tnutp.eq("A") ? text.toString() : zeroFilled(£tnunr.asBigDecimal()));
		} else {
			// format always returns exactly WIDTH characters, so every slot of £tn is written and
			// charAt stays in range.
			String text = format(£tnunr.asBigDecimal());
			for (int i = 1; i <= WIDTH; i++)
				£tn.get(i).eval(String.valueOf(text.charAt(i - 1)));
			// trim drops blank fill but keeps any other fill character in the edit.
			£tnued.move(text.trim(), true);
		}
		// The sign follows £tnunr after either direction.
		£tnusx.eval(£tnunr.asBigDecimal().signum() < 0 ? "-" : " ");
	}

	/** The number that text holds (blanks, '.' thousands, ',' or '.' decimals, a sign), or 0. */
	public QDecimal £tnup_a2n(String text) {
		// Thirty digits with nine decimals, as £tnunr is declared.
		QDecimal result = QJob.current().getDataContext().getDataFactory().createDecimal(30, 9, false);
		BigDecimal value = parse(text);
		result.eval(value == null ? BigDecimal.ZERO : value);
		return result;
	}

	/** Type S: the digits of the number with £tnupd's decimals, zero-filled to the edit's length; blank for zero. */
	private String zeroFilled(BigDecimal number) {
		if (number.signum() == 0)
			return "";
		// £tnupd 2 on 12.5 gives 12.50, unscaled 1250, edit "00000000000000001250". With £tnupd 0,
		// 12.5 rounds half up to 13.
		String digits = number.abs().setScale(£tnupd.i() % 10, RoundingMode.HALF_UP).unscaledValue().toString();
		String sign = number.signum() < 0 && !£tnune.eq("N") ? "-" : "";
		String text = sign + "0".repeat(Math.max(0, EDIT - sign.length() - digits.length())) + digits;
		// Only the last twenty characters are kept, so a number of more than twenty digits loses
		// its leading digits and its sign.
		return text.substring(text.length() - EDIT);
	}

	private String format(BigDecimal number) {
		// £tnupd has two digits: units are the decimals, tens the edit. 23 means three decimals
		// and grouped thousands.
		int pd = £tnupd.i();
		int decimals = pd % 10;
		boolean grouped = pd / 10 > 0;
		BigDecimal abs = number.abs().setScale(decimals, RoundingMode.HALF_UP);
		String plain = abs.toPlainString();
		String whole = decimals > 0 ? plain.substring(0, plain.indexOf('.')) : plain;
		String fraction = decimals > 0 ? plain.substring(plain.indexOf('.') + 1) : "";
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < whole.length(); i++) {
			// A '.' goes before a digit when the digits left from there are a multiple of three.
			// "1234567" becomes "1.234.567".
			if (grouped && i > 0 && (whole.length() - i) % 3 == 0)
				s.append('.');
			s.append(whole.charAt(i));
		}
		if (decimals > 0)
			s.append(',').append(fraction);
		if (number.signum() < 0 && !£tnune.eq("N"))
			s.insert(0, '-');
		// A text longer than thirty keeps its rightmost thirty characters, losing leading digits
		// and the sign.
		String text = s.length() > WIDTH ? s.substring(s.length() - WIDTH) : s.toString();
		// Blank £tnufs fills with blanks.
		char fill = £tnufs.eq(" ") ? ' ' : £tnufs.s().charAt(0);
		String padding = String.valueOf(fill).repeat(WIDTH - text.length());
		return £tnual.eq("S") ? text + padding : padding + text;
	}

	private static BigDecimal parse(String text) {
		String s = text.trim();
		if (s.isEmpty())
			return null;
		// The sign may lead or trail: "12-" reads as -12.
		boolean negative = s.startsWith("-") || s.endsWith("-");
		s = s.replace("-", "").replace("+", "").trim();
		// With a comma, dots are thousands and the comma is the decimal point: "1.234,5" reads
		// 1234.5. Without a comma, a dot is the decimal point: "1.234" reads 1.234.
		if (s.contains(","))
			s = s.replace(".", "").replace(',', '.');
		try {
			BigDecimal value = new BigDecimal(s);
			return negative ? value.negate() : value;
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
