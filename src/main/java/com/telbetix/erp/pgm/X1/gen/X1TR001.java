/*
 * Passes three commands to qCMD.qExecute, each calling X1TR10 with parameters ALL, blank and a
 * distinct third value (A1, A2, A3), on job queue QCTL_01 under job names X1TR10_A1 to X1TR10_A3.
 * It then reaches the FINE label.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1TR001")
public class X1TR001 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	public enum TAG { FINE }

	public X1TR001() {

	}

	@Main
	public void _main() {
		// The three commands differ only in the third parameter and the job name, so each run can
		// be told apart on the queue.
		qCMD.qExecute(this,"B£QQ01     B£B£B(LAB) B£CMD(CALL PGM(X1TR10) PARM('ALL' ' ' 'A1')) B£JOBQ(QCTL_01) B£JOB(X1TR10_A1)");
		qCMD.qExecute(this,"B£QQ01     B£B£B(LAB) B£CMD(CALL PGM(X1TR10) PARM('ALL' ' ' 'A2')) B£JOBQ(QCTL_01) B£JOB(X1TR10_A2)");
		qCMD.qExecute(this,"B£QQ01     B£B£B(LAB) B£CMD(CALL PGM(X1TR10) PARM('ALL' ' ' 'A3')) B£JOBQ(QCTL_01) B£JOB(X1TR10_A3)");
		// FINE is the only TAG constant and marks the end of the main flow.
		qRPJ.qLabel(TAG.FINE);
	}
}
