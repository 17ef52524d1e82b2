package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG53 (test screen of the £G53 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG530V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Long names such as "funcCode", "methodCode" and "attachName" sit among the short ones. Each
	 * must match its field as written.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "w$risc", "£rasdi", "funcCode", "w£funz", "methodCode",
			"w£meto", "tpPc", "tpFp", "tpPa", "w$para", "param1", "param2", "param3", "attachName", "w$pcms", "w$pcfi",
			"w$pccm", "w$pc35", "w$pc36", "w$nues", "w$mesv");
}
