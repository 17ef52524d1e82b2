/*
 * Maps one GMRRIM0F record onto typed fields: fixed-length characters and packed decimals. Eight
 * logical files read it in other orders. GMRRIM0L reads it by r£iddm alone, GMRRIM1L by r£nrdm
 * then r£ridm, GMRRIM7L by r£nrdm then r£live, and GMRRIM9L by r£tdoc; GMRRIM4L, GMRRIMBL,
 * GMRRIMCL and GMRRIMDL use longer keys. Those files extend this class and name their key fields
 * by string, so renaming a key field leaves a key naming a field that no longer exists.
 */
package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file GMRRIM0F: the fields its callers use.
 */
public class GMRRIM0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Sole key of GMRRIM0L and the last of GMRRIMBL's six key fields; it holds up to 999,999,999.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal r£iddm;

	/**
	 * Leads the keys of GMRRIM1L, GMRRIM7L and GMRRIMBL, so those files bring records that share
	 * an r£nrdm together.
	 */
	@DataDef(length = 10)
	public QCharacter r£nrdm;

	/**
	 * Holds up to 9,999; in GMRRIM1L it orders the records within one r£nrdm.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal r£ridm;

	@DataDef(length = 2)
	public QCharacter r£orar;

	@DataDef(length = 2)
	public QCharacter r£ortg;

	@DataDef(length = 3)
	public QCharacter r£ormg;

	@DataDef(length = 15)
	public QCharacter r£arti;

	@DataDef(length = 15)
	public QCharacter r£orc1;

	@DataDef(length = 15)
	public QCharacter r£orc2;

	@DataDef(length = 15)
	public QCharacter r£orc3;

	@DataDef(length = 15)
	public QCharacter r£orc4;

	@DataDef(length = 15)
	public QCharacter r£orco;

	@DataDef(length = 2)
	public QCharacter r£dear;

	@DataDef(length = 2)
	public QCharacter r£detg;

	@DataDef(length = 3)
	public QCharacter r£demg;

	@DataDef(length = 15)
	public QCharacter r£dec1;

	@DataDef(length = 15)
	public QCharacter r£dec2;

	@DataDef(length = 15)
	public QCharacter r£dec3;

	@DataDef(length = 15)
	public QCharacter r£dec4;

	@DataDef(length = 15)
	public QCharacter r£deco;

	/**
	 * First key of both GMRRIM4L and GMRRIMDL. Both keys hold the same eight fields, but r£live is
	 * second in one and last in the other, so the two files order the same records differently.
	 */
	@DataDef(length = 2)
	public QCharacter r£tori;

	@DataDef(length = 1)
	public QCharacter r£live;

	@DataDef(length = 3)
	public QCharacter r£tdoc;

	@DataDef(length = 10)
	public QCharacter r£ndoc;

	@DataDef(length = 4)
	public QCharacter r£usr1;

	@DataDef(length = 4)
	public QCharacter r£usr2;

	@DataDef(length = 15)
	public QCharacter r£fase;

	@DataDef(length = 3)
	public QCharacter r£cdmg;

	@DataDef(length = 1)
	public QCharacter r£fl02;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r£dtri;

	/**
	 * Leads GMRRIMCL's key, followed by r£cod1 to r£cod5 in that order.
	 */
	@DataDef(length = 3)
	public QCharacter r£tirm;

	@DataDef(length = 15)
	public QCharacter r£cod1;

	@DataDef(length = 15)
	public QCharacter r£cod2;

	@DataDef(length = 15)
	public QCharacter r£cod3;

	@DataDef(length = 15)
	public QCharacter r£cod4;

	@DataDef(length = 15)
	public QCharacter r£cod5;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal r£qrui;

	@DataDef(length = 2)
	public QCharacter r£stat;

	@DataDef(length = 1)
	public QCharacter r£fl03;

	@DataDef(length = 3)
	public QCharacter r£ummi;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal r£qruc;

	@DataDef(length = 3)
	public QCharacter r£umaq;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal r£qeui;

	/**
	 * Fifteen integer and six decimal digits, far wider than the 11,3 fields such as r£qsuc, which
	 * top out at 99,999,999.999.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal r£qsui;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal r£num3;

	@DataDef(length = 15)
	public QCharacter r£orca;

	@DataDef(length = 15)
	public QCharacter r£deca;

	@DataDef(length = 1)
	public QCharacter r£fl08;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal r£qeuc;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal r£qsuc;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal r£orag;

	@DataDef(length = 10)
	public QCharacter r£usag;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r£dtag;

	@DataDef(length = 1)
	public QCharacter r£fl04;

	@DataDef(length = 1)
	public QCharacter r£fl07;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal r£num1;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal r£num2;

	@DataDef(length = 1)
	public QCharacter r£fl01;
}
