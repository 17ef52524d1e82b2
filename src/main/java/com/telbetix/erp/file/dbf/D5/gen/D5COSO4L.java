/*
 * Keys D5COSO0F records by four fields: d$tipa, d$trot, d$codi and then d$dtva.
 */
package com.telbetix.erp.file.dbf.D5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file D5COSO4L over D5COSO0F. */
@RecordKey({"d$tipa", "d$trot", "d$codi", "d$dtva"})
public class D5COSO4L extends D5COSO0F {

	private static final long serialVersionUID = 1L;
}
