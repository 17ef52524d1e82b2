package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFORTE0L over WFORTE0F. */
@RecordKey({"f1nord"})
public class WFORTE0L extends WFORTE0F {

	// Keyed by f1nord alone, a 10-character field.
	private static final long serialVersionUID = 1L;
}
