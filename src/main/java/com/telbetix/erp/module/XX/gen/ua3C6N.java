/*
 * £C6N: the withholding taxes (C5RITE0F) of a payee, as TSTC6N shows them. Function INZ clears the
 * output; RIT returns the totals of the withholding records of the object £c6ni_tp/£c6ni_cd (by
 * C5RITE1L; every payee when the type is blank) whose payment date (p5dtcp) falls in £c6ni_di..£c6ni_df
 * (yyyymmdd, 0 open; the year £c6ni_an when both are 0), of the company £c6ni_az (a record originates
 * from the registration p5cdor of C5TREG0F, whose company is t5azie; every company when blank). A
 * record with sign '-' (p5fl15) counts negative. Totals: it the gross amount (p5imtt), id the gross
 * amount of the records whose document date (p5dtdo) is in the range too, is the taxable amount
 * (p5impo), ns the amount not subject (p5imns), rp the commissions (p5impr), ip the payee's
 * contribution (p5encp), ia the company's contribution (p5enaz), tn the yearly contribution (p5enan),
 * ra the withholding (p5imra), pa the paid amount (p5impa), ti what is held back (ra + ip), no the net
 * (it - ti), t7 the gross amount of the records made from the payment plan (p5fl17 '1'), lc how many
 * records. dv, ba, nv, nc: the last record's payment date, payee code, document number, origin code.
 * No record: 35 on (£c6no_35 '1'), message BAS0001 (file MSGBA in £c6no_fi); another function: BAS0009.
 */
package com.telbetix.erp.module.XX.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C6N {

	public static class C6NDSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £c6ni_fu;
		@DataDef(length = 10)
		public QCharacter £c6ni_me;
		@DataDef(length = 2)
		public QCharacter £c6ni_az;
		@DataDef(precision = 4)
		public QDecimal £c6ni_an;
		@DataDef(precision = 8)
		public QDecimal £c6ni_di;
		@DataDef(precision = 8)
		public QDecimal £c6ni_df;
		@DataDef(length = 12)
		public QCharacter £c6ni_tp;
		@DataDef(length = 15)
		public QCharacter £c6ni_cd;
	}

	public static class C6NDSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £c6no_35;
		@DataDef(length = 7)
		public QCharacter £c6no_ms;
		@DataDef(length = 10)
		public QCharacter £c6no_fi;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_lc;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_id;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_it;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_is;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_ns;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_no;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_ia;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_ra;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_ip;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_rp;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_pa;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_tn;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_ti;
		@DataDef(precision = 17, scale = 2)
		public QDecimal £c6no_t7;
		@DataDef(precision = 8)
		public QDecimal £c6no_dv;
		@DataDef(length = 15)
		public QCharacter £c6no_ba;
		@DataDef(length = 20)
		public QCharacter £c6no_nv;
		@DataDef(length = 20)
		public QCharacter £c6no_nc;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C6NDSI £c6ndsi;
	public C6NDSO £c6ndso;

	public void £c6n() {
		C6NDSI i = £c6ndsi;
		C6NDSO o = £c6ndso;
		// Clearing first means INZ returns everything blank or zero, with 35 off and no message.
		o.clear();
		String function = i.£c6ni_fu.trimR();
		boolean found = false;
		if (function.equals("RIT")) {
			long from = i.£c6ni_di.asBigDecimal().longValue();
			long to = i.£c6ni_df.asBigDecimal().longValue();
			long year = i.£c6ni_an.asBigDecimal().longValue();
			// The year is used only when both dates are 0. Year Y gives Y*10000+101 to
			// Y*10000+1231. A start date alone, with an end date of 0, ignores the year.
			if (from == 0 && to == 0 && year != 0) {
				from = year * 10000 + 101;
				to = year * 10000 + 1231;
			}
			// An end date of 0 is open, as 99999999. A start date of 0 is open as it stands.
			found = totals(o, from, to == 0 ? 99999999 : to);
			if (!found)
				o.£c6no_ms.eval("BAS0001");
		} else if (!function.equals("INZ"))
			o.£c6no_ms.eval("BAS0009");
		// INZ never sets 35 or the message file. A RIT with no record, or an unknown function,
		// does.
		if (!function.equals("INZ") && !found) {
			o.£c6no_35.eval("1");
			o.£c6no_fi.eval("MSGBA");
		}
		// The program's indicator 35 follows £c6no_35.
		qRPJ.qIN.get(35).eval(o.£c6no_35.eq("1"));
	}

	/**
	 * Columns 1-9 of the query and sums 0-8 follow this order. Columns 10-16 are read by position
	 * after it, so adding an amount shifts them all.
	 */
	private static final String[] AMOUNTS = { "p5imtt", "p5impo", "p5imns", "p5impr", "p5encp", "p5enaz", "p5enan",
			"p5imra", "p5impa" };

	private boolean totals(C6NDSO o, long from, long to) {
		C6NDSI i = £c6ndsi;
		String file = "C5RITE0F";
		QDatabase.ensureTable(file);
		QDatabase.ensureTable("C5TREG0F");
		StringBuilder sql = new StringBuilder("SELECT ");
		for (String a : AMOUNTS)
			sql.append(QDatabase.column(a)).append(", ");
		sql.append(QDatabase.column("p5fl15")).append(", ").append(QDatabase.column("p5fl17")).append(", ")
				.append(QDatabase.column("p5dtdo")).append(", ").append(QDatabase.column("p5dtcp")).append(", ")
				.append(QDatabase.column("p5cdog")).append(", ").append(QDatabase.column("p5ndoc")).append(", ")
				.append(QDatabase.column("p5cdor")).append(" FROM ").append(QDatabase.tableOf(file)).append(" WHERE ")
				.append(QDatabase.column("p5dtcp")).append(" BETWEEN ? AND ?");
		List<String> args = new ArrayList<>();
		// The payee code £c6ni_cd is applied only when the type is not blank.
		if (!i.£c6ni_tp.trimR().isEmpty()) {
			sql.append(" AND ").append(QDatabase.column("p5tpog")).append(" = ?");
			args.add(i.£c6ni_tp.trimR());
			if (!i.£c6ni_cd.trimR().isEmpty()) {
				sql.append(" AND ").append(QDatabase.column("p5cdog")).append(" = ?");
				args.add(i.£c6ni_cd.trimR());
			}
		}
		// The company is found through the registration: p5cdor must be a t5prog of C5TREG0F with
		// that t5azie.
		if (!i.£c6ni_az.trimR().isEmpty()) {
			sql.append(" AND ").append(QDatabase.column("p5cdor")).append(" IN (SELECT ")
					.append(QDatabase.column("t5prog")).append(" FROM ").append(QDatabase.tableOf("C5TREG0F"))
					.append(" WHERE ").append(QDatabase.column("t5azie")).append(" = ?)");
			args.add(i.£c6ni_az.trimR());
		}
		sql.append(" ORDER BY ").append(QDatabase.column("p5dtcp")).append(", ").append(QDatabase.column("p5cdor"));
		// There are nine amount sums, then id at AMOUNTS.length and t7 after it.
		BigDecimal[] sums = new BigDecimal[AMOUNTS.length + 2];
		java.util.Arrays.fill(sums, BigDecimal.ZERO);
		int[] count = { 0 };
		// from and to are reassigned above, so the lambda cannot capture them. The range and the
		// count go through one-element arrays.
		long[] range = { from, to };
		try {
			RPJDatabaseSupport.run(() -> {
				try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(sql.toString())) {
					// Placeholders 1 and 2 are the dates, so the string arguments start at 3, in
					// the order they were added.
					s.setLong(1, range[0]);
					s.setLong(2, range[1]);
					for (int a = 0; a < args.size(); a++)
						s.setString(a + 3, args.get(a));
					try (ResultSet r = s.executeQuery()) {
						while (r.next()) {
							count[0]++;
							// Only '-' counts negative. Any other value, null included, counts
							// positive.
							BigDecimal sign = "-".equals(r.getString(10)) ? BigDecimal.ONE.negate() : BigDecimal.ONE;
							for (int a = 0; a < AMOUNTS.length; a++)
								sums[a] = sums[a].add(r.getBigDecimal(a + 1).multiply(sign));
							BigDecimal gross = r.getBigDecimal(1).multiply(sign);
							long documentDate = r.getLong(12);
							// id adds the gross amount again only when the document date is also
							// inside the payment-date range, both ends included.
							if (documentDate >= range[0] && documentDate <= range[1])
								sums[AMOUNTS.length] = sums[AMOUNTS.length].add(gross);
							if ("1".equals(r.getString(11)))
								sums[AMOUNTS.length + 1] = sums[AMOUNTS.length + 1].add(gross);
							// These are overwritten on each row, so they hold the last record in
							// p5dtcp, p5cdor order.
							o.£c6no_dv.eval(r.getLong(13));
							o.£c6no_ba.eval(r.getString(14));
							o.£c6no_nv.eval(r.getString(15));
							o.£c6no_nc.eval(r.getString(16));
						}
					}
				}
				return null;
			});
		} catch (SQLException e) {
			// SQLException is rethrown unchecked, so a failing query ends the call without setting
			// 35.
			throw new IllegalStateException(e);
		}
		o.£c6no_it.eval(sums[0]);
		o.£c6no_is.eval(sums[1]);
		o.£c6no_ns.eval(sums[2]);
		o.£c6no_rp.eval(sums[3]);
		o.£c6no_ip.eval(sums[4]);
		o.£c6no_ia.eval(sums[5]);
		o.£c6no_tn.eval(sums[6]);
		o.£c6no_ra.eval(sums[7]);
		o.£c6no_pa.eval(sums[8]);
		o.£c6no_id.eval(sums[AMOUNTS.length]);
		o.£c6no_t7.eval(sums[AMOUNTS.length + 1]);
		// ti = ra + ip. For example, ra 200 and ip 40 give 240.
		o.£c6no_ti.eval(sums[7].add(sums[4]));
		// no = it - ra - ip. For example, it 1000, ra 200 and ip 40 give 760.
		o.£c6no_no.eval(sums[0].subtract(sums[7]).subtract(sums[4]));
		o.£c6no_lc.eval(count[0]);
		// With no record the sums are still written as zero, and the caller sets BAS0001 and 35
		// on.
		return count[0] > 0;
	}
}
