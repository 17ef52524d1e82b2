/*
 * B£EQRY_02: the query program that £EQR hands its other functions to, as TSTG83W asks it of a field of a filter.
 * Parameters: function, method, input, the query (£eqrd1: type, object, filter name…), the field (£eqrd2), output,
 * message file, message, command, flags 35 and 36. A field's condition is written as TSTG83W composes it: RG(from:to),
 * LI(list), NL(list), a group word with its argument (XY(abc)), or a plain value (from and to alike, as £IQ3 reads
 * it). LET reads the condition of the field in the filter of the object (£IQ3's DAT: the filter's conditions, one per
 * field as FIELD(value)); CHK takes the input. Either gives in the output each part as TSTG83W reads it back: F01(from)
 * F02(to) F03(list) F04(not list) F05(group word) F06(its argument) F07(the whole condition), and E01…E07 ("1" for a
 * part in error: CHK refuses a range whose from is above its to, "*" meaning no end; a condition that does not close
 * its brackets is E07). 35 "1": an error, or LET finds no condition; a function it does not know: 35 and 36 "1".
 */
package com.telbetix.erp.pgm.Bua3.gen;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.XX.gen.ua3EQR;

@Program(name = "B£EQRY_02")
public class Bua3EQRY_02 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private ua3IQ3 iq3;

	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(length = 4096)
	private QCharacter input;
	private ua3EQR.EQRD1 query;
	private ua3EQR.EQRD2 field;
	@DataDef(length = 4096)
	private QCharacter output;
	@DataDef(length = 10)
	private QCharacter messageFile;
	@DataDef(length = 7)
	private QCharacter message;
	@DataDef(length = 10)
	private QCharacter command;
	@DataDef(length = 1)
	private QCharacter in35;
	@DataDef(length = 1)
	private QCharacter in36;

	@Entry
	public QData[] _params() {
		return new QData[] { function, method, input, query, field, output, messageFile, message, command, in35, in36 };
	}

	@Main
	public void _main() {
		output.clear();
		message.clear();
		messageFile.clear();
		String fu = function.trimR();
		// An unknown function gives a null condition, which turns on both 35 and 36.
		String condition = fu.equals("CHK") ? input.qTrim().s() : fu.equals("LET") ? stored() : null;
		// LET with no stored condition is an error; CHK with blank input is not, and its output
		// stays blank.
		boolean error = condition == null || condition.isEmpty() && fu.equals("LET");
		if (condition != null && !condition.isEmpty()) {
			String[] parts = new String[7];
			boolean[] wrong = new boolean[7];
			parts[6] = condition;
			// E07 is set when a bracket is left open or text follows the last group.
			wrong[6] = !split(condition, parts);
			// The from-above-to check is made for CHK only.
			if (fu.equals("CHK") && above(parts[0], parts[1]))
				wrong[0] = wrong[1] = true;
			StringBuilder out = new StringBuilder();
			for (int i = 0; i < 7; i++) {
				// For example, "RG(1:5)" gives "F01(1) F02(5) F03() F04() F05() F06()
				// F07(RG(1:5))", followed by E01(0)…E07(0).
				out.append(String.format("F%02d(%s) ", i + 1, parts[i] == null ? "" : parts[i]));
				error |= wrong[i];
			}
			for (int i = 0; i < 7; i++)
				out.append(String.format("E%02d(%s) ", i + 1, wrong[i] ? "1" : "0"));
			output.eval(out.toString().trim());
		}
		in35.eval(error ? "1" : "0");
		in36.eval(condition == null ? "1" : "0");
	}

	/** The condition of the field in the filter of the object, blank when there is none. */
	private String stored() {
		iq3.£iq3fu.eval("DAT");
		iq3.£iq3me.clear();
		iq3.£iq3fl.eval(query.£eqrnm);
		iq3.£iq3og.eval(query.£eqrog);
		iq3.£iq3();
		if (iq3.£iq335.b() || field.£eqrccd.qTrim().s().isEmpty())
			return "";
		// The leading space lets " NAME(" match a field at the very start, and stops it matching
		// the tail of a longer name.
		String all = " " + iq3.£iq3d.£iq3dct.qTrim().s();
		String[] value = new String[1];
		int at = all.indexOf(" " + field.£eqrccd.qTrim().s() + "(");
		// An unclosed bracket after the name gives a blank condition.
		return at < 0 || close(all, all.indexOf('(', at), value) < 0 ? "" : value[0];
	}

	/** Splits a condition into its parts (RG from, to, LI, NL, group word, argument); false when a bracket is left open. */
	private static boolean split(String condition, String[] parts) {
		if (condition.indexOf('(') < 0) {
			// A plain value without brackets is both from and to.
			parts[0] = parts[1] = condition;
			return true;
		}
		int i = 0;
		String[] value = new String[1];
		while (i < condition.length()) {
			int open = condition.indexOf('(', i);
			if (open < 0)
				return condition.substring(i).trim().isEmpty();
			int end = close(condition, open, value);
			if (end < 0)
				return false;
			String word = condition.substring(i, open).trim();
			if (word.equals("RG")) {
				int colon = value[0].indexOf(':');
				// Only the first colon splits: "1:2:3" gives from "1" and to "2:3"; with no colon,
				// from and to are the same.
				parts[0] = colon < 0 ? value[0] : value[0].substring(0, colon);
				parts[1] = colon < 0 ? value[0] : value[0].substring(colon + 1);
			} else if (word.equals("LI"))
				parts[2] = value[0];
			else if (word.equals("NL"))
				parts[3] = value[0];
			else {
				// Any other word is the group word; a later group overwrites an earlier one.
				parts[4] = word;
				parts[5] = value[0];
			}
			i = end + 1;
		}
		return true;
	}

	/** The position of the bracket that closes the one at open, its content in value[0]; -1 when none does. */
	private static int close(String s, int open, String[] value) {
		// Depth counting keeps nested brackets in the content: "XY(a(b)c)" gives "a(b)c".
		int depth = 0;
		for (int i = open; i < s.length(); i++)
			if (s.charAt(i) == '(')
				depth++;
			else if (s.charAt(i) == ')' && --depth == 0) {
				value[0] = s.substring(open + 1, i);
				return i;
			}
		return -1;
	}

	/** Whether a range's from lies above its to (as numbers when both are, else as text); "*" or blank: no end. */
	private static boolean above(String from, String to) {
		if (from == null || to == null || from.isBlank() || to.isBlank() || to.equals("*"))
			return false;
		try {
			// Numbers compare by value: from "10" is above to "9" as numbers, though "10" sorts
			// before "9" as text.
			return new BigDecimal(from.trim()).compareTo(new BigDecimal(to.trim())) > 0;
		} catch (NumberFormatException e) {
			return from.trim().compareTo(to.trim()) > 0;
		}
	}
}
