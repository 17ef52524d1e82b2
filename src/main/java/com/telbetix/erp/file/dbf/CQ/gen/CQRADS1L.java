package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file CQRADS1L over the physical file CQRADS0F: the same record, by type and number (£IH6's 1L).
 */
@RecordKey({ "sçtrds", "sçcrds" })
public class CQRADS1L extends CQRADS0F {

	// The key takes sçtrds then sçcrds, 13 characters in all (3 + 10).
	private static final long serialVersionUID = 1L;
}
