package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTCIR (test screen of the £CIR routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTCIR0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * No name in FMT1 is declared in this class, w$nues included. w$risc is not in the list.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$cisp",
			"w$spgm", "w$ciit", "w$ciia", "w$ciic", "w$cicg", "w$ciqt", "w$cidt", "w$ciup", "w$ciiz", "w$ciiq", "w$ciis",
			"w$ciio", "w$ciir", "w$cii1", "w$cii2", "w$ci35", "w$ci36", "w$cifi", "w$cims", "w$nues", "w$mesv", "w$pasc");
}
