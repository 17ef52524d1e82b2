package com.telbetix.erp.module.M5.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £M5Q module: rounds the quantity £m5qi1 to the lots of an article (£m5qi2 the least lot,
 * £m5qi3 its multiple; zero: none) into £m5qo1. SUP rounds up: at least the least lot, then up to a
 * multiple; INF rounds down: down to a multiple, nothing when below the least lot. A function it
 * does not know: 35 on.
 */
public class ua3M5Q {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £m5qfu;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £m5qi1;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £m5qi2;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £m5qi3;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £m5qo1;

	public void £m5q() {
		boolean up = £m5qfu.eq("SUP");
		boolean ok = up || £m5qfu.eq("INF");
		if (ok) {
			BigDecimal quantity = £m5qi1.asBigDecimal(), least = £m5qi2.asBigDecimal(), multiple = £m5qi3.asBigDecimal();
			// For example, with least 10 and multiple 6: SUP of 3 gives 10, then 12. INF of 25
			// gives 24, and INF of 7 gives 0.
			if (up)
				quantity = quantity.max(least);
			else if (quantity.compareTo(least) < 0)
				quantity = BigDecimal.ZERO;
			// A zero or negative multiple skips the division, so there is no rounding to lots and
			// no division by zero.
			if (multiple.signum() > 0)
				quantity = quantity.divide(multiple, 0, up ? RoundingMode.CEILING : RoundingMode.FLOOR).multiply(multiple);
			// For an unknown function £m5qo1 keeps its earlier value.
			£m5qo1.eval(quantity);
		}
		qRPJ.qIN.get(35).eval(!ok);
	}
}
