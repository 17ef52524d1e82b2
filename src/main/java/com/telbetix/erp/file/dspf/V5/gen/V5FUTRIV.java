/*
 * Declares V5FUTRI's screen: four subfiles (SFL1, SFL2, SFL4 and SFL5), each with its own control
 * format, plus three SFP formats, two windows and explicit sizes for the numeric fields. Each
 * subfile names its own rrn field, and its control lists a five-digit field followed by that same
 * rrn. SFC1 uses cur and rrn01, SFC2 uses cu2 and rrn02, SFC4 uses cu4 and rrn04, and SFC5 uses
 * cu5 and rrn05. SFL1 and SFL2 share the leading names shtipo, shpara and s$opzi, and also shcodi.
 * SFL4 and SFL5 use copies ending in 01 and 02.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5FUTRI: the formats SFL1, SFL4, SFL5, SFL2, SFC1, SFC2, SFC4, SFC5, SFP1, SFP4, SFP5, WIN1,
 * WIN3, with the fields the program moves into and out of them.
 */
public class V5FUTRIV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * c$ncol is a seven-digit whole number. c$pelo and c$pene take eleven digits with two
	 * decimals, at most 999999999.99. c$volu takes eight with three decimals, at most 99999.999.
	 */
	@DataDef(precision=7)
	public QDecimal c$ncol;
	@DataDef(precision=11, scale=2)
	public QDecimal c$pelo;
	@DataDef(precision=11, scale=2)
	public QDecimal c$pene;
	@DataDef(precision=8, scale=3)
	public QDecimal c$volu;
	/**
	 * cu2, cu4, cu5 and cur are five-digit whole numbers, each listed first by one control format.
	 */
	@DataDef(precision=5)
	public QDecimal cu2;
	@DataDef(precision=5)
	public QDecimal cu4;
	@DataDef(precision=5)
	public QDecimal cu5;
	@DataDef(precision=5)
	public QDecimal cur;
	@DataDef(precision=6)
	public QDecimal p4quan;
	/**
	 * Eleven digits with five decimals, one more of each than s4volu's ten and four.
	 */
	@DataDef(precision=11, scale=5)
	public QDecimal p4volu;
	/**
	 * Each rrn field holds at most 9999 and is named by exactly one subfile.
	 */
	@DataDef(precision=4)
	public QDecimal rrn01;
	@DataDef(precision=4)
	public QDecimal rrn02;
	@DataDef(precision=4)
	public QDecimal rrn04;
	@DataDef(precision=4)
	public QDecimal rrn05;
	@DataDef(precision=6)
	public QDecimal s4dtcc;
	@DataDef(precision=6)
	public QDecimal s4quan;
	@DataDef(precision=6)
	public QDecimal s4resi;
	@DataDef(precision=10, scale=4)
	public QDecimal s4volu;
	/**
	 * shiddm and shnrec allow nine digits, up to 999999999, while shridm allows four.
	 */
	@DataDef(precision=9)
	public QDecimal shiddm;
	@DataDef(precision=9)
	public QDecimal shnrec;
	@DataDef(precision=4)
	public QDecimal shridm;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 35, "shtipo", "shpara", "s$opzi", "s$nrdm", "s$stat", "s$prio",
			"s$note", "s$libe", "s$ptoc", "s$valo", "s£fatt", "s£dest", "s£ptoc", "reservedFiller", "shcodi");
	/**
	 * SFL4 also lists s$note and s$nrdm, the same names SFL1 lists.
	 */
	public final QSubfile sfl4 = subfile("SFL4", "rrn04", 35, "shtipo01", "shpara01", "s$opzi01", "s4nrdm", "s4arti",
			"s£arti", "s4ndoc", "s4trig", "s$note", "s4dtcc", "s4quan", "s4resi", "s4volu", "reservedFiller07", "shin43",
			"shridm", "shiddm", "shnrec", "s$nrdm", "shcodi01");
	public final QSubfile sfl5 = subfile("SFL5", "rrn05", 35, "shtipo02", "shpara02", "s$opzi02", "s5codf", "s£codf",
			"s5cdcl", "s£cdcl", "s5cods", "s£cods", "s5cord", "reservedFiller11", "shtdor", "shtcds", "shtcdc", "shtcdf",
			"shiddm01", "shcodi02");
	public final QSubfile sfl2 = subfile("SFL2", "rrn02", 35, "shtipo", "shpara", "s$opzi", "s$riga", "shcofa", "shpafa",
			"shtifa", "shin41", "shin42", "shcodi");
	/**
	 * SFC1 and SFC2 share c$funz, c$opzi, c$tivg, c$cdvg, c$devg, c£funz and shmode. SFC2, SFC4
	 * and SFC5 take c$pelo, c$pene, c$volu and c$ncol under names ending in 01, 02 and 03. So only
	 * SFC1 lists the names sized above.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 0, "cur", "rrn01", "£rasdi", "c$funz", "c$pelo", "c$pene",
			"c$opzi", "c$tivg", "c$volu", "c$ncol", "c$cdvg", "c$devg", "c$tipo", "c$libe", "c$valo", "c£funz",
			"reservedFiller", "shmode");
	public final QDisplayFormat sfc2 = control("SFC2", sfl2, 0, "cu2", "rrn02", "£rasdi01", "c$funz", "c$pelo01",
			"c$pene01", "c$opzi", "c$tivg", "c$volu01", "c$ncol01", "c$cdvg", "c$devg", "c$tipo01", "c$riga", "c£funz",
			"reservedFiller03", "shmode");
	public final QDisplayFormat sfc4 = control("SFC4", sfl4, 0, "cu4", "rrn04", "£rasdi02", "c$funz01", "c$pelo02",
			"c$pene02", "c$opzi01", "c$tivg01", "c$volu02", "c$ncol02", "c$cdvg01", "c$devg01", "c$tipo02", "c£funz01",
			"reservedFiller08", "shmode01");
	public final QDisplayFormat sfc5 = control("SFC5", sfl5, 0, "cu5", "rrn05", "£rasdi03", "c$funz02", "c$pelo03",
			"c$pene03", "c$opzi02", "c$tivg02", "c$volu03", "c$ncol03", "c$cdvg02", "c$devg02", "c$tipo03", "c£funz02",
			"reservedFiller12", "shmode02");
	/**
	 * SFP1 and SFP4 share w$mesv, while SFP5 has its own w$mesv01.
	 */
	public final QDisplayFormat sfp1 = format("SFP1", "p$valo", "w$mesv");
	public final QDisplayFormat sfp4 = format("SFP4", "p4quan", "p4volu", "w$mesv");
	public final QDisplayFormat sfp5 = format("SFP5", "w$mesv01");
	/**
	 * WIN1 and WIN3 each carry a separate message field, w$mes1 and w$mes3.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w$vgor", "w£vgor", "w$vgde", "w£vgde", "w$mes1");
	public final QDisplayFormat win3 = format("WIN3", "winrdm", "wfnrdm", "w$mes3");
}

