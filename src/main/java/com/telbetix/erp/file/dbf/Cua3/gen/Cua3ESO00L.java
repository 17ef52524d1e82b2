package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Cua3ESO00L over the physical file Cua3ESO00F: the same record, in the order of its key.
 */
@RecordKey({ "p£tprc", "p£tp01", "p£cd01", "p£tp02", "p£cd02", "p£nump", "p£cdva" })
public class Cua3ESO00L extends Cua3ESO00F {

	// The key leaves out only p£dtin of the record's fields, and p£nump comes sixth.
	private static final long serialVersionUID = 1L;
}
