package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFPROM6L over WFPROM0F. */
@RecordKey({"f3live", "f3tpro"})
public class WFPROM6L extends WFPROM0F {

	// Keyed by f3live then f3tpro, the first two fields of the WFPROM5L key.
	private static final long serialVersionUID = 1L;
}
