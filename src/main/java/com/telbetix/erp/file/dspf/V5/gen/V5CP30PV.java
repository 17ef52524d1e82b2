package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5CP30P: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5CP30PV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eighteen names form a grid: the prefixes pn, au, di, an, ri and el, each combined with the
	 * suffixes pr, aq and lv.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w$risc", "w$pnpr", "w$aupr", "w$dipr", "w$anpr", "w$ripr",
			"w$elpr", "w$pnaq", "w$auaq", "w$diaq", "w$anaq", "w$riaq", "w$elaq", "w$pnlv", "w$aulv", "w$dilv",
			"w$anlv", "w$rilv", "w$ellv", "w$esnp", "w£esnp", "w$ragg", "w£ragg", "w$noar", "w£noar", "w$comm",
			"w£comm", "w$orok", "w£orok", "w$grfo", "w$grf1", "w£grfo", "wipopr", "wfpopr", "wipoaq", "wfpoaq",
			"wipolv", "wfpolv", "w$mesv");
}
