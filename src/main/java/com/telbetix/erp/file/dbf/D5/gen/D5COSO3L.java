/*
 * Keys D5COSO0F records by only four fields: d$dtva, d$tipa, d$trot and d$cod1.
 */
package com.telbetix.erp.file.dbf.D5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file D5COSO3L over D5COSO0F. */
@RecordKey({"d$dtva", "d$tipa", "d$trot", "d$cod1"})
public class D5COSO3L extends D5COSO0F {

	private static final long serialVersionUID = 1L;
}
