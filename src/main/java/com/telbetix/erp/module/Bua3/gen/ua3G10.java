/*
 * £G10: a stopwatch for the programs that time their work. Function 01 with method TI takes a lap:
 * the time since the previous lap (since the module was made, the first time) in the unit £g10ut
 * (MS milliseconds, SE seconds, MI minutes) goes to the java.util.logging logger telbetix.trace
 * with the program's name; the lap starts the next one.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.logging.Logger;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G10 {

	private static final Logger TRACE = Logger.getLogger("telbetix.trace");

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 2)
	public QCharacter £g10fu;
	@DataDef(length = 2)
	public QCharacter £g10me;
	@DataDef(length = 2)
	public QCharacter £g10ut;

	private long lap = System.nanoTime();

	public void £g10() {
		long now = System.nanoTime();
		// Every call starts a new lap, even one that logs nothing.
		long millis = (now - lap) / 1_000_000;
		lap = now;
		boolean ok = £g10fu.eq("01") && £g10me.eq("TI");
		if (ok) {
			String unit = £g10ut.trimR();
			// The time is cut down to whole units: 1999 ms gives 1 in SE.
			long shown = unit.equals("SE") ? millis / 1000 : unit.equals("MI") ? millis / 60000 : millis;
			// This logs at FINE, so it appears only when the logger lets FINE through.
			TRACE.fine("G10 " + qRPJ.qProgramName() + " " + shown + " " + (unit.isEmpty() ? "MS" : unit));
		}
		qRPJ.qIN.get(35).eval(!ok);
	}
}
