package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5FA06A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5FA06AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * From w$usag to w$mesv this matches V5FA05A, except that it lacks the wçcodf group and
	 * w$tfat/w£tfat.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$tdoc", "w£tdoc", "w$tmod", "w£tmod", "wftmod",
			"w£tmof", "w$usag", "w£usag", "wçcod2", "wicod2", "wfcod2", "winfat", "wfnfat", "widfat", "wfdfat", "w$opzi",
			"w$tsta", "w$mesv", "t$v5ds", "t$g91a");
}

