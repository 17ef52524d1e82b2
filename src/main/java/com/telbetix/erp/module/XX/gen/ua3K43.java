package com.telbetix.erp.module.XX.gen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K43: the fields of an object (type £k43i_tp, code £k43i_cd) as its attributes are kept (£OAV:
 * set `<type>OAV` of the tables file, element the code, free data `ATTR(value)…`) and the file its
 * view reads (£IVD, view `_O` type: £k43o_db, its condition £k43o_wh, join £k43o_jn and key field
 * £k43o_id). RIT gives the object's description (£k43o_de) and its attributes, £k43o_ne of them:
 * each one's code in £k43ocd and, in £k43otr, its attribute record (code, type D8/NR/blank,
 * object type, value); FLT adds to the condition the key's equality with the code; DUP gives the
 * objects of the type that have the same description. None: 35 on, message BAS0005; another
 * request: BAS0009 (MSGBA).
 */
public class ua3K43 {

	private static final int ITEMS = 999;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3IVD £Ivd;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	public static class K43DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k43i_fu;
		@DataDef(length = 10)
		public QCharacter £k43i_me;
		@DataDef(length = 12)
		public QCharacter £k43i_tp;
		@DataDef(length = 15)
		public QCharacter £k43i_cd;
	}

	public static class K43DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £k43o_35;
		@DataDef(length = 7)
		public QCharacter £k43o_ms;
		@DataDef(length = 10)
		public QCharacter £k43o_fi;
		@DataDef(length = 10)
		public QCharacter £k43o_db;
		@DataDef(length = 60)
		public QCharacter £k43o_tr;
		@DataDef(length = 3)
		public QCharacter £k43o_cp;
		@DataDef(length = 100)
		public QCharacter £k43o_id;
		@DataDef(length = 100)
		public QCharacter £k43o_de;
		@DataDef(length = 100)
		public QCharacter £k43o_wh;
		@DataDef(length = 100)
		public QCharacter £k43o_jn;
		@DataDef(precision = 6)
		public QDecimal £k43o_ne;
	}

	public K43DSI £k43dsi;
	public K43DSO £k43dso;
	@DataDef(dimension = ITEMS, length = 15)
	public QArray<QCharacter> £k43ocd;
	/** An attribute record: code (15), type (3), object type (75), value (35). */
	@DataDef(dimension = ITEMS, length = 128)
	public QArray<QCharacter> £k43otr;

	public void £k43() {
		£k43dso.clear();
		// The arrays are cleared on every call, so entries beyond £k43o_ne are blank.
		£k43ocd.clear();
		£k43otr.clear();
		String function = £k43dsi.£k43i_fu.s().trim();
		// Only the function is tested; the method is never read.
		boolean known = function.matches("RIT|FLT|DUP");
		boolean found = false;
		if (known) {
			String type = £k43dsi.£k43i_tp.s().trim(), code = £k43dsi.£k43i_cd.s().trim();
			// The view fields are copied before the table is read, so they are set even when the
			// object is not found.
			£Ivd.£ivdds.£ivdcd.eval("_O" + type);
			£Ivd.£ivd();
			£k43dso.£k43o_db.eval(£Ivd.£ivdds.£ivddb);
			£k43dso.£k43o_wh.eval(£Ivd.£ivdds.£ivdwh);
			£k43dso.£k43o_jn.eval(£Ivd.£ivdds.£ivdjn);
			£k43dso.£k43o_id.eval(£Ivd.£ivdds.£ivdik);
			// The type is padded or cut to two characters: "CNCLI" gives "CNOAV", and "X" gives "X
			// OAV".
			String set = String.format("%-2.2sOAV", type);
			tabel.chain(new QCharacter[] { QCharacter.of(set), QCharacter.of(code) }, missing);
			found = !missing.b();
			if (found) {
				String description = tabel.get().ttdesc.s().trim(), attributes = tabel.get().ttlibe.s();
				£k43dso.£k43o_de.eval(description);
				if (function.equals("RIT"))
					attributes(type, attributes);
				else if (function.equals("FLT") && £k43dso.£k43o_id.ne(""))
					£k43dso.£k43o_wh.eval(£k43dso.£k43o_wh.s().trim() + " AND " + £k43dso.£k43o_id.s().trim() + " = '"
							+ code.replace("'", "''") + "'");
				else if (function.equals("DUP"))
					found = duplicates(set, code, description);
			}
		}
		if (!found) {
			£k43dso.£k43o_ms.eval(known ? "BAS0005" : "BAS0009");
			£k43dso.£k43o_fi.eval("MSGBA");
		}
		£k43dso.£k43o_35.eval(found ? "0" : "1");
		qRPJ.qIN.get(35).eval(!found);
	}

	private void attributes(String type, String free) {
		int n = 0;
		for (Map.Entry<String, String> a : ua3K89.items(free).entrySet()) {
			// n reaches 1000 before the break, which is why £k43o_ne takes the minimum with ITEMS.
			// Attributes past 999 are dropped.
			if (++n > ITEMS)
				break;
			String value = a.getValue().trim();
			// Eight digits are tested first, so "12345678" is D8 rather than NR. NR allows a sign
			// and one decimal part after '.' or ','; anything else is blank.
			String kind = value.matches("\\d{8}") ? "D8" : value.matches("-?\\d+([.,]\\d+)?") ? "NR" : "";
			£k43ocd.get(n).eval(a.getKey());
			// The layout is 15+3+75+35 = 128 characters. Each part is padded or cut to its width,
			// so a value over 35 characters is cut.
			£k43otr.get(n).eval(String.format("%-15.15s%-3.3s%-75.75s%-35.35s", a.getKey(), kind, type, value));
		}
		£k43dso.£k43o_ne.eval(Math.min(n, ITEMS));
	}

	/** The other objects of the set with the same description: true when there are some. */
	private boolean duplicates(String set, String code, String description) {
		List<String> codes = new ArrayList<>();
		QCharacter[] key = { QCharacter.of(set) };
		// setll then reade on the set alone reads every element of the set in key order, stopping
		// at 999 matches.
		tabel.setll(key);
		for (tabel.reade(key, missing); !missing.b() && codes.size() < ITEMS; tabel.reade(key, missing))
			if (tabel.get().ttdesc.s().trim().equalsIgnoreCase(description) && !tabel.get().ttelem.s().trim().equals(code))
				codes.add(tabel.get().ttelem.s().trim());
		for (int i = 0; i < codes.size(); i++) {
			£k43ocd.get(i + 1).eval(codes.get(i));
			// The object type column holds only the two-character prefix of the set, unlike RIT,
			// which puts the full type there.
			£k43otr.get(i + 1).eval(String.format("%-15.15s%-3.3s%-75.75s%-35.35s", codes.get(i), "", set.substring(0, 2),
					description));
		}
		£k43dso.£k43o_ne.eval(codes.size());
		return !codes.isEmpty();
	}
}
