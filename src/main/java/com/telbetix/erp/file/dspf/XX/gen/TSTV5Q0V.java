/*
 * Defines the TSTV5Q test screen as a display file. The QDecimal fields fix the layout of its
 * numeric quantities, and FMT1 lists every field of the format by name, in order. Each declared
 * field also appears in that list, so the Java name and the string must change together.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5Q (test of the £V5Q routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5Q0V extends QDisplayFile {

	/**
	 * Must stay 1L so that serialized instances still match this class's version id on
	 * deserialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Precision 6, scale 0 holds whole numbers up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Every field from w$qt06 to w$qt20 has precision 11, scale 3: 8 integer digits and 3
	 * decimals, up to 99999999.999.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt06;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt07;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt08;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt09;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt10;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt11;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt12;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt13;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt14;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt15;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt16;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt17;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt18;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt19;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt20;

	/**
	 * From w£qt01 on, names come in triples for an index NN: w£qtNN, w$qtNN, then w$qt of NN plus
	 * 10. For example w£qt01, w$qt01, w$qt11; the triple for 10 ends with w$qt20.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$acca", "w$tdoc", "w$ndoc", "w$nrig", "w$tipo", "w£tipo", "w$nuqt", "w$umii", "w£umii", "w$live", "w$umie",
			"w£umie", "w$conq", "w$fatc", "w$tsvi", "w£qt01", "w$qt01", "w$qt11", "w£qt02", "w$qt02", "w$qt12", "w£qt03",
			"w$qt03", "w$qt13", "w£qt04", "w$qt04", "w$qt14", "w£qt05", "w$qt05", "w$qt15", "w£qt06", "w$qt06", "w$qt16",
			"w£qt07", "w$qt07", "w$qt17", "w£qt08", "w$qt08", "w$qt18", "w£qt09", "w$qt09", "w$qt19", "w£qt10", "w$qt10",
			"w$qt20", "w$mscd", "w$msfi", "w$in35", "w$in36", "w$nues", "w$mesv", "w$ctra", "w$auou");
}
