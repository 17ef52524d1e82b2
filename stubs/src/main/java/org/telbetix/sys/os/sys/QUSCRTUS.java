/*
 * Stand-in for the host runtime (org.telbetix.sys): the system API QUSCRTUS, which creates a user space.
 */
package org.telbetix.sys.os.sys;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.core.OperatingSystemMessageException;

/**
 * QUSCRTUS(qualified name, extended attribute, initial size, initial value, authority, text, replace, error code
 * [, domain]): a user space of that size filled with the initial value; one that is there is replaced with *YES, else
 * CPF9870.
 */
@Program(name = "QUSCRTUS")
public class QUSCRTUS {

	@DataDef(length = 20)
	private QCharacter name;
	@DataDef(length = 10)
	private QCharacter attribute;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary size;
	@DataDef(length = 1)
	private QCharacter initial;
	@DataDef(length = 10)
	private QCharacter authority;
	@DataDef(length = 50)
	private QCharacter text;
	@DataDef(length = 10)
	private QCharacter replace;
	private ErrorCode errorCode;

	@Entry
	public QData[] _params() {
		return new QData[] { name, attribute, size, initial, authority, text, replace, errorCode };
	}

	@Main
	public void _main() {
		String key = UserSpaces.key(name);
		if (!replace.s().trim().equals("*YES") && UserSpaces.exists(key)) {
			errorCode.signal(new OperatingSystemMessageException("CPF9870", "Object " + key + " already exists."));
			return;
		}
		// Attribute, authority and text are not kept, and a size below 1 still makes a 1-byte
		// space, which the real API rejects.
		UserSpaces.create(key, size.i(), (byte) initial.s().charAt(0));
		if (errorCode.bytesProvided.i() >= 8)
			errorCode.bytesAvailable.eval(0);
	}
}
