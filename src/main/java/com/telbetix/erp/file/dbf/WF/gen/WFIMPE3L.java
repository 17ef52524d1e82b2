package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFIMPE3L over WFIMPE0F. */
@RecordKey({"f2azie", "f2stim"})
public class WFIMPE3L extends WFIMPE0F {

	// Keyed by f2azie (2 characters), then f2stim (1 character).
	private static final long serialVersionUID = 1L;
}
