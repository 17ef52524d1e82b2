package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of TSTTTS2: the formats SFR1, SFC1, SFL1 (SFL1 a subfile, SFC1 its control), with the fields the program moves into and out of them.
 */
public class TSTTTS2V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Four digits, up to 9999. The name is listed in SFC1.
	 */
	@DataDef(precision = 4)
	public QDecimal rcdnbr;

	public final QSubfile sfl1 = subfile("SFL1", "rrnCounter", 0, "s$stri", "h$tipo");
	public final QDisplayFormat sfr1 = format("SFR1", "£rasdi", "masterKey", "p£mast", "inte01");
	/**
	 * control() receives sfl1 itself, so sfl1 is declared above. Java rejects the simple-name
	 * reference if the two are swapped.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 99, "rcdnbr", "inte02", "w$aduf", "w$adul", "w$tipo",
			"w$dati", "inte03", "t$phm0");
}
