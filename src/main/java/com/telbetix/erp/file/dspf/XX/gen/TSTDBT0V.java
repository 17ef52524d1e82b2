package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTDBT (test screen of the £DBT routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTDBT0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/** The keys that TSTDBT reads from their indicators: Fn sets indicator n (CAnn(nn)). */
	{
		// These are the same keys as in TSTDBA. This also runs before fmt1 is built, because
		// initializers run in textual order.
		for (int n : new int[] { 2, 3, 4, 5, 10, 12, 16, 22 })
			key("F" + n, n);
	}

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$nues is the only name here that this class declares.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "£codsc", "£qtadi", "£datva", "£seldi",
			"££tpaz", "££tesp", "£tipes", "££firs", "£tipin", "£tipfi", "££codf", "££seqn", "££datd", "££data", "££nota",
			"££usa1", "££opep", "w$mesv", "w$nues");
}
