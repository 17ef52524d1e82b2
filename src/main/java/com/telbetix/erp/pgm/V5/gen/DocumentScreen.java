/*
 * The screens of a document that V5DO01D (its header, V5DO01D$C) and V5DO05D (a row, V5DO05D$C) call as their
 * $$$pgm, by the phase in p$$cdp of $parm, with the work slots (wa text, wn numbers, wd descriptions, wec/wef/wev the
 * errors of the checks: message, message file, value; ww each slot's format digit), as their loops show:
 * - IN: the screen takes the fields its caller's definitions program lists (V5DO01C, V5DO05C: slot i is the
 *   record's field of line i) and puts them on format 1 (ww).
 * - VI, CE, KE, WI (and CF after Enter): it shows the slots in the record's fields on its format, with
 *   the first error left; the operator's answer goes back into the slots, the errors are cleared (the checks
 *   leave an error standing where they find one), the key into $cmd, and p$$cdp asks for the next step: EN to end
 *   (F3, F12, F5 to start again, F11 the registration data), VI a page (PAGEUP, PAGEDOWN), CT the checks.
 * - CF (checks passed) with a function key (F6…): WI, the checks before the write; KF (they passed): WF, the write.
 * Other phases (V5V7Y0's II, IT, FT, FD) go back as they came.
 */
package com.telbetix.erp.pgm.V5.gen;

import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dspf.V5.gen.V5DO01D$CV;
import com.telbetix.erp.module.XX.gen.ProgramFields;
import com.telbetix.erp.module.XX.gen.ua3KEY;

public abstract class DocumentScreen extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	protected RPJProgramSupport qRPJ;
	@Inject
	private ua3KEY £Key;

	@FileDef(name = "V5DO01D$CV", info = "dsinfo")
	protected QDisplay<V5DO01D$CV> display;
	@DataDef(length = 400)
	private QCharacter dsinfo;

	@DataDef(length = 512)
	private V5V6Y0.$PARM $parm;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;
	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> ww;
	/** The fields of the slots, as the definitions program lists them. */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> df;

	/** The program that lists the fields (V5DO01C, V5DO05C). */
	protected abstract String definitions();

	/** The record whose fields the screen shows. */
	protected abstract QRecordWrapper record();

	/** The screen's format (that of the record). */
	protected abstract QDisplayFormat format(V5DO01D$CV screen);

	@Entry
	public QData[] _params() {
		return new QData[] { $parm, wa, wn, wd, is, wec, wef, wev, ww };
	}

	@Main
	public void _main() {
		String phase = $parm.p$$cdp.s();
		// The list is fetched only while its first element is blank; the program returns with INRT
		// on, and while it stays active df keeps its list for later calls.
		if (df.get(1).eq(" "))
			qRPJ.qCall(definitions(), new QData[] { df });
		if (phase.equals("IN")) {
			// Loops over the slots stop at the first blank definition, so the list must have no
			// gaps.
			for (int i = 1; i <= df.capacity() && df.get(i).ne(" "); i++)
				ww.get(i).movel("1");
		} else if (phase.equals("KF")) {
			$parm.p$$cdp.eval("WF");
		} else if (phase.equals("CF") && $parm.$cmd.ne(£Key.£enter.byteValue())) {
			$parm.p$$cdp.eval("WI");
		} else if (List.of("VI", "CE", "KE", "WI", "CF").contains(phase)) {
			show();
		}
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	private void show() {
		toRecord();
		V5DO01D$CV screen = display.get();
		screen.w$mess.clear();
		// Walked from the last slot down, each error overwrites the message, so the lowest slot's
		// error is the one shown: errors in slots 3 and 7 show slot 3's.
		for (int i = df.capacity(); i >= 1; i--)
			if (wec.get(i).ne(" "))
				screen.w$mess.eval(wec.get(i).s().trim() + " " + df.get(i).s().substring(0, 6) + " " + wev.get(i).s().trim());
		format(screen).show();
		// Character 369 of the display's information block is the key the operator pressed.
		$parm.$cmd.movel(dsinfo.qSubst(369, 1), true);
		toSlots();
		// The errors are cleared only after the answer is read back, so the next checks start from
		// none.
		wec.clear();
		wef.clear();
		wev.clear();
		if (pressed(£Key.£f03, £Key.£f12, £Key.£f05, £Key.£f11))
			$parm.p$$cdp.eval("EN");
		else if (pressed(£Key.£pagup, £Key.£pagdn))
			$parm.p$$cdp.eval("VI");
		else
			$parm.p$$cdp.eval("CT");
	}

	private boolean pressed(ua3KEY.Key... keys) {
		for (ua3KEY.Key k : keys)
			if ($parm.$cmd.eq(k.byteValue()))
				return true;
		return false;
	}

	/**
	 * The slots into the record's fields (a date, day first in its slot, as year-month-day; a number the list gives as
	 * text, as V5DO05C does R§NRRI, from its text slot when the program filled that).
	 */
	private void toRecord() {
		for (int i = 1; i <= df.capacity() && df.get(i).ne(" "); i++) {
			QBufferedData field = field(i);
			if (field instanceof QDecimal && date(i))
				((QDecimal) field).eval(swap(wn.get(i).l(), true));
			else if (field instanceof QDecimal && (!text(i) || wa.get(i).eq(" ")))
				field.eval(wn.get(i));
			else if (field != null)
				field.movel(wa.get(i), true);
		}
	}

	/** The record's fields, as the operator left them, into the slots (a zero number the list gives as text, blank). */
	private void toSlots() {
		for (int i = 1; i <= df.capacity() && df.get(i).ne(" "); i++) {
			QBufferedData field = field(i);
			if (field instanceof QDecimal && date(i))
				wn.get(i).eval(swap(((QDecimal) field).l(), false));
			else if (field instanceof QDecimal)
				wn.get(i).eval(field);
			// A zero number kept as text goes back blank rather than as zeros.
			if (field instanceof QDecimal && text(i) && ((QDecimal) field).eq(0))
				wa.get(i).clear();
			else if (field != null && (!(field instanceof QDecimal) || text(i)))
				wa.get(i).movel(field, true);
		}
	}

	private QBufferedData field(int i) {
		// The first six characters name the field, lowercased and with § as ç: R§NRRI becomes
		// rçnrri. Where no field comes back (null), the slot is left as it is.
		String name = df.get(i).s().substring(0, 6).trim().toLowerCase().replace('§', 'ç');
		return ProgramFields.named(record(), QBufferedData.class, null, name);
	}

	private boolean text(int i) {
		// 'A' in character 8 marks a number kept as text in wa.
		return df.get(i).s().charAt(7) == 'A';
	}

	private boolean date(int i) {
		// "D8" in characters 10–11 marks an eight-digit date.
		return df.get(i).s().substring(9, 11).equals("D8");
	}

	/** ddmmyyyy as yyyymmdd (toYearFirst), else yyyymmdd as ddmmyyyy. */
	private static long swap(long d, boolean toYearFirst) {
		// Example: 25122023 to year first gives 2023·10000 + 12·100 + 25 = 20231225; the other
		// way, 20231225 gives 25122023.
		return toYearFirst ? d % 10000 * 10000L + d / 10000 % 100 * 100L + d / 1000000
				: d % 100 * 1000000L + d / 100 % 100 * 10000L + d / 10000;
	}
}
