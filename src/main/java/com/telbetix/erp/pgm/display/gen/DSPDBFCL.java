/*
 * Checks that a library, file and member exist and then displays the member's records with RUNQRY.
 * fillib holds the file name in bytes 1-10 and the library in bytes 11-20. Each check that fails
 * with CPF9801 is turned into an escape message followed by a jump to FINE; any other message is
 * rethrown.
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

@Program(name = "DSPDBFCL")
public class DSPDBFCL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport displaySupport;

	@DataDef(length = 20)
	private QCharacter fillib;
	
	@DataDef(length = 10)
	private QCharacter fil;
			
	@DataDef(length = 10)
	private QCharacter lib;
			
	@DataDef(length = 10)
	private QCharacter mbr;
				
	/** Denominazioni etichette */
	public enum TAG {
		FINE
	};		
	
	@Entry
	public QData[] _params() {
		return new QData[] { fillib, mbr };
	}	
	
	@Main
	public void _main() {
		
		fil.movel(fillib.qSubst(1, 10), true);
		lib.movel(fillib.qSubst(11, 10), true);
		
		// With *LIBL no library check is made, and the file check below then looks the file up as
		// *LIBL/&FIL.
		if (lib.ne("*LIBL")) {		
			try {
				qCMD.qExecute(this, 
						"CHKOBJ     OBJ(&LIB) OBJTYPE(*LIB)");
			} catch (OperatingSystemMessageException e) {
				switch(e.getMessageName()) {
				case "CPF9801":
					qCMD.qExecute(this, 
					"SNDPGMMSG  MSGID(CPF9810) MSGF(QCPFMSG) MSGDTA(&LIB) MSGTYPE(*ESCAPE)");
					programSupport.qJump(TAG.FINE);
					break;
				default:
					throw e;
				}

			}
		}
			

		try {
		qCMD.qExecute(this, 
				"CHKOBJ     OBJ(&LIB/&FIL) OBJTYPE(*FILE) MBR(&MBR)");
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			case "CPF9801":
				// The library check sends CPF9810 with the library alone, whereas this one sends
				// CPF3012 with the whole 20-character fillib.
				qCMD.qExecute(this, 
				"SNDPGMMSG  MSGID(CPF3012) MSGF(QCPFMSG) MSGDTA(&FILLIB) MSGTYPE(*ESCAPE)");
				programSupport.qJump(TAG.FINE);
				break;
			default:
				throw e;
			}

		}
						
		// QRY(*NONE) means no saved query definition is used, and RCDSLT(*YES) asks RUNQRY for
		// record selection before the records are shown.
		qCMD.qExecute(this, 
				"RUNQRY     QRY(*NONE) QRYFILE((&LIB/&FIL &MBR)) RCDSLT(*YES)");
			
		programSupport.qLabel(TAG.FINE);
	}
}
