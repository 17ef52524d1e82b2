package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRCOMM4L over the physical file BRCOMM0F: the same record, in the order of its key.
 */
@RecordKey({ "m$decm" })
public class BRCOMM4L extends BRCOMM0F {

	// A single 35-character key on m$decm, which is a text field.
	private static final long serialVersionUID = 1L;
}
