package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG54 (test screen of the £G54 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG540V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$54dt and w$54da hold 8 whole digits, and w$54hr and w$54ha hold 6. In the format, dt comes
	 * before hr and da before ha.
	 */
	@DataDef(precision = 8)
	public QDecimal w$54dt;
	@DataDef(precision = 6)
	public QDecimal w$54hr;
	@DataDef(precision = 8)
	public QDecimal w$54da;
	@DataDef(precision = 6)
	public QDecimal w$54ha;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Fifteen whole digits, up to 999999999999999.
	 */
	@DataDef(precision = 15)
	public QDecimal w$54i3;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$54dt", "w$54hr", "w$54da", "w$54ha", "w$54ts", "££b£2t", "££b£2u", "££b£22", "dcb£22", "w$nues", "w$mesv",
			"w$54i3");
}
