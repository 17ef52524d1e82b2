/*
 * Keys V9ASSA0F records on a$tip2, a$ogg2, a$atti, a$tip1 and a$ogg1, mirroring V9ASSA2L with its
 * pairs swapped.
 */
package com.telbetix.erp.file.dbf.V9.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V9ASSA3L over V9ASSA0F. */
@RecordKey({"a$tip2", "a$ogg2", "a$atti", "a$tip1", "a$ogg1"})
public class V9ASSA3L extends V9ASSA0F {

	private static final long serialVersionUID = 1L;
}
