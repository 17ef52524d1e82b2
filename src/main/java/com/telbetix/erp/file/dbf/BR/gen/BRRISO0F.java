/*
 * Holds one record of BRRISO0F as six fixed-length character fields; BRRISO2L extends it and
 * orders records by cçtris, then cçcdap, then cçriso, naming each field by string.
 */
package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file BRRISO0F: the fields its callers use.
 */
public class BRRISO0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter cçtris;

	@DataDef(length = 15)
	public QCharacter cçriso;

	@DataDef(length = 15)
	public QCharacter cçdesc;

	@DataDef(length = 15)
	public QCharacter cçcdap;

	@DataDef(length = 5)
	public QCharacter cçdept;

	@DataDef(length = 15)
	public QCharacter cçresp;
}
