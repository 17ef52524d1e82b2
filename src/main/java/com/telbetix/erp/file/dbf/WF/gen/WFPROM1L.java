/*
 * Orders WFPROM0F records by f3live, f3tipo, f3para and f3codi; WFPROM4L uses only the first
 * three.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFPROM1L over WFPROM0F. */
@RecordKey({"f3live", "f3tipo", "f3para", "f3codi"})
public class WFPROM1L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
