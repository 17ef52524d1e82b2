package com.telbetix.erp.file.dbf.MT.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file MTTEMO0F: the fields its callers use.
 */
public class MTTEMO0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter mtçlive;

	@DataDef(length = 6)
	public QCharacter mtçstmo;

	/**
	 * First key field of MTTEMO0L, ahead of mtçnumo; renaming it means updating that key list.
	 */
	@DataDef(length = 4)
	public QCharacter mtçtimo;

	@DataDef(length = 15)
	public QCharacter mtçnumo;
}
