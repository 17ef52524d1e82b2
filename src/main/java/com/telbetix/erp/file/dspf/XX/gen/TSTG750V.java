package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG75 (test of the £G75 source member routine): one format, FMT1, with the
 * function and method, library/file/member, the destination fields of a copy and the results.
 */
public class TSTG750V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * $75sdi and $75sdo hold six whole digits, up to 999999. Their names start with $ rather than
	 * w$.
	 */
	@DataDef(precision = 6)
	public QDecimal $75sdi;
	@DataDef(precision = 6)
	public QDecimal $75sdo;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * $75sdi follows the library/file/member names and $75sdo follows w$75dt. Both must keep their
	 * $ prefix to match their fields.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$noml", "w£noml", "w$nomf", "w£nomf", "w$nomm", "w£nomm", "$75sdi", "w$libd", "w£libd", "w$fild",
			"w£fild", "w$mbrd", "w£mbrd", "w$desd", "w$75mb", "w$75de", "w$75li", "w$75tp", "w$75dc", "w$75dm",
			"w$mess", "w$75c", "w$75sq", "w$75dt", "$75sdo", "w$nues", "w$7535", "w$7536", "w$mesv");
}
