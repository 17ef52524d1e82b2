/*
 * Clears work file V5SP010F, then runs program V5SP01S over V5RDOC0J records chosen by a query
 * whose condition is taken from the local data area. Seven fields are first loaded from fixed LDA
 * positions. If the clear fails with one of the listed CPF messages, the user is told the file is
 * busy and the program jumps to FINE without running the query; any other failure is rethrown. The
 * shared override is set before OPNQRYF, and after the call the file is closed and the overrides
 * are removed.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5SP01ACL")
public class V5SP01ACL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		FINE
	}

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJCommandSupport qCMD;
	@Inject private RPJDisplaySupport qDSP;

	@DataDef(length=6)
	private QCharacter nc1;
	@DataDef(length=6)
	private QCharacter nc2;
	@DataDef(length=6)
	private QCharacter nc3;
	@DataDef(length=8)
	private QCharacter ad1;
	@DataDef(length=8)
	private QCharacter ad2;
	@DataDef(length=8)
	private QCharacter ad3;
	@DataDef(length=6)
	private QCharacter mapn;
	@DataDef(length=1)
	private QCharacter tip;
	@DataDef(length=10)
	private QCharacter ute;

	@Main
	public void _main() {
		
		//*  Rtv dati dalla *LDA                                                        
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (301 6)) RTNVAR(&NC1)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (307 6)) RTNVAR(&NC2)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (313 6)) RTNVAR(&NC3)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (319 8)) RTNVAR(&AD1)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (327 8)) RTNVAR(&AD2)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (335 8)) RTNVAR(&AD3)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (385 6)) RTNVAR(&MAPN)");
		
		//*  Pulisco il V5SP010F: se impegnato avviso l'utente ed esco                 
		try {
			qCMD.qExecute(this, "CLRPFM     FILE(V5SP010F)");
		} catch(OperatingSystemMessageException e) {
			// Only these messages count as a busy file; for them the rest of the program is
			// skipped.
			switch (e.getMessageName()) {
				case "CPF3130":
				case "CPF3137":
				case "CPF3141":
				case "CPF3142":
				case "CPF3144":
				case "CPF3156":
				case "CPF3157":
				case "CPF3203":
					qCMD.qExecute(this, "RTVJOBA    USER(&UTE) TYPE(&TIP)");
					// TYPE '1' marks an interactive job, which gets a program message; any other
					// job sends the message to its user.
					if (tip.eq("1")) {
						qCMD.qExecute(this, "SNDPGMMSG MSG('** STAMPA EVABILITA'' ** File impegnato. Riprovare più tardi')");
					} else {
						qCMD.qExecute(this, "SNDUSRMSG MSG('** STAMPA EVABILITA'' ** File impegnato. Riprovare più tardi') MSGTYPE(*INFO) TOUSR(&UTE)");
					}
					qRPJ.qJump(TAG.FINE);
					break;
				default:
					throw e;
			}
		}
		
		qCMD.qExecute(this, "OVRDBF     FILE(V5RDOC0J) TOFILE(V5RDOC0J) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		
		//*  Selezione presa dalla *LDA (597, 300)                                      
		qCMD.qExecute(this, "OPNQRYF    FILE((V5RDOC0J)) FORMAT(V5RDOC0J) QRYSLT(%SST(*LDA 597 300)) OPTIMIZE(*FIRSTIO) OPTALLAP(*NO)");
		
		// With SHARE(*YES) in force, an open of V5RDOC0J in V5SP01S uses the query's open data
		// path.
		qCMD.qExecute(this, "CALL       PGM(V5SP01S)");
		
		qCMD.qExecute(this, "CLOF       V5RDOC0J");
		
		// Removes the overrides at this call level, after the query file is closed.
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		
		//*  Termine                                                                    
		qRPJ.qLabel(TAG.FINE);
	}

}
