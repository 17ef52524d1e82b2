/*
 * £C6J: the ageing of a company's open items (table £c6ji_ta): the grid's columns (GRI), where an
 * instalment falls (RAT) and the date from which it is overdue (DAT). RAT CHK checks the instalment of
 * the program that holds the module (its C5RATE0F record): overdue ("1" in £c6jo_sc, else "0") when it
 * falls due before the date £c6ji_dt; no instalment: 35 on. The ageing classes' columns are held in no
 * file of the project: the other functions answer BAS0009 (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C6J {

	public static class C6JDSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £c6ji_fu;
		@DataDef(length = 10)
		public QCharacter £c6ji_me;
		@DataDef(length = 2)
		public QCharacter £c6ji_az;
		@DataDef(length = 3)
		public QCharacter £c6ji_ta;
		@DataDef(precision = 8)
		public QDecimal £c6ji_dt;
		@DataDef(precision = 8)
		public QDecimal £c6ji_ds;
	}

	public static class C6JDSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £c6jo_35;
		@DataDef(length = 7)
		public QCharacter £c6jo_ms;
		@DataDef(length = 10)
		public QCharacter £c6jo_fi;
		@DataDef(precision = 2)
		public QDecimal £c6jo_co;
		@DataDef(length = 10)
		public QCharacter £c6jo_cc;
		@DataDef(length = 30)
		public QCharacter £c6jo_in;
		@DataDef(length = 30)
		public QCharacter £c6jo_i2;
		@DataDef(length = 1)
		public QCharacter £c6jo_sc;
		@DataDef(precision = 8)
		public QDecimal £c6jo_di;
		@DataDef(precision = 8)
		public QDecimal £c6jo_df;
		@DataDef(dimension = 10, precision = 2)
		public QArray<QDecimal> £c6jo_to;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C6JDSI £c6jdsi;
	public C6JDSO £c6jdso;

	/** The instalment of the program. */
	private C5RATE0F rate;

	public void £c6j() {
		£c6jdso.clear();
		boolean done = false;
		if (£c6jdsi.£c6ji_fu.trimR().trim().equals("RAT") && £c6jdsi.£c6ji_me.trimR().trim().equals("CHK")) {
			rate.clear();
			done = ProgramRecords.take(ProgramRecords.program(qRPJ), rate) && !rate.s5idoj.trimR().trim().isEmpty();
			if (done)
				£c6jdso.£c6jo_sc.eval(rate.s5scad.lt(£c6jdsi.£c6ji_dt) ? "1" : "0");
		} else {
			£c6jdso.£c6jo_ms.eval("BAS0009");
			£c6jdso.£c6jo_fi.eval("MSGBA");
		}
		£c6jdso.£c6jo_35.eval(done ? "0" : "1");
		qRPJ.qIN.get(35).eval(!done);
	}
}
