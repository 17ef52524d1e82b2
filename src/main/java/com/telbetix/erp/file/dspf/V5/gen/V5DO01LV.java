/*
 * Declares four subfiles indexed by rrn01, one control for each, and two formats, SFPE and SFP1,
 * that each list only w$mesv. The five fields declared here are the only names with a typed field;
 * the rest are passed as strings.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5DO01L: the formats SFL1, SFL3, SFL2, SFLE, SFPE, SFP1, SFC1, SFC3, SFC2, SFCE, with the fields
 * the program moves into and out of them.
 */
public class V5DO01LV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * c$tdoc is the one character field, fifteen long. Every subfile and every control here lists
	 * it.
	 */
	@DataDef(length=15)
	public QCharacter c$tdoc;
	@DataDef(precision=4)
	public QDecimal rrn01;
	/**
	 * Each of these has six whole digits. s$dtri is listed by SFL1 and SFL3, while s$dtco and
	 * s$dtdo are listed by SFL1 alone.
	 */
	@DataDef(precision=6)
	public QDecimal s$dtco;
	@DataDef(precision=6)
	public QDecimal s$dtdo;
	@DataDef(precision=6)
	public QDecimal s$dtri;

	/**
	 * All four subfiles take rrn01 as index and the same 55. rrn01's four digits limit the index
	 * to 9999.
	 */
	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 55, "s$opzi", "s$ndoc", "s$tmod", "s$live", "s$stat", "s$cdcl",
			"s$list", "s$valu", "s$dtdo", "s$dtri", "s$dtco", "c$tdoc");
	public final QSubfile sfl3 = subfile("SFL3", "rrn01", 55, "s$opzi", "s$ndoc", "s$tmod", "s$live", "s$stat", "s$ragl",
			"s$dtri", "s$oraq", "c$tdoc");
	public final QSubfile sfl2 = subfile("SFL2", "rrn01", 55, "s$opzi", "s$ndoc", "s$stri", "c$tdoc", "u$sche");
	public final QSubfile sfle = subfile("SFLE", "rrn01", 55, "s$opzi", "s$ndoc", "s$stre", "c$tdoc", "u$sche");
	public final QDisplayFormat sfpe = format("SFPE", "w$mesv");
	public final QDisplayFormat sfp1 = format("SFP1", "w$mesv");
	/**
	 * Each control receives its subfile object, so it must stay below that subfile's line, or Java
	 * rejects the forward reference. SFC1 and SFC3 list exactly the same names.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "rrn01", "£rasdi", "c$tdoc", "cçtdoc", "c$posi",
			"w$tazi", "£auas4", "£auas5", "c$opzi", "c$ndoc", "wçcdcl", "w$inte");
	public final QDisplayFormat sfc3 = control("SFC3", sfl3, 92, "rrn01", "£rasdi", "c$tdoc", "cçtdoc", "c$posi",
			"w$tazi", "£auas4", "£auas5", "c$opzi", "c$ndoc", "wçcdcl", "w$inte");
	/**
	 * SFC2 and SFCE each add their own pair of names and u$sche, which their subfiles SFL2 and
	 * SFLE also list.
	 */
	public final QDisplayFormat sfc2 = control("SFC2", sfl2, 92, "rrn01", "£rasdi", "c$tdoc", "cçtdoc", "c$posi",
			"w$tazi", "£auas4", "£auas5", "c$opzi", "c$ndoc", "wçcdcl", "w$inte", "c$str1", "c$str2", "u$sche");
	public final QDisplayFormat sfce = control("SFCE", sfle, 92, "rrn01", "£rasdi", "c$tdoc", "cçtdoc", "c$posi",
			"w$tazi", "£auas4", "£auas5", "c$opzi", "c$ndoc", "wçcdcl", "w$inte", "c$ste1", "c$ste2", "u$sche");
}

