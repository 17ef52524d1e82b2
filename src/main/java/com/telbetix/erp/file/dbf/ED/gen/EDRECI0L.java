package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file EDRECI0L over the physical file EDRECI0F: the same record, in the order of its key.
 */
@RecordKey({ "r$mess", "r$enor", "r$ende", "r$batc" })
public class EDRECI0L extends EDRECI0F {

	// Its four key fields are EDSEND0L's first four, in the same order.
	private static final long serialVersionUID = 1L;
}
