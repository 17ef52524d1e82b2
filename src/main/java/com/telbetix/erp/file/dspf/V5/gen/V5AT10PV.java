/*
 * Declares the screen format FMT1 as one ordered list of 39 names. Only the seven numeric names
 * among them get a QDecimal field here, sized by @DataDef; format receives the name list, not the
 * declaration order.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AT10P (the parameters of a document step, £V5P): one format, FMT1, with the company name and
 * the parameters.
 */
public class V5AT10PV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Precision 12 with scale 6 leaves six digits before the point and six after, so the widest
	 * value is 999999.999999.
	 */
	@DataDef(precision = 12, scale = 6)
	public QDecimal wv5pca;
	@DataDef(precision = 8)
	public QDecimal wv5pdc;
	@DataDef(precision = 15, scale = 5)
	public QDecimal wv5pft;
	@DataDef(precision = 4)
	public QDecimal wv5pnr;
	@DataDef(precision = 4)
	public QDecimal wv5por;
	/**
	 * Precision 1 with no scale holds one whole digit, 0 to 9 in size.
	 */
	@DataDef(precision = 1)
	public QDecimal wv5pqm;
	@DataDef(precision = 11, scale = 3)
	public QDecimal wv5pqt;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "wv5psa", "wv5ptd", "wv5pot", "wv5paz", "wv5pnd",
			"wv5pon", "wv5ppa", "wv5pnr", "wv5por", "wv5ptc", "wv5pen", "wv5pde", "wv5ptr", "wv5pog", "wv5pta",
			"wv5pat", "wv5pmg", "wv5pcv", "wv5pca", "wv5pum", "wv5pua", "wv5pft", "wv5pqt", "wv5pdc", "wv5pcq",
			"wv5pts", "wv5pqm", "wv5plt", "wv5pst", "wv5pr3", "wv5plr", "wv5psr", "wv5pr4", "wv5pr8", "wv5pr5",
			"wv5pr9", "wv5pr7", "w$mesv");
}
