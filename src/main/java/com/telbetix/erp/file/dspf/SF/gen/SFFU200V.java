package com.telbetix.erp.file.dspf.SF.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of SFFU20, the articles of an attribute: the subfile SFL1 (choice, article, description,
 * quantity; record number NUMREC), its control SFC1 with the article and the attribute (indicator 92 clears the
 * subfile; OMBRA is the number of rows) and the footer SFT1 with the message line.
 */
public class SFFU200V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Precision 4, not packed, so at most four digits of row count.
	 */
	@DataDef(precision = 4)
	public QDecimal ombra;
	/**
	 * Seven digits with three decimals hold at most 9999.999, so a quantity of 12.5 is held as
	 * 12.500.
	 */
	@DataDef(precision = 7, scale = 3)
	public QDecimal s$qtaa;

	public final QSubfile sfl1 = subfile("SFL1", "numrec", 0, "s$scel", "s$arab", "s$deab", "s$qtaa");
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "ombra", "w$cart", "w$dart", "w$catt", "w$datt");
	public final QDisplayFormat sft1 = format("SFT1", "w$mesv");
}
