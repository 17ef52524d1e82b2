/*
 * £M5T: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.M5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3M5T {

	@Inject
	private RPJProgramSupport qRPJ;

	public QIndicator £m5t35;
	@DataDef(length = 2)
	public QCharacter £m5tcr;
	@DataDef(precision = 8)
	public QDecimal £m5tdd;
	@DataDef(precision = 8)
	public QDecimal £m5tdf;
	@DataDef(precision = 8)
	public QDecimal £m5tdi;
	@DataDef(precision = 8)
	public QDecimal £m5tdt;
	@DataDef(length = 10)
	public QCharacter £m5tfu;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £m5tlr;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £m5tls;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £m5tlv;
	@DataDef(length = 30)
	public QCharacter £m5tme;
	@DataDef(length = 30)
	public QCharacter £m5tmg;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £m5tqr;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £m5tqt;
	@DataDef(length = 3)
	public QCharacter £m5ttr;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £m5t() {
		qRPJ.qIN.get(35).eval(true);
	}
}
