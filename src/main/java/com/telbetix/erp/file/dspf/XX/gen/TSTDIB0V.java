package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTDIB (test screen of the £DIB routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTDIB0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$funz and w£funz are separate fields, as are w$meto and w£meto; the names differ only in $
	 * versus £.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$spgm", "w$me09", "w$disp", "w$me10", "w$diqt", "w$didt", "w$dicg", "w$dilm", "w$ditd", "w$diic", "w$dist",
			"w$disq", "w$dinr", "w$dib1", "w$dib2", "w$esmo", "w$flge", "w$nues", "w$di35", "w$di36", "w$difi", "w$dims",
			"w$mesv");
}
