package com.telbetix.erp.module.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £CTXT: centres the text £ctx12 in a field of £ctx11 characters (the whole of £ctx13 when
 * £ctx11 is 0) into £ctx13; with function "D" the second text £ctx22 is centred in £ctx21
 * characters into £ctx23 as well.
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
		£ctx13.eval(centred(£ctx12.qTrim().s(), £ctx11.i(), £ctx13.getSize()));
		if (£ctxfu.eq("D"))
			£ctx23.eval(centred(£ctx22.qTrim().s(), £ctx21.i(), £ctx23.getSize()));
	}

	private static String centred(String text, int width, int size) {
		int n = width > 0 && width <= size ? width : size;
		if (text.length() >= n)
			return text.substring(0, n);
		return " ".repeat((n - text.length()) / 2) + text;
	}
}
