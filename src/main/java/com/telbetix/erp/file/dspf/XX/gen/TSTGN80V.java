package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTGN8 (test screen of the £GN8 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTGN80V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * This list names w$dati and the four w£gnN fields, but only w$nues is declared in this class.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$dati", "w£gn1", "w£gn2", "w£gn3", "w£gn4", "w$5fms", "w$5ffi", "w$5fcm", "w$nues", "w$mesv");
}
