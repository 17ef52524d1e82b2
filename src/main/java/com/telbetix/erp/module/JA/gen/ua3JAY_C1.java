package com.telbetix.erp.module.JA.gen;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * The JAY_C1 module: a form line's update, run for the program that holds it. £jay_update
 * runs the program's own steps for the line in work (£jay_load reads its saved values,
 * £jay_after checks the values after, £jay_exec writes them when no error was found), then
 * answers each field's value and error and the line's message (through JAX). £jay_exit ends
 * the form: the line and its values are dropped.
 */
public class ua3JAY_C1 {

	@Inject
	protected ua3JAY jay;
	@Inject
	protected ua3JAX jax;

	/** The program whose steps run. */
	protected final Object program;

	/**
	 * Steps are found by name through reflection, so they must be public methods taking no
	 * arguments.
	 */
	public ua3JAY_C1(Object program) {
		this.program = program;
	}

	public void £jay_update() {
		line();
	}

	/**
	 * Ends the line but keeps the field list and the values after.
	 */
	public void £jay_exit() {
		jay.£jaydsline.clear();
		jay.£jayvsav.clear();
		jay.£jaynumsav.clear();
		jay.£jayvbef.clear();
		jay.£jaynumbef.clear();
		answerMessage();
	}

	/** Load, check and (without errors) write the line in work, then answer it. */
	protected void line() {
		jay.£jay35.clear();
		jay.£jayfld35.clear();
		jay.£jayflderr.clear();
		jay.£jayflderrlev.clear();
		jay.£jayms.clear();
		step("£jay_load");
		step("£jay_after");
		// £jay_exec runs only when £jay35 is still blank after the load and after steps. A field
		// error set without £jay35 does not stop the write.
		if (jay.£jay35.eq(" "))
			step("£jay_exec");
		for (int i = 1; i <= jay.£jayenm.capacity(); i++)
			if (!jay.£jayenm.get(i).eq(" ")) {
				jax.£jaxdsvar.£jaxvarnam.eval(jay.£jayenm.get(i));
				// A field with an error answers ERR and its level plus text, otherwise VAL and its
				// value.
				jax.£jaxdsvar.£jaxvartip.eval(jay.£jayflderr.get(i).eq(" ") ? "VAL" : "ERR");
				jax.£jaxdsvar.£jaxvarval.eval(jay.£jayflderr.get(i).eq(" ") ? ua3JAY_C0.value(jay, i)
						: jay.£jayflderrlev.get(i).qTrim().s() + jay.£jayflderr.get(i).qTrim().s());
				jax.£jax_bvar();
			}
		answerMessage();
	}

	/** The line's message, when it has one. */
	protected void answerMessage() {
		if (jay.£jayms.eq(" "))
			return;
		jax.£jaxdsmsg.eval(jay.£jayms);
		jax.£jax_bmes();
	}

	/** Runs a step of the program's own, when it has one of that name. */
	protected void step(String name) {
		Method m;
		try {
			m = program.getClass().getMethod(name);
		} catch (NoSuchMethodException e) {
			// A program without this step just skips it.
			return;
		}
		try {
			m.invoke(program);
		} catch (InvocationTargetException e) {
			// Runtime exceptions are rethrown unwrapped so callers see the step's own exception;
			// other causes are wrapped.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
