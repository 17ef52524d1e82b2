/*
 * Declares the decimal fields for six formats: the plain formats FMT1 and WIN1, the subfiles SFL1
 * and SFL2, and the controls SFC1 and SFC2. Each control is built with the subfile object it is
 * paired with. Because sfc1 and sfc2 take sfl1 and sfl2 as arguments, and Java initializes
 * instance fields in textual order, the subfiles must stay declared above their controls or the
 * controls would receive null.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of TSTUIA (test of the £UIA routine): the formats FMT1, WIN1, SFL1, SFL2, SFC1, SFC2 (SFL1 and SFL2 subfiles, SFC1 and SFC2 their controls), with the
 * fields the program moves into and out of them.
 */
public class TSTUIA0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 4)
	public QDecimal sf1pos;
	@DataDef(precision = 4)
	public QDecimal sf2pos;
	@DataDef(precision = 5)
	public QDecimal sflcsr;
	@DataDef(precision = 8)
	public QDecimal w$daco;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * w$qtgz is the only field with a scale: eleven digits, three of them after the decimal point,
	 * which leaves eight before it, so 12345678.901 fits.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qtgz;
	@DataDef(precision = 6)
	public QDecimal w$wri1;
	@DataDef(precision = 6)
	public QDecimal w$wri2;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$nues", "w$mesv", "w$wri1", "w$wri2");
	public final QDisplayFormat win1 = format("WIN1", "w$coin", "w£coin", "w$loco", "w£loco", "w$tigc", "w£tigc",
			"w$sogc", "w£sogc", "w$nuco", "winuco", "wfnuco", "w$cdmg", "w£cdmg", "w$arti", "w£arti", "wçcod1",
			"w$cod1", "w£cod1", "wçcod2", "w$cod2", "w£cod2", "wçcod3", "w$cod3", "w£cod3", "wçcod4", "w$cod4",
			"w£cod4", "w$ncol", "w£ncol", "w$qtgz", "w$stat", "w£stat", "w$daco", "w$utco", "w£utco", "£rprf1",
			"w$mesw");
	public final QSubfile sfl1 = subfile("SFL1", "sf1r", 0, "s$opzi", "s$nuco", "s$tigc", "s$sogc", "s$cdmg", "s$car1",
			"s$unms", "s$stat");
	public final QSubfile sfl2 = subfile("SFL2", "sf2r", 0, "s$opzi", "s$coin", "s$loco", "s$nuco", "s$tigc", "s$sogc",
			"s$cara", "s$stat");
	/**
	 * Both controls pass 92 and list sflcsr, and each adds its own position field, sf1pos or
	 * sf2pos.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "sflcsr", "sf1pos", "£rasdi", "c$f1k1", "c£f1k1",
			"c$f1k2", "c£f1k2");
	public final QDisplayFormat sfc2 = control("SFC2", sfl2, 92, "sflcsr", "sf2pos", "£rasdi", "c$f2k1", "c£f2k1",
			"c$f2k2", "c£f2k2", "c$f2k3", "c£f2k3");
}
