/*
 * £WFC: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.WF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3WFC {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 2)
	public QCharacter £wfccm;
	@DataDef(length = 30)
	public £WFCDI £wfcdi;
	@DataDef(length = 10)
	public QCharacter £wfcfi;
	@DataDef(length = 10)
	public QCharacter £wfcfu;
	@DataDef(length = 1)
	public QCharacter £wfclc;
	@DataDef(length = 15)
	public QCharacter £wfcme;
	@DataDef(length = 7)
	public QCharacter £wfcms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £wfc() {
		qRPJ.qIN.get(35).eval(true);
		£wfcms.eval("BAS0009");
	}

	public static class £WFCDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £wfcat;
		@DataDef(length = 15)
		public QCharacter £wfcim;
	}
}
