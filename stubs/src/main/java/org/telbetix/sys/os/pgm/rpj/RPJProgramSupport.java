/*
 * Stand-in for the host runtime (org.telbetix.sys): the program support that every program injects.
 */
package org.telbetix.sys.os.pgm.rpj;

public class RPJProgramSupport {

	/** The figurative constants of fixed-format programs. */
	public enum Specials {
		BLANK, BLANKS, ZERO, ZEROS, HIVAL, LOVAL, ON, OFF, MS
	}
}
