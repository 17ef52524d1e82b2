/*
 * £GMH: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GMH {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 4488)
	public £GMHDS £gmhds;
	@DataDef(length = 10)
	public QCharacter £gmhfu;
	@DataDef(length = 7)
	public QCharacter £gmhms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £gmh() {
		qRPJ.qIN.get(35).eval(true);
		£gmhms.eval("BAS0009");
	}

	public static class £GMHDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 99, length = 15)
		public QArray<QCharacter> £ghk;
		@DataDef(dimension = 99, length = 15)
		public QArray<QCharacter> £ghp;
		@DataDef(dimension = 99, length = 15)
		public QArray<QCharacter> £ght;
		@DataDef(length = 15)
		public QCharacter £gmhar;
		@DataDef(length = 3)
		public QCharacter £gmhfp;
		@DataDef(length = 15)
		public QCharacter £gmhmg;
	}
}
