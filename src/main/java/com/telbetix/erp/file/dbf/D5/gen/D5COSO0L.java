/*
 * Keys D5COSO0F records by seven fields, d$tipa and d$codi first, ending with d$dtva.
 */
package com.telbetix.erp.file.dbf.D5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file D5COSO0L over D5COSO0F. */
@RecordKey({"d$tipa", "d$codi", "d$trot", "d$cod1", "d$cod2", "d$cod3", "d$dtva"})
public class D5COSO0L extends D5COSO0F {

	private static final long serialVersionUID = 1L;
}
