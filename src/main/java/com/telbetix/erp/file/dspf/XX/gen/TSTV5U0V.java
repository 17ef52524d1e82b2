/*
 * Defines the TSTV5U test screen as a display file. Its QDecimal fields set the digits and
 * decimals of the numeric fields, and FMT1 names every field of the format in order. Five repeated
 * groups numbered 1 to 5 make up most of that list.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5U (test of the £V5U routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5U0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * The five p fields have precision 5, scale 2, at most 999.99. The five q fields have
	 * precision 11, scale 3, at most 99999999.999.
	 */
	@DataDef(precision = 5, scale = 2)
	public QDecimal w$5u1p;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5u1q;
	@DataDef(precision = 5, scale = 2)
	public QDecimal w$5u2p;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5u2q;
	@DataDef(precision = 5, scale = 2)
	public QDecimal w$5u3p;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5u3q;
	@DataDef(precision = 5, scale = 2)
	public QDecimal w$5u4p;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5u4q;
	@DataDef(precision = 5, scale = 2)
	public QDecimal w$5u5p;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5u5q;
	/**
	 * Whole numbers: w$5une holds up to 999, w$5up1 up to 99999 and w$nues up to 999999.
	 */
	@DataDef(precision = 3)
	public QDecimal w$5une;
	@DataDef(precision = 5)
	public QDecimal w$5up1;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Precision 7, scale 2: five integer digits and two decimals, up to 99999.99.
	 */
	@DataDef(precision = 7, scale = 2)
	public QDecimal w$ptot;

	/**
	 * Each of the five groups lists seven names in the order t, e, m, d, o, q, p, for example
	 * w$5u1t through w$5u1p.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$5uar", "w£5uar", "w$5umg", "w£5umg", "w$5uqt", "w$5udt", "w$5up1", "w$5usf", "w$5utp", "w$5ute", "w$5uen",
			"w£5uen", "w$5utd", "w£5utd", "w$5usc", "w$5ucr", "w$5ufp", "w$5uuf", "w$5upc", "w$5u1t", "w$5u1e", "w$5u1m",
			"w$5u1d", "w$5u1o", "w$5u1q", "w$5u1p", "w$5u2t", "w$5u2e", "w$5u2m", "w$5u2d", "w$5u2o", "w$5u2q", "w$5u2p",
			"w$5u3t", "w$5u3e", "w$5u3m", "w$5u3d", "w$5u3o", "w$5u3q", "w$5u3p", "w$5u4t", "w$5u4e", "w$5u4m", "w$5u4d",
			"w$5u4o", "w$5u4q", "w$5u4p", "w$5u5t", "w$5u5e", "w$5u5m", "w$5u5d", "w$5u5o", "w$5u5q", "w$5u5p", "w$5une",
			"w$ptot", "w$nues", "w$5u35", "w$5u36", "w$5ums", "w$5ufi", "w$5ucm", "w$mesv");
}
