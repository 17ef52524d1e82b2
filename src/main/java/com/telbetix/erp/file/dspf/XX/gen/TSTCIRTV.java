/*
 * Declares w$nues and ten numbered triples of values, then builds FMT1 from a list that holds none
 * of the triples and FMT2 from the triples, row by row. Both lists begin with £rasdi. FMT2 ends
 * with w$mesv and has no w$nues.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTCIRT (test screen of the £CIRT routine): the formats FMT1, FMT2, with the fields the
 * program moves into and out of them.
 */
public class TSTCIRTV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * w$rb01 to w$rb10 and w$rf01 to w$rf10 are 8 whole digits each, such as 12345678.
	 */
	@DataDef(precision = 8)
	public QDecimal w$rb01;
	@DataDef(precision = 8)
	public QDecimal w$rb02;
	@DataDef(precision = 8)
	public QDecimal w$rb03;
	@DataDef(precision = 8)
	public QDecimal w$rb04;
	@DataDef(precision = 8)
	public QDecimal w$rb05;
	@DataDef(precision = 8)
	public QDecimal w$rb06;
	@DataDef(precision = 8)
	public QDecimal w$rb07;
	@DataDef(precision = 8)
	public QDecimal w$rb08;
	@DataDef(precision = 8)
	public QDecimal w$rb09;
	@DataDef(precision = 8)
	public QDecimal w$rb10;
	@DataDef(precision = 8)
	public QDecimal w$rf01;
	@DataDef(precision = 8)
	public QDecimal w$rf02;
	@DataDef(precision = 8)
	public QDecimal w$rf03;
	@DataDef(precision = 8)
	public QDecimal w$rf04;
	@DataDef(precision = 8)
	public QDecimal w$rf05;
	@DataDef(precision = 8)
	public QDecimal w$rf06;
	@DataDef(precision = 8)
	public QDecimal w$rf07;
	@DataDef(precision = 8)
	public QDecimal w$rf08;
	@DataDef(precision = 8)
	public QDecimal w$rf09;
	@DataDef(precision = 8)
	public QDecimal w$rf10;
	/**
	 * w$ri01 to w$ri10 carry 16 digits with 6 decimals, so 10 before the point and a largest
	 * magnitude of 9999999999.999999. A value such as 0.1234567 has more decimals than the field
	 * holds.
	 */
	@DataDef(precision = 16, scale = 6)
	public QDecimal w$ri01;
	@DataDef(precision = 16, scale = 6)
	public QDecimal w$ri02;
	@DataDef(precision = 16, scale = 6)
	public QDecimal w$ri03;
	@DataDef(precision = 16, scale = 6)
	public QDecimal w$ri04;
	@DataDef(precision = 16, scale = 6)
	public QDecimal w$ri05;
	@DataDef(precision = 16, scale = 6)
	public QDecimal w$ri06;
	@DataDef(precision = 16, scale = 6)
	public QDecimal w$ri07;
	@DataDef(precision = 16, scale = 6)
	public QDecimal w$ri08;
	@DataDef(precision = 16, scale = 6)
	public QDecimal w$ri09;
	@DataDef(precision = 16, scale = 6)
	public QDecimal w$ri10;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$cisp", "w$ciit", "w$ciia", "w$cicg", "w$ciup", "w$ciiz", "w$ciiq", "w$ciis", "w$ciio", "w$cii1", "w$cii2",
			"w$cinc", "w$cibj", "w$coca", "w$dets", "w$ci35", "w$ci36", "w$cifi", "w$cims", "w$nues", "w$mesv");
	/**
	 * Each index n is passed as w$rbn, w$rfn, w$rin before n+1, so the triples run from 01 to 10
	 * in order. A mistyped name here is not caught at compile time, because the list is plain
	 * strings.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi", "w$rb01", "w$rf01", "w$ri01", "w$rb02", "w$rf02",
			"w$ri02", "w$rb03", "w$rf03", "w$ri03", "w$rb04", "w$rf04", "w$ri04", "w$rb05", "w$rf05", "w$ri05", "w$rb06",
			"w$rf06", "w$ri06", "w$rb07", "w$rf07", "w$ri07", "w$rb08", "w$rf08", "w$ri08", "w$rb09", "w$rf09", "w$ri09",
			"w$rb10", "w$rf10", "w$ri10", "w$mesv");
}
