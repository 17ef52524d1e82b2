/*
 * Declares V5IN01's screens as three subfile and control-record pairs, SFL3 with SFC3, SFL1 with
 * SFC1 and SFL2 with SFC2, plus the one-field message formats SFP3, SFP1 and SFP2. Each control
 * record gets its subfile object and the same relative-record name that subfile was built with.
 * The typed decimals below carry names that are also passed as strings to these formats. The other
 * listed names have no Java declaration in this class.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5IN01: the formats SFL3, SFL1, SFL2, SFP3, SFC3, SFP1, SFC1, SFP2, SFC2, with the fields the
 * program moves into and out of them.
 */
public class V5IN010V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/** Page down sets on the indicator that V5IN01 reads for it (96), as on the host. */
	{
		// Java runs instance initializers in textual order, so this mapping is made before any of
		// the format fields below are built.
		key("PAGEDOWN", 96);
	}

	/**
	 * c$pos1 is named only in SFC3 and SFC1. SFC2 lists c$pos2, which is not declared in this
	 * class.
	 */
	@DataDef(precision=4)
	public QDecimal c$pos1;
	@DataDef(precision=4)
	public QDecimal rrn01;
	@DataDef(precision=4)
	public QDecimal rrn02;
	@DataDef(precision=4)
	public QDecimal rrn03;
	@DataDef(precision=6)
	public QDecimal s$dat1;
	@DataDef(precision=6)
	public QDecimal s$dat2;
	/**
	 * s$nrig is listed in all three subfiles and has this one declared type. Precision 4 with no
	 * scale gives whole numbers up to 9999.
	 */
	@DataDef(precision=4)
	public QDecimal s$nrig;
	@DataDef(precision=6)
	public QDecimal w$data;
	@DataDef(precision=4)
	public QDecimal w$nrig;

	/**
	 * This must sit above SFC3, because Java rejects an initializer that refers to a later
	 * instance field by simple name, and SFC3 is passed sfl3.
	 */
	public final QSubfile sfl3 = subfile("SFL3", "rrn03", 55, "s$opzi", "s$stri", "c$form", "c$schv", "shin21", "s$ndoc",
			"s$nrig");
	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 55, "s$opzi", "s$nrig", "s$dsog", "s$dat1", "s$dat2", "s$qt01",
			"s$qt02", "s$unmv", "s$val1", "s$live", "s$stat", "s$des2", "shin21", "shin47", "s$ndoc");
	public final QSubfile sfl2 = subfile("SFL2", "rrn02", 55, "s$opzi", "s$nrig", "s$ndoc", "s$csog", "s$dat1", "s$qt01",
			"s$unmv", "s$val1", "s$stat", "shin43", "shin45", "shin46");
	public final QDisplayFormat sfp3 = format("SFP3", "w$mes1");
	/**
	 * This passes 92, as SFC1 and SFC2 do, along with rrn03, the same relative-record name that
	 * SFL3 uses.
	 */
	public final QDisplayFormat sfc3 = control("SFC3", sfl3, 92, "rrn03", "£rasdi", "w$tdoc", "w$ndoc", "wçndoc",
			"w$sogg", "w$inte", "c£asdi", "c$pos1", "w$data", "w$nrig", "c$form", "c$schv", "c$asdi", "c$1int", "c$2int");
	public final QDisplayFormat sfp1 = format("SFP1", "w$mesv");
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "rrn01", "£rasdi", "c$pos1", "w$tdoc", "wçndoc",
			"w$ndoc", "w$data", "w$scen", "w$sogg", "c$dat1", "c$dat2", "c$qta1", "c$qta2", "c$prez", "w$inte", "c$asdi",
			"c£asdi", "shdori", "w$nrig");
	public final QDisplayFormat sfp2 = format("SFP2", "w$mesv");
	public final QDisplayFormat sfc2 = control("SFC2", sfl2, 92, "rrn02", "£rasdi", "w$tdoc", "w$inte", "c£asdi",
			"c$cdmg", "c$cdog", "c£cdog", "c$pos2", "cv5plr", "w$nrig", "c$dat1", "c$qta1", "c$prez", "c$asdi");
}

