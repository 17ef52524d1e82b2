package com.telbetix.erp.file.prtf.XX.gen;

import org.telbetix.sys.il.esam.QPrintRecords;

/**
 * Printer file PRT198S, 198 print positions, program-described: the programs that print on it write
 * their own output formats (EXCEPT), so it holds no format.
 */
public class PRT198S extends QPrintRecords {

	/**
	 * The class adds no fields, so its serialized state is that of QPrintRecords.
	 */
	private static final long serialVersionUID = 1L;
}
