package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5P module: the production order of a document row by the installation's own program
 * V5V5P0_xx (xx: the suffix of the installation's programs in the company record b£1$ds), to which
 * £v5p hands the function, method, quantity £v5p03, date £v5p01, the row record of the program that
 * holds the module and the order type £v5ptp, taking back the order number £v5p02 and the message.
 */
public class ua3V5P {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3Bua3 £B£;

	/** The document row of the program that holds the module. */
	private V5RDOC0F v5rdoc;

	@DataDef(precision = 8, packed = true)
	public QDecimal £v5p01;
	@DataDef(length = 15)
	public QCharacter £v5p02;
	/**
	 * £v5p03 holds 11 packed digits with 3 decimals, at most 99999999.999.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal £v5p03;
	@DataDef(length = 1)
	public QCharacter £v5p35;
	@DataDef(length = 1)
	public QCharacter £v5p36;
	@DataDef(length = 10)
	public QCharacter £v5pfi;
	@DataDef(length = 10)
	public QCharacter £v5pfu;
	@DataDef(length = 10)
	public QCharacter £v5pme;
	@DataDef(length = 7)
	public QCharacter £v5pms;
	@DataDef(length = 3)
	public QCharacter £v5ptp;

	public void £v5p() {
		Object program = ProgramRecords.program(qRPJ);
		// The row is taken before the call so the order program sees it, and given back after so
		// its changes reach the holding program.
		ProgramRecords.take(program, v5rdoc);
		// The program name is built at each call from the company record, with trailing blanks
		// trimmed. For example, the suffix "AB" padded with blanks calls V5V5P0_AB.
		qRPJ.qCall("V5V5P0_" + £B£.b£1$ds.££b£1d.trimR(), £v5pfu, £v5pme, £v5p03, £v5p01, v5rdoc, £v5p02, £v5pms, £v5pfi, £v5p35, £v5p36, £v5ptp);
		ProgramRecords.give(program, v5rdoc);
		// 35 and 36 are on only for "1"; any other answer turns them off.
		qRPJ.qIN.get(35).eval(£v5p35.eq("1"));
		qRPJ.qIN.get(36).eval(£v5p36.eq("1"));
	}
}
