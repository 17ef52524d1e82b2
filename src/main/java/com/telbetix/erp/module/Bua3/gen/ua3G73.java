/*
 * £G73: the selection by qualifications. £73 names the fields (1-10 text, 11-20 numbers) and the
 * ranges $g73a (text) and $g73n (numbers) bound them: each range with a bound set becomes a
 * condition (field *GE lower *AND field *LE upper) of the selection £g73qs, joined by *AND, and
 * £g7390 is '1' when there is any. $g73b and $g73m carry the same ranges as text, for the programs
 * the caller hands them to. £g73am is the criteria's code, kept.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Turns the twenty ranges into one selection string on each call to £g73, keeping nothing between
 * calls beyond its public fields.
 */
public class ua3G73 {

	/** Ten text ranges, lower and upper. */
	public static class G73A extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter ui73a1;
		@DataDef(length = 15)
		public QCharacter uf73a1;
		@DataDef(length = 15)
		public QCharacter ui73a2;
		@DataDef(length = 15)
		public QCharacter uf73a2;
		@DataDef(length = 15)
		public QCharacter ui73a3;
		@DataDef(length = 15)
		public QCharacter uf73a3;
		@DataDef(length = 15)
		public QCharacter ui73a4;
		@DataDef(length = 15)
		public QCharacter uf73a4;
		@DataDef(length = 15)
		public QCharacter ui73a5;
		@DataDef(length = 15)
		public QCharacter uf73a5;
		@DataDef(length = 15)
		public QCharacter ui73a6;
		@DataDef(length = 15)
		public QCharacter uf73a6;
		@DataDef(length = 15)
		public QCharacter ui73a7;
		@DataDef(length = 15)
		public QCharacter uf73a7;
		@DataDef(length = 15)
		public QCharacter ui73a8;
		@DataDef(length = 15)
		public QCharacter uf73a8;
		@DataDef(length = 15)
		public QCharacter ui73a9;
		@DataDef(length = 15)
		public QCharacter uf73a9;
		@DataDef(length = 15)
		public QCharacter ui73a0;
		@DataDef(length = 15)
		public QCharacter uf73a0;
	}

	/** Ten number ranges, lower and upper. */
	public static class G73N extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 15, scale = 5)
		public QDecimal ui73n1;
		@DataDef(precision = 15, scale = 5)
		public QDecimal uf73n1;
		@DataDef(precision = 15, scale = 5)
		public QDecimal ui73n2;
		@DataDef(precision = 15, scale = 5)
		public QDecimal uf73n2;
		@DataDef(precision = 15, scale = 5)
		public QDecimal ui73n3;
		@DataDef(precision = 15, scale = 5)
		public QDecimal uf73n3;
		@DataDef(precision = 15, scale = 5)
		public QDecimal ui73n4;
		@DataDef(precision = 15, scale = 5)
		public QDecimal uf73n4;
		@DataDef(precision = 15, scale = 5)
		public QDecimal ui73n5;
		@DataDef(precision = 15, scale = 5)
		public QDecimal uf73n5;
		@DataDef(precision = 15, scale = 5)
		public QDecimal ui73n6;
		@DataDef(precision = 15, scale = 5)
		public QDecimal uf73n6;
		@DataDef(precision = 15, scale = 5)
		public QDecimal ui73n7;
		@DataDef(precision = 15, scale = 5)
		public QDecimal uf73n7;
		@DataDef(precision = 15, scale = 5)
		public QDecimal ui73n8;
		@DataDef(precision = 15, scale = 5)
		public QDecimal uf73n8;
		@DataDef(precision = 15, scale = 5)
		public QDecimal ui73n9;
		@DataDef(precision = 15, scale = 5)
		public QDecimal uf73n9;
		@DataDef(precision = 15, scale = 5)
		public QDecimal ui73n0;
		@DataDef(precision = 15, scale = 5)
		public QDecimal uf73n0;
	}

	@DataDef(length = 10)
	public QCharacter £g73fu;
	@DataDef(length = 10)
	public QCharacter £g73me;
	@DataDef(length = 15)
	public QCharacter £g73am;
	/** The fields the ranges bound. */
	@DataDef(dimension = 20, length = 10)
	public QArray<QCharacter> £73;
	public G73A $g73a;
	public G73N $g73n;
	@DataDef(length = 300)
	public QCharacter $g73b;
	@DataDef(length = 300)
	public QCharacter $g73m;
	@DataDef(length = 428)
	public QCharacter £g73qs;
	@DataDef(length = 1)
	public QCharacter £g7390;

	public void £g73() {
		StringBuilder selection = new StringBuilder();
		for (int i = 1; i <= 10; i++) {
			// Because % binds before +, i % 10 maps 1..9 to suffixes 1..9 and 10 to suffix 0, so
			// the tenth range is ui73a0/uf73a0 and pairs with £73 element 10.
			String low = ((QCharacter) field($g73a, "ui73a" + i % 10)).trimR();
			String high = ((QCharacter) field($g73a, "uf73a" + i % 10)).trimR();
			// Since && binds before ||, a range counts when its lower bound is set, or when its
			// upper bound is set and is not all nines; an all-nines upper with no lower is open
			// and adds nothing. A blank upper takes the lower, so lower A on field CODE gives CODE
			// *GE 'A' *AND CODE *LE 'A'. Single quotes inside a bound are doubled.
			if (!low.isEmpty() || !high.isEmpty() && !high.chars().allMatch(c -> c == '9'))
				add(selection, £73.get(i).trimR(), "'" + low.replace("'", "''") + "'",
						"'" + (high.isEmpty() ? low : high).replace("'", "''") + "'");
		}
		for (int i = 1; i <= 10; i++) {
			BigDecimal low = ((QDecimal) field($g73n, "ui73n" + i % 10)).asBigDecimal();
			BigDecimal high = ((QDecimal) field($g73n, "uf73n" + i % 10)).asBigDecimal();
			// An upper bound is open when it is zero or its integer part is all nines, e.g. 999.5
			// gives 999; a negative bound's minus sign keeps it closed. An open upper is written
			// as fifteen nines.
			boolean open = high.signum() == 0 || high.toBigInteger().toString().chars().allMatch(c -> c == '9');
			// Lower 0 with upper 500 still adds FIELD *GE 0 *AND FIELD *LE 500, while both zero
			// adds nothing. stripTrailingZeros with toPlainString writes 12.50000 as 12.5 and 100
			// as 100, never in exponent form.
			if (low.signum() != 0 || !open)
				add(selection, £73.get(10 + i).trimR(), low.stripTrailingZeros().toPlainString(),
						open ? "999999999999999" : high.stripTrailingZeros().toPlainString());
		}
		£g73qs.eval(selection.toString());
		// Follows the text actually built, so a range whose field name in £73 is blank does not
		// count here either.
		£g7390.eval(selection.length() > 0 ? "1" : " ");
		$g73b.eval($g73a);
		$g73m.eval($g73n);
	}

	private static void add(StringBuilder selection, String field, String low, String high) {
		// A range with no field named in £73 is dropped, so no condition is written without a
		// field.
		if (field.isEmpty())
			return;
		// The *AND joiner goes only between conditions, so the first condition has none before it.
		if (selection.length() > 0)
			selection.append(" *AND ");
		selection.append(field).append(" *GE ").append(low).append(" *AND ").append(field).append(" *LE ").append(high);
	}

	/**
	 * Reads a public field of the structure by name. Every name built above exists in G73A or
	 * G73N; a failed lookup surfaces as an IllegalStateException.
	 */
	private static Object field(Object ds, String name) {
		try {
			return ds.getClass().getField(name).get(ds);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
