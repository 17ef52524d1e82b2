package com.telbetix.erp.file.dbf.ED.gen;


/**
 * Logical file EDSEND0L over the physical file EDSEND0F: the same record, in the order of its key.
 */
public class EDSEND0L extends EDSEND0F {

	private static final long serialVersionUID = 1L;
}
