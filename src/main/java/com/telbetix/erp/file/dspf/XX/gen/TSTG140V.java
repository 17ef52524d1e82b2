/*
 * Declares the decimal fields used by the £G14 test screen and the format FMT1, which names them
 * among its many other fields. These are eight-digit whole numbers, eight-digit values with three
 * decimals, and the six-digit w$nues.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG14 (test screen of the £G14 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG140V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * With precision 8 and no scale, the value is a whole number of at most 99999999. The w£14cN
	 * fields for N = 2, 4, 5, 6, 7, 8 have this size, as do w£14f2, w£14f4, w£14f5, w£14f6 and
	 * w$dain.
	 */
	@DataDef(precision = 8)
	public QDecimal w£14c2;
	/**
	 * Precision 11 with scale 3 leaves 8 integer digits, so the largest value is 99999999.999. The
	 * same size is used for w£14e4, w£14e5 and w£14e6.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w£14e2;
	@DataDef(precision = 8)
	public QDecimal w£14f2;
	@DataDef(precision = 8)
	public QDecimal w£14c4;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w£14e4;
	@DataDef(precision = 8)
	public QDecimal w£14f4;
	@DataDef(precision = 8)
	public QDecimal w£14c5;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w£14e5;
	@DataDef(precision = 8)
	public QDecimal w£14f5;
	@DataDef(precision = 8)
	public QDecimal w£14c6;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w£14e6;
	@DataDef(precision = 8)
	public QDecimal w£14f6;
	@DataDef(precision = 8)
	public QDecimal w£14c7;
	@DataDef(precision = 8)
	public QDecimal w£14c8;
	@DataDef(precision = 8)
	public QDecimal w$dain;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * FMT1 first lists w£14dN, w£14eN and w£14fN triplets for N from 1 to 6. Next comes a block of
	 * w£14aN, w£14bN and w£14cN names, where w£1a10 and w£1b10 take the places of a tenth a and b.
	 * The block ends with w£14g1 to w£14g9 and w£14g0.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$14i1", "w$14i2", "w$ambi", "w$tip1", "w$par1", "w$cod1", "w£14d1", "w£14e1", "w£14f1", "w$tip2", "w$par2",
			"w$cod2", "w£14d2", "w£14e2", "w£14f2", "w$tip3", "w$par3", "w$cod3", "w£14d3", "w£14e3", "w£14f3", "w£14d4",
			"w£14e4", "w£14f4", "w$cafo", "w£14d5", "w£14e5", "w£14f5", "w$cada", "w£14d6", "w£14e6", "w£14f6", "w£14a1",
			"w£14b1", "w£14a6", "w£14b6", "w£14c1", "w£14c5", "w£14a2", "w£14b2", "w£14a7", "w£14b7", "w£14c2", "w£14c6",
			"w£14a3", "w£14b3", "w£14a8", "w£14b8", "w£14c3", "w£14c7", "w£14a4", "w£14b4", "w£14a9", "w£14b9", "w£14c4",
			"w£14c8", "w£14a5", "w£14b5", "w£1a10", "w£1b10", "w$14pe", "w£14pe", "w$dain", "w$fu35", "w$fu36", "w$fucm",
			"w$nues", "w£14g1", "w£14g2", "w£14g3", "w£14g4", "w£14g5", "w£14g6", "w£14g7", "w£14g8", "w£14g9", "w£14g0",
			"w$mesv");
}
