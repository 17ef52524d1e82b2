package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file MEDAV01L over the physical file MEDAV00F: the same record, in the order of its key.
 */
@RecordKey({ "md£ute", "md£pgm" })
public class MEDAV01L extends MEDAV00F {

	// Keyed by md£ute then md£pgm. MEDAV02L uses the reverse order.
	private static final long serialVersionUID = 1L;
}
