package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file TESTPNL of TESTPNLRPG (a test panel): the format FMT2 with a table element (set, element,
 * description), the test fields and the number FLD001.
 */
public class TESTPNL extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eleven digits and no decimals, so the value reaches at most 99999999999. fld001 is the only
	 * name in FMT2 declared in this class.
	 */
	@DataDef(precision = 11)
	public QDecimal fld001;

	public final QDisplayFormat fmt2 = format("FMT2", "£ritst", "£ritel", "£ritds", "t$x01a", "t$x01b", "fld001",
			"t$x01d", "gg");
}
