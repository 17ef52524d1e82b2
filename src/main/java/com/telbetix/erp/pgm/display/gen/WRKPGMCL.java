/*
 * Runs WRKPGM to prefix or strip the description, then passes the resulting desc with lib, file
 * and mbr to B£G75X under function CHD. CL parameters are passed by reference, so B£G75X receives
 * the description as WRKPGM rewrote it.
 */
package com.telbetix.erp.pgm.display.gen;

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


@Program(name = "WRKPGMCL")
public class WRKPGMCL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 10)
	private QCharacter mbr;
	@DataDef(length = 10)
	private QCharacter file;
	@DataDef(length = 10)
	private QCharacter lib;
	@DataDef(length = 50)
	private QCharacter desc;
	@DataDef(length = 10)
	private QCharacter tip;
	@DataDef(length = 10)
	private QCharacter text;

	public enum TAG {
		FINE
	}

	@Entry
	public QData[] _params() {
		// The caller's order is member, file, library, then the three values handed on to WRKPGM.
		return new QData[] { mbr, file, lib, desc, tip, text };
	}

	@Main
	public void _main() {
		// A blank tip makes WRKPGM ask for the block type.
		qCMD.qExecute(this, "CALL       PGM(WRKPGM) PARM(&DESC &TIP &TEXT)");
		qCMD.qExecute(this, "CALL       PGM(B£G75X) PARM('CHD' &LIB &FILE &MBR &DESC ' ' ' ' ' ' ' ' ' ' ' ')");

		qRPJ.qLabel(TAG.FINE);
	}
}
