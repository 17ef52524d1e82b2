/*
 * £TNU: a number written as text (£tnutp 'N': £tnunr to the thirty characters of £tn, right
 * aligned, or left with £tnual 'S') and text read as a number (£tnutp 'A': £tn to £tnunr).
 * £tnupd: its units digit is the number of decimals written, its tens digit the edit (0: plain,
 * 1 or more: thousands separated by '.'); the decimal separator is ','. £tnune 'N': no minus sign.
 * £tnufs: the character that fills the unused positions (blank when blank).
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
	/** The text as written (£tn as one string). */
	@DataDef(length = WIDTH)
	public QCharacter £tnued;
	/** The sign of the number: '-' or blank. */
	@DataDef(length = 1)
	public QCharacter £tnusx;

	public void £tnu() {
		if (£tnutp.eq("A")) {
			StringBuilder text = new StringBuilder();
			for (int i = 1; i <= WIDTH; i++)
				text.append(£tn.get(i).s());
			BigDecimal value = parse(text.toString());
			£tnunr.eval(value == null ? BigDecimal.ZERO : value);
			£tnued.eval(text.toString());
		} else {
			String text = format(£tnunr.asBigDecimal());
			for (int i = 1; i <= WIDTH; i++)
				£tn.get(i).eval(String.valueOf(text.charAt(i - 1)));
			£tnued.eval(text);
		}
		£tnusx.eval(£tnunr.asBigDecimal().signum() < 0 ? "-" : " ");
	}

	/** The number that text holds (blanks, '.' thousands, ',' or '.' decimals, a sign), or 0. */
	public QDecimal £tnup_a2n(String text) {
		QDecimal result = QJob.current().getDataContext().getDataFactory().createDecimal(30, 9, false);
		BigDecimal value = parse(text);
		result.eval(value == null ? BigDecimal.ZERO : value);
		return result;
	}

	private String format(BigDecimal number) {
		int pd = £tnupd.i();
		int decimals = pd % 10;
		boolean grouped = pd / 10 > 0;
		BigDecimal abs = number.abs().setScale(decimals, RoundingMode.HALF_UP);
		String plain = abs.toPlainString();
		String whole = decimals > 0 ? plain.substring(0, plain.indexOf('.')) : plain;
		String fraction = decimals > 0 ? plain.substring(plain.indexOf('.') + 1) : "";
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < whole.length(); i++) {
			if (grouped && i > 0 && (whole.length() - i) % 3 == 0)
				s.append('.');
			s.append(whole.charAt(i));
		}
		if (decimals > 0)
			s.append(',').append(fraction);
		if (number.signum() < 0 && !£tnune.eq("N"))
			s.insert(0, '-');
		String text = s.length() > WIDTH ? s.substring(s.length() - WIDTH) : s.toString();
		char fill = £tnufs.eq(" ") ? ' ' : £tnufs.s().charAt(0);
		String padding = String.valueOf(fill).repeat(WIDTH - text.length());
		return £tnual.eq("S") ? text + padding : padding + text;
	}

	private static BigDecimal parse(String text) {
		String s = text.trim();
		if (s.isEmpty())
			return null;
		boolean negative = s.startsWith("-") || s.endsWith("-");
		s = s.replace("-", "").replace("+", "").trim();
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
