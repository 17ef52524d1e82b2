/*
 * Stands in for the host runtime (org.telbetix.sys): a subfile record format of a display file.
 * Its records, by record number, keep the values its fields had when each was written or updated;
 * chain() and readc() bring a record back into the fields. readc() reads the records that the
 * operator changed in the last answer, each once, then sets its end indicator and %EOF.
 */
package org.telbetix.sys.il.esam;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.os.core.jobs.QJob;

public class QSubfile extends QDisplayFormat {

	private static final long serialVersionUID = 1L;

	/** The file's field that holds the record number that write() uses and readc() sets. */
	final String recordNumberField;
	/** The indicator that readc() sets on when no changed record is left, 0 for none. */
	final int endIndicator;
	final TreeMap<Integer, Record> records = new TreeMap<>();
	/** The record last read by chain() or readc(), that update() rewrites. */
	int lastRead;
	/** readc() goes on after this record number. */
	int readPosition;

	static final class Record implements Serializable {
		private static final long serialVersionUID = 1L;
		String[] images;
		boolean changed;
	}

	QSubfile(QDisplayFile file, String name, String recordNumberField, int endIndicator, String[] fields) {
		super(file, name, fields, null, 0);
		this.recordNumberField = recordNumberField;
		this.endIndicator = endIndicator;
	}

	/** WRITE: adds the fields' values as the record of the record number field's number. */
	@Override
	public void write() {
		file.display().check();
		store(((QNumeric) field(recordNumberField)).i());
	}

	/** UPDATE: rewrites the record last read with the fields' values. */
	public void update() {
		file.display().check();
		store(lastRead);
	}

	/** CHAIN: reads the record of that number into the fields; notFound goes on when there is none. */
	public void chain(QNumeric recordNumber, QIndicator notFound) {
		file.display().check();
		Record r = records.get(recordNumber.i());
		notFound.eval(r == null);
		if (r != null)
			read(recordNumber.i(), r);
	}

	/** READC: reads the next record that the operator changed; at the end the end indicator and %EOF go on. */
	public void readc() {
		file.display().check();
		Map.Entry<Integer, Record> next = records.higherEntry(readPosition);
		while (next != null && !next.getValue().changed)
			next = records.higherEntry(next.getKey());
		boolean end = next == null;
		if (endIndicator > 0)
			file.display().support.qIN.get(endIndicator).eval(end);
		file.display().support.setFileStatus(end, !end, false);
		if (end)
			return;
		readPosition = next.getKey();
		((QNumeric) field(recordNumberField)).eval(next.getKey());
		read(next.getKey(), next.getValue());
	}

	private void read(int number, Record r) {
		for (int i = 0; i < fields.length; i++)
			raw(field(fields[i])).eval(r.images[i]);
		lastRead = number;
		file.display().recordRead(number);
	}

	private void store(int number) {
		Record r = new Record();
		r.images = images();
		records.put(number, r);
	}

	/** The fields' stored bytes, one string each. */
	String[] images() {
		String[] images = new String[fields.length];
		for (int i = 0; i < fields.length; i++)
			images[i] = raw(field(fields[i])).s();
		return images;
	}

	/** Puts back the fields' stored bytes. */
	void restore(String[] images) {
		for (int i = 0; i < fields.length; i++)
			raw(field(fields[i])).eval(images[i]);
	}

	/** Sets a field of record number from the operator's answer and marks the record changed. */
	boolean enter(int number, String fieldName, String value) {
		Record r = records.get(number);
		if (r == null || !holds(fieldName))
			return false;
		String[] kept = images();
		restore(r.images);
		enter(field(fieldName), value);
		r.images = images();
		r.changed = true;
		restore(kept);
		return true;
	}

	/** A new answer: no record is changed yet, readc() starts from the first. */
	void answered() {
		for (Record r : records.values())
			r.changed = false;
		readPosition = 0;
	}

	void clearRecords() {
		records.clear();
		lastRead = 0;
		readPosition = 0;
	}

	/** A character view of a field's bytes. */
	private static QCharacter raw(QBufferedData f) {
		QCharacter view = QJob.current().getDataContext().getDataFactory().createCharacter(f.getSize(), false, false);
		view.assign(f);
		return view;
	}
}
