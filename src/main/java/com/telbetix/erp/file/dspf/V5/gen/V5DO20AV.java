/*
 * Declares V5DO20A's subfile SFL1, its control format SFC1 and the single-field format SFT1, with
 * explicit sizes for the numeric fields. SFL1 and SFC1 both name nrrsf1, a four-digit field, as
 * their first field argument. The sh fields declared here, shdric and shnrig, sit in the SFL1 row
 * list.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5DO20A: the formats SFL1, SFC1, SFT1 (SFL1 a subfile, SFC1 its control), with the fields the
 * program moves into and out of them.
 */
public class V5DO20AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Three digits, at most 999, while shnrig allows four and chnrig five.
	 */
	@DataDef(precision = 3)
	public QDecimal c$nrig;
	@DataDef(precision = 5)
	public QDecimal chnrig;
	@DataDef(precision = 4)
	public QDecimal nrrsf1;
	@DataDef(precision = 7)
	public QDecimal s$qtor;
	/**
	 * Thirteen digits with four decimals, nine before the point. s$val2 to s$val5 take five digits
	 * with two decimals, at most 999.99.
	 */
	@DataDef(precision = 13, scale = 4)
	public QDecimal s$val1;
	@DataDef(precision = 5, scale = 2)
	public QDecimal s$val2;
	@DataDef(precision = 5, scale = 2)
	public QDecimal s$val3;
	@DataDef(precision = 5, scale = 2)
	public QDecimal s$val4;
	@DataDef(precision = 5, scale = 2)
	public QDecimal s$val5;
	@DataDef(precision = 8)
	public QDecimal shdric;
	@DataDef(precision = 4)
	public QDecimal shnrig;

	public final QSubfile sfl1 = subfile("SFL1", "nrrsf1", 0, "s$scel", "s$coar", "s£coar", "s$qtor", "s$umar",
			"s$dric", "s$val1", "s$val2", "s$val3", "s$val4", "s$val5", "s$note", "s$trig", "s£trig", "tableCode",
			"shnote", "shnrig", "shdric", "shcoar");
	/**
	 * SFC1 passes 0 as its third argument, and it lists chnrig and shmode after the c$ fields.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 0, "nrrsf1", "£rasdi", "c$coen", "c£coen", "c$tdoc",
			"c$ndoc", "c$nrig", "c£ogge", "c$tipo", "chnrig", "shmode");
	public final QDisplayFormat sft1 = format("SFT1", "w$mesv");
}
