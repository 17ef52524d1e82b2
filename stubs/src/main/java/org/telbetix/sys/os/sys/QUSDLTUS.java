/*
 * Stand-in for the host runtime (org.telbetix.sys): the system API QUSDLTUS, which deletes a user space.
 */
package org.telbetix.sys.os.sys;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;

/** QUSDLTUS(qualified name, error code): deletes the user space; one that is not there gives CPF2105. */
@Program(name = "QUSDLTUS")
public class QUSDLTUS {

	@DataDef(length = 20)
	private QCharacter name;
	private ErrorCode errorCode;

	@Entry
	public QData[] _params() {
		return new QData[] { name, errorCode };
	}

	@Main
	public void _main() {
		String key = UserSpaces.key(name);
		if (!UserSpaces.delete(key))
			errorCode.signal(new OperatingSystemMessageException("CPF2105", "Object " + key + " not found."));
		else if (errorCode.bytesProvided.i() >= 8)
			errorCode.bytesAvailable.eval(0);
	}
}
