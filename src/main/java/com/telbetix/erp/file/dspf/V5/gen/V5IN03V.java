package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5IN03: the formats SFL1, SFP1, SFC1, with the fields the program moves into and out of them.
 */
public class V5IN03V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/** Page down sets on the indicator that V5IN03 reads for it (96), as on the host. */
	{
		key("PAGEDOWN", 96);
	}

	/**
	 * Four digits cap this record number at 9999.
	 */
	@DataDef(precision=4)
	public QDecimal rrn01;
	/**
	 * Six digits with no decimals.
	 */
	@DataDef(precision=6)
	public QDecimal s$dtdo;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 35, "s$opzi", "s$ndoc", "s$cdcl", "s$live", "s$stat", "s$dtdo",
			"s$list", "s$comm", "s$oraq", "shtdoc");
	public final QDisplayFormat sfp1 = format("SFP1", "w$mes1");
	/**
	 * SFC1 lists rrn01, the same record number field that SFL1 uses.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "rrn01", "c$pos1", "£tdoc", "£tdo1");
}

