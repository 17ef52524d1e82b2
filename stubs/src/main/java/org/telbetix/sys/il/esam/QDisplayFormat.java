/*
 * Stands in for the host runtime (org.telbetix.sys): a record format of a display file (fmt1, win1,
 * sfc1…), the file's fields that it shows. show() writes it to the display and waits for the
 * operator's answer; write() only writes it. A subfile control format shows its subfile's records
 * too, and its write() clears them when its clear indicator is on.
 */
package org.telbetix.sys.il.esam;

import java.io.Serializable;
import java.math.BigDecimal;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QNumeric;

public class QDisplayFormat implements Serializable {

	private static final long serialVersionUID = 1L;

	final QDisplayFile file;
	final String name;
	final String[] fields;
	/** The subfile of a control format, else null. */
	final QSubfile subfile;
	/** The indicator that clears the subfile on write (SFLCLR), 0 for none. */
	final int clearIndicator;

	QDisplayFormat(QDisplayFile file, String name, String[] fields, QSubfile subfile, int clearIndicator) {
		this.file = file;
		this.name = name;
		this.fields = fields;
		this.subfile = subfile;
		this.clearIndicator = clearIndicator;
	}

	/** EXFMT: writes the format and reads the operator's answer into its fields. */
	public void show() {
		file.display().show(this);
	}

	/** WRITE: puts the format on the display (a control format with its clear indicator on clears its subfile). */
	public void write() {
		file.display().write(this);
	}

	/** CLEAR: the format's fields become blanks and zeros. */
	public void clear() {
		for (String f : fields)
			field(f).clear();
	}

	/** Keeps the fields' values for reset(). */
	public void snap() {
		for (String f : fields)
			field(f).snap();
	}

	/** RESET: the fields get back the values snap() kept. */
	public void reset() {
		for (String f : fields)
			field(f).reset();
	}

	QBufferedData field(String fieldName) {
		QBufferedData f = file.display().field(fieldName);
		if (f == null)
			throw new IllegalStateException("Display file " + file.getClass().getSimpleName() + " and its program have no field " + fieldName);
		return f;
	}

	/** A field's value as the display shows it. */
	static String text(QBufferedData f) {
		if (f instanceof QNumeric)
			return ((QNumeric) f).asBigDecimal().toPlainString();
		return "'" + f.s().stripTrailing() + "'";
	}

	/** Sets a field from what the operator typed; a number that does not parse leaves it as it is. */
	static void enter(QBufferedData f, String value) {
		if (f instanceof QNumeric) {
			try {
				((QNumeric) f).eval(new BigDecimal(value.trim().isEmpty() ? "0" : value.trim()));
			} catch (NumberFormatException e) {
				System.out.println("  not a number: " + value);
			}
		} else
			f.eval(value);
	}

	/** Whether the format has a field of that name (any case). */
	boolean holds(String fieldName) {
		for (String f : fields)
			if (f.equalsIgnoreCase(fieldName))
				return true;
		return false;
	}
}
