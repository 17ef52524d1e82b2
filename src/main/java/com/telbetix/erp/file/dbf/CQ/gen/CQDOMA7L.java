package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file CQDOMA7L over the physical file CQDOMA0F: the same record, in the order of its key.
 */
@RecordKey({ "gçmqtd", "gçnudo" })
public class CQDOMA7L extends CQDOMA0F {

	// Only gçmqtd and gçnudo form the key; no other field orders it.
	private static final long serialVersionUID = 1L;
}
