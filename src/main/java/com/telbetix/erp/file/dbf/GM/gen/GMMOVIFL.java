package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMMOVIFL over the physical file GMMOVI0F: the same record, in the order of its key.
 */
@RecordKey({ "sçtio1", "sçnro1", "sçres1" })
public class GMMOVIFL extends GMMOVI0F {

	// The key names are plain strings, so the compiler does not check them against GMMOVI0F's
	// fields.
	private static final long serialVersionUID = 1L;
}
