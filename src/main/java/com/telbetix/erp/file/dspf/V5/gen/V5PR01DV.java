/*
 * Declares V5PR01D's single format FMT1 and fourteen decimal fields that it lists by name: w$camb,
 * w$perp and twelve amounts. The decimal fields are declared in the same order in which FMT1 names
 * them. FMT1's other names have no Java declaration here.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR01D: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR01DV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Precision 12 with scale 6 gives six digits on each side of the point, so values reach
	 * 999999.999999.
	 */
	@DataDef(precision = 12, scale = 6)
	public QDecimal w$camb;
	/**
	 * Precision 6 with scale 3 gives three digits on each side of the point, so values reach
	 * 999.999.
	 */
	@DataDef(precision = 6, scale = 3)
	public QDecimal w$perp;
	/**
	 * This field and the eleven after it share precision 15 and scale 5. That leaves ten integer
	 * digits, so values reach 9999999999.99999.
	 */
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$va03;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$va01;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$va06;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$va08;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$va02;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$vail;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$va10;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$va04;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$vare;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$va05;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$va07;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$resi;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$idoj", "w$live", "w$stat", "w£stat", "w$fl01",
			"w£fl01", "w$tpro", "w£tpro", "w$fl07", "w£fl07", "w$tipo", "w$para", "w$codi", "w£codi", "w$fl08", "w£fl08",
			"w$fl12", "w£fl12", "w$tfat", "w£tfat", "w$pliq", "w£pliq", "w$nfat", "w$dfat", "w£nfat", "w$tdos", "w£tdos",
			"w$tcdf", "w$codf", "w£codf", "w$ndos", "w$copa", "w£copa", "w$pari", "w$valu", "w£valu", "w$camb", "w$date",
			"w$perp", "w$flag", "w$va03", "w$dtel", "w$va01", "w$va06", "w$va08", "w$va02", "w$vail", "w$va10", "w$va04",
			"w$vare", "w$va05", "w$va07", "w$resi", "c$note", "w$mesw", "w$oper");
}
