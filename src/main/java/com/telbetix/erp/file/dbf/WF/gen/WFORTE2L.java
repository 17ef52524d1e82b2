/*
 * Orders WFORTE0F records by five fields, putting f1tpma and f1cdma where WFORTE1L has f1tiwf.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFORTE2L over WFORTE0F. */
@RecordKey({"f1azie", "f1tpma", "f1cdma", "f1live", "f1nord"})
public class WFORTE2L extends WFORTE0F {

	private static final long serialVersionUID = 1L;
}
