/*
 * Passes one command to qCMD.qExecute that calls X1TR10 with parameters ALL, blank and X1, on job
 * queue QCTL_02 rather than QCTL_01, as job X1TR10_X1. It then reaches the FINE label.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1TR001X")
public class X1TR001X extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	public enum TAG { FINE }

	public X1TR001X() {

	}

	@Main
	public void _main() {
		// With function ALL, X1TR10 calls X1TR11 through X1TR14 in turn.
		qCMD.qExecute(this,"B£QQ01     B£B£B(LAB) B£CMD(CALL PGM(X1TR10) PARM('ALL' ' ' 'X1')) B£JOBQ(QCTL_02) B£JOB(X1TR10_X1)");
		qRPJ.qLabel(TAG.FINE);
	}
}
