/*
 * Declares the display format FMT1, with fifty-eight field names and thirty-one fixed-precision
 * decimal fields. Apart from w$nues, the decimals form ten numbered rows, 01 to 10, each with a
 * w$pe, a w$ri and a w$va. Row 00 and the w$si names get no field here.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIND: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTIND0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Precision 6 with no scale given, unlike the row values below.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Precision 11 with scale 2 leaves nine digits before the point and two after, so the largest
	 * magnitude is 999999999.99. Every w$pe, w$ri and w$va field from here down to w$va10 uses the
	 * same shape.
	 */
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pe01;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pe02;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pe03;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pe04;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pe05;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pe06;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pe07;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pe08;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pe09;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$pe10;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$ri01;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$ri02;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$ri03;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$ri04;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$ri05;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$ri06;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$ri07;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$ri08;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$ri09;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$ri10;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$va01;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$va02;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$va03;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$va04;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$va05;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$va06;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$va07;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$va08;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$va09;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$va10;

	/**
	 * Each decimal field above appears in this string list under its own name. The list gives the
	 * header names first, then w£si00 to w£ri00 and w$si00 to w$ri00. After that comes each row 01
	 * to 10 in the order si, va, pe, ri, and the list ends with w$nues and w$mesv.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$azio", "w$tito", "w$cart", "w$docu",
			"w$mode", "w$scel", "w£si00", "w£va00", "w£pe00", "w£ri00", "w$si00", "w$va00", "w$pe00", "w$ri00",
			"w$si01", "w$va01", "w$pe01", "w$ri01", "w$si02", "w$va02", "w$pe02", "w$ri02", "w$si03", "w$va03",
			"w$pe03", "w$ri03", "w$si04", "w$va04", "w$pe04", "w$ri04", "w$si05", "w$va05", "w$pe05", "w$ri05",
			"w$si06", "w$va06", "w$pe06", "w$ri06", "w$si07", "w$va07", "w$pe07", "w$ri07", "w$si08", "w$va08",
			"w$pe08", "w$ri08", "w$si09", "w$va09", "w$pe09", "w$ri09", "w$si10", "w$va10", "w$pe10", "w$ri10",
			"w$nues", "w$mesv");
}
