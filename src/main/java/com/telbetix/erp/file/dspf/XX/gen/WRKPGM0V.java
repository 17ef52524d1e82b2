package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of WRKPGM: the format WIN1, with the fields the program moves into and out of it.
 */
public class WRKPGM0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Each name is one of the program's fields moved into and out of WIN1. It is spelled as the
	 * program's field is, '£' and '$' included.
	 */
	public final QDisplayFormat win1 = format("WIN1", "£rasdi", "w$pjlb", "w£pjlb", "w$mesv");
}
