/*
 * Stand-in for the host runtime (org.telbetix.sys): the C runtime function isascii, which programs call by name.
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

/** isascii(character, answer): the answer, the function's return value, is 1 when the character is ASCII, else 0. */
@Program(name = "isascii")
public class ISASCII {

	@DataDef(length = 1)
	private QCharacter character;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary answer;

	@Entry
	public QData[] _params() {
		return new QData[] { character, answer };
	}

	@Main
	public void _main() {
		answer.eval(character.s().charAt(0) < 0x80 ? 1 : 0);
	}
}
