package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRESCO0L over the physical file BRESCO0F: the same record, in the order of its key.
 */
@RecordKey({ "sçtrag", "sçcrag", "sçtest", "sçcest" })
public class BRESCO0L extends BRESCO0F {

	// The key spans 3 + 15 + 3 + 15 = 36 characters.
	private static final long serialVersionUID = 1L;
}
