package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Cua3CONA0L over the physical file Cua3CONR0F: the same record, in the order of its key.
 */
@RecordKey({ "c£tprc", "c£cd01", "c£cd02", "c£nump", "c£cdva", "c£valo", "c£dtin" })
public class Cua3CONA0L extends Cua3CONR0F {

	// Sits over Cua3CONR0F despite the different name; only c£dtfn stays outside the key.
	private static final long serialVersionUID = 1L;
}
