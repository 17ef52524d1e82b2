package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5MOAN5L over C5MOAN0F (the analytic movements), keyed as £IMH's callers list it. */
@RecordKey({"a5azie", "a5tpd2", "a5cdd2", "a5dcom", "a5tpd1", "a5cdd1", "a5tpd3", "a5cdd3"})
public class C5MOAN5L extends C5MOAN0F {

	// After a5azie the a5tpd2 and a5cdd2 pair leads; pair 1 follows a5dcom, then pair 3.
	private static final long serialVersionUID = 1L;
}
