/*
 * Declares three display formats, each built by format() from a format name followed by field
 * names as strings. Since the names are only strings, the compiler cannot flag a misspelled or
 * renamed field, and each must match exactly, including £ and ç. FMT1 and FMT3 both list £rasdi
 * and w$mesv, while FMT2 ends with w$mes2.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AS10: the formats FMT1, FMT2, FMT3, with the fields the program moves into and out of them.
 */
public class V5AS100V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$vaor", "w£vaor", "w$vend", "w$vato",
			"w$vame", "w$terz", "w$ncre", "w$ordi", "w$form", "w$tipq", "w$agco", "w$boat", "w$bobo", "w$boco", "w$bofa",
			"wçattr", "w$attr", "w£attr", "w$stsc", "w£stsc", "w$geom", "w£geom", "w$tic1", "w£tic1", "w$lic1", "w$tic2",
			"w£tic2", "w$lic2", "wçpara", "w$para", "w£para", "w$drep", "w£drep", "w$drip", "w£drip", "w$mesv");
	public final QDisplayFormat fmt2 = format("FMT2", "w$tema", "w£tema", "w$teml", "w£teml", "w$tcoo", "w£tcoo",
			"w$tclo", "w£tclo", "w$peri", "w£peri", "w$scco", "w$agoo", "w$mes2");
	/**
	 * Lists seventeen wi and wf name pairs, with each wi name directly followed by its wf partner.
	 */
	public final QDisplayFormat fmt3 = format("FMT3", "£rasdi", "wicdmg", "wfcdmg", "wicdog", "wfcdog", "wicodf",
			"wfcodf", "wicont", "wfcont", "widbol", "wfdbol", "widfat", "wfdfat", "widoaq", "wfdoaq", "widtdo", "wfdtdo",
			"witrig", "wftrig", "wiattr", "wfattr", "wicomm", "wfcomm", "wicric", "wfcric", "wilive", "wflive", "winbol",
			"wfnbol", "winfat", "wfnfat", "wistat", "wfstat", "wivalu", "wfvalu", "w$diof", "w£diof", "w$sol0", "t$v51d",
			"£oavop", "w$mesv");
}

