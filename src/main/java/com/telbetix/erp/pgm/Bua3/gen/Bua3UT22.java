/*
 * B£UT22: shows the caller's indicators, as TSTG66 and TSTG79 hand them over on F08 (their 99 indicators, 01 to 99, a
 * "1" or "0" each, moved from *IN). The window B£UT22V on the terminal: the 99 as they came, and the numbers of those
 * that are on; any key closes it.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "B£UT22")
public class Bua3UT22 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/** The window: the 99 indicators, and the numbers of those on. */
	public static class UT22V extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 99)
		public QCharacter indicators;
		@DataDef(length = 297)
		public QCharacter on;
		public final QDisplayFormat window = format("INDICATORS", "indicators", "on");
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£UT22V")
	private QDisplay<UT22V> display;

	@DataDef(length = 99)
	private QCharacter area;

	@Entry
	public QData[] _params() {
		return new QData[] { area };
	}

	@Main
	public void _main() {
		StringBuilder on = new StringBuilder();
		// Indicator i is at position i - 1 of the area. Only "1" counts as on; "0", a blank or
		// anything else counts as off.
		for (int i = 1; i <= 99; i++)
			if (area.s().charAt(i - 1) == '1')
				on.append(on.length() > 0 ? " " : "").append(String.format("%02d", i));
		UT22V w = display.get();
		w.indicators.eval(area);
		w.on.eval(on.toString());
		// The window is shown once; any key returns here.
		w.window.show();
		// LR on: the program ends at return, and the next call starts it afresh.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
}
