/*
 * £G11: a form window. Each row i whose attribute £11a(i) is not blank shows its label (the first
 * thirty positions, laid out as £g11da), its text value £11m(i) and its number £11n(i); £11int is
 * the title and £g11fr the form's name. The window is shown on the terminal (display B£G11V: the
 * rows as a subfile, VALUE and NUMBER of each); with a method other than VIS… (£funme) the values
 * the operator typed are taken back. £funcm is the key that ended it (the host's attention byte).
 * £funfu, £funme and £funcm are £FUN's: callers set and read them through either module.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G11 {

	private static final int ROWS = 100;

	/** The layout of one attribute row. */
	public static class G11DA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** The label. */
		@DataDef(length = 30)
		public QCharacter £11in;
		/** The value's object type (NR number, V2 a value of a list…) and its parameter. */
		@DataDef(length = 2)
		public QCharacter £11tp;
		@DataDef(length = 10)
		public QCharacter £11pr;
		@DataDef(length = 10)
		public QCharacter £11to;
		/** Obligatory. */
		@DataDef(length = 1)
		public QCharacter £11ob;
		/** Length and decimals of the value. */
		@DataDef(precision = 2)
		public QDecimal £11ln;
		@DataDef(length = 1)
		public QCharacter £11nd;
		@DataDef(length = 2)
		public QCharacter £11na;
		@DataDef(length = 1)
		public QCharacter £11fd;
	}

	/** The window: the title, and one subfile record a row. */
	public static class G11V extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 80)
		public QCharacter title;
		@DataDef(precision = 3)
		public QDecimal row;
		@DataDef(length = 30)
		public QCharacter label;
		@DataDef(length = 20)
		public QCharacter value;
		@DataDef(precision = 20, scale = 5)
		public QDecimal number;
		@DataDef(length = 12)
		public QCharacter error;
		public final QSubfile rows = subfile("ROWS", "row", 0, "label", "value", "number", "error");
		public final QDisplayFormat form = control("FORM", rows, 0, "title");
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN fun;

	/** The window, made anew for each form (its information data structure receives the key). */
	@FileDef(name = "B£G11V", userOpen = true, info = "windowInfo")
	private QDisplay<G11V> window;
	@DataDef(length = 400)
	private QCharacter windowInfo;

	@DataDef(dimension = ROWS, length = 70)
	public QArray<QCharacter> £11a;
	@DataDef(dimension = ROWS, length = 20)
	public QArray<QCharacter> £11m;
	@DataDef(dimension = ROWS, precision = 20, scale = 5)
	public QArray<QDecimal> £11n;
	/** A message a row (id and file) that the caller shows beside it. */
	@DataDef(dimension = ROWS, length = 12)
	public QArray<QCharacter> £11e;
	/** Values of the lists that rows of type V choose from. */
	@DataDef(dimension = ROWS, length = 50)
	public QArray<QCharacter> £11v;
	/** Descriptions of the rows. */
	@DataDef(dimension = ROWS, length = 30)
	public QArray<QCharacter> £11d;
	@DataDef(length = 70)
	public QCharacter £11int;
	@DataDef(length = 70)
	public G11DA £g11da;
	public QCharacter £funfu;
	public QCharacter £funme;
	public QCharacter £funcm;
	@DataDef(length = 10)
	public QCharacter £g11fr;
	@DataDef(length = 10)
	public QCharacter £g11am;
	@DataDef(length = 1)
	public QCharacter £g11lc;
	/** How many rows were shown. */
	@DataDef(precision = 3)
	public QDecimal £g11ne;
	@DataDef(length = 7)
	public QCharacter £g11ms;
	@DataDef(length = 10)
	public QCharacter £g11fi;

	@PostConstruct
	void share() {
		// These are the same objects as ua3FUN's, not copies, so a value set through either module
		// is seen by both.
		£funfu = fun.£funfu;
		£funme = fun.£funme;
		£funcm = fun.£funcm;
	}

	public void £g11() {
		£g11ms.clear();
		£g11fi.clear();
		FileDef def;
		try {
			// The window's @FileDef is read back so that the display can be built by hand.
			def = ua3G11.class.getDeclaredField("window").getAnnotation(FileDef.class);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		// A new display is made on each call, so no rows of an earlier form remain.
		window = new QDisplay<>("B£G11V", G11V.class, def, this, qRPJ);
		window.open();
		G11V w = window.get();
		// Form ART01 with title "Article" gives "ART01 Article". A blank form name gives the title
		// alone.
		w.title.eval((£g11fr.trimR().isEmpty() ? "" : £g11fr.trimR() + " ") + £11int.trimR());
		int count = 0;
		for (int i = 1; i <= ROWS; i++) {
			if (£11a.get(i).trimR().isEmpty())
				continue;
			// The subfile record number is the row's index, so the chain below finds row i and
			// skips the rows not shown.
			w.row.eval(i);
			// Only the first thirty positions, the label of £g11da, are shown.
			w.label.eval(£11a.get(i).qSubst(1, 30));
			w.value.eval(£11m.get(i));
			w.number.eval(£11n.get(i));
			w.error.eval(£11e.get(i));
			w.rows.write();
			count++;
		}
		£g11ne.eval(count);
		w.form.show();
		// The key is read before the VIS check, so both paths report it.
		£funcm.eval(windowInfo.qSubst(369, 1));
		// Any method starting with VIS only shows the form, and £11m and £11n stay as they were.
		if (£funme.trimR().startsWith("VIS")) {
			window.close();
			return;
		}
		QIndicator missing = QJob.current().getDataContext().getDataFactory().createIndicator();
		for (int i = 1; i <= ROWS; i++) {
			w.row.eval(i);
			w.rows.chain(w.row, missing);
			if (missing.b())
				continue;
			// Values are taken back whatever key ended the window. Callers tell the key by £funcm,
			// and ua3G06 writes only on Enter.
			£11m.get(i).eval(w.value);
			£11n.get(i).eval(w.number);
		}
		window.close();
	}
}
