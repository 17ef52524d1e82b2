package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5FUC0G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5FUC0GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * In the five key triples, wcodç1/wcod$1/wcod£1 to wcodç5/wcod$5/wcod£5, the ç, $ or £ mark
	 * sits inside the name, not after the w as in wçform, w£form and w$form.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "w$funz", "w£funz",
			"w$meto", "w£meto", "wcodç1", "wcod$1", "wcod£1", "wcodç2", "wcod$2", "wcod£2", "wcodç3", "wcod$3", "wcod£3",
			"wcodç4", "wcod$4", "wcod£4", "wcodç5", "wcod$5", "wcod£5", "w$peri", "w£peri", "w$dati", "wçform", "w£form",
			"w$form", "wçpart", "w£part", "w$part", "wçparr", "w£parr", "w$parr", "w$mesv", "w$inte");
}

