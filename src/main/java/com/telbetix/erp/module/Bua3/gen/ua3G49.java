/*
 * £G49: rewrites a string in place (£g49si). SOS substitutes the text £g49sc by £g49sd: its first
 * occurrence (SSI) or every one (SMU). CON converts it: U_C to upper case, L_C to lower case.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.Locale;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

public class ua3G49 {

	@DataDef(length = 10)
	public QCharacter £g49fu;
	@DataDef(length = 10)
	public QCharacter £g49me;
	@DataDef(length = 30000)
	public QCharacter £g49si;
	@DataDef(length = 256)
	public QCharacter £g49sc;
	@DataDef(length = 2048)
	public QCharacter £g49sd;

	public void £g49() {
		String text = £g49si.trimR();
		String fu = £g49fu.trimR();
		String me = £g49me.trimR();
		// SOS and CON are the only functions. Any other leaves the string as it is, apart from its
		// trailing blanks. Any CON method but L_C gives upper case.
		if (fu.equals("SOS")) {
			String search = £g49sc.trimR();
			String replacement = £g49sd.trimR();
			// Trailing blanks of search and replacement are dropped too. A blank search leaves the
			// string untouched, since replace with "" would insert at every position.
			if (search.isEmpty())
				return;
			// Any method other than SMU replaces only the first occurrence.
			if (me.equals("SMU"))
				text = text.replace(search, replacement);
			else {
				int at = text.indexOf(search);
				if (at >= 0)
					text = text.substring(0, at) + replacement + text.substring(at + search.length());
			}
		} else if (fu.equals("CON"))
			text = me.equals("L_C") ? text.toLowerCase(Locale.ROOT) : text.toUpperCase(Locale.ROOT);
		£g49si.eval(text);
	}
}
