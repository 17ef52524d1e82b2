/*
 * £GMR: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GMR {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 56)
	public £GMRDS £gmrds;
	@DataDef(length = 10)
	public QCharacter £gmrfu;
	@DataDef(length = 10)
	public QCharacter £gmrme;
	@DataDef(length = 7)
	public QCharacter £gmrms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £gmr() {
		qRPJ.qIN.get(35).eval(true);
		£gmrms.eval("BAS0009");
	}

	public static class £GMRDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 15)
		public QDecimal £gmrae;
		@DataDef(precision = 15)
		public QDecimal £gmrai;
		@DataDef(length = 1)
		public QCharacter £gmrf1;
		@DataDef(length = 1)
		public QCharacter £gmrf2;
		@DataDef(length = 1)
		public QCharacter £gmrlv;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £gmrqe;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £gmrqi;
		@DataDef(length = 1)
		public QCharacter £gmrsa;
	}
}
