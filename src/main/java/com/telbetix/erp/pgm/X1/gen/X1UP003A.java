/*
 * Creates a save file named SMEPD in the library given as parameter, hands it to QPGMR, and saves
 * the /SmeToolDeployment/Smepd tree into it. SAV needs an IFS-style device path, so the library
 * name is first built into dev before the save runs.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1UP003A")
public class X1UP003A extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	// Support class
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@DataDef(length = 10)
	private QCharacter libe;
	/**
	 * Device path for SAV, 50 characters, built from libe at run time.
	 */
	@DataDef(length = 50)
	private QCharacter dev;

	@Entry
	public QData[] _params() {
		return new QData[] { libe };
	}
	
	
	@Main
	public void _main() {
		qCMD.qExecute(this,"CRTSAVF    FILE(&LIBE/SMEPD) TEXT('SMEPD setup')");
		qCMD.qExecute(this,"CHGOBJOWN  OBJ(&LIBE/SMEPD) OBJTYPE(*FILE) NEWOWN(QPGMR)");
		// The path is joined without the padding of the 10-character libe, so 'SMEEXT' gives
		// /QSYS.LIB/SMEEXT.LIB/SMEPD.FILE. The longest result is 10 + 10 + 15 = 35 characters,
		// which fits in dev.
		dev.movel(qRPJ.qTcat(qRPJ.qTcat(qRPJ.qBox("/QSYS.LIB/"), libe), qRPJ.qBox(".LIB/SMEPD.FILE")), true);
		qCMD.qExecute(this,"SAV        DEV(&DEV) OBJ(('/SmeToolDeployment/Smepd')) SAVACT(*YES) TGTRLS(V6R1M0) DTACPR(*HIGH)");
	}
}
