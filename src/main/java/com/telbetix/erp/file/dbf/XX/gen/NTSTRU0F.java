/*
 * Declares the NTSTRU0F fields as annotated public members. c$rign is its only numeric field and
 * holds whole numbers of up to three digits. Unlike the QDecimal fields of WFIMPE0F, WFORTE0F,
 * WFPROM0F and CALSQU0F, its DataDef does not set packed.
 */
package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file NTSTRU0F: the fields its callers use.
 */
public class NTSTRU0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter c$tipc;

	@DataDef(length = 3)
	public QCharacter c$tipi;

	@DataDef(precision = 3, scale = 0)
	public QDecimal c$rign;

	@DataDef(length = 100)
	public QCharacter c$nota;

	@DataDef(length = 1)
	public QCharacter c$flgn;

	@DataDef(length = 15)
	public QCharacter c$kyc1;

	@DataDef(length = 15)
	public QCharacter c$kyc2;

	@DataDef(length = 15)
	public QCharacter c$kyc3;
}
