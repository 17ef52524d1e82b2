package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTCKD (test screen of the £CKD routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTCKD0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * No name in this list is declared in this class. w$retu and w£retu are the only w$/w£ pair.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$docu", "w$cart", "w$tipo", "w$auto",
			"w$par1", "w$par2", "w$retu", "w£retu", "w$nues", "w$mesv");
}
