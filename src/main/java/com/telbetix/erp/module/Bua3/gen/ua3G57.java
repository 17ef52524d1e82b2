/*
 * £G57: rounds a quantity by its unit of measure. The unit £g57um is an element of set "UMS" of the tables
 * file, its free data laid out as the callers' UMS$DS (V5IN01_X, V5DO05D): t$nrar at 19-25 (7 digits, 3
 * decimals) the number to round to, t$arro at 26 the way to round, with £G51's codes (H or blank: half up,
 * U: up, D or T: down). £g57qo is the quantity £g57qi rounded to a multiple of that number (as it comes
 * when the number is zero), £g57qa what the rounding added (£g57qo less £g57qi), £g57fa the number and
 * £g57ta the way. A unit not in set UMS: 35 on. £g57ar: nothing shows what it gives; it is left as it comes.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3G57 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	/** A data structure its callers fill and read. */
	public static class G57DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g57um;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £g57qi;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £g57qo;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £g57qa;
		@DataDef(precision = 7, scale = 3)
		public QDecimal £g57fa;
		@DataDef(length = 30)
		public QCharacter £g57ta;
		@DataDef(length = 30)
		public QCharacter £g57ar;
	}


	@DataDef(length = 10)
	public QCharacter £g57fu;
	@DataDef(length = 10)
	public QCharacter £g57me;
	public G57DS £g57ds;

	public void £g57() {
		if (!tables.isOpen())
			tables.open();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		tables.chain(new QCharacter[] { QCharacter.of("UMS"), QCharacter.of(£g57ds.£g57um.trimR()) }, none);
		// Indicator 35 mirrors the failed chain. The early return leaves every output field as it
		// was.
		qRPJ.qIN.get(35).eval(none.b());
		if (none.b())
			return;
		// Padding to 26 characters keeps both substrings in range when the free data is shorter
		// than the record layout.
		String ums = String.format("%-26s", tables.get().ttlibe.s());
		String digits = ums.substring(18, 25).trim();
		// Only plain digits count, read with 3 decimals: "0002500" gives 2.500. Blank or any other
		// text gives zero, which means no rounding.
		BigDecimal number = digits.matches("[0-9]+") ? new BigDecimal(digits).movePointLeft(3) : BigDecimal.ZERO;
		String way = ums.substring(25, 26);
		BigDecimal in = £g57ds.£g57qi.asBigDecimal();
		BigDecimal out = in;
		// With a zero number the quantity passes through unchanged, so £g57qa comes out zero and
		// there is no division by zero.
		if (number.signum() > 0) {
			RoundingMode mode = way.equals("U") ? RoundingMode.UP
					: way.equals("D") || way.equals("T") ? RoundingMode.DOWN : RoundingMode.HALF_UP;
			// This divides to a whole count of multiples in the chosen mode, then multiplies back.
			// For example, 7.2 by 2.500 half up gives 2.88, then 3, then 7.500, so £g57qa is
			// 0.300. UP and DOWN are away from and toward zero, which matters for negative
			// quantities.
			out = in.divide(number, 0, mode).multiply(number);
		}
		£g57ds.£g57qo.eval(out);
		£g57ds.£g57qa.eval(out.subtract(in));
		£g57ds.£g57fa.eval(number);
		£g57ds.£g57ta.eval(way);
	}
}
