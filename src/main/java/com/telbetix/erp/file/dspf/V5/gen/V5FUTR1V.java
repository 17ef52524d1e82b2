package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5FUTR1: the formats SFL1, WIN1, SFC1, WIN2, with the fields the program moves into and out of
 * them.
 */
public class V5FUTR1V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Five digits. SFC1 names cur ahead of rrn01.
	 */
	@DataDef(precision=5)
	public QDecimal cur;
	@DataDef(precision=4)
	public QDecimal rrn01;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 55, "s$opzi", "s$desc", "shcodi", "shconf", "shtcdf", "shcodf",
			"shtcds", "shcods", "shtdoc", "shndoc", "shcord", "shin40", "shin41");
	/**
	 * WIN1 lists no fields, and WIN2 carries only w$mes2.
	 */
	public final QDisplayFormat win1 = format("WIN1");
	/**
	 * SFC1 is declared after SFL1 because its initializer reads sfl1 by name.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "cur", "rrn01", "c$cdvg", "c£cdvg");
	public final QDisplayFormat win2 = format("WIN2", "w$mes2");
}

