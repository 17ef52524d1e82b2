package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG34 (test screen of the £G34 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG340V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * The four amounts w$imic, w$impm, w$impe and w$impc share one layout: 15 digits with 3 after
	 * the point, e.g. 123456789012.345.
	 */
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$imic;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$impm;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$impe;
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$impc;
	/**
	 * Six whole digits, up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$tfat", "w£tfat", "w$nfat", "w$dfat", "w$trag", "w$crag", "w£crag", "w$dtli", "w$dtin", "w$deto", "w$imic",
			"w$impm", "w$impe", "w$impc", "w$imdp", "w$nues", "w$1835", "w$1836", "w$18ms", "w$18fi", "w$18cm", "w$mesv");
}
