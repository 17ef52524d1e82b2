package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRESCO4Q over the physical file BRESCO0F: the same record, in the order of its key.
 */
@RecordKey({ "sçtrag", "sçtest" })
public class BRESCO4Q extends BRESCO0F {

	// The key spans 3 + 3 = 6 characters: sçtrag, then sçtest.
	private static final long serialVersionUID = 1L;
}
