package com.telbetix.erp.file.dbf.Aua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Aua3SAVE0L over the physical file Aua3SAVE0F: the same record, in the order of its key.
 */
@RecordKey({ "svidog" })
public class Aua3SAVE0L extends Aua3SAVE0F {

	// Keyed on svidog alone, which is a 30-digit packed decimal rather than text.
	private static final long serialVersionUID = 1L;
}
