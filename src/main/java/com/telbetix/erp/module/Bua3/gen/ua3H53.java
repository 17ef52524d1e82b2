/*
 * £H53: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3H53 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class H53DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £h53npa;
		@DataDef(length = 30)
		public QCharacter £h53rl;
		@DataDef(length = 30)
		public QCharacter £h53nf;
	}


	@DataDef(length = 30)
	public QCharacter £h53_fun;
	@DataDef(length = 30)
	public QCharacter £h53_met;
	public H53DS £h53_ds;
	@DataDef(length = 30)
	public QCharacter £h53_strin;
	@DataDef(length = 30)
	public QCharacter £h53_strou;
	@DataDef(length = 30)
	public QCharacter £h53_mes;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £h53() {
		// Every call sets 35, whatever the function. No field is read or written, so the callers'
		// fields keep what they held.
		qRPJ.qIN.get(35).eval(true);
	}
}
