package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTSQP (test of the £SQP routine): the formats FMT1, FMT2, with the fields the program moves
 * into and out of them.
 */
public class TSTSQP0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Nine digits, up to 999999999, three digits more than w$tiin and w$tifi.
	 */
	@DataDef(precision = 9)
	public QDecimal w$mill;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	@DataDef(precision = 6)
	public QDecimal w$tifi;
	@DataDef(precision = 6)
	public QDecimal w$tiin;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "sqpFunction", "dsqpfu", "sqpMessage",
			"dsqpme", "sqpMessageKey", "$sqpfi", "$schie", "w$sa01", "w$sa02", "w$sa03", "w$sa04", "w$sa05", "w$sa06",
			"w$sa07", "w$sa08", "w$sa09", "w$sa10", "w$sa11", "w$sa12", "w$sa13", "w$sa14", "w$sa15", "w$nues",
			"w$tiin", "w$tifi", "w$mill", "w$mesv");
	/**
	 * FMT2 names neither w$nues nor w$risc, so of the declared fields only FMT1 uses any.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi", "w$me01", "w$me02", "w$me03", "w$me04", "w$me05",
			"w$me06", "w$me07", "w$me08", "w$me09", "w$me10", "w$me11", "w$me12", "w$me13", "w$me14", "w$me15");
}
