/*
 * Declares the TABEL00F fields as annotated public members. TABEL01L and TABELA1L both key it on
 * ttsett then ttelem and name the two fields as strings, so a rename here needs both keys changed.
 */
package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file TABEL00F: the fields its callers use.
 */
public class TABEL00F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 5)
	public QCharacter ttsett;

	@DataDef(length = 15)
	public QCharacter ttelem;

	@DataDef(length = 30)
	public QCharacter ttdesc;

	@DataDef(length = 100)
	public QCharacter ttlibe;

	@DataDef(length = 1)
	public QCharacter ttfl01;

	@DataDef(length = 1)
	public QCharacter ttfl02;
}
