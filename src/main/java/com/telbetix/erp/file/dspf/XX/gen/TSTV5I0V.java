/*
 * Defines the TSTV5I test screen as a display file. Each QDecimal field below fixes the digits and
 * decimals of one numeric screen field, and FMT1 names its fields as strings in a fixed order.
 * Every declared field's name also appears in that list, so renaming a field means changing its
 * string as well.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5I (test of the £V5I routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5I0V extends QDisplayFile {

	/**
	 * Fixed at 1L: Java refuses to deserialize a stream whose version id differs, so changing it
	 * breaks instances already serialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Precision 11, scale 3 allows 8 digits before the point and 3 after, up to 99999999.999. The
	 * same holds for every 11,3 field here.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5id6;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5id7;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5id8;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5id9;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5ida;
	/**
	 * Precision 15, scale 5 leaves 10 integer digits and 5 decimals, for example 1234567890.12345.
	 */
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$5ikd;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5io6;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5io7;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5io8;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5io9;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5ioa;
	/**
	 * The wf5id fields keep 3 decimals but only 6 integer digits, at most 999999.999. That is two
	 * digits fewer than w$5id6 to w$5ida.
	 */
	@DataDef(precision = 9, scale = 3)
	public QDecimal wf5id1;
	@DataDef(precision = 9, scale = 3)
	public QDecimal wf5id2;
	@DataDef(precision = 9, scale = 3)
	public QDecimal wf5id3;
	@DataDef(precision = 9, scale = 3)
	public QDecimal wf5id4;
	@DataDef(precision = 9, scale = 3)
	public QDecimal wf5id5;
	@DataDef(precision = 9, scale = 3)
	public QDecimal wf5id6;
	@DataDef(precision = 9, scale = 3)
	public QDecimal wf5id7;
	@DataDef(precision = 9, scale = 3)
	public QDecimal wf5id8;
	@DataDef(precision = 9, scale = 3)
	public QDecimal wf5id9;
	@DataDef(precision = 9, scale = 3)
	public QDecimal wf5ida;

	/**
	 * From w$5io1 on, names come in groups of six that pair index 1 to 5 with 6 to a, for example
	 * w$5io1, w$5io6, w$5id1, w$5id6, wf5id1, wf5id6.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$5ito", "w$5itd", "w$5iud", "w$5iad", "w$5ikd", "w$5ilo", "w$5iso", "w$5ild", "w$5isd", "wf5ild", "wf5isd",
			"w$5ifo", "w$5ifd", "w$5i6o", "w$5i7o", "w$5i6d", "w$5i7d", "w$5ihd", "w$5ico", "w$5icd", "w$5iro", "w$5ird",
			"w$5io1", "w$5io6", "w$5id1", "w$5id6", "wf5id1", "wf5id6", "w$5io2", "w$5io7", "w$5id2", "w$5id7", "wf5id2",
			"wf5id7", "w$5io3", "w$5io8", "w$5id3", "w$5id8", "wf5id3", "wf5id8", "w$5io4", "w$5io9", "w$5id4", "w$5id9",
			"wf5id4", "wf5id9", "w$5io5", "w$5ioa", "w$5id5", "w$5ida", "wf5id5", "wf5ida", "w$5i35", "w$5i36", "w$v5fi",
			"w$v5ms", "w$nues", "w$mesv");
}
