package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5FA10A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5FA10AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * sscCode is the one long-form name here, beside the short wi…/wf… pairs.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tiaz", "w$stam", "witmod", "wftmod",
			"wicodf", "wfcodf", "widfat", "wfdfat", "widbol", "wfdbol", "wiscen", "wfscen", "w$mesv", "sscCode");
}

