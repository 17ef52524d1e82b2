/*
 * £WFB: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.WF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3WFB {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £wfb35;
	@DataDef(length = 1)
	public QCharacter £wfb36;
	@DataDef(length = 30000)
	public QCharacter £wfbbf;
	@DataDef(length = 2)
	public QCharacter £wfbcm;
	@DataDef(length = 54)
	public £WFBDI £wfbdi;
	@DataDef(length = 135)
	public £WFBDO £wfbdo;
	@DataDef(length = 10)
	public QCharacter £wfbfi;
	@DataDef(length = 10)
	public QCharacter £wfbfu;
	@DataDef(length = 1)
	public QCharacter £wfblc;
	@DataDef(length = 10)
	public QCharacter £wfbme;
	@DataDef(length = 7)
	public QCharacter £wfbms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £wfb() {
		qRPJ.qIN.get(35).eval(true);
		£wfb35.eval("1");
		£wfbms.eval("BAS0009");
	}

	public static class £WFBDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £wfbaz;
		@DataDef(length = 15)
		public QCharacter £wfbk1;
		@DataDef(length = 15)
		public QCharacter £wfbno;
		@DataDef(length = 10)
		public QCharacter £wfbp1;
		@DataDef(length = 2)
		public QCharacter £wfbt1;
		@DataDef(length = 10)
		public QCharacter £wfbtw;
	}

	public static class £WFBDO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 35)
		public QCharacter £wfbde;
		@DataDef(length = 100)
		public QCharacter £wfbli;
	}
}
