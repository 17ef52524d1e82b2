package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file TABEL01L over the physical file TABEL00F: the same record, in the order of its key.
 */
@RecordKey({ "ttsett", "ttelem" })
public class TABEL01L extends TABEL00F {

	// Keyed by ttsett then ttelem. TABELA1L declares the same key.
	private static final long serialVersionUID = 1L;
}
