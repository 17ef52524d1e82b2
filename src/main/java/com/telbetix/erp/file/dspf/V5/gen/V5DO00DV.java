package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO00D: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5DO00DV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * u$nrig shares the u$ prefix with u$ndoc; four digits, at most 9999.
	 */
	@DataDef(precision = 4)
	public QDecimal u$nrig;

	public final QDisplayFormat win1 = format("WIN1", "wçtdoc", "u$ndoc", "u$nrig", "w$staa", "w£staa", "w$liaa",
			"w£liaa", "w$stan", "w£stan", "w$lian", "w£lian", "w$mesv");
}
