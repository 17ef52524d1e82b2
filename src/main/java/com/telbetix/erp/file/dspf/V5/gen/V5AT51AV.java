package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AT51A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5AT51AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eleven digits with three decimal: at most 99999999.999.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$quan;

	/**
	 * t$v5as is the only name here without the w$ prefix; it is matched exactly as written.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "w$tdoc", "w$ndoc", "w$trig", "w$tigc", "w$sogc", "w$ncnt",
			"w$arti", "w$cdmg", "w$locn", "w$oper", "w$unms", "w$quan", "w$nord", "w$tris", "w$riso", "w$coen",
			"w$mesv", "t$v5as", "w$tito");
}
