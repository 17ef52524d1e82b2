/*
 * Runs V5GL02G over a query-ordered view of V5TDOC5L, then closes the query and deletes the
 * overrides. It repeats the whole cycle whenever the returned cmd equals exitKey.
 */
package com.telbetix.erp.pgm.V5.gen;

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

@Program(name = "V5GL02CL")
public class V5GL02CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		S1MAIN
	};

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 2)
	private QCharacter cmd;

	@DataDef(length = 1, value = "X'35'")
	private QCharacter exitKey;

	@Entry
	public QData[] _params() {
		return new QData[] { cmd };
	}

	@Main
	public void _main() {

		qRPJ.qLabel(TAG.S1MAIN);

		// SHARE(*YES) lets the query opened next and the program called after it use the same open
		// data path.
		qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC5L) SHARE(*YES) OVRSCOPE(*CALLLVL)");

		// The selection string is read from the local data area, and records are ordered by the
		// seven key fields listed.
		qCMD.qExecute(this, "OPNQRYF    FILE((V5TDOC5L)) OPTION(*ALL) QRYSLT(%SST(*LDA 597 300))  KEYFLD((T§TCDF) (T§CODF) (T§FL19) (T§CORD) (T§FDTA) (T§TDOC) (T§NDOC))");

		qCMD.qExecute(this, "CALL       PGM(V5GL02G) PARM(&CMD)");

		try {
			// A failure to close is swallowed, so the overrides are still deleted afterwards.
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC5L)");
		} catch (OperatingSystemMessageException e) {
		}

		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");

		// cmd holds what V5GL02G left in the parameter passed as &CMD.
		if (cmd.eq(exitKey))
			qRPJ.qJump(TAG.S1MAIN);

	}

}
