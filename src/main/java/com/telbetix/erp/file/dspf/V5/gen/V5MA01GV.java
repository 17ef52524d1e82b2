/*
 * Declares four plain formats for V5MA01G, FMT1, FMT_D, FMT_O and FMT_R, each built by format()
 * from a name and a list of field names. There are no subfiles and no typed fields. FMT1 and FMT_O
 * both list w$tdoc, w£tdoc, w$tmod, w£tmod and w$mesv.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5MA01G: the formats FMT1, FMT_D, FMT_O, FMT_R, with the fields the program moves into and out of them.
 */
public class V5MA01GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$tdoc", "w£tdoc", "w$tmod", "w£tmod", "w$mesv",
			"t$v5ds");
	/**
	 * FMT_D uses suffixed names such as £rasdi02, w$tdoc01 and w$mesv01 where FMT1 has £rasdi,
	 * w$tdoc and w$mesv.
	 */
	public final QDisplayFormat fmt_d = format("FMT_D", "£rasdi02", "w$tdoc01", "w£tdoc01", "w$tmod01", "w£tmod01",
			"windoc", "wfndoc", "widtdo", "wfdtdo", "wicods", "wfcods", "winbol", "wfnbol", "widbol", "wfdbol", "wicodf",
			"wfcodf", "winfat", "wfnfat", "widfat", "wfdfat", "wiage1", "wfage1", "w$mesv01", "t$v5ds02", "t$v5d1", "t$v5d3");
	public final QDisplayFormat fmt_o = format("FMT_O", "£rasdi01", "w$tdoc", "w£tdoc", "w$tmod", "w£tmod", "w$live",
			"w£live", "windoc", "wfndoc", "wicdcl", "wfcdcl", "widtcc", "wfdtcc", "widtcr", "wfdtcr", "wicdog", "wfcdog",
			"wiage1", "wfage1", "wicomm", "wfcomm", "w$mesv", "t$v5ds01", "t$v5d2");
	/**
	 * FMT_R shares w$live, w£live and the eight names from wicdcl to wfcdog with FMT_O. Its header
	 * and message names carry their own suffixes.
	 */
	public final QDisplayFormat fmt_r = format("FMT_R", "£rasdi03", "w$tdoc02", "w£tdoc02", "w$tmod02", "w£tmod02",
			"w$live", "w£live", "windoc01", "wfndoc01", "wicdcl", "wfcdcl", "widtcc", "wfdtcc", "widtcr", "wfdtcr", "wicdog",
			"wfcdog", "wiusin", "wfusin", "wibuye", "wfbuye", "w$mesv02", "t$v5ds03", "t$v5d201");
}

