package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5N module: the notifications of a document's flow (£v5nts) at a moment (£v5nmo) by the
 * program V5V5N0, to which £v5n hands the header and row records of the program that holds it.
 */
public class ua3V5N {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The document header and row of the program that holds the module. */
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;

	@DataDef(length = 1)
	public QCharacter £v5n35;
	@DataDef(length = 1)
	public QCharacter £v5n36;
	@DataDef(length = 2)
	public QCharacter £v5ncm;
	@DataDef(length = 10)
	public QCharacter £v5nfi;
	@DataDef(length = 10)
	public QCharacter £v5nfu;
	@DataDef(length = 35)
	public QCharacter £v5nin;
	@DataDef(length = 10)
	public QCharacter £v5nme;
	@DataDef(length = 2)
	public QCharacter £v5nmo;
	@DataDef(length = 7)
	public QCharacter £v5nms;
	@DataDef(length = 126)
	public QCharacter £v5nno;
	@DataDef(length = 15)
	public QCharacter £v5npa;
	@DataDef(length = 2)
	public QCharacter £v5nts;

	public void £v5n() {
		Object program = ProgramRecords.program(qRPJ);
		// Header and row are taken before the call and given back after it, in the same order, so
		// V5V5N0's changes reach the holding program.
		ProgramRecords.take(program, v5tdoc);
		ProgramRecords.take(program, v5rdoc);
		// The flow £v5nts and the moment £v5nmo come before the records. The notification text
		// comes back in £v5nno, 126 characters long.
		qRPJ.qCall("V5V5N0", £v5nfu, £v5nme, £v5nts, £v5nmo, v5tdoc, v5rdoc, £v5nin, £v5nno, £v5npa, £v5nms, £v5nfi, £v5n35, £v5n36, £v5ncm);
		ProgramRecords.give(program, v5tdoc);
		ProgramRecords.give(program, v5rdoc);
		// Each indicator is on only for "1" and off otherwise.
		qRPJ.qIN.get(35).eval(£v5n35.eq("1"));
		qRPJ.qIN.get(36).eval(£v5n36.eq("1"));
	}
}
