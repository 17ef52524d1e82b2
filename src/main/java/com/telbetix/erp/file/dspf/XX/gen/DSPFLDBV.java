package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of DSPFLDB: the format WIN1, with the fields the program moves into and out of it.
 */
public class DSPFLDBV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * There are five key pairs, w$ky01 with w£ky01 through w$ky05 with w£ky05, and none of them is
	 * declared in this class.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w$file", "w$modo", "w$ky01", "w£ky01", "w$ky02", "w£ky02",
			"w$ky03", "w£ky03", "w$ky04", "w£ky04", "w$ky05", "w£ky05", "w$mesv");
}
