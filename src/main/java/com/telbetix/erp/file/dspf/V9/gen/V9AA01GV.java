package com.telbetix.erp.file.dspf.V9.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V9AA01G: one format, FMT1, with the option, the two objects (type, code and
 * description), the activity and the message line.
 */
public class V9AA01GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * £auas1 to £auas3 appear here, while V9AA01L's control SFC1 names £auas4 and £auas5. w1tip1
	 * through w2tip2 follow w$mesv.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$opzi", "£auas1", "£auas2", "£auas3",
			"w$tip1", "w£tip1", "wçogg1", "w$ogg1", "w£ogg1", "w$tip2", "w£tip2", "wçogg2", "w$ogg2", "w£ogg2",
			"w$atti", "w£atti", "w$mesv", "w1tip1", "w2tip1", "w1tip2", "w2tip2");
}

