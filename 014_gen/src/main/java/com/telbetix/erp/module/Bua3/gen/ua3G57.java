/*
 * £G57: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G57 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G57DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g57um;
		@DataDef(length = 30)
		public QCharacter £g57qi;
		@DataDef(length = 30)
		public QCharacter £g57qo;
		@DataDef(length = 30)
		public QCharacter £g57qa;
		@DataDef(length = 30)
		public QCharacter £g57fa;
		@DataDef(length = 30)
		public QCharacter £g57ta;
		@DataDef(length = 30)
		public QCharacter £g57ar;
	}


	@DataDef(length = 10)
	public QCharacter £g57fu;
	@DataDef(length = 10)
	public QCharacter £g57me;
	public G57DS £g57ds;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g57() {
		qRPJ.qIN.get(35).eval(true);
	}
}
