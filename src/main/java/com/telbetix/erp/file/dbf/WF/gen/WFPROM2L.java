package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFPROM2L over WFPROM0F. */
@RecordKey({"f3live", "f3impe"})
public class WFPROM2L extends WFPROM0F {

	// Keyed by f3live then f3impe. WFPROM3L uses f3impe without f3live.
	private static final long serialVersionUID = 1L;
}
