package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTWFA (test of the £WFA workflow routine): one format, FMT1, with function and
 * method, the workflow codes, the routine's outputs, the repetitions and the start and end times.
 */
public class TSTWFA0V extends QDisplayFile {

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
	 * Names are strings matched to the fields above; a rename changes both places.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$wfia",
			"w£wfia", "w$wfib", "w£wfib", "w$wfic", "w£wfic", "w$wfsp", "w$simc", "w$visv", "w$stam", "w$wfo0",
			"w$wfoa", "w$wfob", "w$wfoc", "w$wfod", "w$ombr", "w$ofil", "w$olib", "w$wfms", "w$wffi", "w$nues",
			"w$tiin", "w$tifi", "w$mesv");
}
