package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO80 (choice of a document row): one window, WIN1, with the document type, number and row
 * number asked for, their descriptions and the message.
 */
public class V5DO800V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Four digits and no scale: w$nrig takes whole values up to 9999. No other field in WIN1 has a
	 * size declared here.
	 */
	@DataDef(precision = 4)
	public QDecimal w$nrig;

	public final QDisplayFormat win1 = format("WIN1", "w$ndoc", "w£ndoc", "w$nrig", "w£nrig", "w$tdoc", "w£tdoc",
			"w$mes1");
}
