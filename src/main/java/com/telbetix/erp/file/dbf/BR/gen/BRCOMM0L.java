package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRCOMM0L over the physical file BRCOMM0F: the same record, in the order of its key.
 */
@RecordKey({ "m$comm" })
public class BRCOMM0L extends BRCOMM0F {

	// Single 10-character key. The string must match m$comm exactly, $ included.
	private static final long serialVersionUID = 1L;
}
