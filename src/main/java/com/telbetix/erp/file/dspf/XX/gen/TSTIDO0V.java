package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIDO (test of the £IDO routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIDO0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$irro holds up to six digits, the same width as w$nues.
	 */
	@DataDef(precision = 6)
	public QDecimal w$irro;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The compiler does not check these string names against the fields above.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$idam", "w$nkey", "w$lich", "w$idtd", "w$idnd", "w$idde", "w$irro", "w$nues", "w$id35", "w$id36",
			"w$idms", "w$idfi", "w$idcm", "w$mesv");
}
