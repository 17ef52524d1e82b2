/*
 * Lists the jobs of a user, filtered by status, by running WRKUSRJOB with the two entry
 * parameters.
 */
package com.telbetix.erp.pgm.display.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WUJCL")
public class WUJCL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 10)
	private QCharacter ute;
	@DataDef(length = 7)
	private QCharacter sts;

	@Entry
	public QData[] _params() {
		return new QData[] { ute, sts };
	}

	@Main
	public void _main() {
		try {
			// Any operating-system message the command raises is caught and not passed on, so the
			// program returns normally even when the user or status is rejected.
			qCMD.qExecute(this, "WRKUSRJOB  USER(&UTE) STATUS(&STS)");
		} catch (OperatingSystemMessageException e) {

		}
	}
}
