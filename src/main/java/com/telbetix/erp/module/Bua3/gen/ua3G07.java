/*
 * £G07: currency exchange. CON (method APP or blank) converts the amount £g07c2 in currency £g07cv
 * to currency £g07v2 (blank: the base currency) at the date £g07dt: £g07ca = £g07c2 / rate of
 * £g07cv x rate of £g07v2, and £g07ds.£g07mo / £g07ds.£g07di is the factor used. A rate is
 * £g07ds.£g071c (£g07ds.£g072c for the second currency) when the caller gives it, else the tables
 * file's: set "G07CB", element the currency then the date from which the rate holds (yyyymmdd), free
 * data the units of the currency for one unit of the base currency (whose own rate is 1); a blank
 * currency is the base one. LET gives the rate of £g07cv at £g07dt in £g07ca and £g07ds.£g071c, and
 * the factor to the base currency in £g07ds.£g07mo / £g07ds.£g07di (1 / the rate). A rate that is not there:
 * 35 (and £g0735) on.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.math.MathContext;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3G07 {

	/** The factor used and the rates given. */
	public static class G07DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 21, scale = 9)
		public QDecimal £g07mo;
		@DataDef(precision = 21, scale = 9)
		public QDecimal £g07di;
		@DataDef(precision = 15, scale = 6)
		public QDecimal £g071c;
		@DataDef(precision = 15, scale = 6)
		public QDecimal £g072c;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	public G07DS £g07ds;
	@DataDef(length = 10)
	public QCharacter £g07fu;
	@DataDef(length = 10)
	public QCharacter £g07me;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £g07c2;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £g07ca;
	/** The kinds of rate of the two currencies, kept by the caller. */
	@DataDef(length = 1)
	public QCharacter £g07tc;
	@DataDef(length = 1)
	public QCharacter £g07t2;
	@DataDef(length = 3)
	public QCharacter £g07cv;
	@DataDef(length = 3)
	public QCharacter £g07v2;
	@DataDef(precision = 8)
	public QDecimal £g07dt;
	public QIndicator £g0735;

	public void £g07() {
		BigDecimal first = £g07ds.£g071c.asBigDecimal().signum() != 0 ? £g07ds.£g071c.asBigDecimal()
				: rate(£g07cv.trimR().trim());
		boolean ok = first != null;
		if (£g07fu.eq("LET")) {
			if (ok) {
				£g07ds.£g071c.eval(first);
				£g07ca.eval(first);
				£g07ds.£g07mo.eval(1);
				£g07ds.£g07di.eval(first);
			}
		} else {
			BigDecimal second = £g07ds.£g072c.asBigDecimal().signum() != 0 ? £g07ds.£g072c.asBigDecimal()
					: rate(£g07v2.trimR().trim());
			ok = ok && second != null && first.signum() != 0;
			if (ok) {
				£g07ds.£g07mo.eval(second);
				£g07ds.£g07di.eval(first);
				£g07ca.eval(£g07c2.asBigDecimal().multiply(second).divide(first, MathContext.DECIMAL64));
			} else
				£g07ca.eval(0);
		}
		£g0735.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** The rate of a currency at £g07dt, 1 for a blank one, or null when the tables file has none. */
	private BigDecimal rate(String currency) {
		if (currency.isEmpty())
			return BigDecimal.ONE;
		if (!tables.isOpen())
			tables.open();
		QCharacter set = QCharacter.of("G07CB");
		tables.setgt(new QCharacter[] { set, QCharacter.of(String.format("%-3.3s%08d", currency, £g07dt.i())) });
		tables.readpe(new QCharacter[] { set });
		if (tables.eof().b())
			return null;
		TABEL01L r = tables.get();
		if (!r.ttelem.s().startsWith(String.format("%-3.3s", currency)))
			return null;
		try {
			return new BigDecimal(r.ttlibe.trimR().trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
