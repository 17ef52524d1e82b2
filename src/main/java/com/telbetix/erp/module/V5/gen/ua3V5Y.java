package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5Y module: creates or finds a document (scenario £v5ysc, subject £v5yen, type £v5ytd,
 * model £v5ymd) by the program V5V5Y0, which numbers it (£v5ynd) and hands back its header into the
 * header record of the program that holds the module; 35/36 as the program sets them.
 */
public class ua3V5Y {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The document header of the program that holds the module. */
	private V5TDOC0F v5tdoc;

	@DataDef(length = 1)
	public QCharacter £v5y35;
	@DataDef(length = 1)
	public QCharacter £v5y36;
	@DataDef(length = 2)
	public QCharacter £v5ycm;
	@DataDef(length = 15)
	public QCharacter £v5yen;
	@DataDef(length = 10)
	public QCharacter £v5yfi;
	@DataDef(length = 10)
	public QCharacter £v5yfu;
	@DataDef(length = 3)
	public QCharacter £v5ymd;
	@DataDef(length = 10)
	public QCharacter £v5yme;
	@DataDef(length = 7)
	public QCharacter £v5yms;
	/**
	 * The number comes back here, so the field must not be reused between setting up the call and
	 * reading it.
	 */
	@DataDef(length = 10)
	public QCharacter £v5ynd;
	@DataDef(length = 15)
	public QCharacter £v5ysc;
	@DataDef(length = 3)
	public QCharacter £v5ytd;

	public void £v5y() {
		Object program = ProgramRecords.program(qRPJ);
		// The header is taken from the holding program before the call, so V5V5Y0 starts from its
		// current contents.
		ProgramRecords.take(program, v5tdoc);
		qRPJ.qCall("V5V5Y0", £v5yfu, £v5yme, £v5ysc, £v5yen, £v5ytd, £v5ymd, £v5ynd, v5tdoc, £v5yms, £v5yfi, £v5y35, £v5y36, £v5ycm);
		// Giving the header back after the call is the only way the holding program sees what
		// V5V5Y0 returned.
		ProgramRecords.give(program, v5tdoc);
		// "1" turns the indicator on, and any other value turns it off.
		qRPJ.qIN.get(35).eval(£v5y35.eq("1"));
		qRPJ.qIN.get(36).eval(£v5y36.eq("1"));
	}
}
