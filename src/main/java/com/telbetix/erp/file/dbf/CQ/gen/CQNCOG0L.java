package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file CQNCOG0L over the physical file CQNCOG0F: the same record, in the order of its key.
 */
@RecordKey({ "nçnnoc" })
public class CQNCOG0L extends CQNCOG0F {

	// Keyed on nçnnoc only, without the nçtinc that CQNCOG1L puts first.
	private static final long serialVersionUID = 1L;
}
