package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTJ12 (test of the £J12 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTJ120V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * This class declares no QDecimal fields, so nothing in it carries a DataDef size.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "$j12fu", "$£11fu", "$j12me", "$£11me", "w$uibd",
			"$j12nl", "$j12nc", "$j12us", "$j12am", "$j12di", "$j12oi", "$j1235", "$j1236", "$j12ms", "$j12fi",
			"w$mesv", "$j12u1", "$j12u2", "$j12u3");
}
