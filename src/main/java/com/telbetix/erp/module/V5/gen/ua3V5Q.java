package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5Q module: the quantities of a document row (£5q, their descriptions £5s) by the program
 * V5V5Q0, which £v5q calls with the function and method set in the function module (£funfu, £funme)
 * and the row's data £v5pds of the V5 module (through £funw2), taking back both.
 */
public class ua3V5Q {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5 £V5;

	/**
	 * The 20 quantities are packed, 11 digits with 3 decimals each; £5s has room for 10
	 * descriptions.
	 */
	@DataDef(dimension = 20, precision = 11, scale = 3, packed = true)
	public QArray<QDecimal> £5q;
	@DataDef(dimension = 10, length = 15)
	public QArray<QCharacter> £5s;
	@DataDef(length = 1)
	public QCharacter £v5qao;
	@DataDef(length = 1)
	public QCharacter £v5qau;

	public void £v5q() {
		// V5V5Q0 works on £funw1/£funw2; the copies back after the call are what carry its changes
		// into £fund1 and £v5pds.
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
		// £v5qau and £v5qao go after the arrays, in the program's order.
		qRPJ.qCall("V5V5Q0", £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2, £5s, £5q, £v5qau, £v5qao);
		£Fun.£fund1.eval(£Fun.£funw1);
		£V5.£v5pds.eval(£Fun.£funw2);
	}
}
