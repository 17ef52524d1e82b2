/*
 * Declares the fields of a PHTRAC0F record. It has character fields of 10 or 15 characters and two
 * packed integer decimals.
 */
package com.telbetix.erp.file.dbf.PH.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file PHTRAC0F: the fields its callers use.
 */
public class PHTRAC0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	public QCharacter pçusin;

	/**
	 * Eight digits, packed, no fraction. pçorin next to it holds six.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pçdtin;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal pçorin;

	@DataDef(length = 15)
	public QCharacter pçtppa;

	@DataDef(length = 15)
	public QCharacter pçogri;

	@DataDef(length = 15)
	public QCharacter pçeven;

	@DataDef(length = 15)
	public QCharacter pçdati;
}
