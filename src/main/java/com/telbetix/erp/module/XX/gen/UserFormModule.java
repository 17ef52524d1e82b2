/*
 * £J11: the form of a UI function for an object (DET determination, DOC documentation, MNU the
 * menu's name): library, file, member, menu, parameters, level and description. Nothing in the
 * project holds the forms (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class UserFormModule {

	/**
	 * The form of the function; every call leaves it cleared.
	 */
	public static class J11DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £j11nl;
		@DataDef(length = 10)
		public QCharacter £j11nf;
		@DataDef(length = 10)
		public QCharacter £j11nm;
		@DataDef(length = 10)
		public QCharacter £j11mn;
		@DataDef(length = 60)
		public QCharacter £j11pi;
		@DataDef(length = 15)
		public QCharacter £j11ss;
		@DataDef(length = 3)
		public QCharacter £j11lv;
		@DataDef(length = 35)
		public QCharacter £j11ld;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public J11DS £j11ds;
	@DataDef(length = 10)
	public QCharacter £j11fu;
	@DataDef(length = 10)
	public QCharacter £j11me;
	@DataDef(length = 120)
	public QCharacter £j11do;
	@DataDef(length = 7)
	public QCharacter £j11ms;
	@DataDef(length = 10)
	public QCharacter £j11fi;
	@DataDef(length = 1)
	public QCharacter £j1135;
	/**
	 * "0" on every call; only 35 marks the refusal.
	 */
	@DataDef(length = 1)
	public QCharacter £j1136;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): it answers
	 * as a routine does for a function it does not provide: 35 on, message BAS0009 of file MSGBA.
	 */
	public void £j11() {
		// Every call gives the same answer, whatever £j11fu and £j11me ask: no form, 36 "0", 35
		// "1" with indicator 35 on, and BAS0009 of MSGBA.
		£j11ds.clear();
		£j11do.clear();
		£j1136.eval("0");
		£j1135.eval("1");
		£j11ms.eval("BAS0009");
		£j11fi.eval("MSGBA");
		qRPJ.qIN.get(35).eval(true);
	}
}
