/*
 * £ICO: reads the chart of accounts of the company £icoaz (in £icods): the elements of the tables
 * file's set C5B<company>, code £icocd and description £icode. The function is the file operation:
 * SL (SETLL), SLRE (SETLL and READE), SG (SETGT), RE and RD (the next), RPE and RP (the previous), CHA
 * (CHAIN), by the code, or with method D by the description. An account read gives its code and
 * description, and its free data (the account's C5B attributes) to the program's data structure
 * C5B$DS. 35 on: no account there (none of that key, or past the first or last); another function:
 * BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.lang.reflect.Field;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3ICO {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class ICODS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £icoaz;
		@DataDef(length = 30)
		public QCharacter £icodi;
		@DataDef(length = 30)
		public QCharacter £icoes;
		@DataDef(length = 30)
		public QCharacter £icot1;
		@DataDef(length = 30)
		public QCharacter £icop1;
		@DataDef(length = 30)
		public QCharacter £icok1;
		@DataDef(length = 30)
		public QCharacter £icot2;
		@DataDef(length = 30)
		public QCharacter £icop2;
		@DataDef(length = 30)
		public QCharacter £icok2;
		@DataDef(length = 30)
		public QCharacter £icot3;
		@DataDef(length = 30)
		public QCharacter £icop3;
		@DataDef(length = 30)
		public QCharacter £icok3;
		@DataDef(length = 30)
		public QCharacter £icot4;
		@DataDef(length = 30)
		public QCharacter £icop4;
		@DataDef(length = 30)
		public QCharacter £icok4;
		@DataDef(length = 30)
		public QCharacter £icot5;
		@DataDef(length = 30)
		public QCharacter £icop5;
		@DataDef(length = 30)
		public QCharacter £icok5;
		@DataDef(length = 30)
		public QCharacter £icot6;
		@DataDef(length = 30)
		public QCharacter £icop6;
		@DataDef(length = 30)
		public QCharacter £icok6;
	}


	@DataDef(length = 10)
	public QCharacter £icofu;
	@DataDef(length = 10)
	public QCharacter £icome;
	@DataDef(length = 10)
	public QCharacter £icoam;
	@DataDef(length = 30)
	public QCharacter £icoco;
	public ICODS £icods;
	@DataDef(length = 30)
	public QCharacter £icocd;
	@DataDef(length = 30)
	public QCharacter £icode;
	@DataDef(length = 7)
	public QCharacter £icoms;
	@DataDef(length = 10)
	public QCharacter £icofi;
	@DataDef(length = 2)
	public QCharacter £icocm;

	/** The tables routine of this module's own reads, so that it keeps its own place in the set. */
	private ua3RITES accounts;

	public void £ico() {
		£icoms.clear();
		£icofi.clear();
		£icocm.clear();
		String fu = £icofu.trimR().trim();
		boolean byDescription = £icome.trimR().trim().equals("D");
		// Each function maps to the tables routine's read code, lower-cased for reads by
		// description. A CHA by description positions and reads, and is checked below.
		String rs = fu.equals("SL") ? "S" : fu.equals("SLRE") ? "P" : fu.equals("SG") ? "G" : fu.equals("RE") || fu.equals("RD") ? "L"
				: fu.equals("RPE") || fu.equals("RP") ? "R" : fu.equals("CHA") ? (byDescription ? "P" : "C") : "";
		if (rs.isEmpty()) {
			£icoms.eval("BAS0009");
			// An unknown function returns here, before the tables routine is touched, and leaves
			// 36 as it was.
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		// One routine is kept for the life of this object, so RE, RD, RP and RPE continue from the
		// place left by the previous call.
		if (accounts == null) {
			accounts = new ua3RITES();
			QJob.current().inject(accounts);
		}
		// The set is C5B followed by the trimmed company: company "01" reads set "C5B01".
		accounts.£ritst.eval("C5B" + £icods.£icoaz.trimR().trim());
		accounts.£ritel.eval(£icocd);
		accounts.£ritds.eval(£icode);
		accounts.£ritrs.eval(byDescription ? rs.toLowerCase() : rs);
		accounts.£rites();
		boolean found = !accounts.£rit35.b()
				&& !(fu.equals("CHA") && byDescription && !accounts.£ritds.trimR().equals(£icode.trimR()));
		// SL and SG only position, leaving the code, the description and C5B$DS as they were.
		if (found && !rs.equals("S") && !rs.equals("G")) {
			£icocd.eval(accounts.£ritel);
			£icode.eval(accounts.£ritds);
			Object program = ProgramRecords.program(qRPJ);
			// Every field typed C5B$DS in the program's class or its superclasses gets the free
			// data. With no program, or no such field, nothing is written.
			for (Class<?> c = program == null ? Object.class : program.getClass(); c != Object.class; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (f.getType().getSimpleName().equals("C5B$DS") && QDataStructWrapper.class.isAssignableFrom(f.getType()))
						try {
							f.setAccessible(true);
							((QDataStructWrapper) f.get(program)).eval(accounts.£ritli);
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
		}
		qRPJ.qIN.get(35).eval(!found);
		// 36 is always turned off for a function it knows.
		qRPJ.qIN.get(36).eval(false);
	}
}
