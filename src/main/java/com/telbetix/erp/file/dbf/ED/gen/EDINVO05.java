/*
 * Declares the EDINVO05 record: a 15-character code, a packed 8-digit integer, a packed amount
 * with five decimals and a small counter.
 */
package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file EDINVO05: the fields its callers use.
 */
public class EDINVO05 extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter i05mdpg;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal i05dtsc;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i05impo;

	/**
	 * It has no packed = true, unlike the other decimals here, and precision 3 caps it at 999.
	 */
	@DataDef(precision = 3, scale = 0)
	public QDecimal i05nsca;
}
