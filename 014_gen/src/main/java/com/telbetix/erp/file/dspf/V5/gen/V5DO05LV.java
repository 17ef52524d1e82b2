package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5DO05L: the formats SFL1, SFL2, SFL11, SFL21, SFP1, SFC1, SFC11, SFP2, SFC2, SFC21, with the
 * fields the program moves into and out of them.
 */
public class V5DO05LV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision=4)
	public QDecimal c$nrig;
	@DataDef(precision=4)
	public QDecimal rrn01;
	@DataDef(precision=6)
	public QDecimal s$dtcc;
	@DataDef(precision=6)
	public QDecimal s$dtcr;
	@DataDef(precision=4)
	public QDecimal s$nrig;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 0, "s$opzi", "s$ndoc", "s$nrig", "s$trig", "s$cdog", "s$dsog",
			"s$cods", "s$dtcr", "s$dtcc");
	public final QSubfile sfl2 = subfile("SFL2", "rrn01", 0, "s$opzi01", "s$nrig02", "s$trig", "s$stat", "s$ogge",
			"s$cods", "s$list", "s$dtcr01", "s$dtcc01", "s$ndoc01");
	public final QSubfile sfl11 = subfile("SFL11", "rrn01", 0, "s$opzi", "s$ndoc", "s$nrig01", "s$stri", "u$form",
			"u$valo");
	public final QSubfile sfl21 = subfile("SFL21", "rrn01", 0, "s$opzi02", "s$nrig03", "s$stri", "u$form02", "u$valo02",
			"s$ndoc02");
	public final QDisplayFormat sfp1 = format("SFP1", "w$mesv");
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 0, "rrn01", "£rasdi", "c$posi", "£auas4", "£auas5",
			"cçtdoc", "c$opzi", "c$ndoc", "c$nrig", "w$inte");
	public final QDisplayFormat sfc11 = control("SFC11", sfl11, 0, "rrn0101", "£rasdi01", "c$posi", "£auas4", "£auas5",
			"cçtdoc", "c$str1", "c$str2", "c$opzi", "c$ndoc", "c$nrig01", "u$form01", "u$valo01", "w$inte");
	public final QDisplayFormat sfp2 = format("SFP2", "w$mesv");
	public final QDisplayFormat sfc2 = control("SFC2", sfl2, 0, "rrn0102", "£rasdi02", "c$posi01", "cçtdoc01",
			"c$ndoc01", "£auas401", "£auas501", "c$opzi01", "c$nrig02", "w$inte01");
	public final QDisplayFormat sfc21 = control("SFC21", sfl21, 0, "rrn0103", "£rasdi03", "c$posi02", "cçtdoc02",
			"c$ndoc02", "£auas402", "£auas502", "c$str1", "c$str2", "c$opzi02", "c$nrig03", "u$form03", "u$valo03",
			"w$inte02");
}

