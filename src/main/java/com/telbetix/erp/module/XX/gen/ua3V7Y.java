package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £V7Y: the fields of a document header, set up (function 01, method INI) or checked (02) by the
 * program V5V7Y0, to which £v7y() hands the program's header record (v5tdoc) with the function
 * and method; V5V7Y0 gives back the record, the fields' definitions (dft: name 1-6, type, …) and
 * for each field in error its code (wec), field (wef) and value (wev). 35 on when V5V7Y0 found
 * errors.
 */
public class ua3V7Y {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £v7yfu;
	@DataDef(length = 10)
	public QCharacter £v7yme;
	@DataDef(dimension = 400, length = 60)
	public QArray<QCharacter> dft;
	@DataDef(dimension = 400, length = 7)
	public QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10)
	public QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 45)
	public QArray<QCharacter> wev;
	@DataDef(length = 1)
	private QCharacter in35;

	public void £v7y() {
		Object program = ProgramRecords.program(qRPJ);
		V5TDOC0F header = (V5TDOC0F) new QDataFactory().createRecord(V5TDOC0F.class, null);
		ProgramRecords.take(program, header);
		// Cleared before each call so that a value left from an earlier call never carries into
		// indicator 35.
		in35.eval("0");
		qRPJ.qCall("V5V7Y0", £v7yfu, £v7yme, header, wec, wef, wev, dft, in35);
		// The header goes back into the program's record only after the call, so the fields V5V7Y0
		// set or checked reach the caller.
		ProgramRecords.give(program, header);
		// Indicator 35 is on only when V5V7Y0 returns "1"; any other value sets it off.
		qRPJ.qIN.get(35).eval(in35.eq("1"));
	}
}
