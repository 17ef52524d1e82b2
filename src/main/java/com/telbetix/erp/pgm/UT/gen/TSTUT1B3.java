/*
 * Runs as program TSTUT1B3. It calls TSTUT1B3A in a counted loop that stops early if qRunnable()
 * turns false, then sets *INLR ON.
 */
package com.telbetix.erp.pgm.UT.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTUT1B3")
public class TSTUT1B3 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 bua3;

    

	@DataDef(length = 10, value = "TSTUT1B3  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter library;

	/**
	 * Packed decimal of precision 11 used only as the loop counter.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal counter;

	
	//* *****************************************************************
	//* MAIN LINE
	//* *****************************************************************
	@Main
	public void _main() {
  
	// Starting at 1 with the test counter <= 50 gives values 1 through 50, so at most 50 calls;
	// after the 50th call counter is 51 and the loop ends.
	counter.eval(1);
	// COUNTER      | 1
	// Call TSTUT1B3A 50 times
	while (qRPJ.qRunnable() && counter.le(50)) {
	
	// Each pass calls TSTUT1B3A with no parameters.
	qRPJ.qCall("TSTUT1B3A", new QData[0]);
	
	counter.plus(1);
	// COUNTER      | COUNTER + 1
	} // ENDWHLE
	
	// Set once, after the loop ends by count or by qRunnable().
	qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	// *INLR        | *ON

	}


	public void £inizi() {}
	
}
