package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMTRIM2L over the physical file GMTRIM0F: the same record, in the order of its key.
 */
@RecordKey({ "t£tp03", "t£pa03", "t£cd03" })
public class GMTRIM2L extends GMTRIM0F {

	// This key is a prefix of GMTRIM3L's key, so both files order alike on these three fields.
	private static final long serialVersionUID = 1L;
}
