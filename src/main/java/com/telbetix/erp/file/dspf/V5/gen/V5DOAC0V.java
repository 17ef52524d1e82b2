package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5DOAC0: the formats SFL1, SFC1, SFP1 (SFL1 subfile, SFC… its control), with the fields the
 * program moves into and out of them.
 */
public class V5DOAC0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/** Page down sets on the indicator that V5DOAC0 reads for it (88), as on the host. */
	{
		key("PAGEDOWN", 88);
	}

	/**
	 * SFL1 and SFC1 both name ombra in the same place, so they share it.
	 */
	@DataDef(precision = 4)
	public QDecimal ombra;
	/**
	 * s$qruc, s$qtal and s£qt01 are all 7,1: at most 999999.9.
	 */
	@DataDef(precision = 7, scale = 1)
	public QDecimal s$qruc;
	@DataDef(precision = 7, scale = 1)
	public QDecimal s$qtal;
	@DataDef(precision = 4)
	public QDecimal shnrig;
	/**
	 * 9,2 holds up to 9999999.99, more digits than the 7,1 of s£qt01 holds. A shqt01 value such as
	 * 1234567.89 has no room there.
	 */
	@DataDef(precision = 9, scale = 2)
	public QDecimal shqt01;
	@DataDef(precision = 7, scale = 1)
	public QDecimal s£qt01;

	public final QSubfile sfl1 = subfile("SFL1", "ombra", 52, "s$opzi", "s$ndoc", "s£cods", "s£cod1", "s£qt01",
			"s$qtal", "s$qruc", "s$orc1", "shtdoc", "shndoc", "shcdmg", "shcdog", "shunmv", "shnrig", "shqt01");
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "ombra", "£rasdi", "c$cdog", "c£cdog");
	public final QDisplayFormat sfp1 = format("SFP1", "w$mesv");
}
