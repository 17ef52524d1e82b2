package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Cua3MODI0L over the physical file Cua3MODI0F: the same record, in the order of its key.
 */
@RecordKey({ "m3scen", "m3tcon", "m3cont" })
public class Cua3MODI0L extends Cua3MODI0F {

	// Keyed on m3scen, m3tcon and m3cont, of 15, 10 and 10 characters.
	private static final long serialVersionUID = 1L;
}
