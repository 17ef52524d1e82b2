/*
 * Runs the EDTLIBL command; when it raises an operating-system message, control jumps to the ERR
 * label.
 */
package com.telbetix.erp.pgm.display.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Chiama EDTLIBL; in caso di errore salta a ERR
 */
@Program(name = "ELCL")
public class ELCL extends RPJProgram {

	/**
	 * Labels for qJump; _main targets only ERR.
	 */
	public enum TAG {
		ERR, FINE
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport displaySupport;

	// ===========================================================================
	// MAIN
	// ===========================================================================
	@Main
	public void _main() {
		try {

			qCMD.qExecute(this, "EDTLIBL");

		} catch (OperatingSystemMessageException e) {

			// Every message name falls to the default branch, so any failure of EDTLIBL takes the
			// same jump to ERR.
			switch (e.getMessageName()) {

			default:
				programSupport.qJump(TAG.ERR);

			}

		}
		return;
	}

}
