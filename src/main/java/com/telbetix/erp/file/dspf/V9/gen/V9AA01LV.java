package com.telbetix.erp.file.dspf.V9.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V9AA01L, the list of an object's activities: the subfile SFL1 (option, type, code, activity,
 * description and the hidden record number SNRR01; record number RRN01, readc() ends with indicator 55 on), its
 * control SFC1 (indicator 92 clears the subfile) with the object, the positioning value and the entry line, and
 * SFP1 with the message line.
 */
public class V9AA01LV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/** Page down sets on the indicator that V9AA01L reads for it (96), as on the host. */
	{
		key("PAGEDOWN", 96);
	}

	/**
	 * Twelve digits and no decimals, so the value reaches at most 999999999999.
	 */
	@DataDef(precision = 12)
	public QDecimal snrr01;
	/**
	 * Four digits cap the record number at 9999. Both SFL1 and SFC1 name rrn01.
	 */
	@DataDef(precision = 4)
	public QDecimal rrn01;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 55, "s$opzi", "s$tipa", "s$codi", "s$atti", "s$desc",
			"snrr01");
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "rrn01", "£rasdi", "c$posi", "cçtc00", "c$cd00",
			"c£cd00", "£auas4", "£auas5", "c£tipa", "c$opzi", "c$tipa", "c$codi", "c$atti", "c$tc00", "c2tc00",
			"c£posi");
	public final QDisplayFormat sfp1 = format("SFP1", "w$mesv");
}
