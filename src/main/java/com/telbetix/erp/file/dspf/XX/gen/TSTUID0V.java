package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTUID (test of the £UID routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTUID0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$nues, w$tifi and w$tiin take six digits each, up to 999999. The many w$ou names in the
	 * list have no declaration here.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;
	@DataDef(precision = 6)
	public QDecimal w$tifi;
	@DataDef(precision = 6)
	public QDecimal w$tiin;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$idfu", "w£idfu", "w$idme", "w£idme",
			"wçlda", "w$inpu", "wçimpo", "w$outp", "w$nues", "w$id35", "w$id36", "w$idms", "w$idfi", "w$idcm", "w$tiin",
			"w$tifi", "w$mesv", "w$out1", "w$oup1", "w$ouk1", "w$out2", "w$oup2", "w$ouk2", "w$out3", "w$oup3",
			"w$ouk3", "w$out4", "w$oup4", "w$ouk4", "w$out5", "w$oup5", "w$ouk5", "w$out6", "w$oup6", "w$ouk6",
			"w$oupa", "w$ou35", "w$ou36", "w$oucm", "w$oufm");
}
