package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFPROM0L over WFPROM0F. */
@RecordKey({"f3prom"})
public class WFPROM0L extends WFPROM0F {

	// Keyed by f3prom alone, a 10-character field.
	private static final long serialVersionUID = 1L;
}
