/*
 * Overrides fconhnt of the generated B£SER_22 program with an empty body.
 */
package com.telbetix.erp.pgm.ovr;

import org.telbetix.sys.il.data.annotation.Program;

@Program(name = "B\u00a3SER_22")
public class Bua3SER_22 extends com.telbetix.erp.pgm.Bua3.gen.Bua3SER_22 {
	
	public void fconhnt() {
	}
}
