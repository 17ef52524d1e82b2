package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFPROM3L over WFPROM0F. */
@RecordKey({"f3impe"})
public class WFPROM3L extends WFPROM0F {

	// Keyed by f3impe alone, so f3live does not group the order.
	private static final long serialVersionUID = 1L;
}
