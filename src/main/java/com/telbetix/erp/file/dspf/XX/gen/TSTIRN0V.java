package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIRN (test of the £IRN routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIRN0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Nine digits in all, so no more than 999999999 in magnitude. w$nrro below has the same size.
	 */
	@DataDef(precision = 9)
	public QDecimal w$nrri;
	@DataDef(precision = 9)
	public QDecimal w$nrro;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$tref/w£tref and w$tall/w£tall are pairs of distinct names.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$tref", "w£tref", "w$idoj", "w$nkey", "w$orig", "w$nrri", "w$tall", "w£tall", "w$call", "w$idoo",
			"w$mail", "w$domi", "w$tien", "w$coen", "w$cogn", "w$nome", "w$nrro", "w$nues", "w$in35", "w$in36",
			"w$msgc", "w$msgf", "w$mesv", "w$talo", "w$calo");
}
