/*
 * Holds one record of BRENTI0F, mostly fixed-length character fields with a few packed numbers.
 * BRENTI0L, BRENTI1L and BRENTIEL extend it and read the same record ordered by eçtrag with
 * eçcrag, by eçtrag with eçrags, or by eçazie with eçcofi. Those keys name the fields by string,
 * so renaming any of the six breaks them with no compile error.
 */
package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file BRENTI0F: the fields its callers use.
 */
public class BRENTI0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Leads both the BRENTI0L and the BRENTI1L keys, so either read groups records by these 4
	 * characters first.
	 */
	@DataDef(length = 4)
	public QCharacter eçtrag;

	/**
	 * The second key field of BRENTI0L.
	 */
	@DataDef(length = 15)
	public QCharacter eçcrag;

	/**
	 * The second key field of BRENTI1L, 35 characters long.
	 */
	@DataDef(length = 35)
	public QCharacter eçrags;

	@DataDef(length = 20)
	public QCharacter eçgrup;

	@DataDef(length = 30)
	public QCharacter eçcpai;

	/**
	 * The second key field of BRENTIEL, after eçazie.
	 */
	@DataDef(length = 20)
	public QCharacter eçcofi;

	@DataDef(length = 30)
	public QCharacter eçcpae;

	@DataDef(length = 3)
	public QCharacter eçtcon;

	@DataDef(length = 15)
	public QCharacter eçccon;

	@DataDef(length = 35)
	public QCharacter eçnmne;

	@DataDef(length = 6)
	public QCharacter eçcaco;

	@DataDef(length = 35)
	public QCharacter eçloca;

	@DataDef(length = 10)
	public QCharacter eçidoj;

	@DataDef(length = 3)
	public QCharacter eçtcrr;

	@DataDef(length = 15)
	public QCharacter eçccrr;

	@DataDef(length = 3)
	public QCharacter eçagen;

	@DataDef(length = 3)
	public QCharacter eçtnom;

	@DataDef(length = 15)
	public QCharacter eçcnom;

	@DataDef(length = 35)
	public QCharacter eçindi;

	@DataDef(length = 35)
	public QCharacter eçinda;

	/**
	 * One character, like eçfl21, eçfl24 and eçfl26.
	 */
	@DataDef(length = 1)
	public QCharacter eçlive;

	@DataDef(length = 20)
	public QCharacter eçtele;

	@DataDef(length = 35)
	public QCharacter eçtfax;

	@DataDef(length = 20)
	public QCharacter eçtelx;

	@DataDef(length = 35)
	public QCharacter eçiema;

	@DataDef(length = 20)
	public QCharacter eçprov;

	@DataDef(length = 20)
	public QCharacter eçcnaz;

	@DataDef(length = 20)
	public QCharacter eçcreg;

	@DataDef(length = 10)
	public QCharacter eçccom;

	@DataDef(length = 20)
	public QCharacter eçpeco;

	@DataDef(length = 2)
	public QCharacter eçstat;

	@DataDef(length = 3)
	public QCharacter eçage1;

	@DataDef(length = 3)
	public QCharacter eçtinc;

	@DataDef(length = 15)
	public QCharacter eçcinc;

	@DataDef(length = 35)
	public QCharacter eçraga;

	@DataDef(length = 15)
	public QCharacter eçcod1;

	@DataDef(length = 15)
	public QCharacter eçcod2;

	@DataDef(length = 15)
	public QCharacter eçcod3;

	@DataDef(length = 15)
	public QCharacter eçcod4;

	@DataDef(length = 15)
	public QCharacter eçcod5;

	@DataDef(length = 15)
	public QCharacter eçcod6;

	@DataDef(length = 15)
	public QCharacter eçcod7;

	@DataDef(length = 15)
	public QCharacter eçcod8;

	@DataDef(length = 15)
	public QCharacter eçcod9;

	@DataDef(length = 15)
	public QCharacter eçcod0;

	@DataDef(length = 10)
	public QCharacter eçcapa;

	@DataDef(length = 15)
	public QCharacter eçcsme;

	@DataDef(length = 15)
	public QCharacter eçscen;

	@DataDef(length = 10)
	public QCharacter eçusag;

	/**
	 * A packed 8-digit whole number, at most 99999999; eçdtin, eçdinv and eçdfnv are the same.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal eçdtag;

	/**
	 * A packed 6-digit whole number, at most 999999.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal eçorag;

	@DataDef(length = 15)
	public QCharacter eçdves;

	@DataDef(length = 20)
	public QCharacter eçzona;

	@DataDef(length = 1)
	public QCharacter eçfl21;

	@DataDef(length = 1)
	public QCharacter eçfl24;

	@DataDef(length = 3)
	public QCharacter eçtspe;

	@DataDef(length = 15)
	public QCharacter eçcspe;

	@DataDef(length = 1)
	public QCharacter eçfl26;

	@DataDef(length = 3)
	public QCharacter eçcsp4;

	@DataDef(length = 15)
	public QCharacter eçbanc;

	@DataDef(length = 3)
	public QCharacter eçcba2;

	@DataDef(length = 20)
	public QCharacter eçccor;

	@DataDef(length = 35)
	public QCharacter eçiban;

	@DataDef(length = 11)
	public QCharacter eçswif;

	/**
	 * Precision 21, scale 6 leaves 15 integer digits, so the largest value is
	 * 999999999999999.999999, and a double cannot hold every such value exactly.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal eçper1;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal eçdtin;

	@DataDef(length = 25)
	public QCharacter eçnazi;

	@DataDef(length = 3)
	public QCharacter eçtsog;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal eçdinv;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal eçdfnv;

	@DataDef(length = 6)
	public QCharacter eçcta1;

	@DataDef(length = 5)
	public QCharacter eçcrcp;

	/**
	 * Leads the BRENTIEL key; although it is declared near the end, it is the first field that key
	 * orders by.
	 */
	@DataDef(length = 2)
	public QCharacter eçazie;

	/**
	 * 30 characters, and in none of the keys of the three logical files.
	 */
	@DataDef(length = 30)
	public QCharacter eçpiva;
}
