/*
 * £G60: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G60 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G60DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g60i_st;
		@DataDef(length = 30)
		public QCharacter £g60i_wh;
	}


	@DataDef(length = 30)
	public QCharacter £g60pg;
	@DataDef(length = 10)
	public QCharacter £g60fu;
	@DataDef(length = 10)
	public QCharacter £g60me;
	@DataDef(length = 30)
	public QCharacter £g60t1;
	@DataDef(length = 30)
	public QCharacter £g60p1;
	@DataDef(length = 30)
	public QCharacter £g60k1;
	@DataDef(length = 30)
	public QCharacter £g60k4;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £g60qt;
	@DataDef(length = 30)
	public QCharacter £60c;
	@DataDef(length = 30)
	public QCharacter £60d;
	@DataDef(length = 30)
	public QCharacter £60f;
	@DataDef(length = 30)
	public QCharacter £60o;
	public G60DI £g60di;
	@DataDef(length = 7)
	public QCharacter £g60ms;
	@DataDef(length = 10)
	public QCharacter £g60fi;
	public QIndicator £g6035;
	public QIndicator £g6036;
	@DataDef(length = 30)
	public QCharacter £g60li;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g60() {
		qRPJ.qIN.get(35).eval(true);
		£g60ms.eval("BAS0009");
		£g6035.eval(true);
	}
}
