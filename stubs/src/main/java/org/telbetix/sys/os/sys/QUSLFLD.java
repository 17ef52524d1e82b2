/*
 * Stand-in for the host runtime (org.telbetix.sys): the list API QUSLFLD, which lists the fields of a
 * file's record format into a user space.
 */
package org.telbetix.sys.os.sys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.OperatingSystemMessageException;

/**
 * QUSLFLD(user space, format FLDL0100, qualified file, record format, override, error code): the fields of the file's
 * record (the format class of the build) as a list in the space: the generic header (offset of the list 192, its
 * size, the number of entries, the entry size 288), then an entry a field: name, data type (A character, P packed, S
 * zoned, B binary), use B, buffer positions, length in bytes, digits, decimal positions; no texts. A file the build
 * holds no format of gives CPF5715.
 */
@Program(name = "QUSLFLD")
public class QUSLFLD {

	private static final int HEADER = 192, ENTRY = 288;

	@DataDef(length = 20)
	private QCharacter space;
	@DataDef(length = 8)
	private QCharacter format;
	@DataDef(length = 20)
	private QCharacter file;
	@DataDef(length = 10)
	private QCharacter recordFormat;
	@DataDef(length = 1)
	private QCharacter override;
	private ErrorCode errorCode;

	@Entry
	public QData[] _params() {
		return new QData[] { space, format, file, recordFormat, override, errorCode };
	}

	@Main
	public void _main() {
		String name = file.s().substring(0, 10).trim();
		Class<?> type = QDatabase.formatClass(name);
		if (type == null) {
			errorCode.signal(new OperatingSystemMessageException("CPF5715", "File " + name + " not found."));
			return;
		}
		// Record format and override are not read: the fields come from the one format class of
		// the file, those of its superclasses first.
		Object record = new QDataFactory().createRecord(type, null);
		List<byte[]> entries = new ArrayList<>();
		int position = 1;
		for (Field f : fields(type)) {
			QBufferedData item;
			try {
				item = (QBufferedData) f.get(record);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			ByteBuffer entry = ByteBuffer.wrap(blank(ENTRY));
			entry.put(text(f.getName().toUpperCase(), 10));
			boolean numeric = item instanceof QNumeric;
			int digits = numeric ? ((QNumeric) item).getPrecision() : 0;
			entry.put(text(item instanceof QBinary ? "B"
					: item instanceof QDecimal ? (item.getSize() < digits ? "P" : "S") : "A", 1)).put(text("B", 1));
			entry.putInt(position).putInt(position).putInt(item.getSize()).putInt(digits)
					.putInt(numeric ? ((QNumeric) item).getScale() : 0);
			entries.add(entry.array());
			position += item.getSize();
		}
		ByteBuffer header = ByteBuffer.wrap(new byte[HEADER]);
		header.put(103, (byte) 'C');
		// Offsets are 0-based: 103 is the information status (C, complete), then 124 list offset,
		// 128 list size, 132 entries and 136 entry size; the other header fields stay zero.
		header.putInt(124, HEADER).putInt(128, entries.size() * ENTRY).putInt(132, entries.size()).putInt(136, ENTRY);
		String key = UserSpaces.key(space);
		if (!UserSpaces.exists(key)) {
			errorCode.signal(new OperatingSystemMessageException("CPF9801", "Object " + key + " not found."));
			return;
		}
		UserSpaces.write(key, 0, header.array());
		for (int i = 0; i < entries.size(); i++)
			UserSpaces.write(key, HEADER + i * ENTRY, entries.get(i));
		if (errorCode.bytesProvided.i() >= 8)
			errorCode.bytesAvailable.eval(0);
	}

	/** The record's data fields, its physical's first. */
	private static List<Field> fields(Class<?> type) {
		List<Field> result = new ArrayList<>();
		if (type == null || type == QRecordWrapper.class || type == Object.class)
			return result;
		result.addAll(fields(type.getSuperclass()));
		for (Field f : type.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers()) && QBufferedData.class.isAssignableFrom(f.getType())) {
				f.setAccessible(true);
				result.add(f);
			}
		return result;
	}

	private static byte[] blank(int length) {
		byte[] b = new byte[length];
		Arrays.fill(b, (byte) ' ');
		return b;
	}

	private static byte[] text(String value, int length) {
		return String.format("%-" + length + "s", value).substring(0, length).getBytes(StandardCharsets.ISO_8859_1);
	}
}
