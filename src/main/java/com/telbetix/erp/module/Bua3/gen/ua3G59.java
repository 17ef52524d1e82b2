/*
 * £G59: turns one character into its code (number, hexadecimal, binary) and back, in the EBCDIC of
 * the host (code page 280, Italian).
 */
package com.telbetix.erp.module.Bua3.gen;

import java.nio.charset.Charset;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G59 {

	private static final Charset EBCDIC = Charset.forName("IBM280");

	@Inject
	private RPJProgramSupport qRPJ;

	public QIndicator £g5935;
	@DataDef(length = 7)
	public QCharacter £g59ms;
	@DataDef(length = 10)
	public QCharacter £g59fi;
	/** What to turn into what: X2Y, X and Y each C (character), N (number), H (hexadecimal) or B (binary). */
	@DataDef(length = 10)
	public QCharacter £g59fu;
	@DataDef(length = 10)
	public QCharacter £g59me;
	/** The inputs: hexadecimal (2), character (1), number (0-255), binary (8 digits 0/1). */
	@DataDef(length = 2)
	public QCharacter £g59ih;
	@DataDef(length = 1)
	public QCharacter £g59ic;
	@DataDef(precision = 3)
	public QDecimal £g59in;
	@DataDef(length = 8)
	public QCharacter £g59ib;
	/** The outputs, all four forms of the code. */
	@DataDef(length = 2)
	public QCharacter £g59oh;
	@DataDef(length = 1)
	public QCharacter £g59oc;
	@DataDef(precision = 3)
	public QDecimal £g59on;
	@DataDef(length = 8)
	public QCharacter £g59ob;

	/**
	 * Reads the code from the input named by the first letter of £g59fu and gives it in every form.
	 * An unknown function, an input that is not a code (hexadecimal not 2 digits 0-F, binary not 8
	 * digits 0/1, number over 255) or a code below 64 to turn into a character (no character to
	 * show) set 35 on, with message BAS0140 (MSGBA), and leave the outputs as they were.
	 */
	public void £g59() {
		// Indicators and the message are reset on every call, so an earlier error does not carry
		// over to a good call.
		qRPJ.qIN.get(35).eval(false);
		£g5935.eval(false);
		£g59ms.clear();
		£g59fi.clear();
		String fu = £g59fu.s().trim();
		// -1 marks "no valid code". Every path that fails to read an input ends up here and goes
		// to the error branch.
		int code = -1;
		if (fu.length() == 3 && fu.charAt(1) == '2' && "CNHB".indexOf(fu.charAt(2)) >= 0) {
			try {
				switch (fu.charAt(0)) {
				case 'C':
					// Java bytes are signed, so the mask brings the first EBCDIC byte into 0-255.
					code = £g59ic.s().getBytes(EBCDIC)[0] & 0xFF;
					break;
				case 'N':
					code = £g59in.i();
					break;
				case 'H':
					String h = £g59ih.s().trim();
					// A hexadecimal or binary input of the wrong length gives -1 rather than a
					// partial value.
					code = h.length() == 2 ? Integer.parseInt(h, 16) : -1;
					break;
				case 'B':
					String b = £g59ib.s().trim();
					code = b.length() == 8 ? Integer.parseInt(b, 2) : -1;
					break;
				default:
					code = -1;
				}
			} catch (NumberFormatException e) {
				code = -1;
			}
		}
		// Outputs are written only past this check. On an error they keep their previous values.
		if (code < 0 || code > 255 || (fu.endsWith("C") && code < 64)) {
			qRPJ.qIN.get(35).eval(true);
			£g5935.eval(true);
			£g59ms.eval("BAS0140");
			£g59fi.eval("MSGBA");
			return;
		}
		£g59on.eval(code);
		£g59oh.eval(String.format("%02X", code));
		String bits = Integer.toBinaryString(code);
		// This left-pads to 8 digits; for example, 5 gives "101", then "00000101".
		£g59ob.eval("00000000".substring(bits.length()) + bits);
		// The blank is reached only when the target is not C, because C with a code below 64 is
		// rejected above.
		£g59oc.eval(code < 64 ? " " : new String(new byte[] { (byte) code }, EBCDIC));
	}
}
