package com.telbetix.erp.module.XX.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K40: finds an object by its description. The objects of type £k40i_tp are the entities
 * (CN followed by their type, BRENTI0F), the referents (RN, REREFE0F: name and surname) or the
 * elements of a table (TA followed by the set, the tables file). The description £k40i_de is cut
 * into its words (£k40o_ws, £k40o_wn of them); each object whose description holds some of them
 * is a candidate, rated by the share of the words it holds, the best first: its type, code,
 * origin and rating in £k40o_st, £k40o_sc, £k40o_so, £k40o_rt (£k40o_nc of them; £k40o_mt objects
 * read, £k40o_m0…£k40o_m3 the candidates that hold all, three quarters, half, some of the words).
 * The first candidate that holds all the words is the object found (£k40o_cd, £k40o_tp). Function
 * blank or ALI (the normal search, method NOR). None found: £k40o_35 "1" and 35 on; another
 * request: message BAS0009 of MSGBA.
 */
public class ua3K40 {

	@Inject
	private RPJProgramSupport qRPJ;

	public static class K40DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k40i_fu;
		@DataDef(length = 10)
		public QCharacter £k40i_me;
		@DataDef(length = 12)
		public QCharacter £k40i_tp;
		@DataDef(length = 30)
		public QCharacter £k40i_td;
		@DataDef(length = 256)
		public QCharacter £k40i_de;
		@DataDef(length = 15)
		public QCharacter £k40i_cd;
		@DataDef(length = 256)
		public QCharacter £k40i_pa;
		@DataDef(length = 1)
		public QCharacter £k40i_di;
	}

	public static class K40DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £k40o_35;
		@DataDef(length = 7)
		public QCharacter £k40o_ms;
		@DataDef(length = 10)
		public QCharacter £k40o_fi;
		@DataDef(length = 15)
		public QCharacter £k40o_cd;
		@DataDef(length = 12)
		public QCharacter £k40o_tp;
		@DataDef(length = 256)
		public QCharacter £k40o_ws;
		@DataDef(precision = 5)
		public QDecimal £k40o_wn;
		@DataDef(length = 256)
		public QCharacter £k40o_wo;
		@DataDef(precision = 5)
		public QDecimal £k40o_nc;
		@DataDef(precision = 5)
		public QDecimal £k40o_m0;
		@DataDef(precision = 5)
		public QDecimal £k40o_m1;
		@DataDef(precision = 5)
		public QDecimal £k40o_m2;
		@DataDef(precision = 5)
		public QDecimal £k40o_m3;
		@DataDef(precision = 7)
		public QDecimal £k40o_mt;
		@DataDef(dimension = 50, length = 12)
		public QArray<QCharacter> £k40o_st;
		@DataDef(dimension = 50, length = 15)
		public QArray<QCharacter> £k40o_sc;
		@DataDef(dimension = 50, length = 3)
		public QArray<QCharacter> £k40o_so;
		@DataDef(dimension = 50, precision = 5, scale = 2)
		public QArray<QDecimal> £k40o_rt;
	}

	public K40DSI £k40dsi;
	public K40DSO £k40dso;

	public void £k40() {
		£k40dso.clear();
		String request = £k40dsi.£k40i_fu.trimR().trim() + "/" + £k40dsi.£k40i_me.trimR().trim();
		// Only these are accepted: a blank function and method, ALI/NOR, and ALI with a blank
		// method. A blank function with method NOR gives "/NOR" and is refused.
		if (!request.equals("/") && !request.equals("ALI/NOR") && !request.equals("ALI/")) {
			£k40dso.£k40o_ms.eval("BAS0009");
			£k40dso.£k40o_fi.eval("MSGBA");
			£k40dso.£k40o_35.eval("1");
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		String description = £k40dsi.£k40i_de.trimR().trim();
		// For example, "Rossi & Co. s.r.l. Rossi" gives ROSSI, CO. Single letters and repeats are
		// dropped, and the order of first occurrence is kept.
		List<String> words = words(description);
		£k40dso.£k40o_ws.eval(String.join(" ", words));
		£k40dso.£k40o_wn.eval(words.size());
		£k40dso.£k40o_wo.eval(description);
		String type = £k40dsi.£k40i_tp.trimR().trim();
		List<String[]> objects = objects(type);
		// Counts every object read, whether or not it becomes a candidate.
		£k40dso.£k40o_mt.eval(objects.size());
		List<Object[]> candidates = new ArrayList<>();
		int[] levels = new int[4];
		for (String[] o : objects) {
			List<String> held = words(o[2]);
			long matched = words.stream().filter(held::contains).count();
			// A blank description gives no words and so no candidates: 35 on, with no message.
			if (matched == 0 || words.isEmpty())
				continue;
			// The rating is the percentage of words held, with two decimals, truncated by the
			// integer division. For 2 of 3 words, 20000 / 3 = 6666, which gives 66.66; all words
			// give 100.00.
			BigDecimal rating = BigDecimal.valueOf(matched * 10000 / words.size(), 2);
			candidates.add(new Object[] { o, rating });
			// All words go to m0, at least 3/4 to m1, at least 1/2 to m2, and fewer to m3. Of 4
			// words: 3 count under m1, 2 under m2, 1 under m3. Every candidate is counted, not
			// only the first 50.
			levels[matched == words.size() ? 0 : matched * 4 >= words.size() * 3 ? 1 : matched * 2 >= words.size() ? 2 : 3]++;
		}
		// List.sort is stable, so equal ratings keep the order the rows were read.
		candidates.sort(Comparator.comparing(c -> (BigDecimal) c[1], Comparator.reverseOrder()));
		// The arrays hold 50, so later candidates are dropped, while m0…m3 still count them.
		£k40dso.£k40o_nc.eval(Math.min(candidates.size(), 50));
		for (int i = 0; i < candidates.size() && i < 50; i++) {
			String[] o = (String[]) candidates.get(i)[0];
			// The arrays are indexed from 1.
			£k40dso.£k40o_st.get(i + 1).eval(o[0]);
			£k40dso.£k40o_sc.get(i + 1).eval(o[1]);
			£k40dso.£k40o_so.get(i + 1).eval("DES");
			£k40dso.£k40o_rt.get(i + 1).eval((BigDecimal) candidates.get(i)[1]);
		}
		£k40dso.£k40o_m0.eval(levels[0]);
		£k40dso.£k40o_m1.eval(levels[1]);
		£k40dso.£k40o_m2.eval(levels[2]);
		£k40dso.£k40o_m3.eval(levels[3]);
		// The object is found only when the best rating reaches 100, meaning it holds every word.
		// compareTo ignores scale, so 100.00 equals 100.
		boolean found = !candidates.isEmpty() && ((BigDecimal) candidates.get(0)[1]).compareTo(BigDecimal.valueOf(100)) >= 0;
		if (found) {
			String[] best = (String[]) candidates.get(0)[0];
			£k40dso.£k40o_tp.eval(best[0]);
			£k40dso.£k40o_cd.eval(best[1]);
		}
		£k40dso.£k40o_35.eval(found ? "0" : "1");
		qRPJ.qIN.get(35).eval(!found);
	}

	/** The words of a text, in capitals, without punctuation. */
	private static List<String> words(String text) {
		List<String> words = new ArrayList<>();
		for (String w : text.toUpperCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"))
			if (w.length() > 1 && !words.contains(w))
				words.add(w);
		return words;
	}

	/** The objects of a type: their type, code and description. */
	private static List<String[]> objects(String type) {
		// "CN" alone reads every entity; otherwise the rest of the type filters them. The type
		// column gets "CN" in front, like the type that was asked for.
		if (type.startsWith("CN")) {
			QDatabase.ensureTable("BRENTI0F");
			String t = type.substring(2);
			return rows("SELECT CONCAT('CN', e§trag), e§crag, e§rags FROM BRENTI0F" + (t.isEmpty() ? "" : " WHERE e§trag = ?"),
					t.isEmpty() ? new String[0] : new String[] { t });
		}
		// Only "RN" exactly. The description is name, a space, then surname.
		if (type.equals("RN")) {
			QDatabase.ensureTable("REREFE0F");
			return rows("SELECT 'RN', r1idoj, CONCAT(r1nome, ' ', r1cogn) FROM REREFE0F");
		}
		if (type.startsWith("TA")) {
			QDatabase.ensureTable("TABEL00F");
			// The first parameter returns the requested type itself as each object's type; the set
			// is the text after "TA".
			return rows("SELECT ?, ttelem, ttdesc FROM TABEL00F WHERE ttsett = ?", type, type.substring(2));
		}
		// Any other type reads nothing, so 35 goes on without a message.
		return new ArrayList<>();
	}

	private static List<String[]> rows(String sql, String... values) {
		List<String[]> rows = new ArrayList<>();
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				s.setString(i + 1, values[i]);
			try (ResultSet rs = s.executeQuery()) {
				while (rs.next())
					rows.add(new String[] { rs.getString(1).trim(), rs.getString(2).trim(), rs.getString(3) });
			}
		} catch (SQLException e) {
			// SQL errors become unchecked, with the statement text added to the message.
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
		return rows;
	}
}
