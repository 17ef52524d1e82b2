/*
 * Gives a caller a fixed reply: it ignores codpro, writes constant values into some of the ten err
 * fields and ends with LR on.
 */
package com.telbetix.erp.pgm.display.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "KKPW04P")
public class KKPW04P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	// DATA STRUCTURE

	// PSDS

	@DataDef(length = 10, value = "KKPW04P   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter utilityLibrary;

	// parametri chiamati
	@DataDef(length = 5)
	private QCharacter codpro;
	@DataDef(length = 27)
	private QCharacter err1;
	@DataDef(length = 1)
	private QCharacter err2;
	@DataDef(length = 29)
	private QCharacter err3;
	@DataDef(length = 2)
	private QCharacter err4;
	@DataDef(length = 4)
	private QCharacter err5;
	@DataDef(length = 4)
	private QCharacter err6;
	@DataDef(length = 57)
	private QCharacter err7;
	@DataDef(length = 50)
	private QCharacter err8;
	@DataDef(length = 31)
	private QCharacter err9;
	@DataDef(length = 32)
	private QCharacter err10;

	// PARAMETRI CHIAMANTE

	@Entry
	public QData[] _params() {
		// Eleven parameters with codpro first; their declared lengths set the layout the caller
		// must pass.
		return new QData[] { codpro, err1, err2, err3, err4, err5, err6, err7, err8, err9, err10 };
	}

	// MAIN

	@Main
	public void _main() {

		// Only err2, err3, err5, err7 and err8 are written; codpro, err1, err4, err6, err9 and
		// err10 keep whatever the caller passed.
		err2.movel(Specials.BLANKS);
		err3.movel(Specials.BLANKS);
		err5.movel(Specials.BLANKS);
		err7.movel("O");
		// The leading blank is kept, so K lands in the second position of err8.
		err8.movel(" K");

		// LR on ends the program after the reply fields are set.
		programSupport.qINLR.eval(Specials.ON);
	}

}
