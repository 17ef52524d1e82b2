/*
 * Declares the numeric fields of display format FMT1 and builds FMT1 from its name and an ordered
 * list of field names through the inherited format call. Every decimal here has six digits. The
 * name list repeats a four-name pattern twelve times, numbered 001 to 012, so row n uses desn,
 * dinn, dfin and dmen.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTPER (test of the £PER routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTPER0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * $perdf, $perdi and $perdm are the only unnumbered decimals. In the FMT1 list they appear as
	 * $perdi, $perdf, $perdm, which differs from their order here.
	 */
	@DataDef(precision = 6)
	public QDecimal $perdf;
	@DataDef(precision = 6)
	public QDecimal $perdi;
	@DataDef(precision = 6)
	public QDecimal $perdm;
	/**
	 * The dfi, din and dme fields are declared grouped by prefix, but FMT1 interleaves them per
	 * row as din, dfi, dme after that row's des name. The des names have no field in this class.
	 */
	@DataDef(precision = 6)
	public QDecimal dfi001;
	@DataDef(precision = 6)
	public QDecimal dfi002;
	@DataDef(precision = 6)
	public QDecimal dfi003;
	@DataDef(precision = 6)
	public QDecimal dfi004;
	@DataDef(precision = 6)
	public QDecimal dfi005;
	@DataDef(precision = 6)
	public QDecimal dfi006;
	@DataDef(precision = 6)
	public QDecimal dfi007;
	@DataDef(precision = 6)
	public QDecimal dfi008;
	@DataDef(precision = 6)
	public QDecimal dfi009;
	@DataDef(precision = 6)
	public QDecimal dfi010;
	@DataDef(precision = 6)
	public QDecimal dfi011;
	@DataDef(precision = 6)
	public QDecimal dfi012;
	@DataDef(precision = 6)
	public QDecimal din001;
	@DataDef(precision = 6)
	public QDecimal din002;
	@DataDef(precision = 6)
	public QDecimal din003;
	@DataDef(precision = 6)
	public QDecimal din004;
	@DataDef(precision = 6)
	public QDecimal din005;
	@DataDef(precision = 6)
	public QDecimal din006;
	@DataDef(precision = 6)
	public QDecimal din007;
	@DataDef(precision = 6)
	public QDecimal din008;
	@DataDef(precision = 6)
	public QDecimal din009;
	@DataDef(precision = 6)
	public QDecimal din010;
	@DataDef(precision = 6)
	public QDecimal din011;
	@DataDef(precision = 6)
	public QDecimal din012;
	@DataDef(precision = 6)
	public QDecimal dme001;
	@DataDef(precision = 6)
	public QDecimal dme002;
	@DataDef(precision = 6)
	public QDecimal dme003;
	@DataDef(precision = 6)
	public QDecimal dme004;
	@DataDef(precision = 6)
	public QDecimal dme005;
	@DataDef(precision = 6)
	public QDecimal dme006;
	@DataDef(precision = 6)
	public QDecimal dme007;
	@DataDef(precision = 6)
	public QDecimal dme008;
	@DataDef(precision = 6)
	public QDecimal dme009;
	@DataDef(precision = 6)
	public QDecimal dme010;
	@DataDef(precision = 6)
	public QDecimal dme011;
	@DataDef(precision = 6)
	public QDecimal dme012;

	/**
	 * The names are plain strings with no compile-time link to the fields above, so renaming a
	 * field does not update this list. Each decimal field declared here appears in it exactly
	 * once.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "$peres", "w$alld", "$perpe", "$perdi",
			"$perdf", "$perdm", "$perds", "des001", "din001", "dfi001", "dme001", "des002", "din002", "dfi002",
			"dme002", "des003", "din003", "dfi003", "dme003", "des004", "din004", "dfi004", "dme004", "des005",
			"din005", "dfi005", "dme005", "des006", "din006", "dfi006", "dme006", "des007", "din007", "dfi007",
			"dme007", "des008", "din008", "dfi008", "dme008", "des009", "din009", "dfi009", "dme009", "des010",
			"din010", "dfi010", "dme010", "des011", "din011", "dfi011", "dme011", "des012", "din012", "dfi012",
			"dme012", "w$mesv");
}
