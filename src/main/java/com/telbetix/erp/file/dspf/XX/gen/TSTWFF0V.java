package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTWFF (test of the £WFF workflow deadline routine): one format, FMT1, with function and
 * method, commitment and process, the object, the date, time and shift asked and the date and time returned, the
 * routine's outputs, the repetitions and the times.
 */
public class TSTWFF0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eight digits, no decimals: at most 99,999,999. o$wffd has the same size, so a value of one
	 * always fits the other.
	 */
	@DataDef(precision = 8)
	public QDecimal w$wffd;
	/**
	 * Six digits, no decimals: at most 999,999, the same size as o$wffh.
	 */
	@DataDef(precision = 6)
	public QDecimal w$wffh;
	/**
	 * Four digits, no decimals: at most 9,999.
	 */
	@DataDef(precision = 4)
	public QDecimal w$wfgp;
	/**
	 * Two digits, no decimals: at most 99, the same as w$wfmp.
	 */
	@DataDef(precision = 2)
	public QDecimal w$wfhp;
	@DataDef(precision = 2)
	public QDecimal w$wfmp;
	@DataDef(precision = 8)
	public QDecimal o$wffd;
	@DataDef(precision = 6)
	public QDecimal o$wffh;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	@DataDef(precision = 6)
	public QDecimal w$tiin;
	@DataDef(precision = 6)
	public QDecimal w$tifi;

	/**
	 * Every declared decimal, the asked w$ ones and the returned o$ ones alike, appears here under
	 * its own name.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$nimp",
			"w£nimp", "w$npro", "w£npro", "w$wfft", "w£wfft", "w$wffp", "w£wffp", "w$wffk", "w£wffk", "w$wfmo",
			"w£wfmo", "w$wffd", "w$wffh", "w$wfgp", "w$wfhp", "w$wfmp", "o$npro", "o£npro", "o$wffd", "o$wffh",
			"w$wfms", "w$wffi", "w$wfcm", "w$fu35", "w$fu36", "w$nues", "w$tiin", "w$tifi", "w$mesv", "w$wfti",
			"w£wfti");
}

