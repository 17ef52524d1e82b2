package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTART (test screen of the £ART routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTART0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits and no decimals, so the value reaches at most 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The ££ names sit between w$ar36 and w$mesv, and none of them is declared in this class.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$ambi", "w$coar", "w$dsar", "w$grar", "w$art0",
			"w$art1", "w$art2", "w$art3", "w$ar35", "w$ar36", "££coar", "££dsar", "££umar", "££tpar", "££pnar", "££ccar",
			"££grar", "££clar", "w$mesv", "w$nues");
}
