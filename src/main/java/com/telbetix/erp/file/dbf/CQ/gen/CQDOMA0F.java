/*
 * Maps the CQDOMA0F record onto eleven fields, ten of fixed-length text and one packed number;
 * CQDOMA2L reads it by gçnudo, and CQDOMA7L reads it by gçmqtd then gçnudo.
 */
package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file CQDOMA0F: the fields its callers use.
 */
public class CQDOMA0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	public QCharacter gçnudo;

	@DataDef(length = 6)
	public QCharacter gçmqrl;

	@DataDef(length = 10)
	public QCharacter gçuten;

	/**
	 * Packed 8,0: up to eight digits, no fraction, in five bytes.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal gçdatm;

	@DataDef(length = 15)
	public QCharacter gçtiea;

	@DataDef(length = 10)
	public QCharacter gçcoea;

	@DataDef(length = 15)
	public QCharacter gçdaev;

	@DataDef(length = 15)
	public QCharacter gçtier;

	@DataDef(length = 10)
	public QCharacter gçcoer;

	@DataDef(length = 15)
	public QCharacter gçdaee;

	/**
	 * Declared last, but first in CQDOMA7L's key, so that file groups records by gçmqtd before
	 * gçnudo.
	 */
	@DataDef(length = 4)
	public QCharacter gçmqtd;
}
