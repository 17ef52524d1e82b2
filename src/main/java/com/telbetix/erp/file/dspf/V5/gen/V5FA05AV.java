package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5FA05A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5FA05AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * There are two ç groups: wçcodf with wicodf/wfcodf and wçcod2 with wicod2/wfcod2. V5FA06A
	 * keeps only the second.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$fatt", "w$nfor", "w$ncre", "w$ffor", "w$usag",
			"w£usag", "wçcodf", "wicodf", "wfcodf", "wçcod2", "wicod2", "wfcod2", "winfat", "wfnfat", "widfat", "wfdfat",
			"w$tfat", "w£tfat", "w$opzi", "w$tsta", "w$mesv", "t$v5d1", "t$g91a");
}

