/*
 * Describes one record of CALGIO0F as six fixed-length character fields and one packed decimal,
 * each sized by its DataDef so the record wrapper can lay out the record image.
 */
package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file CALGIO0F: the fields its callers use.
 */
public class CALGIO0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter cg£tri;

	@DataDef(length = 15)
	public QCharacter cg£cri;

	@DataDef(length = 15)
	public QCharacter cg£duc;

	/**
	 * At 9750 characters this single field takes up nearly all of the record.
	 */
	@DataDef(length = 9750)
	public QCharacter cg£val;

	/**
	 * Packed, with precision 6 and scale 0, so it holds a whole number of up to six digits in four
	 * bytes.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal cg£huc;

	@DataDef(length = 15)
	public QCharacter cg£dmn;

	@DataDef(length = 15)
	public QCharacter cg£dmx;
}
