/*
 * Declares the GMMOVI0F record, whose field names all begin with sç. GMMOVI0L keys it by sçnure
 * alone, GMMOVI4L by sçtien, sçcoen, sçtimo, sçstmo, sçdto1 and sçnro1, and GMMOVI6L by sçtimo,
 * sçtio1, sçnro1 and sçres1.
 */
package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file GMMOVI0F: the fields its callers use.
 */
public class GMMOVI0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter sçflg3;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sçdtre;

	/**
	 * Nine digits with no decimals, in 5 packed bytes, so it tops out at 999999999.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal sçnure;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal sçcsst;

	/**
	 * Precision 21 and scale 6 allow fifteen integer digits in 11 packed bytes, with more
	 * fractional room than the five decimals of sçcsst; sçcsef has the same shape.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal sçcspr;

	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal sçcsef;

	@DataDef(length = 3)
	public QCharacter sçtio1;

	@DataDef(length = 10)
	public QCharacter sçnro1;

	/**
	 * Eight characters, and the last field of the GMMOVI6L key.
	 */
	@DataDef(length = 8)
	public QCharacter sçres1;

	@DataDef(length = 1)
	public QCharacter sçslr1;

	@DataDef(length = 10)
	public QCharacter sçnro2;

	@DataDef(length = 20)
	public QCharacter sçnrde;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sçdtde;

	@DataDef(length = 20)
	public QCharacter sçnrdc;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sçdtdc;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal sçqtum;

	@DataDef(length = 3)
	public QCharacter sçtidc;

	@DataDef(length = 15)
	public QCharacter sçnrpc;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sçdtpc;

	/**
	 * Precision 12 and scale 6 give six integer digits and six decimals, up to 999999.999999, in 7
	 * packed bytes.
	 */
	@DataDef(precision = 12, scale = 6, packed = true)
	public QDecimal sçcamb;

	@DataDef(length = 4)
	public QCharacter sçvalu;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sçdto1;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal sçqtaq;

	@DataDef(length = 3)
	public QCharacter sçtien;

	@DataDef(length = 15)
	public QCharacter sçcoen;

	@DataDef(length = 2)
	public QCharacter sçtimo;

	@DataDef(length = 4)
	public QCharacter sçstmo;
}
