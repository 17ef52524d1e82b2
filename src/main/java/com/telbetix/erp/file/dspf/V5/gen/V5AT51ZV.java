package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AT51Z: the formats FMT1, FMT2, with the fields the program moves into and out of them.
 */
public class V5AT51ZV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Whole numbers up to 99999.
	 */
	@DataDef(precision = 5)
	public QDecimal w$ncol;
	/**
	 * Two decimals here, not three: 11 digits allow at most 999999999.99.
	 */
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pesl;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pesn;

	public final QDisplayFormat fmt1 = format("FMT1", "w$tdoc", "w$ndoc", "w$cdcl", "w£cdcl", "w$sped", "w£sped",
			"w$cons", "w£cons", "w$imba", "w£imba", "w$pesn", "w$pesl", "w$ncol", "w$mesv", "t$v5d2", "w$tito",
			"w$trig");
	/**
	 * FMT2 repeats w$tdoc, w$ndoc and w$mesv from FMT1 and adds no field of its own.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "w$tdoc", "w$ndoc", "w$mesv");
}
