/*
 * £H79: the check (CTR) and conversion (CNV) of a code given as a number (£h79in) or an alias
 * (£h79ia), of the kinds £h79f1 and £h79f2 (elements of V2 TI_I3), into a number, alias, description,
 * date and time. Nothing in the project shows the conversion itself (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3H79 {

	public static class H79DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £h79fu;
		@DataDef(length = 10)
		public QCharacter £h79me;
		@DataDef(precision = 20)
		public QDecimal £h79in;
		@DataDef(length = 30)
		public QCharacter £h79ia;
		@DataDef(length = 1)
		public QCharacter £h79f1;
		@DataDef(length = 1)
		public QCharacter £h79f2;
	}

	public static class H79DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 20)
		public QDecimal £h79on;
		@DataDef(length = 30)
		public QCharacter £h79oa;
		@DataDef(length = 35)
		public QCharacter £h79de;
		@DataDef(precision = 8)
		public QDecimal £h79od;
		@DataDef(precision = 6)
		public QDecimal £h79oh;
		@DataDef(length = 7)
		public QCharacter £h79ms;
		@DataDef(length = 10)
		public QCharacter £h79fi;
		@DataDef(length = 1)
		public QCharacter £h7935;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public H79DSI £h79dsi;
	public H79DSO £h79dso;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): it answers
	 * as a routine does for a function it does not provide: 35 on, message BAS0009 of file MSGBA.
	 */
	public void £h79() {
		// The outputs are cleared first, so the number, alias, description, date and time all come
		// back empty.
		£h79dso.clear();
		// £h7935 repeats 35 in the output structure for callers that read only the structure.
		£h79dso.£h7935.eval("1");
		£h79dso.£h79ms.eval("BAS0009");
		£h79dso.£h79fi.eval("MSGBA");
		// 35 is on for every function, CTR and CNV alike.
		qRPJ.qIN.get(35).eval(true);
	}
}
