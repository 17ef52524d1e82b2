package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMTRIM1L over the physical file GMTRIM0F: the same record, in the order of its key.
 */
@RecordKey({ "t£tidm", "t£live" })
public class GMTRIM1L extends GMTRIM0F {

	// Orders by t£tidm, then by the one-character t£live.
	private static final long serialVersionUID = 1L;
}
