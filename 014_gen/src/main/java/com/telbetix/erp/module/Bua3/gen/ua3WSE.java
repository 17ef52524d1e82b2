/*
 * £WSE: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3WSE {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class WSEDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £wsess;
		@DataDef(length = 30)
		public QCharacter £wseta;
		@DataDef(length = 30)
		public QCharacter £wseid;
	}


	public WSEDS £wseds;
	@DataDef(length = 10)
	public QCharacter £wsefu;
	@DataDef(length = 10)
	public QCharacter £wseme;
	@DataDef(length = 7)
	public QCharacter £wsems;
	@DataDef(length = 10)
	public QCharacter £wsefi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £wse() {
		qRPJ.qIN.get(35).eval(true);
		£wsems.eval("BAS0009");
	}
}
