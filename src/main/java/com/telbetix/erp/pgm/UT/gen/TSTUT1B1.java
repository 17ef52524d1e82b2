/*
 * Runs as program TSTUT1B1, whose main routine only sets *INLR ON and makes no calls or data
 * changes.
 */
package com.telbetix.erp.pgm.UT.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTUT1B1")
public class TSTUT1B1 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 bua3;

	/**
	 * Ten-character name padded with two trailing blanks.
	 */
	@DataDef(length = 10, value = "TSTUT1B1  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter library;

	
	//**************************************************************************
	//* MAIN LINE
	//**************************************************************************
	@Main
	public void _main() {
	// This is the only step of the program.
	qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	// *INLR        | *ON
	}


	/**
	 * Has no body and is not called from _main.
	 */
	public void £inizi() {}
	
}
