package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO01S: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5DO01SV extends QDisplayFile {

	/**
	 * Fixed UID, so the window can change without breaking serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Most fields pair a w$ name with a w£ partner on the same stem, as w$cnaz and w£cnaz; naziso
	 * alone has neither prefix.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w$trag", "w$crag", "w$rags", "w$raga", "w$indi", "w$inda",
			"w$cnaz", "w£cnaz", "w$loca", "w$ccom", "w£ccom", "w$capa", "w£capa", "w$prov", "w£prov", "w$creg",
			"w£creg", "w$nazi", "w$zona", "w£zona", "w$age1", "w£age1", "w$tele", "w$peco", "w$mesv", "naziso",
			"w$stat", "w$live", "w$grup", "w$tsog");
}
