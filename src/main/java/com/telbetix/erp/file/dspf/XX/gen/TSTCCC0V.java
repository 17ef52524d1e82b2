/*
 * Declares the numeric fields for the two TSTCCC formats and builds FMT1 and FMT2 from ordered
 * lists of field names. FMT2 lays out 31 numbered groups, each a quantity wq with two 8-digit
 * values wd and wa, while FMT1 lists none of these groups. Both lists begin with £rasdi, and both
 * name w$arti, w$cdri, w$qtnw, w$dtnw and w$ctrg. The names are plain strings, so the compiler
 * does not check them against the declared fields.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTCCC (test screen of the £CCC routine): the formats FMT1, FMT2, with the fields the program
 * moves into and out of them.
 */
public class TSTCCC0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$nues holds up to 6 whole digits and is named in FMT1 only.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * w$ggtr has three whole digits, 0 to 999 in magnitude, and w$ncns below has two, up to 99.
	 * Both are named only in FMT2.
	 */
	@DataDef(precision = 3)
	public QDecimal w$ggtr;
	@DataDef(precision = 2)
	public QDecimal w$ncns;
	/**
	 * wq01 to wq31 are 9 digits with 2 decimals, which leaves 7 before the point, so the largest
	 * magnitude is 9999999.99. A value with 8 integer digits does not fit the declared size.
	 */
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq01;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq02;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq03;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq04;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq05;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq06;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq07;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq08;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq09;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq10;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq11;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq12;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq13;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq14;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq15;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq16;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq17;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq18;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq19;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq20;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq21;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq22;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq23;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq24;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq25;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq26;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq27;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq28;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq29;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq30;
	@DataDef(precision = 9, scale = 2)
	public QDecimal wq31;
	/**
	 * wd01 to wd31, and wa01 to wa31 below, are 8 whole digits each, such as 12345678, with no
	 * decimals. FMT2 lists index n of wq, wd and wa together as group n.
	 */
	@DataDef(precision = 8)
	public QDecimal wd01;
	@DataDef(precision = 8)
	public QDecimal wd02;
	@DataDef(precision = 8)
	public QDecimal wd03;
	@DataDef(precision = 8)
	public QDecimal wd04;
	@DataDef(precision = 8)
	public QDecimal wd05;
	@DataDef(precision = 8)
	public QDecimal wd06;
	@DataDef(precision = 8)
	public QDecimal wd07;
	@DataDef(precision = 8)
	public QDecimal wd08;
	@DataDef(precision = 8)
	public QDecimal wd09;
	@DataDef(precision = 8)
	public QDecimal wd10;
	@DataDef(precision = 8)
	public QDecimal wd11;
	@DataDef(precision = 8)
	public QDecimal wd12;
	@DataDef(precision = 8)
	public QDecimal wd13;
	@DataDef(precision = 8)
	public QDecimal wd14;
	@DataDef(precision = 8)
	public QDecimal wd15;
	@DataDef(precision = 8)
	public QDecimal wd16;
	@DataDef(precision = 8)
	public QDecimal wd17;
	@DataDef(precision = 8)
	public QDecimal wd18;
	@DataDef(precision = 8)
	public QDecimal wd19;
	@DataDef(precision = 8)
	public QDecimal wd20;
	@DataDef(precision = 8)
	public QDecimal wd21;
	@DataDef(precision = 8)
	public QDecimal wd22;
	@DataDef(precision = 8)
	public QDecimal wd23;
	@DataDef(precision = 8)
	public QDecimal wd24;
	@DataDef(precision = 8)
	public QDecimal wd25;
	@DataDef(precision = 8)
	public QDecimal wd26;
	@DataDef(precision = 8)
	public QDecimal wd27;
	@DataDef(precision = 8)
	public QDecimal wd28;
	@DataDef(precision = 8)
	public QDecimal wd29;
	@DataDef(precision = 8)
	public QDecimal wd30;
	@DataDef(precision = 8)
	public QDecimal wd31;
	@DataDef(precision = 8)
	public QDecimal wa01;
	@DataDef(precision = 8)
	public QDecimal wa02;
	@DataDef(precision = 8)
	public QDecimal wa03;
	@DataDef(precision = 8)
	public QDecimal wa04;
	@DataDef(precision = 8)
	public QDecimal wa05;
	@DataDef(precision = 8)
	public QDecimal wa06;
	@DataDef(precision = 8)
	public QDecimal wa07;
	@DataDef(precision = 8)
	public QDecimal wa08;
	@DataDef(precision = 8)
	public QDecimal wa09;
	@DataDef(precision = 8)
	public QDecimal wa10;
	@DataDef(precision = 8)
	public QDecimal wa11;
	@DataDef(precision = 8)
	public QDecimal wa12;
	@DataDef(precision = 8)
	public QDecimal wa13;
	@DataDef(precision = 8)
	public QDecimal wa14;
	@DataDef(precision = 8)
	public QDecimal wa15;
	@DataDef(precision = 8)
	public QDecimal wa16;
	@DataDef(precision = 8)
	public QDecimal wa17;
	@DataDef(precision = 8)
	public QDecimal wa18;
	@DataDef(precision = 8)
	public QDecimal wa19;
	@DataDef(precision = 8)
	public QDecimal wa20;
	@DataDef(precision = 8)
	public QDecimal wa21;
	@DataDef(precision = 8)
	public QDecimal wa22;
	@DataDef(precision = 8)
	public QDecimal wa23;
	@DataDef(precision = 8)
	public QDecimal wa24;
	@DataDef(precision = 8)
	public QDecimal wa25;
	@DataDef(precision = 8)
	public QDecimal wa26;
	@DataDef(precision = 8)
	public QDecimal wa27;
	@DataDef(precision = 8)
	public QDecimal wa28;
	@DataDef(precision = 8)
	public QDecimal wa29;
	@DataDef(precision = 8)
	public QDecimal wa30;
	/**
	 * wa31 closes the 93 numbered declarations: 31 each of wq, wd and wa.
	 */
	@DataDef(precision = 8)
	public QDecimal wa31;

	/**
	 * The FMT1 list names w$nues and w$mesv, and the FMT2 list names neither.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$dtin", "w$ccom", "w$cdri", "w£cdri", "w$arti", "w£arti", "w$dtol", "w$dtnw", "w$qtol", "w$qtnw", "w$ccca",
			"w£ccca", "w$cnca", "w$ctrg", "w£ctrg", "w$cnar", "w$ccrc", "w$cc35", "w$cc36", "w$nues", "w$mesv");
	/**
	 * FMT2 passes the groups in the order 01, 17, 02, 18, and so on to 15, 31, 16. For n from 1 to
	 * 15, group n is followed by group n+16, and group 16 comes last on its own because there is
	 * no group 32. A new group needs its three names inserted at the matching place, since the
	 * compiler does not check these strings.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi", "w$arti", "w£arti", "w$ggtr", "w$cdri", "w£cdri",
			"w$ncns", "w$qtnw", "w$cccr", "w£cccr", "w$orca", "w$dtnw", "w$ctrg", "w£ctrg", "wq01", "wd01", "wa01", "wq17",
			"wd17", "wa17", "wq02", "wd02", "wa02", "wq18", "wd18", "wa18", "wq03", "wd03", "wa03", "wq19", "wd19", "wa19",
			"wq04", "wd04", "wa04", "wq20", "wd20", "wa20", "wq05", "wd05", "wa05", "wq21", "wd21", "wa21", "wq06", "wd06",
			"wa06", "wq22", "wd22", "wa22", "wq07", "wd07", "wa07", "wq23", "wd23", "wa23", "wq08", "wd08", "wa08", "wq24",
			"wd24", "wa24", "wq09", "wd09", "wa09", "wq25", "wd25", "wa25", "wq10", "wd10", "wa10", "wq26", "wd26", "wa26",
			"wq11", "wd11", "wa11", "wq27", "wd27", "wa27", "wq12", "wd12", "wa12", "wq28", "wd28", "wa28", "wq13", "wd13",
			"wa13", "wq29", "wd29", "wa29", "wq14", "wd14", "wa14", "wq30", "wd30", "wa30", "wq15", "wd15", "wa15", "wq31",
			"wd31", "wa31", "wq16", "wd16", "wa16");
}
