/*
 * £GNH: the GM conditions of an object (£gnhi_tp/£gnhi_og, kinds £gnhi_t1/£gnhi_t2) as an SQL
 * where clause (WHR, £gnho_wh), its grid columns (GRI) and the XML of a stock record (XML: QUA, FOT,
 * INV, LIC, RIM). Nothing in the project shows the conditions (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GNH {

	public static class GNHDSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £gnhi_fu;
		@DataDef(length = 10)
		public QCharacter £gnhi_me;
		@DataDef(length = 12)
		public QCharacter £gnhi_tp;
		@DataDef(length = 15)
		public QCharacter £gnhi_og;
		@DataDef(length = 2)
		public QCharacter £gnhi_t1;
		@DataDef(length = 2)
		public QCharacter £gnhi_t2;
	}

	public static class GNHDSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 7)
		public QCharacter £gnho_ms;
		@DataDef(length = 10)
		public QCharacter £gnho_fi;
		@DataDef(length = 1)
		public QCharacter £gnho_cu;
		@DataDef(length = 1000)
		public QCharacter £gnho_wh;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public GNHDSI £gnhdsi;
	public GNHDSO £gnhdso;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): it answers
	 * as a routine does for a function it does not provide: 35 on, message BAS0009 of file MSGBA.
	 */
	public void £gnh() {
		// Clearing first leaves £gnho_wh and £gnho_cu blank, so a caller that builds on the where
		// clause gets nothing from it.
		£gnhdso.clear();
		£gnhdso.£gnho_ms.eval("BAS0009");
		£gnhdso.£gnho_fi.eval("MSGBA");
		// 35 is on for every function and method alike, so callers always take their error path.
		qRPJ.qIN.get(35).eval(true);
	}
}
