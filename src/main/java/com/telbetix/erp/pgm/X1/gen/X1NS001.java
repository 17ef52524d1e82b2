/*
 * Builds three save files in the library returned by X1NS001A. The first holds the work library
 * SMENSDG. The other two, for target releases V6R1M0 and V5R4M0, each hold a save file of three
 * IFS directories. Each section deletes its work library and old save file first, ignoring only
 * the not-found message, then recreates them, saves, and deletes the work library again. &LIBE is
 * filled by the first call, before any later command uses it.
 */
package com.telbetix.erp.pgm.X1.gen;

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

@Program(name="X1NS001")
public class X1NS001 extends RPJProgram {
	
private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJCommandSupport qCMD;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@DataDef(length=10)
	private QCharacter libe;
	
	//XXXX Start C/Execution
	@Main
	public void _main() {
		
		// X1NS001A receives libe as its entry parameter and sets it, so every &LIBE below uses the
		// value it returns.
		qCMD.qExecute(this, "CALL       PGM(X1NS001A) PARM(&LIBE)");
		try{
		// CPF2110 (library not found) is ignored so that a library already missing does not stop
		// the run. Any other message is rethrown.
		qCMD.qExecute(this, "DLTLIB     LIB(SMENSDG)");
		} catch(OperatingSystemMessageException mie ) {
			switch( mie.getMessageName()) {
			case "CPF2110":
				break;
			default:
				throw mie;
			}
		}
		qCMD.qExecute(this, "CRTLIB     LIB(SMENSDG) TEXT('Sme.up V5R1 - SAVF con SMENS e SMEDG')");
		qCMD.qExecute(this, "CALL       PGM(X1UP002)");
		// X1UP002 and X1UP003B run after SMENSDG is created and before it is saved. The second
		// call is given the library's name.
		qCMD.qExecute(this, "CALL       PGM(X1UP003B) PARM('SMENSDG')");
		try{
		// CPF2105 (object not found) is the only message ignored here. The old save file must be
		// gone before CRTSAVF recreates it.
		qCMD.qExecute(this, "DLTF       FILE(&LIBE/SMENSDG)");
		} catch(OperatingSystemMessageException mie ) {
			switch( mie.getMessageName()) {
			case "CPF2105":
				break;
			default:
				throw mie;
			}
		}
		qCMD.qExecute(this, "CRTSAVF    FILE(&LIBE/SMENSDG)");
		qCMD.qExecute(this, "SAVLIB     LIB(SMENSDG) DEV(*SAVF) SAVF(&LIBE/SMENSDG)");
		qCMD.qExecute(this, "DLTLIB     LIB(SMENSDG)");
		//***********************************************************
		//**     SAVE SMENS E SMEDG per V5R1  *****
		//**********************************************************
		try {
			
			qCMD.qExecute(this, "DLTLIB     LIB(SMENSDG_1)");
			
		} catch( OperatingSystemMessageException mie) {
			switch (mie.getMessageName()) {
			case "CPF2110":
				break;
			default :
				throw mie;
			}
		}
		
		qCMD.qExecute(this, "CRTLIB     LIB(SMENSDG_1) TEXT('Sme.up V5R1 - SMENS e SMEDG (pre SmeToolDep)')");
		
		qCMD.qExecute(this, "CRTSAVF    FILE(SMENSDG_1/SMENS) TEXT('Smens e Smedg (pre SmeToolDep)')");
		
		qCMD.qExecute(this, "CHGOBJOWN  OBJ(SMENSDG_1/SMENS) OBJTYPE(*FILE) NEWOWN(QPGMR)");
		
		// Saves the three IFS directories, while active and highly compressed, into the save file
		// just created inside SMENSDG_1. That library is then itself saved to &LIBE.
		qCMD.qExecute(this, "SAV        DEV('/QSYS.LIB/SMENSDG_1.LIB/SMENS.FILE') OBJ(('/SmeExt/Telbetix/Smens') ('/SmeExt/Telbetix/Lib') ('/SmeExt/Telbetix/Smedg')) SAVACT(*YES) TGTRLS(V6R1M0) DTACPR(*HIGH)");
		try {
			qCMD.qExecute(this, "DLTF       FILE(&LIBE/SMENSDG_1)");
		}catch( OperatingSystemMessageException mie) {
			switch (mie.getMessageName()) {
			case "CPF2105":
				break;
			default :
				throw mie;
			}
		}
		
		
		
		qCMD.qExecute(this, "CRTSAVF    FILE(&LIBE/SMENSDG_1)");

		qCMD.qExecute(this, "SAVLIB     LIB(SMENSDG_1) DEV(*SAVF) SAVF(&LIBE/SMENSDG_1) TGTRLS(V6R1M0)");
		qCMD.qExecute(this, "DLTLIB     LIB(SMENSDG_1)");
		
		//***********************************************************
		//* SAVE SMENS E SMEDG per V5R4  *****
		//**********************************************************
		try {
			
			qCMD.qExecute(this, "DLTLIB     LIB(SMENSDG_2)");
			
		} catch( OperatingSystemMessageException mie) {
			switch (mie.getMessageName()) {
			case "CPF2110":
				break;
			default :
				throw mie;
			}
		}
		
		qCMD.qExecute(this, "CRTLIB     LIB(SMENSDG_2) TEXT('Sme.up V5R1 - SMENS e SMEDG (pre SmeToolDep) V5R4')");
		
		qCMD.qExecute(this, "CRTSAVF    FILE(SMENSDG_2/SMENS) TEXT('Smens e Smedg (pre SmeToolDep) V5R4')");
		
		qCMD.qExecute(this, "CHGOBJOWN  OBJ(SMENSDG_2/SMENS) OBJTYPE(*FILE) NEWOWN(QPGMR)");
		
		try {
			// Unlike the V6R1M0 section, this SAV also tolerates CPF3838, so the V5R4M0 save file
			// is still built and saved.
			qCMD.qExecute(this, "SAV        DEV('/QSYS.LIB/SMENSDG_2.LIB/SMENS.FILE') OBJ(('/SmeExt/Telbetix/Smens') ('/SmeExt/Telbetix/Lib') ('/SmeExt/Telbetix/Smedg')) SAVACT(*YES) TGTRLS(V5R4M0) DTACPR(*HIGH)");
		}catch( OperatingSystemMessageException mie) {
			switch (mie.getMessageName()) {
			case "CPF3838":
				break;
			default :
				throw mie;
			}
		}
		
		
		try {
			qCMD.qExecute(this, "DLTF       FILE(&LIBE/SMENSDG_2)");
		}catch( OperatingSystemMessageException mie) {
			switch (mie.getMessageName()) {
			case "CPF2105":
				break;
			default :
				throw mie;
			}
		}
		
		
		
		qCMD.qExecute(this, "CRTSAVF    FILE(&LIBE/SMENSDG_2)");

		qCMD.qExecute(this, "SAVLIB     LIB(SMENSDG_2) DEV(*SAVF) SAVF(&LIBE/SMENSDG_2) TGTRLS(V5R4M0)");
		// Each work library is deleted after its save, so only the save files in &LIBE are left.
		qCMD.qExecute(this, "DLTLIB     LIB(SMENSDG_2)");
		
	}
		
}
