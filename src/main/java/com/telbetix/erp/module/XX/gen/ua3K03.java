package com.telbetix.erp.module.XX.gen;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ua3IVD;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K03: the information of an object (type £k03i_t1, parameter £k03i_p1) in its record, whose
 * image the caller gives in £k03im: the dates (…dt01–dt10, yyyymmdd), numbers (…num1–5,
 * …nr06–10), codes (…cod1–5, …cd06–10), quantities (…qt01–05) and values (…val1–5) of the file
 * that the object's view reads (£IVD, view `_O` type parameter). RIT gives each one's heading
 * (`Data 1`…) and value (£k03d8i/£k03d8v…; a code's object type £k03pio is `**`, any), and
 * £k03do says which kinds the file has (1). VER OGG checks that the object has
 * such a file. None: 35 on (£k0335 1), message BAS1173 of MSGBA with type and parameter in
 * £k03va; another request: BAS0009, 36 too.
 */
public class ua3K03 {

	private static final int ITEMS = 10;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3IVD £Ivd;

	public static class K03DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £k03i_t1;
		@DataDef(length = 10)
		public QCharacter £k03i_p1;
	}

	/** Which kinds of information the object has: dates, numbers, codes, quantities, values. */
	public static class K03DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £k03o_d8;
		@DataDef(length = 1)
		public QCharacter £k03o_nr;
		@DataDef(length = 1)
		public QCharacter £k03o_pi;
		@DataDef(length = 1)
		public QCharacter £k03o_qt;
		@DataDef(length = 1)
		public QCharacter £k03o_va;
	}

	@DataDef(length = 10)
	public QCharacter £k03fu;
	@DataDef(length = 10)
	public QCharacter £k03me;
	public K03DI £k03di;
	public K03DO £k03do;
	@DataDef(length = 30000)
	public QCharacter £k03im;
	@DataDef(dimension = ITEMS, length = 40)
	public QArray<QCharacter> £k03d8i;
	@DataDef(dimension = ITEMS, precision = 8)
	public QArray<QDecimal> £k03d8v;
	@DataDef(dimension = ITEMS, length = 15)
	public QArray<QCharacter> £k03d8s;
	@DataDef(dimension = ITEMS, length = 40)
	public QArray<QCharacter> £k03nri;
	@DataDef(dimension = ITEMS, precision = 21, scale = 6)
	public QArray<QDecimal> £k03nrv;
	@DataDef(dimension = ITEMS, length = 15)
	public QArray<QCharacter> £k03nrs;
	@DataDef(dimension = ITEMS, length = 40)
	public QArray<QCharacter> £k03pii;
	@DataDef(dimension = ITEMS, length = 12)
	public QArray<QCharacter> £k03pio;
	@DataDef(dimension = ITEMS, length = 15)
	public QArray<QCharacter> £k03piv;
	@DataDef(dimension = ITEMS, length = 15)
	public QArray<QCharacter> £k03pis;
	@DataDef(dimension = ITEMS, length = 40)
	public QArray<QCharacter> £k03qti;
	@DataDef(dimension = ITEMS, precision = 21, scale = 6)
	public QArray<QDecimal> £k03qtv;
	@DataDef(dimension = ITEMS, length = 15)
	public QArray<QCharacter> £k03qts;
	@DataDef(dimension = ITEMS, length = 40)
	public QArray<QCharacter> £k03vai;
	@DataDef(dimension = ITEMS, precision = 21, scale = 6)
	public QArray<QDecimal> £k03vav;
	@DataDef(dimension = ITEMS, length = 15)
	public QArray<QCharacter> £k03vas;
	@DataDef(length = 7)
	public QCharacter £k03ms;
	@DataDef(length = 10)
	public QCharacter £k03fi;
	@DataDef(length = 30)
	public QCharacter £k03va;
	@DataDef(length = 1)
	public QCharacter £k0335;
	@DataDef(length = 1)
	public QCharacter £k0336;

	/** The kinds: name pattern of the field after its 2-character prefix, heading. */
	private static final String[][] KINDS = { { "dt\\d\\d", "Data" }, { "num\\d|nr\\d\\d", "Numero" },
			{ "cod\\d|cd\\d\\d", "Codice" }, { "qt\\d\\d", "Quantità" }, { "val\\d", "Valore" } };

	public void £k03() {
		// Every output is cleared before the request is checked, so a failed or VER call never
		// hands back headings, values or flags left from an earlier call.
		£k03do.clear();
		for (QArray<?> a : new QArray<?>[] { £k03d8i, £k03d8v, £k03d8s, £k03nri, £k03nrv, £k03nrs, £k03pii, £k03pio, £k03piv,
				£k03pis, £k03qti, £k03qtv, £k03qts, £k03vai, £k03vav, £k03vas })
			a.clear();
		£k03ms.clear();
		£k03fi.clear();
		£k03va.clear();
		// A blank method still leaves the slash, so RIT with a blank method becomes "RIT/".
		String request = £k03fu.s().trim() + "/" + £k03me.s().trim();
		boolean known = request.equals("RIT/") || request.equals("VER/OGG");
		boolean found = false;
		if (known) {
			Class<?> format = format();
			// With no format there are no kinds, and the call ends as not found.
			List<List<Field>> kinds = format == null ? null : kinds(format);
			// A file whose format has no field of any kind counts the same as no file.
			found = kinds != null && kinds.stream().anyMatch(k -> !k.isEmpty());
			// VER OGG only sets found; the arrays and £k03do stay cleared.
			if (found && request.equals("RIT/"))
				give(format, kinds);
		}
		if (!found) {
			£k03ms.eval(known ? "BAS1173" : "BAS0009");
			£k03fi.eval("MSGBA");
			// The type fills the first 2 characters and the parameter follows untrimmed, as £k03va
			// expects both at fixed places.
			£k03va.eval(£k03di.£k03i_t1.s() + £k03di.£k03i_p1.s());
		}
		// Both flags and both indicators are set on every call, so an indicator left on by an
		// earlier call is turned off.
		£k0335.eval(found ? "0" : "1");
		£k0336.eval(known ? "0" : "1");
		qRPJ.qIN.get(35).eval(!found);
		qRPJ.qIN.get(36).eval(!known);
	}

	/** The record format of the file that the object's view reads, null when none. */
	private Class<?> format() {
		// The view code is "_O", the 2-character type, then the trimmed parameter: type "CL" with
		// parameter "ABC" gives "_OCLABC".
		£Ivd.£ivdds.£ivdcd.eval("_O" + £k03di.£k03i_t1.s() + £k03di.£k03i_p1.s().trim());
		£Ivd.£ivd();
		String file = £Ivd.£ivdds.£ivddb.s().trim();
		// Only the part after the last slash names the format, so "LIB/FILE" gives "FILE"; with no
		// slash, lastIndexOf gives -1 and the whole name is kept.
		return file.isEmpty() ? null : QDatabase.formatClass(file.substring(file.lastIndexOf('/') + 1));
	}

	/** The format's fields of each kind, in their order. */
	private static List<List<Field>> kinds(Class<?> format) {
		List<List<Field>> kinds = new ArrayList<>();
		for (String[] kind : KINDS)
			kinds.add(new ArrayList<>());
		// The walk climbs superclasses up to QRecordWrapper, so fields that a format inherits are
		// found too. It stops before the wrapper's own fields.
		for (Class<?> c = format; c != null && c != QRecordWrapper.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				for (int k = 0; k < KINDS.length; k++)
					if (f.getName().length() > 2 && f.getName().substring(2).matches(KINDS[k][0])
							&& kinds.get(k).size() < ITEMS)
						kinds.get(k).add(f);
		return kinds;
	}

	/** The information of the record image, kind by kind. */
	private void give(Class<?> format, List<List<Field>> kinds) {
		// This is a fresh record of the format, filled only from the caller's image.
		QRecordWrapper record = (QRecordWrapper) new QDataFactory().createRecord(format, null);
		record.eval(£k03im);
		QCharacter[] flags = { £k03do.£k03o_d8, £k03do.£k03o_nr, £k03do.£k03o_pi, £k03do.£k03o_qt, £k03do.£k03o_va };
		QArray<?>[] headings = { £k03d8i, £k03nri, £k03pii, £k03qti, £k03vai };
		QArray<?>[] values = { £k03d8v, £k03nrv, £k03piv, £k03qtv, £k03vav };
		for (int k = 0; k < KINDS.length; k++) {
			List<Field> fields = kinds.get(k);
			// A kind with no fields keeps its flag blank from the clear at the start.
			if (!fields.isEmpty())
				flags[k].eval("1");
			for (int i = 0; i < fields.size(); i++)
				try {
					// Record fields need not be public.
					fields.get(i).setAccessible(true);
					QBufferedData value = (QBufferedData) fields.get(i).get(record);
					// Arrays are 1-based, so the i-th field goes to slot i + 1. The third number
					// field gets the heading "Numero 3".
					headings[k].get(i + 1).eval(KINDS[k][1] + " " + (i + 1));
					values[k].get(i + 1).eval(value);
					// Kind 2 is the codes; "**" lets a code be of any object type.
					if (k == 2)
						£k03pio.get(i + 1).eval("**");
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
		}
	}
}
