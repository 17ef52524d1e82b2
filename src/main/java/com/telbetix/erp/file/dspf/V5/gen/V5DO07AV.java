/*
 * Declares the six screen formats of V5DO07A. FMT0 and FMT1 to FMT4 carry field lists the program
 * reads and writes, and WIN1 carries none. No numeric sizes are declared, so each field here is
 * named only through these lists.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO07A: the formats FMT0, FMT1, FMT2, FMT3, FMT4, WIN1, with the fields the program moves
 * into and out of them.
 */
public class V5DO07AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat fmt0 = format("FMT0", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "w$tpvs", "wçpara",
			"w£para", "w$para", "w$tist", "w$ints", "w$clut", "w£clut", "w$mesv", "w$inte");
	/**
	 * FMT1 to FMT4 each end in their own message field, w$mes1 to w$mes4, while FMT0 uses w$mesv.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "w$for1", "wçord1", "w£ord1", "w$ord1", "wçpar1", "w£par1",
			"w$par1", "wçfie1", "w£fie1", "w$fie1", "wçval1", "w£val1", "w$s1pe", "w£s1pe", "wçper1", "w£per1",
			"w$per1", "w$sch1", "w£sch1", "w$nod1", "w$mes1");
	public final QDisplayFormat fmt2 = format("FMT2", "wçord2", "w£ord2", "w$ord2", "wçpar2", "w£par2", "w$par2",
			"wçfie2", "w£fie2", "w$fie2", "w$for2", "w$ntt2", "w$ntr2", "w$mes2");
	public final QDisplayFormat fmt3 = format("FMT3", "wçord3", "w£ord3", "w$ord3", "wçpa13", "w£pa13", "w$pa13",
			"wçpar3", "w£par3", "w$par3", "wçfie3", "w£fie3", "w$fie3", "wçval3", "w£val3", "w$s3pe", "w£s3pe",
			"wçper3", "w£per3", "w$per3", "w$sch3", "w£sch3", "w$nod3", "w$mes3");
	/**
	 * FMT4 also lists w$ntt2 and w$ntr2, the same names FMT2 lists.
	 */
	public final QDisplayFormat fmt4 = format("FMT4", "wçord4", "w£ord4", "w$ord4", "wçpa14", "w£pa14", "w$pa14",
			"wçpar4", "w£par4", "w$par4", "wçfie4", "w£fie4", "w$fie4", "wçval4", "w£val4", "w$s4pe", "w£s4pe",
			"wçper4", "w£per4", "w$per4", "w$sch4", "w£sch4", "w$ntt2", "w$nod4", "w$ntr2", "w$mes4");
	/**
	 * A format declared by name alone, with no fields.
	 */
	public final QDisplayFormat win1 = format("WIN1");
}
