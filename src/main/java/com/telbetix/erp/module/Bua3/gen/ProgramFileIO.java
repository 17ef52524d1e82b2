/*
 * The record I/O that the B£ file modules (£IE4, £IE5) do for the program that holds them: the key
 * comes from the program's record of the file (the fields it set), and the record read goes back
 * to it (see ProgramRecords). The functions: CHA read, SL position, SG position after, RE next of
 * the key, RD next, RP/RPE previous (of the key), SLRE position and read; the key is the first
 * count fields of the file's key (0: all).
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.Arrays;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.RecordKey;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public final class ProgramFileIO {

	private ProgramFileIO() {
	}

	/**
	 * Does the function on the file for the program; true when a record was read (or the
	 * positioning found one). Null for a function it does not know.
	 */
	public static Boolean run(String function, QKSDataSet<? extends QRecordWrapper> file, int count, RPJProgramSupport support) {
		if (!file.isOpen())
			file.open();
		Object program = ProgramRecords.program(support);
		QRecordWrapper record = file.get();
		// The program's record is copied in first, so the key holds the fields the program set.
		// With no program, the file's record keeps what it had.
		ProgramRecords.take(program, record);
		QBufferedData[] key = key(record, count);
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		boolean found;
		switch (function) {
		case "CHA":
		// A blank function reads the same way as CHA.
		case "":
			file.chain(key, none);
			found = !none.b();
			break;
		case "SL":
			file.setll(key);
			// SL and SG only position and give no record. SG always answers true.
			return file.found().b();
		case "SG":
			file.setgt(key);
			return true;
		case "SLRE":
			file.setll(key);
			file.reade(key);
			found = !file.eof().b();
			break;
		case "RE":
			file.reade(key);
			found = !file.eof().b();
			break;
		case "RD":
			file.read();
			found = !file.eof().b();
			break;
		case "RP":
			file.readp();
			found = !file.eof().b();
			break;
		case "RPE":
			file.readpe(key);
			found = !file.eof().b();
			break;
		default:
			return null;
		}
		// The program receives the record only when one was read.
		if (found)
			ProgramRecords.give(program, file.get());
		return found;
	}

	/** The record's key fields (the first count of them, all when count is 0 or more than there are). */
	static QBufferedData[] key(QRecordWrapper record, int count) {
		RecordKey def = null;
		for (Class<?> c = record.getClass(); c != null && def == null; c = c.getSuperclass())
			def = c.getAnnotation(RecordKey.class);
		String[] names = def == null ? new String[0] : def.value();
		// With three key fields, a count of 2 uses the first two. A count of 0, or a count of 3 or
		// more, uses all three.
		if (count > 0 && count < names.length)
			names = Arrays.copyOf(names, count);
		QBufferedData[] key = new QBufferedData[names.length];
		for (int i = 0; i < names.length; i++)
			try {
				// Key fields must be public fields of the record's class.
				key[i] = (QBufferedData) record.getClass().getField(names[i]).get(record);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		return key;
	}
}
