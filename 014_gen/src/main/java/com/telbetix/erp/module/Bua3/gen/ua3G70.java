/*
 * £G70: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G70 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G70DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g70ga;
		@DataDef(length = 30)
		public QCharacter £g70az;
		@DataDef(length = 30)
		public QCharacter £g70ss;
		@DataDef(length = 7)
		public QCharacter £g70ms;
		@DataDef(length = 10)
		public QCharacter £g70fi;
		public QIndicator £g7035;
	}


	@DataDef(length = 10)
	public QCharacter £g70fu;
	@DataDef(length = 10)
	public QCharacter £g70me;
	public G70DS £g70ds;
	@DataDef(length = 30)
	public QCharacter £g70pa;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g70() {
		qRPJ.qIN.get(35).eval(true);
	}
}
