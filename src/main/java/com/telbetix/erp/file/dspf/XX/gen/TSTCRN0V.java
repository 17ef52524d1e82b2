package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTCRN (test screen of the £CRN routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTCRN0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * No name here is declared in this class. wçtcrn sits between w$crnb and w£crnb in the list.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$crfu", "w$crme", "w$crna", "w£crna", "w$crnb",
			"wçtcrn", "w£crnb", "w$crnc", "w$crn1", "$crntd", "çcrntd", "w$cr1b", "w$crn2", "w£crn2", "w$crn3", "w$mesv");
}
