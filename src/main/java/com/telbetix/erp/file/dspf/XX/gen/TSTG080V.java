package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG08 (test screen of the £G08 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG080V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Three digits, no decimals: up to 999; $08b02 and $08b03 share this shape. They are distinct
	 * from the $08a and $08c fields FMT1 also lists.
	 */
	@DataDef(precision = 3)
	public QDecimal $08b01;
	@DataDef(precision = 3)
	public QDecimal $08b02;
	@DataDef(precision = 3)
	public QDecimal $08b03;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "w$risc", "£rasdi", "$g08fu", "çg08fu", "$g08me", "çg08me",
			"$g08ri", "$g08ci", "$g08mo", "çg08mo", "$g08am", "$g08in", "$g08te", "$08a01", "$08c01", "$08a02", "$08c02",
			"$08a03", "$08c03", "$g08co", "$08b01", "$08b02", "$08b03", "$g08de", "$g08ms", "$g0835", "$g0836", "$g08cm",
			"$g08fi", "w$nues", "w$mesv");
}
