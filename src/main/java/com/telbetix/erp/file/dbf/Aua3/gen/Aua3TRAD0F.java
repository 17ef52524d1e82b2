/*
 * Holds one record of Aua3TRAD0F and keys it directly on six fields, from a£tiog to a£nele in that
 * order, leaving a£test as the only field outside the key.
 */
package com.telbetix.erp.file.dbf.Aua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Record format of the database file Aua3TRAD0F: the fields its callers use.
 */
@RecordKey({ "a£tiog", "a£cdog", "a£ling", "a£nomd", "a£dat1", "a£nele" })
public class Aua3TRAD0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	public QCharacter a£tiog;

	@DataDef(length = 30)
	public QCharacter a£cdog;

	@DataDef(length = 10)
	public QCharacter a£ling;

	@DataDef(length = 15)
	public QCharacter a£nomd;

	@DataDef(length = 10)
	public QCharacter a£dat1;

	// The last key field and the only decimal in the key, declared without the packed flag used
	// elsewhere.
	@DataDef(precision = 5, scale = 0)
	public QDecimal a£nele;

	@DataDef(length = 256)
	public QCharacter a£test;
}
