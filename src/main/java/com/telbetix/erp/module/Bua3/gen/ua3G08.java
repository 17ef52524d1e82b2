/*
 * £G08: a choice among the values of a list. £08a holds the values (a code in the first ten
 * positions, its description after), £08c their options; £g08co is the code asked for. A code in
 * the list gives its description (£g08de) and its row (£08b); one that is not gives 35 on and
 * message BAS0005. A blank code or one ending in '?' asks for a choice: the values whose code
 * starts with what precedes the '?' are offered, and every value with method C or function 03
 * (multiple choice, on every call whatever code £g08co holds): the window B£G08V (on the terminal)
 * lists them, the operator marks rows (OPT), the first marked is taken (36 on: chosen) and all go
 * to £08b in order; none marked, or a key other than Enter, 35 on.
 * £g08cm is the key (the host's attention byte).
 */
package com.telbetix.erp.module.Bua3.gen;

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

public class ua3G08 {

	/** One row's option: its value, authorisation, input/output flag, type and parameter. */
	public static class G08CDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £08cnv;
		@DataDef(length = 2)
		public QCharacter £08cau;
		@DataDef(length = 1)
		public QCharacter £08cio;
		@DataDef(length = 2)
		public QCharacter £08cto;
		@DataDef(length = 10)
		public QCharacter £08cpa;
	}

	/** A row being built: its code and its description. */
	public static class G08ACDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £08ac1;
		@DataDef(length = 70)
		public QCharacter £08ac2;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 2)
	public QCharacter £g08fu;
	@DataDef(length = 1)
	public QCharacter £g08me;
	@DataDef(length = 1)
	public QCharacter £g08mo;
	@DataDef(length = 10)
	public QCharacter £g08am;
	@DataDef(length = 1)
	public QCharacter £g08lc;
	/** Title and text of the list. */
	@DataDef(length = 70)
	public QCharacter £g08in;
	@DataDef(length = 70)
	public QCharacter £g08te;
	@DataDef(dimension = 500, length = 80)
	public QArray<QCharacter> £08a;
	@DataDef(dimension = 500, precision = 3)
	public QArray<QDecimal> £08b;
	@DataDef(dimension = 500, length = 16)
	public QArray<QCharacter> £08c;
	public G08CDS £08cds;
	public G08ACDS £08ac;
	@DataDef(length = 10)
	public QCharacter £g08co;
	@DataDef(length = 70)
	public QCharacter £g08de;
	/** The key the choice ended with (the host's attention byte). */
	@DataDef(length = 1)
	public QCharacter £g08cm;
	@DataDef(length = 7)
	public QCharacter £g08ms;
	@DataDef(length = 10)
	public QCharacter £g08fi;
	public QIndicator £g0835;
	public QIndicator £g0836;

	/** The list window: its title and text, and one subfile record a value with its option. */
	public static class G08V extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 70)
		public QCharacter title;
		@DataDef(length = 70)
		public QCharacter text;
		@DataDef(precision = 3)
		public QDecimal row;
		@DataDef(length = 1)
		public QCharacter opt;
		@DataDef(length = 80)
		public QCharacter value;
		public final QSubfile rows = subfile("ROWS", "row", 0, "opt", "value");
		public final QDisplayFormat list = control("LIST", rows, 0, "title", "text");
	}

	/** The window, made anew for each choice (its information data structure receives the key). */
	@FileDef(name = "B£G08V", userOpen = true, info = "windowInfo")
	private QDisplay<G08V> window;
	@DataDef(length = 400)
	private QCharacter windowInfo;

	/** The host's attention byte of the Enter key. */
	private static final byte ENTER = (byte) 0xF1;

	public void £g08() {
		£g0835.eval(false);
		£g0836.eval(false);
		£g08ms.clear();
		£g08de.clear();
		// These are cleared on every call so that the rows of an earlier choice do not remain.
		£08b.clear();
		String code = £g08co.trimR();
		// Method C or function 03 shows the window whatever £g08co holds.
		boolean choose = code.isEmpty() || code.endsWith("?") || £g08me.eq("C") || £g08fu.eq("03");
		int chosen = 0;
		if (choose)
			chosen = choose(£g08fu.eq("03") || £g08me.eq("C") ? "" : code.replace("?", "").trim());
		else {
			// A direct hit answers as if Enter had been pressed.
			£g08cm.eval(new String(new byte[] { ENTER }, QCharacter.CHARSET));
			// With duplicate codes the first row wins.
			for (int i = 1; i <= £08a.capacity() && chosen == 0; i++)
				if (!£08a.get(i).trimR().isEmpty() && codeOf(i).equals(code))
					chosen = i;
			// A direct hit fills only £08b(1).
			if (chosen > 0)
				£08b.get(1).eval(chosen);
		}
		// BAS0005 covers an unknown code as well as a window left with nothing marked or with
		// another key.
		if (chosen == 0) {
			£g0835.eval(true);
			£g08ms.eval("BAS0005");
		} else {
			String value = £08a.get(chosen).s();
			£g08co.eval(codeOf(chosen));
			// The description runs from position 11: "KG        Kilograms" gives "Kilograms".
			£g08de.eval(value.length() > 10 ? value.substring(10).trim() : "");
			// 36 is on only when the value came from the window.
			£g0836.eval(choose);
		}
		qRPJ.qIN.get(35).eval(£g0835.b());
		qRPJ.qIN.get(36).eval(£g0836.b());
	}

	private String codeOf(int i) {
		String value = £08a.get(i).s();
		return value.substring(0, Math.min(10, value.length())).trim();
	}

	/**
	 * Shows the values whose code starts with prefix; the rows the operator marks (OPT not blank)
	 * go to £08b in order. Returns the first row marked, 0 for none (or a key other than Enter).
	 */
	private int choose(String prefix) {
		FileDef def;
		try {
			// The window's @FileDef is read back so that the display can be built by hand with it.
			def = ua3G08.class.getDeclaredField("window").getAnnotation(FileDef.class);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		// A new display is made on each call, so no subfile rows of an earlier choice remain.
		window = new QDisplay<>("B£G08V", G08V.class, def, this, qRPJ);
		window.open();
		G08V w = window.get();
		w.title.eval(£g08in);
		w.text.eval(£g08te);
		for (int i = 1; i <= £08a.capacity(); i++) {
			if (£08a.get(i).trimR().isEmpty() || !codeOf(i).startsWith(prefix))
				continue;
			// The subfile record number is the row's index in £08a. This lets the chain below find
			// each row by its index and skip the rows that were not offered.
			w.row.eval(i);
			w.value.eval(£08a.get(i));
			w.opt.clear();
			w.rows.write();
		}
		w.list.show();
		// The key is the byte at position 369 of the information data structure.
		£g08cm.eval(windowInfo.qSubst(369, 1));
		int first = 0;
		int slot = 0;
		// The mask keeps the byte unsigned, since (char) of the signed byte alone would be 0xFFF1.
		if (£g08cm.s().charAt(0) == (char) (ENTER & 0xff)) {
			QIndicator missing = QJob.current().getDataContext().getDataFactory().createIndicator();
			// The loop stops once £08b is full, so at most 500 marks are kept, in row order.
			for (int i = 1; i <= £08a.capacity() && slot < £08b.capacity(); i++) {
				w.row.eval(i);
				w.rows.chain(w.row, missing);
				if (missing.b() || w.opt.trimR().isEmpty())
					continue;
				£08b.get(++slot).eval(i);
				if (first == 0)
					first = i;
			}
		}
		// The window is closed on every path, whether Enter was pressed or not.
		window.close();
		return first;
	}
}
