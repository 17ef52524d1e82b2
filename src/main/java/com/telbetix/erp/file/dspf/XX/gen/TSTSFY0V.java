package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTSFY: one format, FMT1, with function and method, scenario, plan, months, tables, the
 * repetitions and the message line.
 */
public class TSTSFY0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits, up to 999999. It is the only declared name in the list.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w$meto", "w$scen", "w$plan",
			"w$mes1", "w$mes2", "w$ta01", "w$ta02", "w$nues", "w$mesv");
}

