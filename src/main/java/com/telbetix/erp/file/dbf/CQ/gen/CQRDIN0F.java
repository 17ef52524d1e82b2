/*
 * Maps the CQRDIN0F record; CQRDIN1L extends it and reads it by zçatri then zçnudo, the first two
 * fields declared.
 */
package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file CQRDIN0F: the fields its callers use.
 */
public class CQRDIN0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 4)
	public QCharacter zçatri;

	@DataDef(length = 10)
	public QCharacter zçnudo;

	/**
	 * zçties, zçtiec, zçtien and zçtpar are twelve characters wide, and each is followed by a
	 * fifteen-character field.
	 */
	@DataDef(length = 12)
	public QCharacter zçties;

	@DataDef(length = 15)
	public QCharacter zçcoes;

	@DataDef(length = 12)
	public QCharacter zçtiec;

	@DataDef(length = 15)
	public QCharacter zçcoec;

	@DataDef(length = 12)
	public QCharacter zçtien;

	@DataDef(length = 15)
	public QCharacter zçcoen;

	@DataDef(length = 12)
	public QCharacter zçtpar;

	@DataDef(length = 15)
	public QCharacter zçaral;

	@DataDef(length = 15)
	public QCharacter zçrint;

	@DataDef(length = 15)
	public QCharacter zçaimp;

	/**
	 * Packed 9,0 puts nine digits in five bytes, the same five bytes a packed 8,0 field takes, so
	 * 999999999 fits here.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal zçdaev;

	@DataDef(length = 1)
	public QCharacter zçlive;

	@DataDef(length = 6)
	public QCharacter zçstat;

	@DataDef(length = 10)
	public QCharacter zçusag;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal zçdtag;

	/**
	 * Packed 6,0: up to six digits in four bytes.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal zçhrag;
}
