/*
 * Reads a one-character flag from position 16 of the local data area, then makes a cleared copy of
 * V5AS100F in QTEMP and overrides V5AS100F to that copy before calling V5AS11CL, so that call and
 * the programs it starts use the job's private copy. When the flag is not blank, the same delete,
 * duplicate, clear and override steps are repeated for V5AS101F before V5AS121 runs. V5AS12 is
 * called with both overrides still active, and only after it returns are the overrides at this
 * call level removed.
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

@Program(name = "V5AS10CL")
public class V5AS10CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Loaded from the local data area; V5AS11CL reads the same position 16 into its own $agco.
	 */
	@DataDef(length = 1)
	private QCharacter agco;
	@DataDef(length = 10)
	private QCharacter lib;

	@Main
	public void _main() {
		// begin programmer

		/****************************************************/
		/* Lettura area dati */
		/****************************************************/
		agco.movel(qRPJ.qBox("*LDA").qSubst(16, 1), true);

		/****************************************************/
		/* Duplicazione file in QTEMP */
		/****************************************************/
		try {
		// The delete fails when no copy is left in QTEMP from an earlier run; that failure is
		// swallowed so the sequence goes on and CRTDUPOBJ does not collide with an old copy.
		qCMD.qExecute(this, "" + "DLTF       FILE(QTEMP/V5AS100F)");
		} catch (OperatingSystemMessageException e) {
		}
		// Finds the library on the library list that holds V5AS100F and returns it into &LIB,
		// which is bound to the lib field; CRTDUPOBJ then uses it as the source library.
		qCMD.qExecute(this, "RTVOBJD    OBJ(V5AS100F) OBJTYPE(*FILE)" + " RTNLIB(&LIB)");
		qCMD.qExecute(this, "CRTDUPOBJ  OBJ(V5AS100F) FROMLIB(&LIB)" + " OBJTYPE(*FILE) TOLIB(QTEMP)");
		/****************************************************/
		/* Pulizia file in QTEMP */
		/****************************************************/
		qCMD.qExecute(this, "CLRPFM     FILE(QTEMP/V5AS100F)");
		// OVRSCOPE(*CALLLVL) makes the override reach V5AS11CL and the programs it calls, which is
		// why it must come before the CALL.
		qCMD.qExecute(this, "OVRDBF     FILE(V5AS100F) TOFILE(QTEMP/V5AS100F)" + " OVRSCOPE(*CALLLVL)");
		qCMD.qExecute(this, "CALL       PGM(V5AS11CL)");
		// A blank position 16 skips the second copy and V5AS121, but V5AS12 still runs.
		if (agco.ne(" ")) {
			/****************************************************/
			/* Duplicazione file in QTEMP */
			/****************************************************/
			try {
				qCMD.qExecute(this, "DLTF       FILE(QTEMP/V5AS101F)");
			} catch (OperatingSystemMessageException e) {
			}
			qCMD.qExecute(this, "RTVOBJD    OBJ(V5AS101F) OBJTYPE(*FILE)" + " RTNLIB(&LIB)");
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(V5AS101F) FROMLIB(&LIB)" + " OBJTYPE(*FILE) TOLIB(QTEMP)");
			/****************************************************/
			/* Pulizia file in QTEMP */
			/****************************************************/
			qCMD.qExecute(this, "CLRPFM     FILE(QTEMP/V5AS101F)");
			qCMD.qExecute(this, "OVRDBF     FILE(V5AS101F) TOFILE(QTEMP/V5AS101F)" + " OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this, "CALL       PGM(V5AS121)");
		}
		qCMD.qExecute(this, "CALL       PGM(V5AS12)");
		// Drops every override made at this level, including both QTEMP redirections, once V5AS12
		// has returned.
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		// end programmer
		return;

	}
}
