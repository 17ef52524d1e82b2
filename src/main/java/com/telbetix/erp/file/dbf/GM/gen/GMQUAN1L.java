package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMQUAN1L over the physical file GMQUAN0F: the same record, in the order of its key.
 */
@RecordKey({ "gçtigc", "gçsogc", "gçcdmg" })
public class GMQUAN1L extends GMQUAN0F {

	// Records come ordered by gçtigc, then gçsogc, then gçcdmg.
	private static final long serialVersionUID = 1L;
}
