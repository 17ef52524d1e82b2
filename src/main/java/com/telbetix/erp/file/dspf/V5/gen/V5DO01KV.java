package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO01K (dates of a document's rows): one window, WIN1, with the document, the requested
 * and confirmed dates, the flags that say which of them goes to the rows, and the message.
 */
public class V5DO01KV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * tçtdoc and tçndoc use the tç prefix, unlike the w$ fields, and are matched as written.
	 */
	public final QDisplayFormat win1 = format("WIN1", "tçtdoc", "tçndoc", "w$dtri", "w$fl01", "w$dtco", "w$fl02",
			"w$mesv");
}
