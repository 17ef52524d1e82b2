/*
 * Holds one V5FA020F record, keyed on this format by f$nfat and then f$dfat. Its last three fields
 * match f$tdoc, f$ndoc and f$flg1 of V5BO020F in both name and length.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Record format of the database file V5FA020F. */
@RecordKey({"f$nfat", "f$dfat"})
public class V5FA020F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter f$nfat;
	// Eight digits and no fraction, up to 99,999,999.
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f$dfat;
	@DataDef(length = 3)
	public QCharacter f$tdoc;
	@DataDef(length = 10)
	public QCharacter f$ndoc;
	@DataDef(length = 1)
	public QCharacter f$flg1;
}
