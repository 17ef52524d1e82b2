/*
 * Redirects the two work files to a member of the iris files, then calls a program chosen by the
 * SIGL parameter. The member name comes from the local data area. The overrides are scoped to the
 * call level, so the called program sees them. The call passes on four of the five entry
 * parameters.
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

@Program(name = "SFAM12CL")
public class SFAM12CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Main
	public void _main() {

		// The member name is the 10 characters of the local data area starting at position 897.
		mem1.movel(qRPJ.qBox("*LDA").qSubst(897, 10), true);
		qCMD.qExecute(this, "OVRDBF     FILE(P5WORK0F) TOFILE(P5IRIS0F) MBR(&MEM1) OVRSCOPE(*CALLLVL)");
		qCMD.qExecute(this, "OVRDBF     FILE(P5WORK0L) TOFILE(P5IRIS0L) MBR(&MEM1) OVRSCOPE(*CALLLVL)");
		// When SIGL is "SM", the overrides are still applied but no program is called.
		if (sigl.ne("SM")) {
			// "SFAM12_" plus the 3-character SIGL fills the 10-character name exactly; for
			// example, SIGL "ABC" gives SFAM12_ABC.
			pgm.movel(qRPJ.qCat(qRPJ.qBox("SFAM12_"), sigl), true);
			qCMD.qExecute(this, "CALL       PGM(&PGM) PARM(&FUNZ &CLAV &MACC &DTMX)");

		}
	}

	@Entry
	public QData[] _params() {
		// This order fixes how the caller's arguments map to fields; SIGL comes fifth and only
		// selects the program.
		return new QData[] { funz, clav, macc, dtmx, sigl };
	}

	/* ENTRY PARAMETERS */
	@DataDef(length = 4)
	private QCharacter funz;
	@DataDef(length = 15)
	private QCharacter clav;
	@DataDef(length = 15)
	private QCharacter macc;
	@DataDef(precision = 8, packed = true)
	private QDecimal dtmx;
	@DataDef(length = 3)
	private QCharacter sigl;

	/* VARIABLES */
	@DataDef(length = 10)
	private QCharacter mem1;
	@DataDef(length = 10)
	private QCharacter pgm;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

}
