/*
 * £G43: splits a record (£g43rc) at its separator (£g43cs, one or more characters) into elements.
 * SCO with INI or INC starts on the record (no elements yet); ELB and ELA split it: £43a the
 * elements in order (blank after the last), £43n their lengths, £g43nc how many. An element too
 * long for £43a, or more elements than it holds: 35 (and £g4335) on, message BAS0025.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G43 {

	private static final int ELEMENTS = 200;
	private static final int LENGTH = 256;

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £g43fu;
	@DataDef(length = 10)
	public QCharacter £g43me;
	@DataDef(length = 30000)
	public QCharacter £g43rc;
	@DataDef(length = 10)
	public QCharacter £g43cs;
	@DataDef(dimension = ELEMENTS, length = LENGTH)
	public QArray<QCharacter> £43a;
	@DataDef(dimension = ELEMENTS, precision = 5)
	public QArray<QDecimal> £43n;
	@DataDef(precision = 5)
	public QDecimal £g43nc;
	@DataDef(length = 7)
	public QCharacter £g43ms;
	@DataDef(length = 10)
	public QCharacter £g43fi;
	public QIndicator £g4335;
	public QIndicator £g4336;

	public void £g43() {
		£g43ms.clear();
		£g43fi.clear();
		£g4335.eval(false);
		£g4336.eval(false);
		String me = £g43me.trimR();
		£43a.clear();
		£43n.clear();
		£g43nc.eval(0);
		// Any other function does nothing and turns 36 on. INI and INC only leave the areas
		// cleared.
		if (!£g43fu.eq("SCO") || me.equals("INI") || me.equals("INC")) {
			£g4336.eval(!£g43fu.eq("SCO"));
			qRPJ.qIN.get(35).eval(false);
			return;
		}
		// Trailing blanks are dropped, so the padding adds no element; a blank record gives 0
		// elements.
		String record = £g43rc.trimR();
		// A blank or empty separator becomes one blank; trailing blanks of the separator are
		// dropped, e.g. ", " acts as ",".
		String separator = £g43cs.s().isEmpty() ? " " : £g43cs.trimR().isEmpty() ? " " : £g43cs.trimR();
		int count = 0;
		int from = 0;
		boolean fits = true;
		while (from <= record.length() && !record.isEmpty()) {
			int at = record.indexOf(separator, from);
			// Two separators in a row give an empty element of length 0. A trailing one gives a
			// last empty element: "a;b;" gives 3.
			String element = at < 0 ? record.substring(from) : record.substring(from, at);
			// The check comes before storing, so the elements that fit are kept and £g43nc counts
			// only those.
			if (count == ELEMENTS || element.length() > LENGTH) {
				fits = false;
				break;
			}
			count++;
			£43a.get(count).eval(element);
			£43n.get(count).eval(element.length());
			if (at < 0)
				break;
			// Multi-character separators are skipped whole.
			from = at + separator.length();
		}
		£g43nc.eval(count);
		if (!fits) {
			£g4335.eval(true);
			£g43ms.eval("BAS0025");
			£g43fi.eval("B£MESS");
		}
		qRPJ.qIN.get(35).eval(!fits);
	}
}
