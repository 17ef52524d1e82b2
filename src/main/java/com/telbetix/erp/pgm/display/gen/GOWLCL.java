/*
 * Shows the menu named by the mnu parameter over and over, because each GO command is followed by
 * an unconditional jump back to its label. Each time the user leaves the menu, it is displayed
 * again.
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

/**
 * Richiama in ciclo il menu ricevuto come parametro
 */
@Program(name = "GOWLCL")
public class GOWLCL extends RPJProgram {

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport displaySupport;

	public enum TAG {
		LOOP
	}

	// Parametro
	@DataDef(length = 10)
	private QCharacter mnu;

	private static final long serialVersionUID = 1L;

	// PARAMETRI CHIAMANTE
	@Entry
	public QData[] _params() {
		return new QData[] { mnu };
	}

	// ===========================================================================
	// MAIN
	// ===========================================================================
	@Main
	public void _main() {
		programSupport.qLabel(TAG.LOOP);
		// &MNU stands for the menu name received in mnu at entry.
		qCMD.qExecute(this, "GO         MENU(&MNU)");

		// The jump is unconditional, and _main has no path that leaves the loop normally.
		programSupport.qJump(TAG.LOOP);
	}
}
