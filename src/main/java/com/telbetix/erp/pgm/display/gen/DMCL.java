/*
 * Shows the messages of the work user's queue with DSPMSG and, only if that command fails, runs
 * LSTERRMSG.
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

@Program(name = "DMCL")
public class DMCL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport displaySupport;
	
	/** Denominazioni etichette */
	public enum TAG {
		ERR,

		FINE
	};	
	
	@Main
	public void _main() {
		try {
			qCMD.qExecute(this, 
					"DSPMSG     MSGQ(*WRKUSR)");
			// Jumping to FINE right after DSPMSG skips LSTERRMSG, which is reached only through
			// the ERR label that the catch block jumps to.
			programSupport.qJump(TAG.FINE);
			programSupport.qLabel(TAG.ERR);
			qCMD.qExecute(this, 
					"LSTERRMSG");
			programSupport.qLabel(TAG.FINE);
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			default:
				// Any message from DSPMSG, whatever its name, is routed to ERR.
				programSupport.qJump(TAG.ERR);
			}
		}		
	}
}
