/*
 * V5DO01D$C: the screen of a document's header that V5DO01D calls (DocumentScreen): the fields V5DO01C lists, in
 * the header record's fields.
 */
package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplayFormat;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01D$CV;

@Program(name = "V5DO01D$C")
public class V5DO01D$C extends DocumentScreen {

	private static final long serialVersionUID = 1L;

	private V5TDOC0F v5tdoc;

	/**
	 * The V5DO01C field list must stay paired with the header record v5tdoc and the header format;
	 * V5DO05D$C pairs V5DO05C with the row.
	 */
	@Override
	protected String definitions() {
		return "V5DO01C";
	}

	@Override
	protected QRecordWrapper record() {
		return v5tdoc;
	}

	@Override
	protected QDisplayFormat format(V5DO01D$CV screen) {
		return screen.header;
	}
}
