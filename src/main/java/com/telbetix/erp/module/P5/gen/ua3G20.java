/*
 * £G20: the phases of a production order (£fund1: object OR, the order in £funk1) as the shop floor
 * plans them (P5IRIS0L: origin VP, no document type, the order, its rows and operations, as SFCI01
 * reads them). RIT with method LAS gives the order's last operation in £g20a1 (V5COL0: a row on the
 * last phase is a production of the finished product); no phase: £g20a1 blank, 35 on. Another
 * function or method: 35 on.
 */
package com.telbetix.erp.module.P5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.P5.gen.P5IRIS0L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Always on after a call when the function is not RIT, the method not LAS or the object not OR.
 */
public class ua3G20 {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@FileDef(name = "P5IRIS0L", userOpen = true)
	private QKSDataSet<P5IRIS0L> phases;

	private QIndicator none;

	@DataDef(length = 15)
	public £G20DS £g20ds;
	@DataDef(length = 10)
	public QCharacter £g20fu;
	@DataDef(length = 10)
	public QCharacter £g20me;

	public void £g20() {
		// Cleared before any test, so a miss or another function leaves £g20a1 blank, not the last
		// call's operation.
		£g20ds.£g20a1.clear();
		boolean found = false;
		if (£g20fu.eq("RIT") && £g20me.eq("LAS") && £Fun.£fund1.£funt1.eq("OR")) {
			// Opened on the first call and left open for the later ones.
			if (!phases.isOpen())
				phases.open();
			QBufferedData[] order = { QCharacter.of("VP"), QCharacter.of(""), QCharacter.of(£Fun.£fund1.£funk1.s()) };
			// setgt puts the cursor past the last record with this key, so readpe reads back to
			// the order's last row, not its first.
			phases.setgt(order);
			phases.readpe(order, none);
			found = !none.b();
			if (found)
				£g20ds.£g20a1.eval(phases.get().sfoper);
		}
		// 35 is off only when a phase was read.
		qRPJ.qIN.get(35).eval(!found);
	}

	public static class £G20DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £g20a1;
	}
}
