/*
 * Defines the FMT1 screen format of the TSTG79 test program. Six numeric fields of differing sizes
 * and w$nues are declared with their digits and decimals, and fmt1 names them among the other
 * screen fields.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG79 (test screen of the £G79 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG790V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eleven digits with 4 decimals leaves 7 integer digits, so the largest value is 9999999.9999.
	 * w$79od has the same shape.
	 */
	@DataDef(precision = 11, scale = 4)
	public QDecimal w$79ob;
	@DataDef(precision = 11, scale = 4)
	public QDecimal w$79od;
	/**
	 * Fourteen digits with 5 decimals gives a largest value of 999999999.99999.
	 */
	@DataDef(precision = 14, scale = 5)
	public QDecimal w$79oe;
	/**
	 * An integer of up to three digits, so 999 at most in magnitude.
	 */
	@DataDef(precision = 3)
	public QDecimal w$79ok;
	/**
	 * Eleven digits with 3 decimals gives up to 99999999.999. w$79oo has the same shape.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$79ol;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$79oo;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$79lc", "w$funz", "w£funz", "w$meto",
			"w£meto", "w$mesi", "w$79ia", "w$79ib", "w£79ib", "w$79ic", "w$79id", "w£79id", "w$79ie", "w£79ie", "w$79if",
			"w$cond", "w$ad", "w$79oa", "w$79ob", "w£79ob", "w$79oc", "w$79od", "w£79od", "w$79oe", "w£79oe", "w$79of",
			"w$79og", "w$79oh", "w$79oi", "w$79oj", "w$79ok", "w$79ol", "w$79om", "w$79on", "w$79oo", "w$79op", "w$79oq",
			"w$79or", "w$79os", "w$791m", "w$791f", "w$792m", "w$792f", "w$793m", "w$793f", "w$nues", "w$mesv");
}
