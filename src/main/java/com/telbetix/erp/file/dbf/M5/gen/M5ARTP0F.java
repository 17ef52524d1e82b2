package com.telbetix.erp.file.dbf.M5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Record format of the database file M5ARTP0F (named by WFAZBR_01's exit): an article's planning data in a
 * warehouse, a scenario and for an external code (blank: any), as £M5A hands them to its callers in £m5ads: the
 * production, purchase and work policies, the least lot and multiple to buy (q4, q5) and to have worked (q7, q8),
 * and three lead times each for production (t1-t3), purchase (t4-t6) and work (t7-t9).
 */
@RecordKey({ "pçcdmg", "pçarti", "pçscen", "pçcoen" })
public class M5ARTP0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	// The key is declared on this format itself and follows the field order: pçcdmg, pçarti,
	// pçscen, pçcoen.
	@DataDef(length = 3)
	public QCharacter pçcdmg;
	@DataDef(length = 15)
	public QCharacter pçarti;
	@DataDef(length = 15)
	public QCharacter pçscen;
	@DataDef(length = 15)
	public QCharacter pçcoen;
	@DataDef(length = 3)
	public QCharacter pçm5pa;
	@DataDef(length = 3)
	public QCharacter pçm5pl;
	@DataDef(length = 3)
	public QCharacter pçm5pp;
	// Not packed: 11 digits with 3 decimals, at most 99999999.999. q5, q7 and q8 have the same
	// definition.
	@DataDef(precision = 11, scale = 3)
	public QDecimal pçm5q4;
	@DataDef(precision = 11, scale = 3)
	public QDecimal pçm5q5;
	@DataDef(precision = 11, scale = 3)
	public QDecimal pçm5q7;
	@DataDef(precision = 11, scale = 3)
	public QDecimal pçm5q8;
	// t1 to t9 share one definition: 21 digits with 6 decimals, not packed, leaving 15 integer
	// places.
	@DataDef(precision = 21, scale = 6)
	public QDecimal pçm5t1;
	@DataDef(precision = 21, scale = 6)
	public QDecimal pçm5t2;
	@DataDef(precision = 21, scale = 6)
	public QDecimal pçm5t3;
	@DataDef(precision = 21, scale = 6)
	public QDecimal pçm5t4;
	@DataDef(precision = 21, scale = 6)
	public QDecimal pçm5t5;
	@DataDef(precision = 21, scale = 6)
	public QDecimal pçm5t6;
	@DataDef(precision = 21, scale = 6)
	public QDecimal pçm5t7;
	@DataDef(precision = 21, scale = 6)
	public QDecimal pçm5t8;
	@DataDef(precision = 21, scale = 6)
	public QDecimal pçm5t9;
}
