package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV6D (test of the £V6D routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTV6D0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Four digits, no decimals: at most 9,999.
	 */
	@DataDef(precision = 4)
	public QDecimal $v6drc;
	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"$v6dtd", "$v6dnd", "$v6drd", "$v6ddd", "$v6dsi", "çv6dsi", "$v6dto", "$v6dco", "$v6ddo", "$v6deu",
			"$v6dtc", "$v6dnc", "$v6drc", "w$tiog", "w$cdog", "w$nues", "$v6d35", "w$mess", "w$mesv");
}
