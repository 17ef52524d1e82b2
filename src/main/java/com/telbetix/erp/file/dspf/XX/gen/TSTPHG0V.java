package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTPHG (test of the £PHG routine): one format, FMT1, with function and method, its
 * parameters, machine, dates and times from and to, the program, cause and method, the routine's outputs and the
 * repetitions.
 */
public class TSTPHG0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision=6)
	public QDecimal w$nues;
	/**
	 * w$orai and w$oraf take six digits each, up to 999999, the same as w$nues.
	 */
	@DataDef(precision=6)
	public QDecimal w$orai;
	@DataDef(precision=6)
	public QDecimal w$oraf;

	/**
	 * Only w$nues, w$orai and w$oraf among these names are declared in this class.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$par1", "w$par2", "w$par3", "w$par4", "w$par5", "w$nues", "w$ph35", "w$ph36", "w$mesv", "w$macc",
			"w$dati", "w$orai", "w$datf", "w$oraf", "w$pgm", "w$par6", "w$pat7", "w$caus", "w$mepg", "w£tit", "w£mepg");
}

