/*
 * Adds a library to the job's library list by running ADDLIBLE with the three entry parameters.
 * When the reference library is blank, only the position is passed; otherwise the position and the
 * reference library are passed together. Any message raised by the command sends control to the
 * error label, which lists the error messages. A clean run jumps past that step to the end.
 */
package com.telbetix.erp.pgm.display.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "ALCL")
public class ALCL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJCommandSupport commandSupport;

	@Inject
	private RPJDisplaySupport displaySupport;
	
	@DataDef(length = 10)
	private QCharacter lib;
	@DataDef(length = 8)
	private QCharacter pos;
	@DataDef(length = 10)
	private QCharacter rif;

	public enum TAG {

		ERR, FINE
	}

	@Entry
	public QData[] _params() {
		// Callers pass the parameters in this order: library, position, reference library.
		return new QData[] { lib, pos, rif };
	}

	@Main
	public void _main() {

		try {
			if (rif.eq(" ")) {
				commandSupport.qExecute(this, "ADDLIBLE   LIB(&LIB) POSITION(&POS)");
			} else {
				commandSupport.qExecute(this, "ADDLIBLE   LIB(&LIB) POSITION(&POS &RIF)");
			}

			programSupport.qJump(TAG.FINE);

			// This step is reached only through the jump in the exception handler, because the
			// normal path jumps straight to FINE.
			programSupport.qLabel(TAG.ERR);
			commandSupport.qExecute(this, "LSTERRMSG");

			programSupport.qLabel(TAG.FINE);

		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {

			default:
				programSupport.qJump(TAG.ERR);
			}
		}

	}

}
