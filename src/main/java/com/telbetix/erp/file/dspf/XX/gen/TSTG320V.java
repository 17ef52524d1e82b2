package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG32 (test screen of the £G32 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG320V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * In the g32 names the $ or £ comes last, e.g. "g32fu$" and "g32fu£". The two are different
	 * fields, so the final characters must not be swapped.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "g32fu$", "g32fu£", "g32me$", "g32me£",
			"g32ma$", "g32ma£", "g32ar$", "g32ar£", "g32te$", "g32te£", "g32ce$", "g32ce£", "g32ua$", "g32ua£", "g32tc$",
			"g32tc£", "g32pc$", "g32qu$", "g32qt$", "g32qe$", "g32nu$", "w$dati", "g32ms$", "g32fi$", "g32cm$", "g3235$",
			"g3236$", "w$nues", "w$mesv");
}
