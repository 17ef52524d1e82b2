package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Bua3QQF10F: the fields its callers use.
 */
public class Bua3QQF10F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * A single three-character field makes up the whole of this record format.
	 */
	@DataDef(length = 3)
	public QCharacter f1cdmg;
}
