package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR51A: the formats FMT0, WIN1, with the fields the program moves into and out of them.
 */
public class V5PR51AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat fmt0 = format("FMT0", "£rasdi", "w$risc", "w$tpvs", "wçpara", "w$para", "w£para",
			"wçpar1", "w£par1", "w$par1", "wçord1", "w£ord1", "w$ord1", "w$sch1", "w£sch1", "wçval1", "w£val1", "w$s1pe",
			"w£s1pe", "wçper1", "w£per1", "w$per1", "w$nod1", "w$ints", "w$clut", "w£clut", "w$mesv", "w$note", "w$inte");
	/**
	 * WIN1 is declared with no field names, so this class gives it no fields to move values
	 * through.
	 */
	public final QDisplayFormat win1 = format("WIN1");
}
