/*
 * £GK1: the job's library list. ADDT adds the libraries £gk1l1 and £gk1l2 (when given) at the top
 * of the user part, after QTEMP (ADDLIBLE … POSITION(*FIRST)); RMV removes them (RMVLIBLE). A
 * library the command refuses (already there, not there): 35 (and £gk135) on, the host's message
 * in £gk1ms (file QCPFMSG in £gk1fi); method VIS also shows it on the terminal, RET only returns it.
 * Another function: 35 on, message BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GK1 {

	@Inject
	private RPJProgramSupport qRPJ;

	private final RPJCommandSupport commands = new RPJCommandSupport();

	@DataDef(length = 10)
	public QCharacter £gk1fu;
	@DataDef(length = 10)
	public QCharacter £gk1me;
	@DataDef(length = 10)
	public QCharacter £gk1l1;
	@DataDef(length = 10)
	public QCharacter £gk1l2;
	@DataDef(length = 7)
	public QCharacter £gk1ms;
	@DataDef(length = 10)
	public QCharacter £gk1fi;
	public QIndicator £gk135;

	public void £gk1() {
		// The message is cleared first, because 35 below depends only on whether a message was
		// left.
		£gk1ms.clear();
		£gk1fi.clear();
		String fu = £gk1fu.trimR();
		String command = fu.equals("ADDT") ? "ADDLIBLE LIB(%s) POSITION(*FIRST)" : fu.equals("RMV") ? "RMVLIBLE LIB(%s)" : null;
		if (command == null) {
			£gk1ms.eval("BAS0009");
			£gk1fi.eval("B£MESS");
		} else
			for (QCharacter library : new QCharacter[] { £gk1l2, £gk1l1 })
				if (!library.trimR().trim().isEmpty())
					try {
						commands.qExecute(String.format(command, library.trimR().trim()));
					} catch (OperatingSystemMessageException e) {
						£gk1ms.eval(e.getMessageName());
						£gk1fi.eval("QCPFMSG");
						if (£gk1me.trimR().equals("VIS"))
							System.out.println("Message " + e.getMessageName() + ": " + e.getMessage());
					}
		boolean failed = !£gk1ms.trimR().isEmpty();
		£gk135.eval(failed);
		qRPJ.qIN.get(35).eval(failed);
	}
}
