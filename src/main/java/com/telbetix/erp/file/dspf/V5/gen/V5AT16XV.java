package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AT16_1X (confirmation of a document step): one window, WIN1, with the function and method
 * and the operator's confirmation w$ok01.
 */
public class V5AT16XV extends QDisplayFile {

	/**
	 * Java serialization compares this value, so changing it makes instances serialized before
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public final QDisplayFormat win1 = format("WIN1", "xfunfu", "xfunme", "w$ok01");
}
