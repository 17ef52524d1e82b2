package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file EDSEND7L over the physical file EDSEND0F: the same record, in the order of its key.
 */
@RecordKey({ "r$mess", "r$enor", "r$ende", "r$batc", "r$ntra", "r$cd02", "r$cd03" })
public class EDSEND7L extends EDSEND0F {

	// Extends EDSEND0L's key with r$cd02 and r$cd03 at the end.
	private static final long serialVersionUID = 1L;
}
