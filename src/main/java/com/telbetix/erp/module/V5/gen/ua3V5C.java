package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5C module: the document controls of the program V5V5C0, to which £v5c hands the calling
 * program's name, the function and method, the row data £v5pds of the V5 module and the header
 * record of the program that holds the module; 35/36 as the program sets them.
 */
public class ua3V5C {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5 £V5;

	/** The calling program, as V5V5C0 takes it. */
	@DataDef(length = 10)
	private QCharacter £v5cpg;
	/** The document header of the program that holds the module. */
	private V5TDOC0F v5tdoc;

	@DataDef(length = 1)
	public QCharacter £v5c35;
	@DataDef(length = 1)
	public QCharacter £v5c36;
	@DataDef(length = 2)
	public QCharacter £v5ccm;
	@DataDef(length = 10)
	public QCharacter £v5cfi;
	@DataDef(length = 10)
	public QCharacter £v5cfu;
	@DataDef(length = 1)
	public QCharacter £v5clc;
	@DataDef(length = 10)
	public QCharacter £v5cme;
	@DataDef(length = 7)
	public QCharacter £v5cms;

	public void £v5c() {
		// The header record is taken from the holding program before the call and given back after
		// it. Dropping the give would leave the program's changes only in this copy.
		Object program = ProgramRecords.program(qRPJ);
		ProgramRecords.take(program, v5tdoc);
		// The current program name goes left-aligned into the 10 characters that V5V5C0 takes.
		£v5cpg.movel(qRPJ.qProgramName(), true);
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
		qRPJ.qCall("V5V5C0", £v5cpg, £v5cfu, £v5cme, £v5cms, £v5cfi, £v5ccm, £Fun.£funw1, £Fun.£funw2, £v5c35, £v5c36, v5tdoc);
		// The copies back come before the indicators are set, so the row data and the function
		// data reflect V5V5C0 by then.
		£Fun.£fund1.eval(£Fun.£funw1);
		£V5.£v5pds.eval(£Fun.£funw2);
		ProgramRecords.give(program, v5tdoc);
		// 35 and 36 follow their flags both ways: on only for "1", off otherwise.
		qRPJ.qIN.get(35).eval(£v5c35.eq("1"));
		qRPJ.qIN.get(36).eval(£v5c36.eq("1"));
	}
}
