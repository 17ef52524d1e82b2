/*
 * £IR1: the fields of a database file's record. SCA with POS starts on the file £ir1ot (its
 * record format as this system holds it) and gives nothing yet; each LET gives the next field in
 * £ir1d1: its name £ir1cd (as the database names it), description £ir1de (the program's name),
 * class £ir1cn and £ir1og (NR for a number, blank for text), type £ir1tc (A text, S zoned, P
 * packed), length £ir1lu and £ir1sz, decimals £ir1dp, first and last byte £ir1bi/£ir1bf. After the
 * last, or for a file this system does not hold: 35 (and £ir135) on.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.telbetix.sys.il.esam.QDatabase;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Holds a scan between calls: a start call rebuilds the field list and resets the cursor, and each
 * LET call moves the cursor on, so one instance serves one scan at a time.
 */
public class ua3IR1 {

	/**
	 * Gives the program's indicator array; 35 is set to the same value as £ir135 on every path of
	 * £ir1.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/** The fields of the file started on (name, item, first byte) and the next to give. */
	private List<Object[]> fields = new ArrayList<>();
	/**
	 * Index in fields of the entry the next LET gives; it only grows, and only a call whose method
	 * is not LET resets it to 0.
	 */
	private int next;

	/** A data structure its callers fill and read. */
	public static class IR1D1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £ir1sz;
		@DataDef(length = 30)
		public QCharacter £ir1cd;
		@DataDef(length = 30)
		public QCharacter £ir1og;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £ir1lu;
		@DataDef(length = 30)
		public QCharacter £ir1cn;
		@DataDef(length = 30)
		public QCharacter £ir1dp;
		@DataDef(length = 30)
		public QCharacter £ir1tc;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £ir1bi;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £ir1bf;
		@DataDef(length = 30)
		public QCharacter £ir1ns;
		@DataDef(length = 30)
		public QCharacter £ir1de;
		@DataDef(length = 30)
		public QCharacter £ir1mu;
		@DataDef(length = 30)
		public QCharacter £ir1ob;
		@DataDef(length = 30)
		public QCharacter £ir1fo;
		@DataDef(length = 30)
		public QCharacter £ir1nd;
		@DataDef(length = 30)
		public QCharacter £ir1fc;
		@DataDef(length = 30)
		public QCharacter £ir1fp;
		@DataDef(length = 30)
		public QCharacter £ir1cc;
		@DataDef(length = 30)
		public QCharacter £ir1cp;
		@DataDef(length = 30)
		public QCharacter £ir1dc;
		@DataDef(length = 30)
		public QCharacter £ir1rf;
		@DataDef(length = 30)
		public QCharacter £ir1rc;
		@DataDef(length = 30)
		public QCharacter £ir1od;
		@DataDef(length = 30)
		public QCharacter £ir1lv;
		@DataDef(length = 30)
		public QCharacter £ir1l1;
		@DataDef(length = 30)
		public QCharacter £ir1l2;
		@DataDef(length = 30)
		public QCharacter £ir1l3;
		@DataDef(length = 30)
		public QCharacter £ir1l4;
		@DataDef(length = 30)
		public QCharacter £ir1r1;
		@DataDef(length = 30)
		public QCharacter £ir1c1;
		@DataDef(length = 30)
		public QCharacter £ir1a1;
		@DataDef(length = 30)
		public QCharacter £ir1h2;
		@DataDef(length = 30)
		public QCharacter £ir1r2;
		@DataDef(length = 30)
		public QCharacter £ir1c2;
		@DataDef(length = 30)
		public QCharacter £ir1a2;
		@DataDef(length = 30)
		public QCharacter £ir1h3;
		@DataDef(length = 30)
		public QCharacter £ir1r3;
		@DataDef(length = 30)
		public QCharacter £ir1c3;
		@DataDef(length = 30)
		public QCharacter £ir1a3;
		@DataDef(length = 30)
		public QCharacter £ir1i1;
		@DataDef(length = 30)
		public QCharacter £ir1i2;
		@DataDef(length = 30)
		public QCharacter £ir1id;
		@DataDef(length = 30)
		public QCharacter £ir1ac;
		@DataDef(length = 30)
		public QCharacter £ir1co;
		@DataDef(length = 30)
		public QCharacter £ir1h1;
		@DataDef(length = 30)
		public QCharacter £ir1ce;
		@DataDef(length = 30)
		public QCharacter £ir1no;
		@DataDef(length = 30)
		public QCharacter £ir1tk;
		@DataDef(length = 30)
		public QCharacter £ir1sc;
		@DataDef(length = 30)
		public QCharacter £ir1oc;
		@DataDef(length = 30)
		public QCharacter £ir1rq;
		@DataDef(length = 30)
		public QCharacter £ir1ch;
		@DataDef(length = 30)
		public QCharacter £ir1if;
		@DataDef(length = 30)
		public QCharacter £ir1ri;
		@DataDef(length = 30)
		public QCharacter £ir1fr;
		@DataDef(length = 30)
		public QCharacter £ir1rd;
		@DataDef(length = 30)
		public QCharacter £ir1ar;
		@DataDef(length = 30)
		public QCharacter £ir1df;
		@DataDef(length = 30)
		public QCharacter £ir1au;
		@DataDef(length = 30)
		public QCharacter £ir1la;
		@DataDef(length = 30)
		public QCharacter £ir1ss;
		@DataDef(length = 30)
		public QCharacter £ir1ao;
		@DataDef(length = 30)
		public QCharacter £ir1kf;
		@DataDef(length = 30)
		public QCharacter £ir1te;
		@DataDef(length = 30)
		public QCharacter £ir1et;
		@DataDef(length = 30)
		public QCharacter £ir1vf;
	}

	/** A data structure its callers fill and read. */
	public static class IR1D2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £ir1bz;
		@DataDef(length = 30)
		public QCharacter £ir1bs;
		@DataDef(length = 30)
		public QCharacter £ir1bn;
		@DataDef(length = 30)
		public QCharacter £ir1bd;
		@DataDef(length = 30)
		public QCharacter £ir1po;
		@DataDef(length = 30)
		public QCharacter £ir1fs;
		@DataDef(length = 30)
		public QCharacter £ir1sq;
		@DataDef(length = 30)
		public QCharacter £ir1or;
		@DataDef(length = 30)
		public QCharacter £ir1ti;
	}


	/**
	 * Filled by each LET that finds a field; it is cleared first, so every member that £ir1 does
	 * not set comes back blank.
	 */
	public IR1D1 £ir1d1;
	/**
	 * LET gives the next field; any other value, blank included, starts a new scan.
	 */
	@DataDef(length = 10)
	public QCharacter £ir1me;
	@DataDef(length = 10)
	public QCharacter £ir1fu;
	@DataDef(length = 30)
	public QCharacter £ir1tt;
	/**
	 * Only the part after the last '/' names the format, so LIB/FILE and FILE find the same one; a
	 * blank name gives CPF9812.
	 */
	@DataDef(length = 30)
	public QCharacter £ir1ot;
	@DataDef(length = 30)
	public QCharacter £ir1ct;
	public IR1D2 £ir1d2;
	@DataDef(length = 30)
	public QCharacter £ir1dt;
	@DataDef(length = 30)
	public QCharacter £ir1do;
	@DataDef(length = 7)
	public QCharacter £ir1ms;
	@DataDef(length = 10)
	public QCharacter £ir1fi;
	public QIndicator £ir135;
	public QIndicator £ir136;

	/**
	 * £ir1ms and £ir1fi are blanked first on every call, so a message from an earlier call does
	 * not carry over.
	 */
	public void £ir1() {
		£ir1ms.clear();
		£ir1fi.clear();
		if (!£ir1me.eq("LET")) {
			// The list is replaced before the format is looked up, so after a failed start a LET
			// finds it empty and answers with 35 on.
			fields = new ArrayList<>();
			next = 0;
			String file = £ir1ot.trimR().trim();
			Class<?> format = file.isEmpty() ? null : QDatabase.formatClass(file.substring(file.lastIndexOf('/') + 1));
			if (format == null) {
				£ir1ms.eval("CPF9812");
				£ir1fi.eval(file);
				£ir135.eval(true);
				qRPJ.qIN.get(35).eval(true);
				return;
			}
			// A fresh record of the format is built only to reach its item objects and their
			// sizes; no data is read from the file.
			QDataStructWrapper record = new QDataFactory().createRecord(format, null);
			List<Class<?>> hierarchy = new ArrayList<>();
			// Walks up from the format class while it is still a data structure, inserting each
			// class at the front, so a base class's fields come first in the byte count and a
			// subclass's fields follow them.
			for (Class<?> c = format; c != null && c != Object.class && QDataStructWrapper.class.isAssignableFrom(c); c = c.getSuperclass())
				hierarchy.add(0, c);
			// Byte positions are 1-based: a first field of 10 bytes covers bytes 1 to 10 and the
			// next field starts at 11.
			int position = 1;
			for (Class<?> c : hierarchy)
				for (Field f : c.getDeclaredFields())
					if (!Modifier.isStatic(f.getModifiers()) && QBufferedData.class.isAssignableFrom(f.getType()))
						try {
							f.setAccessible(true);
							QBufferedData item = (QBufferedData) f.get(record);
							// A member the record leaves null is skipped and takes no position.
							if (item == null)
								continue;
							fields.add(new Object[] { f.getName(), item, position });
							// getSize is the number of bytes the item takes, so a packed number
							// moves the position by its stored width, not by its digits.
							position += item.getSize();
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
			// A start gives no field yet: 35 off only says that the format was found.
			£ir135.eval(false);
			qRPJ.qIN.get(35).eval(false);
			return;
		}
		// Also false when no start has run or the last one failed, because the list is then empty.
		boolean ok = next < fields.size();
		if (ok) {
			Object[] field = fields.get(next++);
			String name = (String) field[0];
			QBufferedData item = (QBufferedData) field[1];
			int start = (Integer) field[2];
			boolean number = item instanceof QDecimal;
			// Length counts digits for a number and bytes for anything else.
			int length = number ? ((QDecimal) item).getPrecision() : item.getSize();
			£ir1d1.clear();
			// The column name is upper-cased with the root locale, so the result does not depend
			// on the job's language.
			£ir1d1.£ir1cd.eval(QDatabase.column(name).toUpperCase(Locale.ROOT));
			£ir1d1.£ir1de.eval(name);
			£ir1d1.£ir1cn.eval(number ? "NR" : "");
			£ir1d1.£ir1og.eval(number ? "NR" : "");
			// A number is zoned when it takes one byte per digit: precision 7 stored in 7 bytes
			// gives S, precision 7 stored in 4 bytes gives P.
			£ir1d1.£ir1tc.eval(!number ? "A" : item.getSize() == length ? "S" : "P");
			£ir1d1.£ir1lu.eval(length);
			£ir1d1.£ir1sz.eval(String.valueOf(length));
			£ir1d1.£ir1dp.eval(number ? String.valueOf(((QDecimal) item).getScale()) : "");
			£ir1d1.£ir1bi.eval(start);
			// The last byte comes from the stored size: a packed field of precision 7 in 4 bytes
			// starting at 11 gives £ir1bi 11 and £ir1bf 14.
			£ir1d1.£ir1bf.eval(start + item.getSize() - 1);
		}
		// After the last field, and on every later LET until a new start, 35 stays on and £ir1d1
		// keeps the last field given.
		£ir135.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}
}
