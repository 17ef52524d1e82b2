package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK34 (test of the £K34 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK340V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eight digits in all, so no more than 99999999 in magnitude. $34ood and $34oud below share
	 * this size.
	 */
	@DataDef(precision = 8)
	public QDecimal $34idt;
	/**
	 * Five digits in all, so no more than 99999 in magnitude.
	 */
	@DataDef(precision = 5)
	public QDecimal $34oee;
	@DataDef(precision = 8)
	public QDecimal $34ood;
	@DataDef(precision = 8)
	public QDecimal $34oud;
	/**
	 * Six digits, so no more than 999999 in magnitude, against eight for $34oud above.
	 */
	@DataDef(precision = 6)
	public QDecimal $34ouh;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"$34inl", "$34inf", "$34inm", "$34isl", "$34isf", "$34iid", "$34idt", "$34osc", "$34oso", "$34osf",
			"$34osn", "$34osp", "$34oud", "$34ouh", "$34oou", "$34ood", "$34oes", "$34oed", "$34one", "$34oee",
			"$34oid", "$34oat", "$34olt", "$34oam", "$34olm", "$34oii", "$34oie", "$34ost", "$34osm", "$34oar",
			"$34oim", "w$in35", "w$msou", "w$msfi", "w$nues", "w$mesv", "$34oit");
}
