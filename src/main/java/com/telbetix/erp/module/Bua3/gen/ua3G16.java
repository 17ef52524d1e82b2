/*
 * £G16: the rates ("aliquote") of a cost center (function LET, "Ricerca aliquote"): for the cost center
 * £g16cc (object type CC), the kind of cost £g16tc (table TCO) and its nature £g16nc (table *CNNC) in force
 * at the date £g16dt (yyyymmdd; zero: the latest), the rates go to £16a, one an element. The rates are rows
 * of the tables file, set "G16", element the cost center, free data the words "kind nature yyyymmdd rate
 * rate …" (in force from that day on). The interrogation (INT) shows the cost center's rates (of the kind
 * and nature, when given) in the list window of £G18; the one the operator marks comes back as LET gives
 * it, with its date in £g16dt. No rates: 35 and £g1635 on. Another function: BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3G16 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	/** The list window that INT shows the rates in. */
	@Inject
	private ua3G18 list;

	@DataDef(length = 10)
	public QCharacter £g16fu;
	@DataDef(length = 10)
	public QCharacter £g16me;
	@DataDef(length = 1)
	public QCharacter £g16nc;
	@DataDef(length = 3)
	public QCharacter £g16tc;
	@DataDef(length = 15)
	public QCharacter £g16cc;
	@DataDef(precision = 8, packed = true)
	public QDecimal £g16dt;
	@DataDef(length = 7)
	public QCharacter £g16ms;
	@DataDef(length = 10)
	public QCharacter £g16fi;
	@DataDef(length = 2)
	public QCharacter £g16cm;
	public QIndicator £g1635;
	public QIndicator £g1636;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £16a;

	public void £g16() {
		// £16a is cleared on every call, so a call with no rate leaves all 20 elements blank.
		£16a.clear();
		String function = £g16fu.trimR();
		String[] chosen = null;
		if (function.equals("LET")) {
			// A zero date becomes 99999999, so the latest rate wins. Otherwise the rate is the
			// latest one starting on or before the date: 20230101 and 20240101 at 20230615 give
			// 20230101. On equal dates the first read is kept.
			long at = £g16dt.l() == 0 ? 99999999 : £g16dt.l(), best = -1;
			for (String[] w : rates(true)) {
				// rates() keeps only words whose third one is eight digits, so the parse cannot
				// fail.
				long from = Long.parseLong(w[2]);
				if (from <= at && from > best) {
					best = from;
					chosen = w;
				}
			}
		} else if (function.equals("INT")) {
			list.£g18fu.eval("INZ");
			list.£g18me.clear();
			list.£18i.clear();
			list.£18i.get(1).eval("Aliquote " + £g16cc.trimR());
			list.£g18();
			for (String[] w : rates(false)) {
				list.£g18fu.eval("WRI");
				list.£g18me.eval("ALL");
				// The words are joined by single blanks, so the split below gives them back.
				list.£g18ri.eval(String.join(" ", w));
				list.£g18();
			}
			list.£g18fu.eval("PRE");
			list.£g18me.eval("INI");
			list.£g18();
			// With no row marked, chosen stays null, 35 goes on and £g16dt keeps its value.
			if (!list.£g1835.b()) {
				// Only the first marked row is taken.
				chosen = list.£g18ri.trimR().split(" ");
				£g16dt.eval(Long.parseLong(chosen[2]));
			}
		} else
			£g16ms.eval("BAS0009");
		// Words from the fourth on are rates, at most 20 of them (words 4 to 23 into £16a 1 to
		// 20).
		for (int i = 3; chosen != null && i < Math.min(chosen.length, 23); i++)
			£16a.get(i - 2).eval(chosen[i]);
		£g1635.eval(chosen == null);
		qRPJ.qIN.get(35).eval(chosen == null);
	}

	/** The cost center's rates as their words, of the kind and nature given (with exact off, a blank one: any). */
	private List<String[]> rates(boolean exact) {
		if (!tables.isOpen())
			tables.open();
		String kind = £g16tc.trimR(), nature = £g16nc.trimR();
		List<String[]> result = new ArrayList<>();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		QCharacter[] key = { QCharacter.of("G16"), QCharacter.of(£g16cc.trimR()) };
		// Positioning on the key and reading equal to it gives every record of set G16 for this
		// cost center.
		tables.setll(key);
		for (tables.reade(key, none); !none.b(); tables.reade(key, none)) {
			String[] w = tables.get().ttlibe.trimR().trim().split("\\s+");
			// A record needs at least four words (one rate) and an eight-digit date. With exact
			// on, a blank kind or nature matches nothing, since a word is never blank.
			if (w.length >= 4 && w[2].matches("[0-9]{8}") && (w[0].equals(kind) || !exact && kind.isEmpty())
					&& (w[1].equals(nature) || !exact && nature.isEmpty()))
				result.add(w);
		}
		return result;
	}
}
