/*
 * Runs as program TSTUT1B2: it calls TSTUT1B1 once with no parameters and then sets *INLR ON. It
 * has no open or error routine.
 */
package com.telbetix.erp.pgm.UT.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTUT1B2")
public class TSTUT1B2 extends RPJProgram {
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
	 * Fixed 10-character name with trailing blanks.
	 */
	@DataDef(length = 10, value = "TSTUT1B2  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter library;

	
	//**************************************************************************
	//* MAIN LINE
	//**************************************************************************
	@Main
	public void _main() {
	// The empty QData array means TSTUT1B1 gets no parameters; *INLR is set only after this call
	// returns.
	qRPJ.qCall("TSTUT1B1", new QData[0]);
	// CALL "TSTUT1B1"
	
	qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	// *INLR        | *ON
	}


	/**
	 * Empty and not called from _main.
	 */
	public void £inizi() {}
	
}
