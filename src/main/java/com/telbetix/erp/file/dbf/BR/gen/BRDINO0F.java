package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file BRDINO0F: the fields its callers use.
 */
public class BRDINO0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * This field and the next two form the 2 + 15 + 10 = 27-character key of BRDINO1L.
	 */
	@DataDef(length = 2)
	public QCharacter oçazie;

	@DataDef(length = 15)
	public QCharacter oçtpor;

	@DataDef(length = 10)
	public QCharacter oçcdor;

	@DataDef(length = 15)
	public QCharacter oçtpcn;

	@DataDef(length = 15)
	public QCharacter oçsogg;
}
