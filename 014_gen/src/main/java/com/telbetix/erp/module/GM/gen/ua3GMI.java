/*
 * £GMI: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GMI {

	@Inject
	private RPJProgramSupport qRPJ;

	public QIndicator £gmi35;
	@DataDef(length = 5)
	public £GMID1 £gmid1;
	@DataDef(length = 15)
	public QCharacter £gmid3;
	@DataDef(length = 10)
	public QCharacter £gmifu;
	@DataDef(length = 10)
	public QCharacter £gmime;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £gmi() {
		qRPJ.qIN.get(35).eval(true);
	}

	public static class £GMID1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 5)
		public QCharacter £gmimo;
	}
}
