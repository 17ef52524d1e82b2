package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file TABDS00F: the fields its callers use.
 */
public class TABDS00F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Fifteen characters here, while ttsett in TABEL00F is only five.
	 */
	@DataDef(length = 15)
	public QCharacter s$sett;
}
