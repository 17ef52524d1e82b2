package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTWFC (test of the £WFC workflow activity routine): one format, FMT1, with function and
 * method, the request and commitment numbers, the activity, the routine's outputs, the repetitions and the times.
 */
public class TSTWFC0V extends QDisplayFile {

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
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$nure",
			"w£nure", "w$impe", "w£impe", "w$livc", "w$atti", "w£atti", "w$reco", "w$wfms", "w$wffi", "w$wfcm",
			"w$fu35", "w$fu36", "w$nues", "w$tiin", "w$tifi", "w$mesv");
}

