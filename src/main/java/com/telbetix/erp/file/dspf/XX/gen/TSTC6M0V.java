/*
 * Declares the QDecimal fields with their sizes and builds the single FMT1 format from its name
 * and an ordered list of field names that includes them.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTC6M (test screen of the £C6M routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTC6M0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$6mnr is a 5-digit whole number up to 99999, and o$6mlv below has the same size.
	 */
	@DataDef(precision = 5)
	public QDecimal w$6mnr;
	/**
	 * There are two sets of four amounts, w$6i1 to w$6i4 and w$6i01 to w$6i04, all 17 digits with
	 * 2 decimals. The names differ only by the leading zero, so each must be spelled exactly in
	 * the list.
	 */
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i1;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i2;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i3;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i4;
	@DataDef(precision = 5)
	public QDecimal o$6mlv;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i01;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i02;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i03;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i04;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * In the list each w$6i0n is followed by w$6lsn.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$6maz", "w£6maz", "w$6mri", "w£6mri", "w$6mnr", "w$6mas", "w£6mas", "w$6mco", "w£6mco", "w$6mca", "w£6mca",
			"w$6mai", "w$6mao", "w£6mai", "w£6mao", "wx6mli", "wç6mli", "w$6i1", "w$6i2", "w$6i3", "w$6i4", "o$6mco",
			"o£6mco", "o$6mlv", "w$6mli", "w£6mli", "w$6i01", "w$6ls1", "£c6mec", "w$6i02", "w$6ls2", "£c6mei", "w$6i03",
			"w$6ls3", "£c6meo", "w$6i04", "w$6ls4", "w$nues", "w$in35", "w$in36", "w$msou", "w$msfi", "w$mesv");
}
