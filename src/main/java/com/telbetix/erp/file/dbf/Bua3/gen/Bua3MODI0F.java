/*
 * Holds seven character fields of one record, from 2 to 15 characters long, on top of
 * QRecordWrapper; no RecordKey is set on it, so it fixes no key order.
 */
package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Bua3MODI0F: the fields its callers use.
 */
public class Bua3MODI0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter mçasst;

	@DataDef(length = 4)
	public QCharacter mçask1;

	@DataDef(length = 15)
	public QCharacter mçcomt;

	@DataDef(length = 2)
	public QCharacter mçcok1;

	@DataDef(length = 15)
	public QCharacter mçcok2;

	@DataDef(length = 15)
	public QCharacter mçcok3;

	@DataDef(length = 15)
	public QCharacter mçappl;
}
