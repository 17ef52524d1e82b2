package com.telbetix.erp.module.JA.gen;

/**
 * The JAY_C3 module: the update of a form whose lines also have global checks. £jay_update runs
 * the program's global steps (£jay_global_i, £jay_global, £jay_global_f) around the line's own
 * (as JAY_C1 does); £jay_exit ends the form.
 */
public class ua3JAY_C3 extends ua3JAY_C1 {

	public ua3JAY_C3(Object program) {
		super(program);
	}

	@Override
	public void £jay_update() {
		// line() clears £jay35, the field errors and £jayms first, so what the global steps set
		// there is not kept. £jay_global_f runs after the answer has been sent.
		step("£jay_global_i");
		step("£jay_global");
		line();
		step("£jay_global_f");
	}
}
