package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AT51B: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5AT51BV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eleven digits with three decimal: at most 99999999.999.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$quan;

	/**
	 * £v5pot and t$v5as are the names without the w$ prefix, and their spelling must match
	 * exactly.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "w$tdoc", "w$ncn1", "w$ncn2", "w$ncn3", "w$coen", "w$arti",
			"w$ndor", "w$nrir", "w$cdmg", "w$locn", "w$nord", "w$oper", "w$unms", "w$quan", "w$umov", "w$tcon",
			"w$trig", "w$mesv", "£v5pot", "t$v5as", "w$tito", "w$ndoc");
}
