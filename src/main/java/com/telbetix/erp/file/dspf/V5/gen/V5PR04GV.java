package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR04G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR04GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Range pairs such as wicodi/wfcodi and widela/wfdela are listed as separate string entries
	 * that are not checked at compile time.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$peri", "w£peri", "w$risc", "w$dtul", "w$elab",
			"w$dari", "w$date", "w$matx", "w$note", "w£note", "w$dapr", "w£dapr", "w$tipo", "w$para", "wicodi", "wfcodi",
			"widela", "wfdela", "winfat", "wfnfat", "witfat", "wftfat", "witpro", "wftpro", "w$mesv");
}
