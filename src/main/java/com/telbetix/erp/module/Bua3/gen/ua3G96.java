/*
 * £G96: the trace of a job's programs and its time measures. MOM writes a moment of the trace
 * (INI, APE, CHI of an element £g96tp/£g96mo) to the trace log (java.util.logging, telbetix.trace), with the time since the element's
 * INI/APE at CHI; MMU reads a measure's elapsed time (£g96mm milliseconds, £g96ns seconds) and,
 * with £g96in '1', starts it again.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

public class ua3G96 {

	public static class G96DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** Type of the traced element (PGM…). */
		@DataDef(length = 10)
		public QCharacter £g96tp;
		/** The traced element, or the measure's name. */
		@DataDef(length = 10)
		public QCharacter £g96mo;
		/** Its text. */
		@DataDef(length = 50)
		public QCharacter £g96tt;
		/** '1': start the measure again after reading it. */
		@DataDef(length = 1)
		public QCharacter £g96in;
		@DataDef(precision = 15)
		public QDecimal £g96mm;
		@DataDef(precision = 9)
		public QDecimal £g96ns;
	}

	public G96DS £g96ds;
	@DataDef(length = 10)
	public QCharacter £g96fu;
	@DataDef(length = 10)
	public QCharacter £g96me;
	/** Free text of the trace line. */
	@DataDef(length = 256)
	public QCharacter £g96si;

	private static final Logger TRACE = Logger.getLogger("telbetix.trace");

	private final Map<String, Long> started = new HashMap<>();

	public void £g96() {
		// The key is type/name, so the same name under two types makes two separate measures.
		String key = £g96ds.£g96tp.trimR() + "/" + £g96ds.£g96mo.trimR();
		long now = System.nanoTime();
		String fu = £g96fu.trimR();
		String me = £g96me.trimR();
		if (fu.equals("MMU")) {
			// Reading a measure that was never started starts it now and gives 0.
			long elapsed = (now - started.computeIfAbsent(key, k -> now)) / 1_000_000;
			£g96ds.£g96mm.eval(elapsed);
			// Seconds are truncated, so 1999 ms gives 1.
			£g96ds.£g96ns.eval(elapsed / 1000);
			if (£g96ds.£g96in.eq("1"))
				started.put(key, now);
			return;
		}
		String line = "G96 " + me + " " + key + " " + £g96ds.£g96tt.trimR();
		if (me.equals("INI") || me.equals("APE"))
			started.put(key, now);
		else if (me.equals("CHI")) {
			Long from = started.remove(key);
			// A CHI without an earlier INI or APE gives 0 ms. Because the start is removed, a
			// second CHI also gives 0.
			long elapsed = from == null ? 0 : (now - from) / 1_000_000;
			£g96ds.£g96mm.eval(elapsed);
			£g96ds.£g96ns.eval(elapsed / 1000);
			line += " ms=" + elapsed;
		}
		if (!£g96si.trimR().isEmpty())
			line += " " + £g96si.trimR();
		// The line is logged at FINE, so it appears only when the logger's level lets FINE
		// through.
		TRACE.fine(line);
	}
}
