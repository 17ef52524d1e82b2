package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5A module: the dates of a document (£5a, 14 of them) and their descriptions (£5b) by the
 * program V5DO00A, which £v5a calls with the function and method set in the function module (DE the
 * descriptions, TE/RI the window of the dates, ET, ST/SR the choice of one) and the row's data £v5pds
 * of the V5 module (through £funw2; £v5pr5 the kind of dates), taking back both.
 */
public class ua3V5A {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5 £V5;

	/**
	 * 14 dates of 8 packed digits, one per description in £5b.
	 */
	@DataDef(dimension = 14, precision = 8, packed = true)
	public QArray<QDecimal> £5a;
	@DataDef(dimension = 14, length = 30)
	public QArray<QCharacter> £5b;

	public void £v5a() {
		// The program works on £funw1/£funw2, so both are loaded before the call and copied back
		// after it. Without the copy back, its changes never reach £fund1 or £v5pds.
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
		qRPJ.qCall("V5DO00A", £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2, £5b, £5a);
		£Fun.£fund1.eval(£Fun.£funw1);
		£V5.£v5pds.eval(£Fun.£funw2);
	}
}
