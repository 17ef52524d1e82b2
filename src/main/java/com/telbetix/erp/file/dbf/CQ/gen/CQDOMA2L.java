package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file CQDOMA2L over the physical file CQDOMA0F: the same record, in the order of the internal document
 * number (£IDQ's logical 2L).
 */
@RecordKey({ "gçnudo" })
public class CQDOMA2L extends CQDOMA0F {

	// Key is gçnudo alone; CQDOMA7L puts gçmqtd before it.
	private static final long serialVersionUID = 1L;
}
