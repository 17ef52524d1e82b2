package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTCON (test screen of the £CON routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTCON0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Nine whole digits, against six in w$coro. A value above 999999 fits here but not in w$coro.
	 */
	@DataDef(precision = 9)
	public QDecimal w$cori;
	@DataDef(precision = 6)
	public QDecimal w$coro;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$ambi", "w$nkey", "w$coco", "w$co02", "w$co01", "w$cori", "w$dec4", "w$co03", "w$co04", "w$coro", "w$nues",
			"w$££35", "w$££36", "w$coms", "w$cofi", "w$mesv", "w$codt", "w$cosc");
}
