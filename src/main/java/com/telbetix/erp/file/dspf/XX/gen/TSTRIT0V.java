/*
 * Declares the five decimal fields of display format FMT1, two of eight digits and three of six,
 * and builds FMT1 from its ordered list of field names.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTRIT: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTRIT0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$itda and w$itdi are eight digits wide and w$itoa and w$itoi six. In FMT1 they sit in the
	 * closing run w$itui, w$itdi, w$itoi, w$itua, w$itda, w$itoa.
	 */
	@DataDef(precision = 8)
	public QDecimal w$itda;
	@DataDef(precision = 8)
	public QDecimal w$itdi;
	@DataDef(precision = 6)
	public QDecimal w$itoa;
	@DataDef(precision = 6)
	public QDecimal w$itoi;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "£rittp", "w$itst", "w$alss", "w$itel",
			"çritst", "£ritrs", "çritrs", "£ritc1", "£rito1", "£ritv1", "£rita2", "£ritc2", "£rito2", "£ritv2",
			"£rita3", "£ritc3", "£rito3", "£ritv3", "£ritrp", "çritrp", "£ritst", "£ritel", "£ritds", "w1libe",
			"w2libe", "w1user", "w2user", "w3user", "£rit35", "£rit36", "w$nues", "£ritro", "w$mesv", "w$itco",
			"w1annu", "w$itui", "w$itdi", "w$itoi", "w$itua", "w$itda", "w$itoa");
}
