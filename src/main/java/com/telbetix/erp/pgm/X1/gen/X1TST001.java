/*
 * Rebuilds the test library SMEMOD_TST from SMEDAT£MO. It deletes the old copy, saves SMEDAT£MO to
 * a save file in QTEMP, restores it under the new name, sets its text and issues a B£QQ01 command
 * that calls X1AGG01. Each command runs in turn through qCMD.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1TST001")
public class X1TST001 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Labels for qJump and qLabel; FINE marks the end of _main and ERR marks the job-log printing
	 * step.
	 */
	public enum TAG {
		ERR, FINE
	}

	@Main
	public void _main() {

		// * Preparazione dati di test da backup notturno
		// * -----------------------------
		// * Elimina la libreria
		try {
			// Removes any earlier copy; a missing library raises CPF2110, which is the only
			// message ignored here.
			qCMD.qExecute(this, "DLTLIB     LIB(SMEMOD_TST)");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			case "CPF2110": // Libreria non trovata
				break;
			default:
				throw e;
			}
		}
		// * -----------------------------
		// * Crea il save file in QTEMP
		qCMD.qExecute(this, "CRTSAVF    FILE(QTEMP/SMEDAT£MO)");
		// * -----------------------------
		// * Save nel save file

		try {
			// Only CPF3702 is ignored; any other message from the save ends the program before the
			// restore.
			qCMD.qExecute(this, "SAVLIB     LIB(SMEDAT£MO) DEV(*SAVF) SAVF(QTEMP/SMEDAT£MO) UPDHST(*NO) ACCPTH(*YES)");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			case "CPF3702":
				break;
			default:
				throw e;
			}
		}
		// * -----------------------------
		// * Restore della libreria da savf
		qCMD.qExecute(this, "RSTLIB     SAVLIB(SMEDAT£MO) DEV(*SAVF) SAVF(QTEMP/SMEDAT£MO) RSTLIB(SMEMOD_TST)");
		// * -----------------------------
		// * Descrizione
		qCMD.qExecute(this, "CHGLIB     LIB(SMEMOD_TST)" + " TEXT('Dati di test da lib. SMEDAT£MO (copia notturna)')");
		// * -----------------------------
		// * Modulo
		qCMD.qExecute(this,
				"B£QQ01     B£B£B(TSTMOD) B£CMD(CALL PGM(X1AGG01) PARM('MOD' '*ALL')) B£JOB(TSTMOD)");
		// * -----------------------------
		qRPJ.qJump(TAG.FINE);
		// * --------------------------------------------------------------------------------
		// * In caso di errore stampa il log del lavoro
		qRPJ.qLabel(TAG.ERR);
		// Runs only when control jumps to ERR; the normal path jumps past it to FINE.
		qCMD.qExecute(this, "DSPJOBLOG  OUTPUT(*PRINT)");
		qRPJ.qLabel(TAG.FINE);
	}
}
