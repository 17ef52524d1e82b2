/*
 * Holds one V5PR001F record as a single 194-character field, so the whole record is that one
 * field.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V5PR001F. */
public class V5PR001F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 194)
	public QCharacter dçreco;
}
