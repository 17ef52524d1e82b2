/*
 * £C6A: the instalments of a subject (C5RATE0F). With no function it reads the instalment £c6aid into
 * c5rate (none: 35 on). SCA, method POS selects the instalments of the subject (£c6atp CNCLI/CNFOR, code
 * £c6acd) of the company £c6aaz (all when blank) falling due in £c6adi..£c6adf, whose registration date
 * (document date when £c6atd is '1') is in £c6aoi..£c6aof (0: open); LET reads the next one into c5rate,
 * none left: 35 on. What the instalment's amounts, age classes and exposure (its data, the DSO) are made
 * of, and the lists of subjects (LI…), are held in no file of the project (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RATE0L;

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

public class ua3C6A {

	/**
	 * Only company, type, code, id, date type and the four date bounds are read here; the rest is
	 * the instalment's data, which no code here sets.
	 */
	public static class C6ADS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £c6aaz;
		@DataDef(length = 12)
		public QCharacter £c6atp;
		@DataDef(length = 15)
		public QCharacter £c6acd;
		@DataDef(length = 10)
		public QCharacter £c6aid;
		@DataDef(length = 1)
		public QCharacter £c6atd;
		@DataDef(length = 1)
		public QCharacter £c6aci;
		@DataDef(length = 1)
		public QCharacter £c6acu;
		@DataDef(length = 1)
		public QCharacter £c6afd;
		@DataDef(length = 1)
		public QCharacter £c6afn;
		@DataDef(length = 1)
		public QCharacter £c6arp;
		@DataDef(precision = 8)
		public QDecimal £c6adi;
		@DataDef(precision = 8)
		public QDecimal £c6adf;
		@DataDef(precision = 8)
		public QDecimal £c6aoi;
		@DataDef(precision = 8)
		public QDecimal £c6aof;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6ase;
		@DataDef(length = 3)
		public QCharacter £c6aco;
		@DataDef(precision = 8)
		public QDecimal £c6add;
		@DataDef(precision = 8)
		public QDecimal £c6adc;
		@DataDef(precision = 8)
		public QDecimal £c6ade;
		@DataDef(length = 1)
		public QCharacter £c6aef;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6afl;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6afv;
		@DataDef(precision = 5)
		public QDecimal £c6agc;
		@DataDef(precision = 5)
		public QDecimal £c6age;
		@DataDef(precision = 9)
		public QDecimal £c6agg;
		@DataDef(precision = 5)
		public QDecimal £c6agr;
		@DataDef(precision = 2)
		public QDecimal £c6agu;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aia;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aic;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aie;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aig;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aii;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aij;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aik;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6ail;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aim;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6ain;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aip;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aiq;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6ais;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6ait;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aiu;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aiv;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aiw;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aix;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aiz;
		@DataDef(length = 1)
		public QCharacter £c6air;
		@DataDef(precision = 4)
		public QDecimal £c6anf;
		@DataDef(length = 10)
		public QCharacter £c6aro;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6aul;
		@DataDef(length = 6)
		public QCharacter £c6aum;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6aus;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6auv;
		@DataDef(length = 1)
		public QCharacter £c6avc;
		@DataDef(length = 1)
		public QCharacter £c6ave;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C6ADS £c6ads;
	@DataDef(length = 10)
	public QCharacter £c6afu;
	@DataDef(length = 10)
	public QCharacter £c6ame;
	@DataDef(length = 7)
	public QCharacter £c6ams;
	@DataDef(length = 10)
	public QCharacter £c6afi;
	@DataDef(length = 1)
	public QCharacter £c6a35;
	@DataDef(length = 1)
	public QCharacter £c6a36;

	/** The instalment that the routine read last. */
	public C5RATE0F c5rate;

	@FileDef(name = "C5RATE0L")
	private QKSDataSet<C5RATE0L> instalments;
	@DataDef(length = 10)
	private QCharacter id;

	/** The ids of the instalments that SCA POS selected, and the next one to read. */
	private final List<String> selected = new ArrayList<>();
	/**
	 * Index into selected of the next LET; POS sets it back to 0.
	 */
	private int next;

	public void £c6a() {
		// Reset on every call so flags and messages of an earlier call do not linger.
		£c6a35.eval("0");
		£c6a36.eval("0");
		£c6ams.clear();
		£c6afi.clear();
		String function = £c6afu.trimR(), method = £c6ame.trimR();
		// A blank function reads the instalment £c6aid, whatever the method.
		if (function.isEmpty())
			£c6a35.eval(read(£c6ads.£c6aid.trimR()) ? "0" : "1");
		else if (function.equals("SCA") && method.equals("POS") && £c6ads.£c6atp.trimR().startsWith("CN")) {
			// POS leaves 35 off even when nothing is selected; the first LET then reports none.
			select();
			next = 0;
		} else if (function.equals("SCA") && method.equals("LET"))
			£c6a35.eval(next < selected.size() && read(selected.get(next++)) ? "0" : "1");
		else {
			// Any other request: 35 on, BAS0009 of MSGBA; 36 stays "0".
			£c6a35.eval("1");
			£c6ams.eval("BAS0009");
			£c6afi.eval("MSGBA");
		}
		// Indicator 35 follows £c6a35 on every path.
		qRPJ.qIN.get(35).eval(£c6a35.eq("1"));
	}

	/** Reads the instalment into c5rate; false (c5rate cleared) when there is none. */
	private boolean read(String instalment) {
		// id is 10 long, like £c6aid and the ids SCA keeps; it is the file's key.
		id.eval(instalment);
		instalments.chain(id);
		if (!instalments.found().b()) {
			// Cleared so a missing instalment leaves no data of an earlier one.
			c5rate.clear();
			return false;
		}
		c5rate.eval(instalments.get());
		return true;
	}

	/** The instalments of the subject, company, due dates and registration (or document) dates asked, by due date. */
	private void select() {
		C6ADS i = £c6ads;
		// Each POS replaces the earlier selection.
		selected.clear();
		QDatabase.ensureTable("C5RATE0F");
		// Document date s5ddor when £c6atd is '1', else registration date s5dreg.
		String date = QDatabase.column(i.£c6atd.eq("1") ? "s5ddor" : "s5dreg"), due = QDatabase.column("s5scad");
		StringBuilder sql = new StringBuilder("SELECT " + QDatabase.column("s5idoj") + " FROM " + QDatabase.tableOf("C5RATE0F")
				+ " WHERE " + QDatabase.column("s5tpog") + " = ? AND " + QDatabase.column("s5cdog") + " = ? AND " + due
				+ " BETWEEN ? AND ? AND " + date + " BETWEEN ? AND ?");
		// The values follow the question marks in order: type, code, due from/to, date from/to. A
		// 0 upper bound becomes 99999999, so any date from the lower bound on matches; a 0 lower
		// bound takes everything up to the upper.
		List<Object> args = new ArrayList<>(List.of(i.£c6atp.trimR(), i.£c6acd.trimR(), i.£c6adi.l(),
				i.£c6adf.l() == 0 ? 99999999L : i.£c6adf.l(), i.£c6aoi.l(), i.£c6aof.l() == 0 ? 99999999L : i.£c6aof.l()));
		// The company is added last, so its value is last in args. When it is blank, every company
		// is taken.
		if (!i.£c6aaz.trimR().isEmpty()) {
			sql.append(" AND ").append(QDatabase.column("s5azie")).append(" = ?");
			args.add(i.£c6aaz.trimR());
		}
		// The id after the due date puts instalments due on the same day in a fixed order.
		sql.append(" ORDER BY ").append(due).append(", ").append(QDatabase.column("s5idoj"));
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql.toString())) {
			// JDBC parameters count from 1.
			for (int a = 0; a < args.size(); a++)
				s.setObject(a + 1, args.get(a));
			try (ResultSet r = s.executeQuery()) {
				while (r.next())
					selected.add(r.getString(1));
			}
		} catch (SQLException e) {
			// The message carries the SQL text, not the values bound to it.
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}
}
