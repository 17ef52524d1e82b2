package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5V5E2G: the format FMT1, with the fields of the program's screen buffer.
 */
public class V5V5E2GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * This list opens as V5V5CVG's FMT1 does, with £rasdi, £g00az, £g00dv, £g00es and w$risc, and
	 * likewise ends with £g00de.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "£g00az", "£g00dv", "£g00es", "w$risc", "w$tice",
			"w£tice", "w$mode", "w£mode", "w$dati", "w$datf", "w$mesv", "w$stam", "w£stam", "windor", "wfndor", "£g00de");
}
