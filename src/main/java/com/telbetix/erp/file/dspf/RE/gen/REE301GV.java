package com.telbetix.erp.file.dspf.RE.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of REE301G: one format, FMT1, with the function, the object (type, parameter and code), the
 * event type, the second object, the strings and the message line.
 */
public class REE301GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Field names are plain strings, so a misspelt or renamed field is not caught by the compiler.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "w$£fun", "£rasdi", "w$tipo", "w£tipo", "w$para", "w£para",
			"w$codi", "w£codi", "w$teve", "w£teve", "w$lite", "w£lite", "w$tip2", "w£tip2", "w$par2", "w£par2",
			"w$cod2", "w£cod2", "w$ctev", "w£ctev", "w$str1", "w$str2", "w$mesv", "t$p5dg");
}

