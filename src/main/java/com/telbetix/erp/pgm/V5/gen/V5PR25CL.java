/*
 * Reads three codes from positions 1–2, 3–5 and 6–9 of the *LDA data area, clears V5PR001F, and
 * then calls V5PR25S and V5PR25D in that order. It then tries to close the D5COSO0L open data path
 * and deletes every file override.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR25CL")
public class V5PR25CL extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 2)
	private QCharacter ldaCodeA;
	@DataDef(length = 3)
	private QCharacter ldaCodeB;
	@DataDef(length = 4)
	private QCharacter ldaCodeC;

	@Main
	public void _main() {
		// Positions and lengths match the field sizes (2, 3 and 4 characters), so the three codes
		// cover bytes 1–9 of the *LDA area.
		ldaCodeA.movel(qRPJ.qBox("*LDA").qSubst(1, 2), true);
		ldaCodeB.movel(qRPJ.qBox("*LDA").qSubst(3, 3), true);
		ldaCodeC.movel(qRPJ.qBox("*LDA").qSubst(6, 4), true);
		qCMD.qExecute(this, "CLRPFM     V5PR001F");
		qCMD.qExecute(this, "CALL       PGM(V5PR25S)");

		qCMD.qExecute(this, "CALL       PGM(V5PR25D)");

		// Any OperatingSystemMessageException from CLOF is swallowed, so a failed close never
		// stops the DLTOVR that follows.
		try {
			qCMD.qExecute(this, "CLOF       OPNID(D5COSO0L)");
		} catch (OperatingSystemMessageException ex) {}
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL)");
	}

}
