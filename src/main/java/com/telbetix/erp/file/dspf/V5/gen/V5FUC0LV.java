package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5FUC0L: the formats SFL1C, SFL1, SFL1E, SFC1, SFC1E, SFC1C, SFP1, SFP1E, with the fields the
 * program moves into and out of them.
 */
public class V5FUC0LV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/** Page down sets on the indicator that V5FUC0L reads for it (96), as on the host. */
	{
		key("PAGEDOWN", 96);
	}

	/**
	 * SFL1 and SFL1E both name rrn01, so those two share one field. SFL1C has rrn02 to itself.
	 */
	@DataDef(precision=4)
	public QDecimal rrn01;
	@DataDef(precision=4)
	public QDecimal rrn02;
	/**
	 * Nine digits and no decimals: up to 999999999. Only SFL1 lists the plain name shnrec; SFL1E
	 * and SFL1C list shnrec01 and shnrec02.
	 */
	@DataDef(precision=9)
	public QDecimal shnrec;

	public final QSubfile sfl1c = subfile("SFL1C", "rrn02", 51, "s$opzi01", "s$rige", "x$scha02", "x$schv04", "s$rign",
			"shnrec02", "shdocu01", "shin1501", "shin4101", "shin4201", "shin4301", "shin4601");
	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 50, "s$opzi", "s$rign", "x$scha", "x$schv", "shrig2", "shnrec",
			"shdocu", "shin15", "shin41", "shin42", "shin43", "shin46");
	public final QSubfile sfl1e = subfile("SFL1E", "rrn01", 50, "s$opzi", "s$rige", "x$scha01", "x$schv02", "shrig2",
			"shnrec01", "shdocu", "shin15", "shin41", "shin42", "shin43", "shin46");
	/**
	 * SFC1 and SFC1E show the same key triples, wçkey1 to wçkey3. SFC1 adds w$ri1n and w$ri2n, and
	 * SFC1E adds w$ri1e and w$ri2e.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 0, "rrn01", "£rasdi", "wçkey1", "w$key1", "w£key1",
			"w$cdmg", "wçkey2", "w$key2", "w£key2", "w$tpog", "w$tmat", "wçkey3", "w$key3", "w£key3", "w$ri1n", "w$ri2n",
			"x$schv01", "w£tdoc", "w£tpog", "w£cdmg", "w£tmat");
	public final QDisplayFormat sfc1e = control("SFC1E", sfl1e, 0, "rrn0101", "£rasdi01", "wçkey1", "w$key1", "w£key1",
			"w$cdmg", "w£cdmg", "wçkey2", "w$key2", "w£key2", "w$tpog", "w$tmat", "w£tpog", "w£tmat", "wçkey3", "w$key3",
			"w£key3", "w$ri1e", "w$ri2e", "x$schv03", "w£tdoc");
	/**
	 * SFC1C lists only rrn02 besides its subfile.
	 */
	public final QDisplayFormat sfc1c = control("SFC1C", sfl1c, 92, "rrn02");
	/**
	 * SFP1 and SFP1E carry separate message fields, w$mesn and w$mese, not the w$mesv other files
	 * use.
	 */
	public final QDisplayFormat sfp1 = format("SFP1", "w$mesn");
	public final QDisplayFormat sfp1e = format("SFP1E", "w$mese");
}

