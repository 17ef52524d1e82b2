/*
 * Takes a 10-character library name as its only parameter and passes it unchanged to X1UP003A,
 * X1UP003B, X1UP003C and X1UP003D, one after another. X1UP001 calls it with 'SMEEXT', so the save
 * files created by the called programs end up in that library.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1UP003")
public class X1UP003 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	// Support class
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * Filled from the caller's first parameter through _params, and read by each CALL below as
	 * &LIBE.
	 */
	@DataDef(length = 10)
	private QCharacter libe;
	
	@Entry
	public QData[] _params() {
		return new QData[] { libe };
	}
	
	
	@Main
	public void _main() {
		// All four programs receive the same library value, in the fixed order A, B, C, D.
		qCMD.qExecute(this,"CALL       PGM(X1UP003A) PARM(&LIBE)");
		qCMD.qExecute(this,"CALL       PGM(X1UP003B) PARM(&LIBE)");
		qCMD.qExecute(this,"CALL       PGM(X1UP003C) PARM(&LIBE)");
		qCMD.qExecute(this,"CALL       PGM(X1UP003D) PARM(&LIBE)");

	}
}
