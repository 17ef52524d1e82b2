/*
 * Declares fourteen wç6n amounts and w$nues, then builds the one FMT1 format from its name and an
 * ordered list of field names.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTC6N (test screen of the £C6N routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTC6N0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Every wç6n field declared here is 17 digits with 2 decimals, so 15 digits before the point,
	 * and a value such as 1234.5 is held as 1234.50.
	 */
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nid;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6ntn;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nlc;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nti;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nit;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nt7;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nis;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nns;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nno;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nia;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nra;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nip;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6nrp;
	@DataDef(precision = 17, scale = 2)
	public QDecimal wç6npa;
	/**
	 * w$nues is six digits with no decimals.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The list also names wç6n entries that have no declaration in this class, such as wç6ndv and
	 * wç6nnv. The names are passed in list order, which differs from the declaration order, and as
	 * plain strings the compiler does not check them.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$6naz", "w£6naz", "w$6nan", "w$6ncu", "w$6ndi", "w£6ndi", "w$6ndf", "w£6ndf", "w$6ntp", "w£6ntp", "w$6ncd",
			"w£6ncd", "w$6nc4", "wçtpog", "wçcdog", "wçndoc", "wçdtdo", "wçtrib", "wçcapr", "wç6nid", "wç6ntn", "wç6nlc",
			"wç6nti", "wç6nit", "wç6nt7", "wç6nis", "wç6ndv", "wç6nns", "wç6nba", "wç6nno", "wç6nnv", "wç6nia", "wç6nnc",
			"wç6nra", "wç6nip", "wç6nrp", "wç6npa", "w$in35", "w$msou", "w$msfi", "w$nues", "w$mesv");
}
