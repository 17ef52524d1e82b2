/*
 * Builds the subfile SFL1 first, so that SFC1 can take it as an argument. The eight numeric names
 * the lists use get QDecimal fields here, and the other names are passed only as strings.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5AT45L: the formats SFL1, SFC1, SFP1 (SFL1 a subfile, SFC1 its control), with the fields the
 * program moves into and out of them.
 */
public class V5AT45LV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Four digits cap rrn01 at 9999. It is both the index name given to subfile() and a name in
	 * SFC1's list.
	 */
	@DataDef(precision = 4)
	public QDecimal rrn01;
	@DataDef(precision = 11, scale = 3)
	public QDecimal s$qtgz;
	@DataDef(precision = 11, scale = 3)
	public QDecimal s$qtse;
	/**
	 * savrig has five digits, one more than rrn01, and heads SFC1's list just before it.
	 */
	@DataDef(precision = 5)
	public QDecimal savrig;
	@DataDef(precision = 9)
	public QDecimal shnrec;
	/**
	 * The sh quantities share s$qtgz's shape of eight whole digits and three decimals. SFL1 lists
	 * all of them, along with shnrec, which has nine digits and no decimals.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal shqtgz;
	@DataDef(precision = 11, scale = 3)
	public QDecimal shqtre;
	@DataDef(precision = 11, scale = 3)
	public QDecimal shqtsp;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 55, "s$opzi", "s$arti", "s$libe", "s$unms", "s$qtgz",
			"s$qtse", "sche", "shnrec", "shcod1", "shcod2", "shcod3", "shcod4", "shncol", "shqtgz", "shqtsp",
			"shqtre");
	/**
	 * control() receives the sfl1 object itself, so this line must stay below sfl1's declaration,
	 * or Java rejects the forward reference.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "savrig", "rrn01", "£rasdi", "c$arti", "c$ndoc",
			"cçndoc", "cçcoen", "c$coen", "c$trig", "c£trig", "c$tigc", "c£tigc", "c£coen", "c$cdmg", "c£cdmg",
			"c$sogc", "c£sogc", "sçopzi", "sçarti", "sçlibe", "sçunms", "sçqtgz", "sçqtse", "tien", "t$v5as",
			"sche", "c$tito", "c£tdoc");
	public final QDisplayFormat sfp1 = format("SFP1", "p$mesv");
}
