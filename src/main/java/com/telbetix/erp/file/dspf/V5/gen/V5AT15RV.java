package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AT15R: the formats WIN1, WIN2, with the fields the program moves into and out of them.
 */
public class V5AT15RV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Each window has its own list, so a field named only in WIN2 is not part of WIN1.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w$nrdm");
	public final QDisplayFormat win2 = format("WIN2", "w$nbol", "w$dbol", "w£dbol", "w$dtdo", "w£dtdo", "w$mes2");
}
