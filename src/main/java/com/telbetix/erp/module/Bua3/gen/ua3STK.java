/*
 * £STK: a stack of entries (£stkds, which the caller lays its own structure over). LIFO PUSH puts
 * a copy of £stkds on the stack, LIFO POP takes the last one back into £stkds (£stkms BAS0005 when
 * the stack is empty), INIT empties it.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayDeque;
import java.util.Deque;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

public class ua3STK {

	@DataDef(length = 10)
	public QCharacter £stkfu;
	@DataDef(length = 10)
	public QCharacter £stkme;
	@DataDef(length = 7)
	public QCharacter £stkms;
	/** The entry pushed or popped. */
	@DataDef(length = 1024)
	public QCharacter £stkds;

	private final Deque<String> stack = new ArrayDeque<>();

	/**
	 * INIT in either the function or the method empties the stack. Any other method than PUSH or
	 * POP answers BAS0009 and leaves the stack as it is. The stack keeps the text £stkds had when
	 * it was pushed.
	 */
	public void £stk() {
		£stkms.clear();
		if (£stkfu.eq("INIT") || £stkme.eq("INIT"))
			stack.clear();
		else if (£stkme.eq("PUSH"))
			stack.push(£stkds.s());
		else if (£stkme.eq("POP")) {
			if (stack.isEmpty())
				£stkms.eval("BAS0005");
			else
				£stkds.eval(stack.pop());
		} else
			£stkms.eval("BAS0009");
	}
}
