/*
 * Stand-in for the host runtime (org.telbetix.sys): the system program QCMDEXC, which runs the
 * command string that it is passed.
 */
package org.telbetix.sys.os.sys;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.cmd.CommandProcessor;

/**
 * QCMDEXC(command, length): runs the first length characters of command (packed 15,5). The
 * command names no variables; a failure reaches the caller as the command's escape message.
 */
@Program(name = "QCMDEXC")
public class QCMDEXC {

	@DataDef(length = 32702)
	private QCharacter command;

	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal length;

	@Entry
	public QData[] _params() {
		return new QData[] { command, length };
	}

	@Main
	public void _main() {
		String text = command.s();
		int n = Math.max(0, Math.min(text.length(), length.i()));
		new CommandProcessor().execute(null, text.substring(0, n));
	}
}
