package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRENTI1L over the physical file BRENTI0F: the same record, in the order of its key
 * (type and name, as RESER_01 reads the entities of a type from a name on).
 */
@RecordKey({ "eçtrag", "eçrags" })
public class BRENTI1L extends BRENTI0F {

	// The key spans 4 + 35 = 39 characters. Within one eçtrag, rows are ordered by eçrags.
	private static final long serialVersionUID = 1L;
}
