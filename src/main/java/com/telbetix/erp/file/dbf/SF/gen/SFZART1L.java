package com.telbetix.erp.file.dbf.SF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file SFZART1L over the physical file SFZART0F: the same record, in the order of its key.
 */
@RecordKey({ "szaatt" })
public class SFZART1L extends SFZART0F {

	// Changing this value stops instances serialized earlier from being read back.
	private static final long serialVersionUID = 1L;
}
