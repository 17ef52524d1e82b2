/*
 * Stand-in for the host runtime (org.telbetix.sys): the command support that programs inject to
 * run command strings.
 */
package org.telbetix.sys.os.pgm.rpj;

import org.telbetix.sys.os.cmd.CommandProcessor;

/**
 * Runs command strings such as "CALL PGM(X) PARM(&A 'B')" or "RTVJOBA USER(&USER)". The &VARs
 * are the calling program's fields, named case-insensitively; return parameters are written back
 * into them. A failing command raises OperatingSystemMessageException with the host's message id.
 */
public class RPJCommandSupport {

	private final CommandProcessor processor = new CommandProcessor();

	/** Runs a command whose &VARs are fields of program. */
	public void qExecute(Object program, String command) {
		processor.execute(program, command);
	}

	/** Runs a command that names no variables. */
	public void qExecute(String command) {
		processor.execute(null, command);
	}
}
