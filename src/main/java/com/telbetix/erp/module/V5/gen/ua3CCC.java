package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £CCC module: the delivery terms of a customer £cccli and item £ccart (dates £ccmin/£cccon,
 * quantity £ccqta) by the program V5CCC0, which gives back the quantities £ccq, dates £ccd and
 * areas £cca of the deliveries, the order type £ccorc and the message (35 on: an error).
 */
public class ua3CCC {

	@Inject
	private RPJProgramSupport qRPJ;

	/** V5CCC0's function and method (its callers give none: the default), message file, command and flags. */
	@DataDef(length = 10)
	private QCharacter £cccfu;
	@DataDef(length = 10)
	private QCharacter £cccme;
	@DataDef(length = 10)
	private QCharacter £cccfi;
	@DataDef(length = 2)
	private QCharacter £ccccm;
	@DataDef(length = 1)
	private QCharacter £ccc35;
	@DataDef(length = 1)
	private QCharacter £ccc36;

	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £cca;
	@DataDef(length = 15)
	public QCharacter £ccart;
	@DataDef(length = 3)
	public QCharacter £cccca;
	@DataDef(length = 3)
	public QCharacter £ccccr;
	@DataDef(length = 15)
	public QCharacter £cccli;
	@DataDef(length = 7)
	public QCharacter £cccms;
	@DataDef(length = 1)
	public QCharacter £cccom;
	/**
	 * Packed: 8 digits in 5 bytes, as £ccmin.
	 */
	@DataDef(precision = 8, packed = true)
	public QDecimal £cccon;
	@DataDef(dimension = 99, precision = 15, scale = 5)
	public QArray<QDecimal> £ccd;
	@DataDef(precision = 3, packed = true)
	public QDecimal £ccgtr;
	@DataDef(precision = 8, packed = true)
	public QDecimal £ccmin;
	@DataDef(length = 1)
	public QCharacter £ccnar;
	@DataDef(length = 1)
	public QCharacter £ccnca;
	@DataDef(precision = 2, packed = true)
	public QDecimal £ccncs;
	@DataDef(length = 1)
	public QCharacter £ccorc;
	@DataDef(dimension = 99, precision = 15, scale = 5)
	public QArray<QDecimal> £ccq;
	@DataDef(precision = 9, scale = 2, packed = true)
	public QDecimal £ccqta;
	@DataDef(length = 3)
	public QCharacter £cctrg;

	public void £ccc() {
		// Arguments go in V5CCC0's parameter order; moving or adding one shifts every later value
		// it receives.
		qRPJ.qCall("V5CCC0", £cccfu, £cccme, £ccmin, £cccom, £cccli, £ccart, £cccon, £ccqta, £cccca, £ccnca, £cctrg, £ccnar, £ccncs,
				£ccgtr, £ccorc, £ccccr, £ccq, £ccd, £cca, £cccms, £cccfi, £ccccm, £ccc35, £ccc36);
		// Only "1" turns 35 or 36 on; blank or any other value turns them off, and both are set on
		// every call, so nothing from an earlier call stays.
		qRPJ.qIN.get(35).eval(£ccc35.eq("1"));
		qRPJ.qIN.get(36).eval(£ccc36.eq("1"));
	}
}
