/*
 * £G18: a list of rows that the operator chooses from. INZ starts a list (its headings £18i,
 * options £18d, key texts £18k; no key pressed yet); WRI adds the row £g18ri (with its codes £g18cr and the caller's
 * £FUN data £fund1/£fund2, given back with the row; an exit that hands back LAS AGG replaces the
 * row it was given); with no method (ALL: the whole list first) it shows the list each time a
 * page is full and hands back the key, blank for PAGEDOWN; PRE presents the list in the window B£G18V on the terminal (one subfile record a row, OPT for the action) and
 * returns the rows the operator marked, one a call: the row (£g18ri, its number £g18po, its codes
 * £g18cr) and the action typed (£g18az); with INI it starts from the list's top, and once no marked
 * row is left it shows the list again. READ (FIRST, NEXT) gives the rows back in order, LAS the
 * last one; FIN ends the list. £g18cm is the key (the host's attention byte); 35 (and £g1835) on:
 * no row.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G18 {

	/** The list's scheme and its subfile name. */
	public static class G18DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £g18sc;
		@DataDef(length = 10)
		public QCharacter £g18sf;
	}

	/** The list window: headings, options and keys, and one subfile record a row. */
	public static class G18V extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1320)
		public QCharacter heading;
		@DataDef(length = 1200)
		public QCharacter options;
		@DataDef(length = 256)
		public QCharacter keys;
		@DataDef(precision = 5)
		public QDecimal row;
		@DataDef(length = 2)
		public QCharacter opt;
		@DataDef(length = 256)
		public QCharacter text;
		public final QSubfile rows = subfile("ROWS", "row", 0, "opt", "text");
		public final QDisplayFormat list = control("LIST", rows, 0, "heading", "options", "keys");
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN fun;

	/** The rows of a page of the window. */
	private static final int PAGE = 15;

	@FileDef(name = "B£G18V", userOpen = true, info = "windowInfo")
	private QDisplay<G18V> window;
	@DataDef(length = 400)
	private QCharacter windowInfo;

	@DataDef(length = 10)
	public QCharacter £g18fu;
	@DataDef(length = 10)
	public QCharacter £g18me;
	@DataDef(length = 10)
	public QCharacter £g18mo;
	@DataDef(length = 10)
	public QCharacter £g18am;
	@DataDef(length = 1)
	public QCharacter £g18lc;
	/** Headings. */
	@DataDef(dimension = 10, length = 132)
	public QArray<QCharacter> £18i;
	/** The actions offered on a row. */
	@DataDef(dimension = 30, length = 40)
	public QArray<QCharacter> £18d;
	/** The function keys' texts (as their callers' key tables, V5PR22C, V5PR22I, V5TR02D: 24 of 80). */
	@DataDef(dimension = 24, length = 80)
	public QArray<QCharacter> £18k;
	public G18DS £g18ds;
	@DataDef(length = 256)
	public QCharacter £g18ri;
	@DataDef(length = 30)
	public QCharacter £g18cr;
	/** The action typed on the row. */
	@DataDef(length = 2)
	public QCharacter £g18az;
	@DataDef(precision = 5)
	public QDecimal £g18po;
	/** How many rows the list holds. */
	@DataDef(precision = 5)
	public QDecimal £g18re;
	/** What the list is of (its scheme), as started. */
	@DataDef(length = 10)
	public QCharacter £g18ta;
	@DataDef(length = 1)
	public QCharacter £g18cm;
	@DataDef(length = 7)
	public QCharacter £g18ms;
	@DataDef(length = 10)
	public QCharacter £g18fi;
	public QIndicator £g1835;
	public QIndicator £g1836;

	private final List<String[]> rows = new ArrayList<>();
	private final Deque<int[]> marked = new ArrayDeque<>();
	private final List<String> actions = new ArrayList<>();
	private int readPosition;

	public void £g18() {
		String fu = £g18fu.trimR();
		String me = £g18me.trimR();
		£g18ms.clear();
		£g1836.eval(false);
		boolean found = true;
		switch (fu) {
		case "INZ":
		case "INZE":
			rows.clear();
			marked.clear();
			readPosition = 0;
			£g18cm.clear();
			£g18ta.eval(£g18ds.£g18sc);
			break;
		case "WRI":
			rows.add(new String[] { £g18ri.s(), £g18cr.s(), fun.£fund1.s(), fun.£fund2.s() });
			£g18cm.clear();
			if (me.isEmpty() && rows.size() % PAGE == 0) {
				present();
				exits();
				if (£g18cm.eq((byte) 0xF5)) // PAGEDOWN: the next page
					£g18cm.clear();
			}
			break;
		case "PRE":
			if (me.equals("INI"))
				marked.clear();
			if (marked.isEmpty())
				present();
			exits();
			found = !marked.isEmpty();
			if (found) {
				int[] m = marked.poll();
				give(m[0]);
				£g18az.eval(actions.get(m[1]));
				£g1836.eval(true);
			} else
				£g18az.clear();
			break;
		case "READ":
			readPosition = me.equals("FIRST") ? 1 : readPosition + 1;
			found = readPosition <= rows.size();
			if (found)
				give(readPosition);
			break;
		case "LAS":
			found = !rows.isEmpty();
			if (found)
				give(rows.size());
			break;
		case "FIN":
			rows.clear();
			marked.clear();
			break;
		default:
			found = false;
			£g18ms.eval("BAS0009");
		}
		£g18re.eval(rows.size());
		£g1835.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
	}

	private void give(int number) {
		String[] row = rows.get(number - 1);
		£g18ri.eval(row[0]);
		£g18cr.eval(row[1]);
		fun.£fund1.eval(row[2]);
		fun.£fund2.eval(row[3]);
		£g18po.eval(number);
	}

	/** Hands each marked row to the caller's row exit £G18SR, when it has one. */
	private void exits() {
		Object exit = exit("£g18sr");
		while (exit != null && !marked.isEmpty()) {
			int[] e = marked.poll();
			give(e[0]);
			£g18az.eval(actions.get(e[1]));
			invoke(exit, "£g18sr");
			if (£g18fu.eq("LAS") && £g18me.eq("AGG")) // the exit rebuilt the row: it takes its place
				rows.set(e[0] - 1, new String[] { £g18ri.s(), £g18cr.s(), fun.£fund1.s(), fun.£fund2.s() });
		}
	}

	private void present() {
		FileDef def;
		try {
			def = ua3G18.class.getDeclaredField("window").getAnnotation(FileDef.class);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		window = new QDisplay<>("B£G18V", G18V.class, def, this, qRPJ);
		window.open();
		G18V w = window.get();
		w.heading.eval(join(£18i));
		w.options.eval(join(£18d));
		w.keys.eval(join(£18k));
		for (int i = 1; i <= rows.size(); i++) {
			w.row.eval(i);
			w.opt.clear();
			w.text.eval(rows.get(i - 1)[0]);
			w.rows.write();
		}
		w.list.show();
		£g18cm.eval(windowInfo.qSubst(369, 1));
		actions.clear();
		QIndicator missing = QJob.current().getDataContext().getDataFactory().createIndicator();
		for (int i = 1; i <= rows.size(); i++) {
			w.row.eval(i);
			w.rows.chain(w.row, missing);
			if (missing.b() || w.opt.trimR().isEmpty())
				continue;
			actions.add(w.opt.s());
			marked.add(new int[] { i, actions.size() - 1 });
		}
		window.close();
	}

	/**
	 * The calling program when it has the exit routine (£G18SR, which then takes each marked row as the host's £G18
	 * hands it; £G69SR).
	 */
	static Object exit(String routine) {
		Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(frames -> frames
				.map(StackWalker.StackFrame::getDeclaringClass).filter(c -> c.isAnnotationPresent(Program.class))
				.findFirst().orElse(null));
		if (caller == null)
			return null;
		try {
			caller.getMethod(routine);
		} catch (NoSuchMethodException e) {
			return null;
		}
		return QJob.current().activate(caller);
	}

	static void invoke(Object program, String routine) {
		try {
			program.getClass().getMethod(routine).invoke(program);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String join(QArray<QCharacter> lines) {
		StringBuilder b = new StringBuilder();
		for (int i = 1; i <= lines.capacity(); i++)
			if (!lines.get(i).trimR().isEmpty())
				b.append(b.length() > 0 ? " | " : "").append(lines.get(i).trimR());
		return b.toString();
	}
}
