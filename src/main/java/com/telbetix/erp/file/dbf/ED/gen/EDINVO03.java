/*
 * Declares the EDINVO03 record, built around five numbered slots. Each slot has a 15-character tps
 * code with a csi decimal, a pcs decimal, and aiv, nat, iiv, viv, esi, rni, civ and rvc fields.
 * All five slots declare the same lengths and precisions, so editing one slot's definition means
 * editing all five.
 */
package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file EDINVO03: the fields its callers use.
 */
public class EDINVO03 extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Here tps and csi alternate slot by slot, whereas EDINVO02 declares all its tps fields before
	 * its csi fields.
	 */
	@DataDef(length = 15)
	public QCharacter i03tps1;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03csi1;

	@DataDef(length = 15)
	public QCharacter i03tps2;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03csi2;

	@DataDef(length = 15)
	public QCharacter i03tps3;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03csi3;

	@DataDef(length = 15)
	public QCharacter i03tps4;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03csi4;

	@DataDef(length = 15)
	public QCharacter i03tps5;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03csi5;

	/**
	 * Precision 15 and scale 5 give ten integer digits in 8 packed bytes, narrower than the
	 * precision 21, scale 2 pcs fields of EDINVO02.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03pcs1;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03pcs2;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03pcs3;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03pcs4;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03pcs5;

	/**
	 * Same shape as the pcs fields, up to 9999999999.99999.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03tofa;

	/**
	 * Each slot's aiv uses precision 21 and scale 2, nineteen integer digits in 11 packed bytes,
	 * the same as i02aiva in EDINVO02.
	 */
	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i03aiv1;

	@DataDef(length = 15)
	public QCharacter i03nat1;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03iiv1;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03viv1;

	@DataDef(length = 15)
	public QCharacter i03esi1;

	/**
	 * The rni fields are 35 characters, the longest in each slot; every other character field in
	 * this record is 15.
	 */
	@DataDef(length = 35)
	public QCharacter i03rni1;

	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i03aiv2;

	@DataDef(length = 15)
	public QCharacter i03nat2;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03iiv2;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03viv2;

	@DataDef(length = 15)
	public QCharacter i03esi2;

	@DataDef(length = 35)
	public QCharacter i03rni2;

	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i03aiv3;

	@DataDef(length = 15)
	public QCharacter i03nat3;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03iiv3;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03viv3;

	@DataDef(length = 15)
	public QCharacter i03esi3;

	@DataDef(length = 35)
	public QCharacter i03rni3;

	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i03aiv4;

	@DataDef(length = 15)
	public QCharacter i03nat4;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03iiv4;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03viv4;

	@DataDef(length = 15)
	public QCharacter i03esi4;

	@DataDef(length = 35)
	public QCharacter i03rni4;

	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i03aiv5;

	@DataDef(length = 15)
	public QCharacter i03nat5;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03iiv5;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i03viv5;

	@DataDef(length = 15)
	public QCharacter i03esi5;

	@DataDef(length = 35)
	public QCharacter i03rni5;

	/**
	 * i03tppg and i03tofa are the only fields without a slot number.
	 */
	@DataDef(length = 15)
	public QCharacter i03tppg;

	@DataDef(length = 15)
	public QCharacter i03civ1;

	@DataDef(length = 15)
	public QCharacter i03civ2;

	@DataDef(length = 15)
	public QCharacter i03civ3;

	@DataDef(length = 15)
	public QCharacter i03civ4;

	@DataDef(length = 15)
	public QCharacter i03civ5;

	/**
	 * The rvc fields are declared from 5 down to 1, the reverse of every other numbered set in
	 * this record.
	 */
	@DataDef(length = 15)
	public QCharacter i03rvc5;

	@DataDef(length = 15)
	public QCharacter i03rvc4;

	@DataDef(length = 15)
	public QCharacter i03rvc3;

	@DataDef(length = 15)
	public QCharacter i03rvc2;

	@DataDef(length = 15)
	public QCharacter i03rvc1;
}
