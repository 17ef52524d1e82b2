package com.telbetix.erp.module.Bua3.gen;

import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QTerminal;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £FEM: checks a program's function £fem$f and method £fem$m against its table £fe0 (which the
 * program lays over it): a function is an element with its code at 1 and its description at
 * 11, each of its methods an element after it with "." at 1, the code at 2 and the description
 * at 12. A blank function or method takes the first of the table (of the function). The
 * descriptions come back in £fem£f and £fem£m; a code that is not there turns £femi1 (£femi2)
 * to "1" and raises the caller's indicator £fem1 (£fem2). A code that starts with "?", "!" or
 * "/" asks for a choice: the table is shown on the terminal and the operator answers with a key
 * and FUN=function MET=method (F3 or F12 leave both blank); the choice and a code that is not
 * there turn the caller's indicator 36 on.
 */
public class ua3FEM {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 200, length = 80)
	public QArray<QCharacter> £fe0;

	@DataDef(length = 10)
	public QCharacter £fem$f;
	@DataDef(length = 10)
	public QCharacter £fem$m;
	@DataDef(length = 30)
	public QCharacter £fem£f;
	@DataDef(length = 30)
	public QCharacter £fem£m;
	@DataDef(precision = 2, scale = 0)
	public QDecimal £fem1;
	@DataDef(precision = 2, scale = 0)
	public QDecimal £fem2;
	@DataDef(length = 1)
	public QCharacter £femi1;
	@DataDef(length = 1)
	public QCharacter £femi2;

	/** What the caller tells about the check: options, function, program, user, types, request. */
	@DataDef(length = 10)
	public QCharacter £femme;
	@DataDef(length = 10)
	public QCharacter £femfu;
	@DataDef(length = 10)
	public QCharacter £femam;
	@DataDef(length = 10)
	public QCharacter £femau;
	@DataDef(length = 10)
	public QCharacter £femt1;
	@DataDef(length = 10)
	public QCharacter £femt2;
	@DataDef(length = 10)
	public QCharacter £femt3;
	@DataDef(length = 1)
	public QCharacter £femri;

	public void £fem() {
		£fem£f.clear();
		£fem£m.clear();
		// Reset on each call so no flag or description survives from an earlier check.
		£femi1.eval("0");
		£femi2.eval("0");
		// Indicator 36 goes on for any choice, even when a valid code is then picked. Leaving
		// returns with both codes blank and nothing checked.
		if (asks(£fem$f) || asks(£fem$m)) {
			qRPJ.qIN.get(36).eval(true);
			if (!chosen())
				return;
		}
		String function = £fem$f.qTrim().s();
		int at = 0;
		// Method elements are skipped; a blank function takes the first function element.
		for (int i = 1; i <= £fe0.capacity(); i++) {
			String e = £fe0.get(i).s();
			if (e.isBlank() || e.startsWith("."))
				continue;
			// The elements are 80 characters long, so the code columns always exist.
			if (function.isEmpty() || e.substring(0, 10).trim().equals(function)) {
				at = i;
				break;
			}
		}
		// Without a function, no method can be checked either, so both fail.
		if (at == 0) {
			fail(£femi1, £fem1);
			fail(£femi2, £fem2);
			return;
		}
		String element = £fe0.get(at).s();
		// The code is written back, so a blank request hands back the first function's code.
		£fem$f.eval(element.substring(0, 10));
		£fem£f.eval(element.substring(10).trim());
		String method = £fem$m.qTrim().s();
		for (int i = at + 1; i <= £fe0.capacity(); i++) {
			String e = £fe0.get(i).s();
			// A function's methods are the "." elements right after it; a blank element or the
			// next function ends them.
			if (e.isBlank() || !e.startsWith("."))
				break;
			if (method.isEmpty() || e.substring(1, 11).trim().equals(method)) {
				£fem$m.eval(e.substring(1, 11));
				£fem£m.eval(e.substring(11).trim());
				return;
			}
		}
		// A blank method on a function without methods is no failure; £fem£m stays blank.
		if (!method.isEmpty())
			fail(£femi2, £fem2);
	}

	private static boolean asks(QCharacter code) {
		String c = code.s();
		// Only the first character counts, so a code with a leading blank does not ask.
		return c.startsWith("?") || c.startsWith("!") || c.startsWith("/");
	}

	/** Shows the table and takes the operator's function and method; false when he leaves. */
	private boolean chosen() {
		QTerminal terminal = QJob.current().getService(QTerminal.class);
		terminal.print("£FEM");
		for (int i = 1; i <= £fe0.capacity(); i++)
			if (£fe0.get(i).ne(RPJProgramSupport.Specials.BLANKS))
				terminal.print("  " + £fe0.get(i).trimR());
		List<String> answer = terminal.answer("£FEM");
		£fem$f.clear();
		£fem$m.clear();
		// The first item is the key; on leaving, both codes stay cleared.
		if (answer.get(0).equals("F3") || answer.get(0).equals("F12"))
			return false;
		for (String item : answer.subList(1, answer.size())) {
			if (item.startsWith("FUN="))
				£fem$f.eval(item.substring(4));
			else if (item.startsWith("MET="))
				£fem$m.eval(item.substring(4));
		}
		return true;
	}

	private void fail(QCharacter flag, QDecimal indicator) {
		flag.eval("1");
		qRPJ.qIN.get(36).eval(true);
		int n = indicator.i();
		// Indicator 36 is always raised, the caller's indicator only when it is 1 to 99.
		if (n >= 1 && n <= 99)
			qRPJ.qIN.get(n).eval(true);
	}
}
