/*
 * Submits a batch job named X1NS000A that calls X1NS000A under user BATCHOPR, then returns at once
 * without waiting for the job to finish.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1NS000")
public class X1NS000 extends RPJProgram {
	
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
		
		// X1NS001 and X1NS002, called from X1NS000A, therefore run in that batch job rather than
		// in the caller's job.
		qCMD.qExecute(this, "SBMJOB     CMD(CALL PGM(X1NS000A)) JOB(X1NS000A) USER(BATCHOPR)");
		
	}
		
}
