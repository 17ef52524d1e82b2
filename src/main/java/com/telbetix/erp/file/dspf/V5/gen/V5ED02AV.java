package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5ED02A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5ED02AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * wçcodf leads the wicodf/wfcodf pair. The winfat/wfnfat and widfat/wfdfat pairs have no ç
	 * field.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$fatt", "w$ncre", "wçcodf", "wicodf", "wfcodf",
			"winfat", "wfnfat", "widfat", "wfdfat", "w$az11", "w$az13", "w$mess", "w£mess", "w$mesv", "w$ftpa", "t$v5d1");
}

