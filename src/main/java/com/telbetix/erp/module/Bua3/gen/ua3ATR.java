package com.telbetix.erp.module.Bua3.gen;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £ATR: the display's attribute bytes (the host's screen attributes, 0x20 to 0x3F), which a
 * program puts in a text to change how the rest of it shows. £atr and £atrc load the usual ones
 * (£atrno normal, £atrin reverse, £atrhi high, £atrih reverse high, £atrso underline, £atrsh
 * underline high, £atrsi underline reverse, £atrlh blink, £atrtb not shown, £atrcl column
 * separators) and the palette £atrpu; £atrc also builds £atrva from the codes £at: colour
 * 0 green, 1 red, 2 turquoise, 3 yellow, 4 pink, 5 blue, 6 white, then R reverse, H high,
 * U underline, B blink, C column separators, N not shown.
 */
public class ua3ATR {

	/**
	 * This holds the byte of each colour, indexed by the digit in £at(1); COLOURS[3] is yellow's.
	 */
	private static final int[] COLOURS = { 0x20, 0x28, 0x30, 0x32, 0x38, 0x3A, 0x22 };
	/**
	 * These are loaded in order into £atrpu(1) to £atrpu(15), so the table's length must match
	 * £atrpu's dimension.
	 */
	private static final int[] PALETTE = { 0x20, 0x21, 0x22, 0x23, 0x24, 0x26, 0x27, 0x28, 0x29, 0x30, 0x32, 0x38, 0x3A,
			0x2C, 0x34 };

	@DataDef(dimension = 10, length = 1)
	public QArray<QCharacter> £at;
	@DataDef(length = 1)
	public QCharacter £atrva;
	@DataDef(length = 1)
	public QCharacter £atrno;
	@DataDef(length = 1)
	public QCharacter £atrin;
	@DataDef(length = 1)
	public QCharacter £atrhi;
	@DataDef(length = 1)
	public QCharacter £atrih;
	@DataDef(length = 1)
	public QCharacter £atrso;
	@DataDef(length = 1)
	public QCharacter £atrsh;
	@DataDef(length = 1)
	public QCharacter £atrsi;
	@DataDef(length = 1)
	public QCharacter £atrlh;
	@DataDef(length = 1)
	public QCharacter £atrtb;
	@DataDef(length = 1)
	public QCharacter £atrcl;
	@DataDef(dimension = 15, length = 1)
	public QArray<QCharacter> £atrpu;

	private static String chr(int b) {
		return String.valueOf((char) b);
	}

	public void £atr() {
		£atrno.eval(chr(0x20));
		£atrin.eval(chr(0x21));
		£atrhi.eval(chr(0x22));
		£atrih.eval(chr(0x23));
		£atrso.eval(chr(0x24));
		£atrsh.eval(chr(0x26));
		£atrsi.eval(chr(0x25));
		£atrtb.eval(chr(0x27));
		£atrlh.eval(chr(0x2A));
		£atrcl.eval(chr(0x30));
		// £atrpu is indexed from 1, hence i + 1.
		for (int i = 0; i < PALETTE.length; i++)
			£atrpu.get(i + 1).eval(chr(PALETTE[i]));
	}

	public void £atrc() {
		£atr();
		String colour = £at.get(1).s().trim();
		// Anything but a single digit 0 to 6, blank included, leaves green's 0x20.
		int b = colour.matches("[0-6]") ? COLOURS[colour.charAt(0) - '0'] : 0x20;
		String codes = "";
		// The codes are gathered from £at(2) on. Only their presence counts, so order and
		// duplicates change nothing.
		for (int i = 2; i <= £at.capacity(); i++)
			codes += £at.get(i).s();
		// N wins over every other code and over the colour.
		if (codes.contains("N")) {
			£atrva.eval(chr(0x27));
			return;
		}
		// With column separators, green becomes 0x30 and other colours gain bit 0x10.
		if (codes.contains("C"))
			b = b == 0x20 ? 0x30 : b | 0x10;
		// Blink replaces the colour and the column separators; H, R and U still add their bits
		// after it.
		if (codes.contains("B"))
			b = 0x2A;
		if (codes.contains("H"))
			b |= 0x02;
		if (codes.contains("R"))
			b |= 0x01;
		if (codes.contains("U"))
			b |= 0x04;
		// This keeps six bits and sets 0x20, so the byte stays in 0x20 to 0x3F. Red with C and R
		// gives 0x28 | 0x10 | 0x01 = 0x39.
		£atrva.eval(chr(b & 0x3F | 0x20));
	}
}
