package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Cua3ESO02L over the physical file Cua3ESO00F: the same record, in the order of its key.
 */
@RecordKey({ "p£tprc", "p£nump", "p£cdva", "p£cd01" })
public class Cua3ESO02L extends Cua3ESO00F {

	// The key leaves out p£tp01, p£tp02, p£cd02 and p£dtin.
	private static final long serialVersionUID = 1L;
}
