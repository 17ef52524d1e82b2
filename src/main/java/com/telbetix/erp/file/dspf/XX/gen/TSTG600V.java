package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG60 (test screen of the £G60 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG600V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Three whole digits, up to 999. "wunuel" and "w$nuel" are separate names in the format, and
	 * only this one has a numeric layout.
	 */
	@DataDef(precision = 3)
	public QDecimal wunuel;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$prog", "w£prog", "w$funz", "w£funz",
			"w$meto", "w£meto", "w$tipo", "w£tipo", "w$para", "w£para", "w$liin", "w£liin", "w$lifi", "w£lifi", "w$nuel",
			"w$filt", "w$ordi", "w$libe", "w$sch1", "wunuel", "w$nues", "w$in35", "w$in36", "w$cdms", "w$fims", "w$mesv",
			"w$60i_st", "w$60i_wh");
}
