package com.telbetix.erp.module.XX.gen;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K89: the form of an object (type £k89i_tp, code £k89i_cd) as a list of characteristics
 * (£k89i_d: name, text, object, display, lengths, flags…, £k89dsi.£k89i_nc of them, each with
 * the origin of its values, ov…) and their values (£89i_al text, £89i_nu number). The parameters
 * £k89i_pa are `Name(value)` items: AziExe the action, NamSet the setup, InzDat the initial data
 * (`I/06(value) …`, one characteristic each), PgmK89/ParK89 the object's specific program
 * (B£K89_xx, xx the object type when not given) and its parameter. The functions: SET lists the
 * characteristics of InzDat, CAR loads their values, CTR checks them (a mandatory one empty, a value
 * longer than its length), EXE hands the form to the specific program, ABB drops it; FCO combines
 * them by the method (CAR: SET+CAR, CTR: +CTR, ALL: +EXE). Each message goes into £k89o_d (its
 * characteristic £89o_pn, type £89o_tm E error, text £89o_tx; £k89dso.£k89o_nc of them); an error
 * turns £k89o_35 on, with its message id and file in £k89o_ms/£k89o_fi and the value in £k89o_va.
 */
public class ua3K89 {

	/**
	 * Every array holds this many entries, addressed from 1; it bounds both the characteristics
	 * and the messages.
	 */
	private static final int ITEMS = 200;

	@Inject
	private RPJProgramSupport qRPJ;

	public static class K89DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5)
		public QDecimal £k89i_nc;
	}

	public static class K89ID extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = ITEMS, length = 10)
		public QArray<QCharacter> £89i_nm;
		@DataDef(dimension = ITEMS, length = 10)
		public QArray<QCharacter> £89i_cf;
		@DataDef(dimension = ITEMS, length = 50)
		public QArray<QCharacter> £89i_tx;
		@DataDef(dimension = ITEMS, length = 10)
		public QArray<QCharacter> £89i_on;
		@DataDef(dimension = ITEMS, length = 15)
		public QArray<QCharacter> £89i_oa;
		@DataDef(dimension = ITEMS, length = 20)
		public QArray<QCharacter> £89i_od;
		@DataDef(dimension = ITEMS, length = 20)
		public QArray<QCharacter> £89i_og;
		@DataDef(dimension = ITEMS, length = 20)
		public QArray<QCharacter> £89i_oy;
		@DataDef(dimension = ITEMS, precision = 5)
		public QArray<QDecimal> £89i_lu;
		@DataDef(dimension = ITEMS, precision = 2)
		public QArray<QDecimal> £89i_nd;
		@DataDef(dimension = ITEMS, precision = 5)
		public QArray<QDecimal> £89i_lg;
		@DataDef(dimension = ITEMS, length = 3)
		public QArray<QCharacter> £89i_fg;
		@DataDef(dimension = ITEMS, length = 20)
		public QArray<QCharacter> £89i_pg;
		@DataDef(dimension = ITEMS, length = 15)
		public QArray<QCharacter> £89i_si;
		@DataDef(dimension = ITEMS, length = 15)
		public QArray<QCharacter> £89i_sv;
		@DataDef(dimension = ITEMS, length = 3)
		public QArray<QCharacter> £89i_pe;
		@DataDef(dimension = ITEMS, length = 100)
		public QArray<QCharacter> £89i_pl;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ky;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ob;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_nt;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_nc;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_io;
		@DataDef(dimension = ITEMS, length = 2)
		public QArray<QCharacter> £89i_cs;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_tf;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_lm;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ar;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_au;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_is;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_er;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_pu;
		@DataDef(dimension = ITEMS, length = 3)
		public QArray<QCharacter> £89i_tk;
		@DataDef(dimension = ITEMS, length = 50)
		public QArray<QCharacter> £89i_pk;
		/** The characteristics of format and values that a new entry starts without. */
		@DataDef(dimension = ITEMS, length = 20)
		public QArray<QCharacter> £k89i_sc;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovnm;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovcf;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovtx;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovon;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovoa;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovod;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovog;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovoy;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovlu;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovnd;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovlg;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovfg;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovpg;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovsi;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovsv;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovpe;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovpl;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovky;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovob;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovnt;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovnc;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovio;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovcs;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovtf;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovlm;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovar;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_ovau;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89i_over;
	}

	public static class K89DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5)
		public QDecimal £k89o_nc;
	}

	public static class K89OD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = ITEMS, precision = 5)
		public QArray<QDecimal> £89o_pn;
		@DataDef(dimension = ITEMS, length = 12)
		public QArray<QCharacter> £89o_tp;
		@DataDef(dimension = ITEMS, length = 15)
		public QArray<QCharacter> £89o_cd;
		@DataDef(dimension = ITEMS, length = 2)
		public QArray<QCharacter> £89o_ps;
		@DataDef(dimension = ITEMS, length = 10)
		public QArray<QCharacter> £89o_pg;
		@DataDef(dimension = ITEMS, length = 1)
		public QArray<QCharacter> £89o_tm;
		@DataDef(dimension = ITEMS, length = 15)
		public QArray<QCharacter> £89o_cc;
		@DataDef(dimension = ITEMS, length = 50)
		public QArray<QCharacter> £89o_tx;
	}

	@DataDef(length = 10)
	public QCharacter £k89i_fu;
	@DataDef(length = 10)
	public QCharacter £k89i_me;
	@DataDef(length = 12)
	public QCharacter £k89i_tp;
	@DataDef(length = 15)
	public QCharacter £k89i_cd;
	@DataDef(length = 30000)
	public QCharacter £k89i_pa;
	public K89DSI £k89dsi;
	public K89ID £k89i_d;
	@DataDef(dimension = ITEMS, length = 50)
	public QArray<QCharacter> £89i_al;
	@DataDef(dimension = ITEMS, precision = 21, scale = 6)
	public QArray<QDecimal> £89i_nu;
	/** The values as saved before a change (text, number). */
	@DataDef(dimension = ITEMS, length = 50)
	public QArray<QCharacter> £89i_sa;
	@DataDef(dimension = ITEMS, precision = 21, scale = 6)
	public QArray<QDecimal> £89i_sn;
	/** The origin of a characteristic that the program itself set. */
	@DataDef(length = 1, value = "S")
	public QCharacter £89i_ovspe;
	public K89DSO £k89dso;
	public K89OD £k89o_d;
	@DataDef(length = 1)
	public QCharacter £k89o_35;
	@DataDef(length = 7)
	public QCharacter £k89o_ms;
	@DataDef(length = 10)
	public QCharacter £k89o_fi;
	@DataDef(length = 50)
	public QCharacter £k89o_va;

	public void £k89() {
		// The outputs are reset on each call, but the characteristics and values stay, so SET, CAR
		// and CTR can run in separate calls on the same form.
		£k89o_35.eval("0");
		£k89o_ms.clear();
		£k89o_fi.clear();
		£k89o_va.clear();
		£k89dso.£k89o_nc.eval(0);
		£k89o_d.clear();
		// "AziExe(X) InzDat(I/06(A) I/07(B))" gives AziExe → "X" and InzDat → "I/06(A) I/07(B)".
		Map<String, String> parameters = items(£k89i_pa.s());
		String function = £k89i_fu.s().trim(), method = £k89i_me.s().trim();
		if (function.equals("FCO")) {
			set(parameters);
			load(parameters);
			// The check runs after the load, so it sees the values just given; the CAR method
			// stops after set and load.
			if (method.equals("CTR") || method.equals("ALL"))
				check();
			// The specific program is called only when no error was found before it.
			if (method.equals("ALL") && £k89o_35.eq("0"))
				execute(parameters);
		} else if (function.equals("SET"))
			set(parameters);
		else if (function.equals("CAR"))
			load(parameters);
		else if (function.equals("CTR"))
			check();
		else if (function.equals("EXE"))
			execute(parameters);
		else if (function.equals("ABB")) {
			£k89dsi.£k89i_nc.eval(0);
			£k89i_d.clear();
			£89i_al.clear();
			£89i_nu.clear();
		} else
			error(0, "BAS0009", "MSGBA", "Funzione " + function + " non prevista", function);
	}

	/** The characteristics: one for each item of the initial data, found by its name or added. */
	private void set(Map<String, String> parameters) {
		for (String name : items(parameters.getOrDefault("InzDat", "")).keySet()) {
			int i = index(name);
			// Characteristics start at 1, so 0 means the name is not there yet.
			if (i == 0) {
				// When the list is full, this name and all later ones get no characteristic and no
				// message.
				if (£k89dsi.£k89i_nc.i() >= ITEMS)
					break;
				£k89dsi.£k89i_nc.eval(£k89dsi.£k89i_nc.i() + 1);
				i = £k89dsi.£k89i_nc.i();
			}
			// Name and field name are set again for a found characteristic; text and the io flag
			// only when blank, so values set earlier are kept.
			£k89i_d.£89i_nm.get(i).eval(name);
			£k89i_d.£89i_cf.get(i).eval(name);
			£k89i_d.£89i_ovnm.get(i).eval(£89i_ovspe);
			if (£k89i_d.£89i_tx.get(i).eq(""))
				£k89i_d.£89i_tx.get(i).eval(name);
			if (£k89i_d.£89i_io.get(i).eq(""))
				£k89i_d.£89i_io.get(i).eval("B");
		}
	}

	/** The values of the initial data into their characteristics (a number also as number). */
	private void load(Map<String, String> parameters) {
		for (Map.Entry<String, String> item : items(parameters.getOrDefault("InzDat", "")).entrySet()) {
			int i = index(item.getKey());
			// A name without characteristic (CAR without SET before, or a full list) is skipped.
			if (i == 0)
				continue;
			// The previous text and number go to £89i_sa and £89i_sn before they are replaced, so
			// old and new are both at hand.
			£89i_sa.get(i).eval(£89i_al.get(i));
			£89i_sn.get(i).eval(£89i_nu.get(i));
			£89i_al.get(i).eval(item.getValue());
			// The value is also tried as a number: "12.5" gives 12.5; an empty or non-numeric
			// value gives 0.
			try {
				£89i_nu.get(i).eval(new java.math.BigDecimal(item.getValue().trim()));
			} catch (NumberFormatException | ArithmeticException e) {
				£89i_nu.get(i).eval(0);
			}
		}
	}

	/** A mandatory characteristic without value, or a value longer than its length, is an error. */
	private void check() {
		for (int i = 1; i <= £k89dsi.£k89i_nc.i(); i++) {
			// A characteristic with io "H" is not checked and its error flag stays as it was.
			if (£k89i_d.£89i_io.get(i).eq("H"))
				continue;
			String value = £89i_al.get(i).s().trim();
			// A length of 0 means no length check.
			int length = £k89i_d.£89i_lu.get(i).i();
			// A mandatory empty value gets only BAS0004, never BAS0005 as well.
			if (£k89i_d.£89i_ob.get(i).eq("1") && value.isEmpty())
				error(i, "BAS0004", "MSGBA", "Dato obbligatorio", value);
			else if (length > 0 && value.length() > length)
				error(i, "BAS0005", "MSGBA", "Valore più lungo di " + length, value);
			// The flag is "1" only when the last listed message is for this characteristic, and is
			// cleared otherwise, also for a value now correct; 35 is tested first, so the list is
			// not read at 0 when there is no message.
			£k89i_d.£89i_er.get(i).eval(£k89o_35.eq("1") && £k89o_d.£89o_pn.get(£k89dso.£k89o_nc.i()).eq(i) ? "1" : "");
		}
	}

	/** The form to the object's specific program (B£K89_ and ParK89's program or the type), which sets the code. */
	private void execute(Map<String, String> parameters) {
		String suffix = parameters.getOrDefault("PgmK89", "").trim();
		// PgmK89(AB) calls B£K89_AB; without PgmK89 and with type ART, B£K89_ART.
		String program = "B£K89_" + (suffix.isEmpty() ? £k89i_tp.s().trim() : suffix);
		QCharacter parameter = new org.telbetix.sys.il.data.QDataFactory().createCharacter(20, false, false);
		parameter.eval(parameters.getOrDefault("ParK89", ""));
		try {
			// Parameters are positional: every B£K89_ program receives them in this order.
			qRPJ.qCall(program, £k89i_fu, £k89i_me, £k89i_tp, £k89i_cd, £k89i_pa, parameter, £k89dsi, £k89i_d, £89i_al, £89i_nu,
					£k89dso, £k89o_d, £k89o_35);
		} catch (OperatingSystemMessageException e) {
			// A failed call is one message not tied to a characteristic, with the host message id
			// from QCPFMSG and the program name as the value.
			error(0, e.getMessageName(), "QCPFMSG", e.getMessage(), program);
		}
	}

	private void error(int item, String message, String file, String text, String value) {
		// Past ITEMS the message is not listed, but 35, message id, file and value still take it,
		// so they always hold the latest error.
		int n = £k89dso.£k89o_nc.i() + 1;
		if (n <= ITEMS) {
			£k89dso.£k89o_nc.eval(n);
			// Item 0 means the message belongs to no characteristic.
			£k89o_d.£89o_pn.get(n).eval(item);
			£k89o_d.£89o_tp.get(n).eval(£k89i_tp);
			£k89o_d.£89o_cd.get(n).eval(£k89i_cd);
			£k89o_d.£89o_tm.get(n).eval("E");
			£k89o_d.£89o_cc.get(n).eval(message);
			£k89o_d.£89o_tx.get(n).eval(text);
		}
		£k89o_35.eval("1");
		£k89o_ms.eval(message);
		£k89o_fi.eval(file);
		£k89o_va.eval(value);
	}

	private int index(String name) {
		// The first characteristic whose trimmed name matches wins.
		for (int i = 1; i <= £k89dsi.£k89i_nc.i(); i++)
			if (£k89i_d.£89i_nm.get(i).s().trim().equals(name))
				return i;
		return 0;
	}

	/** `Name(value) Name(value)…` (a value may hold items in parentheses) as a map in their order. */
	static Map<String, String> items(String text) {
		// A repeated name keeps its first place and takes the last value.
		Map<String, String> items = new LinkedHashMap<>();
		int i = 0, n = text.length();
		while (i < n) {
			while (i < n && text.charAt(i) == ' ')
				i++;
			int open = text.indexOf('(', i);
			// With no further "(", any text left after the last item is ignored.
			if (i >= n || open < 0)
				break;
			// Depth counting keeps nested parentheses inside the value, as for InzDat's items.
			int depth = 0, close = open;
			for (; close < n; close++) {
				char c = text.charAt(close);
				if (c == '(')
					depth++;
				else if (c == ')' && --depth == 0)
					break;
			}
			// An unclosed item runs to the end of the text: "A(x" gives A → "x".
			items.put(text.substring(i, open).trim(), text.substring(open + 1, Math.min(close, n)));
			i = close + 1;
		}
		return items;
	}
}
