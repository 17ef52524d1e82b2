/*
 * £RITAC: the tables routine for the record type AC, copied into the program on the host: it reads
 * the tables file through £RITES on the program's own £ritst, £ritel, £ritds and £ritrs fields.
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.module.Bua3.gen.ua3RITES;

public class ua3RITAC {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3RITES rites;

	public void £ritac() {
		// The record type is not passed: this is the same call as the other table routines.
		TablesOfProgram.run(qRPJ, rites);
	}
}
