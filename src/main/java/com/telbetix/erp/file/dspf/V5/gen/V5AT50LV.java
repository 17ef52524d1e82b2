package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5AT50L: the formats SFL1, SFC1, SFPD (SFL1 a subfile, SFC1 its control), with the fields the
 * program moves into and out of them.
 */
public class V5AT50LV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Four digits: at most 9999.
	 */
	@DataDef(precision = 4)
	public QDecimal rrn01;
	/**
	 * s$pelo, s$pene and s$qtac in SFL1 have w$ twins in SFC1 with the same sizes, so a value
	 * moved between them fits without loss.
	 */
	@DataDef(precision = 12, scale = 5)
	public QDecimal s$pelo;
	@DataDef(precision = 12, scale = 5)
	public QDecimal s$pene;
	@DataDef(precision = 11, scale = 3)
	public QDecimal s$qtac;
	@DataDef(precision = 12, scale = 5)
	public QDecimal w$pelo;
	@DataDef(precision = 12, scale = 5)
	public QDecimal w$pene;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qtac;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 0, "s$opzi", "s$ncol", "s$arti", "s£arti", "s$diar",
			"s$qtac", "s$pene", "s$pelo");
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "rrn01", "£rasdi", "w$cole", "wçcdcl", "w$cdcl",
			"w£cdcl", "w$qtac", "w$pene", "w$pelo", "w$inte", "wçtdo1", "wçndo1");
	public final QDisplayFormat sfpd = format("SFPD", "w$mesv");
}
