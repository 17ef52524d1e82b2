/*
 * Prepares the environment for SFSI04 and calls it. It reads a 10-character member name from the
 * local data area, defaults it to *FIRST, points P5WORK0F at that member of P5IRIS0F, and then
 * passes nrec and a posw of zero.
 */
package com.telbetix.erp.pgm.SF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFSI04CL")
public class SFSI04CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------
	// Components declaration
	// -------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	// -------------------------------------------------------------
	// Specs
	// -------------------------------------------------------------

	@Entry
	public QData[] _params() {
		return new QData[] { nrec };
	}
	
	// -------------------------------------------------------------
	// Definitions
	// -------------------------------------------------------------

	@DataDef(length = 10)
	private QCharacter ambi;

	@DataDef(precision = 7, packed = true)
	private QDecimal nrec;

	@DataDef(precision = 2, packed = true, value = "0")
	private QDecimal posw;

	// --------------------------------------------------
	// Main
	// --------------------------------------------------

	@Main
	public void _main() {
		// Positions 897 to 906 of *LDA hold the member name.
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (897 10)) RTNVAR(&AMBI)");
		// Ten blanks mean no member was set, so *FIRST, the file's first member, is used instead.
		if (ambi.eq("          ")) {
			ambi.movel("*FIRST", true);
		}
		// The override must be in place before the CALL so that SFSI04's opens of P5WORK0F reach
		// P5IRIS0F. *CALLLVL limits the override to this call level and the levels below it.
		qCMD.qExecute(this, "OVRDBF     FILE(P5WORK0F) TOFILE(P5IRIS0F) MBR(&AMBI) OVRSCOPE(*CALLLVL)");
		qCMD.qExecute(this, "CALL       PGM(SFSI04)  PARM(&NREC &POSW)");
	}

}
