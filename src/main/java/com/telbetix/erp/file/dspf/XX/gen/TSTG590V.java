package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG59 (test screen of the £G59 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG590V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Three whole digits, up to 999. w$outc, w$outh and w$outb next to it in the format have no
	 * decimal layout declared here.
	 */
	@DataDef(precision = 3)
	public QDecimal w$outn;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$char", "w$nume", "w$hexe", "w$bina", "w$outc", "w$outn", "w$outh", "w$outb", "w$nues", "w$idms", "w$5935",
			"w$idcm", "w$mesv");
}
