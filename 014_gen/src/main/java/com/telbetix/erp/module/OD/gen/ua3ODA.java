/*
 * £ODA: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.OD.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3ODA {

	@Inject
	private RPJProgramSupport qRPJ;

	public QIndicator £oda35;
	@DataDef(length = 88)
	public £ODADS £odads;
	@DataDef(length = 10)
	public QCharacter £odafu;
	@DataDef(length = 10)
	public QCharacter £odame;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £oda() {
		qRPJ.qIN.get(35).eval(true);
	}

	public static class £ODADS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £odac1;
		@DataDef(length = 15)
		public QCharacter £odafo;
		@DataDef(length = 10)
		public QCharacter £odap1;
		@DataDef(length = 15)
		public QCharacter £odasi;
		@DataDef(length = 3)
		public QCharacter £odat1;
		@DataDef(length = 15)
		public QCharacter £odata;
		@DataDef(length = 15)
		public QCharacter £odavo;
	}
}
