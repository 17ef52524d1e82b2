/*
 * Orders D5RECO0F records by the seven m2 fields, in group order, leaving the m1 group out of the
 * key.
 */
package com.telbetix.erp.file.dbf.D5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file D5RECO1L over D5RECO0F. */
@RecordKey({"m2tipa", "m2codi", "m2trot", "m2cod1", "m2cod2", "m2cod3", "m2dtva"})
public class D5RECO1L extends D5RECO0F {

	private static final long serialVersionUID = 1L;
}
