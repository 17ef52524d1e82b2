/*
 * Calls the £fun02n service for program V5AT10A with type DO, the £v5ptd and £v5pnd values from
 * £v5pds, and this program's own function and message parameters. It returns the service's £funms
 * in paramStatus, with a blank status turned into ESEG. The caller's £fund1 is saved in
 * fund1Struct before £fund1 is rebuilt for the call, and restored afterwards. As a result, _exit
 * writes the caller's block back unchanged, while £v5pds goes back through £funw2.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT19E")
public class V5AT19E extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// Modules declaration
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3V5 v5Module;

	// Variables declaration
	@DataDef(length = 10, value = "V5AT19E   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Holds the caller's £fund1 across the £fun02n call; it is 512 bytes with no named fields.
	 */
	@DataDef(length = 512)
	private SFUND1 fund1Struct;

	private V5TDOC0F v5tdocRecord;

	@DataDef(length = 10)
	private QCharacter releaseVersion;

	@DataDef(length = 10)
	private QCharacter patchLevel;

	@DataDef(length = 10)
	private QCharacter paramProgram;

	@DataDef(length = 10)
	private QCharacter paramFunction;

	@DataDef(length = 10)
	private QCharacter paramMessage;

	/**
	 * Returned to the caller as the outcome; its 7 characters are enough for ESEG.
	 */
	@DataDef(length = 7)
	private QCharacter paramStatus;

	@DataDef(length = 10)
	private QCharacter paramFile;

	@DataDef(length = 2)
	private QCharacter paramCommand;

	@Entry
	public QData[] _params() {
		return new QData[] { 
				paramProgram,
				paramFunction,
				paramMessage,
				paramStatus,
				paramFile,
				paramCommand,
				functionModule.£funw1,
				functionModule.£funw2 };
	}

	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
		v5Module.£v5pds.eval(functionModule.£funw2);
	}

	/**
	 * Runs after _main, so £funw1 receives the £fund1 restored from fund1Struct, not the request
	 * block built for £fun02n.
	 */
	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(v5Module.£v5pds);
	}

	@Main
	public void _main() {

		// MOVE FUND1STR F1
		fund1Struct.movel(functionModule.£fund1, true);
		// CLEAR £FUNMS
		paramStatus.clear();

		// CLEAR FUND1STR
		functionModule.£fund1.clear();

		// MOVEL'DO' £FUNT1 2
		functionModule.£fund1.£funt1.movel("DO");

		// MOVEL £V5PTD £FUNP1 7
		functionModule.£fund1.£funp1.movel(v5Module.£v5pds.£v5ptd);

		// MOVE £V5PND £FUNK1 15
		functionModule.£fund1.£funk1.eval(v5Module.£v5pds.£v5pnd);

		// MOVEL'V5AT10A' £FUNPG
		functionModule.£funpg.movel("V5AT10A",true);

		// MOVEL*BLANK £FUNGR 1
		functionModule.£fund1.£fungr.movel(RPJProgramSupport.Specials.BLANKS, true);

		// £funfu and £funme are taken from this program's own parameters, not from the caller's
		// £fund1.
		functionModule.£funfu.movel(paramFunction,true);

		functionModule.£funme.movel(paramMessage,true);

		// The whole £v5pds block is passed as £fund2 alongside the key fields set above.
		functionModule.£fund2.movel(v5Module.£v5pds,true);

		// EXSR £FUN02N
		functionModule.£fun02n();
		// The status is copied right after the call and before £fund1 is restored. A blank value
		// becomes ESEG below, while a non-blank value such as ABBA is returned as is.
		paramStatus.movel(functionModule.£funms, true);
		// G9MAIN TAG
		qRPJ.qLabel(TAG.G9MAIN);

		// MOVEL F1 £FUND1
		functionModule.£fund1.movel(fund1Struct, true);

		// IFEQ *BLANKS
		if (paramStatus.eq(RPJProgramSupport.Specials.BLANKS)) {
			// MOVEL'ESEG' £FUNMS
			paramStatus.movel("ESEG");
		}
		// ENDIF IFEQ *BLANKS

		// * ----------------------------------------------------------------
		// * FINE DEL PROGRAMMA
		// * ----------------------------------------------------------------
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public static class SFUND1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Sets releaseVersion to 02.00 and blanks patchLevel.
	 */
	public void £inizi() {
		this.releaseVersion.movel("02.00", true);
		this.patchLevel.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	public void imp1() {
	}
}
