/*
 * Declares V5IN04's two subfiles, SFL1 and SFL2, and their control records, which control() builds
 * under the names SFP1 and SFP2, plus the one-field formats SFT1 and SFT2. Each control gets its
 * subfile object and that subfile's relative-record name, rrn01 or rrn02. Where V5IN01's controls
 * pass 92, these pass 0. No key is mapped here.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5IN04: the formats SFL1, SFL2, SFT1, SFP1, SFT2, SFP2, with the fields the program moves into
 * and out of them.
 */
public class V5IN040V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision=4)
	public QDecimal rrn01;
	@DataDef(precision=4)
	public QDecimal rrn02;
	@DataDef(precision=6)
	public QDecimal s$dat2;
	@DataDef(precision=6)
	public QDecimal s$data;
	@DataDef(precision=4)
	public QDecimal s$nrig;
	/**
	 * Precision 7 with scale 1 keeps one decimal place, so values reach 999999.9. The field is
	 * listed in both SFL1 and SFL2.
	 */
	@DataDef(precision=7, scale=1)
	public QDecimal s$qt02;
	/**
	 * This is the only character field here, 15 long. It is named in both subfiles and in both
	 * controls.
	 */
	@DataDef(length=15)
	public QCharacter w$tdoc;

	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 55, "s$opzi", "s$1cog", "s$1dog", "s$dat2", "s$qt02", "s$unmv",
			"s$val1", "s$stat", "w$tdoc", "shin45", "shin47", "s$ndoc", "s$nrig");
	public final QSubfile sfl2 = subfile("SFL2", "rrn02", 55, "s$opzi", "s$data", "s$2cog", "s$2dog", "s$dat2", "s$qt02",
			"s$unmv", "s$val1", "s$stat", "w$tdoc", "shin46", "shin47", "s$ndoc", "s$nrig");
	public final QDisplayFormat sft1 = format("SFT1", "w$mesv");
	/**
	 * This must follow sfl1, since an initializer cannot refer to a later field by simple name.
	 */
	public final QDisplayFormat sfp1 = control("SFP1", sfl1, 0, "rrn01", "£rasdi", "c$tdcl", "c$cdcl", "c$decl",
			"c$live", "c$cdmg", "c$tpog", "c$cdog", "c$dsog", "c$int2", "c$int4", "c$int5", "c$dat2", "c$qta2", "c$prez",
			"w$inte", "w$tdoc", "w£ndoc");
	public final QDisplayFormat sft2 = format("SFT2", "w$mesv");
	public final QDisplayFormat sfp2 = control("SFP2", sfl2, 0, "rrn02", "£rasdi", "w$tdoc", "w£ndoc", "c$tdcl",
			"c$cdcl", "c$decl", "c$live", "c$cdmg", "c$int2", "c$int4", "c$int5", "c$data", "c$dat2", "c$qta2", "c$prez",
			"w$inte");
}

