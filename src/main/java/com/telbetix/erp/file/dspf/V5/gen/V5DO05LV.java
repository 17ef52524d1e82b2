/*
 * Declares the V5DO05L screen as four subfiles (SFL1, SFL2, SFL11, SFL21), each tied to its own
 * control format, plus the two message formats SFP1 and SFP2. Every subfile and control format
 * uses rrn01 as its record number. Only the numeric fields get DataDef precision here. The formats
 * refer to all their other fields by name as strings.
 */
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

	/** Page down sets on the indicator that V5DO05L reads for it (96), as on the host. */
	{
		// As an instance initializer placed before the format fields, it runs while each display
		// file object is built, ahead of the subfile and format initializers below it.
		key("PAGEDOWN", 96);
	}

	@DataDef(precision=4)
	public QDecimal c$nrig;
	/**
	 * With precision 4, the record number shared by all four subfiles and their control formats
	 * can go up to 9999.
	 */
	@DataDef(precision=4)
	public QDecimal rrn01;
	@DataDef(precision=6)
	public QDecimal s$dtcc;
	@DataDef(precision=6)
	public QDecimal s$dtcr;
	@DataDef(precision=4)
	public QDecimal s$nrig;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 55, "s$opzi", "s$ndoc", "s$nrig", "s$trig", "s$cdog", "s$dsog",
			"s$cods", "s$dtcr", "s$dtcc");
	public final QSubfile sfl2 = subfile("SFL2", "rrn01", 55, "s$opzi", "s$nrig", "s$trig", "s$stat", "s$ogge",
			"s$cods", "s$list", "s$dtcr", "s$dtcc", "s$ndoc");
	public final QSubfile sfl11 = subfile("SFL11", "rrn01", 55, "s$opzi", "s$ndoc", "s$nrig", "s$stri", "u$form",
			"u$valo");
	public final QSubfile sfl21 = subfile("SFL21", "rrn01", 55, "s$opzi", "s$nrig", "s$stri", "u$form", "u$valo",
			"s$ndoc");
	public final QDisplayFormat sfp1 = format("SFP1", "w$mesv");
	/**
	 * Each control format is built on its subfile object, so SFC1 drives SFL1, SFC11 drives SFL11,
	 * SFC2 drives SFL2 and SFC21 drives SFL21.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "rrn01", "£rasdi", "c$posi", "£auas4", "£auas5",
			"cçtdoc", "c$opzi", "c$ndoc", "c$nrig", "w$inte");
	public final QDisplayFormat sfc11 = control("SFC11", sfl11, 92, "rrn01", "£rasdi", "c$posi", "£auas4", "£auas5",
			"cçtdoc", "c$str1", "c$str2", "c$opzi", "c$ndoc", "c$nrig", "u$form", "u$valo", "w$inte");
	public final QDisplayFormat sfp2 = format("SFP2", "w$mesv");
	public final QDisplayFormat sfc2 = control("SFC2", sfl2, 92, "rrn01", "£rasdi", "c$posi", "cçtdoc",
			"c$ndoc", "£auas4", "£auas5", "c$opzi", "c$nrig", "w$inte");
	public final QDisplayFormat sfc21 = control("SFC21", sfl21, 92, "rrn01", "£rasdi", "c$posi", "cçtdoc",
			"c$ndoc", "£auas4", "£auas5", "c$str1", "c$str2", "c$opzi", "c$nrig", "u$form", "u$valo",
			"w$inte");
}

