/*
 * Stand-in for the host runtime (org.telbetix.sys): the program support that every program injects.
 * One instance serves a program and the modules and procedures that it holds: its indicators,
 * calls to other programs by name, the goto (qJump/qLabel, rewritten into real jumps when the
 * class is loaded, see RPJClassLoader) and the built-in functions that are not a member of a data
 * item.
 */
package org.telbetix.sys.os.pgm.rpj;

import java.math.BigDecimal;
import java.util.function.Consumer;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataContext;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QFunctions;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QPointer;
import org.telbetix.sys.il.esam.QDataSet;
import org.telbetix.sys.il.esam.QFile;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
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
	/** Overflow of the printer file. */
	public final QIndicator qINOF;
	/** External (job switch) indicators. */
	public final QIndicator qINU1, qINU2;

	public RPJProgramSupport(QJob job, QDataContext dataContext) {
		this.job = job;
		this.dataContext = dataContext;
		qIN = dataContext.getDataFactory().createIndicators(99);
		qINLR = indicator();
		qINRT = indicator();
		qINOF = indicator();
		qINU1 = indicator();
		qINU2 = indicator();
		// The job's switches (CHGJOB SWS) as the program starts.
		String switches = JobState.of(job).attribute("SWS");
		qINU1.eval(switches != null && switches.startsWith("1"));
		qINU2.eval(switches != null && switches.length() > 1 && switches.charAt(1) == '1');
		eof = indicator();
		found = indicator();
		error = indicator();
	}

	private QIndicator indicator() {
		return dataContext.getDataFactory().createIndicator();
	}

	private String programName = "";

	/** The name of the program this support serves (its @Program name), for the program status of its modules. */
	public String qProgramName() {
		return programName;
	}

	/** The job names the program when it makes it. */
	public void setProgramName(String programName) {
		this.programName = programName;
	}

	// ---------------------------------------------------------------- program flow

	/** Calls a program by its name, passing the parameters by reference. */
	public void qCall(String name, QData... params) {
		job.call(name, params);
	}

	/**
	 * Calls a program by its name; an error in the call sets the error indicator on (and the
	 * program goes on; its message is shown as the job log would keep it), a call without error
	 * sets it off.
	 */
	public void qCall(String name, QData[] params, QIndicator error) {
		error.eval(false);
		try {
			job.call(name, params);
		} catch (OperatingSystemMessageException e) {
			System.out.println("Message " + e.getMessageName() + ": " + e.getMessage());
			error.eval(true);
		} catch (RuntimeException e) {
			System.out.println("Error: " + e);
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

	/**
	 * Whether the program may go on with its loop: false only while its job is being ended in a
	 * controlled way, which no job of this stand-in is (sign-off lets the program go on).
	 */
	public boolean qRunnable() {
		return true;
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

	/** %SIZE: the bytes that the item takes (an array's: one element's). */
	public QDecimal qSize(QBufferedData data) {
		return QFunctions.size(data);
	}

	/** A literal as data; *LDA is the job's local data area itself (reads and writes reach it). */
	public QCharacter qBox(String value) {
		if (value == null)
			return null; // an optional parameter not given: omitted in the call
		return "*LDA".equals(value) ? JobState.current().ldaData() : QCharacter.of(value);
	}

	/** A logical literal as data: an indicator. */
	public QIndicator qBox(boolean value) {
		QIndicator indicator = indicator();
		indicator.eval(value);
		return indicator;
	}

	/** A numeric literal as data. */
	public QDecimal qBox(Number value) {
		if (value == null)
			return null; // an optional parameter not given: omitted in the call
		return QDecimal.of(new BigDecimal(value.toString()));
	}

	/** The character of that code. */
	public QCharacter qBoxString(byte code) {
		return QCharacter.of(String.valueOf((char) (code & 0xff)));
	}

	/** An indicator that is on when the character is '1'. */
	public QIndicator qCast(QData value) {
		QIndicator indicator = indicator();
		indicator.eval("1".equals(value.s()));
		return indicator;
	}

	/** *CAT: the two values joined. */
	public QCharacter qCat(QData first, QData second) {
		return QCharacter.of(first.s() + second.s());
	}

	/** *TCAT: the first without its trailing blanks, then the second. */
	public QCharacter qTcat(QData first, QData second) {
		return QCharacter.of(trimRight(first.s()) + second.s());
	}

	/** *BCAT: the first without its trailing blanks, one blank, then the second. */
	public QCharacter qBcat(QData first, QData second) {
		return QCharacter.of(trimRight(first.s()) + " " + second.s());
	}

	private static String trimRight(String s) {
		int end = s.length();
		while (end > 0 && s.charAt(end - 1) == ' ')
			end--;
		return s.substring(0, end);
	}

	/** %REPLACE: value with length characters from start (1-based) replaced by replacement. */
	public QCharacter qReplace(String replacement, String value, int start, int length) {
		return QFunctions.replace(replacement, value, start, length);
	}

	/** %XLATE: each character of value found in from becomes the one at its place in to. */
	public QCharacter qXlate(String from, String to, QBufferedData value) {
		return QFunctions.xlate(from, to, value);
	}

	/** %ELEM: the number of elements of an array. */
	public QDecimal qElem(QArray<?> array) {
		return QFunctions.elem(array);
	}

	/** %EDITC: the number edited by an edit code. */
	public QCharacter qEditc(QNumeric value, String code) {
		return QFunctions.editc(value, code);
	}

	/** %EDITW: the number edited by an edit word. */
	public QCharacter qEditw(QNumeric value, String word) {
		return QFunctions.editw(value, word);
	}

	/** %CHAR: a number without leading zeros (a leading minus, its decimal point), or the value. */
	public QCharacter qChar(QBufferedData value, String format) {
		return QFunctions.chr(value);
	}

	/** %DEC of a number, a character value, or a date's or time's digits (precision and scale null). */
	public QDecimal qDec(QBufferedData value, Integer precision, Integer scale) {
		return QFunctions.dec(value, precision, scale);
	}

	/** %DEC of a character value. */
	public QDecimal qDec(String value, int precision, int scale) {
		return QFunctions.dec(value, precision, scale);
	}

	/** %ADDR of an item: a pointer to its storage. */
	public QPointer qPointer(QBufferedData data) {
		return data.qAddr();
	}

	/** %ADDR of a literal: a pointer to the characters, ended by x'00'. */
	public QPointer qPointer(String value) {
		return QCharacter.of(value + "\u0000").qAddr();
	}

	/** %ALLOC: a pointer to new storage of size bytes. */
	public QPointer qAlloc(int size) {
		return QPointer.alloc(size);
	}

	/** %REALLOC: a pointer to new storage of size bytes that holds the old storage's bytes. */
	public QPointer qRealloc(QPointer pointer, int size) {
		return QPointer.realloc(pointer, size);
	}

	// ---------------------------------------------------------------- files

	/** %EOF, %FOUND and %ERROR of the program's last file operation. */
	private final QIndicator eof, found, error;
	/** Writes a format of exception output; the printer file stand-in sets it when it opens. */
	private Consumer<String> exceptOutput;

	public QIndicator qEof() {
		return eof;
	}

	public QIndicator qFound() {
		return found;
	}

	public QIndicator qError() {
		return error;
	}

	/** %EOF, %FOUND, %EQUAL and %ERROR of a file's last operation, %OPEN of a file. */
	public QIndicator qEof(QDataSet<?> file) {
		return file.eof();
	}

	public QIndicator qFound(QDataSet<?> file) {
		return file.found();
	}

	public QIndicator qEqual(QDataSet<?> file) {
		return file.equal();
	}

	public QIndicator qError(QDataSet<?> file) {
		return file.error();
	}

	public QIndicator qOpen(QFile file) {
		return qBox(file.isOpen());
	}

	/** The file stand-in reports the outcome of each file operation here. */
	public void setFileStatus(boolean eof, boolean found, boolean error) {
		this.eof.eval(eof);
		this.found.eval(found);
		this.error.eval(error);
	}

	/** EXCEPT: writes the exception output format of that name to the program's printer file. */
	public void qExcept(String format) {
		// with no printer file open, exception output goes to a database file: it rewrites the record last read
		if (exceptOutput == null && QDataSet.exceptOutput(this))
			return;
		if (exceptOutput == null)
			throw new OperatingSystemMessageException("01211", "Exception output " + format + " to a file that is not open");
		exceptOutput.accept(format);
	}

	/** The printer file stand-in hands in the writer of exception output formats. */
	public void setExceptOutput(Consumer<String> exceptOutput) {
		this.exceptOutput = exceptOutput;
	}
}
