package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file CALSQU0F: the fields its callers use.
 */
public class CALSQU0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;
}
