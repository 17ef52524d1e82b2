package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG06 (test screen of the £G06 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG060V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 9)
	public QDecimal $g06nr;
	/**
	 * Three digits, no decimals: up to 999. Not the same field as $g06nf, which FMT1 also lists;
	 * the names differ only in the first character.
	 */
	@DataDef(precision = 3)
	public QDecimal çg06nf;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"$g06ff", "dg06ff", "$g06nr", "$g06nf", "w$g06a", "w$g06b", "çg06nf", "w$g06c", "$g06ms", "$g06fi", "w$mes1",
			"w$in35", "w$in36", "w$mesv", "w$nues");
}
