/*
 * Same fields as the key of WFPROM7L, but with f3tpro second rather than last.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFPROM5L over WFPROM0F. */
@RecordKey({"f3live", "f3tpro", "f3tipo", "f3para", "f3codi"})
public class WFPROM5L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
