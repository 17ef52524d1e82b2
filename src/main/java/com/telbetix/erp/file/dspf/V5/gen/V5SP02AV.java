package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5SP02A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5SP02AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Seven range pairs follow w$sce3, from wisett/wfsett to widmxe/wfdmxe, and all are separate
	 * string entries.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$form", "w$sce1", "w$sce2", "w$sce3", "wisett",
			"wfsett", "wienti", "wfenti", "wients", "wfents", "wiclge", "wfclge", "wiarti", "wfarti", "widtcc", "wfdtcc",
			"widmxe", "wfdmxe", "w$mesv");
}
