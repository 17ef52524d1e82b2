/*
 * Selects the V5TDOC1L records of one document type whose T§FL01 is blank and whose T§LIVE is "2",
 * then runs V5GM01B over them. The shared override at call level lets V5GM01B read through the
 * query's open data path. The close ignores OperatingSystemMessageException, and the overrides are
 * removed last.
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

@Program(name = "V5GM02CL")
public class V5GM02CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;


	// referenced by name as &$TDOC in the query selection
	@DataDef(length = 3)
	private QCharacter $tdoc;

	@Entry
	public QData[] _params() {
		return new QData[] { $tdoc, };
	}

	@Main
	public void _main() {
		// Resets ten bytes of the local data area, starting at position 241, to zeros before the
		// query runs.
		qCMD.qExecute(this, "CHGDTAARA  DTAARA(*LDA (241 10)) VALUE('0000000000')");
		qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC1L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// &$TDOC is concatenated into the selection, so the caller's 3-character type filters the
		// records.
		qCMD.qExecute(this,
				"OPNQRYF    FILE((V5TDOC1L)) OPTION(*ALL) QRYSLT('        T\u00a7FL01 = \" \"                                  & T\u00a7LIVE = \"2\"                                  & T\u00a7TDOC = \"'!!&$TDOC!!'\" ')                    KEYFLD(*FILE)");
		qCMD.qExecute(this, "CALL       PGM(V5GM01B)");

		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC1L)");
		} catch (OperatingSystemMessageException e) {}

		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}

}
