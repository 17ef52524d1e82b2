package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFIMPE1L over WFIMPE0F. */
@RecordKey({"f2nord", "f2tran"})
public class WFIMPE1L extends WFIMPE0F {

	// Keyed by f2nord then f2tran, sharing its first field with WFIMPE2L.
	private static final long serialVersionUID = 1L;
}
