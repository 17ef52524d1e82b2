/*
 * Changes the owner of every object in a library, and then of the library itself, to a given user
 * profile. It first checks that both the profile and the library exist, and sends an escape
 * message and skips to the end if either is missing. The object list comes from DSPOBJD, written
 * to an outfile in QTEMP. A database override points the declared file at that outfile so RCVF can
 * read it record by record. Leftover overrides and the outfile are removed before and after the
 * work, and failures of that cleanup are ignored.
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

@Program(name = "CHGOWNLCL")
public class CHGOWNLCL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJCommandSupport commandSupport;

	@Inject
	private RPJDisplaySupport displaySupport;
	
	@DataDef(length = 10)
	private QCharacter libr;
	@DataDef(length = 10)
	private QCharacter owne;

	public enum TAG {

		ENDREADF, INIZIO, FINE, READFILE
	}

	@Entry
	public QData[] _params() {
		// The owner comes first and the library second, which is the reverse of the field
		// declarations.
		return new QData[] { owne, libr };
	}

	@Main
	public void _main() {

		programSupport.qLabel(TAG.INIZIO);
		commandSupport.qExecute(this, "DCLF       FILE(QADSPOBJ)");

		try {
			commandSupport.qExecute(this, "CHKOBJ     OBJ(&OWNE) OBJTYPE(*USRPRF)");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {

			default:
				commandSupport.qExecute(this,
						"SNDPGMMSG  MSGID(CPF2204) MSGF(QCPFMSG) MSGDTA(&OWNE) MSGTYPE(*ESCAPE)");
				programSupport.qJump(TAG.FINE);
			}
		}

		try {
			commandSupport.qExecute(this, "CHKOBJ     OBJ(&LIBR) OBJTYPE(*LIB)");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {

			default:
				commandSupport.qExecute(this,
						"SNDPGMMSG  MSGID(CPF2209) MSGF(QCPFMSG) MSGDTA(&LIBR) MSGTYPE(*ESCAPE)");
				programSupport.qJump(TAG.FINE);
			}
		}

		// Clears any override and stale outfile from an earlier run so DSPOBJD writes a fresh
		// file; either may not exist, so errors are ignored.
		try {
			commandSupport.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		} catch (OperatingSystemMessageException e) {
		}

		try {
			commandSupport.qExecute(this, "DLTF       FILE(QTEMP/QADSPOBJ)");
		} catch (OperatingSystemMessageException e) {
		}

		try {
			commandSupport.qExecute(this,
					"DSPOBJD    OBJ(&LIBR/*ALL) OBJTYPE(*ALL) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QADSPOBJ)");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {

			// CPF2123 from DSPOBJD means the library holds no objects, so only the library's own
			// owner is changed.
			case "CPF2123":
				programSupport.qJump(TAG.ENDREADF);
				break;

			default:
				// Any other DSPOBJD message is not handled here and propagates to the caller.
				throw e;
			}
		}

		commandSupport.qExecute(this,
				"OVRDBF     FILE(QADSPOBJ) TOFILE(QTEMP/QADSPOBJ) OVRSCOPE(*CALLLVL)");

		programSupport.qLabel(TAG.READFILE);
		try {
			// Each read fills ODLBNM, ODOBNM and ODOBTP from the outfile record; any message from
			// RCVF, such as end of file, leaves the loop.
			commandSupport.qExecute(this, "RCVF");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {

			default:
				programSupport.qJump(TAG.ENDREADF);
			}
		}
		commandSupport.qExecute(this, "CHGOBJOWN  OBJ(&ODLBNM/&ODOBNM) OBJTYPE(&ODOBTP) NEWOWN(&OWNE)");
		programSupport.qJump(TAG.READFILE);

		programSupport.qLabel(TAG.ENDREADF);
		commandSupport.qExecute(this, "CHGOBJOWN  OBJ(*LIBL/&LIBR) OBJTYPE(*LIB) NEWOWN(&OWNE)");

		try {
			commandSupport.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		} catch (OperatingSystemMessageException e) {
		}

		try {
			commandSupport.qExecute(this, "DLTF       FILE(QTEMP/QADSPOBJ)");
		} catch (OperatingSystemMessageException e) {
		}

		programSupport.qLabel(TAG.FINE);
	}

}
