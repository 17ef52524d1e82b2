/*
 * Runs as program TSTUT1B3A, which only sets *INRT ON; it makes no calls and leaves *INLR
 * unchanged.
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

@Program(name = "TSTUT1B3A")
public class TSTUT1B3A extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 bua3;
	

	@DataDef(length = 10, value = "TSTUT1B3A ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter library;

	
	//**************************************************************************
	//* MAIN LINE
	//**************************************************************************
	@Main
	public void _main() {
	     // Only *INRT is set here, whereas TSTUT1B1 sets *INLR; TSTUT1B3 calls this program up to
	     // 50 times in a row.
	     qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	 	// *INRT        | *ON
	}

	/**
	 * Has no body and is not called from _main.
	 */
	public void £inizi() {}
}
