package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG26 (test screen of the £G26 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG260V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$tdoc and w£tdoc are separate fields, as are the other $ and £ pairs; w$tmod sits between
	 * them in the list. Only w$nues is declared as a decimal here.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$msii", "w$tpen", "w£tpen", "w$cden", "w£cden", "w$arti", "w£arti", "w$alia", "w£alia", "w$tdoc", "w$tmod",
			"w£tdoc", "w$dsou", "w$dsbr", "w$ndoc", "fld001", "eçlive", "eçcdcf", "eçcodi", "w$nues", "w$in35", "w$in36",
			"w$mscd", "w$msfi", "w$mesv", "$funk4", "$funs4", "$funk5", "$funs5", "w$sver", "t$v5ds");
}
