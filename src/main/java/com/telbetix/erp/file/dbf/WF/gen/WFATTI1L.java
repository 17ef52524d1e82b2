/*
 * Keys WFATTI0F records on f4nord, f4impe and f4nure, in that order, adding no fields of its own.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file WFATTI1L over WFATTI0F. */
@RecordKey({"f4nord", "f4impe", "f4nure"})
public class WFATTI1L extends WFATTI0F {

	private static final long serialVersionUID = 1L;
}
