/*
 * B£DEC4: the list of the elements of an object type and parameter, as TSTDEC4 and V5SER_06 ask it. Parameters:
 * function, method, type, parameter, first and last limit, the codes (999 of 15) and descriptions (999 of 35)
 * found, their number (asked: at most that many, 0 all), message, message file, flags 35 and 36 ("1" on).
 * The elements are those of the tables file in £DEC's set of the type and parameter (TA, V2, V3, V4: the set that
 * the parameter names; the others: type followed by parameter), read through £RITES, or for the types whose objects
 * stand in a file of their own (CN, AR, DO, DR, E4, VG, RN) £DEC's records of that file. LET reads them from the first
 * limit to the last; its method (TSTDEC4's list) says by code or by description (DE), from the first limit
 * included (SL) or after it (SG), forward (RD) or backward (RP): blank is by code, included, forward. LET ULU gives
 * the last element whose code starts with the first limit. Nothing found: 35 on. The other functions and methods
 * of TSTDEC4's list (LCO with its context, DEM, DC, FAP_, MAP_, TMO_) rest on what no caller shows: 35 on.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;

@Program(name = "B£DEC4")
public class Bua3DEC4 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DEC £Dec;

	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(length = 2)
	private QCharacter type;
	@DataDef(length = 10)
	private QCharacter parameter;
	@DataDef(length = 15)
	private QCharacter first;
	@DataDef(length = 15)
	private QCharacter last;
	@DataDef(dimension = 999, length = 15)
	private QArray<QCharacter> codes;
	@DataDef(dimension = 999, length = 35)
	private QArray<QCharacter> descriptions;
	@DataDef(precision = 7, packed = true)
	private QDecimal count;
	@DataDef(length = 7)
	private QCharacter message;
	@DataDef(length = 10)
	private QCharacter messageFile;
	@DataDef(length = 1)
	private QCharacter in35;
	@DataDef(length = 1)
	private QCharacter in36;

	@Entry
	public QData[] _params() {
		return new QData[] { function, method, type, parameter, first, last, codes, descriptions, count, message,
				messageFile, in35, in36 };
	}

	@Main
	public void _main() {
		// The count passed in caps the list. 0, a negative count, or 999 and above mean the full
		// 999; for example, 50 gives at most 50.
		int most = count.i() > 0 && count.i() < codes.capacity() ? count.i() : codes.capacity();
		codes.clear();
		descriptions.clear();
		// Reset only after the cap has been read from it.
		count.eval(0);
		message.clear();
		messageFile.clear();
		in36.eval("0");
		// Padded to 8 so the substrings at 3-5 and 6-8 always exist. For example, "DE_SG_RP" means
		// by description, after, backward; blank means by code, included, forward.
		String how = String.format("%-8s", method.trimR());
		£Rites.£ritpa.clear();
		£Rites.£ritst.eval(Bua3DEC3.set(type.qTrim().s(), parameter.qTrim().s()));
		// A non-null list sends the reading to those objects; null sends it to the tables file
		// through £RITES.
		List<String[]> objects = £Dec.objects(type.qTrim().s(), parameter.qTrim().s());
		// ULU ignores the cap and gives at most one element.
		if (function.eq("LET") && method.eq("ULU") && objects != null)
			list(objects, true, false, false, false, 1);
		else if (function.eq("LET") && method.eq("ULU"))
			lastWithPrefix(first.qTrim().s());
		else if (function.eq("LET") && (how.startsWith("  ") || how.startsWith("DE_")) && objects != null)
			list(objects, false, how.startsWith("DE_"), how.substring(3, 5).equals("SG"), how.substring(6, 8).equals("RP"), most);
		else if (function.eq("LET") && (how.startsWith("  ") || how.startsWith("DE_")))
			read(how.startsWith("DE_"), how.substring(3, 5).equals("SG"), how.substring(6, 8).equals("RP"), most);
		// An unknown function or method leaves the count at 0, so 35 comes on.
		in35.eval(count.i() == 0 ? "1" : "0");
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/** The elements from the first limit to the last, by code or description, after it or from it, back or forward. */
	private void read(boolean byDescription, boolean after, boolean backward, int most) {
		String end = last.qTrim().s();
		£Rites.£ritel.eval(first);
		£Rites.£ritds.eval(first);
		// This first call only positions: G/g start after the limit, S/s at it, lower case by
		// description. Its element is not added; the reads that follow give the elements.
		£Rites.£ritrs.eval(byDescription ? (after ? "g" : "s") : (after ? "G" : "S"));
		£Rites.£rites();
		// L/l read forward and R/r backward, with the same letter case as the positioning.
		£Rites.£ritrs.eval(byDescription ? (backward ? "r" : "l") : (backward ? "R" : "L"));
		while (count.i() < most) {
			£Rites.£rites();
			if (£Rites.£rit35.b())
				break;
			String key = (byDescription ? £Rites.£ritds : £Rites.£ritel).qTrim().s();
			// Reading stops once past the last limit: above it going forward, below it going
			// backward. A blank last means no limit.
			if (!end.isEmpty() && (backward ? key.compareTo(end) < 0 : key.compareTo(end) > 0))
				break;
			add();
		}
	}

	/** The last element whose code starts with prefix. */
	private void lastWithPrefix(String prefix) {
		£Rites.£ritel.eval(prefix);
		£Rites.£ritrs.eval("S");
		£Rites.£rites();
		£Rites.£ritrs.eval("L");
		// Each match overwrites slot 1, so what stays is the last code read that still starts with
		// the prefix.
		for (£Rites.£rites(); !£Rites.£rit35.b() && £Rites.£ritel.s().startsWith(prefix); £Rites.£rites()) {
			count.eval(1);
			codes.get(1).eval(£Rites.£ritel);
			descriptions.get(1).eval(£Rites.£ritds);
		}
	}

	/**
	 * The same reading over the objects of a file (code, description): from the first limit (after it) to the last,
	 * by code or description, forward or back; with prefix, the last code that starts with the first limit.
	 */
	private void list(List<String[]> objects, boolean prefix, boolean byDescription, boolean after, boolean backward,
			int most) {
		int k = byDescription ? 1 : 0;
		String from = first.qTrim().s();
		String end = last.qTrim().s();
		// Sorts, and possibly reverses, the caller's list itself.
		objects.sort(Comparator.comparing(o -> o[k]));
		if (backward)
			Collections.reverse(objects);
		for (String[] o : objects) {
			int c = o[k].compareTo(from);
			// Skips what lies before the first limit in the reading direction, and also the limit
			// itself when "after" is set. With a prefix, only the codes starting with it are kept.
			if (prefix ? !o[0].startsWith(from) : backward ? (after ? c > 0 : c >= 0) : (after ? c <= 0 : c < 0))
				continue;
			if (prefix)
				count.eval(0);
			else if (count.i() >= most || !end.isEmpty() && (backward ? o[k].compareTo(end) < 0 : o[k].compareTo(end) > 0))
				break;
			count.plus(1);
			codes.get(count.i()).eval(o[0]);
			descriptions.get(count.i()).eval(o[1]);
		}
	}

	private void add() {
		// The arrays are indexed from 1, so the count is raised before it is used as an index.
		count.plus(1);
		codes.get(count.i()).eval(£Rites.£ritel);
		descriptions.get(count.i()).eval(£Rites.£ritds);
	}
}
