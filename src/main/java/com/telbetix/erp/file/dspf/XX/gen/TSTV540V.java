package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV54 (test of the £V54 routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV540V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Five digits, up to 99999, one digit fewer than w$nues above.
	 */
	@DataDef(precision = 5)
	public QDecimal wv54nr;

	/**
	 * wv54nr is the only wv54 name declared here. The rest of the list has no declaration in this
	 * class.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "wv54fu", "wv54me", "wv54td", "wv54to",
			"wv54co", "wv54mg", "wv54d1", "wv54d9", "wv54l1", "wv54l9", "wv54ne", "wv54re", "wv54le", "wv54s1", "wv54s9",
			"wv54t1", "wv54t9", "wv54o1", "wv54o9", "wv54c1", "wv54c9", "wv54k1", "wv54k9", "wv54nr", "wv54rc", "wv54fi",
			"w$nues", "w$mesv", "w£54fu", "w£54me");
}
