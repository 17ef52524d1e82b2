package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5AT51W: the formats SFL1, SFC1, SFP1 (SFL1 a subfile, SFC1 its control), with the fields the
 * program moves into and out of them.
 */
public class V5AT51WV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * p$nr has 5 digits against rrn01's 4, so it can hold up to 99999, beyond the largest rrn01.
	 */
	@DataDef(precision = 5)
	public QDecimal p$nr;
	@DataDef(precision = 4)
	public QDecimal rrn01;
	/**
	 * Likewise five digits, up to 99999.
	 */
	@DataDef(precision = 5)
	public QDecimal savrig;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 55, "s$ri01", "s$ri02", "s$ri03");
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "savrig", "rrn01", "c$tito", "c$posi");
	public final QDisplayFormat sfp1 = format("SFP1", "p$nr", "p$mesv");
}
