/*
 * Runs five IBM i commands in fixed order to hand V5UT03 a filtered view of V5TDOC0F. The shared
 * override comes first so that V5UT03 reuses the open data path created by OPNQRYF. That path
 * holds only records where T§NFAT is not blank and T§FL19 equals "B". Afterwards the query file is
 * closed and the call-level overrides are removed.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5UT03CL")
public class V5UT03CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// --------------------------------------------------------------------------------------------
	// supports
	// --------------------------------------------------------------------------------------------
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	public V5UT03CL() {
	}

	/**
	 * The steps must keep this order: if the open is closed or the override deleted before the
	 * CALL, V5UT03 would open V5TDOC0F unfiltered.
	 */
	@Main
	public void _main() {

		// OVRDBF FILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)
		qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// OPNQRYF FILE((V5TDOC0F)) OPTION(*ALL) QRYSLT('(T§NFAT *NE " " & T§FL19
		// = "B")')
		qCMD.qExecute(this, "OPNQRYF    FILE((V5TDOC0F)) OPTION(*ALL) QRYSLT(\'(T\u00a7NFAT *NE \" \" & T\u00a7FL19 = \"B\")\')");
		// CALL PGM(V5UT03)
		qCMD.qExecute(this, "CALL       PGM(V5UT03)");
		// CLOF OPNID(V5TDOC0F)
		qCMD.qExecute(this, "CLOF       OPNID(V5TDOC0F)");
		// DLTOVR FILE(*ALL) LVL(*)
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");

	}

}
