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

/**
  * Costruisci file SAV registrazioni moduli
**/
@Program(name = "X1UP003C")
public class X1UP003C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	// * Parametri di ingresso/uscita
	@DataDef(length = 10)
	private QCharacter libe; // Libreria

	// * Work fields
	@DataDef(length = 50)
	private QCharacter dev; // Nome device

	/**
	 * Costruisci file SAV registrazioni moduli
	 */
	@Override
	@Entry
	public QData[] _params() {
		return new QData[] {
				libe };
	}

	/**
	 * Costruisci file SAV registrazioni moduli
	 */
	@Override
	@Main
	public void _main() {
		// Crea il file di salvataggio e ne assegna la proprietà a QPGMR
		qCMD.qExecute(this, "CRTSAVF    FILE(&LIBE/MODULI) TEXT('Moduli Standard')");
		qCMD.qExecute(this, "CHGOBJOWN  OBJ(&LIBE/MODULI) OBJTYPE(*FILE) NEWOWN(QPGMR)");

		// Assegna nome file per salvataggio
		dev.movel(qRPJ.qTcat(qRPJ.qTcat(qRPJ.qBox("/QSYS.LIB/"), libe), qRPJ.qBox(".LIB/MODULI.FILE")), true);

		// SAV writes into the save file named by &DEV, so CRTSAVF must have run first. The path is
		// at most 10+10+16 = 36 characters, which fits in dev's 50. SAVACT(*YES) saves objects
		// that are in use, and TGTRLS(V6R1M0) keeps the save restorable on that release.
		qCMD.qExecute(this, "SAV        "
				+ "DEV(&DEV) "
				+ "OBJ(('/SmeToolDeployment/Smedoc/Moduli/Standard')) "
				+ "SAVACT(*YES) "
				+ "TGTRLS(V6R1M0) "
				+ "DTACPR(*HIGH)");
	}

}
