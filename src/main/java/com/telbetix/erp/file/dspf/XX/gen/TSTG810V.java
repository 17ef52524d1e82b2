package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG81 (test screen of the £G81 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG810V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits give magnitudes up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The names are plain strings, so the compiler does not check them against w$nues.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$tvin", "w£tvin", "w$codi", "w$cod1", "w$cod2", "w$cod3", "w$dati", "w$num1", "$g81ms", "$g81fi", "w$in35",
			"w$in36", "w$nues", "w$mesv");
}
