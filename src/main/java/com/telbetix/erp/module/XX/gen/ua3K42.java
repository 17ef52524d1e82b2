package com.telbetix.erp.module.XX.gen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K42: an object filter or configurator structure as a string of `KEY(value)` items (a value may
 * be `RG(from:to)` or another operator's) and as its keys and values. SCO (methods FLT, STR)
 * splits £k42i_st: the keys in £k42otk, their values in £k42ost, £k42o_nt of them; the object of
 * an `OG(…)` item goes to £k42o_su (and stays among the keys when £k42i_su is 1). COM (FLT, STR;
 * FLT_NA without the values, STR_POS the values alone, separated by `;`) joins the first
 * £k42i_nt keys of £k42otk (a key with its own parenthesis is an item already) with their values
 * into £k42o_st. KEY gives from £k42i_st the keys (FLT_ALL, STR_ALL), the upper ends of the
 * ranges (FLT_TO) or the operators (OPE_ALL). No item: 35 on, message BAS0005; another request:
 * BAS0009 (MSGBA).
 */
public class ua3K42 {

	private static final int ITEMS = 50;

	@Inject
	private RPJProgramSupport qRPJ;

	public static class K42DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k42i_fu;
		@DataDef(length = 10)
		public QCharacter £k42i_me;
		@DataDef(length = 1)
		public QCharacter £k42i_su;
		@DataDef(length = 600)
		public QCharacter £k42i_st;
		@DataDef(precision = 6)
		public QDecimal £k42i_nt;
	}

	public static class K42DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £k42o_35;
		@DataDef(length = 7)
		public QCharacter £k42o_ms;
		@DataDef(length = 10)
		public QCharacter £k42o_fi;
		@DataDef(precision = 6)
		public QDecimal £k42o_nt;
		@DataDef(length = 50)
		public QCharacter £k42o_su;
		@DataDef(length = 600)
		public QCharacter £k42o_st;
	}

	public K42DSI £k42dsi;
	public K42DSO £k42dso;
	@DataDef(dimension = ITEMS, length = 100)
	public QArray<QCharacter> £k42otk;
	@DataDef(dimension = ITEMS, length = 50)
	public QArray<QCharacter> £k42ost;

	public void £k42() {
		£k42dso.clear();
		String function = £k42dsi.£k42i_fu.s().trim(), method = £k42dsi.£k42i_me.s().trim();
		// matches() needs the whole method to match, so only these exact pairs are known.
		boolean known = function.equals("COM") && method.matches("FLT|FLT_NA|STR|STR_POS")
				|| function.equals("SCO") && method.matches("FLT|STR")
				|| function.equals("KEY") && method.matches("FLT_ALL|STR_ALL|FLT_TO|OPE_ALL");
		int count = 0;
		// COM reads £k42otk and £k42ost as the caller filled them; they are not cleared first.
		if (known && function.equals("COM"))
			count = compose(method);
		else if (known) {
			List<String[]> out = new ArrayList<>();
			for (Map.Entry<String, String> item : ua3K89.items(£k42dsi.£k42i_st.s()).entrySet()) {
				String key = item.getKey(), value = item.getValue().trim();
				// The OG value goes to £k42o_su whatever £k42i_su says. That flag only decides
				// whether OG also stays among the keys.
				if (key.equals("OG"))
					£k42dso.£k42o_su.eval(value);
				if (key.equals("OG") && !£k42dsi.£k42i_su.eq("1"))
					continue;
				// A value counts as an operator only when it is two capitals followed by a
				// parenthesis that closes at the end. For example, "RG(10:20)" gives operator RG
				// and inner "10:20".
				String operator = value.matches("[A-Z]{2}\\(.*\\)") ? value.substring(0, 2) : "";
				String inner = operator.isEmpty() ? value : value.substring(3, value.length() - 1);
				if (function.equals("SCO"))
					out.add(new String[] { key, value });
				else if (method.endsWith("_ALL") && !method.equals("OPE_ALL"))
					out.add(new String[] { key, "" });
				else if (method.equals("FLT_TO") && operator.equals("RG"))
					out.add(new String[] { key, inner.substring(inner.indexOf(':') + 1) });
				else if (method.equals("OPE_ALL") && !operator.isEmpty())
					out.add(new String[] { operator, key });
			}
			£k42otk.clear();
			£k42ost.clear();
			// At most 50 items are stored, and any more are dropped. £k42o_nt gives the number
			// stored.
			count = Math.min(out.size(), ITEMS);
			for (int i = 0; i < count; i++) {
				£k42otk.get(i + 1).eval(out.get(i)[0]);
				£k42ost.get(i + 1).eval(out.get(i)[1]);
			}
		}
		£k42dso.£k42o_nt.eval(count);
		// COM that puts no item in also gets BAS0005.
		boolean none = !known || count == 0;
		if (none) {
			£k42dso.£k42o_ms.eval(known ? "BAS0005" : "BAS0009");
			£k42dso.£k42o_fi.eval("MSGBA");
		}
		£k42dso.£k42o_35.eval(none ? "1" : "0");
		qRPJ.qIN.get(35).eval(none);
	}

	/** The string of the first £k42i_nt keys and values; how many items went in. */
	private int compose(String method) {
		List<String> items = new ArrayList<>();
		// £k42i_nt is capped at 50; zero or a negative value gives no items and BAS0005.
		for (int i = 1; i <= Math.min(£k42dsi.£k42i_nt.i(), ITEMS); i++) {
			String key = £k42otk.get(i).s().trim(), value = £k42ost.get(i).s().trim();
			if (key.isEmpty())
				continue;
			if (method.equals("STR_POS"))
				items.add(key.contains("(") ? ua3K89.items(key).values().iterator().next() : value);
			else if (key.contains("(") || method.equals("FLT_NA"))
				items.add(key);
			else
				items.add(key + "(" + value + ")");
		}
		// STR_POS gives "A;B"; every other method separates the items with one space.
		£k42dso.£k42o_st.eval(String.join(method.equals("STR_POS") ? ";" : " ", items));
		return items.size();
	}
}
