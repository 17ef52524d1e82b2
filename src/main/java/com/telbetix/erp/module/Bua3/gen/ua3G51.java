/*
 * £G51: rounds an amount £g51va to £g51da decimals (a digit; blank: 2) the way £g51ta says (H or
 * blank: half up, U: up, D or T: down). £g51 carries the remainder: the remainder £g51ar of the
 * previous amounts is added before rounding and what the rounding leaves out becomes the new
 * £g51ar, so that a series of amounts rounds to the rounded total; £g51n rounds the amount alone.
 * £g51vl is the amount's currency, kept by the caller.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

public class ua3G51 {

	@DataDef(precision = 21, scale = 6)
	public QDecimal £g51va;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £g51ar;
	@DataDef(length = 1)
	public QCharacter £g51da;
	@DataDef(length = 1)
	public QCharacter £g51ta;
	@DataDef(length = 3)
	public QCharacter £g51vl;

	public void £g51() {
		// With 2 decimals half up: 1.005 plus remainder 0 rounds to 1.01, leaving -0.005. The next
		// 1.005 becomes 1.000 and gives 1.00 with remainder 0. The two total 2.01, the rounding of
		// 2.010.
		BigDecimal amount = £g51va.asBigDecimal().add(£g51ar.asBigDecimal());
		BigDecimal rounded = round(amount);
		£g51ar.eval(amount.subtract(rounded));
		£g51va.eval(rounded);
	}

	public void £g51n() {
		£g51va.eval(round(£g51va.asBigDecimal()));
	}

	private BigDecimal round(BigDecimal amount) {
		String d = £g51da.trimR().trim();
		// Only a single digit counts; blank or anything else means 2 decimals.
		int decimals = d.matches("[0-9]") ? Integer.parseInt(d) : 2;
		RoundingMode mode;
		switch (£g51ta.trimR().trim()) {
		case "U":
			mode = RoundingMode.UP;
			break;
		case "D":
		case "T":
			mode = RoundingMode.DOWN;
			break;
		// UP and DOWN act away from and toward zero, so negative amounts round like positive ones.
		default:
			mode = RoundingMode.HALF_UP;
		}
		return amount.setScale(decimals, mode);
	}
}
