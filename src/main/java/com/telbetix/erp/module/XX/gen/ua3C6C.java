/*
 * £C6C: the detail of the accounting rows (C5RREG0F) of a subject or an account. SCA, method INI
 * selects the rows; LET gives the next one: its account and signed amount (£c6cou; credit negative)
 * and its registration (£c6cte, C5TREG0F); no more rows: 35 on. TOT gives the same rows' totals one an
 * account (INI, then LET). The optimized single-subject detail (SOD) and the filters on the account's
 * class, the document kind and intercompany rows need what no file of the project holds (see the README).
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;

public class ua3C6C {

	public static class C6CIN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £c6caz;
		@DataDef(length = 12)
		public QCharacter £c6ctp;
		@DataDef(length = 15)
		public QCharacter £c6ccd;
		@DataDef(length = 1)
		public QCharacter £c6ctd;
		@DataDef(precision = 8)
		public QDecimal £c6cdi;
		@DataDef(precision = 8)
		public QDecimal £c6cdf;
		@DataDef(precision = 8)
		public QDecimal £c6coi;
		@DataDef(precision = 8)
		public QDecimal £c6cof;
		@DataDef(length = 1)
		public QCharacter £c6ctm;
		@DataDef(length = 1)
		public QCharacter £c6ctc;
		@DataDef(length = 1)
		public QCharacter £c6cse;
		@DataDef(length = 1)
		public QCharacter £c6civ;
		@DataDef(length = 1)
		public QCharacter £c6cva;
		@DataDef(length = 10)
		public QCharacter £c6cei;
		@DataDef(length = 10)
		public QCharacter £c6cef;
		@DataDef(length = 1)
		public QCharacter £c6cfn;
	}

	public static class C6COU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £c6cco;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6cci;
	}

	public static class C6CD1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 35)
		public QCharacter £6carg;
		@DataDef(length = 35)
		public QCharacter £6cara;
		@DataDef(length = 30)
		public QCharacter £6capi;
		@DataDef(length = 20)
		public QCharacter £6cacf;
		@DataDef(length = 30)
		public QCharacter £6cape;
		@DataDef(length = 35)
		public QCharacter £6cain;
		@DataDef(length = 35)
		public QCharacter £6caia;
		@DataDef(length = 10)
		public QCharacter £6cacp;
		@DataDef(length = 6)
		public QCharacter £6canz;
		@DataDef(length = 10)
		public QCharacter £6cacc;
		@DataDef(length = 35)
		public QCharacter £6calo;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C6CIN £c6cin;
	public C6COU £c6cou;
	public C6CD1 £c6cd1;
	@DataDef(length = 10)
	public QCharacter £c6cfu;
	@DataDef(length = 10)
	public QCharacter £c6cme;
	@DataDef(length = 7)
	public QCharacter £c6cms;
	@DataDef(length = 10)
	public QCharacter £c6cfi;
	@DataDef(length = 1)
	public QCharacter £c6c35;
	@DataDef(length = 1)
	public QCharacter £c6c36;

	/** The registration whose row the scan read last (C5TREG0F). */
	public C5TREG0F £c6cte;

	@FileDef(name = "C5TREG0L")
	private QKSDataSet<C5TREG0L> registrations;
	@DataDef(length = 10)
	private QCharacter prog;

	/** The rows (SCA) or the accounts' totals (TOT) selected by INI, and the next one to read. */
	private final List<Object[]> selected = new ArrayList<>();
	private int next;

	/**
	 * Every call starts with 35 and 36 off and no message. INI selects and rewinds, and LET gives
	 * one row per call. Any other function or method sets 35 on, with message BAS0009 of file
	 * MSGBA.
	 */
	public void £c6c() {
		£c6c35.eval("0");
		£c6c36.eval("0");
		£c6cms.clear();
		£c6cfi.clear();
		String function = £c6cfu.trimR(), method = £c6cme.trimR();
		boolean scan = function.equals("SCA"), totals = function.equals("TOT");
		if ((scan || totals) && method.equals("INI")) {
			select(totals);
			// Rewinding after each INI lets a new selection be read from its first row, even when
			// the last one was never read to the end.
			next = 0;
		} else if ((scan || totals) && method.equals("LET")) {
			// A LET before any INI finds the list empty and sets 35 on.
			if (next < selected.size())
				read(selected.get(next++), scan);
			else
				£c6c35.eval("1");
		} else {
			£c6c35.eval("1");
			£c6cms.eval("BAS0009");
			£c6cfi.eval("MSGBA");
		}
		// The program's indicator 35 is set from £c6c35, so callers can test either one.
		qRPJ.qIN.get(35).eval(£c6c35.eq("1"));
	}

	/** The row's account and signed amount, with its registration; a total: the account and its sum. */
	private void read(Object[] row, boolean scan) {
		£c6cou.£c6cco.eval((String) row[0]);
		£c6cou.£c6cci.eval((BigDecimal) row[1]);
		// The registration is cleared first, so a total row, or a registration that is not found,
		// leaves it blank instead of holding the previous row's.
		£c6cte.clear();
		if (scan) {
			prog.eval((String) row[2]);
			registrations.chain(prog);
			if (registrations.found().b())
				£c6cte.eval(registrations.get());
		}
	}

	/**
	 * The rows of the company £c6caz (all when blank) of the subject (£c6ctp CNCLI/CNFOR: customer or
	 * supplier £c6ccd) or of the account (TAC5B…: £c6ccd), whose registration date (document date when
	 * £c6ctd is '1') falls in £c6cdi..£c6cdf (0: open); £c6cse '1' keeps the positive amounts (debit),
	 * '2' the negative ones (credit). Totals: one a account, in account order.
	 */
	private void select(boolean totals) {
		C6CIN i = £c6cin;
		selected.clear();
		QDatabase.ensureTable("C5RREG0F");
		// The chosen date column both filters the rows and, for SCA, orders them.
		String date = QDatabase.column(i.£c6ctd.eq("1") ? "r5ddor" : "r5dreg");
		// Rows marked 'A' in r5daav count negative. For example, r5impo 100 with 'A' gives -100.
		// The same expression is used in the sign filter and in the SUM.
		String amount = "CASE WHEN " + QDatabase.column("r5daav") + " = 'A' THEN -" + QDatabase.column("r5impo") + " ELSE "
				+ QDatabase.column("r5impo") + " END";
		StringBuilder where = new StringBuilder(" WHERE " + date + " BETWEEN ? AND ?");
		List<Object> args = new ArrayList<>();
		args.add(i.£c6cdi.l());
		// An end date of 0 leaves the range open: 99999999 is the highest 8-digit value. A start
		// date of 0 is already open.
		args.add(i.£c6cdf.l() == 0 ? 99999999L : i.£c6cdf.l());
		if (!i.£c6caz.trimR().isEmpty()) {
			where.append(" AND ").append(QDatabase.column("r5azie")).append(" = ?");
			args.add(i.£c6caz.trimR());
		}
		String type = i.£c6ctp.trimR();
		// A CN type matches the rest of its name against r5tpcn: CNCLI gives CLI. A type that is
		// neither CN nor TAC5B adds no subject or account filter.
		if (type.startsWith("CN")) {
			where.append(" AND ").append(QDatabase.column("r5tpcn")).append(" = ? AND ").append(QDatabase.column("r5sogg")).append(" = ?");
			args.add(type.substring(2));
			args.add(i.£c6ccd.trimR());
		} else if (type.startsWith("TAC5B")) {
			where.append(" AND ").append(QDatabase.column("r5cont")).append(" = ?");
			args.add(i.£c6ccd.trimR());
		}
		// Both filters are strict, so a row whose amount is zero is dropped when £c6cse is '1' or
		// '2'. Any other value keeps both signs.
		if (i.£c6cse.eq("1") || i.£c6cse.eq("2"))
			where.append(" AND ").append(amount).append(i.£c6cse.eq("1") ? " > 0" : " < 0");
		String table = QDatabase.tableOf("C5RREG0F"), account = QDatabase.column("r5cont");
		// The values in args must stay in the order their placeholders were appended to where.
		String sql = totals
				? "SELECT " + account + ", SUM(" + amount + ") FROM " + table + where + " GROUP BY " + account + " ORDER BY " + account
				: "SELECT " + account + ", " + amount + ", " + QDatabase.column("r5prog") + " FROM " + table + where + " ORDER BY "
						+ date + ", " + QDatabase.column("r5prog") + ", " + QDatabase.column("r5riga");
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			for (int a = 0; a < args.size(); a++)
				s.setObject(a + 1, args.get(a));
			try (ResultSet r = s.executeQuery()) {
				// Each entry holds account, amount and r5prog. A total has a null third entry, and
				// read never uses it for TOT.
				while (r.next())
					selected.add(new Object[] { r.getString(1), r.getBigDecimal(2), totals ? null : r.getString(3) });
			}
		} catch (SQLException e) {
			// The SQL text is added to the message so a failing statement can be seen.
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}
}
