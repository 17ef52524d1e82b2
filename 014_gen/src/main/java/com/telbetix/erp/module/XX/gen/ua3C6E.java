/*
 * £C6E: the credit groups of a company's bank (C5*AF): loading a group's structure (CAR), whether a
 * relation is in a group (CHK), the distribution of the group's credit over its relations (CAL). The
 * groups' structure is held in no file of the project (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C6E {

	public static class C6EDSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £c6ei_fu;
		@DataDef(length = 10)
		public QCharacter £c6ei_me;
		@DataDef(length = 2)
		public QCharacter £c6ei_az;
		@DataDef(length = 3)
		public QCharacter £c6ei_ba;
		@DataDef(length = 15)
		public QCharacter £c6ei_ga;
		@DataDef(precision = 8)
		public QDecimal £c6ei_df;
		@DataDef(length = 15)
		public QCharacter £c6ei_ra;
		@DataDef(precision = 3)
		public QDecimal £c6ei_nr;
		@DataDef(dimension = 5, length = 15)
		public QArray<QCharacter> £c6ei_rb;
		@DataDef(dimension = 5, length = 3)
		public QArray<QCharacter> £c6ei_tr;
		@DataDef(dimension = 5, precision = 13, scale = 2)
		public QArray<QDecimal> £c6ei_sa;
		@DataDef(dimension = 5, precision = 13, scale = 2)
		public QArray<QDecimal> £c6ei_li;
	}

	public static class C6EDSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £c6eo_35;
		@DataDef(length = 7)
		public QCharacter £c6eo_ms;
		@DataDef(length = 10)
		public QCharacter £c6eo_fi;
		@DataDef(length = 15)
		public QCharacter £c6eo_ga;
		@DataDef(dimension = 5, length = 15)
		public QArray<QCharacter> £c6eo_rb;
		@DataDef(dimension = 5, length = 3)
		public QArray<QCharacter> £c6eo_tr;
		@DataDef(dimension = 5, precision = 13, scale = 2)
		public QArray<QDecimal> £c6eo_li;
		@DataDef(dimension = 5, precision = 13, scale = 2)
		public QArray<QDecimal> £c6eo_fr;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6eo_ft;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C6EDSI £c6edsi;
	public C6EDSO £c6edso;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): it answers
	 * as a routine does for a function it does not provide: 35 on, message BAS0009 of file MSGBA.
	 */
	public void £c6e() {
		£c6edso.clear();
		£c6edso.£c6eo_35.eval("1");
		£c6edso.£c6eo_ms.eval("BAS0009");
		£c6edso.£c6eo_fi.eval("MSGBA");
		qRPJ.qIN.get(35).eval(true);
	}
}
