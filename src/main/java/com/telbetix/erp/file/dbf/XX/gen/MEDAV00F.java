package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file MEDAV00F: the fields its callers use.
 */
public class MEDAV00F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	public QCharacter md£pgm;

	/**
	 * At 2048 characters, md£dat is by far the widest field; md£ute and md£pgm are 10 each.
	 */
	@DataDef(length = 2048)
	public QCharacter md£dat;

	@DataDef(length = 10)
	public QCharacter md£ute;
}
