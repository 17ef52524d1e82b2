package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.module.MU.gen.ua3MUB;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £GPE: runs the program that a parameter screen prepared, the one named in the local data area
 * (£udnpg, with the selection and print width that the caller wrote there): the caller's local
 * data area is written out first, so that the program it starts reads it. Mode "I" (in £gpekk,
 * or else £gpekl), or F11 (qINKK) pressed, calls it at once in this job; any other mode submits it
 * as a batch job of its own. £gpekl and £gpekc give back "0" when the program ran or was
 * submitted, "1" when it failed; £gpekk is taken once.
 */
public class ua3GPE {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	private ua3MUB mub;

	private RPJCommandSupport commands = new RPJCommandSupport();

	private QIndicator failed;

	/** The mode asked for by the program, and by the key (I: at once). */
	@DataDef(length = 1)
	public QCharacter £gpekl;
	@DataDef(length = 1)
	public QCharacter £gpekk;
	/** The outcome: "0" ran, "1" failed. */
	@DataDef(length = 1)
	public QCharacter £gpekc;

	public void £gpe() {
		// The data area is written out before the call or submit, so the started program reads the
		// caller's selection and width.
		mub.£udlda.out();
		String program = mub.£udlda.get().£udnpg.qTrim().s();
		// A non-blank £gpekk overrides £gpekl. It is cleared next, so the key's choice applies to
		// this one run only.
		String mode = £gpekk.ne("") ? £gpekk.s() : £gpekl.s();
		£gpekk.clear();
		// F11 calls the program at once, whatever the mode.
		if (mode.equals("I") || qDSP.qINKK.b())
			qRPJ.qCall(program, new QData[0], failed);
		else {
			// The submit path sets the indicator itself: only an exception from the command marks
			// it failed.
			failed.eval(false);
			try {
				// The job takes the program's name. "0" here means the job was submitted, not that
				// it ran.
				commands.qExecute("SBMJOB CMD(CALL PGM(" + program + ")) JOB(" + program + ")");
			} catch (RuntimeException e) {
				failed.eval(true);
			}
		}
		£gpekl.eval(failed.b() ? "1" : "0");
		// £gpekc always equals £gpekl.
		£gpekc.eval(£gpekl);
	}
}
