/*
 * £G76: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G76 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G76G extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g76g1;
		@DataDef(length = 30)
		public QCharacter £g76g2;
		@DataDef(length = 30)
		public QCharacter £g76g3;
		@DataDef(length = 30)
		public QCharacter £g76g4;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g76g5;
	}


	@DataDef(length = 10)
	public QCharacter £g76fu;
	@DataDef(length = 10)
	public QCharacter £g76me;
	@DataDef(length = 30)
	public QCharacter £g76in;
	@DataDef(length = 30)
	public QCharacter £g76ou;
	@DataDef(length = 7)
	public QCharacter £g76ms;
	@DataDef(length = 10)
	public QCharacter £g76fi;
	public QIndicator £g7635;
	public QIndicator £g7636;
	public G76G £g76g;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g76() {
		qRPJ.qIN.get(35).eval(true);
		£g76ms.eval("BAS0009");
		£g7635.eval(true);
	}
}
