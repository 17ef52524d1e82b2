/*
 * £C6E: the credit groups of a company's bank (C5*AF) and their relations (set C5J + the company, which its
 * callers decode the relations in). A relation's group, type (V2 C5TRB) and limit are kept in its free data
 * in their plainest form: the group at 1-15, the type at 16-18, the limit at 19-31 (a number). CAR loads the
 * group £c6ei_ga: its first five relations, in element order, with their types and limits; CHK tells whether
 * the relation £c6ei_ra is in the group. None: 35 on. CAL, the distribution of the group's credit over its
 * relations, answers BAS0009: nothing shows how it is spread (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import java.math.BigDecimal;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C6E {

	public static class C6EDSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £c6ei_fu;
		@DataDef(length = 10)
		public QCharacter £c6ei_me;
		@DataDef(length = 2)
		public QCharacter £c6ei_az;
		@DataDef(length = 3)
		public QCharacter £c6ei_ba;
		@DataDef(length = 15)
		public QCharacter £c6ei_ga;
		@DataDef(precision = 8)
		public QDecimal £c6ei_df;
		@DataDef(length = 15)
		public QCharacter £c6ei_ra;
		@DataDef(precision = 3)
		public QDecimal £c6ei_nr;
		@DataDef(dimension = 5, length = 15)
		public QArray<QCharacter> £c6ei_rb;
		@DataDef(dimension = 5, length = 3)
		public QArray<QCharacter> £c6ei_tr;
		@DataDef(dimension = 5, precision = 13, scale = 2)
		public QArray<QDecimal> £c6ei_sa;
		@DataDef(dimension = 5, precision = 13, scale = 2)
		public QArray<QDecimal> £c6ei_li;
	}

	public static class C6EDSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £c6eo_35;
		@DataDef(length = 7)
		public QCharacter £c6eo_ms;
		@DataDef(length = 10)
		public QCharacter £c6eo_fi;
		@DataDef(length = 15)
		public QCharacter £c6eo_ga;
		@DataDef(dimension = 5, length = 15)
		public QArray<QCharacter> £c6eo_rb;
		@DataDef(dimension = 5, length = 3)
		public QArray<QCharacter> £c6eo_tr;
		@DataDef(dimension = 5, precision = 13, scale = 2)
		public QArray<QDecimal> £c6eo_li;
		@DataDef(dimension = 5, precision = 13, scale = 2)
		public QArray<QDecimal> £c6eo_fr;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6eo_ft;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C6EDSI £c6edsi;
	public C6EDSO £c6edso;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	public void £c6e() {
		£c6edso.clear();
		// Leading blanks are also stripped, so "  G1" and "G1" name the same group.
		String function = £c6edsi.£c6ei_fu.trimR().trim(), group = £c6edsi.£c6ei_ga.trimR().trim();
		boolean found = false;
		if (function.equals("CAR") || function.equals("CHK")) {
			// The company is taken untrimmed, so a blank company reads set "C5J" followed by two
			// blanks.
			QCharacter[] key = { QCharacter.of("C5J" + £c6edsi.£c6ei_az.s()) };
			tabel.setll(key);
			int n = 0;
			// CAR stops after five loaded relations. CHK never increases n, so it reads the whole
			// set.
			for (tabel.reade(key, missing); !missing.b() && n < 5; tabel.reade(key, missing)) {
				// Padding to 31 keeps the substrings below in range when the free data is shorter.
				String free = String.format("%-31s", tabel.get().ttlibe.s());
				// A blank group matches no relation, so the call ends with 35 on.
				if (group.isEmpty() || !free.substring(0, 15).trim().equals(group))
					continue;
				// CHK is found when any relation of the group has an element equal to £c6ei_ra.
				if (function.equals("CHK")) {
					found |= tabel.get().ttelem.trimR().trim().equals(£c6edsi.£c6ei_ra.trimR().trim());
					continue;
				}
				n++;
				£c6edso.£c6eo_rb.get(n).eval(tabel.get().ttelem);
				£c6edso.£c6eo_tr.get(n).eval(free.substring(15, 18));
				// A decimal comma is accepted: "1234,50" gives 1234.50. Text that is not a number
				// makes new BigDecimal throw.
				String limit = free.substring(18, 31).trim().replace(',', '.');
				£c6edso.£c6eo_li.get(n).eval(limit.isEmpty() ? BigDecimal.ZERO : new BigDecimal(limit));
			}
			// CAR counts as found when at least one relation was loaded.
			found |= n > 0;
			if (found)
				£c6edso.£c6eo_ga.eval(£c6edsi.£c6ei_ga);
		} else {
			£c6edso.£c6eo_ms.eval("BAS0009");
			£c6edso.£c6eo_fi.eval("MSGBA");
		}
		// Any function other than CAR or CHK is never found, so 35 is on alongside BAS0009.
		£c6edso.£c6eo_35.eval(found ? "0" : "1");
		qRPJ.qIN.get(35).eval(!found);
	}
}
