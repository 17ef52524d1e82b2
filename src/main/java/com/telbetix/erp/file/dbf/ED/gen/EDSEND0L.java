package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file EDSEND0L over the physical file EDSEND0F: the same record, in the order of its key.
 */
@RecordKey({ "r$mess", "r$enor", "r$ende", "r$batc", "r$ntra" })
public class EDSEND0L extends EDSEND0F {

	// The key is EDRECI0L's four fields plus r$ntra.
	private static final long serialVersionUID = 1L;
}
