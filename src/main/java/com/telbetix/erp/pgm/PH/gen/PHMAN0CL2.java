/*
 * Ensures that the data queues TTS_IN and TTS_OUT exist in the library passed as the single
 * parameter. Each missing queue is created as a keyed queue with 512-byte entries and 12-byte
 * keys. TTS_IN is checked first, and its creation does not stop TTS_OUT from being checked.
 */
package com.telbetix.erp.pgm.PH.gen;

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

@Program(name = "PHMAN0CL2")
public class PHMAN0CL2 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 10)
	private QCharacter libobj;

	@Entry
	public QData[] _params() {
		// The one entry parameter fills libobj, which the commands substitute as &LIBOBJ.
		return new QData[] { libobj };
	}

	@Main
	public void _main() {
		try {
			qCMD.qExecute(this, "CHKOBJ     OBJ(&LIBOBJ/TTS_IN) OBJTYPE(*DTAQ)");
		} catch (OperatingSystemMessageException e) {
			// CPF9801 is the object-not-found message from CHKOBJ, and only that case leads to
			// creation. Any other message is rethrown and ends the program before TTS_OUT is
			// checked.
			switch (e.getMessageName()) {
			case "CPF9801":
				qCMD.qExecute(
						this,
						"CRTDTAQ DTAQ(&LIBOBJ/TTS_IN) MAXLEN(512) SEQ(*KEYED) KEYLEN(12) TEXT('Input da rete TTS') AUT(*ALL)");
				break;
			default:
				throw e;
			}
		}

		try {
			qCMD.qExecute(this, "CHKOBJ     OBJ(&LIBOBJ/TTS_OUT) OBJTYPE(*DTAQ)");
		} catch (OperatingSystemMessageException e) {
			// Same rule as for TTS_IN: only a not-found message creates the queue.
			switch (e.getMessageName()) {
			case "CPF9801":
				qCMD.qExecute(
						this,
						"CRTDTAQ DTAQ(&LIBOBJ/TTS_OUT) MAXLEN(512) SEQ(*KEYED) KEYLEN(12) TEXT('Output su rete TTS') AUT(*ALL)");
				break;
			default:
				throw e;
			}

		}
	}
}
