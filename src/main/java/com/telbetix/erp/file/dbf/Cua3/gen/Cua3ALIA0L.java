package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Cua3ALIA0L over the physical file Cua3ALIA0F: the same record, in the order of its key.
 */
@RecordKey({ "e$tip1" })
public class Cua3ALIA0L extends Cua3ALIA0F {

	// Keyed on e$tip1 alone, so records sharing an e$tip1 aren't ordered by this key.
	private static final long serialVersionUID = 1L;
}
