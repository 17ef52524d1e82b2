/*
 * Builds a query over V5PROM0J that selects PMLIVE equal to "8", PMDTLQ equal to a reference date
 * and P§CODI between two codes, with the date and codes taken from the local data area. It then
 * calls V5PR04R, which reads through the shared open data path, before closing the file and
 * deleting the override.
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

@Program(name = "V5PR04CL")
public class V5PR04CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 8)
	private QCharacter dari;

	@DataDef(length = 15)
	private QCharacter dcod;

	@DataDef(length = 15)
	private QCharacter acod;

	@DataDef(length = 1, value = "8")
	private QCharacter live;

	@Main
	public void _main() {
		// selection parameters taken from the local data area
		dcod.movel(qRPJ.qBox("*LDA").qSubst(39, 15), true);
		acod.movel(qRPJ.qBox("*LDA").qSubst(54, 15), true);
		dari.movel(qRPJ.qBox("*LDA").qSubst(111, 8), true);

		qCMD.qExecute(this, "OVRDBF     FILE(V5PROM0J) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// DARI is both bounds of the PMDTLQ range and is not quoted, so the test is a numeric
		// equality; KEYFLD(*FILE) keeps the file's own key order.
		qCMD.qExecute(this, "OPNQRYF    FILE((V5PROM0J)) QRYSLT('PMLIVE=\"8\" & PMDTLQ=%RANGE('!! &DARI !! ' ' !! &DARI !! ')  & P\u00a7CODI=%RANGE(\"'!! &DCOD !! '\" \"' !! &ACOD !! '\")' ) KEYFLD(*FILE)");
		qCMD.qExecute(this, "CALL       PGM(V5PR04R)");

		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5PROM0J)");
		} catch (OperatingSystemMessageException cpf3142) {
		}
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
