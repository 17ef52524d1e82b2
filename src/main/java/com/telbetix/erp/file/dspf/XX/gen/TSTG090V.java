package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG09 (test screen of the £G09 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG090V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 15, scale = 5)
	public QDecimal $g09qa;
	/**
	 * Twenty digits with nine decimals: eleven integer digits, one more than $g09qa, and four more
	 * decimals, up to 99999999999.999999999.
	 */
	@DataDef(precision = 20, scale = 9)
	public QDecimal $g09q2;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"$g09ui", "dg09ui", "$g09qi", "$g09ua", "dg09ua", "$g09fc", "$g09dm", "$g09ar", "$g09na", "$g09qa", "$g09q2",
			"w$nues", "w$fu35", "w$fu36", "w$fums", "w$fufi", "w$mesv");
}
