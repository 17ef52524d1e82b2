/*
 * Declares decimal fields used by the £G28 test screen and the format FMT1. FMT1 holds ten rows of
 * the five fields w$alN, w$nrN, w$umN, w$qtN and w$dtN for N from 1 to 10. Here only the w$nr,
 * w$qt and w$dt fields of rows 6 to 10, plus w$nues, are declared with a size.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG28 (test screen of the £G28 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG280V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Precision 15 with scale 5 leaves 10 integer digits, so the largest value is
	 * 9999999999.99999. The fields w$nrN and w$qtN of rows 6 to 10 all have this size.
	 */
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$nr06;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$qt06;
	/**
	 * The w$dtN fields of rows 6 to 10 hold whole numbers of up to eight digits, at most 99999999.
	 */
	@DataDef(precision = 8)
	public QDecimal w$dt06;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$nr07;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$qt07;
	@DataDef(precision = 8)
	public QDecimal w$dt07;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$nr08;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$qt08;
	@DataDef(precision = 8)
	public QDecimal w$dt08;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$nr09;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$qt09;
	@DataDef(precision = 8)
	public QDecimal w$dt09;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$nr10;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$qt10;
	@DataDef(precision = 8)
	public QDecimal w$dt10;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Each row of FMT1 keeps the order al, nr, um, qt, dt. The list ends with w$nues, w$msou and
	 * w$mesv after row 10.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$cont", "w£cont", "w$ambi", "w£ambi", "w$al01", "w$nr01", "w$um01", "w$qt01", "w$dt01", "w$al02", "w$nr02",
			"w$um02", "w$qt02", "w$dt02", "w$al03", "w$nr03", "w$um03", "w$qt03", "w$dt03", "w$al04", "w$nr04", "w$um04",
			"w$qt04", "w$dt04", "w$al05", "w$nr05", "w$um05", "w$qt05", "w$dt05", "w$al06", "w$nr06", "w$um06", "w$qt06",
			"w$dt06", "w$al07", "w$nr07", "w$um07", "w$qt07", "w$dt07", "w$al08", "w$nr08", "w$um08", "w$qt08", "w$dt08",
			"w$al09", "w$nr09", "w$um09", "w$qt09", "w$dt09", "w$al10", "w$nr10", "w$um10", "w$qt10", "w$dt10", "w$nues",
			"w$msou", "w$mesv");
}
