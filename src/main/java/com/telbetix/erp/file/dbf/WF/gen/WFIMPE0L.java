package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFIMPE0L over WFIMPE0F. */
@RecordKey({"f2impe"})
public class WFIMPE0L extends WFIMPE0F {

	// Keyed by f2impe alone, a 10-character field.
	private static final long serialVersionUID = 1L;
}
