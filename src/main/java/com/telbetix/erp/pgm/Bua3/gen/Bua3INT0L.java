/*
 * B£INT0L: the chart of a series, as TSTINT, V5FUEVA (the dates of an order row's quantities) and V5LIS0G (a price's
 * trend by month) show it. Parameters: three header texts (the title first), the label of the signals ("DATA"), the
 * reference flag, the signals (the x-axis labels), their values, weights and references (1000 each), then what comes
 * back: the key the operator left the chart with (its attention byte) and the return code (blank). The chart is a
 * window, B£INT0LV on the terminal: its headers, then a row for each signal up to the last one given, with its value,
 * weight and reference and a bar of the value, as long as the value is against the largest of the series (50 at the
 * most; "-" for a value below zero).
 */
package com.telbetix.erp.pgm.Bua3.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "B£INT0L")
public class Bua3INT0L extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/** The longest bar. */
	private static final int BAR = 50;

	/** The chart window: the headers, and a subfile record a signal with its value, weight, reference and bar. */
	public static class INT0LV extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 60)
		public QCharacter title;
		@DataDef(length = 60)
		public QCharacter subtitle;
		@DataDef(length = 10)
		public QCharacter note;
		@DataDef(length = 10)
		public QCharacter label;
		@DataDef(precision = 4)
		public QDecimal row;
		@DataDef(length = 10)
		public QCharacter signal;
		@DataDef(precision = 11, scale = 2)
		public QDecimal value;
		@DataDef(precision = 11, scale = 2)
		public QDecimal weight;
		@DataDef(precision = 11, scale = 2)
		public QDecimal reference;
		@DataDef(length = BAR)
		public QCharacter bar;
		/**
		 * The subfile rows are written one by one, then shown under the GRAPH control format
		 * together with the headers.
		 */
		public final QSubfile rows = subfile("ROWS", "row", 0, "signal", "value", "weight", "reference", "bar");
		public final QDisplayFormat graph = control("GRAPH", rows, 0, "title", "subtitle", "note", "label");
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£INT0LV", info = "windowInfo")
	private QDisplay<INT0LV> window;
	@DataDef(length = 400)
	private QCharacter windowInfo;

	@DataDef(length = 60)
	private QCharacter title;
	@DataDef(length = 60)
	private QCharacter subtitle;
	@DataDef(length = 10)
	private QCharacter note;
	@DataDef(length = 10)
	private QCharacter label;
	@DataDef(length = 1)
	private QCharacter referenceFlag;
	@DataDef(dimension = 1000, length = 10)
	private QArray<QCharacter> signals;
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> values;
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> weights;
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> references;
	@DataDef(length = 2)
	private QCharacter command;
	@DataDef(length = 7)
	private QCharacter returnCode;

	@Entry
	public QData[] _params() {
		return new QData[] { title, subtitle, note, label, referenceFlag, signals, values, weights, references, command,
				returnCode };
	}

	@Main
	public void _main() {
		int last = 0;
		BigDecimal largest = BigDecimal.ZERO;
		// All 1000 entries are scanned: last is the highest index with a signal, and largest is
		// the greatest absolute value among signals that are not blank.
		for (int i = 1; i <= signals.capacity(); i++)
			if (!signals.get(i).trimR().isEmpty()) {
				last = i;
				largest = largest.max(values.get(i).asBigDecimal().abs());
			}
		INT0LV w = window.get();
		w.title.eval(title);
		w.subtitle.eval(subtitle);
		w.note.eval(note);
		w.label.eval(label);
		// Every index up to last gets a row, so a blank signal before the last one shows as a row
		// with no label.
		for (int i = 1; i <= last; i++) {
			BigDecimal v = values.get(i).asBigDecimal();
			// Bar length is |value| × 50 / largest, rounded half up: with largest 200, a value of
			// 37 gives 9.25, so 9; 200 gives 50; -100 gives 25. With all values zero nothing is
			// divided and no bar is drawn.
			int length = largest.signum() == 0 ? 0
					: v.abs().multiply(BigDecimal.valueOf(BAR)).divide(largest, 0, RoundingMode.HALF_UP).intValue();
			w.row.eval(i);
			w.signal.eval(signals.get(i));
			w.value.eval(values.get(i));
			w.weight.eval(weights.get(i));
			w.reference.eval(references.get(i));
			// The sign only picks the character: "-" for a value below zero, "*" otherwise; zero
			// gives an empty bar.
			w.bar.eval((v.signum() < 0 ? "-" : "*").repeat(length));
			w.rows.write();
		}
		w.graph.show();
		// The key comes from the attention byte at position 369 of the window's information area,
		// read after show() returns.
		command.eval(windowInfo.qSubst(369, 1));
		// The return code is always blank.
		returnCode.clear();
		// LR on: the program ends at return, and the next call starts it afresh.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
}
