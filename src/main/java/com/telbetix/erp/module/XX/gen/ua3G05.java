package com.telbetix.erp.module.XX.gen;

import java.math.BigDecimal;
import java.math.MathContext;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

/**
 * £G05: the factor that converts a quantity in the unit £g05u1 into the unit £g05u2, for the object
 * of type £g05tg and code £g05cd. Function CA: the two quantities £g05q1 and £g05q2 give it when
 * both are there (q2 / q1); the same unit gives 1; else the element u1+u2 of set G05 of the tables
 * file (its free data, a number), or else the factor £g05ft the caller already has. The factor
 * comes back in £g05ft; £g05cr is "1" when there is none (or another function).
 */
public class ua3G05 {

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £g05fu;
	@DataDef(length = 5)
	public QCharacter £g05tg;
	@DataDef(length = 15)
	public QCharacter £g05cd;
	@DataDef(length = 3)
	public QCharacter £g05u1;
	@DataDef(length = 3)
	public QCharacter £g05u2;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £g05q1;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £g05q2;
	@DataDef(precision = 15, scale = 7)
	public QDecimal £g05ft;
	@DataDef(length = 1)
	public QCharacter £g05cr;

	public void £g05() {
		BigDecimal factor = null;
		if (£g05fu.eq("CA")) {
			BigDecimal q1 = £g05q1.asBigDecimal(), q2 = £g05q2.asBigDecimal();
			// The ratio needs both quantities; a zero in either would divide by zero or give a
			// zero factor. DECIMAL64 keeps 16 significant digits: q1 4 and q2 10 give 2.5.
			if (q1.signum() != 0 && q2.signum() != 0)
				factor = q2.divide(q1, MathContext.DECIMAL64);
			else if (£g05u1.eq(£g05u2))
				factor = BigDecimal.ONE;
			else {
				// The element code is the two unit codes joined, u1 first, so swapping the units
				// reads a different element.
				tabel.chain(new QCharacter[] { QCharacter.of("G05"), QCharacter.of(£g05u1.s() + £g05u2.s()) }, missing);
				// A missing element gives an empty string, which fails the pattern below and falls
				// through to £g05ft.
				String value = missing.b() ? "" : tabel.get().ttlibe.trimR().trim();
				// Only unsigned digits with an optional fraction are taken: "1.5" is, "-2", ".5"
				// and "1,5" are not.
				if (value.matches("\\d+(\\.\\d+)?"))
					factor = new BigDecimal(value);
				else if (£g05ft.asBigDecimal().signum() != 0)
					factor = £g05ft.asBigDecimal();
			}
		}
		// With no factor, £g05ft keeps what the caller put there.
		if (factor != null)
			£g05ft.eval(factor, true);
		// Any function other than CA also leaves factor null, so it returns "1".
		£g05cr.eval(factor == null ? "1" : "");
	}
}
