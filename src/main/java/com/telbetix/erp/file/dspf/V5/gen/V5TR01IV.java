package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5TR01I: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5TR01IV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * None of these four names is declared in this class, and w$tivg and w£tivg are distinct.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w$tivg", "w£tivg", "w$mes1", "w$tito");
}
