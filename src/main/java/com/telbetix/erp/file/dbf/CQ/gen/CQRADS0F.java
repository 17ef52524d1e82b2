package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file CQRADS0F: the fields its callers use.
 */
public class CQRADS0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * sçtrds then sçcrds form CQRADS1L's key, 13 characters in all.
	 */
	@DataDef(length = 3)
	public QCharacter sçtrds;

	@DataDef(length = 10)
	public QCharacter sçcrds;

	/** The description, which £IH6 gives back. */
	@DataDef(length = 35)
	public QCharacter sçdrds;
}
