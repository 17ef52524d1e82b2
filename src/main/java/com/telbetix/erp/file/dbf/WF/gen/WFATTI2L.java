package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFATTI2L over WFATTI0F. */
@RecordKey({"f4nord", "f4nure"})
public class WFATTI2L extends WFATTI0F {

	// Records come in order of f4nord, then by f4nure within each f4nord.
	private static final long serialVersionUID = 1L;
}
