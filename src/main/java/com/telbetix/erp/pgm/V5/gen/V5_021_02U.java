/*
 * Returns a fixed list of entries to its caller: _main copies the predefined 100-element array
 * into the single parameter wins and sets the RT indicator. The list lives in a data-structure
 * wrapper whose overlays view each 100-character entry as separate fields, although _main copies
 * only the whole array.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5_021_02U")
public class V5_021_02U extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/********************************************************************/
	/* COMMON SUPPORT FIELDS */
	/********************************************************************/
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3JAX jaxModule;

	@Inject
	private ua3K04 k04Module;

	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;

	@Inject
	private ua3JA jaModule;

	@Inject
	private ua3UIB uibModule;

	@Inject
	private ua3UIC uicModule;

	@Inject
	private ua3G96 g96Module;

	@Inject
	private ua3J15 j15Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3RITES ritesModule;

	/********************************************************************/
	/* VARIABLES */
	/********************************************************************/
	@DataDef(length = 10, value = "V5_021_02U")
	private QCharacter programLib;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter fileLib;

	/********************************************************************/
	/* PARAMETERS */
	/********************************************************************/
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> wins;

	/**
	 * Holds the predefined list copied out by _main; only its sins array is read here.
	 */
	private ua3MU_V5_021_02U_1 sinsData;

	/**
	 * Fixed list of entries returned to the caller; the overlays split each entry
	 * into its fields
	 */
	public static class ua3MU_V5_021_02U_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Four entries are predefined, so elements 5 to 100 are blank when copied to the caller.
		 */
		@DataDef(dimension = 100, length = 100, values = { "OA** MAT", "OA001CFG", "OA002MAT",
				"OA005CFGV5_21U/B  B£A36M_DR" })
		public QArray<QCharacter> sins;

		/**
		 * Starts at position 1, so it holds the first five characters of each entry, e.g. "OA005"
		 * for the fourth one.
		 */
		@Overlay(name = "sins", position = 1)
		@DataDef(dimension = 100, length = 5)
		public QArray<QCharacter> sins_tr;

		@Overlay(name = "sins")
		@DataDef(dimension = 100, length = 3)
		public QArray<QCharacter> sins_me;

		@Overlay(name = "sins")
		@DataDef(dimension = 100, length = 10)
		public QArray<QCharacter> sins_cf;

		@Overlay(name = "sins")
		@DataDef(dimension = 100, length = 10)
		public QArray<QCharacter> sins_pg;
	}

	/*-------------------------------PROGRAM START-------------------------------*/
	@Entry
	public QData[] _params() {

		// The only parameter: 100 entries of 100 characters, the same shape as sins, so the whole
		// array copies element by element.
		return new QData[] { wins };
	}

	@Main
	public void _main() {

		// Every call overwrites all 100 elements of the caller's array, including blank trailing
		// ones.
		wins.eval(sinsData.sins);

		// Turns the RT indicator on right after filling wins, with no further processing.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/*******************************************************************/
	/* Initialize (Program) */
	/*******************************************************************/
	public void £inizi() {
	}

}
