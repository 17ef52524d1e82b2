package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file TABDS01L over the physical file TABDS00F: the same record, in the order of its key.
 */
@RecordKey({ "s$sett" })
public class TABDS01L extends TABDS00F {

	// Keyed by s$sett, the only field declared in TABDS00F.
	private static final long serialVersionUID = 1L;
}
