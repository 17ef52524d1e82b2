/*
 * Receives a function code, a mode, a one-character flag and a C5COVA0F record. For function code
 * "WRI" it turns the flag to "1" when the record's v5impo does not exceed 12500, and it then
 * always ends with LR on. The logic matches V5V5CVS_F line for line.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5COVA0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5CVS_R")
public class V5V5CVS_R extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dmsModule;

	/* begin of *ENTRY PList */
	@Entry
	public QData[] _params() {
		// Parameter order is fixed: function code, mode, flag, record. A caller passing them in
		// another order binds them to the wrong fields.
		return new QData[] {funcCode, funcMode, flag35, c5cova};
	}

	/* end */

	@DataDef(length = 10,value="V5V5CVS_R ")
	private QCharacter programName; // PGM

	@DataDef(length = 10,value="V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * Record handed in by the caller and checked by wrisr.
	 */
	private C5COVA0F c5cova; // C5COVA0F

	// Structure Start

	public static class CvsRParmStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$azie; // AZIE

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter u$divi; // DIVI

		@DataDef(length = 4)
		@Overlay(position = 6)
		public QCharacter u$eser;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter u$tpco; // TPCO

		@DataDef(precision = 8)
		@Overlay(position = 11)
		public QDecimal u$dati; // DATI

		@DataDef(precision = 8)
		@Overlay(position = 19)
		public QDecimal u$datf; // DATF

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter u$tpop; // TPOP
	}

	// Structure End

	@Overlay(name = "£udlda")
	private CvsRParmStruct cvsParm; // Parm struct

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPath;

	@DataDef(length = 10)
	private QCharacter funcCode; // FUNCOD

	@DataDef(length = 10)
	private QCharacter funcMode; // FUNMOD

	@DataDef(length = 1)
	private QCharacter flag35; // %35

	@Main
	public void _main() {
		// Only "WRI" triggers the check; other codes just end the program.
		if (funcCode.eq("WRI"))
			wrisr();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void wrisr() {

		// Example: v5impo 10000 sets flag35 to "1"; 13000 leaves the value that came in, since the
		// flag is never cleared here.
		if (c5cova.v5impo.le(12500))
			flag35.movel("1", true);

	}

	public void £inizi() {
		dmsRelease.movel("V2R1");
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);

	}
}
