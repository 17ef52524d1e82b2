package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file CQGELO0F: the fields its callers use.
 */
public class CQGELO0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Key of CQGELO1L, while xçrife is CQGELO0L's; it has the same 15-character length as tçloti.
	 */
	@DataDef(length = 15)
	public QCharacter xçloti;

	@DataDef(length = 15)
	public QCharacter xçrife;
}
