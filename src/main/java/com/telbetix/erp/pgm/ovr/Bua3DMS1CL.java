/*
 * Retrieves the text, second-level text and severity of message msgnbr from message file msgfil
 * and passes them to B£DMS1CLT. Labels and jumps follow a CL-style flow: RTVMSG retrieves, NOMSG
 * falls back once to BAS9999 in MSGBA, and FINE always runs the final call.
 */
package com.telbetix.erp.pgm.ovr;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="B£DMS1CL") 
public class Bua3DMS1CL {
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;

	public enum TAG {
		NOMSG, RTVMSG, FINE
	}

	@DataDef(length = 1) private QCharacter entry;
	@DataDef(length = 7) private QCharacter msgnbr;
	@DataDef(length = 132) private QCharacter msgtxt;
	@DataDef(length = 10) private QCharacter msgfil;
	@DataDef(length = 500) private QCharacter seclvl;
	@DataDef(length = 512) private QCharacter fields;

	@DataDef(precision=2, packed=true) private QDecimal sev;

	@Entry
	public QData[] _params() {
		return new QData[]{entry, msgnbr, msgtxt, msgfil, seclvl, fields};
	}

	@Main
	public void _main() {
		// A blank file name defaults to MSGBA.
		if (msgfil.eq(" ")) {
			msgfil.movel("MSGBA", true);
		}
		qRPJ.qLabel(TAG.RTVMSG);
		// Entry G retrieves without message data; any other value substitutes fields into the
		// message, on the BAS9999 retry too.
		if (entry.eq("G")) {
			try { qCMD.qExecute(this, "RTVMSG     MSGID(&MSGNBR) MSGF(*LIBL/" + msgfil + ") MSG(&MSGTXT) SECLVL(&SECLVL) SEV(&SEV)");
			} catch (OperatingSystemMessageException e) {
				// Only an exception named CPF0000 reaches NOMSG; with any other name the stamping
				// of seclvl below still runs.
				switch (e.getMessageName()) {
				case "CPF0000":
					qRPJ.qJump(TAG.NOMSG);
					break;
				}
			}
		} else {
			try { qCMD.qExecute(this, "RTVMSG     MSGID(&MSGNBR) MSGF(*LIBL/" + msgfil + ") MSGDTA(&FIELDS) MSG(&MSGTXT) SECLVL(&SECLVL) SEV(&SEV)");
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "CPF0000":
					qRPJ.qJump(TAG.NOMSG);
					break;
				}
			}
		}

		// The two writes overlap at position 499: "Gravita" is padded to ten characters, then the
		// two-digit sev overwrites positions 499 and 500.
		seclvl.qSubst(qRPJ.qBox(490), qRPJ.qBox(10)).movel("Gravita", true);
		seclvl.qSubst(qRPJ.qBox(499), qRPJ.qBox(2)).movel(sev, true);
		qRPJ.qJump(TAG.FINE);

		qRPJ.qLabel(TAG.NOMSG);
		// Missing message: retry with BAS9999, passing the original id and file as data
		if (msgnbr.ne("BAS9999")) {
			fields.movel(qRPJ.qCat(msgnbr, msgfil), true);
			msgnbr.movel("BAS9999", true);
			msgfil.movel("MSGBA", true);
			qRPJ.qJump(TAG.RTVMSG);
		} else {
			// Reached when BAS9999 itself was missing; msgnbr and msgfil were already replaced, so
			// the text reads "BAS9999 in MSGBA not found."
			msgtxt.movel(qRPJ.qBcat(qRPJ.qBcat(qRPJ.qBcat(msgnbr, qRPJ.qBox("in")), msgfil), qRPJ.qBox("not found.")), true);
		}
		qRPJ.qLabel(TAG.FINE);
		// Runs on every path, after success or after either fallback.
		qCMD.qExecute(this, "CALL       PGM(B£DMS1CLT) PARM(&MSGNBR &MSGFIL &MSGTXT)");
	}
}
