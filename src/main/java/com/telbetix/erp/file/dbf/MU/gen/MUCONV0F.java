package com.telbetix.erp.file.dbf.MU.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file MUCONV0F: the fields its callers use.
 */
public class MUCONV0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * cvlibr then cvtype, both ten characters, make up the whole MUCONV0L key.
	 */
	@DataDef(length = 10)
	public QCharacter cvlibr;

	@DataDef(length = 10)
	public QCharacter cvtype;
}
