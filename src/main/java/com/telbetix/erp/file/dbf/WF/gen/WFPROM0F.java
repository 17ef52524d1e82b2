/*
 * Declares the WFPROM0F record as annotated public fields, which the logical files WFPROM0L to
 * WFPROM7L extend to add only a key. f3prom alone keys WFPROM0L and f3impe alone keys WFPROM3L.
 * f3live leads the keys of the other six, followed by varying mixes of f3tpro, f3tipo, f3para,
 * f3codi and f3impe. Each key names its fields as strings, so a rename here must be repeated in
 * every key that uses the field.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file WFPROM0F. */
public class WFPROM0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	public QCharacter f3azie;
	/**
	 * First key field in WFPROM1L, WFPROM2L, WFPROM4L, WFPROM5L, WFPROM6L and WFPROM7L.
	 */
	@DataDef(length = 1)
	public QCharacter f3live;
	@DataDef(length = 2)
	public QCharacter f3stat;
	/**
	 * Second key field in WFPROM5L and WFPROM6L but last in WFPROM7L, so its place in the ordering
	 * differs between those files.
	 */
	@DataDef(length = 3)
	public QCharacter f3tpro;
	@DataDef(length = 10)
	public QCharacter f3prom;
	@DataDef(length = 35)
	public QCharacter f3desc;
	@DataDef(length = 10)
	public QCharacter f3tiwf;
	@DataDef(length = 10)
	public QCharacter f3nord;
	@DataDef(length = 10)
	public QCharacter f3tran;
	@DataDef(length = 5)
	public QCharacter f3timp;
	@DataDef(length = 10)
	public QCharacter f3impe;
	/**
	 * f3tipo, f3para and f3codi appear consecutively in that order in the keys of WFPROM1L,
	 * WFPROM5L and WFPROM7L; WFPROM4L stops after f3para.
	 */
	@DataDef(length = 2)
	public QCharacter f3tipo;
	@DataDef(length = 10)
	public QCharacter f3para;
	@DataDef(length = 15)
	public QCharacter f3codi;
	@DataDef(length = 12)
	public QCharacter f3tpma;
	@DataDef(length = 15)
	public QCharacter f3cdma;
	@DataDef(length = 1)
	public QCharacter f3mcal;
	/**
	 * First of several 8-digit and 6-digit whole-number pairs: f3dori/f3hori, f3dpro/f3hpro,
	 * f3drif/f3hrif, f3duin/f3huin, f3dtin/f3orin and f3dtag/f3orag.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f3dori;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f3hori;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f3dpro;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f3hpro;
	@DataDef(length = 1)
	public QCharacter f3tdri;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f3drif;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f3hrif;
	/**
	 * Precision 4 gives whole numbers up to 9999; f3hrpp and f3mnpp, at precision 2, reach 99.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal f3dapp;
	@DataDef(precision = 2, scale = 0, packed = true)
	public QDecimal f3hrpp;
	@DataDef(precision = 2, scale = 0, packed = true)
	public QDecimal f3mnpp;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f3duin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f3huin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f3dtin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f3orin;
	@DataDef(length = 10)
	public QCharacter f3usin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f3dtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f3orag;
	@DataDef(length = 10)
	public QCharacter f3usag;
	/**
	 * First of twenty one-character fields, f3fl01 to f3fl20, declared in numeric order.
	 */
	@DataDef(length = 1)
	public QCharacter f3fl01;
	@DataDef(length = 1)
	public QCharacter f3fl02;
	@DataDef(length = 1)
	public QCharacter f3fl03;
	@DataDef(length = 1)
	public QCharacter f3fl04;
	@DataDef(length = 1)
	public QCharacter f3fl05;
	@DataDef(length = 1)
	public QCharacter f3fl06;
	@DataDef(length = 1)
	public QCharacter f3fl07;
	@DataDef(length = 1)
	public QCharacter f3fl08;
	@DataDef(length = 1)
	public QCharacter f3fl09;
	@DataDef(length = 1)
	public QCharacter f3fl10;
	@DataDef(length = 1)
	public QCharacter f3fl11;
	@DataDef(length = 1)
	public QCharacter f3fl12;
	@DataDef(length = 1)
	public QCharacter f3fl13;
	@DataDef(length = 1)
	public QCharacter f3fl14;
	@DataDef(length = 1)
	public QCharacter f3fl15;
	@DataDef(length = 1)
	public QCharacter f3fl16;
	@DataDef(length = 1)
	public QCharacter f3fl17;
	@DataDef(length = 1)
	public QCharacter f3fl18;
	@DataDef(length = 1)
	public QCharacter f3fl19;
	@DataDef(length = 1)
	public QCharacter f3fl20;
}
