package com.telbetix.erp.file.dspf.V9.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V9AA01D: the format FMT3, the detail of an activity between two objects: types, codes and
 * descriptions, the activity, status, level and description, execution, place, frequency, condition and their
 * parameters, the time with its unit, and the message line. The objects' type and code fields (W1TIP1…) are the
 * program's tip1Type, tip1Code, tip2Type and tip2Code.
 */
public class V9AA01DV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Fifteen digits with five decimals, so the value reaches at most 9999999999.99999.
	 */
	@DataDef(precision = 15, scale = 5)
	public QDecimal w$temp;

	/**
	 * The t$ names, t$tpes through t$v9sp, follow tip2Code. Of all the names in FMT3, only w$temp
	 * is declared in this class.
	 */
	public final QDisplayFormat fmt3 = format("FMT3", "£rasdi", "w$tip1", "w£tip1", "wçogg1", "w$ogg1", "w£ogg1",
			"w$tip2", "w£tip2", "wçogg2", "w$ogg2", "w£ogg2", "w$atti", "w£atti", "w$stat", "w£stat", "w$live",
			"w£live", "w$desc", "wçesec", "w$esec", "w£esec", "wçluog", "w$luog", "w£luog", "w$freq", "w£freq",
			"wçparf", "w$parf", "w£parf", "w$cond", "w£cond", "wçparc", "w$parc", "w£parc", "w$temp", "w$umtp",
			"w£umtp", "w$mesv", "tip1Type", "tip1Code", "tip2Type", "tip2Code", "t$tpes", "t$paes", "t$tplg", "t$palg",
			"t$tpac", "t$parc", "t$v9st", "t$v9sp");
}

