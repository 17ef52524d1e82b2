package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file P5SORD0F: the fields its callers use.
 */
public class P5SORD0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Fifteen characters; the only field this record format declares.
	 */
	@DataDef(length = 15)
	public QCharacter sonord;
}
