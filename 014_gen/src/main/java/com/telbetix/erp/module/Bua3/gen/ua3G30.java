/*
 * £G30: a string of parameters (£g30co, written NAME(value) NAME(value)…) in a window on the
 * terminal (B£G30V), titled £g30ti. MOD/MODF: the operator changes it (MODF one row a parameter,
 * MOD the whole string), VIS/VISF: it is only shown, VER/STD: it is checked without a window.
 * A string whose parentheses do not close gives message BAS0002 (£g30ms). £g30cm is the key that
 * ended the window (the host's attention byte); a key other than Enter leaves the string as it was.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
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

public class ua3G30 {

	/** The window: the title, the whole string, and one subfile record a parameter. */
	public static class G30V extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 70)
		public QCharacter title;
		@DataDef(length = 2048)
		public QCharacter string;
		@DataDef(precision = 3)
		public QDecimal row;
		@DataDef(length = 10)
		public QCharacter name;
		@DataDef(length = 256)
		public QCharacter value;
		public final QSubfile rows = subfile("ROWS", "row", 0, "name", "value");
		public final QDisplayFormat parameters = control("PARAMETERS", rows, 0, "title");
		public final QDisplayFormat whole = format("WHOLE", "title", "string");
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£G30V", userOpen = true, info = "windowInfo")
	private QDisplay<G30V> window;
	@DataDef(length = 400)
	private QCharacter windowInfo;

	@DataDef(length = 10)
	public QCharacter £g30fu;
	@DataDef(length = 10)
	public QCharacter £g30me;
	@DataDef(length = 10)
	public QCharacter £g30am;
	@DataDef(length = 70)
	public QCharacter £g30ti;
	@DataDef(length = 2048)
	public QCharacter £g30co;
	@DataDef(length = 1)
	public QCharacter £g30cm;
	@DataDef(length = 7)
	public QCharacter £g30ms;
	@DataDef(length = 10)
	public QCharacter £g30fi;

	/** The host's attention byte of the Enter key. */
	private static final char ENTER = (char) 0xF1;

	public void £g30() {
		£g30ms.clear();
		£g30fi.clear();
		String me = £g30me.trimR();
		List<String[]> parameters = parse(£g30co.trimR());
		if (parameters == null) {
			£g30ms.eval("BAS0002");
			£g30fi.eval("B£MESS");
		}
		if (me.equals("VER") || me.equals("STD"))
			return;
		FileDef def;
		try {
			def = ua3G30.class.getDeclaredField("window").getAnnotation(FileDef.class);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		window = new QDisplay<>("B£G30V", G30V.class, def, this, qRPJ);
		window.open();
		G30V w = window.get();
		w.title.eval(£g30ti);
		boolean byRow = parameters != null && (me.equals("MODF") || me.equals("VISF"));
		if (byRow) {
			for (int i = 0; i < parameters.size(); i++) {
				w.row.eval(i + 1);
				w.name.eval(parameters.get(i)[0]);
				w.value.eval(parameters.get(i)[1]);
				w.rows.write();
			}
			w.parameters.show();
		} else {
			w.string.eval(£g30co);
			w.whole.show();
		}
		£g30cm.eval(windowInfo.qSubst(369, 1));
		if (me.startsWith("VIS") || £g30cm.s().charAt(0) != ENTER) {
			window.close();
			return;
		}
		if (byRow) {
			StringBuilder b = new StringBuilder();
			QIndicator missing = QJob.current().getDataContext().getDataFactory().createIndicator();
			for (int i = 1; i <= parameters.size(); i++) {
				w.row.eval(i);
				w.rows.chain(w.row, missing);
				if (!missing.b() && !w.name.trimR().isEmpty())
					b.append(b.length() > 0 ? " " : "").append(w.name.trimR()).append('(').append(w.value.trimR()).append(')');
			}
			£g30co.eval(b.toString());
		} else
			£g30co.eval(w.string);
		window.close();
		if (parse(£g30co.trimR()) == null) {
			£g30ms.eval("BAS0002");
			£g30fi.eval("B£MESS");
		}
	}

	/** The parameters NAME(value) of a string, or null when a parenthesis does not close. */
	private static List<String[]> parse(String text) {
		List<String[]> result = new ArrayList<>();
		int i = 0;
		while (i < text.length()) {
			while (i < text.length() && text.charAt(i) == ' ')
				i++;
			if (i >= text.length())
				break;
			int open = text.indexOf('(', i);
			if (open < 0)
				return null;
			int depth = 0;
			int close = -1;
			for (int j = open; j < text.length() && close < 0; j++) {
				if (text.charAt(j) == '(')
					depth++;
				else if (text.charAt(j) == ')' && --depth == 0)
					close = j;
			}
			if (close < 0)
				return null;
			result.add(new String[] { text.substring(i, open).trim(), text.substring(open + 1, close) });
			i = close + 1;
		}
		return result;
	}
}
