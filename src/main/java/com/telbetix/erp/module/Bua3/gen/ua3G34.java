/*
 * £G34: the state of an invoice's item (function FAT, method PAR) from its instalments in C5RATE0F:
 * those of the invoice number £g34nf of date £g34df for the customer £g34cl (of type £g34tr, when
 * given). £g34if is the invoice's total. No field of C5RATE0F that its writers fill marks a payment
 * (s5tpro/s5npro/s5dpro are the instalment's VAT protocol), so none counts as paid: £g34pm/£g34pe/
 * £g34pc and £g34dp stay zero, the balances £g34im/£g34ie (company's currency) and £g34ic (invoice's
 * currency) are the totals and £g34st is A (open; P partly paid, C closed never arise). The
 * instalments carry no allowances, so £g34am/£g34ae/£g34ac are zero. An invoice without
 * instalments, or another function: 35 (and £g3435) on. It gives no message: £g34ms stays blank.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G34 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G34DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 8)
		public QDecimal £g34dr;
		@DataDef(precision = 8)
		public QDecimal £g34dl;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £g34ic;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £g34ac;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £g34ie;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £g34ae;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £g34im;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £g34am;
		@DataDef(precision = 8)
		public QDecimal £g34ir;
		@DataDef(precision = 8)
		public QDecimal £g34fr;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £g34if;
		@DataDef(precision = 8)
		public QDecimal £g34dp;
		@DataDef(length = 1)
		public QCharacter £g34st;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £g34pm;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £g34pe;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £g34pc;
	}

	public G34DS £g34ds;
	@DataDef(length = 10)
	public QCharacter £g34fu;
	@DataDef(length = 10)
	public QCharacter £g34me;
	@DataDef(length = 3)
	public QCharacter £g34tf;
	@DataDef(length = 15)
	public QCharacter £g34nf;
	@DataDef(precision = 8)
	public QDecimal £g34df;
	@DataDef(length = 15)
	public QCharacter £g34cl;
	@DataDef(length = 3)
	public QCharacter £g34tr;
	public QIndicator £g3435;
	public QIndicator £g3436;
	@DataDef(length = 7)
	public QCharacter £g34ms;
	@DataDef(length = 2)
	public QCharacter £g34cm;
	@DataDef(length = 10)
	public QCharacter £g34fi;

	public void £g34() {
		G34DS d = £g34ds;
		for (QDecimal f : new QDecimal[] { d.£g34ic, d.£g34ac, d.£g34ie, d.£g34ae, d.£g34im, d.£g34am, d.£g34if,
				d.£g34dp, d.£g34pm, d.£g34pe, d.£g34pc })
			f.eval(0);
		d.£g34st.clear();
		£g34ms.clear();
		int[] found = { 0 };
		if (£g34fu.trimR().equals("FAT")) {
			String file = "C5RATE0F";
			QDatabase.ensureTable(file);
			String sql = "SELECT " + QDatabase.column("s5impo") + ", " + QDatabase.column("s5imva") + " FROM " + QDatabase.tableOf(file)
					+ " WHERE " + QDatabase.column("s5cdog") + " = ? AND " + QDatabase.column("s5ndor") + " = ? AND "
					+ QDatabase.column("s5ddor") + " = ?"
					+ (£g34tr.trimR().isEmpty() ? "" : " AND " + QDatabase.column("s5tpog") + " = ?");
			BigDecimal[] sums = { BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO };
			long[] last = { 0 };
			try {
				RPJDatabaseSupport.run(() -> {
					try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(sql)) {
						s.setString(1, £g34cl.trimR());
						s.setString(2, £g34nf.trimR());
						s.setLong(3, £g34df.asBigDecimal().longValue());
						if (!£g34tr.trimR().isEmpty())
							s.setString(4, £g34tr.trimR());
						try (ResultSet r = s.executeQuery()) {
							while (r.next()) {
								found[0]++;
								BigDecimal amount = r.getBigDecimal(1);
								BigDecimal currency = r.getBigDecimal(2);
								sums[0] = sums[0].add(amount);
								sums[1] = sums[1].add(currency);
							}
						}
					}
					return null;
				});
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
			d.£g34if.eval(sums[0]);
			d.£g34pm.eval(sums[2]);
			d.£g34pe.eval(sums[2]);
			d.£g34pc.eval(sums[3]);
			d.£g34im.eval(sums[0].subtract(sums[2]));
			d.£g34ie.eval(sums[0].subtract(sums[2]));
			d.£g34ic.eval(sums[1].subtract(sums[3]));
			d.£g34dp.eval(last[0]);
			d.£g34st.eval(sums[2].signum() == 0 ? "A" : sums[0].compareTo(sums[2]) <= 0 ? "C" : "P");
		}
		£g3435.eval(found[0] == 0);
		£g3436.eval(false);
		qRPJ.qIN.get(35).eval(found[0] == 0);
	}
}
