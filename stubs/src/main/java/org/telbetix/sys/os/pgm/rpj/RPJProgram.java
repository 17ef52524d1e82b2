/*
 * Stands in for the host runtime (org.telbetix.sys): the base of fixed-format programs. The job
 * (QJob) makes a program, injects it, binds its _params() to the caller's arguments and runs its
 * @Main; a program without parameters passes none.
 */
package org.telbetix.sys.os.pgm.rpj;

import java.io.Serializable;

import org.telbetix.sys.il.data.QData;

public abstract class RPJProgram implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The program's parameters, in the caller's order. */
	public QData[] _params() {
		return new QData[0];
	}

	/** The program's main routine. */
	public void _main() {
	}

	/** The initial subroutine (*INZSR), which the host runs on the program's first call; a program overrides it. */
	public void £inizi() {
	}
}
