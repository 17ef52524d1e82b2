package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5CP10L: the formats SFL1, SFC1, SFP1 (SFL1 subfile, SFC… its control), with the fields the
 * program moves into and out of them.
 */
public class V5CP10LV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 4)
	public QDecimal rrn01;
	@DataDef(precision = 6)
	public QDecimal s$dtcc;
	@DataDef(precision = 4)
	public QDecimal s$nrig;
	@DataDef(precision = 8, scale = 1)
	public QDecimal s$qt01;
	@DataDef(precision = 8, scale = 1)
	public QDecimal s$qt02;
	@DataDef(precision = 8, scale = 1)
	public QDecimal s$qtla;
	@DataDef(precision = 8, scale = 1)
	public QDecimal s$qtve;
	@DataDef(precision = 12)
	public QDecimal snrr01;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 55, "s$opzi", "s$ndoc", "s$nrig", "s$cdcl", "s$rags",
			"s$dtcc", "s$qt01", "s$qt02", "s$qtve", "s$qtla", "s$cdog", "s$dsog", "shrids", "snrr01");
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "rrn01", "£rasdi", "wçtdoc", "wçcdcl", "wçqt01",
			"wçqt02", "w£tdoc");
	public final QDisplayFormat sfp1 = format("SFP1", "w$mesv");
}
