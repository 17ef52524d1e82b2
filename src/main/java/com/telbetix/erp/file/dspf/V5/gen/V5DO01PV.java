/*
 * Declares two formats as plain name lists. The class declares no data fields of its own, so every
 * name reaches format() only as a string. FMT2 and FMT3 share £rasdi, w$mesv, w$inte, t$v5d2 and
 * t$v5d4.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO01P: the formats FMT2 and FMT3 with the fields the program moves into and out of them (those
 * of its £U copies ua3UFMT2 and ua3UFMT3, without their 00/01 suffix).
 */
public class V5DO01PV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Most names come in wi/wf pairs that sit side by side, such as windoc and wfndoc. The
	 * exception is wilive and wistat, which both come before wflive and wfstat.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "t$v5d1", "t$v5d2", "t$v5d3", "t$v51t", "t$v51m", "t$v5dr",
			"£rasdi", "w$ordi", "w£ordi", "w$sche", "w£sche", "w$risc", "w$sequ", "w$form", "windoc", "wfndoc", "w$pint",
			"witmod", "wftmod", "wçcdcl", "wicdcl", "wfcdcl", "wicodf", "wfcodf", "wicods", "wfcods", "wilive", "wistat",
			"wflive", "wfstat", "winbol", "wfnbol", "widbol", "wfdbol", "winfat", "wfnfat", "widfat", "wfdfat", "wireco",
			"wfreco", "widtdo", "wfdtdo", "wiusin", "wfusin", "widtri", "wfdtri", "wiusag", "wfusag", "widtco", "wfdtco",
			"wivet1", "wfvet1", "wivet2", "wfvet2", "wiscen", "wfscen", "w$mesv", "w$inte", "w$tdoc", "t$v5ds", "t$v5d4",
			"t$v51s");
	/**
	 * Uses the same wi/wf pairing, except for w$f19a to w$f19d, which stand alone. The list ends
	 * with four names it shares with FMT2.
	 */
	public final QDisplayFormat fmt3 = format("FMT3", "£rasdi", "wicopa", "wfcopa", "wivalu", "wfvalu", "wilist",
			"wflist", "wiage1", "wfage1", "wisped", "wfsped", "wiage2", "wfage2", "wicdmg", "wfcdmg", "wiage3", "wfage3",
			"wicric", "wfcric", "wiage4", "wfage4", "wicomm", "wfcomm", "wizona", "wfzona", "wicasi", "wfcasi", "wicons",
			"wfcons", "wiaeb1", "wfaeb1", "wicdmt", "wfcdmt", "wiling", "wfling", "wispim", "wfspim", "wiprio", "wfprio",
			"wispin", "wfspin", "wiimba", "wfimba", "wincon", "wfncon", "wiaeb2", "wfaeb2", "wicdvg", "wfcdvg", "winrfc",
			"wfnrfc", "wisptr", "wfsptr", "widrfc", "wfdrfc", "wispbo", "wfspbo", "wicdcc", "wfcdcc", "wiscau", "wfscau",
			"w$f19a", "w$f19b", "w$f19c", "w$f19d", "wibanc", "wfbanc", "wicaco", "wfcaco", "wioraq", "wforaq", "w$mesv",
			"t$v5d4", "t$v5d2", "w$inte");
}
