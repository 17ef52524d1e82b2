package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFATTI0L over WFATTI0F. */
public class WFATTI0L extends WFATTI0F {

	private static final long serialVersionUID = 1L;
}
