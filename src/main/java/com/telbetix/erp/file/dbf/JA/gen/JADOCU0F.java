package com.telbetix.erp.file.dbf.JA.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file JADOCU0F: the fields its callers use.
 */
public class JADOCU0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * jçdati is a 15-character field like the other two, not a number.
	 */
	@DataDef(length = 15)
	public QCharacter jçtip1;

	@DataDef(length = 15)
	public QCharacter jçcod1;

	@DataDef(length = 15)
	public QCharacter jçdati;
}
