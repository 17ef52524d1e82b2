package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Record format of the database file C5LRIP0F: an account's analytic distribution as £C5L hands it to V5V5F0_A, in
 * the plainest form of its fields. Line 0 of a company's account holds its six dimensions (a type, t1-t6, and a
 * parameter, p1-p6) and its fixed codes (k1-k6); lines 1 on split an amount: each the codes (k1-k6) that take its
 * percentage (pe).
 */
@RecordKey({ "l5azie", "l5cont", "l5riga" })
public class C5LRIP0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	public QCharacter l5azie;
	@DataDef(length = 15)
	public QCharacter l5cont;
	@DataDef(precision = 5)
	public QDecimal l5riga;
	@DataDef(length = 2)
	public QCharacter l5t1;
	@DataDef(length = 2)
	public QCharacter l5t2;
	@DataDef(length = 2)
	public QCharacter l5t3;
	@DataDef(length = 2)
	public QCharacter l5t4;
	@DataDef(length = 2)
	public QCharacter l5t5;
	@DataDef(length = 2)
	public QCharacter l5t6;
	@DataDef(length = 10)
	public QCharacter l5p1;
	@DataDef(length = 10)
	public QCharacter l5p2;
	@DataDef(length = 10)
	public QCharacter l5p3;
	@DataDef(length = 10)
	public QCharacter l5p4;
	@DataDef(length = 10)
	public QCharacter l5p5;
	@DataDef(length = 10)
	public QCharacter l5p6;
	@DataDef(length = 15)
	public QCharacter l5k1;
	@DataDef(length = 15)
	public QCharacter l5k2;
	@DataDef(length = 15)
	public QCharacter l5k3;
	@DataDef(length = 15)
	public QCharacter l5k4;
	@DataDef(length = 15)
	public QCharacter l5k5;
	@DataDef(length = 15)
	public QCharacter l5k6;
	// Seven digits, three decimals: up to 9999.999. Three lines of 33.333 add up to 99.999, not
	// 100.
	@DataDef(precision = 7, scale = 3)
	public QDecimal l5pe;
}
