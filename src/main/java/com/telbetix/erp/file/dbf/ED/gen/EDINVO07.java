package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file EDINVO07: the fields its callers use.
 */
public class EDINVO07 extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds up to 35 characters, the same as the i03rni fields of EDINVO03.
	 */
	@DataDef(length = 35)
	public QCharacter i07nota;
}
