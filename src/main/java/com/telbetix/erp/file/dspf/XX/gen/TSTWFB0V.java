package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTWFB (test of the £WFB workflow order routine): one format, FMT1, with function and
 * method, the order's action, type, number and object, the routine's outputs, the repetitions and the start and end times.
 */
public class TSTWFB0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$nues, w$tiin and w$tifi all have six digits and no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;
	@DataDef(precision = 6)
	public QDecimal w$tiin;
	@DataDef(precision = 6)
	public QDecimal w$tifi;

	/**
	 * The three decimals above appear here by name, so their spellings must stay equal.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$azie",
			"w£azie", "w$tiwf", "w£tiwf", "w$nord", "w£nord", "w$wfbt", "w£wfbt", "w$wfbp", "w£wfbp", "w$wfbk",
			"w£wfbk", "o$nord", "o£nord", "o$und2", "w$fus1", "w$wfms", "w$wffi", "w$wfcm", "w$fu35", "w$fu36",
			"w$nues", "w$tiin", "w$tifi", "w$mesv");
}

