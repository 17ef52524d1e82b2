/*
 * Declares the decimal fields used by the £G27 test screen and the format FMT1, which names them.
 * These are twelve w$vl values with three decimals, ten three-digit w$pn values, w$live, w$data
 * and w$nues.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG27 (test screen of the £G27 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG270V extends QDisplayFile {

	/**
	 * Java serialization checks this value against the class when reading a stored instance.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Precision 15 with scale 3 leaves 12 integer digits, so the largest value is
	 * 999999999999.999. All twelve fields from w$vl01 to w$vl12 share this size.
	 */
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl01;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl02;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl03;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl04;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl05;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl06;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl07;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl08;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl09;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl10;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl11;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$vl12;
	/**
	 * Each of the ten fields from w$pn01 to w$pn10 holds a whole number of at most three digits,
	 * so 999 is the largest.
	 */
	@DataDef(precision = 3)
	public QDecimal w$pn01;
	@DataDef(precision = 3)
	public QDecimal w$pn02;
	@DataDef(precision = 3)
	public QDecimal w$pn03;
	@DataDef(precision = 3)
	public QDecimal w$pn04;
	@DataDef(precision = 3)
	public QDecimal w$pn05;
	@DataDef(precision = 3)
	public QDecimal w$pn06;
	@DataDef(precision = 3)
	public QDecimal w$pn07;
	@DataDef(precision = 3)
	public QDecimal w$pn08;
	@DataDef(precision = 3)
	public QDecimal w$pn09;
	@DataDef(precision = 3)
	public QDecimal w$pn10;
	/**
	 * Two whole digits, at most 99.
	 */
	@DataDef(precision = 2)
	public QDecimal w$live;
	/**
	 * Eight whole digits with no decimals, at most 99999999.
	 */
	@DataDef(precision = 8)
	public QDecimal w$data;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * FMT1 lists the w$vl fields in order 01 to 12, then the w$pn fields 01 to 10. It then adds
	 * w$r101 to w$r103, w$r201 to w$r203, and the names g27ms$, g27fi$ and g27cm$ as they stand.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$iniz", "w$cont", "w$live", "w$data", "w$lung", "w$vl01", "w$vl02", "w$vl03", "w$vl04", "w$vl05", "w$vl06",
			"w$vl07", "w$vl08", "w$vl09", "w$vl10", "w$vl11", "w$vl12", "w$pn01", "w$pn02", "w$pn03", "w$pn04", "w$pn05",
			"w$pn06", "w$pn07", "w$pn08", "w$pn09", "w$pn10", "w$r101", "w$r102", "w$r103", "w$r201", "w$r202", "w$r203",
			"g27ms$", "g27fi$", "g27cm$", "w$nues", "w$mesv");
}
