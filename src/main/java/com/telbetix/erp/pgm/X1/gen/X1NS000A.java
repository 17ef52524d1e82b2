/*
 * Runs as the batch job submitted by X1NS000. It sets the job message queue to wrap and print when
 * full, calls X1NS001 and then X1NS002 in that order, and finally prints the job log.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1NS000A")
public class X1NS000A extends RPJProgram {
	
private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJCommandSupport qCMD;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	
	//XXXX Start C/Execution
	@Main
	public void _main() {
		
		qCMD.qExecute(this, "CHGJOB     JOBMSGQFL(*PRTWRAP)");
		qCMD.qExecute(this, "CALL       PGM(X1NS001)");
		qCMD.qExecute(this, "CALL       PGM(X1NS002)");
		// The log is printed last, so it holds the messages from both called programs.
		qCMD.qExecute(this, "DSPJOBLOG  OUTPUT(*PRINT)");
		
	}
		
}
