package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Bua3TABELDS: the fields its callers use.
 */
public class Bua3TABELDS extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 5)
	public QCharacter ttsett;

	@DataDef(length = 15)
	public QCharacter ttelem;

	/**
	 * ttlibe holds up to 100 characters, against 5 for ttsett and 15 for ttelem.
	 */
	@DataDef(length = 100)
	public QCharacter ttlibe;
}
