package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK01: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTK010V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Names such as "£k01o_mo" contain an underscore, and "çk01o_pl" starts with ç rather than £.
	 * Each string is a name of its own.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$modu", "w£modu", "w$pamo", "w£pamo", "w$tip1", "w£tip1", "w$par1", "w£par1", "w$cod1", "w£cod1",
			"£k01o_mo", "w£omo", "£k01o_mt", "w£omt", "£k01o_mp", "w£omp", "£k01o_mn", "£k01o_pk", "£k01o_pd",
			"çk01o_pl", "£k01o_pa", "£k01o_pu", "w$nues", "w$0135", "w$0136", "w$meso", "w$file", "w$mesv", "£k01o_ma",
			"£k01o_po", "£k01o_ss", "w$nlib", "w£nlib");
}
