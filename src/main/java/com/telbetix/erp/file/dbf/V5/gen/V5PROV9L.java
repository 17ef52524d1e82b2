/*
 * Uses the same seven-field key as V5PROV5L: pçtipo, pçpara, pçcodi, pçvalu, pçcodf, pçdfat and
 * pçnfat.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5PROV9L over V5PROV0F. */
@RecordKey({"pçtipo", "pçpara", "pçcodi", "pçvalu", "pçcodf", "pçdfat", "pçnfat"})
public class V5PROV9L extends V5PROV0F {

	private static final long serialVersionUID = 1L;
}
