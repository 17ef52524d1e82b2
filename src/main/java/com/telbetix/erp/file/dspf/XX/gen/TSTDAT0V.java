package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTDAT (test screen of the £DAT routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTDAT0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * $incng holds nine whole digits and $incdo six. $incgg, $incmm, $incaa and $incsa hold two
	 * digits each, and $incgs holds one.
	 */
	@DataDef(precision = 9)
	public QDecimal $incng;
	@DataDef(precision = 6)
	public QDecimal $incdo;
	@DataDef(precision = 2)
	public QDecimal $incgg;
	@DataDef(precision = 2)
	public QDecimal $incmm;
	@DataDef(precision = 2)
	public QDecimal $incaa;
	@DataDef(precision = 1)
	public QDecimal $incgs;
	@DataDef(precision = 2)
	public QDecimal $incsa;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * $giorn sits between $incgs and $incsa and is not declared in this class.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "$incaz", "$incdi", "$incni", "$incta",
			"$incfg", "$incng", "$incdo", "$incgg", "$incmm", "$incaa", "$incgs", "$giorn", "$incsa", "w$nues", "w$mesv");
}
