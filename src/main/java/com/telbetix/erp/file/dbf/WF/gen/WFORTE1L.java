/*
 * Orders WFORTE0F records by four fields; shares its first and last two with WFORTE2L.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFORTE1L over WFORTE0F. */
@RecordKey({"f1azie", "f1tiwf", "f1live", "f1nord"})
public class WFORTE1L extends WFORTE0F {

	private static final long serialVersionUID = 1L;
}
