/*
 * £G14: the inquiry (function INT, its only one, also when none is given: TSTG14 keeps it in a field of
 * its own) of values along time, shown in a window on the terminal (display
 * B£G14V). The series are the keys £14a (number) / £14b (label); each row n belongs to series £14d(n)
 * and has the value £14e(n) at the date £14f(n) (yyyymmdd). Without periods each row is shown as it
 * is; with period dates in £14c (from the first; a zero ends them) each series shows the sum of its
 * values in each period, from its date to the next one's. The heading gives the subject £g14i1, the
 * value's name £g14i2, the caller £g14am and the objects £g14t1/£g14p1/£g14c1… £14enf and £14ene are
 * how many series and rows the arrays hold. £g14cm is the key that closed the window (the host's
 * attention byte). Another function: 35 on, message BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G14 {

	/**
	 * These match the arrays' dimensions below.
	 */
	private static final int SERIES = 99;
	private static final int ROWS = 999;

	/** The window: its heading and one subfile record a row (or a series' period). */
	public static class G14V extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 70)
		public QCharacter title;
		@DataDef(length = 100)
		public QCharacter heading;
		@DataDef(precision = 4)
		public QDecimal row;
		@DataDef(length = 30)
		public QCharacter series;
		@DataDef(precision = 8)
		public QDecimal date;
		@DataDef(precision = 21, scale = 6)
		public QDecimal value;
		public final QSubfile rows = subfile("ROWS", "row", 0, "series", "date", "value");
		public final QDisplayFormat list = control("LIST", rows, 0, "title", "heading");
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£G14V", userOpen = true, info = "windowInfo")
	private QDisplay<G14V> window;
	@DataDef(length = 400)
	private QCharacter windowInfo;

	@DataDef(length = 10)
	public QCharacter £g14am;
	@DataDef(length = 30)
	public QCharacter £g14i1;
	@DataDef(precision = 8, dimension = 20)
	public QArray<QDecimal> £14c;
	@DataDef(length = 3, dimension = SERIES)
	public QArray<QCharacter> £14a;
	@DataDef(length = 30, dimension = SERIES)
	public QArray<QCharacter> £14b;
	@DataDef(length = 3, dimension = ROWS)
	public QArray<QCharacter> £14d;
	@DataDef(precision = 21, scale = 6, dimension = ROWS)
	public QArray<QDecimal> £14e;
	@DataDef(precision = 8, dimension = ROWS)
	public QArray<QDecimal> £14f;
	/** The caller's period and date settings (kept by the caller). */
	@DataDef(length = 10)
	public QCharacter £g14pe;
	@DataDef(precision = 8)
	public QDecimal £g14di;
	@DataDef(length = 15)
	public QCharacter £g14c1;
	@DataDef(length = 15)
	public QCharacter £g14c2;
	@DataDef(length = 15)
	public QCharacter £g14c3;
	@DataDef(length = 2)
	public QCharacter £g14t1;
	@DataDef(length = 10)
	public QCharacter £g14p1;
	@DataDef(length = 2)
	public QCharacter £g14t2;
	@DataDef(length = 10)
	public QCharacter £g14p2;
	@DataDef(length = 2)
	public QCharacter £g14t3;
	@DataDef(length = 10)
	public QCharacter £g14p3;
	@DataDef(length = 10)
	public QCharacter £g14fu;
	@DataDef(length = 2)
	public QCharacter £g14cf;
	@DataDef(length = 2)
	public QCharacter £g14cd;
	@DataDef(length = 30)
	public QCharacter £g14i2;
	@DataDef(precision = 3, value = "99")
	public QDecimal £14enf;
	@DataDef(precision = 5, value = "999")
	public QDecimal £14ene;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £14g;
	@DataDef(length = 1)
	public QCharacter £g14cm;
	@DataDef(length = 7)
	public QCharacter £g14ms;
	@DataDef(length = 10)
	public QCharacter £g14fi;

	public void £g14() {
		£g14ms.clear();
		£g14fi.clear();
		// A blank function is taken as INT.
		boolean ok = £g14fu.trimR().equals("INT") || £g14fu.trimR().isEmpty();
		if (ok)
			show();
		else {
			£g14ms.eval("BAS0009");
			£g14fi.eval("B£MESS");
		}
		qRPJ.qIN.get(35).eval(!ok);
	}

	private void show() {
		FileDef def;
		// The field's annotation is read so that the display built here gets the same definition,
		// and with it the info area windowInfo.
		try {
			def = ua3G14.class.getDeclaredField("window").getAnnotation(FileDef.class);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		// A new display is built and opened on every call, and closed at the end.
		window = new QDisplay<>("B£G14V", G14V.class, def, this, qRPJ);
		window.open();
		G14V w = window.get();
		w.title.eval(£g14i1.trimR() + " - " + £g14i2.trimR());
		w.heading.eval(String.join(" ", £g14am.trimR(), £g14t1.trimR(), £g14p1.trimR(), £g14c1.trimR(),
				£g14t2.trimR(), £g14p2.trimR(), £g14c2.trimR(), £g14t3.trimR(), £g14p3.trimR(), £g14c3.trimR()).trim());
		// The periods are the leading nonzero dates of £14c, at most 20: 20240101, 20240401, 0
		// gives 2 periods.
		int periods = 0;
		while (periods < £14c.capacity() && £14c.get(periods + 1).ne(0))
			periods++;
		int shown = 0;
		// All 99 series slots are scanned, whatever £14enf says. A slot is skipped only when both
		// its number and its label are blank.
		for (int s = 1; s <= £14a.capacity(); s++) {
			if (£14a.get(s).trimR().isEmpty() && £14b.get(s).trimR().isEmpty())
				continue;
			// A series with a label but no number matches every row whose series is blank.
			String series = £14a.get(s).trimR().trim();
			BigDecimal[] sums = new BigDecimal[periods];
			java.util.Arrays.fill(sums, BigDecimal.ZERO);
			// All 999 rows are scanned, whatever £14ene says.
			for (int n = 1; n <= £14d.capacity(); n++) {
				if (!£14d.get(n).trimR().trim().equals(series))
					continue;
				long date = £14f.get(n).asBigDecimal().longValue();
				if (periods == 0) {
					// Row numbers run on across series, so each record gets its own number.
					write(w, ++shown, £14b.get(s), date, £14e.get(n).asBigDecimal());
					continue;
				}
				// Searching from the last period backwards puts a row in the latest period
				// starting on or before its date. With 20240101 and 20240401, 20240215 goes to the
				// first, 20240501 to the second, and 20231231 to none, so it is dropped.
				for (int p = periods; p >= 1; p--)
					if (date >= £14c.get(p).asBigDecimal().longValue()) {
						sums[p - 1] = sums[p - 1].add(£14e.get(n).asBigDecimal());
						break;
					}
			}
			// Each period gets a row, even with a zero sum, dated at the period's first day.
			for (int p = 1; p <= periods; p++)
				write(w, ++shown, £14b.get(s), £14c.get(p).asBigDecimal().longValue(), sums[p - 1]);
		}
		w.list.show();
		// The attention byte is position 369 of the info area.
		£g14cm.eval(windowInfo.qSubst(369, 1));
		window.close();
	}

	private static void write(G14V w, int row, QCharacter series, long date, BigDecimal value) {
		// The row number is the subfile record's number.
		w.row.eval(row);
		w.series.eval(series);
		w.date.eval(date);
		w.value.eval(value);
		w.rows.write();
	}
}
