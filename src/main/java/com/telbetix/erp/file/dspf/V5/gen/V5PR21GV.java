package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR21G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR21GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * As in V5PR20G, FMT1 starts with £rasdi and £g00az and ends with £g00de, and the names are
	 * strings that are not checked at compile time.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "£g00az", "w$risc", "w$simu", "w£simu", "w$agen",
			"w£agen", "w$enas", "w£enas", "w$dren", "widena", "wfdena", "w$firr", "w£firr", "w$drfi", "widfir", "wfdfir",
			"w$isc", "w£isc", "w$dris", "widisc", "wfdisc", "w$mesv", "£g00de");
}
