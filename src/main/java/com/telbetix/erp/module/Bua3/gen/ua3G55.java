/*
 * £G55: the unit cost of an object (£g55co, e.g. AR, and £g55og) of a kind of cost (£g55tc) at a date
 * (£g55dt, yyyymmdd). The costs are elements of the tables file: set "G55" and the kind of cost,
 * element the object, free data its costs one after the other as "yyyymmdd:cost" (from that day
 * on); the one in force at the date goes to £g55ds.£g55cs. The qualifiers the callers give (£55t,
 * £55o, £55p) and the level (£g55lv) are kept. No cost: 35 on, £g55cs 0.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G55 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	/** A data structure its callers fill and read. */
	public static class G55DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £g55cs;
		@DataDef(length = 30)
		public QCharacter £g55co;
		@DataDef(length = 30)
		public QCharacter £g55og;
		@DataDef(length = 30)
		public QCharacter £g55tc;
		@DataDef(length = 30)
		public QCharacter £g55lv;
		@DataDef(precision = 8)
		public QDecimal £g55dt;
		@DataDef(length = 30)
		public QCharacter £g55te;
		@DataDef(length = 30)
		public QCharacter £g55de;
		@DataDef(length = 30)
		public QCharacter £g55to;
		@DataDef(length = 30)
		public QCharacter £g55oo;
		@DataDef(length = 30)
		public QCharacter £g55f1;
		@DataDef(length = 30)
		public QCharacter £g55ig;
		@DataDef(length = 30)
		public QCharacter £g55ei;
		@DataDef(length = 30)
		public QCharacter £g55nc;
		@DataDef(length = 30)
		public QCharacter £g55pe;
		@DataDef(length = 30)
		public QCharacter £g55br;
	}


	public G55DS £g55ds;
	@DataDef(length = 10)
	public QCharacter £g55fu;
	@DataDef(length = 10)
	public QCharacter £g55me;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £55t;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £55p;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £55o;
	@DataDef(length = 7)
	public QCharacter £g55ms;
	@DataDef(length = 10)
	public QCharacter £g55fi;
	public QIndicator £g5535;
	public QIndicator £g5536;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £55s;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £55d;
	@DataDef(length = 1)
	public QCharacter £g55lc;

	public void £g55() {
		// The file is opened by this routine (userOpen) on the first call and left open for later
		// ones.
		if (!tables.isOpen())
			tables.open();
		// A fresh indicator on each call, so a not-found state is not carried from an earlier
		// call.
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The key is "G55" plus the kind of cost cut or padded to 2, then £g55og as it stands. For
		// example, kind "AC" gives set "G55AC". £g55co takes no part in the key.
		tables.chain(new QCharacter[] { QCharacter.of(String.format("G55%-2.2s", £g55ds.£g55tc.s())), £g55ds.£g55og }, none);
		java.math.BigDecimal cost = null;
		if (!none.b()) {
			long at = £g55ds.£g55dt.l();
			long best = -1;
			for (String item : tables.get().ttlibe.trimR().trim().split("\\s+")) {
				String[] p = item.split(":");
				// Items that are not eight digits, a colon and one more part are skipped.
				if (p.length != 2 || !p[0].matches("[0-9]{8}"))
					continue;
				long from = Long.parseLong(p[0]);
				// The latest from-day on or before £g55dt wins, whatever the order of the items;
				// on a tie the first stays. With "d1:10.5 d2:12" and d1 < d2, any date from d1 up
				// to the day before d2 gets 10.5.
				if (from <= at && from > best)
					try {
						// A comma is read as the decimal point, so 12,50 is 12.50. An unreadable
						// cost is skipped and the one found before it stays in force.
						cost = new java.math.BigDecimal(p[1].replace(',', '.'));
						best = from;
					} catch (NumberFormatException e) {
						// not a cost
					}
			}
		}
		// No record, or no item in force at the date, gives 0 with 35 on. A cost written as 0
		// gives 0 with 35 off.
		£g55ds.£g55cs.eval(cost == null ? java.math.BigDecimal.ZERO : cost);
		qRPJ.qIN.get(35).eval(cost == null);
	}
}
