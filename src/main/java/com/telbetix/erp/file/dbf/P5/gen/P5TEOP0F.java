/*
 * Declares the fields of a P5TEOP0F record as fixed-length character fields and packed decimals.
 * Three logical files extend it and inherit every field. P5TEOP0L keys on kçnord alone, P5TEOP8L
 * on kçlive alone, and P5TEOP2L on kçtdoc, kçndoc and kçnrir.
 */
package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file P5TEOP0F: the fields its callers use.
 */
public class P5TEOP0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter kçarti;

	@DataDef(length = 50)
	public QCharacter kçdsog;

	@DataDef(length = 3)
	public QCharacter kçtdoc;

	@DataDef(length = 10)
	public QCharacter kçndoc;

	/**
	 * Four digits, packed, so at most 9999. It is the last field of the P5TEOP2L key.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal kçnrir;

	@DataDef(length = 10)
	public QCharacter kçnord;

	@DataDef(length = 1)
	public QCharacter kçlive;

	@DataDef(length = 2)
	public QCharacter kçstat;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal kçdtir;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal kçdtfr;

	/**
	 * Eleven digits with three decimals, so at most 99,999,999.999.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal kçqt01;

	@DataDef(length = 20)
	public QCharacter kçconf;

	@DataDef(length = 2)
	public QCharacter kçesmo;

	@DataDef(length = 15)
	public QCharacter kçcomm;

	@DataDef(length = 3)
	public QCharacter kçtien;

	@DataDef(length = 15)
	public QCharacter kçcoen;

	@DataDef(length = 15)
	public QCharacter kçlott;

	@DataDef(length = 30)
	public QCharacter kçcdmg;

	/**
	 * kçldtf, kçldtv and kçldtr are nine-digit packed integers, each at most 999,999,999.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal kçldtf;

	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal kçldtv;

	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal kçldtr;

	@DataDef(length = 15)
	public QCharacter kçcsvq;

	@DataDef(length = 15)
	public QCharacter kçtcsv;

	@DataDef(length = 1)
	public QCharacter kçfl05;

	/**
	 * Fifteen digits with five decimals. kçqt02 and kçqt03 share this definition, which has a
	 * wider range and a finer scale than kçqt01.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal kçqt02;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal kçqt03;

	@DataDef(length = 1)
	public QCharacter kçfl01;
}
