package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Bua3WKXT1L over the physical file Bua3WKXT0F: the same record, in the order of its key.
 */
@RecordKey({ "bttpk2", "btkey2" })
public class Bua3WKXT1L extends Bua3WKXT0F {

	// Ordered by bttpk2, then btkey2: the same records as Bua3WKXT0L, in another order.
	private static final long serialVersionUID = 1L;
}
