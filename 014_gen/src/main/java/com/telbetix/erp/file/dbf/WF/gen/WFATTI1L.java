package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFATTI1L over WFATTI0F. */
public class WFATTI1L extends WFATTI0F {

	private static final long serialVersionUID = 1L;
}
