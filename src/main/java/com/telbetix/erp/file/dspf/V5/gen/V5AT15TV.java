/*
 * Declares the window WIN1 as an ordered list of eleven names, with a QDecimal field here for each
 * of the eight numeric ones.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AT15_1T: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5AT15TV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Precision 21 with scale 6 gives fifteen whole digits and six decimals, the same shape as
	 * w$prez below.
	 */
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$prep;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$prez;
	/**
	 * Each quantity has eight whole digits and three decimals, e.g. 12345678.123. In WIN1 w$qt06
	 * comes first and w$qt02 sits between w$prep and w$prez.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt01;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt02;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt03;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt04;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt05;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt06;

	public final QDisplayFormat win1 = format("WIN1", "w$coar", "w£coar", "w$qt06", "w$qt01", "w$qt03", "w$qt04",
			"w$qt05", "w$prep", "w$qt02", "w$prez", "w$mesw");
}
