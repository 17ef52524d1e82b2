package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG88 (test screen of the £G88 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG880V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Ten digits give magnitudes up to 9999999999, above the int range, so a full value does not
	 * fit in an int.
	 */
	@DataDef(precision = 10)
	public QDecimal w$88oul;
	/**
	 * Fourteen digits still fit in a long.
	 */
	@DataDef(precision = 14)
	public QDecimal w$88oui;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$88itp",
			"w$88st1", "w$88st2", "w$88inl", "w$88oc8", "w$88oid", "w$88oup", "w$88oul", "w$88oui", "w$88ouu", "w$88ouv",
			"w$88out", "w$nues", "w$8835", "w$mess", "w$film", "w$mesv", "w$88oud", "w$88oum", "w$88ouc");
}
