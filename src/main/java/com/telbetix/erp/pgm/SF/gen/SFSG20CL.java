/*
 * Runs two programs one after the other through command strings, first the B£SCE4CL call and then
 * SFSG25, with no parameters and no check in between.
 */
package com.telbetix.erp.pgm.SF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFSG20CL")
public class SFSG20CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------
	// Components declaration
	// -------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	// --------------------------------------------------
	// Main
	// --------------------------------------------------

	@Main
	public void _main() {
		// Each qExecute carries a complete CALL command, so SFSG25 starts only after the first
		// program returns.
		qCMD.qExecute(this, "CALL       PGM(B\u00a3SCE4CL)");
		qCMD.qExecute(this, "CALL       PGM(SFSG25)");
	}

}
