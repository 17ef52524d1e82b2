package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Bua3QQF00L over the physical file Bua3QQF00F: the same record, in the order of its key.
 */
@RecordKey({ "f0elem" })
public class Bua3QQF00L extends Bua3QQF00F {

	// Records come back in f0elem order; f0loca plays no part in it.
	private static final long serialVersionUID = 1L;
}
