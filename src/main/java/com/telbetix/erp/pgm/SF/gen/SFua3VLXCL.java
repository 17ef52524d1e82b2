/*
 * Compares member dates of two files and reports through ret: '0' when FILE's member was changed
 * after its creation and no earlier than the same member of IRIS, '1' otherwise, including when
 * FILE's dates can't be retrieved. Both RTVMBRD commands use the same member name, *FIRST when
 * none is passed. Every early exit jumps to the FINE label.
 */
package com.telbetix.erp.pgm.SF.gen;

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

@Program(name = "SF£VLXCL")
public class SFua3VLXCL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public static enum TAG {
		FINE
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 10)
	private QCharacter iris;

	@DataDef(length = 10)
	private QCharacter file;

	@DataDef(length = 10)
	private QCharacter memb;

	@DataDef(length = 1)
	private QCharacter ret;

	@DataDef(length = 13)
	private QCharacter chgd1;

	@DataDef(length = 13)
	private QCharacter chgd2;

	@DataDef(length = 13)
	private QCharacter crtd;

	@Entry
	public QData[] _params() {
		return new QData[] { iris, file, memb, ret };
	}

	@Main
	public void _main() {
		// The result defaults to '1', and only the fall-through at the end turns it into '0'.
		ret.movel("1", true);

		// A blank member name becomes *FIRST, so both commands read the same member.
		if (memb.eq("          "))
			memb.movel("*FIRST", true);

		try {
			// A failure here is ignored: chgd1 keeps whatever it held and the comparisons below
			// still run.
			qCMD.qExecute(this, "RTVMBRD    FILE(&IRIS) MBR(&MEMB) CHGDATE(&CHGD1)");
		} catch (OperatingSystemMessageException e) {
		}

		try {
			qCMD.qExecute(this, "RTVMBRD    FILE(&FILE) MBR(&MEMB) CRTDATE(&CRTD) CHGDATE(&CHGD2)");
		} catch (OperatingSystemMessageException e) {
			// CPF3023 has its own case with no action, so any message, that one included, reaches
			// the jump and leaves ret at '1'.
			switch (e.getMessageName()) {
			case "CPF3023":
				break;
			}
			qRPJ.qJump(TAG.FINE);
		}

		// Equal creation and change dates yield '1'.
		if (crtd.eq(chgd2))
			// file mai modificato dopo la creazione
			qRPJ.qJump(TAG.FINE);

		// Equal change dates do not jump, so a FILE changed at the same recorded moment as IRIS
		// still yields '0'.
		if (chgd1.gt(chgd2))
			// IRIS modificato dopo FILE
			qRPJ.qJump(TAG.FINE);

		ret.movel("0", true);

		qRPJ.qLabel(TAG.FINE);
	}
}
