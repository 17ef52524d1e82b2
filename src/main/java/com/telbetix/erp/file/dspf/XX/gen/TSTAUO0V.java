package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTAUO (test screen of the £AUO routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTAUO0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, so the value reaches at most 999999. w$nues is the only name in FMT1 declared in
	 * this class.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * t$kyc2 and t$par2 close the list, as they do in TSTAUA's FMT1.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"witipo", "wolive", "w$nues", "woin35", "woin36", "womess", "wofile", "wocmnd", "w$mesv", "wipara", "wicodi",
			"wiclas", "w£codi", "w£clas", "wiuten", "w£uten", "w£live", "woclor", "w£clor", "wofuor", "w£fuor", "woutor",
			"w£utor", "wouslu", "wousla", "woclo1", "wofuo1", "wouto1", "wousl1", "woclo2", "wofuo2", "wouto2", "wousl2",
			"wopar1", "wotip1", "wocod1", "wotip2", "wopar2", "wocod2", "woliv1", "woliv2", "winusr", "t$kyc2", "t$par2");
}
