package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG83W (test screen of the £G83W routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG83WV extends QDisplayFile {

	/**
	 * Kept fixed, so Java serialization does not reject streams written before a change to the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The names are plain strings the compiler never checks.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$ogge", "w£ogge", "w$camp", "w£camp", "w$fl01", "w$fl02", "w$fl03", "w$fl04", "w$fl05", "w$fl06", "w$fl07",
			"w$fl08", "w$nues", "w$in35", "w$in36", "w$cdms", "w$fims", "w$mesv", "w£fl05", "w$filt", "w£filt");
}
