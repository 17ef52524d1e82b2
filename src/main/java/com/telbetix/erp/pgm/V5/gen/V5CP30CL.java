/*
 * V5CP30CL: runs the check of the document rows against their orders that V5CP30G prepares (F06): V5CP30G puts the
 * row selection in the LDA (597-896, R§TDOC and what its screen asks) and passes the document type, the model, a
 * command and its 256-byte parameter block. The rows of that selection (V5RDOCSJ, the rows with their header's fields)
 * go to V5CP30W with the block, which writes one classified row per case to the job's V5CP300F; V5CP30L then lists that
 * file (document type, model, block, command: its parameters) and hands back the last key, which V5CP30G reads (F03
 * ends it). The sizes of the four parameters are those of V5CP30W's and V5CP30L's entries.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

/**
 * Runs in a fixed order: share override, query open, V5CP30W, close, override removal, then
 * V5CP30L. The command key that V5CP30L returns in cmd goes back to the caller.
 */
@Program(name = "V5CP30CL")
public class V5CP30CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJCommandSupport qCMD;

	@DataDef(length = 3)
	private QCharacter tdoc;
	@DataDef(length = 3)
	private QCharacter tmod;
	@DataDef(length = 2)
	private QCharacter cmd;
	@DataDef(length = 256)
	private QCharacter par4;

	@Entry
	public QData[] _params() {
		return new QData[] { tdoc, tmod, cmd, par4 };
	}

	@Main
	public void _main() {
		// SHARE(*YES) makes V5CP30W read through the open data path that OPNQRYF creates next, so
		// it sees only the selected rows.
		qCMD.qExecute(this, "OVRDBF     FILE(V5RDOCSJ) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// The selection text is the 300 bytes at LDA position 597, which V5CP30G writes before
		// this call.
		qCMD.qExecute(this, "OPNQRYF    FILE((V5RDOCSJ)) QRYSLT(%SST(*LDA 597 300))");
		qCMD.qExecute(this, "CALL       PGM(V5CP30W) PARM(&PAR4)");
		qCMD.qExecute(this, "CLOF       OPNID(V5RDOCSJ)");
		// Overrides are removed before the list, so V5CP30L opens its files without them.
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		qCMD.qExecute(this, "CALL       PGM(V5CP30L) PARM(&TDOC &TMOD &PAR4 &CMD)");
	}
}
