/*
 * Stand-in for the host runtime (org.telbetix.sys): the system API QDBRTVFD, which retrieves the description of a
 * database file.
 */
package org.telbetix.sys.os.sys;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.annotation.JoinFile;
import org.telbetix.sys.il.esam.annotation.RecordKey;
import org.telbetix.sys.os.cmd.HostMessages;

/**
 * QDBRTVFD(receiver, receiver length, returned file, format FILD0100, qualified file, record format, override,
 * system, file type, error code): the description of a file of the build from its format class, as far as the
 * receiver length reaches. The 400-byte header: bytes returned and available, the flags (x'20' logical, x'02' keyed),
 * the number of based-on members (2 bytes at 14), of key fields (2 bytes at 16), the offset of the member blocks (316),
 * the access path (336: AR arrival, KN keyed: the stand-in's keys take duplicates, the build holds no UNIQUE), the
 * offsets of the physical and of the logical file's 48-byte block (364, 368). A 160-byte block a based-on file (the
 * physical, and a join file's second one): its name (48), the record format (68), no select/omit rules (128), the
 * offset of the key fields (134); a 32-byte entry a key field: its name, ascending. A file the build holds no format of
 * gives CPF9812 through the error code (or as an escape message when its bytes provided is 0).
 */
@Program(name = "QDBRTVFD")
public class QDBRTVFD {

	private static final int HEADER = 400, BLOCK = 48, MEMBER = 160, KEY = 32;

	@DataDef(length = 32767)
	private QCharacter receiver;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary receiverLength;
	@DataDef(length = 20)
	private QCharacter returnedFile;
	@DataDef(length = 8)
	private QCharacter format;
	@DataDef(length = 20)
	private QCharacter file;
	@DataDef(length = 10)
	private QCharacter recordFormat;
	@DataDef(length = 1)
	private QCharacter override;
	@DataDef(length = 10)
	private QCharacter system;
	@DataDef(length = 10)
	private QCharacter fileType;
	private ErrorCode errorCode;

	@Entry
	public QData[] _params() {
		return new QData[] { receiver, receiverLength, returnedFile, format, file, recordFormat, override, system,
				fileType, errorCode };
	}

	@Main
	public void _main() {
		// Format, record format, override, system and file type are never read, and the returned
		// file name stays as passed; the host's API honours them and fills that name.
		String name = file.s().substring(0, 10).trim();
		Class<?> type = QDatabase.formatClass(name);
		if (type == null) {
			errorCode.signal(HostMessages.escape("CPF9812", name, file.s().substring(10).trim()));
			return;
		}
		List<Class<?>> members = new ArrayList<>();
		members.add(physical(type));
		JoinFile join = type.getAnnotation(JoinFile.class);
		if (join != null)
			members.add(physical(join.value()));
		String[] keys = new String[0];
		for (Class<?> c = type; c != null && keys.length == 0; c = c.getSuperclass())
			if (c.getAnnotation(RecordKey.class) != null)
				keys = c.getAnnotation(RecordKey.class).value();
		boolean logical = type.getSuperclass() != QRecordWrapper.class;
		int keysAt = HEADER + BLOCK + members.size() * MEMBER;
		ByteBuffer d = ByteBuffer.wrap(new byte[keysAt + keys.length * KEY]);
		d.putInt(4, d.capacity());
		d.put(8, (byte) ((logical ? 0x20 : 0) | (keys.length > 0 ? 0x02 : 0)));
		d.putShort(14, (short) members.size()).putShort(16, (short) keys.length);
		d.putInt(316, HEADER + BLOCK).put(336, text(keys.length > 0 ? "KN" : "AR", 2));
		d.putInt(logical ? 368 : 364, HEADER);
		for (int i = 0; i < members.size(); i++) {
			int at = HEADER + BLOCK + i * MEMBER;
			String based = members.get(i).getSimpleName().replace("ua3", "£");
			d.put(at + 48, text(based, 10)).put(at + 68, text(based, 10)).putInt(at + 134, keysAt);
		}
		for (int i = 0; i < keys.length; i++)
			d.put(keysAt + i * KEY, text(keys[i].toUpperCase(), 10));
		int returned = Math.max(0, Math.min(receiverLength.i(), d.capacity()));
		d.putInt(0, returned);
		if (returned > 0)
			receiver.qSubst(1, returned).eval(new String(d.array(), 0, returned, StandardCharsets.ISO_8859_1));
		if (errorCode.bytesProvided.i() >= 8)
			errorCode.bytesAvailable.eval(0);
	}

	/** The physical file of a format: a logical file's class extends its physical's. */
	private static Class<?> physical(Class<?> type) {
		while (type.getSuperclass() != QRecordWrapper.class)
			type = type.getSuperclass();
		return type;
	}

	private static byte[] text(String value, int length) {
		return String.format("%-" + length + "s", value).substring(0, length).getBytes(StandardCharsets.ISO_8859_1);
	}
}
