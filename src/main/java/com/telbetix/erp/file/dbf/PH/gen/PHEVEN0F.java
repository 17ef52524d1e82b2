/*
 * Declares the fields of a PHEVEN0F record: ten one-character fields, o£fl01 to o£fl10, followed
 * by the 15-character o£idoj. The record has no decimal fields.
 */
package com.telbetix.erp.file.dbf.PH.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file PHEVEN0F: the fields its callers use.
 */
public class PHEVEN0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter o£fl01;

	@DataDef(length = 1)
	public QCharacter o£fl02;

	@DataDef(length = 1)
	public QCharacter o£fl03;

	@DataDef(length = 1)
	public QCharacter o£fl04;

	@DataDef(length = 1)
	public QCharacter o£fl05;

	@DataDef(length = 1)
	public QCharacter o£fl06;

	@DataDef(length = 1)
	public QCharacter o£fl07;

	@DataDef(length = 1)
	public QCharacter o£fl08;

	@DataDef(length = 1)
	public QCharacter o£fl09;

	@DataDef(length = 1)
	public QCharacter o£fl10;

	/**
	 * The only field of this record longer than one character, and the last one declared.
	 */
	@DataDef(length = 15)
	public QCharacter o£idoj;
}
