package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Cua3LIST0L over the physical file Cua3LIST0F: the same record, in the order of its key.
 */
@RecordKey({ "lçarea", "lçcate", "lçsezi", "lçcod1", "lçcod2", "lçcod3", "lçdett", "lçdtva" })
public class Cua3LIST0L extends Cua3LIST0F {

	// The key covers the eight fields up to lçdtva; lçidli, lçfl02 and the lçva fields are outside
	// it.
	private static final long serialVersionUID = 1L;
}
