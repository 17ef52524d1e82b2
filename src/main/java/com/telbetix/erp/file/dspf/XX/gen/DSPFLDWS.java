package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of DSPFLDR (the fields of a file's record format): the subfile DSPFLDF1 of the fields (50: no
 * changed row left) with its control DSPFLDC1 (92 clears it), the message line DSPFLDR9 and the detail of one field
 * DSPFLDR1, with the fields the program moves into and out of them.
 */
public class DSPFLDWS extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * whfldb, whfobo and whfoba have five digits each, so each reaches at most 99999.
	 */
	@DataDef(precision = 5)
	public QDecimal whfldb;
	@DataDef(precision = 5)
	public QDecimal whfobo;
	@DataDef(precision = 5)
	public QDecimal whfoba;
	/**
	 * Six digits, so the value reaches at most 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$rec;
	/**
	 * Four digits, so the value reaches at most 9999.
	 */
	@DataDef(precision = 4)
	public QDecimal ombra;

	public final QSubfile dspfldf1 = subfile("DSPFLDF1", "recordCount", 50, "w$scel", "whflde", "w$ftx1", "w$ftx2",
			"whfldt", "whvarl", "whfldb", "whfldx", "whfobo", "whfoba", "w$vala", "w$tipa", "whftx1", "whftx2",
			"whftxt", "whrfil", "whrlib", "whrfmt", "whrfld", "whchd1", "whchd2", "whchd3", "whdeca");
	public final QDisplayFormat dspfldr9 = format("DSPFLDR9", "w$mesv");
	public final QDisplayFormat dspfldc1 = control("DSPFLDC1", dspfldf1, 92, "ombra", "£rasdi", "desfil", "desfor",
			"w$rec", "w$ric", "w$rid", "w$tip", "w$tpc");
	/**
	 * DSPFLDR1 shares with DSPFLDF1 the names whflde through whfoba, whrfmt, whrfld, whftxt and
	 * the whchd names. It has w$rfil where the subfile has whrfil.
	 */
	public final QDisplayFormat dspfldr1 = format("DSPFLDR1", "£rasdi", "w$file", "whname", "whflde", "whftx1",
			"whftx2", "whfldt", "whvarl", "whfldb", "whfldx", "whfobo", "whfoba", "w$rfil", "whrfmt", "whrfld",
			"whchd1", "whchd2", "whchd3", "w$mesv", "whftxt");
}
