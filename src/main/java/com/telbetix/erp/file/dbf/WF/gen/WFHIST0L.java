package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFHIST0L over WFHIST0F. */
@RecordKey({"f3trec", "f3nure"})
public class WFHIST0L extends WFHIST0F {

	// Keyed by f3trec, then f3nure. f3cluo is not part of the key.
	private static final long serialVersionUID = 1L;
}
