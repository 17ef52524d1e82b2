package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Bua3MEDE0L over the physical file Bua3MEDE0F: the same record, in the order of its key.
 */
@RecordKey({ "meidoj" })
public class Bua3MEDE0L extends Bua3MEDE0F {

	// Reads through this file come back ordered by meidoj alone.
	private static final long serialVersionUID = 1L;
}
