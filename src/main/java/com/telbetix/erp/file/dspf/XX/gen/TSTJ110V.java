package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTJ11: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTJ110V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * "$£11fu" and "$£11me" are the same strings as in the TSTJ120V format, so renaming them in
	 * one file leaves the other unchanged.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "$j11fu", "$£11fu", "$j11me", "$£11me", "w$uibd",
			"$j11nl", "$j11nf", "$j11nm", "$j11ss", "$j11d1", "$j11lv", "w$nues", "$j1135", "$j1136", "$j11ms",
			"$j11fi", "w$mesv", "$j11ld", "$j11mn", "$j11u1", "$j11u2", "$j11u3", "$j11d2", "$j11pi");
}
