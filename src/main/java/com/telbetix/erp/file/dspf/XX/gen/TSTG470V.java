package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG47 (test screen of the £G47 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG470V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The w$47 grid is grouped by its trailing digit: a1, b1, c1, d1, then a2 and so on up to d5.
	 * "w£47cm" carries £, unlike the other 47 names.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$47am", "w$meto",
			"w£meto", "w$47mo", "w$47tp", "w$47pa", "w£47tp", "w£47pa", "w$47in", "w$47i2", "w$47i3", "w$47si", "w$47v1",
			"w$47v2", "w$47a1", "w$47b1", "w$47c1", "w$47d1", "w$47a2", "w$47b2", "w$47c2", "w$47d2", "w$47a3", "w$47b3",
			"w$47c3", "w$47d3", "w$47a4", "w$47b4", "w$47c4", "w$47d4", "w$47a5", "w$47b5", "w$47c5", "w$47d5", "w$47e1",
			"w$47e2", "w$47e3", "w$47e4", "w$47ms", "w$47fi", "w$47e5", "w$47e6", "w$4735", "w$4736", "w£47cm", "w$nues",
			"w$mesv");
}
