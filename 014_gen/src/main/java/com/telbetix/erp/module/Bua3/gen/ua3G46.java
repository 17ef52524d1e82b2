/*
 * £G46: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G46 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G46DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g46i_t1;
		@DataDef(length = 30)
		public QCharacter £g46i_p1;
		@DataDef(length = 30)
		public QCharacter £g46i_k1;
		@DataDef(length = 30)
		public QCharacter £g46i_mo;
		@DataDef(length = 30)
		public QCharacter £g46i_ap;
		@DataDef(length = 30)
		public QCharacter £g46i_tm;
		@DataDef(length = 30)
		public QCharacter £g46i_pm;
		@DataDef(length = 30)
		public QCharacter £g46i_km;
		@DataDef(length = 30)
		public QCharacter £g46i_qr;
		@DataDef(length = 30)
		public QCharacter £g46i_na;
	}


	@DataDef(length = 10)
	public QCharacter £g46fu;
	@DataDef(length = 10)
	public QCharacter £g46me;
	public G46DI £g46di;
	@DataDef(length = 7)
	public QCharacter £g46ms;
	@DataDef(length = 30)
	public QCharacter £g46do;
	public QIndicator £g4635;
	public QIndicator £g4636;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g46() {
		qRPJ.qIN.get(35).eval(true);
		£g46ms.eval("BAS0009");
		£g4635.eval(true);
	}
}
