/*
 * Refreshes copies of several IFS directories under /SmeToolDeployment. It first creates Java
 * programs for the class and jar files under /SmeExt/Telbetix. Each tree is then handled the same
 * way: QPGMR ownership and 775 permissions are set through Qshell, the old deployed contents are
 * removed, a QTEMP save file is recreated, the source tree is saved into it, and RST restores it
 * under the deployment path. The restore uses the *INCLUDE new-name element, so the source
 * directories themselves are left in place. X1UP001 calls this before X1UP003, whose save steps
 * read the trees refreshed here.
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

@Program(name = "X1UP002")
public class X1UP002 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	// Support class
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@DataDef(length = 50)
	private QCharacter text;
	@DataDef(length = 13)
	private QCharacter dtag;
	@DataDef(length = 8)
	private QCharacter data;
	
	@Main
	public void _main() {
		// Fixes ownership and permissions of the existing deployment tree before any restore
		// writes into it.
		qCMD.qExecute(this,"STRQSH     CMD('chown -R QPGMR /SmeToolDeployment/Smepd')");
		qCMD.qExecute(this,"STRQSH     CMD('chmod -R 775 /SmeToolDeployment/Smepd')");
		// SUBTREE(*ALL) makes CRTJVAPGM also process class files in nested directories under the
		// given path.
		qCMD.qExecute(this,"CRTJVAPGM  CLSF('/SmeExt/Telbetix/smedg/*.class') SUBTREE(*ALL)");
		qCMD.qExecute(this,"CRTJVAPGM  CLSF('/SmeExt/Telbetix/smens/*.class') SUBTREE(*ALL)");
		qCMD.qExecute(this,"CRTJVAPGM  CLSF('/SmeExt/Telbetix/lib/mail.jar') SUBTREE(*ALL)");
		qCMD.qExecute(this,"CRTJVAPGM  CLSF('/SmeExt/Telbetix/lib/activation.jar') SUBTREE(*ALL)");
		qCMD.qExecute(this,"CRTJVAPGM  CLSF('/SmeExt/Telbetix/lib/IniFile.jar') SUBTREE(*ALL)");
		qCMD.qExecute(this,"CRTJVAPGM  CLSF('/SmeExt/Telbetix/lib/TeaCrypting.jar') SUBTREE(*ALL)");
		qCMD.qExecute(this,"CRTJVAPGM  CLSF('/SmeExt/Telbetix/lib/iText1_1_77.jar') SUBTREE(*ALL)");
		qCMD.qExecute(this,"CRTJVAPGM  CLSF('/SmeExt/Telbetix/lib/jt400.jar') SUBTREE(*ALL)");
		qCMD.qExecute(this,"STRQSH     CMD('chown -R QPGMR /SmeExt/Telbetix/lib /SmeExt/Telbetix/smens /SmeExt/Telbetix/smedg')");
		qCMD.qExecute(this,"STRQSH     CMD('chmod -R 775 /SmeExt/Telbetix/lib')");
		qCMD.qExecute(this,"STRQSH     CMD('chmod -R 775 /SmeExt/Telbetix/smens /SmeExt/Telbetix/smedg')");
		// The glob removes only the contents, so the Telbetix directory stays in place to receive
		// the restored trees.
		qCMD.qExecute(this,"STRQSH     CMD('rm -r /SmeToolDeployment/SmeExt/Telbetix/*')");

		// QTEMP is private to the job, so the file only exists if this job created it earlier.
		// CPF2105 is the single message tolerated here; anything else is rethrown and stops the
		// sequence.
		try {
			qCMD.qExecute(this,"DLTF       FILE(QTEMP/SMENS)");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			case "CPF2105":
				break;
			default:
				throw e;
			}
		}	
		qCMD.qExecute(this,"CRTSAVF    FILE(QTEMP/SMENS) TEXT('Smens e Smedg')");
		qCMD.qExecute(this,"CHGOBJOWN  OBJ(QTEMP/SMENS) OBJTYPE(*FILE) NEWOWN(QPGMR)");
		// Saves all three directories in one save file. SAVACT(*YES) lets the objects be saved
		// while they are in use.
		qCMD.qExecute(this,"SAV        DEV('/QSYS.LIB/QTEMP.LIB/SMENS.FILE') OBJ(('/SmeExt/Telbetix/Smens') ('/SmeExt/Telbetix/Lib') ('/SmeExt/Telbetix/Smedg')) SAVACT(*YES) TGTRLS(V6R1M0) DTACPR(*HIGH)");
		
		// Each RST restores one saved tree at a time. The third element of OBJ renames the path,
		// so Smens, Smedg and Lib land under /SmeToolDeployment instead of over their sources.
		qCMD.qExecute(this,"RST        DEV('/QSYS.LIB/QTEMP.LIB/SMENS.FILE') OBJ(('/SmeExt/Telbetix/Smens' *INCLUDE '/SmeToolDeployment/SmeExt/Telbetix/Smens'))");
		qCMD.qExecute(this,"RST        DEV('/QSYS.LIB/QTEMP.LIB/SMENS.FILE') OBJ(('/SmeExt/Telbetix/Smedg' *INCLUDE '/SmeToolDeployment/SmeExt/Telbetix/Smedg'))");
		qCMD.qExecute(this,"RST        DEV('/QSYS.LIB/QTEMP.LIB/SMENS.FILE') OBJ(('/SmeExt/Telbetix/Lib' *INCLUDE '/SmeToolDeployment/SmeExt/Telbetix/Lib'))");
		
		qCMD.qExecute(this,"STRQSH     CMD('chown -R QPGMR /Smedoc/Moduli/Standard')");
		qCMD.qExecute(this,"STRQSH     CMD('chmod -R 775 /Smedoc/Moduli/Standard')");
		// Clears the deployed copy of the Standard modules before it is restored again below.
		qCMD.qExecute(this,"STRQSH     CMD('rm -r /SmeToolDeployment/Smedoc/Moduli/Standard/*')");
		
		// Uses the same tolerate-only-CPF2105 pattern as the SMENS save file.
		try {
			qCMD.qExecute(this,"DLTF       FILE(QTEMP/MODULI)");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			case "CPF2105":
				break;
			default:
				throw e;
			}
		}	
		
		qCMD.qExecute(this,"CRTSAVF    FILE(QTEMP/MODULI) TEXT('Moduli Standard')");
		qCMD.qExecute(this,"CHGOBJOWN  OBJ(QTEMP/MODULI) OBJTYPE(*FILE) NEWOWN(QPGMR)");
		qCMD.qExecute(this,"SAV        DEV('/QSYS.LIB/QTEMP.LIB/MODULI.FILE') OBJ(('/Smedoc/Moduli/Standard')) SAVACT(*YES) TGTRLS(V6R1M0) DTACPR(*HIGH)");
		// Restores the Standard modules tree under its /SmeToolDeployment name.
		qCMD.qExecute(this,"RST        DEV('/QSYS.LIB/QTEMP.LIB/MODULI.FILE') OBJ(('/Smedoc/Moduli/Standard' *INCLUDE '/SmeToolDeployment/Smedoc/Moduli/Standard'))");
		
		qCMD.qExecute(this,"STRQSH     CMD('chown -R QPGMR /Smedoc/SECFG')");
		qCMD.qExecute(this,"STRQSH     CMD('chmod -R 775 /Smedoc/SECFG')");
		qCMD.qExecute(this,"STRQSH     CMD('rm -r /SmeToolDeployment/Smedoc/SECFG/*')");
		
		// Uses the same tolerate-only-CPF2105 pattern for the SECFG save file.
		try {
			qCMD.qExecute(this,"DLTF       FILE(QTEMP/SECFG)");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			case "CPF2105":
				break;
			default:
				throw e;
			}
		}	
		
		qCMD.qExecute(this,"CRTSAVF    FILE(QTEMP/SECFG) TEXT('Configurazioni SE')");
		qCMD.qExecute(this,"CHGOBJOWN  OBJ(QTEMP/SECFG) OBJTYPE(*FILE) NEWOWN(QPGMR)");
		qCMD.qExecute(this,"SAV        DEV('/QSYS.LIB/QTEMP.LIB/SECFG.FILE') OBJ(('/Smedoc/SECFG')) SAVACT(*YES) TGTRLS(V6R1M0) DTACPR(*HIGH)");
		// The first RST restores the SECFG directory itself and omits every object beneath it. The
		// second RST then restores only the two named cfg files, so those two files are the only
		// contents copied into the deployed SECFG.
		qCMD.qExecute(this,"RST        DEV('/QSYS.LIB/QTEMP.LIB/SECFG.FILE') OBJ( ('/Smedoc/SECFG' *INCLUDE '/SmeToolDeployment/Smedoc/SECFG') ('/Smedoc/SECFG/*' *OMIT '/SmeToolDeployment/Smedoc/*') )");
		qCMD.qExecute(this,"RST        DEV('/QSYS.LIB/QTEMP.LIB/SECFG.FILE') OBJ( ('/Smedoc/SECFG/SESUB.A3801.S00.B00.cfg' *INCLUDE '/SmeToolDeployment/Smedoc/SECFG/SESUB.A3801.S00.B00.cfg') ('/Smedoc/SECFG/SESUB.A3801.S00.B01.cfg' *INCLUDE '/SmeToolDeployment/Smedoc/SECFG/SESUB.A3801.S00.B01.cfg') )");

	}
}
