/*
 * V5DO05D$C: the screen of a document's row that V5DO05D calls (DocumentScreen): the fields V5DO05C lists, in
 * the row record's fields.
 */
package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplayFormat;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01D$CV;

@Program(name = "V5DO05D$C")
public class V5DO05D$C extends DocumentScreen {

	private static final long serialVersionUID = 1L;

	private V5RDOC0F v5rdoc;

	/**
	 * The V5DO05C field list must stay paired with the row record v5rdoc and the row format, just
	 * as V5DO01D$C pairs V5DO01C with the header.
	 */
	@Override
	protected String definitions() {
		return "V5DO05C";
	}

	@Override
	protected QRecordWrapper record() {
		return v5rdoc;
	}

	@Override
	protected QDisplayFormat format(V5DO01D$CV screen) {
		return screen.row;
	}
}
