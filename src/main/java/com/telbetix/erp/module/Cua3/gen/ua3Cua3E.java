package com.telbetix.erp.module.Cua3.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3CONA0L;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3CONR0F;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The C£E module: access to the configuration relations (file C£CONR) through its record c£conr.
 * £c£efu is the function: CHA reads the first record of the key, SL positions on the key and RE
 * reads the next record of it (SLRE both), WRI writes c£conr, UPD rewrites and DEL deletes the
 * record (method LRR: the one last read; else the first of the key), DELKEY deletes every record
 * of the key. The key is the first £c£enk fields of c£conr in the order of C£CONA0L (type,
 * code 1, code 2, number, value, amount, start date). Indicator 35 (and £c£e35) is on when no
 * record was found, read or written; £c£ems is FINE at the end of the records of a key.
 */
public class ua3Cua3E {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "Cua3CONA0L", userOpen = true, info = "£c£einf")
	protected QKSDataSet<Cua3CONA0L> c£cona0l;

	/** The record read, or to be written. */
	@DataDef(initialized = true)
	public Cua3CONR0F c£conr;

	@DataDef(length = 10)
	public QCharacter £c£efu;
	@DataDef(length = 10)
	public QCharacter £c£eme;
	@DataDef(length = 10)
	public QCharacter £c£ems;
	public QIndicator £c£e35;
	public ua3CEDS £c£eds;

	/**
	 * Named as the file's info area; its rrn is copied to £c£ero after each call that finds a
	 * record.
	 */
	private ua3CEINF £c£einf;

	/** The key of the last SL, for the reads that follow it. */
	private Object[] key = new Object[0];

	/** The options of a call: the number of key fields, and the relative record number read. */
	public static class ua3CEDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 2)
		public QDecimal £c£enk;
		@DataDef(precision = 9)
		public QDecimal £c£ero;
	}

	/** The file information of C£CONA0L: its relative record number. */
	public static class ua3CEINF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 9)
		@Overlay(position = 397)
		public QDecimal rrn;
	}

	public void £c£e() {
		if (!c£cona0l.isOpen())
			c£cona0l.open();
		// Trimmed, so "CHA" and "CHA" padded with blanks are alike. A function not listed throws.
		String function = £c£efu.qTrim().s();
		boolean lastRead = £c£eme.qTrim().s().equals("LRR");
		boolean found;
		// Cleared on every call, so FINE only reports the end of the key reached by this call.
		£c£ems.clear();
		switch (function) {
		case "CHA":
			c£cona0l.chain(key());
			found = c£cona0l.found().b();
			break;
		case "SL":
			// Kept for the RE calls that follow, which read on under this key until FINE.
			key = key();
			c£cona0l.setll(key);
			found = c£cona0l.found().b();
			break;
		case "SLRE":
			key = key();
			c£cona0l.setll(key);
			found = next();
			break;
		case "RE":
			found = next();
			break;
		case "WRI":
			c£cona0l.write();
			found = !c£cona0l.error().b();
			break;
		case "UPD":
			// Without LRR, the chain would overwrite c£conr with the stored record. The caller's
			// values are saved as a string and put back, so update writes them.
			if (!lastRead) {
				String values = c£conr.s();
				c£cona0l.chain(key());
				c£conr.eval(values);
			}
			found = c£cona0l.found().b();
			if (found)
				c£cona0l.update();
			break;
		case "DEL":
			// LRR deletes the record last read; otherwise the first record of the key is deleted.
			if (lastRead)
				c£cona0l.delete();
			else
				c£cona0l.delete(key(), null);
			found = c£cona0l.found().b();
			break;
		case "DELKEY":
			key = key();
			c£cona0l.setll(key);
			// Found only when at least one record was deleted; an empty key sets 35.
			found = false;
			while (next()) {
				c£cona0l.delete();
				found = true;
			}
			break;
		default:
			throw new IllegalArgumentException("£C£E function " + function);
		}
		£c£e35.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
		// Only on success; otherwise £c£ero keeps the value of an earlier call.
		if (found)
			£c£eds.£c£ero.eval(£c£einf.rrn);
	}

	/** RE: the next record of the key; at the end £c£ems is FINE. */
	private boolean next() {
		c£cona0l.reade(key);
		if (c£cona0l.eof().b()) {
			£c£ems.movel("FINE", true);
			return false;
		}
		return true;
	}

	/** The values of the first £c£enk key fields of c£conr (all of them when it is zero). */
	private Object[] key() {
		QBufferedData[] fields = { c£conr.c£tprc, c£conr.c£cd01, c£conr.c£cd02, c£conr.c£nump, c£conr.c£cdva,
				c£conr.c£valo, c£conr.c£dtin };
		// A count outside 1 to 7 takes all seven fields. For example, £c£enk 3 gives type, code 1
		// and code 2.
		int count = £c£eds.£c£enk.i();
		if (count <= 0 || count > fields.length)
			count = fields.length;
		List<Object> values = new ArrayList<>();
		for (int i = 0; i < count; i++)
			values.add(fields[i] instanceof QNumeric ? ((QNumeric) fields[i]).asBigDecimal() : fields[i].s());
		return values.toArray();
	}
}
