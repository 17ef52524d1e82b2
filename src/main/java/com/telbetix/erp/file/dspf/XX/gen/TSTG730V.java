/*
 * Defines the single screen format FMT1 of the TSTG73 test program. The fixed-point fields and
 * w$nues are declared here with their digit sizes, and fmt1 is built once per instance by passing
 * the format name and the field names, in the listed order, to format.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG73 (test screen of the £G73 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG730V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Precision 15 with scale 5 leaves 10 integer digits and 5 decimals, so the largest value is
	 * 9999999999.99999. All ten wi73n and wf73n fields share this shape.
	 */
	@DataDef(precision = 15, scale = 5)
	public QDecimal wi73n1;
	@DataDef(precision = 15, scale = 5)
	public QDecimal wf73n1;
	@DataDef(precision = 15, scale = 5)
	public QDecimal wi73n2;
	@DataDef(precision = 15, scale = 5)
	public QDecimal wf73n2;
	@DataDef(precision = 15, scale = 5)
	public QDecimal wi73n3;
	@DataDef(precision = 15, scale = 5)
	public QDecimal wf73n3;
	@DataDef(precision = 15, scale = 5)
	public QDecimal wi73n4;
	@DataDef(precision = 15, scale = 5)
	public QDecimal wf73n4;
	@DataDef(precision = 15, scale = 5)
	public QDecimal wi73n5;
	@DataDef(precision = 15, scale = 5)
	public QDecimal wf73n5;
	/**
	 * Six digits with no decimals, so up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Each wi73n/wf73n pair follows its w$num entry, just as each wi73a/wf73a pair follows its
	 * w$cod entry.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "wfunz", "w$meto", "wmeto",
			"w$ambi", "wambi", "w$cod1", "wi73a1", "wf73a1", "w$cod2", "wi73a2", "wf73a2", "w$cod3", "wi73a3", "wf73a3",
			"w$cod4", "wi73a4", "wf73a4", "w$cod5", "wi73a5", "wf73a5", "w$num1", "wi73n1", "wf73n1", "w$num2", "wi73n2",
			"wf73n2", "w$num3", "wi73n3", "wf73n3", "w$num4", "wi73n4", "wf73n4", "w$num5", "wi73n5", "wf73n5", "w$in90",
			"w$qry1", "w$qry2", "w$qry3", "w$nues", "w$mesv");
}
