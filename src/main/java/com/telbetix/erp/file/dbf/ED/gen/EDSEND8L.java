package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file EDSEND8L over the physical file EDSEND0F: the same record, in the order of its key.
 */
@RecordKey({ "r$ntra", "r$fl02", "r$cd02", "r$cd03", "r$mess", "r$enor", "r$ende", "r$batc" })
public class EDSEND8L extends EDSEND0F {

	// Uses EDSEND7L's seven fields plus r$fl02, reordered to lead with r$ntra.
	private static final long serialVersionUID = 1L;
}
