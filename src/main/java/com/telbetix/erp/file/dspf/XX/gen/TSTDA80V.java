/*
 * Declares the numeric fields and builds FMT1 and FMT2 from ordered name lists. Both lists start
 * with £rasdi and w$risc and end with w$nues and w$mesv. Every declared field other than w$nues is
 * named only in FMT2.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTDA8 (test screen of the £DA8 routine): the formats FMT1, FMT2, with the fields the program
 * moves into and out of them.
 */
public class TSTDA80V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;
	@DataDef(precision = 8)
	public QDecimal w$daon;
	@DataDef(precision = 3)
	public QDecimal w$daga;
	@DataDef(precision = 2)
	public QDecimal w$dagm;
	/**
	 * w$dags is a single digit, 0 to 9 in magnitude, whereas w$daga takes three digits and w$dagm,
	 * w$dama and w$dasa take two.
	 */
	@DataDef(precision = 1)
	public QDecimal w$dags;
	@DataDef(precision = 2)
	public QDecimal w$dama;
	@DataDef(precision = 2)
	public QDecimal w$dasa;
	@DataDef(precision = 4)
	public QDecimal w$daap;
	@DataDef(precision = 4)
	public QDecimal w$daan;
	@DataDef(precision = 8)
	public QDecimal w$dang;
	@DataDef(precision = 6)
	public QDecimal w$tifi;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$titr", "w$daia", "w$dain", "w$dacd",
			"w£dacd", "w$daif", "w£daif", "w$daof", "w£daof", "w$dasp", "w£dasp", "w$daa1", "w£daa1", "w$dao1", "w$daa2",
			"w£daa2", "w$dao2", "w$daa3", "w£daa3", "w$dao3", "w$daqy", "$$b£2m", "w$nues", "w$mesv");
	/**
	 * w$in36 is named only in FMT2, and w$dadg and w$dadm follow w$dags and w$dama there.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi", "w$risc", "w$daoa", "w$daon", "w$daga", "w$dagm",
			"w$dags", "w$dadg", "w$dama", "w$dadm", "w$dasa", "w$daap", "w$daan", "w$dang", "w$darc", "w$in36", "w$tifi",
			"w$nues", "w$mesv");
}
