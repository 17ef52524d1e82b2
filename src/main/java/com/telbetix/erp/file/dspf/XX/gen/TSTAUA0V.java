package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTAUA (test screen of the £AUA routine): the formats FMT1, FMT2, with the fields the program
 * moves into and out of them.
 */
public class TSTAUA0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, so the value reaches at most 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$clas", "w$auac", "w$funz", "w$c4cp",
			"w$user", "£au201", "£au202", "£au203", "£au204", "£au205", "£au206", "£au207", "£au208", "£au209", "£au210",
			"£auati", "£auaç1", "£auaç2", "£auas1", "£auas2", "£auas3", "£auas4", "£auas5", "£auaor", "£auaoa", "£auaou",
			"£auac4c", "$auali", "çauali", "w$nues", "w$in35", "£auarc", "w$mesv", "t$kyc2", "t$par2");
	/**
	 * FMT2 repeats from FMT1 the names £auati, £auas4, £auas5 and £au201 to £au210, together with
	 * £rasdi, w$risc, w$nues and w$mesv.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi", "w$risc", "£auati", "£auas4", "£auas5", "£au201",
			"£au202", "£au203", "£au204", "£au205", "£au206", "£au207", "£au208", "£au209", "£au210", "w$opzi", "w$ind1",
			"w$ind2", "w$nues", "w$mesv");
}
