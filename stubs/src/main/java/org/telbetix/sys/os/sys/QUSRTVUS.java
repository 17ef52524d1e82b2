/*
 * Stand-in for the host runtime (org.telbetix.sys): the system API QUSRTVUS, which retrieves data
 * from a user space.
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

/** QUSRTVUS(qualified name, start position, length, receiver): the space's bytes from the start (1-based). */
@Program(name = "QUSRTVUS")
public class QUSRTVUS {

	@DataDef(length = 20)
	private QCharacter name;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary start;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary length;
	@DataDef(length = 32767)
	private QCharacter receiver;

	@Entry
	public QData[] _params() {
		return new QData[] { name, start, length, receiver };
	}

	@Main
	public void _main() {
		if (length.i() > 0)
			receiver.qSubst(1, length.i()).eval(UserSpaces.read(UserSpaces.key(name), start.i(), length.i()));
	}
}
