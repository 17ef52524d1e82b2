package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5E (test of the £V5E routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5E0V extends QDisplayFile {

	/**
	 * Fixed so that serialized instances still load after the class changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * "w$nues" names the decimal above; a rename must change both.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$5ftd", "w£5ftd", "w$5fnd", "w£5fnd", "w$tien", "w£tien", "w$coen", "w£coen", "w$vem1", "w$vef1", "w$vev1",
			"w$vem2", "w$vef2", "w$vev2", "w$vem3", "w$vef3", "w$vev3", "w$vem4", "w$vef4", "w$vev4", "w$vem5", "w$vef5",
			"w$vev5", "w$vem6", "w$vef6", "w$vev6", "w$5fms", "w$5ffi", "w$5fcm", "w$5f35", "w$5f36", "w$nues", "w$mesv");
}
