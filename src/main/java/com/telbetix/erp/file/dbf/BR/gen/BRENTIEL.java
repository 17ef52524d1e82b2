package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRENTIEL over the physical file BRENTI0F: the same record, in the order of its key.
 */
@RecordKey({ "eçazie", "eçcofi" })
public class BRENTIEL extends BRENTI0F {

	// The key spans 2 + 20 = 22 characters, with eçazie first.
	private static final long serialVersionUID = 1L;
}
