package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Cua3ESO06L over the physical file Cua3ESO00F: the same record, in the order of its key.
 */
@RecordKey({ "p£tprc", "p£nump", "p£cd01", "p£tp01", "p£tp02", "p£cd02", "p£cdva", "p£dtin" })
public class Cua3ESO06L extends Cua3ESO00F {

	// Holds all seven of Cua3ESO00L's key fields, reordered, then p£dtin last.
	private static final long serialVersionUID = 1L;
}
