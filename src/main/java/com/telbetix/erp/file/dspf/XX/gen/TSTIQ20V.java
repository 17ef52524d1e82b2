package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIQ2: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTIQ20V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal nues;

	/**
	 * The declared field nues appears here under the same spelling, "nues", without the w$ prefix
	 * used in the other display files.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "riscValue", "funz", "funzField", "meto", "metoField",
			"outpValue", "cdmsCode", "fimsValue", "indicator35", "indicator36", "nues", "inpu", "ogge", "sche",
			"oggeField", "scheField", "cont", "idog", "idogField", "mesvValue", "iqr2Flag");
}
