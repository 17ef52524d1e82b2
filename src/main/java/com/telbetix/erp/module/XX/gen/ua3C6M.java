/*
 * £C6M: the reclassifications of the accounts (loading, the line of an account, its exceptions and
 * those of the reclassification, deriving and setting a line, with its amounts £6i). The
 * reclassification schemes are held in no file of the project (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C6M {

	public static class C6MDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £c6maz;
		@DataDef(length = 15)
		public QCharacter £c6mri;
		@DataDef(length = 15)
		public QCharacter £c6mco;
		@DataDef(length = 15)
		public QCharacter £c6mli;
		@DataDef(precision = 5)
		public QDecimal £c6mlv;
		@DataDef(dimension = 4, length = 15)
		public QArray<QCharacter> £c6mls;
		@DataDef(length = 1)
		public QCharacter £c6mas;
		@DataDef(length = 3)
		public QCharacter £c6mai;
		@DataDef(length = 3)
		public QCharacter £c6mao;
		@DataDef(length = 3)
		public QCharacter £c6mca;
		@DataDef(length = 1)
		public QCharacter £c6mec;
		@DataDef(length = 1)
		public QCharacter £c6mei;
		@DataDef(length = 1)
		public QCharacter £c6meo;
	}

	public static class C6MIM extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 4, precision = 17, scale = 2)
		public QArray<QDecimal> £6i;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C6MDS £c6mds;
	public C6MIM £c6mim;
	@DataDef(length = 10)
	public QCharacter £c6mfu;
	@DataDef(length = 10)
	public QCharacter £c6mme;
	@DataDef(length = 7)
	public QCharacter £c6mms;
	@DataDef(length = 10)
	public QCharacter £c6mfi;
	@DataDef(length = 1)
	public QCharacter £c6m35;
	@DataDef(length = 1)
	public QCharacter £c6m36;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): it answers
	 * as a routine does for a function it does not provide: 35 on, message BAS0009 of file MSGBA.
	 */
	public void £c6m() {
		// Every call ends the same way, whatever the function and method: 36 off, 35 on, message
		// BAS0009 of MSGBA.
		£c6m36.eval("0");
		£c6m35.eval("1");
		£c6mms.eval("BAS0009");
		£c6mfi.eval("MSGBA");
		// The program's indicator 35 is set on too. £c6mds and £c6mim are left as the caller
		// passed them.
		qRPJ.qIN.get(35).eval(true);
	}
}
