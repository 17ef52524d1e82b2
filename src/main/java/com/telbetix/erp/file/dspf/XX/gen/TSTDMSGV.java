package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTDMSG (test screen of the £DMSG routine): the formats FMT1, FMT2, with the fields the
 * program moves into and out of them.
 */
public class TSTDMSGV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Two digits, no decimals: largest magnitude 99.
	 */
	@DataDef(precision = 2)
	public QDecimal w$posr;
	/**
	 * Three digits, no decimals: largest magnitude 999.
	 */
	@DataDef(precision = 3)
	public QDecimal w$posc;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "çdmsaz", "w£desc", "çdmsti", "w£desm",
			"çdmsme", "çdmsfi", "dmsfi£", "çdmste", "w$mesv", "w$nues", "xdmste", "çdmsva", "çdmst1", "dmst1£", "çdmst2",
			"dsmt2£", "çdmspg", "dmspg£", "w$posr", "w$posc", "çdmsri", "çdmsrc", "çdmstt");
	/**
	 * No field names are given, so no program data is moved through this format.
	 */
	public final QDisplayFormat fmt2 = format("FMT2");
}
