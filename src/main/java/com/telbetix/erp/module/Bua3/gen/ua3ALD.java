package com.telbetix.erp.module.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

/** £ALD: aligns the text £aldnc to the right. */
public class ua3ALD {

	@DataDef(length = 50)
	public QCharacter £aldnc;

	public void £ald() {
		String text = £aldnc.s().stripTrailing();
		// Trailing blanks are dropped and blanks are padded on the left, so the last non-blank
		// character lands in the field's last position. Leading blanks are kept.
		£aldnc.eval(" ".repeat(£aldnc.getSize() - text.length()) + text);
	}
}
