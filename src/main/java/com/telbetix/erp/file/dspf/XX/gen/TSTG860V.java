package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG86 (test screen of the £G86 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG860V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Unlike the sibling display files, w$risc comes before £rasdi in this list, and the compiler
	 * checks none of these names.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "w$risc", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$nome", "w$valo", "w$st01", "w$st02", "w$st03", "w$st04", "w$st05", "w$sk01", "w$sk02", "w$sk03", "w$sk04",
			"w$sk05", "w$sk06", "w$sk07", "w$sk08", "w$nues", "w$mess", "w$file", "w$mesv");
}
