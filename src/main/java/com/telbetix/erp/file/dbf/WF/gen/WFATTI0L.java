package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFATTI0L over WFATTI0F. */
@RecordKey({"f4nure"})
public class WFATTI0L extends WFATTI0F {

	// Kept at 1 so a recompiled class still matches instances serialized earlier.
	private static final long serialVersionUID = 1L;
}
