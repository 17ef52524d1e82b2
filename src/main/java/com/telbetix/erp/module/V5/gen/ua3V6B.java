package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V6B module: finds the commission (V5PROV0F) of a document by the program V5V6B0, which
 * £v6b calls with its keys (£v6btf … £v6bpp) and the commission record of the program that holds it.
 */
public class ua3V6B {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	/** The commission record of the program that holds the module. */
	private V5PROV0F v5prov;

	@DataDef(length = 1)
	public QCharacter £v6b35;
	@DataDef(length = 1)
	public QCharacter £v6b36;
	@DataDef(length = 2)
	public QCharacter £v6bcm;
	@DataDef(length = 15)
	public QCharacter £v6bco;
	@DataDef(length = 10)
	public QCharacter £v6bfi;
	@DataDef(length = 15)
	public QCharacter £v6bft;
	@DataDef(length = 10)
	public QCharacter £v6bfu;
	@DataDef(length = 10)
	public QCharacter £v6bme;
	@DataDef(length = 7)
	public QCharacter £v6bms;
	@DataDef(length = 10)
	public QCharacter £v6bpa;
	/**
	 * Packed with 6 digits and 3 decimals, so the highest value is 999.999.
	 */
	@DataDef(precision = 6, scale = 3, packed = true)
	public QDecimal £v6bpp;
	@DataDef(length = 12)
	public QCharacter £v6btf;
	@DataDef(length = 2)
	public QCharacter £v6bti;
	@DataDef(length = 3)
	public QCharacter £v6btp;

	public void £v6b() {
		Object program = ProgramRecords.program(qRPJ);
		// The commission record is taken before the call so V5V6B0 starts from the program's
		// record. It is given back after the call so the program sees the result.
		ProgramRecords.take(program, v5prov);
		// £fund1 travels out in £funw1 and is copied back after the call. £funw2 is passed as it
		// stands.
		£Fun.£funw1.eval(£Fun.£fund1);
		qRPJ.qCall("V5V6B0", £v6bfu, £v6bme, £v6btf, £v6bft, £v6btp, £v6bti, £v6bpa, £v6bco, £v6bpp, v5prov, £v6bms, £v6bfi, £v6bcm,
				£v6b35, £v6b36, £Fun.£funw1, £Fun.£funw2);
		£Fun.£fund1.eval(£Fun.£funw1);
		ProgramRecords.give(program, v5prov);
		// "1" turns each indicator on, and any other value turns it off.
		qRPJ.qIN.get(35).eval(£v6b35.eq("1"));
		qRPJ.qIN.get(36).eval(£v6b36.eq("1"));
	}
}
