/*
 * £G41: rounds an amount. CAL with MDVO rounds £g41nu by the rounding mode £g41mv: its first
 * character the direction (+ up, - down, = or blank to the nearest, halves away from zero), the
 * rest the step to round to (e.g. "+0,05", "=1", "-100"; a comma or a point marks the decimals).
 * £g41no holds the amount it came from and stays as it is. A mode without a valid step, or a
 * function it does not know: £g4135 (and 35) on, £g41nu as it was.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G41 {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £g41fu;
	@DataDef(length = 10)
	public QCharacter £g41me;
	/** The amount to round, and rounded. */
	@DataDef(precision = 21, scale = 6)
	public QDecimal £g41nu;
	/** The amount it came from. */
	@DataDef(precision = 21, scale = 6)
	public QDecimal £g41no;
	@DataDef(length = 8)
	public QCharacter £g41mv;
	public QIndicator £g4135;

	public void £g41() {
		BigDecimal rounded = null;
		// A blank method rounds too.
		if (£g41fu.trimR().equals("CAL") && (£g41me.trimR().equals("MDVO") || £g41me.trimR().isEmpty()))
			rounded = round(£g41nu.asBigDecimal(), £g41mv.s().trim());
		if (rounded != null)
			£g41nu.eval(rounded);
		qRPJ.qIN.get(35).eval(rounded == null);
		£g4135.eval(rounded == null);
	}

	/** The amount rounded by the mode, or null when the mode has no valid step. */
	static BigDecimal round(BigDecimal amount, String mode) {
		if (mode.isEmpty())
			return null;
		char direction = mode.charAt(0);
		// Without a direction character the whole mode is the step and the rounding is to the
		// nearest, e.g. "0,05".
		String step = "+-=".indexOf(direction) >= 0 ? mode.substring(1).trim() : mode;
		BigDecimal unit;
		try {
			// Only one comma is turned into a point; "1.000,05" fails and gives null.
			unit = new BigDecimal(step.replace(',', '.'));
		} catch (NumberFormatException e) {
			return null;
		}
		// A zero or negative step is refused: zero would divide by zero.
		if (unit.signum() <= 0)
			return null;
		// UP and DOWN work away from and toward zero, so "+" turns -12.34 into -12.35.
		RoundingMode how = direction == '+' ? RoundingMode.UP : direction == '-' ? RoundingMode.DOWN : RoundingMode.HALF_UP;
		// For example, 12.34 with "+0,05" gives 12.34/0.05 = 246.8, which becomes 247 and then
		// 12.35; "-0,05" gives 246 and then 12.30.
		return amount.divide(unit, 0, how).multiply(unit);
	}
}
