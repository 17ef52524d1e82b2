/*
 * £BRO: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3BRO {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 198)
	public £BRODSI £brodsi;
	@DataDef(length = 33)
	public £BRODSO £brodso;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £broind;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £broitd;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £bro() {
		qRPJ.qIN.get(35).eval(true);
	}

	public static class £BRODSI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £broi_az;
		@DataDef(precision = 8)
		public QDecimal £broi_dt;
		@DataDef(length = 10)
		public QCharacter £broi_fu;
		@DataDef(length = 1)
		public QCharacter £broi_id;
		@DataDef(length = 1)
		public QCharacter £broi_kf;
		@DataDef(length = 10)
		public QCharacter £broi_kk;
		@DataDef(length = 50)
		public QCharacter £broi_ko;
		@DataDef(length = 32)
		public QCharacter £broi_kt;
		@DataDef(length = 50)
		public QCharacter £broi_ku;
		@DataDef(length = 10)
		public QCharacter £broi_me;
		@DataDef(precision = 5)
		public QDecimal £broi_ne;
		@DataDef(length = 1)
		public QCharacter £broi_rc;
		@DataDef(length = 15)
		public QCharacter £broi_so;
		@DataDef(length = 3)
		public QCharacter £broi_ts;
	}

	public static class £BRODSO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 3)
		public QDecimal £broo_an;
		@DataDef(precision = 3)
		public QDecimal £broo_de;
		@DataDef(precision = 3)
		public QDecimal £broo_id;
		@DataDef(precision = 3)
		public QDecimal £broo_ir;
		@DataDef(precision = 3)
		public QDecimal £broo_ne;
		@DataDef(length = 15)
		public QCharacter £broo_so;
		@DataDef(length = 3)
		public QCharacter £broo_ts;
	}
}
