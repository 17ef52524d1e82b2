/*
 * Runs one fixed command string through qCMD.qExecute, then reaches the FINE label; it takes no
 * parameters and returns nothing.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "XUPDELMA")
public class XUPDELMA extends RPJProgram {
private static final long serialVersionUID = 1L;
public XUPDELMA() {
}

@Inject 
private RPJProgramSupport qRPJ;
@Inject 
private RPJCommandSupport qCMD;
@Inject 
private RPJDisplaySupport qDSP;


public enum TAG {
	FINE
}

// main declaration
@Main
public void _main() {

// The string carries a CALL of X1TR10 with parameters 'ALL', blank and 'XE', plus job queue
// QBATCH99, job name X1TR10_XE and user BATCHADM.
qCMD.qExecute(this, 
"B£QQ01     B£B£B(LAB) B£CMD(CALL PGM(X1TR10) PARM('ALL' ' ' 'XE')) B£JOBQ(QBATCH99) B£JOB(X1TR10_XE) B£USER(BATCHADM)");
qRPJ.qLabel(TAG.FINE);
}

}
