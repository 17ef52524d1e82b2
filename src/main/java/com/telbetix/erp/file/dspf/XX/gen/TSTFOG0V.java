package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTFOG (test of the £FOG routine): one format, FMT1, with application, function,
 * method and condition, the object's type, parameter and codes, the message and the repetitions.
 */
public class TSTFOG0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Names that differ only in $ versus £, such as w$appl and w£appl, are separate fields.
	 * w$nues, six digits with no decimals, is the only decimal declared here.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$appl", "w£appl", "w$funz", "w£funz",
			"w$meto", "w£meto", "w$cond", "wfogtp", "w£fogt", "wfogpa", "w£fogp", "wfogco", "w£fogc", "wfogcc",
			"w£fog2", "w$mscd", "w$msfi", "w$in35", "w$in36", "w$nues", "w$mesv");
}
