/*
 * Maps one M5CONS0F record onto typed fields: character fields by length and packed decimals by
 * precision and scale. M5CONS0L and M5CONS4L both read it by hçcomm then hçcdmg and then split:
 * M5CONS0L goes on by hçarti and hçconf, M5CONS4L by hçtien and hçcoen.
 */
package com.telbetix.erp.file.dbf.M5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file M5CONS0F. */
public class M5CONS0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	public QCharacter hçtisu;
	@DataDef(length = 2)
	public QCharacter hçcosu;
	@DataDef(length = 1)
	public QCharacter hçlive;
	/**
	 * Eight digits, like hçdtsu and hçdtfp.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal hçdtfo;
	@DataDef(length = 15)
	public QCharacter hçcoen;
	@DataDef(length = 3)
	public QCharacter hçtien;
	@DataDef(length = 15)
	public QCharacter hçarti;
	/**
	 * hçqtfo, hçqtsu and hçqtri share this shape and hold up to 99,999,999.999.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal hçqtfo;
	@DataDef(length = 3)
	public QCharacter hçcdmg;
	@DataDef(length = 20)
	public QCharacter hçconf;
	@DataDef(length = 10)
	public QCharacter hçnuri;
	@DataDef(length = 2)
	public QCharacter hçtpri;
	@DataDef(length = 3)
	public QCharacter hçttri;
	/**
	 * Four digits, up to 9,999.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal hçriri;
	@DataDef(length = 20)
	public QCharacter hçprsu;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal hçqtsu;
	@DataDef(length = 10)
	public QCharacter hçcomm;
	@DataDef(length = 2)
	public QCharacter hçogfo;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal hçdtsu;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal hçdtfp;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal hçqtri;
	@DataDef(length = 1)
	public QCharacter hçfopf;
	/**
	 * Three characters, while hçcod2 holds fifteen.
	 */
	@DataDef(length = 3)
	public QCharacter hçcod1;
	@DataDef(length = 15)
	public QCharacter hçcod2;
}
