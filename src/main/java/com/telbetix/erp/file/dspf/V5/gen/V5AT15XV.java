/*
 * Declares seven formats, each a name list that starts with xfunfu and also holds xfunme. The four
 * numeric names get QDecimal fields of eight whole digits and three decimals.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AT15_1X: the formats WCOS, WDCR, WINS, WINT, WINZ, WREG, WSEL, with the fields the program
 * moves into and out of them.
 */
public class V5AT15XV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$qres is listed only in WDCR, the one format that names all four decimals declared here.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qres;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt01;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt02;
	/**
	 * w$quan is declared once, though WCOS, WDCR and WINS each list it.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$quan;

	public final QDisplayFormat wcos = format("WCOS", "xfunfu", "£v5tfm", "xfunme", "£v5tor", "w$riga", "w$rig1",
			"w$camp", "w$quan", "w$qt01", "w$qt02");
	public final QDisplayFormat wdcr = format("WDCR", "xfunfu", "xfunme", "w$qres", "w$quan", "w$qt01", "w$qt02",
			"w$libe", "w$mess", "w$file", "w$er01", "w$er02", "w$er03");
	public final QDisplayFormat wins = format("WINS", "xfunfu", "rçtdoc", "rçndoc", "rçnrig", "xfunme", "rçtrig",
			"£v5tqm", "£v5tqr", "w$ms01", "w$tdoc", "w$ndoc", "w$trig", "w$ms02", "w$quan", "w$ms03", "w$ms04");
	public final QDisplayFormat wint = format("WINT", "xfunfu", "xfunme", "w$inte", "w$mess");
	public final QDisplayFormat winz = format("WINZ", "xfunfu", "£v5tfm", "xfunme", "£v5tor", "w$riga");
	/**
	 * WREG lists only the two names that every format here shares.
	 */
	public final QDisplayFormat wreg = format("WREG", "xfunfu", "xfunme");
	public final QDisplayFormat wsel = format("WSEL", "xfunfu", "xfunme", "rçtdoc", "rçndoc", "rçnrig");
}
