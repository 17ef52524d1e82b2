package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRENTI0L over the physical file BRENTI0F: the same record, in the order of its key.
 */
@RecordKey({ "eçtrag", "eçcrag" })
public class BRENTI0L extends BRENTI0F {

	// The key spans 4 + 15 = 19 characters, with eçtrag first.
	private static final long serialVersionUID = 1L;
}
