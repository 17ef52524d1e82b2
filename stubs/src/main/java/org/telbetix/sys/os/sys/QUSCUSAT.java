/*
 * Stand-in for the host runtime (org.telbetix.sys): the system API QUSCUSAT, which changes a user
 * space's attributes.
 */
package org.telbetix.sys.os.sys;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;

/**
 * QUSCUSAT(returned library, qualified name, attributes, error code): hands back the space's library; the stand-in's
 * spaces always grow as they are written (the attribute callers set), so the attributes change nothing else.
 */
@Program(name = "QUSCUSAT")
public class QUSCUSAT {

	@DataDef(length = 10)
	private QCharacter library;
	@DataDef(length = 20)
	private QCharacter name;
	@DataDef(length = 1)
	private QCharacter attributes;
	private ErrorCode errorCode;

	@Entry
	public QData[] _params() {
		return new QData[] { library, name, attributes, errorCode };
	}

	@Main
	public void _main() {
		String key = UserSpaces.key(name);
		if (!UserSpaces.exists(key)) {
			errorCode.signal(new OperatingSystemMessageException("CPF9801", "Object " + key + " not found."));
			return;
		}
		// *LIBL answers QGPL here, not the library where a search of the library list finds the
		// space.
		library.eval(key.startsWith("QTEMP") ? "QTEMP" : key.substring(0, key.indexOf('/')));
		if (errorCode.bytesProvided.i() >= 8)
			errorCode.bytesAvailable.eval(0);
	}
}
