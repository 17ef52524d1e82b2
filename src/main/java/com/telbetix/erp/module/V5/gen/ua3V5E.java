package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5E module: checks a document header by the program V5V5E0. £v5e hands it the header record
 * of the program that holds the module and takes back the header, the errors (£5em messages, £5ef
 * fields, £5ev values), the message and the indicators 35/36 (also set on in the program).
 */
public class ua3V5E {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The document header of the program that holds the module. */
	private V5TDOC0F v5tdoc;

	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5ef;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5em;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5ev;
	@DataDef(length = 1)
	public QCharacter £v5e35;
	@DataDef(length = 1)
	public QCharacter £v5e36;
	@DataDef(length = 2)
	public QCharacter £v5ecm;
	@DataDef(length = 15)
	public QCharacter £v5eds;
	@DataDef(length = 10)
	public QCharacter £v5efi;
	@DataDef(length = 10)
	public QCharacter £v5efu;
	@DataDef(length = 10)
	public QCharacter £v5eme;
	@DataDef(length = 7)
	public QCharacter £v5ems;

	public void £v5e() {
		Object program = ProgramRecords.program(qRPJ);
		// The header is taken before the call, so V5V5E0 sees the holding program's current
		// values. It is given back after, so that program gets the checked header.
		ProgramRecords.take(program, v5tdoc);
		// £5em, £5ef and £5ev hold up to 99 errors of 15 characters each.
		qRPJ.qCall("V5V5E0", £v5efu, £v5eme, v5tdoc, £v5eds, £5em, £5ef, £5ev, £v5ems, £v5efi, £v5e35, £v5e36, £v5ecm);
		ProgramRecords.give(program, v5tdoc);
		// Each indicator is set on only for "1"; any other answer turns it off, so a result from
		// an earlier check does not linger.
		qRPJ.qIN.get(35).eval(£v5e35.eq("1"));
		qRPJ.qIN.get(36).eval(£v5e36.eq("1"));
	}
}
