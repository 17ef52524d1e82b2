package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTUIB (test of the £UIB routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTUIB0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * $uibli, $uiblu and çuiblu take five digits each, up to 99999. No other list name is declared
	 * here.
	 */
	@DataDef(precision = 5)
	public QDecimal $uibli;
	@DataDef(precision = 5)
	public QDecimal $uiblu;
	@DataDef(precision = 5)
	public QDecimal çuiblu;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "$uibfn", "uibfn£", "$uibmt", "uibmt£", "w$uibd",
			"$uiblb", "$uibdq", "$uibib", "$uibwe", "çuiblu", "$uiblu", "$uibli", "$uiber", "w$mesv", "w$g08", "$uibu1",
			"$uibu2", "$uibu3", "$uibu4", "$uibu5");
}
