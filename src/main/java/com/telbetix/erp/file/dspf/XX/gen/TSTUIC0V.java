package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTUIC (test of the £UIC routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTUIC0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * $uicli, $uiclu and çuiclu take five digits each, up to 99999. Only these three list names
	 * are declared here.
	 */
	@DataDef(precision = 5)
	public QDecimal $uicli;
	@DataDef(precision = 5)
	public QDecimal $uiclu;
	@DataDef(precision = 5)
	public QDecimal çuiclu;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "$uicfn", "uicfn£", "$uicmt", "uicmt£", "$uiclb",
			"$uicdq", "$uicib", "$uicwe", "çuiclu", "$uiclu", "$uicli", "$uicer", "w$mesv", "w$g08", "$uicu1", "$uicu2",
			"$uicu3", "$uicu4", "$uicu5", "$uicsq");
}
