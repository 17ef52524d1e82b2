/*
 * Declares the fields of the display format FMT1. Nine of its thirty-three names are backed here
 * by fixed-precision decimal fields, and each of those nine also appears in the FMT1 name list;
 * the other names are given only as strings.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTH80 (test of the £H80 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTH800V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 5)
	public QDecimal w$80at;
	@DataDef(precision = 8)
	public QDecimal w$80d2;
	@DataDef(precision = 6)
	public QDecimal w$80h2;
	@DataDef(precision = 9)
	public QDecimal w$80mf;
	@DataDef(precision = 9)
	public QDecimal w$80mr;
	@DataDef(precision = 9)
	public QDecimal w$80mw;
	@DataDef(precision = 5)
	public QDecimal w$80rl;
	/**
	 * This is the widest number on this format, at twenty digits; the other decimals here take at
	 * most nine.
	 */
	@DataDef(precision = 20)
	public QDecimal w$80sz;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$80dq", "w£80dq", "w$80ph", "w$80st", "w$nues", "w$8035", "w$8036", "w$80ms", "w$80fi", "w$80tx",
			"w$mesv", "w$80co", "w$80og", "w$80sz", "w$80to", "w$80d2", "w$80h2", "w$80mf", "w$80mw", "w$80mr",
			"w$80sd", "w£80sd", "w$80at", "w$80en", "w$80rl", "w$80eo", "w$80pd");
}
