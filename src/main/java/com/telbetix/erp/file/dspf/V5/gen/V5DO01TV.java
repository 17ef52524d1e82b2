package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO01T: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5DO01TV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * t$v5as is the one t$ field here. The message field is w$mes1, not the w$mesv most windows
	 * use.
	 */
	public final QDisplayFormat win1 = format("WIN1", "t$v5as", "w$irig", "w£irig", "w$frig", "w£frig", "w$data",
			"w£data", "w$mes1");
}
