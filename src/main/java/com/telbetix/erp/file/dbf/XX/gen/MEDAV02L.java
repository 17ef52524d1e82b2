package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file MEDAV02L over the physical file MEDAV00F: the same record, in the order of its key.
 */
@RecordKey({ "md£pgm", "md£ute" })
public class MEDAV02L extends MEDAV00F {

	// Keyed by md£pgm then md£ute, the reverse of MEDAV01L.
	private static final long serialVersionUID = 1L;
}
