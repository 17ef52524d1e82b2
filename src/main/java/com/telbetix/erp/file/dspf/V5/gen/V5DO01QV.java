/*
 * Declares the screen that V5DO01Q exchanges with the display: one window format, WIN1, whose
 * listed field names the program reads and writes, plus QDecimal members for the numeric fields
 * that need an explicit size. Only names with a member here carry a declared precision and scale.
 * Every other name appears only in the WIN1 list.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO01Q: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5DO01QV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Fifteen digits with five decimals leaves ten digits before the point, so the largest value
	 * is 9999999999.99999.
	 */
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$fatc;
	/**
	 * A whole number of at most four digits, up to 9999.
	 */
	@DataDef(precision = 4)
	public QDecimal w$nrig;
	/**
	 * Each of the twenty quantities, w$qt01 to w$qt20, holds eleven digits with three decimals, at
	 * most 99999999.999.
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
	 * The quantities sit in ten groups of three: a wçqta field, then w$qtN, then w$qt(N+10). Group
	 * 1 is wçqta1, w$qt01, w$qt11. The tenth group is wçqta0, w$qt10, w$qt20.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w£tipo", "wçtdoc", "w$ndoc", "w$nrig", "wçcdog", "w$cdog",
			"w$dsog", "w$tsvi", "w£tsvi", "w$unms", "w£unms", "w$unmv", "w£unmv", "wçqta1", "w$qt01", "w$qt11",
			"wçqta2", "w$qt02", "w$qt12", "wçqta3", "w$qt03", "w$qt13", "wçqta4", "w$qt04", "w$qt14", "wçqta5",
			"w$qt05", "w$qt15", "wçqta6", "w$qt06", "w$qt16", "wçqta7", "w$qt07", "w$qt17", "wçqta8", "w$qt08",
			"w$qt18", "wçqta9", "w$qt09", "w$qt19", "wçqta0", "w$qt10", "w$qt20", "w$fatc", "w$mesv");
}
