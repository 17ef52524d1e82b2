/*
 * Keys V9ASSA0F records on a$tip1, a$ogg1, a$tip2, a$ogg2 and a$atti; V9ASSA1L swaps the two
 * pairs.
 */
package com.telbetix.erp.file.dbf.V9.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V9ASSA0L over V9ASSA0F. */
@RecordKey({"a$tip1", "a$ogg1", "a$tip2", "a$ogg2", "a$atti"})
public class V9ASSA0L extends V9ASSA0F {

	private static final long serialVersionUID = 1L;
}
