package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG69 (test screen of the £G69 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG690V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Prefixes differ within this list: "w$69", "w£69", "£g69" and "£c69cm". Each string must keep
	 * its exact characters to match its field.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$69fu", "w£69fu", "w$69me", "w£69me",
			"w£69c1", "w£69c2", "£g69ms", "£g69fi", "£c69cm", "£g6935", "w$nues", "w$69ds", "w£69s1", "w£69s2", "w£69c3",
			"w$69c1", "w$69c2", "w$69c3", "w$69s1", "w$69vl", "w$mesv");
}
