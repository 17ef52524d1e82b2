/*
 * Defines the FMT1 screen format of the TSTG80 test program. Its ten integer fields are declared
 * with their digit counts, and fmt1 is built from the format name and the field names.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG80 (test screen of the £G80 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG800V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 5)
	public QDecimal w$80rl;
	/**
	 * Each eight-digit w$80d field is paired with a six-digit w$80h field. The format lists them
	 * as d1, h1, d2, h2, d3, h3.
	 */
	@DataDef(precision = 8)
	public QDecimal w$80d1;
	@DataDef(precision = 6)
	public QDecimal w$80h1;
	@DataDef(precision = 8)
	public QDecimal w$80d2;
	@DataDef(precision = 6)
	public QDecimal w$80h2;
	@DataDef(precision = 8)
	public QDecimal w$80d3;
	@DataDef(precision = 6)
	public QDecimal w$80h3;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Twenty integer digits allow up to 99999999999999999999, which is more than a Java long can
	 * hold.
	 */
	@DataDef(precision = 20)
	public QDecimal w$80sz;
	@DataDef(precision = 5)
	public QDecimal w$80lo;

	/**
	 * The order of names passed to format is independent of the declaration order above; for
	 * example, w$80rl and w$80sz sit far apart here.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$80ph", "w$80cp", "w$vçn1", "w$vçnc1", "w$80cc", "w$vçn2", "w$vçnc2", "w$80lc", "w$80un", "w$80st", "w$80rl",
			"w$80eo", "w$80co", "w$80og", "w$80to", "w$80ty", "w$80d1", "w$80h1", "w$80d2", "w$80h2", "w$80d3", "w$80h3",
			"w$nues", "w$8035", "w$8036", "w$80ms", "w$80fi", "w$mesv", "w$80sz", "w$80cs", "w$80bm", "w£80un", "w£80bm",
			"w$80lo");
}
