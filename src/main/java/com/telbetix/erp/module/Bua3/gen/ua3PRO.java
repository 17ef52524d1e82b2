/*
 * £PRO: the number after a progressive code £pros, of the same length: N counts in decimal digits
 * (0000012345 gives 0000012346), A in digits then letters (0-9, A-Z: 00AZ gives 00B0). A code that
 * is already the highest of its length, or that holds other characters: 35 on, the code kept.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3PRO {

	private static final String DIGITS = "0123456789";
	private static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 15)
	public QCharacter £pros;
	@DataDef(length = 1)
	public QCharacter £prot;

	public void £pro() {
		String alphabet = £prot.eq("A") ? ALPHANUMERIC : DIGITS;
		String code = £pros.trimR();
		// A blank code is treated as "0", so its next value is "1", one character long.
		if (code.isEmpty())
			code = "0";
		// Blanks inside the code count as zeros, so a left-padded code such as " 12" steps like
		// "012" and is stored back without its blanks.
		char[] c = code.replace(' ', '0').toCharArray();
		boolean ok = true;
		for (char x : c)
			ok &= alphabet.indexOf(x) >= 0;
		int i = c.length - 1;
		while (ok && i >= 0) {
			int d = alphabet.indexOf(c[i]);
			if (d + 1 < alphabet.length()) {
				c[i] = alphabet.charAt(d + 1);
				break;
			}
			c[i] = alphabet.charAt(0);
			i--;
		}
		// A negative i means every position wrapped round (999 becomes 000): the code was already
		// the highest of its length, so it is kept.
		ok &= i >= 0;
		if (ok)
			£pros.eval(new String(c));
		qRPJ.qIN.get(35).eval(!ok);
	}
}
