/*
 * £G09: converts a quantity £g09qi in the unit of measure £g09ui to the unit £g09ua (function CO):
 * £g09qa = £g09qi times the factor, rounded to £g09na decimals (0: as it comes). The factor is
 * £g09fc when the caller gives one (not the one this module read and left there); else the tables
 * file, set "G09CV", element the two units (ui then ua; the inverse pair divides), free data the
 * factor. Equal units convert as they are.
 * £g09de is the unit £g09ua's description (set "B£U" of the tables file), £g09fc and £g09dm the factor used
 * and £g09q2 the quantity before rounding. 35 on and £g09ms BAS0005: no factor between the units.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3G09 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 2)
	public QCharacter £g09fu;
	@DataDef(length = 2)
	public QCharacter £g09me;
	@DataDef(length = 2)
	public QCharacter £g09ui;
	@DataDef(length = 2)
	public QCharacter £g09ua;
	/** The article the quantity is of, kept by the caller. */
	@DataDef(length = 15)
	public QCharacter £g09ar;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £g09qi;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £g09qa;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £g09q2;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £g09fc;
	@DataDef(precision = 1)
	public QDecimal £g09na;
	@DataDef(length = 30)
	public QCharacter £g09de;
	@DataDef(length = 15)
	public QCharacter £g09dm;
	@DataDef(length = 7)
	public QCharacter £g09ms;
	@DataDef(length = 10)
	public QCharacter £g09fi;

	/** The factor read from the tables file and left in £g09fc, null after a caller's own. */
	private BigDecimal left;

	public void £g09() {
		// The file is opened on first use and left open.
		if (!tables.isOpen())
			tables.open();
		£g09ms.clear();
		£g09fi.clear();
		// The description is read even when no factor is found.
		£g09de.eval(read("B£U", £g09ua.s(), true));
		BigDecimal factor = £g09fc.asBigDecimal();
		// A factor equal to the one this module read and left on the last call is looked up again,
		// not taken as given. So a leftover 1000.00000 with the units changed reads the new pair's
		// factor.
		boolean given = factor.signum() != 0 && (left == null || factor.compareTo(left) != 0);
		if (!given) {
			factor = null;
			if (£g09ui.eq(£g09ua))
				factor = BigDecimal.ONE;
			else {
				factor = number(read("G09CV", £g09ui.s() + £g09ua.s(), false));
				if (factor == null) {
					BigDecimal inverse = number(read("G09CV", £g09ua.s() + £g09ui.s(), false));
					if (inverse != null && inverse.signum() != 0)
						factor = BigDecimal.ONE.divide(inverse, MathContext.DECIMAL64);
				}
			}
		}
		if (factor == null) {
			// On failure £g09q2, £g09fc and £g09dm keep their earlier values.
			£g09qa.eval(0);
			£g09ms.eval("BAS0005");
			£g09fi.eval("B£MESS");
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		BigDecimal converted = £g09qi.asBigDecimal().multiply(factor);
		£g09q2.eval(converted);
		// HALF_UP at 2 decimals turns 2.345 into 2.35.
		if (£g09na.i() > 0)
			converted = converted.setScale(£g09na.i(), RoundingMode.HALF_UP);
		£g09qa.eval(converted);
		// £g09fc holds five decimals, so 1 / 3 is kept as 0.33333.
		£g09fc.eval(factor);
		// The factor is read back after the store so that the test above compares at the same five
		// decimals. After a caller's own factor, any nonzero factor on the next call counts as
		// given.
		left = given ? null : £g09fc.asBigDecimal();
		// 1000.00000 gives "1000", because toPlainString avoids the 1E+3 form.
		£g09dm.eval(factor.stripTrailingZeros().toPlainString());
		qRPJ.qIN.get(35).eval(false);
	}

	/** The description (or free data) of an element of the tables file, blank when there is none. */
	private String read(String set, String element, boolean description) {
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		tables.chain(new QCharacter[] { QCharacter.of(set), QCharacter.of(element) }, none);
		return none.b() ? "" : description ? tables.get().ttdesc.s() : tables.get().ttlibe.s();
	}

	private static BigDecimal number(String text) {
		try {
			return text.trim().isEmpty() ? null : new BigDecimal(text.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
