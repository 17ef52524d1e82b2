package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AT15G: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5AT15GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Ten digits, three of them decimal: at most 9999999.999.
	 */
	@DataDef(precision = 10, scale = 3)
	public QDecimal w$quan;

	/**
	 * Besides the w$ and w£ fields, WIN1 takes names with other prefixes, such as £v5ptd, sscCode
	 * and t$v5as, each matched exactly as written.
	 */
	public final QDisplayFormat win1 = format("WIN1", "wçtdo1", "w$ndo1", "wçcdcl", "w$cdcl", "w£cdcl", "w$scen",
			"w£scen", "wçtdoc", "w$ndoc", "w$nrig", "w$trig", "w£trig", "w$cdmg", "w£cdmg", "w$tpog", "wçcdog",
			"w$cdog", "w$dsog", "w$quan", "w$conf", "w$esmo", "w$reco", "w$nrdm", "w$stat", "w£stat", "w$cdvg",
			"w£cdvg", "w$dtco", "w£dtco", "w$tcds", "w$cods", "w£cods", "w$mesv", "£v5ptd", "£v5ptc", "sscCode",
			"£v5pot", "t$v5as", "t$v55b");
}
