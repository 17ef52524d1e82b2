package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5V module: the values of a document row (amounts £5w, their descriptions £5i and types £5t)
 * by the program V5V5V0, which £v5v calls with the function and method set in the function module and
 * the row's data £v5pds of the V5 module (through £funw2), taking back both.
 */
public class ua3V5V {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5 £V5;

	@DataDef(dimension = 10, length = 30)
	public QArray<QCharacter> £5i;
	@DataDef(dimension = 10, length = 12)
	public QArray<QCharacter> £5t;
	/**
	 * Entry i of £5w goes with entry i of £5i and £5t.
	 */
	@DataDef(dimension = 10, precision = 21, scale = 6, packed = true)
	public QArray<QDecimal> £5w;
	@DataDef(length = 1)
	public QCharacter £v5vao;
	@DataDef(length = 1)
	public QCharacter £v5vau;
	@DataDef(length = 1)
	public QCharacter £v5vlc;

	public void £v5v() {
		// The program reads £fund1 and £v5pds only through the work areas, so both are copied in
		// before the call.
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
		qRPJ.qCall("V5V5V0", £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2, £5i, £5w, £5t, £v5vau, £v5vao);
		// Copying back after the call is what brings the program's changes into £fund1 and £v5pds.
		// Without it they stay in the work areas.
		£Fun.£fund1.eval(£Fun.£funw1);
		£V5.£v5pds.eval(£Fun.£funw2);
	}
}
