/*
 * Passes one command to qCMD.qExecute that calls X1TR10 with function ALL, a blank second value
 * and XB, on job queue QCTL_01 as job X1TR10_XB. It then reaches the FINE label.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1TR020")
public class X1TR020 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	public enum TAG { FINE }

	public X1TR020() {

	}

	@Main
	public void _main() {
		// Only the third parameter XB and the job name set this apart from X1TR010.
		qCMD.qExecute(this,"B£QQ01     B£B£B(LAB) B£CMD(CALL PGM(X1TR10) PARM('ALL' ' ' 'XB')) B£JOBQ(QCTL_01) B£JOB(X1TR10_XB)");
		qRPJ.qLabel(TAG.FINE);
	}
}
