package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5F module: the financial values of a document row (£5fv values, £5fe in the alternative
 * and £5fr in the company's currency, £5fw/£5fc/£5fd their work fields, codes and descriptions) by the
 * program V5V5F0, to which £v5f hands the header and row records of the program that holds the module.
 */
public class ua3V5F {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The document header and row of the program that holds the module. */
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;

	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5fc;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5fd;
	/**
	 * The three value arrays hold 30 entries of 15 digits with 5 decimals, so each reaches at most
	 * 9999999999.99999.
	 */
	@DataDef(dimension = 30, precision = 15, scale = 5)
	public QArray<QDecimal> £5fe;
	@DataDef(dimension = 30, precision = 15, scale = 5)
	public QArray<QDecimal> £5fr;
	@DataDef(dimension = 30, precision = 15, scale = 5)
	public QArray<QDecimal> £5fv;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5fw;
	@DataDef(length = 1)
	public QCharacter £v5f35;
	@DataDef(length = 1)
	public QCharacter £v5f36;
	@DataDef(length = 1)
	public QCharacter £v5fa1;
	@DataDef(length = 1)
	public QCharacter £v5fa2;
	@DataDef(length = 1)
	public QCharacter £v5fau;
	@DataDef(length = 2)
	public QCharacter £v5fcm;
	@DataDef(length = 10)
	public QCharacter £v5ffi;
	@DataDef(length = 10)
	public QCharacter £v5ffu;
	@DataDef(length = 1)
	public QCharacter £v5flc;
	@DataDef(length = 10)
	public QCharacter £v5fme;
	@DataDef(length = 7)
	public QCharacter £v5fms;

	public void £v5f() {
		Object program = ProgramRecords.program(qRPJ);
		// Header and row are both taken before the call and both given back after it. A record
		// left out of either step would go to V5V5F0 stale, or come back without its changes.
		ProgramRecords.take(program, v5tdoc);
		ProgramRecords.take(program, v5rdoc);
		// £5fe, £5fr and the flags £v5fau/£v5fa1/£v5fa2 come after the indicators and command, in
		// V5V5F0's own order.
		qRPJ.qCall("V5V5F0", £v5ffu, £v5fme, v5tdoc, v5rdoc, £5fv, £5fw, £5fc, £5fd, £v5fms, £v5ffi, £v5f35, £v5f36, £v5fcm, £5fe, £5fr, £v5fau, £v5fa1, £v5fa2);
		ProgramRecords.give(program, v5tdoc);
		ProgramRecords.give(program, v5rdoc);
		qRPJ.qIN.get(35).eval(£v5f35.eq("1"));
		qRPJ.qIN.get(36).eval(£v5f36.eq("1"));
	}
}
