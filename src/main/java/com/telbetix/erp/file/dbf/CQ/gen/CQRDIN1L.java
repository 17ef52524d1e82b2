package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file CQRDIN1L over the physical file CQRDIN0F: the same record, in the order of its key.
 */
@RecordKey({ "zçatri", "zçnudo" })
public class CQRDIN1L extends CQRDIN0F {

	// Key is zçatri (4) then zçnudo (10), 14 characters in all.
	private static final long serialVersionUID = 1L;
}
