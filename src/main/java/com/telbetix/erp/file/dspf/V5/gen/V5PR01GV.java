package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR01G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR01GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Names such as $uinzbfh are entries like the rest, and the compiler does not check these
	 * strings.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$ordi", "w$asde", "w£asde", "w$idoj", "w£tev1",
			"w$sch1", "w£sch1", "w$tipo", "w£tipo", "w$sch2", "w$para", "w£para", "w£sch2", "w$codi", "w£codi", "w$tfat",
			"w£tfat", "w$sch3", "w$nfat", "w£nfat", "w£sch3", "w$tcdf", "w£tcdf", "w$sch4", "w$codf", "w£codf", "w£sch4",
			"w$mesv", "$uinzbfh");
}
