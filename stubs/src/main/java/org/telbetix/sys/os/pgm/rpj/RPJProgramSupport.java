/*
 * Stand-in for the host runtime (org.telbetix.sys): the program support that every program injects.
 * One instance serves a program and the modules and procedures that it holds: its indicators,
 * calls to other programs by name, the goto (qJump/qLabel, rewritten into real jumps when the
 * class is loaded, see RPJClassLoader) and the built-in functions that are not a member of a data
 * item.
 */
package org.telbetix.sys.os.pgm.rpj;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataContext;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QFunctions;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.os.core.jobs.QJob;

public class RPJProgramSupport {

	/** The figurative constants of fixed-format programs. */
	public enum Specials {
		BLANK, BLANKS, ZERO, ZEROS, HIVAL, LOVAL, ON, OFF, MS
	}

	private final QJob job;
	private final QDataContext dataContext;

	/** Indicators 01 to 99. */
	public final QArray<QIndicator> qIN;
	/** Last record: the program ends, and is released, when it returns with LR on. */
	public final QIndicator qINLR;
	/** Return: the program returns and stays active. */
	public final QIndicator qINRT;
	/** Overflow indicators of printer files. */
	public final QIndicator qINOA, qINOB, qINOC, qINOG, qINOF;
	/** External (job switch) indicators. */
	public final QIndicator qINU1, qINU2;
	/** Control level indicators. */
	public final QIndicator qINL1, qINL2, qINL3;

	public RPJProgramSupport(QJob job, QDataContext dataContext) {
		this.job = job;
		this.dataContext = dataContext;
		qIN = dataContext.getDataFactory().createIndicators(99);
		qINLR = indicator();
		qINRT = indicator();
		qINOA = indicator();
		qINOB = indicator();
		qINOC = indicator();
		qINOG = indicator();
		qINOF = indicator();
		qINU1 = indicator();
		qINU2 = indicator();
		qINL1 = indicator();
		qINL2 = indicator();
		qINL3 = indicator();
	}

	private QIndicator indicator() {
		return dataContext.getDataFactory().createIndicator();
	}

	// ---------------------------------------------------------------- program flow

	/** Calls a program by its name, passing the parameters by reference. */
	public void qCall(String name, QData... params) {
		job.call(name, params);
	}

	/**
	 * Calls a program by its name; an error in the call sets the error indicator on (and the
	 * program goes on), a call without error sets it off.
	 */
	public void qCall(String name, QData[] params, QIndicator error) {
		error.eval(false);
		try {
			job.call(name, params);
		} catch (RuntimeException e) {
			error.eval(true);
		}
	}

	/**
	 * Goes to the qLabel of the same tag. Inside one method the class loader has made this call a
	 * jump; a call that remains has no label in its method.
	 */
	public void qJump(Enum<?> tag) {
		throw new IllegalStateException("No label " + tag + " in the method that jumps to it");
	}

	/** Marks the place that qJump(tag) goes to. */
	public void qLabel(Enum<?> tag) {
	}

	/** Whether the program may go on: false once its job has ended. */
	public boolean qRunnable() {
		return !job.isEnded();
	}

	/** Makes a procedure of owner (an inner class, or a class of its own) and injects it. */
	public <P> P bindProcedure(Object owner, Class<P> procedure) {
		return job.bindProcedure(owner, procedure);
	}

	// ---------------------------------------------------------------- built-in functions

	/** *ALL'x': the pattern repeated to the length of what it is used with. */
	public QCharacter qAll(String pattern) {
		return QFunctions.all(pattern);
	}

	/** *ALL with a digit: the digit repeated. */
	public QCharacter qAll(Number digit) {
		return QFunctions.all(String.valueOf(digit));
	}

	/** %SIZE: the bytes that the item takes. */
	public QDecimal qSize(QBufferedData data) {
		return data.qSize();
	}
}
