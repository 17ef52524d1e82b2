/*
 * Lays out a wide record of character fields and decimals, some packed and some not, on top of
 * QRecordWrapper. Two logical files extend it: Bua3WKXT0L orders records by bttpk1 then btkey1,
 * and Bua3WKXT1L by bttpk2 then btkey2, so the same rows can be read through either pair.
 */
package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Bua3WKXT0F: the fields its callers use.
 */
public class Bua3WKXT0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Second part of the Bua3WKXT0L key, read after bttpk1; its 100 characters bound that key.
	 */
	@DataDef(length = 100)
	public QCharacter btkey1;

	@DataDef(length = 2000)
	public QCharacter btlibe;

	@DataDef(length = 6)
	public QCharacter btcd20;

	@DataDef(length = 1)
	public QCharacter btfl01;

	@DataDef(length = 30)
	public QCharacter btcd01;

	@DataDef(length = 30)
	public QCharacter btcd02;

	@DataDef(length = 3)
	public QCharacter btcd03;

	@DataDef(length = 20)
	public QCharacter btcd04;

	@DataDef(length = 30)
	public QCharacter btcd05;

	@DataDef(length = 30)
	public QCharacter btcd06;

	@DataDef(length = 15)
	public QCharacter btcd07;

	@DataDef(length = 30)
	public QCharacter btcd08;

	@DataDef(length = 30)
	public QCharacter btcd09;

	@DataDef(length = 30)
	public QCharacter btcd10;

	/**
	 * Precision 21 with scale 6 leaves 15 integer digits and 6 decimals; of btqt01 to btqt10 only
	 * btqt08 is sized differently.
	 */
	@DataDef(precision = 21, scale = 6)
	public QDecimal btqt01;

	@DataDef(precision = 21, scale = 6)
	public QDecimal btqt02;

	@DataDef(precision = 21, scale = 6)
	public QDecimal btqt03;

	@DataDef(precision = 21, scale = 6)
	public QDecimal btqt04;

	@DataDef(precision = 21, scale = 6)
	public QDecimal btqt05;

	@DataDef(precision = 21, scale = 6)
	public QDecimal btqt06;

	@DataDef(precision = 21, scale = 6)
	public QDecimal btqt07;

	/**
	 * Packed with precision 4 and scale 0: whole numbers up to 9999, in 3 bytes.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal btqt08;

	@DataDef(precision = 21, scale = 6)
	public QDecimal btqt09;

	@DataDef(precision = 21, scale = 6)
	public QDecimal btqt10;

	/**
	 * Leads the Bua3WKXT0L key, ahead of btkey1.
	 */
	@DataDef(length = 3)
	public QCharacter bttpk1;

	@DataDef(length = 3)
	public QCharacter bttpk2;

	/**
	 * Second part of the Bua3WKXT1L key, after bttpk2.
	 */
	@DataDef(length = 100)
	public QCharacter btkey2;

	@DataDef(length = 3)
	public QCharacter btcd16;

	@DataDef(length = 15)
	public QCharacter btcd17;

	@DataDef(length = 15)
	public QCharacter btcd13;

	/**
	 * btdt01 and btdt03 are packed, while btdt02, with the same precision 8 and scale 0, is not,
	 * so the three do not share one storage form.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal btdt01;

	@DataDef(precision = 8, scale = 0)
	public QDecimal btdt02;

	@DataDef(length = 2)
	public QCharacter btcd11;

	@DataDef(length = 2)
	public QCharacter btcd12;

	@DataDef(length = 3)
	public QCharacter btcd14;

	@DataDef(length = 10)
	public QCharacter btcd15;

	@DataDef(length = 35)
	public QCharacter btcd18;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal btdt03;
}
