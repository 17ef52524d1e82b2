package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR25A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR25AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * £g00az, £g00dv and £g00es head the list before w$risc, and all of them are plain string
	 * entries that are not checked at compile time.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "£g00az", "£g00dv", "£g00es", "w$risc", "w$peri",
			"w£peri", "w$trim", "w£trim", "w$tcon", "w£tcon", "w$tela", "w£tela", "w$escl", "w£escl", "w$esdi", "w£esdi",
			"w$tran", "w$mesv", "£g00de");
}
