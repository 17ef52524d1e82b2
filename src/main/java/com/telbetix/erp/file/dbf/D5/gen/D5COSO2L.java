/*
 * Keys D5COSO0F records by the same seven fields as D5COSO0L, with d$dtva moved to the front.
 */
package com.telbetix.erp.file.dbf.D5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file D5COSO2L over D5COSO0F. */
@RecordKey({"d$dtva", "d$tipa", "d$codi", "d$trot", "d$cod1", "d$cod2", "d$cod3"})
public class D5COSO2L extends D5COSO0F {

	private static final long serialVersionUID = 1L;
}
