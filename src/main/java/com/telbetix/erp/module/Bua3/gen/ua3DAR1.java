package com.telbetix.erp.module.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QTerminal;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * £DAR1: shows who wrote a record and when: the user, date and time it was made (£dar10,
 * £dar12, £dar14) and last changed (£dar11, £dar13, £dar15), and the program (£dar16).
 */
public class ua3DAR1 {

	@DataDef(length = 10)
	public QCharacter £dar10;
	@DataDef(length = 10)
	public QCharacter £dar11;
	@DataDef(precision = 8, scale = 0)
	public QDecimal £dar12;
	@DataDef(precision = 8, scale = 0)
	public QDecimal £dar13;
	@DataDef(precision = 6, scale = 0)
	public QDecimal £dar14;
	@DataDef(precision = 6, scale = 0)
	public QDecimal £dar15;
	@DataDef(length = 10)
	public QCharacter £dar16;

	public void £dar1() {
		QTerminal terminal = QJob.current().getService(QTerminal.class);
		// One line on the job's terminal; nothing goes back to the caller.
		terminal.print("£DAR1 Created " + £dar10.qTrim().s() + " " + £dar12.s() + " " + £dar14.s() + "  Changed "
				+ £dar11.qTrim().s() + " " + £dar13.s() + " " + £dar15.s() + "  " + £dar16.qTrim().s());
	}
}
