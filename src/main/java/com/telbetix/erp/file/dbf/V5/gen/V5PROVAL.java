/*
 * Orders V5PROV0F records by the same ten-field key as V5PROV2L, from pçtipo through to pçidoj.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5PROVAL over V5PROV0F. */
@RecordKey({"pçtipo", "pçpara", "pçcodi", "pçtfat", "pçvalu", "pçtpro", "pçcodf", "pçnfat", "pçperp", "pçidoj"})
public class V5PROVAL extends V5PROV0F {

	private static final long serialVersionUID = 1L;
}
