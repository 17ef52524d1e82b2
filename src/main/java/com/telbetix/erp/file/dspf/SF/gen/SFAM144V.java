package com.telbetix.erp.file.dspf.SF.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of SFAM144, the choice of a machine: the format FMT1 with the machine code, its description and
 * its related code, and the window WIN2 that is written at the end.
 */
public class SFAM144V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * WIN2 is declared with no field names, unlike FMT1 with its three fields.
	 */
	public final QDisplayFormat win2 = format("WIN2");
	public final QDisplayFormat fmt1 = format("FMT1", "w$cnma", "w$dnma", "w$cncl");
}

