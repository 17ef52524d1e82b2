/*
 * Declares the EDSEND0F record, which shares the 2048-character r$dati and several other r$ names
 * with EDRECI0F. EDSEND0L, EDSEND7L and EDSEND8L order it by different keys, and EDSEND8L leads
 * with r$ntra and r$fl02.
 */
package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file EDSEND0F: the fields its callers use.
 */
public class EDSEND0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Only 10 characters, against 15 for r$ntra in EDRECI0F.
	 */
	@DataDef(length = 10)
	public QCharacter r$ntra;

	@DataDef(length = 2048)
	public QCharacter r$dati;

	@DataDef(length = 15)
	public QCharacter r$cd02;

	@DataDef(length = 15)
	public QCharacter r$cd03;

	@DataDef(length = 15)
	public QCharacter r$mess;

	@DataDef(length = 15)
	public QCharacter r$enor;

	@DataDef(length = 15)
	public QCharacter r$ende;

	@DataDef(length = 10)
	public QCharacter r$batc;

	@DataDef(length = 1)
	public QCharacter r$fl02;

	@DataDef(length = 10)
	public QCharacter r$ttra;
}
