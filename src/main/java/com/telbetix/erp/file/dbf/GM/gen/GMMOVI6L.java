package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMMOVI6L over the physical file GMMOVI0F: the same record, in the order of its key.
 */
@RecordKey({ "sçtimo", "sçtio1", "sçnro1", "sçres1" })
public class GMMOVI6L extends GMMOVI0F {

	// Kept at 1L so serialized instances stay compatible.
	private static final long serialVersionUID = 1L;
}
