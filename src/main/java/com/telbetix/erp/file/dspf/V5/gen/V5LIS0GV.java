package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5LIS0G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5LIS0GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * The t$ names at the end are entries like the rest; each string must match a field name
	 * exactly, which the compiler does not check.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "wçcoda", "w$coda",
			"w£coda", "w$mdoc", "w£mdoc", "w$trig", "w£trig", "wçcodb", "w$codb", "w£codb", "w$list", "w£list", "w$sezi",
			"w£sezi", "wçcod1", "w$cod1", "w£cod1", "wçcod2", "w$cod2", "w£cod2", "wçcod3", "w$cod3", "w£cod3", "w$data",
			"w$qta", "w$valu", "w£valu", "w$mesv", "t$v5ds", "t$v5as", "t$kyc1", "t$liss", "t$par1", "t$kyc2", "t$par2",
			"t$kyc3", "t$par3");
}

