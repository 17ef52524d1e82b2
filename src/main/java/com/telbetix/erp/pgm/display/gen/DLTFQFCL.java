/*
 * Runs the program DLTFQF against a chosen file member and can then reorganize that file. The
 * 20-character file parameter is split into name and library, DLTFQFF is overridden to that
 * library, file and member for the duration of the CALL, and the override is deleted straight
 * after. When rgzr is *YES the file is closed with CLOF, ignoring any failure, and RGZPFM follows;
 * if RGZPFM fails, escape message CPF2981 is sent with the file and member as data.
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

@Program(name = "DLTFQFCL")
public class DLTFQFCL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport displaySupport;

	@DataDef(length = 20)
	private QCharacter file;
	
	@DataDef(length = 10)
	private QCharacter fil;
			
	@DataDef(length = 10)
	private QCharacter lib;
			
	@DataDef(length = 10)
	private QCharacter memb;
	
	@DataDef(length = 4)
	private QCharacter rgzr;
	
	@Entry
	public QData[] _params() {
		return new QData[] { file, memb, rgzr };
	}	
	
	@Main
	public void _main() {
		fil.movel(file.qSubst(1, 10), true);
		lib.movel(file.qSubst(11, 10), true);
		
		qCMD.qExecute(this, 
				"OVRDBF     FILE(DLTFQFF) TOFILE(&LIB/&FIL) MBR(&MEMB) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		qCMD.qExecute(this, 
				"CALL       PGM(DLTFQF)");
		qCMD.qExecute(this, 
				"DLTOVR     FILE(DLTFQFF) LVL(*)");
		
		// Only the exact value *YES triggers the reorganization; any other value ends the program
		// after DLTOVR.
		if (rgzr.eq("*YES")) {
			try {
				qCMD.qExecute(this, 
						"CLOF       OPNID(&FIL)");
			} catch (OperatingSystemMessageException e) {
				
			}
			
			try {
				qCMD.qExecute(this, 
						"RGZPFM     FILE(&LIB/&FIL)");
			} catch (OperatingSystemMessageException e) {
				// Every message name reaches default, so any RGZPFM failure is turned into the
				// CPF2981 escape.
				switch(e.getMessageName()) {
				default:
				qCMD.qExecute(this, 
				"SNDPGMMSG  MSGID(CPF2981) MSGF(QCPFMSG) MSGDTA(&FILE !! &MEMB) MSGTYPE(*ESCAPE)");
				return;
				}
			}					
		}
	}
}
