/*
 * £G21: a list of amounts shown in a window on the terminal (display B£G21V): its title £g21in, the
 * headings £g21si, £g21v1 and £g21v2, and a row for each code £21a / description £21b with its
 * amounts £21c and £21d (rows with neither a text nor an amount are left out); £21e are the
 * layout's parameters, kept by the caller. £g21cm is the key that closed the window (the host's
 * attention byte).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G21 {

	/**
	 * This matches the arrays' dimension; the three-digit row number holds up to 999.
	 */
	private static final int ROWS = 300;

	/** The window: title and headings, and one subfile record a row. */
	public static class G21V extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 70)
		public QCharacter title;
		@DataDef(length = 100)
		public QCharacter headings;
		@DataDef(precision = 3)
		public QDecimal row;
		@DataDef(length = 3)
		public QCharacter code;
		@DataDef(length = 30)
		public QCharacter text;
		@DataDef(precision = 21, scale = 6)
		public QDecimal amount1;
		@DataDef(precision = 21, scale = 6)
		public QDecimal amount2;
		public final QSubfile rows = subfile("ROWS", "row", 0, "code", "text", "amount1", "amount2");
		public final QDisplayFormat list = control("LIST", rows, 0, "title", "headings");
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£G21V", userOpen = true, info = "windowInfo")
	private QDisplay<G21V> window;
	@DataDef(length = 400)
	private QCharacter windowInfo;

	@DataDef(length = 70)
	public QCharacter £g21in;
	@DataDef(length = 30)
	public QCharacter £g21si;
	@DataDef(length = 30)
	public QCharacter £g21v1;
	@DataDef(length = 30)
	public QCharacter £g21v2;
	@DataDef(length = 3, dimension = ROWS)
	public QArray<QCharacter> £21a;
	@DataDef(length = 30, dimension = ROWS)
	public QArray<QCharacter> £21b;
	@DataDef(precision = 21, scale = 6, packed = true, dimension = ROWS)
	public QArray<QDecimal> £21c;
	@DataDef(precision = 21, scale = 6, packed = true, dimension = ROWS)
	public QArray<QDecimal> £21d;
	@DataDef(precision = 9, dimension = 20)
	public QArray<QDecimal> £21e;
	@DataDef(length = 1)
	public QCharacter £g21cm;
	/** What the list is of (object type, parameter), its function and method, kept by the caller. */
	@DataDef(length = 2)
	public QCharacter £g21tp;
	@DataDef(length = 10)
	public QCharacter £g21pa;
	@DataDef(length = 10)
	public QCharacter £g21fu;
	@DataDef(length = 10)
	public QCharacter £g21me;
	@DataDef(length = 10)
	public QCharacter £g21am;
	@DataDef(length = 10)
	public QCharacter £g21mo;
	@DataDef(length = 15)
	public QCharacter £g21i2;

	public void £g21() {
		FileDef def;
		// The field's annotation is read so that the display built here gets the same definition,
		// and with it the info area windowInfo.
		try {
			def = ua3G21.class.getDeclaredField("window").getAnnotation(FileDef.class);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		// A new display is built and opened on every call, and closed at the end.
		window = new QDisplay<>("B£G21V", G21V.class, def, this, qRPJ);
		window.open();
		G21V w = window.get();
		w.title.eval(£g21in);
		// The headings are joined even when blank, so three blank ones still show the separators.
		w.headings.eval(String.join(" | ", £g21si.trimR(), £g21v1.trimR(), £g21v2.trimR()));
		// All 300 slots are scanned, and each record's number is its slot, so with slots 1 and 3
		// filled the rows are 1 and 3.
		for (int i = 1; i <= ROWS; i++) {
			// A row is left out only when code, text and both amounts are all blank or zero; a row
			// with only an amount is shown.
			if (£21a.get(i).trimR().isEmpty() && £21b.get(i).trimR().isEmpty() && £21c.get(i).eq(0) && £21d.get(i).eq(0))
				continue;
			w.row.eval(i);
			w.code.eval(£21a.get(i));
			w.text.eval(£21b.get(i));
			w.amount1.eval(£21c.get(i));
			w.amount2.eval(£21d.get(i));
			w.rows.write();
		}
		w.list.show();
		// The attention byte is position 369 of the info area.
		£g21cm.eval(windowInfo.qSubst(369, 1));
		window.close();
	}
}
