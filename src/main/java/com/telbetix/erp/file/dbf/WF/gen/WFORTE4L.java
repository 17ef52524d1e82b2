package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFORTE4L over WFORTE0F. */
@RecordKey({"f1nmas"})
public class WFORTE4L extends WFORTE0F {

	// Keyed by f1nmas alone, not by f1amas.
	private static final long serialVersionUID = 1L;
}
