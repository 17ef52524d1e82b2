/*
 * Orders WFPROM0F records by the first three key fields of WFPROM1L, leaving out f3codi.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFPROM4L over WFPROM0F. */
@RecordKey({"f3live", "f3tipo", "f3para"})
public class WFPROM4L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
