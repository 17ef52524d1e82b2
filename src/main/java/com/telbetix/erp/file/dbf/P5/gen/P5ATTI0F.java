/*
 * Declares the fields of a P5ATTI0F record, each with a DataDef giving a fixed character length or
 * a decimal precision, scale and packed flag. P5ATTI2L and P5ATTI9L extend it and inherit every
 * field: P5ATTI2L keys on wçtori, wçtdoc, wçndoc and P5ATTI9L on wçtdo2, wçndo2, wçnri2.
 */
package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file P5ATTI0F: the fields its callers use.
 */
public class P5ATTI0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter wçfl11;

	@DataDef(length = 10)
	public QCharacter wçnure;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal wçdtre;

	@DataDef(length = 3)
	public QCharacter wçtdo2;

	@DataDef(length = 10)
	public QCharacter wçndo2;

	/**
	 * Four digits, no fraction, packed, so at most 9999. It is the last field of the P5ATTI9L key,
	 * after wçtdo2 and wçndo2.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal wçnri2;

	@DataDef(length = 15)
	public QCharacter wçacsa;

	@DataDef(length = 10)
	public QCharacter wçcomm;

	@DataDef(length = 3)
	public QCharacter wçtien;

	@DataDef(length = 15)
	public QCharacter wçcoen;

	@DataDef(length = 2)
	public QCharacter wçtori;

	@DataDef(length = 3)
	public QCharacter wçtdoc;

	@DataDef(length = 10)
	public QCharacter wçndoc;
}
