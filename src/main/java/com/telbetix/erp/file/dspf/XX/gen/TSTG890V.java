package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG89 (test screen of the £G89 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG890V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Five digits give magnitudes up to 99999.
	 */
	@DataDef(precision = 5)
	public QDecimal w$89np;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Both w$89np and wç89np are listed, but only w$89np is declared above, as a five-digit
	 * decimal.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$89fu", "w£89fu", "w$89me", "w£89me",
			"w$89tp", "w£89tp", "w$89cd", "w£89cd", "w$89np", "wç89np", "w$nues", "w$o35", "w$oms", "w$ofi", "w$mesv");
}
