package com.telbetix.erp.module.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £CTXT: centres the text £ctx12 in a field of £ctx11 characters (the whole of £ctx13 when
 * £ctx11 is 0) into £ctx13, and the second text £ctx22 in £ctx21 characters into £ctx23; with
 * function "D" it aligns them to the right instead (as TSTCTX's functions and V5BO02G's and
 * V5FA02G's amount headings, moved right-aligned out of £ctx13, have it).
 */
public class ua3CTXT {

	@DataDef(length = 1)
	public QCharacter £ctxfu;
	@DataDef(precision = 3, scale = 0)
	public QDecimal £ctx11;
	@DataDef(length = 36)
	public QCharacter £ctx12;
	@DataDef(length = 36)
	public QCharacter £ctx13;
	@DataDef(precision = 3, scale = 0)
	public QDecimal £ctx21;
	@DataDef(length = 36)
	public QCharacter £ctx22;
	@DataDef(length = 36)
	public QCharacter £ctx23;

	public void £ctxt() {
		boolean right = £ctxfu.eq("D");
		// The text is trimmed first, so its own leading blanks do not shift it.
		£ctx13.eval(centred(£ctx12.qTrim().s(), £ctx11.i(), £ctx13.getSize(), right));
		£ctx23.eval(centred(£ctx22.qTrim().s(), £ctx21.i(), £ctx23.getSize(), right));
	}

	private static String centred(String text, int width, int size, boolean right) {
		// A width of 0, a negative width or one over the field's size uses the whole field.
		int n = width > 0 && width <= size ? width : size;
		// Text at least as long as the width is cut to it, with no padding.
		if (text.length() >= n)
			return text.substring(0, n);
		// Centring rounds to the left: "AB" in 7 gets 2 blanks before it, and right alignment gets
		// 5.
		return " ".repeat(right ? n - text.length() : (n - text.length()) / 2) + text;
	}
}
