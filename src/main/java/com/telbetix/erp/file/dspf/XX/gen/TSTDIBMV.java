package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTDIBM (test screen of the £DIBM routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTDIBMV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Element order in an annotation has no effect in Java; this is the usual 11-digit, 3-decimal
	 * shape, up to 99999999.999.
	 */
	@DataDef(scale = 3, precision = 11)
	public QDecimal w$diob;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$difu", "w£difu", "w$dime", "w£dime",
			"w$diia", "w£diia", "w$diib", "w£diib", "w$diic", "w$dioa", "w£dioa", "w$diob", "w$dioc", "w$diod", "w$dioe",
			"w$diof", "w£diof", "w$dims", "w$mesv", "t$brl8", "t$brl9");
}
