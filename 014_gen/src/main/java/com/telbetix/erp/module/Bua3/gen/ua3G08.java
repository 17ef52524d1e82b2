/*
 * £G08: a choice among the values of a list. £08a holds the values (a code in the first ten
 * positions, its description after), £08c their options; £g08co is the code asked for. A code in
 * the list gives its description (£g08de) and its row (£08b); one that is not gives 35 on and
 * message BAS0005. A blank code or one ending in '?' asks for a choice: the first value whose code
 * starts with what precedes the '?' is taken (36 on: the code was chosen); none, 35 on.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G08 {

	/** One row's option: its value, authorisation, input/output flag, type and parameter. */
	public static class G08CDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £08cnv;
		@DataDef(length = 2)
		public QCharacter £08cau;
		@DataDef(length = 1)
		public QCharacter £08cio;
		@DataDef(length = 2)
		public QCharacter £08cto;
		@DataDef(length = 10)
		public QCharacter £08cpa;
	}

	/** A row being built: its code and its description. */
	public static class G08ACDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £08ac1;
		@DataDef(length = 70)
		public QCharacter £08ac2;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 2)
	public QCharacter £g08fu;
	@DataDef(length = 1)
	public QCharacter £g08me;
	@DataDef(length = 1)
	public QCharacter £g08mo;
	@DataDef(length = 10)
	public QCharacter £g08am;
	@DataDef(length = 1)
	public QCharacter £g08lc;
	/** Title and text of the list. */
	@DataDef(length = 70)
	public QCharacter £g08in;
	@DataDef(length = 70)
	public QCharacter £g08te;
	@DataDef(dimension = 50, length = 80)
	public QArray<QCharacter> £08a;
	@DataDef(dimension = 50, precision = 3)
	public QArray<QDecimal> £08b;
	@DataDef(dimension = 50, length = 16)
	public QArray<QCharacter> £08c;
	public G08CDS £08cds;
	public G08ACDS £08ac;
	@DataDef(length = 10)
	public QCharacter £g08co;
	@DataDef(length = 70)
	public QCharacter £g08de;
	/** The key the choice ended with (the host's attention byte). */
	@DataDef(length = 1)
	public QCharacter £g08cm;
	@DataDef(length = 7)
	public QCharacter £g08ms;
	@DataDef(length = 10)
	public QCharacter £g08fi;
	public QIndicator £g0835;
	public QIndicator £g0836;

	/** The host's attention byte of the Enter key. */
	private static final byte ENTER = (byte) 0xF1;

	public void £g08() {
		£g0835.eval(false);
		£g0836.eval(false);
		£g08ms.clear();
		£g08de.clear();
		£08b.clear();
		String code = £g08co.trimR();
		boolean choose = code.isEmpty() || code.endsWith("?");
		String prefix = choose ? code.replace("?", "").trim() : code;
		int row = 0;
		for (int i = 1; i <= £08a.capacity() && row == 0; i++) {
			String value = £08a.get(i).s();
			if (value.trim().isEmpty())
				continue;
			String valueCode = value.substring(0, Math.min(10, value.length())).trim();
			if (choose ? valueCode.startsWith(prefix) : valueCode.equals(code))
				row = i;
		}
		if (row == 0) {
			£g0835.eval(true);
			£g08ms.eval("BAS0005");
		} else {
			String value = £08a.get(row).s();
			£g08co.eval(value.substring(0, Math.min(10, value.length())));
			£g08de.eval(value.length() > 10 ? value.substring(10).trim() : "");
			£08b.get(1).eval(row);
			£g0836.eval(choose);
		}
		£g08cm.eval(new String(new byte[] { ENTER }, QCharacter.CHARSET));
		qRPJ.qIN.get(35).eval(£g0835.b());
		qRPJ.qIN.get(36).eval(£g0836.b());
	}
}
