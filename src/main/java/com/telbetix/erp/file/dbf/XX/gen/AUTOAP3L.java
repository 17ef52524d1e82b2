package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file AUTOAP3L over the physical file AUTOAP0F: the same record, in the order of its key.
 */
@RecordKey({ "aa£fun", "aa£caa" })
public class AUTOAP3L extends AUTOAP0F {

	// Keyed by aa£fun (40 characters), then aa£caa (10).
	private static final long serialVersionUID = 1L;
}
