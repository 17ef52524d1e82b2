package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR06A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR06AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Each of witdoc/wftdoc, witmod/wftmod, windoc/wfndoc and widdoc/wfddoc counts as two separate
	 * string entries.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "witdoc", "wftdoc", "witmod", "wftmod", "windoc",
			"wfndoc", "widdoc", "wfddoc", "w$tipo", "wicodi", "wfcodi", "widela", "wfdela", "winfat", "wfnfat", "w$mesv",
			"t$v5ds");
}
