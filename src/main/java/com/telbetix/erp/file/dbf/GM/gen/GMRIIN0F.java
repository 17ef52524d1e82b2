package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file GMRIIN0F: the fields its callers use.
 */
public class GMRIIN0F extends QRecordWrapper {

	/**
	 * This format declares no fields of its own, so callers can reach none by name.
	 */
	private static final long serialVersionUID = 1L;
}
