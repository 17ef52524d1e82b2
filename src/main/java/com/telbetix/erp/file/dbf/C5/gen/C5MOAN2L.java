package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5MOAN2L over C5MOAN0F (the analytic movements), keyed as £IMH's callers list it. */
@RecordKey({"a5azie", "a5tpn1", "a5cdn1", "a5dcom", "a5tpn2", "a5cdn2", "a5tpn3", "a5cdn3"})
public class C5MOAN2L extends C5MOAN0F {

	// Leads with a5azie and the a5tpn1 and a5cdn1 pair, then a5dcom, then pairs 2 and 3.
	private static final long serialVersionUID = 1L;
}
