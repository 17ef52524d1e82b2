/*
 * £G07: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G07 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G07DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g07mo;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g07di;
		@DataDef(length = 30)
		public QCharacter £g071c;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g072c;
	}


	public G07DS £g07ds;
	@DataDef(length = 10)
	public QCharacter £g07fu;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £g07c2;
	@DataDef(length = 10)
	public QCharacter £g07me;
	@DataDef(length = 30)
	public QCharacter £g07tc;
	@DataDef(length = 30)
	public QCharacter £g07cv;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £g07dt;
	@DataDef(length = 30)
	public QCharacter £g07v2;
	@DataDef(length = 30)
	public QCharacter £g07t2;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £g07ca;
	public QIndicator £g0735;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g07() {
		qRPJ.qIN.get(35).eval(true);
		£g0735.eval(true);
	}
}
