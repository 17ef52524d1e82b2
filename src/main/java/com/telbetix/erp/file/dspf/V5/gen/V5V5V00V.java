/*
 * Describes one screen for the display-file runtime. The QDecimal fields below set the size of its
 * numeric values. fmt1 is built by the inherited format() when an instance is created, and lists
 * the format name followed by its field names, including each of these decimals under the same
 * name.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5V5V0: the format FMT1, with the fields of the program's screen buffer; the fields that the
 * program reaches through the file are the file's own.
 */
public class V5V5V00V extends QDisplayFile {

	/**
	 * Fixed so that Java serialization still accepts stored instances after compatible changes to
	 * the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The ten w$deNN fields use precision 13 and scale 6, which gives seven whole digits and six
	 * decimals, as in 1234567.123456.
	 */
	@DataDef(precision = 13, scale = 6)
	public QDecimal w$de01;
	@DataDef(precision = 13, scale = 6)
	public QDecimal w$de02;
	@DataDef(precision = 13, scale = 6)
	public QDecimal w$de03;
	@DataDef(precision = 13, scale = 6)
	public QDecimal w$de04;
	@DataDef(precision = 13, scale = 6)
	public QDecimal w$de05;
	@DataDef(precision = 13, scale = 6)
	public QDecimal w$de06;
	@DataDef(precision = 13, scale = 6)
	public QDecimal w$de07;
	@DataDef(precision = 13, scale = 6)
	public QDecimal w$de08;
	@DataDef(precision = 13, scale = 6)
	public QDecimal w$de09;
	@DataDef(precision = 13, scale = 6)
	public QDecimal w$de10;
	/**
	 * Eight digits with no fraction, the same size as w$dtvv below.
	 */
	@DataDef(precision = 8)
	public QDecimal w$dtcc;
	@DataDef(precision = 8)
	public QDecimal w$dtvv;
	/**
	 * Precision 21 with scale 6 leaves fifteen whole digits; the w$liNN fields, the w$vaNN fields
	 * and w$peff all share this size.
	 */
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$li01;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$li02;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$li03;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$li04;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$li05;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$li06;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$li07;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$li08;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$li09;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$li10;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$peff;
	/**
	 * Eight whole digits and three decimals, as in 12345678.123.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt01;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va01;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va02;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va03;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va04;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va05;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va06;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va07;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va08;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va09;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va10;

	/**
	 * After the opening fields the names repeat in groups of four, wçvaNN, w$vaNN, w$liNN and
	 * w$deNN, for NN from 01 to 10. w$tipo comes last, apart from w£tipo near the start.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w£tipo", "w$cdcl", "w$cdog", "w$list", "w£list",
			"w$dtcc", "w$sezl", "w£sezl", "w$qt01", "w$valu", "w£valu", "w$dtvv", "w$peff", "wçva01", "w$va01", "w$li01",
			"w$de01", "wçva02", "w$va02", "w$li02", "w$de02", "wçva03", "w$va03", "w$li03", "w$de03", "wçva04", "w$va04",
			"w$li04", "w$de04", "wçva05", "w$va05", "w$li05", "w$de05", "wçva06", "w$va06", "w$li06", "w$de06", "wçva07",
			"w$va07", "w$li07", "w$de07", "wçva08", "w$va08", "w$li08", "w$de08", "wçva09", "w$va09", "w$li09", "w$de09",
			"wçva10", "w$va10", "w$li10", "w$de10", "w$tipo");
}
