package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTOAV (test of the £OAV routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTOAV0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, up to 999999. w$nues is the only name in this long list declared in this class.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Names carry £ or $ at either end, as in oavfu$ and £oavct, and must be spelled exactly as
	 * they stand.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "oavfu$", "oavfu£", "oavme$", "oavme£",
			"oavt1$", "oavp1$", "oavp1£", "oavc1$", "oavc1£", "oavt2$", "oavp2$", "oavp2£", "oavc2$", "oavc2£",
			"oavat$", "oavat£", "oavda$", "£oavct", "w$ctra", "w$parm", "£oavov", "w$noau", "w$parc", "£oavon",
			"w$fldn", "w$flky", "wvaes_1", "wvaes_2", "£oavod", "£oavoa", "£oavli", "£oavdv", "£oavot", "£oavop",
			"w$ogga", "£oavin", "£oavsi", "w$lung", "w$deci", "w$lugr", "w$obbl", "w$logm", "w$nctp", "w$ncco",
			"w$inou", "w$case", "w$tefi", "w$spar", "£oavm1", "£oavm2", "w$nues", "£oav35", "£oav36", "£oavms",
			"£oavfi", "£oavcm", "w$mesv");
}
