package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTDBA (test screen of the £DBA routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTDBA0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/** The keys that TSTDBA reads from their indicators: Fn sets indicator n (CAnn(nn)). */
	{
		// This runs before fmt1 is built, because Java runs instance initializers and field
		// initializers in textual order. For example, 12 gives key "F12" on indicator 12.
		for (int n : new int[] { 2, 3, 4, 5, 10, 12, 16, 22 })
			key("F" + n, n);
	}

	/**
	 * Three whole digits, so the largest value is 999. ££vetd and ££veta have the same size.
	 */
	@DataDef(precision = 3)
	public QDecimal £vettd;
	@DataDef(precision = 3)
	public QDecimal ££vetd;
	@DataDef(precision = 3)
	public QDecimal ££veta;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "£codsc", "£commd", "£vettd", "£qtadi",
			"£datva", "££tpaz", "££tesp", "£tipes", "£seldi", "££codf", "££seqn", "££datd", "££data", "££nota", "££usa1",
			"££comd", "££coma", "££vetd", "££veta", "££opep", "w$nues", "w$mesv");
}
